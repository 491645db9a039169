package oracle.jms;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.QueueBrowser;
import javax.jms.QueueSession;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSession;

import oracle.AQ.AQDriverManager;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.internal.JMSNotificationRegistration;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.ORAData;
import oracle.sql.converter.CharacterSetMetaData;

/**
 * Implements Session: it creates and provides access to message
 * consumers and message producers
 */
public class AQjmsSession
    extends AQjmsObject
    implements QueueSession, TopicSession
  {
  int cl_check_interval = AQjmsConstants.getCloseCheckInterval();
  AQjmsConnection jms_conn;
  int ack_mode;
  boolean transacted;

  int sess_type;
  private   CallableStatement rems_stmt ;
  private   CallableStatement alts_stmt ;
  private   CallableStatement bind_stmt ;
  private   CallableStatement ubnd_stmt ;
  private   CallableStatement chks_stmt ;
  /*
   * maintains a list of all consumers that have been created in this session.
   */
  private   Hashtable                 cons_list;

  private QueueBrowser queue_browser;
  private MessageListener privileged_listener;
        
  long [] oci_handles = new long [3];
  long oci_aq_cntxt = 0L;
  short dbversion;
  OracleCallableStatement st_text = null;
  OracleCallableStatement st_bytes = null;
  OracleCallableStatement st_map = null;
  OracleCallableStatement st_stream = null;
  OracleCallableStatement st_object = null;
  OracleCallableStatement st_adt = null;
  OracleCallableStatement st_adt_rep = null;
  OracleCallableStatement deq_stmt = null;

  /*
   * Statements for array enqueue/dequeue
   */
  OracleCallableStatement st_array_enqueue = null;
  OracleCallableStatement st_array_text_enqueue = null;
  OracleCallableStatement st_array_bytes_enqueue = null;
  OracleCallableStatement st_array_stream_enqueue = null;
  OracleCallableStatement st_array_map_enqueue = null;
  OracleCallableStatement st_array_object_enqueue = null;

  OracleCallableStatement st_array_dequeue = null;
  OracleCallableStatement st_array_text_dequeue = null;
  OracleCallableStatement st_array_bytes_dequeue = null;
  OracleCallableStatement st_array_stream_dequeue = null;
  OracleCallableStatement st_array_map_dequeue = null;
  OracleCallableStatement st_array_object_dequeue = null;

  Connection db_conn = null;
  boolean cache_deq_stmt = false;
  static boolean loaded_library = false;

  private String clientSessionGUID = null;

  /**
   * Keeps track of topics used for pub/sub.
   */
  private static final Map<String, Map<String, Map<String, Topic>>> s_subt = new HashMap<String, Map<String, Map<String, Topic>>>();
  private final Object m_consync = new Object();

  private boolean compliant = AQjmsConstants.IS_COMPLIANT;

  private Thread closingThread = null;
  AQjmsGeneralDBConnection genConn = null;
  private String prevSubName = null;
  private EmulatedXAHandler xaHandler;
  private int db_max_bytes;
  private boolean sendConsistent = true;
  boolean wlsXaTopicNextDisabled;
  BLOB cachedTempBlob = null;
  CLOB cachedTempClob = null;
  /**
   * This is volatile because commit and rollback read it before taking the session lock to choose
   * the notification-acknowledging path.
   */
  volatile boolean usedJMSRegistration;

  /**
   * Store the connection, initialize connection handles (if 
   * necessary), and detect driver.
   */
  AQjmsSession( AQjmsConnection p_conn, int p_ack_mode, boolean p_transacted, int p_type,
          AQjmsGeneralDBConnection genConn)
      throws JMSException
  {
      super("Session", p_conn);
      jms_conn = p_conn;
      ack_mode = p_ack_mode;
      transacted = p_transacted;
      compliant  = jms_conn.getCompliant();
      this.genConn = genConn;

      db_conn   = genConn.getDBConnection();
      dbversion = jms_conn.getDBVersion();
      AQjmsOracleDebug.trace(5, 
              "AQjmsSession.constructor", "dbversion="+dbversion);

      // setDBRatio reads the character set from db_conn, so it must run after db_conn is assigned.
      setDBRatio();

      rems_stmt      = null;
      alts_stmt      = null; 
      bind_stmt      = null;
      ubnd_stmt      = null;
      chks_stmt      = null;

      /*
       * Set type
       */
      if ( 
          (p_type == 10) ||
          (p_type == 20) ||
          (p_type == 30)
      )
      {
          sess_type = p_type;
      }
      else
      {
          AQjmsOracleDebug.trace( 1,
                  "AQjmsSession.constructor1", "Invalid type - not a Queue or Topic");
          // Only types 10, 20 and 30 are accepted. Any other type aborts construction before the
          // session is attached to the connection.
          AQjmsError.throwEx( 122, "invalid type");
      }

      if (AQjmsConstants.useEmulatedXA())  
      {
          xaHandler = new EmulatedXAHandler( db_conn, this );
      }
      else 
      {
          xaHandler = null;
      }

      /*
       * ackMode is ignored in case of transacted sessions
       */
      if (! isInTransactionRechecked())
      {
          if ((p_ack_mode != 1)    && 
              (p_ack_mode != 2)      && 
              (p_ack_mode != 3))
          {
              AQjmsOracleDebug.trace(1,
                      "AQjmsSession.constructor1",
                      "Wrong ACKOWLEDGE MODE: ack_mode, setting it to AUTO_ACKNOWLEDGE");
              ack_mode = 1;
          }
      }

      cons_list = new Hashtable();
      queue_browser = null;
      privileged_listener =  null;
      cache_deq_stmt = false; 

      /*
       * Retrieve oci handles
       */
      AQjmsOracleDebug.trace( 3, 
              "AQjmsSession.constructor1", "oci enabled = " + 
              AQDriverManager.isOciAQEnabled() );
      getOCIHandles();

      /*
       * Multi-retry mechanism:  Enable only if
       * - oci handles are available, or
       * - thin driver is used and JDBC AQ is enabled
       */
      if (hasOciAQContext() || (getDriver().equalsIgnoreCase("thin") &&
                  AQjmsConstants.useJdbcAQ()))
          setMultiRetry();

      if (AQjmsConstants.ORDER_WITH_SELECTOR)
        enableEventForMsgOrder();

      /*
       * Autocommit is only turned off when the connection is not used for XA.
       */
      if (!((OracleConnection) db_conn).getUsingXAFlag())
      {
          try
          {
              db_conn.setAutoCommit( false );
          }
          catch (SQLException sqe)
          {
              AQjmsError.throwEx("can not set autocommit for the db connection", sqe);    
          }
      }

      // The session is attached to its connection only after every earlier step has succeeded. A
      // constructor that throws leaves no half-built session registered.
      jms_conn.attach( this );
  }


  boolean isKprb()
  {
      String protocol = ((oracle.jdbc.internal.OracleConnection)db_conn).getProtocolType();
      
      AQjmsOracleDebug.trace(3, "AQjmsSession.isKbrp",
                             "protocol:" + protocol);

      // The literal is compared first, so a null protocol yields false instead of throwing.
      return "kprb".equals(protocol);
  }

  private boolean isKnownSingleCharset(int csid) {
    if(csid==1 || 
       csid==2     ||
       csid==31) {
      return true;
    } else {
      return false;
    }
  }
  private int getClientRatio() throws JMSException 
  {
    AQjmsOracleDebug.trace(5, "AQjmsSession.getClientRatio", "enter");
    int jdbcCsId = 0;
    try {
      jdbcCsId = ((oracle.jdbc.internal.OracleConnection)db_conn).getJdbcCsId();
    } catch(SQLException sqe) {
      AQjmsOracleDebug.traceEx(3, 
                                "AQjmsSession.getClientRatio get the csid from jdbc", 
                                sqe);
      AQjmsError.throwEx("Failed to obtain the Client CSID from JDBC connection", sqe);
    }
    AQjmsOracleDebug.trace(5, 
                       "AQjmsSession.getClientRatio", 
                       "The Client csid = "+jdbcCsId);
    int client_max_bytes = 0;
    // Character sets 1, 2 and 31 are taken as one byte per character. For any other set, the ratio
    // from CharacterSetMetaData is doubled: a ratio of 3 gives 6 bytes per UTF-16 unit. A ratio of
    // 0 is treated as an unusable character set id.
    if(isKnownSingleCharset(jdbcCsId)) {
      client_max_bytes = 1;
    } else {
    int ratio = CharacterSetMetaData.getRatio(jdbcCsId, 
                                              2002);
      if(ratio == 0) {
        AQjmsError.throwEx("The Client CSID obtained from JDBC is bad", null);
      } else {
        client_max_bytes = ratio * 2;
      }
    }
    AQjmsOracleDebug.trace(5, 
                       "AQjmsSession.getClientRatio", "exit");
    return client_max_bytes;
  }

  private  void setDBRatio() throws JMSException 
  {
    AQjmsOracleDebug.trace(5, "AQjmsSession.setDBRatio", "enter");
    // Session should capture the db character set for converting Unicode (UTF16)
    // of type String to a byte[]
    int dbCsId = 0;
    try {
      dbCsId = ((oracle.jdbc.internal.OracleConnection)db_conn).getDbCsId();
    } catch(SQLException sqe) {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.setRatio get the csid from db", sqe);
      AQjmsError.throwEx("Failed to obtain the DB CSID from JDBC connection", sqe);
    }
    AQjmsOracleDebug.trace(5, "AQjmsSession.setRatio", "The DB csid = "+dbCsId);

      if(isKnownSingleCharset(dbCsId)) {
        db_max_bytes = 1;
      } else {
        int db_ratio = CharacterSetMetaData.getRatio(dbCsId, 
                                                   2002);
        if(db_ratio == 0) {
          AQjmsError.throwEx("The DB CSID obtained from JDBC is bad", null);
        } else {
          // Same rule as the client side: a database ratio of 4 gives db_max_bytes 8.
          db_max_bytes = db_ratio * 2; 
        }
      }
        
    AQjmsOracleDebug.trace(5, "AQjmsSession.setRatio", "exit");
  }

  /**
   * This is the worst-case byte length of a string in the database character set. With
   * db_max_bytes 8, a 100-unit string needs up to 800 bytes.
   */
  int maxBytes(int strlenUTF16) {
    return db_max_bytes * strlenUTF16 ;
  }

  boolean getCompliant()
  {
    AQjmsOracleDebug.trace( 4, 
              "AQjmsSession.getCompliant", "Session <compliant>:" + compliant );
    return compliant;
  }

  private native long ociinit(long [] handles, int hsize, int level, 
                      boolean isxa, short dbversion, int sb, 
			      int rb) throws Exception;

  private native void ocifrctx(long [] handles, long cptr, int level) 
      throws Exception;

  private native void ocibreak(long hptr, long eptr, long cptr) 
      throws Exception;

  /**
   * Constructs an <code><b>AQjmsBytesMessage</b></code> instance
   */
  public BytesMessage createBytesMessage() throws JMSException
  {
    BytesMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsBytesMessage(this);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createBytesMesage", "returning bytes message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsMapMessage</b></code> instance
   */
  public synchronized MapMessage createMapMessage() throws JMSException
  {
    MapMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsMapMessage(this);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createMapMessage", "returning map message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsMessage</b></code> instance
   */
  public synchronized Message createMessage() throws JMSException
  {
    Message message = null;
    
    checkSessionStarted();
    
    message = new AQjmsMessage( this, true );

    ((AQjmsMessage)message).setHeaderOnly();

    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createMessage", "return message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsObjectMessage</b></code> instance with empty payload
   */
  public synchronized ObjectMessage createObjectMessage() throws JMSException
  {
    ObjectMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsObjectMessage(this);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createObjectMessage", "return object message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsObjectMessage</b></code> instance with specified payload
   */
  public synchronized ObjectMessage createObjectMessage(Serializable object) throws JMSException
  {
    ObjectMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsObjectMessage(this);
    message.setObject(object);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createObjectMessage", "return initialized object message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsAdtMessage</b></code> instance with empty payload
   */
  public synchronized AdtMessage createAdtMessage() throws JMSException
  {
    AdtMessage message = null;
    // A null payload picks the CustomDatum overload, which builds a message with no payload yet.
    message = createAdtMessage(null);
    return message;
  }

  /**
   * Creates an <code><b>AQjmsAdtMessage</b></code> instance with specified payload
   */
  public synchronized AQjmsAdtMessage createAdtMessage(CustomDatum payload) throws JMSException
  {
    AQjmsAdtMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsAdtMessage(this, payload);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createAdtMessage", "return adt message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsAdtMessage</b></code> instance with empty payload
   */
  public synchronized AdtMessage createORAMessage() throws JMSException
  {
    AdtMessage message = null;
    message = createORAMessage(null);
    return message;
  }

  /**
   * Creates an <code><b>AQjmsAdtMessage</b></code> instance with specified payload
   */
  public synchronized AQjmsAdtMessage createORAMessage(ORAData payload) throws JMSException
  {
    AQjmsAdtMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsAdtMessage(this, payload);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createAdtMessage", "return adt message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsStreamMessage</b></code> instance
   */
  public synchronized StreamMessage createStreamMessage() throws JMSException
  {
    StreamMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsStreamMessage(this);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createStreamMessage", "return stream message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsTextMessage</b></code> instance with empty payload
   */
  public synchronized TextMessage createTextMessage() throws JMSException
  {
    TextMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsTextMessage(this);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createTextMessage", "return text message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsTextMessage</b></code> instance with specified payload
   */
  public synchronized TextMessage createTextMessage(StringBuffer stringBuffer) throws JMSException
  {
    TextMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsTextMessage(this);
    // A null buffer throws NullPointerException here, after the started check and before any text
    // is set.
    message.setText(stringBuffer.toString());
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createTextMessage", "return initialized text message" );
      
    return message;
  }

  /**
   * Creates an <code><b>AQjmsTextMessage</b></code> instance with specified payload
   */
  public synchronized TextMessage createTextMessage(String text) throws JMSException
  {
    TextMessage message = null;
    
    checkSessionStarted();
    
    message = new AQjmsTextMessage(this);
    message.setText(text);
      
    AQjmsOracleDebug.trace( 5, 
          "AQjmsSession.createTextMessage", "return initialized text message" );
      
    return message;
  }

  public synchronized boolean getTransacted() throws JMSException
  {
    checkSessionStarted();

    return transacted; 
  }

  public synchronized int getAckMode() throws JMSException
  {
    checkSessionStarted();

   return ack_mode; 
  }

  void checkConsistency() throws JMSException
  {
    if (!sendConsistent)
    {
      JMSException e = 
          new JMSException("Cannot not commit in an inconsistent state, must rollback");
      AQjmsOracleDebug.traceEx(3,
                               "AQjmsSession.checkConsistency", e);
      throw e;
    }
  }

  /**
   * Mark whether a commit is allowed or not
   */
  void setConsistency(boolean state)
  {
    sendConsistent = state;

  // Marking the session inconsistent also makes any emulated-XA global transaction rollback-only,
  // so the bad state cannot be committed through XA either.
  if ((!state) && (xaHandler != null))
    xaHandler.setRollbackOnlyIfInGlobalTxn();
  }

  /**
   * Commit the transaction
   */
  @Override
  public void commit() throws JMSException
  {
    checkSessionStarted();

    if ( transacted == false )
    {
      AQjmsError.throwIllegalStateEx( 227, 
                               null);
    }

    if ( usedJMSRegistration )
    {
        // With JMS registration in use, every consumer's last notification is acknowledged with
        // COMMIT, and then the database commit runs, all under one session lock.
        ackJmsNtfsAndCommit();
    }
    else
    {
        // A lock wait of -1 is passed. A failed acquisition raises error 122 and nothing is
        // committed. unlock runs in finally, so a failed commit still releases the lock.
        if ( !lock("commit", -1L))
          AQjmsError.throwEx( 122);

        try
        {
          commitNoCheck();
        }
        finally
        {
          unlock("commit");
        }
    }
  }

  void ackJmsNtfsAndCommit() throws JMSException
  {
    AQjmsOracleDebug.trace( 4, 
           "AQjmsSession.ackJmsNtfsAndCommit", "entry" );

    if ( !lock("ackJmsNtfsAndCommit", -1L))
      AQjmsError.throwEx( 122);


    try
    {
        Enumeration e = cons_list.elements();

        while ( e.hasMoreElements() )
        {
            AQjmsConsumer cons = (AQjmsConsumer) e.nextElement();

            cons.ackLastJMSNotification(JMSNotificationRegistration.Directive.COMMIT);
        }//while

        AQjmsOracleDebug.trace( 5, 
               "AQjmsSession.ackJmsNtfsAndCommit", "ready to commit" );

        commitNoCheck();
    }
    finally
    {
        unlock("ackJmsNtfsAndCommit");
    }

  }

  @Override
  void startJMSNotification() throws JMSException
  {
     AQjmsOracleDebug.trace( 4,
                             "AQjmsSession.startJMSNotification", "entry" );

     if ( usedJMSRegistration )
     {
        if ( !lock("startJMSNotification", -1L))
          AQjmsError.throwEx( 122);

        try
        {
           Enumeration e = cons_list.elements();

           while ( e.hasMoreElements() )
           {
              // The started check runs once per consumer. If the session stops being started
              // partway through, the remaining consumers are left untouched.
              checkSessionStarted();

              AQjmsConsumer consumer = (AQjmsConsumer) e.nextElement();

              consumer.startJMSNotification();
           }
        }
        finally
        {
           unlock("startJMSNotification");
        }

     }
     AQjmsOracleDebug.trace(4,
                            "AQjmsSession.startJMSNotification", "exit");
  }

  @Override
  void stopJMSNotification() throws JMSException
  {
     AQjmsOracleDebug.trace( 4,
                             "AQjmsSession.stopJMSNotification", "entry" );

     if ( usedJMSRegistration )
     {
        if ( !lock("stopJMSNotification", -1L))
          AQjmsError.throwEx( 122);

        try
        {
           Enumeration e = cons_list.elements();

           while ( e.hasMoreElements() )
           {
              checkSessionStarted();

              AQjmsConsumer consumer = (AQjmsConsumer) e.nextElement();

              consumer.stopJMSNotification();
           }
        }
        finally
        {
           unlock("stopJMSNotification");
        }
     }
     AQjmsOracleDebug.trace(4,
                            "AQjmsSession.stopJMSNotification", "exit");
  }

  @Override
  void handleJMSNotification() throws JMSException, TimeoutException
  {
     AQjmsOracleDebug.trace( 4,
                             "AQjmsSession.handleJMSNotification", "entry" );

     if ( usedJMSRegistration )
     {
        long timeoutInMillis = AQjmsConstants.getJmsNotificationTimeout();
        long pingInterval    = 1000L; // 1 second in millis
        boolean timedOut     = true;

        // A timeout under one second becomes the poll interval itself. The growth step below then
        // never fires, because the interval equals the timeout.
        if ( timeoutInMillis < pingInterval ) pingInterval = timeoutInMillis;

        AQjmsOracleDebug.trace(5,
                               "AQjmsSession.handleJMSNotification",
                               "timeoutInMillis " + timeoutInMillis );
        AQjmsOracleDebug.trace(5,
                               "AQjmsSession.handleJMSNotification",
                               "check the state of the registration" );
        long maxTimeInMillis = System.currentTimeMillis() + timeoutInMillis;

        // With no consumers the loop never runs, and the method returns without a timeout.
        Enumeration e = cons_list.elements();

        while ( e.hasMoreElements() )
        {
           AQjmsConsumer consumer = (AQjmsConsumer) e.nextElement();

           // One deadline is shared by all consumers, not one per consumer. A slow first consumer
           // shortens the wait left for the rest. If the deadline has already passed when a later
           // consumer is reached, the loop body never runs and the timeout is thrown at once.
           while ( !(timedOut = (System.currentTimeMillis() > maxTimeInMillis)))
           {
              checkSessionStarted();

              // A consumer whose registration is disabled ends its wait with timedOut left false,
              // so the outer loop moves on to the next consumer.
              if ( consumer.isRegistrationDisabled())
                 break;

              try
              {
                 AQjmsOracleDebug.trace(5,
                                        "AQjmsSession.handleJMSNotification",
                                        "state of the registration is not DISABLED" );
              Thread.sleep(pingInterval); // wait before polling again
              }
              // Continue the loop if there is any interruption.
              catch (InterruptedException ie) {}

              // increment the ping interval in next iteration
              if ( pingInterval < 30000L )
              {
                 if ( pingInterval != timeoutInMillis )
                    pingInterval += 1000L; // 1 second
              }
           }

           if ( timedOut )
           {
              throw new TimeoutException("The timeout value specified, " +
                                         timeoutInMillis + " ms exceeded, " +
                                         "stop() on Connection timed out !" );
           }
        }
     }

      AQjmsOracleDebug.trace(4,
                            "AQjmsSession.handleJMSNotification", "exit");
   }


  /**
   * Internal method to commit the transaction without the transacted check
   */
  void forceCommit() throws JMSException
  {
    if ( !lock("forceCommit", -1L))
      AQjmsError.throwEx( 122);

    try
    {
      commitNoCheck();
    }
    finally
    {
      unlock("forceCommit");
    }
  }

  /**
   * Internal method common to both commit and forceCommit
   */
  synchronized void commitNoCheck() throws JMSException
  {
    // consumers are restarted only after the commit has finished

    checkConsistency();

    Connection db_conn = null;

    db_conn = getDBConnection();

    try
    {
        db_conn.commit();
    }
    catch (SQLException sql_ex)
    {
        throw new AQjmsException(sql_ex);
    }

    /*
     * Only restart if ignore priority = false
     */
    if (!AQjmsConstants.ignorePriority()) 
       restartConsumers();                 
  }


  /**
   * Rollback the transaction
   */
  @Override
  public synchronized void rollback() throws JMSException
  {
    checkSessionStarted();


    if ( transacted == false )
    {
      AQjmsError.throwIllegalStateEx(228, 
                               null);
    }

   if ( usedJMSRegistration )
   { 
       ackJmsNtfsAndRollback();
   }
   else
   {
       forceRollback();
   }
 }

  private void ackJmsNtfsAndRollback() throws JMSException
  {
     AQjmsOracleDebug.trace( 4, 
            "AQjmsSession.ackJmsNtfsAndRollback", "entry" );
  
     if ( !lock("ackJmsNtfsAndRollback", -1L))
       AQjmsError.throwEx( 122);
  
     try
     {
         Enumeration e = cons_list.elements();
  
         while ( e.hasMoreElements() )
         {
             AQjmsConsumer cons = (AQjmsConsumer) e.nextElement();
  
             // Notifications are acknowledged with ROLLBACK before the database rollback, under
             // the same lock, which mirrors ackJmsNtfsAndCommit.
             cons.ackLastJMSNotification(JMSNotificationRegistration.Directive.ROLLBACK);
         }//while
  
         AQjmsOracleDebug.trace( 5, 
                "AQjmsSession.ackJmsNtfsAndRollback", "ready to rollback" );
  
         forceRollback();
     }
     finally
     {
         unlock("ackJmsNtfsAndRollback");
     }
  }
 
  /**
   * Internal method to rollback the transaction without the transacted check
   */
  synchronized void forceRollback() throws JMSException
  {
    Connection db_conn = null;

    db_conn = getDBConnection();
    
    try
    {
        db_conn.rollback();

        /*
         * Reset the consistency flag: a commit is allowed after a successful rollback
         */
        setConsistency(true);        
    }
    catch (SQLException sql_ex)
    {
        throw new AQjmsException(sql_ex);
    }
    restartConsumers(); 
  }

  
  /**
   * Mark the session closed and cancel a blocking receive
   */
  @Override
  void markClosed() 
  {
    super.markClosed();

    // A thread blocked in receive holds the session lock. Cancelling the receive wakes it so that
    // closing does not wait on it.
    if (lockedByReceive())
      cancelBlockingReceive();
  }
}
