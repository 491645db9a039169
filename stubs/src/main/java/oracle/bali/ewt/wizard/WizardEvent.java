// Stand-in of the UI toolkit: a wizard's page changes, is validated or applied, or the wizard
// finishes or is cancelled. Validation listeners may cancel the event to stay on the page.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  public static final int SELECTION_CHANGED = 1;
  public static final int VALIDATE_PAGE = 2;
  public static final int APPLY_STATE = 3;
  public static final int FINISHED = 4;
  public static final int CANCELED = 5;

  public WizardEvent(Wizard wizard, int id, WizardPage page)
  {
    super(wizard);
    _id = id;
    _page = page;
  }

  public Wizard getWizard() { return (Wizard) getSource(); }

  public int getID() { return _id; }

  public WizardPage getPage() { return _page; }

  public void cancel() { _canceled = true; }

  public boolean isCanceled() { return _canceled; }

  private final int _id;
  private final WizardPage _page;
  private boolean _canceled;
}
