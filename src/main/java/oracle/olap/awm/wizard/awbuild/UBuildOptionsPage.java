package oracle.olap.awm.wizard.awbuild;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the build wizard on which the build is chosen to run now in this session, now as a
 * job, or as a job at a later time, and whether a SQL script of it is written.
 */
public class UBuildOptionsPage extends UBuildWizardPage
{
  public UBuildOptionsPage(UBuildWizard wizard)
  {
    // One column; rows appear in the order they are added.
    JPanel panel = new JPanel(new GridLayout(0, 1, 0, 5));
    m_runNowInSession = MiscUtils.NewJRadioButton("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_THIS_SESSION");
    m_runNowInQ = MiscUtils.NewJRadioButton("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_QUEUE_NOW");
    m_runScheduledInQ = MiscUtils.NewJRadioButton("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_QUEUE_SCHEDULED");
    // The group makes the three run modes exclusive.
    ButtonGroup group = new ButtonGroup();
    group.add(m_runNowInSession);
    group.add(m_runNowInQ);
    group.add(m_runScheduledInQ);
    // Running now in this session is the default. Because one button starts selected, exactly one
    // is always selected.
    m_runNowInSession.setSelected(true);
    m_generateSQL = new JCheckBox(MiscUtils.StripMnemonic(
        ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_SQL")));
    panel.add(m_runNowInSession);
    panel.add(m_runNowInQ);
    panel.add(m_runScheduledInQ);
    panel.add(m_generateSQL);
    initialise(panel, "onepixel.gif", ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.TITLE"));
  }

  protected void onEnterPage()
  {
    getWizard().setHelpID("awmmod_cs_wiz_build_task_options_page");
  }

  /**
   * Writes the choices into the wizard.
   */
  protected void onLeavePage()
  {
    // All four flags are written each time, so exactly one run flag is true afterwards.
    UBuildWizard wizard = getBuildWizard();
    wizard.setRunNowInSession(m_runNowInSession.isSelected());
    wizard.setRunNowInQ(m_runNowInQ.isSelected());
    wizard.setRunScheduledInQ(m_runScheduledInQ.isSelected());
    wizard.setGenerateSQL(m_generateSQL.isSelected());
  }

  private JRadioButton m_runNowInSession;
  private JRadioButton m_runNowInQ;
  private JRadioButton m_runScheduledInQ;
  private JCheckBox m_generateSQL;
}
