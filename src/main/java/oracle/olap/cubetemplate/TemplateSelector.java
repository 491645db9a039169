/*
 * Shows the templates of a schema's template table in a read-only table and reports the values of
 * the selected rows. refresh(schema) sets the schema and reruns the query with the kind and name
 * filter set earlier. setObjectType and setFilter take effect only on the next refresh. Selection
 * and mouse listeners are added to the table itself, so callers react to its picks and clicks.
 */
package oracle.olap.cubetemplate;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;

/**
 * The list of templates in a schema's template table, of one kind (all kinds for ALL) and with
 * names like the filter. Its columns are: modified, user, name, type, parent, description,
 * release. An import may pick several rows, an export one.
 */
public class TemplateSelector extends JPanel
{
  /**
   * The column indexes used by getValue and getValues follow this order, and the query's result
   * columns fill them by position.
   */
  private static final String[] COLUMNS = { "Modified", "User", "Name", "Type", "Parent", "Description", "Version" };

  private final Connection connection;
  private final Component parent;
  private final Resources resources;
  private final ErrorDisplay errorDisplay;
  /**
   * No cell can be edited, so the table only shows rows and lets them be selected.
   */
  private final DefaultTableModel model = new DefaultTableModel(COLUMNS, 0)
  {
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
  };
  private final JTable table = new JTable(model);
  private ObjectType objectType;
  private String schema;
  private String filter = "";

  public TemplateSelector(Connection connection, ObjectType objectType, CubeCatalogDialog.Mode mode, Component parent,
                          Resources resources, ErrorDisplay errorDisplay)
  {
    super(new BorderLayout());
    this.connection = connection;
    this.objectType = objectType;
    this.parent = parent;
    this.resources = resources;
    this.errorDisplay = errorDisplay;
    // An import allows several rows in any ranges; any other mode allows a single row.
    table.setSelectionMode(mode == CubeCatalogDialog.Mode.IMPORT ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                                                 : ListSelectionModel.SINGLE_SELECTION);
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public void addSelectionListener(ListSelectionListener l)
  {
    table.getSelectionModel().addListSelectionListener(l);
  }

  public void addMouseListener(MouseListener l)
  {
    table.addMouseListener(l);
  }

  public void setObjectType(ObjectType objectType)
  {
    this.objectType = objectType;
  }

  public void setFilter(String filter)
  {
    // A null filter counts as no filter, and spaces around the text are dropped.
    this.filter = (filter == null) ? "" : filter.trim();
  }

  public void refresh(String schema)
  {
    this.schema = schema;
    refresh();
  }

  /**
   * Reads the list again from the table.
   */
  public void refresh()
  {
    // The list is emptied first, so with no schema it stays empty, and after an error it holds
    // only the rows read before the error.
    model.setRowCount(0);
    if (schema == null)
      return;
    try
    {
      PreparedStatement ps = connection.prepareStatement(ExportImportHandler.getSQL("SELECT_TEMPLATES", schema));
      try
      {
        // The kind is bound to the first two parameters as its stored filter string, or as null
        // when the kind is ALL or unset.
        String type = (objectType == null || objectType == ObjectType.ALL) ? null : objectType.getFilterString();
        ps.setString(1, type);
        ps.setString(2, type);
        // An empty filter is sent as %, and otherwise each * becomes %, so SALES* is sent as
        // SALES%; other characters are passed as they are.
        ps.setString(3, filter.length() == 0 ? "%" : filter.replace('*', '%'));
        ResultSet rs = ps.executeQuery();
        ResultSetMetaData md = rs.getMetaData();
        while (rs.next())
        {
          // A row is as wide as the result. The first column is read as a timestamp (the Modified
          // value) and the rest as strings.
          Object[] row = new Object[md.getColumnCount()];
          for (int i = 0; i < row.length; i++)
            row[i] = (i == 0) ? rs.getTimestamp(1) : rs.getString(i + 1);
          model.addRow(row);
        }
        rs.close();
      }
      finally
      {
        // The statement is closed whether or not the query worked.
        ps.close();
      }
    }
    catch (Exception e)
    {
      // Any failure, from preparing the statement to reading rows, is shown over the parent
      // component with the schema named.
      errorDisplay.show(e, resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.FETCH_TEMPLATES", schema), parent);
    }
  }

  public void selectFirst()
  {
    // Selecting the first row notifies the selection listeners; an empty list selects nothing.
    if (model.getRowCount() > 0)
      table.setRowSelectionInterval(0, 0);
  }

  public boolean isRowSelected()
  {
    return table.getSelectedRow() >= 0;
  }

  /**
   * The value of a column in the selected row, or null.
   */
  public Object getValue(int column)
  {
    // The selected view row is used as a model index, which holds while the table has no sorter or
    // filter.
    int row = table.getSelectedRow();
    return (row < 0) ? null : model.getValueAt(row, column);
  }

  public String getString(int column)
  {
    Object v = getValue(column);
    return (v == null) ? null : v.toString();
  }

  /**
   * The values of a column in all selected rows.
   */
  public Object[] getValues(int column)
  {
    // The values come in ascending row order, and an empty selection gives an empty array.
    int[] rows = table.getSelectedRows();
    Object[] values = new Object[rows.length];
    for (int i = 0; i < rows.length; i++)
      values[i] = model.getValueAt(rows[i], column);
    return values;
  }
}
