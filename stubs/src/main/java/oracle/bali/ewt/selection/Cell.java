// Stand-in of the UI toolkit: Cell.
package oracle.bali.ewt.selection;

public class Cell
{
}
