// Stand-in of the UI toolkit: a drag over a drop target (over java.awt.dnd).
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

public class DropTargetDragEvent extends DropTargetEvent
{
  DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent awt)
  {
    super(new DropTargetContext(awt.getDropTargetContext(), null));
    _awt = awt;
  }

  public Point getLocation() { return _awt.getLocation(); }

  public int getDropAction() { return _awt.getDropAction(); }

  public DataFlavor[] getCurrentDataFlavors() { return _awt.getCurrentDataFlavors(); }

  public void acceptDrag(int action) { _awt.acceptDrag(action); }

  public void rejectDrag() { _awt.rejectDrag(); }

  private final java.awt.dnd.DropTargetDragEvent _awt;
}
