// Stand-in of the UI toolkit: WizardEvent.
package oracle.bali.ewt.wizard;

public class WizardEvent
{
}
