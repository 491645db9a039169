package oracle.jms;

import javax.jms.Topic;

/**
 * A durable subscriber known to this JVM, under its client id and name: its topic, selector,
 * noLocal flag, transformation, the connection that made it, and whether a consumer for it is open.
 */
class AQjmsCliSubMapEntry
{
  /**
   * Every shown change to these fields happens under the subscriber map's lock. m_active is true
   * while a consumer for the subscriber is open.
   */
  Topic m_topic;
  String m_selector;
  boolean m_noLocal;
  String m_connectionId;
  String m_transformation;
  boolean m_active;

  AQjmsCliSubMapEntry(Topic topic, String selector, boolean noLocal, String connectionId,
                      String transformation, boolean active)
  {
    m_topic = topic;
    m_selector = selector;
    m_noLocal = noLocal;
    m_connectionId = connectionId;
    m_transformation = transformation;
    m_active = active;
  }
}
