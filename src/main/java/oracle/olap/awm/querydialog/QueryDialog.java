package oracle.olap.awm.querydialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Shows the rows of a query in a table. The panel can let the user choose the columns shown and
 * the sort order, and show the rows a page at a time.
 */
public class QueryDialog
{
  private static final int PAGE_SIZE = 100;

  private QueryDialog()
  {
  }

  /**
   * Shows the rows of the query in a dialog.
   */
  public static void show(Connection conn, Frame parent, String title, String sql)
  {
    try
    {
      Component panel = GetPanel(conn, parent, false, false, false, sql, null, null);
      JEWTDialog dialog = new JEWTDialog(parent, title, JEWTDialog.BUTTON_CLOSE);
      dialog.setResizable(true);
      dialog.setPreferredSize(650, 450);
      dialog.setOKButtonText(ResourceUtils.getString("DIALOG_CLOSE"));
      dialog.setContent(panel);
      dialog.runDialog();
      dialog.dispose();
    }
    catch (SQLException e)
    {
      Logger.logError("QueryDialog.show", e);
      MiscUtils.showError(e);
    }
  }

  /**
   * @param chooseColumns true to offer the choice of the columns shown
   * @param sort          true to offer the choice of the sort order
   * @param paged         true to show the rows a page at a time
   * @param params        the values of the query's '?' marks, or null
   * @param columns       the columns shown at first, or null for all
   * @return the panel showing the rows of the query
   */
  public static Component GetPanel(Connection conn, Frame parent, boolean chooseColumns,
                                   boolean sort, boolean paged, String sql, String[] params,
                                   List<String> columns) throws SQLException
  {
    return new QueryPanel(conn, parent, chooseColumns, sort, paged, sql, params, columns);
  }

  private static class QueryPanel extends JPanel
  {
    QueryPanel(Connection conn, Frame parent, boolean chooseColumns, boolean sort, boolean paged,
               String sql, String[] params, List<String> columns) throws SQLException
    {
      super(new BorderLayout());
      m_conn = conn;
      m_parent = parent;
      m_sql = sql;
      m_params = params;
      m_paged = paged;
      m_allColumns = readColumns();
      m_columns = (columns == null) ? new ArrayList<String>(m_allColumns) : new ArrayList<String>(columns);
      add(m_scrollPane, BorderLayout.CENTER);

      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
      if (chooseColumns)
        buttons.add(button("QUERY_DIALOG.COLUMNS.BUTTON", new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            List<String> available = new ArrayList<String>(m_allColumns);
            available.removeAll(m_columns);
            PagedQueryColumnDialog dialog = new PagedQueryColumnDialog(m_parent, available, m_columns);
            if (dialog.runDialog())
            {
              m_columns = new ArrayList<String>(dialog.getSelectedColumns());
              reload();
            }
            dialog.dispose();
          }
        }));
      if (sort)
        buttons.add(button("QUERY_DIALOG.SORT.BUTTON", new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            List<String> available = new ArrayList<String>(m_allColumns);
            for (String s : m_sort)
              available.remove(s.substring(0, s.indexOf(' ') < 0 ? s.length() : s.indexOf(' ')));
            PagedQuerySortDialog dialog = new PagedQuerySortDialog(m_parent, available, m_sort);
            if (dialog.runDialog())
            {
              m_sort = new ArrayList<String>(dialog.getSortColumns());
              reload();
            }
            dialog.dispose();
          }
        }));
      if (paged)
      {
        buttons.add(button("QUERY_DIALOG.PREVIOUS.BUTTON", new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            if (m_page > 0)
            {
              m_page--;
              reload();
            }
          }
        }));
        buttons.add(button("QUERY_DIALOG.NEXT.BUTTON", new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            if (m_hasMore)
            {
              m_page++;
              reload();
            }
          }
        }));
      }
      if (buttons.getComponentCount() > 0)
        add(buttons, BorderLayout.SOUTH);
      load();
    }

    private JButton button(String key, ActionListener l)
    {
      JButton b = MiscUtils.NewJButton(key);
      b.addActionListener(l);
      return b;
    }

    private List<String> readColumns() throws SQLException
    {
      SQLParam result = SQLWrapper.execute(m_conn, "select * from (" + m_sql + ") where 1 = 0", bindValues());
      try
      {
        ResultSetMetaData md = result.getResultSet().getMetaData();
        List<String> names = new ArrayList<String>();
        for (int i = 1; i <= md.getColumnCount(); i++)
          names.add(md.getColumnLabel(i));
        return names;
      }
      finally
      {
        result.closeResultSet();
      }
    }

    private SQLParam[] bindValues()
    {
      if (m_params == null)
        return null;
      SQLParam[] values = new SQLParam[m_params.length];
      for (int i = 0; i < m_params.length; i++)
        values[i] = new SQLParam(m_params[i]);
      return values;
    }

    private String quote(String column)
    {
      return "\"" + column.replace("\"", "\"\"") + "\"";
    }

    private void reload()
    {
      try
      {
        load();
      }
      catch (SQLException e)
      {
        MiscUtils.showError(e);
      }
    }

    private void load() throws SQLException
    {
      StringBuffer query = new StringBuffer("select ");
      for (int i = 0; i < m_columns.size(); i++)
        query.append(i > 0 ? ", " : "").append(quote(m_columns.get(i)));
      query.append(" from (").append(m_sql).append(")");
      for (int i = 0; i < m_sort.size(); i++)
      {
        String s = m_sort.get(i);
        int space = s.indexOf(' ');
        String column = (space < 0) ? s : s.substring(0, space);
        String order = (space < 0) ? "" : s.substring(space).toUpperCase().replaceAll("[^A-Z ]", "");
        query.append(i == 0 ? " order by " : ", ").append(quote(column)).append(order);
      }
      SQLParam result = SQLWrapper.execute(m_conn, query.toString(), bindValues());
      List<Object[]> rows = new ArrayList<Object[]>();
      try
      {
        ResultSet rs = result.getResultSet();
        int first = m_paged ? m_page * PAGE_SIZE : 0;
        int row = 0;
        m_hasMore = false;
        while (rs.next())
        {
          if (m_paged && row >= first + PAGE_SIZE)
          {
            m_hasMore = true;
            break;
          }
          if (row++ < first)
            continue;
          Object[] values = new Object[m_columns.size()];
          for (int c = 0; c < values.length; c++)
            values[c] = rs.getString(c + 1);
          rows.add(values);
        }
      }
      finally
      {
        result.closeResultSet();
      }
      ArrayTwoDModel model = new ArrayTwoDModel(m_columns.size(), rows.size());
      for (int r = 0; r < rows.size(); r++)
        for (int c = 0; c < m_columns.size(); c++)
          model.setData(c, r, rows.get(r)[c]);
      SpreadTable table = new SpreadTable(model, new ArrayOneDModel(m_columns.toArray()), null);
      table.setRowHeaderVisible(false);
      for (int c = 0; c < m_columns.size(); c++)
        table.getGrid().setColumnCellInputHandler(c, new MyCellInputHandler(m_parent));
      m_scrollPane.getViewport().setView(table);
      revalidate();
    }

    private Connection m_conn;
    private Frame m_parent;
    private String m_sql;
    private String[] m_params;
    private boolean m_paged;
    private int m_page = 0;
    private boolean m_hasMore = false;
    private List<String> m_allColumns;
    private List<String> m_columns;
    private List<String> m_sort = new ArrayList<String>();
    private EWTScrollPane m_scrollPane = new EWTScrollPane();
  }
}
