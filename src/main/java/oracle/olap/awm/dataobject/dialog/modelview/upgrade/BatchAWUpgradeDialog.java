/*
 * Modal dialog offering three mutually exclusive ways to run a workspace upgrade plus an optional
 * script file, with getters for the choices. runDialog blocks until OK or Cancel hides the dialog;
 * OK sets m_ok before hiding, so the return tells which closed it. The date spinner, and the file
 * field with its browse button, are enabled only while their radio button or check box is
 * selected. generateScriptFile writes a fixed five-line script to the chosen path and reports a
 * failure through an error display instead of throwing.
 */
package oracle.olap.awm.dataobject.dialog.modelview.upgrade;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Asks how an analytic workspace is upgraded to the 10.2 standard form: now in this session, now
 * as a job in the database's job queue, or as a job at a chosen time; and whether the commands
 * are also written to a SQL script file.
 */
public class BatchAWUpgradeDialog extends JDialog
{
  public BatchAWUpgradeDialog(Frame owner, String title, Connection connection)
  {
    // The true flag makes the dialog modal, which is what lets runDialog wait on setVisible(true).
    super(owner, title, true);
    m_connection = connection;
    ButtonGroup group = new ButtonGroup();
    group.add(m_runInSession);
    group.add(m_runNowInQ);
    group.add(m_runScheduledInQ);
    m_runInSession.setSelected(true);
    // Item listeners fire on deselection too, so picking another radio button disables the spinner
    // again.
    m_runScheduledInQ.addItemListener(e -> m_date.setEnabled(m_runScheduledInQ.isSelected()));
    m_date.setEnabled(false);
    m_date.setEditor(new JSpinner.DateEditor(m_date, "yyyy-MM-dd HH:mm"));
    m_generateSQL.addItemListener(e -> {
      m_fileName.setEnabled(m_generateSQL.isSelected());
      m_browse.setEnabled(m_generateSQL.isSelected());
    });
    m_fileName.setEnabled(false);
    m_browse.setEnabled(false);
    m_browse.addActionListener(e -> {
      JFileChooser chooser = new JFileChooser();
      // If the chooser is cancelled the field keeps its earlier text.
      if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
        m_fileName.setText(chooser.getSelectedFile().getPath());
    });

    // Zero rows and one column stack each option on its own line, 3 pixels apart.
    JPanel options = new JPanel(new GridLayout(0, 1, 0, 3));
    options.add(m_runInSession);
    options.add(m_runNowInQ);
    JPanel scheduled = new JPanel(new BorderLayout(5, 0));
    scheduled.add(m_runScheduledInQ, BorderLayout.WEST);
    scheduled.add(m_date, BorderLayout.CENTER);
    options.add(scheduled);
    options.add(m_generateSQL);
    JPanel file = new JPanel(new BorderLayout(5, 0));
    file.add(m_fileName, BorderLayout.CENTER);
    file.add(m_browse, BorderLayout.EAST);
    options.add(file);

    JButton ok = new JButton(ResourceUtils.getString("OK"));
    ok.addActionListener(e -> {
      m_ok = true;
      setVisible(false);
    });
    JButton cancel = new JButton(ResourceUtils.getString("CANCEL"));
    cancel.addActionListener(e -> setVisible(false));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    JPanel content = new JPanel(new BorderLayout(0, 5));
    content.setBorder(new EmptyBorder(8, 8, 8, 8));
    content.add(options, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    setContentPane(content);
    // Pressing Enter in the dialog acts as OK.
    getRootPane().setDefaultButton(ok);
    pack();
    setLocationRelativeTo(owner);
  }

  /** Shows the dialog until it is closed; true if the user pressed OK. */
  public boolean runDialog()
  {
    // Reset first so a reused dialog reports false unless OK is pressed this time; closing from
    // the window frame just hides the dialog and also returns false.
    m_ok = false;
    setVisible(true);
    return m_ok;
  }

  public boolean getRunInSession()
  {
    return m_runInSession.isSelected();
  }

  public boolean getRunNowInQ()
  {
    return m_runNowInQ.isSelected();
  }

  public boolean getRunScheduledInQ()
  {
    return m_runScheduledInQ.isSelected();
  }

  /** When the job runs: the time chosen, or now. */
  public Date getDate()
  {
    // For the two run-now choices this is the time of the call, not the time the dialog closed.
    return getRunScheduledInQ() ? (Date)m_date.getValue() : new Date();
  }

  public boolean getGenerateSQL()
  {
    return m_generateSQL.isSelected();
  }

  public String getSQLFileName()
  {
    return m_fileName.getText().trim();
  }

  /**
   * Writes the SQL script that attaches the workspace, updates and commits it, and detaches it.
   */
  public void generateScriptFile(String owner, String awName)
  {
    // The workspace is qualified as owner.name, e.g. owner A and name B give A.B in both the
    // attach and detach commands.
    String aw = owner + "." + awName;
    // The writer is closed, and so flushed, on every path; an IOException can only come from
    // opening the file, since PrintWriter records later write errors instead of throwing.
    try (PrintWriter out = new PrintWriter(new FileWriter(getSQLFileName())))
    {
      // The script's first line is a SQL comment holding the dialog title.
      out.println("-- " + getTitle());
      out.println("exec dbms_aw.execute('aw attach " + aw + " rw');");
      out.println("exec dbms_aw.execute('update');");
      out.println("commit;");
      out.println("exec dbms_aw.execute('aw detach " + aw + "');");
    }
    catch (IOException e)
    {
      MiscUtils.showError(e);
    }
  }

  private Connection m_connection;
  private boolean m_ok;
  private JRadioButton m_runInSession = new JRadioButton(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.DIALOG.RUN_IN_SESSION"));
  private JRadioButton m_runNowInQ = new JRadioButton(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.DIALOG.RUN_NOW_IN_QUEUE"));
  private JRadioButton m_runScheduledInQ = new JRadioButton(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.DIALOG.RUN_SCHEDULED_IN_QUEUE"));
  private JSpinner m_date = new JSpinner(new SpinnerDateModel());
  private JCheckBox m_generateSQL = new JCheckBox(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.DIALOG.GENERATE_SCRIPT"));
  private JTextField m_fileName = new JTextField(30);
  private JButton m_browse = new JButton("...");
}
