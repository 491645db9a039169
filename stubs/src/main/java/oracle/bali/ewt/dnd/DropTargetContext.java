// Stand-in of the UI toolkit: the state of a drop on a drop target (over java.awt.dnd).
package oracle.bali.ewt.dnd;

import java.awt.Component;

public class DropTargetContext
{
  DropTargetContext(java.awt.dnd.DropTargetContext awt, java.awt.dnd.DropTargetDropEvent drop)
  {
    _awt = awt;
    _drop = drop;
  }

  public Component getComponent() { return _awt.getComponent(); }

  /** Ends the drop, telling the source whether it took. */
  public void dropComplete(boolean success)
  {
    if (_drop != null)
      _drop.dropComplete(success);
  }

  private final java.awt.dnd.DropTargetContext _awt;
  private final java.awt.dnd.DropTargetDropEvent _drop;
}
