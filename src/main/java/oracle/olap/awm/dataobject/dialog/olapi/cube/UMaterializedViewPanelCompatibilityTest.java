/*
 * Builds the materialized-view compatibility checklist for a cube or a dimension.
 * compatibilityTest resets the state and picks the cube path or the dimension path from the
 * runtime type of the UIMaterializedView. It then runs a fixed series of checks, and each check
 * reports through loadCheckListTable as a five-string row: status, requirement, object, check text
 * and tip. The checks share the status, required, object, check and tip fields as scratch values,
 * set just before each row is added. loadCheckListTable keeps the list in six groups:
 * query-rewrite rows before refresh rows, and ERROR before INFO before OK within each. Privilege
 * checks query the data dictionary over the JDBC connection of the cube or dimension.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.businessobject.MaterializedViewBO;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.dialog.olapi.UDimensionState;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMVDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMVDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.UIMaterializedView;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.Expression;

/**
 * Holds per-run state: the row list, six group-boundary counters, the scratch row fields and the
 * aggregation-operator tracking, so compatibilityTest is the entry point that resets them before
 * each checklist is built.
 */
public class UMaterializedViewPanelCompatibilityTest
{
  private boolean DEBUG = false;
  /**
   * Requirement labels written to the second column of each row. loadCheckListTable compares a
   * row's requirement with m_requiredRewrite using equals, and files any other value in the
   * refresh groups.
   */
  public String m_requiredRefresh = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REFRESH");
  public String m_requiredRewrite = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REWRITE");
  /**
   * Column indexes matching the order of the String[] built in loadCheckListTable: status,
   * required, object, check, tip.
   */
  public int m_checkTableColumnStatue = 0;
  public int m_checkTableColumnRequired = 1;
  public int m_checkTableColumnObject = 2;
  public int m_checkTableColumnCheck = 3;
  public int m_checkTableColumnTip = 4;  
  /**
   * Scratch values for the row being built, shared by all checks. Each check assigns the ones it
   * passes just before calling loadCheckListTable, so a value left between calls belongs to
   * whichever check ran last.
   */
  private String status = null;
  private String required = null;
  private String object = null;
  private String check = null;
  private String tip = null;
  /**
   * Exclusive end index of each of the six row groups in m_checkListTable, in list order: rewrite
   * ERROR, rewrite INFO, rewrite OK, refresh ERROR, refresh INFO, refresh OK. Each counter is
   * never smaller than the one before it, and m_checkTableRowRefreshOK always equals the list
   * size.
   */
  private int m_checkTableRowRewriteError = 0;
  private int m_checkTableRowRewriteInfo = 0;
  private int m_checkTableRowRewriteOK = 0;
  private int m_checkTableRowRefreshError = 0;
  private int m_checkTableRowRefreshInfo = 0;
  private int m_checkTableRowRefreshOK = 0;
  /**
   * Aggregation operator of the first dimension seen in the current cube run, and whether later
   * dimensions matched it. dimensionAggregationTest writes both and cubeAggregationTest turns the
   * status into a row.
   */
  private String m_cubeAggregationOperator = null;
  private String m_cubeAggregationOperatorStatus = null;
  private boolean m_DimensionUsedInCubeWithMV = false;
  /**
   * Result list rebuilt by each compatibilityTest call; rows are inserted at group boundaries, not
   * just appended.
   */
  private List<String[]> m_checkListTable = null;
  private UMaterializedViewPanel uMaterializedViewPanel = null;


/**
 * Runs every check for one object and returns the ordered rows. A UCubeMVDO takes the cube path,
 * and userInput must then be a UCubeState. Any other UIMaterializedView takes the dimension path,
 * and userInput must be a UDimensionState; otherwise the cast throws ClassCastException.
 * verifyRefresh and verifyRewrite only affect the cube path.
 */
public List<String[]> compatibilityTest(UIMaterializedView uDO, boolean verifyRefresh, 
                                        boolean verifyRewrite, Object userInput)
{
   // A new list and zeroed counters on every call, so rows from an earlier object never mix in and
   // a list returned by an earlier call is not touched by later runs.
   m_checkListTable = new ArrayList<String[]>();
   m_checkTableRowRewriteError = 0;
   m_checkTableRowRewriteInfo = 0;
   m_checkTableRowRewriteOK = 0;
   m_checkTableRowRefreshError = 0;
   m_checkTableRowRefreshInfo = 0;
   m_checkTableRowRefreshOK = 0;
    if (uDO instanceof UCubeMVDO)
    {     
      cubeCompatibilityTest(uDO, verifyRefresh, verifyRewrite,(UCubeState) userInput);
    } 
    else
    {
      dimensionCompatibilityTest(uDO, (UDimensionState) userInput);
    }

   // The returned list is the same object held in m_checkListTable until the next call replaces
   // it.
   return m_checkListTable;
}


/**
 * Inserts one row at the end of the group chosen by required and status, then moves the end index
 * of that group and of every later group by one. Any status other than ERROR or INFO counts as OK,
 * and any required other than m_requiredRewrite counts as refresh. Within a group, rows keep call
 * order. Example: list [rewrite ERROR, refresh OK] has counters 1,1,1,1,1,2. A refresh ERROR gets
 * row 1, giving [rewrite ERROR, refresh ERROR, refresh OK] and counters 1,1,1,2,2,3.
 */
private void loadCheckListTable(UIMaterializedView uDO, String status, String required, String object, 
                                String check, String tip)
{
  int row = 0;

  // The element order here is what the m_checkTableColumn indexes refer to.
  String[] rowItems = {status, required, object, check, tip};

     // Rewrite rows sit before all refresh rows, so every rewrite insert also moves all three
     // refresh boundaries.
     if (required.equals(m_requiredRewrite))
        {
                if (status.equals("ERROR"))
                {
                        row = m_checkTableRowRewriteError;
                        
                        // A rewrite ERROR row lands before every other group, so all six
                        // boundaries move.
                        m_checkTableRowRewriteError++;
                        m_checkTableRowRewriteInfo++;
                        m_checkTableRowRewriteOK++;
                        m_checkTableRowRefreshError++;
                        m_checkTableRowRefreshInfo++;
                        m_checkTableRowRefreshOK++;
                }
                else if (status.equals("INFO"))
                {
                        // A rewrite INFO row goes after the rewrite errors; that boundary stays
                        // put while the five after it move.
                        row = m_checkTableRowRewriteInfo;
                        
                        m_checkTableRowRewriteInfo++;
                        m_checkTableRowRewriteOK++;
                        m_checkTableRowRefreshError++;
                        m_checkTableRowRefreshInfo++;
                        m_checkTableRowRefreshOK++;                             
                }
                else
                {
                        row = m_checkTableRowRewriteOK;
                        
                        m_checkTableRowRewriteOK++;
                        m_checkTableRowRefreshError++;
                        m_checkTableRowRefreshInfo++;
                        m_checkTableRowRefreshOK++;                             
                }
        } 
        else
        {
                if (status.equals("ERROR"))
                {
                        // Refresh groups come last, so the rewrite counters are left alone in this
                        // branch.
                        row = m_checkTableRowRefreshError;
                        
                        m_checkTableRowRefreshError++;
                        m_checkTableRowRefreshInfo++;
                        m_checkTableRowRefreshOK++;
                        
                        
                }
                else if (status.equals("INFO"))
                {
                        row = m_checkTableRowRefreshInfo;
                        m_checkTableRowRefreshInfo++;
                        m_checkTableRowRefreshOK++;
                        
                }
                else
                {
                        // Refresh OK is the final group, so this row is appended at the end of the
                        // list.
                        row = m_checkTableRowRefreshOK;
                        m_checkTableRowRefreshOK++;
                }
        }

	// List.add(int, E) shifts later rows right. row never exceeds the list size, because every
	// counter is at most m_checkTableRowRefreshOK, which equals the size.
	m_checkListTable.add(row,rowItems);
            
}

/**
 * Runs the cube checks in a fixed order. The privilege, compression, refresh-method, measure,
 * data-type and optional default-measure checks always run. The per-dimension checks run only when
 * the cube state lists at least one dimension, and the rewrite checks only then and when
 * verifyRewrite is set. The star-consistency check runs last in every case. Call order fixes row
 * order only within a group, since loadCheckListTable places each row by its group.
 */
private void cubeCompatibilityTest(UIMaterializedView uDO, boolean verifyRefresh,
                                  boolean verifyRewrite, UCubeState cubeState)
{
        // The cast requires the primary object of a cube MV to be a UCubeDO; its name labels most
        // cube rows.
        UCubeDO cubeDO = (UCubeDO) uDO.getUPrimaryDO();
        // Dimensions here come from cubeState, not from cubeDO as in cubeConstraintTest.
        List dimensionPreSummarizationDOs = cubeState.getDimensionDOs();
        // Cleared so that the first dimension passed to dimensionAggregationTest in this run
        // becomes the reference operator, instead of being compared with an operator left from an
        // earlier run.
        m_cubeAggregationOperator = null;
        
        
        requiredPrivilege(uDO);

        cubeCompressTest(uDO, cubeState);
        
        cubeRefreshMethodTest(uDO, verifyRefresh, cubeState);
        
        cubeMeasureTest(uDO, cubeState);
        
        cubeDataTypeTest(uDO, cubeState);
        
        // The default-measure row is added only when the cube object reports support for a default
        // measure.
        if(cubeDO.isDefaultMeasureSupported())
        {
                cubeDefaultMeasureTest(uDO, cubeState);
        }                
        // A cube state with no dimensions gets an ERROR row here and skips every per-dimension and
        // rewrite check below.
        if (dimensionPreSummarizationDOs.isEmpty())
        {
                status = "ERROR";
                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_HAVE_DIMENSION_TIP");                
        }
        else
        {
                status = "OK";
                tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, cubeDO.getName(),
                           ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_HAVE_DIMENSION"), tip);
        // status still holds the value set just above, since loadCheckListTable does not change
        // it.
        if(status.equals("OK"))
        {
                Iterator iterator = dimensionPreSummarizationDOs.iterator();
                while(iterator.hasNext())
                {
                        UDimensionPreSummarizationDO dimensionPreSummarizationDO = (UDimensionPreSummarizationDO)iterator.next();
                        // Each dimension is checked through its MV data object, whose primary
                        // object the dimension tests cast to UDimensionDO.
                        UDimensionMVDO dimensionMVDO = dimensionPreSummarizationDO.getUDimensionMVDO();

                        dimensionLevelTest(dimensionMVDO);

                        dimensionHierarchyTest(dimensionMVDO);

                        // Besides adding rows, this updates m_cubeAggregationOperator and its
                        // status for cubeAggregationTest below.
                        dimensionAggregationTest(dimensionMVDO,cubeDO,cubeState);

                        dimensionMaterializedViewTest(dimensionMVDO);
                        
                        
                }
                

                if(verifyRewrite)
                {
                        // Must follow the dimension loop, because it reports the
                        // operator-consistency status gathered there. The loop has run at least
                        // once on this path, and its first pass sets that status to OK, so the
                        // value is never one left from a prior run.
                        cubeAggregationTest(uDO);

                        queryRewriteTestPrivilege(uDO,cubeState);
                        
                }
                
        }

        // Runs even when the cube state has no dimensions, because it iterates the cube object's
        // own dimension list.
        cubeConstraintTest(uDO, cubeState);

    }
    
/**
 * Runs the dimension checks. uDO must be a UDimensionMVDO, because requiredPrivilege casts it that
 * way once it is not a UCubeMVDO. Every row on this path is filed as a refresh requirement, the
 * privilege row included.
 */
private void dimensionCompatibilityTest(UIMaterializedView uDO,
                                        UDimensionState dimensionState)
{
        
        requiredPrivilege(uDO);

        dimensionNoModleTest(uDO);

        dimensionLevelTest(uDO);

        dimensionHierarchyTest(uDO);

        dimensionConstraintTest(uDO, dimensionState);
        
}

/**
 * Adds one row for the session's CREATE MATERIALIZED VIEW privilege on the object's connection.
 * For a cube the row is filed as a rewrite requirement, for a dimension as a refresh requirement;
 * object names the cube or dimension.
 */
private void requiredPrivilege(UIMaterializedView uDO)
{              
        Connection con = null;
        
        if (uDO instanceof UCubeMVDO)
        {
          required = m_requiredRewrite;
          UCubeDO cubeDO = (UCubeDO)((UCubeMVDO) uDO).getUPrimaryDO();
          object = cubeDO.getName();
          con = cubeDO.getConnection();
          
         }
        else
        {
          required = m_requiredRefresh;
          UDimensionDO dimDO = (UDimensionDO)((UDimensionMVDO) uDO).getUPrimaryDO();
          object = dimDO.getName();   
          con = dimDO.getConnection();
        }
         // A failed query counts as a missing privilege, since hasCreateMaterializedViewPrivilege
         // logs the error and returns false.
         if( hasCreateMaterializedViewPrivilege(con))
         {
                         status = "OK";
                         tip = null;
         }
         else
         {
                 status = "ERROR";
                 tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LST.USER_MUST_HAVE_MV_PRIVILEGE_TIP");
         }
         loadCheckListTable(uDO, status, required, object,
                            ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.USER_MUST_HAVE_MV_PRIVILEGE"),tip );
                        
}

/**
 * Adds one refresh row per dimension of the cube object, OK only when its hierarchy rule is
 * STAR_CONSISTENT. On failure the tip is the same resource text as the check. A cube with no
 * dimensions adds no row.
 */
private void cubeConstraintTest(UIMaterializedView uDO, 
                               UCubeState cubeState)
{
        UDimensionDO.HierarchyRule hierarchyrule;
        
        UCubeDO ucubedo = (UCubeDO)uDO.getUPrimaryDO();
        // Elements must be UDimensionPreSummarizationDO, or the cast in the loop throws
        // ClassCastException.
        java.util.List list = ucubedo.getDimensionDOs();
        Iterator iterator = list.iterator();
        while(iterator.hasNext())
        {
                UDimensionPreSummarizationDO dimPreSummarizationDO = (UDimensionPreSummarizationDO)iterator.next();
                check = ResourceUtils.getString("MODELER.DIMENSION.MV.STAR.CONSISTENT_TEST");
                hierarchyrule = dimPreSummarizationDO.getHierarchyRule();
                // Any other rule, a null one included, is reported as ERROR.
                if(hierarchyrule != UDimensionDO.HierarchyRule.STAR_CONSISTENT)
                  {
                      status = "ERROR";
                      loadCheckListTable(uDO, status, m_requiredRefresh, dimPreSummarizationDO.getName(), check,
                      ResourceUtils.getString("MODELER.DIMENSION.MV.STAR.CONSISTENT_TEST"));
                  }
                else
                  {
                      status = "OK";
                      loadCheckListTable(uDO, status, m_requiredRefresh, dimPreSummarizationDO.getName(), check, null);
                  }
        }
}

/**
 * Adds one refresh row, OK only when the cube state reports the cube as compressed.
 */
private void cubeCompressTest(UIMaterializedView uDO,UCubeState cubeState)
{
        UCubeDO cubeDO = (UCubeDO)uDO.getUPrimaryDO();

        if((cubeDO == null) || !cubeState.isCompressed())
        {
                status = "ERROR";
                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_BE_COMPRESSED_TIP");                
        }
        else
        {
                status = "OK";
                tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, cubeDO.getName(),
                           ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_BE_COMPRESSED"), tip);

}

/**
 * Accepts a default data type matching, without regard to case, the names of DataType.NUMBER,
 * VARCHAR2, NVARCHAR2 or DATE, or the literal DATETIME; a null type is an error. Example: datetime
 * passes through the literal comparison.
 */
private void cubeDataTypeTest(UIMaterializedView uDO, UCubeState cubeState)
{
        String methodName = "cubeDataTypeTest";
        String dt = null;
        UCubeDO cubeDO = (UCubeDO)uDO.getUPrimaryDO();

        dt = cubeState.getDefaultDataType();
        if((dt == null) || (!dt.equalsIgnoreCase(DataType.NUMBER.getName()) && 
                            !dt.equalsIgnoreCase(DataType.VARCHAR2.getName()) && 
                            !dt.equalsIgnoreCase(DataType.NVARCHAR2.getName()) && 
                            !dt.equalsIgnoreCase(DataType.DATE.getName()) && 
                            !dt.equalsIgnoreCase("DATETIME")))
        {
                status = "ERROR";
                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DATATYPE_REQUIRES_TIP");
                
        }
        else
        {
                status = "OK";
                tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, cubeDO.getName(),
                           ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DATATYPE_REQUIRES"), tip);
}

/**
 * Adds a row only when verifyRefresh is set, the cube state asks for fast refresh, the cube object
 * has a cube and the state has no unmapped objects; otherwise nothing is reported. The row is OK
 * when a materialized view log is found on the fact table named by the measure mappings.
 */
private void cubeRefreshMethodTest(UIMaterializedView uDO, boolean verifyRefresh, 
                                  UCubeState cubeState)
{
        String methodName = "cubeRefreshMethodTest";
        if (verifyRefresh && cubeState.isFastRefresh()) 
        {
                String logName = null;
                UCubeDO ucubeDO = (UCubeDO)uDO.getUPrimaryDO();
                //Check for fast refresh.
                if(ucubeDO.getCube() != null)
                {
                        UCubeMapDO ucubemapDO = ucubeDO.getCubeMapDO();
                        //If cube has unmapped measures then it doesn't support fast refresh else it does.
                        if(cubeState.getUnmapped().isEmpty())
                        {
                                Connection con = ucubemapDO.getConnection();
                                // The owner name is upper-cased before the lookup; the fact table
                                // name is passed as returned.
                                String owner = ucubemapDO.getCube().getOwner().getName().toUpperCase();
                                String factTable = ucubemapDO.getFactTableNameFromMeasures(ucubemapDO);
                                try
                                {
                                        // An exception here is logged and leaves logName null, so
                                        // the row becomes ERROR instead of the whole check
                                        // failing.
                                        logName = MaterializedViewBO.getMVLogName(con,owner,factTable);
                                }
                                catch(Exception ex)
                                {
                                  Logger.logError("Exception in UMaterializedViewPanel.cubeRefreshMethodTest",ex);
                                }

                                // Null and empty both mean that no log was found.
                                if(logName == null || logName.equals(""))
                                {
                                        //If there is no MV log. Display a message.
                                        status = "ERROR";
                                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.FAST_REFRESH_REQUIRES_TIP");                                        
                                }
                                else
                                {
                                        status = "OK";
                                        tip = null;
                                }

                                loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDO.getName(),
                                                   ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.FAST_REFRESH_REQUIRES"), tip);
                                    
                        }
                }
        }//end of for fast refresh
}

/**
 * Runs three checks as a chain, each only if the one before passed: the cube has measures, the
 * cube state has no unmapped objects, and the cube map reports no inconsistent mapping. Each check
 * adds one row, except a failed consistency check, which adds one ERROR row per name in the
 * inconsistent set.
 */
private void cubeMeasureTest(UIMaterializedView uDO,UCubeState cubeState)
{        
        List measures = null;
        UCubeDO ucubeDO = (UCubeDO)uDO.getUPrimaryDO();
        if(ucubeDO != null)
        {
          measures = ucubeDO.getMeasureDOs();
        }
        
        // An empty measure list, or none at all, is an error.
        if((measures == null)||(measures.isEmpty()))
        {		
                status = "ERROR";
                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_HAVE_MEASURE_TIP");
        }
        else
        {
                status = "OK";
                tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDO.getName(),
                           ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_HAVE_MEASURE"), tip);
        if(status.equals("OK"))
        {
		Set set = cubeState.getUnmapped();
		// Any entry in the unmapped set fails this check.
		if(!set.isEmpty())
		{
                        status = "ERROR";
                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_BE_MAPPED_TIP");
                        
		}
                else
                {
                        status = "OK";
                        tip = null;
                }
                loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDO.getName(),
                                   ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MUST_BE_MAPPED"), tip);
        
                if(status.equals("OK"))
                {
                        check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MAPPING_IS_CONSISTENT");                        

                        UCubeMapDO ucm = ucubeDO.getCubeMapDO();
                        // The set holds the names whose mapping is inconsistent; an empty set
                        // means the mapping passes.
                        Set inconsistentSet = ucm.isCubeMappedConsistent();
                        if(!inconsistentSet.isEmpty())
			{
                                status = "ERROR";
                                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_MAPPING_IS_CONSISTENT_TIP");
	        
                                Iterator i1 = inconsistentSet.iterator();
                                while (i1.hasNext())
                                {
                                        String name = (String)i1.next();
                                        // Each inconsistent name becomes its own row, so three
                                        // names give three ERROR rows with the same check and tip.
                                        loadCheckListTable(uDO, status, m_requiredRefresh, name, check, tip);
                                }
                        }
                        else
                        {
                                status = "OK";
                                tip = null;
                                loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDO.getName(), check, tip);
                        }

                }
                  
                if(DEBUG)
                {
		   Iterator i1 = measures.iterator();
                   while(i1.hasNext())
			{
                           UMeasureDO measure = (UMeasureDO)i1.next();

                           status = "OK";
                           tip = null;
                          
                           Iterator iterator = set.iterator();
                           while(iterator.hasNext())
                           {
                             MdmObject mdmobject = (MdmObject)iterator.next();
                             if(measure.getName().equals(mdmobject.getName()))
                             {
                               if(mdmobject instanceof MdmMeasure)
                               {
                                 status = "ERROR";
                                 tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.MEASURE_MUST_BE_MAPPED_TIP");
                                 break;
                               }
                             }
                           }          
                     
                           loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDO.getName() + 
                                              "." +  measure.getName(),
                                              ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.MEASURE_MUST_BE_MAPPED"), tip);
           
                        }
                  
                 }
                 
        }
}

/**
 * Adds a rewrite row: ERROR when the cube state marks the default measure as derived, OK
 * otherwise.
 */
private void cubeDefaultMeasureTest(UIMaterializedView uDO, UCubeState cubeState)
{
  UCubeDO ucubeDO = (UCubeDO)uDO.getUPrimaryDO();
      
    if(cubeState.isDefaultMeasureDerived())
    {
        status = "ERROR";
        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_DEFAULTMEASURE_TIP");
    }
    else
    {
        status = "OK";
        tip = null;
    }
    loadCheckListTable(uDO, status, m_requiredRewrite, ucubeDO.getName(),
                       ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CUBE_HAVE_DEFAULTMEASURE"), tip);       

}


/**
 * Adds one rewrite row whose status is m_cubeAggregationOperatorStatus as left by
 * dimensionAggregationTest. It is OK when later dimensions all used the reference operator, and
 * ERROR once one of them had a null or different operator. Example: SUM, SUM gives OK; SUM, SUM,
 * MAX gives ERROR.
 */
private void cubeAggregationTest(UIMaterializedView uDO)                            
{
        UCubeDO ucubeDO = (UCubeDO)uDO.getUPrimaryDO();
        
        // The dimension loop that runs before this call sets the field, so it is non-null here.
        if(m_cubeAggregationOperatorStatus.equals("OK"))
        {

                tip = null;
        }
        else
         {
                tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OPERATION_MUST_BE_SAME_TIP");                
        }
        loadCheckListTable(uDO, m_cubeAggregationOperatorStatus, m_requiredRewrite, ucubeDO.getName(),
                           ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OPERATION_MUST_BE_SAME"), tip);       
}

/**
 * For every source table that the cube's measure maps read, checks that the connected user may use
 * it for query rewrite; it runs only when the cube state has no unmapped objects. A table passes
 * when it is in the user's own schema, when the session has GLOBAL QUERY REWRITE, or when
 * ALL_TAB_PRIVS shows a QUERY REWRITE grant to the user on it. Each table yields one rewrite row.
 */
private void queryRewriteTestPrivilege(UIMaterializedView uDO,
                                      UCubeState cubeState)      
{        
        UCubeDO cubedo = (UCubeDO)uDO.getUPrimaryDO();
        UCubeMapDO ucubemapdo = new UCubeMapDO((UCubeDO)uDO.getUPrimaryDO());

        if(cubeState.getUnmapped().isEmpty())
            {
                  check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.USER_MUST_HAVE_QUERY_REWRITE_PRIVILEGE");
                  
                  Connection connection = cubedo.getConnection();
                  Iterator measuremap_it =  null;
                  MeasureMap measuremap = null;
                  Expression expression = null;

                  List cubemaplist = cubedo.getCube().getCubeMaps();
                  // A set, so a table used by several measure maps is checked once; rows then
                  // follow HashSet iteration order, not mapping order.
                  Set tableNamesSet = new HashSet();
                  for (Iterator it = cubemaplist.iterator(); it.hasNext();)
                  {
                        CubeMap cubemap_obj = (CubeMap) it.next();
                        measuremap_it = cubemap_obj.getMeasureMaps().iterator();
                        while(measuremap_it.hasNext())
                        {
                          measuremap = (MeasureMap)measuremap_it.next();
                          expression = measuremap.getExpression();
                          // Only column expressions name a source table; other measure expressions
                          // add nothing.
                          if(expression instanceof ColumnExpression)
                          {
                            String tname = ((ColumnExpression)expression).getQuery().getName();
                           tableNamesSet.add(tname);
                          }
                        }

                  }

                  Iterator iterator = tableNamesSet.iterator();
                  while(iterator.hasNext())
                  {
                    String tname = (String)iterator.next();
                    // Names are taken as SCHEMA.TABLE: the first token is the schema, the second
                    // the table, and further tokens are ignored. Example: SALES.FACT_T gives
                    // schema SALES and table FACT_T. A name without a dot makes the second
                    // nextToken throw NoSuchElementException.
                    StringTokenizer stringtokenizer = new StringTokenizer(tname, ".");
                    String schemaName = stringtokenizer.nextToken();
                    String tableName = stringtokenizer.nextToken();

                    // The user name is upper-cased, but the schema is compared as returned, with
                    // case-sensitive equals.
                    String userName = cubedo.getUsername().toUpperCase();
                    // Starts as ERROR; only one of the branches below can raise it to OK.
                    status = "ERROR";
                  
                    if(!schemaName.equals(userName))
                    {
                      // The global privilege covers every table, so the per-table lookup is
                      // skipped when the session has it.
                      if(!hasGlobalQueryRewrite(connection))
                      {
                        // Bind parameters, in order: grantee, schema, table.
                        String query = "SELECT PRIVILEGE FROM ALL_TAB_PRIVS WHERE GRANTEE = ? AND TABLE_SCHEMA = ? AND TABLE_NAME = ? AND PRIVILEGE = 'QUERY REWRITE'";

                        SQLParam sqlparam = null;
                        SQLParam sqlparams[] = new SQLParam[3];
                        String privilege = null;
  
                        try
                        {
                                sqlparams[0] = new SQLParam(userName);
                                sqlparams[1] = new SQLParam(schemaName);
                                sqlparams[2] = new SQLParam(tableName);

                                sqlparam = SQLWrapper.execute(connection,query, sqlparams);
                          
                                OracleResultSet oracleresultset = (OracleResultSet)sqlparam.getResultSet();
                                // Any returned row means the grant exists; the last PRIVILEGE
                                // value read is kept.
                                while (oracleresultset.next())
                                {
                                  privilege = oracleresultset.getString("PRIVILEGE");
                                }
                        }
                        catch (SQLException ex)
                        {
                          // A failed lookup is logged and leaves privilege null, so the table is
                          // reported as ERROR.
                          Logger.logError("Exception in UMaterializedViewPanel.queryRewriteTestPrivilege",ex);
                        } 
                        finally
                        {
                                // Closes the result set through the wrapper whether or not the
                                // query succeeded.
                                if(sqlparam != null)                                
                                {                   
                                  sqlparam.closeResultSet();                                
                                }
                        } 
                        if (privilege != null)
                        {
                            status = "OK";
                        }
                      }
                      else
                      {
                        status = "OK";
                      }

                   }
                    else
                    { 
                       status = "OK";
                    }


                    if(status.equals("ERROR"))
                    {
                     tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LST.USER_MUST_HAVE_QUERY_REWRITE_PRIVILEGE_TIP");
                    }
                    else
                    {
                     status = "OK";
                     tip = null;
                     }
                     // The object column is the schema-qualified table, rebuilt from the two
                     // tokens.
                     loadCheckListTable(uDO, status, m_requiredRewrite, schemaName + "." + tableName, check, tip);


                    } //end of while loop
           } //end of if unmapped
}

private void dimensionNoModleTest(UIMaterializedView uDO)
{
}

/**
 * Reads this dimension's aggregation operator from the cube state and does three things. It
 * updates the cross-dimension operator consistency used by cubeAggregationTest, adds a refresh row
 * requiring SUM, MIN or MAX, and adds one refresh row per hierarchy of the dimension requiring
 * that hierarchy to be selected.
 */
private void dimensionAggregationTest(UIMaterializedView uDO, 
                                      UCubeDO ucubeDOL, 
                                      UCubeState cubeState)
{
        UDimensionDO udimensionDOL = (UDimensionDO)uDO.getUPrimaryDO();
        String dimensionName = udimensionDOL.getName();
        String operator = cubeState.getAggregationState().getOperator(udimensionDOL);
        // The first dimension of a run sets the reference operator and an OK status. Once the
        // reference is non-null, later dimensions can only lower the status to ERROR, never raise
        // it back. Example: SUM, MAX, SUM leaves ERROR.
        if(m_cubeAggregationOperator == null)
        {
                m_cubeAggregationOperator = operator;
                m_cubeAggregationOperatorStatus = "OK";
        }
        else if(operator == null || !m_cubeAggregationOperator.equals(operator))
        {
                m_cubeAggregationOperatorStatus = "ERROR";
        }
        // The comparison ignores case. A null operator also fails, and appears as the text null in
        // the tip.
        if(operator == null || !operator.equalsIgnoreCase("SUM") && !operator.equalsIgnoreCase("MIN") && !operator.equalsIgnoreCase("MAX"))
        {
                status = "ERROR";
                // The tip template must contain {0} with text after it, since split drops a
                // trailing empty piece and both sArray[0] and sArray[1] are read. Example:
                // template A {0} B with operator AVG gives the tip A AVG B.
                String sArray[] = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OPERATION_MUST_BE_TIP").split("\\{0\\}");
                tip = sArray[0] + operator + sArray[1];                
        }
        else
        {
          status = "OK";
          tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, ucubeDOL.getName() + 
                           "." + dimensionName, ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OPERATION_MUST_BE"), tip);
        List list = udimensionDOL.getHierarchyDOs();
        UHierarchyDO uhierarchyDO;
        // The update clause adds a row after each pass of the body, so each hierarchy gets one row
        // using the status, check and tip the body just set. No hierarchies means no rows.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName() + 
                "." + uhierarchyDO.getName(), check, tip))
        {
                uhierarchyDO = (UHierarchyDO)iterator.next();
                boolean flag = uhierarchyDO.isSelected();
                check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_MUST_BE_SELECTED");
                if(!flag)
                {
                        status = "ERROR";
                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_MUST_BE_SELECTED_TIP");
                } else
                {
                        status = "OK";
                        tip = null;
                }
        }

}

/**
 * Adds one INFO refresh row per dimension. Only the check text varies, depending on whether the MV
 * option equals the literal NONE. uDO must be a UDimensionMVDO for the cast.
 */
private void dimensionMaterializedViewTest(UIMaterializedView uDO)
{
        UDimensionMVDO udimensionMVDO = (UDimensionMVDO)uDO;
        UDimensionDO udimensionDOL = (UDimensionDO)uDO.getUPrimaryDO();
        String mvOption = udimensionMVDO.getMVOption();

        if(mvOption.equals("NONE"))
        {
                status = "INFO";
                check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MV_CREATED");
        } else
        {
                status = "INFO";
                check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MV_EXISTS");
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, null);

}

/**
 * Adds the dimension's level and mapping rows as a chain: the dimension has levels, every level is
 * in some hierarchy, the dimension has no unmapped objects, then level-mapping and
 * attribute-mapping consistency. Each stage runs only when the stage before passed, so a dimension
 * without levels yields a single ERROR row.
 */
private void dimensionLevelTest(UIMaterializedView uDO)
{
        UDimensionDO udimensionDOL = null;
        List levels = null;
        String nameLevels = null;
        String pid = null;
        String aid = null;
        String numReturnedRow = null;
        int rowToChange = 0;
        udimensionDOL = (UDimensionDO)uDO.getUPrimaryDO();
        // Levels are read only for a UDimensionMVDO with a primary object; anything else is
        // reported as having no levels.
        if(udimensionDOL != null && uDO instanceof UDimensionMVDO)
        {
          levels = udimensionDOL.getLevelDOs();      
        }

        check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_HAVE_LEVEL");

        if((levels == null) || (levels.size() == 0))
        {
                status = "ERROR";
                tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_HAVE_LEVEL_TIP");
        } else
        {
                status = "OK";
                tip = null;
        }
        loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, tip);
            
        if(status.equals("OK"))
        {
                // Records whether any level failed, because status after the loop reflects only
                // the last level.
                String levelStatus = "OK";
                check = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.LEVEL_MUST_BE_IN_HIERARCHY");
                //Check each level for its inclusion in some hierarchy
                List hierarchyDOs = udimensionDOL.getHierarchyDOs();
                // With no hierarchies the per-level check is skipped, levelStatus stays OK and no
                // level rows are added.
                if(hierarchyDOs != null && hierarchyDOs.size() != 0)
                {
                  for(Iterator i1 = levels.iterator(); i1.hasNext();)
                  {
                        boolean isLevelUsedinAHierarchy = false;
                        ULevelDO uLevelDO = (ULevelDO)i1.next();
                        // Levels are matched to hierarchy levels by name; the breaks stop at the
                        // first hierarchy that contains the level.
                        for(Iterator iterator1 = hierarchyDOs.iterator(); iterator1.hasNext();)
                        {
                                UHierarchyDO uhierarchydo = (UHierarchyDO)iterator1.next();
                                List hierarchyLevelDOs = uhierarchydo.getHierarchyLevelDOs();
                                if(hierarchyLevelDOs != null && hierarchyLevelDOs.size() != 0)
                                {
                                  for(Iterator hl = hierarchyLevelDOs.iterator(); hl.hasNext();)
                                  {
                                        UHierarchyLevelDO uhlDO = (UHierarchyLevelDO)hl.next();
                                        if(uLevelDO.getName().equals(uhlDO.getName()))
                                        {
                                          isLevelUsedinAHierarchy = true;
                                          break;   
                                        }                                
                                  }
                                  if(isLevelUsedinAHierarchy)
                                          break;   
                                }
                        }

                        if(!isLevelUsedinAHierarchy)
                        {
                                status = "ERROR";
                                levelStatus = "ERROR";
                                tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.LEVEL_MUST_BE_IN_HIERARCHY");
                        }
                        else
                        {
                          status = "OK";
                          tip = null;
                        }

                        // One row per level, named dimension.level.
                        loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName() + "." + uLevelDO.getName(), check, tip);
                  }
                }
                if(levelStatus.equals("OK"))
                {
                  check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_BE_MAPPED");
                  // A new map object built from the dimension; getUnmapped(true, true) supplies
                  // the set that decides this stage.
                  UDimensionMapDO dimensionMapDO = new UDimensionMapDO(udimensionDOL);
                  Set unmappedSet = dimensionMapDO.getUnmapped(true, true);
                  if(!unmappedSet.isEmpty())
                  {
                        status = "ERROR";
                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_BE_MAPPED_TIP");
                  }
                  else
                  {
                    status = "OK";
                    tip = null;
                  }
                  loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, tip);
                
                  if(status.equals("OK"))
                  {
                        check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_LEVEL_MAPPING_IS_CONSISTENT");                        

                        List result = dimensionMapDO.isLevelMappingConsistent();
                        // unmappedSet is empty on this path, so the row is OK exactly when the
                        // consistency list is empty.
                        if(!unmappedSet.isEmpty() || result.isEmpty())
                        {
                          status = "OK";
                          tip = null;
                          loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, tip);
                        }
                        else
                        {
                          status = "ERROR";
                          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_LEVEL_MAPPING_IS_CONSISTENT_TIP");
                          // Each inconsistent level pair string becomes its own ERROR row.
                          Iterator it = result.iterator();
                          while(it.hasNext())
                          {
                                String levelPair = (String)it.next();
                                loadCheckListTable(uDO, status, m_requiredRefresh, levelPair, check, tip);
                          }
                        }

                        check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_ATTRIBUTE_MAPPING_IS_CONSISTENT");                        

                        // The same rule for attributes, reusing the map object and its unmapped
                        // set.
                        result = dimensionMapDO.isAttributeMappingConsistent();
                        if(!unmappedSet.isEmpty() || result.isEmpty())
                        {
                          status = "OK";
                          tip = null;
                          loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, tip);
                        }
                        else
                        {
                          status = "ERROR";
                          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_ATTRIBUTE_MAPPING_IS_CONSISTENT_TIP");
                          Iterator it = result.iterator();
                          while(it.hasNext())
                          {
                                String attribPair = (String)it.next();
                                loadCheckListTable(uDO, status, m_requiredRefresh, attribPair, check, tip);
                          }
                        }
                        
                        if(DEBUG)
                        {
                          List levelsL = udimensionDOL.getLevelDOs();
                          List attributesL = udimensionDOL.getAttributeDOs();
                          Iterator i1 = levelsL.iterator();
                          while(i1.hasNext())
                          {
                            status = "OK";
                            tip = null;
                            ULevelDO uLevelDO = (ULevelDO)i1.next();

                            Iterator iterator = unmappedSet.iterator();
                            while(iterator.hasNext())
                            {
                                  MdmObject mdmobject = (MdmObject)iterator.next();
                                  if(uLevelDO.getName().equals(mdmobject.getName()))
                                  {
                                    status = "ERROR";
                                    tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.LEVEL_MUST_BE_MAPPED_TIP");
                                    break;
                                  }
                            }          

                            loadCheckListTable(uDO, status, m_requiredRefresh, uLevelDO.getName(),
                                               ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.LEVEL_MUST_BE_MAPPED"), tip);
                          }

                          Iterator i2 = attributesL.iterator();
                          while(i2.hasNext())
                          {
                                status = "OK";
                                tip = null;
                                UAttributeDO uAttributeDO = (UAttributeDO)i2.next();
                            
                                Iterator iterator = unmappedSet.iterator();
                                while(iterator.hasNext())
                                {
                                      MdmObject mdmobject = (MdmObject)iterator.next();
                                      if(uAttributeDO.getName().equals(mdmobject.getName()))
                                      {
                                        status = "ERROR";
                                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.ATTRIBUTE_MUST_BE_MAPPED_TIP");
                                        break;
                                      }
                                }          
                           
                                loadCheckListTable(uDO, status, m_requiredRefresh, uAttributeDO.getName(),
                                                   ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.ATTRIBUTE_MUST_BE_MAPPED"), tip);

                          }
                        }

                  }

                
                }
          
          
        }
}

/**
 * Adds a refresh row saying whether the dimension has hierarchies. Only if it has, it adds one row
 * per hierarchy saying whether that hierarchy has at least one level. Hierarchies are read only
 * for a UDimensionMVDO with a primary object.
 */
private void dimensionHierarchyTest(UIMaterializedView uDO)
{
        UDimensionDO udimensionDOL;
        List hierarchies = null;
        udimensionDOL = null;
        String pathUniqueness = null;
        udimensionDOL = (UDimensionDO)uDO.getUPrimaryDO();
        if(udimensionDOL != null && uDO instanceof UDimensionMVDO)
        {
          hierarchies = udimensionDOL.getHierarchyDOs();         
        }
        check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_HAVE_HIERARCHY");
        if((hierarchies == null) || (hierarchies.size() == 0))
        {
                status = "ERROR";
                // The tip is passed directly rather than through the tip field, so the field keeps
                // its earlier value.
                loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.CHECK_LIST.DIMENSION_MUST_HAVE_HIERARCHY_TIP"));
        } else if(hierarchies != null && hierarchies.size() != 0)
        {
                status = "OK";
                loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, null);
                for(Iterator hierarchies1 = hierarchies.iterator(); hierarchies1.hasNext();)
                {
                    UHierarchyDO uHierarchyDO = (UHierarchyDO)hierarchies1.next();
                    List hierarchylevels = uHierarchyDO.getHierarchyLevelDOs();
                    check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_MUST_HAVE_LEVEL");

                    // A hierarchy whose level list is null or empty fails.
                    if(hierarchylevels == null || hierarchylevels.size() == 0)
                    {
                        status = "ERROR";
                        tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.HIERARCHY_MUST_HAVE_LEVEL_TIP");                        
                    } else
                    {
                        status = "OK";
                        tip = null;
                    }
                    // Rows are named dimension.hierarchy.
                    loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName() + "." + uHierarchyDO.getName(), check, tip);
                }

        }

}

/**
 * Adds one refresh row from the hierarchy consistency held in the dimension state, not on the
 * dimension object. The row is OK only for STAR_CONSISTENT; any other rule, null included, gives
 * ERROR with a tip that repeats the check text.
 */
private void dimensionConstraintTest(UIMaterializedView uDO, 
                                     UDimensionState dimensionState)
{
        UDimensionDO udimensionDOL = (UDimensionDO)uDO.getUPrimaryDO();
        UDimensionDO.HierarchyRule hierarchyrule = dimensionState.getHierarchyConsistency();
        check = ResourceUtils.getString("MODELER.DIMENSION.MV.STAR.CONSISTENT_TEST");
        hierarchyrule = dimensionState.getHierarchyConsistency();
        if(hierarchyrule != UDimensionDO.HierarchyRule.STAR_CONSISTENT)
        {
                status = "ERROR";
                loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, ResourceUtils.getString("MODELER.DIMENSION.MV.STAR.CONSISTENT_TEST"));
        } else
        {
                status = "OK";
                loadCheckListTable(uDO, status, m_requiredRefresh, udimensionDOL.getName(), check, null);
        }

}

/**
 * Returns true when the session privileges include CREATE MATERIALIZED VIEW or CREATE ANY
 * MATERIALIZED VIEW. The result depends on privilege staying empty when no row comes back. Any
 * exception, a null connection included, is logged and also yields false.
 */
public static boolean hasCreateMaterializedViewPrivilege(Connection con)
{
        String query = "select privilege from session_privs where privilege = 'CREATE MATERIALIZED VIEW'  or privilege = 'CREATE ANY MATERIALIZED VIEW'";
        Statement statement = null;
        ResultSet resultSet = null;
        String privilege = "";
        try 
        {
                statement = con.createStatement();
                resultSet = statement.executeQuery(query);
                // Only whether a row arrives matters; the last value read is kept.
                while (resultSet.next()) {
                        privilege = resultSet.getString(1);
                }
        } catch (Exception ex) 
        {
          Logger.logError("Exception in UMaterializedViewPanel.hasCreateMaterializedViewPrivilege",ex);
        }
        finally
        {
                // Each close has its own try, so a failure closing the statement still lets the
                // result set close. Under JDBC, closing the statement already closes its current
                // result set, and closing it again has no effect.
                try
                {
                        if(statement != null)
                                statement.close();
                }
                catch(SQLException sqle)
                {
                  Logger.logError("Exception in UMaterializedViewPanelPrivilege.GetCreateMaterializedView. Problem in Closing statement object.\n",sqle);
                }
                
                try
                {
                        if(resultSet != null)
                                resultSet.close();
                }
                catch(SQLException sqle)
                {
                  Logger.logError("Exception in UMaterializedViewPanel.hasCreateMaterializedViewPrivilege. Problem in Closing Result Object object.\n",sqle);
                }
        }


        // The empty initial value survives only when no row was read, which is what a false result
        // means.
        if (privilege.length() == 0) 
        {
         return false;
        }

        return true;
}
/**
 * Same pattern as hasCreateMaterializedViewPrivilege for the GLOBAL QUERY REWRITE session
 * privilege. queryRewriteTestPrivilege calls it once for each table outside the user's schema.
 */
public static boolean hasGlobalQueryRewrite(Connection con)
{
        String query = "select privilege from session_privs where privilege = 'GLOBAL QUERY REWRITE' ";
        Statement statement = null;
        ResultSet resultSet = null;
        String privilege = "";
        try 
        {
                statement = con.createStatement();
                resultSet = statement.executeQuery(query);
                while (resultSet.next()) {
                        privilege = resultSet.getString(1);
                }
        } catch (Exception ex) 
        {
          Logger.logError("Exception in UMaterializedViewPanel.hasGlobalQueryRewritePrivilege",ex);
        }
        finally
        {
                try
                {
                        if(statement != null)
                                statement.close();
                }
                catch(SQLException sqle)
                {
                  Logger.logError("Exception in UMaterializedViewPanel.hasGlobalQueryRewrite. Problem in Closing statement object.\n",sqle);
                }
                
                try
                {
                        if(resultSet != null)
                                resultSet.close();
                }
                catch(SQLException sqle)
                {
                  Logger.logError("Exception in UMaterializedViewPanel.hasGlobalQueryRewrite. Problem in Closing Result Object object.\n",sqle);
                }
        }


        // An empty string means the query returned no row or failed, so the privilege is treated
        // as absent.
        if (privilege.length() == 0) 
        {
         return false;
        }

        return true;
}
}
