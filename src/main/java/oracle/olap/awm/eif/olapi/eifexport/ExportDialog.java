/*
 * Dialog that asks for a database directory object and a file name, then runs two OLAP DML
 * commands on the workspace's connection to export it to an EIF file. The dialog closes only when
 * the export succeeds, and exportOccurred reports the outcome afterwards.
 */
package oracle.olap.awm.eif.olapi.eifexport;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Exports all the objects of a workspace to an EIF file in a directory of the database
 * (a directory object).
 */
public class ExportDialog extends JEWTDialog
{
  public ExportDialog(Frame parent, WorkspaceDO workspaceDO)
  {
    super(parent, ResourceUtils.getString("EIF_EXPORT_DIALOG.TITLE", workspaceDO.getName()), BUTTON_OK | BUTTON_CANCEL);
    m_workspaceDO = workspaceDO;
    // Default file name is the lowercased workspace name plus .eif, so SALES gives sales.eif.
    m_file.setText(workspaceDO.getName().toLowerCase() + ".eif");
    JPanel panel = new JPanel(new GridLayout(0, 1, 0, 4));
    panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    panel.add(new JLabel(ResourceUtils.getString("EIF_EXPORT_DIALOG.DIRECTORY")));
    panel.add(m_directory);
    panel.add(new JLabel(ResourceUtils.getString("EIF_EXPORT_DIALOG.FILE")));
    panel.add(m_file);
    setContent(panel);
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A false result keeps the dialog open, so the user can correct the input or retry.
        if (export())
          closeDialog(false);
      }
    });
  }

  /**
   * @return true if the workspace was exported
   */
  public boolean exportOccurred()
  {
    return m_exported;
  }

  private boolean export()
  {
    // The directory is uppercased, while the file keeps its case inside quotes in the command,
    // which is why a file name containing a single quote is refused below.
    String directory = m_directory.getText().trim().toUpperCase();
    String file = m_file.getText().trim();
    // Bad input returns false without running a command or showing an error.
    if (directory.length() == 0 || file.length() == 0 || file.indexOf('\'') >= 0)
      return false;
    try
    {
      // the workspace exported is the current one: the first of the attached workspaces
      AwUtils.executeDML(m_workspaceDO.getConnection(), "aw attach " + m_workspaceDO.getQualifiedName() + " first");
      // With directory DATA_DIR and file sales.eif, the command writes to 'DATA_DIR/sales.eif'.
      AwUtils.executeDML(m_workspaceDO.getConnection(),
                         "export all to eif file '" + directory + "/" + file + "' api");
      m_exported = true;
      return true;
    }
    catch (SQLException e)
    {
      // The error is shown to the user and m_exported is left unchanged.
      MiscUtils.showError(e);
      return false;
    }
  }

  private WorkspaceDO m_workspaceDO;
  private JTextField m_directory = new JTextField(24);
  private JTextField m_file = new JTextField(24);
  private boolean m_exported = false;
}
