// Stand-in of the UI toolkit: a drag event on a drop target (over java.awt.dnd).
package oracle.bali.ewt.dnd;

import java.util.EventObject;

public class DropTargetEvent extends EventObject
{
  public DropTargetEvent(DropTargetContext context)
  {
    super(context.getComponent());
    _context = context;
  }

  public DropTargetContext getDropTargetContext() { return _context; }

  private final DropTargetContext _context;
}
