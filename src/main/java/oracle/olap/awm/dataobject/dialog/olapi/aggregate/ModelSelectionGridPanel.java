/*
 * Shows the calculation models of one dimension's presummarization settings as a checkbox grid,
 * keeping each row's checkbox in step with the UCalcModelDO stored in a hidden column. The owner
 * constructs it, calls addUI to build the buttons and layout, and then calls setModelsInPanel for
 * each dimension; setEnabledUI and setModelsInPanel use the buttons, so addUI comes first. A model
 * named DYNAMIC_CALCULATIONS, in any letter case, never gets a row. Model events go to the parent
 * panel's fieldValueChanged, except while the rows are rebuilt.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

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
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.SpreadTable2;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

class ModelSelectionGridPanel extends JPanel implements TwoDModelListener {

  private EWTScrollPane m_scrollPaneTable;
  private SpreadTable2 m_table;

  /**
   * Columns are the checkbox Boolean, the model name, and the model object, which jbInit hides.
   */
  private ArrayTwoDModel m_tableModel;

  /**
   * Supplies the dimension list and is told through fieldValueChanged whenever the model changes.
   */
  private UStaticModelSelectionPanel m_parentPanel;

  private static final int COL_MODEL_SELECTED = 0;
  private static final int COL_MODEL_NAME = 1;
  private static final int COL_MODEL_OBJECT = 2;

  /**
   * Both buttons are created only in addUI and are null until it runs.
   */
  private JButton m_selectAllButton;
  private JButton m_deSelectAllButton;

  public ModelSelectionGridPanel(UStaticModelSelectionPanel parentPanel) {
    super();
    m_parentPanel = parentPanel;
    jbInit();
  }

  private void jbInit() {

    String[] columns = new String[] {"",
                                     "Dimension Calculation Models",
                                     "hidden"};
    ArrayOneDModel model = new ArrayOneDModel(columns);

    m_tableModel = new ArrayTwoDModel(columns.length, 0);

    m_table = new SpreadTable2(m_tableModel, model, null);
    m_table.setColumnWidth(0, 50);
    m_table.setColumnWidth(1, 225);
    m_table.setColumnVisible(COL_MODEL_OBJECT, false);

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

    m_table.getGrid().setColumnCellInputHandler(COL_MODEL_SELECTED,
                                                BooleanInputHandler.
                                                getCellInputHandler());
    m_table.getGrid().setColumnPainter(COL_MODEL_SELECTED, CheckPainter.
                                       getPainter());
    // Writes an edited checkbox straight back to that row's model object, so the object does not
    // wait for populateDataObject.
    m_table.getGrid().addEditListener(new GridEditAdapter() {
      public void cellEdited(GridEvent e) {
        if (e.getColumn() == COL_MODEL_SELECTED) {
          ((UModelDO)m_tableModel.getData(COL_MODEL_OBJECT,
                                          e.getRow())).setSelected( (Boolean) m_tableModel.getData(COL_MODEL_SELECTED, e.getRow()));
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
   * Builds both buttons from resource labels with their mnemonics, then places the table's scroll
   * pane and the vertical button bar side by side in one grid row.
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

  public void setModelsInPanel(UDimensionPreSummarizationDO dimPresumDO) {

    // The listener is detached so that rebuilding rows does not call fieldValueChanged for each
    // change; it is re-added after the try block in every case.
    m_tableModel.removeModelListener(this);
    try {
      List calcModelDOs = dimPresumDO.getCalcModelDOs();

      // The table is re-enabled only when the dimension list is enabled; otherwise it keeps its
      // current state.
      if (m_parentPanel.getListDimension().isEnabled()) {
        m_table.setEnabled(true);
      }

      // Clears row disabling left from the previous dimension before the old rows are removed.
      m_table.getGrid2().setEnabledAllRows();

      m_selectAllButton.setEnabled(m_table.isEnabled());
      m_deSelectAllButton.setEnabled(m_table.isEnabled());

      int row = 0;

      if (m_tableModel.getRowCount() != 0) {
        m_tableModel.removeRows(0, m_tableModel.getRowCount());
      }

      // row advances only for rows actually added, so skipping DYNAMIC_CALCULATIONS leaves no gap.
      // For example, models A, DYNAMIC_CALCULATIONS and B fill rows 0 and 1.
      Iterator iter = calcModelDOs.iterator();
      while (iter.hasNext()) {
        UCalcModelDO calcModelDO = (UCalcModelDO)iter.next();
        // Exclude the DYNAMIC_CALCULATIONS model
        if(!calcModelDO.getName().equalsIgnoreCase("DYNAMIC_CALCULATIONS"))
        {
          m_tableModel.addRows(row, 1);
          m_tableModel.setData(COL_MODEL_NAME, row, calcModelDO.getName());
          m_tableModel.setData(COL_MODEL_OBJECT, row, calcModelDO);
          // isModelSelectable rejects only the DYNAMIC_CALCULATIONS name, which is skipped above,
          // so the rows added here stay enabled.
          if (!isModelSelectable(calcModelDO)) {
            m_table.getGrid2().setEnabledRow(row, false);
          }

          // The checkbox starts from the model's stored selection.
          m_tableModel.setData(COL_MODEL_SELECTED, row,
                               new Boolean(calcModelDO.isSelected()));
          row++;
        }

      }
    }
    catch (CloneNotSupportedException e) {
    }

    m_tableModel.addModelListener(this);

  }

  /**
   * Copies every row's checkbox into its model object, whether the row is enabled or disabled.
   */
  public void populateDataObject() {
    for (int row = 0; row < m_tableModel.getRowCount(); row++) {
      ((UModelDO)m_tableModel.getData(COL_MODEL_OBJECT, row)).
          setSelected( (Boolean) m_tableModel.getData(COL_MODEL_SELECTED,
          row));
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
   * Compares the name ignoring case, so dynamic_calculations is rejected too.
   */
  private boolean isModelSelectable(UCalcModelDO model) {
    boolean selectable = false;

    if(!model.getName().equalsIgnoreCase("DYNAMIC_CALCULATIONS"))
    {
      selectable = true;
    }

    return selectable;

  }

  /**
   * Changes only enabled rows, setting both the checkbox and the model object, so the grid and the
   * objects agree without a grid edit.
   */
  private void setAllSelectLevels(boolean setSelected) {
    Boolean value = new Boolean(setSelected);

    for (int row = 0; row < m_tableModel.getRowCount(); row++) {
      UCalcModelDO calcModelDO = (UCalcModelDO)m_tableModel.getData(
          COL_MODEL_OBJECT, row);

      // Look only for those rows (models) which are enabled

      if (m_table.getGrid2().isEnabledRow(row)) {

        // The listener is attached here, so any model events these setData calls raise reach
        // fieldValueChanged.
        m_tableModel.setData(COL_MODEL_SELECTED, row, value);
        calcModelDO.setSelected(setSelected);
      }
    }
  }

}
