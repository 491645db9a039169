package oracle.olap.awm.dataobject.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The modal dialog that hosts a PropertyViewer while a new object is created (or copied). Create
 * applies the viewer and closes the dialog once the object is made; Cancel closes it unless the
 * viewer's panels stop the cancel.
 */
public class CreateDialogHost extends JDialog implements ActionListener
{
  public CreateDialogHost(Frame owner, PropertyViewer viewer)
  {
    // Modal, so setVisible(true) in runDialog blocks until the dialog is hidden.
    super(owner, true);
    m_viewer = viewer;
    viewer.setHostDialog(this);
    // Closing from the window frame is sent to doCancel by the listener below, so the viewer's
    // panels can stop it.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(viewer, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // The action commands "help", "create" and "cancel" must match the strings tested in
    // actionPerformed.
    buttons.add(newButton(MiscUtils.StripMnemonic(ResourceUtils.getString("APP.MENU.HELP.NAME")), "help"));
    buttons.add(newButton(MiscUtils.StripMnemonic(ResourceUtils.getString("PROPERTY_VIEWER.CREATE_DIALOG.LABEL.CREATE_BUTTON")), "create"));
    buttons.add(newButton(MiscUtils.StripMnemonic(ResourceUtils.getString("CANCEL.BUTTON")), "cancel"));
    getContentPane().add(buttons, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        doCancel();
      }
    });
  }

  private JButton newButton(String text, String command)
  {
    JButton button = new JButton(text);
    button.setActionCommand(command);
    button.addActionListener(this);
    return button;
  }

  /**
   * Sets the title from the kind of object being created.
   */
  public void constructTitle(DataObject object)
  {
    setTitle(ResourceUtils.getString("PROPERTY_VIEWER.CREATE.TITLE",
                                     DataObjectUtils.getObjectTypeDisplayName(object.getClass())));
  }

  /**
   * Shows the dialog until it closes.
   *
   * @return true if the object was created
   */
  public boolean runDialog()
  {
    // Reset on each run, so a later run never reports an earlier create.
    m_created = false;
    pack();
    setLocationRelativeTo(getOwner());
    // Help knows this window only while it is shown; unregistering waits for the modal setVisible
    // to return.
    AwmHelp.registerClientWindow(this);
    setVisible(true);
    AwmHelp.unregisterClientWindow(this);
    return m_created;
  }

  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if ("create".equals(command))
    {
      // When apply fails the dialog stays open for another try.
      if (m_viewer.doApplyAction())
      {
        m_created = true;
        setVisible(false);
      }
    }
    else if ("cancel".equals(command))
    {
      doCancel();
    }
    else if ("help".equals(command))
    {
      AwmHelp.getInstance().showHelp(m_viewer);
    }
  }

  private void doCancel()
  {
    // cancel returns true to stop the cancel, so the dialog closes only on false, reporting
    // nothing created.
    if (!m_viewer.cancel(m_viewer.getDataObject()))
    {
      m_created = false;
      setVisible(false);
    }
  }

  private PropertyViewer m_viewer;
  private boolean m_created;
}
