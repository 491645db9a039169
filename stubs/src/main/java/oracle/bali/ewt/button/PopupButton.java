// Stand-in of the UI toolkit: PopupButton.
package oracle.bali.ewt.button;

public class PopupButton
{
}
