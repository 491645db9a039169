/*
 * Opens an XA connection to the database through a connection manager built from host details, a
 * URL, an XADataSource or a plain DataSource, and gives each session it creates a database
 * connection taken from that manager plus the XA resource factory, if one was given. Each
 * constructor sets connMgr before it calls initialize(type). The type passed there decides which
 * of the queue and topic session methods refuse. Sessions are created one at a time under the
 * connection's lock.
 */
package oracle.jms;

import java.sql.Connection;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueSession;
import javax.jms.XASession;
import javax.jms.XATopicConnection;
import javax.jms.XATopicSession;
import javax.sql.DataSource;
import javax.sql.XADataSource;

/**
 * A JMS connection whose sessions are XA sessions: each one's transaction is driven through its
 * XAResource, from the database's XA connection, the resource factory given at creation, or an
 * emulated resource.
 */
public class AQjmsXAConnection extends AQjmsConnection
  implements XAConnection, XAQueueConnection, XATopicConnection
{
  /**
   * Set only by the DataSource constructor; it stays null for the other constructors and is passed
   * as is to every session.
   */
  private AQjmsXAResourceFactory m_xaresFactory;

  AQjmsXAConnection(String hostname, String oracle_sid, int portno, String username,
                    String password, String jdbc_driver, int type)
    throws JMSException
  {
    connMgr = new AQjmsDBConnMgr(hostname, oracle_sid, portno, username, password,
                                 jdbc_driver, true);
    initialize(type);
  }

  AQjmsXAConnection(String url, Properties info, int type) throws JMSException
  {
    connMgr = new AQjmsDBConnMgr(url, info, true);
    initialize(type);
  }

  AQjmsXAConnection(String url, String username, String password, int type) throws JMSException
  {
    connMgr = new AQjmsDBConnMgr(url, username, password, true);
    initialize(type);
  }

  AQjmsXAConnection(XADataSource xads, String username, String password, int type)
    throws JMSException
  {
    connMgr = new AQjmsDBConnMgr(xads, username, password);
    initialize(type);
  }

  AQjmsXAConnection(DataSource ds, AQjmsXAResourceFactory xaresFactory, String username,
                    String password, int type)
    throws JMSException
  {
    connMgr = new AQjmsDBConnMgr(ds, username, password);
    m_xaresFactory = xaresFactory;
    initialize(type);
  }

  /** A new XA session of the given kind (QUEUE, TOPIC or UNIFIED). */
  private synchronized AQjmsXASession createXASession(int type) throws JMSException
  {
    AQjmsXASession xa_sess = null;

    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    AQjmsGeneralDBConnection genConn = connMgr.getConnection(false);
    try
    {
      Connection dbConn = genConn.getDBConnection();
      // The connection ID is taken from the first database connection obtained and kept for the
      // sessions created after it.
      if (connection_id == null)  setConnectionID(dbConn);
      xa_sess = new AQjmsXASession(this, type, genConn, m_xaresFactory);
    }
    finally
    {
      // Closes the database connection only when no session was built, because an exception was
      // thrown above, so that it is not left open; an error while closing is swallowed so that the
      // original exception reaches the caller.
      try
      {
        if (xa_sess == null && genConn != null) genConn.close();
      }
      catch (Exception e) {}
    }
    return xa_sess;
  }

  public XASession createXASession() throws JMSException
  {
    return createXASession(AQjmsConstants.UNIFIED);
  }

  public XAQueueSession createXAQueueSession() throws JMSException
  {
    // A TOPIC connection refuses queue sessions and a QUEUE connection refuses topic sessions; a
    // UNIFIED connection gives both.
    if (conn_type == AQjmsConstants.TOPIC)
      AQjmsError.throwEx(107, "XATopicConnection");
    return createXASession(AQjmsConstants.QUEUE);
  }

  public XATopicSession createXATopicSession() throws JMSException
  {
    if (conn_type == AQjmsConstants.QUEUE)
      AQjmsError.throwEx(107, "XAQueueConnection");
    return createXASession(AQjmsConstants.TOPIC);
  }
}
