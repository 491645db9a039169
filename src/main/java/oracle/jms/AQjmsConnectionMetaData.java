/*
 * Reports fixed values: the JMS and provider versions are both 1.1, and the JMSX names listed here
 * are the optional properties the provider advertises.
 */
package oracle.jms;

import java.util.Enumeration;
import java.util.Vector;

import javax.jms.ConnectionMetaData;

/**
 * What a connection of this provider supports: JMS 1.1 and the JMSX properties it sets or
 * reads.
 */
public class AQjmsConnectionMetaData implements ConnectionMetaData
{
  public String getJMSVersion() { return "1.1"; }
  public int getJMSMajorVersion() { return 1; }
  public int getJMSMinorVersion() { return 1; }
  public String getJMSProviderName() { return "oracle.jms"; }
  public String getProviderVersion() { return "1.1"; }
  public int getProviderMajorVersion() { return 1; }
  public int getProviderMinorVersion() { return 1; }

  public Enumeration getJMSXPropertyNames()
  {
    // A new Vector is built on each call, so every caller gets its own enumeration over the seven
    // names.
    Vector<String> v = new Vector<String>();
    v.add("JMSXUserID");
    v.add("JMSXAppID");
    v.add("JMSXDeliveryCount");
    v.add("JMSXGroupID");
    v.add("JMSXGroupSeq");
    v.add("JMSXRcvTimestamp");
    v.add("JMSXState");
    return v.elements();
  }
}
