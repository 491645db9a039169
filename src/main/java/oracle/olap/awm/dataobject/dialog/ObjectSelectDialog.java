package oracle.olap.awm.dataobject.dialog;

import java.awt.Frame;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * A dialog in which objects are picked from the list of an ObjectSelectPanel.
 */
public class ObjectSelectDialog extends JEWTDialog
{
  public ObjectSelectDialog(Frame parent, String title)
  {
    super(parent, title, BUTTON_OK | BUTTON_CANCEL);
    // The content panel is built with a reference to this dialog.
    setContent(new ObjectSelectPanel(this));
  }
}
