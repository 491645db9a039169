package oracle.olap.awm.dataobject.dialog.olapi.awimport;

import java.awt.Frame;
import java.sql.Connection;

import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.ConflictRenameMap;

/**
 * Lets the user rename the imported cubes and dimensions whose names clash with objects of the
 * schema; the new names are kept in the rename map.
 */
public class UAWImportConflictDialog extends ThreadedDialog
{
  public UAWImportConflictDialog(Frame parent, Connection connection, String owner, String awName,
                                 ConflictRenameMap conflictRenameMap)
  {
    super(parent, ResourceUtils.getString("AW_IMPORT.CONFLICT_DIALOG.TITLE"), BUTTON_OK | BUTTON_CANCEL);
    // The panel gets this dialog and the rename map, and it holds the fields the user edits.
    setContent(new UAWImportConflictPanel(this, connection, owner, awName, conflictRenameMap));
    setResizable(true);
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      // There is no work to do on the action thread. Returning true reports success, so OK goes
      // ahead.
      public boolean doAction(ThreadedDialog dialog)
      {
        return true;
      }
    };
  }
}
