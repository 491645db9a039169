package oracle.jdbc.internal;

import oracle.jdbc.aq.AQMessageProperties;

/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
public interface JMSNotificationEvent
{
  byte[] getMessageId();
  byte[] getPayload();
  JMSMessageProperties getJMSMessageProperties();
  AQMessageProperties getMessageProperties();
}
