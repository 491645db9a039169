/*
 * Implements a JMS session over an Oracle database connection that serves queue, topic and unified
 * clients from one object: it creates messages, producers, consumers, browsers, subscribers and
 * destinations, and runs commit, rollback and recovery on its JDBC connection. Subscriber
 * administration goes through PL/SQL calls whose text AQjmsInterOp chooses from dbversion, while
 * enqueue and dequeue statements are prepared on first use, cached in fields and released by
 * destroyStmt. Consumers created here are kept in cons_list, which commit, rollback, recover,
 * listener changes and notification control walk through. A static map records durable
 * subscriptions per provider key and client ID so that unsubscribe by name can find the topic.
 * localClose drops nondurable subscribers tagged with the session GUID, frees native and LOB
 * resources, and closes the cached statements and then the general connection.
 */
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
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Types;
import java.util.Properties;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSubscriber;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleAdmin;
import oracle.AQ.AQOracleAgent;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQOracleQueueTable;
import oracle.AQ.AQOracleSession;
import oracle.AQ.AQQueueProperty;
import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;

/**
 * Implements Session: it creates and provides access to message
 * consumers and message producers
 *
 * One session class serves both the queue and the topic APIs. Queue-only operations (createQueue,
 * queue browsers, temporary queues) throw illegal-state error 234 when sess_type is TOPIC.
 * ///////////////////////////////////////////////////////////////////////////
 * Session that serves both the queue and topic JMS interfaces. Subscriber add and existence checks
 * build the server call from dbversion, so the bound parameters must match the statement text
 * chosen for that version.
 * // The session is used by a client to create a producer/consumers and send/receive
 * // messages.
 * The AQjmsSession class is an Oracle implementation of the JMS Session
 * interface. In addition to the standard methods of the JMS Session interface,
 * oracle.jms.AQjmsSession provides several extended Java methods that are
 * similar to the Oracle AQ methods listed in oracle.AQ.
 * An Oracle JMS session that implements both
 * <code>javax.jms.QueueSession</code> and
 * <code>javax.jms.TopicSession</code>.
 * @see javax.jms.QueueSession
 * @see javax.jms.TopicSession
 */
public class AQjmsSession
    extends AQjmsObject
    implements QueueSession, TopicSession
  {
  // Interval between checks for closing.
  int cl_check_interval = AQjmsConstants.getCloseCheckInterval();
  // Parent connection
  // Reference to connection to which this session belongs.
  // my connection
  AQjmsConnection jms_conn;
  // session attributes
  int ack_mode;
  /**
   * Fixed at construction. When false, commit and rollback refuse to run with errors 227 and 228;
   * when true, getAcknowledgeMode reports SESSION_TRANSACTED and the acknowledge mode check in the
   * constructor is skipped.
   */
  boolean transacted;

  // QUEUE_SESSION or TOPIC_SESSION
  int sess_type;
  // Prepared statement for remove_subscriber
  private   CallableStatement rems_stmt ;
  // Prepared statement for alter_subscriber
  private   CallableStatement alts_stmt ;
  /**
   * bind_stmt and ubnd_stmt back bindAgent and unbindAgent, and rems_stmt and alts_stmt back
   * removeSubscriber and alterDurableSubscriber. Each is prepared on first use, reused after
   * clearParameters, and closed and set to null after a SQLException so that the next call
   * prepares it again; localClose closes whichever are still non-null.
   */
  private   CallableStatement bind_stmt ;
  private   CallableStatement ubnd_stmt ;
  /**
   * chks_stmt is closed and reset to null in the finally block of checkSubscriberExists, so every
   * existence check prepares the version-specific statement again and the field is non-null only
   * while that call runs.
   */
  private   CallableStatement chks_stmt ;
  /*
   * maintains a list of all consumers that have been created in this session.
   */
  /* list of all consumers created in this session */
  /**
   * Holds every consumer this session creates, with the consumer as both key and value.
   */
  // Consumers/Producers of this session
  // lists of objects
  private   Hashtable                 cons_list;

  private QueueBrowser queue_browser;
  /**
   * Listener given by setMessageListener and passed to every consumer already in cons_list. While
   * it is non-null, createReceiver, createConsumer, createTopicReceiver and the subscriber
   * factories fail with error 107.
   */
  private MessageListener privileged_listener;
        
  // OCI handles and AQ context used for native dequeues
  // 0-OCIEnv, 1-OCIError, 2-OCIServiceContext
  long [] oci_handles = new long [3];
  /**
   * Native AQ context pointer returned by ociinit. Zero means no native path: hasOciAQContext
   * reports it, the constructor uses it to decide on multi-retry, cancelBlockingReceive chooses
   * between ocibreak and OracleConnection.cancel from it, and localClose frees handles only when
   * it is non-zero.
   */
  long oci_aq_cntxt = 0L;
  // version of the AQ server
  // AQ internal version number, used to pick version-specific statements
  /**
   * Selects which SQL text AQjmsInterOp supplies for the single-message statements. It is read
   * only when a statement is first prepared, so a later change has no effect on a cached statement
   * until destroyStmt clears it.
   */
  // database version
  short dbversion;
  /**
   * Prepared callable statements, created on first use and reused
   * afterwards.
   **/
  OracleCallableStatement st_text = null;
  OracleCallableStatement st_bytes = null;
  OracleCallableStatement st_map = null;
  OracleCallableStatement st_stream = null;
  OracleCallableStatement st_object = null;
  // SQL statement for foreign queues:
  OracleCallableStatement st_adt = null;
  /**
   * ADT enqueue statement for getAdtNoRecplStmt, held apart from st_adt so that both statement
   * texts can stay prepared on the same connection at once.
   */
  OracleCallableStatement st_adt_rep = null;
  /**
   * Single-message dequeue statement cached by getDequeueStmt in the same way as the enqueue
   * statements; destroyStmt and localClose close it.
   */
  OracleCallableStatement deq_stmt = null;

  /*
   * Statements for array enqueue/dequeue
   */
  // SQL statements for array enqueue
  OracleCallableStatement st_array_enqueue = null;
  /**
   * One cached array statement per JMS payload type, chosen by getArrayEnqueueStmt from the queue
   * table type name; each stays prepared until destroyStmt or localClose closes it.
   */
  OracleCallableStatement st_array_text_enqueue = null;
  OracleCallableStatement st_array_bytes_enqueue = null;
  OracleCallableStatement st_array_stream_enqueue = null;
  OracleCallableStatement st_array_map_enqueue = null;
  OracleCallableStatement st_array_object_enqueue = null;

  // SQL statements for array dequeue
  OracleCallableStatement st_array_dequeue = null;
  /**
   * Array dequeue counterparts, one per JMS payload type, chosen by getArrayDequeueStmt and
   * released the same way as the enqueue statements.
   */
  OracleCallableStatement st_array_text_dequeue = null;
  OracleCallableStatement st_array_bytes_dequeue = null;
  OracleCallableStatement st_array_stream_dequeue = null;
  OracleCallableStatement st_array_map_dequeue = null;
  OracleCallableStatement st_array_object_dequeue = null;

  // Database connection used by this session.
  /**
   * Connection on which the cached enqueue and dequeue statements are prepared.
   */
  // database connection
  Connection db_conn = null;
  /**
   * Only read and written through isDeqStmtCachingEnabled and setDeqStmtCachingFlag; the
   * constructor resets it to false.
   */
  boolean cache_deq_stmt = false;
  // whether the OCI client library has been loaded
  static boolean loaded_library = false;

  // GUID of the session on client side:
  // Unique identifier of client (JVM + Session). Used for tagging all
  // client-related artifacts in the database like non-durable subscribers.
  // Initially null; it is obtained from the database when first needed.
  // client session GUID
  private String clientSessionGUID = null;

  /**
   * Keeps track of topics used for pub/sub.
   */
  /* provider key -> client id -> durable subscriber name -> topic */
  // Durable subscriptions by provider key, client id and subscriber name
  private static final Map<String, Map<String, Map<String, Topic>>> s_subt = new HashMap<String, Map<String, Map<String, Topic>>>();
  // Object to synchronize on when manipulating db connection.
  private final Object m_consync = new Object();

  /**
   * Starts from AQjmsConstants.IS_COMPLIANT and is replaced in the constructor by the connection's
   * setting. It decides whether durable subscribers go through the client subscriber map
   * (compliant mode) or the plain add-then-alter path, and it is passed to most selectors built
   * here.
   */
  private boolean compliant = AQjmsConstants.IS_COMPLIANT;

  // the thread closing the session
  // Thread that was used to close this session.
  private Thread closingThread = null;
  // General database connection; its provider key indexes s_subt
  AQjmsGeneralDBConnection genConn = null;
  // Name of the last subscriber passed to diffSubName
  private String prevSubName = null;
  // handler for emulated XA, null when emulated XA is off
  private EmulatedXAHandler xaHandler;
  // maximum data length passed to the OCI context
  private int db_max_bytes;
  /**
   * Cleared through setConsistency(false). While false, checkConsistency makes every commit throw,
   * and only a successful forceRollback sets it back to true.
   */
  private boolean sendConsistent = true;
  boolean wlsXaTopicNextDisabled;
  /**
   * Cached temporary LOBs; localClose calls freeTemporary on each non-null one, ignores any
   * failure and drops the reference.
   */
  BLOB cachedTempBlob = null;
  CLOB cachedTempClob = null;
  /**
   * is the session used with one or more usedJMSRegistration
   * consumers or subscribers.
   */
  volatile boolean usedJMSRegistration;

  /**
   * m_lsync guards m_inlis, which startListener sets and stopListener clears. recover treats a
   * session whose flag is set like a CLIENT_ACKNOWLEDGE session and rolls back.
   */
  private Object m_lsync = new Object();
  private boolean m_inlis = false;

  /**
   * Length limits. The literal limits passed to chopit in this class, 30 for subscriber names and
   * 24 for temporary queue and queue table names, have the same values.
   */
  private static final int MAX_SUBSCRIBER_LEN = 30;
  private static final int MAX_QUEUE_NAME_LEN = 24;
  private static final int MAX_QUEUETABLE_NAME_LEN = 24;

  /**
   * Store the connection, initialize connection handles (if 
   * necessary), and detect driver.
   */
  AQjmsSession( AQjmsConnection p_conn, int p_ack_mode, boolean p_transacted, int p_type,
          AQjmsGeneralDBConnection genConn)
      throws JMSException
  {
      // Order matters here: db_conn and dbversion must be set before setDBRatio and getOCIHandles,
      // xaHandler before the transaction check, and attach comes last so the connection only ever
      // sees a session whose setup finished without an exception.
      super("Session", p_conn);
      jms_conn = p_conn;
      ack_mode = p_ack_mode;
      transacted = p_transacted;
      compliant  = jms_conn.getCompliant();
      this.genConn = genConn;

      // The session works on the general connection's JDBC connection. dbversion is copied once
      // and later selects every version-specific statement text, whether for subscribers, enqueue
      // or dequeue.
      db_conn   = genConn.getDBConnection();
      dbversion = jms_conn.getDBVersion();
      AQjmsOracleDebug.trace(5, 
              "AQjmsSession.constructor", "dbversion="+dbversion);

      // Computes db_max_bytes from the database character set now, because ociinit inside
      // getOCIHandles passes it to the native context; a bad or unreadable character set id aborts
      // construction.
      setDBRatio();

      // The five subscriber-administration statement caches start empty and are prepared only when
      // their method is first called.
      rems_stmt      = null;
      alts_stmt      = null; 
      bind_stmt      = null;
      ubnd_stmt      = null;
      chks_stmt      = null;

      /*
       * Set type
       */
      if ( 
          (p_type == AQjmsConstants.QUEUE) ||
          (p_type == AQjmsConstants.TOPIC) ||
          (p_type == AQjmsConstants.UNIFIED)
      )
      {
          sess_type = p_type;
      }
      else
      {
          AQjmsOracleDebug.trace( 1,
                  "AQjmsSession.constructor1", "Invalid type - not a Queue or Topic");
          // Only these three types are accepted. Any other type aborts construction before the
          // session is attached to the connection.
          AQjmsError.throwEx( 122, "invalid type");
      }

      // The emulated-XA handler must exist before isInTransactionRechecked runs below, since that
      // check asks the handler whether a global transaction is active; with emulated XA off the
      // handler stays null and the check depends on transacted only.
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
          // Only for sessions that are neither transacted nor in a global transaction: an unknown
          // mode is not rejected but replaced by AUTO_ACKNOWLEDGE. For example SESSION_TRANSACTED
          // passed with transacted false becomes AUTO_ACKNOWLEDGE, while a transacted session
          // keeps whatever value it was given.
          if ((p_ack_mode != Session.AUTO_ACKNOWLEDGE)    && 
              (p_ack_mode != Session.CLIENT_ACKNOWLEDGE)      && 
              (p_ack_mode != Session.DUPS_OK_ACKNOWLEDGE))
          {
              AQjmsOracleDebug.trace(1,
                      "AQjmsSession.constructor1",
                      "Wrong ACKOWLEDGE MODE: ack_mode, setting it to AUTO_ACKNOWLEDGE");
              ack_mode = Session.AUTO_ACKNOWLEDGE;
          }
      }

      // Fresh per session. The create methods that return consumers put each one here with itself
      // as key, removeConsumer takes it out, and commit, rollback, recover and setMessageListener
      // walk it.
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
      // Sets oci_aq_cntxt when the native path is available; it must run before the multi-retry
      // check below, which reads hasOciAQContext, and after setDBRatio, whose result ociinit
      // receives.
      getOCIHandles();

      /*
       * Multi-retry mechanism:  Enable only if
       * - oci handles are available, or
       * - thin driver is used and JDBC AQ is enabled
       */
      if (hasOciAQContext() || (getDriver().equalsIgnoreCase("thin") &&
                  AQjmsConstants.useJdbcAQ()))
          setMultiRetry();

      // Only when the ORDER_WITH_SELECTOR setting is on; the call itself does nothing unless the
      // server is 11-compatible, and a SQL failure there aborts construction.
      if (AQjmsConstants.ORDER_WITH_SELECTOR)
        enableEventForMsgOrder();

      /*
       * Autocommit is only turned off when the connection is not used for XA.
       */
      if (!((OracleConnection) db_conn).getUsingXAFlag())
      {
          try
          {
              // Auto-commit is turned off so that commit and rollback on this session decide when
              // enqueues and dequeues become permanent; a connection flagged as used for XA keeps
              // its setting.
              db_conn.setAutoCommit( false );
          }
          catch (SQLException sqe)
          {
              AQjmsError.throwEx("can not set autocommit for the db connection", sqe);    
          }
      }

      // Registration with the parent connection happens only after every check and setup step
      // above succeeded, so a constructor that throws leaves no attached session behind.
      jms_conn.attach( this );
  }


  boolean isKprb()
  {
      // True only when the driver reports the protocol type kprb exactly; the comparison is
      // case-sensitive and a null protocol gives false.
      String protocol = ((oracle.jdbc.internal.OracleConnection)db_conn).getProtocolType();
      
      AQjmsOracleDebug.trace(3, "AQjmsSession.isKbrp",
                             "protocol:" + protocol);

      return "kprb".equals(protocol);
  }

  private boolean isKnownSingleCharset(int csid) {
    // Character set ids 1, 2 and 31 count as single-byte, which gives a byte ratio of 1 without
    // asking CharacterSetMetaData; every other id is looked up.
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
    // Computes the client-side byte budget per UTF-16 character in the same way setDBRatio
    // computes db_max_bytes, but from the JDBC client character set; getOCIHandles passes the
    // result to ociinit.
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
    // Worked example: a known single-byte id gives 1, and an id whose ratio is 3 gives 3 * 2 = 6.
    // A ratio of 0 throws, so 0 is only left in place when an exception follows.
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
    // Reads the database character set id from the internal Oracle connection; a SQLException is
    // traced and rethrown as a JMSException, which fails construction.
    try {
      dbCsId = ((oracle.jdbc.internal.OracleConnection)db_conn).getDbCsId();
    } catch(SQLException sqe) {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.setRatio get the csid from db", sqe);
      AQjmsError.throwEx("Failed to obtain the DB CSID from JDBC connection", sqe);
    }
    AQjmsOracleDebug.trace(5, "AQjmsSession.setRatio", "The DB csid = "+dbCsId);

      // Same rule as getClientRatio: 1 for the listed single-byte ids, otherwise twice the ratio
      // from CharacterSetMetaData, and a zero ratio is an error. With a ratio of 4, db_max_bytes
      // becomes 8.
      if(isKnownSingleCharset(dbCsId)) {
        db_max_bytes = 1;
      } else {
        int db_ratio = CharacterSetMetaData.getRatio(dbCsId, 
                                                   2002);
        if(db_ratio == 0) {
          AQjmsError.throwEx("The DB CSID obtained from JDBC is bad", null);
        } else {
          db_max_bytes = db_ratio * 2; 
        }
      }
        
    AQjmsOracleDebug.trace(5, "AQjmsSession.setRatio", "exit");
  }

  int maxBytes(int strlenUTF16) {
    // Upper bound on the database bytes for a string of the given UTF-16 length: with db_max_bytes
    // 6 and a 10-character string the result is 60. The product is an int, so lengths above
    // Integer.MAX_VALUE / db_max_bytes wrap around.
    return db_max_bytes * strlenUTF16 ;
  }

  boolean getCompliant()
  {
    // The value comes from the connection at construction and is traced at level 4 on each call.
    AQjmsOracleDebug.trace( 4, 
              "AQjmsSession.getCompliant", "Session <compliant>:" + compliant );
    return compliant;
  }

  /**
   * Native initialiser for the AQ context; getOCIHandles passes the three handles, the trace
   * level, a thread id, the temporary-LOB flag, dbversion and the database and client byte ratios,
   * and stores the returned pointer in oci_aq_cntxt.
   */
  private native long ociinit(long [] handles, int hsize, int level, 
                      boolean isxa, short dbversion, int sb, 
			      int rb) throws Exception;

  /**
   * Frees the native context created by ociinit; only freeOCIHandles calls it.
   */
  private native void ocifrctx(long [] handles, long cptr, int level) 
      throws Exception;

  /**
   * Interrupts a blocking native call on the given service, error and AQ context handles;
   * cancelBlockingReceive uses it when a native context exists.
   */
  private native void ocibreak(long hptr, long eptr, long cptr) 
      throws Exception;

  /**
   * Constructs an <code><b>AQjmsBytesMessage</b></code> instance
   */
  public BytesMessage createBytesMessage() throws JMSException
  {
    // Not synchronized, unlike the other message factories; it checks the session state and builds
    // a message bound to this session.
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
    
    // Built as an AQjmsMessage and then switched by setHeaderOnly, which gives the plain Message
    // of the JMS API without a typed body.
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
    
    // Created empty; the overload below fills the payload through setObject after construction.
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
    // Delegates with a null payload; the overload performs the closed-session check.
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
    
    // The CustomDatum payload is handed to the message as given, and a null payload gives a
    // message with an empty payload.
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
    // Same as createAdtMessage but for ORAData payloads; the overload does the session check.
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
    // toString copies the buffer content now, so later changes to the StringBuffer do not reach
    // the message.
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
    // Both getters check the session first and throw error 131 on a closed session. getAckMode
    // returns the stored mode as is, while getAcknowledgeMode reports SESSION_TRANSACTED for
    // transacted sessions and global transactions.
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
    // Guard that commitNoCheck runs before every commit; it throws a plain JMSException while
    // sendConsistent is false, and forceRollback is the path that clears that state.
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
    // Only the flag changes when state is true. When state is false and emulated XA is on,
    // setRollbackOnlyIfInGlobalTxn is also called on the handler.
    sendConsistent = state;

  if ((!state) && (xaHandler != null))
    xaHandler.setRollbackOnlyIfInGlobalTxn();
  }

  /**
   * Commit the transaction
   */
  @Override
  public void commit() throws JMSException
  {
    // Checks run in order: closed session (error 131), then a non-transacted session (error 227),
    // then the commit path chosen below.
    checkSessionStarted();

    if ( transacted == false )
    {
      AQjmsError.throwIllegalStateEx( 227, 
                               null);
    }

    // With JMS registration consumers, each consumer first acknowledges its last notification with
    // COMMIT inside ackJmsNtfsAndCommit; otherwise the session lock is taken here and released in
    // finally even when the commit fails.
    if ( usedJMSRegistration )
    {
        ackJmsNtfsAndCommit();
    }
    else
    {
        // lock returning false aborts with error 122 before any commit work is done.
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

    // Holds the session lock across all acknowledgements and the commit, so no other lock-guarded
    // operation runs between acknowledging and committing.
    if ( !lock("ackJmsNtfsAndCommit", -1L))
      AQjmsError.throwEx( 122);


    try
    {
        // Each consumer in cons_list acknowledges, in Hashtable enumeration order. An exception
        // from one consumer stops the loop and skips the commit, and finally still releases the
        // lock.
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

     // Does nothing unless the session uses JMS registration. Otherwise each consumer starts
     // notification under the session lock, and the session is rechecked before each consumer, so
     // closing mid-loop throws error 131 for the rest.
     if ( usedJMSRegistration )
     {
        if ( !lock("startJMSNotification", -1L))
          AQjmsError.throwEx( 122);

        try
        {
           Enumeration e = cons_list.elements();

           while ( e.hasMoreElements() )
           {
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

     // Mirror of startJMSNotification: under the session lock, each consumer stops notification,
     // and a session found closed mid-loop throws error 131 before the remaining consumers are
     // stopped.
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
        // Waits until the registration of each consumer is disabled, polling with a sleep that
        // starts at one second and grows by one second per poll up to 30 seconds. A single
        // deadline, from the configured notification timeout, covers all consumers together, not
        // each one separately.
        long timeoutInMillis = AQjmsConstants.getJmsNotificationTimeout();
        long pingInterval    = 1000L; // 1 second in millis
        boolean timedOut     = true;

        // A timeout shorter than a second becomes the ping interval itself; the growth step below
        // is then skipped because pingInterval equals timeoutInMillis.
        if ( timeoutInMillis < pingInterval ) pingInterval = timeoutInMillis;

        AQjmsOracleDebug.trace(5,
                               "AQjmsSession.handleJMSNotification",
                               "timeoutInMillis " + timeoutInMillis );
        AQjmsOracleDebug.trace(5,
                               "AQjmsSession.handleJMSNotification",
                               "check the state of the registration" );
        long maxTimeInMillis = System.currentTimeMillis() + timeoutInMillis;

        Enumeration e = cons_list.elements();

        while ( e.hasMoreElements() )
        {
           AQjmsConsumer consumer = (AQjmsConsumer) e.nextElement();

           // Worked example with a 5000 ms timeout and a consumer that never disables: sleeps of
           // 1000, 2000 and 3000 ms end near 6000 ms, the next check sees the deadline passed,
           // timedOut is true and the exception follows. A consumer found disabled breaks out with
           // timedOut false and the next consumer is polled.
           while ( !(timedOut = (System.currentTimeMillis() > maxTimeInMillis)))
           {
              checkSessionStarted();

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
                 // Growth stops once the interval reaches 30000 ms, since 30000 is not below the
                 // limit.
                 if ( pingInterval != timeoutInMillis )
                    pingInterval += 1000L; // 1 second
              }
           }

           // Thrown as java.util.concurrent.TimeoutException rather than JMSException. With an
           // empty cons_list the loop never runs and nothing is thrown.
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
    // Commit for internal callers: skips the transacted check and the notification
    // acknowledgements but still takes the session lock, and commitNoCheck still checks
    // consistency.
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

    // Obtained through getDBConnection, so a closed session throws error 131 here even when
    // reached through forceCommit; only the closing thread gets past it.
    Connection db_conn = null;

    db_conn = getDBConnection();

    try
    {
        // A SQLException from commit is wrapped in AQjmsException and the consumers are not
        // restarted. After a successful commit they are restarted, unless the ignorePriority
        // setting is on.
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
    // Synchronized on the session, unlike commit; a closed session gives error 131 and a
    // non-transacted session error 228.
    checkSessionStarted();


    if ( transacted == false )
    {
      AQjmsError.throwIllegalStateEx(228, 
                               null);
    }

   // With JMS registration each consumer acknowledges its last notification with ROLLBACK before
   // the database rollback; otherwise forceRollback runs directly without the session lock.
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
  
     // Same pattern as ackJmsNtfsAndCommit with the ROLLBACK directive: all consumers acknowledge
     // under the session lock, then forceRollback runs before the lock is released in finally.
     if ( !lock("ackJmsNtfsAndRollback", -1L))
       AQjmsError.throwEx( 122);
  
     try
     {
         Enumeration e = cons_list.elements();
  
         while ( e.hasMoreElements() )
         {
             AQjmsConsumer cons = (AQjmsConsumer) e.nextElement();
  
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

    // Rolls back without checking transacted; recover also reaches it through
    // ackJmsNtfsAndRollback. The connection is fetched through getDBConnection, so a closed
    // session throws error 131.
    db_conn = getDBConnection();
    
    try
    {
        // sendConsistent is set back to true only when the JDBC rollback succeeds; after a failed
        // rollback the flag keeps its value and the SQLException is wrapped and rethrown.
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
    // Consumers restart after every successful rollback, whatever ignorePriority says, unlike the
    // commit path.
    restartConsumers(); 
  }

  
  /**
   * Mark the session closed and cancel a blocking receive
   */
  @Override
  void markClosed() 
  {
    // After the parent marks the object closed, a blocking receive is cancelled when
    // lockedByReceive reports true, so close does not wait for that receive to end on its own.
    super.markClosed();

    if (lockedByReceive())
      cancelBlockingReceive();
  }

  void cancelBlockingReceive()
  {
    try
    {
      // The cancel method depends on how dequeues run: a native AQ context is interrupted with
      // ocibreak, except when os.name starts with WINDOWS, where the method returns without
      // cancelling; with no native context the JDBC connection's cancel is used.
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
      if (db_conn != null)
      {
        ((OracleConnection)db_conn).cancel();
      }
    }
    catch(Throwable t)
    {
      // Every failure, including Errors thrown from native code, is only traced, since this runs
      // while the session is being closed.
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

    // Reads the field directly rather than through getDBConnection, so it works while the session
    // is already marked closed.
    Connection our_conn = getOurDBConnection();
    try
    {
      // A local transaction is rolled back before close unless emulated XA reports a global
      // transaction or the general connection is external. A null or already closed connection is
      // skipped.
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
      // A failed rollback is traced and rethrown as AQjmsException, so the close path stops at
      // this point.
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
    try
    {
      // Recording the closing thread lets checkSessionStarted let this thread through while the
      // session is marked closed, so cleanup can still call getDBConnection and the methods built
      // on it; finally clears it even when close fails.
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

    AQjmsOracleDebug.trace( 3,
      "AQjmsSession.localClose", "entry ..." );

    // Nondurable subscribers added by addAQNondurableSubscriber carry clientSessionGUID and are
    // removed here in one call; a null GUID means none were added. Failures are traced so that
    // closing continues.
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
        // freeTemporary failures are ignored and the field is set to null in any case, so a later
        // close does not free it a second time.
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
    
    // Read directly because getDBConnection would throw once the session counts as closed.
    our_conn = getOurDBConnection();
    
    try 
    {
      // Native handles are freed only while the connection is still open; a null connection raises
      // an exception here that is caught and traced like any other failure.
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
      // The five subscriber-administration statements are closed inside one try block; any
      // exception is traced at level 2 and closing goes on with the cached enqueue and dequeue
      // statements.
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

    // destroyStmt sets the matching cache field to null before closing, so each statement is
    // closed once even if another path destroys it too.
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
      
      // The general connection is closed last, after every statement prepared on it; its failures
      // are traced so localClose always reaches the end.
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
    // With jms_conn cleared, isSessionClosed reports closed from now on and getJmsConnection
    // returns null.
    db_conn = null;
    genConn = null;
  }

  void startListener()
  {
    // Sets the in-listener flag under m_lsync; recover then rolls back as it does for
    // CLIENT_ACKNOWLEDGE sessions.
    synchronized(m_lsync)
    {
      m_inlis = true;
    }
  }

  void stopListener()
  {
    // Clears the flag set by startListener under the same lock.
    synchronized(m_lsync)
    {
      m_inlis = false;
    }
  }

  boolean inListener()
  {
    // Reads the flag under the same lock as the setters, so the value seen is the last one written
    // by either.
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
    checkSessionStarted();

    // Uses getAcknowledgeMode, so a global transaction found by emulated XA also counts as
    // transacted and fails with error 238, like a transacted session.
    int ackMode = getAcknowledgeMode();

    if (ackMode == Session.SESSION_TRANSACTED)
    {
      AQjmsError.throwIllegalStateEx(238, null);
    }

    Connection db_conn = null;

    // Only CLIENT_ACKNOWLEDGE sessions and calls from inside a listener roll back;
    // AUTO_ACKNOWLEDGE or DUPS_OK_ACKNOWLEDGE outside a listener return without doing anything.
    if (ackMode == Session.CLIENT_ACKNOWLEDGE || inListener())
    {
      //use JMS Registration API
      if (usedJMSRegistration)
      {
        AQjmsOracleDebug.trace(5,
        "AQjmsSession.recover",
        "before calling session.ackJmsNtfsAndRollback");
        ackJmsNtfsAndRollback();
        //Rollback has been called via the above, do not roll back again
        return; 
      }
      else
      {
        try
        {
          // Fetched through getDBConnection, so a session closed meanwhile gives error 131; a
          // SQLException from the rollback is wrapped and rethrown before consumers are touched.
          db_conn = getDBConnection();
          db_conn.rollback();
        }
        catch (SQLException sql_ex)
        {
          throw new AQjmsException(sql_ex);
        }
      }

      // Consumers restart only after the rollback above succeeded.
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
    // The listener is passed to consumers that already exist; while it is set, later create calls
    // are refused, so the set of consumers stays as it is. Passing null clears the listener on
    // each consumer.
    privileged_listener = listener;

    Enumeration e = cons_list.elements();

    while (e.hasMoreElements())
    {
      AQjmsConsumer cons = (AQjmsConsumer) e.nextElement();

      cons.setPrivilegedMessageListener(listener);
    }
  }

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

    if ( sess_type == AQjmsConstants.TOPIC )
      AQjmsError.throwIllegalStateEx(234, null);

    // A dotted name is split at the first dot: APP.ORDERS_Q gives owner APP and name ORDERS_Q.
    // Without a dot the owner is the current database user.
    String owner = getAQOwner(queueName);
    String name  = getAQName(queueName);

    try
    {
      // Any failure from getQueue, including a queue that lives in a multi-consumer table, is
      // reported as error 190 carrying the given name and the cause.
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

    // Validation order: closed session (131), null queue (143), not an AQjms queue (125), session
    // listener already set (107).
    checkSessionStarted();

    if (queue == null)
      throw new InvalidDestinationException(AQjmsError.getMessage(143));

    if (!(queue instanceof AQjmsDestination) ||
        !(((AQjmsDestination)queue).isQueue()))
      AQjmsError.throwInvalidDestEx(125);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "createReceiver after MessageListener of Session is set");

    // Created with mode 3, as every consumer in this class is, with no consumer name and no
    // payload factory.
    receiver = new AQjmsConsumer(this, queue, AQjmsConstants.QUEUE, 
                                 3, null, null);

    // Stored with itself as key so that commit, rollback, recover and listener changes reach it;
    // removeConsumer deletes it.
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

    // Same as the single-argument form but passes the payload factory on to the consumer.
    receiver = new AQjmsConsumer(this, queue, AQjmsConstants.QUEUE, 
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
    // A null payload factory makes the full form pick the selector type from the queue's ADT type.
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

    // An empty or null selector leaves jms_sel null. Otherwise the selector kind follows the
    // destination: sharded queue first, then a given payload factory (user ADT), then a
    // SYS.ANYDATA payload in any case, and the JMS message type otherwise.
    if (messageSelector != null && !messageSelector.equals(""))
    {
      AQjmsDestination aqjmsQueue = (AQjmsDestination)queue;

      if (aqjmsQueue.isSharded())
      {
        jms_sel = new AQjmsSelector(messageSelector,
          AQjmsConstants.QUEUE, AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, dbversion, aqjmsQueue);
      }
      else if (payloadFactory != null)
      {
        jms_sel = new AQjmsSelector(messageSelector, AQjmsConstants.QUEUE,
          AQjmsConstants.DESTPLOAD_USERADT, dbversion, getCompliant());
      }
      else
      {
        p_data_type = ((AQjmsDestination)queue).getAdtType();

        if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
        {
          jms_sel = 
            new AQjmsSelector(messageSelector,
                              AQjmsConstants.QUEUE, 
                              AQjmsConstants.DESTPLOAD_ANYDATA, 
                              dbversion, getCompliant());
        }
        else
        {
          jms_sel = 
            new AQjmsSelector(messageSelector, 
                              AQjmsConstants.QUEUE,
                              AQjmsConstants.DESTPLOAD_JMSTYPE, 
                              dbversion, getCompliant());
        }
      }
    }

    AQjmsOracleDebug.trace( 5, 
      "AQjmsSession.createReceiver", "Selector: " + jms_sel);
      
    receiver = new AQjmsConsumer(this, queue, AQjmsConstants.QUEUE, 
                                 3,
                                 null, payloadFactory, jms_sel, null);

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

    // A null queue is passed on as null; a non-null one must be an AQjms queue or error 125
    // follows.
    if (queue != null)
    {
      if (!(queue instanceof AQjmsDestination) ||
          !(((AQjmsDestination)queue).isQueue()))
        AQjmsError.throwInvalidDestEx(125);
    }

    // Senders are not put into cons_list, so commit, rollback and listener changes do not walk
    // them.
    sender = new AQjmsQueueSenderImpl(this, (AQjmsDestination)queue);

    return sender;
  }


  public QueueBrowser createBrowser (Queue queue)
         throws JMSException
  {
    // The short forms fill in a null selector, a null payload factory and unlocked browsing.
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
      // Browse mode 1 is the default; locked browsing switches it to 2 before the browser is
      // built.
      int deq_mode = 1;
      AQjmsSelector jms_sel = null;
      String qname = null;
      String p_data_type = null;

      checkSessionStarted();

      if (queue == null)
          throw new InvalidDestinationException(AQjmsError.getMessage(143));

      // Same rule as createQueue: a TOPIC session refuses to browse queues.
      if (sess_type == AQjmsConstants.TOPIC)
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
              AQjmsConstants.QUEUE, 
              AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, 
              dbversion,
			  aqjmsQueue);
        }
        else if (payloadFactory != null)
        {
          jms_sel =
            new AQjmsSelector(
              messageSelector, 
              AQjmsConstants.QUEUE, 
              AQjmsConstants.DESTPLOAD_USERADT, 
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
                AQjmsConstants.QUEUE, 
                AQjmsConstants.DESTPLOAD_ANYDATA, 
                dbversion, getCompliant());
          }
          else
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                AQjmsConstants.QUEUE, 
                AQjmsConstants.DESTPLOAD_JMSTYPE, 
                dbversion, getCompliant());
          }
        }
      }

      // The browser is not added to cons_list, so commit, rollback and listener changes do not
      // touch it.
      browser = new AQjmsQueueBrowser(this, queue, AQjmsConstants.QUEUE,
        deq_mode, null, jms_sel, payloadFactory);

      return browser;
  }

  public TopicBrowser createBrowser (Topic topic, String consumerName)
         throws JMSException
  {
    // The short topic forms fill in a null selector, a null payload factory and unlocked browsing.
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

      // Topic browsing needs a dbversion of at least 9000 and fails with error 102 below it; a
      // null topic then gives error 166 and a non-topic error 126.
      if (dbversion < 9000)
          AQjmsError.throwEx(102);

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

        // Selector choice follows the same order as for queue browsers; as for topic receivers,
        // TOPIC is passed for a sharded topic and QUEUE otherwise.
        if (aqjmsTopic.isSharded())
        {
          jms_sel = 
            new AQjmsSelector(
              messageSelector, 
              AQjmsConstants.TOPIC, 
              AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, 
              dbversion,
              aqjmsTopic);
        }
        else if (payloadFactory != null)
        {
          jms_sel = 
            new AQjmsSelector(
              messageSelector, 
              AQjmsConstants.QUEUE, 
              AQjmsConstants.DESTPLOAD_USERADT, 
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
                AQjmsConstants.QUEUE, 
                AQjmsConstants.DESTPLOAD_ANYDATA, 
                dbversion, getCompliant());
          }
          else
          {
            jms_sel = 
              new AQjmsSelector(
                messageSelector, 
                AQjmsConstants.QUEUE, 
                AQjmsConstants.DESTPLOAD_JMSTYPE, 
                dbversion, getCompliant());
          }
        }
      }

      // Like queue browsers, topic browsers are not tracked in cons_list.
      browser = new AQjmsTopicBrowser(this, topic, AQjmsConstants.TOPIC, deq_mode,
          consumerName, jms_sel, payloadFactory);

      return browser;
  }
  public synchronized TemporaryQueue createTemporaryQueue()
         throws JMSException
  {
      // TOPIC sessions refuse with error 234; makeTemporaryQueue(false) creates a single-consumer
      // destination.
      checkSessionStarted();
      if (sess_type == AQjmsConstants.TOPIC)
      {
          AQjmsError.throwIllegalStateEx(234, null);
      }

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
    // Defaults: no storage clause, maxRetries 0, which is bound as SQL NULL below, and no comment.
    return createJMSShardedQueue(queueName, isMultipleConsumer, null, 0, null);
  }

  /**
    * Creates a sharded queue.
    *
    * @param      queueName           Name of the queue
    * @param      isMultipleConsumer  Whether the queue allows multiple consumers
    * @param      storageClause       Storage clause for the queue
    * @param      maxRetries          Maximum number of retries allowed with the queue
    * @param      comment             Text comment for the queue
    *
    * @return     Destination         JMS destination for the created queue
    * @exception  JMSException 
    */

  public synchronized Destination createJMSShardedQueue(String queueName,
    boolean isMultipleConsumer, String storageClause, 
    int maxRetries, String comment) throws JMSException
  {
    Destination jmsDestination = null;
    Connection dbConnection = null;
    CallableStatement callableStatement = null;
    String createShardedQueueString = null;

    /* verify the queue name passed */
    if ((queueName == null) || (queueName.trim().equals("")))
    {
      // Null or blank names fail with error 134 before any database call.
      AQjmsError.throwEx(134); 
    }
    
    String queueOwner = getAQOwner(queueName);
    String simpleQueueName = getAQName(queueName);
    AQjmsOracleDebug.trace(5, "AQjmsSession.createJMSShardedQueue", 
                            "Queue Owner: " + queueOwner + " and Queue Name: " + simpleQueueName);

    /* Create the queue */
    createShardedQueueString = 
    "begin dbms_aqadm.create_sharded_queue(queue_name => ?, storage_clause => ?, " +
    "max_retries => ?, comment => ?, ";
    // multiple_consumers is written into the PL/SQL text as a literal rather than bound, so the
    // two cases give two different statement texts.
    if (isMultipleConsumer)
      createShardedQueueString = createShardedQueueString +
         "multiple_consumers => true); end;";
    else
      createShardedQueueString = createShardedQueueString +
         "multiple_consumers => false); end;";

    try
    {
      dbConnection = getDBConnection();

      // Prepared per call and closed in finally. maxRetries 0 binds SQL NULL as INTEGER; any other
      // value is bound as that integer.
      callableStatement = dbConnection.prepareCall(createShardedQueueString);
      // The full given name, owner prefix included, goes to create_sharded_queue; the split owner
      // and name are only used for the destination built afterwards.
      callableStatement.setString(1, queueName);

      /* set the storage clause */
      callableStatement.setString(2, storageClause);

      /* set the maximum number of retries */
      if (maxRetries != 0)
        ((OracleCallableStatement) callableStatement).setObject(3, maxRetries,
          java.sql.Types.INTEGER);
      else
        ((OracleCallableStatement) callableStatement).setNull(3,
          java.sql.Types.INTEGER);       

      /* set the comment for the queue */
      callableStatement.setString(4, comment);

      /* Invokes the procedure to create the queue */
      callableStatement.execute();
    }
    catch (SQLException sqlException)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.createJMSShardedQueue", sqlException);
      throw new AQjmsException(sqlException);
    }
    finally
    {
      try
      {
        if (callableStatement != null)
          callableStatement.close();
      }
      catch (SQLException ex)
      {
       /* Do nothing. Pass through. */
      }

      callableStatement = null;
    }

    // The property object repeats the values just used and is handed to AQOracleQueue, whose
    // getProperty(true) then feeds the destination property.
    AQQueueProperty queueProperty = new AQQueueProperty();
    queueProperty.setSharded(true);
    queueProperty.setComment(comment);
    queueProperty.setMaxRetries(maxRetries);

    AQOracleQueue aqOracleQueue = null;

    try
    {
      aqOracleQueue = new AQOracleQueue(this, queueOwner, simpleQueueName, 
                                        null, queueProperty, 3, 
                                        null, false);
      AQjmsDestinationProperty destinationProperty = 
        new AQjmsDestinationProperty(aqOracleQueue.getProperty(true));

      // The two branches differ only in the destination type code passed: TOPIC when multiple
      // consumers are allowed, QUEUE otherwise.
      if (isMultipleConsumer)
        jmsDestination = new AQjmsDestination(queueOwner, simpleQueueName, 
                                              AQjmsConstants.TOPIC, 
                                              aqOracleQueue.getPayloadType(), 
                                              aqOracleQueue.getObjectPayloadType(), 
                                              destinationProperty, null, false);
      else
        jmsDestination = new AQjmsDestination(queueOwner, simpleQueueName, 
                                              AQjmsConstants.QUEUE, 
                                              aqOracleQueue.getPayloadType(), 
                                              aqOracleQueue.getObjectPayloadType(), 
                                              destinationProperty, null, false);
    }
    catch (AQException aqException)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.createJMSShardedQueue", aqException);
      throw new AQjmsException(aqException);
    }
    finally
    {
      // The AQ queue object is closed whether or not the destination was built.
      if (aqOracleQueue != null)
        aqOracleQueue.close();
    }

    return jmsDestination;
  }
  
  /**
    *  Looks up the topic with the given (optionally owner-qualified) name.
    */
  public synchronized Topic createTopic(String name) throws JMSException
  {
    // QUEUE sessions are refused with error 234. Any failure in getTopic, including a queue table
    // that is not multi-consumer, becomes error 243 carrying the name.
    checkClosed("createQueue");

    // not allowed on a queuesession 
    if (sess_type == AQjmsConstants.QUEUE) 
      AQjmsError.throwIllegalStateEx(234, null);

    String owner = getAQOwner(name);
    String aqName = getAQName(name);

    Topic t = null;
    try {
       t = getTopic(owner, aqName);
    } catch (Exception ex) 
    {
      AQjmsOracleDebug.traceEx(5, "AQjmsSession.createTopic: getTopic failed: ", ex);
      AQjmsError.throwEx(243,name,ex);
    }
  
    return t;
  }

  /**
    * Creates a nondurable subscriber to the specified topic.
    */

  public TopicSubscriber createSubscriber(Topic topic) throws JMSException
  {
    // Both overloads check the session and delegate to createNondurableSub with no payload factory
    // and no transformation; the first one also passes noLocal false.
    checkSessionStarted();

    return createNondurableSub(topic, null, false, null, null);
  }

  public TopicSubscriber createSubscriber(Topic topic, String selector,
             boolean noLocal) throws JMSException
  {
    checkSessionStarted();

    return createNondurableSub(topic, selector, noLocal, null, null);
  }

  /** 
   * Creates or enables a durable subscriber with the given name on the
   * specified topic.
   */
  public TopicSubscriber createDurableSubscriber(Topic topic,
                             String   subName) throws JMSException
  {
    // The public overloads all end in the private form with forceOldMode and emulateNondurable
    // false, so the subscription counts as durable and is recorded in s_subt.
    return createDurableSubscriber(topic, subName, null, false, null,null);
  }

  public TopicSubscriber createDurableSubscriber(Topic topic,
                             String   subName,
                             Object   destPropertyAdtInst) throws JMSException
  {
    return createDurableSubscriber(topic, subName, null, false, destPropertyAdtInst, null);
  }

  public TopicSubscriber createDurableSubscriber(Topic   topic,
                           String  subName,
                           String  selector,
                           boolean noLocal) throws JMSException
  {
   return createDurableSubscriber(topic, subName, selector, noLocal, null,null);
  }

  /** 
   * Creates a durable subscriber to the specified topic, using a message
   * selector and specifying whether messages published by its own connection
   * should be delivered to it.
   */
  public synchronized TopicSubscriber createDurableSubscriber(Topic   topic, 
                         String  subName,
                         String  selector,
                         boolean noLocal,
                         Object destPropertyAdtInst) throws JMSException
  {
    return createDurableSubscriber(topic,subName,selector,noLocal,destPropertyAdtInst,null);
  }


  /**
   * Creates a durable subscriber to the specified topic, using a message
   * selector, a noLocal flag, a payload factory and a transformation used
   * when dequeuing messages.
   */
  public synchronized TopicSubscriber createDurableSubscriber(Topic topic,
                       String subName,
                       String msgSelector,
                       boolean noLocal,
                       Object destPropertyAdtInst,
                       String transform) throws JMSException
  {
    return createDurableSubscriber(topic, subName, msgSelector, 
                 noLocal, destPropertyAdtInst, transform, false, false);
  }

  private synchronized TopicSubscriber createDurableSubscriber(Topic topic,
                                                               String subName,
                                                               String msgSelector, 
                                                               boolean noLocal,
                                                               Object destPropertyAdtInst,
                                                               String transform,
                                             boolean forceOldMode, 
                                             boolean emulateNondurable) throws JMSException
  {
    AQjmsAgent     agent = null;
    TopicSubscriber subscriber = null;
    AQjmsSelector      jms_sel = null;
    Connection db_conn = null;

    // if the session is closed, return a exception
    checkSessionStarted();

    // dequeing from an Topic not allowed, if session type is QUEUE
    if (sess_type == AQjmsConstants.QUEUE)
      AQjmsError.throwIllegalStateEx(234, null);

    // Fetched first, so a closed session fails before the arguments are checked.
    db_conn = getDBConnection();

    if (subName == null)
    {
      AQjmsError.throwEx(116);
    }

    // Only the first 30 characters reach the database: a 35-character name loses its last 5. The
    // static map below still keys on the full subName, and unsubscribe cuts the name again before
    // removing.
    String choppedSubscription = chopit(subName, 30);

    if (topic == null)
    {
      throw new InvalidDestinationException(AQjmsError.getMessage(166));
    }

    if (!(topic instanceof AQjmsDestination) ||
        !(((AQjmsDestination)(topic)).isTopic()))
    {
      AQjmsError.throwInvalidDestEx(126);
    }

    // not allowed once the session has a MessageListener
    if (getMessageListener() != null)
      AQjmsError.throwEx(107, "createDurableSubscriber after "+
                         "MessageListener of Session is set");

    // the agent carries the subscriber name
    try
    {
      // Only the name is set on the agent; a SQLException from setting it is traced and wrapped.
      agent = new AQjmsAgent();
      agent.setName(choppedSubscription);
    }
    catch(SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.createDurableSubscriber - error createing agent", 
                                   sql_ex);
      throw new AQjmsException(sql_ex);
    }

    // The selector, including any noLocal condition, is built once here and used by whichever
    // creation path follows.
    jms_sel = getAQJmsSelector((AQjmsDestination)topic, msgSelector,
                               noLocal, destPropertyAdtInst);

    // forceOldMode, set by forceCreateOldSubscriber and by the nondurable emulation, or a
    // non-compliant session takes the plain add-or-alter path; otherwise the client subscriber map
    // decides between add, alter and re-create.
    if(forceOldMode || !getCompliant())
    {
        subscriber = createSubInOldMode(topic, choppedSubscription, jms_sel,
                       noLocal, destPropertyAdtInst, transform, agent);
    }
    else
    {
        subscriber = createSubInCompliantMode(topic, choppedSubscription, msgSelector,
                        jms_sel, noLocal, destPropertyAdtInst, transform, agent);
    }
    // The creation paths may already have put the subscriber into cons_list; putting the same
    // object again as key leaves a single entry.
    cons_list.put(subscriber, subscriber);
    AQjmsConsumer aqConsumer = (AQjmsConsumer)subscriber;
    // Emulated nondurable subscribers are marked not durable, which keeps them out of s_subt and
    // makes removeConsumer remove them from the topic.
    aqConsumer.setDurable(!emulateNondurable);
    if (aqConsumer.isDurable())
    {
        String clientId = jms_conn.getClientIDForce();

        // s_subt is static and shared by every session, so it is locked on its own monitor, and
        // the nested maps are created on demand. Example: provider P, client C and name S map to
        // the topic; a later subscriber S for C on another topic replaces that entry.
        synchronized (s_subt)
        {
            Map<String, Map<String, Topic>> cid2subs = s_subt.get(genConn.providerKey);
            if (cid2subs == null)
            {
                cid2subs = new HashMap<String, Map<String, Topic>>();
                s_subt.put(genConn.providerKey, cid2subs);
            }
            Map<String, Topic> name2topic = cid2subs.get(clientId);
            if (name2topic == null)
            {
                name2topic = new HashMap<String, Topic>();
                cid2subs.put(clientId, name2topic);
            }
            name2topic.put(subName, topic);
        }
    }
    return subscriber;
  }

  private AQjmsSelector getAQJmsSelector(AQjmsDestination topic,
                     String msgSelector,
                     boolean noLocal,
                     Object destPropertyAdtInst) throws JMSException
  {
     String ptype = null;
     AQjmsSelector jms_sel = null;

     boolean isSharded = topic.isSharded();
     boolean isPre12gJMSType = false;

     // Only non-sharded topics have their ADT type read; the six SYS.AQ$_JMS_* types count as
     // pre-12g JMS types.
     if (!isSharded)
     {
       ptype = topic.getAdtType();

       isPre12gJMSType = (
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ||
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
         ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE")
         );
     }

     String fixedSelector = msgSelector;

     // noLocal: exclude messages sent by this connection
     if (noLocal && (isSharded || isPre12gJMSType))
     {
       // noLocal becomes a selector condition only for sharded and pre-12g JMS topics. With
       // selector priority > 3 the result is (priority > 3) and (JMS_OracleConnectionID <> 'id'),
       // where id is this connection's ID; with no selector only the second condition remains.
       // ANYDATA and user ADT topics get no such condition here.
       if ((msgSelector == null) || (msgSelector.trim().equals("")))
         fixedSelector = "JMS_OracleConnectionID <> '"+jms_conn.getConnectionID() +"'";
       else
         fixedSelector = "("+msgSelector+") and " +
           "(JMS_OracleConnectionID <> '"+jms_conn.getConnectionID() +"')";

       AQjmsOracleDebug.trace(5,"AQjmsSession.getAQJmsSelector",
                              "The fixed selector for noLocal option is: "+fixedSelector);
     } 

     // No selector and no noLocal condition returns null. A user ADT topic needs
     // destPropertyAdtInst and otherwise fails with error 137, but only when a selector exists.
     if((fixedSelector != null) && (!fixedSelector.equals("")))
     {
       if (isSharded)
         jms_sel = new AQjmsSelector(fixedSelector,
                 AQjmsConstants.TOPIC, 
                 AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, 
                 dbversion, topic); 
       else if (isPre12gJMSType)
         jms_sel = new AQjmsSelector(fixedSelector,
                 AQjmsConstants.TOPIC, AQjmsConstants.DESTPLOAD_JMSTYPE, dbversion,            
                 getCompliant());
       else if (ptype.equalsIgnoreCase("SYS.ANYDATA"))
         jms_sel = new AQjmsSelector(fixedSelector,
                 AQjmsConstants.TOPIC, AQjmsConstants.DESTPLOAD_ANYDATA, dbversion,            
                 getCompliant());
       else
       {
         if (destPropertyAdtInst == null)
           AQjmsError.throwEx(137);
 
         jms_sel = new AQjmsSelector(fixedSelector,
                 AQjmsConstants.TOPIC, AQjmsConstants.DESTPLOAD_USERADT, dbversion,            
                 getCompliant());
       }
     }
     return jms_sel;
  }

  private TopicSubscriber createSubInCompliantMode(Topic topic, String subscriberName,
                           String msgSelector, AQjmsSelector jms_sel, boolean noLocal,
                           Object destPropertyAdtInst, String transform, AQjmsAgent agent) 
                           throws JMSException
  {
    String clientID = jms_conn.getClientIDForce();
    TopicSubscriber subscriber = null;

    // A null entry counts as no earlier mapping for this client and subscriber name. The branches
    // below combine that with whether the database already has the subscriber, and on failure
    // either remove the mapping or restore the earlier one with recoverClientSubscriber.
    AQjmsCliSubMapEntry entry = AQjmsClientSubscriberMap.createClientSubscriber(
                                            clientID, subscriberName, topic, 
                                            msgSelector, noLocal, 
                                            jms_conn.getConnectionID(),transform);

    if (entry == null)
      AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                             "The subscriber "+subscriberName+" is NOT in subscriber map.");
    else
      AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                             "The subscriber "+subscriberName+" is in subscriber map.");

    // Subscriber already in the database: without a mapping it is altered to the new rule; with
    // one it is altered when topic and selector match, and removed and added again when they
    // differ.
    if (checkSubscriberExists(topic, agent))
    {
      AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInCompliantMode",
                             "The subscriber "+subscriberName+" is in database.");
      if (entry == null)
      {
        AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode", 
                               "The subscriber "+subscriberName+" is not in subscribers map in memory."); 
        try
        {
          // On error 1031 for a secure topic a consumer is built without altering; any other
          // failure removes the mapping before rethrowing.
          subscriber = alterDurableSubscriber(topic, agent, jms_sel, noLocal,
                                              destPropertyAdtInst, false, transform);
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                                 "alterDurableSubscriber is called.");
        }
        catch(AQjmsException aq_ex)
        {
          AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInCompliantMode - aq_ex",
                                    "error number: "+aq_ex.getErrorNumber());
          // if secure queue - may or may not have an agent
          if ((aq_ex.getErrorNumber() == 1031) && 
              (((AQjmsDestination)topic).isSecure()))
          {
            AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInCompliantMode",
                                      "secure queue - agent exists");
            subscriber = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC,  
                             3, subscriberName,
                             destPropertyAdtInst, jms_sel, transform);
          }
          else
          {
            AQjmsClientSubscriberMap.removeClientSubscriber(clientID, subscriberName);
            throw aq_ex;
          }
        }
      }
      else
      {
        // Compare topic and selector of the new subscriber with the mapped entry:
        // if they match the subscriber is altered, otherwise it is removed and recreated.
        AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                               "The subscriber "+subscriberName+" is in subscribers map in memory.");
        boolean nochange = false;
        try
        {
          // A JMSException while comparing restores the earlier mapping, so a failed create leaves
          // the map as it was.
          nochange = AQjmsUtil.topicEquals((AQjmsDestination)topic, (AQjmsDestination)entry.m_topic) &&
                     AQjmsUtil.selectorEquals(msgSelector, entry.m_selector);
        }
        catch (JMSException aq_ex)
        {
          AQjmsClientSubscriberMap.recoverClientSubscriber(clientID, subscriberName, entry);
          throw aq_ex;
        }

        if(nochange)
        {
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                                 "the topic and selector are the same for old and new subscribers");
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                                 "Always alter the subscriber.");
          try
          {
            subscriber = alterDurableSubscriber(topic, agent, jms_sel, noLocal,
                                                destPropertyAdtInst, false, transform);
          }
          catch(AQjmsException aq_ex)
          {
            AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInCompliantMode-2 - aq_ex",
                                      "error number: "+aq_ex.getErrorNumber());
            // if secure queue - may or may not have an agent
            if ((aq_ex.getErrorNumber() == 1031) && 
                (((AQjmsDestination)topic).isSecure()))
            {
              AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInCompliantMode",
                                     "secure queue - agent exists");
              subscriber = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC,  
                               3, subscriberName,
                               destPropertyAdtInst, jms_sel, transform);
            }
            else
            {
              AQjmsClientSubscriberMap.recoverClientSubscriber(clientID, subscriberName, entry);
              throw aq_ex;
            }
          }
        }
        else
        {
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                        "the topic and selector are different for old and new subscribers");
          try
          {
            // Removal uses the topic stored in the mapping, so a subscriber moved to a new topic
            // is taken off the old one before being added to the new one.
            removeSubscriber(entry.m_topic, agent);
            subscriber = addDurableSubscriber(topic, agent, jms_sel, noLocal,
                           destPropertyAdtInst, false, transform, false);
            AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
              "The subscriber is removed and then recreated.");
          }
          catch(AQjmsException aq_ex)
          {
            AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInCompliantMode - aq_ex",
                                      "error number: "+aq_ex.getErrorNumber());
            AQjmsClientSubscriberMap.removeClientSubscriber(clientID, subscriberName);
            throw aq_ex;
          }
        }
      }
    }
    else
    {
      AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                             "The subscriber "+subscriberName+" is not in database."); 
      try
      {
        // Not in the database but mapped to another topic: the old subscription is removed first,
        // then the subscriber is added to the new topic.
        if ((entry != null) && 
            (!AQjmsUtil.topicEquals((AQjmsDestination)topic, (AQjmsDestination)entry.m_topic)))
        {
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                                 "Recreate the subscriber with same name but different topic.");
          try
          {
            removeSubscriber(entry.m_topic, agent);
          }
          catch (AQjmsException aq_jex)
          {
            // error 24035 is tolerated, any other error is rethrown
            if (aq_jex.getErrorNumber() != 24035)
              throw aq_jex;
            else
              AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInCompliantMode - aq_jex",
                                     "error number: "+aq_jex.getErrorNumber());

          }
          AQjmsOracleDebug.trace(5,"AQjmsSession.createSubInCompliantMode",
                                 "The subscriber is removed and then recreated.");
        }
        subscriber = addDurableSubscriber(topic, agent, jms_sel, noLocal,
                                          destPropertyAdtInst, false, transform, false);
      }
      catch(AQjmsException aq_ex)
      {
        AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInCompliantMode - aq_ex",
                                  "error number: "+aq_ex.getErrorNumber());
        // Any failure while adding drops the mapping, so the map does not hold a subscriber that
        // the database lacks.
        AQjmsClientSubscriberMap.removeClientSubscriber(clientID, subscriberName);
        throw aq_ex;
      }
    }

    return subscriber;
  }

  private TopicSubscriber createSubInOldMode(Topic topic, String subscriberName, 
                          AQjmsSelector jms_sel, boolean noLocal,
                          Object destPropertyAdtInst, String transform, AQjmsAgent agent) 
                          throws JMSException
  {
    TopicSubscriber subscriber = null;
    try
    {
      // Adds first and reacts to the error number: error 1031 on a secure topic falls back to a
      // plain consumer if the subscriber exists, error 24034 alters the existing subscriber
      // instead, and anything else is rethrown.
      subscriber = addDurableSubscriber(topic, agent, jms_sel, noLocal,
                                        destPropertyAdtInst, false, transform, false);
    }
    catch (AQjmsException aq_ex)
    {
      AQjmsOracleDebug.trace(3, "AQjmsSession.createSubInOldMode - aq_ex", 
                                "error number: "+aq_ex.getErrorNumber());
      // if secure queue - may or may not have an agent
      if ((aq_ex.getErrorNumber() == 1031) && 
          (((AQjmsDestination)topic).isSecure()))
      {
        AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInOldMode", 
                               "secure queue - check if agent exists");
        // The fallback consumer is not put into cons_list here; the caller does that.
        if (checkSubscriberExists(topic, agent)) 
          subscriber = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC,  
                           3, subscriberName,
                           destPropertyAdtInst, jms_sel, transform);
        else 
          throw aq_ex;
      }
      else if (aq_ex.getErrorNumber() == 24034 )
      {
        subscriber = alterDurableSubscriber(topic, agent, jms_sel, noLocal,
                                            destPropertyAdtInst, false, transform);
      }
      else
      {
        throw aq_ex;
      }
    }
    return subscriber;
  }

  /**
    * forceCreateOldSubscriber: creates a durable subscriber in the old
    * (non-compliant) mode, whatever the compliance setting of the session.
    */
  public TopicSubscriber forceCreateOldSubscriber(Topic topic,
                                                  String subscriberName)
                                                  throws JMSException
  {
    // Every overload passes forceOldMode true, so even a compliant session skips the client
    // subscriber map; emulateNondurable stays false, so the subscription is recorded in s_subt.
    return createDurableSubscriber(topic, subscriberName, null, false, null, null, true, false);
  }

  public TopicSubscriber forceCreateOldSubscriber(Topic topic,
                                                  String subscriberName,
                                                  Object destPropertyAdtInst)
                                                  throws JMSException
  {
    return createDurableSubscriber(topic, subscriberName, null, false, 
                                   destPropertyAdtInst, null, true, false);
  }

  public TopicSubscriber forceCreateOldSubscriber(Topic topic,
                                                  String subscriberName,
                                                  String selector,
                                                  Object destPropertyAdtInst)
                                                  throws JMSException
  {
    return createDurableSubscriber(topic, subscriberName, selector, false,
                                   destPropertyAdtInst, null, true, false);
  }

  public TopicSubscriber forceCreateOldSubscriber(Topic topic,
                                                  String subscriberName,
                                                  String selector,
                                                  boolean noLocal) throws JMSException
  {
    return createDurableSubscriber(topic, subscriberName, selector, noLocal, null, null, true, false);
  }
  

  public TopicSubscriber forceCreateOldSubscriber(
     Topic topic, String subscriberName, String selector,
     boolean noLocal, 
     Object payloadFactory,
     String transformation) 
     throws JMSException
  {
    return 
        createDurableSubscriber(topic, subscriberName, selector, 
          noLocal, payloadFactory,
          transformation, true, false); 
  }

   /**
    * Returns the durable subscriber with the specified name registered
    * for the specified topic, or null if it does not exist.
    *
    **/
  public TopicSubscriber 
      getDurableSubscriber(Topic topic,
                        String subscriberName) 
     throws JMSException, InvalidDestinationException
  {
    // Delegates with a null payload factory.
    return
      getDurableSubscriber(topic, subscriberName, null);
  }

 
 /**
 * NON JMS STANDARD
 * Returns the durable subscriber with the specified name registered
 * for the specified topic. 
 * If the subscriber does not exists then this method returns null.
 *
 * @param topic the topic for which the subcriber registered
 * @param subscriberName the name of the subscriber 
 * @param  payloadFactory For TYPE_MESSAGE domain, the PayloadFactory must be null.
 *                        For TYPE_ABSTRACTMESSAGE domain, the PayloadFactory must be specified for message lookup.
 *
 * @return the durable subcriber for the given name
 * 
 * @exception JMSException if an argument is invalid
 *  or if an internal error occurs.
 **/

  public synchronized TopicSubscriber getDurableSubscriber(
    Topic     topic,
    String    subscriberName, Object payloadFactory) 
    throws JMSException, InvalidDestinationException
  {    
    TopicSubscriber subscriber = null;

    AQjmsOracleDebug.trace(5, "AQjmsSession.getDurableSubscriber", "entry");
    
    // Validation order: closed session (131), null name (116), null topic (166), non-topic (126),
    // session listener already set (107).
    checkSessionStarted(); 
    
    if (subscriberName == null)
      AQjmsError.throwEx(116);

    if (topic == null)
      throw new InvalidDestinationException(AQjmsError.getMessage(166));

    if (!(topic instanceof AQjmsDestination)  ||
                !((AQjmsDestination) topic).isTopic())
      AQjmsError.throwInvalidDestEx(126);

    // not allowed once a session MessageListener is set
    if (getMessageListener() != null)
      AQjmsError.throwEx(107, "getDurableSubscriber after MessageListener of Session is set");


    // the subscriber name can be at max 30 chars
    subscriberName = chopit(subscriberName, 30);

    // The agent uses the name cut to 30 characters, the same cut used when the subscriber was
    // created.
    AQjmsAgent agent = null;
    try
    {
      agent = new AQjmsAgent();
      agent.setName(subscriberName);
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.getDurableSubscriber - error createing agent",
      sql_ex);
      throw new AQjmsException(sql_ex);
    }

    // Returns null instead of throwing when the subscriber is not found; checkSubscriberExists
    // also turns any error into false, so a failed check returns null too.
    if (checkSubscriberExists(topic, agent) != true)
    {
      AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
          "subscriber is not in database, return null!!!");
      return null;
    }

    AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
      "found the subscriber in the database");

    // register it in the client subscriber map

    String clientID = jms_conn.getClientIDForce();

    // A non-null entry supplies the stored selector, noLocal flag and transformation that rebuild
    // the consumer; with null the consumer gets no selector and no transformation.
    AQjmsCliSubMapEntry entry = 
       AQjmsClientSubscriberMap.addClientSubscriber(clientID, subscriberName, topic);
    if (entry != null)
    {
        // this was the subscriber in the map. 
        AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
           "found the subscriber in the map");

        AQjmsSelector jms_sel      = null;

        jms_sel = 
            getAQJmsSelector((AQjmsDestination)topic, entry.m_selector, 
            entry.m_noLocal, payloadFactory);
 
        subscriber = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC,
                            3, subscriberName, payloadFactory, jms_sel,
                               entry.m_transformation, entry.m_noLocal, true);
    }
    else
    {
      AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
        "Did not found the subscriber in the map");

      subscriber = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC,
                            3, subscriberName, payloadFactory, null, null, 
                            false, false);
    }

    // Registered so that commit, rollback and listener changes reach it.
    cons_list.put(subscriber, subscriber);

    AQjmsOracleDebug.trace(5, "AQjmsSession.getDurableSubscriber", "exit");
    return subscriber;
  }




  // oracle specific methods

  /**
   * create remote subscriber, for a non-shareable durable subscription
   *
   * @param   topic          the topic for jms connection
   * @param   remote_agent   the remote agent to add as a subscriber 
   * @param   message_selector    the selection criteria
   */
  public synchronized void createRemoteSubscriber(Topic     topic, 
                         AQjmsAgent remote_agent,
                         String    message_selector)
          throws JMSException{
    // Delegates with no payload factory, no transformation and queueToQueue false.
    createRemoteSubscriber(topic, remote_agent, message_selector, null, null, false);
  }
  /**
   * create remote subscriber, for a non-shareable durable subscription
   *
   * @param   topic          the topic for jms connection
   * @param   remote_agent   the remote agent to add as a subscriber 
   * @param   message_selector    the selection criteria
   *
   * The last parameter <b>payloadFactory</b> is only applicable when
   * the subscriber's domain is <i>AQjms.TYPE_ABSTRACTMESSAGE</i>
   * 
   */

  public synchronized void createRemoteSubscriber(Topic     topic, 
                         AQjmsAgent remote_agent,
                         String    message_selector,
			 Object    payloadFactory) 
          throws JMSException{
    createRemoteSubscriber(topic,remote_agent,message_selector,payloadFactory,null,false);
  }

 /**
  * create remote messaging server subscriber, for a non-shareable durable subscription
  *
  * The last parameter <b>payloadFactory</b> is only applicable when
  * the subscriber's domain is <i>TYPE_ABSTRACTMESSAGE</i>
  *
  * <b>transformation</b> contains name of a transformation to apply 
  * to the payload present in the message. The transformation can be
  * null.
  *
  * @param   topic          the topic for jms connection
  * @param   remote_agent   the remote agent to add as a subscriber 
  * @param   message_selector    the selection criteria
  */

  public synchronized void createRemoteSubscriber(Topic     topic, 
                         AQjmsAgent remote_agent,
                         String    message_selector, 
                         Object    payloadFactory,
			 String transformation) 
          throws JMSException
  {
      createRemoteSubscriber(topic,remote_agent,message_selector,payloadFactory,transformation,false);
  }

 /**
  * create remote messaging server subscriber, for a non-shareable durable subscription
  *
  * The last parameter <b>payloadFactory</b> is only applicable when
  * the subscriber's domain is <i>TYPE_ABSTRACTMESSAGE</i>
  *
  * <b>transformation</b> contains name of a transformation to apply 
  * to the payload present in the message. The transformation can be
  * null.
  *
  * @param   topic          the topic for jms connection
  * @param   remote_agent   the remote agent to add as a subscriber 
  * @param   message_selector    the selection criteria
  * @param   queueToQueue        selects the queue-to-queue form of the add subscriber statement
  * @param   payloadFactory      payload factory for ADTs
  * @param   transformation      transformation to apply on msg payload.
  */

  public synchronized void createRemoteSubscriber(Topic     topic, 
                         AQjmsAgent remote_agent,
                         String    message_selector, 
                         Object    payloadFactory,
			 String transformation,
			 boolean queueToQueue) 
          throws JMSException
  {
    AQjmsSelector jms_sel = null;
    AQjmsDestination aqjmsTopic;
    Connection db_conn =  null;
    String ptype = null;
    String remote_dest = null;

    // Fetched for the closed-session check. Checks follow in order: agent given (105), agent
    // address non-empty (197), topic given (166), AQjms topic (126).
    db_conn = getDBConnection();

    if (remote_agent == null)
      AQjmsError.throwEx(105);

    // check if the remote_agent has an address specified.
    try
    {
      remote_dest = remote_agent.getAddress();
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.createRemoteSubscriber1 - get address of remote subscriber", 
        sql_ex);
      throw new AQjmsException(sql_ex);
    }

    if (remote_dest == null || remote_dest.equals(""))
      AQjmsError.throwEx(197);

    if (topic == null)
      AQjmsError.throwEx(166);

    if (!(topic instanceof AQjmsDestination)  ||
                !((AQjmsDestination) topic).isTopic())
      AQjmsError.throwInvalidDestEx(126);

    // The selector type follows the topic payload: sharded, one of the six JMS types, SYS.ANYDATA,
    // or a user ADT that needs payloadFactory (error 137). Remote subscribers pass TOPIC as
    // destination kind in each case.
    if (message_selector != null && !message_selector.equals(""))
    {
        // create JMS Selector
        ptype = ((AQjmsDestination) topic).getAdtType();
        aqjmsTopic = (AQjmsDestination)topic;
	// sharded topics
	if ((aqjmsTopic.isSharded()))
	    jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.TOPIC, 
					AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, 
					dbversion, 
					aqjmsTopic);
        else if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") || 
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.TOPIC, 
              	 AQjmsConstants.DESTPLOAD_JMSTYPE, dbversion, getCompliant());
        else if (ptype.equalsIgnoreCase("SYS.ANYDATA")) 
        {
            jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.TOPIC, 
                       AQjmsConstants.DESTPLOAD_ANYDATA, dbversion, getCompliant());
        }
        else 
        {
          if (payloadFactory ==null)
            AQjmsError.throwEx(137);
          jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.TOPIC, 
                      AQjmsConstants.DESTPLOAD_USERADT, dbversion, getCompliant());
        }

    }

    try
    {
      // remote is true, so addDurableSubscriber registers the agent on the server and returns null
      // instead of building a consumer; noLocal is fixed at false.
      addDurableSubscriber(topic, remote_agent, jms_sel, false, 
                          null, true, transformation,
			  queueToQueue);
    }
    catch (AQjmsException aq_ex)
    {
      AQjmsOracleDebug.trace(3, 
        "AQjmsSession.createRemoteSubscriber - aq_ex", "error number: " + aq_ex.getErrorNumber());
     
      // Only error 24034 is handled, by altering the existing subscriber with the new rule and
      // transformation; any other error propagates.
      if (aq_ex.getErrorNumber() != 24034)
        throw aq_ex;
     
      // subscriber already exists, alter the subscriber rules
      alterDurableSubscriber(topic, remote_agent, jms_sel,
                                           false, null, true, transformation);
    }
  }


  /**
    * Removes a remote subscriber from the specified topic.
    *
    * @param   topic           the topic for the remote subscriber
    * @param   remote_agent    agent associated with the subscriber
    * @exception JMSException if an argument is invalid
    *  or if an internal error occurs.
    *
    */
  synchronized void removeRemoteSubscriber(Topic     topic, 
                         AQjmsAgent remote_agent) 
          throws JMSException
  {

    String remote_dest = null;
    Connection db_conn = null;

    // Applies the same argument checks as createRemoteSubscriber, then removes through
    // removeSubscriber, which also serves local durable subscribers.
    db_conn = getDBConnection();

    if (remote_agent == null)
      AQjmsError.throwEx(105);

    // check if the remote_agent has an address specified.
    try
    {
      remote_dest = remote_agent.getAddress();
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.removeRemoteSubscriber2 - get address of remote subscriber", 
        sql_ex);
      throw new AQjmsException(sql_ex);
    }

    if (remote_dest == null || remote_dest.equals(""))
      AQjmsError.throwEx(197);

    if (topic == null)
      AQjmsError.throwEx(166);

    if (!(topic instanceof AQjmsDestination)  ||
                !((AQjmsDestination) topic).isTopic())
      AQjmsError.throwInvalidDestEx(126);

    removeSubscriber(topic, remote_agent);
  }


  synchronized boolean checkSubscriberExists(Topic topic, AQjmsAgent agent)
  {
    // No Exception escapes: every one, including the null-agent check, ends as s_exists 0 and a
    // false result. True needs the server to return exactly 1.
    String t_name  = "";
    String subs_name = "";
    AQOracleAgent agt = null;
    Map map = null;
    String subs_addr  = null;
    int subs_prot = 0;
    Connection db_conn = null;
    int s_exists = 0;

    AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", "entry");
 
    try
    {
        if (agent == null)
          AQjmsError.throwEx(105);

        db_conn = getDBConnection();
        subs_name = agent.getName();
        subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();
        t_name = ((AQjmsDestination) topic).getCompleteName();
        try {
            // SYS.AQ$_AGENT is mapped to AQOracleAgent in the type map before the agent is bound
            // as a STRUCT.
            map = db_conn.getTypeMap();
        } catch (Exception ex) {
            AQjmsError.throwEx(112, ex);
        }
        try {
            map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
        } catch (Exception ex) {
            AQjmsError.throwEx(146, ex);
        }
        
	// Name, address and protocol are copied from the JMS agent into the AQ agent that is bound.
	agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);	
        AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", "subs_name: " +
                subs_name + " subs_addr: " + subs_addr + " subs_prot: " + 
                subs_prot);

        if (chks_stmt != null)
        {
          chks_stmt.clearParameters();
        }
        else
        {            
          AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", 
                                 "before subs_exists t_name: " + t_name);
          
	  // get the correct statement to be used for the specific version
   	  String checkStmtStr = AQjmsInterOp.getCheckStmtByVersion(dbversion);
	  
          AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", 
  	                         "subscriber_exists statement: " + checkStmtStr); 
          // Text chosen by AQjmsInterOp for dbversion; the binds and output positions below must
          // match it.
          chks_stmt = db_conn.prepareCall(checkStmtStr);
        }

        // Binds the topic's full name, the agent STRUCT and a constant 1; outputs 4 to 7 are one
        // NUMERIC and three VARCHARs, and the existence flag comes after them.
        chks_stmt.setString(1, t_name);
        chks_stmt.setObject(2, agt, java.sql.Types.STRUCT);
        chks_stmt.setObject(3, Integer.valueOf(1));

        chks_stmt.registerOutParameter(4, java.sql.Types.NUMERIC);
        chks_stmt.registerOutParameter(5, java.sql.Types.VARCHAR); 
        chks_stmt.registerOutParameter(6, java.sql.Types.VARCHAR);        
        chks_stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
 
        // 10-compatible servers return one extra VARCHAR, so the flag moves from position 8 to
        // position 9.
        if (is10compatible()) {
          chks_stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
          chks_stmt.registerOutParameter(9, java.sql.Types.NUMERIC);

          chks_stmt.execute();
          s_exists = chks_stmt.getInt(9);
        } else {
        	chks_stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
	
       	        chks_stmt.execute();
        	s_exists = chks_stmt.getInt(8);
	}
    }
    catch (SQLException sqlex) 
    {
      // After a SQL failure the statement is closed and cleared, and the result is false; the
      // finally block clears it on the success path too.
      try { chks_stmt.close(); } catch (Exception ex) {}
      chks_stmt = null;
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.checkSubscriberExists-sqlex", sqlex);
      s_exists  = 0;
    }
    catch (Exception ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.checkSubscriberExists-ex", ex);
      s_exists  = 0;
    }
    finally
    { 
      AQjmsOracleDebug.trace(3, "AQjmsSession.checkSubscriberExists", 
        "always close the check stmt");
      if (chks_stmt != null)
      {
        try { chks_stmt.close(); } catch (Exception ex) {}
        chks_stmt = null;
      }
    }

    AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", 
      "exit s_exists=" + s_exists);
    if (s_exists == 1)
      return true;
    else
      return false;
  }


 /**
   * Create a TopicReceiver
   *
   * <p> In the standard API, we have only TopicSubscribers and
   *     QueueReceivers. In OracleAQ Extensions we add 
   *     TopicReceivers to receive messages from
   *     a queue set up for PUB/SUB.
   *
   * @param topic 			The topic to access
   *
   * @param receiver_name 		The name of the receiver
   *
   * @param message_selector 		The selector string
   *
   */

  public synchronized AQjmsTopicReceiver createTopicReceiver(Topic topic, 
                          String receiver_name, 
                          String message_selector) 
                          throws JMSException
  {
    // Delegates with a null payload factory.
    return createTopicReceiver(topic, receiver_name, message_selector, null);
  }

   /**
   * Create a TopicReceiver
   *
   * <p> In the standard API, we have only TopicSubscribers and
   *     QueueReceivers. In OracleAQ Extensions we add 
   *     TopicReceivers to receive messages from
   *     a queue set up for PUB/SUB.
   *
   * @param topic 			The topic to access
   *
   * @param receiver_name 		The name of the receiver
   *
   * @param message_selector 		The selector string
   *
   * @param payloadFactory For TYPE_MESSAGE domain, the PayloadFactory must be null. 
   * For TYPE_ABSTRACTMESSAGE domain, the PayloadFactory must be specified for message lookup. 
   *
   */

  public synchronized AQjmsTopicReceiver createTopicReceiver(Topic topic, 
          String receiver_name,
	  String message_selector, Object payloadFactory) 
          throws JMSException
  {
      AQjmsTopicReceiver receiver = null;
      AQjmsSelector jms_sel       = null;
      String p_data_type          = null;

      // Validation order: closed session (131), null topic (166), non-topic (126), session
      // listener already set (107).
      checkSessionStarted();

      if (topic == null) {
          AQjmsError.throwEx(166);
      }

      if (!(topic instanceof AQjmsDestination) ||
          !((AQjmsDestination) topic).isTopic()) {
          AQjmsError.throwInvalidDestEx(126);
      }

      // not allowed once a session MessageListener is set
      if (getMessageListener() != null) {
         AQjmsError.throwEx(107, "createTopicReceiver after MessageListener is set");
      }

      // The selector is built only for a non-empty string. Receivers pass QUEUE where remote
      // subscribers pass TOPIC.
      if (message_selector != null && !message_selector.equals(""))
      {
        AQjmsDestination aqjmsTopic = (AQjmsDestination)topic;
	// Sharded topics get a selector built from the destination itself; the others follow the order
	// payload factory, SYS.ANYDATA, then JMS message type.
	if (aqjmsTopic.isSharded())
	    jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.TOPIC, 
					4, dbversion,  
					aqjmsTopic);       
        else if (payloadFactory != null) 
        {
          jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.QUEUE, 
              	 AQjmsConstants.DESTPLOAD_USERADT, dbversion, getCompliant());
        } else {
          p_data_type = ((AQjmsDestination)topic).getAdtType();

          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
          {
            jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.QUEUE, 
                        AQjmsConstants.DESTPLOAD_ANYDATA, dbversion, getCompliant());
          } else {
            jms_sel = new AQjmsSelector(message_selector, AQjmsConstants.QUEUE, 
                AQjmsConstants.DESTPLOAD_JMSTYPE, dbversion, getCompliant());
         }
      }
      }

      // The receiver is named by receiver_name and has no transformation; no subscriber is added
      // to the server here.
      receiver = new AQjmsConsumer(this, topic, AQjmsConstants.TOPIC, 
                                  3, receiver_name, 
                                  payloadFactory, jms_sel, null);

      // register the receiver with the session
      cons_list.put(receiver, receiver);
      return receiver;
  }


  // create topic subscriber if the agent(subscriber) did not exists before
  private synchronized TopicSubscriber addDurableSubscriber(
                         Topic topic_handle,
                         AQjmsAgent agent,
                         AQjmsSelector jms_sel,
                         boolean noLocal,
                         Object payloadFactory,
                         boolean remote,
			 String transformation,
			 boolean queueToQueue) 
            throws JMSException
  {
      
      String t_name = "";
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;
      String rule = null;
      TopicSubscriber   subscriber = null;
      Connection db_conn = null;
      
      // Fetched first, so a closed session throws before the arguments are checked; a null topic
      // gives error 166, a non-topic 126 and a null agent 105.
      db_conn = getDBConnection();

      if (topic_handle == null)
	  AQjmsError.throwInvalidDestEx(166);

      if (!(topic_handle instanceof AQjmsDestination)  ||
                !((AQjmsDestination) topic_handle).isTopic())
          AQjmsError.throwInvalidDestEx(126);

      if (agent == null)
          AQjmsError.throwEx(105);

      // Prepared per call and closed in finally, unlike the cached alter and remove statements.
      CallableStatement adds_stmt = null;

      try
      {
          subs_name = agent.getName();
          subs_addr = agent.getAddress();
          subs_prot = agent.getProtocol();
          t_name    = ((AQjmsDestination) topic_handle).getCompleteName();
          try {
              map = db_conn.getTypeMap();
          } catch (Exception ex) {
              AQjmsError.throwEx(112, ex);
          }
          try {
              map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
          } catch (Exception ex) {
              AQjmsError.throwEx(146, ex);
          }

	  agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);
          // Only SUBS_RULE and ADT_RULE selectors give a rule. Any other type, or a null selector,
          // binds a null rule.
          if (jms_sel != null)
          {
              if (jms_sel.getSelectorType() == AQjmsConstants.SUBS_RULE)
	      {
		  rule =  jms_sel.getRule();
		  AQjmsOracleDebug.trace(5, "AQjmsSession.addDurableSubscriber", 
					 "Rule: "+rule); 
	      }
              else if (jms_sel.getSelectorType() == AQjmsConstants.ADT_RULE)
		  rule = jms_sel.getAdtRule();

          }

	  // get the correct statement to be used for the specific version
	  String addStmtStr = 
	      AQjmsInterOp.getAddSubStmtByVersion(dbversion, queueToQueue);
	  AQjmsOracleDebug.trace(5, "AQjmsSession.addDurableSubscriber", 
				 "add_subscriber statement:" + addStmtStr);
          // The statement text depends on dbversion and on queueToQueue; the binds that follow
          // must match the chosen text.
          adds_stmt = db_conn.prepareCall(addStmtStr);
	  adds_stmt.setString(1, t_name);
          adds_stmt.setObject(2, agt, java.sql.Types.STRUCT);

          adds_stmt.setString(3, rule);
	  
	  // The bind count grows with the server version: topic, agent and rule always; the
	  // transformation from 8.2; a secure flag of 1 or 0 from 9.2.
	  if (is82compatible())
	  {
	      adds_stmt.setString(4, transformation);

	      // 9.2 compatible servers take a fifth parameter
	      if (is92compatible())
	      {
		  // pass 1 for a secure topic, 0 otherwise
		  if (((AQjmsDestination)topic_handle).isSecure())
		      adds_stmt.setInt(5, 1);
		  else
		      adds_stmt.setInt(5, 0);
	      }
	  }
		     

          adds_stmt.execute();
      } // try
      catch (SQLException sqlex) 
      {
          AQjmsOracleDebug.traceEx(3, "AQjmsSession.addDurableSubscriber", sqlex);
          // The SQLException becomes an AQjmsException whose error number callers inspect, for
          // example 24034 and 1031.
          throw new AQjmsException(sqlex);
      } // catch
      finally
      {
          try { if (adds_stmt != null) adds_stmt.close(); } catch (Exception ex) {}
      }

      // Local subscribers get a consumer carrying the selector, noLocal flag and transformation,
      // stored in cons_list; remote ones return null.
      if (!remote)
      {
          subscriber = new AQjmsConsumer(this, topic_handle, 
				  AQjmsConstants.TOPIC, 
				  3, 
				  subs_name, payloadFactory, jms_sel, 
				  transformation, noLocal);
      
	  cons_list.put(subscriber, subscriber);
      
	  return subscriber;
      }

     return null;     
  }


  /**
   * Add a new Oracle AQ nondurable subscriber
   */
  private synchronized TopicSubscriber
    addAQNondurableSubscriber(Topic topic, String messageSelector,
                              boolean noLocal, Object payloadFactory,
                              String transformation) throws JMSException {
    // Fetched first for the closed-session check; then the same checks as for durable creation:
    // QUEUE session (234), null topic (166), non-topic (126), session listener set (107).
    Connection dbConn = getDBConnection();

    // A QUEUE session rejects topic operations with illegal-state error 234.
    if (sess_type == AQjmsConstants.QUEUE)
      AQjmsError.throwIllegalStateEx(234, null);

    if (topic == null)
      throw new InvalidDestinationException(
                  AQjmsError.getMessage(166));

    if ((! (topic instanceof AQjmsDestination)) ||
       (! ((AQjmsDestination)topic).isTopic()) )
      AQjmsError.throwInvalidDestEx(126);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "create subscriber after " +
                         "MessageListener of Session is set");

    // noLocal is folded into the selector here, and the rule is taken from it the same way as for
    // durable subscribers.
    AQjmsSelector jmsSelector =
      getAQJmsSelector((AQjmsDestination) topic, messageSelector,
                        noLocal, payloadFactory);
    String addSubStmtStr = AQjmsInterOp.getAddAQNondurableSubStmtByVersion(dbversion);
    AQjmsOracleDebug.trace(5,
      "AQjmsSession.addAQNondurableSubscriber", "add nondurable subscriber statement: " +
        addSubStmtStr);

    String topicName = ((AQjmsDestination)topic).getCompleteName();
    String rule = null;

    // Only SUBS_RULE and ADT_RULE selectors give a rule. Any other, or no selector at all, adds
    // the subscriber with a null rule.
    if (jmsSelector != null) {
      if (jmsSelector.getSelectorType() == AQjmsConstants.SUBS_RULE) {
        rule = jmsSelector.getRule();
      } else {
        if (jmsSelector.getSelectorType() == AQjmsConstants.ADT_RULE)
          rule = jmsSelector.getAdtRule();
      }
    }

    CallableStatement addSubStmt = null;

    String subscriberName = null;

    try {
      addSubStmt = dbConn.prepareCall(addSubStmtStr);
      addSubStmt.setString(1, topicName);
      addSubStmt.setString(2, rule);
      addSubStmt.setString(3, transformation);

      // The first nondurable subscriber of the session binds a null GUID as an in/out parameter
      // and reads back the GUID returned in parameter 4; later ones send the stored GUID as input
      // only. All of them thus share one GUID, which localClose uses to remove them together.
      if (clientSessionGUID == null) {
        addSubStmt.setString(4, null);
        addSubStmt.registerOutParameter(4, Types.VARCHAR);
      }
      else {
        addSubStmt.setString(4, clientSessionGUID);
      }

      addSubStmt.registerOutParameter(5, Types.VARCHAR);
      addSubStmt.execute();
      // The server returns the subscriber name in parameter 5, and the consumer below is built
      // with it.
      subscriberName = addSubStmt.getString(5);

      AQjmsOracleDebug.trace(5,
        "AQjmsSession.addAQNondurableSubscriber", "subscriber name: " +
          subscriberName);

      if (clientSessionGUID == null) {
        clientSessionGUID = addSubStmt.getString(4);
        AQjmsOracleDebug.trace(5,
          "AQjmsSession.addAQNondurableSubscriber", "session GUID: " + clientSessionGUID);
      }
    }
    catch (SQLException sqlex) {
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.addAQNondurableSubscriber", sqlex);
      throw new AQjmsException(sqlex);
    }
    finally {
      try {
        if (addSubStmt != null) addSubStmt.close();
      }
      catch (Exception ex) {}
    }

    AQjmsConsumer subscriber =
      new AQjmsConsumer(this, topic,
                        AQjmsConstants.TOPIC,
                        3,
                        subscriberName,
                        payloadFactory, jmsSelector, transformation, noLocal);

    // Marked nondurable, so it stays out of s_subt and removeConsumer treats it as a nondurable
    // topic consumer.
    subscriber.setDurable(false);
    cons_list.put(subscriber, subscriber);

    return subscriber;
  }

  /**
   * Add a new Oracle AQ nondurable subscriber
   */
  private TopicSubscriber
    addAQNondurableSubscriberSQ(Topic topic,
                              String messageSelector,
                              boolean noLocal, Object payloadFactory,
                              String transformation) throws JMSException {
    // Sharded-topic variant with the same checks, but without a session GUID: the server returns
    // the subscriber name in parameter 4, and removeConsumer later removes each one through
    // removeAQNondurableSubscriberSQ.
    Connection dbConn = getDBConnection();

    if (sess_type == AQjmsConstants.QUEUE)
      AQjmsError.throwIllegalStateEx(234, null);

    if (topic == null)
      throw new InvalidDestinationException(
                  AQjmsError.getMessage(166));

    if ((! (topic instanceof AQjmsDestination)) ||
       (! ((AQjmsDestination)topic).isTopic()) )
      AQjmsError.throwInvalidDestEx(126);

    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "create subscriber after " +
                         "MessageListener of Session is set");

    AQjmsSelector jmsSelector =
      getAQJmsSelector((AQjmsDestination) topic, messageSelector,
                        noLocal, payloadFactory);
    // Statement text for sharded topics chosen by dbversion; it binds topic, rule and
    // transformation and has one output, the subscriber name.
    String addSubStmtStr = AQjmsInterOp.getAddAQNondurableSubSQStmtByVersion(dbversion);
    AQjmsOracleDebug.trace(5,
      "AQjmsSession.addAQNondurableSubscriberSQ", "add nondurable subscribe sql statement: " +
        addSubStmtStr);

    String topicName = ((AQjmsDestination)topic).getCompleteName();
    String rule = null;

    // Only SUBS_RULE and ADT_RULE selectors give a rule. Any other type leaves the rule null.
    if (jmsSelector != null) {
      if (jmsSelector.getSelectorType() == AQjmsConstants.SUBS_RULE) {
        rule = jmsSelector.getRule();
      } else {
        if (jmsSelector.getSelectorType() == AQjmsConstants.ADT_RULE)
          rule = jmsSelector.getAdtRule();
      }
    }

    CallableStatement addSubStmt = null;

    String subscriberName = null;

    try {
      addSubStmt = dbConn.prepareCall(addSubStmtStr);
      addSubStmt.setString(1, topicName);
      addSubStmt.setString(2, rule);
      addSubStmt.setString(3, transformation);
      addSubStmt.registerOutParameter(4, Types.VARCHAR);
      addSubStmt.execute();
      subscriberName = addSubStmt.getString(4);

      AQjmsOracleDebug.trace(5,
        "AQjmsSession.addAQNondurableSubscriberSQ",
        "nondurable subscriber is added: topic=" + 
         topicName + ", subscriber name=" + subscriberName);
     
    }
    catch (SQLException sqlex) {
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.addAQNondurableSubscriberSQ", sqlex);
      throw new AQjmsException(sqlex);
    }
    finally {
      try {
        if (addSubStmt != null) addSubStmt.close();
      }
      catch (Exception ex) {
      }
    }

    AQjmsConsumer subscriber =
      new AQjmsConsumer(this, topic,
                        AQjmsConstants.TOPIC,
                        3,
                        subscriberName,
                        payloadFactory, jmsSelector, transformation, noLocal);

    subscriber.setDurable(false);
    cons_list.put(subscriber, subscriber);

    return subscriber;
  }

  /**
   * Remove a Oracle AQ nondurable subscriber
   */
  private void
    removeAQNondurableSubscriberSQ(AQjmsDestination topic, String subName ) throws JMSException {


    // Uses the raw connection field, so it runs even when checkSessionStarted would refuse.
    Connection dbConn = getOurDBConnection();

    if (!topic.isTopic())
      AQjmsError.throwInvalidDestEx(126);

    String removeSubStmtStr = AQjmsInterOp.getRemoveAQNondurableSubSQStmtByVersion(dbversion);

    String topicName = topic.getCompleteName();

    CallableStatement stmt = null;

    try {
      // Binds the topic's full name and the subscriber name; a SQLException becomes
      // AQjmsException, which removeConsumer catches and traces.
      stmt = dbConn.prepareCall(removeSubStmtStr);
      stmt.setString(1, topicName);
      stmt.setString(2, subName);
      stmt.execute();
      AQjmsOracleDebug.trace(5,
        "AQjmsSession.removeAQNondurableSubscriberSQ", "nondurable subscriber is removed: topic="
        + topicName + ", subscriber name=" + subName);
    }
    catch (SQLException sqlex) {
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.removeAQNondurableSubscriberSQ", sqlex);
      throw new AQjmsException(sqlex);
    }
    finally {
      try {
        if (stmt != null) stmt.close();
      }
      catch (Exception ex) {}
    }
  }

  /**
   * Remove Oracle AQ nondurable subscribers based on client GUID
   */
  private void
    removeAQNondurableSubscribers( String sessGUID ) throws JMSException {

    // Called from localClose with the session GUID; one statement removes every nondurable
    // subscriber tagged with it.
    Connection dbConn = getOurDBConnection();

    String removeSubsStmtStr =
      AQjmsInterOp.getRemoveAQNondurableSubsStmtByVersion(dbversion);

    AQjmsOracleDebug.trace(5,
      "AQjmsSession.removeAQNondurableSubscribers", "remove nondurable subscribers by session " +
      "GUID statement: " + removeSubsStmtStr);

    CallableStatement stmt = null;

    try {
      // Remove all nondurable subscribers whose
      // sessionGUID matches the GUID passed in
      stmt = dbConn.prepareCall(removeSubsStmtStr);
      AQjmsOracleDebug.trace(5, "AQjmsSession.removeAQNondurableSubscribers",
        "session GUID : " + sessGUID);

      stmt.setString(1, sessGUID);
      stmt.execute();
    }
    catch (SQLException sqlex) {
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.removeAQNondurableSubscribers", sqlex);
      throw new AQjmsException(sqlex);
    }
    finally {
      try {
        if (stmt != null) stmt.close();
      }
      catch (Exception ex) {}
    }
  }

  // Alter the rule and transformation of a durable subscriber
  private synchronized TopicSubscriber
  alterDurableSubscriber(Topic topic, AQjmsAgent agent,
                         AQjmsSelector jms_sel,
                         boolean noLocal,
                         Object payloadFactory, boolean remote,
                         String transformation)
                         throws JMSException {
    String           t_name = "";
    String           subs_name = "";
    AQOracleAgent    agt = null;
    Map              map = null;
    String           subs_addr = null;
    int              subs_prot = 0;
    String           rule = null;
    TopicSubscriber  subscriber = null;
    Connection       db_conn = null;

    // Fetched first for the closed-session check; null topic gives error 166, non-topic 126, null
    // agent 105.
    db_conn = getDBConnection();

    if ( topic == null )
      AQjmsError.throwInvalidDestEx(166);

    if ( ( ! (topic instanceof AQjmsDestination)) ||
           ( ! ((AQjmsDestination)topic).isTopic() ) )
      AQjmsError.throwInvalidDestEx(126);

    if ( agent == null )
      AQjmsError.throwEx(105);

    // set the agent
    try {
      subs_name = agent.getName();
      subs_addr = agent.getAddress();
      subs_prot = agent.getProtocol();

      t_name = ((AQjmsDestination)topic).getCompleteName();

      try {
        map   = db_conn.getTypeMap();
      }
      catch (Exception ex) {
        AQjmsError.throwEx(112, ex);
      }

      try {
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex) {
        AQjmsError.throwEx(146);
      }

      agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

      if (jms_sel != null ) {
        if (jms_sel.getSelectorType() == AQjmsConstants.SUBS_RULE) {
          rule  = jms_sel.getRule();
          AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
            "Rule: " + rule);

        }
        else if (jms_sel.getSelectorType() == AQjmsConstants.ADT_RULE) {
          rule  = jms_sel.getAdtRule();
          AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
            "Alter Rule: " + rule);
         }
      }

      // The alter statement is cached: reused with cleared parameters, prepared from the dbversion
      // text on first use, and closed and set to null after a SQLException.
      if (alts_stmt != null) alts_stmt.clearParameters();
      else {
        String alterStmtStr = AQjmsInterOp.getAlterSubStmtByVersion(dbversion);
        AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
               "alter_subscriber statement : " + alterStmtStr);
        alts_stmt = db_conn.prepareCall(alterStmtStr);
      }

      alts_stmt.setString(1, t_name);
      alts_stmt.setObject(2, agt, oracle.jdbc.OracleTypes.STRUCT);
      alts_stmt.setString(3, rule);
      // Same version-dependent binds as addDurableSubscriber: transformation from 8.2, secure flag
      // 1 or 0 from 9.2.
      if (is82compatible()) {
        alts_stmt.setString(4, transformation);
        if (is92compatible()) {
          if (((AQjmsDestination)topic).isSecure())
            alts_stmt.setInt(5, 1);
          else
            alts_stmt.setInt(5, 0);
        }
      }
      alts_stmt.execute();
      AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
        "Alter Subscriber");
    }
    catch (SQLException sqlex) {
      try {
        alts_stmt.close();
      }
      catch (Exception ex) {}
      alts_stmt = null;
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.alterDurableSubscriber", sqlex);
      throw new AQjmsException(sqlex);
    }
    // Returns a new consumer put into cons_list for local subscribers and null for remote ones.
    if (!remote) {
      subscriber = new AQjmsConsumer(this, topic,
                         AQjmsConstants.TOPIC,
                         3,
                         subs_name, payloadFactory, jms_sel, transformation, noLocal);
      cons_list.put(subscriber, subscriber);
    }
   else
     subscriber = null;
    return subscriber;
  }

  boolean
  diffSubName(String consumerName)
  {
    // Remembers the last name and reports whether the next one differs, ignoring case. Example:
    // with no name yet, A gives true; a then gives false; B gives true and becomes the new last
    // name.
    if (prevSubName != null) {
      if (prevSubName.equalsIgnoreCase(consumerName))
        return false;
      else {
        prevSubName = consumerName;
        return true;
      }
    }
    else {
      prevSubName = consumerName;
      return true;
    }
  }

  // Create a publisher for a particular destination
  public synchronized TopicPublisher
  createPublisher(Topic topic) throws JMSException {
    TopicPublisher   publisher = null;

    // A null topic is passed on as null; a non-null one must be an AQjms topic or error 126
    // follows. Publishers are not put into cons_list.
    checkSessionStarted();

    // If the destination is not null, then it should be an AQjmsDestination
    if (topic != null)
    {
      if (( ! (topic instanceof AQjmsDestination)) ||
          ( ! ((AQjmsDestination)topic).isTopic() ) )
        AQjmsError.throwInvalidDestEx(126);
    }

    // create the publisher
    publisher = new AQjmsTopicPublisherImpl(this, (AQjmsDestination )topic);

    return publisher;
  }

  // create a temporary topic
  public synchronized TemporaryTopic createTemporaryTopic() throws JMSException {

    // QUEUE sessions refuse with error 234; makeTemporaryQueue(true) creates a multi-consumer
    // destination.
    checkSessionStarted();

    if (sess_type == AQjmsConstants.QUEUE)
      AQjmsError.throwIllegalStateEx(234, null);

    return this.makeTemporaryQueue(true);
  }

  // Unsubscribe a durable subscription of this client by its name
  public synchronized void unsubscribe(String durableSubscriberName)
                            throws JMSException {

    // Finds the topic through s_subt by provider key, forced client ID and full durable name. A
    // subscription not recorded under the same provider key and client ID in this JVM fails with
    // error 235.
    checkSessionStarted();

    if (sess_type == AQjmsConstants.QUEUE)
      AQjmsError.throwIllegalStateEx(234, null);

    if (durableSubscriberName == null)
      throw new InvalidDestinationException(
                    AQjmsError.getMessage(235));

    String clientId = jms_conn.getClientIDForce();

    synchronized(s_subt)
    {
      Map<String, Map<String, Topic>> cid2subs = s_subt.get(genConn.providerKey);
      if(cid2subs == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));
      Map<String, Topic> name2topic = cid2subs.get(clientId);
      if(name2topic == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));
      Topic topic = name2topic.get(durableSubscriberName);
      if(topic == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));

      // The unsubscribe runs while s_subt is locked, and the entry is removed only after it
      // succeeds; empty inner maps are then pruned so s_subt keeps no empty keys.
      unsubscribe(topic, durableSubscriberName);

      name2topic.remove(durableSubscriberName);
      if(name2topic.isEmpty())
        cid2subs.remove(clientId);
      if(cid2subs.isEmpty())
        s_subt.remove(genConn.providerKey);
    }
  } // unsubscribe  

  // unsubscribe a "durable" subscriber
  public synchronized void unsubscribe(Topic topic, String durableSubscriberName)
                            throws JMSException {
    AQjmsAgent        agent = null;
    Connection        db_conn = null;
    AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe", "entry");
    checkSessionStarted();

    // Fetched first for the closed-session check; a null name gives error 116, a null topic 166
    // and a non-topic 126.
    db_conn = getDBConnection();

    if ( durableSubscriberName == null)
      AQjmsError.throwEx(116);


    if ( topic == null )
      AQjmsError.throwEx(166);

    //truncate the durable_subscriber name to 30 characters
    durableSubscriberName = chopit(durableSubscriberName, 30);

    if ( ( ! (topic instanceof AQjmsDestination)) ||
           ( ! ((AQjmsDestination)topic).isTopic() ) )
      AQjmsError.throwInvalidDestEx(126);

    AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe", "subs name:" +
      durableSubscriberName + ", topic name:" + ((AQjmsDestination)topic).getTopicName());

      // In compliant mode the client subscriber mapping is dropped and the database subscriber
      // removed while the map's lock is held, so no other map operation runs between the two
      // steps.
      if (getCompliant())
      {
        AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe",
          "unsubscribe in compliant mode, consult in memeory map " +
          "before remove AQ subscriber.");
        Object  mapLock = AQjmsClientSubscriberMap.getMapLock();
        synchronized(mapLock)
        {
          AQjmsClientSubscriberMap.unsubscribeClientSubscriber(jms_conn.getClientIDForce(), durableSubscriberName);
          try
          { 
            agent = new AQjmsAgent();
            agent.setName(durableSubscriberName);
            removeSubscriber(topic, agent);
          }
          catch (SQLException sql_ex)
          {
            throw new AQjmsException(sql_ex);
          }
        }
      }
      else
      {
        AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe",
          "unsubscribe in old mode, just remove the AQ subscriber.");
        // Old mode has no mapping to update; only the database subscriber is removed, and a
        // SQLException from naming the agent is wrapped.
        try
        { 
          agent = new AQjmsAgent();
          agent.setName(durableSubscriberName);
          removeSubscriber(topic, agent);
        }
        catch (SQLException sql_ex)
        {
          throw new AQjmsException(sql_ex);
        }
      } 
             
       AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe", "exit");
  } // unsubscribe

  // unsubscribe from a remote subscriber
  public synchronized void
  unsubscribe(Topic topic, AQjmsAgent remoteSubscriber) throws JMSException {

    // Checks the session, then validates the remote agent and its address before removing it.
    checkSessionStarted();

    removeRemoteSubscriber(topic, remoteSubscriber);
  }

  // remove a subscriber from the topic
  private synchronized void
  removeSubscriber(Topic topic, AQjmsAgent subscriber) throws JMSException {
    String        t_name = "";
    String        subs_name = "";
    AQOracleAgent agt = null;
    Map           map = null;
    String        subs_addr = null;
    int           subs_prot = 0;
    Connection    db_conn = null;

    AQjmsOracleDebug.trace(3, "AQjmsSession.removeSubscriber", "enter");

    // Fetched first for the closed-session check; null topic gives error 166, non-topic 126, null
    // subscriber 105.
    db_conn = getDBConnection();
    if ( topic == null )
      AQjmsError.throwInvalidDestEx(166);

    if ( ( ! (topic instanceof AQjmsDestination)) ||
           ( ! ((AQjmsDestination)topic).isTopic() ) )
      AQjmsError.throwInvalidDestEx(126);

    if ( subscriber == null )
      AQjmsError.throwEx(105);

    // set the agent
    try {
      t_name = ((AQjmsDestination)topic).getCompleteName();

      subs_name = subscriber.getName();
      subs_addr = subscriber.getAddress();
      subs_prot = subscriber.getProtocol();

      try {
        map   = db_conn.getTypeMap();
      }
      catch (Exception ex) {
        AQjmsError.throwEx(112, ex);
      }


      try {
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex) { AQjmsError.throwEx(146); }

      agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

      // Cached like alts_stmt: reused after clearParameters, prepared from the dbversion text
      // otherwise, and closed and set to null after a SQLException.
      if (rems_stmt != null) rems_stmt.clearParameters();
      else {
        String removeStmtStr = AQjmsInterOp.getRemoveSubStmtByVersion(dbversion);
        AQjmsOracleDebug.trace(5, "AQjmsSession.removeSubscriber",
               "remove_subscriber statement: " + removeStmtStr);

        rems_stmt = db_conn.prepareCall(removeStmtStr);
      }
      rems_stmt.setString(1, t_name);
      rems_stmt.setObject(2, agt, oracle.jdbc.OracleTypes.STRUCT);
      // The third bind, the secure flag 1 or 0, is set only for 9.2-compatible servers, matching
      // the statement text chosen for that version.
      if (is92compatible())
      {
        if (((AQjmsDestination)topic).isSecure())
          rems_stmt.setInt(3, 1);
        else
          rems_stmt.setInt(3, 0);
      }
      rems_stmt.execute();
    }
    catch (SQLException sqlex) {
      try {
        rems_stmt.close();
        rems_stmt = null;
      }
      catch ( Exception ex ){ }
      AQjmsOracleDebug.traceEx(3,
         "AQjmsSession.removeSubscriber", sqlex);
      throw new AQjmsException(sqlex);
    }

    AQjmsOracleDebug.trace(3, "AQjmsSession.removeSubscriber", "exit");

  } // removeSubscriber

  public void run() {
  } // run

  // get the jdbc connection of this session
  public Connection getDBConnection() throws JMSException {
    // Callers that go through here get error 131 on a closed session, except the thread running
    // close.
    checkSessionStarted();
    return db_conn;
  } // getDBConnection

  private Connection getOurDBConnection(){
    // Returns the field without any state check, for cleanup code that must run on a closed
    // session; it is null after localClose.
    return db_conn;
  } // getOurDBConnection

  public Map getTypeMap() throws JMSException {
    Map  type_map = null;
    OracleConnection db_conn = null;

    try
    {
      // A SQLException becomes AQjmsException; a null map is returned as it is and only traced.
      db_conn = (OracleConnection)getDBConnection();
      type_map   = db_conn.getTypeMap();

      if ( type_map != null )
      {
        AQjmsOracleDebug.trace(5, "AQjmsSession.getTypeMap",
          "typemap found");
      }
      else
      {
        AQjmsOracleDebug.trace(5, "AQjmsSession.getTypeMap",
          "typemap NULL");
      }
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3,
        "AQjmsSession.getTypeMap", sql_ex);
      throw new AQjmsException(sql_ex);
    }

    return type_map;
  }

    private void checkSessionStarted() throws JMSException {
        // Example: once close starts on thread T, isSessionClosed is true, T may continue, and any
        // other thread gets error 131.
        if (isSessionClosed() && Thread.currentThread() != closingThread)
            AQjmsError.throwIllegalStateEx(131, null);
    }

    /**
     * Get the connection to which this session belongs.
     * 
     * @return The connection which this session belongs to.
     */
    public AQjmsConnection getJmsConnection() throws JMSException {
        // Returns null after localClose clears the field.
        return jms_conn;
    }

    /**
     * Creates a queue table with the autonomous flag set to false.
     */
    public AQQueueTable createQueueTable(String owner, String name,
        AQQueueTableProperty properties) throws JMSException {
        // Delegates with autonomous false.
        return createQueueTable(owner, name, properties, false);
    }

    /**
     * Creates a table for holding queues.
     * 
     * @param owner The owner of the queue table.
     * @param name String name of the queue table.
     * @param property oracle.AQ.AQQueueTableProperty for this queue table.
     * @param autonomous Passed on to the AQ session when creating the table.
     */
    public synchronized AQQueueTable createQueueTable(String owner,
        String name, AQQueueTableProperty property, boolean autonomous)
        throws JMSException {
        AQOracleSession sess = null;
        AQQueueTable q_table = null;
        Connection db_conn = null;

        db_conn = getDBConnection();

        // get AQSession - don't care about what AQSession creates table
        try {
            // A new AQOracleSession over this session's JDBC connection performs the creation, so
            // it runs on the same database connection as the session.
            sess = new AQOracleSession(db_conn);
            q_table = sess.createQueueTable(owner, name, property, autonomous);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.createQueueTable", aq_ex);
            throw new AQjmsException(aq_ex);
         }
        return q_table;
    }

    /**
     * Returns the specified queue table.
     * 
     * @see oracle.AQ.AQOracleQueue
     * @param owner The user who created the queue table in their schema.
     * @param name The name of the queue table.
     */
    public synchronized AQQueueTable getQueueTable(String owner, String name)
        throws JMSException {
        AQOracleSession sess = null;
        AQQueueTable q_table = null;
        Connection db_conn = null;

        db_conn = getDBConnection();

        // get AQSession - don't care about what AQSession gets table
        try {
            // Looked up through a new AQOracleSession on the same JDBC connection; AQException is
            // traced and wrapped.
            sess = new AQOracleSession(db_conn);
            q_table = sess.getQueueTable(owner, name);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.getQueueTable", aq_ex);
            throw new AQjmsException(aq_ex);
        }
        return q_table;
    }

    /**
     * Creates a queue. Cannot be created in a multi-consumer queue table.
     * 
     * @param queueTable Queue table in which the queue will reside.
     * @param queueName Name for the created queue.
     * @param destinationProperty The properties of the queue (from
     * AQjmsDestinationProperty class in oracle.jms).
     */
    public synchronized Queue createQueue(AQQueueTable queueTable,
        String queueName, AQjmsDestinationProperty destinationProperty)
        throws JMSException {
        // Delegates with autonomous false.
        return createQueue(queueTable, queueName, destinationProperty, false);
    }

    /**
     * Creates a queue. Cannot be created in a multi-consumer queue table.
     * 
     * @param queueTable Queue table in which the queue will reside.
     * @param queueName Name for the created queue.
     * @param destinationProperty The properties of the queue (from
     * AQjmsDestinationProperty class in oracle.jms).
     * @param autonomous Passed on to the AQ session when creating the queue.
     */
    public synchronized Queue createQueue(AQQueueTable queueTable,
        String queueName, AQjmsDestinationProperty destinationProperty,
        boolean autonomous) throws JMSException {
        AQOracleSession sess = null;
        AQOracleQueue aq_queue = null;
        Queue jms_queue = null;
        Connection db_conn = null;
        AQjmsDestinationProperty curr_dest_property = null;

        // Checks in order: session open, property given (121), table given (187), table not
        // multi-consumer (144).
        db_conn = getDBConnection();

        // check whether properties are specified
        if (destinationProperty == null)
            AQjmsError.throwEx(121);

        if (queueTable == null)
            AQjmsError.throwEx(187);

        // check queue table parameter
        try {
            if (((AQOracleQueueTable) queueTable).isMulticonsumerEnabled())
                AQjmsError.throwEx(144);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.createQueue", aq_ex);
            throw new AQjmsException(aq_ex);
        }

        // get AQSession -- don't care what AQSession create queue is in
        try {
            // The AQ queue and AQ session are closed in finally whether or not the destination was
            // built, and close failures are ignored.
            sess = new AQOracleSession(db_conn);
            aq_queue = (AQOracleQueue) sess.createQueue(queueTable, queueName,
                destinationProperty, autonomous);
            curr_dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));

            // Security comes from the table's isSecure() here, not from the queue as in getQueue.
            jms_queue = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), AQjmsConstants.QUEUE, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), curr_dest_property, aq_queue
                    .getQueueTableName(), queueTable.isSecure());
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.createQueue", aq_ex);
            throw new AQjmsException(aq_ex);
         } finally {
            // close the unused Oracle sessions
            try {
                if (aq_queue != null)
                    aq_queue.close();
            } catch (Throwable a_ex) {}
            try {
                if (sess != null)
                    sess.close();
            } catch (Throwable a_ex) {}
        }

        return jms_queue;
    }

    /**
     * Creates a topic in a multi-consumer queue table.
     * 
     * @param queueTable Queue table in which the topic will reside.
     * @param topicName Name for the created topic.
     * @param destinationProperty The properties of the topic (from
     * AQjmsDestinationProperty class in oracle.jms).
     */
    public Topic createTopic(AQQueueTable queueTable, String topicName,
        AQjmsDestinationProperty destinationProperty) throws JMSException {
        // Delegates with autonomous false.
        return createTopic(queueTable, topicName, destinationProperty, false);
    }

    /**
     * Creates a topic in a multi-consumer queue table.
     * 
     * @param queueTable Queue table in which the topic will reside.
     * @param topicName Name for the created topic.
     * @param destinationProperty The properties of the topic (from
     * AQjmsDestinationProperty class in oracle.jms).
     * @param autonomous Passed on to the AQ session when creating the topic.
     */
    public synchronized Topic createTopic(AQQueueTable queueTable,
        String topicName, AQjmsDestinationProperty destinationProperty,
        boolean autonomous) throws JMSException {
        AQOracleSession sess = null;
        AQOracleQueue aq_queue = null;
        Topic jms_topic = null;
        Connection db_conn = null;
        AQjmsDestinationProperty curr_dest_property = null;

        // Checks in order: session open, table given (187), property given (121), queue type not 1
        // (151), multi-consumer table (142).
        db_conn = getDBConnection();

        if (queueTable == null)
            AQjmsError.throwEx(187);
        
        if (destinationProperty == null)
            AQjmsError.throwEx(121);

        // exception queues and single-consumer queue tables cannot hold topics
        try {
            if (destinationProperty.getQueueType() == 1)
                AQjmsError.throwEx(151);

            if (!((AQOracleQueueTable) queueTable).isMulticonsumerEnabled())
                AQjmsError.throwEx(142);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(5,
                "AQjmsSession.createTopic", aq_ex);
            throw new AQjmsException(aq_ex);
        }

        try {
            sess = new AQOracleSession(db_conn);
        
            aq_queue = (AQOracleQueue) sess.createQueue(queueTable, topicName,
                destinationProperty, autonomous);
            
            AQjmsOracleDebug.trace(5,
                "AQjmsSession.createTopic", "Queue table: "
                    + aq_queue.getQueueTableName());
            curr_dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));
            jms_topic = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), AQjmsConstants.TOPIC, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), curr_dest_property, aq_queue
                    .getQueueTableName(), queueTable.isSecure());
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(5,
                "AQjmsSession.createTopic", aq_ex);
            throw new AQjmsException(aq_ex);
         } finally {
            // close the unused Oracle sessions
            try {
                if (aq_queue != null)
                    aq_queue.close();
            } catch (Throwable a_ex) {}
            try {
                if (sess != null)
                    sess.close();
            } catch (Throwable a_ex) {}
        }

        return jms_topic;
    }

    /**
     * Returns the specified queue. Fails if the queue lives in a
     * multi-consumer queue table and is not an exception queue.
     * 
     * @see oracle.AQ.AQOracleQueue
     * @param owner The owner of the queue.
     * @param name The name of the queue.
     */
    public synchronized Queue getQueue(String owner, String name)
        throws JMSException {
        AQjmsOracleDebug.trace(3,
            "AQjmsSession.getQueue IN", " owner: " + owner + ", name: " + name);
        AQOracleSession sess = null;
        AQOracleQueue aq_queue = null;
        Queue jms_queue = null;
        AQjmsDestinationProperty dest_property = null;
        Connection db_conn = null;
        AQOracleQueueTable q_table = null;

        // The queue is looked up through a temporary AQ session, wrapped as a QUEUE destination,
        // and then its queue table is loaded to validate it.
        db_conn = getDBConnection();

        try {
            sess = new AQOracleSession(db_conn);
            AQjmsOracleDebug.trace(5,
                "AQjmsSession.getQueue", "created AQOracleSession");
            aq_queue = (AQOracleQueue) sess.getQueue(owner, name);
            AQjmsOracleDebug.trace(5,
                "AQjmsSession.getQueue",
                "finish AQOracleSession.getQueue()");
            dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));
            jms_queue = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), AQjmsConstants.QUEUE, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), dest_property, aq_queue
                    .getQueueTableName(), aq_queue.isSecure());

            q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());

            // A queue in a multi-consumer table is refused with error 130 unless its queue type is
            // 1; the destination built above is then discarded.
            if (q_table.isMulticonsumerEnabled()
                && dest_property.getQueueType() != 1)
                AQjmsError.throwEx(130);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(5,
                "AQjmsSession.getQueue", aq_ex);
            throw new AQjmsException(aq_ex);
        } finally {
            // close the unused Oracle sessions
            try {
                if (aq_queue != null)
                    aq_queue.close();
            } catch (Throwable a_ex) {}
            try {
                if (sess != null)
                    sess.close();
            } catch (Throwable a_ex) {}
            // getQueueTable opens its own AQ session, so that session is closed separately here.
            try {
                if (q_table != null)
                    q_table.getAQSession().close();
            } catch (Throwable a_ex) {}
        }
        AQjmsOracleDebug.trace(3,
            "AQjmsSession.getQueue EXIT", "");
        return jms_queue;
    }

    public Destination getJmsDestination(AQOracleQueue aq_queue)
        throws JMSException {
        Destination jms_dest = null;
        AQjmsDestinationProperty dest_property = null;
        Connection db_conn       = null;
        String ptype             = null;
        // Fetched only for the closed-session check. Queues whose payload is not one of the six
        // SYS.AQ$_JMS_* types give null.
        db_conn = getDBConnection();

        try {
            // only queues with a JMS payload type map to a JMS destination
            ptype = aq_queue.getObjectPayloadType();
            if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE")
                || ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE")
                || ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE")
                || ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE")
                || ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE")
                || ptype
                    .equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE")) {

                AQjmsOracleDebug.trace(5,
                    "AQjmsSession.getJmsDestination",
                    "before newAQjmsDestProp");
                dest_property = new AQjmsDestinationProperty(aq_queue
                    .getProperty(true));
                // Multi-consumer queues become kind TOPIC unless their queue type is 1;
                // single-consumer and type-1 queues become kind QUEUE.
                if (aq_queue.isMultiConsumer()
                    && dest_property.getQueueType() != 1) {
                    jms_dest = new AQjmsDestination(aq_queue.getOwner(),
                        aq_queue.getName(), AQjmsConstants.TOPIC, aq_queue
                            .getPayloadType(), aq_queue
                            .getObjectPayloadType(), dest_property, aq_queue
                            .getQueueTableName(), aq_queue.isSecure());
                } else {
                    jms_dest = new AQjmsDestination(aq_queue.getOwner(),
                        aq_queue.getName(), AQjmsConstants.QUEUE, aq_queue
                            .getPayloadType(), aq_queue
                            .getObjectPayloadType(), dest_property, aq_queue
                            .getQueueTableName(), aq_queue.isSecure());
                }
            } else {
                // non-JMS queues yield no destination
                jms_dest = null;
            }
            return jms_dest;
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(5,
                "AQjmsSession.geJmsDestination", aq_ex);
            throw new AQjmsException(aq_ex);
        }
    }

    /**
     * Returns the specified topic. Fails if the topic's queue table is not
     * multi-consumer enabled.
     * 
     * @see oracle.AQ.AQOracleQueue
     * @param owner The owner of the topic.
     * @param name The name of the topic.
     */
    public synchronized Topic getTopic(String owner, String name)
        throws JMSException {
        AQOracleSession sess = null;
        AQOracleQueue aq_queue = null;
        Topic jms_topic = null;
        AQjmsDestinationProperty dest_property = null;
        Connection db_conn = null;
        AQOracleQueueTable q_table = null;

        db_conn = getDBConnection();

        try {
            sess = new AQOracleSession(db_conn);
            // Unlike getQueue, any queue in a multi-consumer table is returned here as TOPIC,
            // whatever its queue type.
            aq_queue = (AQOracleQueue) sess.getQueue(owner, name);
            dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));
            jms_topic = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), AQjmsConstants.TOPIC, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), dest_property, aq_queue
                    .getQueueTableName(), aq_queue.isSecure());

            q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());

            // The destination is built first and then discarded with error 142 when the table is
            // single-consumer.
            if (!q_table.isMulticonsumerEnabled())
                AQjmsError.throwEx(142);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(5,
                "AQjmsSession.getTopic", aq_ex);
            throw new AQjmsException(aq_ex);
        } finally {
            try {
                if (aq_queue != null)
                    aq_queue.close();
            } catch (Throwable a_ex) {}
            try {
                // close the unused Oracle session
                if (sess != null)
                    sess.close();
            } catch (Throwable a_ex) {}
            try {
                if (q_table != null)
                    q_table.getAQSession().close();
            } catch (Throwable a_ex) {}
        }
        return jms_topic;
    }

    boolean isSessionClosed() throws JMSException {

        boolean closed = false;

        // if the object is closed, the session is closed too
        if (isClosed()) return true;

        /*
         * Session will no longer work if the jms_conn for this session has
         * been set null. Also, session will no longer work if its own
         * database connection has been closed.
         */
        synchronized (m_consync) {
            // Once the session is found closed, jms_conn is set to null, so later calls answer
            // closed without touching the database connection. A null db_conn counts as open.
            if (jms_conn == null) {
                closed = true;
            } else {
                if (db_conn != null) {
                    try {
                        if (!db_conn.isClosed())
                            closed = false;
                        else {
                            closed = true;
                        }
                    } catch (Exception ex) {
                        // checking if db_conn.isClosed threw an exception,
                        // so something must be wrong with it. Count session
                        // closed.
                        closed = true;
                    }
                } else {
                    // no database connection yet
                    closed = false;
                }

                if (closed)
                    jms_conn = null;
            }
        }

        return closed;
    }

    /*
     * Interval used by sessions, consumers, and producers to determine how
     * often they check for closing.
     */
    int getCloseCheckInterval() {
        return cl_check_interval;
    }

    /**
     * Set how often sessions, consumers, and producers check for closing.
     * 
     * @param interval Time between each check for closing; must be at least 1.
     */
    public synchronized void setCloseCheckInterval(int interval)
        throws JMSException {
        // Values below 1 are refused with error 123 quoting the minimum 1; for example 0 throws
        // and keeps the old interval.
        if (interval >= 1)
            cl_check_interval = interval;
        else
            AQjmsError.throwEx(123, Integer
                .toString(1));
    }

    public void grantSystemPrivilege(String priv, String grantee,
        boolean admin_option) throws JMSException {

        AQOracleSession sess = null;
        Connection db_conn = null;
        db_conn = getDBConnection();

        try {
            // The AQ session is closed only on success; an AQException is traced and wrapped.
            sess = new AQOracleSession(db_conn);
            AQOracleAdmin.grantSystemPrivilege(sess, priv, grantee,
                admin_option);
            sess.close();
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.grantSystemPrivilege", aq_ex);
            throw new AQjmsException(aq_ex);
         }

    }

    public void revokeSystemPrivilege(String priv, String revokee)
        throws JMSException {
        AQOracleSession sess = null;
        Connection db_conn = null;
        db_conn = getDBConnection();

        try {
            // Same pattern as grantSystemPrivilege: the AQ session is closed only on success and
            // an AQException is wrapped.
            sess = new AQOracleSession(db_conn);
            AQOracleAdmin.revokeSystemPrivilege(sess, priv, revokee);
            sess.close();
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.revokeSystemPrivilege", aq_ex);
            throw new AQjmsException(aq_ex);
         }

    }

    public void createAQAgent(String agent_name) throws JMSException {

        AQjmsOracleDebug.trace(4,
            "AQjmsSession.createAQAgent-1", "entry");
        // Delegates with HTTP and SMTP disabled and no certificate location.
        createAQAgent(agent_name, false, false, null);
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.createAQAgent-1", "exit");
    }

    public void createAQAgent(String agentName, boolean enableHttpFlag,
        boolean enableSmtpFlag, String certificate_location)
        throws JMSException {
        CallableStatement ag_stmt = null;
        Connection db_conn = null;
        String http_flag = "false";
        String smtp_flag = "false";

        AQjmsOracleDebug.trace(4,
            "AQjmsSession.createAQAgent-2", "entry");
        if (agentName == null)
            AQjmsError.throwEx(229, "agentName");

        // The two flags are written into the PL/SQL text as true or false literals; only the name
        // and the certificate location are bound, and the location may be null.
        if (enableHttpFlag)
            http_flag = "true";
        if (enableSmtpFlag)
            smtp_flag = "true";

        try {
            db_conn = getDBConnection();
            ag_stmt = db_conn
                .prepareCall("begin dbms_aqadm.create_aq_agent"
                    + "(agent_name=> ?, certificate_location => ?, enable_http => "
                    + http_flag + ", enable_smtp => " + smtp_flag
                    + "); end;");
            ag_stmt.setString(1, agentName);
            ag_stmt.setString(2, certificate_location);

            ag_stmt.execute();

            try {
                // The statement is closed after success and after a SQLException, with close
                // errors ignored.
                ag_stmt.close();
            } catch (Exception ex) {}
        } catch (SQLException sqlex) {
            try {
                ag_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.createAQAgent-2", "exit");

    }

    public void alterAQAgent(String agentName, boolean enableHttpFlag,
        boolean enableSmtpFlag, String certificate_location)
        throws JMSException {
        CallableStatement ag_stmt = null;
        Connection db_conn = null;
        String http_flag = "false";
        String smtp_flag = "false";
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.alterAQAgent", "entry");
        if (agentName == null)
            AQjmsError.throwEx(229, "agentName");

        // Same text-building rule as createAQAgent: the flags become literals, the name and
        // certificate location are bound.
        if (enableHttpFlag)
            http_flag = "true";
        if (enableSmtpFlag)
            smtp_flag = "true";

        try {
            db_conn = getDBConnection();
            ag_stmt = db_conn
                .prepareCall("begin dbms_aqadm.alter_aq_agent"
                    + "(agent_name=> ?, certificate_location => ?, enable_http => "
                    + http_flag + ", enable_smtp => " + smtp_flag
                    + "); end;");
            ag_stmt.setString(1, agentName);
            ag_stmt.setString(2, certificate_location);

            ag_stmt.execute();

            try {
                ag_stmt.close();
            } catch (Exception ex) {}
        } catch (SQLException sqlex) {
            try {
                ag_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.alterAQAgent", "exit");
    }

    public void dropAQAgent(String agent_name) throws JMSException {
        CallableStatement ag_stmt = null;
        Connection db_conn = null;
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.dropAQAgent", "entry");
        // A null name fails with error 229 naming agentName.
        if (agent_name == null)
            AQjmsError.throwEx(229, "agentName");

        try {
            db_conn = getDBConnection();
            ag_stmt = db_conn.prepareCall("begin dbms_aqadm.drop_aq_agent"
                + "(agent_name=> ? ); end;");
            ag_stmt.setString(1, agent_name);

            ag_stmt.execute();

            try {
                ag_stmt.close();
            } catch (Exception ex) {}
        } catch (SQLException sqlex) {
            try {
                ag_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.dropAQAgent", "exit");
    }

    public void enableDBAccess(String agent_name, String dbUserName)
        throws JMSException {
        CallableStatement ed_stmt = null;
        Connection db_conn = null;
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.enableDBAccess", "entry");
        // Both arguments are required; each missing one is reported by error 229 with its
        // parameter name.
        if (agent_name == null)
            AQjmsError.throwEx(229, "agentName");

        if (dbUserName == null)
            AQjmsError.throwEx(229, "dbUserName");

        try {
            db_conn = getDBConnection();
            ed_stmt = db_conn.prepareCall("begin dbms_aqadm.enable_db_access"
                + "(agent_name=> ?, db_username => ? ); end;");
            ed_stmt.setString(1, agent_name);
            ed_stmt.setString(2, dbUserName);

            ed_stmt.execute();

            try {
                ed_stmt.close();
            } catch (Exception ex) {}
        } catch (SQLException sqlex) {
            try {
                ed_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.enableDBAccess", "exit");
    }

    public void disableDBAccess(String agent_name, String dbUserName)
        throws JMSException {
        CallableStatement ed_stmt = null;
        Connection db_conn = null;
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.disableDBAccess", "entry");
        if (agent_name == null)
            AQjmsError.throwEx(229, "agentName");

        if (dbUserName == null)
            AQjmsError.throwEx(229, "dbUserName");

        try {
            db_conn = getDBConnection();
            ed_stmt = db_conn.prepareCall("begin dbms_aqadm.disable_db_access"
                + "(agent_name=> ?, db_username => ? ); end;");
            ed_stmt.setString(1, agent_name);
            ed_stmt.setString(2, dbUserName);

            ed_stmt.execute();

            try {
                ed_stmt.close();
            } catch (Exception ex) {}
        } catch (SQLException sqlex) {
            try {
                ed_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.disableDBAccess", "exit");
    }


  public boolean isDeqStmtCachingEnabled()
  {
    return cache_deq_stmt;
  }

  public void setDeqStmtCachingFlag (boolean value)
  {
    // Only stores the flag; no statement is prepared or dropped here.
    cache_deq_stmt = value;
  }

/**
 * Bind an agent described by <code>AQjmsAgent</code> with the given
 * certificate location, using <code>dbms_aq.bind_agent</code>.
 * 
**/
  public void 
  bindAgent(AQjmsAgent agent, String certificate) throws JMSException
  {
      Connection db_conn = null;
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;

      // Fetched first, so a closed session fails before the null-agent check (105).
      db_conn = getDBConnection();
      if (agent == null)
        AQjmsError.throwEx(105);
      try
      {
        subs_name = agent.getName();
        subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();

        try
        {
          map = db_conn.getTypeMap();
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(112, ex);
        }

        try
        {
          map.put("SYS.AQ$_AGENT",
                  Class.forName("oracle.AQ.AQOracleAgent"));
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(146, ex);
        }

        agt = new AQOracleAgent(subs_name,subs_addr, subs_prot);

        // The bind_agent text is fixed, not version-dependent; the statement is cached in
        // bind_stmt and reset after a failure.
        if (bind_stmt != null)
          bind_stmt.clearParameters();
        else 
          bind_stmt = 
            db_conn.prepareCall(
              "begin dbms_aq.bind_agent(agent=>?, certificate_location=>?); end;");

        bind_stmt.setObject(1, agt, Types.STRUCT);
        bind_stmt.setString(2, certificate);
        bind_stmt.execute();
      } 
      catch(SQLException sqlex)
      {
        try
        {
          bind_stmt.close();
        } catch(Exception ex) {}   // Best effort 
        bind_stmt = null;

        throw new AQjmsException(sqlex);
      }
  }


/**
 * Unbind an agent described by <code>AQjmsAgent</code>, using
 * <code>dbms_aq.unbind_agent</code>.
 * 
**/
  public void 
  unbindAgent(AQjmsAgent agent) throws JMSException
  {
      Connection db_conn = null;
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;

      db_conn = getDBConnection();
      if (agent == null)
        AQjmsError.throwEx(105);
      try
      {
        subs_name = agent.getName();
        subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();

        try
        {
          map = db_conn.getTypeMap();
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(112, ex);
        }

        try
        {
          map.put("SYS.AQ$_AGENT",
                  Class.forName("oracle.AQ.AQOracleAgent"));
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(146, ex);
        }

        agt = new AQOracleAgent(subs_name,subs_addr, subs_prot);

        // The unbind_agent text is fixed; the statement is cached in ubnd_stmt and reset after a
        // failure.
        if (ubnd_stmt != null)
          ubnd_stmt.clearParameters();
        else 
          ubnd_stmt = 
            db_conn.prepareCall(
              "begin dbms_aq.unbind_agent(agent=>?); end;");

        ubnd_stmt.setObject(1, agt, Types.STRUCT);
        ubnd_stmt.execute();
      } 
      catch(SQLException sqlex)
      {
        try
        {
          ubnd_stmt.close();
        } catch(Exception ex) {}   // Best effort 
        ubnd_stmt = null;

        throw new AQjmsException(sqlex);
      }
  }


  OracleCallableStatement getTextStmt() throws SQLException
  {

    // The first call prepares the dbversion-specific text; later calls return the same statement
    // with parameters cleared, so callers bind all parameters on every use. A failing prepare
    // leaves the field null and the next call tries again.
    if(st_text == null)
    {
      String textStmtStr =
                AQjmsInterOp.getEnquTextMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getTextStmt", "enqueue_text statement: "
                                                          + textStmtStr);

      st_text = (OracleCallableStatement)   
                  db_conn.prepareCall(textStmtStr);
    }
    else
    {
      st_text.clearParameters();
    }

    return st_text;
  }


  OracleCallableStatement getMapStmt() throws SQLException
  {
    // Same lazy pattern as getTextStmt, for map messages.
    if(st_map == null)
    {
      String mapStmtStr =
                AQjmsInterOp.getEnquMapMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getMapStmt", "enqueue_map statement: " 
                                                         + mapStmtStr);

      st_map = (OracleCallableStatement)   
                 db_conn.prepareCall(mapStmtStr);
    }
    else
    {
      st_map.clearParameters();
    }

    return st_map;
  }


  OracleCallableStatement getStreamStmt() throws SQLException
  {
    if(st_stream == null)
    {
      String streamStmtStr =                 
               AQjmsInterOp.getEnquStreamMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getStreamStmt", "enqueue_stream statement: "
                                                            + streamStmtStr);

      st_stream = (OracleCallableStatement)   
                    db_conn.prepareCall(streamStmtStr);
    }
    else
    {
      st_stream.clearParameters();
    }

    return st_stream;
  }


  OracleCallableStatement getBytesStmt() throws SQLException
  {
    if(st_bytes == null)
    {
      String bytesStmtStr =
               AQjmsInterOp.getEnquBytesMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getBytesStmt", "enqueue_bytes statement: " 
                                                           + bytesStmtStr);

      st_bytes = (OracleCallableStatement)   
                    db_conn.prepareCall(bytesStmtStr);
    }
    else
    {
      st_bytes.clearParameters();
    }

    return st_bytes;
  }


  OracleCallableStatement getObjectStmt() throws SQLException
  {
    if(st_object == null)
    {
      String objectStmtStr =
               AQjmsInterOp.getEnquObjectMsgStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getObjectStmt", "enqueue_object statement: " 
                                                            + objectStmtStr);

      st_object = (OracleCallableStatement)   
                    db_conn.prepareCall(objectStmtStr);
    }
    else
    {
      st_object.clearParameters();
    }

    return st_object;
  }

  OracleCallableStatement getAdtStmt() throws SQLException
  {
    // Same lazy pattern for ADT payloads; the text comes from AQjmsInterOp by dbversion.
    if(st_adt == null)
    {
      String adtStmtStr = AQjmsInterOp.getEnquAdtStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getAdtStmt", "enqueue_adt statement: "
                                                         + adtStmtStr);

      st_adt = (OracleCallableStatement)   
                 db_conn.prepareCall(adtStmtStr);
    }
    else
    {
      st_adt.clearParameters();
    }
    return st_adt;
  }

  OracleCallableStatement getAdtNoRecplStmt() throws SQLException
  {
    // Same lazy pattern for the second ADT enqueue text, kept in its own field.
    if(st_adt_rep == null)
    {
      String adtRepStmtStr = 
               AQjmsInterOp.getEnquAdtNoRecplStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getAdtNoRecplStmt", 
                             "enqueue_adt_norecpl statement: " + adtRepStmtStr);

      st_adt_rep = (OracleCallableStatement)   
                     db_conn.prepareCall(adtRepStmtStr);
    }
    else
    {
      st_adt_rep.clearParameters();
    }
    return st_adt_rep;
  }

  OracleCallableStatement getEnqueueStmt(Message message) throws SQLException
  {
    // Dispatches on the message class. Any other class, such as AQjmsAdtMessage or a header-only
    // message, gets null.
    if (message instanceof AQjmsTextMessage)
      return getTextStmt();
    else if (message instanceof AQjmsBytesMessage)
      return getBytesStmt();
    else if (message instanceof AQjmsStreamMessage)
      return getStreamStmt();
    else if (message instanceof AQjmsMapMessage)
      return getMapStmt();
    else if (message instanceof AQjmsObjectMessage)
      return getObjectStmt();
    else
      return null;
  }

  OracleCallableStatement getDequeueStmt() throws SQLException
  {
    // Same lazy pattern for the single-message dequeue text.
    if(deq_stmt == null)
    {
      String dequStmtStr = AQjmsInterOp.getDequeueStmtByVersion(dbversion);

      AQjmsOracleDebug.trace(5, "AQjmsSession.getDequeueStmt", "dequeue statement: "
                                                            + dequStmtStr);

      deq_stmt = (OracleCallableStatement)   
                  db_conn.prepareCall(dequStmtStr);
    }
    else
    {
      deq_stmt.clearParameters();
    }

    return deq_stmt;
  }

  OracleCallableStatement getArrayEnqueueStmt(String qtabletype) throws SQLException
  {
     // Picks one of six cached statements by queue table payload type, ignoring case; each calls
     // the matching dbms_aqjms_internal procedure with the same eleven named parameters. An
     // unknown type returns null and prepares nothing.
     if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
     {
        if(st_array_enqueue == null)
        {
          st_array_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_enqueue.clearParameters();

        return st_array_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
     {
        if(st_array_text_enqueue == null)
        {
           st_array_text_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_text_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_text_enqueue.clearParameters();

        return st_array_text_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
     {
        if(st_array_bytes_enqueue == null)
        {

           st_array_bytes_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_bytes_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_bytes_enqueue.clearParameters();

        return st_array_bytes_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
     {
        if(st_array_stream_enqueue == null)
        {
           st_array_stream_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_stream_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_stream_enqueue.clearParameters();

        return st_array_stream_enqueue;
     }
    
    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
     {
        if(st_array_map_enqueue == null)
        {
           st_array_map_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_map_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_map_enqueue.clearParameters();

        return st_array_map_enqueue;
     }

    else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
     {
        if(st_array_object_enqueue == null)
        {
           st_array_object_enqueue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_enqueue_object_messages(" +
                            " queue_name => ?," + " messages => ?," +
                            " num_messages => ?," + " message_props => ?," +
                            " visibility => ?," + " relative_msgid => ?," +
                            " sequence_deviation => ?," + " transformation => ?," +
                            " msgids => ?," + " errors => ?," + " num_enqueued => ?" + " ); end; ");
        }
        else
             st_array_object_enqueue.clearParameters();

        return st_array_object_enqueue;
     }

     else
         return (OracleCallableStatement) null;
  }

  OracleCallableStatement getArrayDequeueStmt(String qtabletype) throws SQLException
  {
     // Same selection as getArrayEnqueueStmt for dequeue; each procedure takes the same fifteen
     // named parameters, and an unknown type returns null.
     if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
     {
        if(st_array_dequeue == null)
        {
          st_array_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_dequeue.clearParameters();

        return st_array_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
     {
        if(st_array_text_dequeue == null)
        {
          st_array_text_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_text_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_text_dequeue.clearParameters();

        return st_array_text_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
     {
        if(st_array_bytes_dequeue == null)
        {
          st_array_bytes_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_bytes_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_bytes_dequeue.clearParameters();

        return st_array_bytes_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
     {
        if(st_array_stream_dequeue == null)
        {
          st_array_stream_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_stream_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_stream_dequeue.clearParameters();

        return st_array_stream_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
     {
        if(st_array_map_dequeue == null)
        {
          st_array_map_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_map_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_map_dequeue.clearParameters();

        return st_array_map_dequeue;
     }

     else if (qtabletype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
     {
        if(st_array_object_dequeue == null)
        {
          st_array_object_dequeue = (OracleCallableStatement) db_conn.prepareCall(
                            "begin dbms_aqjms_internal.aq$_jms_dequeue_object_messages(" +
                            " queue_name => ?," + " num_messages => ?," +
                            " consumer_name => ?," + " dequeue_mode => ?," +
                            " navigation => ?," + " visibility => ?," +
                            " wait => ?," + " correlation => ?," +
                            " deq_condition => ?," + " signature => ?,"  +
                            " transformation => ?," + " message_props => ?," +
                            " messages => ?," + " msgids => ?," + " num_dequeued => ?" + " ); end; ");
        }
        else
             st_array_object_dequeue.clearParameters();

        return st_array_object_dequeue;
     }

     else
         return (OracleCallableStatement) null;
  }

/***********************************************************************
 * Destroy the callable statement
 ***********************************************************************/

  void destroyStmt(OracleCallableStatement stmt)
  {
    // Only statements held in one of the cache fields are closed, matched by identity; the field
    // is set to null first, so a later getter prepares a new one. A statement found in no field is
    // left open and unchanged.
    if(stmt == null)
      return;

    boolean del = false;
    
    if(stmt == st_text)
    {
      st_text = null;
      del = true;
    }
    else if(stmt == st_map)
    {
      st_map = null;
      del = true;
    }
    else if(stmt == st_bytes)
    {
      st_bytes = null;
      del = true;
    }
    else if(stmt == st_stream)
    {
      st_stream = null;
      del = true;
    }
    else if(stmt == st_object)
    {
      st_object = null;
      del = true;
    }
    else if(stmt == st_adt)
    {
      st_adt = null;
      del = true;
    }
    else if(stmt == st_adt_rep)
    {
      st_adt_rep = null;
      del = true;
    }
    else if(stmt == deq_stmt)
    {
      deq_stmt = null;
      del = true;
    }

    else if(stmt == st_array_enqueue)
    {
      st_array_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_text_enqueue)
    {
      st_array_text_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_bytes_enqueue)
    {
      st_array_bytes_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_stream_enqueue)
    {
      st_array_stream_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_map_enqueue)
    {
      st_array_map_enqueue = null;
      del = true;
    }
    else if(stmt == st_array_object_enqueue)
    {
      st_array_object_enqueue = null;
      del = true;
    }

    else if(stmt == st_array_dequeue)
    {
      st_array_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_text_dequeue)
    {
      st_array_text_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_bytes_dequeue)
    {
      st_array_bytes_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_stream_dequeue)
    {
      st_array_stream_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_map_dequeue)
    {
      st_array_map_dequeue = null;
      del = true;
    }
    else if(stmt == st_array_object_dequeue)
    {
      st_array_object_dequeue = null;
      del = true;
    }

    // Close errors are swallowed, so callers such as localClose go on with the next statement.
    if(del == true)
    {
      try
      {
        stmt.close();
      }
      catch(Throwable t)
        {}       // Ignore errors on close
    }
  }
  
  /**
   * returns DB (driver specific) handles associated with this session
   * 
   * @return oci_handles
   * @throws JMSException
   */
  protected long[] getOCIHandles() throws JMSException
  {
    // OCI handles are only used with the OCI driver and native AQ enabled
    String drv = getDriver();
    // Returns null and leaves oci_aq_cntxt at 0 unless the driver is oci8 or oci, OCI AQ is
    // enabled in AQDriverManager and OCI_NATIVE_PATH is set.
    if (!((drv.equalsIgnoreCase("oci8") || drv.equalsIgnoreCase("oci")) &&
        AQDriverManager.isOciAQEnabled() &&
        AQjmsConstants.OCI_NATIVE_PATH))
      return null;
    Properties prop = new Properties();
    Connection db_conn = getOurDBConnection() ;
    
    try {
      // load the library only once
      if (!loaded_library)
      {
        // explicit load of the oci library
        String osName = AQjmsUtil.getSystemProperty("os.name");
        // The library is loaded at most once per JVM through the static flag. Only an os.name
        // starting with WINDOWS, equal to OpenVMS or starting with MAC OS yields a library name;
        // elsewhere nothing is loaded and the flag stays false.
        String libName  = null;
        if (osName.toUpperCase().startsWith("WINDOWS"))
        {
          libName = "oci";
        }
        else if (osName.equalsIgnoreCase("OpenVMS"))
        {
          libName = "libclntsh";
        }
        else if (osName.toUpperCase().startsWith("MAC OS"))
        {
          libName = "clntsh";
        }
        
        if (libName != null)
        {
          final String finalLibName = libName;
          // Loaded inside doPrivileged so that the permission check covers this code's protection
          // domain rather than its callers'.
          AccessController.doPrivileged(new PrivilegedAction()
          {
            public Object run()
            {
              System.loadLibrary(finalLibName);
              return null;
             }
          });
          loaded_library = true;
        }
      }
    }
    catch (Exception ex) 
    {
      // Load failures, Exceptions and Errors alike, are only traced; the handle lookup below still
      // runs.
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.loadLibrary excp:",ex);
    }
    
    catch (Error err) 
    {
      AQjmsOracleDebug.traceErr(3, "AQjmsSession.loadLibrary error:",err);
    }

    // fetch the OCI related internal handles from the OracleConnection
     try
    {
       // The internal connection reports its native handles as string properties; failure to get
       // them is error 122.
       prop = 
        ((oracle.jdbc.internal.OracleConnection)db_conn).getOCIHandles();
    }
    catch (Exception e) { AQjmsError.throwEx(122, 
                           "Properties Not Found", e); }
    AQjmsOracleDebug.trace(5, "AQjmsSession.getOCIHandles():",
                           "Got DBAccess properties ");

    // if the handles have not changed since last time, then just
    // return the same values
    long h0 = Long.parseLong(prop.getProperty("OCIEnvHandle"));
    // Unchanged handles return the cached array without initialising the context again; a change
    // frees the old context before the new handles are stored.
    long h1 = Long.parseLong(prop.getProperty("OCIErrHandle"));
    long h2 = Long.parseLong(prop.getProperty("OCISvcCtxHandle"));
    if ((h0 == oci_handles[0]) && 
        (h1 == oci_handles[1]) &&
        (h2 == oci_handles[2]))
      return(oci_handles);

    // something changed; free last handles
    freeOCIHandles();

    
    oci_handles[0] = h0;
    oci_handles[1] = h1;
    oci_handles[2] = h2;

    AQjmsOracleDebug.trace(3, "AQjmsSession.getOCIHandles():",
                           "(Re)got oci handles ");
    
    // derive a thread id from the current thread's name
    int tid = 0;
    // The thread id comes from the default thread name pattern: Thread-12 gives substring(7) = 12.
    // Any other name, such as main, fails to parse and the id stays 0.
    String tname = Thread.currentThread().getName();
    try
    {
      AQjmsOracleDebug.println("Tname.substring:" + tname.substring(7) + "::");
      tid = Integer.parseInt(tname.substring(7));
    }
    catch (Exception ex) { }

    // initialize the OCI context for dequeue using these handles
    try
    {
      // The returned pointer becomes oci_aq_cntxt, which hasOciAQContext then reports as true; a
      // failure is reported as error 122.
      oci_aq_cntxt = ociinit(oci_handles,
                             AQjmsOracleDebug.getTraceLevel(),
                             tid,
                             toUseTempLobs(),
                             dbversion,
                             db_max_bytes,
                             getClientRatio());
    }
    catch (Exception e)
    { AQjmsError.throwEx(122, "OCI Init failed!", e); }

    AQjmsOracleDebug.trace(3, "AQjmsSession.getOCIHandles():",
                           "(Re)initialized AQ context");

    return(oci_handles);
  }
  
  // set the multi-retry flag for the dequeues in topic or unspecified
  // sessions
private void setMultiRetry() throws JMSException
  {
    // Runs only for TOPIC and UNIFIED sessions, and only if the database supports generic messages.
    // SQL failures are rethrown as AQjmsException, while failures on close are ignored.
    if ((sess_type == AQjmsConstants.TOPIC ||
         sess_type == AQjmsConstants.UNIFIED) && hasGenMsgSupport())
    {
      // Only TOPIC and UNIFIED sessions on servers with generic message support make the call; the
      // statement is closed in finally.
      CallableStatement stmt = null;
      try
      {
        String text = "{call dbms_aqin.set_multi_retry(TRUE)}";
        stmt = db_conn.prepareCall(text);
        stmt.execute(text);
        
        AQjmsOracleDebug.trace(3, "AQjmsSession.setMultiRetry",
                               "setting the multi_retry flag to true");
      }
      catch (SQLException sql_ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsSession.setMultiRetry",
                                 sql_ex);
        throw new AQjmsException(sql_ex);
        
      }
      finally {
        try {
          if (stmt != null)
            stmt.close() ;
          } // try
          catch (Throwable t) {} ;
      }
    }
  }
  
  // Enable Event for Message Ordering
  private void enableEventForMsgOrder() throws JMSException
  {
    // Calls dbms_aqin.set_deq_sort(TRUE) on 11-compatible servers only; older servers skip it
    // silently, and a SQL failure aborts construction.
    if (is11compatible())
    {
      CallableStatement stmt = null;
      try
      {
        String text = "{call dbms_aqin.set_deq_sort(TRUE)}";
        stmt = db_conn.prepareCall(text);
        stmt.execute(text);
        
        AQjmsOracleDebug.trace(3, "AQjmsSession.enableEventForMsgOrder",
                               "setting the multi_retry flag to true");
      }
      catch (SQLException sql_ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsSession.enableEventForMsgOrder",
                                 sql_ex);
        throw new AQjmsException(sql_ex);
        
      }
      finally {
        try {
          if (stmt != null)
            stmt.close() ;
          } // try
          catch (Throwable t) {} ;
      }
    }
  }
  
  // get methods for OCI service and error handles
  private long getOCIServiceHandle()
  { return(oci_handles[2]);  }
  /**
   * Index 1 holds the error handle and index 2 the service context, as stored by getOCIHandles.
   */
  private long getOCIErrorHandle()
  { return(oci_handles[1]);  }

  /**
   * frees the oci handles associated with this session
   *
   * @throws (JMSException) if something goes wrong
   */
  void freeOCIHandles() throws JMSException
  {
    // Frees the native context only while the connection is open. With a closed connection it
    // returns early, before oci_aq_cntxt is reset; otherwise the reset at the end runs even when
    // prop is null.
    if (oci_aq_cntxt != 0) {
      Properties prop = null;
      try
      {
        // Check if the database connection is closed.
        // If yes then we cannot free oci handles and return silently
        Connection db_conn = getOurDBConnection() ;
        if (db_conn.isClosed()) return;
        
        prop = 
         ((oracle.jdbc.internal.OracleConnection)db_conn).getDBAccessProperties();
      }
      catch (Exception e) { AQjmsError.throwEx(122, 
                             "Properties Not Found", e); }
      if (prop != null)
      {
	try
	{
	  // A native free failure is traced and rethrown as error 122, and the reset below is then
	  // skipped.
	  ocifrctx(oci_handles, oci_aq_cntxt,
		   AQjmsOracleDebug.getTraceLevel());
	}
	catch (Exception ex) { 
          AQjmsOracleDebug.traceEx(3, "freeOCIHandles excp:",ex);
	  AQjmsError.throwEx(122, "Freeing OCI handles", ex); 
        }

	AQjmsOracleDebug.trace(3, "AQjmsSession.freeOCIHandles():",
			       "Freed AQ context");
        
      } // if for prop != null
    } // if for oci_aq_cntxt
    oci_aq_cntxt = 0; // reset anyway
  }

  /**
   * returns true if the db is compatible with FOR 8.2 release
   *
   * @return boolean
   */
   boolean is82compatible()
   { return AQjmsInterOp.is82compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 9.2 release
   *
   * @return boolean
   */
   boolean is92compatible()
   { return AQjmsInterOp.is92compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 10.1 release
   *
   * @return boolean
   */
   boolean is10compatible()
   { return AQjmsInterOp.is10compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 10.2 release
   *
   * @return boolean
   */
  boolean is102compatible()
  { return AQjmsInterOp.is102compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 11 release
   *
   * @return boolean
   */
  boolean is11compatible()
  { return AQjmsInterOp.is11compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 11.2 release
   *
   * @return boolean
   */
  boolean is112compatible()
  { return AQjmsInterOp.is112compatible(dbversion); }

  /**
   * returns true if the db is compatible with FOR 12.1 release
   *
   * @return boolean
   */
  boolean is121compatible()
  { return AQjmsInterOp.is121compatible(dbversion); }
  
  // whether temporary LOBs are to be used
  boolean toUseTempLobs()
  { return is10compatible() && jms_conn.isUseTempLobs(); }
  
  
  short getDBVersion()
  { return dbversion; }
  
  /**
   * returns if compatibility level is such that we can support
   * generic messages
   */
  boolean hasGenMsgSupport()
  {
    // setMultiRetry consults it before making the multi-retry call.
    return AQjmsInterOp.hasGenMsgSupport(dbversion);
  }

  // method to check if this session uses OCI interface
  public boolean hasOciAQContext()
  { return(oci_aq_cntxt != 0); }

  // returns driver type
   String getDriver()
   { return jms_conn.getDriver(); }
  

  // remove a consumer from the Message Consumer hash table
  public synchronized void removeConsumer(AQjmsConsumer que_con)
  {
    // Only non-durable topic consumers need server cleanup. Queue consumers are
    // just dropped from cons_list.
    if (que_con.dest_type == AQjmsConstants.TOPIC &&
        !que_con.isDurable()) {
      // Queue consumers and durable subscribers are only dropped from cons_list. Nondurable topic
      // consumers are first cleaned up on the server; failures there are traced and the consumer
      // still leaves the list.
      try {
        AQjmsOracleDebug.trace(3, "AQjmsSession.removeConsumer",
                               "Before removing nondurable subscriber " + 
                               que_con.cons_name);
        // With AQ nondurable subscribers, sharded ones are removed individually; the others are
        // left on the server here, and while closing with a GUID this is only traced because
        // localClose removes them all by GUID.
        if (AQjmsConstants.useAQNondurableSubscriber()) {
          if (que_con.cons_dest.isSharded())
            removeAQNondurableSubscriberSQ(que_con.cons_dest, 
                                         que_con.cons_name); 
          else
          // delay removing the nondurable subscriber while closing
          if (clientSessionGUID != null && isClosing()) {
            AQjmsOracleDebug.trace(3, "AQjmsSession.removeConsumer",
                               "Delay removing nondurable subscriber " + 
                               que_con.cons_name + " on server " );
          }
        } else {
          // Emulated nondurable subscribers exist on the server as durable subscribers, so they
          // are removed through removeSubscriber.
          AQjmsAgent agent = new AQjmsAgent();
          agent.setName(que_con.cons_name);
          removeSubscriber(que_con.cons_dest, agent);
        }
        AQjmsOracleDebug.trace(3, "AQjmsSession.removeConsumer",
                               "End removing nondurable subscriber " + 
                               que_con.cons_name);
      } 
      catch (Exception ex) {
        AQjmsOracleDebug.traceEx(3, "AQjmsSession.removeConsumer", ex);
      }
    }
    cons_list.remove(que_con);
  }

  // finalizer: only traces
   public void finalize()
  {
    // Only prints a trace line; it frees no resources.
    AQjmsOracleDebug.println("AQjmsSession.finalize");
   }

  /////////////////////////////////////////////////////
  // Utility methods
  ////////////////////////////////////////////////////
  // getAQOwner: returns the owner part of a dotted name,
  // or the current db user if there is none
   private String getAQOwner(String name) throws JMSException
  {
    // No dot means the current database user, read from connection metadata, which also applies
    // the closed-session check. With a dot, everything before the first dot: APP.Q1 gives APP, and
    // a.b.c gives a.
    if (name.indexOf('.')==-1)
    {
      try
      {
        return getDBConnection().getMetaData().getUserName();
      }
      catch (SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
    }
    else
       return name.substring(0, name.indexOf('.'));
  }

  // getAQName: returns the name part of a dotted name
   private  String getAQName(String name)
  {
    // Everything after the first dot: APP.Q1 gives Q1 and a.b.c gives b.c; a name without a dot is
    // returned unchanged.
    if (name.indexOf('.')==-1)
       return name;
    else
       return name.substring (1+name.indexOf('.'));
  }
  

  private String getTempName() throws JMSException
  {
    // Temporary names combine a count from the connection with its ID: count 7 and ID X1 give
    // TMPQ_7_X1.
    String id = jms_conn.getConnectionID() ;
    int n = jms_conn.getTempCount();
    return "TMPQ_" + n + "_" + id;
  }

  private String getSubsName() throws JMSException
  {
    // TSUB_ plus the connection's temp count and ID, cut to 30 characters.
    String id = jms_conn.getConnectionID() ;
    int n = jms_conn.getTempCount();
    // chop the subscriber name to 30 characters
    String subs_name = chopit("TSUB_" + n + "_" + id, 30); 
    return subs_name ; 
  }
  
private static String chopit(String n, int max_len)
  {
    // Null and short strings pass unchanged; longer ones keep their first max_len characters, so a
    // 40-character name with max_len 30 keeps the first 30.
    if (n!=null && n.length() > max_len)
    {
      AQjmsOracleDebug.trace(5, "AQjmsSession.chopit",
                         n + " -> " + n.substring(0, max_len));
      n = n.substring(0, max_len);     
    }
    return n;
  }

  
  private AQjmsDestination makeTemporaryQueue(boolean isMulti)
    throws JMSException
  {
    // An empty name has no dot, so the owner is the current database user.
    String  owner = getAQOwner("");

    // The queue name is cut to 24 characters and the queue table gets the same name; with a long
    // connection ID the cut drops the end of the ID.
    String qName = chopit(getTempName(), 24) ;
    // temp queue tables can have queues and topics
    // lets create temp queue table named after temp queue
    String qtName = chopit(qName, 24) ;

    AQjmsDestination q = null;

    // 12.1-compatible servers get a sharded queue unless the pre-12 setting is on. Otherwise a
    // queue table of SYS.AQ$_JMS_MESSAGE sorted by priority and enqueue time is created, holding a
    // topic or a queue according to isMulti, all created as autonomous.
    if (is121compatible() && 
        !AQjmsConstants.usePre12TempDestination())
      q=(AQjmsDestination)createJMSShardedQueue(qName, isMulti);
    else
    {
      AQQueueTableProperty qtProp = null;
      
      try
      {
        qtProp = new AQQueueTableProperty("SYS.AQ$_JMS_MESSAGE");
        
        qtProp.setSortOrder("priority,enq_time");
        qtProp.setMultiConsumer(isMulti);         
      }
      catch (AQException e)
      {
        throw new AQjmsException(e);
      }
      
      AQQueueTable qt = createQueueTable(owner,
                                         qtName,
                                         qtProp,
                                         true); // autonomous
      if (isMulti)
        q = (AQjmsDestination)createTopic(qt,
                                          qName,
                                          new AQjmsDestinationProperty(),
                                          true); // autonomous
      else
        q = (AQjmsDestination)createQueue(qt,
                                          qName,
                                          new AQjmsDestinationProperty(),
                                          true); // autonomous
    }
    // Need to start the temporary queue/topic to enqueue/dequeue messages
    q.start(this, true, true, true);

    // track it in connections temporary queue list
    jms_conn.registerTemp(q);
    
    // Before being returned, the destination has been started for this session and registered in
    // the connection's temporary list.
    return q;
  }

  private  TopicSubscriber createNondurableSub(
        Topic topic, 
        String messageSelector, 
        boolean noLocal,
        Object payloadFactory,
        String transformation)
        throws JMSException{
    TopicSubscriber sub = null;
    // A null topic is refused with error 166 here; the remaining checks come from the chosen
    // creation path.
    if (topic == null) {
      throw new InvalidDestinationException(AQjmsError.getMessage(166));
    }
    // Three paths: the AQ nondurable API on 11.2-compatible servers, with the sharded variant for
    // sharded topics on 12.1; otherwise a durable subscriber under a generated TSUB_ name, forced
    // into old mode and marked nondurable so removeConsumer removes it.
    if (AQjmsConstants.useAQNondurableSubscriber() &&
        is112compatible()) {
      // sharded topics use their own nondurable subscriber API
      if (is121compatible() && 
          ((AQjmsDestination)topic).isSharded()) {
        sub = addAQNondurableSubscriberSQ(topic, messageSelector,
                                        noLocal, payloadFactory, transformation);
        AQjmsOracleDebug.trace(3, "AQjmsSession.createNondurableSub",
                               "Created nondurable subscriber " + 
                               "using 12g APIs");
      }
      else {
        // Use the 11.2 nondurable subscriber API
        sub = addAQNondurableSubscriber(topic, messageSelector,
                                        noLocal, payloadFactory, transformation);
        AQjmsOracleDebug.trace(3, "AQjmsSession.createNondurableSub",
                               "Created nondurable subscriber " + 
                               "using 11.2 APIs");
      }
    }
    else { 
      // Simulate non-durable sub using active durable sub
      String subName = getSubsName();       
      sub = createDurableSubscriber(topic, subName, messageSelector, 
                                  noLocal, payloadFactory, transformation,
                                  true, true); 
      AQjmsOracleDebug.trace(3, "AQjmsSession.createNondurableSub",
                             "Created nondurable subscriber " + 
                             "using durable subscriber: " + subName);
    }
    return sub;
  }

  public synchronized void restartConsumers()
  {
    AQjmsOracleDebug.trace(5,
                           "AQjmsSession.restartConsumers",
                           "entry");
    // Calls restart on every consumer in cons_list; commit and rollback call it after the database
    // work succeeded.
    Enumeration e = cons_list.elements();
    while (e.hasMoreElements()) {
      AQjmsConsumer cons = (AQjmsConsumer)e.nextElement();
      cons.restart();
    }
  }
  
  void checkForGlobalTxn() throws JMSException
  {
    AQjmsOracleDebug.trace(3, "AQjmsSession.checkForGlobalTxn",
			   "entry");

    // Without emulated XA this only traces; with it the handler does the check.
    if (xaHandler == null) {
      AQjmsOracleDebug.trace(3, "AQjmsSession.checkForGlobalTxn",
			   "oracle.jms.useEmulatedXA is off");
    }
    else {
      AQjmsOracleDebug.trace(3, "AQjmsSession.checkForGlobalTxn",
			   "oracle.jms.useEmulatedXA is on");
      
      xaHandler.checkForGlobalTxn();
    }

    AQjmsOracleDebug.trace(3, "AQjmsSession.checkForGlobalTxn",
			   "exit");
  }

  boolean isInGlobalTransactionRechecked() throws JMSException
  {
    boolean inGT = false;

    AQjmsOracleDebug.trace(3, "AQjmsSession.inGlobalTransRechecked",
			   "entry");
    
    // Without emulated XA the answer is false. With it, the handler is asked with recheck true,
    // while isInGlobalTransaction only reads the handler's globalTxnFlag.
    if (xaHandler == null) {
      AQjmsOracleDebug.trace(3, "AQjmsSession.inGlobalTransRechecked",
			   "oracle.jms.useEmulatedXA is off");
    }
    else {
      AQjmsOracleDebug.trace(3, "AQjmsSession.inGlobalTransRechecked",
		   "oracle.jms.useEmulatedXA is on");

      inGT = xaHandler.inGlobalTrans(true);
    }

    AQjmsOracleDebug.trace(3, "AQjmsSession.inGlobalTransRechecked",
			   "exit");

    return inGT;
  }

  boolean isInGlobalTransaction()
  {
    boolean inGT = false;

    AQjmsOracleDebug.trace(3, "AQjmsSession.isInGlobalTransaction",
			   "entry");
    
    if (xaHandler == null) {
      AQjmsOracleDebug.trace(3, "AQjmsSession.isInGlobalTransaction",
			   "oracle.jms.useEmulatedXA is off");
    }
    else {
      AQjmsOracleDebug.trace(3, "AQjmsSession.isInGlobalTransaction",
                           "oracle.jms.useEmulatedXA is on");

      inGT = xaHandler.globalTxnFlag;
    }

    AQjmsOracleDebug.trace(3, "AQjmsSession.isInGlobalTransaction",
			   "exit");

    return inGT;
  }

  /**
   * Short-circuits on transacted, so the handler is only consulted for non-transacted sessions.
   */
  boolean isInTransactionRechecked() throws JMSException
  { return transacted || isInGlobalTransactionRechecked(); }
  
  public int getAcknowledgeMode() throws JMSException
  { 
     // Example: a non-transacted CLIENT_ACKNOWLEDGE session inside an emulated global transaction
     // reports SESSION_TRANSACTED.
     checkSessionStarted();
    
    if (isInTransactionRechecked())
      return Session.SESSION_TRANSACTED;
    else
      return ack_mode; 
  }
      
  public synchronized MessageProducer createProducer(Destination destination)
    throws JMSException
  {
    MessageProducer producer = null;

    // A null destination is accepted; anything non-null must be an AQjmsDestination or error 127
    // follows. Producers are created with type UNIFIED and are not put into cons_list.
    checkSessionStarted();

    if (destination != null &&
        (! (destination instanceof AQjmsDestination)))
      AQjmsError.throwInvalidDestEx(127);
    producer = new AQjmsProducer(this, (AQjmsDestination) destination,
				 AQjmsConstants.UNIFIED);

    return producer;
  }

   public MessageConsumer createConsumer(Destination destination)
    throws JMSException
    {
     // The short forms pass no payload factory and no transformation, and noLocal false unless
     // given.
     return this.createConsumer(destination, null, null, null, false);
    }
    
   public MessageConsumer createConsumer(Destination destination, 
                                        String messageSelector)
    throws JMSException
   {
     return this.createConsumer(destination, messageSelector,
                                null, null, false);
   }
   
   public MessageConsumer createConsumer(Destination destination, 
                                        String messageSelector,
                                        boolean NoLocal)
     throws JMSException
   {
     return this.createConsumer(destination, messageSelector,
                                null, null, NoLocal);
   }

  public synchronized MessageConsumer createConsumer(Destination destination, 
                                        String messageSelector,
                                        Object payloadFactory,
                                        String transformation,
                                        boolean noLocal)
    throws JMSException 
  {

    MessageConsumer consumer = null;

    // Checks in order: closed session (131), null destination (200), not an AQjmsDestination
    // (127), session listener already set (107).
    checkSessionStarted();

    if (destination == null)
    {
      throw new InvalidDestinationException(AQjmsError.getMessage(200));
      }

    if (! (destination instanceof AQjmsDestination))
      AQjmsError.throwInvalidDestEx(127);
    
    if (getMessageListener() != null)
      AQjmsError.throwEx(107, "createConsumer after MessageListener of " +
			 "Session is set");
 
    int dest_type;
    // Anything that is not a queue is handled as a topic.
    if (((AQjmsDestination)destination).isQueue())
       dest_type =  AQjmsConstants.QUEUE;
    else
       dest_type =  AQjmsConstants.TOPIC;

    if (dest_type == AQjmsConstants.QUEUE)
    {
    // For a queue, already have queue, now need to create a 
    // consumer for the queue
    AQjmsSelector jms_sel=null; String p_data_type = null;
    // Same selector order as for receivers: sharded queue, payload factory, SYS.ANYDATA, then JMS
    // message type; an empty selector leaves it null.
    if (messageSelector != null && !messageSelector.equals(""))
    {
      AQjmsDestination aqjmsDest = (AQjmsDestination)destination;
      // Check payload type of the queue
      if (aqjmsDest.isSharded())
        jms_sel = new 
          AQjmsSelector(messageSelector, dest_type, AQjmsConstants.DESTPLOAD_JMSTYPE_SHARDED, 
                        dbversion, aqjmsDest);
      else
      {
        if (payloadFactory != null)
          jms_sel=new 
            AQjmsSelector(messageSelector,dest_type,AQjmsConstants.DESTPLOAD_USERADT,
                          dbversion, getCompliant());
        else
        {
          p_data_type = ((AQjmsDestination)destination).getAdtType();
          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
            jms_sel = new 
              AQjmsSelector(messageSelector, dest_type, AQjmsConstants.DESTPLOAD_ANYDATA,
                            dbversion, getCompliant());
          else 
            jms_sel = new
              AQjmsSelector(messageSelector,dest_type, AQjmsConstants.DESTPLOAD_JMSTYPE,
                            dbversion, getCompliant());
          }
        }
      }
      AQjmsOracleDebug.trace(5,"AQjmsSession.createConsumer",
                             "Selector for Queue: "+jms_sel);
      // Queue consumers get no name and carry the given transformation.
      consumer = new AQjmsConsumer(this, destination, dest_type,
                                    3, 
                                    null,  // name
                                    payloadFactory, // AdtFactory
                                    jms_sel,
                                    transformation);
    }
    else {
      // Topics go through createNondurableSub, so this method never creates a durable
      // subscription. Those paths already put the consumer into cons_list, and the put below with
      // the same key leaves one entry.
      consumer = createNondurableSub((Topic)destination, messageSelector,
                                     noLocal, payloadFactory, transformation);
    }

    // track it in the session's consumer list
    cons_list.put((Object)consumer,(Object)consumer);

    return consumer;
   }
}
