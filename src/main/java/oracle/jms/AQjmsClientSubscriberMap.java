package oracle.jms;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Topic;

/**
 * The durable subscribers of this JVM by client id and subscriber name, so that a compliant
 * session can tell whether a subscriber's topic or selector changed, and refuses a second
 * active consumer or an unsubscribe while a consumer is open (error 230).
 */
class AQjmsClientSubscriberMap
{
  private static final Object s_lock = new Object();
  private static final Map<String, AQjmsCliSubMapEntry> s_map = new HashMap<String, AQjmsCliSubMapEntry>();

  private AQjmsClientSubscriberMap() { }

  private static String key(String clientId, String name)
  {
    return clientId + "\u0000" + name;
  }

  static Object getMapLock()
  {
    return s_lock;
  }

  /**
   * Records an active subscriber and returns the entry it replaces, or null.
   */
  static AQjmsCliSubMapEntry createClientSubscriber(String clientId, String name, Topic topic,
      String selector, boolean noLocal, String connectionId, String transformation)
    throws JMSException
  {
    synchronized (s_lock)
    {
      AQjmsCliSubMapEntry old = s_map.get(key(clientId, name));
      if (old != null && old.m_active)
        AQjmsError.throwIllegalStateEx(230, name);
      s_map.put(key(clientId, name),
                new AQjmsCliSubMapEntry(topic, selector, noLocal, connectionId, transformation, true));
      return old;
    }
  }

  /**
   * Marks the subscriber active, recording it with the topic when it is not known yet; returns
   * the entry that was there, or null.
   */
  static AQjmsCliSubMapEntry addClientSubscriber(String clientId, String name, Topic topic)
    throws JMSException
  {
    synchronized (s_lock)
    {
      AQjmsCliSubMapEntry old = s_map.get(key(clientId, name));
      if (old == null)
      {
        s_map.put(key(clientId, name), new AQjmsCliSubMapEntry(topic, null, false, null, null, true));
        return null;
      }
      if (old.m_active)
        AQjmsError.throwIllegalStateEx(230, name);
      old.m_active = true;
      return old;
    }
  }

  /** Puts back the entry that was there before a failed change (removes it when null). */
  static void recoverClientSubscriber(String clientId, String name, AQjmsCliSubMapEntry entry)
  {
    synchronized (s_lock)
    {
      if (entry == null)
        s_map.remove(key(clientId, name));
      else
        s_map.put(key(clientId, name), entry);
    }
  }

  static void removeClientSubscriber(String clientId, String name)
  {
    synchronized (s_lock)
    {
      s_map.remove(key(clientId, name));
    }
  }

  /** Marks the subscriber's consumer closed; false when the subscriber is not known. */
  static boolean deactivateClientSubscriber(String clientId, String name)
  {
    synchronized (s_lock)
    {
      AQjmsCliSubMapEntry e = s_map.get(key(clientId, name));
      if (e == null)
        return false;
      e.m_active = false;
      return true;
    }
  }

  /** Forgets the subscriber; refused while a consumer for it is open. */
  static void unsubscribeClientSubscriber(String clientId, String name) throws JMSException
  {
    synchronized (s_lock)
    {
      AQjmsCliSubMapEntry e = s_map.get(key(clientId, name));
      if (e != null && e.m_active)
        AQjmsError.throwIllegalStateEx(230, name);
      s_map.remove(key(clientId, name));
    }
  }
}
