// Stand-in of the UI toolkit: a drop on a drop target (over java.awt.dnd).
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetEvent
{
  DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent awt)
  {
    super(new DropTargetContext(awt.getDropTargetContext(), awt));
    _awt = awt;
  }

  public Point getLocation() { return _awt.getLocation(); }

  public int getDropAction() { return _awt.getDropAction(); }

  public Transferable getTransferable() { return _awt.getTransferable(); }

  public void acceptDrop(int action) { _awt.acceptDrop(action); }

  public void rejectDrop() { _awt.rejectDrop(); }

  private final java.awt.dnd.DropTargetDropEvent _awt;
}
