/*
 * Builds and drives a Swing panel where the user turns cube partitioning on, picks a partition
 * dimension, chooses hierarchy levels with pre-compute values, and inspects partition members on a
 * second tab. Most data and decisions come from the UCubeSecondaryLevelPartitionPanel passed to
 * the constructor, and its helpers are handed to the child panels built here. A dimension chosen
 * in the combo box goes to ManagePartitionSelectionPanel, whose selections then fill
 * CubePartitionPrecomputePanel; pre-compute values are cached per dimension and restored when the
 * user switches back. Three boolean flags hold back listener side effects while the code sets
 * controls itself, so they must wrap any programmatic change. initialiseFieldsFast loads a
 * CubePartition and takes either a create path or an edit path.
 */
package oracle.olap.cube.partition;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.button.ButtonBar;
import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.app.metadata.CubePartition;
import oracle.olap.app.ui.MultiLineTextArea;
import oracle.olap.app.util.CursorUtil;
import oracle.olap.app.util.FetchIcon;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UCubeSecondaryLevelPartitionPanel;
import oracle.olap.cube.partition.model.HierarchyLevelWrapper;
import oracle.olap.cube.partition.model.PartitionConstructModelHelper;
import oracle.olap.cube.partition.model.PartitionHierarchyLevelHelper;
import oracle.olap.cube.partition.model.PartitionOlapApiDependency;
import oracle.olap.cube.partition.model.PrecomputeSelection;
import oracle.olap.cube.partition.query.HierarchyLevelDistinctCounts;

/**
 * Child panels are built with this instance as their owner, and the public methods below mostly
 * forward to the property panel or to one of those child panels.
 */
public class MainPartitionPanel extends JPanel implements OrderedPanel {

	/**
	 * Holds two tabs whose indices must match SELECT_PARTITIONS_TAB and
	 * PARTITION_MEMBER_ANALYSIS_TAB, because jbInit adds the tabs in that order.
	 */
	private JTabbedPane partitionPanels;
	/**
	 * The constructor dereferences this at once, so a non-null panel must be passed in despite the
	 * null initializer.
	 */
	private UCubeSecondaryLevelPartitionPanel partitionPropertyPanel = null;
	private ManagePartitionSelectionPanel managePartitionSelectionPanel;
	private CubePartitionPrecomputePanel precomputePanel;
	private CubePartitionOrderPanel partitionOrderPanel;
	private CubePartitionMemberAnalysisPanel partitionMemberAnalysisPanel;
	private PartitionExplainPanel partitionExplainPanel;
	private JCheckBox partitionCheckBox;
	/**
	 * Its text is replaced in initialiseFieldsFast by the tier 1 or tier 2 description, depending
	 * on maxPartitionSelections.
	 */
	private MultiLineTextArea m_partitionCubeMutliLineTextArea;
	private JLabel dimensionLabel;
    private JComboBox dimensionComboBox;
    private DefaultComboBoxModel dimensionComboBoxModel;
	private JButton hierarchyOrderButton;
	private JCheckBox  autoManageCheckBox;
	private JButton    clearPartitionsButton;
	
	private JSplitPane splitPane;
	
	/**
	 * Reset on each initialiseFieldsFast from determineMaxNumberOfPartitions; a value equal to
	 * MAX_PARTITION_TIER_1 selects the tier 1 description, and any other value selects tier 2.
	 */
	private int maxPartitionSelections = MAX_PARTITION_TIER_1;
	
	/**
	 * True while the combo model is emptied and refilled, which can change its selection. The
	 * combo listener returns at once, and the partition check box listener skips
	 * fieldValueChanged.
	 */
	private boolean isInitialising = false;
	/**
	 * True while a dimension is selected by code during edit loading or list refresh. The combo
	 * listener still rebuilds the tables but does not report a change, and it passes this flag on
	 * to showSelectedDimension.
	 */
	private boolean isEditInitializing = false;
	/**
	 * The auto-manage check box listener ignores events while setAutoCheckBoxSelected is changing
	 * the box.
	 */
	private boolean isSelecting = false;
	
	/**
	 * The dimension whose selections are on screen, or null when none is available. The combo
	 * listener updates it only after caching, so during that listener it still names the previous
	 * dimension.
	 */
	private String currentDimensionName;
	
	/**
	 * The tab shown before the latest change, or -1 after initialiseFieldsFast; on -1 a refused
	 * switch to the analysis tab falls back to the select-partitions tab.
	 */
	private int lastIndex;
	
	private Resources resources;
	private FetchIcon fetchIcon;
	private ErrorDisplay errorDisplay;
	
	/**
	 * Levels and dimension used by the last member analysis; arePartitionLevelsEqual compares
	 * against them so the analysis is not run again when nothing has changed.
	 */
	private List<HierarchyLevelWrapper> lastPartitionAnalysisLevels;
	private String lastPartitionDimensionName;
	
	private PartitionHierarchyLevelHelper partitionHierarchyLevelHelper;
	private PartitionConstructModelHelper partitionConstructModelHelper;
	private PartitionOlapApiDependency partitionOlapApiDependency;
	private Logger logger;
	
	/**
	 * The tier 1 limit also serves as the starting value of maxPartitionSelections.
	 */
	public static final int MAX_PARTITION_TIER_1 = 1;
	public static final int MAX_PARTITION_TIER_2 = 1024;
	
	private static final int SELECT_PARTITIONS_TAB = 0;
	private static final int PARTITION_MEMBER_ANALYSIS_TAB = 1;
	
	public MainPartitionPanel(UCubeSecondaryLevelPartitionPanel partitionPropertyPanel, Resources resources, FetchIcon fetchIcon, ErrorDisplay errorDisplay, Logger logger) {
		super();
		this.partitionPropertyPanel = partitionPropertyPanel;
		this.resources = resources;
		this.fetchIcon = fetchIcon;
		this.errorDisplay = errorDisplay;
		this.logger = logger;
		// The helpers are read before jbInit, because jbInit passes partitionHierarchyLevelHelper
		// to the child panels it creates.
		partitionHierarchyLevelHelper = partitionPropertyPanel.getPartitionHierarchyLevelHelper();
		partitionConstructModelHelper = partitionPropertyPanel.getPartitionConstructModelHelper();
		partitionOlapApiDependency = partitionPropertyPanel.getPartitionOlapApiDependency();
		jbInit();
	}
	
	public String getOwner() {
		return partitionPropertyPanel.getOwner();
	}
	
	public PartitionHierarchyLevelHelper getPartitionHierarchyLevelHelper() {
		return partitionHierarchyLevelHelper;
	}
	
	public PartitionConstructModelHelper getPartitionConstructModelHelper() {
		return partitionConstructModelHelper;
	}
	
	public PartitionOlapApiDependency getPartitionOlapApiDependency() {
		return partitionOlapApiDependency;
	}
	
	/**
	 * Connection lookup is fully delegated, and this panel keeps no connection of its own.
	 */
	public Connection getConnection(String owner) {
		return partitionPropertyPanel.getConnection(owner);
	}
		
	/**
	 * Whether the cube is compressed
	 */
	public boolean isCompressed() {
		return partitionPropertyPanel.isCompressed();
	}
	
	/**
	 * @return whether the option to automatically manage the partition order is shown
	 */
	public boolean showAutoManagePartitioning() {
		return partitionPropertyPanel.showAutoManagePartitioning();
	}
	
	/**
	 * @return either true or false depending on whether you are allowed to edit pre-compute percentages
	 */
	public boolean allowPrecomputePercentEdit() {
		return partitionPropertyPanel.allowPrecomputePercentEdit();
	}
	
	/**
	 * Refills the dimension list. The current dimension stays selected if it is still in the list,
	 * otherwise the first dimension of the list is selected.
	 */
	public void updateDimList(List<String> dimensionNames) {
	    // Enabled first so that a disable from an earlier empty list is undone; the empty-list
	    // branch below disables it again.
	    partitionCheckBox.setEnabled(true);
		isInitialising = true;
		
		dimensionComboBoxModel.removeAllElements();
		
	    // The combo shows only the filtered dimensions, so currentDimensionName is checked against
	    // this list and not against dimensionNames.
	    List<String> filteredDimensionList = partitionPropertyPanel.filterDimensionList(dimensionNames);
			
	    for( String dimName : filteredDimensionList ) {
	        dimensionComboBoxModel.addElement(dimName);
	    }
		
		isInitialising = false;
		
	    // For example, with current "TIME" and a refreshed list [PRODUCT, TIME], TIME is
	    // reselected without reporting a change; if TIME is gone, PRODUCT (the first entry) is
	    // selected instead.
	    if (filteredDimensionList.contains(currentDimensionName)) {
			isEditInitializing = true;
	        dimensionComboBox.setSelectedItem(currentDimensionName);
			isEditInitializing = false;
			// The selection above goes through the combo listener, and controls stay disabled
			// while partitioning is unticked.
			if (!partitionCheckBox.isSelected())
				enableUI(false);
	    } else if( dimensionComboBoxModel.getSize() > 0) {
	        // select the first item
			isEditInitializing = true;
	        dimensionComboBox.setSelectedItem(filteredDimensionList.get(0));
			isEditInitializing = false;
			
			if (!partitionCheckBox.isSelected())
				enableUI(false);
	    } else {
	        // No eligible dimension: selections, query counts and the pre-compute cache are
	        // cleared, then the partition box is unticked and disabled until updateDimList or
	        // initialiseFieldsFast enables it again.
	        currentDimensionName = null;

	        //explicitly clear all hierarchy selections and query counts from previously selected dimension
	        List<HierarchyLevelWrapper> selects = new ArrayList<HierarchyLevelWrapper>();
	        managePartitionSelectionPanel.initializePartitionSelections(null, selects);
	        
            enableUI(true);
            precomputePanel.clearCache();
	        managePartitionSelectionPanel.showSelectedDimension( null, false );
		    precomputePanel.populateTable( selects );
		
	        partitionCheckBox.setSelected(false);
		    partitionCheckBox.setEnabled(false);
		    enableUI(false);
	    }
	}
	
	/**
	 * Initialises the fields from the given cube partition
	 */
	public void initialiseFieldsFast(CubePartition cp) {
		// -1 marks that no tab has been left yet since loading.
		lastIndex = -1;
		
		partitionCheckBox.setEnabled(true);
		hierarchyOrderButton.setEnabled(true);
		// Auto-manage starts on; initializeOnEdit turns it off only when the saved selections are
		// in a custom order.
		autoManageCheckBox.setSelected(true);
		
		// Cleared so that the first visit to the analysis tab always runs an analysis for the
		// newly loaded cube.
		lastPartitionAnalysisLevels = new ArrayList<HierarchyLevelWrapper>();
		lastPartitionDimensionName = null;
		
		if(showAutoManagePartitioning())
			autoManageCheckBox.setVisible(true);
		else
			autoManageCheckBox.setVisible(false);
			
		// Hidden to match auto-manage being on; setAutoCheckBoxSelected shows it when auto-manage
		// is turned off.
		partitionOrderPanel.setVisible(false);
		
		// set the active tab to 'Select Partitions'
		partitionPanels.setSelectedIndex(SELECT_PARTITIONS_TAB);
		
		// initialise the partition key fields
		isInitialising = true; 
		// The combo is refilled with isInitialising set, so the listener ignores the selection
		// changes the refill causes.
		dimensionComboBoxModel.removeAllElements();
		
		List<String> dimensionNames = partitionPropertyPanel.getDimensionNames();
		List<String> filteredDimensionList = partitionPropertyPanel.filterDimensionList(dimensionNames);
					
		for( String dimName : filteredDimensionList ) {
		    dimensionComboBoxModel.addElement(dimName);
		}
			
		isInitialising = false;
		
		// initialise the partition description
		maxPartitionSelections = partitionPropertyPanel.determineMaxNumberOfPartitions(cp);
		
		// Only a limit of exactly 1 gets the tier 1 text; 1024 or any other value gets the tier 2
		// text.
		if(maxPartitionSelections == MAX_PARTITION_TIER_1)
			m_partitionCubeMutliLineTextArea.setText(resources.getString("MODELER.CUBE.PARTITION.DIM.DESC_TIER_1"));
		else
			m_partitionCubeMutliLineTextArea.setText(resources.getString("MODELER.CUBE.PARTITION.DIM.DESC_TIER_2"));
			
		// new cube or existing cube
		if(partitionPropertyPanel.isCreate()) {
			// The property panel decides between the new-cube path (default dimension and default
			// partitions) and the existing-cube path (saved partition settings).
			initializeOnCreate(cp, filteredDimensionList);
		} else {
			initializeOnEdit(cp, filteredDimensionList);
		}
		
		// Runs after either path, once the pre-compute table has its rows.
		precomputePanel.initializeCellEditor();
	}
	
	private void initializeOnCreate(CubePartition cp, List<String> filteredDimensionList) {
		if( filteredDimensionList.size() > 0 ) {
			currentDimensionName = partitionPropertyPanel.getDefaultPartitionDimension(cp);
		    // No suppression flag is set around this selection, unlike on the edit path, and
		    // currentDimensionName is set first, so the listener sees the default dimension as the
		    // current one.
		    dimensionComboBox.setSelectedItem(currentDimensionName);
			
			// initialise the partition table 
		    List<HierarchyLevelWrapper> initialSelects = partitionPropertyPanel.getDefaultPartitions(cp, currentDimensionName);
	        // The default partitions are loaded explicitly after the selection, and the
	        // pre-compute table is filled from those same default levels.
	        managePartitionSelectionPanel.initializePartitionSelections(currentDimensionName, initialSelects);
	        managePartitionSelectionPanel.showSelectedDimension(currentDimensionName, true);
		    precomputePanel.populateTable(initialSelects);
		    
		    // update the list of available dimension levels
		    managePartitionSelectionPanel.refreshPartitionLevelNames();
		    
        	// Needs the non-null currentDimensionName set above; with null it does nothing.
        	showQueryCounts();
		    
		    // On create the controls are enabled whatever state the partition check box is in.
		    enableUI(true);
		} else {
		    // Same clearing sequence as updateDimList for a cube with no eligible dimension.
		    currentDimensionName = null;

		    //explicitly clear all hierarchy selections and query counts from last dimension
	        List<HierarchyLevelWrapper> selects = new ArrayList<HierarchyLevelWrapper>();
	        managePartitionSelectionPanel.initializePartitionSelections(null, selects);
	        
            enableUI(true);
            precomputePanel.clearCache();
	        managePartitionSelectionPanel.showSelectedDimension( null, false );
		    precomputePanel.populateTable( selects );
		    
		    partitionCheckBox.setSelected(false);
		    partitionCheckBox.setEnabled(false);
		    enableUI(false);
		}
			
		// A new cube gets a fixed divider of 150 pixels, while an existing cube gets one derived
		// from the frame height.
		splitPane.setDividerLocation(150);
	}
	
	/**
	 * Initialises the fields for an existing cube.
	 */
	private void initializeOnEdit(CubePartition cp, List<String> filteredDimensionList) {
		// Delegated to the property panel before any edit state is loaded.
		cleanup();
		splitPane.setDividerLocation(calculateDividerLocation());
		
		// Held for the whole method so that combo selections made here rebuild tables without
		// calling fieldValueChanged; it is reset at the end.
		isEditInitializing = true;
		// Nulled so that the combo listener does not cache pre-compute values under the previous
		// cube's dimension when a dimension is selected below.
		currentDimensionName = null;
        		
		//partitioned cube
		if(cp.isPartitioned()) {
			partitionCheckBox.setSelected(true);
			enableUI(true);
        	  			
		    String selectedDimensionName = null;
		    // Case-sensitive match against the filtered list; if the saved dimension was filtered
		    // out, selectedDimensionName stays null and no dimension or cache is set up.
		    for( String dimensionName : filteredDimensionList) {
            	if ( dimensionName.equals( cp.getPartitionDimensionName() ) ) {
            		selectedDimensionName = dimensionName;
            	}
		    }
            
	        // Saved levels are loaded into the selection panel even when no matching dimension was
	        // found.
	        List<HierarchyLevelWrapper> initialSelects = partitionPropertyPanel.getSelectedPartitionsOnEdit(cp);
	        managePartitionSelectionPanel.initializePartitionSelections(selectedDimensionName, initialSelects);
	        	            
            //initialise the primary and secondary levels of ONLY one cache
           	List<PrecomputeSelection> primarySelectionsForCurrentDimension = cp.getSecondaryLevelPrecomputeValues();
           	int percent = partitionPropertyPanel.getPrecomputePercent(cp);
            // The percent is kept as its decimal string; for example 35 becomes "35".
            PrecomputeSelection primaryPrecomputeSelection = new PrecomputeSelection(partitionPropertyPanel.getPartitionHierarchyName(cp), partitionPropertyPanel.getPartitionLevelName(cp), new Integer(percent).toString());
            
            primarySelectionsForCurrentDimension.add(0, primaryPrecomputeSelection);
             
    		// The cache is filled before the combo selection, so the listener's
    		// restoreCachedSelections finds the saved values for this dimension.
    		if(selectedDimensionName != null) {
    			precomputePanel.initializeCache(selectedDimensionName, primarySelectionsForCurrentDimension);
            
            	// update the drop-down
        	    dimensionComboBox.setSelectedItem(selectedDimensionName);
            	
            	// if the order is custom then show it
            	if(managePartitionSelectionPanel.arePartitionSelectionsCustom()) {
            		// A custom saved order turns auto-manage off, shows the manual order panel and
            		// disables the hierarchy order button, matching what
            		// setAutoCheckBoxSelected(false) would do.
            		autoManageCheckBox.setSelected(false);
            		partitionOrderPanel.setVisible(true);
		            hierarchyOrderButton.setEnabled(false);
		    		managePartitionSelectionPanel.showAutomaticPartitionOrder();
            	}
	        }
		
		} else { //no partition key on edit
			 //explicitly clear all hierarchy selections and query counts from last dimension
	        List<HierarchyLevelWrapper> selects = new ArrayList<HierarchyLevelWrapper>();
	        // Not partitioned: the previous selections, counts and cache are cleared before a
	        // dimension is shown.
	        managePartitionSelectionPanel.initializePartitionSelections(null, selects);
	        
            enableUI(true);
            precomputePanel.clearCache();
		    
	        // update the drop-down
	        if (filteredDimensionList.size() > 0) {
	            // The first dimension is selected through the listener with isEditInitializing
	            // still true, so its tables are ready and currentDimensionName is set without
	            // reporting a change.
	            dimensionComboBox.setSelectedItem(filteredDimensionList.get(0));
	        } else {
	            // With no eligible dimension, the tables are emptied and partitioning can't be
	            // ticked.
	            managePartitionSelectionPanel.showSelectedDimension( null, false );
			    precomputePanel.populateTable( selects );
	            
	            partitionCheckBox.setSelected(false);
	            partitionCheckBox.setEnabled(false);
	        }
            
			// Both sub-branches end with partitioning unticked and the controls disabled.
			partitionCheckBox.setSelected(false);
			enableUI(false);
        }
		isEditInitializing = false;
	}
	
	public List<HierarchyLevelWrapper> getPartitionSelections() {
	    return managePartitionSelectionPanel.getPartitionSelections();
	}   
	
	public Object getSelectedDimension() {
	    return dimensionComboBox.getSelectedItem();
	}
	
	/**
	 * A cube is partitioned on a hierarchy level. Populating this table implies that you are changing the Hierarchy-Level values that
	 * correspond to a partition dimension. 
	 */
	public void populatePartitionTable(List<HierarchyLevelWrapper> partitions) {
	    precomputePanel.populateTable(partitions);
	}
	
	public void refreshPartitionLevelNames(List<HierarchyLevelWrapper> selects, List<String> dimensionList) {
	    precomputePanel.refreshPartitionLevelNames(selects, dimensionList);
	}
	
	public void reorderPartitionSelections(List<String> orderedHierarchies) {
	    managePartitionSelectionPanel.reorderPartitionSelections(orderedHierarchies);
	}
	
	public void upArrowSelected() {
	    precomputePanel.upArrowSelected();
	}
	
	public void downArrowSelected() {
	    precomputePanel.downArrowSelected();
	}
	
	/**
	 * Reports the check box state on screen, not the loaded CubePartition.
	 */
	public boolean isPartitioned() {
		return partitionCheckBox.isSelected();
	}
	
	public void setPartitionCheckBox(boolean b)	{
		partitionCheckBox.setSelected(b);
	}
	
	public boolean autoManagePartitionOrder() {
		return autoManageCheckBox.isSelected();
	}
	
	/**
	 * Inform the property panel that something changed
	 */
	public void fieldValueChanged() {
		partitionPropertyPanel.fieldValueChanged();
	}
	
	public int getMaxNumberOfPartitions() {
		return maxPartitionSelections;
	}
	
	/**
	 * Enables or disables every partition control together with both child panels.
	 */
	public void enableUI(boolean b) {
	    dimensionComboBox.setEnabled(b);
	    autoManageCheckBox.setEnabled(b);
	    managePartitionSelectionPanel.enableUI(b);
	    precomputePanel.enableUI(b);
	    clearPartitionsButton.setEnabled(b);
	    
		partitionPanels.setEnabled(b);
	    
	    // The order button is enabled only when enabling and auto-manage is on; for example,
	    // enableUI(true) with auto-manage off leaves it disabled, because the order panel handles
	    // ordering then.
	    if (b) {
	        if (autoManageCheckBox.isSelected()) {
	            hierarchyOrderButton.setEnabled(true);
	        } else {
	            hierarchyOrderButton.setEnabled(false);
	        }
	    } else {
	        hierarchyOrderButton.setEnabled(false);
	    }
	}
	
	/**
	 * Programmatically sets the auto-manage order check box and updates the order controls
	 */
	public void setAutoCheckBoxSelected(boolean b) {
	    // Wrapped in isSelecting so the box's own listener does not run
	    // showAutomaticPartitionOrder again.
	    isSelecting = true;
	    autoManageCheckBox.setSelected(b);
	    isSelecting = false;
	    
	    if (autoManageCheckBox.isSelected()) {
	        partitionOrderPanel.setVisible(false);
	        hierarchyOrderButton.setEnabled(true);
	        
	        // Only a switch to auto-manage reports a change here, and only outside initialisation;
	        // the off case just swaps the visible controls.
	        if (!isEditInitializing && !isInitialising) {
	        	fieldValueChanged();
	        }
	    } else {
	        partitionOrderPanel.setVisible(true);
	        hierarchyOrderButton.setEnabled(false);
	    }
	}
	
	
	/**
	 * Centres a width x height rectangle over comp and moves a negative coordinate to 10. For
	 * example, comp at (100, 50) sized 800x600 with 350x400 gives (325, 150).
	 */
	private static Rectangle centerWindow(Component comp, int width, int height) {
		//centre the window over the component
        double x = comp.getX();
        double y = comp.getY();
        double w = comp.getWidth();
        double h = comp.getHeight();
        int xx = (int)(x + ((w - width) / 2.0));
        int yy = (int)(y + ((h - height) / 2.0));
        if (xx < 0) {
            xx = 10;
        }
        if (yy < 0) {
            yy = 10;
        }
        return new Rectangle(xx, yy, width, height);
	}
	
	/**
	 * A quarter-plus of the frame height; for example, a 820-pixel-high frame gives 820 / 4.1 =
	 * 200.
	 */
	private int calculateDividerLocation() {
		return (int)((partitionPropertyPanel.getFrame().getBounds().getHeight())/4.1);	
	}
	
	public void cleanup() {
		partitionPropertyPanel.cleanup();
	} 
	
	public List<String> getAggregatedHierarchies(String currentDimensionName) {
		return partitionPropertyPanel.getAggregatedHierarchies(currentDimensionName);
	}
	
	/**
	 * Retrieves the pre-compute value (as an Integer) corresponding to 'hierarchyName.levelName'
	 */
    public int getPrecomputeForHierarchyLevel(HierarchyLevelWrapper hierLevel) {
        return precomputePanel.getPrecomputeForHierarchyLevel(hierLevel);
    }
    
    /**
     * For each hierarchy of the current dimension, uses counts the selection panel already holds,
     * or builds them from distinct counts in level order. For example, levels [YEAR, QUARTER,
     * MONTH] with counts {YEAR:3, QUARTER:12, MONTH:36} give [3, 12, 36]; a level missing from the
     * map gives a null entry.
     */
    public void showQueryCounts()
    {
        if(currentDimensionName != null)
        {
            HierarchyLevelDistinctCounts hierarchyLevelDistinctCounts = partitionPropertyPanel.getHierarchyLevelDistinctCounts();
            Object queryCountInfo[] = null;
            Object hierarchyDistinctData[] = null;
            for(Iterator hierarchyIter = partitionPropertyPanel.getHierarchyNames(currentDimensionName).iterator(); hierarchyIter.hasNext();)
            {
                String hierarchyName= (String)hierarchyIter.next();
                try
                {
                    // The busy cursor is set per hierarchy and restored in finally, so an
                    // SQLException shows a message for that hierarchy and the loop goes on to the
                    // next one.
                    CursorUtil.setBusyCursor(this);
                    Integer[] queryCount = managePartitionSelectionPanel.getQueryCounts(hierarchyName);
                    if( queryCount == null ) {
                    	//get the distinct values depending on hierarchy level order in expected order
                    	int levelCount =  partitionPropertyPanel.getNumberOfHierarchyLevels(currentDimensionName, hierarchyName);
                    	// The array length comes from getNumberOfHierarchyLevels while its entries
                    	// follow getHierarchyLevelNames, so both must report the same levels.
                    	queryCount = new Integer[levelCount];
                    	int j = 0;
                    	HashMap<String, Integer> hierarchyDistinctCounts = hierarchyLevelDistinctCounts.getHierarchyLevelDistinctCounts(currentDimensionName, hierarchyName);
                        List<String> levels =  partitionHierarchyLevelHelper.getHierarchyLevelNames(currentDimensionName, hierarchyName);
                    	for(String l : levels) {
                    		queryCount[j++] = ((Integer) hierarchyDistinctCounts.get(l));
                    	}
                    }
                    managePartitionSelectionPanel.showQueryCounts(hierarchyName, queryCount);
                }
                catch(SQLException ex)
                {
                   JOptionPane.showMessageDialog(this, "Error " + ex, "Error", JOptionPane.ERROR_MESSAGE);
                }
                finally
                {
                    CursorUtil.setDefaultCursor(this);
                }
            }
        }
    }
	
	/**
	 * Initialise the UI's layout
	 */
	private void jbInit() {  
		// Three rows in one column: instructions, the partition check box, and the tab pane, which
		// takes all the spare height.
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		partitionPanels = new JTabbedPane();
		
		PanelComponentUIHelper UIhelper = new PanelComponentUIHelper(resources);
		JLabel label = UIhelper.newJLabel("MODELER.CUBE.PARTITION.PANEL.TOP.INSTRUCTIONS_LABEL");
		this.add(label, gbc);
		
		// partition box
		gbc.gridy++;
		partitionCheckBox = UIhelper.newJCheckBox("MODELER.CUBE.PARTITION.CHECK_BOX.PARTITION.LABEL");
		this.add(partitionCheckBox, gbc);
		
		// make the tabbed panels
		gbc.gridy++;		
		// Must come after partitionCheckBox is created, because this method adds the check box's
		// listener.
		JPanel mainTabbedPanel = constructMainPartitionTabbedPanel();
		
		partitionExplainPanel = new PartitionExplainPanel(resources);
		partitionMemberAnalysisPanel = new CubePartitionMemberAnalysisPanel(this, partitionHierarchyLevelHelper, resources);
		// The add order sets the tab indices that SELECT_PARTITIONS_TAB and
		// PARTITION_MEMBER_ANALYSIS_TAB rely on.
		partitionPanels.add(resources.getString("MODELER.CUBE.PARTITION.TAB.SELECT_PARTITIONS"), mainTabbedPanel);
		partitionPanels.add(resources.getString("MODELER.CUBE.PARTITION.TAB.MEMBER_ANALYSIS"), partitionMemberAnalysisPanel);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		this.add(partitionPanels, gbc);
		
		// Leaving the analysis tab calls cleanup. Entering it requires at least one selection and
		// a loaded dimension; otherwise it switches back and shows a message. Returning early
		// keeps lastIndex at the tab the user came from.
		partitionPanels.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				int selectedIndex = partitionPanels.getSelectedIndex();
				
				if(lastIndex == PARTITION_MEMBER_ANALYSIS_TAB && 
				   selectedIndex != PARTITION_MEMBER_ANALYSIS_TAB)
					cleanup();
			
				if(selectedIndex == PARTITION_MEMBER_ANALYSIS_TAB) {
					if(getPartitionSelections().size() == 0) {
						
						// Changing the selected tab here runs this listener again for the tab
						// being restored.
						if(lastIndex != -1)
							partitionPanels.setSelectedIndex(lastIndex);
						else
							partitionPanels.setSelectedIndex(SELECT_PARTITIONS_TAB);
						
						JOptionPane.showMessageDialog(MainPartitionPanel.this, resources.getString("MODELER.CUBE.PARTITION.NO_PARTITIONS_SELECTED.MSG"), resources.getString("MODELER.CUBE.PARTITION.NO_PARTITIONS_SELECTED.TITLE"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					else if(partitionPropertyPanel.isDimensionEmpty(currentDimensionName)) {
						
						if(lastIndex != -1)
							partitionPanels.setSelectedIndex(lastIndex);
						else
							partitionPanels.setSelectedIndex(SELECT_PARTITIONS_TAB);
						
						JOptionPane.showMessageDialog(MainPartitionPanel.this, resources.getString("MODELER.CUBE.PARTITION.DIMENSION_NOT_LOADED.MSG", currentDimensionName), resources.getString("MODELER.CUBE.PARTITION.DIMENSION_NOT_LOADED.TITLE"), JOptionPane.INFORMATION_MESSAGE);
						return;
					} else {
					    // The analysis runs again only when the dimension or the ordered levels
					    // differ from the last run, and the levels and dimension are recorded
					    // afterwards.
					    if (!arePartitionLevelsEqual(lastPartitionAnalysisLevels, getPartitionSelections())) {
            				DisplayPartitionMemberContents details = new DisplayPartitionMemberContents(partitionPropertyPanel, partitionMemberAnalysisPanel, resources, errorDisplay, currentDimensionName, getPartitionSelections(), partitionConstructModelHelper);
            				details.setLogger(logger);
            				details.displayPartitionMemberDetails();
            				lastPartitionAnalysisLevels = getPartitionSelections();
            				lastPartitionDimensionName = currentDimensionName;
					    }
					}
				}
				// Skipped by the refusal branches, so lastIndex never holds the analysis tab after
				// a refused switch.
				lastIndex = selectedIndex;
			}
		});
	}
	
	/**
	 * Equal only when the current dimension matches lastPartitionDimensionName ignoring case and
	 * both lists hold the same hierarchy and level pairs in the same order, also ignoring case.
	 * For example, [Calendar.Year] and [CALENDAR.YEAR] match, but a null current or last dimension
	 * never does.
	 */
	private boolean arePartitionLevelsEqual(List<HierarchyLevelWrapper> list1, List<HierarchyLevelWrapper> list2) {
	    boolean eq = true;
	    if (currentDimensionName == null || !currentDimensionName.equalsIgnoreCase(lastPartitionDimensionName)) {
	        return false;
	    } else {
	        if (list1.size() == list2.size()) {
    	        for( int i = 0; i < list1.size(); i++ ) {
    	            HierarchyLevelWrapper hw1 = list1.get(i);
    	            HierarchyLevelWrapper hw2 = list2.get(i);
    	            if (!hw1.getHierarchyName().equalsIgnoreCase(hw2.getHierarchyName()) ||
    	                !hw1.getLevelName().equalsIgnoreCase(hw2.getLevelName())) {
    	                return false;
    	            }
    	        }
    	        return eq;
	        } else {
	            return false;
	        }
	    }
	}

	/**
	 * Ask the pre-compute panel to stop editing.
	 */
	public void stopPrecomputeCellEditing() {
	    precomputePanel.stopEditing();
	}
	
	/**
	 * @return a top level tabbed panel that wraps the table for partition selections and the table for setting the
	 * precompute for partition selections
	 */
	private JPanel constructMainPartitionTabbedPanel() {
	    
		// Rows of the select-partitions tab: description, dimension combo, hierarchy label with
		// buttons, a split pane holding the selection table above and the pre-compute table below,
		// then the auto-manage check box. Listeners are wired at the end.
		JPanel panel = new JPanel();
		
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		// initialise the partition description
		gbc.gridy++;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    m_partitionCubeMutliLineTextArea = new MultiLineTextArea(resources.getString("MODELER.CUBE.PARTITION.DIM.DESC"), 2, 60);
		PanelComponentUIHelper UIhelper = new PanelComponentUIHelper(resources);

		// The FlowLayout wrapper keeps the text area at its preferred size, aligned left.
		JPanel p = new JPanel();	
		LayoutManager layout = new FlowLayout(FlowLayout.LEFT);
		p.setLayout(layout);
		p.add(m_partitionCubeMutliLineTextArea);
		
	    panel.add(p, gbc);
	        
	    //initialise the partition dimension combo
	    JPanel dimComboPanel = new JPanel();
	    dimComboPanel.setLayout(new GridBagLayout());
		// The label keeps its size while the combo takes the rest of the row.
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.gridx = 0;
		gbc3.gridy = 0;
		gbc3.gridwidth = 1;
		gbc3.gridheight = 1;
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.weightx = 0.0;
		gbc3.weighty = 0.0;
		gbc3.fill = GridBagConstraints.NONE;
		gbc3.insets = new Insets(0, 0, 0, 0);
		dimensionLabel = UIhelper.newJLabel("MODELER.CUBE.PARTITION.SELECTION_DIMENSION_LABEL");
		dimComboPanel.add(dimensionLabel, gbc3);
		
		gbc3.weightx = 1.0;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		gbc3.gridx = 1;
		gbc3.insets = new Insets(0, 5, 0, 0);
		dimensionComboBoxModel = new DefaultComboBoxModel();
		dimensionComboBox = new JComboBox(dimensionComboBoxModel);
		dimensionLabel.setLabelFor(dimensionComboBox);
		dimComboPanel.add(dimensionComboBox, gbc3);
		
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.gridwidth = 3;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		panel.add(dimComboPanel, gbc);
		
		// make new partition selection panel
		managePartitionSelectionPanel = new ManagePartitionSelectionPanel(this, partitionHierarchyLevelHelper, resources);
		// make new pre-compute panel
	    precomputePanel = new CubePartitionPrecomputePanel(this, resources);
	    
	    // hierarchy label and buttons
	    gbc.gridy++;
	    gbc.gridx = 0;
	    gbc.gridwidth = 1;
	    gbc.insets = new Insets(5, 5, 0, 5);
	    JLabel label = UIhelper.newJLabel("MODELER.CUBE.PARTITION.SELECTION_HIERARCHY_LABEL");
	    panel.add(label, gbc);
	    
	    gbc.gridx = 1;
	    gbc.gridwidth = 2;
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.EAST;
	    gbc.insets = new Insets(5, 5, 2, 5);
	    
	    // Both buttons sit right-aligned in a ButtonBar next to the hierarchy label.
	    hierarchyOrderButton = UIhelper.newJButton("MODELER.CUBE.PARTITION.ORDER_HIERARCHIES_LABEL");
	    
	    clearPartitionsButton = UIhelper.newJButton("MODELER.CUBE.PARTITION.CLEAR_SELETIONS_LABEL");
	    
	    ButtonBar bb = new ButtonBar();
	    
	    bb.add(hierarchyOrderButton);
	    bb.add(clearPartitionsButton);
	    
	    panel.add(bb, gbc);
	    
	    JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(managePartitionSelectionPanel);
	    
        partitionOrderPanel = new CubePartitionOrderPanel(this, fetchIcon);
        
        // Pre-compute table in the centre and manual order panel to the east, hidden until
        // auto-manage is turned off.
        JPanel comboContainer = new JPanel();
        
        comboContainer.setLayout(new BorderLayout());
        comboContainer.setBackground(Color.WHITE);
        
        comboContainer.add(precomputePanel, BorderLayout.CENTER);
        comboContainer.add(partitionOrderPanel, BorderLayout.EAST);
	    partitionOrderPanel.setVisible(false);  
	    
        splitPane = new JSplitPane();
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setTopComponent(scrollPane);
        splitPane.setBottomComponent(comboContainer);
        // The starting divider is overridden during initialisation by 150 or by the frame-based
        // value.
        splitPane.setDividerLocation(175);

        gbc.gridy++;
        gbc.gridx = 0;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.insets = new Insets(0, 5, 5, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(splitPane, gbc);

        gbc.gridy++;
	    gbc.gridx = 0;
	    gbc.weighty = 0.0;
	    gbc.gridwidth = 3;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(2, 5, 5, 5);
	    autoManageCheckBox = UIhelper.newJCheckBox("MODELER.CUBE.PARTITION.AUTOMATICALLY_MANAGE_ORDER_LABEL");
	    panel.add(autoManageCheckBox, gbc);

		// Ticking or unticking partitioning enables or disables all controls, and reports a change
		// only outside initialisation.
		partitionCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    enableUI(partitionCheckBox.isSelected());
				
			    if (!(isInitialising || isEditInitializing))
			    	fieldValueChanged();

			}
		});
		
		// Order matters: the old dimension's pre-compute values are cached before the new
		// dimension is shown, then the table is refilled and the new dimension's cached values
		// restored, and only then is currentDimensionName updated for showQueryCounts. For
		// example, PRODUCT to TIME caches PRODUCT's values and restores TIME's.
		dimensionComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    
			    if (isInitialising) return;
			    
			    String newDimensionName = (String)dimensionComboBox.getSelectedItem();
			    
				if (!isEditInitializing) fieldValueChanged();
			    
				if (currentDimensionName != null) {
				    precomputePanel.cacheCurrentSelections(currentDimensionName);
				}
				
                managePartitionSelectionPanel.showSelectedDimension(newDimensionName, isEditInitializing);
                List<HierarchyLevelWrapper> levels = managePartitionSelectionPanel.getPartitionSelections();
			    precomputePanel.populateTable(levels);
			    precomputePanel.restoreCachedSelections(newDimensionName);
			    
			    managePartitionSelectionPanel.refreshPartitionLevelNames();
			    
			    // Updated last so that the caching step above still used the previous dimension.
			    currentDimensionName = newDimensionName;
			    showQueryCounts();
			    
			}
		});
		
		autoManageCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    // User clicks reorder the selections automatically before the controls are
			    // switched to match the new state.
			    if (!isSelecting) {
			        managePartitionSelectionPanel.showAutomaticPartitionOrder();
			        setAutoCheckBoxSelected(autoManageCheckBox.isSelected());
			    }
			}
		});
		
		hierarchyOrderButton.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    // Only hierarchies that are also aggregated are offered, in the order the
			    // selection panel holds them.
			    if( currentDimensionName != null ) {
			        List<String> orderedHierarchies = new ArrayList<String>();
			        List<String> aggregatedHierarchies = getAggregatedHierarchies(currentDimensionName);
			        for( String hier : managePartitionSelectionPanel.getOrderedHierarchies() ) {
			            if (aggregatedHierarchies.contains(hier)) orderedHierarchies.add(hier);
			        }
			        
		            CubeHierarchyOrderDialog d = new CubeHierarchyOrderDialog(
		                    partitionPropertyPanel.getFrame(), 
		                    MainPartitionPanel.this.resources.getString("MODELER.CUBE.PARTITION.ORDER_HIERARCHIES.TITLE"),
		                    orderedHierarchies,
		                    managePartitionSelectionPanel,  
		                    MainPartitionPanel.this.resources, MainPartitionPanel.this.fetchIcon);
		        
		            //centre the dialog over the frame
		            Rectangle r = centerWindow(partitionPropertyPanel.getFrame(), 350, 400);
		            
		            // Shown as a 350x400 dialog centred on the frame.
		            d.setBounds(r);
		    
		            d.setVisible(true);
			        
			        // Focus returns to this panel once setVisible has returned.
			        grabFocus();
			    }
			}
		});
		
		clearPartitionsButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		        // A change is reported only when clearSelections reports that it cleared
		        // something.
		        if (managePartitionSelectionPanel.clearSelections()) {
		            fieldValueChanged();
		        }
		    }
		});
		
		return panel;
	}
}
