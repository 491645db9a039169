// Stand-in of the UI toolkit: DropTargetDragEvent.
package oracle.bali.ewt.dnd;

public class DropTargetDragEvent
{
}
