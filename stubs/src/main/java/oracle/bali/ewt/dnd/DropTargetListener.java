// Stand-in of the UI toolkit: DropTargetListener.
package oracle.bali.ewt.dnd;

public interface DropTargetListener
{
}
