package oracle.jms;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

import oracle.AQ.AQException;
import oracle.AQ.AQOracleQueue;

/*
   AQjmsDestination represents JMS Destination, which is
   either a Queue or a Topic. Applications can send messages
   to destinations.
 */

public class AQjmsDestination implements Queue, Topic, Serializable, TemporaryQueue, TemporaryTopic {

   // private data members for AQjmsDestination
   private int     type;
   private String  owner;
   private String  name;
   private String  table;

   private int     pload_type;
   private String  p_data_type;
   private AQjmsDestinationProperty property;

   /**
    * Declared but never assigned or read in this class.
    */
   private Hashtable dest_properties;

   private Hashtable trans_list;  // list of transformations

   private boolean secure;

   private boolean is_temp;  // Temporary destination

   /**
    * Number of consumers currently attached to this destination; only changed while is_temp is
    * true, and delete() refuses to proceed while it is above zero.
    */
   private int temp_cons = 0; // Consumers for temporary dest

   // constructor for AQjmsDestination
   AQjmsDestination(String owner, String name, int dest_type, int 
         payload_type, String adt_type, String table, boolean is_secure)
      throws JMSException
   {
      this.owner = owner;
      this.name = name;

      this.type = dest_type;

      // raw payload (2) carries no ADT type name
      if (payload_type == 2)
         p_data_type = null;
      else
         p_data_type = adt_type;
      pload_type = payload_type;
      property = new AQjmsDestinationProperty();
      this.table = table;

      trans_list = new Hashtable();

      secure = is_secure;
      is_temp = false;
   }

   // constructor for AQjmsDestination
   AQjmsDestination(String owner, String name, int dest_type, int 
         payload_type, String adt_type, AQjmsDestinationProperty
         dest_property, String table, boolean is_secure)
      throws JMSException
   {
      this.owner = owner;
      this.name = name;

      this.type = dest_type;

      // raw payload (2) carries no ADT type name
      if (payload_type == 2)
         p_data_type = null;
      else
         p_data_type = adt_type;
      pload_type = payload_type;
      property = dest_property;

      this.table = table;

      trans_list = new Hashtable();

      secure = is_secure;
      is_temp = false;
   }

   // method to make a AQjmsDestination a Java JMS queue
   public String getQueueName() throws JMSException
   {
      // Any type other than QUEUE logs the value and yields null rather
      // than throwing.
      if (type == AQjmsConstants.QUEUE)
         return name;
      else
      {
         AQjmsOracleDebug.println("Type: " + type);
         return null;
      }
   }

   // method to make a AQjmsDestination a Java JMS topic
   public String getTopicName() throws JMSException
   {
      // Returns null for a queue, so callers need isTopic() or a null check before
      // relying on the name.
      if (type == AQjmsConstants.TOPIC)
         return name;
      else
      {
         AQjmsOracleDebug.println("Type: " + type);
         return null;
      }
   }

   // method to get name
   String getName()
   {
      return name;
   }

   // method to get queue owner
   public String getQueueOwner() throws JMSException
   {
      return owner;
   }

   // method to get topic owner
   public String getTopicOwner() throws JMSException
   {
      return owner;
   }

   // method to get adt name for ADT payload
   String getAdtType()
   {
      return p_data_type;
   }

   // method to get payload type
   int getPloadType()
   {
      return pload_type;
   }

   // method to get table name
   String getQueueTableName()
   {
      return table;
   }

   // method to get destination property
   AQjmsDestinationProperty getProperty()
   {
      return property;
   }

   // method to get the complete name of this destination
   public String getCompleteName()
   {
      String ret = null;

      // An empty or null owner gives just the name; otherwise the result is "owner.name", for
      // example owner SCOTT and name Q1 give "SCOTT.Q1".
      if ((owner == null) || (owner.equals("")))
         ret = name;
      else
         ret = owner + "." + name;

      return ret;
   }

   // method to get the complete table name of this destination
   public String getCompleteTableName()
   {
      String ret = null;

      // Uses the same owner as the destination, so with owner SCOTT and table QT1 the result is
      // "SCOTT.QT1".
      if ((owner == null) || (owner.equals("")))
         ret = table;
      else
         ret = owner + "." + table;

      return ret;
   }
 
   // function to return the string content of a destination
   public String toString()
   {
      String ret = null;

      // Produces the same text as getCompleteName().
      if ((owner == null) || (owner.equals("")))
         ret = name;
      else
         ret = owner + "." + name;

      return ret;
   }


   // method to start this queue for enqueue, dequeue or both
   public void start(javax.jms.Session session,
      boolean enqueue, boolean dequeue) throws JMSException
   {
      start(session, enqueue, dequeue, false);
   }


   // method to start this queue for enqueue, dequeue or both
   public void start(javax.jms.Session session,
      boolean enqueue, boolean dequeue, boolean autonomous) throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         // A fresh AQOracleQueue is built for each administrative call and closed right after, so
         // no queue handle outlives the call; the cast requires that the session be an
         // AQjmsSession.
         aq_queue = new AQOracleQueue((AQjmsSession)session, owner, 
               name, table, property,
	       pload_type, p_data_type, secure);
         aq_queue.start(enqueue, dequeue, autonomous);
         // close() is skipped when start() throws, because the AQException goes straight to the
         // catch block.
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         // AQException is wrapped so callers only ever see JMSException.
         throw new AQjmsException(aq_ex);
      }
   }



   // method to stop this queue
   public void stop(Session session,
      boolean enqueue, boolean dequeue, boolean wait)  throws JMSException
   {
      stop(session, enqueue, dequeue, wait, false);
   }

   // method to stop this queue
   public void stop(Session session,
      boolean enqueue, boolean dequeue, boolean wait, boolean autonomous)
      throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session, owner, 
               name, table, property, pload_type, p_data_type, secure);
         aq_queue.stop(enqueue, dequeue, wait, autonomous);
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to alter the properties of the queue
   public void alter(Session session, AQjmsDestinationProperty destinationProperty)  
              throws JMSException
   {
	   AQOracleQueue aq_queue = null;

	   try{
		   // The queue is opened with the current property object; the new settings come only from
		   // destinationProperty, and this object's property field is not updated here.
		   aq_queue = new AQOracleQueue((AQjmsSession)session, owner, name,
				   table, property, pload_type, p_data_type, secure);
		   aq_queue.alterQueue(destinationProperty);
		   aq_queue.close();
	   } 
	   catch (AQException aq_ex){
		   throw new AQjmsException(aq_ex);
	   }
   }

   // method to drop this queue
   public void drop(Session session)  throws JMSException
   {
      AQOracleQueue aq_queue = null;

      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session, owner, name,
            table, property, pload_type, p_data_type, secure);
         aq_queue.drop();
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to schedule propagation of messages in this queue with JMS
   // properties to a DBLink for propagation to a destination queue with JMS
   // properties
   public void schedulePropagation(Session session, 
      String destination, Date startTime, Double duration, 
      String nextTime, Double latency) throws JMSException
   {
      // Passing null for destQueue schedules propagation to the dblink without naming a target
      // queue.
      schedulePropagation(session, destination, null, startTime, 
          duration, nextTime, latency);	
   }


   public void schedulePropagation(Session session, 
      String destination, String destQueue, Date startTime, 
      Double duration, String nextTime, Double latency)
      throws JMSException
   {
      AQOracleQueue aq_queue = null;

      try
      {
         aq_queue = new AQOracleQueue
		 ((AQjmsSession)session, owner, name, table, property, pload_type, 
		    p_data_type, secure);
             
         aq_queue.schedulePropagation(destination, destQueue, startTime,
                                      duration, nextTime, latency);
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }


   // method to unschedule propagation of messages in this queue
  public void unschedulePropagation(Session session, 
     String destination) throws JMSException
  {
     unschedulePropagation(session, destination, null);
  }

   // method to unschedule propagation of messages in this queue
  public void unschedulePropagation(Session session, 
     String destination, String destQueue)   throws JMSException
  {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session, owner, name, table,
               property, pload_type, p_data_type, secure);
         aq_queue.unschedulePropagation(destination, destQueue);
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to alter a queue to dblink propagation schedule
   public void alterPropagationSchedule(Session session,
      String destination, Double duration, String nextTime, 
      Double latency)  throws JMSException {
      alterPropagationSchedule(session, destination, null, 
          duration, nextTime, latency);
   }


   public void alterPropagationSchedule(Session session,
      String destination, String destQueue, Double duration, 
      String nextTime, Double latency) throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session,
                                  owner, name, table, property,
                                  pload_type, p_data_type, secure);
         aq_queue.alterPropagationSchedule(destination, destQueue, 
                                       duration, nextTime, latency);
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   public void enablePropagationSchedule(Session session, 
         String destination)  throws JMSException
   {
      enablePropagationSchedule(session, destination, null);
   }

   // method to enable a queue to dblink propagation schedule
   public void enablePropagationSchedule(Session session, 
         String destination, String destQueue) throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session,
                                  owner, name, table, property,
                                  pload_type, p_data_type, secure);
         aq_queue.enablePropagationSchedule(destination, destQueue); 
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   public void disablePropagationSchedule(Session session,
         String destination) throws JMSException {
      disablePropagationSchedule(session, destination, null);
   }

   // method to disable a queue to dblink propagation schedule
   public void disablePropagationSchedule(Session session,
         String destination, String destQueue)  throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session,
                                  owner, name, table, property,
                                  pload_type, p_data_type, secure);
         aq_queue.disablePropagationSchedule(destination, destQueue); 
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to grant queue access privilege
   public void grantQueuePrivilege(Session session,
         String privilege, String grantee, boolean grantOption)
               throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session,
                                  owner, name, table, property,
                                  pload_type, p_data_type, secure);
         aq_queue.grantQueuePrivilege(privilege, grantee, grantOption); 
         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to grant queue access privilege
   public void grantTopicPrivilege(Session session,
         String privilege, String grantee, boolean grantOption)
               throws JMSException
   {
             // Topics share the queue privilege path, so granting on a topic grants on the
             // underlying queue.
             grantQueuePrivilege(session, privilege, grantee, grantOption);
   }

   // method to revoke queue access privilege
   public void revokeQueuePrivilege(Session session,
         String privilege, String grantee)  throws JMSException
   {
      AQOracleQueue aq_queue = null;
      try
      {
         aq_queue = new AQOracleQueue((AQjmsSession)session,
                                  owner, name, table, property,
                                  pload_type, p_data_type, secure);
         aq_queue.revokeQueuePrivilege(privilege, grantee);

         aq_queue.close();
      }
      catch (AQException aq_ex)
      {
         throw new AQjmsException(aq_ex);
      }
   }

   // method to revoke queue access privilege
   public void revokeTopicPrivilege(Session session,
         String privilege, String grantee) throws JMSException
   {
      // Same as grantTopicPrivilege: revoking on a topic revokes on the underlying queue.
      revokeQueuePrivilege(session, privilege, grantee);
   }

   // check if  my type is queue
   boolean isQueue()
   {
      return (type == AQjmsConstants.QUEUE);
   }


   // check if  my type is topic
   boolean isTopic()
   {
      return (type == AQjmsConstants.TOPIC);
   }


   // check if  queue is oracle specific secure queue
   public boolean isSecure()
   {
      return secure;
   }

   // method to get transformation table
   Hashtable getTransTable()
   {
      return trans_list;
   }

   // method to set transformation table
   void setTransTable(Hashtable t_list)
   {
      trans_list = t_list;
   }

   // method to clone a AQjmsDestination
   public AQjmsDestination cloneDestination()  throws JMSException
   {
      AQjmsDestination c_dest = null;

      // The clone takes the constructor that shares this destination's
      // AQjmsDestinationProperty, so its property values are carried over, and
      // is_temp resets to false.
      c_dest = new AQjmsDestination(owner,
                    name, type, pload_type, p_data_type, property, table, secure);
      // The transformation table is cloned shallowly, so the clone can add or remove entries
      // independently while sharing the transformation values themselves.
      c_dest.setTransTable((Hashtable)trans_list.clone());

      return c_dest;
   }

   // check if is a temporary destination
   boolean isTemp()
   {
      return is_temp;
   }

   // mark as Temporary
   void makeTemp() 
   {
      is_temp = true;
   }

   // delete for a temporary destination
   public void 	delete() throws JMSException 
   {
     // Only temporary destinations are deleted here; calling delete() on a permanent destination
     // returns without doing anything.
     if (is_temp) {
       // check for any consumers
       if (temp_cons > 0)
         // Cannot delete temp destination with consumers
         AQjmsError.throwEx(241);
       // close the temp destination
       AQjmsConnection.findCloseTemp(this);
     }
   }

   // manage the consumer count on behalf of a temp queue
   synchronized void addConsForTempDest() {
     // Synchronized so concurrent consumer creation on the same temporary destination does not
     // lose counts.
     if (is_temp)
       temp_cons++;
   }
 
   /**
    * Decrements without a lower bound, so an unmatched remove drives temp_cons negative and a
    * later delete() would then pass the consumer check.
    */
   synchronized void removeConsForTempDest() {
     if (is_temp)
       temp_cons--;
   }

   // check if the underlying queue is sharded
   final boolean isSharded() {
      // Throws NullPointerException if the destination was built with a null property through the
      // second constructor.
      return this.property.isSharded();
   }

}  // End of Class
