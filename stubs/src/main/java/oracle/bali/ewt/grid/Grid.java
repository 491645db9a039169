// Stand-in of the UI toolkit: Grid.
package oracle.bali.ewt.grid;

public class Grid
{
}
