// Stand-in of the UI toolkit: PushButton.
package oracle.bali.ewt.button;

public class PushButton
{
}
