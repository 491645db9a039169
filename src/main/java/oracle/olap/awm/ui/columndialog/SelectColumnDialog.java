/*
 * Lists the tables of the schema named by the connection's user on the left, and shows the columns
 * of the chosen table on the right. Choosing a table queries all_tab_columns, fills the column
 * list with the column names and keeps each column's data type in a map keyed by name. OK sets a
 * flag and hides the dialog, while Cancel only hides it. After the modal dialog returns,
 * getSelectedColumns turns the selected names and their stored types into ColumnDO objects, or
 * gives an empty list unless OK was pressed.
 */
package oracle.olap.awm.ui.columndialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.ColumnDO;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Chooses columns of a table of the user's schema: the tables on the left, the columns of the
 * table chosen on the right.
 */
public class SelectColumnDialog extends JDialog
{
  public SelectColumnDialog(Component parent, DatabaseDO databaseDO)
  {
    // The owner is the parent itself when it is a window, otherwise its enclosing window.
    // Application modality makes setVisible(true) block the caller until OK or Cancel hides the
    // dialog.
    super(parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent),
          ResourceUtils.getString("SELECT_COLUMN_DIALOG.TITLE"), Dialog.ModalityType.APPLICATION_MODAL);
    m_databaseDO = databaseDO;
    m_schema = databaseDO.getUsername();

    try
    {
      // If the query fails, the error is shown and the table list stays empty, so the dialog still
      // opens.
      m_tables.setListData(SchemaBO.getTablesForSchema(databaseDO.getConnection(), m_schema, ""));
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
    m_tables.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_tables.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // The listener waits until the selection settles, so the column query runs once per choice
        // rather than for each intermediate event.
        if (!e.getValueIsAdjusting())
          showColumns();
      }
    });

    JPanel lists = new JPanel(new GridLayout(1, 2, 8, 0));
    lists.add(new JScrollPane(m_tables));
    lists.add(new JScrollPane(m_columns));

    JButton ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = true;
        setVisible(false);
      }
    });
    JButton cancel = new JButton(ResourceUtils.getString("CANCEL.BUTTON"));
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setVisible(false);
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);

    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    content.add(lists, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(content);
    setSize(520, 360);
    setLocationRelativeTo(parent);
  }

  private void showColumns()
  {
    Object table = m_tables.getSelectedValue();
    if (table == null)
    {
      // With no table selected, the column list is emptied without a query.
      m_columns.setListData(new Vector());
      return;
    }
    // The types are replaced for each table, so lookups in getSelectedColumns only find the
    // columns of the table shown.
    m_dataTypes.clear();
    Vector names = new Vector();
    SQLParam result = null;
    try
    {
      // The owner and the table are bound as parameters, and ordering by column_id lists the
      // columns in the table's defined order.
      result = SQLWrapper.execute(m_databaseDO.getConnection(),
                 "SELECT column_name, data_type FROM all_tab_columns WHERE owner = ? AND table_name = ? " +
                 "ORDER BY column_id",
                 new SQLParam[] { new SQLParam(m_schema), new SQLParam(table.toString()) });
      ResultSet rs = result.getResultSet();
      while (rs.next())
      {
        names.addElement(rs.getString(1));
        m_dataTypes.put(rs.getString(1), rs.getString(2));
      }
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
    finally
    {
      // The result set is closed whether the loop ends normally or throws. After an error, the
      // names read before it are still shown.
      if (result != null)
        result.closeResultSet();
    }
    m_columns.setListData(names);
  }

  /**
   * @return the columns chosen, or none if the dialog was cancelled
   */
  public ArrayList getSelectedColumns()
  {
    ArrayList result = new ArrayList();
    // Only the OK button sets m_ok, so closing the dialog any other way returns an empty list.
    if (!m_ok)
      return result;
    for (Object name : m_columns.getSelectedValuesList())
    {
      // The type is found by the selected name in the map that showColumns filled.
      result.add(new ColumnDO(name.toString(), (String) m_dataTypes.get(name)));
    }
    return result;
  }

  private DatabaseDO m_databaseDO;
  private String m_schema;
  private JList m_tables = new JList();
  private JList m_columns = new JList();
  /**
   * Maps each column name to its data type, for the table last shown.
   */
  private Map m_dataTypes = new HashMap();
  private boolean m_ok = false;
}
