package oracle.olap.awm.ui.dialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * A dialog whose OK runs an action (getActionThread) in a background thread: the dialog closes
 * when the action succeeds, and stays open (dialogCannotBeDismissed) when it fails.
 */
public abstract class ThreadedDialog extends JEWTDialog
{
  public ThreadedDialog(Frame parent, String title, int buttonMask)
  {
    super(parent, title, buttonMask);
    // OK is ignored while it is disabled or while an earlier action is still running, so the
    // action never runs twice at once.
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_okEnabled && !m_running)
          runAction();
      }
    });
    // Focus can only be requested once the window is showing, so it waits for the window to open.
    addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e)
      {
        if (m_initialFocus != null)
          m_initialFocus.requestFocusInWindow();
      }
    });
  }

  /**
   * @return the thread that carries out the dialog's action
   */
  protected abstract ThreadedDialogActionThread getActionThread();

  /**
   * Called when the action failed; getErrorContext tells why.
   */
  protected void dialogCannotBeDismissed()
  {
  }

  public void setContent(Component content)
  {
    m_content = content;
    super.setContent(content);
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setInitialFocus(Component component)
  {
    m_initialFocus = component;
  }

  /**
   * Enables or greys the OK button; OK does nothing while it is disabled.
   */
  public void setOKButtonEnabled(boolean enabled)
  {
    m_okEnabled = enabled;
    super.setOKButtonEnabled(enabled);
  }

  /**
   * @return what made the action fail (an exception or a message), or null
   */
  public Object getErrorContext()
  {
    return m_errorContext;
  }

  void setErrorContext(Object errorContext)
  {
    m_errorContext = errorContext;
  }

  private void runAction()
  {
    // An error from an earlier attempt is cleared before the action runs again.
    m_errorContext = null;
    final ThreadedDialogActionThread action = getActionThread();
    // Without a display the action runs in the calling thread and its result is applied at once.
    if (GraphicsEnvironment.isHeadless())
    {
      finish(action.runAction());
      return;
    }
    m_running = true;
    new Thread(new Runnable()
    {
      public void run()
      {
        final boolean success = action.runAction();
        // The result is applied in the event thread, as closing or changing the dialog is Swing
        // work.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // The running flag is cleared first, so after a failure OK can run the action again.
            m_running = false;
            finish(success);
          }
        });
      }
    }, "ThreadedDialogAction").start();
  }

  private void finish(boolean success)
  {
    if (success)
      closeDialog(false);
    else
      dialogCannotBeDismissed();
  }

  private Component m_content;
  private Component m_initialFocus;
  private boolean m_okEnabled = true;
  private boolean m_running = false;
  private Object m_errorContext;
}
