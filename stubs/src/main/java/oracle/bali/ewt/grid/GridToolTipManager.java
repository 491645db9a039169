// Stand-in of the UI toolkit: GridToolTipManager.
package oracle.bali.ewt.grid;

public interface GridToolTipManager
{
}
