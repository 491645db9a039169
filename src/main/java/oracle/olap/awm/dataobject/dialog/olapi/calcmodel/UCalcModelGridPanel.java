/*
 * Displays the steps of a calc model in a four-column grid of order number, member name,
 * expression text and a hidden column holding each UCalcModelAssignmentDO. initialiseFieldsFast
 * fills the rows from the model's edit assignment list, and populateDataObject writes them back by
 * rebuilding both of the model's assignment lists. One shared text-field handler makes expression
 * cells editable, and name cells only for some custom-member rows. Each keystroke in it is
 * compared with the stored cell text and reported to the parent panel through fieldValueChanged.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import javax.swing.Icon;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UCalcModelAssignmentDO;
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.MiscUtils;

/**
 * UCalcModelGridPanel for displaying and editing the names and expressions for each assignment step.
 * <p>Instances of this class have EWT JTextField input handlers in the cells of the
 * member and expression columns.</p>
 */
    public class UCalcModelGridPanel extends UAbstractOrderedGridPanel


   {

    /**
     * Column indices follow the header order passed to the constructor; getData and setData take
     * the column first and the row second.
     */
    public static final int COL_ASSIGNMENT_ORDER = 0;
    public static final int COL_ASSIGNMENT_NAME = 1;
    public static final int COL_ASSIGNMENT_EXPRESSION = 2;
    public static final int COL_ASSIGNMENT_OBJECT = 3;

    static final String ICON_OK = "ok.gif";
    static final String ICON_INFORMATION = "info.gif";
  static final String ICON_ERROR = "error.gif";

  static final Icon m_iconOK = MiscUtils.getIcon(ICON_OK);
  static final Icon m_iconInformation = MiscUtils.getIcon(ICON_INFORMATION);
  static final Icon m_iconError = MiscUtils.getIcon(ICON_ERROR);



    /**
     * Set by initialiseFieldsFast.
     */
    private   UCalcModelDO m_calcModelDO = null;

    /**
     * Parent panel that cell edits report through fieldValueChanged.
     */
    private PropertyPanel m_parentPanel = null;

    /**
     * Shows a String cell's text as its tooltip; the hidden object column yields null, so no
     * tooltip.
     */
    class MyToolTipHandler implements GridToolTipManager
  {
    public String getCellToolTipValue(Grid g, int row, int column)
    {
      String res = null;
      Object o = g.getModel().getData(row, column);
      if (o instanceof String)
      {
        res = (String) o;
      }

      return res;
    }
  }

    /**
     * Picks the editor for each cell; all editable cells share the single text field tf.
     */
    class GridCellModelInputHandler extends ProxyInputHandler
    {
      private TextFieldInputHandler tf;
      private UCalcModelGridPanel parentPanel;
      private Grid grid;


      public GridCellModelInputHandler(final Grid grid /* 1 */,
                                       final  UCalcModelGridPanel parentPanel /* 1 */)
      {
        this.parentPanel = parentPanel;
        this.grid = grid;
        tf =  TextFieldInputHandler.createTextFieldInputHandler();
            // Each insert, remove or attribute change in the field runs common(), so a change is
            // reported per keystroke.
            tf.getJTextField().getDocument().addDocumentListener(new DocumentListener() {
                  public void common()
                  {
                      // Uses the grid's selected cell, not the event, to find which stored value
                      // is being edited.
                      int reportingRow = SpreadTableUtils.
                          getTableSelectedRow(grid);
                      int reportingColumn = SpreadTableUtils.
                          getTableSelectedColumn(grid);
                      if (
                          reportingColumn != UCalcModelGridPanel.COL_ASSIGNMENT_EXPRESSION &&
                          reportingColumn != UCalcModelGridPanel.COL_ASSIGNMENT_NAME)
                          return;
                      String prevDesc = (String) parentPanel.
                          m_tableModel.getData(reportingColumn, reportingRow);
                      // When the stored text was "A" and the field reads "AB", both this check and
                      // the last one fire, so the parent is notified twice.
                      if (prevDesc != null &&
                          !prevDesc.equals(tf.getJTextField().getText()))
                      {
                          parentPanel.m_parentPanel.fieldValueChanged();
                      }
                      // With no stored text, only input that is not blank once trimmed counts as a
                      // change.
                      if (prevDesc == null &&
                          tf.getJTextField().getText().trim().length() > 0)
                      {
                          parentPanel.m_parentPanel.fieldValueChanged();
                      }
                      if (prevDesc == null)
                          return;
                      if (!prevDesc.equals(tf.getJTextField().getText()))
                      {
                          parentPanel.m_parentPanel.fieldValueChanged();
                      }
                  }

                  public void insertUpdate(DocumentEvent documentEvent)
                  {
                      common();
                  }

                  public void removeUpdate(DocumentEvent documentEvent)
                  {
                      common();
                  }

                  public void changedUpdate(DocumentEvent documentEvent)
                  {
                      common();
                  }

                  });
      }


      public CellInputHandler getCellInputHandler(Grid grid /* 1 */,
                                                  int xc,
                                                  int yc)
      {

          // An empty grid gets no editors, and the order and hidden columns are always read-only.
          if (parentPanel.m_tableModel.getRowCount() > 0)
          {
              if (
                  xc == UCalcModelGridPanel.COL_ASSIGNMENT_EXPRESSION ||
                  xc == UCalcModelGridPanel.COL_ASSIGNMENT_NAME)
              {
                  if (xc == UCalcModelGridPanel.COL_ASSIGNMENT_NAME)
                  {
                      UCalcModelAssignmentDO assignmentDO = (UCalcModelAssignmentDO) parentPanel.m_tableModel.
                                        getData(UCalcModelGridPanel.COL_ASSIGNMENT_OBJECT, yc);

                      // A name cell is editable only when the row's object has no calc model
                      // assignment and is flagged as a custom member; all other rows keep their
                      // names fixed.
                      if (assignmentDO.getCalcModelAssignment() == null && assignmentDO.isCustomMember())
                          return (tf);
                      else
                          return NullInputHandler.getCellInputHandler();
                  }
                  else
                      return (tf);
                }
              else
              return NullInputHandler.getCellInputHandler();
          }
        return NullInputHandler.getCellInputHandler();
      }
    }

  /**
   * Constructor
   * @param p Panel containing this table
   */
  public UCalcModelGridPanel(PropertyPanel p)
  {
    // Header order must match the COL_ASSIGNMENT constants.
    super(p, new String[]{"Sort Order", "Member","Expression",
          "hidden.object"});

    m_parentPanel = p;

    jbInitAdd();
  }

  public void initialiseFieldsFast(UCalcModelDO calcModelDO)
  {

    int rowCnt = 0;

    m_calcModelDO = calcModelDO;

    // All rows are dropped first, so the grid shows only the current edit list.
    if (m_tableModel.getRowCount() > 0)
        m_tableModel.removeRows(0, m_tableModel.getRowCount());

    // The first row is added outside the loop, and later rows are added inside it at the current
    // count; three steps give rows 0 to 2 with orders "1" to "3", and an empty list leaves no
    // rows.
    if (m_calcModelDO.getEditAssignmentDOList().size() > 0)
        m_tableModel.addRows(0, 1);

    for (UCalcModelAssignmentDO m : m_calcModelDO.getEditAssignmentDOList())
    {
        if (rowCnt != 0)
            m_tableModel.addRows(rowCnt, 1);

        setRowData(m, rowCnt);

        rowCnt++;
    }

    setOrderButtons(false);



  }

  /**
   * validateFields validates the dialog's fields
   * @param dObject object being edited
   * @return ValidationError null if successful, exception containing error details otherwise
   */
  public ValidationError validateFields(DataObject dObject)
  {
      // Always null; this grid's cells are never rejected.
      return null;
  }

  /**
   * populateDataObject copies the data entered in the dialog into the data object
   * @param dobj object being edited
   */
  public void populateDataObject(UCalcModelDO dobj)
  {
      // Both lists are cleared and rebuilt from the rows in grid order, so a row left out below is
      // lost from the model.
      dobj.getAssignmentDOList().clear();
      dobj.getEditAssignmentDOList().clear();

// populate the data object row by row from the table model

      for (int i = 0; i < m_tableModel.getRowCount(); i++)
      {
          UCalcModelAssignmentDO uassignedDO = ((UCalcModelAssignmentDO) m_tableModel.getData(COL_ASSIGNMENT_OBJECT, i));

          String memberName = (String) m_tableModel.getData(COL_ASSIGNMENT_NAME, i);

          String expression = (String) m_tableModel.getData(COL_ASSIGNMENT_EXPRESSION, i);

          // skip rows without an expression
          if (expression == null)
              continue;

          // skip rows without a member name
          if (memberName == null)
              continue;

          // The name is uppercased, then trimmed; " abc " is stored as "ABC".
          uassignedDO.setName(memberName.toUpperCase().trim());

          uassignedDO.setMemberExpression(dobj.convertExpression(expression));

          // The assignment list holds the grid's own object, while the edit list gets the result
          // of clone().
          dobj.getAssignmentDOList().add(uassignedDO);

          try
          {
              dobj.getEditAssignmentDOList().add((UCalcModelAssignmentDO) uassignedDO.clone());
          }
          catch (CloneNotSupportedException clEx)
          {
              clEx.fillInStackTrace();
              MiscUtils.showError(clEx);
          }

      }



  }

  public void enableFields()
  {
  }

  public void registerFieldListeners()
  {
  }


public UCalcModelAssignmentDO getModelDO(int row)
{
    // Reads the assignment object from the hidden column.
    return (UCalcModelAssignmentDO) m_tableModel.getData(COL_ASSIGNMENT_OBJECT, row);
}

public void addModelDO(UCalcModelAssignmentDO assignedDO)
{

    // Appends at the end, so the new row's order text is the old row count plus one.
    int rowCnt = m_tableModel.getRowCount();

    m_tableModel.addRows(rowCnt, 1);

    setRowData(assignedDO, rowCnt);

}



public void setRowData(UCalcModelAssignmentDO assignedDO, int rowCnt)
{

    // Order text is the 1-based row index; row 0 shows "1".
    m_tableModel.setData(COL_ASSIGNMENT_ORDER, rowCnt, Integer.toString(rowCnt + 1));

    m_tableModel.setData(COL_ASSIGNMENT_NAME, rowCnt, assignedDO.getName());


    // The member expression's syntax is written first, and a non-null getExpression value then
    // overrides it; if both are null the cell keeps its previous content.
    if (assignedDO.getMemberExpression() != null)
        m_tableModel.setData(COL_ASSIGNMENT_EXPRESSION, rowCnt, assignedDO.getMemberExpression().toSyntax());

    if (assignedDO.getExpression() != null)
        m_tableModel.setData(COL_ASSIGNMENT_EXPRESSION, rowCnt, assignedDO.getExpression());

    // Stored last, so the hidden column always points at the object just shown.
    m_tableModel.setData(COL_ASSIGNMENT_OBJECT, rowCnt, assignedDO);

}

    public boolean isAssignmentInGrid(String assignmentName)
    {
        boolean found = false;;
        for (int i=0; i< m_tableModel.getRowCount(); i++)
        {
            // Matching ignores case, and rows with no name never match.
            if (assignmentName.equalsIgnoreCase((String) m_tableModel.getData(COL_ASSIGNMENT_NAME, i)))
            {
                found = true;
                break;
            }

        }

        return found;
    }


  /**
   * jbInitAdd
   */
  protected void jbInitAdd()
  {
    StringAndImagePaintJoiner dateWithIconJoiner = new StringAndImagePaintJoiner();

    // The column still holds the object; only its display is hidden.
    m_table.setColumnVisible(COL_ASSIGNMENT_OBJECT, false);

    // Widths are set by index for the member and expression columns.
    m_table.setColumnWidth(1, 175);
    m_table.setColumnWidth(2, 300);


    Grid grid = m_table.getGrid();
    MyToolTipHandler myToolTipHandler = new MyToolTipHandler();
    grid.setToolTipManager(myToolTipHandler);
    grid.setGridSelectionManager( new GeneralGridSelectionManager(0, 0, 1));

    // One handler instance serves all four columns and decides per cell in getCellInputHandler.
    GridCellModelInputHandler gcmih = new GridCellModelInputHandler(grid, this);

      grid.setColumnCellInputHandler(COL_ASSIGNMENT_ORDER, gcmih);
      grid.setColumnCellInputHandler(COL_ASSIGNMENT_NAME, gcmih);
      grid.setColumnCellInputHandler(COL_ASSIGNMENT_EXPRESSION, gcmih);
      grid.setColumnCellInputHandler(COL_ASSIGNMENT_OBJECT, gcmih);


  }


  protected void upButtonClicked()
  {
  }

  protected void downButtonClicked()
  {
  }


  /**
   * Called when a cell receives focus
   * @param row The newly focused row
   * @param column The newly focused column
   */
  protected void onFocusCell(int row, int column)
  {

      UCalcModelAssignmentDO ds = (UCalcModelAssignmentDO) m_tableModel.getData(COL_ASSIGNMENT_OBJECT, row);

    int rowSpan = 1;
    int colSpan = 1;

  }



}
