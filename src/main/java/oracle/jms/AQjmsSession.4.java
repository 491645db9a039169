package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import oracle.AQ.AQOracleAgent;

/**
 * Session that serves both the queue and topic JMS interfaces. Subscriber add and existence checks
 * build the server call from dbversion, so the bound parameters must match the statement text
 * chosen for that version.
 */
public class AQjmsSession extends AQjmsObject
    implements QueueSession, TopicSession
{

  AQjmsConnection jms_conn;
  /**
   * Used only inside checkSubscriberExists, and always closed and set to null before that method
   * returns. Every check therefore prepares a fresh statement. Access is serialized because the
   * method is synchronized on the session.
   */
  private CallableStatement chks_stmt;
  /**
   * Holds every consumer this session creates, with the consumer as both key and value.
   */
  private Hashtable cons_list;
  short dbversion; // version of the AQ server
  

  /**
   * Delegates with the last two flags fixed to true and false. The other createDurableSubscriber
   * callers may pass different values.
   */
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
    // A null payload factory fits the TYPE_MESSAGE domain only. TYPE_ABSTRACTMESSAGE callers need
    // the three-argument form.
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

    AQjmsAgent agent = null;
    try
    {
      // The agent gets a name but no address, so the lookup targets a local subscriber.
      agent = new AQjmsAgent();
      agent.setName(subscriberName);
    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.getDurableSubscriber - error createing agent",
      sql_ex);
      throw new AQjmsException(sql_ex);
    }

    // A false result also covers a failed database check, so null here can mean "not found" or
    // "could not check".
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

    // Null means there was no earlier entry. In that case the consumer is built with no selector
    // or transformation, and noLocal is false.
    AQjmsCliSubMapEntry entry = 
       AQjmsClientSubscriberMap.addClientSubscriber(clientID, subscriberName, topic);
    if (entry != null)
    {
        // this was the subscriber in the map. 
        AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
           "found the subscriber in the map");

        AQjmsSelector jms_sel      = null;

        // The selector, noLocal flag and transformation are restored from the client map entry.
        // The payload factory comes from this call.
        jms_sel = 
            getAQJmsSelector((AQjmsDestination)topic, entry.m_selector, 
            entry.m_noLocal, payloadFactory);
 
        subscriber = new AQjmsConsumer(this, topic, 20,
                            3, subscriberName, payloadFactory, jms_sel,
                               entry.m_transformation, entry.m_noLocal, true);
    }
    else
    {
      AQjmsOracleDebug.trace(3, "AQjmsSession.getDurableSubscriber", 
        "Did not found the subscriber in the map");

      subscriber = new AQjmsConsumer(this, topic, 20,
                            3, subscriberName, payloadFactory, null, null, 
                            false, false);
    }

    // Registration happens on both branches, so every consumer this method returns is tracked by
    // the session.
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

    db_conn = getDBConnection();

    // Remote subscribers are identified by address, so a missing agent or an agent with a null or
    // empty address is rejected before the topic is checked.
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

    // A null or empty selector leaves jms_sel null, and the subscriber is added with a null rule.
    if (message_selector != null && !message_selector.equals(""))
    {
        // create JMS Selector
        ptype = ((AQjmsDestination) topic).getAdtType();
        aqjmsTopic = (AQjmsDestination)topic;
	// sharded topics
	if ((aqjmsTopic.isSharded()))
	    jms_sel = new AQjmsSelector(message_selector, 20, 
					4, 
					dbversion, 
					aqjmsTopic);
        else if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") || 
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
                ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            jms_sel = new AQjmsSelector(message_selector, 20, 
              	 1, dbversion, getCompliant());
        else if (ptype.equalsIgnoreCase("SYS.ANYDATA")) 
        {
            jms_sel = new AQjmsSelector(message_selector, 20, 
                       3, dbversion, getCompliant());
        }
        else 
        {
          // A custom ADT payload without a factory raises error 137.
          if (payloadFactory ==null)
            AQjmsError.throwEx(137);
          jms_sel = new AQjmsSelector(message_selector, 20, 
                      2, dbversion, getCompliant());
        }

    }

    try
    {
      // Remote subscribers get no local consumer, so addDurableSubscriber returns null here and
      // nothing joins cons_list.
      addDurableSubscriber(topic, remote_agent, jms_sel, false, 
                          null, true, transformation,
			  queueToQueue);
    }
    catch (AQjmsException aq_ex)
    {
      AQjmsOracleDebug.trace(3, 
        "AQjmsSession.createRemoteSubscriber - aq_ex", "error number: " + aq_ex.getErrorNumber());
     
      // Only error 24034 is turned into an update. Every other failure propagates unchanged.
      // Repeating the call for the same agent therefore updates its rule and transformation
      // instead of failing. The update path does not receive queueToQueue.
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

    db_conn = getDBConnection();

    // These are the same checks, in the same order, as createRemoteSubscriber, so both calls
    // reject the same bad input with the same error.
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


  /**
   * Returns true only when the server reports exactly 1. Any exception inside the try is traced
   * and yields false. That includes SQL errors, the error helpers' exceptions, and a topic that is
   * not an AQjmsDestination.
   */
  synchronized boolean checkSubscriberExists(Topic topic, AQjmsAgent agent)
  {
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
            map = db_conn.getTypeMap();
        } catch (Exception ex) {
            AQjmsError.throwEx(112, ex);
        }
        try {
            // Maps the SQL agent type to AQOracleAgent on the connection's type map, so the STRUCT
            // bind below can carry the agent object.
            map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
        } catch (Exception ex) {
            AQjmsError.throwEx(146, ex);
        }
        
	agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);	
        AQjmsOracleDebug.trace(5, "AQjmsSession.checkSubscriberExists", "subs_name: " +
                subs_name + " subs_addr: " + subs_addr + " subs_prot: " + 
                subs_prot);

        // The finally block always nulls chks_stmt, so this branch does not occur across calls and
        // a statement is prepared each time.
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
          chks_stmt = db_conn.prepareCall(checkStmtStr);
        }

        chks_stmt.setString(1, t_name);
        // 2002 is java.sql.Types.STRUCT.
        chks_stmt.setObject(2, agt, 2002);
        chks_stmt.setObject(3, Integer.valueOf(1));

        chks_stmt.registerOutParameter(4, java.sql.Types.NUMERIC);
        chks_stmt.registerOutParameter(5, java.sql.Types.VARCHAR); 
        chks_stmt.registerOutParameter(6, java.sql.Types.VARCHAR);        
        chks_stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
 
        // The statement text differs by server version, which shifts the existence flag. It is OUT
        // parameter 9 when is10compatible is true and 8 otherwise. Reading the wrong index returns
        // another column.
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
      // If chks_stmt is already null, the NullPointerException is swallowed by the inner catch.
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
      // This call makes no database request. The receiver reads from the topic under the given
      // name without creating a durable subscription.
      AQjmsTopicReceiver receiver = null;
      AQjmsSelector jms_sel       = null;
      String p_data_type          = null;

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

      // The selector is built only for a non-empty string. Receivers pass 10 where remote
      // subscribers pass 20.
      if (message_selector != null && !message_selector.equals(""))
      {
        AQjmsDestination aqjmsTopic = (AQjmsDestination)topic;
	if (aqjmsTopic.isSharded())
	    jms_sel = new AQjmsSelector(message_selector, 20, 
					4, dbversion,  
					aqjmsTopic);       
        else if (payloadFactory != null) 
        {
          jms_sel = new AQjmsSelector(message_selector, 10, 
              	 2, dbversion, getCompliant());
        } else {
          p_data_type = ((AQjmsDestination)topic).getAdtType();

          if (p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
          {
            jms_sel = new AQjmsSelector(message_selector, 10, 
                        3, dbversion, getCompliant());
          } else {
            jms_sel = new AQjmsSelector(message_selector, 10, 
                1, dbversion, getCompliant());
         }
      }
      }

      // Uses the shorter consumer constructor, without the transformation or noLocal arguments
      // that subscriber consumers take.
      receiver = new AQjmsConsumer(this, topic, 20, 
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
      
      // Local and remote subscribers share this path. The remote flag only decides whether a
      // consumer is built and registered afterwards.
      String t_name = "";
      String subs_name = "";
      AQOracleAgent agt = null;
      Map map = null;
      String subs_addr = null;
      int subs_prot = 0;
      String rule = null;
      TopicSubscriber   subscriber = null;
      Connection db_conn = null;
      
      db_conn = getDBConnection();

      if (topic_handle == null)
	  AQjmsError.throwInvalidDestEx(166);

      if (!(topic_handle instanceof AQjmsDestination)  ||
                !((AQjmsDestination) topic_handle).isTopic())
          AQjmsError.throwInvalidDestEx(126);

      if (agent == null)
          AQjmsError.throwEx(105);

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
          // Only selector types 10 and 40 produce a rule. Any other type, or a null selector,
          // binds a null rule.
          if (jms_sel != null)
          {
              if (jms_sel.getSelectorType() == 10)
	      {
		  rule =  jms_sel.getRule();
		  AQjmsOracleDebug.trace(5, "AQjmsSession.addDurableSubscriber", 
					 "Rule: "+rule); 
	      }
              else if (jms_sel.getSelectorType() == 40)
		  rule = jms_sel.getAdtRule();

          }

	  // get the correct statement to be used for the specific version
	  String addStmtStr = 
	      AQjmsInterOp.getAddSubStmtByVersion(dbversion, queueToQueue);
	  AQjmsOracleDebug.trace(5, "AQjmsSession.addDurableSubscriber", 
				 "add_subscriber statement:" + addStmtStr);
          adds_stmt = db_conn.prepareCall(addStmtStr);
	  // The bound parameters grow with server compatibility: three base parameters, transformation
	  // as the fourth from 8.2, and the secure flag as the fifth from 9.2. The statement from
	  // getAddSubStmtByVersion must declare the same count.
	  adds_stmt.setString(1, t_name);
          adds_stmt.setObject(2, agt, 2002);

          adds_stmt.setString(3, rule);
	  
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
          // A subscriber that already exists surfaces here as an AQjmsException.
          // createRemoteSubscriber relies on this to catch error 24034.
          throw new AQjmsException(sqlex);
      } // catch
      finally
      {
          // The add statement is closed on every path. It is not cached like the existence check.
          try { if (adds_stmt != null) adds_stmt.close(); } catch (Exception ex) {}
      }

      // A consumer is created only for local subscribers, and only after the add call succeeded. A
      // failed add leaves nothing in cons_list.
      if (!remote)
      {
          subscriber = new AQjmsConsumer(this, topic_handle, 
				  20, 
				  3, 
				  subs_name, payloadFactory, jms_sel, 
				  transformation, noLocal);
      
	  cons_list.put(subscriber, subscriber);
      
	  return subscriber;
      }

     return null;     
  }
}
