package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.security.ObjectSecurityDialog;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The security and view-data jobs as a user does them from the main window.
 */
class SecurityJobTest
{
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * Object grants: Set Object Security for the workspace, the user, SELECT moved to the selected
   * privileges and OK grant it (ALL_TAB_PRIVS shows it); the dialog opened again shows it selected.
   */
  @Test
  void grantSelectOnWorkspace() throws Exception
  {
    BaseNode workspace = createWorkspace("SJGRANT");
    Window dialog = securityDialog(workspace);
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JList.class, l -> l.getModel().getSize() > 0).setSelectedValue("SELECT", false);
      button(dialog, ">").doClick();
      button(dialog, "OK").doClick();
    });
    waitClosed(dialog);
    assertEquals("SELECT", grant("AW$SJGRANT"));
    Window again = securityDialog(workspace);
    JList selected = find(again, JList.class, l -> l.getModel().getSize() == 1);
    assertEquals("SELECT", selected.getModel().getElementAt(0));
    // the user takes it back: < and OK revoke it
    SwingUtilities.invokeAndWait(() ->
    {
      selected.setSelectedIndex(0);
      button(again, "<").doClick();
      button(again, "OK").doClick();
    });
    waitClosed(again);
    assertEquals(null, grant("AW$SJGRANT"));
    deleteWorkspace("SJGRANT");
  }

  private static void waitClosed(Window dialog) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (dialog.isShowing())
    {
      assertTrue(System.currentTimeMillis() < end, "still open");
      Thread.sleep(50);
    }
    Thread.sleep(200);
  }

  /** The privilege of PUBLIC on scott's table, as the database's grant view shows it. */
  private static String grant(String table) throws Exception
  {
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
           "SELECT PRIVILEGE FROM ALL_TAB_PRIVS WHERE GRANTEE = 'PUBLIC' AND TABLE_SCHEMA = 'SCOTT' AND TABLE_NAME = ?"))
    {
      s.setString(1, table);
      try (java.sql.ResultSet rs = s.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  private static Window securityDialog(BaseNode workspace) throws Exception
  {
    Window[] dialog = new Window[1];
    CompletableFuture<Void> shown = whenShown(w -> w instanceof ObjectSecurityDialog, w -> dialog[0] = w);
    SwingUtilities.invokeLater(() -> popupItem(workspace, "Set Object Security").doClick());
    shown.get(20, TimeUnit.SECONDS);
    return dialog[0];
  }
}
