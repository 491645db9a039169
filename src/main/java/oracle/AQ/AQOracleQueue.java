package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.jms.JMSException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jms.AQjmsSession;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.TIMESTAMP;

/**
 * <p><code> AQOracleQueue</code> implements the AQQueue interface.  Enqueue
 * and dequeue operations are implemented by calling PL/SQL stubs.
 *
 */
public class AQOracleQueue implements AQQueue
{
  /*--------------------------------------------------------------------------
   *                          PRIVATE ATTRIBUTES
   *--------------------------------------------------------------------------*/

  /* Queue attributes */
  private String                  owner;
  private String                  name;
  private String                  table;
  private int                     pload_type;
  private String                  p_data_type;
  AQQueueProperty                 property;
  Integer                         queue_type;

  /* AQOracle attributes */
  private AQOracleSession         aq_sess;
  /**
   * These cached statements belong to the connection of aq_sess. They are reset when the session
   * changes, and each is dropped after a SQL error on it.
   */
  private CallableStatement       alterq_stmt;
  private CallableStatement       rems_stmt;
  private CallableStatement       adds_stmt;
  private CallableStatement       alts_stmt;
  private PreparedStatement       allq_stmt;
  private PreparedStatement       allqo_stmt;
  private CallableStatement       alprop_stmt;
  private CallableStatement       unscprop_stmt;
  private CallableStatement       enprop_stmt;
  private CallableStatement       disprop_stmt;

  /**
   * The enqueue and dequeue statements are prepared lazily and reused across calls. Their marker
   * layout is fixed by the getEnq and getDeq helpers.
   */
  private OracleCallableStatement enqr_norcp_stmt;
  private OracleCallableStatement enqr_rcp_stmt;
  private OracleCallableStatement enqo_norcp_stmt;
  private OracleCallableStatement enqo_rcp_stmt;
  private OracleCallableStatement deq_raw_stmt;
  private OracleCallableStatement deq_obj_stmt;
  /**
   * trans_list caches transformation destination types keyed by "SCHEMA.NAME" as given. It is a
   * Hashtable, so individual puts and gets are synchronized.
   */
  private Hashtable               trans_list;
  private boolean                 secure;


  /*--------------------------------------------------------------------------
   *                       PACKAGE-PRIVATE CONSTRUCTORS
   *--------------------------------------------------------------------------*/

  /**
   * Constructs an <code>AQOracleQueue</code> object.
   *
   * @param q_owner is the owner of the queue.
   * @param q_name is the name of the queue.
   * @param q_table is the name of the queue table under which the queue is
   * created.
   * @param payload_type is an integer that represents the payload type
   * (Object or Raw).
   * @param payload_object_type is a string that represents the object type
   * of the payload in the queue table.
   * @throws AQException will be thrown if q_name is null or contains
   * schema name, the property is null, or the payload type is invalid.
   * @see oracle.AQ.AQOracleQueue
   */
  AQOracleQueue(AQOracleSession conn, 
                String q_owner, 
                String q_name, 
                String q_table,
                AQQueueProperty q_prop,
                int payload_type, 
                String payload_object_type,
                boolean secure) throws AQException
  { 

    /* Set the name and owner of the queue */
    owner = q_owner;
    table = q_table;
    aq_sess = conn;

    /* Set the name of the queue */
    if((q_name != null) && (q_name.indexOf(".") == -1))
      name = q_name;
    else
      AQUtil.throwAQEx(178, q_name);

    /* Set the queue property */
    if (q_prop == null)
      AQUtil.throwAQEx(185);
    else
      property = q_prop;

    /* Set the payload type (1 = OBJECT, 2 = RAW)
     * NOTE: check for null payload_object_type only for user queues
     */
    if ((payload_type == 2) ||
        (payload_type == 3))
    {
      p_data_type = null;
    }
    else if (payload_type == 1)
    {
      if (((payload_object_type == null) || payload_object_type.equals("")) &&
          (! q_prop.isSharded()))
        AQUtil.throwAQEx(122,
                         "payload object type must be specified");
      p_data_type = payload_object_type;
    }
    else
      AQUtil.throwAQEx(129);

    pload_type = payload_type;
    // queue_type is left null so isMultiConsumer looks it up on first use.
    queue_type = null;

    /* Initialize the AQOracle attributes */
    alterq_stmt = null;
    adds_stmt = null;
    alts_stmt = null;
    rems_stmt = null;
    allq_stmt = null;
    allqo_stmt = null;
    alprop_stmt = null;
    unscprop_stmt = null;
    enprop_stmt = null;
    disprop_stmt = null;

    enqr_norcp_stmt = null;
    enqr_rcp_stmt = null;
    enqo_norcp_stmt = null;
    enqo_rcp_stmt = null;
    deq_obj_stmt = null;
    deq_raw_stmt = null; 
    trans_list = new Hashtable();
    this.secure = secure;
  }

  /*--------------------------------------------------------------------------
   *                             PUBLIC METHODS
   *--------------------------------------------------------------------------*/

  /**
   * Creates an <code>AQOracleQueue</code> object.
   *
   * @param jms_session is a handle to the AQjms session.
   * @param q_owner is the owner of the queue.
   * @param q_name is the name of the queue.
   * @param q_table is the name of the queue table under which the queue is
   * created.
   * @param payload_type is an integer that represents the payload type (Object
   *  or Raw).
   * @param payload_object_type is a string that represents the object type of
   * the payload in the queue table.
   * @throws AQException will be thrown if q_name is null or contains
   * schema name, the property is null, or the payload type is invalid.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQOracleQueue(AQjmsSession jms_session, 
                       String q_owner, 
                       String q_name, 
                       String q_table,
                       AQQueueProperty q_prop,
                       int payload_type, 
                       String payload_object_type,
                       boolean secure)
         throws JMSException, AQException
  { 
    Connection    db_conn = null;

    /* Set the name and owner of the queue  - NOTE: Won't check if q exists */
    owner = q_owner;
    table = q_table;

    if ((q_name != null) && (q_name.indexOf(".") == -1))
      name = q_name;
    else
      AQUtil.throwAQEx(178, q_name);

    /* Get a reference to the database connection for AQ operations */
    db_conn = jms_session.getDBConnection();

    /* Set the queue property */
    if (q_prop == null)
      AQUtil.throwAQEx(185);
    else
      property = q_prop;

    /* Set the AQOracleSession object */
    aq_sess = new AQOracleSession(db_conn);

    /* Check payload type */
    if(payload_type == 2)
      AQUtil.throwAQEx(193);

    /* check for null payload_object_type only for user queues */
    if (( (payload_object_type == null) ||
          (payload_object_type.equals("")) ) && 
          (! q_prop.isSharded() ))
      AQUtil.throwAQEx(122, 
                       "payload object type must be specified");

    /* Set the payload type and the object type of the payload */
    p_data_type = payload_object_type;
    pload_type = payload_type;

    /* Initialize the AQOracle attributes */
    alterq_stmt = null;
    adds_stmt = null;
    alts_stmt = null;
    rems_stmt = null;
    allq_stmt = null;
    allqo_stmt = null;
    alprop_stmt = null;
    unscprop_stmt = null;
    enprop_stmt = null;
    disprop_stmt = null;

    enqr_norcp_stmt = null;
    enqr_rcp_stmt = null;
    enqo_norcp_stmt = null;
    enqo_rcp_stmt = null;
    deq_obj_stmt = null;
    deq_raw_stmt = null; 
    trans_list = new Hashtable();
    this.secure = secure;
  }

  /**
   * Retrieve owner of the queue.
   * @return owner of the queue.
   */
  public String getOwner()
  {
    return owner;
  }

  /** 
   * Set owner of the queue.
   * @param q_owner owner of the queue.
   */
  void setOwner(String q_owner) throws AQException
  {
    owner = q_owner;
  }

  /**
   * Retrieve name of the queue.
   * @return name of the queue.
   */
  public String getName()
  {
    return name;
  }

  /** 
   * Set name of the queue.
   * @param q_name name of the queue.
   */
  void setName(String q_name) throws AQException
  {
    name = q_name;
  }

  /**
   * Retrieve name of the queue, with schema name. But if owner is null, this
   * will exclude schema name.
   * @return name of the queue with schema name
   */
  public String getCompleteName()
  {
    String ret = null;

    // An empty owner is treated like a null owner, so the bare name is returned.
    if((owner != null) && (! owner.equals("")))
      ret = owner + "." + name;
    else
      ret = name;

    return ret;
  } 

  /**
   * Retrieve the session for the queue.
   * @return session for the queue.
   */
  public AQSession getAQSession()
  {
    return aq_sess;
  }

  /** 
   * Set the session for the queue.
   * @param sess is the new session object.
   * @throws AQException if sess is null.
   */
  public void setAQSession(AQOracleSession sess) throws AQException
  {
    // Changing the session invalidates every cached statement, because each is bound to the old
    // connection. The fields are dropped without being closed.
    if (sess != null)
    {
      /* Set the session object */
      AQOracleDebug.trace(3, "AQOracleQueue.setAQSession", "entry");
      aq_sess = sess;

      /* Re-set the dbms_aqadm prepared/callable statements */
      alterq_stmt = null;
      adds_stmt = null;
      alts_stmt = null;
      rems_stmt = null;
      allq_stmt = null;
      allqo_stmt = null;
      alprop_stmt = null;
      unscprop_stmt = null;
      enprop_stmt = null;
      disprop_stmt = null;

      enqr_norcp_stmt = null;
      enqr_rcp_stmt = null;
      enqo_norcp_stmt = null;
      enqo_rcp_stmt = null;
      deq_obj_stmt = null;
      deq_raw_stmt = null;
    }
    else
      AQUtil.throwAQEx(122, "Session cannot be null");
  }

  /**
   * Retrieve the payload type of the queue.
   * @return the payload type of the queue.
   */
  public int getPayloadType() throws AQException
  {
    return pload_type;
  }

  /**
   * Set payload type of the queue.
   * @param payload_type the payload type of the queue.
   */
  void setPayloadType(int payload_type) throws AQException
  {
    pload_type = payload_type;
  }

  /**
   * Retrieve the object type of the payload.
   * @return object type of the payload.
   */
  public String getObjectPayloadType() throws AQException
  {
    return p_data_type;
  }

  /**
   * Retrieve queue table name of the queue.
   * @return queue table name of the queue.
   */
  public String getQueueTableName() throws AQException
  {
    return table;
  }

  /**
   * Set queue table name of the queue.
   * @param q_table queue table name of the queue.
   */
  void setQueueTableName(String q_table) throws AQException
  {
    table = q_table;
  }

  /**
   * Retrieve queue property.
   * @return <code>AQQueueProperty</code> object.
   * @see oracle.AQ.AQQueueProperty
   */
  public synchronized AQQueueProperty getProperty() throws AQException
  {
    Connection          db_conn = null;
    ResultSet           rset = null;
    String              ret_time = ""; 

    AQOracleDebug.trace(4, "AQOracleQueue.getProperty", "entry-no params");

    try 
    {
      /* fetch connection object from seesion object */
      try 
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      try
      {
        /* get the queue properties from all_queues */
        if ((owner != null) && (! owner.equals("")))
        {
          // Create statement
          if (allqo_stmt == null)
          {
	    AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before prepare-2");
            allqo_stmt = db_conn.prepareStatement
                         ("select t1.owner, t1.name, " + 
                          "t1.queue_table, t1.queue_type, " +
                          "t1.max_retries, t1.retry_delay, " +
                          "t1.retention, t1.user_comment, t2.type " + 
                          "from all_queues t1, all_queue_tables t2 " +
                          "where t1.owner=? and t1.name=? and " +
                          "t2.owner=? and t1.queue_table=t2.queue_table");
          }
          else allqo_stmt.clearParameters();

          // Set the variables
          allqo_stmt.setString(1, owner.toUpperCase());
          allqo_stmt.setString(2, name.toUpperCase());
          allqo_stmt.setString(3, owner.toUpperCase());

          // Execute the stmt
	  AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before execute");
	  rset = allqo_stmt.executeQuery();
        }
        else
        {
          if (allq_stmt == null)
          {
	    AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before prepare-1");
            allq_stmt = db_conn.prepareStatement
                        ("select t1.owner, t1.name, " +
                         "t1.queue_table, t1.queue_type, " +
                         "t1.max_retries, t1.retry_delay, " +
                         "t1.retention, t1.user_comment, t2.type " + 
                         "from all_queues t1, all_queue_tables t2 " +
                         "where t1.name=? and " +
                         "t1.queue_table=t2.queue_table and " +
                         "t1.owner=t2.owner");
          }
          else allq_stmt.clearParameters();

          // Set the variables
          allq_stmt.setString(1, name.toUpperCase());

          // Execute the stmt
          rset = allq_stmt.executeQuery();
        }
      } /* try */
      catch (SQLException sqlex)
      {
	AQOracleDebug.traceEx(3, "AQOracleQueue.getProperty-1", sqlex);
        // The statement that failed is closed and forgotten, so the next call prepares it again.
        // The original SQLException is then rethrown and wrapped by the outer catch.
        if ((owner != null) && (! owner.equals("")))
        {
          try
          {
            allqo_stmt.close();
          } catch (Exception ex) {}
          allqo_stmt = null;
        }
        else
        {
          try
          {
            allq_stmt.close();
          } catch (Exception ex) {}
          allq_stmt = null;
        }

        throw sqlex;
      }

      /* rset contains only one row */
      if (rset.next())
      {
        /* create the attribute information to fill the type  attribute */
        if (rset.getString(4).equals("EXCEPTION_QUEUE"))
          property.setQueueType(1);

        property.setMaxRetries(rset.getInt(5));
        property.setRetryInterval(rset.getInt(6));
        // Retention is reported as text. FOREVER maps to -1.0, and anything else is read again as
        // a number.
        ret_time = rset.getString(7).trim();
        if (ret_time.equals("FOREVER")) property.setRetentionTime(-1.0); 
        else property.setRetentionTime(rset.getDouble(7)); 
        property.setComment(rset.getString(8));
      }
      else if ((owner != null) && (!owner.equals("")))
           AQUtil.throwAQEx(190, 
                            (owner + "." + name));
      else
           AQUtil.throwAQEx(190, name);

      // More than one matching row is an error, raised after the property has already been updated
      // from the first row.
      if (rset.next())
        AQUtil.throwAQEx(182);

      /* close resultset to free up cursor */
      try
      {
        // The result set is closed only on the normal path. When an error is thrown above, it
        // stays open until its statement is reused or closed.
        rset.close();
      } catch (Exception ex) {}

    } /* try */
    catch (SQLException sqlex)
    {
	    AQOracleDebug.traceEx(3, "AQOracleQueue.getProperty-2", sqlex);
      throw new AQOracleSQLException(sqlex);
    }

    AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "exit");
    return property;
  }

  /**
   * Get queue properties.
   *
   * @param cached   true:  get cached queue properties 
   *                 false: get queue properties from database 
   * @return   queue properties
   * @exception AQException   
   */
  public AQQueueProperty getProperty(boolean cached) throws AQException
  {
    // A cached value returns the property held in memory, which may be stale. Otherwise the
    // dictionary is queried.
    if(cached == true)
    {
      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "return cached prop");
      return property;
    }
    else
    {
      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "get prop from db");
      return getProperty();
    }
  }

  /** Set queue properties 
   * @param q_property properties of the queue
   */
  void setProperty(AQQueueProperty q_property) throws AQException
  {
    property = q_property;
  }

  /**
   * Start the operations allowed on the queue.
   *
   * @param enqueue if true, enqueue operations will be allowed.
   * @param dequeue if true, dequeue operations will be allowed.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void start(boolean enqueue, boolean dequeue)
         throws AQException
  {
    start(enqueue, dequeue, false);
  }

  public void start(boolean enqueue, boolean dequeue, boolean autonomous)
         throws AQException
  {
    CallableStatement startq_stmt = null;
    Connection        db_conn = null;
    String            q_name = "";
    String            eq_flag = "true";
    String            dq_flag = "true";

    /* error check */
    if ((name == null) || (name.equals("")))
      AQUtil.throwAQEx(122, "name invalid");

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from session object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      if(enqueue == false)
        eq_flag = "false";

      if(dequeue == false)
        dq_flag = "false";

      String stmtStr = "";

      // In autonomous mode, the procedure runs in its own transaction, so it commits independently
      // of the caller's open work on this connection.
      if (autonomous)
        stmtStr += "declare PRAGMA AUTONOMOUS_TRANSACTION; ";

      // The enqueue and dequeue flags are written into the PL/SQL text as the literals true and
      // false, not bound. A new statement is prepared for every call.
      startq_stmt = db_conn.prepareCall
       (stmtStr + "begin dbms_aqadm.start_queue(queue_name => ?, enqueue => " +
        eq_flag + ", dequeue => " + dq_flag + "); end;");

      startq_stmt.setString(1, q_name);
      startq_stmt.execute();

      try
      {
        startq_stmt.close();
      } catch (Exception ex) {}
    } /* try */
    catch (SQLException sqlex)
    {
      boolean throw_err = true;

      // Error code 24210 from start_queue is traced and ignored, and the call returns normally.
      // Every other SQL error is rethrown.
      if (sqlex.getErrorCode() == 24210)
        throw_err = false;

      if (throw_err)
        AQOracleDebug.traceEx(3, "AQOracleQueue.start", sqlex);
      else
        AQOracleDebug.traceEx(3, "AQOracleQueue.start ignored error: ", sqlex);

      /* close CallableStatement to free up cursor */
      try
      {
        startq_stmt.close();
      } catch (Exception ex) {}

      if (throw_err)
        throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Start the enqueue and dequeue operations on the queue.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void start() throws AQException
  {
    start(true, true);
  }

  /**
   * Start the enqueue operations on the queue.
   *
   * @exception AQException - need to add error messages.
   */
  public void startEnqueue() throws AQException
  { 
    start(true, false);
  }

  /**
   * Start the dequeue operations on the queue.
   * @exception AQException - need to add error messages.
   */
  public void startDequeue() throws AQException
  {
    start(false, true);
  }

  /**
   * Stop the operations on the queue.
   * 
   * @param enqueue  if ture, enqueue will be disallowed.
   * @param dequeue  if ture, dequeue will be disallowed.
   * @param wait     if ture, wait for ongoing transaction to complete 
   *                 before stopping operations.
   * @exception AQException - need to add error messages.
   *            Note:  sql error with Oracle err code 24210 are ignored
   */
  public void stop(boolean enqueue, boolean dequeue, boolean wait)
         throws AQException
  {
    stop(enqueue, dequeue, wait, false);
  }

  /**
   * Stop the operations on the queue.
   * 
   * @param enqueue  if ture, enqueue will be disallowed.
   * @param dequeue  if ture, dequeue will be disallowed.
   * @param wait     if ture, wait for ongoing transaction to complete 
   *                 before stopping operations.
   * @exception AQException - need to add error messages.
   *            Note:  sql error with Oracle err code 24210 are ignored
   */
  public void stop(boolean enqueue, boolean dequeue, boolean wait,
                   boolean autonomous)
         throws AQException
  {
    CallableStatement stopq_stmt = null;
    Connection        db_conn = null;
    String            q_name = "";
    String            eq_flag = "true";
    String            dq_flag = "true";
    String            wt_flag = "false";

    /* error check */
    if ((name == null) || (name.equals("")))
      AQUtil.throwAQEx(122, "invalid name");

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from session object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      if(enqueue == false)
        eq_flag = "false";

      if(dequeue == false)
        dq_flag = "false";

      if(wait == true)
        wt_flag = "true";

      String stmtStr = "";

      if (autonomous)
        stmtStr += "declare PRAGMA AUTONOMOUS_TRANSACTION; ";

      // The wait flag is a literal in the statement text. It defaults to false unless wait is
      // true.
      stopq_stmt = db_conn.prepareCall
       (stmtStr + "begin dbms_aqadm.stop_queue(queue_name => ?, " +
        "enqueue => " + eq_flag + ", dequeue => " + dq_flag +
        ", wait => " + wt_flag + "); end;");
      stopq_stmt.setString(1, q_name);
      stopq_stmt.execute();

      try
      {
        stopq_stmt.close();
      } catch (Exception ex) {}
    } /* try */
    catch (SQLException sqlex)
    {
      boolean throw_err = true;

      // As in start, error code 24210 is traced and then ignored.
      if (sqlex.getErrorCode() == 24210)
        throw_err = false;

      if (throw_err)
        AQOracleDebug.traceEx(3, "AQOracleQueue.stop", sqlex);
      else
        AQOracleDebug.traceEx(3, "AQOracleQueue.stop ignored error: ", sqlex);

      try
      {
        stopq_stmt.close();
      } catch (Exception ex) {}

      if (throw_err)
        throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Stop the operations on the queue.
   * @param wait if true, wait for ongoing transaction to complete before
   * stopping operations.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void stop(boolean wait) throws AQException
  {
    stop(true, true, wait);
  }

  /**
   * Stop the enqueue operations on the queue.
   * @param wait if true, wait for ongoing transaction to complete before
   * stopping operations. 
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void stopEnqueue(boolean wait) throws AQException
  {
    stop(true, false, wait);
  }

  /** 
   * Stop the dequeue operations on the queue. 
   * @param wait if true, wait for ongoing transaction to complete before
   * stopping operations.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue 
   */
  public void stopDequeue(boolean wait) throws AQException
  {
    stop(false, true, wait);
  }

  /** 
   * Alter the queue properties. The following properties can be altered:
   * maximum  retries, retry interval, retention time and comment. 
   *
   * @param q_property is the new queue properties for the queue.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue 
   */
  public void alterQueue(AQQueueProperty q_property) throws AQException
  {
    CallableStatement  aq_stmt = null;
    Connection         db_conn = null;
    AQOracleQueue      new_queue = null;
    String             q_name = "";
    String             ac_flag = "true";

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from session object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      // When auto_commit is false, a one-off statement is prepared each time and is not closed
      // after use. When auto_commit is true, alterq_stmt is cached and reused.
      if (q_property.isAutoCommitEnabled() == false)
      { /* not a autocommit case: use a one-off statement */
        ac_flag = "false";
        aq_stmt = db_conn.prepareCall ("begin dbms_aqadm.alter_queue" + 
                         "(queue_name => ?, max_retries => ?, retry_delay => "
                         + "?, retention_time => ?, auto_commit => " +
                         "false, comment => ?); end;");
      }
      else  /* use cached alterq_stmt for autocommit case */
      {
        if (alterq_stmt != null) 
          alterq_stmt.clearParameters();
        else
          alterq_stmt = db_conn.prepareCall("begin dbms_aqadm.alter_queue" +
                          "(queue_name => ?, max_retries => ?, retry_delay " +
                          "=> ?, retention_time => ?, auto_commit => " +
                          "true, comment => ?); end;");
        aq_stmt = alterq_stmt;
      }

      aq_stmt.setString(1, q_name);
      // max_retries, retry_interval and retention_time are read from fields, so null can be bound
      // as SQL NULL. This is passed to alter_queue so the value is left unset.
      if (q_property.max_retries != null)
                   ((OracleCallableStatement)aq_stmt).setObject
                   (2, q_property.max_retries, Types.INTEGER);
      else
                   ((OracleCallableStatement)aq_stmt).setNull
                   (2, Types.INTEGER);
      if (q_property.retry_interval != null)
                   ((OracleCallableStatement)aq_stmt).setObject
                   (3, q_property.retry_interval, Types.DOUBLE);
      else
                   ((OracleCallableStatement)aq_stmt).setNull
                   (3, Types.DOUBLE);
      if (q_property.retention_time != null)
                   ((OracleCallableStatement)aq_stmt).setObject
                   (4, q_property.retention_time, Types.DOUBLE);
      else
                   ((OracleCallableStatement)aq_stmt).setNull
                   (4, Types.DOUBLE);
      aq_stmt.setString(5, q_property.getComment());
      aq_stmt.execute();

      // The cached property is updated only after the call succeeds, and only when it differs from
      // q_property. A failed alter leaves the cached copy unchanged.
      if (q_property.equals(property) != true)
      {
        /* set the queue property after the call is done successfully */
        property.setMaxRetries(q_property.getMaxRetries());
        property.setRetryInterval(q_property.getRetryInterval());
        property.setRetentionTime(q_property.getRetentionTime());
        property.setComment(q_property.getComment());
      }
    } /* try */
    catch (SQLException sqlex)
    {
      // Only the cached autocommit statement is discarded on failure. In the non-autocommit case
      // the one-off statement is left to the driver.
      if (ac_flag.equals("true"))
      {
        try 
        {
          alterq_stmt.close();
        } catch(Exception ex) {}
        alterq_stmt = null;
      }

      AQOracleDebug.traceEx(3, "AQOracleQueue.alterQueue", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Create an AQMessage with default properties.
   * @return AQMessage object created.
   * @see oracle.AQ.AQOracleQueue 
   */
  public AQMessage createMessage() throws AQException
  {
    AQOracleMessage         message = null;
    AQOracleRawPayload      r_payload = null;
    AQOracleObjectPayload   o_payload = null;
    AQMessageProperty       property = null;

    /* Create and return a message with the right type of payload
       attached to it. */
    property = new AQMessageProperty();
    // Only RAW (2) and OBJECT (1) messages can be created. Payload type 3 is accepted by the
    // package constructor but is rejected here with 129.
    if (pload_type == 2)
    {
      r_payload = new AQOracleRawPayload();
      message = new AQOracleMessage(pload_type, r_payload, property);
    }
    else if (pload_type == 1)
    {
      o_payload = new AQOracleObjectPayload();
      message = new AQOracleMessage(pload_type, o_payload, property);
    }
    else
    {
      /* asumming payload is either OBJECT or RAW only */
      AQUtil.throwAQEx(129);
    }

    return message;
  }

  /**
   * Drop the queue. 
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void drop() throws AQException
  {
    CallableStatement dq_stmt = null;
    Connection        db_conn = null;
    String            q_name = "";
    boolean           auto_commit = true;
    String            ac_flag = "true";

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      // auto_commit is always true here, so drop_queue always runs with auto_commit => true.
      if (auto_commit == false) ac_flag = "false";

      String statementString = "";

      // Sharded queues use drop_sharded_queue, which takes no auto_commit argument.
      if (property.isSharded())
      {
        statementString =
         "begin dbms_aqadm.drop_sharded_queue(queue_name => ?); end;";
      }
      else
      {
        statementString =
         "begin dbms_aqadm.drop_queue(queue_name => ?, " +
         "auto_commit =>" + ac_flag + "); end;";
      }

      dq_stmt = db_conn.prepareCall(statementString);
      dq_stmt.setString(1, q_name);
      dq_stmt.execute();

      try
      {
        dq_stmt.close();
      } catch (Exception ex) {}
    } /* try */
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleQueue.dropQueue", sqlex);
      try
      {
        dq_stmt.close();
      } catch (Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }

    // After a successful drop the session reference is cleared, so any further operation on this
    // object fails when it tries to get a connection.
    aq_sess = null;
  }

  /** 
   * Enqueue a message to the AQ queue. For multi-consumer queues,
   * addressing can be done by specifying recipient list in AQMessageProperty
   * object related to the message.<br>
   *
   * The message must carry a RAW or OBJECT payload matching the<br>
   * payload type of the queue.<br>
   * @param enq_option enqueue option
   * @param message message to enqueue
   * @return   id of message enqueued
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public byte[] enqueue(AQEnqueueOption enq_option, 
                    AQMessage message) throws AQException
  {
    Connection          db_conn = null;
    String              q_name = "";
    OracleCallableStatement   enq_stmt = null;
    AQMessageProperty   property = null;
    AQAgent             sender = null;
    AQOracleRawPayload  raw_pload = null;
    AQOracleObjectPayload obj_pload = null;
    byte[]              b_array = null;
    byte[]              msg_id = null;
    String              str_mid =null;
    Integer             visib = null;
    Integer             prior = null;
    Integer             delay = null;
    Integer             expire = null;
    Integer             p_type = null;

    Hashtable           map = null;

    Vector              recp_list = null;
    int                 num_recps = 0;
    ARRAY               recp_array = null;
    AQSignature         signature = null;
    int                 index = 0;

    if (message == null) 
      AQUtil.throwAQEx(133);

    if (enq_option == null)
      AQUtil.throwAQEx(176);

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    property = message.getMessageProperty();
    sender = property.getSender();
    signature = property.getSignature();

    /* get connection object from seesion object and register the oracle
       types */
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch(Exception ex)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      // Every call registers the AQ agent type in the connection's type map. Agents read from or
      // written to AQ arrays then map to AQOracleAgent. The Hashtable cast requires the driver to
      // return a Hashtable-backed map.
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    }
    catch (Exception ex2)
    {
      AQUtil.throwAQEx(146, ex2);
    }

    /* Check that the message has the appropriate payload */
    raw_pload = (AQOracleRawPayload) message.getRawPayload();
    // A message whose payload kind does not match the queue's payload type is rejected before any
    // statement is prepared. A message carrying neither payload fails later with error 104.
    if ((raw_pload != null) && (pload_type != 2))
      AQUtil.throwAQEx(171, "RAW");

    obj_pload = message.getObjectPayload();
    if ((obj_pload != null) && (pload_type != 1))
      AQUtil.throwAQEx(171, "OBJECT");

    /* count the recipients, if a recipient list is given */
    recp_list = property.getRecipientList();
    // An empty recipient list counts as no recipients. The _no_recpl procedure is then used, and
    // createRecpArrayfromVector, which rejects empty lists, is never reached.
    if ((recp_list != null) && (recp_list.isEmpty() != true))
      num_recps = recp_list.size();

    try
    {
      if (raw_pload != null)
      {
        /* Retrieve statement */
        enq_stmt = getEnqRawStmt(num_recps, db_conn);
        
        b_array = raw_pload.getBytes();
        // Slot 15 carries the user payload for both raw and object statements. In the object
        // statements, raw_user_data is fixed to null, so the 15th marker is object_user_data. Slot
        // 16 is always the message id out parameter.
        enq_stmt.setBytes(15, b_array);
        p_type = new Integer(2);
      }
      else if (obj_pload != null)
      {
        // Retrieve statement
        enq_stmt = getEnqObjStmt(num_recps, db_conn);

        // The object payload is bound from the first non-null form, in this order: CustomDatum,
        // ORAData, SQLData, STRUCT. If several are set, the later ones are ignored.
        if (obj_pload.getCustomDatum() != null)
          enq_stmt.setCustomDatum(15, obj_pload.getCustomDatum());
        else if (obj_pload.getORAData() != null)
          enq_stmt.setORAData(15, obj_pload.getORAData());
        else if (obj_pload.getSqlData() != null)
        {
          // The SQLData mapping is registered under the queue's payload type name, using the class
          // name of obj_pload, not the class of the SQLData value itself.
          Class ocl = obj_pload.getClass();
          map.put(p_data_type, ocl.getName());
          enq_stmt.setObject(15, obj_pload.getSqlData(),
                         java.sql.Types.STRUCT);
        }
        else if (obj_pload.getStruct() != null)
        {
          enq_stmt.setObject(15, obj_pload.getStruct(), java.sql.Types.STRUCT);
        }
        else
        {
          /* both custom datum, oradata and struct are null */
          AQOracleDebug.trace(3,"AQOracleQueue.enqueue-3", "Null object payload");
          AQUtil.throwAQEx(104);
        }
        p_type = new Integer(1);
      }
      else
      {
	AQOracleDebug.trace(3,"AQOracleQueue.enqueue-2", "Null payload");
        AQUtil.throwAQEx(104);
      }

      enq_stmt.setString(1, q_name);
      if (sender != null) 
      {
        enq_stmt.setString(2, sender.getName());
        enq_stmt.setString(3, sender.getAddress());
        enq_stmt.setInt(4, sender.getProtocol());
      }
      else
      {
        enq_stmt.setString(2, null);
        enq_stmt.setString(3, null);
        enq_stmt.setInt(4, 0);
      }

      if (property.getOrigMessageId() != null)
        enq_stmt.setObject(5, property.getOrigMessageId(), Types.BINARY);
      else
        enq_stmt.setNull(5, Types.BINARY);

      enq_stmt.setString(6, property.getCorrelation());
      visib = new Integer(enq_option.getVisibility());
      enq_stmt.setObject(7, visib, Types.INTEGER);

      prior = new Integer(property.getPriority());
      enq_stmt.setObject(8, prior, Types.INTEGER);

      delay = new Integer(property.getDelay());
      enq_stmt.setObject(9, delay, Types.INTEGER);

      // The expiration value is bound as a long with no null form.
      enq_stmt.setLong(10, property.getExpiration()); 

      if (enq_option.getRelMessageId() == null) 
        enq_stmt.setNull(11, Types.BINARY);
      else 
        enq_stmt.setBytes(11, enq_option.getRelMessageId());

      if (enq_option.seq_deviation == null)
        enq_stmt.setNull(12, Types.NUMERIC);
      else
        enq_stmt.setObject(12, enq_option.seq_deviation, Types.INTEGER);

      enq_stmt.setString(13, property.getExceptionQueue());
      enq_stmt.setObject(14, p_type, Types.INTEGER);
      enq_stmt.registerOutParameter(16, Types.BINARY);

      // Only statements chosen with num_recps > 0 have a recipients marker. Binding 17 here must
      // stay conditional on the same count used to pick the statement.
      if (num_recps > 0)
      {
        recp_array = createRecpArrayfromVector(recp_list);
        enq_stmt.setObject(17, recp_array, OracleTypes.ARRAY);
      }

      if (aq_sess.is82compatible())
      {
	AQOracleDebug.trace(3, "AQOracleQueue.enqueue", "82 compatible");
        /* signature type */
        if (num_recps > 0) index = 18;
        else index = 17;
        if (signature != null)
                enq_stmt.setORAData(index, signature);
        else
                enq_stmt.setNull(index, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");

        /* transformation */
        index++;
        enq_stmt.setString(index, enq_option.getTransformation());
      }

      /* execute and extract information from the statement */
      enq_stmt.execute();

      msg_id = enq_stmt.getBytes(16);
 
      ((AQOracleMessage)message).setMessageId(msg_id);

      if (AQOracleDebug.DEBUG)
      {
        str_mid = enq_stmt.getString(16);
        AQOracleDebug.trace(3,"AQOracleQueue.enqueue",str_mid);
      }

      // With statement caching off, the statement is closed after every successful call. With
      // caching on, it stays in its field for reuse and clearParameters resets it next time.
      if (AQDriverManager.isStmtCachingEnabled() == false)
        destroyStmt(enq_stmt);
    }
    catch (AQException aqex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.enqueue-4", aqex);
      // On any failure, the cached statement is dropped and closed, so the next call prepares a
      // fresh one. A statement left in an unknown state is never reused.
      destroyStmt(enq_stmt);
      throw aqex;
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.enqueue-5", sqlex);
      destroyStmt(enq_stmt);
      throw new AQOracleSQLException(sqlex);
    }

    return msg_id;
  }

  /**
   * Dequeue a message from a RAW queue.
   *
   * @param deq_option dequeue option
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage dequeue(AQDequeueOption deq_option) throws AQException
  {
    // The one-argument dequeue is only for RAW queues. Object queues need a factory or a class to
    // build the payload.
    if (pload_type == 1)
      AQUtil.throwAQEx(174);

    return dequeue(deq_option, null, null, false);
  }

  /**
   * Dequeue a message to the AQ queue.
   *
   * @param deq_option dequeue option
   * @param payload_fact dequeued entry is converted to an CustomDatum object
   *  by calling corresponding factory in payload_fact.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage dequeue(AQDequeueOption deq_option, 
                           CustomDatumFactory payload_fact) throws AQException
  {
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (payload_fact == null)
      AQUtil.throwAQEx(137);
    return dequeue(deq_option, payload_fact, null, false);
  }

  /**
   * Dequeue a message to the AQ queue.
   *
   * @param deq_option dequeue option
   * @param payload_fact dequeued entry is converted to an ORAData object
   *  by calling corresponding factory in payload_fact.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage dequeue(AQDequeueOption deq_option, 
                           ORADataFactory payload_fact) throws AQException
  {
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (payload_fact == null)
      AQUtil.throwAQEx(137);
    return dequeue(deq_option, payload_fact, null, false);
  }

  /**
   * Dequeue a message to the AQ queue.
   *
   * @param deq_option dequeue option
   * @param sql_data_cl dequeued entry is converted to an object of this class
   * if sql_data_cl is not null
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage dequeue(AQDequeueOption deq_option, 
                           Class sql_data_cl) throws AQException
  {
    Class cl = null;
    String cl_name = null;
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (sql_data_cl == null)
      AQUtil.throwAQEx(169);
    cl_name = sql_data_cl.getName();
    // The SQLData interface itself is rejected. Any other class must be oracle.sql.STRUCT or
    // implement SQLData.
    if (cl_name.equals("java.sql.SQLData"))
      AQUtil.throwAQEx(191);
    if (!cl_name.equals("oracle.sql.STRUCT"))
    {
      try {
        cl = Class.forName("java.sql.SQLData");
      }
      catch(Exception ex) {
        AQUtil.throwAQEx(109);
      }
      if (!cl.isAssignableFrom(sql_data_cl))
        AQUtil.throwAQEx(191);
    }
    return dequeue(deq_option, null, sql_data_cl, false);
  }

  /** Implementation of both dequeue and propagation dequeue.
   * @param deq_option dequeue option
   * @param payload_fact dequeued entry is converted to an ORAData object
   *  by calling corresponding factory in payload_fact.
   * @param sql_data_cl dequeued entry is converted to an object of this class
   * if sql_data_cl is not null
   * @param get_recpl if true, the recipient list of the message is constructed
   *  and set in the returned AQMessage.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  AQMessage dequeue(AQDequeueOption deq_option,     
                           Object payload_fact, 
                           Class sql_data_cl, 
                           boolean get_recpl) throws AQException
  {
    Connection            db_conn = null;
    String                q_name = "";
    OracleCallableStatement     deq_stmt = null;
    OracleCallableStatement     sel_stmt = null;
    byte[]                b_array = null;
    byte[]                msg_id = null;
    ResultSet             sel_rset = null;
    AQMessageProperty     property = null;
    AQOracleMessage       message = null;
    AQAgent               sender = null;
    AQOracleRawPayload    rawpayload = null;
    AQOracleObjectPayload objpayload = null;
    Integer               navig = null;
    Integer               visib = null;
    Integer               dq_mode = null;
    Integer               wt_mode = null;
    Integer               p_type = null;
    String                s_name = null;
    TIMESTAMP             ts = null;
    Timestamp             etime = null;
    Hashtable             map = null;
    long                  secs = 0L;
    long                  msecs = 0L;
    CustomDatum           obj_cust_data = null;
    ORAData               obj_ora_data = null;
    SQLData               obj_sql_data = null;
    STRUCT                obj_str_data = null;
    ARRAY                 recp_list = null;
    AQAgent[]             agent_list = null;
    Vector                recp_vec = null;
    int                   idx = 0;
    int                   agidx = 0;
    String                user_payload_type = null;
    int                   sign_out_idx = 0;
    

    // A null dequeue option is error 175. For an object queue, exactly one of payload_fact or
    // sql_data_cl must be given (errors 167 and 168).
    if (deq_option == null) 
      AQUtil.throwAQEx(175);

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    /* Object queues require one of payload_fact or sql_data_cl */
    if ((pload_type == 1) &&
        (payload_fact == null) &&
        (sql_data_cl == null)
       )
      AQUtil.throwAQEx(167);

    /* only one of payload_fact or sql_data_cl is allowed */
    if ((payload_fact != null) && (sql_data_cl != null))
      AQUtil.throwAQEx(168);

    try
    {
      /* get connection object from seesion object and register the Oracle
         types */
      try
      {
        db_conn = aq_sess.getDBConnection();
        map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      try
      {
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch(Exception ex2)
      {
        AQUtil.throwAQEx(146, ex2);
      }

      /* Retreive the correct statement */
      if (pload_type == 2)
      {
        deq_stmt = getDeqRawStmt(db_conn);
        p_type = new Integer(2);

        /* register out parameter for payload */
        deq_stmt.registerOutParameter(24, Types.BINARY);
      }
      else if (pload_type == 1)
      {
        deq_stmt = getDeqObjStmt(db_conn);
        p_type = new Integer(1);

        /* register out parameter for payload */
        deq_stmt.registerOutParameter(24, Types.BINARY);

        // With a transformation, the out payload has the transformation's destination type, not
        // the queue's payload type. The destination type is looked up (and cached) by
        // getTransfxmDest. If that lookup returns null, the equalsIgnoreCase call below throws a
        // NullPointerException.
        if (deq_option.getTransformation() != null)
        {
          user_payload_type = 
                getTransfxmDest(deq_option.getTransformation());
          AQOracleDebug.trace(4,"AQOracleQueue.dequeue","transfxm:"
                               + deq_option.getTransformation());
          AQOracleDebug.trace(5,"AQOracleQueue.dequeue","user_payload_type: "
                               + user_payload_type);
          // An XMLTYPE destination is registered with the type code 2007 instead of STRUCT. Every
          // other object type is registered as STRUCT, named by its type name, so the driver can
          // materialise it.
          if (user_payload_type.equalsIgnoreCase("SYS.XMLTYPE"))
            deq_stmt.registerOutParameter(25, 2007, user_payload_type);
          else
            deq_stmt.registerOutParameter(25, Types.STRUCT, user_payload_type);
        }
        else 
        {
          if (p_data_type.equalsIgnoreCase("SYS.XMLTYPE"))
            deq_stmt.registerOutParameter(25, 2007, p_data_type);
          else
            deq_stmt.registerOutParameter(25, Types.STRUCT, p_data_type);
        }
      }
      else
      {
        /* internal error, payload type invalid */
        /* asumming payload is either OBJECT or RAW only */
        AQUtil.throwAQEx(129);
      }

      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","q_name="+q_name);
      deq_stmt.setString(1, q_name);
      
      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","cons_name="+deq_option.getConsumerName());
      deq_stmt.setString(2, deq_option.getConsumerName());

      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","message_id="+deq_option.getMessageId());
      if (deq_option.getMessageId() == null)
        deq_stmt.setNull(3, Types.BINARY);
      else
        deq_stmt.setBytes(3, deq_option.getMessageId());

      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","corr_id="+deq_option.getCorrelation());
      deq_stmt.setString(4, deq_option.getCorrelation());

      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","deq_mode="+deq_option.getDequeueMode());
      dq_mode = new Integer(deq_option.getDequeueMode());
      deq_stmt.setObject(5, dq_mode, Types.INTEGER);
      
      navig = new Integer(deq_option.getNavigationMode());
      deq_stmt.setObject(6, navig, Types.INTEGER);

      visib = new Integer(deq_option.getVisibility());
      deq_stmt.setObject(7, visib, Types.INTEGER);

      wt_mode = new Integer(deq_option.getWaitTime());
      deq_stmt.setObject(8, wt_mode, Types.INTEGER);

      // The SQL type registered for the enqueue-time out parameter depends on session
      // compatibility. The read after execute makes the same test.
      if (aq_sess.is100compatible())
        deq_stmt.registerOutParameter(9, Types.TIMESTAMP);
      else
        deq_stmt.registerOutParameter(9, Types.DATE);

      deq_stmt.registerOutParameter(10, Types.INTEGER);
      deq_stmt.registerOutParameter(11, Types.BINARY);
      deq_stmt.registerOutParameter(12, Types.VARCHAR);
      deq_stmt.registerOutParameter(13, Types.INTEGER);
      deq_stmt.registerOutParameter(14, Types.INTEGER);
      deq_stmt.registerOutParameter(15, Types.INTEGER);
      deq_stmt.registerOutParameter(16, Types.INTEGER);
      deq_stmt.registerOutParameter(17, Types.VARCHAR);
      deq_stmt.registerOutParameter(18, Types.ARRAY, "SYS.AQ$_RECIPIENTS");
      deq_stmt.registerOutParameter(19, Types.VARCHAR);
      deq_stmt.registerOutParameter(20, Types.VARCHAR);
      deq_stmt.registerOutParameter(21, Types.INTEGER);
      deq_stmt.registerOutParameter(22, Types.BINARY);

      /* payload type */
      deq_stmt.setObject(23, p_type, Types.INTEGER);

      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","bound all pre82 params");

      /* AQ 82 compatible */
      if (aq_sess.is82compatible())
      {
        AQOracleDebug.trace(4,"AQOracleQueue.dequeue","binding v82 params");
        // The starting index here must match the last fixed parameter of the chosen statement.
        // Changing the number of markers in getDeqRawStmt or getDeqObjStmt without changing this
        // value misaligns condition, signature and transformation.
        if (pload_type == 2)
          idx = 25;
        else if (pload_type == 1)
          idx = 26;
        /* condition */
        AQOracleDebug.trace(4,"AQOracleQueue.dequeue","idx: "+ idx + " condition: " + deq_option.getCondition());
        deq_stmt.setString(idx++, deq_option.getCondition());
        /* signature */
        if (deq_option.getSignature() != null)
                deq_stmt.setORAData(idx++, deq_option.getSignature());
        else
                deq_stmt.setNull(idx++, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
        /* signature of the dequeued message */
        deq_stmt.registerOutParameter(idx, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
        // The index of the signature out parameter is kept so it can be read after execute. By
        // then idx has moved on to the transformation slot.
        sign_out_idx = idx;
        idx++;

        /* Transformation */
        deq_stmt.setString(idx, deq_option.getTransformation());
      }

      /* execute and extract information from the statement */
      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","before execute");
      deq_stmt.execute();
      AQOracleDebug.trace(4,"AQOracleQueue.dequeue","after execute");

      property = new AQMessageProperty();
      /* get enqueue time */
      if (aq_sess.is100compatible())
      {
        // Sessions that are 100-compatible registered slot 9 as TIMESTAMP, so it must be read back
        // as an oracle TIMESTAMP. Older sessions registered DATE and read it as a plain Timestamp.
        // This branch must stay in step with the registration choice above.
        ts    = deq_stmt.getTIMESTAMP(9);
        etime = ts.timestampValue();
      }
      else
        etime = deq_stmt.getTimestamp(9);

      // This converts the enqueue time to a java.util.Date. getTime on a Timestamp already
      // includes the whole-millisecond part of the nanos, so its value is used as is.
      secs = etime.getTime();
      // The dequeue index layout depends on payload type, which shifts every later bind. A RAW
      // dequeue puts the payload out parameter at 24 and the optional parameters start at 25. An
      // OBJECT dequeue also registers 24 and adds a typed out parameter at 25, so the optional
      // parameters start at 26. With the 82 parameters bound, a RAW statement uses 25 condition,
      // 26 signature in, 27 signature out and 28 transformation, for 28 markers in all. That count
      // matches the markers in getDeqRawStmt.
      msecs = secs;
      Date dt = new Date(msecs);
      property.setEnqueueTime(dt);

      property.setState(deq_stmt.getInt(10));
      msg_id = deq_stmt.getBytes(11);
      property.setCorrelation(deq_stmt.getString(12));

      property.setPriority(deq_stmt.getInt(13));
      property.setDelay(deq_stmt.getInt(14));
      property.setExpiration(deq_stmt.getLong(15));
      property.setAttempts(deq_stmt.getInt(16));
      property.setExceptionQueue(deq_stmt.getString(17));

      /* get recipient list for propagation */
      if (get_recpl)
      {
        // The recipient list is converted only on the propagation path. An empty array leaves the
        // property's recipient list unset.
        recp_list = deq_stmt.getARRAY(18);
        if ((recp_list != null) && (recp_list.length() > 0))
        {
          agent_list = createAgentListfromSubsArray(recp_list);
          recp_vec = new Vector(agent_list.length);
          for (agidx=0; agidx < agent_list.length; agidx++)
            recp_vec.addElement(agent_list[agidx]);
          property.setRecipientList(recp_vec);
        }
      }

      /* get sender property */
      s_name = deq_stmt.getString(19);
      // A sender is created only when a non-empty sender name is returned.
      if ((s_name != null) && (!s_name.equals("")))
      {
        sender = new AQAgent(s_name, deq_stmt.getString(20),
                             deq_stmt.getInt(21));
        property.setSender(sender);
      }

      /* get original message id */
      property.setOrigMessageId(deq_stmt.getBytes(22));

      // Create the AQOracleMessage object and set the message properties
      if (pload_type == 2)
      {
        b_array = deq_stmt.getBytes(24);
        // The raw payload length is taken from the returned bytes; a remove-no-data dequeue
        // returns none, and the message comes without its data.
        rawpayload = new AQOracleRawPayload(b_array, b_array == null ? 0 : b_array.length);
        message = new AQOracleMessage(pload_type, rawpayload, property);
      }
      else
      {
        if(payload_fact != null)
        {
	  AQOracleDebug.trace(4,"AQOracleQueue.dequeue","payload_fact != null");
          // Any factory that is not a CustomDatumFactory is treated as an ORADataFactory. The
          // public overloads only pass one of these two kinds.
          if (payload_fact instanceof CustomDatumFactory)
          {
	    AQOracleDebug.trace(4,"AQOracleQueue.dequeue","payload_fact == CustomDatumFactory");
            obj_cust_data = 
              (CustomDatum)deq_stmt.getCustomDatum(25, 
                     (CustomDatumFactory) payload_fact);
            objpayload = new AQOracleObjectPayload(obj_cust_data);
          }
          else
          {
	    AQOracleDebug.trace(4,"AQOracleQueue.dequeue","payload_fact == ORADataFactory");
            obj_ora_data = 
              (ORAData)deq_stmt.getORAData(25, 
                        (ORADataFactory) payload_fact);
            objpayload = new AQOracleObjectPayload(obj_ora_data);
          }
        }
        else if (sql_data_cl != null)
        {
          String cl_name = sql_data_cl.getName();
	  AQOracleDebug.trace(5,"AQOracleQueue.dequeue","sql_data_cl!= null:"+cl_name);

          if (cl_name.equals("oracle.sql.STRUCT"))
          {
            // Passing a null map asks the driver for the raw STRUCT rather than a custom mapping.
            // Any SQLData entry registered earlier for this type is therefore bypassed.
            obj_str_data = (STRUCT) deq_stmt.getObject(25, (Map)null);
            objpayload = new AQOracleObjectPayload(obj_str_data);

          }
          else
          {
            // The type map entry is keyed by the SQL type actually returned. That is the
            // transformation's destination type when one is set, otherwise the queue's payload
            // type. The entry makes getObject(25) build an instance of sql_data_cl. Because the
            // map is the connection's own, the entry stays for later calls.
            if (deq_option.getTransformation() != null)
              map.put(user_payload_type, sql_data_cl);
            else
              map.put(p_data_type, sql_data_cl);

            obj_sql_data = (SQLData) deq_stmt.getObject(25);
            objpayload = new AQOracleObjectPayload(obj_sql_data);

          }
        }
	AQOracleDebug.trace(5,"AQOracleQueue.dequeue","before constructing message");
        message = new AQOracleMessage(pload_type, objpayload, property);
	AQOracleDebug.trace(5,"AQOracleQueue.dequeue","after constructing message");
      }

      /* set message id in message object */
      message.setMessageId(msg_id);

      /* get signature */
      if (aq_sess.is82compatible())
              property.setSignature( (AQSignature)
                                     deq_stmt.getORAData(sign_out_idx,
                                                         AQSignature.getFactory())
                                   );

      if (AQDriverManager.isStmtCachingEnabled() == false)
        destroyStmt(deq_stmt);
    }
    catch (AQException aqex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.dequeue-2", aqex);
      destroyStmt(deq_stmt);
      throw aqex;
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.dequeue-3", sqlex);
      destroyStmt(deq_stmt);
      throw new AQOracleSQLException( sqlex );
    }

    return message;
  }

  /**
   * Add a subscriber to a multi-consumer queue.
   *
   * @param subscriber agent to be added as a subscriber.
   * @param rule is the rule for message selection from this queue.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   * @see oracle.AQ.AQAgent
   */
  public void addSubscriber(AQAgent subscriber, String rule) throws AQException
  {
    Connection          db_conn = null;
    String              q_name = "";
    Hashtable           map = null;
    AQOracleAgent agt = null;
    
    if (subscriber == null) 
      AQUtil.throwAQEx(149);

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    /* fetch connection object from seesion object and register the oracle
       types */
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch(Exception ex)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(146, ex);
    }

    /* get the oracle agent object from generic subscriber */
    agt = new AQOracleAgent(
                     subscriber.getName(), 
                     subscriber.getAddress(),
                     subscriber.getProtocol());
    try
    {
      /* retrieve stmt */
      if(adds_stmt != null)
        adds_stmt.clearParameters();
      else 
        adds_stmt = db_conn.prepareCall("begin dbms_aqadm.add_subscriber" + 
                      "(queue_name => ?, subscriber => ?, rule => ?); end;");

      adds_stmt.setString(1, q_name);
      // The agent is bound as a STRUCT. The AQ$_AGENT type map entry registered above lets the
      // driver convert AQOracleAgent.
      adds_stmt.setObject(2, agt, Types.STRUCT);
      adds_stmt.setString(3, rule);
      adds_stmt.execute();
    }
    catch(SQLException sqlex)
    {
      /* To close a dead connection */
      try
      {
        adds_stmt.close();
      } catch(Exception ex) {}
      adds_stmt = null;     

      AQOracleDebug.traceEx(3,"AQOracleQueue.addSubscriber", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Remove a subscriber from the multi-consumer queue. 
   * @param subscriber agent to be removed from the list of subscribers.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   * @see oracle.AQ.AQAgent
   */
  public void removeSubscriber(AQAgent subscriber) throws AQException
  {
    Connection          db_conn = null;
    String              q_name = "";
    Hashtable           map = null;
    AQOracleAgent agt = null;

    if (subscriber == null) 
      AQUtil.throwAQEx(149);

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    /* fetch connection object from seesion object and register the oracle
       types */
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch(Exception ex)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(146, ex);
    }

    /* get the oracle agent object from generic subscriber */
    agt = new AQOracleAgent(subscriber.getName(), subscriber.getAddress(),
                            subscriber.getProtocol());
    try
    {
      /* retrieve stmt */
      if(rems_stmt != null)
        rems_stmt.clearParameters();
      else 
        rems_stmt = db_conn.prepareCall
                     ("begin dbms_aqadm.remove_subscriber" + 
                      "(queue_name => ?, subscriber => ?); end;");
      rems_stmt.setString(1, q_name);
      rems_stmt.setObject(2, agt, Types.STRUCT);
      rems_stmt.execute();
    }
    catch(SQLException sqlex)
    {
      /* To close a dead connection */
      try
      {
        rems_stmt.close();
      } catch(Exception ex) {}
      rems_stmt = null;     

      AQOracleDebug.traceEx(3,"AQOracleQueue.removeSubscriber", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Modify the rule for an existing subscriber.
   * @param subscriber agent whose rule is to be changed.
   * @param rule new rule for the subscriber
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   * @see oracle.AQ.AQAgent
   */
  public void alterSubscriber(AQAgent subscriber, String rule)
    throws AQException
  {
    Connection           db_conn = null;
    String               q_name = "";
    Hashtable            map = null;
    AQOracleAgent agt = null;
    
    if (subscriber == null) 
    {
      AQUtil.throwAQEx(149);
    }

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    /* fetch connection object from seesion object and register the oracle
       types */
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch(Exception ex)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(146, ex);
    }

    /* get the oracle agent object from generic subscriber */
    agt = new AQOracleAgent(subscriber.getName(), subscriber.getAddress(),
                      subscriber.getProtocol());
    try
    {
      /* retrieve stmt */
      if(alts_stmt != null)
        alts_stmt.clearParameters();
      else 
        alts_stmt = db_conn.prepareCall
                    ("begin dbms_aqadm.alter_subscriber" + 
                     "(queue_name => ?, subscriber => ?, rule => ?); end;");

      alts_stmt.setString(1, q_name);
      alts_stmt.setObject(2, agt, Types.STRUCT);
      alts_stmt.setString(3, rule);
      alts_stmt.execute();
    }
    catch(SQLException sqlex)
    {
      /* To close a dead connection */
      try
      {
        alts_stmt.close();
      } catch(Exception ex) {}
      alts_stmt = null;     

      AQOracleDebug.traceEx(3,"AQOracleQueue.alterSubscriber", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Get subscribers of the multi-consumer queue.
   * @return an array of AQAgent objects.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQAgent[] getSubscribers() throws AQException
  {
    Connection           db_conn = null;
    OracleCallableStatement        gsubs_stmt = null;
    Hashtable            map = null;
    String               q_name = "";
    ARRAY                subs_list = null;
    AQAgent[]            agent_list = null;

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from seesion object and register the oracle
         types */
      try
      {
        db_conn = aq_sess.getDBConnection();
        map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      try
      {
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex)
      {
        AQUtil.throwAQEx(146, ex);
      }

      /* stmt retrieve subscriber list */
      gsubs_stmt = (OracleCallableStatement) db_conn.prepareCall
                   ("begin dbms_aqin.aq$_queue_subscribers(?, ?); end;");

      /* registerOutParameter for subscribers list */
      gsubs_stmt.setString(1, q_name);
      gsubs_stmt.registerOutParameter(2, OracleTypes.ARRAY,
                                         "SYS.AQ$_SUBSCRIBERS");
      gsubs_stmt.execute();
      subs_list = gsubs_stmt.getARRAY(2);

      if ((subs_list != null) && (subs_list.length() > 0))
      {
        // These diagnostics print on every non-empty result.
        AQOracleDebug.println("Array is of length: " + subs_list.length());
        AQOracleDebug.println("Array is of type " + subs_list.getSQLTypeName());
        AQOracleDebug.println("Array element is of type code "+subs_list.getBaseType());
        AQOracleDebug.println("Array element is of type name "+subs_list.getBaseTypeName());
        agent_list = createAgentListfromSubsArray(subs_list);
      }

      try
      {
        gsubs_stmt.close();
      } catch (Exception ex) {}

    }
    catch(SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.getSubscribers", sqlex);
      try
      {
        gsubs_stmt.close();
      } catch(Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }

    return agent_list;
  }

  /**
   * Schedule a queue propagation. 
   * @param destination destination name to which the messages are to be
   *  propagated.
   * @param start_time start time for the propagation.
   * @param duration specifies the propagation window. If duration is null,
   *  then the propagation schedule window is forever.
   * @param next_time is a time expression which determines the next propagation
   *  time. For immediate propagation, the value should be null.
   * @param latency is the maximum number of seconds by which the message
   *  propagation can be delayed. Latency of zero corresponds to immediate
   *  propagation. If null, a default value of 60 seconds is assumed.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void schedulePropagation(String destination, Date start_time,
                       Double duration, String next_time,
                       Double latency) throws AQException
  {
    schedulePropagation(destination, null, start_time, duration, next_time,
                        latency);
  }

  /**
   * Schedule a queue propagation. 
   * @param destination destination name to which the messages are to be
   *  propagated.
   * @param dest_queue - destination queue
   * @param start_time start time for the propagation.
   * @param duration specifies the propagation window. If duration is null,
   * then the propagation schedule window is forever.
   * @param next_time is a time expression which determines the next propagation
   * time. For immediate propagation, the value should be null.
   * @param latency is the maximum number of seconds by which the message
   *  propagation can be delayed. Latency of zero corresponds to immediate
   *  propagation. If null, a default value of 60 seconds is assumed.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public synchronized void schedulePropagation(String destination, 
                              String dest_queue,
                              Date start_time,
                              Double duration,
                              String next_time,
                              Double latency) throws AQException
  {
    Connection           db_conn = null;
    CallableStatement    scprop_stmt = null;
    Timestamp            st_time = null;
    String               q_name = "";
    Double               lat_val = null;

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name; 

    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      /* destination queue needs a 10.2 compatible session */
      if ((dest_queue != null) && (aq_sess.is102compatible() == false))
        AQUtil.throwAQEx(102);

      // scprop_stmt is a local and is always null here, so each call prepares a new statement. The
      // clearParameters branch is never taken.
      if (scprop_stmt == null)
      {
        // Four call shapes are used: with or without start_time, and with or without
        // destination_queue on 10.2-compatible sessions. The destination queue index is 6, or 7
        // when start_time takes slot 6.
        if (aq_sess.is102compatible())
        {
          if (start_time == null)
            scprop_stmt = db_conn.prepareCall("begin dbms_aqadm.schedule" +
                          "_propagation(queue_name => ?, destination => ?," +
                          " duration => ?, next_time => ?, latency => ?," +
                          " destination_queue => ?)" +
                          "; end;");
          else
            scprop_stmt = db_conn.prepareCall("begin dbms_aqadm.schedule" +
                          "_propagation(queue_name => ?, destination => ?," +
                          " duration => ?, next_time => ?, latency => ?," +
                          " start_time => ?, destination_queue => ?)" +
                          "; end;");
        }
        else
        {
	  if (start_time == null)
            scprop_stmt = db_conn.prepareCall("begin dbms_aqadm.schedule" +
                          "_propagation(queue_name => ?, destination => ?," +
                          " duration => ?, next_time => ?, latency => ?)" +
                          "; end;");
          else
            scprop_stmt = db_conn.prepareCall("begin dbms_aqadm.schedule" +
                          "_propagation(queue_name => ?, destination => ?," +
                          " duration => ?, next_time => ?, latency => ?," +
                          " start_time => ?)" +
                          "; end;");
        }
      }  /* if */
      else scprop_stmt.clearParameters();

    scprop_stmt.setString(1, q_name);            /* queue name */
    scprop_stmt.setString(2, destination);       /* receiving dblink */
    // A null duration is bound as SQL NULL, which the javadoc describes as an unbounded window.
    scprop_stmt.setObject(3, duration, Types.DOUBLE);   /* duration */
    scprop_stmt.setString(4, next_time);         /* next time */

    /* latency */
    if (latency != null)
    {
          scprop_stmt.setObject(5, latency, Types.DOUBLE);
    }
    else 
    { 
          lat_val = new Double(60.0);  /* default = 60 seconds */
          scprop_stmt.setObject(5, lat_val, Types.DOUBLE);
    }

    int destIndex = 6;
    if (start_time != null)
    {
      scprop_stmt.setTimestamp(6, new Timestamp(start_time.getTime()));
      destIndex = 7;
    }

    // On 10.2-compatible sessions, dest_queue is always bound, even when null.
    if (aq_sess.is102compatible())
      scprop_stmt.setString(destIndex, dest_queue);

    /* execute and extract information from the statement */
    scprop_stmt.execute();
    } /* try */
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.schedulePropagation", sqlex);
      try
      {
        scprop_stmt.close();
      } catch (Exception ex) {}
      scprop_stmt = null;
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Drop a queue propagation. 
   * @param destination - destination name
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void unschedulePropagation(String destination) throws AQException
  {
    unschedulePropagation(destination, null);
  }

  /**
   * Drop a queue propagation. 
   * @param destination - destination name
   * @param dest_queue - destination queue
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void unschedulePropagation(String destination, String dest_queue)
    throws AQException
  {
    Connection           db_conn = null;
    String               q_name = "";

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name; 

    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      /* destination queue needs a 10.2 compatible session */
      if ((dest_queue != null) && (aq_sess.is102compatible() == false))
        AQUtil.throwAQEx(102);

      // The cached statement's shape was chosen from the session's compatibility when it was first
      // prepared. It is reused until an error or setAQSession discards it.
      if  (unscprop_stmt == null)
      {
        if (aq_sess.is102compatible())
          unscprop_stmt = db_conn.prepareCall
                          ("begin dbms_aqadm.unschedule_propagation" + 
                           "(queue_name => ?, destination => ?," + 
                           " destination_queue => ?); end;");
        else
          unscprop_stmt = db_conn.prepareCall
                          ("begin dbms_aqadm.unschedule_propagation" + 
                           "(queue_name => ?, destination => ?); end;");
      }
      else unscprop_stmt.clearParameters();

    unscprop_stmt.setString(1, q_name);           /* queue name */
    unscprop_stmt.setString(2, destination);      /* reciever dblink */

    if (aq_sess.is102compatible())
       unscprop_stmt.setString(3, dest_queue);

    /* execute and exract information from the statement */
    unscprop_stmt.execute();
    } /* try */
    catch (SQLException sqlex)
    {
      try
      {
        unscprop_stmt.close();
      } catch (Exception ex) {}
      unscprop_stmt = null;
      AQOracleDebug.traceEx(3,"AQOracleQueue.unschedulePropagation", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Alter the propagation schedule for a queue.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @param duration specifies the propagation window. If null, then the
   * propagation schedule window is unbounded.
   * @param next_time is a time expression which determines the next 
   * propagation time. NULL Value for immediate propagation.
   * @param latency is the maximum number of seconds by which the message
   * propagation can be delayed. Latency of zero corresponds to immediate
   * propagation. If null, a default value of 60 seconds is assumed.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void alterPropagationSchedule(String destination,
                                       Double duration,
                                       String next_time,
                                       Double latency) throws AQException
  {
    alterPropagationSchedule(destination, null, duration, next_time, latency);
  }

  /**
   * Alter the propagation schedule for a queue.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @param dest_queue - Destinatin queue
   * @param duration specifies the propagation window. If null, then the
   * propagation schedule window is unbounded.
   * @param next_time is a time expression which determines the next 
   * propagation time. NULL Value for immediate propagation.
   * @param latency is the maximum number of seconds by which the message
   * propagation can be delayed. Latency of zero corresponds to immediate
   * propagation. If null, a default value of 60 seconds is assumed.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void alterPropagationSchedule(String destination, 
                                       String dest_queue,
                                       Double duration,
                                       String next_time,
                                       Double latency) throws AQException
  {
    Connection           db_conn = null;
    java.sql.Date        st_time = null;
    String               q_name = "";
    Double               lat_val = null;

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name; 

    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      /* destination queue needs a 10.2 compatible session */
      if ((dest_queue != null) && (aq_sess.is102compatible() == false))
        AQUtil.throwAQEx(102);

      // As with unscheduling, the 10.2 form with destination_queue is chosen on first preparation
      // and reused afterwards.
      if (alprop_stmt != null) alprop_stmt.clearParameters();
      else
      if (aq_sess.is102compatible())
        alprop_stmt = db_conn.prepareCall("begin dbms_aqadm." + 
                      "alter_propagation_schedule(queue_name => ?, destination" +
                      " => ?, duration => ?, next_time => ?, latency => ?," +
                      " destination_queue => ?); end;");
      else
        alprop_stmt = db_conn.prepareCall("begin dbms_aqadm." + 
                      "alter_propagation_schedule(queue_name => ?, destination" +
                      " => ?, duration => ?, next_time => ?, latency => ?); end;");

      alprop_stmt.setString(1, q_name);                   /* queue name */
      alprop_stmt.setString(2, destination);              /* reciever dblink */
      alprop_stmt.setObject(3, duration, Types.DOUBLE);   /* duration */
      alprop_stmt.setString(4, next_time);                /* next time */

      // A null latency defaults to 60.0 seconds here too.
      if (latency != null) 
      {
        alprop_stmt.setObject(5, latency, Types.DOUBLE);
      }
      else
      { 
        lat_val = new Double(60.0);     /* default = 60 seconds */
        alprop_stmt.setObject(5, lat_val, Types.DOUBLE);
      }

      if (aq_sess.is102compatible())
        alprop_stmt.setString(6, dest_queue);

      /* execute and extract information from the statement */
      alprop_stmt.execute();
    } catch (SQLException sqlex)
    {
      try
      {
        alprop_stmt.close();
      } catch (Exception ex) {}
      alprop_stmt = null;

      AQOracleDebug.traceEx(3,"AQOracleQueue.alterPropagationSchedule", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Enable a previously disabled propagation schedule.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void enablePropagationSchedule(String destination)
    throws AQException
  {
    enablePropagationSchedule(destination, null);
  }

  /**
   * Enable a previously disabled propagation schedule.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @param dest_queue - destination queue
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void enablePropagationSchedule(String destination, String dest_queue)
    throws AQException
  {
    Connection           db_conn = null;
    String               q_name = "";

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      /* destination queue needs a 10.2 compatible session */
      if ((dest_queue != null) && (aq_sess.is102compatible() == false))
        AQUtil.throwAQEx(102);

      if (enprop_stmt != null) enprop_stmt.clearParameters();
      else
      if (aq_sess.is102compatible())
         enprop_stmt = db_conn.prepareCall
                       ("begin dbms_aqadm.enable_propagation_schedule" +
                        "(queue_name => ?, destination => ?," + 
                        " destination_queue => ?); end;");
      else
         enprop_stmt = db_conn.prepareCall
                       ("begin dbms_aqadm.enable_propagation_schedule" +
                        "(queue_name => ?, destination => ?); end;");

      enprop_stmt.setString(1, q_name);          /* queue name */
      enprop_stmt.setString(2, destination);     /* reciever dblink */

      if (aq_sess.is102compatible())
        enprop_stmt.setString(3, dest_queue);

      /* execute and extract information from the statement */
      enprop_stmt.execute();
    } 
    catch (SQLException sqlex)
    { 
      try
      { 
        enprop_stmt.close();
      } catch (Exception ex) {}
      enprop_stmt = null;
      AQOracleDebug.traceEx(3,"AQOracleQueue.enablePropagationSchedule", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Disable a currently scheduled propagation schedule.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void disablePropagationSchedule(String destination) 
         throws AQException
  {
    disablePropagationSchedule(destination, null);
  }

  /**
   * Disable a currently scheduled propagation schedule.
   * @param destination destination name to which the messages are to be
   * propagated.
   * @param dest_queue - destination queue
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void disablePropagationSchedule(String destination, String dest_queue) 
         throws AQException
  {
    Connection           db_conn = null;
    String               q_name = "";

    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;

    try 
    {     
      /* fetch connection object from seesion object */
      try
      { 
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      { 
        AQUtil.throwAQEx(184);
      }    

      /* destination queue needs a 10.2 compatible session */
      if ((dest_queue != null) && (aq_sess.is102compatible() == false))
        AQUtil.throwAQEx(102);

      if (disprop_stmt != null) disprop_stmt.clearParameters();
      else
      if (aq_sess.is102compatible())
         disprop_stmt = db_conn.prepareCall
                        ("begin dbms_aqadm.disable_propagation_schedule" + 
                         "(queue_name => ?, destination => ?," + 
                         " destination_queue => ?); end;");
      else
        disprop_stmt = db_conn.prepareCall
                       ("begin dbms_aqadm.disable_propagation_schedule" +
                        "(queue_name => ?, destination => ?); end;");

      disprop_stmt.setString(1, q_name);      /* queue name */
      disprop_stmt.setString(2, destination); /* reciever dblink */

      if (aq_sess.is102compatible())
        disprop_stmt.setString(3, dest_queue);
      
      /* execute and extract information from the statement */
      disprop_stmt.execute();      
    }     
    catch (SQLException sqlex)
    {     
      try
      {     
        disprop_stmt.close();
      } catch (Exception ex) {}
      disprop_stmt = null;

      AQOracleDebug.traceEx(3,"AQOracleQueue.disablePropagationSchedule", sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Grant queue privileges on this queue.
   * @param privilege the privilege to be granted
   * @param grantee name of the grantee
   * @param grant_option true - grant option is set
   *                     false - grant option 
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void grantQueuePrivilege(String privilege, String grantee, 
                     boolean grant_option)
    throws AQException
  {
    Connection           db_conn = null;
    CallableStatement    grant_stmt = null;
    String               q_name = "";
    // The grant option is a literal true or false in the statement text. A new statement is
    // prepared and closed on each call.
    String               grant_flag = "false";;
  
    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;
  
    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }
  
      if (grant_option) 
        grant_flag = "true";
  
      grant_stmt =  db_conn.prepareCall("begin dbms_aqadm.grant_queue_privilege"
                         + "(privilege => ?, queue_name => ?, grantee => ?, "
                         + "grant_option => "+grant_flag+"); end;");
      grant_stmt.setString(1, privilege);
      grant_stmt.setString(2, q_name);
      grant_stmt.setString(3, grantee);
  
      /* execute and extract information from the statement */
      grant_stmt.execute();
  
      try
      {
        grant_stmt.close();
      } catch (Exception ex) {}
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.grantQueuePrivilege", sqlex);
      try
      {
        grant_stmt.close();
      } catch (Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Grant queue privileges on this queue.
   * @param privilege the privilege to be granted
   * @param grantee name of the grantee
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void grantQueuePrivilege(String privilege, String grantee)
    throws AQException
  {
    grantQueuePrivilege(privilege, grantee, false);
  }
  
  /**
   * Revoke queue privileges on this queue.
   * @param privilege the privilege to be revoked
   * @param grantee name of the grantee
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public void revokeQueuePrivilege(String privilege, String grantee)
    throws AQException
  {
    Connection           db_conn = null;
    CallableStatement    revoke_stmt = null;
    String               q_name = "";
    
    /* build the schema-qualified queue name */
    if ((owner != null) && (! owner.equals("")))
      q_name = owner + "." + name;
    else
      q_name = name;
    
    try
    {
      /* fetch connection object from seesion object */
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }
                
      revoke_stmt =  db_conn.prepareCall
                    ("begin dbms_aqadm.revoke_queue_privilege"
                         + "(privilege => ?, queue_name => ?, grantee => ?); end;");
      revoke_stmt.setString(1, privilege);
      revoke_stmt.setString(2, q_name);
      revoke_stmt.setString(3, grantee);
        
      /* execute and extract information from the statement */
      revoke_stmt.execute();
        
      try
      {
        revoke_stmt.close();
      } catch (Exception ex) {}
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3,"AQOracleQueue.revokeQueuePrivilege", sqlex);
      try
      {
        revoke_stmt.close();
      } catch (Exception ex) {}
      throw new AQOracleSQLException(sqlex);
    }
  }

  /**
   * Propagation enqueue of a message; same as enqueue.
   * @param enq_option enqueue option
   * @param message message to enqueue
   * @return   id of message enqueued
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public byte[] propEnqueue(AQEnqueueOption enq_option, AQMessage message) 
                throws AQException
  {
    return enqueue(enq_option, message);
  }
  
  /**
   * Propagation dequeue messages from a queue
   * @param deq_option dequeue options 
   * @return message  messages dequeued
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage propDequeue(AQDequeueOption deq_option) throws AQException
  {
    // Propagation dequeue passes true so that the message's recipient list is read from out
    // parameter 18.
    if (pload_type == 1)
      AQUtil.throwAQEx(174);
    return dequeue(deq_option, null, null, true);
  }
    
  /**
   * Propagation dequeue a message from the AQQueue. The messages are dequeued
   * in the format of the supertype.
   * @param deq_option dequeue option
   * @param sql_data_cl dequeued entry is converted to an object of this class
   * if sql_data_cl is not null
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage propDequeue(AQDequeueOption deq_option, 
                           Class sql_data_cl) throws AQException
  {
    Class cl = null;
    String cl_name = null;
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (sql_data_cl == null)
      AQUtil.throwAQEx(169);
    cl_name = sql_data_cl.getName();
    if (cl_name.equals("java.sql.SQLData"))
      AQUtil.throwAQEx(191);
    // Unlike dequeue(Class), this path does not exempt oracle.sql.STRUCT. STRUCT does not
    // implement SQLData, so it is rejected with 191.
    try {
      cl = Class.forName("java.sql.SQLData");
    }
    catch(Exception ex) {
      AQUtil.throwAQEx(109);
    }
    if (!cl.isAssignableFrom(sql_data_cl))
      AQUtil.throwAQEx(191);
    return dequeue(deq_option, null, sql_data_cl, true);
  }
  
   
  /**
   * Propagation dequeue a message from the AQQueue. The messages are dequeued
   * in the format of the supertype.
   * @param deq_option dequeue option
   * @param payload_fact dequeued entry is converted to an CustomDatum object
   *  by calling corresponding factory in payload_fact.
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   */
  public AQMessage propDequeue(AQDequeueOption deq_option, 
                           CustomDatumFactory payload_fact) throws AQException
  {
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (payload_fact == null)
      AQUtil.throwAQEx(137);
    return dequeue(deq_option, payload_fact, null, true);
  }
  

  /**
   * Propagation Dequeue a message from the AQQueue. The messages are dequeued
   * in the format of the supertype.
   * @param deq_option dequeue option
   * @param payload_fact a object factory class used to construct objects in
   * the queue table 
   * @exception AQException - need to add error messages.
   * @see oracle.AQ.AQOracleQueue
   * @see oracle.AQ.AQMessage
   */
  public AQMessage propDequeue(AQDequeueOption deq_option, 
                           ORADataFactory payload_fact) throws AQException
  {
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (payload_fact == null)
      AQUtil.throwAQEx(137);
    return dequeue(deq_option, payload_fact, null, true);
  }

  /**
   * Return a string representation of the queue.
   * @return a string representation of the queue.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQQueue]");
    buf.append("\n  owner            : "+owner);
    buf.append("\n  name             : "+name);
    buf.append("\n  queue table      : "+table);
    if(property != null)
      buf.append("\n"+property.toString());
    if (pload_type == 2)
      buf.append("\n  Payload type     : RAW");
    else if (pload_type == 1)
      buf.append("\n  Payload type     : OBJECT");
    else
      buf.append("\n  Payload type     : UNKNOWN");
    buf.append("\n");
    return (buf.toString());
  }

  /**
   * The consumer mode is looked up once from the queue table and cached in queue_type. Copies made
   * by cloneQueue inherit the cached value.
   */
  public boolean isMultiConsumer() throws AQException
  { 
    /* queue_type: 2 = multi-consumer, 1 = single consumer */
    if (queue_type == null)
    { 
      AQOracleDebug.trace(4,"AQOracleQueue.isMultiConsumer","queue_type"+"==null");
       AQQueueTable q_table = aq_sess.getQueueTable(getOwner(),
                                                   getQueueTableName());
       // The cast assumes the session returns an AQOracleQueueTable.
       if (((AQOracleQueueTable)q_table).isMulticonsumerEnabled())
         queue_type= new Integer(2);
       else
         queue_type= new Integer(1);
    }
    // queue_type is 2 for multi-consumer and 1 for single consumer. Any other value reads as
    // single consumer.
    int q_type = queue_type.intValue();
    if (q_type == 2)
      return true;
    else
      return false;
  }

  /*--------------------------------------------------------------------------
   *                             PRIVATE METHODS
   *--------------------------------------------------------------------------*/

  private ARRAY createRecpArrayfromVector(Vector recp_list)
          throws AQException
  {
    Connection        db_conn = null;
    ArrayDescriptor   desc = null;

    Object[]                obj_array = null;
    ARRAY                   recp_array = null;

    int                     num_recps = 0;

    AQOracleAgent     ora_agt = null;
    AQAgent           agt = null;
    int                     i = 0;

    // ERROR if recp_list is null
    if(recp_list == null || (recp_list.isEmpty() == true))
    {
      AQUtil.throwAQEx(145);
    }

    // fill the object array with an array of Oracle agent objects
    num_recps = recp_list.size();    
    obj_array = new Object[num_recps];
    for(i=0; i<num_recps; i++)
    {
      agt = (AQAgent)recp_list.elementAt(i);
      ora_agt = new AQOracleAgent(agt.getName(), 
                      agt.getAddress(), agt.getProtocol());
      obj_array[i] = ora_agt;
    }

    try
    {
      // create a descriptor object for the oracle recipient list array type
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch(Exception ex)
      {
        AQUtil.throwAQEx(184);
      }

      desc = ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn);

      // return an ARRAY object with the above descriptor containing the input
      // oracle agent object attributes
      recp_array = new ARRAY(desc, db_conn, obj_array);
    }
    catch(SQLException sqlex)
    {
      throw new AQOracleSQLException(sqlex);
    }
    return recp_array;
  }

  /**
   * This converts an AQ recipients or subscribers ARRAY into AQAgent objects. The connection type
   * map, with the SYS.AQ$_AGENT entry registered, makes getArray return AQOracleAgent elements. If
   * the entry is missing, the casts in the loop fail.
   */
  private AQAgent[] createAgentListfromSubsArray(ARRAY recp_array)
          throws AQException
  {
    Connection        db_conn = null;
    ArrayDescriptor   desc = null;

    Object[]          values = null;
    int               num_recps = 0;

    int               i = 0;

    AQOracleAgent     ora_agt = null;
    AQAgent           agt = null;
    AQAgent[]         agt_list = null;

    Hashtable         map = null;

    /* fetch connection object from seesion object and register the oracle 
       types */
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch(Exception ex)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      // ERROR if recp_array is null
      if((recp_array == null) || (recp_array.length() == 0))
      {
        AQUtil.throwAQEx(145);
      }

      num_recps = recp_array.length();
      agt_list = new AQAgent[num_recps];
      // read the array elements as Oracle agent objects via the type map
      values = (Object[]) recp_array.getArray(map);
    }
    catch(SQLException sqlex)
    {
      throw new AQOracleSQLException(sqlex);
    }

    for(i=0; i<num_recps; i++)
    {
      ora_agt = (AQOracleAgent)values[i];
      AQOracleDebug.println("Agent: " + ora_agt.name +"  "+ ora_agt.address +"  "+ ora_agt.protocol);
      agt_list[i] = new AQAgent(ora_agt.name, ora_agt.address, ora_agt.protocol);
    }
    return agt_list;
  }

  /**
   * This returns the cached raw enqueue statement for the recipient case, preparing it on first
   * use, with its parameters cleared. The marker order here defines the slot numbers that enqueue
   * binds by position.
   */
  OracleCallableStatement getEnqRawStmt(int num_recps, Connection db_conn) 
         throws AQException, SQLException
  {
    OracleCallableStatement enq_stmt = null;

    AQOracleDebug.trace(4,"AQOracleQueue.getEnqRawStmt","num_recps="+num_recps);
    // Four enqueue statements are cached: raw or object, each with or without recipients. Each
    // exists in an 82 form that adds signature and transformation markers. The form is fixed when
    // the statement is first prepared. A session whose compatibility changes keeps the old form
    // until setAQSession clears the cache.
    if (num_recps > 0)
    {
      if (enqr_rcp_stmt == null)
      {
        AQOracleDebug.trace(4,"AQOracleQueue.getEnqRawStmt","recp list - stmt=null");
        /* AQ 82 compatible */
        if (aq_sess.is82compatible())
        {
          enqr_rcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_raw( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => ?, " +
            "msgid => ?, " +
            "object_user_data => null, " + 
            "recipients => ?, " + 
            "signature => ?, " +
            "transformation => ?" +
            "); end; ");
        }
        else
        {
          enqr_rcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_raw( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => ?, " +
            "msgid => ?, " +
            "object_user_data => null, " + 
            "recipients => ?" + 
            "); end; ");
        }
      }
      else enqr_rcp_stmt.clearParameters();
      enq_stmt = enqr_rcp_stmt;
    }
    else
    {
      if (enqr_norcp_stmt == null)
      {
        AQOracleDebug.trace(4,"AQOracleQueue.getEnqRawStmt","no recp list - stmt=null");
        if (aq_sess.is82compatible())
        {
          enqr_norcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_raw_no_recpl( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => ?, " +
            "msgid => ?, " +
            "signature => ?, " +
            "transformation => ?" +
            "); end; ");
        }
        else   // NOT 8.2
        { 
          enqr_norcp_stmt =  (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_raw_no_recpl( " +
            "queue_name => ?, " +
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => ?, " +
            "msgid => ?" +
            "); end; ");
        }
      }
      else enqr_norcp_stmt.clearParameters(); 
      enq_stmt = enqr_norcp_stmt;
    }
    return enq_stmt;
  }

  /**
   * This is the object counterpart of getEnqRawStmt. The markers are in the same order, but
   * raw_user_data is fixed to null and object_user_data takes slot 15.
   */
  OracleCallableStatement getEnqObjStmt(int num_recps, Connection db_conn) 
         throws AQException, SQLException
  {
    OracleCallableStatement enq_stmt = null;

    AQOracleDebug.trace(4,"AQOracleQueue.getEnqObjStmt","num_recps="+num_recps);
    if (num_recps > 0)
    {
      if (enqo_rcp_stmt == null)
      {
        AQOracleDebug.trace(4,"AQOracleQueue.getEnqObjStmt","recp list - stmt=null");
        if (aq_sess.is82compatible())
        {
          AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "82 compatible");
          enqo_rcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_obj( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => null, " +
            "object_user_data => ?, " +
            "msgid => ?, " +
            "recipients => ?, " + 
            "signature => ?, " +
            "transformation => ?" +
            "); end;");
        }
        else
        {
	  AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "not 82 compatible");
          enqo_rcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_obj( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => null, " +
            "object_user_data => ?, " +
            "msgid => ?, " +
            "recipients => ?" + 
            "); end;");
        }
      }
      else enqo_rcp_stmt.clearParameters();
      enq_stmt = enqo_rcp_stmt;
    }
    else
    {
      if (enqo_norcp_stmt == null)
      {
	AQOracleDebug.trace(4,"AQOracleQueue.getEnqObjStmt",
                            "no recp list - stmt=null");
        if (aq_sess.is82compatible())
        {
	  AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "82 compatible");
          enqo_norcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_obj_no_recpl( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => null, " +
            "object_user_data => ?, " +
            "msgid => ?, " +
            "signature => ?, " +
            "transformation => ?" +
            "); end; ");
        }
        else
        {
	  AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "not 82 compatible");
          enqo_norcp_stmt = (OracleCallableStatement) db_conn.prepareCall
           ("begin dbms_aqin.aq$_enqueue_obj_no_recpl( " + 
            "queue_name => ?, " + 
            "sender_name => ?, " +
            "sender_addr => ?, " +
            "sender_protocol => ?, " +
            "original_msgid => ?, " +
            "correlation => ?, " +
            "visibility => ?, " +
            "priority => ?, " +
            "delay => ?, " +
            "expiration=> ?, " +
            "relative_msgid => ?, " +
            "sequence_deviation => ?, " +
            "exception_queue => ?, " +
            "payload_type => ?, " +
            "raw_user_data => null, " +
            "object_user_data => ?, " +
            "msgid => ?" +
            "); end; ");
        }
      }
      else enqo_norcp_stmt.clearParameters(); 
      enq_stmt = enqo_norcp_stmt;
    }
    return enq_stmt;
  }

  /**
   * This returns the cached raw dequeue statement. The 82 form has 28 positional markers and the
   * older form 24. The positions are bound by number in dequeue.
   */
  OracleCallableStatement getDeqRawStmt(Connection db_conn)
          throws AQException, SQLException
  {
    AQOracleDebug.trace(4,"AQOracleQueue.getDeqRawStmt","entry");
    if (deq_raw_stmt == null)
    {
      AQOracleDebug.trace(4,"AQOracleQueue.getDeqRawStmt","stmt=null");
      if (aq_sess.is82compatible())
      { 
        deq_raw_stmt = (OracleCallableStatement) db_conn.prepareCall
         ("begin dbms_aqin.aq$_dequeue_raw( " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?); end; ");
      }
      else
      {
        deq_raw_stmt = (OracleCallableStatement) db_conn.prepareCall
         ("begin dbms_aqin.aq$_dequeue_raw( " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?); end; ");
      }
    }
    else deq_raw_stmt.clearParameters();
    return deq_raw_stmt;
  }

  /**
   * This returns the cached object dequeue statement. The 82 form has 29 markers and the older
   * form 25, one more than raw, for the typed payload out parameter at 25.
   */
  OracleCallableStatement getDeqObjStmt(Connection db_conn)
          throws AQException, SQLException
  {
    AQOracleDebug.trace(4,"AQOracleQueue.getDeqObjStmt","entry");
    if (deq_obj_stmt == null)
    {
      AQOracleDebug.trace(4,"AQOracleQueue.getDeqObjStmt","stmt=null");
      if (aq_sess.is82compatible())
      {
        deq_obj_stmt = (OracleCallableStatement) db_conn.prepareCall
         ("begin dbms_aqin.aq$_dequeue_in( " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, ?); end; ");
      }
      else 
      {
        deq_obj_stmt = (OracleCallableStatement) db_conn.prepareCall
         ("begin dbms_aqin.aq$_dequeue_in( " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?, ?, ?, ?, " +
           "?); end; ");
      }
    }
    else deq_obj_stmt.clearParameters();
    return deq_obj_stmt;
  }

  /**
   * This forgets a cached enqueue or dequeue statement and closes it. The field is cleared before
   * closing, so a close failure still leaves no stale reference. A statement that is not one of
   * the six cached ones raises error 122 and is not closed.
   */
  void destroyStmt(OracleCallableStatement stmt)
         throws AQException
  {
    if (stmt == null) return;

    try
    {

      if (stmt == enqo_rcp_stmt) 
        enqo_rcp_stmt = null;
      else if (stmt == enqo_norcp_stmt) 
        enqo_norcp_stmt = null;
      else if (stmt == enqr_rcp_stmt) 
        enqr_rcp_stmt = null;
      else if (stmt == enqr_norcp_stmt) 
        enqr_norcp_stmt = null;
      else if (stmt == deq_raw_stmt)
        deq_raw_stmt = null;
      else if (stmt == deq_obj_stmt)
        deq_obj_stmt = null;
      else {
            AQOracleDebug.trace(1,"AQOracleQueue.destroyStmt","internal error - stmt not found");
            AQUtil.throwAQEx(122,"stmt not found");
      }

      // SQL errors from close are traced and swallowed. The statement is already detached from
      // this queue.
      stmt.close();
    } catch(SQLException sql_ex)
    {
            AQOracleDebug.traceEx(3, "AQOracleQueue.destroystmt"+"error during stmt close", sql_ex);
    }
   
  }

  public void close()
  {
    /* Close all cached statements */
    try { if (alterq_stmt != null) alterq_stmt.close(); } catch (Exception ex) {} 
    try { if (rems_stmt != null) rems_stmt.close(); } catch (Exception ex) {} 
    try { if (adds_stmt != null) adds_stmt.close(); } catch (Exception ex) {} 
    try { if (alts_stmt != null) alts_stmt.close(); } catch (Exception ex) {} 
    try { if (allq_stmt != null) allq_stmt.close(); } catch (Exception ex) {} 
    try { if (allqo_stmt != null) allqo_stmt.close(); } catch (Exception ex) {} 
    try { if (alprop_stmt != null) alprop_stmt.close(); } catch (Exception ex) {} 
    try { if (unscprop_stmt != null) unscprop_stmt.close(); } catch (Exception ex) {} 
    try { if (enprop_stmt != null) enprop_stmt.close(); } catch (Exception ex) {} 
    try { if (disprop_stmt != null) disprop_stmt.close(); } catch (Exception ex) {} 

    try { if (enqr_norcp_stmt != null) enqr_norcp_stmt.close(); } catch (Exception ex) {} 
    try { if (enqo_rcp_stmt != null) enqo_rcp_stmt.close(); } catch (Exception ex) {} 
    try { if (enqo_norcp_stmt != null) enqo_norcp_stmt.close(); } catch (Exception ex) {} 
    try { if (enqr_rcp_stmt != null) enqr_rcp_stmt.close(); } catch (Exception ex) {} 
    try { if (deq_raw_stmt != null) deq_raw_stmt.close(); } catch (Exception ex) {} 
    try { if (deq_obj_stmt != null) deq_obj_stmt.close(); } catch (Exception ex) {} 

    aq_sess = null;
  }

  /**
   * This resolves the destination type of a transformation, given as "name" or "schema.name", by
   * calling dbms_aqjms.aq$_get_trans_type. The schema and name are upper-cased before the lookup.
   */
  String getTransfxmDest(String transfxm) throws AQException
  {
    AQException error = null;
    int     commapos  = -1;
    OracleCallableStatement       pstmt     = null;
    String  dest_type = null; 
    String  src_type  = null;
    String  transfxm_schema  = null;
    String  transfxm_name    = null;

    Connection		db_conn = null;
    /* split "schema.name"; without a schema the current user is used */
    commapos = transfxm.indexOf(".",1);

    AQOracleDebug.trace(3,"AQOracleQueue.getTransfxmDest","enter:"+transfxm);
    try 
    {
      if (commapos == -1) 
      {
         db_conn = aq_sess.getDBConnection();
         transfxm_schema = ((oracle.jdbc.OracleConnection)db_conn).getUserName();
         transfxm_name = transfxm;
      } 
      else
      {
         transfxm_schema = transfxm.substring(0,commapos);
         transfxm_name = transfxm.substring(commapos+1);
      }
      AQOracleDebug.trace(3,"AQOracleQueue.getTransfxmDest", "schema" 
                         + transfxm_schema + " name: " + transfxm_name);
      // Destination types are cached per schema.name key in trans_list. Only non-null results are
      // stored, so a failed lookup is retried on the next dequeue.
      dest_type = (String)trans_list.get(transfxm_schema +"."+
                       transfxm_name);
      if (dest_type != null)
      {
        AQOracleDebug.trace(3,"AQOracleQueue.getTransfxmDest", "dest_type cached:"+dest_type);
        return dest_type;
      }
      db_conn = aq_sess.getDBConnection();
      pstmt = (OracleCallableStatement) db_conn.prepareCall
              ("begin dbms_aqjms.aq$_get_trans_type(?, ?, ?, ?); end;");
      pstmt.setString(1,transfxm_schema.toUpperCase());
      pstmt.setString(2,transfxm_name.toUpperCase());
      pstmt.registerOutParameter(3, Types.VARCHAR);
      pstmt.registerOutParameter(4, Types.VARCHAR);
      pstmt.execute();
      src_type = pstmt.getString(3);
      dest_type = pstmt.getString(4);
      AQOracleDebug.trace(3,"AQOracleQueue.getTransfxmDest", "dest_type:"+dest_type);
    }
    catch (SQLException ex)
    {
	AQOracleDebug.traceEx(3,"AQOracleQueue.getTransfxmDest ex1",ex);
	error = new AQOracleSQLException(ex);
    }
    catch (AQException ex)
    {
	AQOracleDebug.traceEx(3,"AQOracleQueue.getTransfxmDest ex2",ex);
	error = ex;
    }
    // pstmt is null when the type came from the cache or preparation failed. The empty catch
    // absorbs the resulting NullPointerException.
    try {pstmt.close();} catch(Exception ex) {}
    // a failed lookup is the caller's error, after the statement is closed
    if (error != null)
      throw error;
    if (dest_type != null)
      trans_list.put(transfxm_schema + "." + transfxm_name, dest_type);
    return dest_type;
  }

  void setTransTable(Hashtable t_list)
  {
    trans_list = t_list;
  }

  public boolean isSecure()
  {
    return secure;
  }

  /**
   * The copy has a null session and a fresh set of empty statement slots. A session must be
   * supplied with setAQSession before any database operation. trans_list is shallow-copied, so
   * later cache entries are not shared, and queue_type is copied so the multi-consumer lookup is
   * not repeated.
   */
  public synchronized AQOracleQueue cloneQueue() throws AQException
  {
    // The cast selects the package constructor, which does not open a connection. The payload type
    // passed must be 1, 2 or 3, or construction throws 129.
    AQOracleQueue clone_q = new AQOracleQueue((AQOracleSession) null, owner, name, table,
                                   property, pload_type, p_data_type, secure);

    // The copy gets its own transformation cache, so lookups made through it do not affect this
    // queue.
    clone_q.setTransTable((Hashtable)trans_list.clone());
    clone_q.queue_type = queue_type;
    return clone_q;
  }

  /**
   * cleanup when the queue is garbage collected 
   */
  public void finalize()
  {
    // Closing from finalize releases the cached server cursors when the queue is collected without
    // an explicit close.
    try
    {
      close();
    } catch (Exception ex) {}
  }
}
