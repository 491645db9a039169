package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.Topic;
import javax.jms.TopicSession;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * One session class serves both the queue and the topic APIs. Queue-only operations (createQueue,
 * queue browsers, temporary queues) throw illegal-state error 234 when sess_type is 20.
 */
public class AQjmsSession
///////////////////////////////////////////////////////////////////////////
      extends AQjmsObject
      implements QueueSession, TopicSession
{
  AQjmsConnection               jms_conn;
  int                           sess_type;
  private CallableStatement     rems_stmt;
  private CallableStatement     alts_stmt;
  private CallableStatement     bind_stmt;
  private CallableStatement     ubnd_stmt;
  private CallableStatement     chks_stmt;
  
  /**
   * Holds the receivers made by this session, each stored with itself as both key and value.
   */
  private Hashtable             cons_list;

  private MessageListener       privileged_listener;

  /**
   * 0 means no OCI AQ context. A nonzero value makes cancelBlockingReceive use ocibreak and makes
   * localClose free the OCI handles.
   */
  long                          oci_aq_cntxt    = 0;
  short                         dbversion;

  OracleCallableStatement st_text = null;
  OracleCallableStatement st_bytes = null;
  OracleCallableStatement st_map = null;
  OracleCallableStatement st_stream = null;
  OracleCallableStatement st_object = null;

  // SQL statement for foreign queues:
  OracleCallableStatement st_adt = null;
  OracleCallableStatement st_adt_rep = null;

  OracleCallableStatement deq_stmt = null;
  
  // SQL statements for array enqueue
  OracleCallableStatement st_array_enqueue      = null;
  OracleCallableStatement st_array_text_enqueue      = null;
  OracleCallableStatement st_array_bytes_enqueue      = null;
  OracleCallableStatement st_array_stream_enqueue      = null;
  OracleCallableStatement st_array_map_enqueue      = null;
  OracleCallableStatement st_array_object_enqueue      = null;

  // SQL statements for array dequeue
  OracleCallableStatement st_array_dequeue        = null;
  OracleCallableStatement st_array_text_dequeue   = null;
  OracleCallableStatement st_array_bytes_dequeue  = null;
  OracleCallableStatement st_array_stream_dequeue = null;
  OracleCallableStatement st_array_map_dequeue    = null;
  OracleCallableStatement st_array_object_dequeue = null;

  Connection                    db_conn         = null;
  // GUID of the session on client side:
  private String clientSessionGUID = null;
  // the thread closing the session
  private Thread closingThread = null;

  AQjmsGeneralDBConnection      genConn = null;

  /**
   * Cached temporary LOBs; localClose frees them and sets them back to null.
   */
  BLOB cachedTempBlob = null;
  CLOB cachedTempClob = null;
  
  /**
   * is the session used with one or more usedJMSRegistration
   * consumers or subscribers.
   */
  volatile boolean usedJMSRegistration;     

  /**
   * Cancels a receive blocked in another thread. A nonzero oci_aq_cntxt selects ocibreak, which is
   * skipped on Windows; that early return also skips the JDBC cancel, so nothing is cancelled
   * there. Any Throwable is traced and swallowed, so callers never see a failed cancel.
   */
  void cancelBlockingReceive()
  {
    try
    {
      if (oci_aq_cntxt != 0)
      {
        String osName = AQjmsUtil.getSystemProperty("os.name");
        if (osName != null  &&  osName.toUpperCase().startsWith("WINDOWS"))
        {
          // OCIBreak is not called on Windows
          return;
        }

        // This is a multi-threaded connection.  Use OCIBreak to cancel
        // the blocking receive.
        AQjmsOracleDebug.trace(5,
          "AQjmsSession.cancelBlockingReceive", 
          System.currentTimeMillis()+": Calling OCIBreak");
        ocibreak(getOCIServiceHandle(), getOCIErrorHandle(),
            oci_aq_cntxt);
        return;
      }
      // This is not a multi-threaded connection.  Use the standard 
      // JDBC method for cancelling a request.
      AQjmsOracleDebug.trace(5,
          "AQjmsSession.cancelBlockingReceive", 
           System.currentTimeMillis()+": Calling OracleConnection.cancel");
      // Reached only when oci_aq_cntxt is 0; a null db_conn means there is nothing to cancel.
      if (db_conn != null)
      {
        ((OracleConnection)db_conn).cancel();
      }
    }
    catch(Throwable t)
    {
      AQjmsOracleDebug.trace(4,
        "AQjmsSession.cancelBlockingReceive",
        "Got exception: " + t);
    }
  }

  /**
   * check if the session is in the global transaction.
   * if it is not, then abort the local transaction before closing
   * the session.
   */
  protected synchronized void preClose()
    throws JMSException
  {
    AQjmsOracleDebug.trace(4,
      "AQjmsSession.preClose", "ENTRY");

    // The rollback happens only when the connection exists, is open, is outside a global
    // transaction and genConn is not external. In every other case the transaction is left alone.
    Connection our_conn = getOurDBConnection();
    try
    {
      if ((our_conn != null) && (!our_conn.isClosed())) 
      {
        // check if it is in the global transaction
        if (isInGlobalTransactionRechecked() || genConn.isExternal())
        {
          AQjmsOracleDebug.trace(4,
            "AQjmsSession.preClose", "not aborting txn");
        } 
        else
        {
          AQjmsOracleDebug.trace(4,
            "AQjmsSession.preClose", "abort txn");
          
          // abort any transaction before close session
          our_conn.rollback();    
        }
      } 
    }
    catch( SQLException sql_ex )
    {
      AQjmsOracleDebug.traceEx
      (
        1,
        "AQjmsSession.preClose: failed to rollback the " + 
        "transaction before close", sql_ex
      );
      // A failed rollback aborts the close with the SQLException wrapped in an AQjmsException.
      throw new AQjmsException( sql_ex );
    }

    AQjmsOracleDebug.trace(4,
      "AQjmsSession.preClose", "EXIT");
  }

  /**
   * To remember the thread which is trying to close the session
   * or the connection
   */
  public void close() throws JMSException
  {
    // closingThread is cleared in the finally block, so it never outlives the call, even when
    // super.close() throws.
    try
    {
      closingThread = Thread.currentThread();
      super.close();
    }
    finally
    {
      closingThread = null;
    }
  }

  /**
   * To close the JMS session.
   */
  protected synchronized void localClose() 
    throws JMSException
  {
    // Remove the non-durable subscribers created by this session,
    // free cached resources and close statements and the connection.
    Connection our_conn = null;

    // Each cleanup step catches and traces its own Throwable so one failure never stops the later
    // steps. Subscriber removal and freeing the temporary LOBs come before genConn.close() because
    // they still need the database connection.
    AQjmsOracleDebug.trace( 3,
      "AQjmsSession.localClose", "entry ..." );

    // Non-durable subscribers are removed only when a client session GUID was set; a failure here
    // is traced and closing goes on.
    if (clientSessionGUID != null)
    try
    {
      removeAQNondurableSubscribers(clientSessionGUID);
    }
    catch(Throwable t)
    {
      AQjmsOracleDebug.traceEx 
        ( 5, 
          "AQjmsSession.localClose: " +
          "removeAQNondurableSubscribers(" + clientSessionGUID + ")", t );
    }
    
    //-- JDBC 2.0 Temporary BLOB
    if (cachedTempBlob != null)
    {
      try
      {
        AQjmsOracleDebug.trace
        (
          5,
          "AQjmsSession.localClose",
          "to free cached temporary Blob"
        );
        cachedTempBlob.freeTemporary();
      } 
      catch ( Throwable t )
      {
        AQjmsOracleDebug.traceEx 
        ( 
          5, 
          "AQjmsSession.localClose: free cached temporary Blob", t 
        );
      }
      cachedTempBlob = null;
    }
    
    //-- JDBC 2.0 Temporary CLOB
    if (cachedTempClob != null)
    {
      try
      {
        AQjmsOracleDebug.trace
        (
          5,
          "AQjmsSession.localClose",
          "to free cached temporary Clob"
        );
        cachedTempClob.freeTemporary();
      } 
      catch ( Throwable t )
      {
        AQjmsOracleDebug.traceEx 
        ( 
          5, 
          "AQjmsSession.localClose: free cached temporary Clob", t 
        );
      }
      cachedTempClob = null;
    }
    
    our_conn = getOurDBConnection();
    
    try 
    {
      // OCI handles exist only when oci_aq_cntxt is nonzero, and they are freed only while the
      // connection is still open.
      if ((oci_aq_cntxt != 0) && (!our_conn.isClosed())) {
        freeOCIHandles();
      }
    } 
    catch(Throwable t)
    {
      AQjmsOracleDebug.traceEx 
        ( 5, 
          "AQjmsSession.localClose: freeing oci handles", t );
    }

    try
    {
      if (rems_stmt != null) 
      {
        rems_stmt.close();
        rems_stmt = null;
      }
      if (alts_stmt != null) 
      {
        alts_stmt.close();
        alts_stmt = null;
      }
      if (bind_stmt != null) 
      {
        bind_stmt.close();
        bind_stmt = null;
      }
      if (ubnd_stmt != null) 
      {
        ubnd_stmt.close();
        ubnd_stmt = null;
      }
      if (chks_stmt != null) 
      {
        chks_stmt.close();
        chks_stmt = null;
      }
    }
    catch(Throwable t)
    {
      AQjmsOracleDebug.traceEx 
        ( 2, 
          "AQjmsSession.localClose: close cached statements", t );
    }

    destroyStmt( st_text );
    destroyStmt( st_bytes );
    destroyStmt( st_map );
    destroyStmt( st_object );
    destroyStmt( st_stream );

    destroyStmt( st_adt );
    destroyStmt( st_adt_rep );

    destroyStmt( deq_stmt );

    // destroy statements for Array enqueue and dequeue
    destroyStmt( st_array_enqueue);
    destroyStmt( st_array_text_enqueue);
    destroyStmt( st_array_bytes_enqueue);
    destroyStmt( st_array_stream_enqueue);
    destroyStmt( st_array_map_enqueue);
    destroyStmt( st_array_object_enqueue);
    
    destroyStmt( st_array_dequeue);
    destroyStmt( st_array_text_dequeue);
    destroyStmt( st_array_bytes_dequeue);
    destroyStmt( st_array_stream_dequeue);
    destroyStmt( st_array_map_dequeue);
    destroyStmt( st_array_object_dequeue);

    try
    {
      AQjmsOracleDebug.trace( 4, 
        "AQjmsSession.localClose",
        "Closing general Connection");
      
      genConn.close();
    }
    catch(Throwable t)
    {
      AQjmsOracleDebug.traceEx 
        ( 2, 
          "AQjmsSession.localClose: close db connection", t );
    }

    // drop the references to the connection objects
    jms_conn = null;
    db_conn = null;
    genConn = null;
  }

  /**
   * m_inlis has its own lock, separate from the session monitor held by the synchronized methods,
   * so the listener flag can be set or read without waiting for a synchronized session call to
   * finish.
   */
  private Object m_lsync = new Object();
  private boolean m_inlis = false;

  void startListener()
  {
    synchronized(m_lsync)
    {
      m_inlis = true;
    }
  }

  void stopListener()
  {
    synchronized(m_lsync)
    {
      m_inlis = false;
    }
  }

  /**
   * Lets recover() roll back and restart delivery from inside a message listener even when the
   * acknowledge mode is not CLIENT_ACKNOWLEDGE.
   */
  boolean inListener()
  {
    boolean ret = false;

    synchronized(m_lsync)
    {
      ret = m_inlis;
    }

    return ret;
  }

  /**
   * Roll back the current transaction and restart delivery of messages.
   * This applies to sessions of type CLIENT_ACKNOWLEDGE or when called
   * from a message listener.
   */
  public synchronized void recover() throws JMSException
  {
    // A transacted session always fails with error 238. Recovery happens only in
    // CLIENT_ACKNOWLEDGE mode or inside a listener; in any other mode the call does nothing.
    checkSessionStarted();

    int ackMode = getAcknowledgeMode();

    if (ackMode == Session.SESSION_TRANSACTED)
    {
      AQjmsError.throwIllegalStateEx(238, null);
    }

    // This local hides the db_conn field; the rollback below uses whatever getDBConnection()
    // returns.
    Connection db_conn = null;

    if (ackMode == Session.CLIENT_ACKNOWLEDGE || inListener())
    {
      //use JMS Registration API
      if (usedJMSRegistration)
      {
        AQjmsOracleDebug.trace(5,
        "AQjmsSession.recover",
        "before calling session.ackJmsNtfsAndRollback");
        // ackJmsNtfsAndRollback already rolls back, and this path returns before
        // restartConsumers(); only the plain rollback branch restarts consumers.
        ackJmsNtfsAndRollback();
        //Rollback has been called via the above, do not roll back again
        return; 
      }
      else
      {
        try
        {
          db_conn = getDBConnection();
          db_conn.rollback();
        }
        catch (SQLException sql_ex)
        {
          throw new AQjmsException(sql_ex);
        }
      }

      restartConsumers();
      return;
    }
  }

  public synchronized javax.jms.MessageListener
  getMessageListener()
    throws javax.jms.JMSException
  {
    return privileged_listener;
  }

  public synchronized void
  setMessageListener( javax.jms.MessageListener listener )
    throws javax.jms.JMSException
  {
    // The listener is stored and also pushed to every consumer already in cons_list. While it is
    // non-null, createReceiver refuses new receivers with error 107. Passing null clears it
    // everywhere and allows receivers again.
    privileged_listener = listener;

    Enumeration e = cons_list.elements();

    while (e.hasMoreElements())
    {
      AQjmsConsumer cons = (AQjmsConsumer) e.nextElement();

      cons.setPrivilegedMessageListener(listener);
    }
  }

  private static final int MAX_SUBSCRIBER_LEN = 30;
  private static final int MAX_QUEUE_NAME_LEN = 24;
  private static final int MAX_QUEUETABLE_NAME_LEN = 24;

  /**
   * create a Queue object
   *
   * @return  Queue representing the queuename
   * @exception JMSException on internal error.
   */
  public synchronized javax.jms.Queue createQueue(String queueName)
  throws javax.jms.JMSException
  {
    Queue               q    = null;

    AQjmsOracleDebug.trace( 3, 
    "AQjmsSession.createQueue IN",  "queuename: " + queueName );
    checkClosed("createQueue");

    if ( sess_type == 20 )
      AQjmsError.throwIllegalStateEx(234, null);

    // The owner and the name are split out of queueName; any lookup failure is reported as error
    // 190 with the full queueName.
    String owner = getAQOwner(queueName);
    String name  = getAQName(queueName);

    try
    {
      q = getQueue(owner, name);
    }
    catch(Exception e)
    {
      AQjmsOracleDebug.traceEx(5, "AQjmsSession.createQueue: getQueue failed: ", e);
      AQjmsError.throwEx(190,queueName, e);
    }
    AQjmsOracleDebug.trace( 3, "AQjmsSession.createQueue EXIT ", "");

    return q;
  }

  /**
   * creates a AQjmsQueueReceiver object
   *
   * @param queue the Queue that the receiver is attached to
   * @return QueueReceiver for the specified Queue
   */
  public synchronized QueueReceiver createReceiver(Queue queue) 
         throws JMSException
  {
    QueueReceiver receiver = null;

    checkSessionStarted();

    // A null queue fails with InvalidDestinationException before any type check; a non-AQjms or
    // non-queue destination fails with error 125.
    if (queue == null)
      throw new InvalidDestinationException(AQjmsError.getMessage(143));

    if (!(queue instanceof AQjmsDestination) ||
        !(((AQjmsDestination)queue).isQueue()))
      AQjmsError.throwInvalidDestEx(125);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "createReceiver after MessageListener of Session is set");

    // This overload passes no selector and no payload factory; the selector overload below takes
    // the same path for a null or empty selector.
    receiver = new AQjmsConsumer(this, queue, 10, 
                                 3, null, null);

    // Registered in cons_list under itself so a later setMessageListener reaches this receiver
    // too.
    cons_list.put(receiver, receiver);

    return receiver;
  }

  /**
   * creates a QueueReceiver object with the specified
   * Queue object
   *
   * @param queue Queue to which the receiver is attached to
   * @param payloadFactory factory used to construct message payloads
   * @return QueueReceiver for the queue
   */
  public synchronized QueueReceiver createReceiver(Queue queue, Object payloadFactory )
         throws JMSException
  {
    QueueReceiver receiver = null;

    checkSessionStarted();

    if (queue == null)
      throw new InvalidDestinationException(AQjmsError.getMessage(143));

    if (!(queue instanceof AQjmsDestination) ||
       !(((AQjmsDestination)queue).isQueue()))
      AQjmsError.throwInvalidDestEx(125);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "createReceiver after MessageListener of Session is set");

    receiver = new AQjmsConsumer(this, queue, 10, 
                                 3, null, payloadFactory);

    cons_list.put(receiver, receiver);

    return receiver;
  }

  /**
   * creates a QueueReceiver object with the specified
   * Queue and message selector.
   * 
   * @param queue Queue to which the receiver is attached to
   * @param messageSelector the message selector to filter messages
   */
  public QueueReceiver createReceiver(Queue queue, String messageSelector)
         throws JMSException
  {
    return (createReceiver(queue, messageSelector, null));
  }

 /**
   * create a QueueReceiver for the specified Queue,
   * the message selector messageSelector and the factory
   * payloadFactory.
   * 
   * @param queue Queue to which the receiver is attached to
   * @param messageSelector the message selector to filter messages
   * @param payloadFactory factory used to construct message payloads
   */
  public synchronized QueueReceiver createReceiver(Queue queue, String messageSelector, Object payloadFactory)
         throws JMSException
  {
    QueueReceiver receiver = null;
    AQjmsSelector jms_sel = null;
    String        p_data_type = null;
    
    checkSessionStarted();

    if (queue == null)
      throw new InvalidDestinationException(AQjmsError.getMessage(143));

    if (!(queue instanceof AQjmsDestination) ||
       !(((AQjmsDestination)queue).isQueue()))
      AQjmsError.throwInvalidDestEx(125);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "createReceiver after MessageListener of Session is set");

    // An empty selector string is treated like null, and the receiver gets no selector. The checks
    // run in a fixed order: a sharded queue wins even when a payloadFactory is given, then a
    // payloadFactory, and only then the queue's ADT type.
    if (messageSelector != null && !messageSelector.equals(""))
    {
      AQjmsDestination aqjmsQueue = (AQjmsDestination)queue;

      if (aqjmsQueue.isSharded())
      {
        jms_sel = new AQjmsSelector(messageSelector,
          10, 4, dbversion, aqjmsQueue);
      }
      else if (payloadFactory != null)
      {
        jms_sel = new AQjmsSelector(messageSelector, 10,
          2, dbversion, getCompliant());
      }
      else
      {
        p_data_type = ((AQjmsDestination)queue).getAdtType();

        // The ADT type is compared case-insensitively, so "sys.anydata" also takes this branch.
        if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
        {
          jms_sel = 
            new AQjmsSelector(messageSelector,
                              10, 
                              3, 
                              dbversion, getCompliant());
        }
        else
        {
          jms_sel = 
            new AQjmsSelector(messageSelector, 
                              10,
                              1, 
                              dbversion, getCompliant());
        }
      }
    }

    AQjmsOracleDebug.trace( 5, 
      "AQjmsSession.createReceiver", "Selector: " + jms_sel);
      
    receiver = new AQjmsConsumer(this, queue, 10, 
                                 3,
                                 null, payloadFactory, jms_sel, null);

    // Every receiver is registered in cons_list under itself as key, so setMessageListener can
    // reach it later.
    cons_list.put(receiver, receiver);

    return receiver;
  }


  /**
   * creates a QueueSender object
   *
   * @param queue the Queue the sender is attached to
   * @return QueueSender for the specified Queue
   */
  public synchronized QueueSender createSender(Queue queue)
  throws JMSException
  {
    QueueSender         sender = null;

    checkSessionStarted();

    // A null queue is passed through to the sender unchecked; only a non-null queue has to be a
    // queue-type AQjmsDestination.
    if (queue != null)
    {
      if (!(queue instanceof AQjmsDestination) ||
          !(((AQjmsDestination)queue).isQueue()))
        AQjmsError.throwInvalidDestEx(125);
    }

    sender = new AQjmsQueueSenderImpl(this, (AQjmsDestination)queue);

    return sender;
  }


  public QueueBrowser createBrowser (Queue queue)
         throws JMSException
  {
    return (createBrowser(queue, null, null, false));
  }

  public QueueBrowser createBrowser (Queue queue, Object payloadFactory)
         throws JMSException
  {
    return (createBrowser(queue, null, payloadFactory, false));
  }

  public QueueBrowser createBrowser (Queue queue, String messageSelector)
         throws JMSException
  {
    return (createBrowser(queue, messageSelector, null, false));
  }

  public QueueBrowser createBrowser (Queue queue, String messageSelector, boolean locked)
         throws JMSException
  {
    return (createBrowser(queue, messageSelector, null, locked));
  }

  public QueueBrowser createBrowser (Queue queue, String messageSelector, Object payloadFactory)
         throws JMSException
  {
    return (createBrowser(queue, messageSelector, payloadFactory, false));
  }

  public synchronized QueueBrowser createBrowser(Queue queue, String messageSelector, Object payloadFactory, boolean locked)
         throws JMSException
  {
      QueueBrowser browser = null;
      int deq_mode = 1;
      AQjmsSelector jms_sel = null;
      String qname = null;
      String p_data_type = null;

      checkSessionStarted();

      if (queue == null)
          throw new InvalidDestinationException(AQjmsError.getMessage(143));

      // Same rule as createQueue: a session with sess_type 20 refuses to browse queues.
      if (sess_type == 20)
          AQjmsError.throwIllegalStateEx(234, null);

      if (!(queue instanceof AQjmsDestination) || !(((AQjmsDestination)queue).isQueue()))
          AQjmsError.throwInvalidDestEx(125);

      qname = ((AQjmsDestination)queue).getCompleteName();

      // locked browsing
      if (locked)
          deq_mode = 2;

      if (messageSelector != null && !messageSelector.equals(""))
      {
	  AQjmsDestination aqjmsQueue = (AQjmsDestination)queue;

        if (aqjmsQueue.isSharded())
        {
          jms_sel = 
            new AQjmsSelector(
              messageSelector,
              10, 
              4, 
              dbversion,
			  aqjmsQueue);
        }
        else if (payloadFactory != null)
        {
          jms_sel =
            new AQjmsSelector(
              messageSelector, 
              10, 
              2, 
              dbversion, getCompliant());
        }
        else
        {
          p_data_type = ((AQjmsDestination)queue).getAdtType();

          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                10, 
                3, 
                dbversion, getCompliant());
          }
          else
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                10, 
                1, 
                dbversion, getCompliant());
          }
        }
      }

      browser = new AQjmsQueueBrowser(this, queue, 10,
        deq_mode, null, jms_sel, payloadFactory);

      return browser;
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName)
         throws JMSException
  {
    return (createBrowser(topic, consumerName, null, null, false));
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName, boolean locked)
         throws JMSException
  {
    return (createBrowser(topic, consumerName, null, null, locked));
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName, Object payloadFactory)
         throws JMSException
  {
    return (createBrowser(topic, consumerName, null, payloadFactory, false));
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName, Object payloadFactory, boolean locked)
         throws JMSException
  {
    return (createBrowser(topic, consumerName, null, payloadFactory, locked));
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName,
                                     String messageSelector)
    throws JMSException
  {
    return (createBrowser(topic, consumerName, messageSelector, null, false));
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName,
                                     String messageSelector, boolean locked)
    throws JMSException
  {
    return (createBrowser(topic, consumerName, messageSelector, null, locked));
  }

  /**
   * creates a TopicBrowser with a specified selector
   */
  public TopicBrowser createBrowser (Topic topic, String consumerName,
                                     String messageSelector,
                                     Object payloadFactory)
    throws JMSException
  {
    return (createBrowser(topic, consumerName, messageSelector, payloadFactory, false));
  }

  public synchronized TopicBrowser createBrowser(Topic topic, String consumerName, String messageSelector, Object payloadFactory, boolean locked)
         throws JMSException
  {
      TopicBrowser browser = null;
      int deq_mode = 1;
      AQjmsSelector jms_sel = null;
      String tname = null;
      String p_data_type = null;
      checkSessionStarted();

      // Topic browsing is refused with error 102 when dbversion is below 9000.
      if (dbversion < 9000)
          AQjmsError.throwEx(102);

      // A null topic raises error 166 through AQjmsError, unlike the queue browser, which throws
      // InvalidDestinationException with message 143.
      if (topic == null)
          AQjmsError.throwEx(166);

      if (!(topic instanceof AQjmsDestination) || !(((AQjmsDestination)topic).isTopic()))
          AQjmsError.throwInvalidDestEx(126);

      tname = ((AQjmsDestination)topic).getCompleteName();

      // locked browsing
      if (locked)
          deq_mode = 2;

      if (messageSelector != null && !messageSelector.equals(""))
      {
	  AQjmsDestination aqjmsTopic = (AQjmsDestination)topic;

        // Selector choice follows the same order as for queue browsers, but with 20 in place of
        // the queue's 10.
        if (aqjmsTopic.isSharded())
        {
          jms_sel = 
            new AQjmsSelector(
              messageSelector, 
              20, 
              4, 
              dbversion,
              aqjmsTopic);
        }
        else if (payloadFactory != null)
        {
          jms_sel = 
            new AQjmsSelector(
              messageSelector, 
              20, 
              2, 
              dbversion, getCompliant());
        }
        else
        {
          p_data_type = ((AQjmsDestination)topic).getAdtType();

          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                20, 
                3, 
                dbversion, getCompliant());
          }
          else
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                20, 
                1, 
                dbversion, getCompliant());
          }
        }
      }

      browser = new AQjmsTopicBrowser(this, topic, 20, deq_mode,
          consumerName, jms_sel, payloadFactory);

      return browser;
  }
  public synchronized TemporaryQueue createTemporaryQueue()
         throws JMSException
  {
      checkSessionStarted();
      if (sess_type == 20)
      {
          AQjmsError.throwIllegalStateEx(234, null);
      }

      // The temporary queue is always made with false passed to makeTemporaryQueue.
      return (makeTemporaryQueue(false));
  }
  
  /**
   * Creates a sharded queue with no storage clause, no retries
   * and no comment.
   *
   * @param queueName name of the sharded queue
   * @param isMultipleConsumer whether the queue has multiple consumers
   */
  public synchronized Destination createJMSShardedQueue(String queueName,
		                           boolean isMultipleConsumer)
    throws JMSException
  {
    // Passes null storage, 0 retries and a null comment to the full overload.
    return createJMSShardedQueue(queueName, isMultipleConsumer, null, 0, null);
  }
}
