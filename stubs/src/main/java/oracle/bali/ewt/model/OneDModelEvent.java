// Stand-in of the UI toolkit: change of a range of items in a OneDModel.
package oracle.bali.ewt.model;

import java.util.EventObject;

public class OneDModelEvent extends EventObject
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int INVALIDATE_ITEMS = 2003;

  public OneDModelEvent(Object source, int id, int start, int count)
  {
    super(source);
    _id = id;
    _start = start;
    _count = count;
  }

  public int getID() { return _id; }

  public int getStartIndex() { return _start; }

  public int getItemCount() { return _count; }

  /** Hands the event to the listener method its id names. */
  public void deliver(OneDModelListener listener)
  {
    if (_id == ITEMS_ADDED)
      listener.itemsAdded(this);
    else if (_id == ITEMS_REMOVED)
      listener.itemsRemoved(this);
    else
      listener.invalidateItems(this);
  }

  private final int _id, _start, _count;
}
