/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

import java.io.InputStream;

import oracle.jdbc.aq.AQMessageProperties;

public interface JMSMessage
{
  byte[] getMessageId();
  byte[] getPayload();
  void setPayload(byte[] payload);
  void setPayload(InputStream payload);
  JMSMessageProperties getJMSMessageProperties();
  AQMessageProperties getAQMessageProperties();
}
