/*
 * Wraps a CustomMeasPanel, built with this dialog, the workspace and the cube, in a dialog with OK
 * and Cancel buttons.
 */
package oracle.olap.awm.dataobject.dialog.olapcatalog;

import java.awt.Frame;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.AwCubeDO;

/**
 * Defines a custom measure of a cube in a CustomMeasPanel.
 */
public class CustomMeasDialog extends JEWTDialog
{
  public CustomMeasDialog(Frame parent, String title, WorkspaceDO workspaceDO, AwCubeDO awCubeDO)
  {
    super(parent, title, BUTTON_OK | BUTTON_CANCEL);
    setContent(new CustomMeasPanel(this, workspaceDO, awCubeDO));
  }
}
