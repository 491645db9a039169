// Stand-in of the UI toolkit: GridEvent.
package oracle.bali.ewt.grid;

public class GridEvent
{
}
