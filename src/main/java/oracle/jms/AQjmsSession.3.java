package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQQueueProperty;
import oracle.jdbc.OracleCallableStatement;

public class AQjmsSession extends AQjmsObject implements QueueSession, 
                                                         TopicSession
{
  AQjmsConnection jms_conn; 

  int      sess_type;

  private  Hashtable cons_list;      /* list of all consumers created in this session */
  short    dbversion;

    /* provider key -> client id -> durable subscriber name -> topic */
    private static final Map<String, Map<String, Map<String, Topic>>> s_subt = 
        new HashMap<String, Map<String, Map<String, Topic>>>();
    
    AQjmsGeneralDBConnection genConn=null;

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
    // The multiple_consumers flag is written into the statement text as a literal rather than
    // bound, so the statement has exactly four parameters.
    if (isMultipleConsumer)
      createShardedQueueString = createShardedQueueString +
         "multiple_consumers => true); end;";
    else
      createShardedQueueString = createShardedQueueString +
         "multiple_consumers => false); end;";

    try
    {
      dbConnection = getDBConnection();

      callableStatement = dbConnection.prepareCall(createShardedQueueString);
      // Parameters 1 to 4 bind queue_name, storage_clause, max_retries and comment, in that order.
      // queueName is bound as given, including any owner prefix. A maxRetries of 0 is bound as SQL
      // NULL rather than 0.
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
      // A failure while closing is ignored, so it cannot replace the SQLException already being
      // rethrown.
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

    // The property mirrors only the sharded flag, comment and maxRetries passed in; the storage
    // clause is not carried.
    AQQueueProperty queueProperty = new AQQueueProperty();
    queueProperty.setSharded(true);
    queueProperty.setComment(comment);
    queueProperty.setMaxRetries(maxRetries);

    AQOracleQueue aqOracleQueue = null;

    try
    {
      // The queue is opened with the owner and simple name split from queueName, after the
      // creating statement has completed.
      aqOracleQueue = new AQOracleQueue(this, queueOwner, simpleQueueName, 
                                        null, queueProperty, 3, 
                                        null, false);
      AQjmsDestinationProperty destinationProperty = 
        new AQjmsDestinationProperty(aqOracleQueue.getProperty(true));

      // The two branches differ only in the destination type code passed: 20 when multiple
      // consumers are allowed, 10 otherwise.
      if (isMultipleConsumer)
        jmsDestination = new AQjmsDestination(queueOwner, simpleQueueName, 
                                              20, 
                                              aqOracleQueue.getPayloadType(), 
                                              aqOracleQueue.getObjectPayloadType(), 
                                              destinationProperty, null, false);
      else
        jmsDestination = new AQjmsDestination(queueOwner, simpleQueueName, 
                                              10, 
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
      // The queue handle is closed on both success and failure; the destination built from it is
      // still returned.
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
    checkClosed("createQueue");

    // not allowed on a queuesession 
    if (sess_type == 10) 
      AQjmsError.throwIllegalStateEx(234, null);

    String owner = getAQOwner(name);
    String aqName = getAQName(name);

    Topic t = null;
    try {
       // Any exception from the lookup, including runtime ones, is reported as error 243 with the
       // name and the cause.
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
    checkSessionStarted();

    TopicSubscriber sub = createNondurableSub(topic, null, false, null, null);
    return sub;
  }

  public TopicSubscriber createSubscriber(Topic topic, String selector,
             boolean noLocal) throws JMSException
  {
    checkSessionStarted();

    TopicSubscriber sub = createNondurableSub(topic, selector, noLocal, null, null);
    return sub;
  }

  /** 
   * Creates or enables a durable subscriber with the given name on the
   * specified topic.
   */
  public TopicSubscriber createDurableSubscriber(Topic topic,
                             String   subName) throws JMSException
  {
    // All the public overloads end in the private method with forceOldMode and emulateNondurable
    // false; omitted arguments become null, or false for noLocal.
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
    // The synchronized overloads call each other on the same monitor, which Java locks allow
    // re-entering.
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
    if (sess_type == 10)
      AQjmsError.throwIllegalStateEx(234, null);

    db_conn = getDBConnection();

    // A null subscriber name is rejected before the topic is checked.
    if (subName == null)
    {
      AQjmsError.throwEx(116);
    }

    // The cut name is used for both the agent and the created consumer.
    String choppedSubscription = chopit(subName, 30);

    if (topic == null)
    {
      throw new InvalidDestinationException(AQjmsError.getMessage(166));
    }

    // Only AQjmsDestination topics pass this check; getAQJmsSelector below relies on that cast.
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
      agent = new AQjmsAgent();
      agent.setName(choppedSubscription);
    }
    catch(SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, "AQjmsSession.createDurableSubscriber - error createing agent", 
                                   sql_ex);
      throw new AQjmsException(sql_ex);
    }

    jms_sel = getAQJmsSelector((AQjmsDestination)topic, msgSelector,
                               noLocal, destPropertyAdtInst);

    // forceOldMode wins over the session's compliance setting; only the forceCreateOldSubscriber
    // overloads pass true.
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
    // The consumer is registered with the session before its durability is set and recorded.
    cons_list.put(subscriber, subscriber);
    AQjmsConsumer aqConsumer = (AQjmsConsumer)subscriber;
    // Only durable consumers are recorded in s_subt. Every caller shown passes emulateNondurable
    // as false, so each subscriber made here is recorded.
    aqConsumer.setDurable(!emulateNondurable);
    if (aqConsumer.isDurable())
    {
        String clientId = jms_conn.getClientIDForce();

        // s_subt is static and shared by every session in the JVM, so it is locked on its own; the
        // session's monitor covers only this session. The inner maps are created on first use, and
        // a second durable subscriber with the same subName under the same provider key and client
        // ID replaces the earlier topic.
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
            // The key here is subName as given, while the agent and the database subscription use
            // the name cut to 30 characters by chopit.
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
       if ((msgSelector == null) || (msgSelector.trim().equals("")))
         fixedSelector = "JMS_OracleConnectionID <> '"+jms_conn.getConnectionID() +"'";
       else
         fixedSelector = "("+msgSelector+") and " +
           "(JMS_OracleConnectionID <> '"+jms_conn.getConnectionID() +"')";

       AQjmsOracleDebug.trace(5,"AQjmsSession.getAQJmsSelector",
                              "The fixed selector for noLocal option is: "+fixedSelector);
     } 

     // With no selector and noLocal false, or noLocal on a type that adds no clause and no
     // selector, jms_sel stays null.
     if((fixedSelector != null) && (!fixedSelector.equals("")))
     {
       if (isSharded)
         jms_sel = new AQjmsSelector(fixedSelector,
                 20, 
                 4, 
                 dbversion, topic); 
       else if (isPre12gJMSType)
         jms_sel = new AQjmsSelector(fixedSelector,
                 20, 1, dbversion,            
                 getCompliant());
       else if (ptype.equalsIgnoreCase("SYS.ANYDATA"))
         jms_sel = new AQjmsSelector(fixedSelector,
                 20, 3, dbversion,            
                 getCompliant());
       else
       {
         // A custom ADT payload needs destPropertyAdtInst only when there is a selector to build;
         // without a selector this check is never reached.
         if (destPropertyAdtInst == null)
           AQjmsError.throwEx(137);
 
         jms_sel = new AQjmsSelector(fixedSelector,
                 20, 2, dbversion,            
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

    // The entry is treated as the subscriber previously mapped under this client ID and name. It
    // is compared with the new topic and selector, and on failure it is either restored with
    // recoverClientSubscriber or dropped with removeClientSubscriber. Either way the in-memory map
    // keeps matching what the database holds.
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

    // The database lookup decides between alter and add; the in-memory entry decides only whether
    // the topic and selector have changed.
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
            // The consumer is built over the existing database subscription without altering it,
            // so the new selector and transform are not written to the database.
            AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInCompliantMode",
                                      "secure queue - agent exists");
            subscriber = new AQjmsConsumer(this, topic, 20,  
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
          nochange = AQjmsUtil.topicEquals((AQjmsDestination)topic, (AQjmsDestination)entry.m_topic) &&
                     AQjmsUtil.selectorEquals(msgSelector, entry.m_selector);
        }
        catch (JMSException aq_ex)
        {
          // If the comparison itself fails, the previous entry is put back before rethrowing, so
          // the map is left as it was found.
          AQjmsClientSubscriberMap.recoverClientSubscriber(clientID, subscriberName, entry);
          throw aq_ex;
        }

        // When topic and selector match, the subscriber is still altered, so noLocal, transform
        // and payload settings are rewritten.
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
              subscriber = new AQjmsConsumer(this, topic, 20,  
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
            // The removal uses the topic of the old mapped entry, not the new topic. If the add
            // then fails, the entry is removed rather than restored, because the old database
            // subscription is already gone.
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
        // The database has no subscriber for the new topic. A mapped entry on a different topic
        // may still hold a subscription on the old topic, so that one is dropped first.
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
      // Old mode always tries to add first and only alters when the add reports an existing
      // subscriber.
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
        // On a secure topic an error 1031 is accepted only when the subscriber already exists in
        // the database; otherwise the original error is rethrown.
        AQjmsOracleDebug.trace(5, "AQjmsSession.createSubInOldMode", 
                               "secure queue - check if agent exists");
        if (checkSubscriberExists(topic, agent)) 
          subscriber = new AQjmsConsumer(this, topic, 20,  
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
    // The first three overloads pass noLocal as false; none passes a transform. All of them create
    // a durable subscriber that is recorded in s_subt.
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

}
