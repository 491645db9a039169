// Stand-in of the UI toolkit: TwoDSelection.
package oracle.bali.ewt.selection;

public class TwoDSelection
{
}
