/*
 * Shows one radio button per attachment mode, with read write chosen at first, and on OK attaches
 * the workspace through the threaded dialog's action thread with the chosen mode. A SQLException
 * is stored as the error context and doAction returns false, after which dialogCannotBeDismissed
 * shows it. runDialog records the outcome so isCancelled can report whether the attach happened.
 */
package oracle.olap.awm.connection;

import java.awt.Frame;
import java.awt.GridLayout;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Asks in which mode to attach a workspace (read only, read write, exclusive, multiwriter) and
 * attaches it on OK.
 */
public class AwAttachmentDialog extends ThreadedDialog
{
  /**
   * @param name        the qualified name of the workspace
   * @param workspaceDO the workspace
   */
  public AwAttachmentDialog(Frame parent, String name, WorkspaceDO workspaceDO)
  {
    super(parent, ResourceUtils.getString("AW_ATTACH_DIALOG.TITLE", name), 7);
    m_name = name;
    m_workspaceDO = workspaceDO;
    m_panel = new Panel(this, name);
    setContent(m_panel);
  }

  public Panel getPanel()
  {
    return m_panel;
  }

  /**
   * @return true if the user cancelled, or the workspace could not be attached
   */
  public boolean isCancelled()
  {
    return !m_attached;
  }

  public boolean runDialog()
  {
    // The result is kept so isCancelled can answer after the dialog has closed; before runDialog
    // the flag is false, so isCancelled reads true.
    m_attached = super.runDialog();
    return m_attached;
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        try
        {
          // The mode passed is the selected button's position, which is also the
          // AwAttachmentManager mode number.
          AwAttachmentManager.getInstance().attach(m_workspaceDO.getConnection(), m_workspaceDO,
                                                   m_name, m_panel.getMode());
          return true;
        }
        catch (SQLException e)
        {
          setErrorContext(e);
          return false;
        }
      }
    };
  }

  protected void dialogCannotBeDismissed()
  {
    // Only an Exception context is shown; any other context, or none, leaves the dialog up with
    // nothing shown.
    if (getErrorContext() instanceof Exception)
      MiscUtils.showError((Exception) getErrorContext());
  }

  /**
   * The choice of the attachment mode.
   */
  public static class Panel extends ThreadedDialogPanel
  {
    Panel(ThreadedDialog dialog, String name)
    {
      super(dialog, "awmmod_cs_dlg_attach_aw");
      setLayout(new GridLayout(0, 1, 0, 4));
      setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
      add(new JLabel(ResourceUtils.getString("AW_ATTACH_DIALOG.MESSAGE", name)));
      ButtonGroup group = new ButtonGroup();
      // The button at index i stands for mode i, so MODE_KEYS must stay in the order of
      // AwAttachmentManager's mode numbers.
      for (int mode = 0; mode < MODE_KEYS.length; mode++)
      {
        m_buttons[mode] = new JRadioButton(ResourceUtils.getString(MODE_KEYS[mode]));
        group.add(m_buttons[mode]);
        add(m_buttons[mode]);
      }
      // Read write is preselected, and the group keeps a single selection, so getMode normally
      // finds a button.
      m_buttons[AwAttachmentManager.READ_WRITE].setSelected(true);
    }

    /**
     * @return the mode chosen, as AwAttachmentManager numbers them
     */
    public int getMode()
    {
      for (int mode = 0; mode < m_buttons.length; mode++)
      {
        if (m_buttons[mode].isSelected())
          return mode;
      }
      // Falls back to read write when no button is selected.
      return AwAttachmentManager.READ_WRITE;
    }

    private static final String[] MODE_KEYS =
    {
      "AW_ATTACH_DIALOG.READ_ONLY", "AW_ATTACH_DIALOG.READ_WRITE",
      "AW_ATTACH_DIALOG.READ_WRITE_EXCLUSIVE", "AW_ATTACH_DIALOG.READ_WRITE_MULTI"
    };

    private JRadioButton[] m_buttons = new JRadioButton[MODE_KEYS.length];
  }

  private String m_name;
  private WorkspaceDO m_workspaceDO;
  private Panel m_panel;
  private boolean m_attached;
}
