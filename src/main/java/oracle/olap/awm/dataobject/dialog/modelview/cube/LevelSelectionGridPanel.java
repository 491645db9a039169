package oracle.olap.awm.dataobject.dialog.modelview.cube;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditAdapter;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.modeler.AggregateDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.DimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.modeler.HierarchyDO;
import oracle.olap.awm.dataobject.modeler.HierarchyLevelDO;
import oracle.olap.awm.dataobject.modeler.LevelDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * This class creates and manages the level selection table within the 
 * PresummarizationOptionsPanel class.
 */
class LevelSelectionGridPanel extends JPanel
	implements TwoDModelListener
{

   EWTScrollPane m_scrollPaneTable;
   SpreadTable2 m_table;
   ArrayTwoDModel m_tableModel;
   PresummarizationOptionsPanel m_parentPanel;
   
   /**
    * Columns 0 to 2 are also used by literal index in jbInit and the edit listener, so these
    * values must stay in step with them.
    */
   private final static int COL_LEVEL_SELECTED = 0;
   private final static int COL_LEVEL_NAME = 1;
   //Column 2 just keeps the corresponding data objects for the respective rows
   private final static int COL_LEVEL_OBJECT = 2;

   JButton m_selectAllButton;
	JButton m_deSelectAllButton;
   
   /**
    * The buttons are not built here. addUI must run before setLevelsInPanel or setEnabledUI.
    */
   LevelSelectionGridPanel(PresummarizationOptionsPanel parent)
	   {
      m_parentPanel = parent;

      jbInit();
   }
	
   private void jbInit()
	   {
	   // Three headers make three model columns. The "hidden" header belongs to the object column,
	   // which is never shown. The model starts with zero rows.
	   String[] sArray = new String[]{"", ResourceUtils.getString("MODELER.DIMENSION.PRESUM.LEVELS"), "hidden"};
	   ArrayOneDModel m_tableHeaderModel = new ArrayOneDModel(sArray);
	   
	   m_tableModel = new ArrayTwoDModel(sArray.length, 0);
	   
	   m_table = new SpreadTable2(m_tableModel, m_tableHeaderModel, null);
	   
	   m_table.setColumnWidth(0, 50); 
	   m_table.setColumnWidth(1, 225);
	   m_table.setColumnVisible(2, false);
	   
	   Grid m_grid = m_table.getGrid();
	   
	   m_grid.setGridSelectionManager
		   (new GeneralGridSelectionManager
		    (0, 
		     1, 
		     0));
	   
	   Header columnHeader = m_table.getColumnHeader();
	   columnHeader.setCanMoveItems(true);
	   columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));    

	   //This function sets the focus order properly between
	   //the column header and grid within the spread table
	   MiscUtils.setNextFocusableComponent(columnHeader, m_grid);

	   m_scrollPaneTable = new EWTScrollPane();
	   m_scrollPaneTable.getViewport().add(m_table);
	   m_scrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	   m_scrollPaneTable.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	   
	   // set up the grid's first column to accept / display booleans as checkboxes:
	   m_table.getGrid().setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
	   m_table.getGrid().setColumnPainter(0, CheckPainter.getPainter());
	   
	   m_table.getGrid().addEditListener(                           
		   new GridEditAdapter() 
		   {
		       public
		       void cellEdited(GridEvent e) 
		       {
		           if (e.getColumn() == 0) 
		           {
		        	   // Column 2 holds either a LevelDO or the value-based hierarchy object added
		        	   // in setLevelsInPanel. Both are handled as ModelDO here and in
		        	   // populateDataObject.
		        	   ModelDO modelDO = (ModelDO)m_tableModel.getData(COL_LEVEL_OBJECT, e.getRow());
		        	   modelDO.setSelected(((Boolean)m_tableModel.getData(0, e.getRow())).booleanValue());
		           }
		       }
		
		       public 
		       void cellEditing(GridEvent ge) {}
		   }
		   );
	   
	   // notify the parent panel whenever the table is modified:
	   m_tableModel.addModelListener(this);
   }
   
   public SpreadTable2 getSpreadTable()
   {
      return m_table;
   }
	
	/**
	 * addUI must have been called first; the buttons are created there.
	 */
	public void setEnabledUI(boolean enable)
		{
		m_table.setEnabled(enable);
		m_selectAllButton.setEnabled(enable);
		m_deSelectAllButton.setEnabled(enable);
		}
   
	/**
	 * This method adds the new button bar to the side of the level selection list
	 */
	public void addUI()
	{
		//Add the "Select All" button
		String s = ResourceUtils.getString("MODELER.DIMENSION.PRESUM.BUTTON.SELECT_ALL");
		// The mnemonic marker is removed from the label, and its position and key are applied
		// separately. The Deselect All button below works the same way.
		m_selectAllButton = new JButton(StringUtils.stripMnemonic(s)); 
		int mnemonicIndex = StringUtils.getMnemonicIndex(s);
		m_selectAllButton.setDisplayedMnemonicIndex(mnemonicIndex);

		int c = StringUtils.getMnemonicKeyCode(s);
		m_selectAllButton.setMnemonic(c);
		
		//Add the "Deselect All" button
		s = ResourceUtils.getString("MODELER.DIMENSION.PRESUM.BUTTON.DE_SELECT_ALL");
		m_deSelectAllButton = new JButton(StringUtils.stripMnemonic(s)); 
		int mneIndex = StringUtils.getMnemonicIndex(s);
		m_deSelectAllButton.setDisplayedMnemonicIndex(mneIndex);
		
		c = StringUtils.getMnemonicKeyCode(s);
		m_deSelectAllButton.setMnemonic(c);
		
		//Finally, create the button bar
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.setOrientation(ButtonBar.VERTICAL);
		buttonBar.setAlignment(javax.swing.SwingConstants.CENTER);
		buttonBar.add(m_selectAllButton);
		buttonBar.add(m_deSelectAllButton);
		
		// Create the scrollpane
		EWTScrollPane scrollPaneList = new EWTScrollPane();
		// Swing components have a single parent, so adding m_table here moves it out of
		// m_scrollPaneTable. From now on the table is shown through this pane.
		scrollPaneList.getViewport().add(m_table);

		// Define the layout
		this.setLayout(new GridBagLayout());
		// The table cell at column 0 takes all spare width and height. The button bar in column 1
		// stretches only horizontally.
		GridBagConstraints cns = new GridBagConstraints();
		cns.gridx = 0;
		cns.gridy = 0;
		cns.gridheight = 1;
		cns.gridwidth = 1;
		cns.weightx = 1.0;
		cns.weighty = 1.0;
		cns.fill = GridBagConstraints.BOTH;
		
		//Add the level selection list
		this.add(scrollPaneList, cns);
		cns.gridx += 1;
		cns.weighty = 0.0;
		cns.fill = GridBagConstraints.HORIZONTAL;
		
		//Add the button bar
		this.add(buttonBar, cns);
		
		// Set up event handlers for pressing the buttons:
		m_selectAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
				{
				setAllSelectLevels(true);
				}
		});

		m_deSelectAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setAllSelectLevels(false);
			}
		});
	}
   
   public void setLevelsInPanel(DimensionPreSummarizationDO dimensionPreSumDO)
	   {
   	   // Detach the listener while rows are rebuilt so that clearing and refilling the model
   	   // doesn't call fieldValueChanged once per row. It is attached again at the end of this
   	   // method.
   	   m_tableModel.removeModelListener(this);
	   
	   AggregateDO ado = (AggregateDO)m_parentPanel.m_dataObject;
	   
	   ArrayList levelsList = dimensionPreSumDO.getSortedLevelDOs();
	   
	   // The table is only switched on here. When the dimension list is disabled on a 10.2 or
	   // later workspace, the table keeps whatever state it had before.
	   if (m_parentPanel.m_listDimension.isEnabled())
	   {
		   m_table.setEnabled(true);
	   }
	   // Rows disabled by the previous dimension are re-enabled first; only levels that fail
	   // isLevelSelectable are disabled again below.
	   m_table.getGrid2().setEnabledAllRows();
	   //Set the entire level panel to disable if the cube is sparse and the dimension is sparse 
	   boolean cubeSparse = ado.getOwnerCubeDO().getSparse();
	   
	   // The sparse and dimension-list checks only disable the table for workspaces older than
	   // 10.2.
	   if (ado.getWorkspaceDO().isVersionPre10_2())
	   {
		   if (dimensionPreSumDO.getSparse() && cubeSparse) 
		   {
			   m_table.setEnabled(false);
		   }
		   
		   if (!m_parentPanel.m_listDimension.isEnabled())
			{
				m_table.setEnabled(false);
			}
	   }
	   
	   if (dimensionPreSumDO.isUIOperatorNoAgg())
	   {
		   m_table.setEnabled(false);
	   }
	   // Must come after every setEnabled call above so the buttons follow the table's final
	   // state. addUI must already have run, or the buttons are null.
	   m_selectAllButton.setEnabled(m_table.isEnabled());
	   m_deSelectAllButton.setEnabled(m_table.isEnabled());
	   
	   int totalDimSelectableRows = 0;
	   if (m_tableModel.getRowCount() != 0)
		   {
		   m_tableModel.removeRows(0, m_tableModel.getRowCount());
		   }
	   
	   for(LevelDO levelDO : (ArrayList<LevelDO>)levelsList)
   		{
	   		// totalDimSelectableRows is both the row count so far and the index of the row being
	   		// filled, so rows follow the order of getSortedLevelDOs.
	   		m_tableModel.addRows(totalDimSelectableRows, 1);
	   		m_tableModel.setData(COL_LEVEL_NAME, totalDimSelectableRows, levelDO.getName());
	   		m_tableModel.setData(COL_LEVEL_OBJECT, totalDimSelectableRows, levelDO);

	   		// A level that can't be chosen gets its row disabled and is forced to unselected
	   		// before the checkbox is written below. This way the box shows false and Select All
	   		// skips the row.
	   		if (!isLevelSelectable(ado, dimensionPreSumDO, levelDO))
   			{
   				m_table.getGrid2().setEnabledRow(totalDimSelectableRows, false);
   				levelDO.setSelected(false);
   			}
	   	
	   		m_tableModel.setData(COL_LEVEL_SELECTED, totalDimSelectableRows, new Boolean(levelDO.isSelected()));
	   		totalDimSelectableRows++;
   	  	}
	   
	   // do this only if the dimension method of partitioning is by value
	   if (dimensionPreSumDO.isValueBased())
	   	{
		   // add a row for the value based hierarchy 
		   m_tableModel.addRows(totalDimSelectableRows, 1);
		   // The value-based hierarchy row is always appended after all level rows and is never
		   // disabled by isLevelSelectable.
		   m_tableModel.setData(COL_LEVEL_NAME, totalDimSelectableRows, ResourceUtils.getString("MODELER.AGGREGATE.VALUE.HIER"));
		   m_tableModel.setData(COL_LEVEL_OBJECT, totalDimSelectableRows, dimensionPreSumDO.getValuePreSumDO());
		   m_tableModel.setData(COL_LEVEL_SELECTED, totalDimSelectableRows, new Boolean(dimensionPreSumDO.getValuePreSumDO().isSelected()));
	   }
	   m_tableModel.addModelListener(this);
   	}

	
	public void populateDataObject()
	{
		// Copies every row's checkbox, including disabled rows, into its data object. Disabled
		// rows hold false from setLevelsInPanel.
		for(int i = 0; i < m_tableModel.getRowCount(); i++)
		{	
			ModelDO modelDO = (ModelDO)m_tableModel.getData(COL_LEVEL_OBJECT, i);
			modelDO.setSelected(((Boolean)m_tableModel.getData(COL_LEVEL_SELECTED, i)).booleanValue());
		}
	}
   
   /**
    * Every model change marks the parent panel as modified, except while setLevelsInPanel has the
    * listener detached.
    */
   public void columnsAdded(TwoDModelEvent e)
	   {
	   m_parentPanel.fieldValueChanged();
	   }

   public void columnsRemoved(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}

   public void invalidateCells(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}

   public void invalidateColumns(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}

   public void invalidateRows(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}

   public void rowsAdded(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}

   public void rowsRemoved(TwoDModelEvent e)
		{
		m_parentPanel.fieldValueChanged();
		}
   
   private boolean isLevelSelectable(AggregateDO ado, DimensionDO dimensionDO, LevelDO levelDO)
	   {
	   // A cube has at most one partitioned dimension.
	   
	   // 1) If the dimension is selected and the cube is not partitioned, every level is selectable.
	   
	   // 2) If this dimension is the partitioned one, a level must be the partitioned level, a level
	   // after it in the partitioned hierarchy, or a level after the partitioned level in the dimension
	   // that appears in another selected hierarchy.
	   
	   // 3) In addition, the level must belong to a selected hierarchy of the dimension.

	   HierarchyDO hier = null;
	   
	   int partitionTypeNone = 0;	
	   CubeDO cubeDO = ado.getOwnerCubeDO();
	   
	   DimensionDO partitionedDimension = cubeDO.getPartitionDimension();
	   
	   HierarchyDO partitionedHierarchy = cubeDO.getPartitionHierarchy();
	   
	   HierarchyLevelDO partitionedLevel = cubeDO.getPartitionLevel();
	  
	   // When the cube is not partitioned, its partition settings are ignored and only the
	   // hierarchy checks below apply.
	   if(!cubeDO.getIsPartitioned())
	   	{
		   partitionedDimension = null;
	   	}
	   
	   // everything except case 1 needs further checks
	   if((!dimensionDO.isSelected()) || (partitionedDimension != null))
	   	{
		   ArrayList levels = new ArrayList();
	   		// we have a partitioned dimension
		   
		   if ((partitionedDimension != null) && (partitionedDimension.equals(dimensionDO)))
		   	{
			   // case 2
			   		   
			   // start from the partitioned level and add all levels thru and including reaching the last level

			   // loop through the hierarchies in this dimension to find the location of the partitioned level
			   
			   Iterator i = dimensionDO.getHierarchyDOVector().iterator();
				
				for(;i.hasNext();)
					{
					hier = (HierarchyDO)i.next();
					
					if(hier.equals(partitionedHierarchy))
						{
						Iterator j = hier.getHierarchyLevelDOVector().iterator();
						
						for(;j.hasNext();)
							{
							HierarchyLevelDO hlDO = (HierarchyLevelDO)j.next();
							
							if(hlDO.equals(partitionedLevel))
								{
								// add this level
								
								levels.add(hlDO.getLevelDO());
								
								// loop through the rest of this hierarchy and add those levels
								for(;j.hasNext();)
									{
									HierarchyLevelDO levelDO2 = (HierarchyLevelDO)j.next();
									
									levels.add(levelDO2.getLevelDO());
									}
								
								}
							}
						}
					}
							
			    // loop through the levels in this dimension
				Vector otherLevels = new Vector();
				Vector allLevelVector = dimensionDO.getLevelDOVector();
				
				boolean foundLevel = false;
				// Without a partitioned level, only levels found in the partitioned hierarchy
				// above are allowed.
				if (partitionedLevel != null)
				{
				// Walks the dimension's own level order. Every level up to and including the
				// partitioned level is skipped, so otherLevels holds only the levels after it.
				for(Iterator e = allLevelVector.iterator();e.hasNext();)
				{
					LevelDO	levelDO1 = (LevelDO)e.next();

					// is this a level that is below the partitioned level

					if(!foundLevel)
						{
						if (levelDO1.equals(partitionedLevel.getLevelDO()))
							foundLevel = true;
						
						// The partitioned level itself was already added from the partitioned
						// hierarchy, so it is not put in otherLevels.
						continue;
						}
				
				
					otherLevels.add(levelDO1);
				}
				
				// we should now have a list of the levels after the partitioned level

				// loop through the hierarchies in this dimension and find the levels that
				// are on the list above
				
				for(Iterator ih = dimensionDO.getHierarchyDOVector().iterator();ih.hasNext();)
					{
					HierarchyDO hh = (HierarchyDO)ih.next();
					
					// skip the partitioned hierarchy that we have already covered above
					
					if (!hh.equals(partitionedHierarchy))
						{
						// allow only the selected hierarchies to be eligible
						
						if(hh.isSelected())
							{
							// check each level in these hierarchies
							for(Iterator il = hh.getHierarchyLevelDOVector().iterator();il.hasNext();)
								{
								HierarchyLevelDO hlDO = (HierarchyLevelDO)il.next();
								
								// is this levelDO ON the non partitioned list and NOT currently on the list?
								
								LevelDO otherLevelDO = hlDO.getLevelDO();
								
								if (otherLevels.contains(otherLevelDO))
									{
									// has this level already been added
									
									if(!levels.contains(otherLevelDO))
										{
										levels.add(otherLevelDO);
										}
									}
								}
							}
						}
					}
				}
			}
	   
		// The partition rule limits levels only on the partitioned dimension. Other dimensions go
		// straight to the hierarchy check.
		if (partitionedDimension != null)
			{
			if (partitionedDimension.equals(dimensionDO))
				{
				if(!levels.contains(levelDO))
					{
					return false;
					}
				}
			}

		// case 3
		Iterator i = dimensionDO.getHierarchyDOVector().iterator();
		
		for(;i.hasNext();)
			{
			HierarchyDO dohier = (HierarchyDO)i.next();
			
			if (dohier.isSelected())
				{
				for(Iterator j = dohier.getHierarchyLevelDOVector().iterator();j.hasNext();)
					{
					HierarchyLevelDO hlDO = (HierarchyLevelDO)j.next();
					
					if(hlDO.equals(levelDO))
					{
					return true;
					}
				}
			}
		}
		// Reached when no selected hierarchy of the dimension contains the level.
		return false;
	}
	// case 1 (dimension is selected and there is no partitioned dimension)
		return true;
	}
	
	/**
	 * Only enabled rows change, so levels that can't be chosen stay unselected. Each setData fires
	 * a model event, and the parent is notified once per changed row.
	 */
	private void setAllSelectLevels(boolean select)
	{
		Boolean selectBoolean = new Boolean(select);
		for(int i = 0; i < m_tableModel.getRowCount(); i++)
		{
			ModelDO levelDO = (ModelDO)m_tableModel.getData(COL_LEVEL_OBJECT, i);
				
			if(m_table.getGrid2().isEnabledRow(i))
			{
				m_tableModel.setData(COL_LEVEL_SELECTED, i, selectBoolean);
				levelDO.setSelected(select);
			}
		}
	}
}
