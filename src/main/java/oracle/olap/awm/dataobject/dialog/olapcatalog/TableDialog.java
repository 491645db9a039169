package oracle.olap.awm.dataobject.dialog.olapcatalog;

import java.awt.Frame;
import java.sql.Connection;

import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the rows of a catalog query as a table.
 */
public class TableDialog
{
  /**
   * Only the static method is used; no instance is made.
   */
  private TableDialog()
  {
  }

  public static void show(Connection connection, Frame owner, String sql)
  {
    // The query runs in a QueryDialog on the given connection, with a title from the resources.
    QueryDialog.show(connection, owner, ResourceUtils.getString("TABLE_DIALOG.TITLE"), sql);
  }
}
