/*
 * Dequeues messages from Oracle AQ queues and topics for JMS callers and turns each database
 * payload into a text, bytes, map, object, stream, generic or ADT message object. Synchronous
 * receives go through receiveFromAQ, which picks FIRST_MESSAGE navigation on the first call and
 * takes the receive lock. It then hands off to jdbcDequeue or jdbcDequeueSh on the JDBC thin
 * driver, or otherwise to dequeue, which runs either the session's dequeue statement or the native
 * OCI calls through syncedOCIDeq. The dequeue paths wait in slices of the session's close-check
 * interval, then fill the JMS header fields, mark the message read-only and commit through
 * doCommit unless the call serves a listener. Asynchronous delivery uses an AQjmsListenerWorker
 * or, for sharded destinations on the thin driver with notification enabled, an
 * AQjmsNtfRegistration; browse and purgeSeen change the shared deq_mode and selector for one call
 * and restore them afterwards.
 */
package oracle.jms;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Topic;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.aq.AQAgent;
import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQMessage;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSDequeueOptions;
import oracle.jdbc.internal.JMSMessage;
import oracle.jdbc.internal.JMSMessageProperties;
import oracle.jdbc.internal.JMSNotificationRegistration;
import oracle.jdbc.util.RepConversion;
import oracle.sql.ANYDATA;
import oracle.sql.ARRAY;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import oracle.sql.TIMESTAMP;

/**
 * One object serves as queue receiver, topic subscriber and topic receiver; dest_type, fixed at
 * construction, decides which of getQueue, getTopic and getNoLocal succeed and whether the
 * consumer name is passed to the dequeue calls that separate the queue and topic cases.
 */
public class AQjmsConsumer extends AQjmsObject
            implements AQjmsQueueReceiver,
                       AQjmsTopicSubscriber,
                       AQjmsTopicReceiver {

    /**
     * Owning session: it supplies the database connection, the dequeue statements, the acknowledge
     * mode and the session-wide listener check. closeConsumerResources sets it to null, so entry
     * points call checkClosed before touching it.
     */
    AQjmsSession		jms_sess;
    /**
     * Parsed message selector or null. Its selector type picks which single dequeue filter is
     * bound: a message id, a correlation id or a dequeue condition rule; any other type binds no
     * filter. purgeSeen replaces it for the duration of a purge and puts the old one back.
     */
    AQjmsSelector		selector;
    /**
     * Destination given at construction, cast to AQjmsDestination; its payload ADT type, sharded
     * flag and temporary flag steer every dequeue path. Set to null on close.
     */
    AQjmsDestination		cons_dest;
    /**
     * QUEUE or TOPIC constant from AQjmsConstants; a TOPIC consumer must have a name, and the
     * ORA-25242 retry helpers act only for TOPIC.
     */
    int				dest_type;
    /**
     * Dequeue mode passed to the database; the constructor accepts only 1 through 5. browse and
     * browseNoWait swap in 2 or 1 for a single receive and purgeSeen swaps in 3, each restoring
     * the previous value afterwards.
     */
    int				deq_mode;
    /**
     * Navigation mode used for receives after the first; starts at
     * AQjmsConstants.getNavigationMode(), and setNavigationMode accepts only 1, 2 or 3.
     */
    int				navig_mode;
    /**
     * Visibility passed to ordinary single-message and bulk dequeues; the constructor sets it to 2
     * and nothing in this class changes it later. The buffered receive methods pass 1 instead, per
     * call.
     */
    int				visibility;
    /**
     * Consumer or subscriber name; required for topics. receiveNoData, receiveSignature and the
     * bulk receives pass null for a queue, while receiveFromAQ always passes this value; the OCI
     * path sends it upper-cased.
     */
    String			cons_name;
    /**
     * True until the first receive; that receive uses navigation 1, the FIRST_MESSAGE code, and
     * clears the flag. It is volatile because receiveFromAQ and bulkReceiveFromAQ read and clear
     * it without holding the object lock. restart() sets it again.
     */
    volatile boolean	        first_receive;
    /**
     * noLocal flag as given to the constructor; this class only stores it and returns it from
     * getNoLocal.
     */
    boolean	                nolocal;
    /**
     * Set by setXmlReceive; passed to every AQjmsObjectMessage built here and to the native OCI
     * dequeue.
     */
    boolean                     xml_receive;
    /**
     * Custom payload factories for destinations whose ADT is neither a JMS type nor ANYDATA. The
     * constructor sets at most one of the two and leaves both null for JMS, ANYDATA and sharded
     * destinations; the dequeue paths use them to build AQjmsAdtMessage payloads.
     */
    CustomDatumFactory		cd_factory;
    ORADataFactory		od_factory;
    /**
     * Statement borrowed from the session for the statement path of dequeue or bulkDequeue;
     * executeDequeueSqlCheck25242 executes whatever is stored here, so all binds must be set
     * before it runs. It goes back through jms_sess.destroyStmt after success unless statement
     * caching is on, and after any error.
     */
    private OracleCallableStatement	deq_stmt;
    /**
     * Transformation name or null; when set, the payload type used to register out parameters and
     * choose a message class is the transformation's destination type instead of the queue's ADT.
     */
    private String                      transfxm;
    /**
     * Client id read when the consumer is created, kept so closeConsumerResources can deactivate
     * the durable subscriber entry under the same id.
     */
    private String                      client_id;
    /**
     * When false, getMessageSelector and getNoLocal raise error 233 and closing skips the durable
     * subscriber deactivation.
     */
    private boolean                     hasInfo = true;

    /**
     * True unless setDurable changes it; closing deactivates the client subscriber entry only for
     * durable consumers.
     */
    private boolean durable = true;

    /**
     * Listener worker for the non-notification listener path; null when no listener is set.
     * Setting a null listener passes null to the worker and then drops this reference.
     */
    AQjmsListenerWorker         m_lsnrWorker = null;

    /**
     * Short form with no selector, no transformation and noLocal false.
     */
    AQjmsConsumer(AQjmsSession sess, Destination dest, int dest_type,
                  int deq_mode, String cons_name,
                  Object payload_fact) throws JMSException {
      this(sess, dest, dest_type, deq_mode, cons_name, payload_fact,
           null, null, false);
    }


    /**
     * Adds a selector and a transformation, with noLocal false.
     */
    AQjmsConsumer(AQjmsSession sess, Destination dest, int dest_type,
                  int deq_mode, String cons_name,
                  Object payload_fact,
                  AQjmsSelector selector,
                  String transformation) throws JMSException {
      this(sess, dest, dest_type, deq_mode, cons_name, payload_fact,
           selector, transformation, false);
    }

    /**
     * Checks the destination, dequeue mode and payload factory against the destination's ADT type,
     * then records the selector and transformation, attaches the consumer to its session and, for
     * a temporary destination, adds to its consumer count. Every check runs before sess.attach, so
     * a rejected consumer is not attached.
     */
    AQjmsConsumer(AQjmsSession sess, Destination dest, int dest_type,
                  int deq_mode, String cons_name,
                  Object payload_fact,
                  AQjmsSelector selector, String transformation,
                  boolean noLocal) throws JMSException {
       super("MessageConsumer", sess);
       String p_type = null;
       Map typemap = null;

       AQjmsOracleDebug.trace(4,
                              "AQjmsConsumer-constructor", "entry");

       // A null destination is rejected before the cast below.
       if( dest == null )
	       AQjmsError.throwEx(200);
       jms_sess = sess;
       cons_dest = (AQjmsDestination)dest;
       this.dest_type = dest_type;
       deq_stmt = null;

      // A temporary destination may only be consumed through the JMS connection that owns it; a
      // session on any other connection gets error 231.
      if(cons_dest instanceof AQjmsDestination)
       if( cons_dest.isTemp())
       {
         if (sess.getJmsConnection() !=
             AQjmsConnection.getJmsConnection(cons_dest)) {

            AQjmsError.throwEx(231);
         }
       }

       // Dequeue modes outside 1 to 5 raise error 124 instead of being stored.
       if( (deq_mode == 1) ||
		       (deq_mode == 2) ||
		       (deq_mode == 3) ||
				(deq_mode == 4) ||
                                (deq_mode == 5 )) {
	       this.deq_mode = deq_mode;
       }
       else {
	       AQjmsError.throwEx(124);
       }

       // Visibility starts at 2 and navigation at the package default; later receives use both,
       // with the first receive overriding navigation.
       navig_mode = AQjmsConstants.getNavigationMode();
       visibility = 2;
       // A topic subscriber needs a name because the topic dequeue calls pass it as the consumer
       // name.
       if( (dest_type == AQjmsConstants.TOPIC) &&
	                      (cons_name == null)) {

	     AQjmsError.throwEx(116);

       }
       this.cons_name = cons_name;

       AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer-constructor",
                              "dest_type: " + dest_type);
       AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer-constructor",
                              "cons_dest: "
                              + cons_dest.getCompleteName());
       if( cons_name != null )
           AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer-constructor",
                              "consumer_name: " + cons_name);
       // The ADT type drives the payload factory rules below; sharded destinations skip them
       // entirely, leaving both factories null.
       p_type = cons_dest.getAdtType();
       AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer-constructor",
                              "p_type: " + p_type);

       // Validate the payload factory against the destination payload type
       if(!cons_dest.isSharded())
       {
         // Built-in JMS payload types are converted by classes in this package, so a
         // caller-supplied factory is refused with error 136.
         if( p_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE")
           || p_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE")
           || p_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE")
           || p_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE")
           || p_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE")
           || p_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE") ) {

           if( payload_fact != null )
              AQjmsError.throwEx(136);

           cd_factory = null;
           od_factory = null;
         }
         else if(p_type.equalsIgnoreCase("SYS.ANYDATA")) {
           // ANYDATA destinations also refuse a factory (error 223). The JMS payload types are
           // then mapped to their _C classes in the session's type map so payloads wrapped in
           // ANYDATA can be read as those classes; a class that fails to load is only traced.
           if( payload_fact != null )
              AQjmsError.throwEx(223);

           typemap = sess.getTypeMap();
           try {
           typemap.put("SYS.AQ$_JMS_TEXT_MESSAGE",
                       Class.forName(
                       "oracle.jms.AQjmsTextMessage_C"));
           typemap.put("SYS.AQ$_JMS_BYTES_MESSAGE",
                       Class.forName(
                       "oracle.jms.AQjmsBytesMessage_C"));
           typemap.put("SYS.AQ$_JMS_STREAM_MESSAGE",
                       Class.forName(
                       "oracle.jms.AQjmsStreamMessage_C"));
           typemap.put("SYS.AQ$_JMS_MAP_MESSAGE",
                       Class.forName(
                       "oracle.jms.AQjmsMapMessage_C"));
           typemap.put("SYS.AQ$_JMS_OBJECT_MESSAGE",
                       Class.forName(
                       "oracle.jms.AQjmsObjectMessage_C"));
           }
           catch(Exception ex) {
              AQjmsOracleDebug.traceEx(5,
                              "AQjmsConsumer-constructor-typemap-ex", ex);
             }
         }
         else {
           // Any other ADT needs a factory that is either a CustomDatumFactory or an
           // ORADataFactory: a null factory raises 137 and any other object raises 222.
           if( payload_fact == null )
              AQjmsError.throwEx(137);

           cd_factory = null;
           od_factory = null;

           if( payload_fact instanceof CustomDatumFactory ) {
             cd_factory = (CustomDatumFactory)payload_fact;
           }
           else if( payload_fact instanceof ORADataFactory ) {
             od_factory = (ORADataFactory)payload_fact;
           }
           else
              AQjmsError.throwEx(222);
         }
       }

       this.selector = selector;
       if( selector != null )
	       AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer-constructor",
                              "selector: " + selector.getSelectorString());
       this.nolocal = noLocal;

       first_receive = true;
       transfxm = transformation;

       AQjmsOracleDebug.trace(4,
                              "AQjmsConsumer-constructor", "exit");
       // The client id is taken with getClientIDForce and kept for the durable deactivation at
       // close.
       client_id = jms_sess.jms_conn.getClientIDForce();
       // Registers the consumer with its session; closeConsumerResources undoes this with
       // removeConsumer.
       sess.attach(this);
       if(cons_dest.isTemp())
         {
          // Counted so the temporary destination knows it has consumers; closeConsumerResources
          // undoes this with removeConsForTempDest.
          cons_dest.addConsForTempDest();
         }
    }

    /**
     * Same as the noLocal constructor, then overrides hasInfo; with false, selector and noLocal
     * queries raise 233.
     */
    AQjmsConsumer(AQjmsSession sess, Destination dest, int dest_type,
                  int deq_mode, String cons_name,
                  Object payload_fact,
                  AQjmsSelector selector, String transformation,
                  boolean noLocal, boolean hasInfo) throws JMSException {

          this(sess, dest, dest_type, deq_mode, cons_name,
               payload_fact, selector, transformation, noLocal);
          this.hasInfo = hasInfo;
    } 

    /**
     * Sharded OCI dequeue. The native ocideq2 fills an eight-slot array in fixed order: message
     * type, payload bytes, header property string, user property string, message id, priority,
     * correlation id, expiration. Its own return value is ignored. Slots 0, 5 and 7 are unboxed,
     * so the native side must fill them; convertToAQjmsMessages then builds the message.
     */
    private AQjmsMessage ocideqSQ (String a_name,
				   String p_name,
				   int nav_mode,
			           int dequeue_mode,
				   String corr_id,
				   String deq_cond,
				   byte[] msg_id,
				   int visibility,
                                   int deliveryMode,
				   long wt_time,
                                   boolean xml_recv,
				   long [] ocihandles,
				   long cont,
				   String transfxm,
				   AQjmsSession aqsess) throws Exception {
      Object[] sqresult = new Object[8];
      ocideq2(a_name,p_name,
          nav_mode,dequeue_mode,corr_id,deq_cond,msg_id,
          visibility,deliveryMode,
          wt_time,xml_recv,ocihandles,cont,transfxm,aqsess,sqresult);
      Integer msg_type = ((Integer)sqresult[0]);
      byte[] payload = ((byte[])sqresult[1]);
      String headerProp = ((String)sqresult[2]);
      String userProp = ((String)sqresult[3]);
      byte[] msgid = ((byte[])sqresult[4]);
      Integer priority =((Integer)sqresult[5]) ;
      String corrId =((String)sqresult[6]) ;
      Integer expiration = ((Integer)sqresult[7]);
      return convertToAQjmsMessages(aqsess,msg_type.intValue(),payload,headerProp,
		               userProp,msgid,priority.intValue(),corrId,expiration.intValue()) ;

    }

    /**
     * Same conversion with streaming off; ocideqSQ uses this form.
     */
    static AQjmsMessage convertToAQjmsMessages(AQjmsSession aqsess,int msg_type,
		    	          byte[] payload,String headerProp, String userProp,byte[] msgid,
			          int priority,String corrId,int expiration) throws JMSException {
	return convertToAQjmsMessages(aqsess, msg_type,
	      payload, headerProp, userProp, msgid,
              priority, corrId, expiration, false);
    }

    /**
     * Builds the message subclass matching msg_type from raw bytes and the serialized header and
     * user property strings. A text payload is decoded as UTF-8, and a null payload gives null
     * text. A stream message uses the streaming constructor when isStreamingDequeue is set,
     * JMS_MESSAGE yields a body-less AQjmsMessage that ignores the payload, and unknown codes
     * throw a plain JMSException.
     */
    static AQjmsMessage convertToAQjmsMessages(AQjmsSession aqsess,int msg_type,
		    	          byte[] payload,String headerProp, String userProp,byte[] msgid,
			          int priority,String corrId,int expiration,
				  boolean isStreamingDequeue) throws JMSException {
         AQjmsMessage m = null;
	 switch (msg_type) {
           case AQjmsConstants.JMS_TEXT_MESSAGE:

             String strPayload = null ;
             try {
                 strPayload = payload == null ? null : new String(payload, "UTF8");
                 m = new AQjmsTextMessage(aqsess, strPayload);
             } catch (UnsupportedEncodingException unseExp) {
                AQjmsError.throwEx("Failed to convert payload to String", unseExp);
             }
             break;
	   case AQjmsConstants.JMS_BYTES_MESSAGE:
	     m = new AQjmsBytesMessage(aqsess, payload);
	     break;
	   case AQjmsConstants.JMS_STREAM_MESSAGE:
             if (isStreamingDequeue) {
               m = new AQjmsStreamMessage(aqsess, payload, true);
             } else {
               m = new AQjmsStreamMessage(aqsess, payload);
             }
	     break;
	   case AQjmsConstants.JMS_MAP_MESSAGE:
	     m = new AQjmsMapMessage(aqsess, payload);
	     break;
	   case AQjmsConstants.JMS_OBJECT_MESSAGE:
	     m = new AQjmsObjectMessage(aqsess, payload, false);
	     break;
	   case AQjmsConstants.JMS_MESSAGE:
	     m = new AQjmsMessage(aqsess, true);
	     break;
	   default:
	     throw new JMSException("Unknow message type: " + msg_type);
	 }

       // Headers are set while the message is READWRITE and it is put back to READONLY afterwards.
       // Expiration is set after that switch, outside the READWRITE window.
       m.setAccessMode(AQjmsConstants.READWRITE);
       m.setJmsHeaders(headerProp);
       m.setUserProperties(userProp);
       m.setJMSMessageID(msgid);
       m.setJMSPriority(priority);
       m.setJMSCorrelationID(corrId);
       m.setAccessMode(AQjmsConstants.READONLY);
       m.setJMSExpiration(expiration);

       return m;
    }

    /**
     * Native sharded dequeue; ocideqSQ reads its results only from sqresult.
     */
    private native AQjmsMessage ocideq2(String a_name,
				   String p_name,
				   int nav_mode,
			           int dequeue_mode,
				   String corr_id,
				   String deq_cond,
				   byte[] msg_id,
				   int visibility,
                                   int deliveryMode,
				   long wt_time,
                                   boolean xml_recv,
				   long [] ocihandles,
				   long cont,
				   String transfxm,
				   AQjmsSession aqsess,
				   Object[] sqresult)
				   throws Exception;


    /**
     * Native non-sharded dequeue reached through syncedOCIDeq; it returns the finished message,
     * whose attempt count dequeue later reads for JMSRedelivered.
     */
    private native AQjmsMessage ocideq(String a_name,
				   String p_name,
				   int msg_type,
				   boolean g_payload,
				   int nav_mode,
			           int dequeue_mode,
				   String corr_id,
				   String deq_cond,
				   byte[] msg_id,
				   int visibility,
                                   int deliveryMode,
				   long wt_time,
                                   boolean xml_recv,
				   long [] ocihandles,
				   long cont,
				   String transfxm,
				   AQjmsSession aqsess) throws Exception;

    @Override
    public synchronized String getMessageSelector() throws JMSException {
       // A consumer created without selector info raises 233; otherwise the selector text, or null
       // when there is no selector, is returned.
       checkClosed("getMessageSelector");
       if (!hasInfo) {
         AQjmsError.throwEx(233);
       }
       if( selector != null )
	       return selector.getSelectorString();
       return null;
    }

    /**
     * Raises 198 while the session has its own listener. The listener is read from where
     * setMessageListener stored it: the notification registration when the notification, sharded,
     * JDBC AQ and thin-driver conditions all hold, else the listener worker. Either may be null,
     * giving a null result.
     */
    public synchronized MessageListener
        getMessageListener() throws JMSException {
        checkClosed("getMessageListener");
        if( jms_sess.getMessageListener() != null)
	      AQjmsError.throwEx(198);

      if (AQjmsConstants.useJmsNotification() && cons_dest.isSharded() &&
          AQjmsConstants.useJdbcAQ() &&
          jms_sess.getDriver().equalsIgnoreCase("thin") ) {

          if (ntfReg != null)
              return ntfReg.getMessageListener();
      }
      else {
          if (m_lsnrWorker != null) return m_lsnrWorker.getMessageListener();
      }
      return null;
    }

    // internal routine to get AQjms selector structure.
    synchronized AQjmsSelector
        getAQjmsSelector() throws JMSException {
        checkClosed("getAQjmsSelector");
        return selector;
    }

    /**
     * Dequeue for listener delivery: no wait, navigation 1 (FIRST_MESSAGE) on every call, dequeue
     * mode 3 and in_listener true, so doCommit is skipped. It returns null when no message is
     * ready and uses neither the receive lock nor first_receive.
     */
    Message receiveForListener() throws JMSException {

        AQjmsOracleDebug.trace(4,
                                  "AQjmsConsumer.receiveForListener", "entry");

        Message msg = null;

      // Path choice mirrors receiveFromAQ: the JDBC AQ API on the thin driver unless the payload
      // comes back as XMLType; XMLType and every other driver go to dequeue.
      if ( AQjmsConstants.useJdbcAQ() &&
           jms_sess.getDriver().equalsIgnoreCase("thin") &&
           !returnXMLType(cons_dest)) {

       // the payload is returned without commit
       if( cons_dest.isSharded() )
          msg = jdbcDequeueSh( cons_dest, 0L,  cons_name, 
                             1, 
                             3, true, 
                             visibility, 
                             1) ;
       else
          msg = jdbcDequeue( cons_dest, 0L,  cons_name, 
                             1, 
                             3, true, 
                             visibility, 
                             1) ;

      } else {

        msg = dequeue( cons_dest, 0L, cons_name, 1,
                               3, null, true,
                               visibility, 1 );
       }
        AQjmsOracleDebug.trace(4,
                                  "AQjmsConsumer.receiveForListener", "exit");
       return msg;
    }

    /**
     * Called after a message is converted, except for listener calls and remove-without-data
     * returns. Any failure, including reading the acknowledge mode, is raised as error 120 with
     * the cause attached.
     */
    private void doCommit(AQjmsSession aqsess) throws JMSException{
      try {
          int ack_mode = aqsess.getAcknowledgeMode();
          
          // Only these acknowledge modes commit per message; other modes leave the commit to the
          // session or the client.
          if(( ack_mode == javax.jms.Session.AUTO_ACKNOWLEDGE ) ||
                ( ack_mode == javax.jms.Session.DUPS_OK_ACKNOWLEDGE )) {
                  aqsess.commitNoCheck();
                  AQjmsOracleDebug.trace(3,
                         "AQjmsConsumer.doCommit", 
                         "acknowledged one message received by committing "+
                         "the database connection");
                }
      } 
      catch(Exception e){
           AQjmsError.throwEx(120,e);
      }
    }

    /**
     * Raises 198 while the session has a session-wide listener. Sharded destinations on the thin
     * driver with JDBC AQ and JMS notification enabled get a notification registration; everything
     * else uses a listener worker thread. An existing worker just receives the new listener, and a
     * null listener also drops the worker reference, so the next non-null listener launches a
     * fresh worker.
     */
    public synchronized void
        setMessageListener(MessageListener myListener) throws JMSException {
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.setMessageListener", "entry");
        checkClosed("setMessageListener(MessageListener)");
        if(jms_sess.getMessageListener() != null)
              AQjmsError.throwEx(198);

        if (AQjmsConstants.useJmsNotification() && cons_dest.isSharded() &&
            AQjmsConstants.useJdbcAQ() &&
            jms_sess.getDriver().equalsIgnoreCase("thin") ) {

            setMessageListenerForNotification( myListener );

        } else {
            if (m_lsnrWorker != null) {
            m_lsnrWorker.setMessageListener(myListener);
            if (myListener == null) m_lsnrWorker = null;
            } else {
            m_lsnrWorker = new AQjmsListenerWorker(jms_sess, this, myListener);
            m_lsnrWorker.launch();
            }
        }
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.setMessageListener", "exit");
    }

    /**
     * Same worker handling as setMessageListener, but without the session-listener check and never
     * through the notification registration.
     */
    synchronized void setPrivilegedMessageListener(MessageListener myListener)
      throws JMSException {
      AQjmsOracleDebug.trace(4,
                             "AQjmsConsumer.setMessageListener", "entry");
      checkClosed("setPrivilegedMessageListener(MessageListener)");
      if (m_lsnrWorker != null) {
          m_lsnrWorker.setMessageListener(myListener);
          if (myListener == null) m_lsnrWorker = null;
      } else {
          m_lsnrWorker = new AQjmsListenerWorker(jms_sess, this, myListener);
          m_lsnrWorker.launch();
      }
      AQjmsOracleDebug.trace(4,
                             "AQjmsConsumer.setMessageListener", "exit");
    }

    /**
     * Worker variant with a dispatch scheduler. A new worker is launched through the given thread
     * proxy, while an existing one only gets the new listener and scheduler; the notification
     * registration is never used here.
     */
    public synchronized void setMessageListener(MessageListener myListener,
                                                DispatchScheduler myScheduler,
                                                ThreadProxy myThreadProxy )
             throws JMSException {
    AQjmsOracleDebug.trace(4,
                           "AQjmsConsumer.setMessageListener", "entry");
    checkClosed("setMessageListener(MessageListener, DispatchScheduler");

    if(jms_sess.getMessageListener() != null)
          AQjmsError.throwEx(198);

    if (m_lsnrWorker != null) {
        m_lsnrWorker.setMessageListener(myListener, myScheduler);
        if (myListener == null) m_lsnrWorker = null;
    } else {
        m_lsnrWorker = new AQjmsListenerWorker(
                             jms_sess, this, myListener, myScheduler);
        m_lsnrWorker.launch(myThreadProxy);
    }
    AQjmsOracleDebug.trace(4,
                           "AQjmsConsumer.setMessageListener", "exit");
    }

    // exposed function to get the listener worker's thread

    public synchronized Thread getListenerWorkerThread() {
        // Null when no worker exists, for example on the notification path or after a null
        // listener was set.
        if (m_lsnrWorker != null)
            return m_lsnrWorker.getListenerWorkerThread();
        else
            return null;
    }

    /**
     * -1 asks for an unbounded wait, which the dequeue code splits into repeated
     * close-check-interval waits.
     */
    public Message receive() throws JMSException {
        return receiveFromAQ ( -1L );
    }

    /**
     * Timeout 0 means a single dequeue attempt with no wait.
     */
    @Override
    public Message receiveNoWait() throws JMSException {
        return receiveFromAQ ( 0L );
    }

    public Message receive(long timeout) throws JMSException {
        // JMS treats receive(0) as wait forever, so 0 is mapped to -1 before reaching
        // receiveFromAQ, where 0 would mean no wait.
        if(  timeout == 0 )
	    timeout = -1L;
        return receiveFromAQ (timeout);
    }

    @Override
    public Message receive(AQjmsSignature sgn) throws JMSException {
        // The signature reaches the database only on the statement path of dequeue and only when
        // the session reports is82compatible().
        return receiveFromAQ ( -1L, sgn );
    }

    @Override
    public Message receive(long timeout, AQjmsSignature sgn)
        throws JMSException {
        // Same mapping of 0 to wait forever as receive(long).
        if(  timeout == 0 )
            timeout = -1L;

        return receiveFromAQ (timeout, sgn);
    }

    /* Buffered messaging oriented receive methods. */

    public Message bufferReceive() throws JMSException {
        // Buffered receive waits forever with visibility 1 and delivery mode 3; sharded
        // destinations raise 244 with the method name.
        if (this.cons_dest.isSharded())
          AQjmsError.throwEx( 244, "bufferReceive");
        return receiveFromAQ ( -1L, null ,
                1, 3);
    }

    /**
     * Single buffered attempt without waiting.
     */
    public Message bufferReceiveNoWait() throws JMSException {
        if (this.cons_dest.isSharded())
          AQjmsError.throwEx( 244, "bufferReceiveNoWait");
        return receiveFromAQ ( 0L , null,
                1, 3);
    }

    /**
     * Delegates to the signature form, which repeats the sharded check and maps 0 to -1.
     */
    public Message bufferReceive(long timeout) throws JMSException {
        if (this.cons_dest.isSharded())
          AQjmsError.throwEx( 244, "bufferReceive");
        return bufferReceive ( timeout, null);
    }

    public Message bufferReceive(long timeout, AQjmsSignature sgn)
        throws JMSException {
        if (this.cons_dest.isSharded())
          AQjmsError.throwEx( 244, "bufferReceive");
        if(  timeout == 0 )
           timeout = -1L;

        return receiveFromAQ (timeout, sgn, 1,
            3);
    }

    Message receiveFromAQ(long timeout) throws JMSException {
	return receiveFromAQ(timeout, null);
    }

    /**
     * Ordinary receives use the consumer's visibility field and delivery mode 1.
     */
    Message receiveFromAQ(long timeout, AQjmsSignature sgn) throws JMSException {
	return receiveFromAQ(timeout,sgn,visibility,1);
    }

    /**
     * Common body of the synchronous receives. It raises 198 while the session has a listener and
     * returns null without dequeuing when lockReceive returns false. Otherwise it chooses the
     * navigation mode and dispatch path and releases the lock in finally, so a failed dequeue
     * cannot leave it held. A null result means no message arrived in time, the consumer was
     * closed or the wait was interrupted.
     */
    Message receiveFromAQ(long timeout, AQjmsSignature sgn,
                          int visib, int delMode) throws JMSException {
      Message ret_message = null;
      AQjmsConnection jms_conn = null;
      AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receive-2", "entry");
      checkClosed("receiveFromAQ");
      jms_conn = jms_sess.getJmsConnection();
      if (jms_sess.getMessageListener() != null)
        AQjmsError.throwEx(198);
      AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.receive-2",
                               "timeout(millisecs): " + timeout);

      if (!lockReceive("receiveFromAQ(sig)", timeout))    return null;

      try {
          AQjmsConsumer.this.jms_sess.checkForGlobalTxn();
          
          int navigation_mode;
          // If it's first time to receive, set navigation mode to
          // FIRST_MESSAGE. After first time to receive, navigation mode
          // will depend on its session setting. It could be
          // FIRST_MESSAGE or NEXT_MESSAGE.
          if (first_receive) {
              navigation_mode = 1;
              first_receive = false;
          } else {
              navigation_mode = navig_mode; // this comes from session
          }
          // By Java precedence this reads (topic and diffSubName) or
          // (WebLogicHelper.runningInWLServer(), global transaction and wlsXaTopicNextDisabled).
          // Either case resets navigation to 1; the second is armed once an ORA-25242 helper has
          // set wlsXaTopicNextDisabled on the session.
          if (cons_dest.isTopic() && 
                 AQjmsConsumer.this.jms_sess.diffSubName(cons_name) || 
                   (WebLogicHelper.runningInWLServer() && 
                   AQjmsConsumer.this.jms_sess.isInGlobalTransaction() &&
                   AQjmsConsumer.this.jms_sess.wlsXaTopicNextDisabled)) {
            navigation_mode = 1;
          }
          // On the thin driver with JDBC AQ enabled the AQ API is used, sharded or not; an XMLType
          // return type, and any other driver, goes through dequeue, which is also the only path
          // that carries the signature.
          boolean isSharded = cons_dest.isSharded();
          if ( AQjmsConstants.useJdbcAQ() &&
            jms_sess.getDriver().equalsIgnoreCase("thin") &&
            !returnXMLType(cons_dest) ){

          AQjmsOracleDebug.trace(2,
                                "AQjmsConsumer.receiveFromAQ","taking jdbc AQ dequeue code path");
          if( isSharded )
            ret_message = jdbcDequeueSh( cons_dest, timeout,  cons_name, 
                      navigation_mode, deq_mode, false, visib, delMode );
          else
            ret_message = jdbcDequeue( cons_dest, timeout,  cons_name, 
                        navigation_mode, deq_mode, false, visib, delMode );

          } else {
            AQjmsOracleDebug.trace(2,
                                "AQjmsConsumer.receiveFromAQ","taking PL/SQL dequeue code path");
            ret_message = dequeue(cons_dest, timeout,
                       cons_name, navigation_mode, deq_mode, sgn, false, 
                       visib, delMode);
          }
      } finally { 
                    unlock("receiveFromAQ(sig)"); 
         }

      AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receive-2", "exit");
      return ret_message;
   }

    /**
     * Resolves the type a dequeue would return, which is the transformation's destination type
     * when one is set and otherwise the queue ADT, then compares it with SYS.XMLTYPE ignoring
     * case.
     */
    private boolean returnXMLType(AQjmsDestination dest)
            throws JMSException
    {
        String returnType = null;

        if(transfxm == null)
          returnType = dest.getAdtType();

        else
          returnType = AQjmsUtil.getTransType(
                          jms_sess.getDBConnection(),dest, transfxm)
                                .getDestType();

        return "SYS.XMLTYPE".equalsIgnoreCase(returnType);
    }

    /**
     * Non-sharded dequeue through the JDBC AQ API. Options are built from the selector, modes,
     * visibility, delivery filter and transformation. The call repeats in close-check-sized waits
     * until a message arrives, the timeout passes or the consumer closes, and the AQ message is
     * then converted by payload type and given JMS headers. Null comes back on timeout, close,
     * interrupt (1013) or mode 4; every other failure becomes error 120.
     */
    Message jdbcDequeue(AQjmsDestination dest_queue, long timeout,
      String consumer_name,
      int navigation_mode, int msg_dequeue_mode,
      boolean in_listener,int visibility, int delivery_mode)
      throws JMSException
    {
        AQjmsOracleDebug.trace(4,
            "AQjmsConsumer.jdbcDequeue", "entry");

        checkClosed("jdbcDequeue");

        oracle.jdbc.OracleConnection previousDbConn = null;

        try
        {
          // The AQ dequeue call needs an oracle.jdbc.OracleConnection; failing to get or cast it
          // raises 112.
          previousDbConn = (oracle.jdbc.OracleConnection)
                                jms_sess.getDBConnection();
        }
        catch (Exception ex)
        {
          AQjmsOracleDebug.traceEx(3,
                    "AQjmsConsumer.jdbcDequeue", ex);
          AQjmsError.throwEx(112,ex);
        }
       AQjmsOracleDebug.trace(5,
                "AQjmsConsumer.jdbcDequeue", "After getDbConnection");

        AQjmsMessage returnMessage = null;

        try {

            AQDequeueOptions deqopt = new AQDequeueOptions();
            // Message id retrieval is switched on so getMessageId below returns the id that
            // becomes JMSMessageID.
            deqopt.setRetrieveMessageId(true);

            /* Destination name */
            if (dest_queue == null)
            {
              AQjmsError.throwEx(200);
            }
            String destName = dest_queue.getCompleteName();
            if(destName == null)
            {
              AQjmsError.throwEx(200);
            }

            // The returned data type names the payload the driver builds and selects the message
            // class further down.
            String returnDataType = null;
            if(transfxm == null)
              returnDataType = dest_queue.getAdtType();
            else
              returnDataType = AQjmsUtil.getTransType(
                          jms_sess.getDBConnection(),dest_queue, transfxm)
                                .getDestType();

            AQjmsOracleDebug.trace(5,
                "AQjmsConsumer.jdbcDequeue",
                "destination name: " + destName + "  destination data type: " + returnDataType);

            deqopt.setConsumerName(consumer_name);
            AQjmsOracleDebug.trace(5,
                                  "AQjmsConsumer.jdbcDequeue",
                                  "consumer name: " + consumer_name);

            // At most one filter is set; a selector of any other type adds none, leaving the
            // dequeue unfiltered.
            if (selector != null)
            {
              AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeue",
                                "selector: " + selector);
              if (selector.getSelectorType() == AQjmsConstants.SEL_MSGID)
              {
                  deqopt.setDequeueMessageId(selector.getSelectorMessageId());
                  AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "selector msgid: "
                                     + RepConversion.bArray2String(
                                       selector.getSelectorMessageId()));
             }
             else if (selector.getSelectorType() == AQjmsConstants.SEL_CORRID)
              {
                  deqopt.setCorrelation(selector.getSelectorCorrelationId());
                  AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.jdbcDequeue",
                                     "selector correlation: " +
                                       selector.getSelectorCorrelationId());
              }
             else if (selector.getSelectorType() == AQjmsConstants.SEL_DEQCND)
              {
                  deqopt.setCondition(selector.getRule());
                  AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "selector dequeue condition: " +
                                    selector.getRule());
              }
           }

          AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.jdbcDequeue",
                                 "dequeue mode: " + msg_dequeue_mode +
                                 " navigation: " + navigation_mode);
          // The numeric modes are mapped to driver enums by AQjmsConstants; navigation is the
          // caller's choice, FIRST_MESSAGE on a first receive.
          deqopt.setDequeueMode(AQjmsConstants.toDequeueModeEnum(
            msg_dequeue_mode));
          deqopt.setNavigation(AQjmsConstants.toNavigationEnum(
            navigation_mode));

          // Any visibility other than 1 forces AQ_PERSISTENT, so the caller's delivery filter
          // only applies when visibility is 1.
          if(visibility != 1)
               delivery_mode = AQjmsConstants.AQ_PERSISTENT;

          AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.jdbcDequeue",
                                 "visibility : " + visibility +
                                 " delivery mode: " + delivery_mode);

          deqopt.setVisibility(AQjmsConstants.
                               toDequeueVisibilityEnum(visibility));
          deqopt.setDeliveryFilter(AQjmsConstants.
                                   toDeliveryFilterEnum(delivery_mode));
          deqopt.setTransformation(transfxm);
          
          // Four values: timeout in whole seconds (-1 for forever), close-check interval, number
          // of wait slices and length of the last slice. Every slice but the last waits interval
          // seconds.
          long[] results = calculateValuesForTimeout(timeout);
	      long timeoutInSecond, interval, iterations, lastInterval;
	      timeoutInSecond = results[0];
	      interval = results[1];
	      iterations = results[2];
	      lastInterval = results[3];

          AQjmsOracleDebug.trace(5,
                     "AQjmsConsumer.jdbcDequeue",
                     "Timeout: " + timeoutInSecond +
                     " seconds. " +
                     " Iterations: "
                     + iterations + " Interval: " + interval +
                     " Last interval: " + lastInterval);

          // Sets the wait time in seconds
          deqopt.setWait( (int) interval);

          AQMessage aqMessage = null;
          
          // Unbounded wait: each call blocks at most interval seconds, and a no-message error or a
          // null result starts the next call. Only a message, a close or an unexpected SQL error
          // leaves the loop.
          if ( timeoutInSecond == -1 )
          {
              /* Infinite wait */
              for(;;)
              {
                  try
                  {

                      AQjmsOracleDebug.trace(
                                   5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "wait time: " + interval);

                      // After ORA-25242 the helper may switch deqopt to FIRST_MESSAGE, and that
                      // change stays for the following calls of this loop.
                      aqMessage =
                       jdbcConnectionDequeueCheck25242(previousDbConn,
                        destName, deqopt, returnDataType);

                      if ( aqMessage != null )
                      {
                          /* Dequeue succeeded */
                          break;
                      }
                  }
                  catch(SQLException sqlExp)
                  {
                      AQjmsOracleDebug.traceEx(3,
                                  "AQjmsConsumer.jdbcDequeue", sqlExp);

                      // No message in the queue
                      if( (sqlExp.getErrorCode() != 25228)
                         && (sqlExp.getErrorCode() != 25263) )
                        throw sqlExp;

                      // This close check lets a close from another thread end an unbounded wait
                      // within one interval.
                      if( isClosed() ) 
                       {
                          return null;
                       }

                      continue;
                  }

              }

          }
          else
          {
              // Bounded wait. With an interval of 5 s and a 12 s timeout there are 3 slices of 5,
              // 5 and 2 seconds; a no-message error moves on to the next slice, and after the
              // final slice aqMessage is still null, so the method returns null.
              for ( int idx = 0; idx < iterations; idx++ )
              {

                  try
                  {
                      // The wait is shortened only for the final slice; deqopt keeps that value
                      // afterwards.
                      if( idx == iterations - 1 )
                      {
                           /* Last interval */
                           deqopt.setWait( (int) lastInterval);
                      }
                      AQjmsOracleDebug.trace(
                                   5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "wait time: " + lastInterval);

                      aqMessage = jdbcConnectionDequeueCheck25242(
                                   previousDbConn, destName, deqopt, returnDataType );

                      if ( aqMessage != null )
                      {
                          /* Dequeue succeeded */
                          break;
                      }
                 }
                 catch (SQLException sqlExp)
                 {
                       AQjmsOracleDebug.traceEx(3,
                                  "AQjmsConsumer.jdbcDequeue", sqlExp);

                       // No Message in the queue
                       if  ( (sqlExp.getErrorCode() != 25228) 
                      && (sqlExp.getErrorCode() != 25263) )
                              throw sqlExp;

                       if(isClosed() ) 
                        {
                          return null;
                        }

                       continue;
                 }
              }

            }

            // Mode 4 removes the message without returning data, so nothing is converted, and
            // because this return comes before doCommit nothing is committed here either.
            if ( ( aqMessage == null ) ||
                 ( msg_dequeue_mode == 4 ))
            {
                AQjmsOracleDebug.trace(4,
                                  "AQjmsConsumer.jdbcDequeue",
                                  "remove no data");

                return null;
            }

            // The driver hands back either an ANYDATA or a STRUCT; the STRUCT's type code is
            // passed on to the factories below. Any other payload kind raises 122.
            ANYDATA anydata = null;
            oracle.sql.STRUCT payloadStruct = null;
            int payloadTypeCode = 0;

            // get the payload
            if (aqMessage.isANYDATAPayload())
              anydata = aqMessage.getANYDATAPayload();
            else if (aqMessage.isSTRUCTPayload()) {
              payloadStruct = aqMessage.getSTRUCTPayload();
              StructDescriptor payloadDesc = payloadStruct.getDescriptor();
              payloadTypeCode = payloadDesc.getTypeCode();
            } else {
              AQjmsError.throwEx(122, "invalid message payload type");
            }

            AQjmsOracleDebug.trace(4,
             "AQjmsConsumer.jdbcDequeue",
             "payload type:" + returnDataType + "payload type code:" + payloadTypeCode);

            // Generic JMS payloads carry their own message type code, which picks the message
            // subclass; an unknown code raises 108.
            if( returnDataType.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ) {
              AQjmsGenMessage_C gen_msg_c = (AQjmsGenMessage_C)
                AQjmsGenMessage_C.getFactory().create(payloadStruct, payloadTypeCode);
              int mttype = gen_msg_c.getMessageType();
              switch( mttype){
                case AQjmsConstants.JMS_TEXT_MESSAGE :
                  returnMessage = new AQjmsTextMessage(jms_sess, gen_msg_c);
                  break;
                case AQjmsConstants.JMS_BYTES_MESSAGE :
                  returnMessage = new AQjmsBytesMessage(jms_sess, gen_msg_c);
		              break;
                case AQjmsConstants.JMS_STREAM_MESSAGE :
                  returnMessage = new AQjmsStreamMessage(jms_sess, gen_msg_c);
		              break;
                case AQjmsConstants.JMS_MAP_MESSAGE :
                  returnMessage = new AQjmsMapMessage(jms_sess, gen_msg_c);
		              break;
                case AQjmsConstants.JMS_OBJECT_MESSAGE :
                  returnMessage = new AQjmsObjectMessage(jms_sess, gen_msg_c);
		              break;
                default :
                  AQjmsError.throwEx(108,
                    "The message_type within aq$_jms_message ADT "
                    + mttype + " is not valid JMS message type");
		}
                AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "general payload messaeg retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.AQ$_JMS_TEXT_MESSAGE") ) {
              // Each fixed JMS payload type maps to one message class through that type's own
              // factory.
              AQjmsTextMessage_C text_msg_c = (AQjmsTextMessage_C)
                AQjmsTextMessage_C.getFactory().create(payloadStruct, payloadTypeCode);

              returnMessage = new AQjmsTextMessage(jms_sess, text_msg_c) ;
           AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "text_message retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.AQ$_JMS_BYTES_MESSAGE") ) {
              AQjmsBytesMessage_C bytes_msg_c = (AQjmsBytesMessage_C)
                AQjmsBytesMessage_C.getFactory().create(payloadStruct, payloadTypeCode);
              returnMessage = new AQjmsBytesMessage(jms_sess, bytes_msg_c) ;
           AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "bytes_message retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.AQ$_JMS_MAP_MESSAGE") ) {
              AQjmsMapMessage_C map_msg_c = (AQjmsMapMessage_C)
                AQjmsMapMessage_C.getFactory().create(payloadStruct, payloadTypeCode);
              returnMessage = new AQjmsMapMessage(jms_sess, map_msg_c) ;
           AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "map_message retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.AQ$_JMS_OBJECT_MESSAGE") ) {
              AQjmsObjectMessage_C obj_msg_c = (AQjmsObjectMessage_C)
                AQjmsObjectMessage_C.getFactory().create(payloadStruct, payloadTypeCode);
              returnMessage = new AQjmsObjectMessage(jms_sess, obj_msg_c, this.xml_receive) ;
           AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "object_message retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.AQ$_JMS_STREAM_MESSAGE") ) {
              AQjmsStreamMessage_C stream_msg_c = (AQjmsStreamMessage_C)
                AQjmsStreamMessage_C.getFactory().create(payloadStruct, payloadTypeCode);
              returnMessage = new AQjmsStreamMessage(jms_sess, stream_msg_c) ;
           AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "stream_message retrieved");
            }
            else if(returnDataType.equalsIgnoreCase(
              "SYS.ANYDATA") ) {
              // ANYDATA payloads are unwrapped and classified by convertAnydataToMessage.
              returnMessage = convertAnydataToMessage(anydata);
            }
            else {

              // Any other ADT is built with the consumer's factory, the ORAData factory first;
              // with neither set, error 129 is raised.
              ORAData oraData = null;
              CustomDatum custDataum = null;

              if ( od_factory != null ) {
                oraData = od_factory.create(payloadStruct, payloadTypeCode);
                returnMessage = new AQjmsAdtMessage(jms_sess, oraData);
              }
              else if ( cd_factory != null ) {
                custDataum = cd_factory.create(payloadStruct, payloadTypeCode);
                returnMessage = new AQjmsAdtMessage(jms_sess,custDataum);
              }
              else {
                 AQjmsError.throwEx(129);
              }
              AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "adt message retrieved");
             }

            // The steps below copy AQ message properties into the JMS header fields of the new
            // message.
            AQMessageProperties msgProps = aqMessage.getMessageProperties();

            // enqueue time
            long  enqTime = msgProps.getEnqueueTime().getTime();
            returnMessage.setEnqueueTime(enqTime);
            AQjmsOracleDebug.trace(5,
                    "AQjmsConsumer.jdbcDequeue",
                    "set AQ enqueue time as " + enqTime);

            returnMessage.setMessageState(msgProps.getState().getCode());

            // message id
            byte[] msgId= aqMessage.getMessageId();
            returnMessage.setJMSMessageID(msgId);

            // correlation
            String corrId = msgProps.getCorrelation();
            returnMessage.setJMSCorrelationID(corrId);

            // priority
            int priority = msgProps.getPriority();
            returnMessage.setJMSPriority(priority);

            AQjmsOracleDebug.trace(5,
                        "AQjmsConsumer.jdbcDequeue",
                        "msg_id: " + RepConversion.bArray2String(msgId) +
                            " corrid: " + corrId + " priority: " + priority);

            // delay
            int msgDelay = msgProps.getDelay();
            returnMessage.setDelay(msgDelay);
            AQjmsOracleDebug.trace(5,
                          "AQjmsConsumer.jdbcDequeue",
                          "msg_delay(secs): " + msgDelay);

            // expiration
            int expTime = msgProps.getExpiration();
            returnMessage.setJMSExpiration(expTime);
            AQjmsOracleDebug.trace(5,
                         "AQjmsConsumer.jdbcDequeue",
                         "exptime(secs): " + expTime);

            // attempts
            int attempts = msgProps.getDequeueAttemptsCount();
            returnMessage.setAttempts(attempts);

            AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "attempts: " + attempts);

            // JMSRedelivered follows the attempt count: 0 gives false, 1 or more gives true.
            if( attempts > 0 )
                 returnMessage.setJMSRedelivered(true);
            else returnMessage.setJMSRedelivered(false);

            // exception queue
            String exceptionQueue = msgProps.getExceptionQueue();
            returnMessage.setExceptionQueue(exceptionQueue);

            AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "exception queue: " + exceptionQueue);

            // sender id
            AQAgent jdbcAQAgent = msgProps.getSender();

            // A sender is recorded only when the AQ agent has a non-empty name.
            if (jdbcAQAgent != null && jdbcAQAgent.getName() != null &&
              !jdbcAQAgent.getName().equals(""))
            {
               AQjmsAgent sender = new AQjmsAgent(jdbcAQAgent.getName(),
                         jdbcAQAgent.getAddress(), jdbcAQAgent.getProtocol());
               returnMessage.setSenderID(sender);
               AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.jdbcDequeue",
                                    "Sender: " + sender);
            }

            // previous queue message id
            returnMessage.setOriginalMessageId(
                        msgProps.getPreviousQueueMessageId());

            // Priority mapping is done only in compliant mode.
	    if ( returnMessage.isJMSBody() && jms_sess.getCompliant() )
              returnMessage.setJMSPriority(
                           AQjmsMessage.toJMSPriority(
                                         returnMessage.getJMSPriority()) );

            // ADT messages have no JMS property list and are left as they are. Other messages get
            // a property table, empty when the header carries no properties, which the header-only
            // and delivery-mode checks below read.
            if(!(returnMessage instanceof AQjmsAdtMessage)){
              AQjmsMessageHeaderExt headerExt =
                        returnMessage.getMessageHeaderExt();
              AQjmsPropertyList propList = (headerExt == null) ?
                  null : headerExt.getProperties();
              Hashtable props = null;
              if (propList ==null) {
                 props=  new  Hashtable<String, Object>();
              } else {
                 props = AQjmsMessage.convertPropertyListToHashtable(propList);
              }
              returnMessage.setPropertiesHashtable(props);
           
              // A header-only message is converted to a generic message.
              if(props != null &&
                 props.get("JMS_OracleHeaderOnly") != null) {

                AQjmsOracleDebug.trace(5,
                     "AQjmsConsumer.jdbcDequeue",
                     " Header only, Copying to generic msg");
                // The typed message is replaced by a generic AQjmsMessage built from it, which is
                // then marked header-only.
                returnMessage = new AQjmsMessage(returnMessage);
                returnMessage.setHeaderOnly();
              }

              if(props!=null &&
                 props.get("JMS_OracleDeliveryMode") != null) {
                 // A JMS_OracleDeliveryMode property overrides the delivery mode, read here with
                 // getIntProperty.
                 returnMessage.setJMSDeliveryMode( returnMessage.getIntProperty(
                                      "JMS_OracleDeliveryMode"));
              }
            }

          // AQ expiration is in seconds and is made absolute in milliseconds: expiration 60 with
          // JMSTimestamp T gives T + 60000, while 0 or a negative value becomes 0, meaning no
          // expiry.
          if( returnMessage.getJMSExpiration() <= 0 )
	              returnMessage.setJMSExpiration(0);
          else returnMessage.setJMSExpiration(
                     (returnMessage.getJMSExpiration()*1000+
                             returnMessage.getJMSTimestamp()));

          long recvTime = System.currentTimeMillis();
          returnMessage.setReceiveTime(recvTime);

          AQjmsOracleDebug.trace(5,
                        "AQjmsConsumer.jdbcDequeue",
                        "recv_time: " + recvTime);

          // Properties and body become read-only, as JMS expects for a received message.
          returnMessage.setPropReadOnly(true);
          returnMessage.setAccessMode(AQjmsConstants.READONLY);

          returnMessage.setJMSDestination(dest_queue);

          // Listener calls skip the commit; synchronous receives commit here according to the
          // acknowledge mode.
          if (!in_listener)
             doCommit(jms_sess);

        }
        catch(SQLException sqlExp)
        {
	   // Error 1013 marks an interrupted call and yields null; any other SQL error, including one
	   // rethrown from the wait loops, becomes error 120.
	   if (sqlExp.getErrorCode() == 1013) { // interrupted
	      return null;
	   }
           else {
            AQjmsError.throwEx(120,sqlExp);
	   }
        }
        catch(Exception exp)
        {
            AQjmsOracleDebug.traceEx(3,
                                 "AQjmsConsumer.jdbcDequeue", exp);
            AQjmsError.throwEx(120,exp);

        }

        AQjmsOracleDebug.trace(4,
                                  "AQjmsConsumer.jdbcDequeue",
                                  "exit");
        return returnMessage;
    }

    /** Dequeue from a sharded destination with the JDBC thin driver. */
    private Message jdbcDequeueSh(AQjmsDestination dest_queue, long timeout,
      String consumer_name,
      int navigation_mode, int msg_dequeue_mode,
      boolean in_listener,int visibility, int delivery_mode)
      throws JMSException
    {
      // Sharded variant of jdbcDequeue built on the internal JMS dequeue API. It has no
      // transformation or XMLType handling and always uses the persistent-or-in-memory delivery
      // mode. The raw payload with its header and user property strings is turned into a message
      // by convertToAQjmsMessages, and with streaming on the payload may be a LOB locator instead
      // of the body.
      AQjmsOracleDebug.trace(4,
          "AQjmsConsumer.jdbcDequeueSh", "entry");

      checkClosed("jdbcDequeueSh");

      // The internal OracleConnection type is needed for jmsDequeue.
      oracle.jdbc.internal.OracleConnection previousDbConn = null;

      try
      {
        previousDbConn = (oracle.jdbc.internal.OracleConnection)
                                jms_sess.getDBConnection();
      }
      catch (Exception ex)
      {
        AQjmsOracleDebug.traceEx(3,
                  "AQjmsConsumer.jdbcDequeueSh", ex);
        AQjmsError.throwEx(112,ex);
      }
     AQjmsOracleDebug.trace(5,
              "AQjmsConsumer.jdbcDequeueSh", "After getDbConnection");

      AQjmsMessage returnMessage = null;

      try {

        JMSDequeueOptions jmsDeqOpt = new JMSDequeueOptions();
          jmsDeqOpt.setRetrieveMessageId(true);

        /* Destination name */
        if (dest_queue == null)
        {
          AQjmsError.throwEx(200);
        }
        String destName = dest_queue.getCompleteName();
        if(destName == null)
        {
          AQjmsError.throwEx(200);
        }

        AQjmsOracleDebug.trace(5,
              "AQjmsConsumer.jdbcDequeueSh",
              "destination name: " + destName);

        jmsDeqOpt.setConsumerName(consumer_name);
        AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer.jdbcDequeueSh",
                              "consumer name: " + consumer_name);

        // Same selector handling as jdbcDequeue: at most one filter is set.
        if (selector != null)
        {
          AQjmsOracleDebug.trace(5,
                            "AQjmsConsumer.jdbcDequeueSh",
                            "selector: " + selector);
          if (selector.getSelectorType() == AQjmsConstants.SEL_MSGID)
          {
              jmsDeqOpt.setDequeueMessageId(selector.getSelectorMessageId());
              AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "selector msgid: "
                                 + RepConversion.bArray2String(
                                   selector.getSelectorMessageId()));
         }
         else if (selector.getSelectorType() == AQjmsConstants.SEL_CORRID)
          {
              jmsDeqOpt.setCorrelation(selector.getSelectorCorrelationId());
              AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.jdbcDequeueSh",
                                 "selector correlation: " +
                                   selector.getSelectorCorrelationId());
          }
         else if (selector.getSelectorType() == AQjmsConstants.SEL_DEQCND)
          {
              jmsDeqOpt.setCondition(selector.getRule());
              AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "selector dequeue condition: " +
                                selector.getRule());
          }
       }

      AQjmsOracleDebug.trace(5,
                             "AQjmsConsumer.jdbcDequeueSh",
                             "dequeue mode: " + msg_dequeue_mode +
                             " navigation: " + navigation_mode);
      jmsDeqOpt.setDequeueMode(AQjmsConstants.toJmsDequeueModeEnum(msg_dequeue_mode));

      // Sharded dequeue always uses this delivery mode, whatever the caller passed.
      delivery_mode = AQjmsConstants.AQ_PERSISTENT_OR_IN_MEMORY;
      AQjmsOracleDebug.trace(5,
                             "AQjmsConsumer.jdbcDequeueSh",
                             "visibility : " + visibility +
                             " delivery mode: " + delivery_mode);

      jmsDeqOpt.setVisibility(AQjmsConstants.
                           toJmsDequeueVisibilityEnum(visibility));
      jmsDeqOpt.setDeliveryMode(AQjmsConstants.
                               toJmsDeliveryFilterEnum(delivery_mode));

      long[] results = calculateValuesForTimeout(timeout);
      long timeoutInSecond, interval, iterations, lastInterval;
      timeoutInSecond = results[0];
      interval = results[1];
      iterations = results[2];
      lastInterval = results[3];

      AQjmsOracleDebug.trace(5,
                 "AQjmsConsumer.jdbcDequeueSh",
                 "Timeout: " + timeoutInSecond +
                 " seconds. " +
                 " Iterations: "
                 + iterations + " Interval: " + interval +
                 " Last interval: " + lastInterval);

      // Sets the wait time in seconds
      jmsDeqOpt.setWait( (int) interval);

      // Streaming is only asked for outside a listener and for these two acknowledge modes, the
      // modes where doCommit does not commit straight after the dequeue.
      if( AQjmsConstants.useJmsStreaming() &&
          jms_sess.getDriver().equalsIgnoreCase("thin") &&
          !in_listener &&
         (  jms_sess.getAcknowledgeMode() == javax.jms.Session.CLIENT_ACKNOWLEDGE ||
            jms_sess.getAcknowledgeMode() == javax.jms.Session.SESSION_TRANSACTED )
        ) {
          AQjmsOracleDebug.trace(5,
                                        "AQjmsConsumer.jdbcDequeueSh",
                                        "Streaming is enabled by the client");
          // In streaming mode the returned payload is a LOB locator rather than the body, and the
          // message is later marked as a large body holding that locator.
          jmsDeqOpt.setStreamingMode(JMSDequeueOptions.
                                      StreamingMode.DEQ_STREAMING_FLAG_GET_LOB_LOCATOR);
      }

      JMSMessage jmsMessage = null;

      // Same slicing as jdbcDequeue. Here the ORA-25242 helper returns null instead of retrying,
      // which the unbounded loop treats as no message and the bounded loop as an empty slice.
      if ( timeoutInSecond == -1 )
      {
          /* Infinite wait */
          for(;;)
          {
              try
              {

                  AQjmsOracleDebug.trace(
                               5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "wait time: " + interval);

                 jmsMessage = jdbcConnectionDequeueCheck25242Sh(previousDbConn,
                                                    destName, jmsDeqOpt);

                  if ( jmsMessage != null )
                  {
                      /* Dequeue succeeded */
                      break;
                  }
              }
              catch(SQLException sqlExp)
              {
                  AQjmsOracleDebug.traceEx(3,
                              "AQjmsConsumer.jdbcDequeueSh", sqlExp);

                  // No message in the queue
                  if( (sqlExp.getErrorCode() != 25228)
                     && (sqlExp.getErrorCode() != 25263) )
                    throw sqlExp;

                  if( isClosed()) 
                   {
                      return null;
                   }

                  continue;
              }

          }

      }
      else
      {
          for ( int idx = 0; idx < iterations; idx++ )
          {

              try
              {
                  if( idx == iterations - 1 )
                  {
                       /* Last interval */
                       jmsDeqOpt.setWait( (int) lastInterval);
                  }
                  AQjmsOracleDebug.trace(
                               5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "wait time: " + lastInterval);

                 jmsMessage = jdbcConnectionDequeueCheck25242Sh(
                                previousDbConn, destName, jmsDeqOpt );

                  if ( jmsMessage != null )
                  {
                      /* Dequeue succeeded */
                      break;
                  }
             }
             catch (SQLException sqlExp)
             {
                   AQjmsOracleDebug.traceEx(3,
                              "AQjmsConsumer.jdbcDequeueSh", sqlExp);

                   // No Message in the queue
                   if  ( (sqlExp.getErrorCode() != 25228) 
                  && (sqlExp.getErrorCode() != 25263) )
                          throw sqlExp;

                   if(isClosed() ) 
                    {
                      return null;
                    }

                   continue;
             }
          }

        }

        // As in jdbcDequeue, mode 4 returns before conversion and before any commit.
        if ( ( jmsMessage == null ) ||
             ( msg_dequeue_mode == 4 ))
        {
            AQjmsOracleDebug.trace(4,
                              "AQjmsConsumer.jdbcDequeueSh",
                              "remove no data");

            return null;
        }

        byte[] msgId = jmsMessage.getMessageId();
        byte[] payload = jmsMessage.getPayload();
        JMSMessageProperties jmsMsgProps = jmsMessage.getJMSMessageProperties();
        String headerProperties = jmsMsgProps.getHeaderProperties();
        String userProperties = jmsMsgProps.getUserProperties();

        // The numeric type code from the JMS properties selects the message class in
        // convertToAQjmsMessages.
        JMSMessageProperties.JMSMessageType msgType = jmsMsgProps.getJMSMessageType();
        int type = msgType.getCode();

        AQMessageProperties aqMsgProps = jmsMessage.getAQMessageProperties();

        // priority
        int priority = aqMsgProps.getPriority();

        //correlation
        String corrId = aqMsgProps.getCorrelation();

        // expiration
        int expiration = aqMsgProps.getExpiration();

        long bodyLength=0;
        boolean isStreamingDequeue = false;
        
        // A trailing message length property marks a streamed body; it is
        // removed from the user properties and the property count adjusted.
        int index = 0;
        // Example: a user property string starting with a count of 3 and ending in
        // ,23,JMS_OracleMessageLength followed by ,5000 yields bodyLength 5000; the string is cut
        // before that marker and its leading 3 becomes 2. The match must start at index 1 or
        // later, so a marker at the very start is not taken.
        if((index = userProperties.lastIndexOf(",23,JMS_OracleMessageLength")) >= 1){
          bodyLength=Long.parseLong(userProperties.substring(userProperties.lastIndexOf(",")+1).trim());
          userProperties = userProperties.substring(0, index);
          String countString=userProperties.substring(0,userProperties.indexOf(","));
          userProperties=userProperties.replaceFirst(countString,
            Long.toString(Long.parseLong(countString)-1));
          isStreamingDequeue = true;
        }

        AQjmsOracleDebug.trace(5,
            "AQjmsConsumer.jdbcDequeueSh",
              "msg_id: " + RepConversion.bArray2String(msgId) +
                  " type: " + type  +
                  " corrid: " + corrId + " priority: " + priority  +
                  " headerProperties: " + headerProperties +
                  " userProperties: " + userProperties);

        // Header string, trimmed user properties, id, priority, correlation and expiration are all
        // applied inside convertToAQjmsMessages.
        returnMessage = convertToAQjmsMessages(jms_sess,type,payload,headerProperties,
            userProperties, msgId, priority,corrId,expiration, isStreamingDequeue);

        // enqueue time
        long  enqTime = aqMsgProps.getEnqueueTime().getTime();
        returnMessage.setEnqueueTime(enqTime);
        AQjmsOracleDebug.trace(5,
                "AQjmsConsumer.jdbcDequeueSh",
                "set AQ enqueue time as " + enqTime);

        returnMessage.setMessageState(aqMsgProps.getState().getCode());

        // delay
        int msgDelay = aqMsgProps.getDelay();
        returnMessage.setDelay(msgDelay);
        AQjmsOracleDebug.trace(5,
                      "AQjmsConsumer.jdbcDequeueSh",
                      "msg_delay(secs): " + msgDelay);

        // expiration
        int expTime = aqMsgProps.getExpiration();
        // Expiration is set again from the same AQ property, so the conversion below starts from
        // the raw seconds.
        returnMessage.setJMSExpiration(expTime);
        AQjmsOracleDebug.trace(5,
                     "AQjmsConsumer.jdbcDequeueSh",
                     "exptime(secs): " + expTime);

        // attempts
        int attempts = aqMsgProps.getDequeueAttemptsCount();
        returnMessage.setAttempts(attempts);

        AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "attempts: " + attempts);

        if( attempts > 0 )
             returnMessage.setJMSRedelivered(true);
        else returnMessage.setJMSRedelivered(false);

        // exception queue
        String exceptionQueue = aqMsgProps.getExceptionQueue();
        returnMessage.setExceptionQueue(exceptionQueue);

        AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "exception queue: " + exceptionQueue);

        // sender id
        AQAgent jdbcAQAgent = aqMsgProps.getSender();

        if (jdbcAQAgent != null && jdbcAQAgent.getName() != null &&
          !jdbcAQAgent.getName().equals(""))
        {
           AQjmsAgent sender = new AQjmsAgent(jdbcAQAgent.getName(),
                     jdbcAQAgent.getAddress(), jdbcAQAgent.getProtocol());
           returnMessage.setSenderID(sender);
           AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "Sender: " + sender);
        }

        // previous queue message id
        returnMessage.setOriginalMessageId(aqMsgProps.getPreviousQueueMessageId());

      // Same rule as jdbcDequeue: positive seconds become JMSTimestamp plus seconds times 1000,
      // anything else becomes 0.
      if( returnMessage.getJMSExpiration() <= 0 )
              returnMessage.setJMSExpiration(0);
      else returnMessage.setJMSExpiration(
                 (returnMessage.getJMSExpiration()*1000+
                         returnMessage.getJMSTimestamp()));

      long recvTime = System.currentTimeMillis();
      returnMessage.setReceiveTime(recvTime);

      AQjmsOracleDebug.trace(5,
                    "AQjmsConsumer.jdbcDequeueSh",
                    "recv_time: " + recvTime);

      // No setAccessMode call here; convertToAQjmsMessages already left the message READONLY.
      returnMessage.setPropReadOnly(true);
      returnMessage.setJMSDestination(dest_queue);

      // When the length marker was found, the body length, large-body flag and LOB locator are set
      // and doCommit is skipped; otherwise the message is committed as in jdbcDequeue unless it
      // serves a listener.
      if( isStreamingDequeue ) {
        AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.jdbcDequeueSh",
                                "bodyLength : " + bodyLength);
        returnMessage.setBodyLength(bodyLength);
        returnMessage.setLargeBody(true);
        returnMessage.setLobLocator(payload);
      } else {
        if (!in_listener)
         doCommit(jms_sess);
      }
    }
    catch(SQLException sqlExp)
    {
   if (sqlExp.getErrorCode() == 1013) { // interrupted
      return null;
   }
       else {
        AQjmsError.throwEx(120,sqlExp);
   }
    }
    catch(Exception exp)
    {
        AQjmsOracleDebug.traceEx(3,
                             "AQjmsConsumer.jdbcDequeueSh", exp);
        AQjmsError.throwEx(120,exp);

    }

    AQjmsOracleDebug.trace(4,
                              "AQjmsConsumer.jdbcDequeueSh",
                              "exit");
    return returnMessage;
  }

  /** Executes the dequeue statement; on ORA-25242 in a WebLogic global
   *  transaction on a topic, retries once with navigation FIRST_MESSAGE.
  */
  private void executeDequeueSqlCheck25242(int navigationParamPos) throws SQLException { 
    // navigationParamPos is the bind index of the navigation mode: 6 for the single-message
    // statement, 5 for the array statement. The retry happens at most once per session, since
    // wlsXaTopicNextDisabled stays true afterwards and makes receiveFromAQ pick navigation 1 on
    // later receives. Any other error, or an error from the retry itself, is thrown.
    try {
      deq_stmt.execute();

    } catch (SQLException e) {
      if( WebLogicHelper.runningInWLServer() && (dest_type == AQjmsConstants.TOPIC)
         && jms_sess.isInGlobalTransaction() &&
         !jms_sess.wlsXaTopicNextDisabled
          && (e.getErrorCode() == 25242) ) {
       jms_sess.wlsXaTopicNextDisabled = true;
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.executeDequeueSqlCheck25242",
                    "handling ORA-25242 error -> retry with the navigation mode FIRST_MESSAGE");
       // retry with the FIRST_MESSAGE navigation code
       deq_stmt.setObject(navigationParamPos , 1, java.sql.Types.INTEGER);
       deq_stmt.execute();

      } else throw e;
    }
  }

  /** OCI dequeue; on ORA-25242 in a WebLogic global transaction on a topic,
   *  retries once with navigation FIRST_MESSAGE.
  */
  private AQjmsMessage executeOciDequeueCheck25242( String a_name,
                                    String p_name,
                                    int p_type,
                                    boolean isAnydata,
                                    int[] navigationParamPos,
                                    int msg_dequeue_mode,
                                    String corr_id,
                                    String trans_cond,
                                    byte[] msg_id,
                                    int visibility,
                                    int delivery_mode,
                                    long wt_time,
                                    long[] ocihandles,
                                    long cntxt,
                                    boolean isSharded
                                   ) throws Exception {
    // The navigation mode sits in a one-element array so the FIRST_MESSAGE value written on retry
    // stays in the caller's oci_navig_mode and is reused by the following slices of dequeue's wait
    // loop.
    try {

      return syncedOCIDeq(a_name, p_name, p_type, 
                            isAnydata, navigationParamPos[0], msg_dequeue_mode,
                            corr_id, trans_cond, msg_id, visibility,
                            delivery_mode, wt_time,
                            this.xml_receive, ocihandles, cntxt,this.transfxm, jms_sess, isSharded);

    } catch (SQLException e) {
      if( WebLogicHelper.runningInWLServer() && (dest_type == AQjmsConstants.TOPIC) &&
         jms_sess.isInGlobalTransaction() &&
         !jms_sess.wlsXaTopicNextDisabled
          && (e.getErrorCode() == 25242) ) {
       jms_sess.wlsXaTopicNextDisabled = true;
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.executeOciDequeueCheck25242",
                      "handling ORA-25242 error -> retry with the navigation mode FIRST_MESSAGE");

       // retry with the FIRST_MESSAGE navigation code
       navigationParamPos[0] = 1;
       return syncedOCIDeq(a_name, p_name, p_type,
                            isAnydata, navigationParamPos[0], msg_dequeue_mode,
                            corr_id,trans_cond, msg_id, visibility, delivery_mode,
                            wt_time,this.xml_receive, ocihandles,  cntxt, 
                            this.transfxm, jms_sess, isSharded);
      }
      throw e;
    }
  }

  /** JDBC dequeue; on ORA-25242 in a WebLogic global transaction on a topic,
   *  retries once with navigation FIRST_MESSAGE.
  */
  private AQMessage jdbcConnectionDequeueCheck25242(oracle.jdbc.OracleConnection previousDbConn, 
                              String destName, AQDequeueOptions deqopt, String returnDataType) throws SQLException {

    // On retry the navigation change is made on the shared deqopt object, so later calls in
    // jdbcDequeue's loop keep FIRST_MESSAGE.
    try {

      return previousDbConn.dequeue(destName, deqopt, returnDataType);

    } catch (SQLException e) {
      if( WebLogicHelper.runningInWLServer() && (dest_type == AQjmsConstants.TOPIC) &&
         jms_sess.isInGlobalTransaction() &&
         !jms_sess.wlsXaTopicNextDisabled
          && (e.getErrorCode() == 25242) ) {
       jms_sess.wlsXaTopicNextDisabled = true;
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.jdbcConnectionDequeueCheck25242",
                    "handling ORA-25242 error -> retry with the navigation mode FIRST_MESSAGE");

       // retry with the FIRST_MESSAGE navigation code
       deqopt.setNavigation( AQDequeueOptions.NavigationOption.FIRST_MESSAGE );
       return previousDbConn.dequeue(destName, deqopt, returnDataType);
      }
      throw e;
    }
  }

  /** Sharded JDBC dequeue; on ORA-25242 in a WebLogic global transaction on
   *  a topic, returns no message.
  */
  private JMSMessage jdbcConnectionDequeueCheck25242Sh(oracle.jdbc.internal.OracleConnection previousDbConn,
                                                   String destName, JMSDequeueOptions jmsDeqOpt) throws SQLException {

    // It sets wlsXaTopicNextDisabled, so later receives through receiveFromAQ start at navigation
    // 1, and the null return lets the caller's wait loop try again.
    try {

      return previousDbConn.jmsDequeue(destName, jmsDeqOpt);

    } catch (SQLException e) {
      if( WebLogicHelper.runningInWLServer() && (dest_type == AQjmsConstants.TOPIC) &&
         jms_sess.isInGlobalTransaction() &&
         !jms_sess.wlsXaTopicNextDisabled
          && (e.getErrorCode() == 25242) ) {
       jms_sess.wlsXaTopicNextDisabled = true;
       AQjmsOracleDebug.trace(5, "AQjmsConsumer.jdbcConnectionDequeueCheck25242Sh",
                    "handling ORA-25242 error -> retry with the navigation mode FIRST_MESSAGE");

       return null;
      }
      throw e;
    }
  }



  /**
   * Unwraps an ANYDATA payload. The contained datum is turned into its Java object: JMS payload
   * classes become the matching message, any other ORAData becomes an AQjmsAdtMessage, and an
   * empty datum or a non-ORAData object raises 224.
   */
  private AQjmsMessage convertAnydataToMessage(ANYDATA anydata)
            throws JMSException, SQLException {
        AQjmsOracleDebug.trace(3,
        "AQjmsConsumer.convertAnydataToMessage", "entry");

        Datum datum = null;
        datum = anydata.accessDatum();

       if (datum == null) {
         AQjmsError.throwEx(224);
       }
       Object anydataPayload = datum.toJdbc();

       /* The AQjmsMessage returned from this method */
       AQjmsMessage returnMessage = null;
       if (anydataPayload instanceof ORAData)
       {
           /* Downcast to its  exact type for use by the AQjmsMessage constructor */
           if (anydataPayload instanceof AQjmsTextMessage_C) {

               AQjmsOracleDebug.trace(5,
                                      "AQjmsConsumer.convertAnydataToMessage",
                                      "text_message retrieved from anydata");
               returnMessage = new AQjmsTextMessage(jms_sess,
                                  (AQjmsTextMessage_C)anydataPayload);
           } else if (anydataPayload instanceof AQjmsBytesMessage_C) {

               AQjmsOracleDebug.trace(5,
                                      "AQjmsConsumer.convertAnydataToMessage",
                                      "bytes_message retrieved from anydata");
               returnMessage = new AQjmsBytesMessage(jms_sess,
                                   (AQjmsBytesMessage_C)anydataPayload);

           } else if (anydataPayload instanceof AQjmsMapMessage_C) {

               AQjmsOracleDebug.trace(5,
                                      "AQjmsConsumer.convertAnydataToMessage",
                                      "map_message retrieved from anydata");

               returnMessage = new AQjmsMapMessage(jms_sess,
                                    (AQjmsMapMessage_C)anydataPayload);
           } else if (anydataPayload instanceof AQjmsObjectMessage_C) {

               AQjmsOracleDebug.trace(5,
                                      "AQjmsConsumer.convertAnydataToMessage",
                                      "object_message retrieved from anydata");

               returnMessage = new AQjmsObjectMessage(jms_sess,
                             (AQjmsObjectMessage_C)anydataPayload, this.xml_receive);
           } else if (anydataPayload instanceof AQjmsStreamMessage_C) {

               AQjmsOracleDebug.trace(5,
                                      "AQjmsConsumer.convertAnydataToMessage",
                                      "stream_message retrieved from anydata");

               returnMessage = new AQjmsStreamMessage(jms_sess,
                                   (AQjmsStreamMessage_C)anydataPayload);
           } else {
              returnMessage = new AQjmsAdtMessage(jms_sess,
                                        (ORAData) anydataPayload);
        }
       } else {

         AQjmsOracleDebug.trace(3,
                                "AQjmsConsumer.convertAnydataToMessage",
                                "anydata-invalid obj");

         if( anydataPayload != null) {
            AQjmsOracleDebug.trace(3,
                   "AQjmsConsumer.dequeue",
                     "anydata-invalid obj class:" + anydataPayload.getClass().getName());
         }
         AQjmsError.throwEx(224);
      }
        AQjmsOracleDebug.trace(3,
                        "AQjmsConsumer.convertAnydataToMessage",
                        "exit");

       return returnMessage;
    }

    /*
     * Removes the given messages from the destination by dequeuing each
     * one with a message id selector and no data returned.
    */
    synchronized void
    purgeSeen(Hashtable msgids, int dest_pload_type) throws JMSException {
        AQjmsOracleDebug.trace(4,
                          "AQjmsConsumer.purgeSeen", "entry");
        // A null table does nothing. Otherwise each id becomes a message-id selector (id X gives
        // JMSMessageID = 'X'), and receiveNoData(0) removes that message without waiting. The
        // first JMSException stops the loop; the saved selector and dequeue mode are restored
        // after the loop, and that exception is then thrown.
        if( msgids != null ) {
            AQjmsSelector old_sel = selector;
            int old_deq = deq_mode;
            deq_mode = 3;
            JMSException ex = null;
            for (Enumeration me = msgids.elements();
                me.hasMoreElements(); ) {
               try {
                  String id = (String) me.nextElement();
                  String sel = "JMSMessageID = '"+id+"'";
                  selector = new AQjmsSelector(sel,
                                     AQjmsConstants.QUEUE,
                                     dest_pload_type,
                                     jms_sess.dbversion,
                                     jms_sess.getCompliant());
                  // receiveNoData needs a started connection and takes the receive lock, so on a
                  // stopped connection the purge fails with 113 at the first id.
                  receiveNoData(0L);
               } catch (JMSException ex1) {
                  AQjmsOracleDebug.traceEx(3,
                          "AQjmsConsumer.purgeSeen", ex1);
                  ex = ex1;
                  break;
               }
            }
            selector = old_sel;
            deq_mode = old_deq;
            if( ex != null )
                throw ex;
        }
        AQjmsOracleDebug.trace(4,
                          "AQjmsConsumer.purgeSeen",
                          "exit");
    }

    /**
     * Convenience form using the consumer's visibility field and delivery mode 1.
     */
    Message dequeue(AQjmsDestination dest_queue, long timeout,
            String consumer_name,
            int navigation_mode, int msg_dequeue_mode,
            AQjmsSignature signature, boolean in_listener)
            throws JMSException
    {
          return dequeue( dest_queue, timeout, consumer_name,
                          navigation_mode, msg_dequeue_mode,
                          signature, in_listener, visibility,
                          1 );
    }

    /**
     * Statement or OCI dequeue for the cases the JDBC AQ methods do not take. It resolves the
     * payload type and picks a factory and native type code. The OCI library is chosen when the
     * session has an OCI context and no custom factory is needed; otherwise the session's dequeue
     * statement is bound by position. After waiting in close-check slices it builds the message
     * from the results and commits unless in a listener. Null comes back for mode 4, timeouts,
     * interrupts and closes.
     */
    Message dequeue(AQjmsDestination dest_queue, long timeout,
                                          String consumer_name,
                                          int navigation_mode,
                                          int msg_dequeue_mode,
                                          AQjmsSignature signature,
                                          boolean in_listener,
                                          int visib, int delMode)
                                          throws JMSException {
    Object payload_fact=null;
    Connection db_conn = null;
    AQjmsConnection jms_conn = null;
    String q_name="";
    AQjmsGenMessage_C gen_msg_c = null;
    AQjmsTextMessage_C text_msg_c = null;
    AQjmsTextMessage text_msg = null;
    AQjmsBytesMessage_C bytes_msg_c = null;
    AQjmsBytesMessage bytes_msg = null;
    AQjmsMapMessage_C map_msg_c = null;
    AQjmsMapMessage map_msg = null;
    AQjmsObjectMessage_C obj_msg_c = null;
    AQjmsObjectMessage obj_msg = null;
    AQjmsStreamMessage_C stream_msg_c = null;
    AQjmsStreamMessage stream_msg = null;
    AQjmsMessage ret_msg = null;
    CustomDatum cust_data = null;
    ORAData ora_data = null;
    AQjmsAdtMessage adt_msg = null;
    AQjmsPropertyList prop_list = null;
    AQjmsMessageHeaderExt header_ext = null;
    Hashtable props_ht = null;
    Map map = null;
    byte[] msg_id = null;
    byte[] sel_msg_id = null;
    String sel_deq_cnd = null;
    String sel_corr_id = null;
    String s_name = null;
    AQjmsAgent sender = null;
    TIMESTAMP ts=null;
    Timestamp etime=null;
    int msg_delay = 0;
    int interval = 0;
    long iterations = 1;
    long last_interval = 0;
    int idx = 0;
    boolean retry = false;
    long sec_timeout = 0;
    long exp_time = 0;
    int attempts = 0;
    int mttype = -1;
    boolean gen_pload = false;
    long[] oci_handles = null;
    int[] oci_navig_mode = null;
    boolean use_ociaq_lib = false;
    long cntxt = 0L;
    // The OCI path gets the consumer name upper-cased; the statement path gets it unchanged.
    String consumerNameInCaps = (consumer_name == null) ? null : consumer_name.toUpperCase();
    AQjmsOracleDebug.trace(4,
                           "AQjmsConsumer.dequeue", "entry");
    checkClosed("dequeue");

    // Timeouts round up to whole seconds: 2500 ms gives 3 s, 1 ms gives 1 s and 0 gives 0, while
    // any negative value means wait forever (-1).
    if( timeout >= 0 )       // convert to seconds rounding upwards
       sec_timeout = (timeout + 999) / 1000;
    else
       sec_timeout = -1;

     interval = jms_sess.getCloseCheckInterval();
     AQjmsOracleDebug.trace(5,
                            "AQjmsConsumer.dequeue",
                            "sec_timeout: " + sec_timeout +
                             "  close_check_interval: " + interval);
     // With a close-check interval of 5 s: 12 s gives 2 full slices plus a remainder of 2, so 3
     // iterations with a last wait of 2; 10 s gives 2 iterations with a last wait of 5; 3 s or 0 s
     // gives 1 iteration of that length.
     if( sec_timeout > interval ) {
         iterations = sec_timeout / interval;
         last_interval = sec_timeout % interval;
         if (last_interval > 0 )
           iterations += 1;
         else
           last_interval = interval;
     }
     else {
        iterations = 1;
        last_interval = sec_timeout;
      }

    AQjmsOracleDebug.println("Timeout: " + sec_timeout +
                                  " Iterations: " + iterations
                                  + " Interval: "  + interval +
                                  " Last_interval: " + last_interval);
    // Each slice waits interval seconds; only the last slice switches to last_interval.
    long wt_time = interval;

    if ( dest_queue ==  null  ||
         dest_queue.getCompleteName() == null   )
          AQjmsError.throwEx(200);

    jms_conn = jms_sess.getJmsConnection();

    try
    {
        // Failing to get the connection or its type map raises 112.
        db_conn = jms_sess.getDBConnection();
        map = db_conn.getTypeMap();
    }
    catch (Exception ex)
    {
        AQjmsOracleDebug.traceEx(3,
                                 "AQjmsConsumer.dequeue",
                                 ex);
        AQjmsError.throwEx(112,ex);
    }
    AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.dequeue",
                                 "After getDbConnection");

    try {
         // Registers the AQ agent type in the connection's type map; failing to load the class
         // raises 146.
         map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    } catch (Exception ex2) {
         AQjmsError.throwEx(146);
    }

    try {

      String p_data_type;

      if (transfxm == null)
         p_data_type = dest_queue.getAdtType();
      else
         p_data_type = AQjmsUtil.getTransType(
                          jms_sess.getDBConnection(),dest_queue, transfxm)
                                .getDestType();

      q_name = dest_queue.getCompleteName();

      AQjmsOracleDebug.trace(5,
                             "AQjmsConsumer.dequeue",
                             "q_name: " + q_name + "  p_data_type: " + p_data_type);

      boolean isSharded = dest_queue.isSharded();

      if(!isSharded) {
        // Same rule as in jdbcDequeue: any visibility other than 1 forces AQ_PERSISTENT on
        // non-sharded queues.
        if( visib != 1 ) {
          delMode = AQjmsConstants.AQ_PERSISTENT;
        }

        // The ADT type picks the factory used to read out parameter 25 and the native type code
        // mttype; the generic type uses code 0 and sets gen_pload.
        if( p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ) {
          gen_pload = true;
          payload_fact = AQjmsGenMessage_C.getFactory();
          mttype = 0;
        } else

        if( p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE")) {
          payload_fact = AQjmsTextMessage_C.getFactory();
          mttype = AQjmsConstants.JMS_TEXT_MESSAGE;
        }
        else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
        {
         payload_fact = AQjmsBytesMessage_C.getFactory();
         mttype = AQjmsConstants.JMS_BYTES_MESSAGE;
        }
        else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
        {
         payload_fact = AQjmsStreamMessage_C.getFactory();
         mttype = AQjmsConstants.JMS_STREAM_MESSAGE;
        }
        else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") )
        {
         payload_fact = AQjmsMapMessage_C.getFactory();
         mttype = AQjmsConstants.JMS_MAP_MESSAGE;
        }
        else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
        {
         payload_fact = AQjmsObjectMessage_C.getFactory();
         mttype = AQjmsConstants.JMS_OBJECT_MESSAGE;
        } else if(p_data_type.equalsIgnoreCase("SYS.ANYDATA")) {
           payload_fact = null;
        } else
        {
         // A custom ADT needs a consumer factory; here the CustomDatumFactory is taken first when
         // set, and no factory raises 129 with the type name.
         if(cd_factory == null && od_factory == null)
         {
           AQjmsError.throwEx( 129, p_data_type);
         }
         else
           payload_fact = (cd_factory!=null)? cd_factory: od_factory;
        }
      } else {
        // Sharded destinations skip type handling, leaving payload_fact null and mttype -1, and
        // dequeue with the persistent-or-in-memory delivery mode.
        delMode = AQjmsConstants.AQ_PERSISTENT_OR_IN_MEMORY;
      }

      AQjmsOracleDebug.trace(5,
                           "AQjmsConsumer.dequeue",
                           "visibility : " + visib +
                           " delivery mode: " + delMode);


      AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.dequeue",
                               "Payload type" + mttype);

        // These values feed the OCI call; the statement path below reads the selector again and
        // binds them by position.
        if( selector != null )
       {
            AQjmsOracleDebug.println("AQjmsConsumer selector: " + selector);
            if( selector.getSelectorType() == AQjmsConstants.SEL_MSGID){
              sel_msg_id = selector.getSelectorMessageId();

              AQjmsOracleDebug.println("AQjmsConsumer selector-msgid: " +
                RepConversion.bArray2String(selector.getSelectorMessageId()));
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_CORRID){
              sel_corr_id = selector.getSelectorCorrelationId();

              AQjmsOracleDebug.println("AQjmsConsumer selector corr_id: " +
                       sel_corr_id);
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_DEQCND){
              sel_deq_cnd = selector.getRule();
              AQjmsOracleDebug.println("AQjmsConsumer selector deq_cnd: " +
                              sel_deq_cnd);
            }
         }

        // The OCI library is used only with an OCI context and no custom factory, and only for
        // non-ANYDATA types; a null payload type qualifies only on a sharded destination.
        if(jms_sess.hasOciAQContext() &&
           cd_factory == null && od_factory == null &&
           (p_data_type == null ? isSharded : !p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
           )
        {
         oci_handles = jms_sess.getOCIHandles();
         cntxt = jms_sess.oci_aq_cntxt;
         oci_navig_mode = new int[] {navigation_mode};
         use_ociaq_lib = true;
         AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.dequeue",
                               "use_ociaq_lib = true");
        }
        else{
          use_ociaq_lib =  false;
          AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.dequeue",
                               "use_ociaq_lib = false");

        // Statement path binds: 1 queue name, 2 consumer name, 3 message id, 4 correlation, 5
        // dequeue mode, 6 navigation, 7 visibility, 8 wait seconds, input 23 fixed at 1, and out
        // parameters 9 to 22, 24 and 25. is82compatible sessions also bind the condition at 26 and
        // signature and transformation at 27 to 29; is102compatible ones bind delivery mode at 30
        // with an out value at 31.
        deq_stmt = jms_sess.getDequeueStmt();

       deq_stmt.setString(1, q_name);
       deq_stmt.setString(2, consumer_name);
       AQjmsOracleDebug.trace(5,
                           "AQjmsConsumer.dequeue", "consumer_name: " + consumer_name);

       // Every branch binds 3 and 4, and 26 on is82compatible sessions, so each filter slot gets a
       // value whatever the selector type.
       if( selector != null )
       {
            AQjmsOracleDebug.println("AQjmsConsumer selector: " + selector);
            if( selector.getSelectorType() == AQjmsConstants.SEL_MSGID){
              sel_msg_id = selector.getSelectorMessageId();
              deq_stmt.setBytes(3, sel_msg_id);
              deq_stmt.setString(4, null);

              // the dequeue condition is bound at position 26
               if(jms_sess.is82compatible())
                 deq_stmt.setString(26,null);

              AQjmsOracleDebug.println("AQjmsConsumer selector-msgid: " +
                RepConversion.bArray2String(selector.getSelectorMessageId()));
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_CORRID){
              deq_stmt.setNull(3, java.sql.Types.BINARY);
              deq_stmt.setString(4, sel_corr_id);

              if(jms_sess.is82compatible())
                deq_stmt.setString(26,null);

              AQjmsOracleDebug.println("AQjmsConsumer selector-corrid: " +
                                                       sel_corr_id);
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_DEQCND){
              deq_stmt.setNull(3, java.sql.Types.BINARY);
              deq_stmt.setString(4, null);
              if(jms_sess.is82compatible())
                deq_stmt.setString(26,sel_deq_cnd);

              AQjmsOracleDebug.println("AQjmsConsumer selector-condition: " +
                 sel_deq_cnd);
            }
            else {
              deq_stmt.setNull(3, java.sql.Types.BINARY);
              deq_stmt.setString(4, null);

              if(jms_sess.is82compatible())
                 deq_stmt.setString(26,null);
            }
        } else {
          deq_stmt.setNull(3, java.sql.Types.BINARY);
          deq_stmt.setString(4, null);

          if(jms_sess.is82compatible())
                 deq_stmt.setString(26,null);
        }

       deq_stmt.setObject(5, msg_dequeue_mode, java.sql.Types.INTEGER);
       deq_stmt.setObject(6, navigation_mode, java.sql.Types.INTEGER);
       deq_stmt.setObject(7, visib, java.sql.Types.INTEGER);

       AQjmsOracleDebug.trace(5,
                              "AQjmsConsumer.dequeue",
          "dq_mode: " + msg_dequeue_mode + " navig: " + navigation_mode
           + " visibility: " + visib);

       deq_stmt.setLong(8, wt_time);

       // Out parameters: 9 enqueue time, 10 state, 11 message id, 12 correlation, 13 priority, 14
       // delay, 15 expiration, 16 attempts, 17 exception queue, 18 recipients, 19 to 21 sender
       // name, address and protocol, 22 original message id; they are read back after the call.
       deq_stmt.registerOutParameter(9, java.sql.Types.TIMESTAMP);
       deq_stmt.registerOutParameter(10, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter(11, java.sql.Types.BINARY);
       deq_stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
       deq_stmt.registerOutParameter(13, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter(14, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter(15, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter(16, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter(17, java.sql.Types.VARCHAR);
       deq_stmt.registerOutParameter(18, java.sql.Types.ARRAY , "SYS.AQ$_RECIPIENTS");
       deq_stmt.registerOutParameter(19, java.sql.Types.VARCHAR);
       deq_stmt.registerOutParameter(20, java.sql.Types.VARCHAR);
       deq_stmt.registerOutParameter(21, java.sql.Types.INTEGER);

       deq_stmt.registerOutParameter(22, java.sql.Types.BINARY);
       deq_stmt.setObject( 23, 1, java.sql.Types.INTEGER);
       deq_stmt.registerOutParameter( 24, java.sql.Types.BINARY);

       // XMLType and ANYDATA payloads are registered with their own SQL type code and other ADTs
       // as STRUCT of that type; out parameter 25 carries the payload.
       if( p_data_type.equalsIgnoreCase("SYS.XMLTYPE") ||
           p_data_type.equalsIgnoreCase("SYS.ANYDATA"))
         deq_stmt.registerOutParameter(25, 2007, p_data_type);
       else
         deq_stmt.registerOutParameter(25, java.sql.Types.STRUCT , p_data_type);

       /* Set the signature for 82 compability */
       if( jms_sess.is82compatible() ) {
         // A null signature is bound as a typed null of SYS.AQ$_SIG_PROP; out parameter 28 returns
         // the message's signature.
         if(signature != null)
           deq_stmt.setORAData(27,signature);
         else deq_stmt.setNull(27,java.sql.Types.STRUCT ,"SYS.AQ$_SIG_PROP");

         deq_stmt.registerOutParameter(28,java.sql.Types.STRUCT ,"SYS.AQ$_SIG_PROP");
         deq_stmt.setString(29, transfxm);
       }

       if ( jms_sess.is102compatible() ) {
          deq_stmt.setObject(30, delMode, java.sql.Types.INTEGER);
          deq_stmt.registerOutParameter(31, java.sql.Types.INTEGER);
       }

       }

        // Unbounded wait: each attempt waits wt_time seconds, and a no-message error retries after
        // Thread.yield unless the consumer is closed, which returns null. Any other SQL error
        // leaves the loop and is handled by the outer catch.
        if ( sec_timeout  ==     -1) {
          /* Infinite wait */
           do {
             retry = false;
             try {
               AQjmsOracleDebug.println(
                 "AQjmsConsumer.dequeue: wt_time: " + wt_time);

               if(use_ociaq_lib) {
                   ret_msg = executeOciDequeueCheck25242(
                           q_name, 
                            consumerNameInCaps, 
                            mttype, 
                            gen_pload,
                            oci_navig_mode, msg_dequeue_mode, 
                            sel_corr_id, sel_deq_cnd,
                            sel_msg_id, visib, delMode,
                            wt_time,
                            oci_handles, cntxt, isSharded);
               } else {
                     // 6 is the navigation bind position, used if ORA-25242 triggers the
                     // FIRST_MESSAGE retry.
                     executeDequeueSqlCheck25242(6);

               }

             } catch (SQLException sql_ex) {
                AQjmsOracleDebug.println(
                    "SQL excpetion-1:" + sql_ex.getErrorCode());
                if( (sql_ex.getErrorCode() != 25228)
                  && (sql_ex.getErrorCode() != 25263) ) {
                  AQjmsOracleDebug.traceEx(3,
                                "AQjmsConsumer.dequeue-sqlex", sql_ex);
                   throw sql_ex ;
                }
                // No message in the queue
                if ( isClosed() ) {
                    return null;
                }
                else {
                  retry = true;
                }
             }
             AQjmsOracleDebug.println(
                  "Checking if session is closed: retry: " + retry);
             if( retry ) Thread.yield();
           } while (retry);
        }

       else {
        // Bounded wait over the slices computed above. A no-message error on any slice but the
        // last retries; on the last slice it is thrown and the outer catch turns it into a null
        // result, so a timeout returns null rather than an error, except in mode 4.
        for( idx=0; idx<iterations; idx++ )
        {
          retry = false;
          try
          {
               if( idx == iterations - 1 )
                   wt_time = last_interval;

                AQjmsOracleDebug.println(
                    "AQjmsConsumer.dequeue: wt_time: " + wt_time);

                if(use_ociaq_lib) {
                  ret_msg = executeOciDequeueCheck25242(
                            q_name, consumerNameInCaps, 
                            mttype, gen_pload, oci_navig_mode, 
                            msg_dequeue_mode, sel_corr_id,
                            sel_deq_cnd,sel_msg_id,  visib, delMode, wt_time, oci_handles,
                            cntxt, isSharded);
                 } else {

                   // The wait bind 8 keeps its setup value for the earlier slices and is rebound
                   // only for the last one.
                   if (idx == iterations-1) { 
                     deq_stmt.setLong(8, wt_time);

                   }
                   executeDequeueSqlCheck25242(6);
 
                 }
              }
              catch( SQLException sql_ex )
            {
          AQjmsOracleDebug.println(
                                    "SQL excpetion-2:" + sql_ex.getErrorCode());
                if( idx < iterations - 1 ){
                  if(  (sql_ex.getErrorCode() == 25228)
                    || (sql_ex.getErrorCode() == 25263) ){
                    if( isClosed() ) {
                        return null;
                    } else {
                      retry = true;
                    }
                  }
                  else { //unexpected dequeue error
                    throw sql_ex;
                  }
                } else { // beyond the # of iterations
                    throw sql_ex;
                }
              }
              AQjmsOracleDebug.println(
                  "Checking if session is closed: retry: " + retry);

              if( !retry ) break;
              Thread.yield();
          }
	      }

         // Mode 4 removes the message without returning data: no conversion and no commit happen
         // here, and the statement is released unless caching is on.
         if( msg_dequeue_mode == 4 ) {
           AQjmsOracleDebug.trace(4,
                                  "AQjmsConsumer.dequeue",
                                  "exit-1");

          if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
               jms_sess.destroyStmt(deq_stmt);

           return null;
         }

        // The OCI call returns a finished message, and a null here, outside mode 4, raises 122;
        // only its attempt count is still read, for JMSRedelivered.
        if(use_ociaq_lib) {
          if(ret_msg == null){
            AQjmsOracleDebug.trace(1,
                                   "AQjmsConsumer.dequeue",
                                   "Encounter null message and the dequeue mode is not DEQUEUE_REMOVE_NODATA");
            throw(new AQjmsException(
                "Encounter null message with dequeue mode not DEQUEUE_REMOVE_NODATA", 
                122));
          }

          // get attempts, for later determine for JMSRedelivered
          attempts = ret_msg.getAttempts();
        } else {

            // Statement path: the payload is read from out parameter 25 with the factory chosen
            // earlier.
            if( p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ){

             gen_msg_c = (AQjmsGenMessage_C)(deq_stmt.getORAData(25,(ORADataFactory)payload_fact));
             int msg_type = gen_msg_c.getMessageType();

             switch( msg_type){
                case AQjmsConstants.JMS_TEXT_MESSAGE :
                 ret_msg = new AQjmsTextMessage(jms_sess, gen_msg_c);
                  break;
                case AQjmsConstants.JMS_BYTES_MESSAGE :
                  ret_msg = new AQjmsBytesMessage(jms_sess, gen_msg_c);
                  break;
                case AQjmsConstants.JMS_STREAM_MESSAGE :
                  ret_msg = new AQjmsStreamMessage(jms_sess, gen_msg_c) ;
                  break;
                case AQjmsConstants.JMS_MAP_MESSAGE :
                  ret_msg = new AQjmsMapMessage(jms_sess, gen_msg_c);
                  break;
                case AQjmsConstants.JMS_OBJECT_MESSAGE :
                  ret_msg = new AQjmsObjectMessage(jms_sess, gen_msg_c);
         break;
                default :
                  AQjmsError.throwEx(108,
                    "The message_type within aq$_jms_message ADT "
                     + msg_type + " is not valid JMS message type");
               }
               AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue",
                                    "general payload messaeg retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
            {
              text_msg_c = (AQjmsTextMessage_C)(deq_stmt.getORAData(25,(ORADataFactory)payload_fact));

              text_msg = new AQjmsTextMessage(jms_sess, text_msg_c) ;
              ret_msg = text_msg;
              AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "text_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
            {
              bytes_msg_c = (AQjmsBytesMessage_C)(deq_stmt.getORAData(25,(ORADataFactory)payload_fact));
              bytes_msg = new AQjmsBytesMessage(jms_sess, bytes_msg_c) ;
              ret_msg = bytes_msg;
              AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "bytes_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
            {
              map_msg_c = (AQjmsMapMessage_C)(deq_stmt.getORAData(25,(ORADataFactory)payload_fact));
              map_msg = new AQjmsMapMessage(jms_sess, map_msg_c) ;
              ret_msg = map_msg;
              AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "map_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
            {
              obj_msg_c = (AQjmsObjectMessage_C)deq_stmt.getORAData(25,(ORADataFactory)payload_fact);
              obj_msg = new AQjmsObjectMessage(jms_sess, obj_msg_c, this.xml_receive) ;
              ret_msg = obj_msg;
              AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "object_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            {
              stream_msg_c = (AQjmsStreamMessage_C)deq_stmt.getORAData(25,(ORADataFactory)payload_fact);
              stream_msg = new AQjmsStreamMessage(jms_sess, stream_msg_c) ;
              ret_msg = stream_msg;

              AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "stream_message retrieved");
            } else if(p_data_type.equalsIgnoreCase("SYS.ANYDATA")) {
               AQjmsOracleDebug.trace(5,
                                     "AQjmsConsumer.dequeue",
                                     "before receiving anydata message");
              // ANYDATA comes back as a plain object and is classified by convertAnydataToMessage.
              ret_msg = convertAnydataToMessage(
                         (ANYDATA)deq_stmt.getObject(25));
            }

            else {
                // Custom ADTs are read with whichever factory payload_fact holds.
                if ( payload_fact instanceof CustomDatumFactory ) {

                  cust_data = (CustomDatum) deq_stmt.getCustomDatum(25,(CustomDatumFactory) payload_fact);

                    // now pass to Message
                    adt_msg = new AQjmsAdtMessage(jms_sess, cust_data);

                }
                else {

                  ora_data = (ORAData) deq_stmt.getORAData(25,(ORADataFactory)payload_fact);

                     // now pass to Message
                     adt_msg = new AQjmsAdtMessage(jms_sess, ora_data);

                }
                ret_msg = adt_msg;
                AQjmsOracleDebug.trace(5,
                                       "AQjmsConsumer.dequeue",
                                       "adt_message retrieved");
            }

            // enqueue time
           ts = deq_stmt.getTIMESTAMP(9);
           // Out parameter 9 is an Oracle TIMESTAMP; its millisecond value becomes the enqueue
           // time.
           etime = ts.timestampValue();
           long  secs  = etime.getTime();
           ret_msg.setEnqueueTime(secs);

           AQjmsOracleDebug.trace(5,
                                  "AQjmsConsumer.dequeue",
                    "set AQ enqueue_time as " + secs);

            ret_msg.setMessageState(deq_stmt.getInt(10));

            // message id
            msg_id = deq_stmt.getBytes(11);
            ret_msg.setJMSMessageID(msg_id);

            ret_msg.setJMSCorrelationID(deq_stmt.getString(12));
            ret_msg.setJMSPriority(deq_stmt.getInt(13));

            AQjmsOracleDebug.trace(5,
                        "AQjmsConsumer.dequeue",
                        "msg_id: " + RepConversion.bArray2String(msg_id) +
                        " corrid: " + deq_stmt.getString(12) +
                        " priority: " + deq_stmt.getInt(13));

            msg_delay = deq_stmt.getInt(14);
            ret_msg.setDelay(msg_delay);

            AQjmsOracleDebug.trace(5,
                          "AQjmsConsumer.dequeue",
                          "msg_delay(secs): " + msg_delay);

            exp_time = deq_stmt.getLong(15);
            ret_msg.setJMSExpiration(exp_time);
            AQjmsOracleDebug.trace(5,
                         "AQjmsConsumer.dequeue",
                         "exptime(secs): " + exp_time);

            attempts = deq_stmt.getInt(16);
            ret_msg.setAttempts(attempts);
            AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue",
                                    "attempts: " + attempts);
            ret_msg.setExceptionQueue(deq_stmt.getString(17));
            AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue",
                                    "excp_q: " + deq_stmt.getString(17));

            s_name = deq_stmt.getString(19);
            // A sender is recorded only when the name out parameter is non-empty; address and
            // protocol come from 20 and 21.
            if ( s_name != null && !s_name.equals("") ) {
                sender = new AQjmsAgent();
                sender.setName(s_name);
                sender.setAddress( deq_stmt.getString(20) );
                sender.setProtocol( deq_stmt.getInt(21) );

                ret_msg.setSenderID ( sender );
                AQjmsOracleDebug.trace(5,
                                        "AQjmsConsumer.dequeue",
                                        "Sender" + sender);
            }
            ret_msg.setOriginalMessageId( deq_stmt.getBytes(22) );

          // Only is82compatible sessions registered the signature out parameter, so only they read
          // it.
          if( jms_sess.is82compatible()) {
            ret_msg.setSignature(
              (AQjmsSignature)deq_stmt.getORAData(28, AQjmsSignature.getFactory()) );
          }

        }

        // The JMS-specific steps below, namely priority mapping, property table, header-only
        // conversion and delivery mode, run only for non-sharded destinations; sharded messages
        // skip them.
        if( !isSharded ) {
            // Priority mapping is done only in compliant mode.
	    if ( ret_msg.isJMSBody() &&
                 jms_sess.getCompliant() )
              ret_msg.setJMSPriority(
                           AQjmsMessage.toJMSPriority(ret_msg.
                                         getJMSPriority()) );

            if( !(ret_msg instanceof AQjmsAdtMessage) ){
                AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue", "after receive-0 " + ret_msg);

              header_ext = ret_msg.getMessageHeaderExt();

                AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue", "after receive-1");

              prop_list = header_ext.getProperties();
                AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue", "after receive-2");        

              // An absent property list gives an empty table. ADT messages get none, so props_ht
              // stays null for them and the two property checks below do nothing.
              if (prop_list == null) {
                 props_ht = new Hashtable<String, Object>();
              } else {
                 props_ht = AQjmsMessage.convertPropertyListToHashtable(prop_list);
              }
              ret_msg.setPropertiesHashtable(props_ht);

            }

            // A header-only message is converted to a generic message.
            if(props_ht != null &&
               props_ht.get("JMS_OracleHeaderOnly") != null) {

              AQjmsOracleDebug.trace(5,
                     "AQjmsConsumer.dequeue",
                     " Header only, Copying to generic msg");
              AQjmsMessage hdronly_msg = new AQjmsMessage(ret_msg);
              ret_msg = null;
              ret_msg = hdronly_msg;
              ret_msg.setHeaderOnly();
            }

           if(props_ht != null &&
               props_ht.get("JMS_OracleDeliveryMode") != null) {

                 // Here the delivery mode property is read as a string and parsed, unlike
                 // jdbcDequeue's getIntProperty.
                 ret_msg.setJMSDeliveryMode( Integer.parseInt(
                         ret_msg.getStringProperty("JMS_OracleDeliveryMode")));
            }
         }

        // Same expiration rule as jdbcDequeue: positive seconds become JMSTimestamp plus seconds
        // times 1000, anything else becomes 0.
        if( ret_msg.getJMSExpiration() <= 0 )
         ret_msg.setJMSExpiration(0);
        else {
         ret_msg.setJMSExpiration(
                 (ret_msg.getJMSExpiration() * 1000 +
                                         ret_msg.getJMSTimestamp()));
        }
        Date recv_time = new Date();

        ret_msg.setReceiveTime(recv_time.getTime() );        

        // Any earlier dequeue attempt marks the message as redelivered.
        if( attempts > 0 ) {
          ret_msg.setJMSRedelivered(true);
        } else ret_msg.setJMSRedelivered(false);

        AQjmsOracleDebug.trace(5,
                                    "AQjmsConsumer.dequeue",
                                    "recv_time: " + recv_time);

        ret_msg.setPropReadOnly(true);
        ret_msg.setAccessMode(AQjmsConstants.READONLY);

        ret_msg.setJMSDestination(dest_queue);

        // Only synchronous receives commit; listener calls skip it.
        if (!in_listener) 
           doCommit(jms_sess);

      // Without statement caching the statement is destroyed after each successful dequeue.
      if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
              jms_sess.destroyStmt(deq_stmt);

    }
    catch (SQLException sql_ex2 )
    {

      // The statement is destroyed on any SQL failure, cached or not. No-message errors give null
      // unless in mode 4, where they are raised as 120 like other errors; 1013 (interrupted) gives
      // null.
      jms_sess.destroyStmt(deq_stmt);

      if  ( ((sql_ex2.getErrorCode() == 25228) || (sql_ex2.getErrorCode() == 25263))
         && msg_dequeue_mode != 4 )
         ret_msg = null ;
      else if (sql_ex2.getErrorCode() == 1013) { // interrupted
        ret_msg = null;
      }
      else {
         AQjmsError.throwEx(120, sql_ex2);
      }
    }
    catch (JMSException ex3) {
       // Conversion and check failures are rewrapped with code 120 after the statement is
       // destroyed.
       jms_sess.destroyStmt(deq_stmt);

       AQjmsOracleDebug.traceEx(3,
                                "AQjmsConsumer.dequeue-ex3", ex3);
       AQjmsError.throwEx(120,ex3);

       }
       catch (Exception ex3)
       {
           jms_sess.destroyStmt(deq_stmt);
           AQjmsOracleDebug.traceEx(3,
                                 "AQjmsConsumer.dequeue-ex3", ex3);
           AQjmsError.throwEx(120,ex3);
       }

        AQjmsOracleDebug.trace(4,
           "AQjmsConsumer.dequeue", "exit-2");

        return ret_msg;

    }   // end dequeue()

    @Override
    public void close() throws JMSException {
        super.close();
    }

    /**
     * Besides the base marking, a consumer that isInUse makes the session cancel its blocking
     * receive, so a thread waiting in a dequeue call can return; the wait loops then see isClosed
     * and return null.
     */
    @Override
    void markClosed() {
        super.markClosed();
        if (jms_sess != null && isInUse()) {
            jms_sess.cancelBlockingReceive();
        }
    }

    @Override
    protected synchronized void localClose() throws JMSException {
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.localClose", "entry");

        closeConsumerResources();

        AQjmsOracleDebug.trace(4,
                           "AQjmsConsumer.close", "exit");
    }

    /**
     * Detaches the consumer from the session. It then deactivates the durable client subscriber
     * entry when the consumer is durable, the session compliant, hasInfo set and the name and
     * client id present, and decrements the temporary destination's consumer count. Only after
     * that are the references dropped, since the temporary check needs cons_dest.
     */
    synchronized void closeConsumerResources() {
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.closeConsumerResources", "entry");
        jms_sess.removeConsumer(this);

        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.close", "deq_stmt closed");

        // deactivate the durable subscriber in the client subscriber map
        if(isDurable() && jms_sess.getCompliant() && hasInfo 
            && cons_name != null 
            && !cons_name.equals("") 
            && client_id != null 
            ) { 
            boolean succ = AQjmsClientSubscriberMap.
                deactivateClientSubscriber(client_id, cons_name); 
            if( succ ) 
                 AQjmsOracleDebug.trace(5, 
                                     "AQjmsConsumer.close", 
                                     "deactivate subscriber " + 
                                     cons_name + " success.");

            else 
                 AQjmsOracleDebug.trace(5, 
                                      "AQjmsConsumer.close", 
                                      "deactivate subscriber, " + 
                                      cons_name + " not found."); 
        }

        if( cons_dest.isTemp())
          {
           cons_dest.removeConsForTempDest();
          }
        selector = null;
        cons_dest = null;
        cd_factory = null;
        od_factory = null;
        jms_sess = null;

        deq_stmt = null;

        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.localClose", "exit-2");
    }

    /**
     * A topic consumer raises 107 naming TopicSubscriber.
     */
    public synchronized Queue getQueue() throws JMSException {
      checkClosed("getQueue");
        if( dest_type == AQjmsConstants.QUEUE )
            return (Queue)cons_dest;
        AQjmsError.throwEx(107, "TopicSubscriber");
        return null;
    }

    @Override
    public synchronized Topic getTopic() throws JMSException {
        checkClosed("getTopic");

        // A queue consumer raises 107 naming QueueReceiver.
        if( dest_type == AQjmsConstants.TOPIC )
            return (Topic)cons_dest;
        AQjmsError.throwEx(107, "QueueReceiver");
        return null;
    }

    /**
     * Topic-only: a queue receiver raises 107, and a consumer created without info raises 233.
     */
    public synchronized boolean getNoLocal() throws JMSException {
        checkClosed("getNoLocal");
        if( dest_type == AQjmsConstants.QUEUE )
             AQjmsError.throwEx(107,"QueueReceiver");
        if (!hasInfo) {
            AQjmsError.throwEx(233);
        }
        return nolocal;
    }

    @Override
    public synchronized int getNavigationMode() throws JMSException {
      checkClosed("getNavigationMode");
      return navig_mode;
    }

    /**
     * Only 1, 2 and 3 are accepted; others raise 128. The new mode applies from the next receive
     * after the first, so a consumer that has not received yet still starts with navigation 1.
     */
    @Override
    public synchronized void setNavigationMode(int mode) throws JMSException{
        checkClosed("setNavigationMode");
        if( mode == 1 ||
            mode == 3 ||
            mode == 2 )
                navig_mode = mode;
        else
            AQjmsError.throwEx(128);
        AQjmsOracleDebug.trace(5,
                           "AQjmsConsumer.setNavigationMode", "navig_mode: " + mode);
    }


    /**
     * Takes effect on the next dequeue, where it changes the payload type used to pick the message
     * class and the out parameter type.
     */
    @Override
    public synchronized void setTransformation(String transformation){
        this.transfxm = transformation;

    }

    @Override
    public synchronized String getTransformation(){
       return transfxm;

    }

    boolean isDurable() {
      return durable;
    }

    void setDurable(boolean durable) {
      this.durable = durable;
    }


    /* Removes the next message without returning it, waiting forever. */
    @Override
    public synchronized void
        receiveNoData() throws JMSException {
      AQjmsOracleDebug.trace(4,
                             "AQjmsConsumer.receiveNoData-1", "entry");
        receiveNoData( -1L );
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveNoData-1", "exit");
    }

    /* Removes the next message without returning it. */
    @Override
    public synchronized void
        receiveNoData(long timeout) throws JMSException {
        Message ret_message = null;
        AQjmsConnection jms_conn = null;

        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveNoData-2", "entry");
        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.receiveNoData",
                               "timeout: "
                               + timeout);

        // Unlike receiveFromAQ this needs a started connection (113) and does not check for a
        // session listener. It picks navigation before taking the receive lock, then dequeues in
        // mode 4, passing null as the consumer name for a queue and cons_name for a topic; the
        // result is always null and is discarded.
        checkClosed("receiveNoData");
        jms_conn = jms_sess.getJmsConnection();

       if( ! jms_conn.isStarted() )
      {
	     AQjmsError.throwEx(113);
		  }

        jms_sess.checkForGlobalTxn();
        int navigation_mode;

        // If it's first time to receive, set navigation mode to
        // FIRST_MESSAGE. After first time to receive, navigation mode
        // will depend on its session setting. It could be
        // FIRST_MESSAGE or NEXT_MESSAGE.
        if ( first_receive ) {
            navigation_mode = 1;
            first_receive = false;
        } else {
            navigation_mode = navig_mode;
        }

         if (!lockReceive("receiveNoData", timeout)) return;

        try {

                if( dest_type == AQjmsConstants.QUEUE )
				    ret_message = dequeue(cons_dest,
										  timeout,
										  null,
										  navigation_mode,
							              4,
							              null,false);

					else if( dest_type == AQjmsConstants.TOPIC )
						 ret_message = dequeue(cons_dest,
												    timeout,
													cons_name,
									                navigation_mode,
													4,
													null,
													false);
         
        } finally { unlock("receiveNoData"); }

        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveNoData-2", "exit");
    }

    @Override
    public Message receiveSignature() throws JMSException {
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveSignature-1", "entry");
        return receiveSignature( -1L );
    }

    /**
     * Signature receive in dequeue mode 5, always through the statement or OCI path of dequeue and
     * with a started connection required; the queue and topic cases differ only in the consumer
     * name passed.
     */
    @Override
    public synchronized Message
        receiveSignature(long timeout) throws JMSException {
        Message ret_message = null;
        AQjmsConnection jms_conn = null;
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveSignature-2", "entry");
        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.receiveSignature-2",
                               "timeout: " + timeout);

        checkClosed("receiveSignature");
        jms_conn = jms_sess.getJmsConnection();

       if( ! jms_conn.isStarted() )
       AQjmsError.throwEx(113);


        jms_sess.checkForGlobalTxn();
        int navigation_mode;

        // If it's first time to receive, set navigation mode to
        // FIRST_MESSAGE. After first time to receive, navigation mode
        // will depend on its session setting. It could be
        // FIRST_MESSAGE or NEXT_MESSAGE.
        if ( first_receive ) {
            navigation_mode = 1;
            first_receive = false;
        } else {
            navigation_mode = navig_mode;
        }


        if (!lockReceive("receiveSignature", timeout)) return null;

        try {

                    if( dest_type == AQjmsConstants.QUEUE )
                            ret_message = dequeue(cons_dest,
                                                  timeout,
                                                  null,
                        navigation_mode,
                        5,
                        null,false);

                   else if( dest_type == AQjmsConstants.TOPIC )
                          ret_message = dequeue(cons_dest,
									                             timeout,
														  cons_name,
                            navigation_mode,
                            5,
                            null,false);
        } finally { unlock("receiveSignature"); }

        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receiveSignature-2", "exit");
        return ret_message;
   }


    /**
     * Applies to object messages built by later receives and to later OCI dequeues.
     */
    public void setXmlReceive(boolean xml_receive) {
      this.xml_receive = xml_receive;
      }

    /* Buffered messaging oriented browse methods. */

    public Message browse(long timeout, boolean locked) throws JMSException {
        // Browsing reuses receiveFromAQ with deq_mode switched to 2 for a locked browse or 1
        // otherwise; as in receive(long), 0 means wait forever.
        if(  timeout == 0 )
            timeout = -1L;

        // browse sets deq_mode only for this call; the previous mode is restored afterwards.
        int old_deq = deq_mode;
        if (locked)
           deq_mode = 2;
        else deq_mode = 1;

        try {
	      return receiveFromAQ(timeout);
        } finally { deq_mode = old_deq; }
    }

    public Message browseNoWait(boolean locked) throws JMSException {
        // No-wait browse: timeout 0 reaches receiveFromAQ unchanged, so it makes one attempt.
        int old_deq = deq_mode;
        if (locked)
           deq_mode = 2;
        else deq_mode = 1;

        try {
	      return receiveFromAQ(0L);
        } finally { deq_mode = old_deq; }
    }

    void restart() {
        // The next receive starts again at FIRST_MESSAGE.
        first_receive = true;
    }

    @Override
    public void finalize() {
    // Only traces; nothing is released here.
    AQjmsOracleDebug.println("AQjmsConsumer.finalize");
    }


   /* Native dequeue, serialized on the physical connection */
   private AQjmsMessage syncedOCIDeq(String a_name,
                                    String p_name,
                                    int p_type,
                                    boolean isAnydata,
                                    int navig_mode,
                                    int msg_dequeue_mode,
                                    String corr_id,
                                    String trans_cond,
                                    byte[] msg_id,
                                    int visibility,
                                    int delivery_mode,
                                    long wt_time,
                                    boolean xml_receive,
                                    long[] ocihandles,long cntxt,
                                    String transfxm,
                                    AQjmsSession aqsess,
                                    boolean isSharded)
                                    throws Exception {
       // Runs the native dequeue for the OCI path. When _getPC finds no physical connection, the
       // call runs unsynchronized if the logical connection is open and raises 112 if it is
       // closed. Otherwise it locks the physical connection, so native calls from logical
       // connections sharing it run one at a time, and returns null if that connection is closed.
       // An IllegalStateException ends the call with the current, still null, result.
       AQjmsOracleDebug.trace(5,
                                  "AQjmsConsumer.syncedOCIDeq", "Calling Native Deq-2");

       AQjmsOracleDebug.println("Context: " + cntxt);
       AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.syncedOCIDeq", "msg_dequeue_mode: " + msg_dequeue_mode );
       AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.syncedOCIDeq", "consumer_name: " + p_name );

      AQjmsSession sess = jms_sess; 

      AQjmsMessage retmsg = null;

	  AQjmsOracleDebug.trace(5,
                                  "AQjmsConsumer.syncedOCIDeq", "ENTRY");
      try {
	     Connection db_conn = sess.getDBConnection();
             Connection pc = ((OracleConnection)db_conn)._getPC();

 	     if (pc == null)  {
                if (!db_conn.isClosed()) {
                    if (isSharded) {
                      retmsg = ocideqSQ(
                           a_name,p_name,navig_mode,msg_dequeue_mode,
                           corr_id,trans_cond,msg_id,visibility,delivery_mode,
                           wt_time, xml_receive,ocihandles,cntxt,transfxm,aqsess);
                    } else {
                      retmsg = ocideq(a_name, p_name, p_type, 
                                      isAnydata, navig_mode, msg_dequeue_mode, 
                                      corr_id, trans_cond, msg_id, visibility, 
                                      delivery_mode, wt_time, xml_receive,ocihandles, cntxt,
                                      transfxm,aqsess);
                    }
                    return retmsg;
                 } else {
                    AQjmsOracleDebug.trace(1,
                                       "AQjmsConsumer.syncedOCIDeq", "WARNING!!: Physical connection is null");
                    AQjmsError.throwEx(112,"db connection is closed");
                    return retmsg;
                 }
        }

        synchronized(pc)  {
                AQjmsOracleDebug.trace(5,
                                   "AQjmsConsumer.syncedOCIDeq", "in connection sync block, conn= " + db_conn + ", pc-conn=" +pc);

             if (!pc.isClosed()) {

				 if(isSharded) {
                   retmsg = ocideqSQ(
                           a_name,p_name,navig_mode,msg_dequeue_mode,
                           corr_id,trans_cond,msg_id,visibility,delivery_mode,
                           wt_time, xml_receive,ocihandles,cntxt,transfxm,aqsess);

				}
                else {
                  retmsg = ocideq(a_name, p_name, p_type, isAnydata, navig_mode, 
                            msg_dequeue_mode, corr_id, trans_cond, msg_id,
                            visibility, delivery_mode,wt_time,xml_receive, ocihandles, cntxt,
                               transfxm,aqsess);
                 }
             } else return null;
        }
      } catch(javax.jms.IllegalStateException iex) {
          return retmsg;

      } finally {

         AQjmsOracleDebug.trace(5,
                                "AQjmsConsumer.syncedOCIDeq", "EXIT: retmsg=" + retmsg);

      }
      return retmsg;
     }
     
     /**
      * Bulk receives wait forever, for a timeout, or not at all, and return an array of the
      * dequeued messages or null when none arrive.
      */
     public Message[] bulkReceive(int batchsize) throws JMSException
     {
        return bulkReceiveFromAQ(-1L,batchsize,null);
     }
     
     /**
      * A timeout of 0 is passed through unchanged, so bulkReceive(n, 0) makes one attempt without
      * waiting, unlike receive(0).
      */
     public Message[] bulkReceive(int batchsize, long timeout)
        throws JMSException
     {
        return bulkReceiveFromAQ(timeout,batchsize,null);
     }
     
     public Message[] bulkReceiveNoWait(int batchsize) throws JMSException
     {
        return bulkReceiveFromAQ(0L,batchsize,null);
     }
     
     /**
      * Bulk counterpart of receiveFromAQ: a stopped connection returns null instead of raising and
      * a session listener raises 198. After lockReceive, bulkDequeue runs with the consumer's
      * deq_mode, a null consumer name for queues and cons_name for topics, and in_listener false,
      * so doCommit runs.
      */
     Message[] bulkReceiveFromAQ(long timeout,int batchsize,
                                 AQjmsSignature sgn) throws JMSException
     {
        Message[] ret_messages = null;
        AQjmsConnection jms_conn = null;
        AQjmsOracleDebug.trace(4,
                                   "AQjmsConsumer.batchReceivefromAQ", "entry");
        checkClosed("bulkReceiveFromAQ");
        jms_conn = jms_sess.getJmsConnection();
        
        if( ! jms_conn.isStarted() )
          return null;
        
        if (jms_sess.getMessageListener() != null)
          AQjmsError.throwEx(198);
        
        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.batchReceiveFromAQ",
                               "timeout(millisecs): " + timeout);
        
        jms_sess.checkForGlobalTxn();
        int navigation_mode;
        // Navigation is chosen before the lock is taken, as in receiveNoData.
        if ( first_receive )
        {
          navigation_mode = 1;
          first_receive = false;
        }
        else
        {
          navigation_mode = navig_mode;
        }
        
        if (!lockReceive("batchReceiveFromAQ(sig)", timeout)) return null;
        
        try
        {
          if( dest_type == AQjmsConstants.QUEUE )
          {
            ret_messages = bulkDequeue(cons_dest, timeout, batchsize, null,
                                       navigation_mode, deq_mode, sgn,false);
          }
          else if( dest_type == AQjmsConstants.TOPIC )
          {
            ret_messages = bulkDequeue(cons_dest, timeout, batchsize, cons_name,
                                       navigation_mode, deq_mode, sgn,false);
          }
          
        } finally { unlock("bulkReceiveFromAQ(sig)"); }
        
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.receive-2", "exit");
        return ret_messages;
     }

     /**
      * Array dequeue through the session's array statement for the payload type. Sharded
      * destinations raise 102, and only the JMS ADT types are accepted, others failing through
      * throwInvalidDestEx(127). Results come back as parallel arrays of message properties,
      * payloads and message ids, plus a count in out parameter 15.
      */
     Message[] bulkDequeue(AQjmsDestination dest_queue, long timeout,
                            int batchsize,
                            String consumer_name,
                            int navigation_mode, int msg_dequeue_mode,
                            AQjmsSignature signature, boolean in_listener)
        throws JMSException
     {
        int num_dequeued = 0;
        
        Connection db_conn = null;
        AQjmsConnection jms_conn = null;
        String q_name="";
        AQjmsGenMessages_C gen_msgs_c = null;
        AQjmsGenMessage_C[] gen_msgs = null;
        AQjmsTextMessages_C text_msgs_c = null;
        AQjmsTextMessage_C[] text_msgs = null;
        AQjmsBytesMessages_C bytes_msgs_c = null;
        AQjmsBytesMessage_C[] bytes_msgs = null;
        AQjmsMapMessages_C map_msgs_c = null;
        AQjmsMapMessage_C[] map_msgs = null;
        AQjmsObjectMessages_C object_msgs_c = null;
        AQjmsObjectMessage_C[] obj_msgs = null;
        AQjmsStreamMessages_C stream_msgs_c = null;
        AQjmsStreamMessage_C[] stream_msgs = null;
        Message[] messages = null;
        AQjmsPropertyList prop_list = null;
        AQjmsMessageHeaderExt header_ext = null;
        Hashtable props_ht = null;
        Map map = null;
        byte[][] msgids = null;
        byte[] sel_msg_id = null;
        String sel_deq_cnd=null;
        String sel_corr_id=null;
        Timestamp etime=null;
        int msg_delay = 0;
        int interval = 0;
        long iterations = 1;
        long last_interval = 0;
        int idx = 0;
        boolean retry = false;
        long sec_timeout = 0;
        long exp_time = 0;
        int attempts = 0;
        Object anyd_msg = null;
        boolean anyd_jms = false;
        AQjmsMessageProperty[] msgprops = null;
        AQjmsMessageProperties msgprops_c = null;
        ARRAY msgids_array = null;
        
        AQjmsOracleDebug.trace(4,
                               "AQjmsConsumer.bulkDequeue", "entry");
        
        if( dest_queue.isSharded() )
          AQjmsError.throwEx(102);
        
        checkClosed("bulkDequeue");
        
        // Rounds up to whole seconds and slices the wait exactly as dequeue does.
        if( timeout >= 0 )       // convert to seconds rounding upwards
          sec_timeout = (timeout + 999) / 1000;
        else
          sec_timeout = -1;
        
        interval = jms_sess.getCloseCheckInterval();
        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.bulkDequeue",
                               "sec_timeout: " + sec_timeout +
                                 "  close_check_interval: " + interval);
        
        if( sec_timeout > interval )
        {
          iterations = sec_timeout / interval;
          last_interval = sec_timeout % interval;
          
          if (last_interval > 0 )
            iterations += 1;
          else
            last_interval = interval;
        }
        else
        {
          iterations = 1;
          last_interval = sec_timeout;
        }
        
        AQjmsOracleDebug.println("Timeout: " + sec_timeout + " Iterations: " +
          iterations + " Interval: "  + interval + " Last_interval: " + last_interval);
        if ( dest_queue ==  null  ||
          dest_queue.getCompleteName() == null   )
        AQjmsError.throwEx(200);
        
        jms_conn = jms_sess.getJmsConnection();
        
        try
        {
          db_conn = jms_sess.getDBConnection();
          map = db_conn.getTypeMap();
        }
        catch (Exception ex)
        {
          AQjmsError.throwEx(112,ex);
        }
        AQjmsOracleDebug.trace(5,
                               "AQjmsConsumer.bulkDequeue", "After getDbConnection");
        
        try
        {
          // Type map entries for the agent, signature, recipient, property and JMS payload types,
          // so JDBC can build these classes for the returned array elements; any class that cannot
          // be loaded raises 146.
          map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
          map.put("SYS.AQ$_SIG_PROP", Class.forName("oracle.jms.AQjmsSignature"));
          map.put("SYS.AQ$_RECIPIENTS", Class.forName("oracle.jms.AQjmsRecipients"));
          map.put("SYS.AQ$_JMS_MESSAGE_PROPERTY", Class.forName("oracle.jms.AQjmsMessageProperty"));
          map.put("SYS.AQ$_JMS_TEXT_MESSAGE", Class.forName("oracle.jms.AQjmsTextMessage_C"));
          map.put("SYS.AQ$_JMS_BYTES_MESSAGE", Class.forName("oracle.jms.AQjmsBytesMessage_C"));
          map.put("SYS.AQ$_JMS_STREAM_MESSAGE", Class.forName("oracle.jms.AQjmsStreamMessage_C"));
          map.put("SYS.AQ$_JMS_MAP_MESSAGE", Class.forName("oracle.jms.AQjmsMapMessage_C"));
          map.put("SYS.AQ$_JMS_OBJECT_MESSAGE", Class.forName("oracle.jms.AQjmsObjectMessage_C"));
          map.put("SYS.AQ$_JMS_MESSAGE", Class.forName("oracle.jms.AQjmsGenMessage_C"));
        }
        catch (Exception ex2)
        {
          AQjmsError.throwEx(146);
        }
        
        
        try
        {
          
          String p_data_type;
          
          if (transfxm == null)
            p_data_type = dest_queue.getAdtType();
          else
            p_data_type = AQjmsUtil.getTransType(
              jms_sess.getDBConnection(),dest_queue, transfxm)
              .getDestType();
          
          q_name = dest_queue.getCompleteName();
          
          AQjmsOracleDebug.trace(5,
                      "AQjmsConsumer.bulkDequeue",
                                 "q_name: " + q_name + "  p_data_type: " + p_data_type);
          
          if( selector != null ) {
            AQjmsOracleDebug.println("AQjmsConsumer selector: " + selector);
            if( selector.getSelectorType() == AQjmsConstants.SEL_MSGID){
              sel_msg_id = selector.getSelectorMessageId();

              AQjmsOracleDebug.println("AQjmsConsumer selector-msgid: " +
                RepConversion.bArray2String(selector.getSelectorMessageId()));
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_CORRID){
              sel_corr_id = selector.getSelectorCorrelationId();

              AQjmsOracleDebug.println("AQjmsConsumer selector corr_id: " +
                                                       sel_corr_id);
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_DEQCND){
              sel_deq_cnd = selector.getRule();

              AQjmsOracleDebug.println("AQjmsConsumer selector deq_cnd: " +
                              sel_deq_cnd);
            }
          }
          
          AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.bulkDequeue", "use_ociaq_lib = false");
          
          // Binds: 1 queue, 2 batch size, 3 consumer, 4 dequeue mode, 5 navigation, 6 visibility
          // from the field, 7 wait seconds per slice, 8 correlation, 9 condition, 10 signature, 11
          // transformation; out parameters 12 properties, 13 payloads, 14 message ids, 15 count.
          deq_stmt = jms_sess.getArrayDequeueStmt(p_data_type);
          
          deq_stmt.setString(1, q_name);
          deq_stmt.setObject(2, batchsize, java.sql.Types.INTEGER);
          deq_stmt.setString(3, consumer_name);
          AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.bulkDequeue", "consumer_name: " + consumer_name);

          // Bulk dequeue does not support a message id selector
          if( selector != null ) {
            AQjmsOracleDebug.println("AQjmsConsumer selector: " + selector);
            if( selector.getSelectorType() == AQjmsConstants.SEL_CORRID){
              deq_stmt.setString(8, sel_corr_id);
              deq_stmt.setString(9, null);

              AQjmsOracleDebug.println("AQjmsConsumer selector-corrid: " +
                                                       sel_corr_id);
            } else if(selector.getSelectorType() == AQjmsConstants.SEL_DEQCND){
              deq_stmt.setString(8, null);
              deq_stmt.setString(9, sel_deq_cnd);

              AQjmsOracleDebug.println("AQjmsConsumer selector-condition: " +
                 sel_deq_cnd);
            }
            else {
              deq_stmt.setString(8, null);
              deq_stmt.setString(9, null);
            }
          } else {
            deq_stmt.setString(8, null);
            deq_stmt.setString(9, null);
          }

          deq_stmt.setObject(4, msg_dequeue_mode, java.sql.Types.INTEGER);
          deq_stmt.setObject(5, navigation_mode, java.sql.Types.INTEGER);
          deq_stmt.setObject(6, visibility, java.sql.Types.INTEGER);
          
          AQjmsOracleDebug.trace(5,
                                 "AQjmsConsumer.bulkDequeue",
                                 "dq_mode: " + msg_dequeue_mode + "navig: " + navigation_mode
                                   + "visibility: " + visibility);

          // The payload array's SQL type follows the destination's ADT; any other type raises 127
          // before the call.
          deq_stmt.registerOutParameter(12, java.sql.Types.ARRAY, "SYS.AQ$_JMS_MESSAGE_PROPERTIES");
          if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE")) {
           deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_MESSAGES");
          } else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE")) {
              deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_TEXT_MESSAGES");
          } else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE")) {
             deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_BYTES_MESSAGES");
          } else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE")) {
             deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_STREAM_MESSAGES");
          } else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE")) {
             deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_MAP_MESSAGES");
          } else if (p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE")) {
            deq_stmt.registerOutParameter(13, java.sql.Types.ARRAY, "SYS.AQ$_JMS_BYTES_MESSAGES");
          } else {
            AQjmsError.throwInvalidDestEx(127);
          }
          
          deq_stmt.registerOutParameter(14,java.sql.Types.ARRAY, "SYS.AQ$_JMS_ARRAY_MSGIDS");
          deq_stmt.registerOutParameter(15,java.sql.Types.INTEGER);

          if(signature != null)
            deq_stmt.setORAData(10, signature);
          else
            deq_stmt.setNull(10, java.sql.Types.STRUCT, "SYS.AQ$_SIG_PROP");
          deq_stmt.setString(11, transfxm);
          
          // Unbounded wait that rebinds 7 to the interval each time, with a no-message error
          // causing a retry. The closed check runs after each attempt and returns null, releasing
          // a non-cached statement first.
          if ( sec_timeout  ==     -1) {
            
            /* Infinite wait */
            do {
              retry = false;
              try {

                long wt_time = interval;
                AQjmsOracleDebug.println(
                  "AQjmsConsumer.bulkDequeue: wt_time: " + wt_time);

                deq_stmt.setLong(7, wt_time);

                // 5 is the navigation bind position in the array statement.
                executeDequeueSqlCheck25242(5);
                
              } catch (SQLException sql_ex) {
                AQjmsOracleDebug.println(
                  "SQL excpetion-1:" + sql_ex.getErrorCode());
                if( (sql_ex.getErrorCode() != 25228)
                      && (sql_ex.getErrorCode() != 25263) ) {
                  AQjmsOracleDebug.traceEx(3,
                                           "AQjmsConsumer.bulkDequeue-sqlex", sql_ex);
                  throw sql_ex ;
                }
                retry = true;
              } 

              AQjmsOracleDebug.println(
                  "Checking if session is closed: retry: " + retry);

              if(isClosed())  {
                  AQjmsOracleDebug.println("Session closed: return");
                  if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
                    jms_sess.destroyStmt(deq_stmt);
                  return null;
                } else if( retry ) Thread.yield();
            } while (retry);
          }
          
          else {
            // Each slice rebinds the wait, using interval and then last_interval on the final
            // slice. As in dequeue, a no-message error on the final slice is thrown and turned
            // into a null result by the outer catch.
            for( idx=0; idx<iterations; idx++ )
            {
              retry = false;
              try
              {
                long wt_time;
                if( idx == iterations - 1 )
                  wt_time = last_interval;
                else wt_time = interval;
                
                AQjmsOracleDebug.println(
                  "AQjmsConsumer.bulkDequeue: wt_time: " + wt_time);

                deq_stmt.setLong(7, wt_time);

                executeDequeueSqlCheck25242(5);
              }
              catch( SQLException sql_ex )
              {
                AQjmsOracleDebug.println(
                  "SQL excpetion-2:" + sql_ex.getErrorCode());
                if( idx < iterations - 1 ){
                  if(  (sql_ex.getErrorCode() == 25228)
                         || (sql_ex.getErrorCode() == 25263) ){
                    retry = true;
                  } else throw sql_ex;
                } else throw sql_ex;
              }
              AQjmsOracleDebug.println(
                  "Checking if session is closed: retry: " + retry);
              if(isClosed()) {
                AQjmsOracleDebug.println("Session closed: return");
                if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
                  jms_sess.destroyStmt(deq_stmt);
                return null;
              }
              if( !retry ) break;
              Thread.yield();
            }
          }
          
          // Mode 4 returns null with nothing converted or committed.
          if( msg_dequeue_mode == 4 ) {
            AQjmsOracleDebug.trace(4,
                                   "AQjmsConsumer.bulkDequeue", "exit-1");
            
            if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
              jms_sess.destroyStmt(deq_stmt);
            
            return null;
          }
          
          // Out parameter 15 holds the number of messages; with 0 the result stays null but the
          // commit below still runs.
          num_dequeued = deq_stmt.getInt(15);
          
          if(num_dequeued > 0) {
            if( p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ){
              
              // Generic payloads pick each element's class by its own type code; an unknown code
              // raises 108.
              gen_msgs_c = (AQjmsGenMessages_C) deq_stmt.getORAData(13, AQjmsGenMessages_C.getORADataFactory());
              gen_msgs = gen_msgs_c.getArray();
              
              messages = new Message[gen_msgs.length];
              for (int i=0 ; i<gen_msgs.length ; i++) {
                int msg_type = gen_msgs[i].getMessageType();
                switch( msg_type){
                  case AQjmsConstants.JMS_TEXT_MESSAGE :
                    messages[i] = new AQjmsTextMessage(jms_sess, gen_msgs[i]);
                    break;
                  case AQjmsConstants.JMS_BYTES_MESSAGE :
                    messages[i] = new AQjmsBytesMessage(jms_sess, gen_msgs[i]);
                    break;
                  case AQjmsConstants.JMS_STREAM_MESSAGE :
                    messages[i] = new AQjmsStreamMessage(jms_sess, gen_msgs[i]) ;
                    break;
                  case AQjmsConstants.JMS_MAP_MESSAGE :
                    messages[i] = new AQjmsMapMessage(jms_sess, gen_msgs[i]);
                    break;
                  case AQjmsConstants.JMS_OBJECT_MESSAGE :
                    messages[i] = new AQjmsObjectMessage(jms_sess, gen_msgs[i]);
                    break;
                  default :
                    AQjmsError.throwEx(108,
                      "The message_type within aq$_jms_message ADT "
                       + msg_type + " is not valid JMS message type");
                 }
              }
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "general payload messaeg retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
            {
            
              text_msgs_c = (AQjmsTextMessages_C)deq_stmt.getORAData(13,AQjmsTextMessages_C.getORADataFactory());
              text_msgs = text_msgs_c.getArray();
              
              messages = new Message[text_msgs.length];
              for (int i=0 ; i<text_msgs.length ; i++)
                messages[i] = new AQjmsTextMessage(jms_sess, text_msgs[i]) ;

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "text_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
            {
              
              bytes_msgs_c = (AQjmsBytesMessages_C)deq_stmt.getORAData(13,AQjmsBytesMessages_C.getORADataFactory());
              bytes_msgs = bytes_msgs_c.getArray();
              
              messages = new Message[bytes_msgs.length];
              for (int i=0 ; i<bytes_msgs.length ; i++)
                messages[i] = new AQjmsBytesMessage(jms_sess, bytes_msgs[i]) ;

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "bytes_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
            {
              
              map_msgs_c = (AQjmsMapMessages_C)deq_stmt.getORAData(13,AQjmsMapMessages_C.getORADataFactory());
              map_msgs= map_msgs_c.getArray();
              
              messages = new Message[map_msgs.length];
              for (int i=0 ; i<map_msgs.length ; i++)
                messages[i] = new AQjmsMapMessage(jms_sess, map_msgs[i]);

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "map_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
            {
              object_msgs_c =  (AQjmsObjectMessages_C)deq_stmt.getORAData(13,AQjmsObjectMessages_C.getORADataFactory());
              
              obj_msgs = object_msgs_c.getArray();
              
              messages = new Message[obj_msgs.length];
              for (int i=0 ; i<obj_msgs.length ; i++)
                messages[i] = new AQjmsObjectMessage(jms_sess, obj_msgs[i], this.xml_receive) ;

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "object_message retrieved");
            }
            else if(p_data_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            {
              stream_msgs_c = (AQjmsStreamMessages_C)deq_stmt.getORAData(13,AQjmsStreamMessages_C.getORADataFactory());

              stream_msgs = stream_msgs_c.getArray();

              messages = new Message[stream_msgs.length];
              for (int i=0 ; i<stream_msgs.length ; i++)
                messages[i] = new AQjmsStreamMessage(jms_sess, stream_msgs[i]);

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "stream_message retrieved");
            } else {
              AQjmsError.throwInvalidDestEx(127);
            }
            
            // Properties and ids are read by the same index i as the payloads, so the three arrays
            // must line up one to one.
            msgprops_c = (AQjmsMessageProperties)deq_stmt.getORAData(12,AQjmsMessageProperties.getORADataFactory());
            
            msgprops = msgprops_c.getArray();
            
            msgids_array = deq_stmt.getARRAY(14);
            if( msgids_array != null )
              msgids = (byte[][])msgids_array.getArray();
            
            // For each message, enqueue time, state, id, correlation, priority, delay, expiration,
            // attempts, exception queue, sender, original id and signature come from the property
            // array.
            for( int i=0;i<messages.length; i++) {
              
              etime = msgprops[i].getEnqueueTime();
              long secs  = etime.getTime();
              ((AQjmsMessage)messages[i]).setEnqueueTime(secs);
              
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                                "set AQ enqueue_time as " + secs);
              
              ((AQjmsMessage)messages[i]).setMessageState(msgprops[i].getState());
              
              ((AQjmsMessage)messages[i]).setJMSMessageID(msgids[i]);
              messages[i].setJMSCorrelationID(msgprops[i].getCorrelation());
              messages[i].setJMSPriority(msgprops[i].getPriority());
              
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "msg_id: " + messages[i].getJMSMessageID() +
                                             " corrid: " + msgprops[i].getCorrelation() +
                                             " priority: " + msgprops[i].getPriority());
              
              ((AQjmsMessage)messages[i]).setDelay(msgprops[i].getDelay());
              
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "msg_delay(secs): " + msg_delay);
              
              messages[i].setJMSExpiration(msgprops[i].getExpiration().longValue());
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "exptime(secs): " + exp_time);
              
              ((AQjmsMessage)messages[i]).setAttempts(msgprops[i].getAttempts().intValue());
              
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "attempts: " + msgprops[i].getAttempts().intValue());
              ((AQjmsMessage)messages[i]).setExceptionQueue(msgprops[i].getExceptionQueue());
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "excp_q: " + msgprops[i].getExceptionQueue());
              ((AQjmsMessage)messages[i]).setSenderID (msgprops[i].getSenderId());
              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "Sender" + msgprops[i].getSenderId());
              
              ((AQjmsMessage)messages[i]).setOriginalMessageId(msgprops[i].getOriginalMsgid() );
              
              ((AQjmsMessage)messages[i]).setSignature(msgprops[i].getSignature());
              
              // Priority mapping is done only in compliant mode.
              if ( ((AQjmsMessage)messages[i]).isJMSBody() &&
                jms_sess.getCompliant() )
                messages[i].setJMSPriority(
                                           AQjmsMessage.toJMSPriority(messages[i].
                                           getJMSPriority()) );
              
              
              // With both factories null, each message gets its property table, empty when it has
              // no property list.
              if( cd_factory == null && od_factory == null && anyd_msg == null ||
                anyd_jms ){
                header_ext = ((AQjmsMessage)messages[i]).getMessageHeaderExt();
                prop_list = header_ext.getProperties();
                if (prop_list == null) {
                  props_ht = new Hashtable<String, Object>();
                } else {
                  props_ht = AQjmsMessage.convertPropertyListToHashtable(prop_list);
                }
                ((AQjmsMessage)messages[i]).setPropertiesHashtable(props_ht);
              }
              
              if(props_ht != null &&
                 props_ht.get("JMS_OracleHeaderOnly") != null) {
                AQjmsOracleDebug.trace(5,
                  "AQjmsConsumer.bulkDequeue",
                  " Header only, Copying to generic msg");
                AQjmsMessage hdronly_msg = new AQjmsMessage(((AQjmsMessage)
                                                                 messages[i]));
                messages[i] = null;
                messages[i] = hdronly_msg;
                ((AQjmsMessage)messages[i]).setHeaderOnly();
              }
              if(props_ht != null &&
                 props_ht.get("JMS_OracleDeliveryMode") != null) {
                
                messages[i].setJMSDeliveryMode( Integer.parseInt(
                  messages[i].getStringProperty("JMS_OracleDeliveryMode")));
              }
              
              // Expiration becomes absolute: 30 s with JMSTimestamp T gives T + 30000 ms, and 0 or
              // less gives 0.
              if( messages[i].getJMSExpiration() <= 0 )
                messages[i].setJMSExpiration(0);
              else messages[i].setJMSExpiration(
                  (messages[i].getJMSExpiration()*1000+
                                               messages[i].getJMSTimestamp()));

              Date recv_time = new Date();
              ((AQjmsMessage)messages[i]).setReceiveTime(recv_time.getTime());

              if( msgprops[i].getAttempts().intValue() > 0 ) {
                messages[i].setJMSRedelivered(true);
              } else messages[i].setJMSRedelivered(false);

              AQjmsOracleDebug.trace(5,
                                           "AQjmsConsumer.bulkDequeue",
                                           "recv_time: " + recv_time);
              
              ((AQjmsMessage)messages[i]).setPropReadOnly(true);
              ((AQjmsMessage)messages[i]).setAccessMode(AQjmsConstants.READONLY);
              
              messages[i].setJMSDestination(dest_queue);
            }
          }
          
          
          // One commit covers the whole batch, and only for synchronous calls.
          if (!in_listener)
            doCommit(jms_sess);

          if( !jms_sess.isDeqStmtCachingEnabled() && deq_stmt != null)
            jms_sess.destroyStmt(deq_stmt);
          
        }
        catch (SQLException sql_ex2 ) {
          // On SQL errors the statement is destroyed; no-message errors give null outside mode 4
          // and everything else raises 120. Unlike dequeue, 1013 gets no separate case.
          jms_sess.destroyStmt(deq_stmt);
          if  ( ((sql_ex2.getErrorCode() == 25228) || (sql_ex2.getErrorCode() == 25263))
               && msg_dequeue_mode != 4 ) {
            messages=null;
          } else {
            AQjmsError.throwEx(120, sql_ex2);
          }
        }
        catch (Exception ex3) {
          jms_sess.destroyStmt(deq_stmt);
          AQjmsOracleDebug.traceEx(3,
                                       "AQjmsConsumer.bulkDequeue-ex3", ex3);
          AQjmsError.throwEx(120,ex3);
        }
        
        AQjmsOracleDebug.trace(4,
           "AQjmsConsumer.bulkDequeue", "exit-2");
        return messages;
        
     }   // end bulkDequeue()
     
     // Calculates the timeout in seconds, the close check interval, the
     // number of wait iterations and the last wait interval.
     private long[] calculateValuesForTimeout(long timeout)
     {
        // Unlike dequeue this truncates: 2500 ms gives 2 s, 500 ms gives 1 s because the minimum
        // is one second, 0 gives 0 and a negative value gives -1. The array holds timeout seconds,
        // interval, iterations and last interval, in that order.
        long timeoutInSecond = 0;

        if (timeout == 0)
        {
            /* Dequeue without waiting */
            timeoutInSecond = 0;
        }
        else if ( timeout > 0 )
        {
            /* Convert timeout to seconds, at least one second */
            timeoutInSecond = (timeout/1000 == 0 ? 1 : timeout/1000 );
        }
        else
        {
            /* Wait forever */
            timeoutInSecond = -1;
        }

        long interval = jms_sess.getCloseCheckInterval(); //seconds
        long iterations = 0;
        long lastInterval = 0;
        if (timeoutInSecond != -1 ) //only calculate iterations in case of receive with timeout or receiveNoWait
        {
           // With an interval of 5: 12 s gives 3 iterations ending with 2 s, 10 s gives 2 ending
           // with 5 s, 3 s gives 1 of 3 s, and 0 gives 1 of 0 s, a single non-waiting attempt. For
           // -1, iterations stays 0 because the callers loop without a count.
           if( timeoutInSecond > interval ) {
              iterations = timeoutInSecond / interval;
              lastInterval = timeoutInSecond % interval;

              if (lastInterval > 0 )
                  iterations += 1;
              else
                  lastInterval = interval;
           }
           else {
              iterations = 1;
              lastInterval = timeoutInSecond;
           }
        }

        long [] results = new long[4];
        results[0] = timeoutInSecond;
        results[1] = interval;
        results[2] = iterations;
        results[3] = lastInterval;

        return results;
    }

    /**
     * Notification registration for the sharded thin-driver listener path; null while that path
     * has no listener.
     */
    private AQjmsNtfRegistration ntfReg = null;


    /**
     * Sets the MessageListener through a JDBC notification registration,
     * creating and attaching the registration if there is none yet.
     *
     * @exception JMSException
    */

    private synchronized void
            setMessageListenerForNotification(MessageListener msgListener)
                throws JMSException
    {
        /* if no notification registration, creates one */
        if (ntfReg == null)
        {
            // The registration is created and registered first, and only stored and attached to
            // the consumer once registerJdbcNotification succeeds; on failure ntfReg stays null
            // and the exception is thrown again. Success also sets the session's
            // usedJMSRegistration flag. With a registration already present, the listener is
            // replaced, and a null listener drops the registration reference.
            AQjmsNtfRegistration reg =
                new AQjmsNtfRegistration(this,jms_sess,msgListener);
            try {
                reg.registerJdbcNotification();

                ntfReg = reg;

                /* attach the notification to the Consumer */
                this.attach(ntfReg);

                jms_sess.usedJMSRegistration = true;
            } catch(JMSException exp) {
                AQjmsOracleDebug.traceEx(5,
                                  "setMessageListenerForNotification", exp);
                throw exp;
            }
        }

        /* set the message listener */
        else
        {
            /* already set the message listener */
            ntfReg.setMessageListener(msgListener);

            if ( msgListener == null )
                ntfReg = null;
        }
    }
    /**
     * Acknowledges the last JMS notification of the registration.
     * @exception JMSException
    */
    synchronized void
    ackLastJMSNotification(JMSNotificationRegistration.Directive hint)
        throws JMSException
    {
        AQjmsOracleDebug.trace(4,
        "AQjmsConsumer.ackLastJMSNotification",
            "entry ntfReg="+ntfReg+" hint="+hint);

        if (ntfReg!=null)
             ntfReg.ackLastJMSNotification(hint);
        // else ignores the call
    }

    @Override
    void
    startJMSNotification()
        throws JMSException
    {

        // Starting and stopping notification do nothing for consumers on the worker path, which
        // have no registration.
        if (ntfReg!=null)
        {
            AQjmsOracleDebug.trace(4,
            "AQjmsConsumer.startJMSNotification", "starting JMS Notification");

            ntfReg.startJMSNotification();
        }
    }

    @Override
    void
    stopJMSNotification()
        throws JMSException
    {

        if (ntfReg!=null)
        {
            AQjmsOracleDebug.trace(4,
                "AQjmsConsumer.stopJMSNotification",
                "stopping JMS Notification");

            ntfReg.stopJMSNotification();
        }
    }

    boolean
    isRegistrationDisabled()
        throws JMSException
    {

        // Without a registration the consumer reports the registration as disabled (true).
        if (ntfReg!=null)
        {
            AQjmsOracleDebug.trace(4,
                "AQjmsConsumer.isRegistrationDisabled",
                "check the status of the registration");

            return ntfReg.isRegistrationDisabled();
        }

        return true;
    }

}
