/*
 * Runs a query with its string parameters bound and fills a read-only table with up to m_pages
 * pages of rows. The first run uses the query as given and records its column labels. Every later
 * run, whether from the column chooser, the sort chooser or the next-page button, wraps the query
 * as a subselect with the chosen quoted columns and sort order and fetches again from the first
 * row.
 */
package oracle.olap.awm.querydialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the rows of a query a page at a time. The columns shown and the sort order can be chosen
 * (PagedQueryColumnDialog, PagedQuerySortDialog); the query is then run again as
 * SELECT columns FROM (query) ORDER BY sort, with its values bound.
 */
public class PagedQueryDialog extends JPanel
{
  public static final String ASCENDING = "ASC";
  public static final String DESCENDING = "DESC";
  public static final String NULLS_FIRST = "NULLS FIRST";
  public static final String NULLS_LAST = "NULLS LAST";
  public static final String SORT_ASC_NULLSFIRST_DISPLAY = ASCENDING + " " + NULLS_FIRST;
  public static final String SORT_ASC_NULLSLAST_DISPLAY = ASCENDING + " " + NULLS_LAST;
  public static final String SORT_DESC_NULLSFIRST_DISPLAY = DESCENDING + " " + NULLS_FIRST;
  public static final String SORT_DESC_NULLSLAST_DISPLAY = DESCENDING + " " + NULLS_LAST;

  /**
   * Each click of the next-page button adds one page to the limit; after two clicks, 3 × 100 = 300
   * rows are read.
   */
  static final int PAGE_SIZE = 100;

  public PagedQueryDialog(Connection connection, Frame owner, String query, String[] params,
                          boolean showQuery, boolean chooseColumns, boolean chooseSort)
    throws SQLException
  {
    super(new BorderLayout(0, 5));
    m_connection = connection;
    m_owner = owner;
    m_query = query;
    m_params = params;
    if (showQuery)
    {
      JTextArea queryText = new JTextArea(query, 3, 60);
      queryText.setEditable(false);
      add(new JScrollPane(queryText), BorderLayout.NORTH);
    }
    // The table model overrides isCellEditable, so the rows cannot be edited.
    add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if (chooseColumns)
    {
      buttons.add(newButton("QUERY_DIALOG.COLUMNS.BUTTON", new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          chooseColumns();
        }
      }));
    }
    if (chooseSort)
    {
      buttons.add(newButton("PAGED_QUERY_DIALOG.SORT", new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          chooseSort();
        }
      }));
    }
    m_moreButton = newButton("QUERY_DIALOG.NEXT.BUTTON", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The whole query is rerun and the rows already shown are fetched again, together with one
        // more page.
        m_pages++;
        refresh();
      }
    });
    buttons.add(m_moreButton);
    add(buttons, BorderLayout.SOUTH);

    // The constructor throws if this first run fails. Because m_columns is still null, the query
    // runs unwrapped, and its labels become m_allColumns, the full list the choosers offer.
    runQuery();
    m_allColumns = new ArrayList<String>(m_columns);
  }

  private JButton newButton(String key, ActionListener listener)
  {
    JButton button = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString(key)));
    button.addActionListener(listener);
    return button;
  }

  private void chooseColumns()
  {
    List<String> available = new ArrayList<String>(m_allColumns);
    // Each column is either available or selected, never both.
    available.removeAll(m_columns);
    PagedQueryColumnDialog dialog = new PagedQueryColumnDialog(m_owner, available, -1, m_columns, -1);
    // An empty choice is ignored, since "SELECT  FROM" with no columns is not valid SQL.
    if (dialog.runDialog() && !dialog.getPanel().getSelectedColumnList().isEmpty())
    {
      m_columns = dialog.getPanel().getSelectedColumnList();
      refresh();
    }
  }

  private void chooseSort()
  {
    // the sort panel's entries are "COLUMN ORDER": the columns not sorted on come ascending, nulls last
    List<String> available = new ArrayList<String>();
    for (String column : m_allColumns)
    {
      available.add(column + " " + SORT_ASC_NULLSLAST_DISPLAY);
    }
    for (String sort : m_sort)
    {
      // Only an entry in the default form is removed. For example, a sort "SALES DESC NULLS FIRST"
      // removes "SALES ASC NULLS LAST" from the available list.
      available.remove(sort.split(" ", 2)[0] + " " + SORT_ASC_NULLSLAST_DISPLAY);
    }
    PagedQuerySortDialog dialog = new PagedQuerySortDialog(m_owner, available, -1, m_sort, -1);
    if (dialog.runDialog())
    {
      m_sort = dialog.getPanel().getSelectedSortList();
      refresh();
    }
  }

  private void refresh()
  {
    try
    {
      runQuery();
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
  }

  /**
   * Runs the query for the chosen columns and order and shows up to the loaded pages of rows.
   */
  private void runQuery() throws SQLException
  {
    String sql = m_query;
    // m_columns is null only before the first run, so every later run is wrapped.
    if (m_columns != null)
    {
      StringBuilder select = new StringBuilder("SELECT ");
      for (int i = 0; i < m_columns.size(); i++)
      {
        select.append(i > 0 ? ", " : "").append(quote(m_columns.get(i)));
      }
      select.append(" FROM (").append(m_query).append(")");
      for (int i = 0; i < m_sort.size(); i++)
      {
        String[] parts = m_sort.get(i).split(" ", 2);
        // Example: for columns [A, B] and the sort ["A DESC NULLS FIRST"], the query becomes
        // SELECT "A", "B" FROM (q) ORDER BY "A" DESC NULLS FIRST.
        select.append(i > 0 ? ", " : " ORDER BY ").append(quote(parts[0])).append(" ").append(parts[1]);
      }
      sql = select.toString();
    }
    PreparedStatement statement = m_connection.prepareStatement(sql);
    try
    {
      for (int i = 0; m_params != null && i < m_params.length; i++)
      {
        // Only quoted identifiers are added around the query, so its placeholders keep their order
        // and are bound 1-based.
        statement.setString(i + 1, m_params[i]);
      }
      ResultSet rs = statement.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      Vector names = new Vector();
      // The list is rebuilt from the labels the database returned, and the next run's SELECT list
      // is built from it.
      m_columns = new ArrayList<String>();
      for (int i = 1; i <= meta.getColumnCount(); i++)
      {
        names.add(meta.getColumnLabel(i));
        m_columns.add(meta.getColumnLabel(i));
      }
      Vector rows = new Vector();
      int limit = m_pages * PAGE_SIZE;
      // The limit is tested before rs.next(), so no row past the limit is consumed here.
      while (rows.size() < limit && rs.next())
      {
        Vector row = new Vector();
        for (int i = 1; i <= meta.getColumnCount(); i++)
        {
          row.add(rs.getObject(i));
        }
        rows.add(row);
      }
      // The extra next() only peeks. With a limit of 100 and exactly 100 rows it returns false and
      // the button is disabled; with fewer rows the size test stops it first.
      m_moreButton.setEnabled(rows.size() == limit && rs.next());
      rs.close();
      // The rows and the headers are replaced together, so the table matches the current column
      // list.
      m_model.setDataVector(rows, names);
    }
    finally
    {
      // The statement is closed even when the query fails; refresh then shows the SQLException.
      statement.close();
    }
  }

  private static String quote(String column)
  {
    // Embedded quotes are doubled, so a"b becomes "a""b". The result is an exact-case identifier,
    // and it matches because the labels come from the result metadata.
    return "\"" + column.replace("\"", "\"\"") + "\"";
  }

  private Connection m_connection;
  private Frame m_owner;
  private String m_query;
  private String[] m_params;
  private List<String> m_allColumns;
  private List<String> m_columns;
  /**
   * Holds entries of the form "COLUMN ORDER"; when the list is empty, no ORDER BY is added.
   */
  private List<String> m_sort = new ArrayList<String>();
  /**
   * Starts at 1 and only grows, so reruns after a column or sort change still load as many pages.
   */
  private int m_pages = 1;
  private JButton m_moreButton;
  private DefaultTableModel m_model = new DefaultTableModel()
  {
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
  };
}
