/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQMessage;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSDequeueOptions;
import oracle.jdbc.internal.JMSEnqueueOptions;
import oracle.jdbc.internal.JMSMessage;
import oracle.jdbc.internal.JMSNotificationRegistration;

/**
 * Only a small share of the driver's own interface is declared here; the real one also has methods
 * such as openProxySession and setDefaultRowPrefetch, which code built against this stub cannot
 * call.
 */
public interface OracleConnection extends Connection
{
  String getUserName() throws SQLException;
  String getURL() throws SQLException;
  short getVersionNumber() throws SQLException;
  boolean getUsingXAFlag();
  void setUsingXAFlag(boolean b);
  String getProtocolType();
  short getJdbcCsId() throws SQLException;
  short getDbCsId() throws SQLException;
  Properties getOCIHandles() throws SQLException;
  Properties getDBAccessProperties() throws SQLException;
  Connection _getPC();
  void cancel() throws SQLException;

  void enqueue(String queue, AQEnqueueOptions opt, AQMessage msg) throws SQLException;
  AQMessage dequeue(String queue, AQDequeueOptions opt, String typeName) throws SQLException;

  void jmsEnqueue(String queue, JMSEnqueueOptions opt, JMSMessage msg, AQMessageProperties props) throws SQLException;
  JMSMessage jmsDequeue(String queue, JMSDequeueOptions opt) throws SQLException;
  Map<String, JMSNotificationRegistration> registerJMSNotification(String[] names, Map<String, Properties> opts, String selector) throws SQLException;
  void startJMSNotification(JMSNotificationRegistration r) throws SQLException;
  void stopJMSNotification(JMSNotificationRegistration r) throws SQLException;
  void unregisterJMSNotification(JMSNotificationRegistration r) throws SQLException;
  void ackJMSNotification(JMSNotificationRegistration r, byte[] id, JMSNotificationRegistration.Directive d) throws SQLException;
}
