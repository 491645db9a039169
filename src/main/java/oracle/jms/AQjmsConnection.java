/*
 * Implements a JMS queue, topic and unified connection over an Oracle database. Each constructor
 * builds an AQjmsDBConnMgr from its own kind of source and then calls initialize, which checks the
 * connection type. Each session factory takes a database connection from the manager, fetches a
 * GUID as the connection id on its first use, and hands the connection to AQjmsSession, closing it
 * if that fails. Temporary destinations are recorded in a static table, shared by every
 * connection, that maps each one to its owner; localClose drops those owned here before closing
 * the manager. m_touched records use so that a client id can only be set on an untouched
 * connection.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.TimeoutException;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.sql.DataSource;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.pool.OracleOCIConnectionPool;

/**
 * conn_type (QUEUE, TOPIC or UNIFIED) decides which session factory method is allowed.
 * createSession accepts every type.
 */
public class AQjmsConnection
             extends  AQjmsObject
             implements QueueConnection, TopicConnection
{
    int conn_type;
    AQjmsConnectionMetaData   metadata;
    AQjmsExceptionListener    m_el;
    /**
     * Only getTempCount changes it, with a pre-increment, so the first number handed out is 1.
     */
    int m_tempCount = 0;
    /**
     * Maps each registered temporary destination to the AQjmsConnection that registered it. Every
     * access synchronizes on the table itself, because all connections share it.
     */
    static Hashtable s_temps = new Hashtable();

  // Database connection identifier
  String connection_id;
  String clientID = null;  // connection's ClientID
  private boolean compliant = AQjmsConstants.IS_COMPLIANT;
  // true if oracle specific jms compmatibility is in effect.
  // false if pure-jms is requested
  private boolean  m_usetemplobs = AQjmsConstants.IS_USETEMPLOBS;
  // true if temp lobs are used for jdbc queries,
  // otherwise inline client side buffers are used.
  AQjmsDBConnMgr connMgr = null;
  /**
   * Set by setClientID, getMetaData, the exception listener methods, start, stop and each session
   * factory; once true, setClientID throws error 240.
   */
  private boolean m_touched = false;


  /**
   *  initialize an Oracle JMS connection when the App name, password, server
   *  and DB are supplied.
   */
  AQjmsConnection(String hostname, String oracle_sid, int portno,
                  String username, String password, String jdbc_driver, int type)
    throws javax.jms.JMSException
  {
    // The manager is only created after the super call, and initialize closes it again if the type
    // is rejected.
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(hostname, oracle_sid, portno, username,
                                 password, jdbc_driver, false);
    initialize(type);
  }

  /**
   *  initialize an Oracle JMS connection when url and properties are provided
   *  protocol will be same as for OracleDriver url
   */
  AQjmsConnection(String url, Properties info, int type)
    throws javax.jms.JMSException
  {
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(url, info, false);
    initialize(type);
  }

   /**
   *  initialize an Oracle JMS connection when url, username and password
   *  are provided
   */
  AQjmsConnection(String url, String username, String password, int type)
    throws javax.jms.JMSException
  {
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(url, username, password, false);
    initialize(type);
  }

  /**
   *  initialize an Oracle JMS connection when jdbc connection is provided
   *  directly.
   */
  AQjmsConnection(Connection db_connection, int type)
    throws javax.jms.JMSException
  {
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(db_connection);
    initialize(type);

    AQjmsOracleDebug.trace(5, "AQjmsConnectionn ctor (user jdbc conn)",
         "connection: " + db_connection + " type: " + type);
  }

  /*
   *  initialize an Oracle JMS connection when DataSource is provided.
   *  username and password are used to obtain via datasource
   */
  AQjmsConnection(DataSource ds, String username, String password, int type)
    throws javax.jms.JMSException
  {
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(ds, username, password);
    initialize(type);

    AQjmsOracleDebug.trace(5, "AQjmsConnectionn ctor (datasource)",
         " type: " + type);
  }

  /*
   *  initialize an Oracle JMS connection when an OCI connection pool
   *  is provided.
   */
  AQjmsConnection(OracleOCIConnectionPool cpool, int type)
    throws javax.jms.JMSException
  {
    super("Connection", null);

    connMgr = new AQjmsDBConnMgr(cpool);
    initialize(type);

    AQjmsOracleDebug.trace(5, "AQjmsConnectionn ctor (oci connection pool)",
         " type: " + type);
  }

  /**
   *  create an Oracle JMS connection without a connection manager
   */
  AQjmsConnection()
  {
    super("Connection", null);
  }


  void initialize(int type) throws JMSException
  {
    // Only QUEUE, TOPIC and UNIFIED are accepted; for example, a type of any other value goes to
    // the else branch and error 127.
    if ((type == AQjmsConstants.QUEUE) ||
        (type == AQjmsConstants.TOPIC) ||
        (type == AQjmsConstants.UNIFIED))
      conn_type = type;
    else
    {
      // The manager made by the constructor is closed so a rejected connection keeps no database
      // resources; errors from close are swallowed so the caller sees error 127.
      if (connMgr != null)
        try { connMgr.close(); }
        catch (Exception e) {}
      AQjmsError.throwEx(127);
    }

    // m_el stays null until setExceptionListener is first called.
    metadata = new AQjmsConnectionMetaData();
    m_el = null;
  }


  String getUserName()
  {
    return connMgr.getUserName();
  }

  /*---------------------------------------------------------------*/
  /* ClientID           ClientID support                           */
  /*---------------------------------------------------------------*/
  public String getClientID() throws JMSException
  {
    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);
    return getClientIDForce();
  }

  // used to force the return of an ClientID.
  String getClientIDForce()
  {
    // With no explicit client id, the user name from the connection manager is returned instead.
    if (clientID == null) return getUserName();
    return clientID;
  }

  public synchronized void setClientID(String clientID)
    throws javax.jms.JMSException
  {
    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    // can't be set once the connection has been used
    if (m_touched)
      AQjmsError.throwIllegalStateEx(240, (Exception)null);

    // Setting the id marks the connection as touched, so a second setClientID also fails with 240.
    m_touched = true;
    this.clientID = clientID;
  }


  /**-------------------------------------------------------  */
  /*                     QueueConnection ()                   */
  /*  Return the connection metadata                          */
  /*----------------------------------------------------------*/
  public synchronized ConnectionMetaData getMetaData() throws JMSException
  {
    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    m_touched = true;

    return metadata;
  }

  public synchronized void setExceptionListener(ExceptionListener listener)
    throws JMSException
  {
    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    m_touched = true;
    // An existing listener object is kept and only its callback is replaced.
    if(m_el != null)
    {
      m_el.setExceptionListener(listener);
    }
    else
    {
      // The first listener gets its own connection from the manager. It is resumed here when the
      // connection is already started, because start only resumes a listener that exists at that
      // time.
      AQjmsGeneralDBConnection genConn = connMgr.getConnection(true);

      m_el   = new AQjmsExceptionListener(genConn);

      if(isStarted()) m_el.resumeExceptionListener();

      m_el.setExceptionListener(listener);
    }
  }

  public synchronized ExceptionListener getExceptionListener()
  throws JMSException
  {
    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    m_touched = true;
    if(m_el != null)
    {
      return m_el.getExceptionListener();
    }
    else return null;
  }

  boolean getCompliant()
  {
    return compliant;
  }

  void setCompliant(boolean compliant)
  {
    this.compliant = compliant;
    AQjmsOracleDebug.trace(4, "AQjmsConnection.setCompliant",
    "Current <compliant> is set to:"+compliant);
  }

  /*
  * whether the connection uses temporary lobs for query ops
  */
  protected boolean isUseTempLobs()
  {
    return this.m_usetemplobs;
  }

  void setUseTempLobs(boolean val)
  {
    m_usetemplobs = val;
    AQjmsOracleDebug.trace(4, "AQjmsConnection.setUseTempLobs",
                           "Set usetemplobs to:"+val);
  }
  /**-------------------------------------------------------  */
  /*                     Connection ()                        */
  /*  Start message delivery                                  */
  /*----------------------------------------------------------*/
  public synchronized void start() throws JMSException
  {
    m_touched = true;
    startAll("start");
    // The listener is resumed only after startAll returns.
    if(m_el != null) m_el.resumeExceptionListener();
  }

  /**-------------------------------------------------------  */
  /*                     Connection ()                        */
  /*  Stop message delivery                                   */
  /*----------------------------------------------------------*/
  public synchronized void stop() throws JMSException
  {
    m_touched = true;
    stopAll("stop");
    // The listener is suspended after the children are stopped, the reverse of start.
    if(m_el != null) m_el.suspendExceptionListener();
    try
    {
        // When JMS notification is on, handleJMSNotification may time out. In that case the stop
        // is undone: children are restarted, the listener is resumed, and error 256 is thrown, so
        // delivery is running again when the caller gets the error.
        if (AQjmsConstants.useJmsNotification())
            handleJMSNotification();
    } catch (java.util.concurrent.TimeoutException timedOutException)
    {
        // Resume session and all producers and
        // consumers due to timeout
        m_touched = true;
        startAll("start");
        if(m_el != null)
        {
            m_el.resumeExceptionListener();
        }
        AQjmsError.throwEx(256);
    }
  }

  /**-------------------------------------------------------  */
  /*                     Connection ()                        */
  /*  Close Connection                                        */
  /*----------------------------------------------------------*/
  public void close() throws JMSException
  {
    super.close();
  }

  protected synchronized void preClose()
  {
    AQjmsOracleDebug.trace(4,"AQjmsConnection.preClose", "ENTRY");
    // The listener is closed and cleared, so getExceptionListener would return null afterwards.
    if(m_el != null)
    {
      m_el.close();
      m_el = null;
    }
    AQjmsOracleDebug.trace(4,"AQjmsConnection.preClose", "EXIT");
  }

  protected synchronized void localClose() throws JMSException
  {
    AQjmsOracleDebug.trace(4,"AQjmsConnection.localClose", "ENTRY");
    
    // Drop the temporary destinations still registered to this connection.
    Vector temps = new Vector();
    // Entries owned by this connection are collected and removed while the table lock is held. The
    // SQL that drops them then runs after the lock is released.
    synchronized (s_temps) {
      Enumeration keys = s_temps.keys();
    
      while (keys.hasMoreElements()) {
        Object d = keys.nextElement();
            
        if (s_temps.get(d) == this) {
          temps.addElement(d);
          s_temps.remove(d);
        }
      }
    }
    // A database connection is only taken when at least one destination must be dropped, and all
    // drops share that one connection.
    if (temps.size() > 0) {
      AQjmsGeneralDBConnection genConn = connMgr.getConnection(true);
      Connection db_conn = genConn.getDBConnection();
    
      for (int i = 0; i < temps.size(); i++) {
        AQjmsDestination d = (AQjmsDestination)temps.elementAt(i);
        try {
          // A failed drop is ignored so the remaining destinations are still dropped and the
          // manager is still closed.
          closeTemp(db_conn, d);
        } catch (Exception e) {
        }
    }
      genConn.close();
    }

    // The manager is closed last, after the temporary destinations have used one of its
    // connections.
    connMgr.close();

    AQjmsOracleDebug.trace(5, "AQjmsConnection.closeConnectionResources",
                          "Connection closed");
  }


   /**-------------------------------------------------------  */
  /*                     QueueConnection (JMS 1.0.2)          */
  /*  Create a QueueSession (Non XA)                          */
  /*----------------------------------------------------------*/
  public synchronized QueueSession createQueueSession(boolean transacted,
      int acknowledgeMode)
    throws JMSException
  {
    AQjmsSession aq_sess = null;

    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);
    m_touched = true;

    // Only queue connections may create queue sessions. The message names "Connection" for
    // unified connections.
    if (conn_type != AQjmsConstants.QUEUE)
    {
      AQjmsError.throwEx(107, ((conn_type == AQjmsConstants.TOPIC)?
                                    "TopicConnection" : "Connection"));
    }

    // Sessions ask the manager with false, whereas the listener and the temporary-drop paths pass
    // true.
    AQjmsGeneralDBConnection genConn = connMgr.getConnection(false);
    
    try
    {
      try
      {
        Connection dbConn = genConn.getDBConnection();
        
        // The id is fetched once, from the first session's connection, and later sessions of every
        // type reuse it.
        if (connection_id == null)  setConnectionID(dbConn);
        aq_sess = new AQjmsSession(this, acknowledgeMode, transacted,
                                 AQjmsConstants.QUEUE, genConn);
      }
      catch (JMSException ex)
      {
        AQjmsOracleDebug.traceEx(1, "AQjmsConnection.createQueueSession", ex);
        throw ex;
      }
    } finally
    {
      try
      {
        // On success the session owns genConn. If setConnectionID or the session constructor
        // threw, aq_sess is still null and the connection is closed here; close errors are
        // swallowed so the original exception propagates.
        if(aq_sess == null && genConn != null) genConn.close();
      }
      catch(Exception e) {}
    }

    AQjmsOracleDebug.trace(5,"AQjmsConnection:createQueueSession",
                                "Created session");

    return (QueueSession)aq_sess;
  }

   public synchronized ConnectionConsumer
          createConnectionConsumer(Queue queue, String messageSelector,
                                   ServerSessionPool sessionPool,
                                   int maxMessages)
    throws JMSException
  {
    // Connection consumers are not supported: this always throws error 102, and the return only
    // satisfies the compiler.
    AQjmsError.throwEx(102);
    return null;
  }

   /**-------------------------------------------------------  */
  /*                     TopicConnection()                    */
  /*  Create a TopicSession (Non XA)                          */
  /*----------------------------------------------------------*/
  public synchronized TopicSession
              createTopicSession(boolean transacted, int acknowledgeMode)
       throws JMSException
  {
    AQjmsSession aq_sess = null;

    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    m_touched = true;

    // Only topic connections may create topic sessions. Unified connections are rejected too.
    if (conn_type != AQjmsConstants.TOPIC)
    {
      // For example, a QUEUE connection reports "QueueConnection", and a UNIFIED one reports
      // "Connection".
      AQjmsError.throwEx(107,
                    ((conn_type == AQjmsConstants.QUEUE)?
                     "QueueConnection" : "Connection"));
    }

    AQjmsGeneralDBConnection genConn = connMgr.getConnection(false);
    
    try
    {
      try
      {
        Connection dbConn = genConn.getDBConnection();

        // Same rule as for queue sessions: only the first session of the connection fetches the
        // GUID.
        if (connection_id == null) setConnectionID(dbConn);
        aq_sess = new AQjmsSession(this,
                                   acknowledgeMode, transacted,
                                   AQjmsConstants.TOPIC,
                                   genConn);
      }
      catch (JMSException ex)
      {
        AQjmsOracleDebug.traceEx(1, "AQjmsConnection.createTopicSession", ex);
        throw ex;
      }
    } finally
    {
      try
      {
        // The same ownership rule as createQueueSession: the connection is only closed when no
        // session took it.
        if(aq_sess == null && genConn != null) genConn.close();
      } catch(Exception e) {}
    }

    AQjmsOracleDebug.trace(5,"AQjmsConnection:createTopicSession",
                             "Created session");

    return (TopicSession)aq_sess;
  }

  public synchronized ConnectionConsumer
          createConnectionConsumer(Topic topic, String messageSelector,
                                   ServerSessionPool sessionPool,
                                   int maxMessages)
    throws JMSException
  {
    // Always throws error 102.
    AQjmsError.throwEx(102);
    return null;
  }

  public synchronized ConnectionConsumer
        createDurableConnectionConsumer(Topic topic, String subscriptionName,
                            String messageSelector,
                            ServerSessionPool sessionPool, int maxMessages)
         throws JMSException
  {
    // Durable connection consumers are unsupported too and always throw error 102.
    AQjmsError.throwEx(102);
    return null;
  }


 /**-------------------------------------------------------  */
  /*                     Connection()                         */
  /*  Return any session of this connection                   */
  /*----------------------------------------------------------*/
  public synchronized Session getCurrentJmsSession()
   {
      return (Session)super.anyChild();
      // note it could be a topic session or a queue session
   }

   public OracleOCIConnectionPool getOCIConnectionPool()
   {
    return this.connMgr.getOCIConnectionPool();
   }

  String getDriver()
  {
    return connMgr.getDriver();
  }

  /**
   *  Retrieve the database version.
   */
  short getDBVersion()
  {
    return connMgr.getDBVersion();
  }

  void releaseExternalConnection()
  {
    // Passes straight to the connection manager; this class adds no checks.
    connMgr.releaseExternalConnection();
  }


  void setPingPeriod(long period) throws JMSException
  {
    // The ping period can only be set once an exception listener exists; otherwise error 107 is
    // thrown.
    if(m_el != null) m_el.setPingPeriod(period);
    else AQjmsError.throwEx(107, "Session with NO ExceptionListener");
  }

  long getPingPeriod()
  {
    // With no listener, 2*60000 = 120000 is returned rather than a stored value.
    if(m_el != null) return m_el.getPingPeriod();
    else return 2*60000;  // currently it returns default value
  }


  protected void finalize()
  {
    try
    {
      // Closes a connection that is still open at finalization; any exception is swallowed so
      // finalization goes on.
      if(!isClosed()) close();
    }
    catch(Exception ex){};
    AQjmsOracleDebug.println("AQjmsConnection.finalize");
  }

  synchronized int getTempCount()
  {
    // Successive calls return 1, 2, 3 and so on; synchronization keeps concurrent callers from
    // getting the same number.
    return ++m_tempCount;
  }

  void registerTemp(AQjmsDestination d) throws JMSException
  {
    // The destination is marked temporary first and then recorded with this connection as its
    // owner, so that localClose or findCloseTemp can drop it later.
    d.makeTemp();
    synchronized(s_temps)
    {
      s_temps.put(d, this);
    }
  }

  synchronized void closeTemp(Connection conn, AQjmsDestination d)
    throws JMSException
  {
    OracleCallableStatement stmt = null;
    AQjmsGeneralDBConnection genConn = null;
    
    try
    {
      // A null conn (the findCloseTemp path) makes this method take a connection from the manager,
      // which it closes in finally. A connection passed in by localClose is left open for the
      // caller.
      if (conn == null)
      {
        genConn = connMgr.getConnection(true);
        conn = genConn.getDBConnection();
      }

      // Sharded queues are stopped and then dropped with drop_sharded_queue; the same complete
      // name is bound to both placeholders.
      if (d.isSharded()) {
        String stmtStr =
          "BEGIN dbms_aqadm.stop_queue(queue_name => ?); " +
          "dbms_aqadm.drop_sharded_queue(queue_name => ?); " +
          "END;";

        stmt = (OracleCallableStatement)conn.prepareCall(stmtStr);

        stmt.setString(1, d.getCompleteName());
        stmt.setString(2, d.getCompleteName());
      }
      else {
        // The drops of other queues run in an autonomous transaction, so they commit on their own
        // whatever the caller's transaction state. The queue is stopped, the queue is dropped, and
        // its table is dropped with force.
        String stmtStr =
          "DECLARE PRAGMA AUTONOMOUS_TRANSACTION; " +
          "BEGIN dbms_aqadm.stop_queue(queue_name => ?); " +
          "dbms_aqadm.drop_queue(queue_name => ?); " +
          "dbms_aqadm.drop_queue_table(queue_table => ?, force => true, auto_commit => true); " +
          "END;";

        stmt = (OracleCallableStatement)conn.prepareCall(stmtStr);

        stmt.setString(1, d.getCompleteName());
        stmt.setString(2, d.getCompleteName());
        stmt.setString(3, d.getCompleteTableName());
      }

      stmt.execute();
    } catch(SQLException sql_ex)
    {
      // SQL failures reach the caller as an AQjmsException that wraps the SQLException.
      throw new AQjmsException(sql_ex);
    } finally
    {
      if(stmt != null) try { stmt.close(); } catch(Exception e) {}
      if(genConn != null) genConn.close();
    }
  }

  static void findCloseTemp(AQjmsDestination d)
    throws JMSException
  {
    AQjmsConnection c = null;

    synchronized(s_temps)
    {
      // A destination that is not registered returns silently. A registered one is removed while
      // the lock is held, so only one caller goes on to drop it.
      if(!s_temps.containsKey(d)) return;

      c = (AQjmsConnection)s_temps.get(d);

      s_temps.remove(d);
    }

    if(c != null) c.closeTemp(null, d);
  }

  static AQjmsConnection getJmsConnection(AQjmsDestination d)
  {
    AQjmsConnection ret = null;
    synchronized(s_temps)
    {
      // Returns the owning connection of a registered temporary destination, or null for any other
      // destination.
      if(s_temps.containsKey(d))
        ret = (AQjmsConnection)s_temps.get(d);
    }
    return ret;
  }


  /**
   * operation which retrieves the database connection identifier
   * and stores it as the instance variable connection_id.
   *
   * @param con database connection
   * @exception JMSException
   */
  void setConnectionID(Connection con) throws JMSException
  {
    Statement    connIDSt = null;
    ResultSet    rs = null;

    try
    {
      // Get connectionId from the connection
      connIDSt = con.createStatement();
      // SYS_GUID returns a RAW value; the first row's bytes are hex-encoded into connection_id.
      rs = connIDSt.executeQuery("select SYS_GUID() from dual");
      rs.next();
      connection_id = BytesToString(rs.getBytes(1));
    }
    catch (SQLException sql_ex)
    { AQjmsError.throwEx(122, sql_ex); }
    finally
    {
      try { if (rs != null) rs.close(); } catch (SQLException sql_ex) {}
      try { if (connIDSt != null) connIDSt.close(); } catch (SQLException sql_ex) {}
    }
  }

  private String BytesToString(byte[] byteArray)
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < byteArray.length; i++)
    {
      // make sure result is a byte value
      int value = ((int)byteArray[i]) & 0xFF;
      // Values below 16 are zero-padded, so byte 10 becomes "0a" and each byte always gives two
      // characters.
      if (value<0x10) sb.append('0');
      sb.append(Integer.toHexString(value));
    }
    return (sb.toString());
  }

  String getConnectionID()
  {
   return connection_id;
  }

 /**-------------------------------------------------------  */
  /*                     Connection()                         */
  /*  Create a Session (Non XA)                               */
  /*----------------------------------------------------------*/
  public synchronized Session createSession(boolean transacted,
                                       int acknowledgeMode) throws JMSException
  {
    AQjmsSession aq_sess = null;

    if (isClosed()) AQjmsError.throwIllegalStateEx(114, (Exception)null);

    // No conn_type check here. Any connection type may create a unified session.
    m_touched = true;

    AQjmsGeneralDBConnection genConn = connMgr.getConnection(false);
    
    try
    {
      try

      {
      Connection dbConn = genConn.getDBConnection();
   
      if(connection_id == null)  setConnectionID(dbConn);

      // Whatever conn_type is, the session made here is UNIFIED.
      aq_sess = new AQjmsSession(this,acknowledgeMode, transacted,
                                 AQjmsConstants.UNIFIED,
                                 genConn);
      }
      catch (JMSException ex)
      {
        AQjmsOracleDebug.traceEx(1, "AQjmsConnection.createSession", ex);
        throw ex;
      }
    } finally
    {
      try
      {
        if(aq_sess == null && genConn != null) genConn.close();
      }
      catch(Exception e) {}
    }
    AQjmsOracleDebug.trace(5,"AQjmsConnection:createSession",
                                "Created session");

    return (Session)aq_sess;
  }

  public synchronized ConnectionConsumer
          createConnectionConsumer(Destination destination, String messageSelector,
                                   ServerSessionPool sessionPool,
                                   int maxMessages)
    throws JMSException
  {
    AQjmsError.throwEx(102);
    return null;
  }

  void feedJMSException(JMSException exp) throws JMSException
  {
      // getExceptionListener throws if the connection is closed and marks it touched. The
      // exception is only forwarded when a listener object exists and a callback is set on it.
      ExceptionListener expListener_tmp = getExceptionListener();

      if ( expListener_tmp != null)
        m_el.feedJMSException(exp);
      return;
  }
}
