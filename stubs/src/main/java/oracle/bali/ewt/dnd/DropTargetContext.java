// Stand-in of the UI toolkit: DropTargetContext.
package oracle.bali.ewt.dnd;

public class DropTargetContext
{
}
