package oracle.olap.awm.ui.error;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows an error: its message, and on demand the details (the stack trace) of the exception.
 */
public class ErrorDialog extends JDialog
{
  /**
   * @param parent  the window (or a component in it) the dialog belongs to
   * @param message the text of the error
   * @param error   the exception, or null
   */
  public ErrorDialog(Component parent, String message, Throwable error)
  {
    super(ownerOf(parent), ResourceUtils.getString("ERROR_DIALOG.NAME"), Dialog.ModalityType.APPLICATION_MODAL);
    // Without a message the exception's text is shown; with both null the text is "null".
    m_message = (message == null) ? String.valueOf(error) : message;
    m_error = error;

    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    content.add(MiscUtils.getMessagePanel(m_message), BorderLayout.NORTH);

    // The details area is always built, but it stays hidden until the Details button shows it.
    final JTextArea details = new JTextArea(error == null ? "" : MiscUtils.getStackTrace(error, false), 12, 60);
    details.setEditable(false);
    final JScrollPane detailsPane = new JScrollPane(details);
    detailsPane.setVisible(false);
    content.add(detailsPane, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // The Details button is offered only when there is an exception to show.
    if (error != null)
    {
      final JButton detailsButton = new JButton(ResourceUtils.getString("ERROR_DIALOG.DETAILS"));
      detailsButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          detailsPane.setVisible(!detailsPane.isVisible());
          // Packed again so the dialog's size follows the details being shown or hidden.
          pack();
        }
      });
      buttons.add(detailsButton);
    }
    JButton ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setVisible(false);
      }
    });
    buttons.add(ok);
    content.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(content);
    // Enter closes the dialog.
    getRootPane().setDefaultButton(ok);
    pack();
    setLocationRelativeTo(parent);
  }

  /**
   * A component that is not a window gives its enclosing window; null gives a dialog with no
   * owner.
   */
  private static Window ownerOf(Component parent)
  {
    if (parent instanceof Window)
      return (Window) parent;
    return (parent == null) ? null : SwingUtilities.getWindowAncestor(parent);
  }

  /**
   * Shows the dialog until the user closes it; without a display the error is written to the
   * error output.
   */
  public void runDialog()
  {
    // No window can be made without a display, so the message and stack trace go to standard
    // error.
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(m_message);
      if (m_error != null)
        m_error.printStackTrace();
      return;
    }
    setVisible(true);
  }

  private String m_message;
  private Throwable m_error;
}
