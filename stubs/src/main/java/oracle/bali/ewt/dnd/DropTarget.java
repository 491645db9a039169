// Stand-in of the UI toolkit: DropTarget.
package oracle.bali.ewt.dnd;

public class DropTarget
{
}
