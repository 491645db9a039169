// Stand-in of the UI toolkit: a OneDModel kept in a list.
package oracle.bali.ewt.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.bali.share.event.ListenerManager;

public class ArrayOneDModel implements OneDModel
{
  public ArrayOneDModel()
  {
    this(0);
  }

  public ArrayOneDModel(int count)
  {
    _data = new ArrayList<Object>(Collections.nCopies(count, null));
  }

  public ArrayOneDModel(Object[] data)
  {
    _data = new ArrayList<Object>(Arrays.asList(data));
  }

  public int getItemCount() { return _data.size(); }

  public Object getData(int index) { return _data.get(index); }

  public void setData(int index, Object data)
  {
    _data.set(index, data);
    _fire(OneDModelEvent.INVALIDATE_ITEMS, index, 1);
  }

  public void addItems(int index, int count)
  {
    _data.addAll(index, Collections.nCopies(count, null));
    _fire(OneDModelEvent.ITEMS_ADDED, index, count);
  }

  public void addItems(int index, Object[] data)
  {
    _data.addAll(index, Arrays.asList(data));
    _fire(OneDModelEvent.ITEMS_ADDED, index, data.length);
  }

  public void removeItems(int index, int count)
  {
    _data.subList(index, index + count).clear();
    _fire(OneDModelEvent.ITEMS_REMOVED, index, count);
  }

  public void addModelListener(OneDModelListener l) { _listeners.addListener(l); }

  public void removeModelListener(OneDModelListener l) { _listeners.removeListener(l); }

  private void _fire(int id, int start, int count)
  {
    OneDModelEvent e = new OneDModelEvent(this, id, start, count);
    for (Object l : _listeners.getListenerList())
      e.deliver((OneDModelListener) l);
  }

  private final List<Object> _data;
  private final ListenerManager _listeners = new ListenerManager();
}
