// Stand-in of the UI toolkit: ButtonBar.
package oracle.bali.ewt.button;

public class ButtonBar
{
}
