/*
 * Runs the OLAP sparsity advisor on a cube through JDBC. It records whether the run worked and, if
 * asked, which level to partition on. Each constructor picks the default hierarchy of every cube
 * dimension, or a Boolean false placeholder, then calls invokeSparsityAdvisor at once, so creating
 * the object does all the database work. That method walks the cube's dimension maps and finds
 * each dimension's fact table and fact key column, using getFactTableInformationForDimension or
 * the level and dimension maps. It then builds a DbmsAwDimensionSourceT holding a SELECT over the
 * dimension's source tables and passes the array to dbms_aw.advise_sparsity. Errors are shown in a
 * dialog and clear m_sparsityOutcome; callers then read getSparsityOutcome, getLevelName and
 * getHierarchyName.
 */
package oracle.olap.awm.SparsityAdvise.olapi;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.SparsityAdvise.DbmsAwColumnlistT;
import oracle.olap.awm.SparsityAdvise.DbmsAwDimensionSourceT;
import oracle.olap.awm.SparsityAdvise.DimSources;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelMapDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyMapDO;
import oracle.olap.awm.dataobject.olapi.ULevelMapDO;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;

public class USparsityAdvisor 
{
  /**
   * Advice mode sent as the fourth argument of dbms_aw.advise_sparsity.
   */
  private static int ADVICE_DEFAULT = 0;
  /**
   * NO_HIER, HIER_PARENTCHILD and HIER_LEVELS are the dimtype codes set on each dimension source,
   * for the no-hierarchy, parent-child and level-hierarchy branches of invokeSparsityAdvisor.
   */
  private static int NO_HIER = 0;
  private static int HIER_PARENTCHILD = 2;
  private static int HIER_LEVELS = 3;

  /**
   * PARTBY_DEFAULT is used when partition advice is requested and PARTBY_NONE otherwise;
   * parent-child dimensions always get PARTBY_NONE.
   */
  private static int PARTBY_DEFAULT = 0;
  private static int PARTBY_NONE = 1;

  /**
   * m_levelName and m_hierarchyName are filled only when partition advice maps its column back to
   * a level of a default hierarchy; otherwise they stay null.
   */
  private String                              m_levelName = null;
  private String                              m_hierarchyName = null;
  /**
   * While this is null, the default name AW_SPARSITY_ADVICE is checked and the no-argument
   * creation procedure is used. Being static, one value is shared by every instance.
   */
  private static String                       sparsityTable;
  /**
   * Starts true and is only ever set to false, on each path that stops the run or fails in the
   * outer catch.
   */
  private boolean                             m_sparsityOutcome = true;

  // default hierarchy for dimension is used in advisor call
  public USparsityAdvisor(Connection  dbcon,
                          UCubeDO      cube) 
  {
    // One entry per cube dimension, in getDimensionDOs order. invokeSparsityAdvisor reads it by
    // position, so each dimension must add exactly one element.
    Vector sourcearray = new Vector(0);
  
    Iterator it = cube.getDimensionDOs().iterator();
  
    while(it.hasNext())
    {
      List hierarchies = ((UDimensionPreSummarizationDO)it.next()).getHierarchyDOs();

      Iterator thier = hierarchies.iterator();
      boolean defaultHier = false;
      while(thier.hasNext())
      {
        UHierarchyDO hier = (UHierarchyDO)thier.next();
        // Only the first hierarchy flagged default is kept; the break ends the scan there.
        if(hier.getIsDefault())
        {
          sourcearray.add(hier);
          defaultHier = true;
          break;
        }
      }

      // The Boolean false placeholder keeps the slot, so later dimensions stay at their own index.
      if(!defaultHier)
        sourcearray.add(Boolean.valueOf(false));
    }

    // Partition advice is never requested from this constructor.
    invokeSparsityAdvisor(dbcon, cube, sourcearray, false);
  }

  /**
   * Same hierarchy selection as the other constructor. A true partitionDefault also asks dbms_aw
   * for a partitioning dimension and level after the sparsity advice.
   */
  public USparsityAdvisor(Connection  dbcon, UCubeDO cube, boolean partitionDefault) 
  {
    Vector sourcearray = new Vector(0);
  
    Iterator it = cube.getDimensionDOs().iterator();
  
    while(it.hasNext())
    {
      List hierarchies = ((UDimensionPreSummarizationDO)it.next()).getHierarchyDOs();

      Iterator thier = hierarchies.iterator();
      boolean defaultHier = false;
      while(thier.hasNext())
      {
        UHierarchyDO hier = (UHierarchyDO)thier.next(); 
        if(hier.getIsDefault())
        {
          sourcearray.add(hier);
          defaultHier = true;
          break;
        } 
      }

      if(!defaultHier)
        sourcearray.add(Boolean.valueOf(false));
    }

    if (partitionDefault)
      invokeSparsityAdvisor(dbcon, cube, sourcearray, true);
    else
      invokeSparsityAdvisor(dbcon, cube, sourcearray, false);
  }

  /** invoke sparsity advisor:
   * Vector  sourcearray : one entry per cube dimension, either
   * <OL>
   *   <LI>the default UHierarchyDO of the dimension
   *   <LI>Boolean false when the dimension has no default hierarchy
   * </OL>
   */
  public void invokeSparsityAdvisor(Connection  dbcon,
                                    UCubeDO      cube1,
                                    Vector       sourcearray,
                                    boolean      partitionDefault)
  {
    // One try covers the whole run. Any exception not caught by an inner block ends the run,
    // clears m_sparsityOutcome and is shown to the user.
    try
      {
      long startTime = System.currentTimeMillis();
      // Every CHAR value built below uses this one character set.
      CharacterSet cs = CharacterSet.make(1);

      // With no cube or no cube map there is nothing to read sources from. The exception thrown
      // here lands in the outer catch, which shows its message.
      if(( cube1.getCube() == null) || (cube1.getCube().getCubeMaps().size() == 0))
      {
        m_sparsityOutcome = false;
        throw new RuntimeException(ResourceUtils.getString("MODELER.CUBE.SPARSITYADVISE_MAPPINGERROR.11G_MESSAGE"));      
      }

      // A cube mapped to non-column expressions is refused before any dimension is examined.
      if(cube1.getCubeMapDO().isNonColumnMapped())
      {
        m_sparsityOutcome = false;
        MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_ERRORMSG"),
                ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE"), 
                AwmFrame.getInstance());
        return;
      } 

      // factTable is overwritten for each dimension. The value left after the loop, from the last
      // dimension, is the one given to advise_sparsity.
      String factTable = "";
      UCubeMapDO cubeMap = new UCubeMapDO(cube1);
      // onedimsrc is sized from the cube's dimension count. arrayposn fills it one slot per
      // dimension and also indexes sourcearray, so both must follow the order of cubeMap's
      // dimension list.
      DbmsAwDimensionSourceT[] onedimsrc = new DbmsAwDimensionSourceT[cube1.getDimensionDOs().size()];
      int arrayposn = 0;
      DbmsAwDimensionSourceT srcValue;
  
      Iterator it = cubeMap.getDimensionDOs().iterator();

      // For each dimension, first find the fact key, then build its source value. Any error
      // returns at once, and no advisor call is made.
      while(it.hasNext())
      {
        // hierarchies collects the distinct source tables used by a level hierarchy. They are
        // later matched against the join-condition candidates.
        List updatedHiercolumns = new ArrayList();		  
	List hierarchies = new ArrayList();
	List factTables = new ArrayList();
        UDimensionMapDO currentDimensionMapDO = (UDimensionMapDO)it.next();
        String curFactKeyCol = "";
        String thedim=null;
        // factKey becomes true once a single fact key column is known. It stays false only when
        // the join condition left both sides as candidates; each hierarchy branch then picks one
        // at its end.
        boolean factKey=false;
        boolean factFound=false;

        FactTableInformation factTableInfo = null;
	factTableInfo = getFactTableInformationForDimension(cubeMap, currentDimensionMapDO);

	/* An invalid expression is detected in the join condition */
	if(factTableInfo.getErrorState())
      	{
          MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_UNSUPPORTED_FACT_KEY_MAPPING_ERRMSG", 
     	  					currentDimensionMapDO.getName(), factTableInfo.getJoinConditionExpression()),  
  	                                          ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE"), 
    	                        AwmFrame.getInstance());
          m_sparsityOutcome = false;
          return;
      	}

	// The table-found case is tested first because getFactTableInformationForDimension sets both
	// flags when the cube's fact table name identifies the side.
	if (factTableInfo.getFactTableFound())
      	{
          factTable = factTableInfo.getFactTableName();
          curFactKeyCol = factTableInfo.getCurrentKeyColumn();

	  /* If a column name is quoted, strip the surrounding quotes */
          if(curFactKeyCol.startsWith("\""))
          {
            // Drops the first and last character, so a quoted AMT becomes AMT. The same stripping
            // is applied to every column name below.
            curFactKeyCol = curFactKeyCol.substring(1, curFactKeyCol.length() -1);
          }

	  factFound = true;
          factKey = true;	

        }
	else if(factTableInfo.getExpressionFound())
	{
	  // Both join sides are kept as candidates. factKey stays false, so the choice waits until the
	  // hierarchy's source tables are known.
	  factTables.add(factTableInfo.getFactTableNameLHS());	
	  factTables.add(factTableInfo.getFactTableNameRHS());
	  updatedHiercolumns.add(factTableInfo.getCurrentKeyColumnLHS());	
	  updatedHiercolumns.add(factTableInfo.getCurrentKeyColumnRHS());
          factFound = true;	
	}

	// With no usable join condition, the fact key comes from the level maps, or from the
	// dimension's own maps when it has no levels. Each mapped column overwrites factTable and
	// curFactKeyCol, so the last one wins.
	if(!factFound)
	{
        if(currentDimensionMapDO.getLevelDOs().size() > 0)
        {
        for (Iterator lIt = currentDimensionMapDO.getLevelDOs().iterator(); lIt.hasNext();)
        {
          ULevelMapDO levelMapDO = (ULevelMapDO) lIt.next();
          // The cube's mapping for this level is stored on the level map before its columns are
          // read.
          levelMapDO.setColumn(cubeMap.getDimensionLevelMaps(currentDimensionMapDO,levelMapDO));
          for (Iterator taIt = levelMapDO.getColumns().iterator(); taIt.hasNext();)
          {
            UModelMapDO umm = (UModelMapDO) taIt.next();
            factTable = umm.getSourceSchemaName() + "." + umm.getSourceTableName();

            Logger.logDebug("InvokeSparsityAdvisor", "factTable is " + factTable);
            // Index 2 of parseColumnName is the column part. Indexes 0 and 1 give schema and
            // table, as used in getFactTableInformationForDimension.
            curFactKeyCol = umm.parseColumnName()[2];

            if(curFactKeyCol.startsWith("\""))
            {
              curFactKeyCol = curFactKeyCol.substring(1, curFactKeyCol.length() -1);
            }

           factKey = true; 
           Logger.logDebug("InvokeSparsityAdvisor", "curFactKeyCol is " + curFactKeyCol);

            //  Check if the fact key mapping is supported 
            if(!isColumnSupported(curFactKeyCol))
            {          
              MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_UNSUPPORTED_FACT_KEY_MAPPING_ERRMSG", 
  			currentDimensionMapDO.getName(), umm.getColumn()), 
  	                 ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE"), 
    	               AwmFrame.getInstance());
              m_sparsityOutcome = false;
              return;
            }	
          }
        }
        }
        else
        {
          // A null level asks the cube map for the mapping of a dimension that has no levels.
          currentDimensionMapDO.setColumn(cubeMap.getDimensionLevelMaps(currentDimensionMapDO,null));
          for (Iterator sIt = currentDimensionMapDO.getColumns().iterator(); sIt.hasNext();)
          {
            UModelMapDO dMD = (UModelMapDO) sIt.next();            
            factTable = dMD.getSourceSchemaName() + "." + dMD.getSourceTableName();

            Logger.logDebug("InvokeSparsityAdvisor", "factTable is " + factTable);
            curFactKeyCol = dMD.parseColumnName()[2];

            if(curFactKeyCol.startsWith("\""))
            {
              curFactKeyCol = curFactKeyCol.substring(1, curFactKeyCol.length() -1);
            }

            factKey = true;
            Logger.logDebug("InvokeSparsityAdvisor", "curFactKeyCol is " + curFactKeyCol);

            //  Check if the fact key mapping is supported 
            if(!isColumnSupported(curFactKeyCol))
            {
              MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_UNSUPPORTED_FACT_KEY_MAPPING_ERRMSG", 
  	  		currentDimensionMapDO.getName(), dMD.getColumn()), 
  	               ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE"), 
    	             AwmFrame.getInstance());
              m_sparsityOutcome = false;
              return;
            }
          }
        }

//	a fact table was not found even after examining the dimension maps


        if(curFactKeyCol.length() ==0)
        {
          // if there is more than one fact table, we don't actually check to
          // see if all fact keys share the same table
          m_sparsityOutcome = false;
          // Reached when no mapped column was found, for example when there are no level maps or
          // the column list is empty.
          MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_UNMAPPED_FACT_KEY_MSG", 
                                                                currentDimensionMapDO.getName()), 
                                             ResourceUtils.getString("CUBEADVISOR_ERROR_UNMAPPED_FACT_KEY_TITLE"), 
                                             AwmFrame.getInstance());
          m_sparsityOutcome = false;
          return;
        }
      }


      // From here, one of three branches builds the dimension's source value. The sourcearray
      // entry at this dimension's position selects the branch.
      srcValue = new DbmsAwDimensionSourceT();

      if (null != currentDimensionMapDO)
      {
        thedim = currentDimensionMapDO.getName();
      }

      // dimname is always set. columnname is set here only when a single fact key is known;
      // otherwise the branch sets it at its end.
      srcValue.setDimname( new CHAR(thedim,cs) );      

      if(curFactKeyCol.length() >0 )
      {
        srcValue.setColumnname(new CHAR(curFactKeyCol, cs));
      }	

      UHierarchyDO uHier = null;
      boolean hasHierarchy = false;
      // A Boolean placeholder means there is no default hierarchy, which leads to the no-hierarchy
      // branch.
      if (sourcearray.elementAt(arrayposn) instanceof UHierarchyDO)
      {
        hasHierarchy = true;
      }

      if (hasHierarchy)
      {
        uHier = (UHierarchyDO)(sourcearray.elementAt(arrayposn));
      }

      // level hierarchy: select each level's key column, joining the level
      // tables through the parent key columns

      if (hasHierarchy && uHier.isLevelHierarchy())
      {
        // hierColsA gets one column name per level. It shrinks by one below when the last level is
        // left out.
        int numHierColsA = uHier.getHierarchyLevelDOs().size();
        CHAR[] hierColsA = new CHAR[numHierColsA];
        srcValue.setDimtype(new BigDecimal(HIER_LEVELS));
      if(partitionDefault)
      {
        srcValue.setPartby(new BigDecimal(PARTBY_DEFAULT));
      }
      else
      {
        srcValue.setPartby(new BigDecimal(PARTBY_NONE));
      }

      StringBuffer fromTables = new StringBuffer();
      StringBuffer selectColumns = new StringBuffer();
      StringBuffer wherePhrase = new StringBuffer();

      // lastT, curTTag and curParentColumn carry the previous level's table, alias and parent key
      // column into the next iteration. This is how each new table is joined to the one before it.
      String lastT = null;
      String curT = null;
      String keyCol = null;
      String lastTTag = null;
      String curTTag = null;
      String curParentColumn = null;
      
      // tableNum is the next free hierColsA slot. tableNumUsed numbers the aliases T1, T2 and so
      // on, and grows only when the source table changes.
      int tableNum = 0;
      int tableNumUsed = 1;

      UHierarchyMapDO hierMap = new UHierarchyMapDO(currentDimensionMapDO, uHier.getHierarchy()); 
      // reverse the hierarchy level order
      int nextPtr = 0;
      List hlDOs = uHier.getHierarchyLevelDOs();
      UHierarchyLevelDO[] hlda = new UHierarchyLevelDO[numHierColsA];

      // Copies the levels in reverse, so hlda[0] is the last level in the hierarchy's list. For
      // example, levels [A, B, C] give hlda [C, B, A].
      for (int indx = numHierColsA-1; indx >= 0; indx--)
      {
        hlda[indx] = (UHierarchyLevelDO)hlDOs.get(nextPtr);
        nextPtr++;
      }
      for(int indx = 0; indx < numHierColsA; indx++)
      {
        boolean factMapPresent = false;

        UHierarchyLevelDO curHierLevelDO = hlda[indx];
        UHierarchyLevelMapDO curHierLevelMap = new UHierarchyLevelMapDO(hierMap, curHierLevelDO.getHierarchyLevel());        

        for (Iterator dmIt = curHierLevelMap.getDimensionMaps().iterator(); dmIt.hasNext();)
        {
          UModelMapDO curHierLevelModelMapDO = (UModelMapDO) dmIt.next();

          // A mapping is processed when it is a column expression, when the hierarchy has one
          // level, or when this is not the last level. Only a non-column-expression mapping on the
          // last level of a multi-level hierarchy falls to the else branch and is left out.
          if((curHierLevelModelMapDO.isColumnExpression() || numHierColsA <= 1) || (indx != (numHierColsA-1)) )
   {
          curT = curHierLevelModelMapDO.getSourceSchemaName() + "." + curHierLevelModelMapDO.getSourceTableName();
    Logger.logDebug("InvokeSparsityAdvisor", "curTable is " + curT );
          keyCol = curHierLevelModelMapDO.getSourceColumnName();

            if(keyCol.startsWith("\""))
            {
              keyCol = keyCol.substring(1, keyCol.length() -1);
            }
            Logger.logDebug("InvokeSparsityAdvisor", "keyCol is " + keyCol );
            // any kind of expression in the hierarchy mapping limits the
            // column that can be specified for the advisor call

            if(curT != null && curT.length() != 0)
            {
             if(keyCol != null && keyCol.length() != 0)
             {
              // A mapping that is not a column expression can reach this point only on a non-last
              // level or in a single-level hierarchy, and there it stops the run.
              if( !curHierLevelModelMapDO.isColumnExpression() )
              {
                 MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_UNSUPPORTED_LEVEL_KEY_MAPPING_ERRMSG", 
                                                                       currentDimensionMapDO.getName(), curHierLevelModelMapDO.getColumn()), 
                                           ResourceUtils.getString("CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE"), 
                                           AwmFrame.getInstance());
                 m_sparsityOutcome = false;
                 return;
              }
       }
             else
       {
       // An empty key column or table name means the level has no map, which stops the run.
       m_sparsityOutcome = false;
       MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_MSG", 
                                                  currentDimensionMapDO.getName(), uHier.getName()), 
                                          ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_TITLE"), 
                                          AwmFrame.getInstance());
       return;
             }
            }
            else
            {
        m_sparsityOutcome = false;
              MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_MSG", 
                                                  currentDimensionMapDO.getName(), uHier.getName()), 
                                          ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_TITLE"), 
                                          AwmFrame.getInstance());
      return;
            }
   }
   else
   {
     // drop the last slot of hierColsA
         CHAR[] tempHierCols = new CHAR[numHierColsA - 1];
         // Copies the first n-1 slots into a shorter array. The last level comes last in hlda, so
         // these slots already hold the columns of every earlier level.
         for (int aa = 0; aa < numHierColsA - 1; aa++)
            tempHierCols[aa] = hierColsA[aa];
         hierColsA = new CHAR[numHierColsA - 1];
         for (int aa = 0; aa < numHierColsA - 1; aa++)
            hierColsA[aa] = tempHierCols[aa];
         // factMapPresent keeps this level out of the SELECT list and the joins; the break ignores
         // its remaining maps.
         factMapPresent = true;
         break;   
   }
        }

        // Only levels that were not left out add a column, and possibly a table and join, to the
        // query.
        if(factMapPresent != true)
        {
          // the last parent map's column is used
          String parentColumn = null;
          // If a level has several parent maps, the last one's column is kept; it is null when
          // there are none.
          for (Iterator dmIt = curHierLevelMap.getDimensionParentMaps().iterator(); dmIt.hasNext();)
          {
            UModelMapDO curHierLevelModelParentMapDO = (UModelMapDO) dmIt.next();
            parentColumn = curHierLevelModelParentMapDO.getSourceColumnName();
          }

    Logger.logDebug("invokeSparsityAdvisor", "level column " + keyCol);
          // A change of table, compared ignoring case, opens a new alias. The new alias is joined
          // to the previous level's alias on that level's parent key.
          if(lastT != null && !lastT.equalsIgnoreCase(curT))
          {
      // table link, use a new table tag
      tableNumUsed++;
      lastTTag = "T" + tableNumUsed;
      // The previous level needs a parent key column, or the two tables cannot be joined.
      if(curParentColumn == null)
      {
        MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_PARENT_KEY_MAPPING", 
                                                                      currentDimensionMapDO.getName(), curHierLevelDO.getName()), 
                                                ResourceUtils.getString("CUBEADVISOR_ERROR_MISSING_PARENT_KEY_MAPPING_TITLE"), 
                                                AwmFrame.getInstance());
        m_sparsityOutcome = false;
        return;
      }
      
      // Example: C and B map to S.X and A maps to S.Y. C opens S.X T1, B reuses T1, and A opens
      // S.Y T2 with the condition T2.akey = T1.bparent. The result is SELECT
      // T1.ckey,T1.bkey,T2.akey from S.X T1, S.Y T2 where T2.akey = T1.bparent.
      String condition = lastTTag + "." + keyCol + " = " + curTTag + "." + curParentColumn;
      if (wherePhrase.length() == 0)
        wherePhrase.append(condition);
      else
        wherePhrase.append( " and " ).append(condition);
            fromTables.append( ", " ).append(curT + " " + lastTTag);
          } 
          else if (lastT == null && fromTables.length() == 0)   // root table
          {
            lastTTag = "T" + tableNumUsed;
            fromTables.append(curT + " " + lastTTag);
          }
          
          if (selectColumns.length()== 0)
            selectColumns.append(lastTTag + "." + keyCol);
          else
            selectColumns.append( ",").append(lastTTag + "." + keyCol);
          
          CHAR thecol = new CHAR(keyCol, cs);
          // Slots follow hlda order, so the column list matches the SELECT list order.
          hierColsA[tableNum++] = thecol;
          Logger.logDebug("SparsityAdvisor", "Next hierColumn = " + thecol);

          // Each source table is listed once, for the later match against the join condition's LHS
          // table.
          if (!hierarchies.contains(curT)) 
          {
            hierarchies.add(curT);
          }
          
          lastT = curT;
          curTTag = lastTTag;
          curParentColumn = parentColumn;
        }
      }

      StringBuffer sourceValue = new StringBuffer("SELECT ");
      sourceValue.append(selectColumns.toString());
      sourceValue.append( " from ").append(fromTables.toString());

      if (wherePhrase.length() > 0)
      {
        sourceValue.append( " where " ).append(wherePhrase.toString());
      }

      DbmsAwColumnlistT hierCols = new DbmsAwColumnlistT(hierColsA);
      srcValue.setSourcevalue(new CHAR(sourceValue, cs));

      srcValue.setHiercols(hierCols); 

	  // Join-condition case: if the LHS table is one of this hierarchy's source tables, the RHS is
	  // the fact side; otherwise the LHS is. For example, with LHS S.DIMT in hierarchies and RHS
	  // S.SALES, the fact table is S.SALES with the RHS key.
	  if(!factKey)
      	  {
              String fTable,fKey;	

      		if(hierarchies.contains(factTableInfo.getFactTableNameLHS()))
      		{
        		fTable = factTableInfo.getFactTableNameRHS();
        		fKey =  factTableInfo.getCurrentKeyColumnRHS();
      		}
      		else
      		{
        		fTable = factTableInfo.getFactTableNameLHS();
        		fKey = factTableInfo.getCurrentKeyColumnLHS();
      		}

		srcValue.setColumnname(new CHAR(fKey, cs));
		factTable = fTable;	
	  }

      // done handling level hierarchy
      }
  
      else if(hasHierarchy)
      {
      // parent-child hierarchy: SELECT child, parent FROM table
      
        CHAR[] hierColsPC = new CHAR[2];
        // Parent-child sources are always sent with PARTBY_NONE, even when partition advice is
        // requested.
        srcValue.setDimtype(new BigDecimal(HIER_PARENTCHILD));

        srcValue.setPartby(new BigDecimal(PARTBY_NONE));

        StringBuffer fromTables = new StringBuffer();
        StringBuffer selectColumns = new StringBuffer();

      String curT = null;
      String keyCol = null;
      String parentColumn = null;

      int tableNum = 0;

      UHierarchyMapDO hierMap = new UHierarchyMapDO(currentDimensionMapDO, uHier.getHierarchy());
      // If there are several dimension maps, the last one's table and key column are kept.
      for (Iterator dmIt = hierMap.getDimensionMaps().iterator(); dmIt.hasNext();)
      {
        UModelMapDO curHierLevelModelMapDO = (UModelMapDO) dmIt.next();

          curT = curHierLevelModelMapDO.getSourceSchemaName() + "." + curHierLevelModelMapDO.getSourceTableName();
          keyCol = curHierLevelModelMapDO.getSourceColumnName();

            if(keyCol.startsWith("\""))
            {
              keyCol = keyCol.substring(1, keyCol.length() -1);
            }
      }

      // Only the source column survives from each parent map, and the last map's column is kept.
      for (Iterator dmIt = hierMap.getDimensionParentMaps().iterator(); dmIt.hasNext();)
      {
        UModelMapDO curHierLevelModelParentMapDO = (UModelMapDO) dmIt.next();
          parentColumn = curHierLevelModelParentMapDO.getSourceSchemaName() + "." +
                                  curHierLevelModelParentMapDO.getSourceTableName();

          //a child can have only one parent
          parentColumn = curHierLevelModelParentMapDO.getSourceColumnName();
      }

      // The single table is used without an alias, giving for example SELECT empid,mgrid FROM
      // S.EMP.
      if(curT != null && fromTables.length() == 0)
      {
        fromTables.append( curT );
      }

      if (selectColumns.length()== 0)
   {
        selectColumns.append(keyCol);
   }
      else
   {
        selectColumns.append( ",").append(keyCol);
   }

      // hierColsPC holds the child column, then the parent column, matching the SELECT order.
      hierColsPC[tableNum] = new CHAR(keyCol, cs);
      tableNum++;

      if (selectColumns.length()== 0)
   {
        selectColumns.append(parentColumn);
   }
      else
   {
        selectColumns.append( ",").append(parentColumn);
   }

      hierColsPC[tableNum] = new CHAR(parentColumn, cs);

      StringBuffer sourceValue = new StringBuffer("SELECT ");
      sourceValue.append(selectColumns.toString());
      sourceValue.append( " FROM ").append(fromTables.toString());

      DbmsAwColumnlistT hierCols = new DbmsAwColumnlistT(hierColsPC);
      srcValue.setSourcevalue(new CHAR(sourceValue, cs));
      srcValue.setHiercols(hierCols);

	  if(!factKey)
      	  {
              String fTable,fKey;

      		// The single source table is compared with the LHS table, ignoring case; a match makes
      		// the RHS the fact side.
      		if(curT.equalsIgnoreCase(factTableInfo.getFactTableNameLHS()))
      		{
        		fTable = factTableInfo.getFactTableNameRHS();
        		fKey =  factTableInfo.getCurrentKeyColumnRHS();
      		}
      		else
      		{
        		fTable = factTableInfo.getFactTableNameLHS();
        		fKey = factTableInfo.getCurrentKeyColumnLHS();
      		}

		srcValue.setColumnname(new CHAR(fKey, cs));
		factTable = fTable;
	  }

      }
      else
      {
        // no hierarchy: the dimension's own key column

        srcValue.setDimtype(new BigDecimal(NO_HIER));

        if(partitionDefault)
        {
          srcValue.setPartby(new BigDecimal(PARTBY_DEFAULT));
        }
        else
        {
          srcValue.setPartby(new BigDecimal(PARTBY_NONE));
        }

        StringBuffer fromTables = new StringBuffer();
        StringBuffer selectColumns = new StringBuffer();

      String curT = null;
      String keyCol = null;
      
      // As in the parent-child branch, the last dimension map supplies the table and key column.
      for (Iterator dmIt = currentDimensionMapDO.getDimensionMaps().iterator(); dmIt.hasNext();)
      {
        UModelMapDO curHierLevelModelMapDO = (UModelMapDO) dmIt.next();

          curT = curHierLevelModelMapDO.getSourceSchemaName() + "." + curHierLevelModelMapDO.getSourceTableName();
          keyCol = curHierLevelModelMapDO.getSourceColumnName();

            if(keyCol.startsWith("\""))
            {
              keyCol = keyCol.substring(1, keyCol.length() -1);
            }
      }

      if(curT != null && fromTables.length() == 0)
      {
        fromTables.append( curT );
      }

      if(selectColumns.length()== 0)
      {
        selectColumns.append(  keyCol );
      }
      else
      {
        selectColumns.append( ",").append( keyCol );
      }

      StringBuffer sourceValue = new StringBuffer("SELECT ");
      sourceValue.append(selectColumns.toString());
      sourceValue.append(" FROM ").append(fromTables.toString());
    
	  // Same choice of fact side as the parent-child branch: the source table is compared with the
	  // LHS table, ignoring case.
	  if(!factKey)
      	  {
              String fTable,fKey;

      		      if(curT.equalsIgnoreCase(factTableInfo.getFactTableNameLHS()))
      		      {
        		fTable = factTableInfo.getFactTableNameRHS();
        		fKey =  factTableInfo.getCurrentKeyColumnRHS();
      		      }
      		      else
      		      {
        		fTable = factTableInfo.getFactTableNameLHS();
        		fKey = factTableInfo.getCurrentKeyColumnLHS();
      		      }

		srcValue.setColumnname(new CHAR(fKey, cs));
		factTable = fTable;
          }
      }

      // arrayposn advances once per dimension, which keeps onedimsrc and sourcearray in step.
      onedimsrc[arrayposn++] = srcValue;

      }
      
    for (int i =0; i < onedimsrc.length; i++)
    {
      srcValue = onedimsrc[i];
      Logger.logDebug("SparsityAdvisor", "onedimsrc srcValue: " + srcValue.getSourcevalue());
      Logger.logDebug("SparsityAdvisor", "onedimsrc columnname: " + srcValue.getColumnname());
      Logger.logDebug("SparsityAdvisor", "onedimsrc dimname " + srcValue.getDimname()  );
    }

      // Wraps the array as the object bound to the dimension-source parameter of each dbms_aw call
      // below.
      DimSources dimsources = new DimSources( onedimsrc );
      // create the advice table if it does not exist
      try 
     {
        String test_advice_table;
        if (sparsityTable == null)
        {
          test_advice_table = "AW_SPARSITY_ADVICE";
        } 
        else 
        {
          test_advice_table = sparsityTable;
        }

        Vector tableNameList = new Vector();

        try
        {
          // Looks for a table of that name in the connected user's schema, with the user name
          // uppercased. On failure the error is shown and the list stays empty, so creation is
          // attempted.
          tableNameList = SchemaBO.getTablesForSchema(cube1.getConnection(), cube1.getUsername().toUpperCase() , test_advice_table);
        }
        catch (SQLException e)
        {
          Logger.logError("SparsityAdvisor",e);
          MiscUtils.showError(e);
        }

        // Creation uses the no-argument procedure for the default name and passes sparsityTable
        // otherwise. Any error in this block is reported, and the run continues.
        if(!tableNameList.contains(test_advice_table))
        {
          String createAdviceTable;
          if (sparsityTable == null)
          {
            //call the default procedure because no table name was specified
            createAdviceTable = "{call sys.dbms_aw.sparsity_advice_table()}";
            CallableStatement call2 = dbcon.prepareCall(createAdviceTable);
            call2.executeUpdate();
            call2.close();
          }
          else 
          {
            //advice table did not exist, need to specify name for creation
            createAdviceTable = "{call sys.dbms_aw.sparsity_advice_table(?)}";
            CallableStatement call2 = dbcon.prepareCall(createAdviceTable);
            call2.setString(1, sparsityTable);
            call2.executeUpdate();
            call2.close();
          }
        }
      } 
      catch (Exception ee)
      {
        ee.fillInStackTrace();
        MiscUtils.showError(ee);      
        Logger.logError("SparsityAdvisor",ee);
      }

      try 
      {
        // Clears earlier rows from aw_sparsity_advice, named directly rather than through
        // sparsityTable. A failure is shown, and the run continues.
        SQLWrapper.execute(dbcon, "TRUNCATE TABLE aw_sparsity_advice ");
      }
      catch(Exception temp)
      {
       temp.fillInStackTrace();
       MiscUtils.showError(temp);      
        Logger.logError("SparsityAdvisor",temp);
      }

      Statement sysstmt = dbcon.createStatement();
      //modify traceunit
      sysstmt.execute("call DBMS_AW.EXECUTE('POUTFILEUNIT = TRACEFILEUNIT')");      
      sysstmt.close();

      int adviceMode = ADVICE_DEFAULT;

      // The partition type sent to the advisor follows partitionDefault.
      int partitionTypeInt = PARTBY_NONE;
      if (partitionDefault)
      {
        partitionTypeInt = PARTBY_DEFAULT;
      }

      // The arguments are the fact table from the last dimension, the cube name, the dimension
      // sources, the advice mode and the partition type. A failure here goes to the outer catch
      // and clears m_sparsityOutcome.
      CallableStatement call = dbcon.prepareCall("{call sys.dbms_aw.advise_sparsity(?,?,?,?,?)}");

      call.setString(1, factTable );
      call.setString(2, cube1.getName()); 
      call.setObject(3, dimsources);
      call.setInt(4, adviceMode);
      call.setInt(5, partitionTypeInt);

      call.execute();
      call.close();
      //if requested, check for default partitions and return results
      if (partitionDefault)
      {
        // noHierDim becomes 1 when no partitioning dimension is advised, which skips the level
        // lookup.
        int noHierDim= 0;
        String dimName = "";
        try
        {
          // Returns the advised dimension's name as a VARCHAR out parameter.
          String partitionDimCall = "{ ? = call sys.dbms_aw.advise_partitioning_dimension(?,?)}";
          CallableStatement call2 = dbcon.prepareCall(partitionDimCall);

          call2.registerOutParameter(1,Types.VARCHAR);
          call2.setString(2, cube1.getName());
          call2.setObject(3, dimsources);
          try 
          {
            call2.execute();
            dimName = call2.getString(1);
            call2.close();
          } 
          catch (SQLException sq) 
          {
            // ORA-01403: no partitioning dimension advised
            if (sq.getErrorCode() == 1403) 
            {
              noHierDim= 1;
              call2.close();
            } 
            else
              throw sq;
          }
            
          if (noHierDim == 0)
          {
            // find the level whose key column is advised for partitioning
            String levelPartitionDimCall = "{ ? = call sys.dbms_aw.advise_partitioning_level(?,?)}";
            // Returns the source column name of the advised level.
            CallableStatement call3 = dbcon.prepareCall(levelPartitionDimCall);
                
            call3.registerOutParameter(1,Types.VARCHAR);
            call3.setString(2, cube1.getName());
            call3.setObject(3, dimsources);
            call3.execute();

                
            String levelPartitionColumn = call3.getString(1);
            Logger.logDebug("SparsityAdvisor", "Level Partition Column is " + levelPartitionColumn);

            // The column is mapped back to a level. The code searches the default hierarchies of
            // the advised dimension for a level whose dimension map column, by extracted name and
            // ignoring case, equals it.
            if(levelPartitionColumn != null && levelPartitionColumn.length() > 0)
            {
              boolean robb = false;
              String useLevel = "";
              String useHier = "";
              for (Iterator dImt = cube1.getDimensionDOs().iterator(); dImt.hasNext();)
              {
                UDimensionDO udDO = (UDimensionDO) dImt.next();
                if(udDO.getName().equalsIgnoreCase(dimName))
                {
                  for (Iterator hIt = udDO.getHierarchyDOs().iterator(); hIt.hasNext();)
                  {
                    UHierarchyDO uH = (UHierarchyDO) hIt.next();
                    if(uH.getIsDefault())
                    {
                      // hmDO is looked up on cubeMap by dimension and hierarchy name; it is null
                      // when no hierarchy has that name.
                      UHierarchyMapDO hmDO = getHierarchyMapDO(udDO.getName(), uH.getName(), cubeMap);
                      for (Iterator lmIt = uH.getHierarchyLevelDOs().iterator(); lmIt.hasNext();)
                      {
                        UHierarchyLevelDO uhlDO = (UHierarchyLevelDO) lmIt.next();
                        UHierarchyLevelMapDO uhlmDO = new UHierarchyLevelMapDO(hmDO, uhlDO.getHierarchyLevel());
                        for (Iterator tdIt = uhlmDO.getDimensionMaps().iterator(); tdIt.hasNext();)
                        {
                          UModelMapDO umDO = (UModelMapDO) tdIt.next();
                          if (UModelMapDO.extractColumnName(umDO.getColumn()).equalsIgnoreCase(levelPartitionColumn))
                          {
                            useLevel = uhlDO.getName();
                            useHier = uH.getName();
                            robb = true;
                            break;
                          }
       }
                        // The two breaks leave the column loop and the level loop at the first
                        // match.
                        if (robb == true)
                        {
                          break;
                  }
                }
                    }
                  }
                }
              }

              // The names are stored only when a match was found; otherwise they keep their
              // earlier values.
              if(robb != false && useLevel.length() > 0)
              {
                setLevelName(useLevel);
                setHierarchyName(useHier);
              }
           }
          
            call3.close();
                
          //end of level partitioning	
           }
        }
        catch (Exception ee) 
        {
          // Errors in partition advice are logged and shown here, so they do not clear
          // m_sparsityOutcome.
          ee.fillInStackTrace();
          Logger.logError("SparsityAdvisor", ee);
          MiscUtils.showError(ee);      
        }

      }

      // The elapsed time in milliseconds is divided by 1000, so 2500 ms is logged as 2.5 seconds.
      long stopTime = System.currentTimeMillis();
      Logger.logDebug("SparsityAdvisor", "Successful Run in: " + (double)(stopTime - startTime)/1000 + " seconds");

    

     }
    catch (Exception ex)
     {
       // Any step that threw without its own handler ends here and marks the run as failed.
       m_sparsityOutcome = false;
       Logger.logError("SparsityAdvisor", ex);
       MiscUtils.showError(ex);      
     }
   }


// false when the sparsity advisor could not resolve the cube mapping
  public boolean getSparsityOutcome()
  {
    // True unless some step of invokeSparsityAdvisor stopped the run or failed.
    return m_sparsityOutcome;
  }

  public void setLevelName(String levelNameString)
  {
    m_levelName = levelNameString;
  }

  /**
   * Null unless partition advice matched a level.
   */
  public String getLevelName()
  {
    return m_levelName;
  }
  public void setHierarchyName(String hierString)
  {
    m_hierarchyName = hierString;
  }

  public String getHierarchyName()
  {
    return m_hierarchyName;
  }

  /**
   * Matches by name, ignoring case. If nothing matches, the loop leaves the last dimension map in
   * currDimension and returns it; null is returned only for an empty list.
   */
  public UDimensionMapDO getDimensionMapDO (String dimName, UCubeMapDO cm)
  {
    UDimensionMapDO currDimension = null;
    for(Iterator dmDOIt = cm.getDimensionDOs().iterator(); dmDOIt.hasNext();)
    {
      currDimension = (UDimensionMapDO) dmDOIt.next();
    if (currDimension.getName().equalsIgnoreCase(dimName))
    {
          break;
    }
   }
     return currDimension;
  }

/**
 * Looks up the hierarchy map with this name, ignoring case, in the dimension that
 * getDimensionMapDO returns; returns null if no name matches.
 */
public UHierarchyMapDO getHierarchyMapDO(String dimName, String hierName, UCubeMapDO cm)
  {
    Object currModelMapDO = null;
    UDimensionMapDO currDim = getDimensionMapDO(dimName, cm);
    for (Iterator hMIt = currDim.getHierarchyDOs().iterator(); hMIt.hasNext();)
    {
      UHierarchyMapDO uhDO2 = (UHierarchyMapDO) hMIt.next();
     if (uhDO2.getName().equalsIgnoreCase(hierName))
    {
          currModelMapDO = uhDO2;
          break;
    }
    }
    return (UHierarchyMapDO)currModelMapDO;    
  }

/**
 * A name counts as a plain column only if it is non-empty and has no blank, comma or parenthesis.
 * For example, AMT passes, while NVL(AMT,0) and null fail.
 */
private boolean isColumnSupported(String factKey)
{
  boolean supported = true;

  if((factKey != null) && (factKey.length() >0))
     {
        // a plain column name has no blanks, commas or parentheses
        if((factKey.indexOf(" ") == -1) && (factKey.indexOf(",") == -1)
                   && (factKey.indexOf("(") == -1) && (factKey.indexOf(")") == -1))
        {
			supported = true;
        }
        else
        {
			supported = false;
        }
     }
  else
    {
		supported = false;
  }

  return supported;
}	

/**
 * Reads the cube's join condition for the dimension and decides whether one side names the fact
 * table. Each mapping in the list replaces factTableInfo, so the entry for the last mapping is
 * returned. An empty list gives a result with every flag false.
 */
private FactTableInformation getFactTableInformationForDimension(UCubeMapDO cubeMap, UDimensionMapDO currentDimensionMapDO)
{
	FactTableInformation factTableInfo=null;
	
	String factTable = "";
	String curFactKeyCol = "";
	String columnName = "";
	String colName1="";
 	String colTable1="";
 	String colSchema1="";
	String colName2="";
 	String colTable2="";
 	String colSchema2="";
	
	factTableInfo = new FactTableInformation("", "",false,false);

	List<UModelMapDO> factKeyMappings = cubeMap.getJoinCondition(currentDimensionMapDO);
	if(factKeyMappings.size() > 0)
	{
		for(Iterator fact = factKeyMappings.iterator(); fact.hasNext();)
		{
			Expression exp;
			TypedExpression expRhs;
			TypedExpression expLhs;			
			
			UModelMapDO currentModelMapDO = (UModelMapDO)fact.next();

			columnName = currentModelMapDO.getColumn();			
			exp = currentModelMapDO.getExpression(columnName);
		
			// Only a comparison between two column expressions can be used. Any other comparison
			// sets the error state with the join text, and anything that is not a comparison gives
			// an empty result.
			if (exp != null && exp instanceof ValueComparisonCondition) 
			{         
				ValueComparisonCondition valueCondition = (ValueComparisonCondition) exp; 

				expRhs = valueCondition.getRhsArgument();
				expLhs = valueCondition.getLhsArgument();
				if ((expRhs instanceof ColumnExpression) && (expLhs instanceof ColumnExpression)) 
				{				 
					/* Each column expression of the join condition is a potential
					fact key column - the LHS or the RHS */

					String factName = "";
				
					// parseColumnName is read as schema [0], table [1] and column [2]. colName1
					// and colTable1 come from the RHS, and colName2 and colTable2 from the LHS.
					colName1 =  ((ColumnExpression)valueCondition.getRhsArgument()).toSyntax(); 
					UModelMapDO dMDRHSColumn = new UModelMapDO(currentDimensionMapDO.getWorkspaceDO(), null, "RHS");
					dMDRHSColumn.setColumn(colName1);
					colTable1 = dMDRHSColumn.parseColumnName()[1];
					colSchema1 = dMDRHSColumn.parseColumnName()[0];
					colName1 = dMDRHSColumn.parseColumnName()[2];
					String tableName1 = dMDRHSColumn.parseColumnName()[0] + "." + dMDRHSColumn.parseColumnName()[1];
	
					colName2 = ((ColumnExpression)valueCondition.getLhsArgument()).toSyntax(); 
					UModelMapDO dMDLHSColumn = new UModelMapDO(currentDimensionMapDO.getWorkspaceDO(), null, "LHS");
					dMDLHSColumn.setColumn(colName2);
					colTable2 = dMDLHSColumn.parseColumnName()[1];
					colSchema2 = dMDLHSColumn.parseColumnName()[0];
					colName2 = dMDLHSColumn.parseColumnName()[2];
					String tableName2 = dMDLHSColumn.parseColumnName()[0] + "." + dMDLHSColumn.parseColumnName()[1];

					// The fact table name from the cube's measures picks the side. If it equals
					// the RHS table name without schema, ignoring case, the RHS is the fact side;
					// otherwise the LHS is. For example, SALES with RHS S.SALES.CUSTID gives
					// S.SALES and CUSTID.
					factName = cubeMap.getFactTableNameFromMeasures(cubeMap);

					if(factName.length() > 0)
					{
						/* We can decide which table is the fact table containing the Fact key based on
					  	whether Fact Table Name defined in the cube matches the LHS or the RHS 
					  	of the join condition */

						if(factName.equalsIgnoreCase(colTable1))
						{
							factTable = colSchema1 + "." + colTable1;
							curFactKeyCol  = colName1;
						} 
						else
						{
							factTable = colSchema2 + "." + colTable2;
							curFactKeyCol  = colName2;
						}
				
						// The fact table is found, hence factKey would also be found 
						factTableInfo = new FactTableInformation(factTable,curFactKeyCol,true,true);
				       		Logger.logDebug("InvokeSparsityAdvisor", "factTable is " + factTable );
				      		Logger.logDebug("InvokeSparsityAdvisor", "curFactKeyCol is " + curFactKeyCol );
					}
					else
					{
						/* The fact table is not identified by the Fact Table Name in the Cube.
					 	Hence either the LHS or the RHS of the join condition could be the fact key */
						factTableInfo = new FactTableInformation("", "", false,true);	
						
						// Without a fact table name both sides are recorded, and the caller
						// chooses once it knows the dimension's source tables.
						factTableInfo.setFactTableNameLHS(tableName2);
						factTableInfo.setFactTableNameRHS(tableName1);
						factTableInfo.setCurrentKeyColumnLHS(colName2);
						factTableInfo.setCurrentKeyColumnRHS(colName1);
					}	
				}
				else
      		        {
					/* An invalid expression is detected in the join condition */
					factTableInfo = new FactTableInformation("", "", false, false);
					// The raw join text is kept for the error message the caller shows.
					factTableInfo.setErrorState(true);
					factTableInfo.setJoinConditionExpression(columnName);
      		        }
			}
			else
      		        {
				factTableInfo = new FactTableInformation("", "", false, false);
      		        }
		}
	}
	else
	{
		/* For a Valid Dimension Mapping, The Sparsity Advise call cannot proceed without the information of a
 		Fact Table and Fact Key */
		factTableInfo = new FactTableInformation("", "", false, false);
	}

	return factTableInfo;
}

/**
 * Result of getFactTableInformationForDimension. It holds one of three things: a single fact table
 * and key with both flags set, two LHS and RHS candidates with only the expression flag set, or an
 * error state with the join text.
 */
private class FactTableInformation
{
	String m_factTableName;
	String m_currentKeyColumn;
	/**
	 * The LHS and RHS fields stay null unless their setters are called, which happens only in the
	 * two-candidate case.
	 */
	String m_factTableNameLHS;
	String m_currentKeyColumnLHS;
	String m_factTableNameRHS;
	String m_currentKeyColumnRHS;
	String m_joinConditionExpression;
	
	boolean m_bTableFound;
	boolean m_bExpressionFound;
	boolean m_errorState;
	
	public FactTableInformation(String factTableName, String factKeyColumn, boolean bTableFound, 
														boolean bExpressionFound)
	{
		m_factTableName = factTableName;
		m_currentKeyColumn = factKeyColumn;
		m_bTableFound = bTableFound;
		m_bExpressionFound = bExpressionFound;
		// The error state starts false; only setErrorState raises it.
		m_errorState = false;
	}
	
	public String getFactTableName()
	{
		return m_factTableName;
	}

	public String getCurrentKeyColumn()
	{
		return m_currentKeyColumn;
	}

	public boolean getFactTableFound()
	{
		return m_bTableFound;
	}
	
	public boolean getExpressionFound()
	{
		return m_bExpressionFound;		
	}

	public void setErrorState(boolean errorState)
	{
		m_errorState = errorState;		
	}

	public boolean getErrorState()
	{
		return m_errorState;		
	}

	public String getFactTableNameLHS()
	{
		return m_factTableNameLHS;
	}

	public void setFactTableNameLHS(String factTableNameLHS)
	{
		m_factTableNameLHS = factTableNameLHS;
	}

	public String getCurrentKeyColumnLHS()
	{
		return m_currentKeyColumnLHS;
	}

	public void setCurrentKeyColumnLHS(String currentKeyColumnLHS)
	{
		m_currentKeyColumnLHS = currentKeyColumnLHS;
	}

	public String getFactTableNameRHS()
	{
		return m_factTableNameRHS;
	}

	public void setFactTableNameRHS(String factTableNameRHS)
	{
		m_factTableNameRHS = factTableNameRHS;
	}

	public String getCurrentKeyColumnRHS()
	{
		return m_currentKeyColumnRHS;
	}

	public void setCurrentKeyColumnRHS(String currentKeyColumnRHS)
	{
		m_currentKeyColumnRHS = currentKeyColumnRHS;
	}

	public void setJoinConditionExpression(String joinCondition)
	{
		m_joinConditionExpression = joinCondition;		
	}

	public String getJoinConditionExpression()
	{
		return m_joinConditionExpression;		
	}

}

}
