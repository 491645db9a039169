package oracle.olap.awm.wizard.awbuild;

import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JOptionPane;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class UBuildOptionsPage2 extends UBuildWizardPage
{
  /**
   * Creates the second build options page
   */

  public UBuildOptionsPage2(UBuildWizard wizard)
  {
    // create panel for page
    m_panel = new UBuildOptionsPagePanel2(wizard);
    m_wizard = wizard;
    initialise( m_panel, IMAGE, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.TITLE"));
  }


  /**
   * Returns the panel for this page
   */

  public UBuildOptionsPagePanel2 getPanel()
  {
    return m_panel;
  }

  /**
   * Initialisation behaviour when we enter a page
   */

  protected void onEnterPage()
  {
    String workspaceName = getBuildWizard().getWorkspaceDO().getQualifiedName();
    StringBuffer sb = new StringBuffer();
    sb.append(ResourceUtils.getString("BUILD_WIZARD.NAME"));
    sb.append(": ");
    sb.append(ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.TITLE2"));
    sb.append(" (");
    sb.append(workspaceName);
    sb.append(")");
    if(getWizard()!=null&&getWizard().getDialog()!=null)
       getWizard().getDialog().setTitle(sb.toString());
    
    getBuildWizard().setButtonsText(UBuildWizard.NEXT_BUTTON, ResourceUtils.getString("WIZARD_NEXT"));
    getBuildWizard().setButtonsText(UBuildWizard.FINISH_BUTTON, ResourceUtils.getString("WIZARD_FINISH"));
    getWizard().setHelpID("awmmod_cs_wiz_build_task_process_page");
    AwmHelp.getInstance().getHelpID(getWizard());
    // Refills the field from the wizard, so a count entered earlier is still there when the user
    // returns to this page.
    m_panel.setProcField(getBuildWizard().getnumofParallelProc());
  }

  /**
   * Finalisation behaviour when we leave a page
   */

  protected void onLeavePage()
  {

      int processes = m_panel.getNumberOfProcesses();
      //setup the number of processes to run the build parallel in.
      //Note that if immediate run is done, processes is set to 0.
      if(!getBuildWizard().getRunNowInSession())
      {
        GregorianCalendar cal = new GregorianCalendar(Locale.getDefault());
        String dateStr = m_panel.getDate();
        final DescribeTime  timeSelectedCal = BuildWizardHelper.getTimeSelected(dateStr);
        // GregorianCalendar months are zero-based, so the month from DescribeTime is reduced by
        // one; for example, 3 becomes index 2, which is March. Milliseconds are not set here, so
        // they keep the value from when the calendar was created.
        cal.set(timeSelectedCal.getYear(), timeSelectedCal.getMonth()-1,
                timeSelectedCal.getDate(), timeSelectedCal.getHour(), timeSelectedCal.getMinute(),
                timeSelectedCal.getSec());
        getBuildWizard().setJobScheduleTime(cal);
        getBuildWizard().setBuildProcNumber(processes);
      }
      else
      { //run in session will always run in one process
        // A process count of 0 marks a run in the current session, which always uses one process.
        getBuildWizard().setBuildProcNumber(0);
      }
      if(getBuildWizard().getGenerateSQL())
      {
        // The file name is stored only when SQL generation is on; otherwise the panel's value is
        // ignored.
        getBuildWizard().setSQLFileName(m_panel.getSQLFileName());
      }
  }

  protected String validateFields()
  {
     //Run in current session will always run in one process,
     //so no job checks are needed for it.
     String errorMessage = null;
     if(!getBuildWizard().getRunNowInSession())
     {
        int processes = m_panel.getNumberOfProcesses();
        //first check if the current user may create jobs
        try
        {
          if(!UserBO.isPrivilegeAvailableToCurrentUser(getBuildWizard().getConnection(), "CREATE JOB"))
          {
            errorMessage = ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.ERROR.NO_CREATE_JOB_PRIVILEGE");
            return errorMessage;
          }
        }
        catch(SQLException ee)
        {
          // If the privilege lookup fails, the error is shown but validation carries on to the
          // remaining checks instead of blocking.
          MiscUtils.showError(ee);
        }
        // Queued runs, whether immediate or scheduled, need at least one process.
        if(processes == 0 && (getBuildWizard().getRunNowInQ() ||
                                          getBuildWizard().getRunScheduledInQ()))
        {
           errorMessage =  ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.ERROR.NUMBER_OF_PROCESSES");
           return errorMessage;
        }
     }
     if(getBuildWizard().getGenerateSQL())
     {
       String filename = m_panel.getSQLFileName();
       if(filename.length() == 0)
       {
          errorMessage =  ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.ERROR.EMPTY_FILENAME_FOR_SQL");
          return errorMessage;
      } 
     }
     // The detach prompt comes last, so the user only sees it once every field check has passed.
     return validateCommitDetach();
  }
  private String validateCommitDetach()
   {
      UBuildWizard wizard = (UBuildWizard)getWizard();
      boolean runNowInSession = wizard.getRunNowInQ();
      boolean runNow = wizard.getRunScheduledInQ();
      String msg = null;
      int retVal = -1;
      // Only an immediate queued run asks the user to confirm detaching. A scheduled queued run
      // only shows a warning and cannot be cancelled here.
      if(runNowInSession)
      {
           String attachMode = wizard.getAttachmentMode();
           //if RO, no commits done nothing to do
           if(attachMode.equalsIgnoreCase("ro"))
           {
                 retVal = JOptionPane.showOptionDialog(wizard, ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH"), ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_UPDATED"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, "Yes");
           }
           else
           {
                 retVal = JOptionPane.showOptionDialog(wizard, ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH.COMMITED"),  ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_UPDATED"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, "Yes");
           }
           // With YES_NO_OPTION the dialog returns the index of the chosen button.
           // Closing the dialog returns -1, which is not treated as a refusal, so the
           // build goes ahead.
           if(retVal == JOptionPane.NO_OPTION)
           {
             msg = "NO";
             return msg;
           }
      }
      else if(runNow)
      {
          JOptionPane.showMessageDialog(wizard, ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_BEFORE_BUILD.DETACH"), ResourceUtils.getString("BUILD_WIZARD.ANALYTIC_WORKSPACE_DETACH_BEFORE_BUILD"), JOptionPane.WARNING_MESSAGE);
      }

      return msg;

   }
  /**
   * Validation behaviour when we completed the page
   */

  public void wizardValidatePage(WizardEvent e)
  {
    String errorMessage = validateFields();
    // A refusal in the detach prompt only cancels the page. No error dialog is shown for it.
    if(errorMessage != null && errorMessage.equalsIgnoreCase("NO"))
    {
      ((Cancelable)e).cancel();
    }
    else
    {
      if (errorMessage != null && errorMessage.length() > 0)
      {
        getWizard().showErrorMessage(errorMessage, null);
        ((Cancelable)e).cancel();
      }
    }
    // The page's values are saved to the wizard only when validation returns no message, so a
    // cancelled step stores nothing.
    if (errorMessage == null)
    {
        onLeavePage();
    }
  }
  UBuildWizard     m_wizard;

  /**
   * The panel for this page.
   */
  private UBuildOptionsPagePanel2 m_panel = null;

  /**
   * The name of the image for this page.
   */
  private final static String IMAGE = "onepixel.gif";
}
