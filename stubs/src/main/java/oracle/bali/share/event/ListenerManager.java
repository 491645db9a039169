// Stand-in of the UI toolkit: keeps a list of listeners.
package oracle.bali.share.event;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager
{
  public void addListener(Object listener)
  {
    if (listener != null && !_list.contains(listener))
      _list.add(listener);
  }

  public void removeListener(Object listener)
  {
    _list.remove(listener);
  }

  /** The listeners at the time of the call. */
  public Enumeration getListeners()
  {
    return Collections.enumeration(_list);
  }

  public List<Object> getListenerList()
  {
    return _list;
  }

  public boolean hasListeners()
  {
    return !_list.isEmpty();
  }

  private final List<Object> _list = new CopyOnWriteArrayList<Object>();
}
