/*
 * Drives the tabbed dialog for creating or editing a cube: general dimension selection, language,
 * aggregation, partitioning, storage and materialized views. The constructor builds the panels and
 * registers the viewer with CubeViewHelper, where PartitionAWDeployment finds it. Each tab switch
 * runs stateChanged, which copies the general panel's dimensions into the UCubeDO, holds a new
 * cube on the general tab until it has a name and a dimension, then refreshes the chosen panel.
 * initialise sets defaults for a new cube or loads an edited one and seeds the aggregation state
 * that getDimensionDOs later rebuilds.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.app.metadata.PartitionHierarchyLevel;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UAggregateViewer;
import oracle.olap.awm.dataobject.dialog.olapi.UAggregationState;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UAggregatePanel;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UAggregateRulesPanel;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UDimensionModelOperatorGridPanel;
import oracle.olap.awm.dataobject.olapi.CubeChange;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class UCubePropertyViewer extends UModelPropertyViewer implements UAggregateViewer, UCubeState, ChangeListener
{
  public UCubePropertyViewer(int nMode) {
    super(nMode, "awmmod_cs_prop_cube_gen_tab");

    // Add panels
    m_dimSelectObjectPanel = new UDimensionSelectObjectPanel(this);
    m_aggregatePanel = new UAggregatePanel(this);
    m_secondaryLevelPartitionPanel = new UCubeSecondaryLevelPartitionPanel(this);
    // Makes this viewer the one CubeViewHelper hands out, so PartitionAWDeployment resolves
    // dimension names against this dialog; initialise repeats the call when editing.
    CubeViewHelper.getInstance().setCubePropertyViewer(this);
    m_physicalPropCubePanel = new UPhysicalPropCubePanel(this);
    m_uMaterializedViewPanel = new UCubeMaterializedViewPanel(this);
    // These add calls fix the tab indexes that stateChanged and isTabOnPartitioning compare
    // against: general 0, language 1, aggregation 2, partitioning 3, storage 4, materialized views
    // 5. Reordering them means changing the page constants too.
    addPanel(ResourceUtils.getString("MODELER.CUBE.TYPE.GENERAL_PANEL.LABEL"), m_dimSelectObjectPanel);
    AwmHelp.getInstance().setHelpID(m_dimSelectObjectPanel, "awmmod_cs_prop_cube_gen_tab");
    setHelpID("awmmod_cs_prop_cube_gen_tab");
    addLanguagePanel("awmmod_cs_prop_cube_trans_tab");
    addPanel(ResourceUtils.getString("MODELER.CALC.PANEL.AGGREGATION"), m_aggregatePanel);
    AwmHelp.getInstance().setHelpID(m_aggregatePanel, "awmmod_cs_prop_cube_aggr_tab");
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.PARTITIONING.TAB"), m_secondaryLevelPartitionPanel);
    AwmHelp.getInstance().setHelpID(m_secondaryLevelPartitionPanel, "awmmod_cs_prop_cube_partition_tab");
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.ADVANCED.STORAGE.TAB"), m_physicalPropCubePanel);
    AwmHelp.getInstance().setHelpID(m_physicalPropCubePanel, "awmmod_cs_prop_cube_storage_tab");
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEWS.TAB"), m_uMaterializedViewPanel);
    AwmHelp.getInstance().setHelpID(m_uMaterializedViewPanel, "awmmod_cs_prop_cube_matview_tab");
    // Listening to itself makes every tab switch call stateChanged.
    addChangeListener(this);
  }
  /**
   * Builds no panels and does not register with CubeViewHelper, so every panel field stays null;
   * methods that delegate to a panel need the other constructor's setup.
   */
  public UCubePropertyViewer(int nMode, String sHelpID) {
    super(nMode, sHelpID);
  }

  //Called when changing tabs
  public void stateChanged(ChangeEvent e) {
    int index = getSelectedIndex();
    UCubeDO dataobject = (UCubeDO)getDataObject();
    // Synchronise the cube's dimension list with the selected dimensions
    updateCubeDODimensionList();
    // Ends any open precompute cell edit on the partitioning panel before another tab takes over.
    m_secondaryLevelPartitionPanel.stopPrecomputeCellEditing();
    // A new cube needs a name and at least one dimension before other tabs can be used
    if (isCreate() && index != GENERAL_PAGE && (m_dimSelectObjectPanel.getCubeName() == null || m_dimSelectObjectPanel.getCubeName().length() == 0 || m_dimSelectObjectPanel.getDimensions().size() == 0)) {
      MiscUtils.showErrorMessage(ResourceUtils.getString("MODELER.OLAPI.CUBE.PROPERTY.VIEWER.SELECT_ONE_DIMENSION.MSG"),
                                 ResourceUtils.getString("MODELER.OLAPI.CUBE.PROPERTY.VIEWER.SELECT_ONE_DIMENSION.TITLE"),
                                 AwmFrame.getInstance());
      // Resetting index as well as the tab makes the checks below refresh the general tab, not the
      // tab the user tried to open.
      getTab().setSelectedIndex(GENERAL_PAGE);
      index = GENERAL_PAGE;
    }
    if ( index == GENERAL_PAGE ) {
    	setHelpID("awmmod_cs_prop_cube_gen_tab");
        // Default measures are refilled from the data object each time the general tab is shown,
        // but only when the cube supports them.
        if ( dataobject.isDefaultMeasureSupported() ) {
            m_dimSelectObjectPanel.fillAllDefaultMeasures(dataobject);  
        }
    }
    
    if (index == AGGREGATION_PAGE){ 
    	setHelpID("awmmod_cs_prop_cube_aggr_tab");
    	// Each refresh below passes getDimensionDOs, which also rebuilds m_aggState from the
    	// operators as edited so far.
    	m_aggregatePanel.stateChanged(this.getDimensionDOs());
    }
    
    if (index == PARTITION_PAGE){
    	setHelpID("awmmod_cs_prop_cube_partition_tab");
    	m_secondaryLevelPartitionPanel.updateDimList(this.getDimensionDOs());
    }
    
    if (index == PHYSICAL_PAGE) {
    	m_physicalPropCubePanel.stateChanged(this.getDimensionDOs());
    	setHelpID("awmmod_cs_prop_cube_storage_tab");
    }
    
    if (index == MATERIALIZED_VIEW_PAGE) {
    	m_uMaterializedViewPanel.mvTabSelectedCompatibilityTest(dataobject);
    	setHelpID("awmmod_cs_prop_cube_matview_tab");
	}
  }

  /**
   * Creates a fresh aggregation state on every call. A new cube gets defaults: sparse,
   * partitioned, cost-based aggregation precomputing 40 percent, and compression and the partition
   * box switched on. An edited cube is loaded, its dimensions fill the table, and the state is
   * seeded with each dimension's stored operator, based-on measure, order and from-level.
   */
  public void initialise(DataObject obj){
	  UCubeDO cube = (UCubeDO)obj;
	  m_aggState = new UAggregationState();
	  if (isCreate()) {
		cube.setSparse(true);  //Set default of sparsity to on.
		cube.setIsPartitioned(true);
		UAggregateDO aggregate = cube.getAggregateDO();
		aggregate.setAggregationType(UAggregateDO.AggregationType.COST_BASED_AGG);
		aggregate.setPrecomputePercent(40);
		m_physicalPropCubePanel.setCompressed(true);
		m_secondaryLevelPartitionPanel.setPartitionCheckBox(true);
	  }
	  
	  if(isEdit()) {
		  cube.init()   ;
		  CubeViewHelper.getInstance().setCubePropertyViewer(this);
		  m_dimSelectObjectPanel.initTableWithDimObjects((UCubeDO)obj);
		  List dims = cube.getDimensionDOs();
		  for (Iterator iterator = dims.iterator(); iterator.hasNext();) {
		      // The cube's dimension list must hold UDimensionPreSummarizationDO objects; any
		      // other type fails this cast.
		      UDimensionPreSummarizationDO dimension = (UDimensionPreSummarizationDO)iterator.next();
		      m_aggState.setOperator(dimension, dimension.getOperator(), dimension.getBasedOnMeasureId(), dimension.getAggregationOrder(), dimension.getAggFromLevel());
		  }

		  this.m_physicalPropCubePanel.initialisePanel(obj);
		  m_aggregatePanel.initialisePanel(obj);
                  m_secondaryLevelPartitionPanel.setPartitionCheckBox(cube.isPartitioned());
	  }
	  super.initialise(obj);
	  this.m_uMaterializedViewPanel.initialisePanel(obj);

	  // The rules grid is fetched last. Until it is set, getDimensionDOs returns the panel's list
	  // without rebuilding m_aggState, so the state seeded above survives any call made during the
	  // superclass and panel setup.
	  m_aggregateRulesPanel = m_aggregatePanel.getUAggregateRulesPanel();
    m_dimensionModelOperatorGridPanel = m_aggregateRulesPanel.getUDimensionModelOperatorGridPane();
  }
  
  public void setSkipSparsity(boolean skipSparsity) {
      m_skipSparsity = skipSparsity;
  }

  public UDimensionSelectObjectPanel getDimensionSelectPanel() {
	return m_dimSelectObjectPanel;
  }

  
  /**
   * Returns the general panel's own dimension list, not the cube's. Once initialise has found the
   * rules grid, each call also replaces m_aggState with one built from these dimensions, so
   * getOperator and getBasedon reflect new edits only after a call here.
   */
  public List<UDimensionPreSummarizationDO> getDimensionDOs() {
      List dimensions = m_dimSelectObjectPanel.getDimensions();
      if (m_dimensionModelOperatorGridPanel != null) {
          m_aggState = new UAggregationState();
          for (Iterator iterator = dimensions.iterator(); iterator.hasNext();) {
    	      UDimensionPreSummarizationDO dimension = (UDimensionPreSummarizationDO)iterator.next();
    	      // the operator as edited, else (the Aggregation tab not shown yet) as stored
    	      String operator = (dimension.getUIOperator() != null) ? dimension.getUIOperator() : dimension.getOperator();
    	      m_aggState.setOperator(dimension, operator, dimension.getBasedOnMeasureId(), dimension.getAggregationOrder(), dimension.getAggFromLevel());
          }
      }
      return dimensions;
  }

  /**
   * Names come in the order the general panel lists its dimensions.
   */
  public List<String> getDimensionNames() {
	  List names = new ArrayList<String>();
	  for (Iterator iterator = m_dimSelectObjectPanel.getDimensions().iterator(); iterator.hasNext();) {
	      UDimensionPreSummarizationDO dimension = (UDimensionPreSummarizationDO)iterator.next();
          names.add(dimension.getName());
	      
	  }
	  return names;
  }

  @Deprecated
  public DefaultListModel getSelectedListModel2() {
    return m_dimSelectObjectPanel.getSelectedListModel();
  }
  
  /**
   * Makes the UCubeDO's dimension list match the general panel's, without reordering the
   * dimensions it keeps; both steps match with equals. Example: cube A,B,C and panel A,C,D. Step 1
   * removes B, giving A,C. Step 2 finds A and C, then inserts D after C, its predecessor in the
   * panel, giving A,C,D.
   */
  public void updateCubeDODimensionList() {
    UCubeDO cube = (UCubeDO)this.getDataObject();
    
    //Step 1. remove dimensionDO object from cubeDO if no longer found in the dimensionDO object list
    for (Iterator cubeDimDOs = cube.getDimensionDOs().iterator(); cubeDimDOs.hasNext();) {
      UDimensionDO cubeDimension = (UDimensionDO)cubeDimDOs.next();
      boolean found = false;
      for (Iterator propertyDimDOs = m_dimSelectObjectPanel.getDimensions().iterator(); propertyDimDOs.hasNext();) {
        UDimensionDO dimension = (UDimensionDO)propertyDimDOs.next();
        if (cubeDimension.equals(dimension)) {
          found = true;
          break;
        }
      }
      if (!found) {
        //remove dimensionDO from cubeDO
        cubeDimDOs.remove();
      }
    }
    
    //Step 2. add new dimensionDO object to cubeDO if dimensionDO obect is not found in the cubeDO object list
    UDimensionPreSummarizationDO existingDimensionDO = null;
    for (Iterator propertyDimDOs = m_dimSelectObjectPanel.getDimensions().iterator(); propertyDimDOs.hasNext();) {
      // doFromList is the panel entry before the current one. By now it is in the cube list,
      // either found there or just inserted, so indexOf below does not return -1.
      UDimensionDO doFromList = existingDimensionDO;
      existingDimensionDO = (UDimensionPreSummarizationDO)propertyDimDOs.next();
      boolean found = false;
      for (Iterator cubeDimDOs = cube.getDimensionDOs().iterator(); cubeDimDOs.hasNext();) {
        UDimensionDO cubeDimension = (UDimensionDO)cubeDimDOs.next();
        if (cubeDimension.equals(existingDimensionDO)) {
          found = true;
          break;
        }
      }
      if (!found) {
         //insert it right after the previous dimension of the list, or first if there is none
        if(doFromList != null) {
                     int location = cube.getDimensionDOs().indexOf(doFromList);
                      cube.getDimensionDOs().add(location + 1, existingDimensionDO);
                }
       else {
             // Example: cube A and panel D,A. D has no predecessor, so it goes to index 0, giving
             // D,A.
             cube.getDimensionDOs().add(0, existingDimensionDO);
        }
        // Newly added dimensions start selected, with all their hierarchies selected, summed up.
        existingDimensionDO.setSelected(true);
        existingDimensionDO.selectAllHierarchy(true);
        // An operator already set on the dimension is kept.
        if (existingDimensionDO.getOperator() == null)
          existingDimensionDO.setOperator("SUM");
      }
    }
  }

  public UGeneralPanel getGeneralPanel() {
    return m_dimSelectObjectPanel;
  }

  public UAggregatePanel getUAggregatePanel() {
    return m_aggregatePanel;
  }

  public UPhysicalPropCubePanel getPhysicalPropCubePanel(){

    return m_physicalPropCubePanel;
  }

  /**
   * Returns true if the cube is partitioned
   */
  public boolean isPartitioned(){
    return m_secondaryLevelPartitionPanel.isPartitioned();
  }

  /**
   * Returns the primary partition level
   */
  public PartitionHierarchyLevel getPrimaryHierarchyLevelPartition(){
    // Converts every partition level wrapper and keeps only the first; returns null when the
    // partitioning panel lists none.
    PartitionHierarchyLevel partitionHierarchyLevel=null;

    if (m_secondaryLevelPartitionPanel.getPartitionHierarchyLevels().size()>0){
      List hierarchyLevels = m_secondaryLevelPartitionPanel.getPartitionHierarchyLevels();
      partitionHierarchyLevel = (PartitionHierarchyLevel)  new HierarchyLevelUtilities().
                              buildPartitionHierarchyLevelFromHierarchyLevelWrapper(hierarchyLevels).get(0);
    }

    return partitionHierarchyLevel;
  }


  /**
   * This methods returns the full list of partitioned hierarchy levels
   * @return List
   */
    public List<PartitionHierarchyLevel> getPartitionedHierarchyLevels(){
      List result = null;
      List hierarchyLevelWrapers = m_secondaryLevelPartitionPanel.getPartitionHierarchyLevels();

      // Unlike getPrimaryHierarchyLevelPartition, this method makes no empty check; the utility
      // receives the panel's list as it is.
      result = new HierarchyLevelUtilities().buildPartitionHierarchyLevelFromHierarchyLevelWrapper(hierarchyLevelWrapers);

      return result;
    }

    /**
     * Matches names without regard to case, over getDimensionDOs, so the lookup also rebuilds
     * m_aggState. The first match wins, and null comes back when nothing matches.
     */
    public UDimensionDO getDimensionDOFromName(String dimensionName){
        UDimensionPreSummarizationDO dimensionDO = null;
  
        Iterator iter =getDimensionDOs().iterator();
        while (iter.hasNext()){
            UDimensionDO d =  (UDimensionDO) iter.next();
            if (d.getName().equalsIgnoreCase(dimensionName)){
                dimensionDO = (UDimensionPreSummarizationDO)d;
                break;
            }
        }
        return dimensionDO;
    }
    public boolean isCompressed() {
        return m_physicalPropCubePanel.isCompressed();
    }

    public boolean isMVOn(){
        return m_uMaterializedViewPanel.isMVOn();
    }

    public boolean isDefaultMeasureDerived(){
        return m_dimSelectObjectPanel.isDefaultMeasureDerived();
    }

    public String getDefaultMeasureName(){
        return m_dimSelectObjectPanel.getDefaultMeasureName();
    }    
    public boolean isFastRefresh() {
        return m_uMaterializedViewPanel.isFastRefresh();
    }
    public UAggregationState getAggregationState() {
        return m_aggState;
    }
    
    public String getDefaultDataType() {
        return m_physicalPropCubePanel.getDefaultDataType();
    }
    
    
    /**
     * Reads m_aggState as last built by initialise or getDimensionDOs; edits made since then show
     * only after one of those runs again.
     */
    public String getOperator(UDimensionDO dimension) {
        return m_aggState.getOperator(dimension);
    }
    public String getBasedon(UDimensionDO dimension) {
        return m_aggState.getBasedon(dimension);
    }
    
    /**
     * True only while the partitioning tab, index 3, is selected.
     */
    public boolean isTabOnPartitioning() {
        boolean isOnPartitioning = false;
        if (this.getSelectedIndex() == PARTITION_PAGE) {
            isOnPartitioning = true;
        }
        return isOnPartitioning;
    }
    
    // Asks the user to confirm changes that require the cube to be recreated
    public boolean cancel(DataObject dataobject) {
        
        if (this.isCreate()) {//don't ask for create
            return false;
        }
        
        UCubeDO cube = (UCubeDO)dataobject;
        boolean showCountMsg = false;
        boolean showAggragetionMsg = false;
        try {
            if (cube.isEmpty()) {
                return false;
            }
            List<CubeChange> recreate = cube.getRecreateChanges();
            StringBuffer msg = new StringBuffer();
            // Each recreate change adds one indented message line. The exception is
            // AGGREGATION_MAINTAINCOUNT, which adds its own unindented line only when it is the
            // sole change.
            for (Iterator<CubeChange> iterator = recreate.iterator(); iterator.hasNext();) {
                CubeChange change = iterator.next();
                if (change == CubeChange.COMPRESSED_OFF) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.COMPRESSION.OFF") + "\n");
                }
                if (change == CubeChange.COMPRESSED_ON) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.COMPRESSION.ON") + "\n");
                }
                if (change == CubeChange.PARTITION_OFF) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.PARTITION.OFF") + "\n");
                }
                if (change == CubeChange.PARTITION_ON) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.PARTITION.ON") + "\n");
                }
                if (change == CubeChange.PARTITION_CHANGE) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.PARTITION.CHANGE") + "\n");
                }
                if (change == CubeChange.DIMENSIONALITY) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.DIMENSIONALITY") + "\n");
                }
                if (change == CubeChange.DIMENSION_SPARSITY) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.DIMENSION_SPARSITY") + "\n");
                }
                if (change == CubeChange.DATATYPE) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.DATATYPE") + "\n");
                }                
                if (change == CubeChange.AGGREGATION) {
                    msg.append("  " + ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.AGGREGATION") + "\n");
                    showAggragetionMsg = true;
                }

                if ( change == CubeChange.AGGREGATION_MAINTAINCOUNT) {
                    showCountMsg = true;
                    if(recreate.size() == 1) { //only MAINTAINCOUNT changed: show just its message
                        msg.append(ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.MAINTAINCOUNT") + "\n");                       
                    }
                }

            }           
            // A lone MAINTAINCOUNT change is confirmed with its own message, without the recreate
            // question.
            if (recreate.size() == 1 && showCountMsg && javax.swing.JOptionPane.NO_OPTION == MiscUtils.showConfirmMessage(msg.toString(),
                              ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.RECREATE.TITLE"))) {                
                return true;
            }          
            // A lone AGGREGATION change shows the reaggregation text above its line, and the
            // answer is settled here, skipping the general prompt below.
            if (recreate.size() == 1 && showAggragetionMsg) {
                StringBuffer buff = new StringBuffer(ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.CUBE.REAGG") + "\n" + msg.toString()) ;
                
                if (javax.swing.JOptionPane.NO_OPTION == MiscUtils.showConfirmMessage(buff.toString(),
                                          ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.RECREATE.TITLE"))){
                    return true;
                }
                return false;
            }
            // Any other mix, for example COMPRESSED_ON with PARTITION_CHANGE, gives two lines
            // under the recreate question; answering No returns true.
            if (!cube.isEmpty() && msg.length() > 0 && javax.swing.JOptionPane.NO_OPTION == MiscUtils.showConfirmMessage(ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.RECREATE.QUESTION") + "\n" + msg.toString(),
                                                                        ResourceUtils.getString("PROPERTY_VIEWER.UCUBE.EDIT.RECREATE.TITLE"))){
                
                return true;
            }
            return false;
        } catch (SQLException e) {
            // A database error while reading the cube lets the change go ahead without a prompt.
            return false;
        }
        
    }
    
    /*
     * Returns a set containing any unmapped components in a cube
     */
    public Set<MdmObject> getUnmapped() {
        int found;
        Set<MdmObject> notfound = new HashSet<MdmObject>();
        UCubeDO cube = (UCubeDO)this.getDataObject();
        MdmCube mdmcube = cube.getCube();
        List maps = mdmcube.getCubeMaps();
        if (maps != null && maps.size() > 0) {
            List measuredos = cube.getMeasureDOs();
            Iterator iter = measuredos.iterator();
            UMeasureDO muDO;
            MeasureMap mmap;
            MdmMeasure mdmme;
            while (iter.hasNext()) {
                muDO = (UMeasureDO)iter.next();
                mdmme = muDO.getMeasure();
                found = 0;
                if (!(mdmme instanceof MdmDerivedMeasure)) {   //exclude DerivedMeasure from check
                    Iterator mapIter = maps.iterator();
                    // The labeled break leaves both loops at the first map that covers the
                    // measure.
                    outer:while (mapIter.hasNext()) {
                        CubeMap cmap = (CubeMap)mapIter.next();
                        List<MeasureMap> mmapList = cmap.getMeasureMaps();
                        for(Iterator<MeasureMap> it = mmapList.iterator(); it.hasNext();)  {
                            mmap = it.next();
                            if (mmap.getMeasure().equals(mdmme)) {
                                found = 1;
                                break outer; 
                            } 
                        }
                    }
                } else {
                    found = 1;
                }
                if (found == 0) {
                    notfound.add(mdmme);
                }
            }
            // The dimensions checked are the general panel's, not the cube's, and this call also
            // rebuilds m_aggState.
            List dimos = this.getDimensionDOs();
            Iterator diter = dimos.iterator();
            UDimensionDO diDO;
            MdmPrimaryDimension dime;
            while (diter.hasNext()) {
                diDO = (UDimensionPreSummarizationDO)diter.next();
                dime = diDO.getDimension();
                found = 0;
                Iterator mapIter = maps.iterator();
                while (mapIter.hasNext()) {
                    CubeMap cmap = (CubeMap)mapIter.next();
                    List<CubeDimensionalityMap> dmapList = cmap.getDimensionalityMaps();
                    for(Iterator<CubeDimensionalityMap> it = dmapList.iterator(); it.hasNext();)  {
                        CubeDimensionalityMap dmap = it.next();
                        if (dmap.getDimensionality().getDimension().equals(dime)) {
                            found = 1;
                            // This break leaves only the current map's list; found stays 1, so
                            // scanning later maps does not change the result.
                            break; 
                        }
                    }
                }
                if (found == 0) {
                        notfound.add(dime);
                    }
            }

        } else { //the cubemap isnt even defined so the cube is unmapped as well as all its components.  Nothing else to test
            notfound.add(mdmcube);

        }
        return notfound;
    }

    private boolean m_skipSparsity = true;
    
	/**
	 * Tab indexes, in the order the panels are added. The language tab added by addLanguagePanel
	 * is the second tab.
	 */
	private static final int GENERAL_PAGE = 0;
	private static final int AGGREGATION_PAGE = 2;
	private static final int PARTITION_PAGE = 3;
	private static final int PHYSICAL_PAGE = 4;
	private static final int MATERIALIZED_VIEW_PAGE = 5;
	
	/**
	 * General tab panel, and the source of the dimension list that getDimensionDOs,
	 * getDimensionNames and updateCubeDODimensionList read.
	 */
	private UDimensionSelectObjectPanel m_dimSelectObjectPanel;
	private UAggregatePanel m_aggregatePanel;
	/**
	 * Both are set only at the end of initialise; while the grid panel is null, getDimensionDOs
	 * does not rebuild m_aggState.
	 */
	private UAggregateRulesPanel m_aggregateRulesPanel;
	private UDimensionModelOperatorGridPanel m_dimensionModelOperatorGridPanel;
	/**
	 * Partitioning tab panel, behind isPartitioned and both partition level lists.
	 */
	private UCubeSecondaryLevelPartitionPanel m_secondaryLevelPartitionPanel;
	private UPhysicalPropCubePanel m_physicalPropCubePanel;
	private UMaterializedViewPanel m_uMaterializedViewPanel;
	/**
	 * Holds each dimension's operator, based-on measure, order and from-level; initialise and
	 * getDimensionDOs replace it with a new object rather than updating it.
	 */
	private UAggregationState m_aggState;
}
