package oracle.olap.awm.wizard.awbuild;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.MiscUtils;

/**
 * The second options page of the build wizard: when a job runs (month/day/year
 * hour:minute:second), in how many processes, and the file the SQL script goes to.
 */
public class UBuildOptionsPagePanel2 extends WizardPanel
{
  public UBuildOptionsPagePanel2(UBuildWizard wizard)
  {
    super("awmmod_cs_wiz_build_task_process_page");
    m_wizard = wizard;
    // Starts as the current time, in the same month/day/year hour:minute:second form the build
    // parses.
    m_dateField.setText(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date()));
    setLayout(new GridBagLayout());
    addRow(0, "BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.DATE", m_dateField);
    addRow(1, "BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.PROCESSES", m_processes);
    addRow(2, "BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.SQL_FILE", m_sqlFileField);
  }

  private void addRow(int row, String labelKey, java.awt.Component field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(5, 5, 5, 5);
    JLabel label = MiscUtils.NewJLabel(labelKey);
    label.setLabelFor(field);
    add(label, c);
    // The field goes in column 1 and takes the spare width; the label keeps its natural size.
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(field, c);
  }

  /**
   * Enables the number of processes only when the build can run in parallel, and the date and
   * file fields as the wizard's options need them.
   */
  public void setProcField(boolean parallel)
  {
    // The process count is enabled only for a parallel build that does not run in this session.
    m_processes.setEnabled(parallel && !m_wizard.getRunNowInSession());
    // The date is needed only for a scheduled job, and the file name only when a script is
    // written.
    m_dateField.setEnabled(m_wizard.getRunScheduledInQ());
    m_sqlFileField.setEnabled(m_wizard.getGenerateSQL());
  }

  public String getDate()
  {
    // Trimmed but not checked here as a date; it may be empty.
    return m_dateField.getText().trim();
  }

  public int getNumberOfProcesses()
  {
    // The spinner's number model holds Integers, so the cast holds.
    return ((Integer)m_processes.getValue()).intValue();
  }

  public String getSQLFileName()
  {
    return m_sqlFileField.getText().trim();
  }

  private UBuildWizard m_wizard;
  private JTextField m_dateField = new JTextField(20);
  /**
   * Starts at 1; allowed values are 0 to 64 in steps of 1.
   */
  private JSpinner m_processes = new JSpinner(new SpinnerNumberModel(1, 0, 64, 1));
  private JTextField m_sqlFileField = new JTextField(30);
}
