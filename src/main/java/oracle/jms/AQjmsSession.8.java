package oracle.jms;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQException;
import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;

public class AQjmsSession extends AQjmsObject
  implements QueueSession, TopicSession
{
  // my connection
  AQjmsConnection jms_conn;

  // session attributes
  int  ack_mode;
  boolean transacted;
  int  sess_type;

  // lists of objects
  private Hashtable cons_list;

  // OCI handles and AQ context used for native dequeues
  // 0-OCIEnv, 1-OCIError, 2-OCIServiceContext
  long[] oci_handles = new long[3];
  long oci_aq_cntxt = 0;
  
  // database version
  short dbversion;
  
  // database connection
  Connection db_conn = null;
  
  // whether the OCI client library has been loaded
  static boolean loaded_library = false;

  // client session GUID
  private String clientSessionGUID = null;

  // handler for emulated XA, null when emulated XA is off
  private EmulatedXAHandler xaHandler;

  // maximum data length passed to the OCI context
  private int db_max_bytes;
  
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
    // Handles are only returned for the "oci"/"oci8" drivers with native AQ enabled on both flags.
    // Every other case returns null without loading anything.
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
          // Loading runs in a privileged block so that it relies on this code's permissions, not
          // on those of its callers.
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
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.loadLibrary excp:",ex);
    }
    
    catch (Error err) 
    {
      AQjmsOracleDebug.traceErr(3, "AQjmsSession.loadLibrary error:",err);
    }

    // fetch the OCI related internal handles from the OracleConnection
     try
    {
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
    long h1 = Long.parseLong(prop.getProperty("OCIErrHandle"));
    long h2 = Long.parseLong(prop.getProperty("OCISvcCtxHandle"));
    // If the driver handles are unchanged, the existing AQ context is reused and ociinit is not
    // called again.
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
    int tid = (int) 0;
    String tname = Thread.currentThread().getName();
    try
    {
      AQjmsOracleDebug.println("Tname.substring:" + tname.substring(7) + "::");
      tid = (int) Integer.parseInt(tname.substring(7));
    }
    catch (Exception ex) { }

    // initialize the OCI context for dequeue using these handles
    try
    {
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
  // sessions (20 and 30)
private void setMultiRetry() throws JMSException
  {
    // Runs only for session types 20 and 30, and only when the database supports generic messages.
    // SQL failures are rethrown as AQjmsException, while failures on close are ignored.
    if ((sess_type == 20 ||
         sess_type == 30) && hasGenMsgSupport())
    {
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
    // Issued only against an 11-compatible database. Otherwise the call is a no-op.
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
  private long getOCIErrorHandle()
  { return(oci_handles[1]);  }

  /**
   * frees the oci handles associated with this session
   *
   * @throws (JMSException) if something goes wrong
   */
  void freeOCIHandles() throws JMSException
  {
    // Nothing is freed unless a context exists. A closed connection returns early, which skips the
    // reset at the end and leaves oci_aq_cntxt as it was.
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
    // The context is cleared even when the properties were null and ocifrctx was not called.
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
    // Only non-durable topic consumers (dest_type 20) need server cleanup. Queue consumers are
    // just dropped from cons_list.
    if (que_con.dest_type == 20 &&
        !que_con.isDurable()) {
      try {
        AQjmsOracleDebug.trace(3, "AQjmsSession.removeConsumer",
                               "Before removing nondurable subscriber " + 
                               que_con.cons_name);
        if (AQjmsConstants.useAQNondurableSubscriber()) {
          // With the AQ non-durable API, only sharded destinations are removed here. For the
          // others no server call is made, and a trace is written only when a client GUID exists
          // and the session is closing.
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
          // Otherwise the non-durable subscriber was created as a durable one (see
          // createNondurableSub), so it is removed by name as a subscriber.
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
    AQjmsOracleDebug.println("AQjmsSession.finalize");
   }

  /////////////////////////////////////////////////////
  // Utility methods
  ////////////////////////////////////////////////////
  // getAQOwner: returns the owner part of a dotted name,
  // or the current db user if there is none
   private String getAQOwner(String name) throws JMSException
  {
    // With no dot, the owner is the connection's user name. "SCOTT.Q1" gives owner "SCOTT" and
    // name "Q1". For "A.B.C", the split is at the first dot: owner "A", name "B.C".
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
    if (name.indexOf('.')==-1)
       return name;
    else
       return name.substring (1+name.indexOf('.'));
  }
  

  private String getTempName() throws JMSException
  {
    String id = jms_conn.getConnectionID() ;
    int n = jms_conn.getTempCount();
    // For example, n=3 and id "X9" give "TMPQ_3_X9".
    return "TMPQ_" + n + "_" + id;
  }

  private String getSubsName() throws JMSException
  {
    String id = jms_conn.getConnectionID() ;
    int n = jms_conn.getTempCount();
    // chop the subscriber name to 30 characters
    String subs_name = chopit((String)("TSUB_" + n + "_" + id), 30); 
    return subs_name ; 
  }
  
private static String chopit(String n, int max_len)
  {
    // A null name, or one within max_len, is returned unchanged. A longer one is cut to its first
    // max_len characters.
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
    // An empty name has no dot, so the owner is always the current database user.
    String  owner = getAQOwner("");

    // The queue name is cut to 24 characters, and the queue table reuses that same name.
    String qName = chopit(getTempName(), 24) ;
    // temp queue tables can have queues and topics
    // lets create temp queue table named after temp queue
    String qtName = chopit(qName, 24) ;

    AQjmsDestination q = null;

    // On 12.1-compatible databases a sharded queue is created unless the pre-12 temporary
    // destination flag is set. Otherwise a queue table is created with sort order priority then
    // enqueue time, multi-consumer only for topics.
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
    
    return q;
  }

  /**
   * A null topic is rejected with message 166. The sharded API is chosen only when the database is
   * 12.1-compatible and the topic is sharded. Without the AQ non-durable flag, or below 11.2, a
   * durable subscriber with a generated name stands in.
   */
  private  TopicSubscriber createNondurableSub(
        Topic topic, 
        String messageSelector, 
        boolean noLocal,
        Object payloadFactory,
        String transformation)
        throws JMSException{
    TopicSubscriber sub = null;
    if (topic == null) {
      throw new InvalidDestinationException(AQjmsError.getMessage(166));
    }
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

  /**
   * Synchronized like the add and remove methods, so cons_list is not changed while it is being
   * enumerated.
   */
  public synchronized void restartConsumers()
  {
    AQjmsOracleDebug.trace(5,
                           "AQjmsSession.restartConsumers",
                           "entry");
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

    // With emulated XA off (xaHandler null), this only traces.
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

  /**
   * Unlike isInGlobalTransaction, this asks the handler with inGlobalTrans(true) and may throw.
   * The other method only reads the cached globalTxnFlag.
   */
  boolean isInGlobalTransactionRechecked() throws JMSException
  {
    boolean inGT = false;

    AQjmsOracleDebug.trace(3, "AQjmsSession.inGlobalTransRechecked",
			   "entry");
    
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

  boolean isInTransactionRechecked() throws JMSException
  { return transacted || isInGlobalTransactionRechecked(); }
  
  public int getAcknowledgeMode() throws JMSException
  { 
     checkSessionStarted();
    
    // A session in an emulated global transaction reports SESSION_TRANSACTED even when it was not
    // created transacted.
    if (isInTransactionRechecked())
      return Session.SESSION_TRANSACTED;
    else
      return ack_mode; 
  }
      
  public synchronized MessageProducer createProducer(Destination destination)
    throws JMSException
  {
    MessageProducer producer = null;

    checkSessionStarted();

    // A null destination is accepted, but any non-null destination must be an AQjmsDestination
    // (error 127).
    if (destination != null &&
        (! (destination instanceof AQjmsDestination)))
      AQjmsError.throwInvalidDestEx(127);
    producer = new AQjmsProducer(this, (AQjmsDestination) destination,
				 30);

    return producer;
  }

   public MessageConsumer createConsumer(Destination destination)
    throws JMSException
    {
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

    checkSessionStarted();

    // Unlike createProducer, a consumer needs a destination: null fails with message 200.
    if (destination == null)
    {
      throw new InvalidDestinationException(AQjmsError.getMessage(200));
      }

    if (! (destination instanceof AQjmsDestination))
      AQjmsError.throwInvalidDestEx(127);
    
    // Once a session MessageListener is set, no further consumers may be created (error 107).
    if (getMessageListener() != null)
      AQjmsError.throwEx(107, "createConsumer after MessageListener of " +
			 "Session is set");
 
    // 10 for a queue, 20 for a topic
    int dest_type;
    if (((AQjmsDestination)destination).isQueue())
       dest_type =  10;
    else
       dest_type =  20;

    if (dest_type == 10)
    {
    // For a queue, already have queue, now need to create a 
    // consumer for the queue
    AQjmsSelector jms_sel=null; String p_data_type = null;
    // A null or empty selector leaves jms_sel null. The selector kind depends first on whether the
    // destination is sharded, then on whether a payload factory was given, then on whether the ADT
    // type is SYS.ANYDATA.
    if (messageSelector != null && !messageSelector.equals(""))
    {
      AQjmsDestination aqjmsDest = (AQjmsDestination)destination;
      // Check payload type of the queue
      if (aqjmsDest.isSharded())
        jms_sel = new 
          AQjmsSelector(messageSelector, dest_type, 4, 
                        dbversion, aqjmsDest);
      else
      {
        if (payloadFactory != null)
          jms_sel=new 
            AQjmsSelector(messageSelector,dest_type,2,
                          dbversion, getCompliant());
        else
        {
          p_data_type = ((AQjmsDestination)destination).getAdtType();
          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
            jms_sel = new 
              AQjmsSelector(messageSelector, dest_type, 3,
                            dbversion, getCompliant());
          else 
            jms_sel = new
              AQjmsSelector(messageSelector,dest_type, 1,
                            dbversion, getCompliant());
          }
        }
      }
      AQjmsOracleDebug.trace(5,"AQjmsSession.createConsumer",
                             "Selector for Queue: "+jms_sel);
      consumer = new AQjmsConsumer(this, destination, dest_type,
                                    3, 
                                    null,  // name
                                    payloadFactory, // AdtFactory
                                    jms_sel,
                                    transformation);
    }
    else {
      consumer = createNondurableSub((Topic)destination, messageSelector,
                                     noLocal, payloadFactory, transformation);
    }

    // track it in the session's consumer list
    cons_list.put((Object)consumer,(Object)consumer);

    return (MessageConsumer)consumer;
   }
    
}
