// Stand-in of the UI toolkit: GridEditAdapter.
package oracle.bali.ewt.grid;

public class GridEditAdapter
{
}
