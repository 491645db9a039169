// Stand-in of the UI toolkit: hears a wizard's events.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  void wizardSelectionChanged(WizardEvent e);

  /** The page is about to be left forward (or finished): cancel the event to stay. */
  void wizardValidatePage(WizardEvent e);

  /** The page is being left: take its values. */
  void wizardApplyState(WizardEvent e);

  void wizardFinished(WizardEvent e);

  void wizardCanceled(WizardEvent e);
}
