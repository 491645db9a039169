package oracle.olap.awm.dataobject.dialog.aw;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JTextField;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditAdapter;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.Property;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The AwPropertiesPanel is a panel that is placed in the PropertyViewer
 * and is used to view the properties for an AW object.
 *
 * @see oracle.olap.awm.dataobject.dialog.PropertyViewer
 */
public class AwPropertiesPanel extends PropertyPanel
{
  /**
   * Creates a new AwPropertiesPanel.
   */
  public AwPropertiesPanel(PropertyViewer viewer)
  {
    super(viewer);

    final String[] columnHeadings = new String[]
    {
      ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.NAME"),
      ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.VALUE"),
      ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.DELETE")
    };

    m_columnHeaderModel = new ArrayOneDModel(columnHeadings);
    // A null data object gives a model with no rows. The real rows arrive when
    // initialiseFieldsFast installs a model built from the object.
    m_table = new SpreadTable(new AwPropertiesPanelModel(null), m_columnHeaderModel, null);

    // Setup the table
    m_table.setRowHeaderVisible(false);
    // Default widths in pixels, 120 + 260 + 60 = 440 in total. initialiseFieldsFast keeps whatever
    // widths are current when it runs.
    m_table.setColumnWidth(0, 120);
    m_table.setColumnWidth(1, 260);
    m_table.setColumnWidth(2, 60);

    final Grid grid = m_table.getGrid();
    grid.setGridSelectionManager(new GeneralGridSelectionManager(0, 0, 0));
    
    final Header columnHeader = m_table.getColumnHeader();
    columnHeader.setCanMoveItems(false);
    columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

    m_nameTextField = new RestrictedTextField();
    m_nameTextField.setFilterMode(1);
    // Property names are limited to 16 characters as they are typed.
    m_nameTextField.setMaximumLength(16);
    // The input handlers set in initialiseFieldsFast hand this same field to every cell edit in
    // its column, so the listeners added here apply to all edits in that column.
    m_nameTextField.addKeyListener(new KeyAdapter()
    {
      /**
       * This method calls fieldValueChanged() when a key is typed.
       */
      public void keyTyped(KeyEvent event)
      {
        if (event.getKeyChar() != 3 || event.isControlDown() != true)
        {
          fieldValueChanged();
        }
      }

      /**
       * This method commits the cell edit when the refresh accelerator is typed
       */
      public void keyPressed(KeyEvent event)
      {
        // The modifier text and key text are joined by a space. With no modifiers the string
        // starts with a space, which trim() removes before the case-insensitive comparison with
        // the accelerator resource.
        String keyStroke = KeyEvent.getKeyModifiersText(event.getModifiers()) + " " + KeyEvent.getKeyText(event.getKeyCode());

        if (keyStroke.trim().equalsIgnoreCase(ResourceUtils.getString("APP.MENU.VIEW.ITEM.REFRESH.ACCELERATOR")))
        {
          // Writes the text being edited into the model, so it is not left only in the editor.
          grid.commitCellEdit();
        }
      }
    });

    m_valueTextField = new RestrictedTextField();
    m_valueTextField.addKeyListener(new KeyAdapter()
    {
      /**
       * This method calls fieldValueChanged() when a key is typed.
       */
      public void keyTyped(KeyEvent event)
      {
        if (event.getKeyChar() != 3 || event.isControlDown() != true)
        {
          fieldValueChanged();
        }
      }

      /**
       * This method commits the cell edit when the refresh accelerator is typed
       */
      public void keyPressed(KeyEvent event)
      {
        String keyStroke = KeyEvent.getKeyModifiersText(event.getModifiers()) + " " + KeyEvent.getKeyText(event.getKeyCode());

        if (keyStroke.trim().equalsIgnoreCase(ResourceUtils.getString("APP.MENU.VIEW.ITEM.REFRESH.ACCELERATOR")))
        {
          grid.commitCellEdit();
        }
      }
    });

    // Editing the last row adds a new empty row
    grid.addEditListener(new GridEditAdapter()
    {
      public void cellEditing(GridEvent event)
      {
        // Editing the bottom row appends another blank row, so the table always ends with an empty
        // row for a new property. populateDataObject relies on this when it skips the last row.
        if (event.getRow() == grid.getModel().getRowCount() -1 )
        {
          ((AwPropertiesPanelModel)grid.getModel()).addRow();
        }
      }
    });

    m_scrollPane = new EWTScrollPane();
    m_scrollPane.getViewport().add(m_table);

    // Layout the panel
    this.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 1d;
    constraints.weighty = 1d;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(5,5,5,5);

    this.add(m_scrollPane, constraints);
  }


  /**
   * This method initialises the properties table from the data object.
   *
   * @param object The data object used to initialise the fields.
   */
   public void initialiseFieldsFast(DataObject object)
   {
     // Freeze repaints while initialising
     m_table.getGrid().freezeRepaints();

     // Cache the widths of the columns
     int nameColumnWidth = m_table.getColumnWidth(0);
     // Widths are read here and written back after setModels, so replacing the model keeps the
     // current column widths. The scroll pane is later sized from getParent(), so the panel must
     // already be in a container when this runs.
     int valueColumnWidth = m_table.getColumnWidth(1);
     int deleteColumnWidth = m_table.getColumnWidth(2);

     // Set the new model
     m_table.setModels(new AwPropertiesPanelModel((AwDataObject)object), m_columnHeaderModel, null);

     // Set the input handlers
     m_table.getGrid().setColumnCellInputHandler(0, new TextFieldInputHandler()
     {
       // Input handlers are set again for each new model, and each returns the shared text field
       // rather than a new one.
       protected JTextField createTextField()
       {
         return m_nameTextField;
       }
     });
     m_table.getGrid().setColumnCellInputHandler(1, new TextFieldInputHandler()
     {
       protected JTextField createTextField()
       {
         return m_valueTextField;
       }
     });
     // The delete column shows a check box and toggles through MyBooleanInputHandler, which also
     // reports the change.
     m_table.getGrid().setColumnPainter(2, CheckPainter.getPainter());
     m_table.getGrid().setColumnCellInputHandler(2, new MyBooleanInputHandler(this));

     // Set the widths of the columns
     m_table.setColumnWidth(0, nameColumnWidth);
     m_table.setColumnWidth(1, valueColumnWidth);
     m_table.setColumnWidth(2, deleteColumnWidth);

     // Set the preferred size of the table view port
     m_scrollPane.setPreferredSize(getParent().getSize());

     // Unfreeze repaints now initialised
     m_table.getGrid().unfreezeRepaints();
   }


  /**
   * This method returns true as the fields are initialised quickly
   */
  public boolean initialiseFieldsAfterUpdate()
  {
    return true;
  }


  /**
   * This method writes the properties in the table to the data object,
   * skipping empty rows and rows marked for deletion.
   *
   * @param object The data object to populate.
   */
  public void populateDataObject(DataObject object)
  {
    // Create the vector of properties
    Vector properties = new Vector();

    // The object's property list is replaced with the rows collected here, not merged with it.
    AwPropertiesPanelModel model = (AwPropertiesPanelModel)m_table.getGrid().getModel();
    // Stops one short of the row count to leave out the trailing blank entry row.
    for (int i = 0; i < model.getRowCount() - 1; i++)
    {
      String name = (String)(model.getData(0, i));
      // The value passes through AwUtils.removeContChar before it is stored; the name is stored as
      // typed.
      String value = AwUtils.removeContChar((String)(model.getData(1, i)));
      boolean isDeleted = ((Boolean)(model.getData(2, i))).booleanValue();
      // Create a new property, and add it to the vector
      if ((name.length() > 0 || value.length() > 0) && isDeleted == false)
      {
        // A row is kept when it has a name or a value and is not marked for deletion; rows with
        // both fields empty are dropped.
        properties.addElement(new Property(name, value));
      }
    }

    // Set the properties
    ((AwDataObject)object).setProperties(properties);
  }


  /**
   * This validates that any new properties have both a name and a value, and that their name
   * is unique in this panel
   *
   * @see PropertyPanel#validateFields
   */
  public ValidationError validateFields(DataObject object)
  {
    String errorMessage = null;

    AwPropertiesPanelModel model = (AwPropertiesPanelModel)m_table.getGrid().getModel();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      String name = (String)(model.getData(0, i));
      String value = (String)(model.getData(1, i));

      // Rows with both fields empty, including the trailing blank row, pass without further
      // checks.
      if (name.length() > 0 || value.length() > 0)
      {
        if (name.length() == 0)
        {
          errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.NO_NAME");
          break;
        }
        else if (value.length()  == 0)
        {
          errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.NO_VALUE");
          break;
        }

        // Names are compared with equals, so the check is case-sensitive. Comparing only with
        // later rows still tests each pair once.
        for (int j = i + 1; j < model.getRowCount(); j++)
        {
          if (name.equals((String)(model.getData(0, j))))
          {
            errorMessage = MessageFormat.format(ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.DUPLICATE_NAME"), new String[] {name});
            break;
          }
        }

        // The break above only leaves the inner loop, so this second check is needed to stop the
        // outer loop at the first duplicate.
        if (errorMessage != null)
        {
          break;
        }
      }
    }

    ValidationError exception = null;

    // Only the first problem found is reported.
    if (errorMessage != null)
    {
      exception = new ValidationError(null, errorMessage, this, m_table.getGrid(), null);
    }

    return exception;
  }


  //
  // Inner class
  //


  class MyBooleanInputHandler extends BooleanInputHandler
  {
    public MyBooleanInputHandler(PropertyPanel outerPanel)
    {
      m_propertyPanel = outerPanel;
    }

    public void mouseClicked(MouseEvent event, Grid grid, int row, int column)
    {
      super.mouseClicked(event, grid, row, column);

      // After the click is forwarded, the change is reported like any other field edit.
      fieldValueChanged();
    }


    public void keyTyped(KeyEvent event, Grid grid, int row, int column)
    {
      super.keyTyped(event, grid, row, column);
      fieldValueChanged();
      // Repaints the cell at once so the check mark shows the new value after a key toggle.
      grid.paintCell(row, column);
    }


    private PropertyPanel m_propertyPanel = null;
  }


  //
  // Private variables
  //


  private SpreadTable m_table = null;
  private EWTScrollPane m_scrollPane = null;
  private OneDModel m_columnHeaderModel = null;
  private RestrictedTextField m_nameTextField = null;
  private RestrictedTextField m_valueTextField = null;
}
