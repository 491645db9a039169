// Stand-in of the UI toolkit: DropTargetDropEvent.
package oracle.bali.ewt.dnd;

public class DropTargetDropEvent
{
}
