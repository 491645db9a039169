package oracle.jms;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSession;
import javax.jms.Topic;
import javax.jms.TopicSession;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleAdmin;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQOracleQueueTable;
import oracle.AQ.AQOracleSession;
import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;

/**
 * The AQjmsSession class is an Oracle implementation of the JMS Session
 * interface. In addition to the standard methods of the JMS Session interface,
 * oracle.jms.AQjmsSession provides several extended Java methods that are
 * similar to the Oracle AQ methods listed in oracle.AQ.
 */
public class AQjmsSession extends AQjmsObject implements QueueSession,
    TopicSession {

    // Interval between checks for closing.
    int cl_check_interval = AQjmsConstants.getCloseCheckInterval();

    // Reference to connection to which this session belongs.
    AQjmsConnection jms_conn;

    // Database connection used by this session.
    Connection          db_conn      = null;

    // Object to synchronize on when manipulating db connection.
    private final Object m_consync = new Object();

    // Thread that was used to close this session.
    private Thread closingThread  = null;

    /**
     * Throws unless the session is open, or unless the caller is the thread that is closing it.
     */
    private void checkSessionStarted() throws JMSException {
        // The thread held in closingThread is exempt, so the close sequence can still call session
        // methods after isSessionClosed starts reporting true. Every other thread gets error 131.
        if (isSessionClosed() && Thread.currentThread() != closingThread)
            AQjmsError.throwIllegalStateEx(131, null);
    }

    /**
     * Get the connection to which this session belongs.
     * 
     * @return The connection which this session belongs to.
     */
    public AQjmsConnection getJmsConnection() throws JMSException {
        return jms_conn;
    }

    /**
     * Creates a queue table with the autonomous flag set to false.
     */
    public AQQueueTable createQueueTable(String owner, String name,
        AQQueueTableProperty properties) throws JMSException {
        // Delegates with autonomous set to false.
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
        // This local shadows the field of the same name, which is neither read nor set here;
        // isSessionClosed looks only at the field.
        Connection db_conn = null;

        db_conn = getDBConnection();

        // get AQSession - don't care about what AQSession creates table
        try {
            sess = new AQOracleSession(db_conn);
            // The AQ session created here is not closed; the returned table can still reach it
            // through getAQSession.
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
            sess = new AQOracleSession(db_conn);
            // As in createQueueTable, the session stays open behind the returned table; getQueue
            // and getTopic close it through getAQSession.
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
        // Delegates with autonomous set to false; both overloads hold this object's monitor.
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

        db_conn = getDBConnection();

        // check whether properties are specified
        if (destinationProperty == null)
            AQjmsError.throwEx(121);

        // Properties are checked before the table here but after it in createTopic. So when both
        // are null, createQueue raises 121 and createTopic raises 187.
        if (queueTable == null)
            AQjmsError.throwEx(187);

        // check queue table parameter
        try {
            // The cast requires the Oracle queue table class; any other AQQueueTable fails with a
            // ClassCastException, which is not turned into a JMSException.
            if (((AQOracleQueueTable) queueTable).isMulticonsumerEnabled())
                AQjmsError.throwEx(144);
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.createQueue", aq_ex);
            throw new AQjmsException(aq_ex);
        }

        // get AQSession -- don't care what AQSession create queue is in
        try {
            sess = new AQOracleSession(db_conn);
            aq_queue = (AQOracleQueue) sess.createQueue(queueTable, queueName,
                destinationProperty, autonomous);
            curr_dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));

            // Security comes from the table's isSecure() here, not from the queue as in getQueue.
            // Kind 10 is used for queues and 20 in createTopic.
            jms_queue = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), 10, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), curr_dest_property, aq_queue
                    .getQueueTableName(), queueTable.isSecure());
        } catch (AQException aq_ex) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsSession.createQueue", aq_ex);
            throw new AQjmsException(aq_ex);
         } finally {
            // close the unused Oracle sessions
            try {
                // Close failures are swallowed so they neither replace the AQjmsException being
                // thrown nor lose a destination already built from values read before the close.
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
        // Not synchronized itself, but the overload it calls is.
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

        db_conn = getDBConnection();

        if (queueTable == null)
            AQjmsError.throwEx(187);
        
        if (destinationProperty == null)
            AQjmsError.throwEx(121);

        // exception queues and single-consumer queue tables cannot hold topics
        try {
            // Both rejections happen before an AQ session is opened, so these paths have nothing
            // to close.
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
                .getName(), 20, aq_queue.getPayloadType(),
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
            // The destination is built before the table check, so a queue rejected with error 130
            // is dropped once finally has closed its sessions.
            jms_queue = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), 10, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), dest_property, aq_queue
                    .getQueueTableName(), aq_queue.isSecure());

            // getQueueTable is synchronized on this object as well, so this call re-enters the
            // monitor already held. It opens its own AQOracleSession, which is why the finally
            // block also closes q_table.getAQSession().
            q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());

            // From a multi-consumer table only queue type 1 is accepted; any queue in a
            // single-consumer table passes.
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
            try {
                if (q_table != null)
                    q_table.getAQSession().close();
            } catch (Throwable a_ex) {}
        }
        AQjmsOracleDebug.trace(3,
            "AQjmsSession.getQueue EXIT", "");
        return jms_queue;
    }

    /**
     * Maps an AQ queue the caller already holds to a JMS destination. It is not synchronized, and
     * aq_queue is not closed here; it stays with the caller.
     */
    public Destination getJmsDestination(AQOracleQueue aq_queue)
        throws JMSException {
        Destination jms_dest = null;
        AQjmsDestinationProperty dest_property = null;
        Connection db_conn       = null;
        String ptype             = null;
        db_conn = getDBConnection();

        try {
            // only queues with a JMS payload type map to a JMS destination
            ptype = aq_queue.getObjectPayloadType();
            // Matching ignores case. Any payload type other than these six yields null rather than
            // an error.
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
                // Multi-consumer queues become kind 20 unless their queue type is 1;
                // single-consumer and type-1 queues become kind 10.
                if (aq_queue.isMultiConsumer()
                    && dest_property.getQueueType() != 1) {
                    jms_dest = new AQjmsDestination(aq_queue.getOwner(),
                        aq_queue.getName(), 20, aq_queue
                            .getPayloadType(), aq_queue
                            .getObjectPayloadType(), dest_property, aq_queue
                            .getQueueTableName(), aq_queue.isSecure());
                } else {
                    jms_dest = new AQjmsDestination(aq_queue.getOwner(),
                        aq_queue.getName(), 10, aq_queue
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
            // Unlike getQueue, any queue in a multi-consumer table is returned here with kind 20,
            // whatever its queue type.
            aq_queue = (AQOracleQueue) sess.getQueue(owner, name);
            dest_property = new AQjmsDestinationProperty(aq_queue
                .getProperty(true));
            jms_topic = new AQjmsDestination(aq_queue.getOwner(), aq_queue
                .getName(), 20, aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(), dest_property, aq_queue
                    .getQueueTableName(), aq_queue.isSecure());

            q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());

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

    /**
     * Reports whether this session can no longer be used: the object is closed, the owning
     * connection has been dropped, or the database connection is closed or unreadable.
     */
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
            // jms_conn doubles as the closed flag. Once any check finds the session closed, it is
            // cleared here, so every later call also reports closed and getJmsConnection returns
            // null from then on. Both fields are read and written only under m_consync.
            if (jms_conn == null) {
                closed = true;
            } else {
                if (db_conn != null) {
                    try {
                        // A failing isClosed() call counts the same as a closed connection, while
                        // a db_conn that is still null counts as open.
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
        // Read by consumers and producers of this session to pace their close checks.
        return cl_check_interval;
    }

    /**
     * Set how often sessions, consumers, and producers check for closing.
     * 
     * @param interval Time between each check for closing; must be at least 1.
     */
    public synchronized void setCloseCheckInterval(int interval)
        throws JMSException {
        // Zero and negative values are rejected, and the interval stays unchanged; the error
        // carries the minimum as the string "1". For example, setCloseCheckInterval(0) raises 123,
        // and the old value remains.
        if (interval >= 1)
            cl_check_interval = interval;
        else
            AQjmsError.throwEx(123, Integer
                .toString(1));
    }

    /**
     * Grants through a short-lived AQ session on this session's database connection. The session
     * is closed once the grant returns.
     */
    public void grantSystemPrivilege(String priv, String grantee,
        boolean admin_option) throws JMSException {

        AQOracleSession sess = null;
        Connection db_conn = null;
        db_conn = getDBConnection();

        try {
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

    /**
     * Revokes through a short-lived AQ session on this session's database connection, closed once
     * the revoke returns.
     */
    public void revokeSystemPrivilege(String priv, String revokee)
        throws JMSException {
        AQOracleSession sess = null;
        Connection db_conn = null;
        db_conn = getDBConnection();

        try {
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
        // Creates the agent with HTTP and SMTP access off and no certificate location.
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
        // Checked before any database work; a null name raises 229 with the parameter name.
        if (agentName == null)
            AQjmsError.throwEx(229, "agentName");

        if (enableHttpFlag)
            http_flag = "true";
        if (enableSmtpFlag)
            smtp_flag = "true";

        try {
            db_conn = getDBConnection();
            // Only the two flags are spliced into the PL/SQL text, and each is always the literal
            // true or false. The agent name and certificate location go in as bind parameters.
            ag_stmt = db_conn
                .prepareCall("begin dbms_aqadm.create_aq_agent"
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
                // If getDBConnection or prepareCall fails, ag_stmt is still null; the
                // NullPointerException from close is swallowed and the SQLException is rethrown.
                ag_stmt.close();
            } catch (Exception ex) {}
            throw new AQjmsException(sqlex);
        }
        AQjmsOracleDebug.trace(4,
            "AQjmsSession.createAQAgent-2", "exit");

    }

    /**
     * Same call shape as createAQAgent, but alters an existing agent; agentName must not be null.
     */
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
        // The error names "agentName", as in the other agent methods, even though this parameter
        // is agent_name.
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
        if (agent_name == null)
            AQjmsError.throwEx(229, "agentName");

        if (dbUserName == null)
            AQjmsError.throwEx(229, "dbUserName");

        try {
            db_conn = getDBConnection();
            // Both names are bound as parameters, so neither is spliced into the PL/SQL text.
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

    /**
     * Mirror of enableDBAccess; both names must be non-null before any database work.
     */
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
}
