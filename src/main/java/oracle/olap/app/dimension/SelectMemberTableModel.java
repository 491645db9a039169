package oracle.olap.app.dimension;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The members of a dimension (or of one of its hierarchies) as its view shows them: key and long
 * description, limited by the where clause conditions the user types.
 */
public class SelectMemberTableModel extends AbstractTableModel
{
  private static final String[] COLUMNS = { "Member", "Description" };

  private final Connection connection;
  private final String viewName;
  private final List<String[]> rows = new ArrayList<String[]>();

  public SelectMemberTableModel(Connection connection, String owner, String dimensionName, String hierarchyName)
    throws SQLException
  {
    this.connection = connection;
    // Owner and view name are quoted, so their case must match exactly. For example, owner SH,
    // dimension PRODUCT and hierarchy STANDARD give "SH"."PRODUCT_STANDARD_VIEW"; with no
    // hierarchy the view is "SH"."PRODUCT_VIEW".
    this.viewName = "\"" + owner + "\".\"" + dimensionName + (hierarchyName != null ? "_" + hierarchyName : "") + "_VIEW\"";
    // Loads all members at once, so a failing query fails the constructor.
    setWhereClause("");
  }

  /**
   * Reads the members again, those that meet the conditions (SQL) when any are given.
   */
  public void setWhereClause(String conditions) throws SQLException
  {
    String sql = "select dim_key, long_description from " + viewName;
    // Null or blank conditions read every member. Other conditions are added to the query as SQL,
    // exactly as given.
    if (conditions != null && conditions.trim().length() > 0)
      sql += " where " + conditions;
    sql += " order by dim_key";
    Statement st = connection.createStatement();
    try
    {
      ResultSet rs = st.executeQuery(sql);
      // Cleared only after the query has run, so a query that fails to run leaves the previous
      // members shown.
      rows.clear();
      while (rs.next())
        rows.add(new String[] { rs.getString(1), rs.getString(2) });
      rs.close();
    }
    finally
    {
      st.close();
    }
    fireTableDataChanged();
  }

  public int getRowCount()
  {
    return rows.size();
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public String getColumnName(int column)
  {
    return COLUMNS[column];
  }

  public Object getValueAt(int row, int column)
  {
    return rows.get(row)[column];
  }
}
