package oracle.jms;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.Session;

/**
 * A client uses a <CODE>QueueBrowser</CODE> object to look at messages on a queue 
 * without removing them.
 * <P>
 * It creates a <CODE>Enumeration</CODE> object and uses it to examine the 
 * messages that have arrived on the queue.
 * <P>
 * This class implements the JMS <CODE>QueueBrowser</CODE> interface.
 */

public class AQjmsQueueBrowser extends AQjmsObject
             implements QueueBrowser, Enumeration
{

    /** receiver of QueueBrowser */
    QueueReceiver receiver;

    /**
     * Not used in the code shown.
     */
    byte[] next_msg_id;

    /** Is this browser in browse or locked mode */
    int dequeue_mode;

    /**
     * Not used in the code shown.
     */
    int browse_counter;

    /** True if this is a selection by msgid case */
    boolean sel_msgid_flag = false;

    /** The parent session under which this object was created */
    AQjmsSession jms_sess;

    /** The associated selector, if any */
    AQjmsSelector b_selector;

    /** The queue that is associated with this QueueBrowser object */
    AQjmsDestination jms_dest;

    /** current message */
    AQjmsMessage msg = null;

    /** new message */
    AQjmsMessage new_msg = null;

    /** hashtable of seen messages */
    Hashtable msgid_seen = null;

    // Constructor
    AQjmsQueueBrowser(Session session, Destination destination,
                      int dest_type, int deq_mode, String consumer_name,
                      AQjmsSelector selector, Object payload_factory)
      throws JMSException
    {
      // The base class gets the session; attach() below registers the browser so that closing the
      // session also closes it.
      super("QueueBrowser", (AQjmsSession)session);
      this.jms_sess = (AQjmsSession)session;
      this.dequeue_mode= deq_mode;
      this.jms_dest = (AQjmsDestination) destination;
      this.b_selector = selector;
      this.msgid_seen = new Hashtable();
      // Browsing is done by an ordinary consumer opened in the given dequeue mode; the selector is
      // shared with that consumer.
      this.receiver = new AQjmsConsumer(this.jms_sess, destination, dest_type,
                                deq_mode, consumer_name, payload_factory, selector, null);
      ((AQjmsSession)session).attach(this);
    }

    /**
     * Closes the <CODE>QueueBrowser</CODE>.
     *
     * @exception JMSException if JMS fails to close QueueBrowser
     *                                 due to some internal error.
     */

    public void close() throws JMSException
    {
      super.close();   
    }
    /**
     * Errors while closing the receiver are swallowed so that closing always completes.
     */
    protected synchronized void localClose()
    {
      try
      {
        AQjmsOracleDebug.trace(5, "AQjmsQueueBrowser.close", "closing receiver");
        receiver.close();
      }
      catch (Exception ex) { }
    }

    /**
     * Gets the <CODE>Queue</CODE> associated with the <CODE>QueueBrowser</CODE>.
     *
     * @exception JMSException    if JMS fails to return the queue
     *                                 associated with  the QueueBrowser
     *                                 due to some internal error.
     */

    public synchronized Queue getQueue() throws JMSException
    {
      checkClosed("getQueue");
      if (jms_dest != null)
        return (Queue) jms_dest;
      else
      {
        // throwEx always throws; the return only satisfies the compiler.
        AQjmsError.throwEx(143);
        return null;
      }
    }

    /**
     * Gets the message selector expression associated with this 
     * <CODE> QueueBrowser</CODE>.
     *
     * @return the browser's message selector
     *
     * @exception JMSException if JMS fails to return the message selector
     *                                 associated with this QueueBrowser object
     *                                 due to some internal error.
     */

    public synchronized String getMessageSelector() throws JMSException
    {
      checkClosed("getMessageSelector");
      return receiver.getMessageSelector();
    }


    /**
     * Gets an enumeration for browsing the current queue messages in the
     * order they would be received.
     *
     * @return an enumeration for browsing the messages
     *
     * @exception JMSException if JMS fails to return an enumeration
     *                                 for browsing the current queue messages
     *                                 due to some internal error.
     */

    public synchronized Enumeration getEnumeration() throws JMSException
    {
      checkClosed("getEnumeration");
      return (Enumeration) this;
    }

 // ---- All Enumeration interface methods ---

    /**
     * Return the next message to be browsed
     */
    public synchronized Object nextElement() throws NoSuchElementException
    {
      AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.nextElement", "entry");

      try
      {
        this.checkClosed("nextElement");
        // A message already fetched by hasMoreElements() is handed out first, so it is not
        // skipped.
        if (msg != null)
        {
          new_msg = msg;
          msg = null;
        }
        else
        {
            // A selector by message id matches at most one message, so once one is returned there
            // are no more.
            if (sel_msgid_flag)
            {
              AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.nextElement", "no such element exception - deq by msgid") ;
              throw new NoSuchElementException();
            }
            else
            {
              new_msg = (AQjmsMessage) receiver.receiveNoWait();
            }

            if (new_msg == null)
            {
              AQjmsOracleDebug.trace(3, "AQjmsQueueBrowser.nextElement", "No such element exception") ;
              throw new NoSuchElementException();
            }
        }

        AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.nextElement", "exit");

        // A SEL_MSGID selector selects by message id; after one hit, both enumeration methods
        // report no more elements.
        if (b_selector != null && b_selector.getSelectorType() == AQjmsConstants.SEL_MSGID) {
          sel_msgid_flag = true;
        }

        try {
          String id = new_msg.getJMSMessageID();
          // Every returned message id is recorded so purgeSeen() can later remove exactly the
          // browsed messages.
          msgid_seen.put(id, id);
        } 

        catch (JMSException aq_ex) {
          AQjmsOracleDebug.traceEx(3, "AQjmsQueueBrowser.nextElement", aq_ex) ;
        }

        return new_msg;
      } 

      catch (JMSException aq_ex)
      {    
        AQjmsOracleDebug.traceEx(3, "AQjmsQueueBrowser.nextElement", aq_ex);
        // JMS failures become NoSuchElementException, as the Enumeration contract requires.
        throw new NoSuchElementException();
      }

    }

    /**
     * if an element is returned from a receive operation by message id,
     * then no more elements available
     */
    public boolean hasMoreElements()
    {
        // Not synchronized, unlike nextElement(), so it should not be called at the same time as
        // nextElement() from other threads.
        if (sel_msgid_flag)
        {
          AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.hasMoreElements", "null message returned from receive-deq by msgid") ;
          return false;
        }

        if (msg != null)
        {
          AQjmsOracleDebug.trace(5, "AQjmsQueueBrowser.hasMoreElements", "message already exists");
          return true;
        }

        try
        {
          // The message is stored in msg so that the next nextElement() returns it rather than
          // receiving again.
          msg = (AQjmsMessage) receiver.receiveNoWait();

          if (msg == null)    /* empty queue */
          {
            AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.hasMoreElements", "null message returned from receive");
            return false;
          }
        }
        catch (JMSException ex)
        {
          AQjmsOracleDebug.traceEx(3, "AQjmsQueueBrowser.hasMoreElements - no message", ex);

          if (ex.getLinkedException() != null)

            AQjmsOracleDebug.traceEx(3, "AQjmsQueueBrowser.hasMoreElements - no message- linked ex", ex.getLinkedException());

          // A receive error is treated as the end of the enumeration instead of being thrown.
          return false;
        }

        AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.hasMoreElements", "received message");
        if (b_selector != null && b_selector.getSelectorType() == AQjmsConstants.SEL_MSGID)
        {
          sel_msgid_flag = true;
        }

        return true;
    }

    /**
     * Purge the messages in the hashtable from the queue
     */
    public void purgeSeen() throws JMSException
    {
      String ptype = null;
      int pload_type = 0;

      // Allowed only for a browser in dequeue mode 2, LOCKED; other modes throw error 124.
      AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.purgeSeen", "entry");
      // check if it is a locked browser or not
      if (dequeue_mode != 2)
      {
            AQjmsOracleDebug.trace(3, "AQjmsQueueBrowser.purgeSeen", "invalid dequeue mode, not LOCKED") ;
            AQjmsError.throwEx(124);
      }

      ptype = jms_dest.getAdtType();
      if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
           pload_type = AQjmsConstants.DESTPLOAD_JMSTYPE;
      else if (ptype.equalsIgnoreCase("SYS.ANYDATA"))
           pload_type = AQjmsConstants.DESTPLOAD_ANYDATA;
      else
           pload_type = AQjmsConstants.DESTPLOAD_USERADT;

      ((AQjmsConsumer) receiver).purgeSeen(msgid_seen, pload_type);

      // The seen set is cleared only after the consumer call returns, so if it throws the ids are
      // kept.
      msgid_seen.clear();
      AQjmsOracleDebug.trace(4, "AQjmsQueueBrowser.purgeSeen", "purged");
    }

    /**
     * Set the transformation
     */
    public void setTransformation(String transformation)
    {
      ((AQjmsConsumer)receiver).setTransformation(transformation);
    }

    /**
     * Get the transformation
     */
    public String getTransformation()
    {
      return ((AQjmsConsumer)receiver).getTransformation();
    }
  }
