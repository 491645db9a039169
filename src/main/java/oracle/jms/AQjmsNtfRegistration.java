/*
 * Registers a database notification for one consumer's destination through the JDBC
 * OracleConnection, and turns each notification the driver pushes into a JMS message for the
 * application's MessageListener. registerJdbcNotification builds the registration name and
 * options, registers, attaches the inner listener, and starts delivery only if the connection is
 * already started; otherwise startJMSNotification does it later. The inner listener converts the
 * event, locks the session, calls onMessage, and then, in auto or dups-ok mode, acknowledges the
 * saved message id with commit or rollback before unlocking. This object's monitor serializes
 * callbacks with listener changes and closing, and lastMessageID carries the id from the callback
 * to ackLastJMSNotification.
 */
package oracle.jms;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Session;

import oracle.jdbc.aq.AQAgent;
import oracle.jdbc.aq.AQMessageProperties;
import oracle.jdbc.internal.JMSMessageProperties;
import oracle.jdbc.internal.JMSNotificationEvent;
import oracle.jdbc.internal.JMSNotificationListener;
import oracle.jdbc.internal.JMSNotificationRegistration;
import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.util.RepConversion;

/*
 * 
 * The class is responsible for registering a JMS Notification through the
 * JDBC API, it also stores the message listener and other attributes
 * needed to make a callback to the listener.
 */
class AQjmsNtfRegistration extends AQjmsObject 
{
	private AQjmsSession  session;
	private AQjmsConsumer consumer;
	private MessageListener msgListener;
	/**
	 * Set by registerJdbcNotification and cleared after a successful unregister;
	 * startJMSNotification, stopJMSNotification and isRegistrationDisabled dereference it, so they
	 * need a prior successful registration.
	 */
	private JMSNotificationRegistration registration;
	// store the notification listener
	private AQjmsNotificationListener aqjmsListener;
	// store the last message id been notified
	private byte[] lastMessageID;
	
	/**
	 * Only stores the collaborators and creates the single inner listener that is later attached
	 * to the registration; no database call happens until registerJdbcNotification.
	 */
	AQjmsNtfRegistration( AQjmsConsumer c, AQjmsSession sess, MessageListener l) 
		throws JMSException 
	{
		super("AQjmsNtfRegistration", c);
		consumer    = c;
		session     = sess;
		msgListener = l;
		// create a notification listener
		aqjmsListener = new AQjmsNotificationListener();
	}
	
	//register the JMS Notification through JDBC
	synchronized void registerJdbcNotification() throws JMSException
	{
		  AQjmsOracleDebug.trace( 4, 
		     "AQjmsNtfRegistration.registerJdbcNotification"
		          , "entry");
		  // get complete name of the destination
		  AQjmsDestination dest = consumer.cons_dest;
		  // For a topic the consumer name is appended, so a destination "SCOTT.T1" with consumer
		  // "SUB1" registers as "SCOTT.T1:SUB1", while a queue registers under "SCOTT.T1" alone.
		  String destName = dest.getCompleteName();
		  String name = null;
          // the name for notification, if it is topic it is ...:consumer name
          if( dest.isTopic() )
			  name = (destName + ":" + consumer.cons_name );
		  else
			  name = destName;
  
		  // The driver call takes arrays and maps keyed by name, so the same string must be the
		  // entry here, the key in opts and the lookup key in the returned map.
		  String[] names = new String[1];
	  	  names[0] = name;
		
		  // One Properties object holds every option for this single name, and it is mapped under
		  // the same key as in names.
		  Map<String, Properties> opts = new HashMap<String, Properties>();
		  Properties opt = new Properties();
		  opt.setProperty("NTF_AQ_PAYLOAD","true");
		  // Message content needs to be in the notification
		  opt.setProperty("NTF_QOS_SECURE","true");
		  // authentication required
		  opt.setProperty("NTF_ASYNC_DEQ","true");
		  opt.setProperty("NTF_QOS_TX_ACK","true");
		  // transaction acknowledgement is required
		  opts.put(name, opt);
		  OracleConnection conn = (OracleConnection)session.getDBConnection();
		  Map<String, JMSNotificationRegistration>  regs=null;
		  try
		  {
			AQjmsOracleDebug.trace( 5,
			   "AQjmsNtfRegistration.registerJdbcNotification"
			    , "before conn.registerJMSNotification, name: "+names[0]);
			// Stays null when the consumer has no selector, and is passed on as null in that case.
			String selectorRule = null;
			if (consumer.getAQjmsSelector() != null)	
			{
				selectorRule = consumer.getAQjmsSelector().getRule();
			}
			AQjmsOracleDebug.trace( 5,
			   "AQjmsNtfRegistration.registerJdbcNotification"
			    , "selectorRule: "+selectorRule);
			regs   = conn.registerJMSNotification(names, opts,selectorRule);
			// The returned map is keyed by the registered names, so the name built above finds
			// this consumer's registration.
			registration = regs.get(name);
			AQjmsOracleDebug.trace( 5,
			   "AQjmsNtfRegistration.registerJdbcNotification"
			    , "after conn.registerJMSNotification, registration: "
			    + registration);
	        // The listener is attached before delivery is started, so the first notification
	        // already has a receiver.
	        registration.addListener(aqjmsListener);
	        AQjmsOracleDebug.trace( 5,
	                   "AQjmsNtfRegistration.registerJdbcNotification"
	                    , "listener added for the registration: "
	                    + registration);
			// When the connection is not started yet, delivery waits for the startJMSNotification
			// override to be called for this registration.
			if ( isStarted( )) 
			{
				conn.startJMSNotification(registration);
				AQjmsOracleDebug.trace( 5,
				   "AQjmsNtfRegistration.registerJdbcNotification"
				    , "state of the registration "+registration.getState());
			}
			else
				AQjmsOracleDebug.trace( 5, 
				     "AQjmsNtfRegistration.registerJdbcNotification", 
				     "connection is not yet started, starting the JMS Notification is deferred to the start of the Connection"); 
		  }
		  catch(SQLException sqlEx)
		  {
            // Any driver SQLException is handed to AQjmsError.throwEx with the message text and
            // the original exception as cause.
            AQjmsError.throwEx("Failed to register notification", sqlEx);
	      }
	}
	
	//unregister the JMS Notification through JDBC
	private void unregisterJdbcNotification() throws JMSException
	{
		  // Called only from localClose; registration is cleared only when the driver call
		  // succeeds, so after a failure the registration is still held.
		  AQjmsOracleDebug.trace( 4, 
				  "AQjmsNtfRegistration.unregisterJdbcNotification"
				         , "entry");
		  AQjmsOracleDebug.trace( 5,
				  "AQjmsNtfRegistration.unregisterJdbcNotification"
				    , "registration: "+registration);
		  OracleConnection conn = (OracleConnection)session.getDBConnection();
		  try
		  {
			conn.unregisterJMSNotification(registration);
			AQjmsOracleDebug.trace( 5,
		    "AQjmsNtfRegistration.unregisterJdbcNotification"
			     , "conn.unregisterJMSNotification is done for registration: "
			     +registration);
			registration = null;
		  }
		  catch(SQLException sqlEx)
		  {
            AQjmsError.throwEx("Failed to unregister notification", sqlEx);
	      }
	}
	
    /**
     * Both this method and the callback hold this object's monitor, so a listener change never
     * happens midway through a delivery; null also calls close().
     */
    synchronized void setMessageListener(MessageListener l) 
    	throws JMSException
    {
        msgListener = l;
        if( l == null )
        {
      	  	close();
        }
    }

    synchronized MessageListener getMessageListener() 
    {
        return msgListener;
    }
    
    // releases the listener and unregisters the notification
    @Override
    protected synchronized void localClose() throws JMSException
    {
  	  AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.localClose",
  	   "entry");
      // The listener is cleared before unregistering, so even if unregistering throws, a later
      // callback sees null and drops the notification.
      this.msgListener=null;
      this.unregisterJdbcNotification();
    }
    
    // explicitly ack the last JMS Notification
    void ackLastJMSNotification(JMSNotificationRegistration.Directive hint) throws JMSException
    {
    	// Not synchronized itself, but the callback calls it while already holding this object's
    	// monitor.
    	AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.ackLastJMSNotification",
    	"entry registration=" + registration + " lastMessageID=" + (lastMessageID == null ? "null" : RepConversion.bArray2String(lastMessageID)));
        // Nothing is pending when the registration is gone or the last id was already
        // acknowledged, so the driver is not called.
        if( registration == null || lastMessageID == null )
        {
      	  	AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.ackLastJMSNotification",
              "no registration or last message id is null, nothing needs to be done"); 
      	  	return; 
        }
  	  	
        OracleConnection conn = (OracleConnection) session.getDBConnection();
  	  	try
  	  	{
  	  		conn.ackJMSNotification(registration, lastMessageID, hint);
  	  		AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.ackLastJMSNotification", 
  	  		 "after called db conn.ackJMSNotification");
  	  		// Cleared only after the driver accepts the ack, so the same id is never acknowledged
  	  		// twice, and a failed ack leaves it pending.
  	  		lastMessageID = null;
  	  	}
  	  	catch( SQLException sqlEx )
  	  	{
            AQjmsError.throwEx("failed to ack last notified message", sqlEx);
  	  	}
    }
    
    // Start Listening to the Notification
    @Override
    protected void startJMSNotification() throws JMSException
    {
  	  	AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.startJMSNotification", 
  	  	 "entry");
      try
      {
    	OracleConnection conn = (OracleConnection) session.getDBConnection();
        // Requires registration to be set; this is the deferred start for a registration made
        // while the connection was stopped.
        conn.startJMSNotification(registration);
		AQjmsOracleDebug.trace( 5, 
		       "AQjmsNtfRegistration.startJMSNotification",
		    	    "state of the registration "+registration.getState());
        }
        catch(SQLException sqlException)
        {
        	AQjmsError.throwEx("failed to start the JMS Notification",sqlException);
        }
        AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.startJMSNotification", 
           	 "exit");
    }

    // Stop Listening to the Notification
    @Override
    protected void stopJMSNotification() throws JMSException
    {
  	  	AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.stopJMSNotification", 
           	 "entry");
    	try
    	{
    		OracleConnection conn = 
    		  (OracleConnection) session.getDBConnection();
    		// Stops delivery for this registration without unregistering it, so
    		// startJMSNotification can resume it later.
    		conn.stopJMSNotification(registration);
    	}
    	catch(SQLException sqlException)
    	{
    		AQjmsError.throwEx("failed to stop the JMS Notification",sqlException);
    	}
    	AQjmsOracleDebug.trace( 4, "AQjmsNtfRegistration.stopJMSNotification", 
      	 "exit");
    }
    
    // Check if the Registration is Disabled
    protected boolean isRegistrationDisabled() throws JMSException
    {
	  	AQjmsOracleDebug.trace( 5, "AQjmsNtfRegistration.isRegistrationDisabled", 
	    "state of the registration "+registration.getState());
           // The state's string form is compared with "DISABLED" ignoring case; any other state
           // returns false.
           if ("DISABLED".equalsIgnoreCase(
           		  registration.getState().toString()))
           	return true;
           else
           	return false;
    }
    
    // A private class which implements the JMSNotificationListener interface
    // provided by JDBC and its onJMSNotification method.
    private class AQjmsNotificationListener implements JMSNotificationListener
    {
        /**
         * The whole body runs under the outer object's monitor, so notifications for one consumer
         * are handled strictly one after another.
         */
        public void onJMSNotification(JMSNotificationEvent event)
        {
          	AQjmsOracleDebug.trace( 4, "AQjmsNotificationListener.onJMSNotification", 
            "entry" + " registration" + registration);
          // synchronize with the NtfRegistration so that the messages of
          // one consumer are consumed one by one in order
        synchronized(AQjmsNtfRegistration.this)
          {
          
           // convert the received event to message or exception
             byte[] msgId = null;
             AQjmsMessage message = null;
	         try
	         {
	       	  // Any failure while converting the event is rethrown as a RuntimeException before
	       	  // the session is locked and before lastMessageID changes, so nothing is
	       	  // acknowledged.
	       	  msgId = event.getMessageId ();
	          byte[] payload = event.getPayload();
	          // fetching headerProperties and userProperties
	          JMSMessageProperties jmsMsgProps = event.getJMSMessageProperties();
	          AQMessageProperties aqMsgProps = event.getMessageProperties();
	          String headerProperties = jmsMsgProps.getHeaderProperties();
	          String userProperties = jmsMsgProps.getUserProperties();
	          JMSMessageProperties.JMSMessageType msgType = jmsMsgProps.getJMSMessageType();
	          int type = msgType.getCode();
	          
	          int priority = aqMsgProps.getPriority();
	          int expiration = aqMsgProps.getExpiration();
	          
	          String corrId = aqMsgProps.getCorrelation(); 
	          
	          AQjmsOracleDebug.trace( 5, 
		           "AQjmsNotificationListener.onJMSNotification",
		           "msg_id: "+RepConversion.bArray2String (msgId)
		           + " type: " + type
		           + " corrid: " + corrId
		           + " priority: " + priority
		           + " headerProperties: " + headerProperties 
		           + " userProperties: " + userProperties);
	   
	          // The message type code picks the JMS message kind; payload and both property
	          // strings are decoded by the consumer's shared conversion routine.
	          message = AQjmsConsumer.convertToAQjmsMessages(session, type, 
	           payload, headerProperties,userProperties, 
	           msgId, priority, corrId, expiration );
	         
	          // enqueue time
	          Timestamp timestampEnqTime = aqMsgProps.getEnqueueTime();
	          // A null enqueue time would throw here and end up in the catch-all below.
	          long enqTime = timestampEnqTime.getTime();
	          message.setEnqueueTime(enqTime);

	          // message state
	          message.setMessageState(aqMsgProps.getState().getCode());

	          
	          // Delay
	          int msgDelay = aqMsgProps.getDelay();
	          message.setDelay(msgDelay);

	          // Expiration
	          int expTime = aqMsgProps.getExpiration();
	          // The raw AQ expiration is stored first and converted to an absolute time further
	          // down.
	          message.setJMSExpiration(expTime);

	          // Number of attempts
	          int attempts = aqMsgProps.getDequeueAttemptsCount();
	          message.setAttempts(attempts);
	          // A dequeue attempt count above zero marks the message as redelivered; for example,
	          // 1 gives true and 0 gives false.
	          if (attempts > 0)
	       	   message.setJMSRedelivered(true);
	          else
	       	   message.setJMSRedelivered(false);

	          // Exception Queue
	          String exceptionQueue = aqMsgProps.getExceptionQueue();
	          message.setExceptionQueue(exceptionQueue);

	          // Sender ID
	          AQAgent jdbcAQAgent = aqMsgProps.getSender();
	          // A sender is recorded only when the agent exists and has a non-empty name.
	          if (jdbcAQAgent != null && 
	        	  jdbcAQAgent.getName() != null && 
	        	  ! jdbcAQAgent.getName().equals("") )
	          {
	       	   AQjmsAgent sender = new AQjmsAgent(jdbcAQAgent.getName(), 
	       			   jdbcAQAgent.getAddress(), 
	       			   jdbcAQAgent.getProtocol());
	       	   message.setSenderID(sender);
	          }
	          
	          // Original Message ID
	          message.setOriginalMessageId(aqMsgProps.getPreviousQueueMessageId());

	          // A relative expiration in seconds becomes absolute milliseconds, so 60 with a
	          // JMSTimestamp of 1,000,000 ms gives 1,060,000; zero or a negative value becomes 0,
	          // which JMS treats as never expiring.
	          if (message.getJMSExpiration() <= 0)
	       	   message.setJMSExpiration(0);
	          else
	       	    // msec
	       	  message.setJMSExpiration(
	       	   message.getJMSExpiration() * 1000 + message.getJMSTimestamp());

	          // Receive Time
	          long recvTime = System.currentTimeMillis();
	          message.setReceiveTime(recvTime);

	          // Properties become read-only, as JMS requires for received messages.
	          message.setPropReadOnly(true);
	          
	          // Destination
	          message.setJMSDestination(consumer.cons_dest);
	         }
	         catch(Exception exp)
	         { 
	        	AQjmsOracleDebug.traceEx(3, 
	               "AQjmsNotificationListener.onJMSNotification: Got Exception when fetching message from JMSNotificationEvent "+
	                event, exp);	
	        	throw new RuntimeException(exp); 
	         }
	         // finished converting the event to message and exception
	         
	         // call the user provided listener
	         Exception oe = null;
	         try
	         {
	           // Returning here skips acknowledgement and the unlock, but the finally below still
	           // calls stopListener.
	           if( isClosed() || msgListener == null )
	           {	
	             AQjmsOracleDebug.trace( 3, "AQjmsNotificationListener.onJMSNotification", 
	              "consumer is closed or listener is set to null");
	             return;
	           }
	        
	           //Save the msgid for the later ACK
	           lastMessageID = msgId;
	           
	           try
	           {
	               session.lock( "AQjmsNotificationListener.onJMSNotification" 
	                  , -1L);
	               AQjmsOracleDebug.trace( 3, 
	                   "AQjmsNotificationListener.onJMSNotification", 
	                   "locked the session"); 
	           }
	           catch( javax.jms.IllegalStateException ise)
	           {
	               AQjmsOracleDebug.traceEx(3,
	                   "AQjmsNotificationListener.onJMSNotification: Got IllegalStateException"
	                +" when try to lock session", ise); 
	               // The lock was not taken, so leaving here without unlocking is consistent; the
	               // finally below still runs stopListener.
	               return; // returning from here is OK as no locks have been acquired 
	           }
	           session.startListener();
	           AQjmsOracleDebug.trace( 3, 
	                   "AQjmsNotificationListener.onJMSNotification"
	                   , "before calling onMessage method"); 
	           // Any Throwable from onMessage is caught, and its presence later chooses rollback
	           // instead of commit.
	           msgListener.onMessage( message );
	           AQjmsOracleDebug.trace( 3
	     		      , "AQjmsNotificationListener.onJMSNotification"
	     		      , "after calling onMessage method"); 
	         }
	         catch(Throwable th)
	         {
	        	oe = new AQjmsException("Error in onMessage Method",th);  	 
	            AQjmsOracleDebug.traceEx(3, 
                    "AQjmsNotificationListener.onJMSNotification"
	        		+": error in onMessage of MessageListener class", oe);	
	         }
	         finally
	         {
	           // Runs on every exit from the try above, including the early returns.
	           session.stopListener();
	           // no need to unlock here because of the try/finally business after this
	         }
	         // finished calling listeners
	        
	         // send acknowledgement or recover the session after message is handled
	         try
	         {
	    	    // In modes other than auto or dups-ok nothing is acknowledged here, and
	    	    // lastMessageID stays pending for an explicit ackLastJMSNotification call.
	    	    int mode = session.getAcknowledgeMode();
	    	    AQjmsOracleDebug.trace( 3, 
	    	         "AQjmsNotificationListener.onJMSNotification"
	    	          , "session.getAcknowledgeMode: "+mode);
	    	    
	    		if (mode == Session.AUTO_ACKNOWLEDGE ||
			 		mode == Session.DUPS_OK_ACKNOWLEDGE) 
	    		{
		 			if (oe == null) 
		 			{
			    	   // The driver ack comes first and clears lastMessageID; then the session
			    	   // work is committed.
			    	   ackLastJMSNotification(JMSNotificationRegistration.Directive.COMMIT);
			    	   session.commitNoCheck();
				       AQjmsOracleDebug.trace( 3, 
		             		"AQjmsNotificationListener.onJMSNotification"
		            		, "acknowledged the message just received");	
		 			}
		 			else 
		 			{
			    	   // A listener failure rolls back both the notification ack and the session,
			    	   // leaving the message to be delivered again.
			    	   ackLastJMSNotification(JMSNotificationRegistration.Directive.ROLLBACK);
			    	   session.forceRollback();
				       AQjmsOracleDebug.trace( 3, 
		             		"AQjmsNotificationListener.onJMSNotification"
		            		, "recovered the message just received");
		 			}
		 		}
	         }
	         catch(Exception exp)
	         {
	           AQjmsOracleDebug.traceEx(3,
	            "AQjmsNotificationListener.onJMSNotification: error in"
	            + " acknowledgement or recovery after onMessage", exp);
 			
			   // Ack or recovery failures reach the notification thread as a RuntimeException,
			   // after the finally below has unlocked the session.
			   throw new RuntimeException(exp);
	         }
	         finally
            {
	 		   // Reached only after a successful lock, so each lock taken above is released
	 		   // exactly once.
	 		   session.unlock("AQjmsNotificationListener.onJMSNotification" );
 			   AQjmsOracleDebug.trace( 3, 
	     		"AQjmsNotificationListener.onJMSNotification"
	    		, "unlocked the session");
 		     }
          }
        } // entire method synchronized on  AQjmsNtfRegistration
    }
}
