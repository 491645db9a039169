package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import oracle.AQ.AQOracleAgent;
import oracle.jdbc.OracleConnection;

// The session is used by a client to create a producer/consumers and send/receive
// messages.
public class AQjmsSession extends AQjmsObject implements QueueSession, TopicSession {

  AQjmsConnection jms_conn; // Parent connection
  int sess_type; // QUEUE_SESSION or TOPIC_SESSION
  private CallableStatement rems_stmt; // Prepared statement for remove_subscriber
  private CallableStatement alts_stmt; // Prepared statement for alter_subscriber
  // Consumers/Producers of this session
  private Hashtable cons_list;
  // AQ internal version number, used to pick version-specific statements
  short dbversion;

  Connection db_conn = null;

  // Unique identifier of client (JVM + Session). Used for tagging all
  // client-related artifacts in the database like non-durable subscribers.
  // Initially null; it is obtained from the database when first needed.
  private String clientSessionGUID = null;

  // Durable subscriptions by provider key, client id and subscriber name
  private static final Map<String, Map<String, Map<String, Topic>>> s_subt = new HashMap<String, Map<String, Map<String, Topic>>>();

  // General database connection; its provider key indexes s_subt
  AQjmsGeneralDBConnection genConn = null;

  // Name of the last subscriber passed to diffSubName
  private String prevSubName = null;


  /**
   * Add a new Oracle AQ nondurable subscriber
   */
  private synchronized TopicSubscriber
    addAQNondurableSubscriber(Topic topic, String messageSelector,
                              boolean noLocal, Object payloadFactory,
                              String transformation) throws JMSException {
    Connection dbConn = getDBConnection();

    // A session of type 10 rejects topic operations with illegal-state error 234.
    if (sess_type == 10)
      AQjmsError.throwIllegalStateEx(234, null);

    if (topic == null)
      throw new InvalidDestinationException(
                  AQjmsError.getMessage(166));

    if ((! (topic instanceof AQjmsDestination)) ||
       (! ((AQjmsDestination)topic).isTopic()) )
      AQjmsError.throwInvalidDestEx(126);

    // Subscribers cannot be created once the session has a MessageListener set.
    if (getMessageListener() != null)
      AQjmsError.throwEx(107,
                         "create subscriber after " +
                         "MessageListener of Session is set");

    AQjmsSelector jmsSelector =
      getAQJmsSelector((AQjmsDestination) topic, messageSelector,
                        noLocal, payloadFactory);
    String addSubStmtStr = AQjmsInterOp.getAddAQNondurableSubStmtByVersion(dbversion);
    AQjmsOracleDebug.trace(5,
      "AQjmsSession.addAQNondurableSubscriber", "add nondurable subscriber statement: " +
        addSubStmtStr);

    String topicName = ((AQjmsDestination)topic).getCompleteName();
    String rule = null;

    // Only selector types 10 and 40 produce a rule. Any other type, or no selector at all, adds
    // the subscriber with a null rule.
    if (jmsSelector != null) {
      if (jmsSelector.getSelectorType() == 10) {
        rule = jmsSelector.getRule();
      } else {
        if (jmsSelector.getSelectorType() == 40)
          rule = jmsSelector.getAdtRule();
      }
    }

    CallableStatement addSubStmt = null;

    String subscriberName = null;

    try {
      // This statement is prepared and closed on every call, unlike the cached alter and remove
      // statements. A failure while closing it is swallowed so it cannot hide the original
      // exception.
      addSubStmt = dbConn.prepareCall(addSubStmtStr);
      addSubStmt.setString(1, topicName);
      addSubStmt.setString(2, rule);
      addSubStmt.setString(3, transformation);

      // The first nondurable subscriber of a session has no GUID yet, so parameter 4 is bound as
      // an IN/OUT with null and the database assigns one. Later calls pass the stored GUID in, so
      // every nondurable subscriber of this session carries the same GUID, and
      // removeAQNondurableSubscribers can drop them all at once.
      if (clientSessionGUID == null) {
        addSubStmt.setString(4, null);
        addSubStmt.registerOutParameter(4, Types.VARCHAR);
      }
      else {
        addSubStmt.setString(4, clientSessionGUID);
      }

      addSubStmt.registerOutParameter(5, Types.VARCHAR);
      addSubStmt.execute();
      subscriberName = addSubStmt.getString(5);

      AQjmsOracleDebug.trace(5,
        "AQjmsSession.addAQNondurableSubscriber", "subscriber name: " +
          subscriberName);

      // The GUID is read back only after execute succeeds. If the call fails, the field stays null
      // and the next call asks the database again.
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
                        20,
                        3,
                        subscriberName,
                        payloadFactory, jmsSelector, transformation, noLocal);

    subscriber.setDurable(false);
    // The consumer is both key and value, so the session keeps one entry for each consumer it
    // created.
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
    Connection dbConn = getDBConnection();

    if (sess_type == 10)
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
    String addSubStmtStr = AQjmsInterOp.getAddAQNondurableSubSQStmtByVersion(dbversion);
    AQjmsOracleDebug.trace(5,
      "AQjmsSession.addAQNondurableSubscriberSQ", "add nondurable subscribe sql statement: " +
        addSubStmtStr);

    String topicName = ((AQjmsDestination)topic).getCompleteName();
    String rule = null;

    // Only selector types 10 and 40 produce a rule. Any other type leaves the rule null.
    if (jmsSelector != null) {
      if (jmsSelector.getSelectorType() == 10) {
        rule = jmsSelector.getRule();
      } else {
        if (jmsSelector.getSelectorType() == 40)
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
      // Unlike the non-SQ variant, this statement takes no session GUID. Parameter 4 is the
      // subscriber name returned by the database.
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
                        20,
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


    // This uses getOurDBConnection, which skips checkSessionStarted, so removal works even when
    // the session is not started.
    Connection dbConn = getOurDBConnection();

    if (!topic.isTopic())
      AQjmsError.throwInvalidDestEx(126);

    String removeSubStmtStr = AQjmsInterOp.getRemoveAQNondurableSubSQStmtByVersion(dbversion);

    String topicName = topic.getCompleteName();

    CallableStatement stmt = null;

    try {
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

    // This does not check that the session is started. A null sessGUID is passed to the statement
    // as it is.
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
    // This local variable shadows the db_conn field. It gets the same connection through
    // getDBConnection, which also checks that the session is started.
    Connection       db_conn = null;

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
        // This maps SYS.AQ$_AGENT to AQOracleAgent in the type map returned by the connection, so
        // the agent can be bound below as an OracleTypes.STRUCT.
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex) {
        AQjmsError.throwEx(146);
      }

      agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

      if (jms_sel != null ) {
        if (jms_sel.getSelectorType() == 10) {
          rule  = jms_sel.getRule();
          AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
            "Rule: " + rule);

        }
        else if (jms_sel.getSelectorType() == 40) {
          rule  = jms_sel.getAdtRule();
          AQjmsOracleDebug.trace(5, "AQjmsSession.alterDurableSubscriber",
            "Alter Rule: " + rule);
         }
      }

      // The alter statement is prepared once per session and reused, with its parameters cleared
      // between calls. The catch block closes it and sets it to null, so the call after a SQL
      // failure prepares it again.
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
      // How many parameters get bound depends on compatibility: 3 normally, 4 with a
      // transformation when 8.2 compatible, and 5 with a secure flag (1 or 0) when also 9.2
      // compatible. The statement text chosen by dbversion must have that same number of
      // placeholders.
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
    // For a remote subscriber, only the database subscription is altered. No local consumer is
    // created or tracked, and null is returned.
    if (!remote) {
      subscriber = new AQjmsConsumer(this, topic,
                         20,
                         3,
                         subs_name, payloadFactory, jms_sel, transformation, noLocal);
      cons_list.put(subscriber, subscriber);
    }
   else
     subscriber = null;
    return subscriber;
  }

  /**
   * This returns false only when consumerName matches the name from the previous call, ignoring
   * case. Otherwise it records the new name and returns true. For example, the calls "A", "a", "B"
   * return true, false, true. Null never matches, so two null calls in a row both return true.
   */
  boolean
  diffSubName(String consumerName)
  {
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

    checkSessionStarted();

    if (sess_type == 10)
      AQjmsError.throwIllegalStateEx(234, null);

    return this.makeTemporaryQueue(true);
  }

  // Unsubscribe a durable subscription of this client by its name
  public synchronized void unsubscribe(String durableSubscriberName)
                            throws JMSException {

    checkSessionStarted();

    if (sess_type == 10)
      AQjmsError.throwIllegalStateEx(234, null);

    if (durableSubscriberName == null)
      throw new InvalidDestinationException(
                    AQjmsError.getMessage(235));

    String clientId = jms_conn.getClientIDForce();

    // s_subt is static and shared by every session, so the session's own monitor does not guard
    // it. Every read and change of it locks the map itself.
    synchronized(s_subt)
    {
      Map<String, Map<String, Topic>> cid2subs = s_subt.get(genConn.providerKey);
      // A missing provider key, client id or subscriber name all fail with the same
      // InvalidDestinationException, message 235.
      if(cid2subs == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));
      Map<String, Topic> name2topic = cid2subs.get(clientId);
      if(name2topic == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));
      // The lookup uses the name as given, before unsubscribe(Topic, String) truncates it.
      Topic topic = name2topic.get(durableSubscriberName);
      if(topic == null) throw new InvalidDestinationException(
          AQjmsError.getMessage(235));

      // The database subscriber is removed before the in-memory entry. If this call throws, the
      // entry stays in s_subt.
      unsubscribe(topic, durableSubscriberName);

      // Inner maps that become empty are pruned, so a missing key at any level always means there
      // are no subscriptions under it. The three null checks above depend on that.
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

    db_conn = getDBConnection();

    // The name is checked for null before truncation, because truncating a null name would not be
    // meaningful.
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

      if (getCompliant())
      {
        AQjmsOracleDebug.trace(3, "AQjmsSession.unsubscribe",
          "unsubscribe in compliant mode, consult in memeory map " +
          "before remove AQ subscriber.");
        Object  mapLock = AQjmsClientSubscriberMap.getMapLock();
        // The client-subscriber map entry and the AQ subscriber are removed while holding the map
        // lock. Other code that takes the same lock never sees one of them removed without the
        // other.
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

    checkSessionStarted();

    // This skips the durable-name path entirely. The remote agent goes straight to
    // removeRemoteSubscriber.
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

    db_conn = getDBConnection();
    if ( topic == null )
      AQjmsError.throwInvalidDestEx(166);

    if ( ( ! (topic instanceof AQjmsDestination)) ||
           ( ! ((AQjmsDestination)topic).isTopic() ) )
      AQjmsError.throwInvalidDestEx(126);

    // The agent's name, address and protocol are all copied into the AQOracleAgent. A local
    // durable subscriber has only the name set.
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
        // This adds the same SYS.AQ$_AGENT type-map entry as alterDurableSubscriber, and it is
        // needed before the agent is bound as a STRUCT.
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex) { AQjmsError.throwEx(146); }

      agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

      // This has the same caching rule as alts_stmt: it is prepared on first use, its parameters
      // are cleared on reuse, and it is closed and set to null after any SQL failure.
      if (rems_stmt != null) rems_stmt.clearParameters();
      else {
        String removeStmtStr = AQjmsInterOp.getRemoveSubStmtByVersion(dbversion);
        AQjmsOracleDebug.trace(5, "AQjmsSession.removeSubscriber",
               "remove_subscriber statement: " + removeStmtStr);

        rems_stmt = db_conn.prepareCall(removeStmtStr);
      }
      rems_stmt.setString(1, t_name);
      rems_stmt.setObject(2, agt, oracle.jdbc.OracleTypes.STRUCT);
      // The secure flag (1 = secure topic, 0 = not) is bound as parameter 3 only when 9.2
      // compatible. Older statement texts take just the topic name and the agent.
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
    // Every caller that uses this accessor fails if the session is not started. getOurDBConnection
    // is the unchecked path.
    checkSessionStarted();
    return db_conn;
  } // getDBConnection

  private Connection getOurDBConnection(){
    return db_conn;
  } // getOurDBConnection

  public Map getTypeMap() throws JMSException {
    Map  type_map = null;
    OracleConnection db_conn = null;

    try
    {
      db_conn = (OracleConnection)getDBConnection();
      type_map   = db_conn.getTypeMap();

      // The connection may return no type map, and null is passed to the caller unchanged.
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

}
