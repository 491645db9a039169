// Stand-in of the UI toolkit: CellInputHandler.
package oracle.bali.ewt.grid;

public class CellInputHandler
{
}
