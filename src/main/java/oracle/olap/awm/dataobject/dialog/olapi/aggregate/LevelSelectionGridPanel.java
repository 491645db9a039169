/*
 * Shows the levels of one dimension's presummarization settings as a checkbox grid and keeps each
 * row's checkbox in step with the level object stored in a hidden column. The owner calls addUI
 * after construction to build the buttons and layout, then calls setLevelsInPanel each time a
 * dimension is shown. setEnabledUI and setLevelsInPanel both use the buttons, so addUI must run
 * first. Which rows are enabled comes from isLevelSelectable, which compares the owning cube's
 * partition dimension, hierarchy and level with the dimension's selected hierarchies. Every table
 * model event is passed to the parent panel's fieldValueChanged, except while setLevelsInPanel
 * rebuilds the rows.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UCubeState;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

class LevelSelectionGridPanel extends JPanel implements TwoDModelListener {

  private EWTScrollPane m_scrollPaneTable;
  private SpreadTable2 m_table;

  /**
   * Each row has three columns: the checkbox Boolean at COL_LEVEL_SELECTED, the display name at
   * COL_LEVEL_NAME, and the UModelDO behind the row at COL_LEVEL_OBJECT.
   */
  private ArrayTwoDModel m_tableModel;

  /**
   * Supplies the data object, the dimension list and the viewer, and is told through
   * fieldValueChanged whenever the model changes.
   */
  private UPresummarizationOptionsPanel m_parentPanel;

  private static final int COL_LEVEL_SELECTED = 0;
  private static final int COL_LEVEL_NAME = 1;
  private static final int COL_LEVEL_OBJECT = 2;


  /**
   * Both buttons are created only in addUI and are null until it runs.
   */
  private JButton m_selectAllButton;
  private JButton m_deSelectAllButton;

  public LevelSelectionGridPanel(UPresummarizationOptionsPanel parentPanel) {
    super();
    m_parentPanel = parentPanel;
    jbInit();
  }

  /**
   * Builds the model, the grid and the checkbox editor; the table starts with zero rows, which
   * setLevelsInPanel fills later.
   */
  private void jbInit() {

    String[] columns = new String[] {"",
                                     ResourceUtils.getString(
                                         "MODELER.DIMENSION.PRESUM.LEVELS"),
                                     "hidden"};
    ArrayOneDModel model = new ArrayOneDModel(columns);

    m_tableModel = new ArrayTwoDModel(columns.length, 0);

    m_table = new SpreadTable2(m_tableModel, model, null);
    m_table.setColumnWidth(0, 50);
    m_table.setColumnWidth(1, 225);
    // The object column stays in the model so a row index leads straight to its data object, but
    // the user never sees it.
    m_table.setColumnVisible(COL_LEVEL_OBJECT, false);

    Grid grid = m_table.getGrid();
    {
      GeneralGridSelectionManager gsmgr =
          new GeneralGridSelectionManager(0, 1, 0);
      grid.setGridSelectionManager(gsmgr);
    }

    Header columnHeader = m_table.getColumnHeader();
    {
      columnHeader.setCanMoveItems(true);
      GeneralHeaderSelectionManager hsmgr =
          new GeneralHeaderSelectionManager(1);
      columnHeader.setHeaderSelectionManager(hsmgr);
    }

    MiscUtils.setNextFocusableComponent(columnHeader, grid);
    m_scrollPaneTable = new EWTScrollPane();
    m_scrollPaneTable.getViewport().add(m_table);
    m_scrollPaneTable.setHorizontalScrollBarPolicy(m_scrollPaneTable.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_scrollPaneTable.setVerticalScrollBarPolicy(m_scrollPaneTable.VERTICAL_SCROLLBAR_AS_NEEDED);

    m_table.getGrid().setColumnCellInputHandler(COL_LEVEL_SELECTED,
                                                BooleanInputHandler.
                                                getCellInputHandler());
    m_table.getGrid().setColumnPainter(COL_LEVEL_SELECTED, CheckPainter.
                                       getPainter());
    // Writes an edited checkbox straight back to that row's object, so the object follows the grid
    // without waiting for populateDataObject.
    m_table.getGrid().addEditListener(new GridEditAdapter() {
      public void cellEdited(GridEvent e) {
        if (e.getColumn() == COL_LEVEL_SELECTED) {
          ((UModelDO)m_tableModel.getData(
              COL_LEVEL_OBJECT,
              e.getRow())).setSelected( (Boolean) m_tableModel.getData(
              COL_LEVEL_SELECTED, e.getRow()));
        }
      }
    });

    // From here on, every model event the table raises reaches the parent's fieldValueChanged.
    m_tableModel.addModelListener(this);

  }


  public SpreadTable2 getSpreadTable() {
    return m_table;
  }

  /**
   * Needs addUI to have run, because the buttons are created there.
   */
  public void setEnabledUI(boolean enabled) {
    m_table.setEnabled(enabled);
    m_selectAllButton.setEnabled(enabled);
    m_deSelectAllButton.setEnabled(enabled);
  }

  /**
   * Strips the mnemonic marker from each resource label and sets its index and key code on the
   * button, then lays out the table and a vertical button bar side by side.
   */
  public void addUI() {

    String dispString = ResourceUtils.getString(
        "MODELER.DIMENSION.PRESUM.BUTTON.SELECT_ALL");
    m_selectAllButton = new JButton(StringUtils.stripMnemonic(dispString));
    int mnmndx = StringUtils.getMnemonicIndex(dispString);
    m_selectAllButton.setDisplayedMnemonicIndex(mnmndx);
    m_selectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(dispString));

    dispString = ResourceUtils.getString(
        "MODELER.DIMENSION.PRESUM.BUTTON.DE_SELECT_ALL");
    m_deSelectAllButton = new JButton(StringUtils.stripMnemonic(dispString));
    mnmndx = StringUtils.getMnemonicIndex(dispString);
    m_deSelectAllButton.setDisplayedMnemonicIndex(mnmndx);
    m_deSelectAllButton.setMnemonic(StringUtils.getMnemonicKeyCode(dispString));

    ButtonBar buttonBar = new ButtonBar();
    {
      buttonBar.setOrientation(ButtonBar.VERTICAL);
      buttonBar.setAlignment(javax.swing.SwingConstants.CENTER);
      buttonBar.add(m_selectAllButton);
      buttonBar.add(m_deSelectAllButton);
    }
    EWTScrollPane scrollPane = new EWTScrollPane();
    // The table is placed in this new scroll pane, and this is the pane the panel adds to its
    // layout.
    scrollPane.getViewport().add(m_table);
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    {

      c.gridx = 0;
      c.gridy = 0;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.weighty = 1.0;
      c.fill = GridBagConstraints.BOTH;
      add(scrollPane, c);
      c.gridx++;
      // The button bar keeps the weightx of 1.0 carried over from the table cell, but it gets no
      // vertical weight and fills only across.
      c.weighty = 0;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(buttonBar, c);
    }

    m_selectAllButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setAllSelectLevels(true);
      }
    });

    m_deSelectAllButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setAllSelectLevels(false);
      }
    });

  }

  public void setLevelsInPanel(UDimensionPreSummarizationDO dimPresumDO) {

    // The listener is detached while rows are rebuilt so that each addRows and setData does not
    // call fieldValueChanged; it is re-added at the end.
    m_tableModel.removeModelListener(this);

    // now find out the permitted levels to presummarize

    DataObject dobject = m_parentPanel.getDataObject();
    // aggrDO stays null unless the data object is an aggregate or a cube; for a cube, the cube's
    // own aggregate is used.
    UAggregateDO aggrDO = null;
    if (dobject instanceof UAggregateDO) {
      aggrDO = (UAggregateDO)dobject;
    }
    if (dobject instanceof UCubeDO) {
      aggrDO = ( (UCubeDO)dobject).getAggregateDO();
    }

    List levelList = dimPresumDO.getSortedLevelDOs();

    // The table is re-enabled only when the dimension list is enabled; otherwise it keeps whatever
    // state it already had.
    if (m_parentPanel.getListDimension().isEnabled()) {
      m_table.setEnabled(true);
    }

    // Clears any row disabling left from the previous dimension before the rows are replaced.
    m_table.getGrid2().setEnabledAllRows();
    if (dimPresumDO.isUIOperatorNoAgg()) {
      m_table.setEnabled(false);
    }

    // The buttons follow the table's final enabled state, including the no-aggregation case just
    // above.
    m_selectAllButton.setEnabled(m_table.isEnabled());
    m_deSelectAllButton.setEnabled(m_table.isEnabled());

    int row = 0;

    if (m_tableModel.getRowCount() != 0) {
      m_tableModel.removeRows(0, m_tableModel.getRowCount());
    }

    Iterator iter = levelList.iterator();
    while (iter.hasNext()) {
      ULevelDO levelDO = (ULevelDO)iter.next();
      // Adds one row per level, in getSortedLevelDOs order; row counts only the rows added so far.
      m_tableModel.addRows(row, 1);
      m_tableModel.setData(COL_LEVEL_NAME, row,
                           levelDO.getName());
      m_tableModel.setData(COL_LEVEL_OBJECT,
                           row,
                           levelDO);
      // A disabled row still shows the level's stored selection below, but the user cannot change
      // it.
      if (!isLevelSelectable(aggrDO, dimPresumDO, levelDO)) {
        m_table.getGrid2().setEnabledRow(row, false);
      }

      m_tableModel.
          setData(COL_LEVEL_SELECTED, row,
                  new Boolean(levelDO.isSelected()));
      row++;

    }

    // A value-based dimension gets one extra row for its value hierarchy, backed by
    // getValuePreSumDO. This row is never passed to isLevelSelectable, so it stays enabled.
    if (dimPresumDO.isValueBased()) {
      m_tableModel.addRows(row, 1);
      m_tableModel.setData(COL_LEVEL_NAME, row,
                           ResourceUtils.getString(
          "MODELER.AGGREGATE.VALUE.HIER"));
      m_tableModel.setData(COL_LEVEL_OBJECT, row,
                           dimPresumDO.getValuePreSumDO());
      m_tableModel.
          setData(COL_LEVEL_SELECTED, row,
                  new Boolean(dimPresumDO.getValuePreSumDO().isSelected()));
    }

    m_tableModel.addModelListener(this);

  }

  public void disableLevelSelections() {
    m_table.setEnabled(false);
  }

  public void populateDataObject() {
    // Copies every row's checkbox into its object, whether the row is enabled or disabled; the
    // edit listener does the same for single edits.
    for (int row = 0; row < m_tableModel.getRowCount(); row++) {
      ((UModelDO)m_tableModel.getData(COL_LEVEL_OBJECT, row)).setSelected(
          (Boolean) m_tableModel.getData(
          COL_LEVEL_SELECTED, row));
    }
  }

  /*
    * (non-Javadoc)
    * @see oracle.bali.ewt.model.TwoDModelListener#columnsAdded(oracle.bali.ewt.model.TwoDModelEvent)
    */
  public void columnsAdded(TwoDModelEvent event) {
    // Each TwoDModelListener callback only tells the parent that a value changed; none of them
    // reads the event.
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#columnsRemoved(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void columnsRemoved(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#invalidateCells(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void invalidateCells(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#invalidateColumns(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void invalidateColumns(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#invalidateRows(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void invalidateRows(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#rowsAdded(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void rowsAdded(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /*
   * (non-Javadoc)
   * @see oracle.bali.ewt.model.TwoDModelListener#rowsRemoved(oracle.bali.ewt.model.TwoDModelEvent)
   */
  public void rowsRemoved(TwoDModelEvent event) {
    m_parentPanel.fieldValueChanged();
  }

  /**
   * A level is selectable when the dimension is selected and no partition dimension applies.
   * Otherwise, on the partition dimension the level must be in the restricted list, and on any
   * dimension it must be used by at least one selected hierarchy.
   */
  private boolean isLevelSelectable(UAggregateDO agg, UDimensionDO dim,
                                    ULevelDO level) {
    boolean selectable = false;
    UCubeDO cube = agg.getOwnerCubeDO();
    UDimensionDO pdim = cube.getPartitionDimension();
    UHierarchyDO phier = cube.getPartitionHierarchy();
    UHierarchyLevelDO plevel = cube.getPartitionLevel();

    UCubeState cubeViewer = null;
    // A cube viewer that reports the cube as not partitioned cancels the partition dimension, even
    // when the cube names one.
    if (m_parentPanel.getParentPanel().getViewer() instanceof UCubeState) {
      cubeViewer = (UCubeState)m_parentPanel.getParentPanel().getViewer();
    }
    if (cubeViewer != null && !cubeViewer.isPartitioned()) {
      pdim = null;
    }

    // return true if the dimension is selected and
    // there is no partition dimension

    if (dim.isSelected() && (pdim == null)) {
      // With no partition dimension, every level of a selected dimension is selectable.
      return true;
    }

    List restrictedLevels = new ArrayList();

    // Only the partition dimension builds a restricted list; for any other dimension the list
    // stays empty and is not consulted.
    if (pdim != null && pdim.equals(dim)) {
      List hiers = dim.getHierarchyDOs();
      Iterator iter = hiers.iterator();
      while (iter.hasNext()) {
        UHierarchyDO hier = (UHierarchyDO)iter.next();
        if (hier.equals(phier)) {
          Iterator hlevel_iter = hier.getHierarchyLevelDOs().iterator();
          while (hlevel_iter.hasNext()) {
            UHierarchyLevelDO hlvl = (UHierarchyLevelDO)hlevel_iter.next();
            // Collects the partition level and every level after it in the partition hierarchy's
            // list. For example, with Year, Quarter, Month and partition level Quarter, restricted
            // gets Quarter and Month, so Year's row is disabled.
            if (hlvl.equals(plevel)) {
              // add that level and rest of levels to restricted list
              List temp = new ArrayList();

              temp.add(hlvl.getLevelDO());

              while (hlevel_iter.hasNext()) {
                temp.add( ( (UHierarchyLevelDO)hlevel_iter.next()).
                         getLevelDO());
              }

              restrictedLevels.addAll(temp);
            }
          }
        }
      }

      // add the levels below the partition level that are used by
      // the other selected hierarchies
      Vector grandRestrictedLevels = new Vector();
      List dimLevelDOs = dim.getLevelDOs();

      boolean isPLevel = false;
      // Collects the dimension levels after the partition level's entry; with no partition level
      // this step is skipped and only the partition hierarchy's levels are restricted.
      if (plevel != null) {
        for (int i = 0; i < dimLevelDOs.size(); i++) {
          // dimLevelDOs is ordered in desc order , so top level of a dimension
          // is first one

          ULevelDO tempDO = (ULevelDO)dimLevelDOs.get(i);
          if (!isPLevel) {
            if(tempDO.equals(plevel.getLevelDO()) ) {
              isPLevel = true;
            }
          } else {
            grandRestrictedLevels.add(tempDO);
          }
        }

        // go through all the hierarchies and find out all the levels which are used
        // by the selected hierarchies which are below the plevel
        List allH = dim.getHierarchyDOs();
        for(int i=0; i<allH.size(); i++) {
          UHierarchyDO tempH = (UHierarchyDO) allH.get(i);
          // Levels below the partition level that belong to other selected hierarchies are also
          // allowed, each added only once.
          if(!tempH.equals(phier) && tempH.isSelected()) {
            List tempHLDOs = tempH.getHierarchyLevelDOs();
            for(int j=0; j<tempHLDOs.size(); j++) {
              UHierarchyLevelDO tmp_hrldo = (UHierarchyLevelDO)tempHLDOs.get(j);
              ULevelDO tmp_ldo = tmp_hrldo.getLevelDO();
              if(grandRestrictedLevels.contains(tmp_ldo)) {
                if(!restrictedLevels.contains(tmp_ldo)) {
                  restrictedLevels.add(tmp_ldo);
                }
              }
            }
          }
        }
      }

    }

    // On the partition dimension, any level outside the restricted list is not selectable.
    if (pdim != null && pdim.equals(dim) &&
        !restrictedLevels.contains(level)) {
      return false;
    }

    // Returns true on the first selected hierarchy that contains the level; hierarchies that are
    // not selected are ignored.
    List hiers = dim.getHierarchyDOs();
    Iterator iter = hiers.iterator();
    while (iter.hasNext()) {
      UHierarchyDO hier = (UHierarchyDO)iter.next();
      if (hier.isSelected()) {
        Iterator hlevel_iter = hier.getHierarchyLevelDOs().iterator();
        while (hlevel_iter.hasNext()) {
          UHierarchyLevelDO hlvl = (UHierarchyLevelDO)hlevel_iter.next();
          if (hlvl.getLevelDO().equals(level)) {
            // check if this levels used by a selected hierarchy,
            // if it exists return true
            return true;
          }
        }
      }
    }

    // No selected hierarchy uses this level.
    return false;

  }

  /**
   * Changes only enabled rows, updating the checkbox and the object together, the value-hierarchy
   * row too.
   */
  private void setAllSelectLevels(boolean setSelected) {
    Boolean value = new Boolean(setSelected);

    for (int row = 0; row < m_tableModel.getRowCount(); row++) {
      UModelDO levelDO = (UModelDO)m_tableModel.getData(
          COL_LEVEL_OBJECT, row);

      // Look only for those rows(levels) which are selectable for particular
      // dimension & aggregation

      if (m_table.getGrid2().isEnabledRow(row)) {

        // Sets the object directly as well, rather than relying on the grid edit listener.
        m_tableModel.setData(COL_LEVEL_SELECTED, row,
                             value);
        levelDO.setSelected(setSelected);
      }
    }
  }

}
