package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/** This class provides an emulated XA support for one phase
    commit.  */

public class AQjmsEmulatedXAResource implements XAResource 
{
  private Session         m_session;
  private int             m_transactionTimeout;

  //===========================================================================
  /** Constructor.*/
  public AQjmsEmulatedXAResource(Session sess)
  {
    m_session = sess;
  }

  //===========================================================================
  /**
   * Commits the global transaction specified by xid.
   */
  public void commit(Xid xid, boolean onePhase) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.commit", "enter: xid=" + 
      xid + " onePhase=" + onePhase);

    try
    {
      // the session is committed regardless of the onePhase flag
      ((AQjmsSession) m_session).commitNoCheck();
    }
    catch (JMSException jmse)
    {
      AQjmsOracleDebug.traceEx(1, 
         "AQjmsEmulatedXAResource.commit", jmse);
      throw new AQjmsXAException(jmse, 
         "AQjmsEmulatedXAResource.commit failed. xid=" + xid 
          + ", onePhase=" + onePhase);
    }

    //  Restart paused consumers having messages with same priority
    if (m_session instanceof AQjmsSession && 
        !AQjmsConstants.ignorePriority())
      ((AQjmsSession)m_session).restartConsumers();
        
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.commit", "exit");
  }

  //===========================================================================
  /** 
   * Ends the work being done on the global transaction. 
   */
  public void end(Xid xid, int flags) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.end", "enter: xid=" + xid + " flags=" + flags);    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.end", "exit");
  }
  //===========================================================================
  /** 
   * Tells the resource manager to forget about a heuristically completed
   * transaction. 
   */
  public void forget(Xid xid) throws XAException 
  {
    // Nothing is recorded for heuristic outcomes, so there is nothing to forget.
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.forget", "enter: xid=" + xid);    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.forget", "exit");
  }
  //===========================================================================
  /** 
   * Gets the transaction timeout for this XAResource instance.
   */
  public  int getTransactionTimeout() throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.getTransactionTimeout", "enter");    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.getTransactionTimeout",
      "exit: transaction timeout=" + m_transactionTimeout);    
    return m_transactionTimeout;
  }
  //===========================================================================
  /**
   * Determines whether the given XAResource represents the same resource
   * manager, i.e. wraps the same session.
   */
  public boolean isSameRM(XAResource xares) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.isSameRM", "enter");

    boolean isSame = false;

    if (xares == null)
    {
      isSame = false;
    }
    else if (this == xares)
    {
      isSame = true;
    }
    else if (xares instanceof AQjmsEmulatedXAResource)
    {
      // Two emulated resources count as the same resource manager only when they wrap the
      // identical session object.
      isSame = (m_session == ((AQjmsEmulatedXAResource)xares).m_session);
    }
    else
    {
      isSame = false;
    }
    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.isSameRM: isSameRM=" + isSame, "exit");
    return isSame;
  }
  
  //===========================================================================
  /**
   * Asks the resource manager to prepare for a transaction commit of the
   * transaction specified in xid. 
   */
  public int prepare(Xid xid) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.prepare", "enter: xid=" + xid);    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.prepare", "exit");
    // Always votes OK; the session does no prepare work, so any failure only shows up later at
    // commit.
    return XAResource.XA_OK;
  }
  //===========================================================================
  /**
   * Obtains a list of prepared transaction branches from a resource manager.
   */
  public Xid[] recover(int flag) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.recover", "enter: flag=" + flag );    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.recover", "exit");
    // An empty array tells the transaction manager there are no in-doubt branches to recover.
    return new Xid[0];
  }
  //===========================================================================
  /**
   * Informs the resource manager to roll back work done on behalf of a 
   * transaction branch.
   */
  public void rollback(Xid xid) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.rollback", "enter: xid=" + xid);    

    try
    {
      ((AQjmsSession) m_session).forceRollback();
    }
    catch (JMSException jmse)
    {
      AQjmsOracleDebug.traceEx(1, 
        "AQjmsEmulatedXAResource.rollback", jmse);
      throw new AQjmsXAException(jmse, 
          "AQjmsEmulatedXAResource.rollback failed. xid=" + xid);
    }

    //  Restart paused consumers having messages with same priority
    if (m_session instanceof AQjmsSession)
      ((AQjmsSession)m_session).restartConsumers();
      
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.rollback", "exit");
  }
  //===========================================================================
  /**
   * Sets the current transaction timeout value for this XAResource instance.
   */
  public boolean setTransactionTimeout(int seconds) throws XAException 
  {
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.setTransactionTimeout", "enter: seconds=" + seconds);    
    
    // The timeout is stored and reported back but is never applied to the session, which is why
    // the call always returns true.
    m_transactionTimeout = seconds;
    
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.setTransactionTimeout", "exit");
    return true;
  }
  //===========================================================================
  /**
   * Starts work on behalf of a transaction branch specified in xid.
   */
  public void start(Xid xid, int flags) throws XAException 
  {
    // Nothing needs to be done here
    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.start", "enter: xid=" + xid 
        + " flags=" + flags);

    AQjmsOracleDebug.trace(1,
      "AQjmsEmulatedXAResource.start", "exit");
  }
  //===========================================================================
}
