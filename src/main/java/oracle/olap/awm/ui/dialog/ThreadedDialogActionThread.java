package oracle.olap.awm.ui.dialog;

/**
 * The action of a ThreadedDialog, run when the user presses OK.
 */
public abstract class ThreadedDialogActionThread
{
  public ThreadedDialogActionThread(ThreadedDialog dialog)
  {
    m_dialog = dialog;
  }

  /**
   * Carries out the action.
   *
   * @return true if the dialog may close
   */
  public abstract boolean doAction(ThreadedDialog dialog);

  /**
   * Records why the action failed, for the dialog's getErrorContext.
   */
  protected void setErrorContext(Object errorContext)
  {
    m_dialog.setErrorContext(errorContext);
  }

  /**
   * A RuntimeException from doAction is recorded as the error context and counts as failure, so
   * the dialog stays open. Other throwables are not caught.
   */
  boolean runAction()
  {
    try
    {
      return doAction(m_dialog);
    }
    catch (RuntimeException e)
    {
      setErrorContext(e);
      return false;
    }
  }

  private ThreadedDialog m_dialog;
}
