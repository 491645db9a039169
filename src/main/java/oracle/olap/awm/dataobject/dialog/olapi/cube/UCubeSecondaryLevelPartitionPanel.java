/*
 * Backs the cube dialog's partitioning tab by hosting a MainPartitionPanel and answering its
 * callbacks with dimension, hierarchy, level, connection and preference lookups resolved through
 * the owning property viewer. On a new cube, customPopulateDataObject derives default partition
 * levels before the tab has been shown; later, populateDataObject reads the user's level
 * selections and precompute percentages from the main panel. Both store the result in
 * partitionAndPrecomputeList, and populateCubeDO writes its first entry to the cube as the primary
 * partition and the rest as secondary partitions. validateFields checks that same list, so it only
 * has effect after one of the populate methods has built it. maxPartitionSelections is set by
 * determineMaxNumberOfPartitions and read back by getDefaultPartitions.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.olap.app.metadata.CubePartition;
import oracle.olap.app.metadata.PartitionHierarchyLevel;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.ErrorDisplayImpl;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.ResourcesImpl;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionConstructModelHelper;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;
import oracle.olap.cube.partition.model.PartitionOlapApiDependency;
import oracle.olap.cube.partition.query.CubePartitionQuery;
import oracle.olap.cube.partition.query.HierarchyLevelDistinctCounts;

public class UCubeSecondaryLevelPartitionPanel extends PropertyPanel {
    /**
     * Limit on how many partition levels may be chosen when the cube does not report tier-2
     * multi-level partition support.
     */
    public final static int MAX_PARTITION_TIER_1 = 1; 
    /**
     * Limit used instead of tier 1 when the cube reports MULTI_LEVEL_PARTITION_TIER_2_SUPPORT.
     */
    public final static int MAX_PARTITION_TIER_2 = 1024;
    /**
     * Stays null until a populate method runs; entry 0 is the primary partition level and any
     * later entries become secondary partitions.
     */
    private List<PartitionAndPrecompute> partitionAndPrecomputeList;
 
    private oracle.olap.cube.partition.MainPartitionPanel         mainPartitionPanel;
    
    /**
     * The two helper fields hold separate HierarchyLevelUtilities instances, each exposed to the
     * main panel through its own interface.
     */
    private PartitionHierarchyLevelHelper partitionHierarchyLevelHelper = new HierarchyLevelUtilities();
    private PartitionConstructModelHelper partitionConstructModelHelper = new HierarchyLevelUtilities();
    private PartitionOlapApiDependency partitionOlapApiDependency = new PartitionAWDeployment();

    /**
     * Starts at tier 1 and is overwritten each time determineMaxNumberOfPartitions runs.
     */
    private int maxPartitionSelections = MAX_PARTITION_TIER_1;
    
    public UCubeSecondaryLevelPartitionPanel(PropertyViewer viewer) {
        super(viewer, "awmmod_cs_prop_cube_partition_tab");
        // jbInit creates mainPartitionPanel, which nearly every other method delegates to, so it
        // must run inside the constructor.
        jbInit();
    }
    
    public JFrame getFrame()
    {
        return AwmFrame.getInstance();
    }
    
    public List<HierarchyLevelWrapper> getPartitionHierarchyLevels() {
        return mainPartitionPanel.getPartitionSelections();
    }
    
    public boolean isCompressed() {
        return ((UCubePropertyViewer)getViewer()).isCompressed(); 
    }
    
    @Override
    public boolean initialiseFieldsAfterUpdate() {
    	return true;
    }
    
    public void stopPrecomputeCellEditing() {
        mainPartitionPanel.stopPrecomputeCellEditing();
    }
    
     public void updateDimList(List<UDimensionPreSummarizationDO> list) {
        // Before the tab has been initialised there is nothing to refresh, so the call is ignored.
        if (!isInitialised())
            return;
        List<String> dimensionNameList = new ArrayList<String>();
        for (UDimensionPreSummarizationDO udo : list) {
            dimensionNameList.add(udo.getName());
        }

        mainPartitionPanel.updateDimList(dimensionNameList);
    }

    @Override
    public void initialiseFieldsFast(DataObject data) {
        UCubeDO cData = (UCubeDO) data;
        mainPartitionPanel.initialiseFieldsFast(cData);
    }
    
    public Connection getConnection(String dimensionName) {
        // Expects a dimension name that appears in the viewer's dimension list, because the lookup
        // returns null when nothing matches.
        return getDimensionDOFromName(dimensionName).getConnection();
    }
    
    public String getOwner() {
        // Returns the owner of the workspace that holds the cube being edited in the viewer.
        return ((UCubeDO)((UCubePropertyViewer)getViewer()).getDataObject()).getWorkspaceDO().getOwner();
    }
    
    public List<String> getHierarchyNames(String dimensionName) {
        List<UHierarchyDO> uhierarchyDOs = getDimensionDOFromName(dimensionName).getHierarchyDOs();
        List<String> hierarchyNames = new ArrayList<String>();
        for (UHierarchyDO uhdo : uhierarchyDOs) {
            hierarchyNames.add(uhdo.getName());
        }
        
        return hierarchyNames;
    }
        
    public int getNumberOfHierarchyLevels(String dimensionName, String hierarchyName) {                
        // The hierarchy is resolved by dimension and hierarchy name, and its level count is the
        // size of its level data object list.
        UHierarchyDO uHierarchyDO = new HierarchyLevelUtilities().getHierarchyDOFromName(dimensionName, hierarchyName);    
            
        return uHierarchyDO.getHierarchyLevelDOs().size();
    }
    
    public boolean isDimensionEmpty(String dimensionName) {
        // Starts as true, so that value is what comes back if isEmpty throws.
        boolean isEmpty = true;
        UDimensionDO uDimensionDO = getDimensionDOFromName(dimensionName);      		
        try {
                if(uDimensionDO.isEmpty()) {
                        isEmpty = true;
                } else {
                        isEmpty =false;
                }
        } catch (SQLException e) {
        	   // on failure the dimension is treated as empty
        }
        return isEmpty;
    }

    /**
     * Pairs one chosen partition level with its precompute percentage. The Integer is unboxed when
     * validateFields compares it with 0.
     */
    private class PartitionAndPrecompute {
        protected PartitionHierarchyLevel partitionHierarchyLevel;
        protected Integer precomputeValue;
        
    }
    
    private void jbInit()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.weighty = 0;
        c.insets = new Insets(0, 0, 0, 0);
        c.fill = GridBagConstraints.BOTH;
        // The main panel sits at the top-left and stretches horizontally, and with weighty 0 it
        // takes no spare vertical space.
        c.anchor = GridBagConstraints.NORTHWEST;
        
        mainPartitionPanel = new oracle.olap.cube.partition.MainPartitionPanel(this,
                                                                               new ResourcesImpl(),
                                                                               AwmFetchIcon.getInstance(),
                                                                               new ErrorDisplayImpl(),
                                                                               Logger.getJavaLogger());
                                                                               
        // GridBagLayout keeps its own copy of the constraints, so changing c.weighty afterwards
        // does not affect the main panel.
        this.add(mainPartitionPanel,c);
        
        c.weighty = 1.0;
        // The blank panel is added with weighty 1.0, so it receives the extra vertical space.
        this.add(new JPanel(),c);

    }

    public void setPartitionCheckBox(boolean b) {
        mainPartitionPanel.setPartitionCheckBox(b);
    }
    
    public boolean isPartitioned() {
        return mainPartitionPanel.isPartitioned();
    }
    
    /**
     * Keeps, in input order, only dimensions with at least one hierarchy that is both level-based
     * and selected. The lookup ignores case, and the output uses the data object's own name.
     */
    public List<String> filterDimensionList(List<String> dimNameList) {
        List<String> output = new ArrayList<String>();
        
        for (String dimName : dimNameList) {
            
            UDimensionDO udo = getDimensionDOFromName(dimName);
            boolean add = false;
            for (UHierarchyDO uho : udo.getHierarchyDOs()) {
                if (uho.isLevelHierarchy() && uho.isSelected()) {
                    add = true;
                    break;
                }
            }
            
            if (add) {
                output.add(udo.getName());
            }
        }
        
        return output;
    }
    
    @Override
    public ValidationError validateFields(DataObject data) {
        UCubeDO cData = (UCubeDO) data;
        
        ValidationError ve = null;
            
        if (partitionAndPrecomputeList != null && mainPartitionPanel.isPartitioned()) {
            if (partitionAndPrecomputeList.size() == 0) {
                ve = new ValidationError(null, ResourceUtils.getString("MODELER.CUBE.PARTITION.CHOOSE_ONE_LEVEL_ERROR_TEXT"), this, null, null);
            }
            
            // Applies only to sparse cubes with more than one partition level. For example, levels
            // with 40 and 0 percent fail here, while a single level set to 0 passes.
            if (ve == null && partitionAndPrecomputeList.size() > 1 && cData.getSparse()) {
                for (PartitionAndPrecompute ppc : partitionAndPrecomputeList) {
                    if (ppc.precomputeValue == 0) {
                        ve = new ValidationError(null, ResourceUtils.getString("MODELER.CUBE.PARTITION.PRECOMPUTE_NON_ZERO_ERROR_TEXT"), this, null, null);
                    }
                }
            }
            
            // An uncompressed cube may have only one partition level. Two levels produce the
            // uncompressed-limit error, provided the earlier checks passed.
            if (ve == null && !((UCubePropertyViewer)getViewer()).isCompressed() && partitionAndPrecomputeList.size() > 1) {
                ve = new ValidationError(null, ResourceUtils.getString("MODELER.CUBE.PARTITION.UNCOMPRESSED_CUBE_LIMIT_ERROR_TEXT"), this, null, null);
            }
        }
        
        return ve;
    } 
        
    @Override
    public void populateDataObject(DataObject data) {
        UCubeDO cData = (UCubeDO)data;
        // Ends any active edit in the precompute table before the percentages are read below.
        stopPrecomputeCellEditing();
        
        // When this tab is not the current one, the main panel's dimension list is first refreshed
        // from the cube's dimensions.
        if (!((UCubePropertyViewer)getViewer()).isTabOnPartitioning()) {
            updateDimList(cData.getDimensionDOs());
        }
        
        if (mainPartitionPanel.isPartitioned()) {
            cData.setIsPartitioned(true);
        }
        else {
            cData.setIsPartitioned(false);
        }

        if (mainPartitionPanel.isPartitioned()) {
            List<HierarchyLevelWrapper> hlwList = mainPartitionPanel.getPartitionSelections();
            // The list is rebuilt on every call in the main panel's selection order, so the first
            // selection becomes the primary partition.
            partitionAndPrecomputeList = new ArrayList<PartitionAndPrecompute>();
            PartitionAndPrecompute pap = null;
            
            // build pairs of PartitionHierarcyLevel with the associated precompute percentage value
            
            for (HierarchyLevelWrapper hlw : hlwList) {
                pap = new PartitionAndPrecompute();
                pap.partitionHierarchyLevel = hlw.getPartitionHierarchyLevel();
                pap.precomputeValue = mainPartitionPanel.getPrecomputeForHierarchyLevel(hlw);
                partitionAndPrecomputeList.add(pap);
            }
            
            // If partitioning is checked but no level is chosen, the cube's partition fields are
            // left unchanged and validateFields reports the choose-one-level error.
            if (partitionAndPrecomputeList.size() > 0) {
                UDimensionDO uddo = getDimensionDOFromName((String)mainPartitionPanel.getSelectedDimension());
                populateCubeDO(cData, uddo);    
                
                // Here the viewer is cast to UCubeState, while elsewhere it is cast to
                // UCubePropertyViewer, so the viewer must be both. A compressed cube gets
                // cost-based aggregation and an uncompressed one gets level-based aggregation.
                if (((UCubeState)getViewer()).isCompressed()) {
                    cData.getAggregateDO().setAggregationType(UAggregateDO.AggregationType.COST_BASED_AGG);
                } else {
                    cData.getAggregateDO().setAggregationType(UAggregateDO.AggregationType.LEVEL_BASED_AGG);                
                }
            }
        } else {
            // With partitioning off, every partition setting is cleared, and a precompute percent
            // of -1 is replaced with the default of 40.
            cData.setPartitionDimension(null);
            cData.setPartitionHierarchy(null);
            cData.setPartitionLevel(null);
            cData.resetSecondaryLevelPartitions();
            
            if (cData.getAggregateDO().getPrecomputePercent() == -1) {
                cData.getAggregateDO().setPrecomputePercent(40); //default value                 
            }
        }
   } 
   
    @Override
   public void customPopulateDataObject(DataObject data) {
        UCubeDO cData = (UCubeDO)data;
        
        // Runs only while creating a cube and before this tab has been initialised, so defaults
        // are in place even if the user never opens the tab.
        if (isCreate() && !isInitialised()) {
            
            
            // if the physical cube panel has not been initialised then make all dimensions SPARSE 
            
            if (!((UCubePropertyViewer)getViewer()).getPhysicalPropCubePanel().isInitialised()) {
                // Every dimension is marked sparse if the physical properties panel has not been
                // initialised yet.
                for (UDimensionPreSummarizationDO udo : cData.getDimensionDOs()) {
                    udo.setSparse(true);
                }
            }
            
            // get defaults
            UDimensionDO uddo = getDimensionDOFromName(getDefaultPartitionDimension(cData));
            // Default levels come from the chosen default dimension. Every default level gets a
            // precompute percent of 40.
            List<HierarchyLevelWrapper> hlwList = getDefaultPartitions(cData, uddo.getName());
            partitionAndPrecomputeList = new ArrayList<PartitionAndPrecompute>();
            PartitionAndPrecompute pap = null;
            
            // build pairs of default PartitionHierarcyLevel with the default associated precompute percentage value
            
            for (HierarchyLevelWrapper hlw : hlwList) {
                pap = new PartitionAndPrecompute();
                pap.partitionHierarchyLevel = hlw.getPartitionHierarchyLevel();
                pap.precomputeValue = 40;
                partitionAndPrecomputeList.add(pap);
            }
            
            if (((UCubeState)getViewer()).isCompressed()) {
                cData.getAggregateDO().setAggregationType(UAggregateDO.AggregationType.COST_BASED_AGG);
            } else {
                cData.getAggregateDO().setAggregationType(UAggregateDO.AggregationType.LEVEL_BASED_AGG);                
            }
            
            populateCubeDO(cData, uddo);
            
            // If no default level was found, the partition checkbox is cleared. By then
            // populateCubeDO has already marked the cube as not partitioned.
            if (partitionAndPrecomputeList.size() == 0) {
                mainPartitionPanel.setPartitionCheckBox(false);
            }
        }    
    } 
    
    /**
     * Writes the list into the cube. Entry 0 sets the partition dimension, hierarchy, level and
     * the aggregate precompute percent. The remaining entries become secondary partitions, each
     * tied to the given dimension and its level's own hierarchy.
     */
    private void populateCubeDO(UCubeDO cData, UDimensionDO uddo) {
        if (partitionAndPrecomputeList.size() > 0) {
            UHierarchyLevelDO selectedHierarchyLevel = (UHierarchyLevelDO)partitionAndPrecomputeList.get(0).partitionHierarchyLevel;
            UHierarchyDO selectedHierarchy = (UHierarchyDO)selectedHierarchyLevel.getHierarchyDO();
            
            
            cData.setPartitionDimension(uddo);
            cData.setPartitionHierarchy(selectedHierarchy);
            cData.setPartitionLevel(selectedHierarchyLevel);    
            Integer primaryPrecompute =  partitionAndPrecomputeList.get(0).precomputeValue;
            cData.getAggregateDO().setPrecomputePercent(primaryPrecompute);
            
            //set all of the additional levels again
            boolean first = true;
            // Secondary partitions are cleared first so that repeated populate calls replace them
            // instead of adding duplicates. For example, [Quarter 40, Month 20] gives primary
            // Quarter at 40 and one secondary, Month at 20.
            cData.resetSecondaryLevelPartitions();
            
            for (PartitionAndPrecompute pap : partitionAndPrecomputeList) {
                if (first) {
                    first = false;
                    continue;
                }

                cData.addSecondaryLevelPartition(uddo,((UHierarchyLevelDO)pap.partitionHierarchyLevel).getHierarchyDO(), pap.partitionHierarchyLevel, 
                                             pap.precomputeValue);       
            
            }
        } else {
            // An empty list turns partitioning off and clears the partition fields, the same as
            // the unchecked branch in populateDataObject.
            cData.setIsPartitioned(false);
            cData.setPartitionDimension(null);
            cData.setPartitionHierarchy(null);
            cData.setPartitionLevel(null);
            cData.resetSecondaryLevelPartitions();
            
            if (cData.getAggregateDO().getPrecomputePercent() == -1) {
                cData.getAggregateDO().setPrecomputePercent(40); //default value                 
            }
        }
        
    }
    
    /**
     * Picks the first time dimension that has a selected level-based hierarchy. If none exists, it
     * picks the dimension with the most such hierarchies, keeping the earliest on ties.
     */
    public String getDefaultPartitionDimension(CubePartition cDO) {
        UDimensionPreSummarizationDO defaultDimension = null;
        UCubeDO data = (UCubeDO)cDO;
        boolean found = false;
        for (UDimensionPreSummarizationDO udo : data.getDimensionDOs()) {
            // define the default partition dimension as the first TIME dimension with a selected level based hierarchy
            if (udo.isTime()) {
                int selectedLevelBasedHierarchies = 0;
                for (UHierarchyDO uho : udo.getHierarchyDOs()) {
                    if (uho.isLevelHierarchy() && uho.isSelected()) {
                        selectedLevelBasedHierarchies++;
                     }
                }
                
                if (selectedLevelBasedHierarchies > 0) {
                    defaultDimension = udo;
                    found = true;
                    break;
                }
            }
        }
        
        if (!found) {
            // did not find a selected level based hierarchy in a time dimension - so take the dimension with most selected level based hierarchies
            int maxLevelsHierarchy = 0;
            // Starts from the first dimension, which is the one returned when no dimension has any
            // selected level-based hierarchy. This requires the cube to have at least one
            // dimension.
            UDimensionPreSummarizationDO defaultDimensionWithMostSelected = (UDimensionPreSummarizationDO)((UCubeDO)cDO).getDimensionDOs().get(0);
            for (UDimensionPreSummarizationDO udo : ((UCubeDO)cDO).getDimensionDOs()) {
                int selectedLevelBasedHierarchies = 0;
                for (UHierarchyDO uho : udo.getHierarchyDOs()) {
                    if (uho.isLevelHierarchy() && uho.isSelected()) {
                        selectedLevelBasedHierarchies++;
                     }
                }
                
                // The comparison is strict, so ties keep the earlier dimension. For example,
                // counts A=1, B=3, C=3 pick B.
                if (selectedLevelBasedHierarchies > maxLevelsHierarchy) {
                    maxLevelsHierarchy = selectedLevelBasedHierarchies;
                    defaultDimensionWithMostSelected = udo;
                }
            }
            
            defaultDimension = defaultDimensionWithMostSelected;
        }
        
        return defaultDimension.getName();
    }
    
    /**
     * Besides returning the limit, this stores it in maxPartitionSelections, where
     * getMaxNumberOfPartitions reads it.
     */
    public int determineMaxNumberOfPartitions(CubePartition cDO) {
    
        // returns either 1 or 1024
        maxPartitionSelections = MAX_PARTITION_TIER_1;
        
        if (cDO.isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT")) {
            maxPartitionSelections = MAX_PARTITION_TIER_2;
        }
        
        return maxPartitionSelections;
    }
    
    public int getMaxNumberOfPartitions() {
        return maxPartitionSelections;
    }

    public void cleanup() {
        UCubeDO data = (UCubeDO)getViewer().getDataObject();
        // Drops the partition information view for the cube user's name in upper case, using a new
        // query object on the cube's connection.
        new CubePartitionQuery(data.getConnection(), new ResourcesImpl(), partitionOlapApiDependency).dropPartitionInformationView(data.getUsername().toUpperCase());
    }
    
    public List<HierarchyLevelWrapper> getSelectedPartitionsOnEdit(CubePartition cDO) {
        UCubeDO uCubeDO = (UCubeDO)cDO;
        List<PartitionHierarchyLevel> partitionHierarchyLevelList = uCubeDO.getSecondaryLevelPartitions();
        // The primary level goes in at index 0 ahead of the secondaries, matching the order
        // populateCubeDO writes them.
        partitionHierarchyLevelList.add(0, uCubeDO.getPartitionLevel());
        HierarchyLevelUtilities hierarchyLevelUtilities = new HierarchyLevelUtilities();
        return hierarchyLevelUtilities.buildHierarchyLevelWrapperFromPartitionHierarchyLevel(partitionHierarchyLevelList);
    }

    /**
     * Unlike filterDimensionList, this includes every selected hierarchy, whether or not it is
     * level-based.
     */
    public List<String> getAggregatedHierarchies(String queryDimensionName) {
        List<String> hierarchyNames = new ArrayList<String>();
        
        for (UHierarchyDO uhdo : getDimensionDOFromName(queryDimensionName).getHierarchyDOs()) {
            if (uhdo.isSelected()) {
                hierarchyNames.add(uhdo.getName());
            }
        }
        
        return hierarchyNames;
    }

    public List<HierarchyLevelWrapper> getDefaultPartitions(CubePartition cDO, String dimName) {
        UDimensionDO dimensionDO = null;
        List<HierarchyLevelWrapper> result = new ArrayList<HierarchyLevelWrapper>();
        dimensionDO = getDimensionDOFromName(dimName);
        
        
        // Refreshes maxPartitionSelections so the limit checked in the loop matches the cube's
        // tier support.
        determineMaxNumberOfPartitions(cDO);
        boolean b = ((UCubeDO)cDO).getSparse();
        
        int selectionCount = 0;
        if (dimensionDO != null) {
            List<UHierarchyDO> hierarchies = dimensionDO.getHierarchyDOs();
            
            
            
            // Only selected level-based hierarchies are counted. Others are skipped without ending
            // the loop.
            for (UHierarchyDO uho : hierarchies) {
                if (uho.isLevelHierarchy() && uho.isSelected()) {
                    selectionCount++;
                } else {
                    continue;
                }
                 
                 // A dense cube accepts only the first counted hierarchy, and any cube stops at
                 // the tier limit. The first hierarchy that fails ends the loop. For example, at
                 // tier 1 a sparse cube stops at the second counted hierarchy, while at tier 2 it
                 // keeps going.
                 if ((b || selectionCount <= 1) && selectionCount <= getMaxNumberOfPartitions()) {
                    List phls = uho.getHierarchyLevelDOs();
                    
                    // A hierarchy with more than two levels contributes its second level, and
                    // otherwise its first. The default hierarchy's level is placed at the front so
                    // it becomes the primary partition.
                    if (phls.size() > 2) {
                        if (uho.getIsDefault()) {
                            result.add(0,new HierarchyLevelWrapper((PartitionHierarchyLevel)phls.get(1)));
                        }else{
                            result.add(new HierarchyLevelWrapper((PartitionHierarchyLevel)phls.get(1)));
                        }
                    } else {
                        if (uho.getIsDefault()) {
                            result.add(0, new HierarchyLevelWrapper((PartitionHierarchyLevel)phls.get(0)));
                        }else{ 
                            result.add(new HierarchyLevelWrapper((PartitionHierarchyLevel)phls.get(0)));
                        }
                    }
                } else
                    break;      
            }
        }
        return result;
    }
    
    public List<String> getDimensionNames() {  
        return ((UCubePropertyViewer)getViewer()).getDimensionNames();
    }
    
    /**
     * Searches the viewer's dimensions in order, ignoring case, and returns the first match or
     * null when none matches.
     */
    public UDimensionDO getDimensionDOFromName(String dimensionName) {
        UDimensionPreSummarizationDO uddo =null;
        
        Iterator iterator = ((UCubePropertyViewer)getViewer()).getDimensionDOs().iterator();
        while (iterator.hasNext()) {
            UDimensionDO uddo2 = (UDimensionPreSummarizationDO)iterator.next();
            if (uddo2.getName().equalsIgnoreCase(dimensionName)) {
                uddo = (UDimensionPreSummarizationDO)uddo2;
                break;
            }
        }
        
        return uddo;
    }
    
    public int getPrecomputePercent(CubePartition cDO) {
         return ((UCubeDO)cDO).getAggregateDO().getPrecomputePercent();
    }
    
    public  String getPartitionHierarchyName(CubePartition cDO) {
        return ((UCubeDO)cDO).getPartitionHierarchy().getName();
    }
    
    public String getPartitionLevelName(CubePartition cDO) {
        return ((UCubeDO)cDO).getPartitionLevel().getLevelName();
    }
    
    public boolean showAutoManagePartitioning() {
        // The preference value is upper-cased, so any value starting with y or Y shows the
        // checkbox.
        String yn = (String)PreferencesManager.getInstance().getPreference("awm.show.automanage.partition.order.checkbox");
        yn = yn.toUpperCase();
        if(yn.startsWith("Y")) {
            return true;
        }
        
        return false;
    }

    public boolean allowPrecomputePercentEdit() {
        // Works the other way round from the method above: a value starting with y or Y turns
        // precompute editing off.
        String yn = (String)PreferencesManager.getInstance().getPreference("awm.disable.edit.precompute.values");
        yn = yn.toUpperCase();
        if(yn.startsWith("Y")) {
            return false;
        }
        
        return true;
    }
    
    public PartitionHierarchyLevelHelper getPartitionHierarchyLevelHelper() {
        return partitionHierarchyLevelHelper;
    }
    
    public PartitionConstructModelHelper getPartitionConstructModelHelper() {
        return partitionConstructModelHelper;
    }

    public HierarchyLevelDistinctCounts getHierarchyLevelDistinctCounts() {
        // Each call builds a new member-count object on the cube's connection with the shared
        // hierarchy-level helper.
        DataObject data = (DataObject)getViewer().getDataObject();
        return new PartitionMemberCount(data.getConnection(), partitionHierarchyLevelHelper);
    }
    
    public PartitionOlapApiDependency getPartitionOlapApiDependency() {
        return partitionOlapApiDependency;
    }
}
