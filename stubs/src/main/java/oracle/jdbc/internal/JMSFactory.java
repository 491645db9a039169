/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

import java.io.InputStream;
import java.io.Serializable;

import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.aq.AQMessageProperties;

public class JMSFactory
{
  public static JMSMessageProperties createJMSMessageProperties()
  {
    return new Props();
  }

  public static JMSMessage createJMSMessage(JMSMessageProperties p)
  {
    return new Msg(p, AQFactory.createAQMessageProperties());
  }

  /** The JMS headers and user properties of a message, as the library writes them, and its type. */
  static class Props implements JMSMessageProperties, Serializable
  {
    String header, user;
    JMSMessageType type = JMSMessageType.MESSAGE;
    public String getHeaderProperties() { return header; }
    public void setHeaderProperties(String s) { header = s; }
    public String getUserProperties() { return user; }
    public void setUserProperties(String s) { user = s; }
    public JMSMessageType getJMSMessageType() { return type; }
    public void setJMSMessageType(JMSMessageType t) { type = t; }
  }

  /**
   * A JMS message of a sharded queue: its payload bytes, its JMS and queue properties and, once
   * enqueued, its id; a dequeued one is also the event a notification hands its listener.
   */
  public static class Msg extends AQFactory.Msg implements JMSMessage, JMSNotificationEvent
  {
    private final JMSMessageProperties jms;

    public Msg(JMSMessageProperties jms, AQMessageProperties aq)
    {
      super(aq);
      this.jms = jms;
    }

    public void setPayload(InputStream in)
    {
      try { setPayload(in.readAllBytes()); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }
    public JMSMessageProperties getJMSMessageProperties() { return jms; }
    public AQMessageProperties getAQMessageProperties() { return getMessageProperties(); }
  }
}
