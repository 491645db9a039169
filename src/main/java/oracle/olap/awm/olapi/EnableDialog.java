/*
 * Shows a short text naming the workspace and, in the ThreadedDialog action thread, refreshes the
 * OLAP catalog over the workspace's own connection. A SQLException is kept as the dialog's error
 * context, and dialogCannotBeDismissed shows it.
 */
package oracle.olap.awm.olapi;

import java.awt.Frame;
import java.sql.SQLException;

import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Enables a workspace of the standard form for the OLAP API: on OK the metadata of the OLAP
 * catalog is refreshed from the workspace.
 */
public class EnableDialog extends ThreadedDialog
{
  public EnableDialog(Frame parent, WorkspaceDO workspaceDO)
  {
    // The title and the text both take the workspace name as their argument.
    super(parent, ResourceUtils.getString("ENABLE_DIALOG.TITLE", workspaceDO.getName()), 7);
    m_workspaceDO = workspaceDO;
    MultiLineTextArea text =
      new MultiLineTextArea(ResourceUtils.getString("ENABLE_DIALOG.TEXT", workspaceDO.getName()));
    text.setColumns(40);
    text.setRows(3);
    setContent(text);
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        try
        {
          // Success returns true; no result needs to be carried back to the dialog.
          SchemaBO.refreshOLAPCatalog(m_workspaceDO.getConnection());
          return true;
        }
        catch (SQLException e)
        {
          // The exception is kept so that dialogCannotBeDismissed can show it, and false reports
          // the failure to the ThreadedDialog base.
          setErrorContext(e);
          return false;
        }
      }
    };
  }

  protected void dialogCannotBeDismissed()
  {
    // The instanceof test also guards a null context, when no exception was stored.
    if (getErrorContext() instanceof Exception)
      MiscUtils.showError((Exception) getErrorContext());
  }

  private WorkspaceDO m_workspaceDO;
}
