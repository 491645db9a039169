package oracle.olap.awm.desc;

import java.awt.Font;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the definition of an object of an analytic workspace, as the DESCRIBE command prints it.
 */
public class DescDialog extends JEWTDialog
{
  /**
   * @param name the name of the object
   */
  public DescDialog(Frame parent, String name, Connection conn)
  {
    super(parent, ResourceUtils.getString("DESC_DIALOG.TITLE", name), BUTTON_CLOSE);
    String text;
    try
    {
      // DESCRIBE output is shown as printed. On failure the error text is shown instead, so the
      // dialog still opens.
      text = AwUtils.executeDMLGetOutput(conn, "describe " + name);
    }
    catch (SQLException e)
    {
      Logger.logError("DescDialog", e);
      text = e.getLocalizedMessage();
    }
    JTextArea area = new JTextArea(text, 16, 70);
    area.setEditable(false);
    // A monospaced font at the default size keeps the printed columns aligned.
    area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, area.getFont().getSize()));
    setContent(new JScrollPane(area));
    // The only button closes the dialog.
    setOKButtonText(ResourceUtils.getString("DIALOG_CLOSE"));
    setResizable(true);
  }
}
