/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

import oracle.jdbc.aq.AQMessageProperties;

public interface JMSNotificationEvent
{
  byte[] getMessageId();
  byte[] getPayload();
  JMSMessageProperties getJMSMessageProperties();
  AQMessageProperties getMessageProperties();
}
