package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.businessobject.MaterializedViewBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * Handles mapping between UModel and OLAPI representation
 * for Cube Specific Materialized View properties.
 */

public class UCubeMVDO implements UIMaterializedView {
    
    public UCubeMVDO(UCubeDO ucdo ) {
        setUCubeDO( ucdo );
    }
    
    
    private void setUCubeDO( UCubeDO cubeDO ) {
        this.cubeDO = cubeDO;    
    }
    
    
    private UCubeDO getUCubeDO() {
        return cubeDO;
    }



    //
    // Required UIMaterializedView methods
    //
    
    
    
    public DataObject getUPrimaryDO() {
        return getUCubeDO();
    }

    //
    // Properties for persisting Materialized Views.
    //
    
    public void setMVQueryRewriteEnable( boolean enable ) {
        // Only a real change rebuilds m_MVOption; setting the current value again leaves any
        // option loaded from the workspace untouched.
        if ( enable != m_MVQueryRewriteEnable ) {
            m_MVQueryRewriteEnable = enable;
            setMVOption();
        }
    }

    public boolean getMVQueryRewriteEnable() {
        return m_MVQueryRewriteEnable;
    }
    
       
    public void setMVRefreshEnable( boolean enable ) {
        // Only a change triggers setMVOption(), so re-applying the loaded value keeps a value such
        // as "REWRITE_WITH_ATTRIBUTES" read from the workspace.
        if ( enable != m_MVRefreshEnable ) {
            m_MVRefreshEnable = enable;
            setMVOption();
        }
    
    }

    public boolean getMVRefreshEnable() {
        return m_MVRefreshEnable;
    }
    
    public void setMVMethod( String method ) {
        // Calling equals on the field keeps a null argument from throwing, but a null stored here
        // makes the next call throw.
        if ( !m_MVMethod.equals( method ) ) {
            m_MVMethod = method;
            setMVOption();
        }
    }

    public String getMVMethod() {
        return m_MVMethod;
    }

    public void setMVMode( String mvMode ) {
        m_MVMode = mvMode;
    }

    public String getMVMode() {
        return m_MVMode;
    }
   
    public void setMVStart( String start ) {
        m_MVStart = start;
    }

    public String getMVStart() {
        return m_MVStart;
    }


    public void setMVNext( String next ) {
        m_MVNext = next;
    }

    public String getMVNext() {
        return m_MVNext;
    }

    
    public void setMVConstraints( String constraints ) {
        m_MVConstraints = constraints;
    }


    public String getMVConstraints() {
        return m_MVConstraints;
    }
    /**
     * Gets the MV Metadata for the current cube.
     *
     * @return List metadata information.
     */
   public List<String[]> getMVMetadata() throws SQLException, Exception {
        
        String methodName = "getMVMetadata";
        
        // Returned empty when there is no connection or no cube, so callers such as
        // isFastRefreshable() see no rows and keep their default.
        List<String[]> metadata = new ArrayList<String[]>();
        
        // Get the Materialized View metadata
        Connection connection = getUCubeDO().getConnection();
    
        // only when a connection is available and the cube exists
        if (connection != null) {
            MdmCube cube = cubeDO.getCube();

            if (cube != null) {
                String owner = cube.getOwnerName();
                String cube_name = cube.getName();
                
                
                String refreshMode;
                // The metadata query is keyed on the rewrite flag: "REWRITE" when query rewrite is
                // on, otherwise "REFRESH".
                if ( getMVQueryRewriteEnable() ) {
                    refreshMode = "REWRITE";
                }
                else {
                    refreshMode = "REFRESH";
                }
            
                try {
                    metadata = MaterializedViewBO.getCubeMVMetadata ( connection, owner, cube_name, refreshMode );                   
                }
                catch (SQLException ex)  { 
                    Logger.logError(methodName, ex);
                    throw ex;
                }
                catch (Exception ex) {
                    Logger.logError(methodName, ex);
                    throw ex;
                }
            } 
        }
        
        return metadata;
    }
    
    
    public AWCubeOrganization getAWCubeOrganization() {
        
        Short constructMethod = null;
        Boolean isMeasureFolder = null;

        AWCubeOrganization awCubeOrganization = null;
        
        // Returns null when the cube is absent; callers that dereference the result directly need
        // a cube to exist.
        MdmCube cube = cubeDO.getCube();
        if (cube != null) {
            awCubeOrganization  = (AWCubeOrganization)cube.getOrganization();
        }
        return awCubeOrganization;
    }
    
    

    
    
    
    /**
     * Set the MVOption string from the other 
     * Materialized View metadata properties.
     */
    public void setMVOption() { 
   
        // Only the "_READY" forms or "COMPLETE_REFRESH" come out of this method;
        // resetReadyMVOption() turns the ready forms into the stored values.
        if ( getMVRefreshEnable() ) {
                   
           // Rewrite takes precedence over the refresh method, so a "COMPLETE" method with rewrite
           // on still yields "REWRITE_READY".
           if ( getMVQueryRewriteEnable() ) {
                    // Query Rewrite Enabled
                    m_MVOption    = "REWRITE_READY";
            
           } else if (getMVMethod().equals( "COMPLETE" )) {
                            
               // Query Rewrite is not enabled but only 'COMPLETE_REFRESH' method
               // is available.
                    
                    m_MVOption     = "COMPLETE_REFRESH";
            
           } else {
                
                    m_MVOption     = "FAST_REFRESH_READY"; 
            }
        } else {
            
            m_MVOption  = "NONE";
        }
    }


    public String getMVOption() {
        return m_MVOption;  
    }
    
    public boolean isResetReadyMVOptionRequired() {
        if( getMVOption().equals("FAST_REFRESH_READY") ||  getMVOption().equals("REWRITE_READY")) {
            return true;
        } else {
            return false;
          }
    }

    /**
     * Resets the ready MV options to actual MV option string values.
     * SET 'FAST_REFRESH', 'REWRITE' or 'REWRITE_WITH_ATTRIBUTES' option string values.
     * 
     * In case of COMPLETE_REFRESH, already MV Option string is set up by a method
     * 'setMVMethod()' i.e. mvOption = "COMPLETE_REFRESH".
     */

    
    public void resetReadyMVOption() {
        // "COMPLETE_REFRESH" and "NONE" pass through unchanged, and the current option is written
        // to the workspace in every case.
        if ( getMVOption().equals("FAST_REFRESH_READY") ) {       
            m_MVOption = "FAST_REFRESH";
        } else if ( getMVOption().equals("REWRITE_READY" )) {
            
            m_MVOption = "REWRITE";
            
            //  Check if star attributes exist. If so, then 
            // assign 'REWRITE_WITH_ATTRIBUTES'.
          
            List<UDimensionPreSummarizationDO> dimensionDOs = 
                                getUCubeDO().getDimensionDOs();
            
            
            // One dimension with a star attribute is enough to upgrade the option, so the loop
            // stops at the first match.
            for (UDimensionPreSummarizationDO udpsdo : dimensionDOs) {

                if (udpsdo.isExistsStarAttribute()) {
                    m_MVOption = "REWRITE_WITH_ATTRIBUTES";
                   break;
                }
            }
        } 
        // Assumes the cube exists; with no cube getAWCubeOrganization() returns null and this call
        // throws.
        getAWCubeOrganization().setMVOption(getMVOption());
    }
 
    
    
    
    public void setMVOptionAndProperties() {
        AWCubeOrganization awCubeOrganization = getAWCubeOrganization();
        
        // set WORKSPACE info
        awCubeOrganization.setMVOption(getMVOption());
                
            // MV options
            setMVProperties(awCubeOrganization);
    }
    
    
    
    /**
     * Set the other Materialized View metadata properties
     * in Workspace.
     * 
     */
    
    private void setMVProperties(AWCubeOrganization awCubeOrganization) {
    
        // create MV Creation options.
        MVCreationOptions mvcrOption = awCubeOrganization.findOrCreateMVCreationOptions();
                
        // set the refresh attributes
        mvcrOption.setRefreshType(getMVMethod());
        mvcrOption.setRefreshOnOption(getMVMode());
        String start = getMVStart();
        // An empty start or next expression leaves whatever the creation options already hold.
        if ( start.length() != 0 ) {
            mvcrOption.setRefreshStartWithExpression(start);
        }
        String next = getMVNext();
        if ( next.length() != 0 ) {
            mvcrOption.setRefreshNextExpression(next);
        }
        mvcrOption.setUsingConstraints(getMVConstraints());
    }
    
    
    
    /**
     * Gets and sets the Materialized View properties.
     * 
     */
    
    public void getMVOptionAndProperties() {
        AWCubeOrganization awCubeOrganization = getAWCubeOrganization();
        if ( awCubeOrganization != null ) {
            
            // Get AWCubeOrganization's MV_OPTION
            m_MVOption = awCubeOrganization.getMVOption();
            MVCreationOptions mvcrOptions = awCubeOrganization.getMVCreationOptions();
            if (mvcrOptions != null) {
                // Without persistent creation options the refresh flags are not updated, and only
                // the properties fall back to the field defaults.
                if (mvcrOptions.isPersistent()) {
                    
                    // forcefully set the checked properties of MV checkbox if cube is MV enabled.
                    if ( m_MVOption.equals("NONE") ) {
                        // The checkbox flags are derived from the stored option so the UI matches
                        // the workspace, whatever flags were set before.
                        m_MVRefreshEnable = false;
                        m_MVQueryRewriteEnable = false;
                    } else if (m_MVOption.equals("REWRITE") || 
                              m_MVOption.equals("REWRITE_WITH_ATTRIBUTES" )) {
                            m_MVRefreshEnable = true;
                            m_MVQueryRewriteEnable = true;
                    } else {
                                // rewrite option is not set i.e use "FAST_REFRESH_READY"
                                // or "COMPLETE_REFRESH"
                            m_MVRefreshEnable = true;
                            m_MVQueryRewriteEnable = false;
                   }
                    
                             // get MV properties
                            m_MVMethod = mvcrOptions.getRefreshType();
                            m_MVMode  = mvcrOptions.getRefreshOnOption();
                            m_MVStart = mvcrOptions.getRefreshStartWithExpression();
                            m_MVNext = mvcrOptions.getRefreshNextExpression();
                            m_MVConstraints = mvcrOptions.getUsingConstraints();
                        } else {
                            // if MVCreationOptions is not persistent then
                            // set MV properties to default values.
                            m_MVMethod = "FORCE";
                            m_MVMode  = "DEMAND";
                            m_MVStart = "";
                            m_MVNext = "";
                            m_MVConstraints = "";
                            // The final value is "TRUSTED", matching the field default.
                            m_MVConstraints = "TRUSTED";
             
                }
            }
        }
    }
    
    

    /**
     *
     * To force the each dimension to create the MVs (i.e dimension tables)
     * If cube is MV enabled then force to create MVs for each dimension.
     * forcefully change the following.
     *      unique key attributes of the dimension.
     *      'COMPLETE_REFRESH' - AWPrimaryDimensionOrganization.MV_OPTION
     *      'STAR_CONSISTENT' - AWPrimaryDimensionOrganization.HIERARCHY_CONSISTENCY_RULE
     */
    
    public void forceAllDimensionMVs() {
       // Dimensions are forced only when refresh is enabled; otherwise none are touched.
       if (getMVRefreshEnable()) {
            List<UDimensionPreSummarizationDO> dimensionDOs =
                                                cubeDO.getDimensionDOs();
           
            for (UDimensionPreSummarizationDO udpsdo : dimensionDOs) {
                udpsdo.getUDimensionMVDO();
    
                forceDimensionMVs( udpsdo );
             
            }
        }
    }
    
 public void forceDimensionMVs( UDimensionPreSummarizationDO udpsdo ) {
        String mvOption = "COMPLETE_REFRESH";
        String hierarchyConsistencyRule  = "STAR_CONSISTENT";   

        MdmPrimaryDimension dimension = (MdmPrimaryDimension) udpsdo.getDimension();
        AWPrimaryDimensionOrganization awPrimaryDimOrganization = (AWPrimaryDimensionOrganization) dimension.getOrganization();
        // Without refresh enabled, only the ragged and skip-level flags below are cleared; option,
        // rule and key attributes stay as they are.
        if (getMVRefreshEnable()) {
           
            // Each setter runs only when the value differs, so unchanged dimensions are not
            // written to.
            if ( !awPrimaryDimOrganization.getMVOption().equals(mvOption)) {
                awPrimaryDimOrganization.setMVOption(mvOption);
            }

            if ((!awPrimaryDimOrganization.getHierarchyConsistencyRule().
                                              equals(hierarchyConsistencyRule))) {
                awPrimaryDimOrganization.setHierarchyConsistencyRule(hierarchyConsistencyRule);
            }
       
            // Unique key attributes are built from the cube's join condition for this dimension.
            udpsdo.createUniqueKeyAttrs(cubeDO.getJoinCondition(udpsdo));
        } 
                // clear the ragged and skip-level flags of level hierarchies
        for (MdmHierarchy hier : (List<MdmHierarchy>) dimension.getHierarchies()) {
            if (hier instanceof MdmLevelHierarchy) {
                MdmLevelHierarchy levelHierarchy = (MdmLevelHierarchy) hier;
                
                // if ragged option is checked then uncheck it.
                if (levelHierarchy.isRagged()) {
                    levelHierarchy.setIsRagged(false);
                }
                // if skip-level option is checked then uncheck it.
                if (levelHierarchy.isSkipLevel()) {
                    levelHierarchy.setIsSkipLevel(false);
                }
            }
        }
  }


    
    
    
    /**
     * Check if cube is compatible for UKDDLType or MVOPtion for GeneratorTranslator
     *
     * @return boolean.
     *
     */
    public boolean isCubeScriptCompatible() {
        // A null option, as before any load, counts as compatible.
        boolean compatible = true;
        // If the cube is not enabled for MV then set CompatibleOption true. Otherwise it returns
        // false always even if no Translation is needed for Non MV enbaled cube.
        if (m_MVOption != null) {
            // Matching ignores case; every fast-refresh or rewrite form, ready or final, makes the
            // cube incompatible.
            if (m_MVOption.equalsIgnoreCase("FAST_REFRESH") ||
                m_MVOption.equalsIgnoreCase("FAST_REFRESH_READY") ||
                m_MVOption.equalsIgnoreCase("REWRITE") ||
                m_MVOption.equalsIgnoreCase("REWRITE_READY") ||
                m_MVOption.equalsIgnoreCase("REWRITE_WITH_ATTRIBUTES") ||
                m_MVOption.equalsIgnoreCase("REWRITE_WITH_REL_REFRESH")) {
                compatible = false;
            }
            
            // For other m_MVOptions like COMPLETE_REFRESH and NONE, the Ckecked options are true,
            // hence we need to translate script for these options.
         }
        return compatible;    
    }

    /**
     * Check if cube is Fast Refreshable.
     *
     * @return boolean.
     *
     */
    
    public boolean isFastRefreshable() throws SQLException, Exception {
        
        boolean isFastRefreshable = true;
        List<String[]> dbRows = new ArrayList<String[]>();
        dbRows = getMVMetadata();
        
   
        // Each row is read as a column name at index 0 and its value at index 1; rows shorter than
        // two entries throw.
        for (String row[] : dbRows) {
                    // Either a "NO" in the fast-refreshable column or an "NA" last refresh type
                    // settles the answer, so the loop stops there.
                    if (FAST_REFRESHABLE_COLUMN.equalsIgnoreCase(row[0]) &&
                        row[1].equalsIgnoreCase("NO")) {
                        isFastRefreshable = false;
                       
                        break;
                    }
                    if (LAST_REFRESH_TYPE_COLUMN.equalsIgnoreCase(row[0]) &&
                        row[1].equalsIgnoreCase("NA")) {
                        isFastRefreshable = false;
                       
                        break;
                    }
        }
    
        return isFastRefreshable;
      }

  public String HIERARCHY = "HIERARCHY";
    
    
    //
    // Data Members
    //
    
    private UCubeDO cubeDO = null;
       
    // Materialized View Properties
    private String m_MVOption = null;
    /**
     * The defaults here match those that getMVOptionAndProperties() applies when the creation
     * options are not persistent.
     */
    private boolean m_MVRefreshEnable = false;
    private String m_MVMethod = "FORCE";
    private String m_MVMode = "DEMAND";
    private String m_MVStart = ""; 
    private String m_MVNext = "";
    private String m_MVConstraints = "TRUSTED";
    private boolean m_MVQueryRewriteEnable = false;
    
    private final String FAST_REFRESHABLE_COLUMN = "FAST_REFRESHABLE";
    private final String LAST_REFRESH_TYPE_COLUMN = "LAST_REFRESH_TYPE";
        
}
