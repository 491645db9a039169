package oracle.olap.awm.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A small window with a moving bar and a message, shown while a long task runs. start() shows it
 * and returns; startModal(), called in the event thread, shows it and returns when stop() is
 * called (from the task's thread).
 */
public class BusyBarDialog extends JDialog
{
  /**
   * @param parent  the window (or a component in it) the dialog belongs to
   * @param title   the title of the dialog
   * @param message the text above the bar
   */
  public BusyBarDialog(Component parent, String title, String message)
  {
    // Built modeless; showBar sets the modality just before it is shown.
    super(ownerOf(parent), title, Dialog.ModalityType.MODELESS);
    // The window's close button does nothing; only stop() closes it.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    JPanel panel = new JPanel(new BorderLayout(0, 8));
    panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    panel.add(m_label, BorderLayout.NORTH);
    panel.add(bar, BorderLayout.CENTER);
    getContentPane().add(panel);
    setTextLabel(message);
    setSize(360, 110);
    setLocationRelativeTo(parent);
  }

  /**
   * The component itself if it is a window, else the window holding it; null when there is none.
   */
  private static Window ownerOf(Component parent)
  {
    if (parent instanceof Window)
      return (Window) parent;
    return (parent == null) ? null : SwingUtilities.getWindowAncestor(parent);
  }

  public void setTextLabel(final String text)
  {
    runInEventThread(new Runnable()
    {
      public void run()
      {
        m_label.setText(text);
      }
    });
  }

  /**
   * Shows the dialog and returns.
   */
  public void start()
  {
    showBar(false);
  }

  /**
   * Shows the dialog and waits until stop() is called.
   */
  public void startModal()
  {
    showBar(true);
  }

  private void showBar(final boolean modal)
  {
    if (GraphicsEnvironment.isHeadless())
      return;
    runInEventThread(new Runnable()
    {
      public void run()
      {
        // Checked in the event thread, so a stop() that came first leaves the dialog unshown.
        synchronized (BusyBarDialog.this)
        {
          if (m_stopped)
            return;
        }
        // When modal, setVisible blocks until stop()'s hide runs; events are still handled
        // meanwhile, which lets that hide through.
        setModalityType(modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
        setVisible(true);
      }
    });
  }

  /**
   * Closes the dialog (also before it was shown).
   */
  public void stop()
  {
    // The flag is set before the hide is queued, so a show not yet run is skipped.
    synchronized (this)
    {
      m_stopped = true;
    }
    // Always queued, even from the event thread, so the hide comes after a show queued earlier.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        setVisible(false);
        dispose();
      }
    });
  }

  /**
   * Runs at once in the event thread, so startModal called there blocks here until stop().
   */
  private static void runInEventThread(Runnable r)
  {
    if (SwingUtilities.isEventDispatchThread())
      r.run();
    else
      SwingUtilities.invokeLater(r);
  }

  private JLabel m_label = new JLabel();
  private boolean m_stopped = false;
}
