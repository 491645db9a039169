package oracle.olap.awm.buildlog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * The steps of a build, read from the build log into a tree under one root: a step's row goes
 * under the step named in its parent column (PARENT_STEP), or under the root. A step whose STATUS
 * column is not empty is complete; the root takes the last step's status once all are complete.
 */
public class UBuildSystemModel extends DefaultTreeModel
{
  public UBuildSystemModel(UBuildStatusPanel panel)
  {
    // The model starts with an empty root so the tree is valid before the first read.
    super(new UBuildNode(new Object[0], null));
    m_panel = panel;
  }

  /**
   * Reads the steps with the query; reportType and maintString are kept for the panel's views.
   *
   * @return this model, filled
   */
  public TreeModel populateTableDataModel(Connection connection, String query, Object[] params,
                                          String maintString, boolean reportType)
    throws SQLException
  {
    // The column names are cleared first, so a failing query leaves none from the previous read.
    m_columnNames = null;
    // The rows go into a new root that is installed only at the end, so a failing read leaves the
    // previous tree in place.
    UBuildNode root = new UBuildNode(new Object[0], null);
    PreparedStatement statement = connection.prepareStatement(query);
    try
    {
      bind(statement, query, params);
      ResultSet rs = statement.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      int columns = meta.getColumnCount();
      m_columnNames = new String[columns];
      int statusColumn = -1;
      int parentColumn = -1;
      for (int i = 0; i < columns; i++)
      {
        // Labels are used rather than names so that a column alias is matched. STATUS and
        // PARENT_STEP are matched ignoring case.
        m_columnNames[i] = meta.getColumnLabel(i + 1);
        if ("STATUS".equalsIgnoreCase(m_columnNames[i]))
          statusColumn = i;
        if ("PARENT_STEP".equalsIgnoreCase(m_columnNames[i]))
          parentColumn = i;
      }
      m_rows = 0;
      m_completed = 0;
      String lastStatus = null;
      while (rs.next())
      {
        Object[] values = new Object[columns];
        for (int i = 0; i < columns; i++)
          values[i] = rs.getObject(i + 1);
        // With no STATUS column or a null value, the status is null and the step counts as not
        // complete.
        String status = (statusColumn < 0 || values[statusColumn] == null) ? null
                        : values[statusColumn].toString();
        UBuildNode node = new UBuildNode(values, status);
        // Only rows already read can be parents. A row that names a later step, or no step, goes
        // under the root.
        UBuildNode parent = (parentColumn < 0) ? null : find(root, values[parentColumn]);
        (parent == null ? root : parent).add(node);
        m_rows++;
        // An empty status string also counts as not complete.
        if (status != null && status.length() > 0)
        {
          m_completed++;
          lastStatus = status;
        }
      }
      rs.close();
      // The root takes the last row's status only when every row has one. With 5 of 5 complete it
      // gets row 5's status; with 4 of 5, or with no rows, it stays null.
      if (m_rows > 0 && m_completed == m_rows)
        root.setStatus(lastStatus);
    }
    finally
    {
      // Closing the statement also closes its result set when the read threw before rs.close.
      statement.close();
    }
    // setRoot notifies the listeners that the whole tree changed.
    setRoot(root);
    return this;
  }

  /**
   * Returns the model as last read.
   */
  public TreeModel populateTableDataModel()
  {
    // reload notifies the listeners without querying again.
    reload();
    return this;
  }

  /**
   * The search is depth-first and the first match wins, so a step name used twice attaches
   * children to the earlier row.
   */
  private static UBuildNode find(UBuildNode node, Object name)
  {
    if (name == null)
      return null;
    for (int i = 0; i < node.getChildCount(); i++)
    {
      UBuildNode child = (UBuildNode)node.getChildAt(i);
      if (child.getValues().length > 0 && name.equals(child.getValues()[0]))
        return child;
      UBuildNode found = find(child, name);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Binds the values to the query's markers in order; a value that is the marker text "?"
   * itself stands for no value and is skipped.
   */
  static void bind(PreparedStatement statement, String query, Object[] params) throws SQLException
  {
    if (params == null)
      return;
    int markers = statement.getParameterMetaData().getParameterCount();
    int index = 1;
    for (Object param : params)
    {
      // Values past the marker count are dropped. For example, 3 markers and {a, "?", b, c, d}
      // bind a, b and c to 1, 2 and 3, and d is dropped.
      if ("?".equals(param) || index > markers)
        continue;
      statement.setObject(index++, param);
    }
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  /**
   * The number of steps read.
   */
  public int getRowCount()
  {
    return m_rows;
  }

  public int getNumOfCompleted()
  {
    return m_completed;
  }

  private UBuildStatusPanel m_panel;
  private String[] m_columnNames;
  private int m_rows;
  private int m_completed;
}
