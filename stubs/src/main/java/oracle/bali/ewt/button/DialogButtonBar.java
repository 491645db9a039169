// Stand-in of the UI toolkit: DialogButtonBar.
package oracle.bali.ewt.button;

public class DialogButtonBar
{
}
