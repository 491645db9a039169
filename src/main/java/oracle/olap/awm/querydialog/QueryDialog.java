package oracle.olap.awm.querydialog;

import java.awt.Component;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import oracle.olap.awm.util.MiscUtils;

/**
 * Shows the rows of a query, in a dialog of its own or as a panel for another window.
 */
public class QueryDialog
{
  /**
   * Not instantiated; only the static methods are used.
   */
  private QueryDialog()
  {
  }

  /**
   * Returns a panel with the rows of the query, its values bound in order.
   *
   * @param showQuery     shows the text of the query above the rows
   * @param chooseColumns offers the choice of the columns shown
   * @param chooseSort    offers the choice of the sort order
   * @param helpID        the help topic of the panel, or null
   */
  public static Component GetPanel(Connection connection, Frame owner, boolean showQuery,
                                   boolean chooseColumns, boolean chooseSort, String query,
                                   String[] params, String helpID) throws SQLException
  {
    // params may be null, as show passes, when the query binds no values.
    PagedQueryDialog panel = new PagedQueryDialog(connection, owner, query, params, showQuery,
                                                  chooseColumns, chooseSort);
    if (helpID != null)
    {
      oracle.olap.awm.app.AwmHelp.getInstance().setHelpID(panel, helpID);
    }
    return panel;
  }

  /**
   * Shows the rows of the query in a dialog until it is closed.
   */
  public static void show(Connection connection, Frame owner, String title, String query)
  {
    try
    {
      // The query text is not shown, but the columns and the sort can be chosen; nothing is bound
      // and no help topic is set.
      Component panel = GetPanel(connection, owner, false, true, true, query, null, null);
      // Returns only once the message dialog is closed.
      JOptionPane.showMessageDialog(owner, panel, title, JOptionPane.PLAIN_MESSAGE);
    }
    catch (SQLException e)
    {
      // If the panel cannot be built, the error is shown and no dialog opens.
      MiscUtils.showError(e);
    }
  }
}
