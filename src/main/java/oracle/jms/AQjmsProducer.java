package oracle.jms;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageEOFException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;

import oracle.AQ.AQOracleAgent;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.aq.AQAgent;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.aq.AQFactory;
import oracle.jdbc.aq.AQMessage;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSEnqueueOptions;
import oracle.jdbc.internal.JMSFactory;
import oracle.jdbc.internal.JMSMessage;
import oracle.jdbc.internal.JMSMessageProperties;
import oracle.sql.ANYDATA;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.Datum;
import oracle.sql.OPAQUE;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

/**
 * Message producer for AQ queues and topics. The send methods and the publish methods all go
 * through one of three enqueue paths. jdbcEnqueue handles non-sharded destinations over JDBC AQ on
 * the thin driver. jdbcEnqueueSh handles sharded destinations on that same driver. enqueue handles
 * everything else, through OCI or a PL/SQL statement. Every path holds the producer lock while it
 * talks to the database.
 */
public class AQjmsProducer 
extends AQjmsObject implements MessageProducer
{
    /**
     * Hold the session:
     */
    AQjmsSession jms_sess;

    /**
     * hold the producers target destination (if any)
     */
    AQjmsDestination prod_dest;

    /**
     * queue sender or topic publisher
     */
    int type;

    /**
     * specifies of message ids must be disabled
     */
    boolean msgid_enabled;

    /**
     * Specifies if the settimestamp must be disabled
     */
    boolean timestamp_enabled;

    /**
     * hold the default priority level of a producer
     */
    int m_priority;

    /**
     * hold the default time to live value
     */
    long m_timetolive;
    
    /**
     * Default delivery mode for this producer
     */
    int del_mode;

    /**
     * Default transformation for this producer
     */
    private String transfxm;

    /**
     * Id of the connection this producer sends through
     */
    private String connection_id;

    /**
     * Native enqueue used when the session has an OCI AQ context and the destination is not
     * sharded. msgType takes the codes from getTypeCodeOfJMSMessage.
     */
    private native void ocienq(String queue_name, Message msg, int msgType,boolean gen_pload,int priority, int visibility, int deliveryMode, long ttl_secs, AQjmsAgent[] recp_list, long[] handles, long ctx, String transf)
    throws Exception;
    
    /**
     * Native enqueue for sharded destinations. It also takes the serialized JMS headers, the user
     * properties and the raw body bytes, because no message container is built on this path.
     */
    private native void ocienq2(String queue_name, Message msg, int msgType,boolean gen_pload,int priority, int visibility, int deliveryMode, long ttl_secs, AQjmsAgent[] recp_list, long[] handles, long ctx, String transf, String jms_headers, String user_props, byte[] bytesCont)
    throws Exception;


    /**
     * Create a producer for a queue using a session.
     * @param session The session.
     * @param destination The destination of the queue to send to.
     * @exception JMSException on any internal error.
     */
    AQjmsProducer(AQjmsSession session, AQjmsDestination destination,int type) 
    throws JMSException
    {
        // The base class is given the session, and the session then tracks this object through
        // attach() at the end of the constructor.
        super("Producer", session);
        /**
         * Hold on the params
         */
        this.jms_sess = session;
        // The destination may be null. Producers without a destination must be given one on every
        // call, and the no-destination send and publish overloads then throw
        // UnsupportedOperationException.
        this.prod_dest = destination;
        // Producer kind: QUEUE sender, TOPIC publisher or UNIFIED (generic) producer; the
        // send and publish overloads check this value before dispatching.
        this.type = type;

        /*
         * default values
         */
        del_mode = DeliveryMode.PERSISTENT;
        // The default priority depends on the session. It is 4 in compliant mode and 1 otherwise.
        m_priority = jms_sess.getCompliant() ? 4 : 1;
        // -1 means no expiration. Every enqueue path treats -1 the same as 0.
        m_timetolive = -1L;

        /*
         * enable timestamp and msgid as default
         */
        timestamp_enabled = true;
        msgid_enabled     = true;
        transfxm = null;
        // The connection id is taken once here. Messages sent to topics carry it in the
        // JMS_OracleConnectionID property.
        connection_id = jms_sess.jms_conn.getConnectionID();
        
        /**
         * Added this object to the session
         */
        session.attach(this);
     }


    /**
     * Set whether message IDs are disabled from this producer. Message IDs are
     * enabled by default.
     * @param value When true, JMS message IDs will be disabled.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void setDisableMessageID(boolean value) throws JMSException
    {
        checkClosed("setDisableMessageID");
        // The stored flag is returned unchanged by getDisableMessageID. The enqueue paths in this
        // class never read it.
        this.msgid_enabled = value;
    }

    /**
     * Get whether message IDs are disabled from this producer.
     * @return Whether message IDs are disabled from this producer.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized boolean getDisableMessageID() throws JMSException
    {
        checkClosed("getDisableMessageID");
        return this.msgid_enabled;
    }

    /**
     * Set whether message timestamps are disabled from this producer. Message
     * timestamps are enabled by default.
     * @param value When true, JMS message timestamps will be disabled.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void setDisableMessageTimestamp(boolean value) throws JMSException
    {
        checkClosed("setDisableMessageTimestamp");
        // The stored flag is returned unchanged by getDisableMessageTimestamp. Every enqueue path
        // still stamps JMSTimestamp.
        this.timestamp_enabled = value;
    }

    /**
     * Get whether message timestamps are disabled from this producer.
     * @return Whether message timestamps are disabled from this producer.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized boolean getDisableMessageTimestamp() throws JMSException
    {
        checkClosed("getDisableMessageTimestamp");
        return this.timestamp_enabled;
    }


    /**
     * Set the delivery mode of the messages that are sent.
     * Can use DeliveryMode.PERSISTENT and DeliveryMode.NON_PERSISTENT
     * PERSISTENT is the default.
     * @param pDeliveryMode the delivery mode of the messages that are sent.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void setDeliveryMode(int pDeliveryMode) throws JMSException
    {
        checkClosed("setDeliveryMode");

        // Only the two JMS delivery modes are accepted. Any other value raises error 101 and
        // leaves the current mode unchanged.
        if (pDeliveryMode != DeliveryMode.PERSISTENT &&
                pDeliveryMode != DeliveryMode.NON_PERSISTENT)
            AQjmsError.throwEx(101, Integer.toString(pDeliveryMode));

        del_mode = pDeliveryMode;
    }

    /**
     * Get the delivery mode of the messages that are sent.
     * Can be DeliveryMode.PERSISTENT and DeliveryMode.NON_PERSISTENT
     * @return the Delivery mode of the messages that are sent.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized int getDeliveryMode() throws JMSException
    {
        checkClosed("getDeliveryMode");
        return del_mode;
    }

    /**
     * Set the priority level of the messages that are sent.
     * from 0 to 9. 0 is the lowest priority and 9 is the highest.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void setPriority(int pPriority) throws JMSException
    {
        checkClosed("setPriority");
        // No range check is done here. In compliant mode the value is mapped later, through
        // AQjmsMessage.toJMSPriority, for messages that have a JMS body.
        m_priority = pPriority;
    }

    /**
     * Get the priority level of the messages that are sent.
     * 0 is the lowest priority and 9 is the highest.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized int getPriority() throws JMSException
    {
        checkClosed("getPriority");
        return m_priority;
    }

    /**
     * Sets the default time to live for sent messages.
     * Expressed in milliseconds
     * 0 is the infinite life span
     * @param pTimeToLive the default time to live expressed in milliseconds.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void setTimeToLive(long pTimeToLive) throws JMSException
    {
        checkClosed("setTimeToLive");
        // The value is kept in milliseconds. The enqueue paths turn it into whole seconds for AQ.
        m_timetolive = pTimeToLive;
    }

    /**
     * Gets the default time to live for sent messages.
     * Expressed in milliseconds
     * 0 is the infinite life span
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized long getTimeToLive() throws JMSException
    {
        checkClosed("getTimeToLive");
        return m_timetolive;
    }

    /**
     * Gets the queue associated with this queue sender.
     * @return the queue associated with this queue sender.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized Queue getQueue() throws JMSException
    {
        checkClosed("getQueue");
        // Only QUEUE producers have a queue. Every other kind raises error 107.
        if (type == AQjmsConstants.QUEUE)
        {
            return (Queue) prod_dest;
        }
        else
            AQjmsError.throwEx(107, "TopicPublisher");

        // Not reached, because throwEx always throws.
        return null; // not reached.
    }

    public synchronized void setTransformation(String pTransfxm)
    {
        // A non-null transformation changes the ADT type that is checked (see getAdtType). It is
        // also passed to every enqueue and forces temporary LOBs.
        transfxm = pTransfxm;
    }

    public synchronized String getTransformation()
    {
        return transfxm;
    }

    /**
     * Send a message to the default destination of this queue sender.
     * @param message The message to send to the destination.
     * @exception JMSException on internal error or should the session be closed.
     */
    public synchronized void send(Message message) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-1","entry");

        checkClosed("send");
        // QUEUE and UNIFIED producers may send. Topic publishers are rejected.
        if (type != AQjmsConstants.QUEUE 
                && type != AQjmsConstants.UNIFIED)
            AQjmsError.throwEx(107, "TopicPublisher");

        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("send is called without a valid Queue");

        // A generic producer bound to a topic is routed to publish, so send works for both
        // destination kinds.
        if (prod_dest.isQueue())
            send(prod_dest,message,del_mode,m_priority,m_timetolive,null,null,false);
        else
            publish(prod_dest, message,del_mode,m_priority,m_timetolive,null,null,false,null);

        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-1","exit");    
    }

    /**
     * Send a message to a destination using every other parameter that was not set.
     * @param message The message to send to the destination.
     * @param deliveryMode The delivery mode for this send call.
     * @param prio The priority for this send call.
     * @param ttl The time to live for this send call.
     * @exception JMSException on internal error or should the session be closed.     
     */
    public synchronized void send(Message message,int deliveryMode,int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-2","entry");
        checkClosed("send(msg,mode,prio,ttl)");
        if (type != AQjmsConstants.QUEUE 
                && type != AQjmsConstants.UNIFIED)
            AQjmsError.throwEx(107, "TopicPublisher");

        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("send is called without a valid Queue");

        if (prod_dest.isQueue())
            send(prod_dest,message,deliveryMode,prio,ttl,null,null,false);
        else
            publish(prod_dest,message,deliveryMode,prio,ttl,null,null,false,null);

        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-2","exit");    
    }    

    /**
     * Send a message to any destination.
     * @param queue The destination.
     * @param message The message to send to the destination.
     * @exception JMSException on internal error or should the session be closed.
     */
    public synchronized void send(Queue queue, Message message) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-3","entry");
        checkClosed("send(q,msg)");
        // Plain sends are never immediately visible. They become visible only when the session
        // commits.
        boolean immediate_visibility = false;
        send(queue,message, del_mode, m_priority,m_timetolive,null,null,immediate_visibility);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-3","exit");
    }

    /**
     * Send a message to any destination using every other parameter that was not set.
     * @param queue The destination.     
     * @param message The message to send to the destination
     * @param deliveryMode The delivery mode for this send call.
     * @param prio The priority for this send call.
     * @param ttl The time to live for this send call.
     * @exception JMSException on internal error or should the session be closed.     
     */
    public synchronized void send(Queue queue, Message message,int deliveryMode,int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-4","entry");
        checkClosed("send(q,msg,mode,prio,ttl)");
        boolean immediate_visibility = false;
        send(queue,message,deliveryMode,prio,ttl,null,null,immediate_visibility);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-4","exit");
    }


    /**
     * Send a message to a queue visible to all without beeing commited prior to message send.
     * @param queue The destination.     
     * @param message The message to send to the queue
     * @param prio The priority for this send call.
     * @param ttl The time to live for this send call.
     * @exception JMSException on internal error or should the session be closed.     
     */
    public synchronized void bufferSend(Queue queue, Message message,int prio, long ttl) throws JMSException
    {
        // The sharded check runs before checkClosed. On a closed producer this call can therefore
        // fail with error 244 instead of the closed error.
        if(((AQjmsDestination)queue).isSharded())
        {
            AQjmsError.throwEx(244,"bufferSend");
        }
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferSend","entry");
        checkClosed("send(q,msg,prio,ttl)");
        // Buffered sends are always immediately visible and non-persistent, whatever the producer
        // defaults are.
        boolean immediate_visibility = true;
        send(queue,message,DeliveryMode.NON_PERSISTENT,prio,ttl,null,null,immediate_visibility);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferSend","exit");
    }




    /**
     * Internal method that Send a message to any destination using every other parameter that was not set.
     * @param queue The destination.
     * @param message The message to send to the destination.
     * @param deliveryMode The delivery mode for this send call.
     * @param prio The priority for this send call.
     * @param ttl The time to live for this send call.
     * @param seq_deviation Sequence deviation (can be null)
     * @param relative_msg_id Relative message id (can be null)
     * @param immediate_visibility if the message must be visible by all without commit (immediate)
     * @exception JMSException on internal error or should the session be closed.
     */
    synchronized void send(Queue queue, Message message,int deliveryMode,int prio, long ttl,Integer seq_deviation, byte[] relative_msg_id,boolean immediate_visibility)
    throws JMSException {
        AQjmsDestination dest_queue = null;

        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-main",
        "entry");

        checkClosed("send(q,msg,mode,prio,ttl,dev..)");

        // A null message is rejected with error 133 before the destination is resolved.
        if (message == null)
            AQjmsError.throwEx(133);

        /*
         * Initalize the queue to use.
         */
        if (queue == null)
        {
            // A null queue argument falls back to the producer's own destination. If neither is
            // set, the destination error 143 is raised.
            if (prod_dest == null || prod_dest.getQueueName() == null)
                AQjmsError.throwInvalidDestEx(143);
            else
            {
                AQjmsOracleDebug.trace(5,"AQjmsProducer.send",
                "prod_dest: " + prod_dest.getCompleteName());
                dest_queue = prod_dest;
            }
        }
        else
        {
            // A queue from another provider, or one without a queue name, is rejected. Only
            // AQjmsDestination can be enqueued to.
            if (queue.getQueueName() == null)
                AQjmsError.throwInvalidDestEx(143);
            else 
                if (queue instanceof AQjmsDestination)
                {
                AQjmsOracleDebug.trace(5,"AQjmsProducer.send",
                "queue: " + ((AQjmsDestination)queue).getCompleteName());
                dest_queue = (AQjmsDestination)queue;
            }
            else 
                AQjmsError.throwInvalidDestEx(125);
        }

        AQjmsOracleDebug.trace(5,"AQjmsProducer.send",
        "dest_queue: " + dest_queue.getCompleteName());

        // JDBC AQ is used only when it is enabled, the thin driver is in use, and the message is
        // not an XMLType ADT. All other cases take the OCI or PL/SQL path in enqueue().
        if (AQjmsConstants.useJdbcAQ() && 
                jms_sess.getDriver().equalsIgnoreCase("thin") &&
                !isXMLType(message))
        {
            // Sharded queues use the JMS-specific JDBC enqueue. seq_deviation and relative_msg_id
            // are not passed on that path.
            if(dest_queue.isSharded())
            {
                jdbcEnqueueSh(dest_queue, message, deliveryMode,prio, ttl,immediate_visibility,null);
            }
            else
            {
                jdbcEnqueue(dest_queue,message,deliveryMode,prio, ttl,seq_deviation,relative_msg_id, immediate_visibility,null);
            }
        }
        else
            enqueue(dest_queue,message,deliveryMode,prio, ttl,seq_deviation,relative_msg_id, immediate_visibility,null);

        AQjmsOracleDebug.trace(4,
        "AQjmsProducer.send-main", "exit");
    }

    // Check if the message is XMLType and return true/false
    private boolean isXMLType(Message message) throws JMSException
    {
        // Only ADT messages can hold an XMLType payload. All other messages report false without
        // looking at the payload.
        if (!(message instanceof AQjmsAdtMessage))
            return false;

        // The comparison uses the class name, so the XDB classes do not need to be on the
        // classpath.
        String msg_type= ((AQjmsAdtMessage)message).getAdtPayload() == null ? "" : ((AQjmsAdtMessage)message).getAdtPayload().getClass().getName();
        return (msg_type.equals("oracle.xdb.XMLType"));

    }

    // Source type of the transformation if one is set, else the destination's ADT type
    private String getAdtType(AQjmsDestination dest) throws JMSException
    {
        // With a transformation set, the message must match the transformation's source type
        // rather than the queue's payload type.
        if (transfxm == null)
            return dest.getAdtType();
        else
            return AQjmsUtil.getTransType(jms_sess.getDBConnection(), dest, transfxm).getSourceType();
    }


    /**
     * Temporary LOBs are used when the session asks for them, when a transformation is set, or for
     * immediately visible (buffered) sends.
     */
    private boolean useTempLobs(boolean immediate_visibility)
    {
        return (this.jms_sess.toUseTempLobs() || (this.transfxm != null)||(immediate_visibility));
    }

    // JDBC enqueue for non-sharded destinations
    synchronized void jdbcEnqueue(AQjmsDestination dest_queue,
            Message message, int deliveryMode, int prio, long ttl, 
            Integer seq_deviation, byte[] relative_msg_id, 
            boolean immediate_visibility, AQjmsAgent[] recp_list) 
            throws JMSException
            {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.jdbcEnqueue", "entry");

        // Progress marker read by the finally block. Only "MESSAGE_INSERTED" triggers cleanup,
        // which means the row exists but its LOB was not written.
        String enqueueState = "START";
        if (message == null)
            AQjmsError.throwEx(133);

        if (dest_queue == null)
            AQjmsError.throwEx(127);
        // Messages from other providers are copied into AQ messages. The copy is what gets
        // enqueued, and its headers are copied back at the end.
        AQjmsMessage ojmsMessage = (AQjmsMessage)convertForeignMessage(jms_sess, message);

        // Streamed payloads are only supported on sharded destinations.
        if(ojmsMessage.getInputStream() != null && dest_queue.isSharded() == false)
        {
            AQjmsError.throwInvalidDestEx(245);    
        }

        byte[] msgId = null;
        try
        {
            // Get the adt type.
            String adt_type_name =  getAdtType(dest_queue);
            // If the message is header only, create the matching JMS message type.
            if(ojmsMessage.isHeaderOnly())
            {                
                // A header-only message is replaced by the body type that matches the queue. It is
                // marked so the receiving side can tell it had no body.
                ojmsMessage = (AQjmsMessage)convertHeaderMessage((Message)ojmsMessage, adt_type_name);
                ojmsMessage.setStringProperty2("JMS_OracleHeaderOnly","yes");
            }
            // This check must run after the header-only conversion. Otherwise a plain header-only
            // message would fail the type check.
            checkMessageType(adt_type_name, ojmsMessage, false);

            // ADT messages carry no JMS properties, so the delivery mode and connection id are
            // recorded only on JMS-body messages.
            if(!(ojmsMessage instanceof AQjmsAdtMessage))
                ojmsMessage.setStringProperty2("JMS_OracleDeliveryMode",""+deliveryMode);

            if (dest_queue.isTopic() && !(ojmsMessage instanceof AQjmsAdtMessage))
            {
                ojmsMessage.setStringProperty2("JMS_OracleConnectionID",connection_id);
            }

            // The timestamp is set before the lock is taken. It also serves as the base for
            // JMSExpiration further down.
            long msgTimestamp = System.currentTimeMillis();
            ojmsMessage.setJMSTimestamp(msgTimestamp);

            // The lock waits without a time limit (-1). It fails only when another operation, such
            // as close, holds the producer.
            if (!lock ("jdbcEnqueue", -1L))
            {
                // Some other operation (close producer) may already 
                // be in progress 
                AQjmsError.throwEx(122);
            }

            Connection db_conn = jms_sess.getDBConnection();
            OracleConnection dbConn = (OracleConnection) db_conn;

            if(!(ojmsMessage instanceof AQjmsAdtMessage))
            {
                AQjmsMessageHeaderExt header_ext = ojmsMessage.getMessageHeaderExt();

                // A blank agent is used when no reply-to is set, so the header is never sent with
                // a null reply-to.
                if (header_ext.getReplyto() == null)
                {
                    // A dummy reply-to agent is set when none is given
                    AQjmsAgent dummy_agt = new AQjmsAgent(" ", null, 0);
                    header_ext.setReplyto(dummy_agt);
                }
                // Set the JMSXUserID from the connection user
                AQjmsConnection jms_conn = jms_sess.getJmsConnection();
                // JMSXUserID is null when the session has no JMS connection.
                header_ext.setUserid(jms_conn==null?null:jms_conn.getUserName());
                AQjmsPropertyList prop_list = 
                    AQjmsMessage.convertHashtableToPropertyList(ojmsMessage.getPropertiesHashtable());

                // The user properties are flattened into the header, so they travel inside the
                // message body object.
                header_ext.setProperties(prop_list);
            }

            /* Take the destination in symbolic form */
            String destName = dest_queue.getCompleteName();
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
            "destination Name: " + destName);

            AQMessageProperties msgprop = AQFactory.createAQMessageProperties();
            msgprop.setDelay(ojmsMessage.getDelay());
            msgprop.setExceptionQueue(ojmsMessage.getExceptionQueue()); 
            // Compliant sessions map the JMS priority to AQ's scale for JMS-body messages. This
            // mapped value is also what ends up in JMSPriority.
            if (ojmsMessage.isJMSBody() && jms_sess.getCompliant())
                prio = AQjmsMessage.toJMSPriority(prio);
                
            msgprop.setPriority(prio);

            // Set correlation id if specified
            msgprop.setCorrelation(ojmsMessage.getJMSCorrelationID());
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
            "set correlation: " + ojmsMessage.getJMSCorrelationID());

            // Set sender if specified
            AQjmsAgent sender = ojmsMessage.getSenderID();
            if (sender != null) 
            {
                AQAgent aqSender = AQFactory.createAQAgent();
                aqSender.setName(sender.getName());
                aqSender.setAddress(sender.getAddress());
                aqSender.setProtocol(sender.getProtocol());
                msgprop.setSender(aqSender);
                
                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
                "set sender_name: " + sender.getName() + 
                "\nset sender_addr: " + sender.getAddress() +
                "\nset sender_protocol: " + sender.getProtocol() );
            }

            // A null or empty recipient list leaves the AQ default subscriber routing in place.
            if (recp_list != null && recp_list.length > 0)
            {
                AQjmsOracleDebug.trace(5,
                "AQjmsProducer.jdbcEnqueue","recipient list specified");
                AQAgent []aqRecpList = new AQAgent[recp_list.length];
                
                for (int i=0; i < recp_list.length; i++)
                {
                    aqRecpList[i] = AQFactory.createAQAgent();
                    aqRecpList[i].setAddress(recp_list[i].getAddress());
                    aqRecpList[i].setName(recp_list[i].getName());
                    aqRecpList[i].setProtocol(recp_list[i].getProtocol());
                }
                msgprop.setRecipientList(aqRecpList);
            }
            else
                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
                "recipient list not specified");

            int ttl_secs = 0;
            // Milliseconds are cut to whole seconds. For example, 2500 ms becomes 2 s and 999 ms
            // becomes 0 s. Both 0 and -1 map to -1, which means no expiration.
            if (ttl != 0 && ttl != -1)  ttl_secs = (int)(ttl/1000);
            else ttl_secs = -1;

            msgprop.setExpiration(ttl_secs);

            AQEnqueueOptions enqopt = new AQEnqueueOptions();
            // The message id is needed after the enqueue, both for JMSMessageID and for writing
            // the LOB afterwards.
            enqopt.setRetrieveMessageId(true);

            // Set visibility
            int visib = 0;
            // Visibility code 1 means immediate and 2 means on commit. Both codes are converted by
            // AQjmsConstants.
            if (immediate_visibility)
                visib = 1;
            else
                visib = 2;

            enqopt.setVisibility(AQjmsConstants.toEnqueueVisibilityEnum(visib));
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
            "visibility: " + visib);

            // Delivery Mode
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
            "JMS delivery mode: " + deliveryMode);

            int aqDeliveryMode = deliveryModeFromJMSToAQ(deliveryMode);

            // Only buffered (immediately visible) sends may be non-persistent. Any send that waits
            // for commit is forced to AQ mode 1, which is persistent, even when NON_PERSISTENT was
            // asked for.
            if (!immediate_visibility)
            {
                // Non-buffered enqueues are always persistent
                aqDeliveryMode = 1;
            }

            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
            "AQ delivery mode: " + aqDeliveryMode);

            enqopt.setDeliveryMode(
                    AQjmsConstants.toEnqueueDeliveryModeEnum(aqDeliveryMode));
            // Set transformation if available
            if (transfxm != null)
            {
                enqopt.setTransformation(transfxm);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
                "set transformation: " + transfxm );       
            }

            // A relative message id is applied only together with a sequence deviation. Without a
            // deviation it is ignored.
            if (seq_deviation != null)
            {
                int sd = seq_deviation.intValue();
                enqopt.setSequenceDeviation(AQjmsConstants.toSequenceDeviationEnum(sd));
                if (relative_msg_id != null )
                    enqopt.setRelativeMessageId(relative_msg_id);

                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueue",
                "set seq_deviation: " + seq_deviation+ "\n" + "set relative_msgid: " + relative_msg_id);          

            }

            Object aqPayload = null;

            if (ojmsMessage instanceof AQjmsAdtMessage)
            {
                Object ojmsPayload = ((AQjmsAdtMessage)ojmsMessage).getAdtPayload();

                // An ADT message without a payload is rejected with error 104.
                if (ojmsPayload == null)
                    AQjmsError.throwEx(104);

                // Now extract the data based on the type
                if (ojmsPayload instanceof oracle.sql.ORAData)
                {
                    // ORAData is checked before CustomDatum. A payload that implements both is
                    // converted through ORAData.
                    aqPayload = ((oracle.sql.ORAData) ojmsPayload).toDatum(dbConn);
                }
                else if (ojmsPayload instanceof CustomDatum)
                {
                    aqPayload = ((CustomDatum)ojmsPayload).toDatum((oracle.jdbc.driver.OracleConnection)dbConn);  
                } else 
                    AQjmsError.throwEx(129);
            } 
            else 
                if (adt_type_name.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
                {
                    // Generic JMS type: fill a generic message container
                    aqPayload = ojmsMessage.getGenMessageCont(jms_sess,useTempLobs(immediate_visibility), false).toDatum(dbConn);
                }else
                {       
                    // Fill the message container for the typed JMS payload
                    aqPayload = ojmsMessage.getMessageCont(jms_sess, useTempLobs(immediate_visibility), false).toDatum(dbConn);
                }

            ojmsMessage.validateUserProperties();
            AQMessage aqMsg = AQFactory.createAQMessage(msgprop);

            // ANYDATA queues, and OPAQUE payloads such as XMLType, must be wrapped in ANYDATA.
            // Every other payload must be a STRUCT.
            if(adt_type_name.equalsIgnoreCase("SYS.ANYDATA") || (aqPayload instanceof OPAQUE)) 
                aqMsg.setPayload(ANYDATA.convertDatum((Datum) aqPayload));
            else
                aqMsg.setPayload((STRUCT)aqPayload);    

            dbConn.enqueue(destName, enqopt, aqMsg);

            // The row is now in the queue. If anything fails from here until the LOB has been
            // written, the finally block undoes the insert.
            enqueueState = "MESSAGE_INSERTED";

            msgId = aqMsg.getMessageId();

            // Large bodies are written after the insert, because the LOB locator is found through
            // the new message id.
            if(ojmsMessage.getWriteLobLater())
            {
                ojmsMessage.writeLob(jms_sess, dest_queue.getCompleteTableName(), aqMsg.getMessageId(), adt_type_name.equalsIgnoreCase("SYS.ANYDATA"));
            }
            
            enqueueState = "LOB_WRITTEN";
            ojmsMessage.setJMSMessageID(aqMsg.getMessageId());
            ojmsMessage.setJMSDestination(dest_queue);
            ojmsMessage.setJMSDeliveryMode(deliveryMode);
            // JMSExpiration is absolute milliseconds. For example, a timestamp of 1,000,000 and a
            // ttl of 5000 give 1,005,000, and 0 means it never expires.
            if (ttl != 0 && ttl != -1)  
            {
                long expire = msgTimestamp + ttl;
                ojmsMessage.setJMSExpiration(expire);
            }
            else 
                ojmsMessage.setJMSExpiration(0L);    

            ojmsMessage.setJMSPriority(prio);

            // For a converted foreign message, the caller's object gets the id, destination,
            // expiry, priority and timestamp headers.
            if (message != ojmsMessage)
            {
                copyAQjmsMessageSendHeaders(ojmsMessage,message);
            }

            enqueueState = "SEND_COMPLETED";

            // Commit unless the session is in a transaction
            if (!jms_sess.isInTransactionRechecked())
                jms_sess.forceCommit();
        }
        catch(SQLException ex)
        {
            AQjmsOracleDebug.traceEx(3, "AQjmsProducer.jdbcEnqueue",ex);
            // SQL error 24033 is traced and swallowed. The method then returns normally, without
            // setting the message headers and without committing.
            if ( ex.getErrorCode() != 24033 )
                throw new AQjmsException(ex);
            return; 
        }
        finally
        {
            // A half-written message is undone. Outside a transaction the whole session is rolled
            // back. Inside a transaction only that message is purged, and if the purge fails the
            // session is marked inconsistent. Errors during this cleanup are dropped so they do
            // not hide the first exception.
            if (enqueueState.equals("MESSAGE_INSERTED")) {
                try {
                    if (!jms_sess.isInTransactionRechecked())
                    {
                        jms_sess.forceRollback();
                    }
                    else
                    {
                        if (!purgeEmptyMessage(dest_queue.getCompleteName(), msgId))
                            jms_sess.setConsistency(false);
                    }
                } 
                catch(Throwable th)
                {
                }
            }
            // The temp LOB cache is released on every exit. A truncated cached LOB is dropped from
            // the session so it is not reused.
            try
            {
                ojmsMessage.messageSendCallback(false);
            } 
            catch (AQjmsTempLobTruncateException te)
            {
                // cached temp lob has been truncated
                // clear the cache in the session;
                if (te.isBlob())
                    jms_sess.cachedTempBlob = null;
                else
                    jms_sess.cachedTempClob = null;

            }
            catch(Throwable th)
            {
            }
            try
            {
                // Unlock runs on every exit, including exits where the lock was never taken, and
                // its failures are ignored.
                unlock("jdbcEnqueue");
            }
            catch(Throwable th)
            {
            }
            AQjmsOracleDebug.trace(3,
            "AQjmsProducer.jdbcEnqueue", "exit");
        }
    }



    // JDBC Only (Sharded Queue) 
    private synchronized void jdbcEnqueueSh(AQjmsDestination dest, Message message, int deliveryMode, int prio, long ttl, boolean immediate_visibility,
            AQjmsAgent[] recp_list) 
            throws JMSException
            {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.jdbcEnqueueSh", "entry");

        if (message == null)
            AQjmsError.throwEx(133);

        if (dest == null)
            AQjmsError.throwEx(127);
        AQjmsMessage ojmsMessage = (AQjmsMessage)convertForeignMessage(jms_sess, message);

        byte[] msgId = null;
        InputStream inputStream = null;
        PushbackInputStream pushbackInputStream = null;

        try
        {
            // On sharded queues the connection id is set for topics, but no delivery-mode or
            // header-only property is added.
            if (dest.isTopic() && !(ojmsMessage instanceof AQjmsAdtMessage))
            {
                ojmsMessage.setStringProperty2("JMS_OracleConnectionID",connection_id);
            }

            long msgTimestamp = System.currentTimeMillis();
            ojmsMessage.setJMSTimestamp(msgTimestamp);

            if (!lock ("jdbcEnqueueSh", -1L))
            {
                // Some other operation (close producer) may already 
                // be in progress 
                AQjmsError.throwEx(122);
            }

            Connection db_conn = jms_sess.getDBConnection();
            oracle.jdbc.internal.OracleConnection dbConn = (oracle.jdbc.internal.OracleConnection)db_conn;

            if(!(ojmsMessage instanceof AQjmsAdtMessage))
            {
                AQjmsMessageHeaderExt header_ext = 
                    ojmsMessage.getMessageHeaderExt();

                if (header_ext.getReplyto() == null)
                {
                    // A dummy reply-to agent is set when none is given
                    AQjmsAgent dummy_agt = new AQjmsAgent(" ", null, 0);
                    header_ext.setReplyto(dummy_agt);
                }
                // Set the JMSXUserID from the connection user
                AQjmsConnection jms_conn = jms_sess.getJmsConnection();
                // On sharded queues the user properties are not copied into the header. They are
                // sent separately through JMSMessageProperties.
                header_ext.setUserid(jms_conn==null?null:jms_conn.getUserName());
                // Properties are not set on the header for sharded queues
            }

            /* Take the destination in symbolic form */
            String destName = dest.getCompleteName();
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "destination Name: " + destName);

            AQMessageProperties msgprop = AQFactory.createAQMessageProperties();
            msgprop.setDelay(ojmsMessage.getDelay());
            msgprop.setExceptionQueue(ojmsMessage.getExceptionQueue()); 
            // Sharded queues take the priority as it is, with no compliant-mode mapping.
            msgprop.setPriority(prio);

            // Set correlation id if specified
            msgprop.setCorrelation(ojmsMessage.getJMSCorrelationID());
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "set correlation: " + ojmsMessage.getJMSCorrelationID());

            // Set sender if specified
            AQjmsAgent sender = ojmsMessage.getSenderID();
            if (sender != null) 
            {
                AQAgent aqSender = AQFactory.createAQAgent();
                aqSender.setName(sender.getName());
                aqSender.setAddress(sender.getAddress());
                aqSender.setProtocol(sender.getProtocol());
                msgprop.setSender(aqSender);
                
                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
                "set sender_name: " + sender.getName() + 
                "\nset sender_addr: " + sender.getAddress() +
                "\nset sender_protocol: " + sender.getProtocol() );
            }

            if (recp_list != null && recp_list.length > 0)
            {
                AQjmsOracleDebug.trace(5,
                "AQjmsProducer.jdbcEnqueueSh","recipient list specified");
                AQAgent []aqRecpList = new AQAgent[recp_list.length];
                
                for (int i=0; i < recp_list.length; i++)
                {
                    aqRecpList[i] = AQFactory.createAQAgent();
                    aqRecpList[i].setAddress(recp_list[i].getAddress());
                    aqRecpList[i].setName(recp_list[i].getName());
                    aqRecpList[i].setProtocol(recp_list[i].getProtocol());
                }
                msgprop.setRecipientList(aqRecpList);
            }
            else
                AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
                "recipient list not specified");

            int ttl_secs = 0;
            if (ttl != 0 && ttl != -1)  ttl_secs = (int)(ttl/1000);
            else ttl_secs = -1;

            msgprop.setExpiration(ttl_secs);

            /*
             * AQ enqueue object.
             * This enqueue Options Object is used for enqueueing
             * Sharded Queues
             */

            JMSEnqueueOptions jmsEnqOpt = new JMSEnqueueOptions();
            jmsEnqOpt.setRetrieveMessageId(true);

            // Set visibility
            int visib = 0;
            if (immediate_visibility)
                visib = 1;
            else
                visib = 2;

            jmsEnqOpt.setVisibility(AQjmsConstants.toJmsEnqueueVisibilityEnum(visib));
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "visibility: " + visib);

            // Delivery Mode
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "JMS delivery mode: " + deliveryMode);

            // Unlike the non-sharded path, the requested JMS delivery mode is kept whatever the
            // visibility is.
            int aqDeliveryMode = deliveryModeFromJMSToAQ(deliveryMode);

            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "AQ delivery mode: " + aqDeliveryMode);

            jmsEnqOpt.setDeliveryMode(AQjmsConstants.toJmsEnqueueDeliveryModeEnum(aqDeliveryMode));

            JMSMessageProperties  jmsProps = JMSFactory.createJMSMessageProperties();

            String userProps = ojmsMessage.getUserProperties();
            jmsProps.setUserProperties(userProps);

            // The header string depends on the delivery mode, so the same mode must be passed here
            // and to setJMSDeliveryMode.
            String headerProps = ojmsMessage.getJmsHeaders(deliveryMode);
            jmsProps.setHeaderProperties(headerProps);

            // Must set the correct JMSMessageType
            JMSMessageProperties.JMSMessageType msgType = getTypeEnumOfJMSMessage(ojmsMessage);
            AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
            "JMSMessageType: "+msgType);
            jmsProps.setJMSMessageType(msgType);

            JMSMessage jmsMsg = JMSFactory.createJMSMessage(jmsProps);

            // A streamed payload must be persistent, and it cannot be combined with body bytes
            // that are already set.
            if(ojmsMessage != null && ojmsMessage.getInputStream()!= null)
            {
                if(deliveryMode == DeliveryMode.NON_PERSISTENT)
                {
                    AQjmsError.throwEx(247);
                }
                // A body given together with an input stream is rejected
                if(ojmsMessage.getBytesCont() != null)
                {                
                    if(ojmsMessage instanceof BytesMessage &&  ojmsMessage.getBytesCont().length > 0)
                    {
                        // JMS byte message with user payload specified
                        AQjmsError.throwEx(251);
                    }
                    // For stream messages up to 4 body bytes are allowed next to an input stream.
                    // In the shown code, such bytes are used only when the stream turns out to be
                    // empty.
                    if(ojmsMessage instanceof StreamMessage && ojmsMessage.getBytesCont().length > 4)
                    {
                        // JMS stream message witn payload bytearray size > 4 
                        AQjmsError.throwEx(251);
                    }
                }

                inputStream = ojmsMessage.getInputStream();
                try{
                    // A one-byte pushback lets the first byte be read to detect an empty stream,
                    // then returned so the driver still reads the whole stream.
                    pushbackInputStream = new PushbackInputStream(inputStream, 1);
                    int firstByte = pushbackInputStream.read();
                    if (firstByte == -1)
                    {
                        // streamed enq with empty buffer
                        AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
                                "Streaming Enqueue with empty inputstream");

                        // For an empty stream only a 4-byte stream-message body is sent. In every
                        // other empty case, no payload is set.
                        if(ojmsMessage instanceof StreamMessage && ojmsMessage.getBytesCont().length == 4)
                        {
                           jmsMsg.setPayload(ojmsMessage.getBytesCont());
                        }

                    }
                    else
                    {
                        pushbackInputStream.unread(firstByte);

                        AQjmsOracleDebug.trace(5,"AQjmsProducer.jdbcEnqueueSh",
                        "Streaming Enqueue");

                        jmsMsg.setPayload(pushbackInputStream);
                    }
                } catch(IOException ioException)
                {
                    // Read failures are reported as error 157, and the original IOException is
                    // kept as the cause.
                    AQjmsError.throwEx(157, ioException);
                }

            }
            else
            {
                jmsMsg.setPayload(ojmsMessage.getBytesCont());
            }

            // On this path there is no separate LOB write and no enqueueState tracking. The
            // finally block only unlocks and closes the streams.
            dbConn.jmsEnqueue(destName, jmsEnqOpt, jmsMsg, msgprop);

            msgId = jmsMsg.getMessageId();


            ojmsMessage.setJMSMessageID(msgId);
            ojmsMessage.setJMSDestination(dest);
            ojmsMessage.setJMSDeliveryMode(deliveryMode);

            if (ttl != 0 && ttl != -1)  
            {
                long expire = msgTimestamp + ttl;
                ojmsMessage.setJMSExpiration(expire);
            }
            else 
                ojmsMessage.setJMSExpiration(0L);    

            ojmsMessage.setJMSPriority(prio);

            if (message != ojmsMessage)
            {
                copyAQjmsMessageSendHeaders(ojmsMessage,message);
            }

            // Commit unless the session is in a transaction
            if (!jms_sess.isInTransactionRechecked())
                jms_sess.forceCommit();
        }
        catch(SQLException ex)
        {
            AQjmsOracleDebug.traceEx(3, 
            "AQjmsProducer.jdbcEnqueueSh",ex);

            if ( ex.getErrorCode() != 24033 )
                throw new AQjmsException(ex);
            return; 
        }
        finally
        {
            try
            {
                unlock("jdbcEnqueueSh");
            }
            catch (Throwable th )
            {
            }

            try
            {
                // Both the caller's stream and its pushback wrapper are closed after the enqueue,
                // so the caller cannot reuse the stream.
                if (inputStream != null) inputStream.close();
                if (pushbackInputStream != null) pushbackInputStream.close();
            }
            catch (IOException ie )
            {
            }

            AQjmsOracleDebug.trace(3,"AQjmsProducer.jdbcEnqueueSh", "exit");
        }
            }

    // for Non-JDBC send 
    synchronized void enqueue(AQjmsDestination msg_dest,
            Message message, int deliveryMode,int prio, long ttl,Integer seq_deviation, byte[] relative_msg_id, boolean immediate_visibility,
            AQjmsAgent[] recipient_list) 
            throws JMSException {

        Connection db_conn = null;
        AQjmsConnection jms_conn = null;

        AQjmsMessageHeaderExt header_ext = null;
        AQjmsPropertyList prop_list = null;

        String q_name = "";
        OracleCallableStatement enq_stmt = null;

        AQjmsAgent sender = null;
        byte [] msg_id = null;
        long expire =0;
        long ttl_secs = 0;

        Map map = null;

        ARRAY recp_array = null;
        Object co_payload = null;

        String userid = null;
        String exceptionQ = null;
        int msg_delay = 0;
        AQjmsAgent dummy_agt = null;
        AQjmsSignature signature = null;
        int index = 0;
        boolean gen_pload = false;
        boolean is_anydata_dest = false;
        Message orig_msg = null;
        boolean use_templobs = false;
        String adt_type = null;
        boolean writeLobLater = true;
        final int SQLSTMT_ADT = 0;
        final int SQLSTMT_JMS = 1;
        final int SQLSTMT_ADT_WITH_RCPLIST = 2;
        final int SQLSTMT_ADT_WITHOUT_RCPLIST = 3;

        String enqueueState = "START";

        Date curr_date = new Date();
        AQjmsOracleDebug.trace(4,"AQjmsProducer.enqueue","entry");

        if (message == null)
            AQjmsError.throwEx(133);

        // Here the lock is taken before the foreign-message conversion. The finally block unlocks
        // on every exit.
        if (!lock ("enqueue", -1L))
        {
            // Some other operation (close producer) may already 
            // be in progress 
            AQjmsError.throwEx(122);
        }

        try
        {

            // first consider case where msg is foreign:
            orig_msg = message; // keep reference for later
            message = convertForeignMessage(jms_sess, message);

            // Get the adt type.
            adt_type =  getAdtType(msg_dest);

            boolean isSharded = msg_dest.isSharded();
            AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
            "isSharded: "+isSharded);
            /* We don't set all the following fields for Sharded Queue */
            if (isSharded == false)
            {
                // Streamed payloads are rejected on non-sharded destinations, with the same error
                // as in jdbcEnqueue.
                if((message instanceof AQjmsMessage)&&(((AQjmsMessage)message).getInputStream() != null))
                {
                    AQjmsError.throwInvalidDestEx(245);    
                }

                // If the message is header only, create the matching JMS message type.
                message = convertHeaderMessage(message,adt_type);

                // Map the priority for JMS bodies in compliant mode
                if(((AQjmsMessage)message).isJMSBody() && jms_sess.getCompliant())
                    prio = AQjmsMessage.toJMSPriority(prio);
                
                if(((AQjmsMessage)message).isHeaderOnly())
                    ((AQjmsMessage)message).setStringProperty2("JMS_OracleHeaderOnly","yes");

                if(!(message instanceof AQjmsAdtMessage))
                ((AQjmsMessage)message).setStringProperty2("JMS_OracleDeliveryMode",""+deliveryMode);
            }

            if (msg_dest.isTopic() && !(message instanceof AQjmsAdtMessage))
            {
                ((AQjmsMessage)message).setStringProperty2("JMS_OracleConnectionID",connection_id);
            }

            // The timestamp comes from curr_date, which was taken on entry. The same instant is
            // the base for JMSExpiration.
            message.setJMSTimestamp(curr_date.getTime());

            // This null check comes after msg_dest has already been used. A null destination fails
            // earlier, with a NullPointerException that the generic handler turns into error 122.
            if (msg_dest == null)
                AQjmsError.throwEx(127);

            jms_conn = jms_sess.getJmsConnection();
            if(isSharded == false)
            {
                is_anydata_dest = adt_type.equalsIgnoreCase("SYS.ANYDATA");
                use_templobs = useTempLobs(immediate_visibility);
            }
            // OCI is used only when the session has an OCI AQ context, the message is a JMS-body
            // message, and the destination is not ANYDATA. is_anydata_dest stays false on sharded
            // destinations.
            boolean usingOCI = 
                                jms_sess.hasOciAQContext() && 
                                !(message instanceof AQjmsAdtMessage) && 
                                !is_anydata_dest;

            if(isSharded == false)
            {
                // Test that message and destination type match
                checkMessageType(adt_type, message, usingOCI);
            }

            
            /* Take the destination in symbolic form */
            q_name = msg_dest.getCompleteName();
            AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
            "q_name: " + q_name);


            // Same rounding as on the JDBC path, but kept as a long. For example, 2500 ms gives 2,
            // and 0 or -1 gives -1.
            if (ttl != 0 && ttl != -1)  ttl_secs = ttl/1000;
            else ttl_secs =  -1;

            db_conn = jms_sess.getDBConnection();
            map = db_conn.getTypeMap();

            if(!(message instanceof AQjmsAdtMessage))
            {
                header_ext = ((AQjmsMessage)message).getMessageHeaderExt();

                if (header_ext.getReplyto() == null)
                {
                    // A dummy reply-to agent is set when none is given
                    dummy_agt = new AQjmsAgent(" ", null, 0);
                    header_ext.setReplyto(dummy_agt);
                }
                // Set the JMSXUserID from the connection user
                userid = jms_conn.getUserName();
                header_ext.setUserid(userid);
                if(isSharded == false) /* If Sharded, do not add any prop */
                {
                    prop_list = AQjmsMessage.convertHashtableToPropertyList(((AQjmsMessage)message).getPropertiesHashtable());

                    header_ext.setProperties(prop_list);
                }
            }
            
            msg_delay = ((AQjmsMessage)message).getDelay();
            exceptionQ = ((AQjmsMessage)message).getExceptionQueue();
            signature = ((AQjmsMessage)message).getSignature();

            gen_pload = "SYS.AQ$_JMS_MESSAGE".equalsIgnoreCase(adt_type);

            AQjmsOracleDebug.trace(5,
            "AQjmsProducer.enqueue","JMS delivery mode: " + deliveryMode);
            int aqDeliveryMode = deliveryModeFromJMSToAQ(deliveryMode);
            
            int visib = immediate_visibility ? 1 : 2;

            AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
            "AQ delivery mode: " + aqDeliveryMode);
            if(isSharded == false)
            {
                // Commit-visible sends on non-sharded queues are forced to persistent mode 1.
                // Sharded queues keep the requested mode.
                if (visib != 1)
                {
                    // Non-buffered enqueues are always persistent
                    aqDeliveryMode  = 1;
                }
                 ((AQjmsMessage)message).validateUserProperties();
            }

            AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
            "visibility: " + visib);

            // Enqueue through OCI when an OCI AQ context is available
            if (usingOCI)
            {
                long[] hdls = jms_sess.getOCIHandles();
                
                int m_type = getTypeCodeOfJMSMessage(message);

                AQjmsOracleDebug.println("Context: "+jms_sess.oci_aq_cntxt);
                
                if(msg_dest.isSharded())
                {
                    String userProperties = ((AQjmsMessage)message).getUserProperties();
                    String jmsHeaders  = ((AQjmsMessage)message).getJmsHeaders(deliveryMode);
                    byte[] bytesPayload  = ((AQjmsMessage)message).getBytesCont();
                    ocienq2(q_name, message, m_type, gen_pload, prio, visib, aqDeliveryMode, ttl_secs, recipient_list, hdls, jms_sess.oci_aq_cntxt, transfxm, jmsHeaders, userProperties, bytesPayload);

                    ((AQjmsMessage)message).setWriteLobLater(false);
                }
                else
                    ocienq(q_name, message, m_type, gen_pload, prio, visib, aqDeliveryMode, ttl_secs, recipient_list, hdls, jms_sess.oci_aq_cntxt, transfxm);

                enqueueState = "MESSAGE_INSERTED";

                // The native call stores the message id on the message, so it is read back from
                // there.
                msg_id = ((AQjmsMessage)message).getJMSMessageIDAsBytes();
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "message id: " + message.getJMSMessageID());

            } else
            {
                // The PL/SQL statement returns SYS.AQ$_AGENT objects, so the type map must map
                // them to AQOracleAgent.
                try { map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent")); }
                catch (ClassNotFoundException ce)
                {
                    AQjmsError.throwEx(
                        "Unable to put the oracle.AQ.AQOracleAgent class into sql map",
                        ce);    
                }
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                       "message type: " + message.getClass().getName());
                // The statement kind decides which parameter positions getIndex returns. ADT
                // messages use different statements with and without a recipient list.
                int enquStmtType = SQLSTMT_ADT;
                if (message instanceof AQjmsAdtMessage)
                {

                    co_payload = ((AQjmsAdtMessage)message).getAdtPayload();

                    if (co_payload == null)
                        // AQjmsAdtMessage with null payload not supported.
                        AQjmsError.throwEx(104);

                    AQjmsOracleDebug.trace(5,
                    "AQjmsProducer.enqueue","co_payload: "+ co_payload.getClass().getName());
                    if (recipient_list != null && recipient_list.length > 0)
                    {
                        AQjmsOracleDebug.trace(5,
                        "AQjmsProducer.enqueue","recipient list specified");
                        enq_stmt = jms_sess.getAdtStmt();
                        enquStmtType = SQLSTMT_ADT_WITH_RCPLIST;
                    }
                    else
                    {
                        AQjmsOracleDebug.trace(5,
                        "AQjmsProducer.enqueue","recipient list not specified");
                        enq_stmt = jms_sess.getAdtNoRecplStmt();
                        enquStmtType = SQLSTMT_ADT_WITHOUT_RCPLIST;
                    }
                }
                else if (message instanceof AQjmsMessage) // Generic JMS 
                {
                    enq_stmt = jms_sess.getEnqueueStmt(message);
                    enquStmtType = SQLSTMT_JMS;
                }
                else 
                    AQjmsError.throwEx(129);

                // Every bind goes through getIndex, because parameter positions depend on the
                // database version and the statement kind.
                enq_stmt.setString(getIndex(enquStmtType, "queue_name"),q_name);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                       "set queue_name: " + q_name);

                sender = ((AQjmsMessage)message).getSenderID();

                if (sender != null)
                {
                    enq_stmt.setString(getIndex(enquStmtType, "sender_name"), sender.getName());
                    enq_stmt.setString(getIndex(enquStmtType, "sender_addr"), sender.getAddress());
                    enq_stmt.setInt(getIndex(enquStmtType, "sender_protocol"), sender.getProtocol());

                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set sender_name: " + sender.getName() + 
                    "\nset sender_addr: " + sender.getAddress() +
                    "\nset sender_protocol: " + sender.getProtocol() );
                }
                else
                {
                     // Without a sender, the name and address are bound as null and the protocol
                     // as 0.
                     enq_stmt.setString(getIndex(enquStmtType, "sender_name"), null);
                     enq_stmt.setString(getIndex(enquStmtType, "sender_addr"), null);
                     enq_stmt.setInt(getIndex(enquStmtType, "sender_protocol"), 0);
                     AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                     "set sender_name: " + null + 
                     "\nset sender_addr: " + null +
                     "\nset sender_protocol: " + null );
                }

                enq_stmt.setNull(getIndex(enquStmtType, "original_msgid"), java.sql.Types.BINARY);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set original_msgid: " + null);
                enq_stmt.setString(getIndex(enquStmtType, "correlation"), message.getJMSCorrelationID());
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set correlation: " + message.getJMSCorrelationID());
                enq_stmt.setObject(getIndex(enquStmtType, "visibility"), visib, java.sql.Types.INTEGER);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set visibility: " + visib);
                enq_stmt.setObject(getIndex(enquStmtType, "priority"), prio, java.sql.Types.INTEGER);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set priority: " + prio);

                    enq_stmt.setObject(getIndex(enquStmtType, "delay"), msg_delay, java.sql.Types.INTEGER);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                           "set delay: " + msg_delay);
                    enq_stmt.setLong(getIndex(enquStmtType, "expiration"),ttl_secs);
                    AQjmsOracleDebug.trace(5,
                                           "AQjmsProducer.enqueue","set expiration: " +
                                           ttl_secs);

                if (seq_deviation != null)
                {
                    // Only deviation codes 2 and 3 are accepted on this path. Any other value
                    // raises error 154.
                    if (seq_deviation.intValue() != 2 &&
                            seq_deviation.intValue() != 3)
                        AQjmsError.throwEx(154);
                    else
                    {
                        enq_stmt.setObject(getIndex(enquStmtType, "sequence_deviation"), seq_deviation, java.sql.Types.INTEGER);
                        if (relative_msg_id != null )
                            enq_stmt.setObject(getIndex(enquStmtType, "relative_msgid"), relative_msg_id, java.sql.Types.BINARY);
                        else
                            enq_stmt.setNull(getIndex(enquStmtType, "relative_msgid"),java.sql.Types.BINARY);

                        AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                        "set seq_deviation: " + seq_deviation+ "\n" + "set relative_msgid: " + relative_msg_id);          
                    }
                }
                else
                {
                    // Without a deviation, the relative message id is bound as null even if the
                    // caller gave one.
                    enq_stmt.setNull(getIndex(enquStmtType, "sequence_deviation"),java.sql.Types.NUMERIC);
                    enq_stmt.setNull(getIndex(enquStmtType, "relative_msgid"),java.sql.Types.BINARY);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set seq_deviation: " + null+ "\n" + "set relative_msgid: " + null);          
                }

                enq_stmt.setString(getIndex(enquStmtType, "exception_queue"),exceptionQ);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set exception_queue: " + exceptionQ);

                enq_stmt.setObject(getIndex(enquStmtType, "payload_type"), 1, java.sql.Types.INTEGER);
                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "set payload_type: 1");

                enq_stmt.registerOutParameter(getIndex(enquStmtType, "msgid"), java.sql.Types.BINARY);

                AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                "register out parameter msgid.");

                // getIndex returns -1 when the statement for this database version has no such
                // parameter, and the bind is skipped.
                if ((index = getIndex(enquStmtType, "recipients")) != -1)
                {
                    if (recipient_list != null && recipient_list.length > 0)
                    {
                        recp_array = createRecpArrayfromAgentList(recipient_list);
            
                        enq_stmt.setObject(index, recp_array,
                                           java.sql.Types.ARRAY);
                    }
                    else
                        enq_stmt.setNull(index, java.sql.Types.ARRAY,"SYS.AQ$_RECIPIENTS");

                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                           "set recipients: " + recipient_list);
                }
                if ((index = getIndex(enquStmtType, "object_user_data")) != -1)
                {
                    if (co_payload instanceof CustomDatum)
                        enq_stmt.setCustomDatum(index, (CustomDatum) co_payload);
                    else if (co_payload instanceof ORAData)
                        enq_stmt.setORAData(index, (ORAData) co_payload);
                    else
                        AQjmsError.throwEx(129);

                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                           "set object_user_data: " + co_payload);

                }
                if ((index = getIndex(enquStmtType, "jms_message")) != -1)
                {

                    enq_stmt.setORAData(index, ((AQjmsMessage)message).getMessageCont(jms_sess, use_templobs, false));

                    // The container decides whether the LOB must be written after the insert. That
                    // decision is passed to the statement as create_new_lob.
                    writeLobLater = ((AQjmsMessage)message).getWriteLobLater();

                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set jms_message: " + message);
                }
                if ((index = getIndex(enquStmtType, "signature")) != -1)
                {
                    if (signature != null)
                        enq_stmt.setORAData(index, signature);
                    else
                        enq_stmt.setNull(index, java.sql.Types.STRUCT,"SYS.AQ$_SIG_PROP");

                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                           "set signature: " + signature);
                }

                if ((index = getIndex(enquStmtType, "transformation")) != -1)
                {
                    enq_stmt.setString(index,transfxm);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set transformation: " + transfxm);
                }

                if ((index = getIndex(enquStmtType, "gen_payload")) != -1)
                {
                    if(gen_pload)
                        enq_stmt.setInt(index,1);
                    else
                        enq_stmt.setInt(index,0);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set gen_payload: " + gen_pload);
                }

                if((index = getIndex(enquStmtType, "create_new_lob")) != -1)
                {
                    // 1 asks the statement to create an empty LOB, which writeLob then fills in
                    // after the insert.
                    int create_empty_lob = (writeLobLater)?1:0;
                    enq_stmt.setObject(index, create_empty_lob, java.sql.Types.INTEGER);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                                       "set create_new_lob: " + create_empty_lob);
                }

                if ((index = getIndex(enquStmtType, "delivery_mode")) != -1)
                {
                    enq_stmt.setInt(index, aqDeliveryMode);
                    AQjmsOracleDebug.trace(5,"AQjmsProducer.enqueue",
                    "set AQ delivery_mode: " + aqDeliveryMode);
                }

                long starttime = System.currentTimeMillis();
                enq_stmt.execute();
                long endtime = System.currentTimeMillis();

                enqueueState = "MESSAGE_INSERTED";

                AQjmsOracleDebug.trace(1,
                "AQjmsProducer.enqueue","execute Query " + 
                (endtime - starttime) + " msecs");

                // The statement returns the message id. writeLob needs that id before the message
                // is complete.
                msg_id =  enq_stmt.getBytes(getIndex(enquStmtType, "msgid"));
               ((AQjmsMessage)message).setJMSMessageID(msg_id);
            }

            // This runs for both the OCI path and the statement path. The message id must already
            // be set at this point.
            if (((AQjmsMessage)message).getWriteLobLater())
            {
                ((AQjmsMessage)message).writeLob(jms_sess, msg_dest.getCompleteTableName(), msg_id, is_anydata_dest);
            }

            enqueueState = "LOB_WRITTEN";

            // The id is read back from the message because the OCI path did not set msg_id from
            // the statement.
            msg_id = ((AQjmsMessage)message).getJMSMessageIDAsBytes();

            message.setJMSDestination(msg_dest);

            message.setJMSDeliveryMode(deliveryMode);

            if (ttl != 0 && ttl != -1)  
            {
                // Expiry is rebuilt from whole seconds, so it can be up to 999 ms earlier than the
                // ttl asked for. For example, a ttl of 2500 ms adds 2000 ms.
                expire = curr_date.getTime() + (ttl_secs*1000);
                message.setJMSExpiration(expire);
            }
            else 
                message.setJMSExpiration(0L);    

            message.setJMSPriority(prio);


            ((AQjmsMessage)message).setDelay(msg_delay);
            ((AQjmsMessage)message).setExceptionQueue(exceptionQ);

            if (orig_msg != message)
            {
                copyAQjmsMessageSendHeaders(message,orig_msg);
            }

            enqueueState = "SEND_COMPLETED";

            // Commit unless the session is in a transaction
            if (!jms_sess.isInTransactionRechecked())
                jms_sess.forceCommit();

        }
        catch( java.sql.SQLException ex)
        {
            // The cached statement is destroyed after a SQL error, so a later send prepares a
            // fresh one.
            try
            {
                if (enq_stmt != null)
                    jms_sess.destroyStmt(enq_stmt);
            }
            catch(Exception ex2)
            {
                AQjmsOracleDebug.traceEx(5,
                       "AQjmsProducer.enqueue-ex2",ex2);
            }

            AQjmsOracleDebug.traceEx(3,
                   "AQjmsProducer.enqueue-ex",ex);
            
            // Error 24033 is swallowed here too. In that case the message keeps no id and nothing
            // is committed.
            if ( ex.getErrorCode() != 24033 )
                throw new AQjmsException(ex);
            return;
        }
        catch ( JMSException jmse)
        {
            AQjmsOracleDebug.traceEx(3,
                   "AQjmsProducer.enqueue-ex",jmse);

            throw jmse;
        }
        catch ( Exception e)
        {
            AQjmsOracleDebug.traceEx(3,
                   "AQjmsProducer.enqueue-ex",e);
            // Any other non-JMS failure, including a native enqueue error, is wrapped as error
            // 122.
            AQjmsError.throwEx(122, e);
        }
        finally
        {
            if (enqueueState.equals("MESSAGE_INSERTED")) {
                try {
                    if (!jms_sess.isInTransactionRechecked())
                    {
                        jms_sess.forceRollback();
                    }
                    else
                    {
                        // A false result leaves the session marked inconsistent, because the
                        // half-written message may still be in the queue.
                        if (!purgeEmptyMessage(msg_dest.getCompleteName(), msg_id))
                            jms_sess.setConsistency(false);
                    }
                } 
                catch(Throwable th)
                {
                }
            }
            try
            {
                ((AQjmsMessage)message).messageSendCallback(false);
            } 
            catch (AQjmsTempLobTruncateException te)
            {
                // cached temp lob has been truncated
                // clear the cache in the session;
                if (te.isBlob())
                    jms_sess.cachedTempBlob = null;
                else
                    jms_sess.cachedTempClob = null;

            }
            catch(Throwable th)
            {
            }

            try {
                unlock("enqueue");
            }
            catch(Throwable th)
            {
            }

            AQjmsOracleDebug.trace(4,"AQjmsProducer.enqueue","exit");
        }
    }

    /**
     * try to purge the message from the queue
     * used in the case of exception during sending a message
     * in transacted mode
     */
    private boolean purgeEmptyMessage(String queueName, byte[] msgId)
    {
        // Runs a purge of one message by id. It returns false instead of throwing, so it can be
        // called from a finally block. The CallableStatement is not closed here.
        boolean success = true;
        AQjmsOracleDebug.trace(3,
           "AQjmsProducer.purgeEmptyMessage", "enter");
        try
        {
            Connection db_conn =  jms_sess.getDBConnection();

            String purgeStmtString = 
            "begin " +
            "dbms_aqjms.aq$_purge_message("+
            "queue_name => ?, "+
            "msgid => ?); " +
            "end; ";

            AQjmsOracleDebug.trace(3,
                      "AQjmsProducer.purgeEmptyMessage", 
                      "the purge statement:\n"+purgeStmtString);

            CallableStatement stmt = db_conn.prepareCall(purgeStmtString);
            stmt.setString(1, queueName);

            stmt.setBytes(2,msgId);

            stmt.execute();
            AQjmsOracleDebug.trace(3,
                      "AQjmsProducer.purgeEmptyMessage", 
                      "purging the empty message is successful");
        }
        catch (Exception e)
        {
            AQjmsOracleDebug.traceEx(1,
                "AQjmsProducer.purgeEmptyMessage encountered exception", e);
            success = false;
        }
        AQjmsOracleDebug.trace(3,
           "AQjmsProducer.purgeEmptyMessage", "exit: success="+success);
        return success;
    }

    /**
     * PERSISTENT maps to AQ_PERSISTENT; every other value, even an unvalidated one, to AQ_IN_MEMORY.
     */
    private int deliveryModeFromJMSToAQ(int jmsMode)
    {
        if (jmsMode == DeliveryMode.PERSISTENT)
            return AQjmsConstants.AQ_PERSISTENT;
        else
            return AQjmsConstants.AQ_IN_MEMORY;
    }

    private int getIndex(int enquStmtType,String paraName) throws JMSException
    {
        // Parameter positions come from a table keyed by database version. -1 means the parameter
        // is absent.
        int index = AQjmsInterOp.getEnqueueStmtIndex(jms_sess.getDBVersion(), 
                                                     enquStmtType,paraName);
        if(index != -1)
            AQjmsOracleDebug.trace(5,"AQjmsProducer.getIndex",
                                             "parameter: "+paraName+", index: "+index);
        return index;
    }

    /**
     * Gets the topic associated with this topic publisher.
     * @return the topic associated with this topic publisher.
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized Topic getTopic() throws JMSException
    {
        checkClosed("getTopic");
        // Only topic publishers have a topic. Generic producers bound to a topic also
        // get error 107.
        if (type == AQjmsConstants.TOPIC)
        {
            return (Topic) prod_dest;
        }
        else
            AQjmsError.throwEx(107, "QueueReceiver");

        return null; // not reached.
    }

    /**
     * Publish a message to the topic using the default delivery mode , and TTL
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Message message) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-1","entry");
        checkClosed("publish");
        // The no-destination publish overloads require kind TOPIC. A generic producer bound to a
        // topic must use send instead.
        if (type != AQjmsConstants.TOPIC)
            AQjmsError.throwEx(107, "QueueSender");

        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("publish is called without a valid Topic");

        publish(prod_dest, message,del_mode,m_priority,m_timetolive,null,null,false,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-1","exit");   
    }

    /**
     * Publish a message to the topic using every other parameter that was not set.
     * @param message The message
     * @param delivery_mode The delivery mode (DeliveryMode.PERSISTENT or DeliverMode.NON_PERSISTENT)
     * @param prio The priority
     * @param ttl The time to live ( 0 is infinite )
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Message message, int delivery_mode, int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-2","entry");
        checkClosed("publish(msg,mode,prio,ttl)");
        if (type != AQjmsConstants.TOPIC)
            AQjmsError.throwEx(107, "QueueSender");
        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("publish is called without a valid Topic");
        publish(prod_dest,message,delivery_mode,prio,ttl,null,null,false,null);
        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-2","exit");       
    }


    /**
     * Publish a message to a specific topic using the default delivery mode, and TTL
     * @param destination The topic
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Topic destination,Message message) throws JMSException
    {
        // No checkClosed here. The closed check happens in the internal publish.
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-3","entry");
        publish(destination,message,del_mode,m_priority,m_timetolive,null,null,false,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-3","exit");
    }

    /**
     * Publish a message to a specific topic using every other parameter that was not set.
     * @param destination The topic
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Topic destination,Message message, int delivery_mode, int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-4","entry");
        publish(destination,message,delivery_mode,prio,ttl,null,null,false,null);
        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-4","exit");
    }
    
    
    /**
     * Publish a message to a specific topic using every other parameter that was not set and to be visible to all before commit
     * @param destination The topic
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */ 
    public synchronized void bufferPublish(Topic destination,Message message, int prio, long ttl) throws JMSException
    {
        if(((AQjmsDestination)destination).isSharded())
        {
            AQjmsError.throwEx(244,"bufferPublish");
        }
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferPublish","entry");
        // Buffered publish is always immediately visible and non-persistent.
        publish(destination,message,DeliveryMode.NON_PERSISTENT,prio,ttl,null,null,true,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferPublish","exit");
    }


    synchronized void publish(Topic destination,Message message, int delivery_mode, int prio, long ttl,Integer seq_deviation, byte[] relative_msg_id, boolean immediate_visibility,AQjmsAgent[] recipient_list) throws JMSException
    {
        AQjmsDestination dest_topic = null;
        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-5","entry");

        checkClosed("publish(t,msg,mode,prio,ttl,seq..)");

        if (message == null)
            AQjmsError.throwEx(133);

        /*
         * Initalize the topic to use.
         */
        if (destination == null)
        {
            // A null topic falls back to the producer's destination, and without a topic name
            // error 166 is raised.
            if (prod_dest == null || prod_dest.getTopicName() == null)
                AQjmsError.throwInvalidDestEx(166);
            else
                dest_topic = prod_dest;
        }
        else
        {
            // Unlike the queue path, a topic name is not checked when a destination is given.
            if (destination instanceof AQjmsDestination)
            {
                AQjmsOracleDebug.trace(5,"AQjmsProducer.publish",
                "topic: " + ((AQjmsDestination)destination).getCompleteName());
                dest_topic = (AQjmsDestination)destination;
            }
            else 
                AQjmsError.throwInvalidDestEx(166);
        }

        if (AQjmsConstants.useJdbcAQ() && 
                jms_sess.getDriver().equalsIgnoreCase("thin") &&
                !isXMLType(message))
        {
            // Recipient lists are passed to all three enqueue paths, but seq_deviation and
            // relative_msg_id do not reach the sharded path.
            if(dest_topic.isSharded())
            {
                jdbcEnqueueSh(dest_topic, message, delivery_mode,prio, ttl,immediate_visibility, recipient_list);
            }
            else
            {
                jdbcEnqueue(dest_topic,message,delivery_mode,prio, ttl,seq_deviation,relative_msg_id, immediate_visibility,recipient_list);
            }
        }
        else
            enqueue(dest_topic,message,delivery_mode,prio, ttl,seq_deviation,relative_msg_id, immediate_visibility,recipient_list);

        AQjmsOracleDebug.trace(4,
                 "AQjmsProducer.publish-5", "exit");
    }

    /**
     * Publish a message to the topic using the default delivery mode , and TTL
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Message message,AQjmsAgent[] recipient_list) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-6","entry");
        checkClosed("publish(msg,rcplist)");
        
        if (type != AQjmsConstants.TOPIC)
            AQjmsError.throwEx(107, "QueueSender");
        
        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("publish is called without a valid Topic");

        
        publish(prod_dest, message,del_mode,m_priority,m_timetolive,null,null,false,recipient_list);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-6","exit");   
    }

    /**
     * Publish a message to a specific topic using a specific list of recipients, which are agents.
     * Subscribers whose subscription matches an agent name, and whose protocol matches
     * that of the agent, will only receive the message.
     * @param destination The topic
     * @param message The message
     * @param recipient_list list of agents that will get the message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Topic destination,Message message,AQjmsAgent[] recipient_list) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-7","entry");
        publish(destination,message,del_mode,m_priority,m_timetolive,null,null,false,recipient_list);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-7","exit");
    } 


    /**
     * Publish a message to the topic using a specific list of recipients.
     * @param message The message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Message message,AQjmsAgent[] recipient_list, 
                                     int delivery_mode, int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-8","entry");
        // No checkClosed here, but the internal publish still checks.
        if (type != AQjmsConstants.TOPIC)
            AQjmsError.throwEx(107, "QueueSender");
        
        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("publish is called without a valid Topic");

        
        publish(prod_dest, message,delivery_mode,prio,ttl,null,null,false,recipient_list);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-8","exit");   
    }

    /**
     * Publish a message to a specific topic using a specific list of recipients, which are agents.
     * Subscribers whose subscription matches an agent name, and whose protocol matches
     * that of the agent, will only receive the message.
     * @param destination The topic
     * @param message The message
     * @param recipient_list list of agents that will get the message
     * @throws JMSException on internal error or should the session be closed.
     */
    public synchronized void publish(Topic destination,Message message,AQjmsAgent[] recipient_list, 
                                     int delivery_mode, int prio, long ttl) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-9","entry");
        
        publish(destination,message,delivery_mode,prio,ttl,null,null,false,recipient_list);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.publish-9","exit");
    } 



    /* 
     * helper function : create recp list on the fly
     */
    private ARRAY createRecpArrayfromAgentList(AQjmsAgent[] recp_list) 
    throws JMSException
    {
        Connection db_conn  = null;
        ArrayDescriptor desc = null;
        Object[] obj_array = null;
        ARRAY recp_array = null;
        int num_recps = 0;
        AQOracleAgent ora_agt = null;
        AQjmsAgent agt = null;
        int i = 0, j = 0;

        AQjmsOracleDebug.trace(5,
                 "AQjmsProducer.createRecpArrayfromAgentList", "entry");

        // An empty recipient list is rejected with error 145. The enqueue path only builds the
        // list when it has at least one entry.
        if (recp_list == null || recp_list.length == 0)
            AQjmsError.throwEx(145);

        num_recps = recp_list.length;
        obj_array = new Object[num_recps];

        try {
            for (i = 0; i < num_recps; i++)
            {
                agt = recp_list[i];
                if (agt == null)
                {
                    // j keeps the 1-based position of the null entry, and no other shown line
                    // reads it.
                    j = i + 1;
                    AQjmsError.throwEx(201);
                }
                ora_agt = new AQOracleAgent(agt.getName() , agt.getAddress(), agt.getProtocol());

                AQjmsOracleDebug.trace(5,"AQjmsProducer",
                                       "recp["+i+"]: " + agt.getName() + "::" + agt.getAddress() + 
                    "::" + agt.getProtocol());

                obj_array[i] = ora_agt;
               }
        } catch (SQLException sqlex)
        {
            throw new AQjmsException(sqlex);
        }

        /* Get the connection */
        try 
        {
            db_conn =  jms_sess.getDBConnection();
        } catch (Exception ex)
        {
            AQjmsError.throwEx(112, ex);
        }

        try 
        {
            // The database type SYS.AQ$_RECIPIENTS must exist, or the SQLException is wrapped as
            // an AQjmsException.
            desc =ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn);
            recp_array = new ARRAY(desc, db_conn, obj_array);

        }  catch (SQLException sqlex)
        {
            AQjmsOracleDebug.traceEx(3, 
                    "AQjmsProducer.createRecpArrayfromAgentList", sqlex);
            throw new AQjmsException(sqlex);
        }

        AQjmsOracleDebug.trace(5,
               "AQjmsProducer.createRecpArrayfromAgentList", "exit");
        return (recp_array);
    }


    /**
     * Close a producer. Closing a closed producer has no effect.
     * @exception JMSException on internal error.
     */
    @Override
    public void close() throws JMSException
    {
        // The base close does the shared shutdown and calls localClose. That method is not
        // synchronized, so it does not take the producer monitor itself.
        super.close();
    }

    /**
     * Local close-processsing.
     * @exception JMSException on internal error.
     */
    @Override
    protected synchronized void localClose()
    throws JMSException
    {
        AQjmsOracleDebug.trace(4,
          "AQjmsProducer.localClose", "ENTRY");

        // Dropping the session is what marks the producer closed. Any later use of jms_sess fails.
        jms_sess = null;

        AQjmsOracleDebug.trace(4,
        "AQjmsProducer.localClose", "EXIT");
    }

    /**
     * Check to see if the producer has been closed.
     * @return True, if the producer has been closed.
     */
    boolean isProducerClosed()
    {
        // Closed means the session reference is null. This is set only by localClose.
        if ( jms_sess == null )
        {
            AQjmsOracleDebug.trace(5,
              "AQjmsProducer.isProducerClosed", "Producer closed");
            return true;
        }
        return false;
    }

    /** to check that the type of the message is compliant with the type of the Queue.
     */
    void checkMessageType(String adt_type, Message message, boolean usingOCI)
    throws JMSException
    {
        AQjmsOracleDebug.trace(5,"AQjmsProducer.checkMessageType",
        "adt type: " + adt_type);
        AQjmsOracleDebug.trace(5,"AQjmsProducer.checkMessageType",
        "message_class: " + message.getClass().getName());

        // The generic payload type accepts any JMS body type, but only through OCI or when the
        // session supports generic messages.
        boolean gen_pload = adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE");
        boolean use_gen_pload = gen_pload && (usingOCI || jms_sess.hasGenMsgSupport());

        // Each JMS body type fits its own AQ type, ANYDATA, or the generic type when that is
        // allowed.
        if (message instanceof AQjmsTextMessage)
        {
            if (!adt_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") &&
                    !adt_type.equalsIgnoreCase("SYS.ANYDATA") &&
                    !use_gen_pload)
                AQjmsError.throwEx(108,"TextMessage",adt_type);
        }
        else if (message instanceof AQjmsBytesMessage)
        {
            if (!adt_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") &&
                !adt_type.equalsIgnoreCase("SYS.ANYDATA") &&
                !use_gen_pload)
                AQjmsError.throwEx(108,
                                          "BytesMessage", adt_type);
            
        }
        else if (message instanceof AQjmsStreamMessage)
        {
            if (!adt_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE") &&
                !adt_type.equalsIgnoreCase("SYS.ANYDATA") &&
                !use_gen_pload)
                AQjmsError.throwEx(108,
                    "StreamMessage", adt_type);
        }
        else if (message instanceof AQjmsMapMessage)
        {
            if (!adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") &&
                !adt_type.equalsIgnoreCase("SYS.ANYDATA") &&
                !use_gen_pload)
                AQjmsError.throwEx(108,"MapMessage",adt_type);
        }
        else if (message instanceof AQjmsObjectMessage)
        {
            if (!adt_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") &&
                !adt_type.equalsIgnoreCase("SYS.ANYDATA") &&
                !use_gen_pload)
                AQjmsError.throwEx(108,"ObjectMessage",adt_type);
        }
        else if (message instanceof AQjmsAdtMessage)
        {
            // ADT messages may go to any queue except the JMS payload types. The check only
            // rejects and never approves a specific ADT.
            if (adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE")
                    ||adt_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE")
                    ||adt_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE")
                    ||adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE")
                    ||adt_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE")
                    ||adt_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
                AQjmsError.throwEx(108,"AdtMessage",adt_type);
        }
        else // any other message class is not compliant
        {

            // Messages that are not AQ messages, or of an unknown subclass, are rejected with the
            // message's class name in the error.
            AQjmsError.throwEx(108,message.getClass().getName(),adt_type);
        }
    }
    
    private static Message convertHeaderMessage(Message msg,String adt_type)throws JMSException {
      // Only header-only AQ messages are converted. Every other message is returned as the same
      // object.
      if(msg instanceof AQjmsMessage && ((AQjmsMessage)msg).isHeaderOnly()) {   
        if( adt_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
            return (Message) new AQjmsTextMessage((AQjmsMessage)msg);
        else if( adt_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE")
            || adt_type.equalsIgnoreCase("SYS.ANYDATA")
            || adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
            return (Message) new AQjmsBytesMessage((AQjmsMessage)msg);
        else if( adt_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
            return (Message) new AQjmsStreamMessage((AQjmsMessage)msg);
        else if( adt_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
            return (Message) new AQjmsMapMessage((AQjmsMessage)msg);
        else if( adt_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
            return (Message) new AQjmsObjectMessage((AQjmsMessage)msg);
       }
      // Header-only messages for other ADT types are returned unchanged, and checkMessageType
      // decides whether they fit.
      return msg;
    }

    static private Message convertForeignMessage(AQjmsSession s,
            Message msg) 
    throws JMSException
            {
        // AQ messages and null are returned as the same object. Only foreign messages are copied.
        if (msg == null || msg instanceof AQjmsMessage) return msg;

        Message ret = null;
        Message o=null;

        // create new o message with the same contents
        if (msg instanceof BytesMessage)
            o = s.createBytesMessage();
        else if (msg instanceof MapMessage)
            o = s.createMapMessage();
        else if (msg instanceof ObjectMessage)
            o = s.createObjectMessage();
        else if (msg instanceof StreamMessage)
            o = s.createStreamMessage();
        else if (msg instanceof TextMessage)
            o = s.createTextMessage();
        else // base msg
            o = s.createMessage();

        // Only the client-set headers are copied here. The send-time headers are copied back the
        // other way after the enqueue.
        copyForeignClientHeaders(msg,o);

        //copy all properties (optional headers) set by user
        Enumeration pe = msg.getPropertyNames();
        while(pe != null && pe.hasMoreElements())
        {
            String k =(String) pe.nextElement();

            if (k != null)
            {
                Object myprop = msg.getObjectProperty(k);

                if (myprop != null)
                {
                    // system properties are copied only when settable
                    if (!AQjmsMessage.isSystemProperty(k))
                        o.setObjectProperty(k,myprop);
                    else if (AQjmsMessage.isSettableSystemProperty(k))
                        o.setObjectProperty(k,myprop);
                }
            }
        }

        // Now copy the body
        if (msg instanceof BytesMessage)
        {
            ((BytesMessage)msg).reset();

            int len          = 0;
            // The bytes are copied in 1024-byte chunks until readBytes returns -1.
            byte[] buf = new byte[1024];

            while ((len = ((BytesMessage)msg).readBytes(buf)) != -1)
            {
                ((BytesMessage)o).writeBytes(buf,0,len);
            }
        }
        else if (msg instanceof MapMessage)
        {
            Enumeration e = ((MapMessage)msg).getMapNames();

            while (e != null && e.hasMoreElements())
            {
                String k = (String)e.nextElement();

                ((MapMessage)o).setObject(k,((MapMessage)msg).getObject(k));
            }
        }
        else if (msg instanceof ObjectMessage)
        {
            Serializable body = null;
            body = ((ObjectMessage)msg).getObject();
            if (body != null)
                ((ObjectMessage)o).setObject(body);
        }
        else if (msg instanceof StreamMessage)
        {
            ((StreamMessage)msg).reset();

            Object item = null;
            try {
                // The copy stops at a null element or at MessageEOFException. Any element after a
                // null is not copied.
                while ((item = ((StreamMessage)msg).readObject()) != null)
                {
                    ((StreamMessage)o).writeObject(item);
                }
            } catch (MessageEOFException ex)
            {
                // end of stream reached
            }
        }
        else if (msg instanceof TextMessage)
        {
            String body = ((TextMessage)msg).getText();

            if (body != null)
                ((TextMessage)o).setText(body);
        }

        return o;
            }

    //no changes should be done on aqMessage but just headers copies for foreignMessage
    static private void copyAQjmsMessageSendHeaders(Message aqJmsSourceMessage,Message foreignDestinationMessage) 
    throws JMSException
            {

        //sent headers
        try {
            // A foreign message may refuse an AQ destination. That one header is skipped, and the
            // rest are still copied.
            foreignDestinationMessage.setJMSDestination(
                    aqJmsSourceMessage.getJMSDestination());
        } catch (JMSException e)
        {
            AQjmsOracleDebug.traceEx(5,
                  "Foreign message does not accept an AQ destination"+
                  " as the JMSDestination header -> ignored", e);
        }

        foreignDestinationMessage.setJMSDeliveryMode(
                aqJmsSourceMessage.getJMSDeliveryMode());
        foreignDestinationMessage.setJMSExpiration(
                aqJmsSourceMessage.getJMSExpiration());
        foreignDestinationMessage.setJMSPriority(
                aqJmsSourceMessage.getJMSPriority());
        foreignDestinationMessage.setJMSMessageID(
                aqJmsSourceMessage.getJMSMessageID());
        foreignDestinationMessage.setJMSTimestamp(
                aqJmsSourceMessage.getJMSTimestamp());


    }


    static private void copyForeignClientHeaders(
            Message foreignSourceMessage,Message aqDestinationMessage) 
    throws JMSException
            {
        aqDestinationMessage.setJMSCorrelationID(
                foreignSourceMessage.getJMSCorrelationID());
        try
        {
            Destination replyDestination =  foreignSourceMessage.getJMSReplyTo();
            // Only AQ destinations and agents are kept as reply-to. Any other reply-to is skipped
            // and traced.
            if (replyDestination instanceof AQjmsDestination
                || replyDestination instanceof AQjmsAgent)
            {
                aqDestinationMessage.setJMSReplyTo(replyDestination);
            }
            else
            {
                if (replyDestination != null)
                {
                    AQjmsOracleDebug.trace(5,
                      "AQjmsProducer.copyForeignClientHeaders","Skip copying foreign JMSReplyTo header " +
                      replyDestination );
                }
            }
        } catch(JMSException e)
        {
            AQjmsOracleDebug.traceEx(5,
                  "Error copying foreign JMSReplyTo header -> ignored", e);
        }
        aqDestinationMessage.setJMSType(
                foreignSourceMessage.getJMSType());
            }


    /*................. JMS MessageProducer Interface ....................*/

    /**
     * gets the destination associated with this producer.
     * @return the desination associated with this producer
     * @throws JMSException on internal error.
     */
    public Destination getDestination() throws JMSException { 
        checkClosed("getDestination");
        return prod_dest;
    }

    /**
     * Send a message to a destination. In fact this can be any destination.
     * This does not work on a producer that was assigned a destination at creation time.
     * @param destination The destination.
     * @param msg The message to send to the destination.
     * @exception JMSException on internal error or should the session be closed.
     */
    public void send(Destination destination,Message msg)
    throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-3","entry");
        checkClosed("send(dest,msg)");
        // A non-AQ or null destination is rejected with error 127.
        if (!(destination instanceof AQjmsDestination))
            AQjmsError.throwInvalidDestEx(127);

        // This overload is only for producers created without a destination. The overload with
        // explicit parameters below does not check this.
        if (prod_dest != null) 
            throw new java.lang.UnsupportedOperationException("MessageProducer was assigned a destination at creation time");

        if (((AQjmsDestination)destination).isQueue())
            send((Queue)destination,msg,del_mode,m_priority,m_timetolive,null,null,false);
        else
            publish((Topic)destination,msg,del_mode,m_priority,m_timetolive,null,null,false,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-3","exit");
    }

    /**
     * Send a message to a destination using set parameters.
     * @param destination The destination.     
     * @param msg The message to send to the destination
     * @param deliveryMode The delivery mode for this send call.
     * @param prio The priority for this send call.
     * @param timeToLive The time to live for this send call.
     * @exception JMSException on internal error or should the session be closed.     
     */
    public void send(Destination destination,Message msg,int deliveryMode,int prio, long timeToLive)
    throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-4","entry");
        checkClosed("send(dest,msg,mode,prio,ttl)");
        if (!(destination instanceof AQjmsDestination))
            AQjmsError.throwInvalidDestEx(127);

        if (((AQjmsDestination)destination).isQueue())
            send((Queue)destination,msg,deliveryMode,prio,timeToLive,null,null,false);
        else
            publish((Topic)destination,msg,deliveryMode,prio,timeToLive,null,null,false,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-4","exit");
    }

      
    /**
     * Send a message to a queue visible to all without beeing commited prior to message send.
     * @param queue The destination.     
     * @param message The message to send to the queue
     * @param prio The priority for this send call.
     * @param ttl The time to live for this send call.
     * @exception JMSException on internal error or should the session be closed.     
     */
    public synchronized void bufferSend(Destination queue, Message message,int prio, long ttl) throws JMSException
    {
        // The cast comes before the instanceof check, so a foreign destination fails with
        // ClassCastException rather than error 127.
        if(((AQjmsDestination)queue).isSharded())
        {
            AQjmsError.throwEx(244,"bufferSend");
        }
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferSend","entry");
        checkClosed("bufferSend(dest,msg,prio,ttl)");
        if (!(queue instanceof AQjmsDestination))
            AQjmsError.throwInvalidDestEx(127);
        // Unlike bufferSend(Queue,...), this overload also accepts topics and publishes to them.
        if (((AQjmsDestination)queue).isQueue())
            send((Queue)queue,message,DeliveryMode.NON_PERSISTENT,prio,ttl,null,null,true);
        else
            publish((Topic)queue,message,DeliveryMode.NON_PERSISTENT,prio,ttl,null,null,true,null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bufferSend","exit");
    }
    
    

    /**
     * Send a message to a destination using every other parameter that was not set.
     * @param destination The destination.     
     * @param msg The message to send to the destination
     * @param deliveryMode The delivery mode for this send call.
     * @param prio The priority for this send call.
     * @param timeToLive The time to live for this send call.
     * @param seq_deviation deviation to what it should be with respect to relative msg
     * @param relative_msg_id to what msgid deviation should be applied
     * @param immediate_visibility if the message must be visible by all without commit (immediate)
     * @exception JMSException on internal error or should the session be closed.     
     */
    synchronized void send(Destination destination,Message msg,int deliveryMode,int prio, long timeToLive,Integer seq_deviation, 
                             byte[] relative_msg_id, boolean immediate_visibility)
                    throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-5","entry");
        checkClosed("send(dest,msg,mode,prio,ttl, seq_deviation, relative_msg_id, visib)");
        if (!(destination instanceof AQjmsDestination))
            AQjmsError.throwInvalidDestEx(127);
        if (((AQjmsDestination)destination).isQueue())
            send((Queue)destination,msg,deliveryMode,prio,timeToLive,seq_deviation, relative_msg_id,immediate_visibility);
        else
            publish((Topic)destination,msg,deliveryMode,prio,timeToLive,seq_deviation, relative_msg_id, immediate_visibility, null);
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-5","exit");
    }

    /**
     * Send an array of messages to the default destination of this message producer.
     * @param messages messages : The messages to send to the queues/topic.
     * @exception  javax.jms.JMSException
     */
    public void bulkSend ( Message[] messages ) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-1","entry");

        checkClosed("bulkSend");
        // Bulk send from a topic publisher is rejected. A generic producer bound to a topic is
        // routed to bulkPublish.
        if (type != AQjmsConstants.QUEUE && type != AQjmsConstants.UNIFIED)
            AQjmsError.throwEx(107, "TopicPublisher");

        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("bulkSend is called without a valid Destination");

        if (prod_dest.isQueue())
            this.bulkSend(prod_dest, messages, null, null, null, null, null);
        else
            this.bulkPublish(prod_dest, messages, null, null, null, null, null, (AQjmsAgent[][])null);

        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-1","exit");

    }
    
    /**
     * Send an array of messages to the default destination of this message producer.
     * The length of deliveryModes, priorities, timesToLive arrays if not null must be same as messages array .
     * @param messages messages : The messages to send to the queues/topic.
     * @param deliveryModes deliveryModes : Array containing delivery mode for corresponding message.
     * @param priorities priorities : Array containing priority for the corresponding message.
     * @param timesToLive timesToLive : Array containing time to live for corresponding messages.
     * @exception  javax.jms.JMSException
     */
    public void bulkSend ( Message[] messages, int[] deliveryModes, int[] priorities, long[] timesToLive ) throws JMSException
    {
        
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-2","entry");

        checkClosed("bulkSend(msg,mode,prio,ttl)");
        if (type != AQjmsConstants.QUEUE 
                && type != AQjmsConstants.UNIFIED)
            AQjmsError.throwEx(107, "TopicPublisher");

        if (prod_dest == null)
            throw new java.lang.UnsupportedOperationException("bulkSend is called without a valid Destination");

        if (prod_dest.isQueue())
            this.bulkSend(prod_dest, messages, deliveryModes, priorities, timesToLive, null, null);
        else
            this.bulkPublish(prod_dest, messages, deliveryModes, priorities, timesToLive, null, null, (AQjmsAgent[][])null);

        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-2","exit");
    }
  
    /**
     * Send an array of messages to the given Destination.
     * @param destination destination : Destination to which messages needs to be send.
     * @param messages messages : The messages to send to the queue
     * @throws JMSException
     */
    public void bulkSend ( Destination destination, Message[] messages ) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-3","entry");
        checkClosed("bulkSend(dest,msg)");
        if (!(destination instanceof AQjmsDestination))
        {
            AQjmsError.throwInvalidDestEx(127);
        }
    
        if (((AQjmsDestination)destination).isQueue())
        {
            this.bulkSend((Queue)destination, messages, null, null, null, null, null);
        }
        else
        {
            this.bulkPublish((Topic)destination, messages, null, null, null, null, null, (AQjmsAgent[][])null);
        }
        AQjmsOracleDebug.trace(4,"AQjmsProducer.send-3","exit");
    }
   
     /**
     * Send an array of messages to the given Destination.
     * The length of deliveryModes, priorities, timesToLive arrays if not null must be same as messages array .
     * @param destination destination : Destination to which messages needs to be send.
     * @param messages messages : The messages to send to the queues.
     * @param deliveryModes deliveryModes : Array containing delivery mode for corresponding message.
     * @param priorities priorities : Array containing priority for the corresponding message.
     * @param timesToLive timesToLive : Array containing time to live for corresponding messages.
     * @exception  javax.jms.JMSException
     */
    public void bulkSend ( Destination destination, Message[] messages, int[] deliveryModes, int[] priorities, long[] timesToLive ) throws JMSException
    {
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-4","entry");

        checkClosed("bulkSend(dest,msg,mode,prio,ttl)");
        if (!(destination instanceof AQjmsDestination))
        {
            AQjmsError.throwInvalidDestEx(127);
        }
     
        if (((AQjmsDestination)destination).isQueue())
        {
            this.bulkSend((Queue)destination, messages, deliveryModes, priorities, timesToLive, null, null);
        }
        else
        {
            this.bulkPublish((Topic)destination, messages, deliveryModes, priorities, timesToLive, null, null, (AQjmsAgent[][])null);
        }
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkSend-4","exit");
    }
    
    /**
     * Send an array of messages to the given queue.
     * The length of deliveryModes, priorities, timesToLive arrays if not null must be same as messages array .
     * @param queue destination : Queue to send the messages to.
     * @param messages messages : The messages to send to the queues.
     * @param deliveryModes deliveryModes : Array containing delivery mode for corresponding message.
     * @param priorities priorities : Array containing priority for the corresponding message.
     * @param timesToLive timesToLive : Array containing time to live for corresponding messages.
     * @param seq_deviation seq_deviation
     * @param relative_msg_id relative_msg_id
     * @throws JMSException
     */
    synchronized void bulkSend(Queue queue, Message[] messages, int[] deliveryModes, int[] priorities, long[] timesToLive, Integer seq_deviation, byte[] relative_msg_id) throws JMSException {
        AQjmsDestination dest_queue = null;

        AQjmsOracleDebug.trace(4,
                "AQjmsProducer.send-main", "entry");

        if (messages == null)
        {
          AQjmsError.throwEx(133);
        }

        // Every element is checked for null before any enqueue, so one null entry sends nothing.
        for (int i = 0; i < messages.length; i++)
        {
          if (messages[i] == null)
            AQjmsError.throwEx(133);
        }

        /*
         * Initalize the queue to use.
         */
        if (queue == null)
        {
            if (prod_dest == null || prod_dest.getQueueName() == null)
                AQjmsError.throwInvalidDestEx(143);
            else
            {
                AQjmsOracleDebug.trace(5, "AQjmsProducer.send",
                        "prod_dest: " + prod_dest.getCompleteName());
                dest_queue = prod_dest;
            }
        } else {
            if (queue.getQueueName() == null)
                AQjmsError.throwInvalidDestEx(143);
            else if (queue instanceof AQjmsDestination) {
                AQjmsOracleDebug.trace(5, "AQjmsProducer.send",
                        "queue: " + ((AQjmsDestination) queue).getCompleteName());
                dest_queue = (AQjmsDestination) queue;
            } else
                AQjmsError.throwInvalidDestEx(125);
        }

        AQjmsOracleDebug.trace(5, "AQjmsProducer.send",
                "dest_queue: " + dest_queue.getCompleteName());

        // Bulk enqueue always goes through the PL/SQL array statement, whatever the driver is.
        bulkEnqueue(dest_queue, messages, deliveryModes, priorities, timesToLive, seq_deviation, relative_msg_id, (AQjmsAgent[][])null);

        AQjmsOracleDebug.trace(4,
                "AQjmsProducer.send-main", "exit");
    }

    /**
     * get the header with properties
     */
     private AQjmsMessageHeaderExt getHeaderWithProperties(Message message, 
                                                           AQjmsConnection jms_conn)
     throws JMSException
     { 
         AQjmsMessageHeaderExt header_ext = null;
         AQjmsPropertyList prop_list = null;
         AQjmsAgent dummy_agt = null;
         String userid = null;
         try {
             // ADT messages have no JMS header, so null is returned for them, and the callers skip
             // setHeader.
             if (!(message instanceof AQjmsAdtMessage))
             {
                 header_ext = ((AQjmsMessage)message).getMessageHeaderExt();
        
                 if (header_ext.getReplyto() == null)
                 {
                     // A dummy reply-to agent is set when none is given
                     dummy_agt = new AQjmsAgent(" ", null, 0);
                     header_ext.setReplyto(dummy_agt);
                 }
                 // Set the JMSXUserID from the connection user
                 userid = jms_conn.getUserName();
                 header_ext.setUserid(userid);
                 prop_list = AQjmsMessage.convertHashtableToPropertyList(((AQjmsMessage)message).getPropertiesHashtable());
                 header_ext.setProperties(prop_list);
             }
            return header_ext;
         }
         catch(SQLException sqlex)
         {
             // SQL errors from property conversion are wrapped as AQjmsException.
             throw new AQjmsException(sqlex);
         }
     }

    // helper internal function to enq an array
    private ARRAY convertToORADATAArray(Message[] messages, AQjmsDestination msg_dest, 
                                        AQjmsConnection jms_conn, 
                                        Connection db_conn) 
    throws JMSException, SQLException
    {
        ArrayDescriptor arraydesc = null;
        ARRAY msg_array = null;
        AQjmsGenMessage_C[] gen_array = null;
        AQjmsTextMessage_C[] text_array = null;
        AQjmsBytesMessage_C[] bytes_array = null;
        AQjmsStreamMessage_C[] stream_array = null;
        AQjmsMapMessage_C[] map_array = null;
        AQjmsObjectMessage_C[] object_array = null;

        String dest_type = null;
        AQjmsMessageHeaderExt header_ext = null;

        dest_type = getAdtType(msg_dest);

        // The array is typed by the destination payload. Messages of another body type leave a
        // null slot, after checkMessageType has already passed them under the generic or ANYDATA
        // rule.
        if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE"))
        {
            gen_array = new AQjmsGenMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
            {

                if (messages[i] instanceof AQjmsTextMessage)
                    gen_array[i] = ((AQjmsTextMessage)messages[i]).getGenMessageCont(jms_sess, true, true);
                else if (messages[i] instanceof AQjmsBytesMessage)
                    gen_array[i] =  ((AQjmsBytesMessage)messages[i]).getGenMessageCont(jms_sess, true, true);
                else if (messages[i] instanceof AQjmsStreamMessage)
                    gen_array[i] = ((AQjmsStreamMessage)messages[i]).getGenMessageCont(jms_sess, true, true);
                else if (messages[i] instanceof AQjmsMapMessage)
                    gen_array[i] = ((AQjmsMapMessage)messages[i]).getGenMessageCont(jms_sess, true, true);
                else if (messages[i] instanceof AQjmsObjectMessage)
                    gen_array[i] =  ((AQjmsObjectMessage)messages[i]).getGenMessageCont(jms_sess, true, true);

                header_ext = getHeaderWithProperties(messages[i], jms_conn);
                if (header_ext != null)
                     gen_array[i].setHeader(header_ext);
            }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, gen_array);

        }else if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE"))
        {

            text_array = new AQjmsTextMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
                if (messages[i] instanceof AQjmsTextMessage)
                {
                    text_array[i] = (AQjmsTextMessage_C) ((AQjmsTextMessage)messages[i]).getMessageCont(jms_sess, true,true);
                    header_ext = getHeaderWithProperties(messages[i], jms_conn);

                    if (header_ext != null)
                     text_array[i].setHeader(header_ext);
                }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_TEXT_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, text_array);
        } else if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE"))
        {
            bytes_array = new AQjmsBytesMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
                if (messages[i] instanceof AQjmsBytesMessage)
                {
                    bytes_array[i] = (AQjmsBytesMessage_C) ((AQjmsBytesMessage) messages[i]).getMessageCont(jms_sess,true,true);
                    header_ext = getHeaderWithProperties(messages[i], jms_conn);
                    if (header_ext != null)
                     bytes_array[i].setHeader(header_ext);
                }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_BYTES_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, bytes_array);
        } else if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
        {
            stream_array = new AQjmsStreamMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
                if (messages[i] instanceof AQjmsStreamMessage)
                {
                    stream_array[i] = (AQjmsStreamMessage_C) ((AQjmsStreamMessage)messages[i]).getMessageCont(jms_sess,true,true);
                    header_ext = getHeaderWithProperties(messages[i], jms_conn);
                    if (header_ext != null)
                     stream_array[i].setHeader(header_ext);
                }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_STREAM_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, stream_array);
        } else if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE"))
        {
            map_array = new AQjmsMapMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
                if (messages[i] instanceof AQjmsMapMessage)
                {
                    map_array[i] = (AQjmsMapMessage_C) ((AQjmsMapMessage)messages[i]).getMessageCont(jms_sess,true,true);
                    header_ext = getHeaderWithProperties(messages[i], jms_conn);
                    if (header_ext != null)
                     map_array[i].setHeader(header_ext);
                }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_MAP_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, map_array);
        }

        else if (dest_type.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE"))
        {
            object_array = new AQjmsObjectMessage_C[messages.length];

            for (int i=0; i < messages.length; i++)
                if (messages[i] instanceof AQjmsObjectMessage)
                {
                    object_array[i] =  (AQjmsObjectMessage_C) ((AQjmsObjectMessage)messages[i]).getMessageCont(jms_sess,true,true);
                    header_ext = getHeaderWithProperties(messages[i], jms_conn);
                    if (header_ext != null)
                     object_array[i].setHeader(header_ext);
                }

            arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_OBJECT_MESSAGES", db_conn);
            msg_array = new ARRAY(arraydesc, db_conn, object_array);
        }
        else
        {
            // Payload types with no array form, such as ANYDATA or ADT queues, are rejected with
            // error 127.
            AQjmsError.throwEx(127);
        }
        return msg_array;
    }

    // helper function to enq an array
    private ARRAY convertToMessagePropertyArray(Message[] messages,
            int[] priorities, 
            long[] timesToLive,
            AQjmsAgent[][] recipient_list_array, Connection db_conn)
    throws SQLException, JMSException
    {
        ArrayDescriptor arraydesc = null;
        AQjmsMessageProperty[] msgprops = null;
        ARRAY msgprops_array = null;
        AQjmsRecipients recipients = null;
        Integer priority = null;
        Integer expiration = null;
        Integer delay = null;

        msgprops = new AQjmsMessageProperty[messages.length];

        for (int i=0; i < messages.length; i++)
        {   
            msgprops[i] = new AQjmsMessageProperty();
            // Priorities are mapped as on the single-message path. Compliant sessions convert
            // JMS-body priorities.
            if (((AQjmsMessage)messages[i]).isJMSBody() && jms_sess.getCompliant())
            {
                priority = Integer.valueOf(AQjmsMessage.toJMSPriority(priorities[i]));
                msgprops[i].setPriority(priority);
            }
            else
            {
                priority = Integer.valueOf(priorities[i]);
                msgprops[i].setPriority(priority);
            }

            // The ttl is cut to whole seconds, with 0 and -1 giving -1. For example, 1500 ms
            // becomes 1.
            if (timesToLive[i] != 0 && timesToLive[i] != -1)
            {
                expiration = Integer.valueOf((int)(timesToLive[i] / 1000L));
                msgprops[i].setExpiration(expiration);

            } else 
            {
                expiration = Integer.valueOf(-1);
                msgprops[i].setExpiration(expiration);
            }

            delay = Integer.valueOf(((AQjmsMessage)messages[i]).getDelay());
            msgprops[i].setDelay(delay);

            msgprops[i].setExceptionQueue(((AQjmsMessage)messages[i]).getExceptionQueue());
            msgprops[i].setSignature(((AQjmsMessage)messages[i]).getSignature());

            // set recipient list if available
            if (recipient_list_array != null && recipient_list_array[i] != null &&
                recipient_list_array[i].length > 0)
            {
                recipients = new AQjmsRecipients(recipient_list_array[i]);
                msgprops[i].setRecipientList(recipients);
            }

            msgprops[i].setSenderId(((AQjmsMessage)messages[i]).getSenderID());
            msgprops[i].setCorrelation(((AQjmsMessage)messages[i]).getJMSCorrelationID());
        }

        arraydesc = ArrayDescriptor.createDescriptor("SYS.AQ$_JMS_MESSAGE_PROPERTIES", db_conn);
        msgprops_array = new ARRAY(arraydesc, db_conn, msgprops);

        return msgprops_array;
    }

    // Bulk Publish is Non-JDBC AQ.
    synchronized void bulkPublish(Topic topic,Message[] messages, 
                      int[] deliveryModes,int[] priorities, long[] timesToLive, 
                      Integer seq_deviation, byte[] relative_msg_id,
                      AQjmsAgent[][] recipient_list_array) 
    throws JMSException
    {
        AQjmsDestination dest_topic = null;
        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkPublish-5", "entry");

        checkClosed("bulkPublish(t,msg,mode,prio,ttl,seq..)");

        if (messages == null)
            AQjmsError.throwEx(133);

        if (topic == null)
        {
            if (prod_dest == null || prod_dest.getTopicName() == null)
                AQjmsError.throwInvalidDestEx(166);
            else
                dest_topic = prod_dest;
        } 
        else if (topic instanceof AQjmsDestination)
        {
            AQjmsOracleDebug.trace(5,
                               "AQjmsProducer.publish",
                               "topic: " + ((AQjmsDestination)topic).getCompleteName());

            dest_topic = (AQjmsDestination)topic;
        }              
        else 
            AQjmsError.throwInvalidDestEx(166);

        // Bulk publish has no delivery-mode check. deliveryModes only affects the property and
        // header set on each message.
        bulkEnqueue(dest_topic, messages, deliveryModes, priorities, timesToLive, seq_deviation, relative_msg_id, recipient_list_array);
        AQjmsOracleDebug.trace(4,
                          "AQjmsProducer.publish-5", "exit");
    }

    // helper function: non-jdbc thin enq for arrays of all kinds.
    synchronized void bulkEnqueue(AQjmsDestination msg_dest, Message[] messages,
            int[] deliveryModes, int[] priorities, long[] timesToLive, 
            Integer seq_deviation, byte[] relative_msg_id,
            AQjmsAgent[][] recipient_list) throws JMSException
            {
        Connection db_conn = null;
        AQjmsConnection jms_conn = null;

        String q_name = "";
        OracleCallableStatement enq_stmt = null;

        Map map = null;

        boolean gen_pload = false;
        boolean is_anydata_dest = false;

        Message[] orig_msgs = null;
        ARRAY messages_array = null;
        ARRAY msgprops_array = null;
        ARRAY msgids_array = null;

        byte[][] msgids = null;
        AQjmsArrayErrors errors_c = null;
        AQjmsArrayErrorInfo[] errors = null;

        AQjmsException jms_ex = null;

        String adt_type = null;

        AQjmsOracleDebug.trace(4,"AQjmsProducer.bulkEnqueue","entry");

        // Sharded destinations are refused before the null check on msg_dest, so a null
        // destination fails here with a NullPointerException.
        if(msg_dest.isSharded())
        {
            // array operations can be used only with non-sharded queues
            AQjmsError.throwEx(102);
        }        

        try
        {
            if (msg_dest == null)
                AQjmsError.throwEx(127);

            Date curr_date = new Date();
            if (!lock ("bulkEnqueue", -1L))
            {
                // Some other operation (close producer) may already 
                // be in progress 
                AQjmsError.throwEx(122);
            }


            jms_conn = jms_sess.getJmsConnection();

            adt_type = getAdtType(msg_dest);
            is_anydata_dest = adt_type.equalsIgnoreCase("SYS.ANYDATA");
            // OCI is never used for bulk, so the statement path below always runs.
            boolean usingOCI = false;

            /* Take the destination in symbolic form */
            q_name = msg_dest.getCompleteName();
            AQjmsOracleDebug.trace(5,"AQjmsProducer.bulkEnqueue",
                               "q_name: " + q_name);
                               
            try {
                db_conn = jms_sess.getDBConnection();
                map = db_conn.getTypeMap();
            } 
            catch (Exception ex)
            {
                AQjmsError.throwEx(112,ex);
            }

            gen_pload = "SYS.AQ$_JMS_MESSAGE".equalsIgnoreCase(adt_type);

            if (messages == null)
                AQjmsError.throwEx(133);

            // if un-specified, initialize
            if (deliveryModes == null)
            {
                // Missing arrays are filled with the producer defaults, one entry for each
                // message.
                deliveryModes = new int[messages.length];
                for(int i=0; i<messages.length; i++)
                    deliveryModes[i] = del_mode;
            }

            if (priorities == null)
            {
                priorities = new int[messages.length];
                for(int i=0; i<messages.length; i++)
                    priorities[i] = m_priority;
            }

            if (timesToLive == null)
            {
                timesToLive = new long[messages.length];
                for(int i=0; i<messages.length; i++)
                    timesToLive[i] = m_timetolive;
            }

            orig_msgs = new Message[messages.length];// keep reference for later

            for (int i=0; i < messages.length; i++)
            {
                if (messages[i] == null)
                    AQjmsError.throwEx(133);
                orig_msgs[i] = messages[i];
                // Each message is replaced by its AQ form in the caller's own array. orig_msgs
                // keeps the objects the caller passed.
                messages[i] = convertForeignMessage(jms_sess, messages[i]);
                messages[i] = convertHeaderMessage(messages[i], adt_type);

                // Checks if Message type is compatible with the destination queue type.
                checkMessageType(adt_type, messages[i], usingOCI);

            }

            for (int i=0; i < messages.length; i++)
            {
                if(((AQjmsMessage)messages[i]).isHeaderOnly())
                ((AQjmsMessage)messages[i]).setStringProperty2("JMS_OracleHeaderOnly","yes");
                if(!(messages[i] instanceof AQjmsAdtMessage))
                ((AQjmsMessage)messages[i]).setStringProperty2("JMS_OracleDeliveryMode",""+deliveryModes[i]);
                messages[i].setJMSTimestamp(curr_date.getTime());

                if (msg_dest.isTopic() && !(messages[i] instanceof AQjmsAdtMessage))
                {
                    ((AQjmsMessage)messages[i]).setStringProperty2("JMS_OracleConnectionID",connection_id);
                }
                ((AQjmsMessage)messages[i]).validateUserProperties();
            }

            // The containers and properties are built after the per-message properties above are
            // set, so those properties reach the database with the messages.
            messages_array = convertToORADATAArray(messages, msg_dest,
                                                   jms_conn, db_conn);
            msgprops_array = convertToMessagePropertyArray(messages, priorities, 
                                                           timesToLive, 
                                                           recipient_list, db_conn);

            if (!usingOCI)
            {
                // The array statement returns and takes these SQL object types. Each one must be
                // mapped to its Java class first.
                map.put("SYS.AQ$_AGENT", 
                        Class.forName("oracle.AQ.AQOracleAgent")); 
                map.put("SYS.AQ$_SIG_PROP",
                        Class.forName("oracle.jms.AQjmsSignature"));
                map.put("SYS.AQ$_RECIPIENTS",
                        Class.forName("oracle.jms.AQjmsRecipients"));
                map.put("SYS.AQ$_MESSAGE_PROPERTY",
                        Class.forName("oracle.jms.AQjmsMessageProperty"));
                map.put("SYS.AQ$_JMS_ARRAY_ERROR_INFO",
                        Class.forName("oracle.jms.AQjmsArrayErrorInfo"));

                // Parameter positions are fixed. They are 1 queue, 2 messages, 3 count, 4
                // properties, 5 mode, 6 relative id, 7 deviation, 8 transformation, 9 ids out, 10
                // errors out and 11 count out.
                enq_stmt = jms_sess.getArrayEnqueueStmt(adt_type);
                // Set parameters
                enq_stmt.setString(1, q_name);
                enq_stmt.setObject(2, messages_array, java.sql.Types.ARRAY);
                enq_stmt.setObject(3, messages.length, java.sql.Types.INTEGER);
                enq_stmt.setObject(4, msgprops_array, java.sql.Types.ARRAY);
                // The array enqueue always passes 2 at position 5, whatever the deliveryModes are.
                enq_stmt.setObject(5, 2, java.sql.Types.INTEGER); 

                if (seq_deviation != null)
                {
                    // Only deviation codes 2 and 3 are accepted, as on the single enqueue path.
                    if (seq_deviation.intValue() != 2 &&
                        seq_deviation.intValue() != 3)
                    {
                        AQjmsError.throwEx(154);
                    }
                    else
                    {
                        enq_stmt.setObject(7, seq_deviation, java.sql.Types.INTEGER);

                        AQjmsOracleDebug.trace(5,"AQjmsProducer.bulkEnqueue",
                                               "seq_dev: " + seq_deviation);

                        if (relative_msg_id != null )
                            enq_stmt.setObject(6, relative_msg_id, java.sql.Types.BINARY);
                        else
                            enq_stmt.setNull(6,java.sql.Types.BINARY);
                    }
                }
                else
                {
                    enq_stmt.setNull(7,java.sql.Types.INTEGER);
                    enq_stmt.setNull(6,java.sql.Types.BINARY);
                }

                enq_stmt.setString(8, transfxm);
                enq_stmt.registerOutParameter(9, java.sql.Types.ARRAY, "SYS.AQ$_JMS_ARRAY_MSGIDS");
                enq_stmt.registerOutParameter(10, java.sql.Types.ARRAY, "SYS.AQ$_JMS_ARRAY_ERRORS");
                enq_stmt.registerOutParameter(11, java.sql.Types.INTEGER);

                enq_stmt.execute();


                msgids_array = enq_stmt.getARRAY(9);


                // A null error array means every message was enqueued.
                errors_c = (AQjmsArrayErrors) enq_stmt.getORAData(10, AQjmsArrayErrors.getORADataFactory());

                if(errors_c != null)
                 errors = errors_c.getArray();

                msgids = (byte[][]) msgids_array.getArray();

                // Ids are set in order. The first message with an error entry stops the loop with
                // error 207, so later messages get no headers, but earlier ones keep theirs.
                for (int i=0; i < messages.length; i++)
                {
                    if (errors == null)
                        ((AQjmsMessage)messages[i]).setJMSMessageID(msgids[i]);
                    else if (errors[i] == null)
                        ((AQjmsMessage)messages[i]).setJMSMessageID(msgids[i]);
                    else {
                        if (jms_ex == null)
                            jms_ex= new AQjmsException("Array enqueue error at position "+
                                                       (errors[i].getErrorPosition())+ " with message "+
                                                       errors[i].getErrorMsg(),
                                                       207 );
                        else
                            jms_ex= new AQjmsException("Array enqueue error at position "+
                                                       (errors[i].getErrorPosition())+ " with message "+
                                                       errors[i].getErrorMsg(),
                                                       207, jms_ex);

                    }

                    if (errors != null && jms_ex != null)
                        throw jms_ex;

                    messages[i].setJMSDestination( msg_dest);
                    messages[i].setJMSDeliveryMode( deliveryModes[i]);

                    // Here the expiry uses the full millisecond ttl, unlike the whole seconds sent
                    // to the database. For example, a ttl of 2500 ms adds 2500 ms.
                    if (timesToLive[i] != 0 && timesToLive[i] != -1)
                        messages[i].setJMSExpiration(curr_date.getTime() + timesToLive[i]);
                    else
                        messages[i].setJMSExpiration(0L);

                    messages[i].setJMSPriority(priorities[i]);

                    if (orig_msgs[i] != messages[i])
                    {
                        copyAQjmsMessageSendHeaders(messages[i],orig_msgs[i]);
                    }
                }
                // Commit unless the session is in a transaction
                if (!jms_sess.isInTransactionRechecked())
                    jms_sess.forceCommit();
            }
        }
        catch ( JMSException jmsExp )
        {
            AQjmsOracleDebug.traceEx(3, "AQjmsProducer.bulkEnqueue",jmsExp);
            throw jmsExp;
        }
        catch( java.sql.SQLException ex)
        {
            try
            {
                if (enq_stmt != null)
                    jms_sess.destroyStmt(enq_stmt);
            }
            catch(Exception ex2)
            {
                AQjmsOracleDebug.traceEx(5,
                       "AQjmsProducer.enqueue-ex2",ex2);
            }

            AQjmsOracleDebug.traceEx(3,
                   "AQjmsProducer.enqueue-ex3",ex);

            // Error 24033 is swallowed, and the method returns with no ids and no commit.
            if ( ex.getErrorCode() != 24033 )
                throw new AQjmsException(ex);
        }
        catch (  ClassNotFoundException ex2 )
        {
            // A missing mapped class is reported as error 146, and any other non-JMS failure as
            // error 204.
            AQjmsError.throwEx(146, ex2);
        }
        catch ( Exception ex3 )
        {
            AQjmsError.throwEx(204, ex3);
        }
        finally
        {
            try
            {
                // Callbacks run with the bulk flag on, for every message in the array, even when
                // the enqueue failed.
                for (int i=0; i < messages.length; i++)
                {
                    ((AQjmsMessage)messages[i]).messageSendCallback(true);
                }
            } 
            catch(Throwable ex)
            {
            }

            try{
              unlock("bulkEnqueue");
            }
            catch(Throwable ex)
            {
            }
        }

        AQjmsOracleDebug.trace(4,
        "AQjmsProducer.bulkEnqueue", "exit");
    }
    
    /**
     * The codes are passed to the native enqueue. Subclasses are checked first.
     */
    private int getTypeCodeOfJMSMessage(Message message) throws JMSException
    {
        int mType = 0;
        if (message instanceof AQjmsTextMessage ) 
        {
            mType = AQjmsConstants.JMS_TEXT_MESSAGE;
        }
        else if (message instanceof AQjmsBytesMessage) 
        {
            mType = AQjmsConstants.JMS_BYTES_MESSAGE;
        }
                                
        else if (message instanceof AQjmsStreamMessage) 
        {
            mType = AQjmsConstants.JMS_STREAM_MESSAGE;
        }
        
        else if (message instanceof AQjmsMapMessage) 
        {
            mType = AQjmsConstants.JMS_MAP_MESSAGE;
        }
        else if (message instanceof AQjmsObjectMessage) 
        {
            mType = AQjmsConstants.JMS_OBJECT_MESSAGE;
        }    
        else if (message instanceof AQjmsMessage) 
        {
            mType = AQjmsConstants.JMS_MESSAGE;
        }
        else
        {
            AQjmsError.throwEx(122, "wrong msg type");
        }
        return mType;
    }

  /**
   * Same order as getTypeCodeOfJMSMessage, but giving the enum for the sharded JDBC path.
   */
  private JMSMessageProperties.JMSMessageType getTypeEnumOfJMSMessage(Message message) throws JMSException
  {
        if (message instanceof AQjmsTextMessage ) 
        {
            return JMSMessageProperties.JMSMessageType.TEXT_MESSAGE;
        }
        else if (message instanceof AQjmsBytesMessage) 
        {
            return JMSMessageProperties.JMSMessageType.BYTES_MESSAGE;
        }
                                
        else if (message instanceof AQjmsStreamMessage) 
        {
            return JMSMessageProperties.JMSMessageType.STREAM_MESSAGE;
        }
        
        else if (message instanceof AQjmsMapMessage) 
        {
            return JMSMessageProperties.JMSMessageType.MAP_MESSAGE;
        }
        else if (message instanceof AQjmsObjectMessage) 
        {
            return JMSMessageProperties.JMSMessageType.OBJECT_MESSAGE;
        }    
        else if (message instanceof AQjmsMessage) 
        {
            return JMSMessageProperties.JMSMessageType.MESSAGE;
        }
        else
        {
            AQjmsError.throwEx(122, "wrong msg type");
        }
        // Not reached, because throwEx always throws.
        return JMSMessageProperties.JMSMessageType.MESSAGE;
    }
}
