// Stand-in of the UI toolkit: items moved between the sides of a shuttle, or reordered.
package oracle.bali.ewt.shuttle;

import java.awt.datatransfer.Transferable;
import java.util.EventObject;

public class ShuttleEvent extends EventObject
{
  public ShuttleEvent(Shuttle shuttle, Transferable[] items)
  {
    super(shuttle);
    _items = items;
  }

  public Transferable[] getItems() { return _items; }

  private final Transferable[] _items;
}
