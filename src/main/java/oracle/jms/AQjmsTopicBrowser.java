package oracle.jms;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;

public class AQjmsTopicBrowser extends AQjmsObject implements TopicBrowser,
          Enumeration
{
  TopicReceiver receiver=null;
  byte[] next_msg_id=null;
  int dequeue_mode =0;
  int browse_counter = 0;
  /**
   * Set after the first message is handed out for a SEL_MSGID selector; from then on both
   * enumeration methods report no more elements.
   */
  boolean sel_msgid_flag=false; /* could be true only for msgid sel */
  AQjmsSession  jms_sess = null;
  AQjmsSelector b_selector=null;
  AQjmsDestination jms_dest = null;
  /*
   * msg is a message already fetched by hasMoreElements(), so that
   * it can be returned on the next call to nextElement()
  */

  AQjmsMessage msg = null, new_msg = null;
  /**
   * Keyed and valued by message id, so a message returned twice is stored once; purgeSeen removes
   * exactly these and then empties the table.
   */
  Hashtable    msgid_seen = null;

  /**
   * This function creates a new TopicBrowser object and initializes the
   * browser object.
   */ 
  AQjmsTopicBrowser(Session session, Destination destination,
                    int dest_type, int deq_mode, String consumer_name,
                    AQjmsSelector selector, 
                    Object payload_factory  )
                    throws JMSException
  {
    super("TopicBrowser", (AQjmsSession)session);
    jms_sess = (AQjmsSession) session;
    dequeue_mode = deq_mode;
    jms_dest = (AQjmsDestination)destination;
    b_selector = selector;
    /*
     * create the table of message ids seen by this browser
    */
    msgid_seen = new Hashtable();

    receiver =
     new AQjmsConsumer( jms_sess,
                         destination,
                         dest_type,
                         deq_mode,
                         consumer_name,
                         payload_factory,
                         selector,
                         null );

    ((AQjmsSession)session).attach(this);
  }

  /**
   * This function closes the TopicBrowser object and
   * frees up the resources allocated to it.
  */
  public void close() throws JMSException
  {
    super.close();
  }

  /*
  local close closes the underlying receiver
  */
  
  public void localClose()
  {
    // close the underlying receiver
    try 
    {
      AQjmsOracleDebug.trace(5,"AQjmsTopicBrowser.close","closing receiver");
      receiver.close();
    } catch (Exception e) {};
  }

  //-------------------------------------------------------------------------
  // implementation of JMS TopicBrowser  interface methods
  //-------------------------------------------------------------------------

  /**
   * This function returns  the Topic associated with the Topic Browser.
   */ 

  public Topic getTopic() throws JMSException
  {
    // A browser with no destination reports error 166 instead of returning null.
    if (jms_dest != null)
      return (Topic) jms_dest;

    AQjmsError.throwEx( 166);
    return null;
  }


  /**
   * This function returns <option>Enumeration</option> object which 
   * enumerates through the messages in the Destination; the browser
   * itself is the enumeration.
  */ 

  public Enumeration getEnumeration()
  {
    return (Enumeration) this;
  }

  /**
   * This function returns <option>String</option> object which represents
   * the message selector in use for the Consumer
   */

  public String getMessageSelector() throws JMSException
  {
    return  receiver.getMessageSelector();
  }

  /**
   * This method is used to access the next element in the Enumeration
   * returned by the getEnumeration() method. If there are no more messages to be
   * inspected it throws the 'NoSuchElementException', else it
   * returns the next message. When browsing by message id, at most
   * one message is returned.
   */

 public Object nextElement() throws NoSuchElementException 
 {
   AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.nextElement",
                   "entry" );
   try 
   {
     // A message fetched by hasMoreElements is returned here first, so calling hasMoreElements
     // before nextElement never skips a message.
     if( msg != null )
     {
       new_msg = msg;
       msg     = null;
     }
     else 
     {
      /* 
       * no message prefetched, so fetch the next one now
      */
      if (sel_msgid_flag) 
      {
        AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.nextElement",
        "no such element exception - deq by msgid" );
        throw new NoSuchElementException();
      }
      // Fetching without waiting means an empty destination ends the enumeration at once instead
      // of blocking.
      new_msg = (AQjmsMessage) receiver.receiveNoWait();
      if (new_msg == null)
      {
        AQjmsOracleDebug.trace( 3, "AQjmsTopicBrowser.nextElement",
                         "no such element exception" );
        throw new NoSuchElementException();
      }
     }

     AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.nextElement",
         "exit" );

      /* At this point, we know the new_msg has been initialized
       * to what should be returned to the calling app.
       * Also considering possible selection by msgid logic
       */
      if ((( b_selector != null )&&
           ( b_selector.getSelectorType() == AQjmsConstants.SEL_MSGID)))
        sel_msgid_flag = true;
   }
   catch( JMSException aq_ex )
   {
    AQjmsOracleDebug.traceEx( 3,"AQjmsTopicBrowser.nextElement",
                       aq_ex );
    // Enumeration methods cannot throw JMSException, so receive failures surface as the end of the
    // enumeration.
    throw new NoSuchElementException();
   }
    try 
    {
     /* record this message as seen */
     String id = new_msg.getJMSMessageID();
     // A message whose id cannot be read is still returned but is not recorded, so purgeSeen will
     // not remove it.
     msgid_seen.put(id, id);
    } 
    catch(JMSException jms_ex)
    {
     AQjmsOracleDebug.traceEx( 3,"AQjmsTopicBrowser.nextElement",
                       jms_ex );
    }

   return new_msg;
 }
  
  /**
   * This method is used to verify if there are more
   * elements in the enumeration returned by getEnumeration() method call.
   * It returns <option>true</option>, if the next element is available,
   * otherwise, <option>false</option> is returned.
   */

 public boolean hasMoreElements()
 {
   /* when browsing msgid sel, the single matching message has
    * already been returned, so we return false;
   */
    if (sel_msgid_flag) 
    {
     AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.hasMoreElements",
      "null message returned from receive-deq by msgid" );
     return false;
    }
    
    if( msg != null )
    {
     AQjmsOracleDebug.trace( 5, "AQjmsTopicBrowser.hasMoreElements",
      "message already exists" );
     return true;
    }

    try 
    {
       // The message is kept in msg so the next nextElement returns it rather than receiving
       // again.
       msg = (AQjmsMessage) receiver.receiveNoWait();
       if (msg == null)
       {
         AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.hasMoreElements",
        "null message returned from receive" );
        return false;
       }
    }
    catch (javax.jms.JMSException e)
    {
      // A receive failure is reported as no more elements; the cause appears only in the trace.
      AQjmsOracleDebug.traceEx( 3,
                 "AQjmsTopicBrowser.hasMoreElements - no message", e);     
      /* could not receive the message */
      return false;
    }

   /* did read a msg */
    AQjmsOracleDebug.trace( 4, "AQjmsTopicBrowser.hasMoreElements",
      "received message" );
    // Once a message matching a message id selector has been fetched, no further receive is
    // attempted.
    if ((( b_selector != null )&&
           ( b_selector.getSelectorType() == AQjmsConstants.SEL_MSGID)))
        sel_msgid_flag = true;
    return true;
 } 

   /* purges the messages this browser has returned so far */
   public void purgeSeen() throws JMSException
   {
     String ptype=null;
     int    pload_type=0;

     AQjmsOracleDebug.trace(4,"AQjmsTopicBrowser.purgeSeen","entry");

    /* can be called only in locked dequeue mode */

    if (dequeue_mode != 2)
    {
      AQjmsOracleDebug.trace(3,"AQjmsTopicBrowser.purgeSeen","invalid dequeue mode, not LOCKED");
      AQjmsError.throwEx( 124);
    }
    ptype = jms_dest.getAdtType();
    // The payload type code passed to the consumer depends on the queue's ADT name, compared
    // case-insensitively; any name not listed here counts as DESTPLOAD_USERADT.
    if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_MESSAGE") ||
              ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
              ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
              ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
              ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
              ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
    {
      pload_type = AQjmsConstants.DESTPLOAD_JMSTYPE;
    }
    else if (ptype.equalsIgnoreCase("SYS.ANYDATA"))
    {
      pload_type = AQjmsConstants.DESTPLOAD_ANYDATA;
    }
    else
    {
      pload_type = AQjmsConstants.DESTPLOAD_USERADT;
    }

    ((AQjmsConsumer)receiver).purgeSeen(msgid_seen,
                                               pload_type);
    /*
    * reset the msgid_seen table after purging seen messages,
    */
    msgid_seen.clear();
    AQjmsOracleDebug.trace(4,"AQjmsTopicBrowser.purgeSeen","purged");
  }

  public void setTransformation (String transformation)
  {
    ((AQjmsConsumer)receiver).setTransformation(transformation);
  }

  public String getTransformation()
  {
    return ((AQjmsConsumer)receiver).getTransformation();
  }

} /* ends AQjmsTopicBrowser */
