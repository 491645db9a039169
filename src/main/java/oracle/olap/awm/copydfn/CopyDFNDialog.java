/*
 * Reads a new name for an object of a workspace and, on OK, runs the COPYDFN command on the
 * workspace's connection, naming both objects with the workspace's qualified name and '!'. A
 * successful copy marks the workspace as changed and closes the dialog; an empty name or a SQL
 * error leaves it open.
 */
package oracle.olap.awm.copydfn;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Defines a new object of an analytic workspace with the definition of an existing one (the
 * COPYDFN command).
 */
public class CopyDFNDialog extends JEWTDialog
{
  /**
   * @param workspaceDO the workspace of the object
   * @param name        the name of the object whose definition is copied
   */
  public CopyDFNDialog(Frame parent, WorkspaceDO workspaceDO, String name)
  {
    super(parent, ResourceUtils.getString("COPY_DFN_DIALOG.TITLE", name.trim()), BUTTON_OK | BUTTON_CANCEL);
    m_workspaceDO = workspaceDO;
    m_name = name.trim();
    m_newName.setFilterMode(1);
    m_newName.setColumns(20);
    JPanel panel = new JPanel(new BorderLayout(0, 6));
    panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    panel.add(new JLabel(ResourceUtils.getString("COPY_DFN_DIALOG.NEW_NAME", m_name)), BorderLayout.NORTH);
    panel.add(m_newName, BorderLayout.CENTER);
    setContent(panel);
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (copy())
          closeDialog(false);
      }
    });
  }

  private boolean copy()
  {
    // Only surrounding blanks are removed; an empty name returns false with no message, so OK does
    // nothing.
    String newName = m_newName.getText().trim();
    if (newName.length() == 0)
      return false;
    String aw = m_workspaceDO.getQualifiedName();
    try
    {
      // For workspace X, new name B and object A the text is "copydfn X!B X!A": the new object
      // comes first, then the one whose definition is copied.
      AwUtils.executeDML(m_workspaceDO.getConnection(),
                         "copydfn " + aw + "!" + newName + " " + aw + "!" + m_name);
      // Marking after the command means a failed copy doesn't flag the workspace.
      AwmFrame.getInstance().markWorkspaceAsDirty(m_workspaceDO);
      return true;
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
      return false;
    }
  }

  private WorkspaceDO m_workspaceDO;
  private String m_name;
  private RestrictedTextField m_newName = new RestrictedTextField();
}
