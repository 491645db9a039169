// Stand-in of the UI toolkit: DropTargetEvent.
package oracle.bali.ewt.dnd;

public class DropTargetEvent
{
}
