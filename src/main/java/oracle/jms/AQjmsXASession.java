package oracle.jms;

import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TopicSession;
import javax.jms.XAQueueSession;
import javax.jms.XASession;
import javax.jms.XATopicSession;
import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

/**
 * Always transacted. Transaction control goes through the XAResource, and commit and rollback on
 * the session itself are rejected.
 */
public class AQjmsXASession extends AQjmsSession implements XASession, 
  XAQueueSession, XATopicSession
{
  private XAResource m_jmsXAResource = null;

  /**
   * AQjmsXASessions can be created from an XAConnection or an XAQueueConnection
   * or an XATopicConnection.
   */
  AQjmsXASession(AQjmsXAConnection jms_conn, int type, 
		 AQjmsGeneralDBConnection genConn,
		 AQjmsXAResourceFactory xaresFactory)
    throws JMSException
  {
    super (jms_conn, Session.SESSION_TRANSACTED,
	   true,
  	   type, genConn);

	XAConnection xaConn = genConn.getXAConnection();

        try
        {

        // Without a JDBC XAConnection, the factory supplied at creation is used. Failing that, the
        // WebLogic ignored resource is used, and failing that, an emulated resource bound to this
        // session.
        if (xaConn == null)
        {
             if (xaresFactory == null)
	     {
	       m_jmsXAResource = WebLogicHelper.createIgnoredXAResource();
               if (m_jmsXAResource == null)
		    m_jmsXAResource = new AQjmsEmulatedXAResource(this);
             }
	    else
	   	m_jmsXAResource = xaresFactory.createXAResource(this);
	}
	else
            m_jmsXAResource = new AQjmsXAResource(this, xaConn.getXAResource());
	}
        catch (SQLException sqle)
        {
                    throw new AQjmsException(sqle);
        }
        catch (XAException xe)
        {
            throw new AQjmsException(xe);
        }

  }

  /*
   * Handler for pre close
   */

  protected synchronized void preClose() throws JMSException
  {
  }

  /**
   * This method returns the Session associated with this XASession
   */
  public Session getSession() throws JMSException
  {
    return (Session)this;
  }

  /**
   * This method returns the QueueSession associated with this
   * XASession.
   */
  public QueueSession getQueueSession() throws JMSException
  {
    // Only a QUEUE session can be viewed as a QueueSession. The error names the actual kind.
    if (sess_type != AQjmsConstants.QUEUE) 
            AQjmsError.throwEx(107, 
			       ((sess_type==AQjmsConstants.TOPIC)
			       ? "XATopicSession" : "XASession"));

    return (QueueSession)this;
  }

  /**
   * This method returns the TopicSession associated with this
   * XASession.
   */
  public TopicSession getTopicSession() throws JMSException
  {
    // Only a TOPIC session can be viewed as a TopicSession.
    if (sess_type != AQjmsConstants.TOPIC)
            AQjmsError.throwEx(107, 
			       ((sess_type==AQjmsConstants.QUEUE)
			       ? "XAQueueSession" : "XASession"));

    return (TopicSession)this;
  }

  /**
   * Not allowed on an XASession; always throws.
   */
  public synchronized void commit () throws JMSException
  {
       // Throws unconditionally, so the return after it is never reached. Commit must go through
       // getXAResource().
       AQjmsError.throwTranInProgressEx(239,
		"commit");
       return;
  }

  /**
   * Not allowed on an XASession; always throws.
   */
  public synchronized void rollback () throws JMSException
  {
       AQjmsError.throwTranInProgressEx(239,
		"rollback");
       return;
  }

  /**
   * This method returns the XAResource associated with this XASession.
   */
  public XAResource getXAResource()
  {
    return m_jmsXAResource;
  }
}
