package oracle.olap.awm.navigator;

import java.util.Vector;

import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;

/**
 * Keeps the listeners of a one-dimensional model and delivers the model's events to them.
 */
public class ModelHelper
{
  public void addModelListener(OneDModelListener l)
  {
    // Null and a listener that is already held are ignored, so each listener gets an event only
    // once.
    if (l != null && !m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeModelListener(OneDModelListener l)
  {
    // Removing a listener that was never added does nothing.
    m_listeners.removeElement(l);
  }

  /**
   * Delivers the event to every listener, in the order they were added.
   */
  public void deliverEvent(OneDModelEvent e)
  {
    // A copy, so that a listener may remove itself while the event is delivered.
    Object[] listeners = m_listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
      e.deliver((OneDModelListener) listeners[i]);
  }

  private Vector m_listeners = new Vector();
}
