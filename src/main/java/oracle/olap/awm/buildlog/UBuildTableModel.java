package oracle.olap.awm.buildlog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * A read-only table of the rows a build log query returns; the columns are taken from the first
 * result after the column count is reset.
 */
public class UBuildTableModel extends DefaultTableModel
{
  /**
   * Runs the query with the parameters bound in order and appends its rows.
   *
   * @return true once the rows are read (a failing query throws)
   */
  public boolean populateTableDataModel(Connection connection, String query, Object[] params)
    throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement(query);
    try
    {
      UBuildSystemModel.bind(statement, query, params);
      ResultSet rs = statement.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      int columns = meta.getColumnCount();
      // Columns are set once per reset, so later queries append rows under the first query's
      // columns. DefaultTableModel cuts extra values and pads missing ones with null.
      if (!m_columnsSet)
      {
        Vector names = new Vector();
        for (int i = 1; i <= columns; i++)
        {
          names.add(meta.getColumnLabel(i));
        }
        setColumnIdentifiers(names);
        m_columnsSet = true;
      }
      while (rs.next())
      {
        Vector row = new Vector();
        for (int i = 1; i <= columns; i++)
        {
          row.add(rs.getObject(i));
        }
        addRow(row);
      }
      rs.close();
    }
    finally
    {
      // Closing the statement also closes its result set when the read fails.
      statement.close();
    }
    // This never returns false. A failure throws instead.
    return true;
  }

  /**
   * Lets the next query set the columns again.
   */
  public void resetColumnCount()
  {
    m_columnsSet = false;
  }

  /**
   * Every cell is read-only.
   */
  public boolean isCellEditable(int row, int column)
  {
    return false;
  }

  private boolean m_columnsSet;
}
