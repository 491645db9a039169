// Stand-in of the UI toolkit: GridEditListener.
package oracle.bali.ewt.grid;

public interface GridEditListener
{
}
