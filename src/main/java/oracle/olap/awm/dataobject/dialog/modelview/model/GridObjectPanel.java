/*
 * Shows a model object's tree in an editable three-column grid: a name column drawn as a tree, a
 * mapping text column, and a hidden column holding the object behind each row. Subclasses fill
 * m_hmodel and react to the New and Remove buttons through onNewButton and onRemoveButton. Remove
 * finds the nearest row above the focus that carries an object, records that object in
 * m_removeObjectVector and drops the row. Typing in the mapping column reports each change to the
 * panel's fieldValueChanged.
 */
package oracle.olap.awm.dataobject.dialog.modelview.model;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.AWXML.BaseObject;
import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.bali.ewt.grid.hGrid.HCellHandler;
import oracle.bali.ewt.grid.hGrid.HGridKeyHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.modeler.ModelDO;

public abstract class GridObjectPanel extends PropertyPanel
{
  /**
   * Base objects whose rows the Remove button dropped, in removal order; ModelPanel empties it
   * each time it reloads the tree.
   */
  protected Vector m_removeObjectVector;
  protected SpreadTable m_table;
  /**
   * Hierarchical model behind m_table, with one column per header label; rows use expanded
   * (visible) indexes.
   */
  protected HArrayTwoDModel m_hmodel;
  /**
   * Column indexes into m_hmodel; COL_OBJECT_DATA holds the object for a row and is hidden in the
   * grid.
   */
  protected static final int COL_OBJECT_NAME = 0;
  protected static final int COL_OBJECT_MAPPING = 1;
  protected static final int COL_OBJECT_DATA = 2;

  public GridObjectPanel(PropertyViewer viewer, String titleName)
  {
    super(viewer, titleName);
    this.m_removeObjectVector = new Vector();

    jbInit();
  }

  public ValidationError validateFields(DataObject dataObject)
  {
    ModelDO mdo = (ModelDO)dataObject;
    String errorKey = null;
    Component errorField = null;
    ValidationError ve = null;

    if (errorKey != null) {
      ve = new ValidationError(errorKey, null, this, errorField, null);
    }
    return ve;
  }

  public void enableFields()
  {
    boolean isCreate = isCreate();
  }

  /**
   * Called by New with the viewer's current base object and the focused row, or 0 when no cell has
   * focus; the default adds nothing.
   */
  protected void onNewButton(BaseObject baseObject, int rowIndex)
  {
  }

  /**
   * Called after Remove has dropped a row; it gets the focused row (0 if none), not the row the
   * upward search settled on.
   */
  protected void onRemoveButton(int rowIndex) {
  }

  /**
   * Holds the scroll pane and, beneath it, the button bar.
   */
  private JPanel m_namePanel = new JPanel();
  private JButton m_newButton;
  private JButton m_removeButton;

  private void jbInit()
  {
    setLayout(new GridBagLayout());

    this.m_newButton = new JButton("New");
    this.m_removeButton = new JButton("Remove");

    // The label count sets the model's column count, so these three entries must line up with the
    // COL_ constants.
    String mappingFieldValues[] = new String[3];
    mappingFieldValues[0] = "Object";
    mappingFieldValues[1] = "Mapping";
    mappingFieldValues[2] = "hidden.Object";

    ArrayOneDModel columnHeaderModel = new ArrayOneDModel(mappingFieldValues);

    // Starts with no rows; subclasses add them when they load a data object.
    this.m_hmodel = new HArrayTwoDModel(mappingFieldValues.length, 0);
    this.m_table = new SpreadTable(this.m_hmodel, columnHeaderModel, null);
    Grid g = this.m_table.getGrid();
    GeneralGridSelectionManager sm = new GeneralGridSelectionManager(0, 0, 0);
    g.setGridSelectionManager(sm);

    Header header = this.m_table.getColumnHeader();
    header.setCanMoveItems(true);

    GeneralHeaderSelectionManager headerSM = new GeneralHeaderSelectionManager(1);

    header.setHeaderSelectionManager(headerSM);

    g.setGridKeyHandler(new HGridKeyHandler(g));

    g.setDefaultColumnWidth(200);

    // The object column stays in the model for lookups but is not drawn.
    g.setColumnVisible(COL_OBJECT_DATA, false);

    // The column 0 painter is wrapped in an HCellHandler, which then both paints the column as a
    // tree and handles its input.
    Painter colPainter = g.getColumnPainter(0);
    HCellHandler cellHandler = new HCellHandler(colPainter);

    g.setColumnPainter(0, cellHandler);

    g.setColumnCellInputHandler(0, cellHandler);

    EWTScrollPane scrollPane = new EWTScrollPane();

    scrollPane.getViewport().add(this.m_table);

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 5, 5);

    // Weights of 1 and BOTH fill let the inner panel take all spare room in the outer panel.
    add(this.m_namePanel, gbc);

    this.m_namePanel.setLayout(new GridBagLayout());

    gbc = new GridBagConstraints();
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    gbc.fill = GridBagConstraints.BOTH;
    // The button bar below stretches
    // in width only.
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 5, 5, 5);

    this.m_namePanel.add(scrollPane, gbc);

    // Moving from row 0 to row 1 puts the button bar under the scroll pane; weighty 0 gives all
    // spare height to the table.
    gbc.gridy += 1;
    gbc.weightx = 1.0D;
    gbc.weighty = 0.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    ButtonBar buttonBar = new ButtonBar();

    buttonBar.add(this.m_newButton);
    buttonBar.add(this.m_removeButton);

    this.m_namePanel.add(buttonBar, gbc);

    this.m_newButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // With no focused cell, the new item is placed relative to row 0.
        Cell cell = GridObjectPanel.this.m_table.getFocusCell();
        int row = 0;

        if (cell != null) {
          row = cell.row;
        }

        ModelDO dataObject = (ModelDO)GridObjectPanel.this.getViewer().getDataObject();
        GridObjectPanel.this.onNewButton(dataObject.getBaseObject(), row);
      }
    }
    );
    this.m_removeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        Cell cell = GridObjectPanel.this.m_table.getFocusCell();
        int row = 0;

        if (cell != null) {
          row = cell.row;
        }

        // walk upwards to the nearest row that carries an object in the hidden column
        Object data = null;
        // Reads the hidden object column at row and then steps up; e.g. focus 5 with an object
        // only at row 4 reads 5, then 4, and leaves row at 3.
        do
        {
          data = GridObjectPanel.this.m_hmodel.getExpandedData(COL_OBJECT_DATA, row--);
        }
        while ((data == null) && (row > 0));

        // Only a BaseObject is recorded for removal; a null or other value is not.
        if ((data instanceof BaseObject)) {
          GridObjectPanel.this.m_removeObjectVector.add(data);
        }

        // Undoes the final decrement, so row points at the row the object came from (4 in the
        // example above).
        row++;

        GridObjectPanel.this.m_hmodel.collapseExpandedRow(row);

        int descrCount = GridObjectPanel.this.m_hmodel.getDescendantCount(row);

        GridObjectPanel.this.m_hmodel.removeRows(row, 1);

        // Passes the original focus row, not the row just removed.
        GridObjectPanel.this.onRemoveButton(cell != null ? cell.row : 0);
      }

    }
    );
    this.m_table.getGrid().addEditListener(new GridEditListener() {
      public void cellEdited(GridEvent event) {
        Cell cell = GridObjectPanel.this.m_table.getGrid().getFocusCell();

        Object obj = GridObjectPanel.this.m_hmodel.getExpandedData(COL_OBJECT_NAME, cell.row);
      }

      public void cellEditing(GridEvent event)
      {
        Cell cell = GridObjectPanel.this.m_table.getGrid().getFocusCell();
        Object obj = GridObjectPanel.this.m_hmodel.getExpandedData(COL_OBJECT_NAME, cell.row);
      }
    }
    );
    // Mapping column edits use a new text field whose document listener reports every insert,
    // removal or attribute change to fieldValueChanged.
    this.m_table.getGrid().setColumnCellInputHandler(1, new TextFieldInputHandler()
    {
      protected JTextField createTextField()
      {
        JTextField jtf = new JTextField();
        jtf.getDocument().addDocumentListener(new DocumentListener()
        {
          public void changedUpdate(DocumentEvent event) {
            GridObjectPanel.this.fieldValueChanged();
          }

          public void insertUpdate(DocumentEvent event) {
            GridObjectPanel.this.fieldValueChanged();
          }

          public void removeUpdate(DocumentEvent event) {
            GridObjectPanel.this.fieldValueChanged();
          }
        });
        return jtf;
      }
    });
  }

  private static final String ICON_FILENAME = "dimensionLarge.gif";
}
