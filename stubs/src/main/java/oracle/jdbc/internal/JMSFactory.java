/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

import java.io.InputStream;

import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.aq.AQMessageProperties;

public class JMSFactory
{
  public static JMSMessageProperties createJMSMessageProperties()
  {
    return new JMSMessageProperties() {
      String header, user;
      JMSMessageType type = JMSMessageType.MESSAGE;
      public String getHeaderProperties() { return header; }
      public void setHeaderProperties(String s) { header = s; }
      public String getUserProperties() { return user; }
      public void setUserProperties(String s) { user = s; }
      public JMSMessageType getJMSMessageType() { return type; }
      public void setJMSMessageType(JMSMessageType t) { type = t; }
    };
  }

  public static JMSMessage createJMSMessage(JMSMessageProperties p)
  {
    AQMessageProperties aq = AQFactory.createAQMessageProperties();
    return new JMSMessage() {
      byte[] payload;
      public byte[] getMessageId() { return null; }
      public byte[] getPayload() { return payload; }
      public void setPayload(byte[] b) { payload = b; }
      public void setPayload(InputStream in)
      {
        try { payload = in.readAllBytes(); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
      }
      public JMSMessageProperties getJMSMessageProperties() { return p; }
      public AQMessageProperties getAQMessageProperties() { return aq; }
    };
  }
}
