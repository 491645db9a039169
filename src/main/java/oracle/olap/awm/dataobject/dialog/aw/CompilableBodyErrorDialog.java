/*
 * Shows compiler output as read-only text in a scroll pane, inside a resizable dialog with a close
 * button.
 */
package oracle.olap.awm.dataobject.dialog.aw;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the compiler's messages for an OLAP DML body that did not compile.
 */
public class CompilableBodyErrorDialog extends JEWTDialog
{
  public CompilableBodyErrorDialog(Component parent, String compilerOutput)
  {
    // The content is built by a static method because it must exist before the superclass
    // constructor runs.
    super(parent, newContent(compilerOutput), ResourceUtils.getString("COMPILE_ERROR_DIALOG.TITLE"));
    setButtonMask(BUTTON_CLOSE);
    setResizable(true);
  }

  private static Component newContent(String compilerOutput)
  {
    // The 12 rows and 60 columns set the area's preferred size.
    JTextArea text = new JTextArea(compilerOutput, 12, 60);
    text.setEditable(false);
    return new JScrollPane(text);
  }
}
