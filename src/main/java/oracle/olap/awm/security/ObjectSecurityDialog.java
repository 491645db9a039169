package oracle.olap.awm.security;

import java.awt.Dimension;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

/**
 * Grants and revokes the privileges of the schemas on a workspace, a dimension or a cube (the
 * type names which): the panel builds the GRANT and REVOKE statements, the dialog runs them.
 */
public class ObjectSecurityDialog extends ThreadedDialog
{
  /**
   * @param modelObject        the dimension or cube, or null for the workspace
   * @param objectSecurityType the kind of object: workspace, "dimension" or "cube"
   */
  public ObjectSecurityDialog(Frame parent, String title, Connection conn, UModelDO modelObject,
                              WorkspaceDO workspaceDO, String objectSecurityType)
  {
    super(parent, title, 7);
    m_conn = conn;
    m_panel = new ObjectSecurityDialogPanel(this, conn, title, modelObject, workspaceDO,
                                            objectSecurityType);
    setContent(m_panel);
    setResizable(true);
  }

  /**
   * The size asked for becomes the dialog's preferred size instead.
   */
  public void setMinimumSize(Dimension size)
  {
    setPreferredSize(size.width, size.height);
  }

  /**
   * Runs the statements for the privileges chosen.
   */
  public void ProcessOKButton()
  {
    completeSQLAction(0);
  }

  /**
   * Runs the GRANT and REVOKE statements of the changes not saved yet.
   *
   * @param action why the statements are run (the panel's action numbers)
   */
  public void completeSQLAction(int action)
  {
    Vector grants = m_panel.getGrantCommands();
    Vector revokes = m_panel.getRevokeCommands();
    // Shown before they run, so the panel holds the statements even if one fails.
    m_panel.showSQLCommands(grants, revokes);
    try
    {
      // All grants run before any revoke. A failing statement stops the rest; those already run
      // are not undone here.
      runStatements(grants);
      runStatements(revokes);
      // Reached only when every statement succeeded.
      m_panel.updateCurrentPrivState();
      m_panel.showSQLResults();
    }
    catch (SQLException e)
    {
      // The error is logged and shown, not rethrown to the caller.
      Logger.logError("ObjectSecurityDialog.completeSQLAction", e);
      MiscUtils.showError(e);
      m_panel.reflectCurrentPrivsAfterError();
    }
  }

  /**
   * One Statement serves the whole list and is closed even when a statement fails. Each element
   * must be a String.
   */
  private void runStatements(Vector statements) throws SQLException
  {
    Statement statement = m_conn.createStatement();
    try
    {
      for (int i = 0; i < statements.size(); i++)
      {
        // Logged before it runs, so the log also holds the statement that failed.
        Logger.logSessionBuild(statements.elementAt(i) + ";");
        statement.execute((String) statements.elementAt(i));
      }
    }
    finally
    {
      statement.close();
    }
  }

  /**
   * OK closes the dialog; the caller runs the statements (ProcessOKButton).
   */
  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        return true;
      }
    };
  }

  private Connection m_conn;
  private ObjectSecurityDialogPanel m_panel;
}
