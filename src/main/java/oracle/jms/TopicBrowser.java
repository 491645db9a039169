package oracle.jms;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Topic;

/**
 * Browses the messages of a topic for one subscriber without removing them.
 */
public interface TopicBrowser
{
  Topic getTopic() throws JMSException;

  String getMessageSelector() throws JMSException;

  /**
   * Messages already seen are not browsed again until purgeSeen is called.
   */
  Enumeration getEnumeration() throws JMSException;

  /** Forgets the messages seen so far, so that they are browsed again. */
  void purgeSeen() throws JMSException;

  void close() throws JMSException;
}
