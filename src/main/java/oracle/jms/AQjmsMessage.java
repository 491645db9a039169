package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.TimeoutException;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.util.RepConversion;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.ORAData;

/*
        This class encapsulates simple JMS messages. It is the base
        class for other type-specific JMS message classes.
        <p>
        The <code>AQjmsBytesMessage</code>,
        <code>AQjmsMapMessage</code>, <code>AQjmsObjectMessage</code>,
        <code>AQjmsRawMessage</code>, <code>AQjmsStreamMessage</code>,    
        and <code>AQjmsTextMessage</code> objects are used to send AQ messages with 
        different payloads. 
 */
public class AQjmsMessage implements Message {

  /*  MESSAGE FIELDS */

  /*  Property support */

  static final Class m_boolClass   = (new Boolean(false)).getClass();
  static final Class m_byteClass   = (new Byte((byte)0)).getClass();
  static final Class m_shortClass  = (new Byte((byte)0)).getClass();
  static final Class m_intClass    = (new Integer(0)).getClass();
  static final Class m_longClass   = (new Long(0)).getClass();
  static final Class m_floatClass  = (new Float(0.0F)).getClass();
  static final Class m_doubleClass = (new Double(0.0D)).getClass();
  static final Class m_strClass    = (new String(" ")).getClass();

  // Types of the system properties, keyed by property name
  static Hashtable m_systemProperties;

  // This HashSet will contain the names of settable system props
  static HashSet m_settableSystemProperties;

  AQjmsMessageHeaderExt header_ext;
  AQjmsMessageID  message_id;
  long        enqueue_time;
  String      corr_id;
  Destination msg_dest;
  int         del_mode;
  boolean     redelivered;
  long        expiration;
  int         priority;

  Hashtable   msg_properties;
  int         access_mode;
  boolean     prop_read_only;

  long        recv_time;
  int         msg_state;         /*  The state of the message when dequeued */
  String      excp_queue;
  int         msg_delay;
  byte[]      orig_msg_id;
  AQjmsAgent  sender_id;

/*  AQ ATTRIBUTES */

  int         attempts;          /*  message attempts */

  AQjmsSignature m_signature;

  AQjmsSession session;
  boolean m_hdrOnly = false;

  boolean m_isjmsbody = true;
  boolean compliant;
  
  /**
   * A flag indicating whether the <code>BytesMessage<code> and
   * <code>StreamMessage</code> was sent as a Large object or Streamed.
   */
  boolean largeBody;

  /**
   * The bodyLength of the JMS message in bytes. Applies only to a <code>BytesMessage<code>and
   * a <code>StreamMessage</code>.
   */
  long bodyLength;

  /**
   * The input stream to be used to send streamed message data.
   */
  InputStream  m_inputStream;
  
  /**
   * The lob locator used to stream data from to at the server if the  <code>bodyLength</code> exceeds
   * the specified threshold.
  */
  byte[] lobLocator;

  private static final String JMS_REPLY_TO = "JMSReplyTo";

  /**
   * Common initialization code for the constructors of this and
   * derived classes.
   *
   * @param   jmsbody  Flag for whether this is a standard JMS message
   *                   (True) or Oracle AQ message (False).
   */
  private void init(boolean jmsbody)
    {
      this.message_id   = new AQjmsMessageID();
      this.enqueue_time = 0;
      this.msg_dest     = null;
      this.del_mode     = AQjmsConstants.PERSISTENT;
      this.corr_id      = "";
      this.redelivered  = false;
      this.expiration   = 0L;
      // session must be assigned before init runs, because it decides compliance and the default
      // priority.
      this.compliant    = (this.session == null) ? AQjmsConstants.IS_COMPLIANT :
                               this.session.getCompliant();
      // Compliant JMS messages get the JMS default priority; AQ-bodied or non-compliant ones the AQ one.
      this.priority     = (jmsbody && this.compliant)? Message.DEFAULT_PRIORITY : AQjmsConstants.DEFAULT_PRIORITY;
      this.msg_properties = new Hashtable<String, AQjmsPropDatum>();
      this.access_mode    = AQjmsConstants.READWRITE;
      this.prop_read_only = false;
      this.recv_time      = 0;
      this.excp_queue     = null;
      this.msg_delay      = 0;
      this.orig_msg_id    = null;
      this.m_signature    = null;
      this.m_hdrOnly      = false;
      this.m_isjmsbody    = jmsbody;
      this.header_ext     = new AQjmsMessageHeaderExt();
    }


  /**
   * Constructs an <code>AQjmsMessage</code> with the default values.
   */
  AQjmsMessage(boolean jmsbody)
    {
      init(jmsbody);
    }


  /**
   * @param   session    The JMS session used to construct this message.
   * @param   jmsbody    Flag for whether this is a standard JMS message
   *                     (True) or Oracle AQ message (False).
   */
  AQjmsMessage(AQjmsSession session, boolean jmsbody)
    {
      this.session = session;
      init(jmsbody);
    }


  /**
   * Constructor with copy
   */
  AQjmsMessage(AQjmsMessage inmsg)
    {
      // Fields are assigned, not copied. The new message shares header_ext, message_id and
      // msg_properties with inmsg, so property changes show in both.
      this(inmsg.session, inmsg.m_isjmsbody);
      // Copy all the (constant) fields from the input message.
      this.header_ext = inmsg.header_ext;
      this.message_id = inmsg.message_id;
      this.enqueue_time = inmsg.enqueue_time;
      this.corr_id = inmsg.corr_id;
      this.msg_dest = inmsg.msg_dest;
      this.del_mode = inmsg.del_mode;
      this.redelivered = inmsg.redelivered;
      this.expiration = inmsg.expiration;
      this.priority = inmsg.priority;
      this.msg_properties = inmsg.msg_properties;
      this.access_mode = inmsg.access_mode;
      this.prop_read_only = inmsg.prop_read_only;
      this.recv_time = inmsg.recv_time;
      this.msg_state = inmsg.msg_state;
      this.excp_queue = inmsg.excp_queue;
      this.msg_delay = inmsg.msg_delay;
      this.orig_msg_id = inmsg.orig_msg_id;
      this.sender_id = inmsg.sender_id;
      this.attempts = inmsg.attempts;
      this.m_signature = inmsg.m_signature;
      this.m_hdrOnly = inmsg.m_hdrOnly;
    }


  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   * 
   * Return the <code> AQjmsMessageHeaderExt </code> object associated 
   * with this message
   *
   * @return AQjmsMessageHeaderExt
   */
  AQjmsMessageHeaderExt getMessageHeaderExt()
    {
      return header_ext;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * Gets user defined property table from this message
   *
   * @return Hashtable
   *
   */
  Hashtable getPropertiesHashtable()
    {
      return msg_properties;
    }
 
  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * Sets user defined property table for this message
   *
   */
  void setPropertiesHashtable(Hashtable props)
    {
      msg_properties = props;
    }

  
 /**
  * Get the string messageID set by producer during enqueueing
  * 
  * @return The unique String messageID assigned to the message 
  * by the system during the enqueueing process. 
  */
  public String getJMSMessageID()
    throws JMSException
    {
      return message_id.getJMSMessageID();
    }

  /**
   * Get the bytes messageID set by producer during enqueueing
   * 
   * @return The unique <code>byte[]</code> messageID assigned to the message 
   * by the system during the enqueueing process. 
   */
   public byte[] getJMSMessageIDAsBytes()
     throws JMSException
     {
       return message_id.getJMSMessageIDAsBytes();
     }
        
  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param  id  The byte array message ID to set. 
   */
  void setJMSMessageID(byte [] id)
    throws JMSException
    {
      message_id.setJMSMessageID(id);
    }

  /**
   * Set the string messageID set by producer during enqueueing;
   * 
   * This method is used internally by the AQ JMS code.  The application
   * should not use this method.  JMS sets the message ID when the
   * message is sent.
   *
   * @param  id  The string message ID to set. 
   */
  public void setJMSMessageID(String id)
    throws JMSException
    {
      message_id.setJMSMessageID(id); 
    }


  /**
   * Get the timestamp set by JMS provider during enqueueing. 
   *
   * @return The timestamp assigned to the message by the
   * system during the enqueueing process. 
   */
  public long getJMSTimestamp()
    throws JMSException
    {
      long timestamp;

      // A JMS_OracleTimestamp property, set through setJMSTimestamp or received with the message,
      // takes precedence over the AQ enqueue time. Only a Long value counts; anything else falls
      // back to enqueue_time.
      Object timeObj = getObjectProperty("JMS_OracleTimestamp");
      if (timeObj != null && timeObj instanceof Long)
      {
        timestamp = ((Long)timeObj).longValue();
        AQjmsOracleDebug.trace(5, "AQjmsMessage.getJMSTimestamp", "JMSTimestamp from property:"+timestamp);
      }
      else
      {
        timestamp = getEnqueueTime();
        AQjmsOracleDebug.trace(5, "AQjmsMessage.getJMSTimestamp", "JMSTimestamp from AQ enqueue_time:"+ timestamp);
      }

      return timestamp; 
    }

  /**
   * Sets the timestamp.
   *
   * <P>Since JMS messages are sent asynchronously, <code>JMSTimestamp</code>
   * cann not be used to estimate the arrival time of a message.
   *
   * @param timestamp The timestamp to set.
   */ 
  public void setJMSTimestamp(long timestamp)
    throws JMSException
    {
      // Goes through setLongProperty2 so the timestamp can still be set after properties become
      // read-only. The value lands in msg_properties under the system name JMS_OracleTimestamp.
      setLongProperty2("JMS_OracleTimestamp",timestamp);
      AQjmsOracleDebug.println("setJMSTimestamp. timestamp: "+timestamp);
    }


  /**
   * Get the timestamp set by the AQ provider during enqueueing. 
   *
   * @return The timestamp assigned to the message by AQ
   * during the enqueueing process. 
   */
  long getEnqueueTime()
    {
      return this.enqueue_time;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param  timestamp  The timestamp to set.
   */
  void setEnqueueTime(long timestamp)
    {
      this.enqueue_time = timestamp;
    }


  /**
   * Get the correlationID set by producer during enqueueing
   * 
   * @return The correlation ID specified by the producer. 
   */
  public String getJMSCorrelationID()
    throws JMSException
    {
      return corr_id;
    }

  /**
   * Get the correlationID set by producer during enqueueing
   * 
   * @return The correlation ID specified by the producer as a byte array.
   */
  public byte[] getJMSCorrelationIDAsBytes()
    throws JMSException
    {
      // The byte form uses the platform default charset, as does setJMSCorrelationIDAsBytes, so
      // the two round-trip on the same JVM.
      if (corr_id == null)
        return null;
      else return corr_id.getBytes();
    }
  
  /**
   * Sets the correlation ID of this message.
   *
   * @param  correlationID correlationID to set. 
   */
  public void setJMSCorrelationID(String correlationID)
    throws JMSException
    {
      this.corr_id = correlationID;
    } 

  /**
   * Sets the correlation ID of this message from a byte array.
   *
   * @param  correlationID correlationID as a byte array.
   */
  public void setJMSCorrelationIDAsBytes(byte[] correlationID)
    throws JMSException
    {
      if(correlationID == null) corr_id =null;
      else corr_id = new String(correlationID);
    }

  /**
   * Returns the destination to which replies should be sent.
   *
   * @return Destination 
   */
  public Destination getJMSReplyTo()
    throws JMSException
    {
      Destination ret = null;

      try
      {
        ret = (Destination)header_ext.getReplyto();
        if (ret != null)
        {
          String n = ((AQjmsAgent)ret).getName();
          // An agent named "JMSReplyTo" is a wrapper whose address holds a serialized queue or
          // topic. It is unwrapped back into an AQjmsDestination here.
          if (n!=null && n.equalsIgnoreCase("JMSReplyTo"))
          {
            ret = deserializeDest(((AQjmsAgent)ret).getAddress());
          }

          if (ret instanceof AQjmsAgent) 
          {
            String a = ((AQjmsAgent)ret).getAddress();
            // An agent with a blank name (null, "" or a single space) and no address is what an
            // unset reply-to reads as, so it is reported as null.
            if ((n==null || n.equals("") || n.equals(" ")) &&
                (a==null || a.equals(""))) ret = null;
          }
        }

        return ret;
      }
      catch (SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
    }

  /**
   * Sets the destination to which replies should be sent.
   * The destination replyTo must be an agent, a Queue or a Topic
   *
   * @param replyTo the destination to which replies should be sent
   */
  public void setJMSReplyTo(Destination replyTo)
    throws JMSException
    {
      try
      {
        if (replyTo instanceof AQjmsAgent)
        {
          String n = ((AQjmsAgent)replyTo).getName();
          // The name "JMSReplyTo" is reserved for the destination wrapper. Accepting a user agent
          // with that name would make getJMSReplyTo try to deserialize its address.
          if (n!=null && n.equalsIgnoreCase("JMSReplyTo"))
            AQjmsError.throwEx(147);

          header_ext.setReplyto((AQjmsAgent)replyTo);
        }
        else if (replyTo instanceof AQjmsDestination)
        {
          String buf = serializeDest((AQjmsDestination)replyTo);
          header_ext.setReplyto(new AQjmsAgent("JMSReplyTo", buf));
        }
        else if (replyTo == null)
        {
          // Clearing stores a wrapper with a null address. deserializeDest returns null for it, so
          // getJMSReplyTo yields null.
          AQjmsAgent emptyAgent = new AQjmsAgent("JMSReplyTo", null); 
          header_ext.setReplyto(emptyAgent);
        }
        else
          AQjmsError.throwEx(147);
      }
      catch (SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
    }

  /**
   * Get the destination to which the message is sent. 
   *
   * @return Destination specified during sending.
   */
  public Destination getJMSDestination()
    throws JMSException
    {
      return msg_dest;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param  destination  The destination used in enqueueing.
   *         the destination must be queue or topic for
   *         oracle AQ JMS implementation
   */
  public void setJMSDestination(Destination destination)
    throws JMSException
    {
        this.msg_dest = destination;
    }

  /**
   * This operation returns the mode of the message when it was enqueued
   * 
   * @return The delivery mode specified during enqueueing
   */
  public int getJMSDeliveryMode()
    throws JMSException
    {
      return del_mode;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param  deliveryMode  The mode of delivery for this message,
   *         PERSISTENT (2) or NON_PERSISTENT (1)
   */
  public void setJMSDeliveryMode(int deliveryMode)
    throws JMSException
    {
      // Only PERSISTENT and NON_PERSISTENT are accepted. Anything else raises error 101.
      if (deliveryMode != AQjmsConstants.PERSISTENT && deliveryMode != AQjmsConstants.NON_PERSISTENT)
        AQjmsError.throwEx(101,
                           Integer.toString(deliveryMode));

      this.del_mode = deliveryMode;
    }


  /**   
   * This method tells if message is redelivered
   *
   * @return true if the message is redelivered 
   */
  public boolean getJMSRedelivered()
    throws JMSException
    {
      return this.redelivered;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   * 
   * set a flag indicating the message is redelivered 
   */
  public void setJMSRedelivered(boolean redelivered)
    throws JMSException
    {
      this.redelivered = redelivered;
    }

  /**
   * Get the message type identifier supplied by the client's
   * application.
   *
   * @return String The message type identifier.
   */
  public String getJMSType()
    throws JMSException
    {
      try
      {
        return header_ext.getType();
      }
      catch (SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
    }

  /**
   * Sets the message type identifier.
   *
   * @param  type  Message type identifier supplied by the client.
   */
  public void setJMSType(String type)
    throws JMSException
    {
      try
      {
        header_ext.setType(type);
      }
      catch (SQLException sql_ex)
      {
        throw new AQjmsException(sql_ex);
      }
    }

  /**
   * This operation returns the message expiration time.
   *
   * @return The time of expiration specified during enqueueing
   */
  public long getJMSExpiration()
    throws JMSException
    {
      return expiration;
    }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param  expiration  message expiration
   */
  public void setJMSExpiration(long expiration)
    throws JMSException
    {
      this.expiration = expiration;
    }


  /**
   * This operation returns the message priority level
   * 
   * @return The message priority
   */
  public int getJMSPriority()
    throws JMSException
    {
      return priority;
    }


  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * @param priority - message priority. 
   */
  public void setJMSPriority(int priority)
    throws JMSException
    {
      this.priority = priority;
    }
    
  /*  
   *  clear all properties and make them writable
   */
  public void clearProperties()
    throws JMSException
    {
      // clean the user-defined properties
      if( msg_properties != null ) msg_properties.clear();

      // clean the properties held in the header
      if( header_ext != null  )
      {
        // set to null user id
        try{ header_ext.setUserid(null); }catch(Exception ex){}

        // set to null app id
        try{ header_ext.setAppid(null); }catch(Exception ex){}

        // set to null group id
        try{ header_ext.setGroupid(null); }catch(Exception ex){}

        // set to null group seq id
        try{ header_ext.setGroupseq(null); }catch(Exception ex){}


        // set to null Oracle AOE user properties
        try{ header_ext.setProperties(null); }catch(Exception ex)
        { AQjmsOracleDebug.traceEx(3,"AQjmsMessage.clearProperties",ex); }

      }

      // clean the attempts (JMSDeliveryCount)
      attempts = 0;

      // clean the state value
      msg_state = 0;

      // clean the remaining system property values
      recv_time  = 0;
      excp_queue = null;
      msg_delay  = 0;
      orig_msg_id = null;
      // Clearing also returns the receive-side system values to their defaults and makes
      // properties writable again.
      m_signature    = null;
      
      setPropReadOnly(false);
    }
    

  /**
   * Returns true if the given property exists in this <CODE>
   * Message</CODE>.
   * 
   * @param name Name of the property for which the search is done. 
   * @return A boolean indicating if the property exists or not.
   */
  public boolean propertyExists(String name)
    throws JMSException
    {
      checkNullPropertyName(name);

      if( m_systemProperties.containsKey(name) )
      {
        try
        {
          return (getSystemProperty(name)!=null);
        }
        catch (Exception e)
        {
          return false;
        }
      }
      else
        return msg_properties.containsKey(name);
    }


  /**
   * Returns a BOOLEAN property from the key 
   * "name" in this <CODE>Message</CODE>.
   * 
   * A boolean property is true when its value is not 0;
   * a string property is converted with Boolean.valueOf.
   * A missing user property reads as false.
   *
   * @param name The name of the property to read.
   * @return A boolean indicating the value of the property. 
   */
  public boolean getBooleanProperty(String name)
    throws JMSException
    {
      // Reading a missing user property gives false, but a missing system property ends in
      // NullPointerException. A present value of the wrong type gives message-format error 117.
      AQjmsPropDatum prop_datum = null;
      Boolean booleanValue;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            if(prop_datum == null) return false;

            value = prop_datum.getValue();

            int type = prop_datum.getType();

            switch(type)
            {
              case AQjmsConstants.BOOLEAN:
                int val = ((Datum)value).intValue(); 
                return (val != 0); 
 
              case AQjmsConstants.STRING:
                String str = (String)value;
                booleanValue = Boolean.valueOf(str);
	      		return booleanValue.booleanValue();
            } 
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          // Only string-typed system properties convert to boolean. Numeric ones fall through to
          // error 117.
          if( value != null && cl == m_strClass )
          {
            String str = (String)value;
            booleanValue = Boolean.valueOf(str);
            return booleanValue.booleanValue();
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
          AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a BYTE property from the key 
   * "name" in this <CODE>Message</CODE>. Byte and
   * string properties can be read.
   *
   * @param name The name of the property to read.
   * @return byte The byte value of the property. 
   */
  public byte getByteProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            // A missing byte, short, int or long user property throws NumberFormatException, which
            // is rethrown unchanged rather than wrapped.
            if(prop_datum == null)
              throw new NumberFormatException("getByteProperty() -> null");

            value = prop_datum.getValue();

            int type = prop_datum.getType();

            switch(type)
            {
              case AQjmsConstants.BYTE:
                int val = ((Datum)value).intValue();
                return (byte)val; 

              case AQjmsConstants.STRING:
                String str = (String)value;
                return Byte.parseByte(str);
            } 
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null && cl == m_strClass )
          {
            String str = (String)value;
            return Byte.parseByte(str);
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      // pass NumberFormatException through unchanged
      catch (NumberFormatException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
          AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a SHORT property from the key 
   * "name" in this <CODE>Message</CODE>. Byte, short and
   * string properties can be read.
   *
   * @param name The name of the property to read.
   * @return short The short value of the property. 
   */
  public short getShortProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);
     
      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            if(prop_datum == null)
              throw new NumberFormatException("getShortProperty() -> null");

            value = prop_datum.getValue();
            int type = prop_datum.getType();

            switch(type)
            {
              case AQjmsConstants.BYTE:
              case AQjmsConstants.SHORT:
                int val = ((Datum)value).intValue();
                return (short)val; 

              case AQjmsConstants.STRING:
                String str = (String)value;
                return Short.parseShort(str);
            } 
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null && cl == m_strClass )
          {
            String str = (String)value;
            return Short.parseShort(str);
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      // pass NumberFormatException through unchanged
      catch (NumberFormatException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
          AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns an INT property from the key 
   * "name" in this <CODE>Message</CODE>. Byte, short,
   * int and string properties can be read.
   *
   * @param name The name of the property to read.
   * @return int The integer value of the property. 
   */
  public int getIntProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            if(prop_datum == null)
              throw new NumberFormatException("getIntProperty() -> null");

            value = prop_datum.getValue();

            int type = prop_datum.getType();

            switch(type)
            {
              case AQjmsConstants.BYTE:
              case AQjmsConstants.SHORT:
              case AQjmsConstants.INT:
                return ((Datum)value).intValue(); 

              case AQjmsConstants.STRING:
                String str = (String)value;
                return Integer.parseInt(str);
            } 
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null ) 
          {
            if( cl == m_strClass )
            {
              String str = (String)value;
              return Integer.parseInt(str);
            } 
            else // numeric system property
              return ((Datum)value).intValue();
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      // pass NumberFormatException through unchanged
      catch (NumberFormatException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
          AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a LONG property from the key 
   * "name" in this <CODE>Message</CODE>. Byte, short,
   * int, long and string properties can be read.
   *
   * @param name The name of the property to read.
   * @return long The long value of the property. 
   */
  public long getLongProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);
  
            if(prop_datum == null)
              throw new NumberFormatException("getLongProperty() -> null");
  
            value = prop_datum.getValue();
  
            int type = prop_datum.getType();
  
            switch(type)
            {
              case AQjmsConstants.BYTE:
              case AQjmsConstants.SHORT:
              case AQjmsConstants.INT:
                return ((Datum)value).intValue(); 

              case AQjmsConstants.LONG:
                return ((Datum)value).longValue(); 

              case AQjmsConstants.STRING:
                String str = (String)value;
                return Long.parseLong(str);
            } 
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null && cl == m_strClass )
          {
            String str = (String)value;
            return Long.parseLong(str);
          }
          // Int- and long-typed system properties are widened to long. If such a value is null,
          // the Datum call fails and is reported as error 117.
          if ( cl == m_intClass )
            return ((Datum)value).intValue();
          if ( cl == m_longClass )
            return ((Datum)value).longValue();
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      // pass NumberFormatException through unchanged
      catch (NumberFormatException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
        AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a FLOAT property from the key 
   * "name" in this <CODE>Message</CODE>. Float and
   * string properties can be read.
   *
   * @param name The name of the property to read.
   * @return float The float value of the property. 
   */
  public float getFloatProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);
            // Unlike the integer getters, a missing float or double user property is not a
            // NumberFormatException; it falls through to NullPointerException.
            if(prop_datum != null)
            {
              value = prop_datum.getValue();
              int type = prop_datum.getType();
             
              switch(type)
              {
                case AQjmsConstants.FLOAT:
                  return ((Float)value).floatValue();
  
                case AQjmsConstants.STRING:
                  String str = (String)value;
                  return Float.parseFloat(str);
              } 
            }
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null && cl == m_strClass ) 
          {
            String str = (String)value;
            return Float.parseFloat(str);
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
        AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a DOUBLE property from the key 
   * "name" in this <CODE>Message</CODE>. Float, double
   * and string properties can be read.
   *
   * @param name The name of the property to read.
   * @return double The double value of the property. 
   */
  public double getDoubleProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);
            if(prop_datum != null)
            {
              value = prop_datum.getValue();
              int type = prop_datum.getType();
              switch(type)
              {
                case AQjmsConstants.FLOAT:
                  return ((Float)value).floatValue();
  
                case AQjmsConstants.DOUBLE:
                  return ((Double)value).doubleValue();
  
                case AQjmsConstants.STRING:
                  String str = (String)value;
                  return Double.parseDouble(str);
              } 
            }
        }
        else // SYSTEM PROPERTIES
        { 
          value = getSystemProperty(name);
          if( value != null && cl == m_strClass ) 
          {
            String str = (String)value;
            return Double.parseDouble(str);
          }
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
        AQjmsError.throwMsgFormatEx(117,null);

      throw new NullPointerException();
    }


  /**
   * Returns a STRING property from the key 
   * "name" in this <CODE>Message</CODE>. If such a property exists, the return value is
   * as follows:
   * 
   * property type       return value
   * -----------------   ------------------------------
   * boolean             "true" or "false"
   * byte                the number as a string
   * short               the number as a string
   * int                 the number as a string
   * long                the number as a string
   * float               the float as a string
   * double              the double as a string
   * other               the value as a string
   *
   * @param name The name of the property to read.
   * @return String The string value of the property. 
   */
  public String getStringProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            if(prop_datum == null) return null;
 
            value = prop_datum.getValue();
            int type = prop_datum.getType();
            switch(type)
            {
              case AQjmsConstants.BOOLEAN:
                int val = ((Datum)value).intValue();
                // The boolean maps to "true" only for values > 0. getBooleanProperty instead
                // treats any non-zero value as true.
                if (val>0) return "true"; else return "false";

              case AQjmsConstants.BYTE:
              case AQjmsConstants.SHORT:
              case AQjmsConstants.INT:
              case AQjmsConstants.LONG:
                return ((Datum)value).stringValue();

              case AQjmsConstants.FLOAT:
                return ((Float)value).toString();

              case AQjmsConstants.DOUBLE:
                return ((Double)value).toString();

              // STRING, and any type not listed above, is returned by casting the value to
              // String.
              default:
                return (String) value;
            } 
        }
        else // SYSTEM PROPERTIES
        { 
	        value = getSystemProperty(name);
	                
	        if( value != null ) 
	          if( cl == m_strClass )
	            return (String)value;
	          else 
	            return ((Datum)value).stringValue();
        }
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage());
      }

      if( value != null )
        AQjmsError.throwMsgFormatEx(117,null);

      return null;
    }


  /**
   * Returns a JAVA OBJECT property from the key 
   * "name" in this <CODE>Message</CODE>. If such a property exists, the return value is
   * as follows:
   * 
   * property type       return value
   * -----------------   --------------------------
   * boolean             the value as a Boolean
   * byte                the value as a Byte
   * short               the value as a Short
   * int                 the value as an Integer
   * long                the value as a Long
   * float               the value as a Float
   * double              the value as a Double
   * string              the value as a String
   *
   * @param name The name of the property to read.
   * @return Object The value of the property. 
   */
  public Object getObjectProperty(String name)
    throws JMSException
    {
      AQjmsPropDatum prop_datum = null;
      Object value = null;

      checkNullPropertyName(name);

      try
      {
        Class cl = (Class)m_systemProperties.get(name);
        if( cl == null )
        {
            prop_datum = (AQjmsPropDatum)msg_properties.get(name);

            if(prop_datum == null) return null;
  
            value = prop_datum.getValue();
            int type = prop_datum.getType();
            switch(type)
            {
              case AQjmsConstants.BOOLEAN:
                int val1 = ((Datum)value).intValue();
                return new Boolean(val1>0);
  
              case AQjmsConstants.BYTE:
                int val2 = ((Datum)value).intValue();
                return new Byte((byte)val2);
  
              case AQjmsConstants.SHORT:
                int val3 = ((Datum)value).intValue();
                return new Short((short)val3);
            }
  
            switch(type)
            {
              case AQjmsConstants.INT:
              {
                int val = ((Datum)value).intValue();
                return new Integer(val);
              }
  
              case AQjmsConstants.LONG:
              {
                long val = ((Datum)value).longValue();
                return new Long(val);
              }
  
              case AQjmsConstants.FLOAT:
              {
                float val = ((Float)value).floatValue();
                return new Float(val);
              }
  
              case AQjmsConstants.DOUBLE:
              {
                double val = ((Double)value).doubleValue();
                return new Double(val);
              }
  
              case AQjmsConstants.STRING:
                return value;
  
            } 
        }
        else // SYSTEM PROPERTIES
        {
          // Each typed branch fetches the value itself. A system property whose value is null
          // falls through to a null return.
          if( cl == m_strClass )
          {
	          value = getSystemProperty(name);
	          if( value != null ) return value;
          }
                
          if( cl == m_intClass )
          {
	          value = getSystemProperty(name);
	          if( value != null ) return new Integer(((Datum)value).intValue());
          }

          if( cl == m_longClass )
          {  
	          value = getSystemProperty(name);
	          if( value != null ) return new Long(((Datum)value).longValue());
          }
        } 
      } 
      catch (SQLException sq_ex)
      {
        throw new AQjmsMessageFormatException(sq_ex);
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117,e.getMessage(),e);
      }

      if( value != null )
        AQjmsError.throwMsgFormatEx(117,null);

      return null;
    }
    

  /**
   * gets an enumeration of all property names, system and user defined,
   * from the message
   * @return Enumeration
   * @exception JMSException  
   */
  public synchronized Enumeration getPropertyNames()
    throws JMSException
    {
      Vector properties = new Vector(msg_properties.size() + m_systemProperties.size());
      String propName = null;

      // add system properties
      for(Enumeration my_enum=m_systemProperties.keys(); my_enum.hasMoreElements();)
      {
        propName = (String)my_enum.nextElement();
        try
        {
          // In compliant mode only system properties that currently have a value are listed.
          // Otherwise every known system name is listed, even when empty.
          if(this.compliant)
          {
            if(getSystemProperty(propName) != null)
              properties.addElement(propName);
          }
          else // non-compliant case
          {
            properties.addElement(propName);
          }
        }
        catch (SQLException sqe)
        {
            AQjmsOracleDebug.traceEx(2,"AQjmsMessage.getPropertyNames",sqe);
            AQjmsError.throwEx(122,sqe);
        }
      }
    
      // add user-defined properties
      for(Enumeration my_enum=msg_properties.keys(); my_enum.hasMoreElements();)
        properties.addElement((String)my_enum.nextElement());
      
      return properties.elements();
    }

  /*
      Returns the names of the user-defined properties,
      leaving out names of system properties.
   */
  public synchronized Enumeration getUserPropertyNames()
    throws JMSException
  {
    Vector properties = new Vector(msg_properties.size());
    String key;

    for(Enumeration my_enum = msg_properties.keys();
        my_enum.hasMoreElements();)
    {
      key = (String)my_enum.nextElement();
      // msg_properties may also hold system-named entries such as JMS_OracleTimestamp or
      // JMS_OracleHeaderOnly, so those are filtered out here.
      if(!isSystemProperty(key))
      {
        properties.addElement(key);
      }
    }

    return properties.elements();
  }

    
  /**
   * Sets a BOOLEAN property from the key 
   * "name" in this <CODE>Message</CODE> as the boolean "value". 
   * The value is stored as a NUMBER. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setBooleanProperty(String name, boolean value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        // Convert the boolean value to AQjmsPropDatum type
        Datum new_value = new NUMBER(value);
        // System names are written through setSystemProperty and never enter msg_properties as
        // BOOLEAN. Other names are stored with the JMS type code.
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,new_value);
        }
        else 
        {
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.BOOLEAN,
            new_value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }


  /**
   * Sets a BYTE property from the key 
   * "name" in this <CODE>Message</CODE>. 
   * The value is stored as a NUMBER. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setByteProperty(String name, byte value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        // Convert the byte value to AQjmsPropDatum type
        Datum new_value = new NUMBER(value);
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,new_value);
        }
        else 
        {
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.BYTE,
            new_value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }


  /**
   * Sets a SHORT property from the key 
   * "name" in this <CODE>Message</CODE>. 
   * The value is stored as a NUMBER. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setShortProperty(String name, short value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        // Convert the short value to AQjmsPropDatum type
        Datum new_value = new NUMBER(value);
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,new_value);
        }
        else 
        {
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.SHORT,
            new_value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }


  /**
   * Sets an INT property from the key 
   * "name" in this <CODE>Message</CODE>. The value is stored
   * as a NUMBER. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setIntProperty(String name, int value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        // Convert the int value to AQjmsPropDatum type
        Datum new_value = new NUMBER(value);
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,new_value);
        }
        else 
        {
	      AQjmsOracleDebug.println("setIntProperty: Property: "+
								   name+" Value:  "+value);
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.INT,
            new_value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }


  /**
   * Sets a LONG property from the key 
   * "name" in this <CODE>Message</CODE>. 
   * The value is stored as a NUMBER. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setLongProperty(String name, long value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      setLongProperty2(name, value);
    }
  
  /* Sets a long property without the read-only check, so that
     internal code such as setJMSTimestamp can set it.
  */
  void setLongProperty2(String name, long value) 
    throws JMSException 
    {
      // No read-only check here; public callers must do it first.
      checkPropertyName(name);

      try
      {
        // Convert the long value to AQjmsPropDatum type
        Datum new_value = new NUMBER(value);
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,new_value);
        }
        else 
        {
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.LONG,
            new_value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }


  /**
   * Sets a FLOAT property from the key 
   * "name" in this <CODE>Message</CODE>. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setFloatProperty(String name, float value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        if( isSystemProperty(name) )
        {
          // System properties take NUMBER values. User float and double properties keep the Java
          // value inside AQjmsPropDatum.
          NUMBER newValue = new NUMBER(value);
          setSystemProperty(name,newValue);
        }
        else 
        {
          AQjmsPropDatum propDatum = new AQjmsPropDatum(value);
          insertPropertyIntoTable(msg_properties,name,propDatum);
        }
      }
      catch (SQLException sqlEx)
      {
        AQjmsError.throwEx(119,sqlEx);
      }
    }


  /**
   * Sets a DOUBLE property from the key 
   * "name" in this <CODE>Message</CODE>. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setDoubleProperty(String name, double value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);

      try
      {
        if( isSystemProperty(name) )
        {
          NUMBER newValue = new NUMBER(value);
          setSystemProperty(name,newValue);
        }
        else 
        {
          AQjmsPropDatum  propDatum= new AQjmsPropDatum(value);
          insertPropertyIntoTable(msg_properties,name,propDatum);
        }
      }
      catch (SQLException sqlEx)
      {
        AQjmsError.throwEx(119,sqlEx);
      }
    }

  /**
   * Sets a STRING property from the key 
   * "name" in this <CODE>Message</CODE>. 
   *
   * @param name The name of the property to set.
   * @param value The value of the property to set. 
   */
  public void setStringProperty(String name, String value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      setStringProperty2(name, value);
    }
    
  void setStringProperty2(String name, String value) 
    throws JMSException 
    {
      checkPropertyName(name);

      try
      {    
        if( isSystemProperty(name) )
        {
          setSystemProperty(name,value);
        }
        else 
        {
          AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.STRING,
            value);
          insertPropertyIntoTable(msg_properties,name,prop_datum);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119,sql_ex);
      }
    }
    

  /**
   * Sets a property from a boxed primitive or a String value.
   *
   * @param name the name of the property
   * @param value the java object as a value to be set 
   */
  public void setObjectProperty(String name, Object value)
    throws JMSException
    {
      if( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      checkPropertyName(name);
      
      // Null values are rejected with a message-format error. Unsupported types such as Character
      // or byte[] are rejected the same way.
      if (value == null ){
        AQjmsError.throwMsgFormatEx(119,null);
      }
      if (value instanceof Boolean ){
        setBooleanProperty(name, ((Boolean)value).booleanValue());
      } else if (value instanceof Byte ){
        setByteProperty(name, ((Byte)value).byteValue());
      } else if (value instanceof Short ){
        setShortProperty(name, ((Short)value).shortValue());
      } else if (value instanceof Integer ){
        setIntProperty(name, ((Integer)value).intValue());
      } else if (value instanceof Long ){
        setLongProperty(name, ((Long)value).longValue()); 
      } else if (value instanceof Float ){
        setFloatProperty(name, ((Float)value).floatValue());
      } else if (value instanceof Double ){
        setDoubleProperty(name, ((Double)value).doubleValue());
      } else if (value instanceof String ){
        setStringProperty(name, (String)value); 
      } else {
        AQjmsError.throwMsgFormatEx(119,null);   
      }  
   }
    
  /* This call acknowledges  all the messages consumed by the session 
     Acknowledging any received message acknowledges all the messages
     that the session has consumed. The acknowledge method is provided
     here to implement the method defined in the JMS spec.
  */

  /** 
   * Acknowledges this message and all the previous messages 
   * consumed by the same session, when the session is in
   * client acknowledge mode.
   * 
   */
  public void acknowledge()
    throws JMSException
    {
      Connection db_conn = null;

      if (session.getAcknowledgeMode() == javax.jms.Session.CLIENT_ACKNOWLEDGE)
      {
        // If JMS NTFNS is being used, use the AQjmsSession method
        // to commit.
        if (session.usedJMSRegistration)
        {
          AQjmsOracleDebug.trace(5, "AQjmsMessage.acknowledge", "before calling session.ackJmsNtfsAndCommit");
          // With JMS notification registration the session performs the acknowledgement itself.
          // Otherwise committing the session's connection acknowledges everything consumed so far.
          session.ackJmsNtfsAndCommit();
        }
        else
        {
          db_conn = session.getDBConnection();
          try
          {
             db_conn.commit();
          }
          catch (SQLException sql_ex)
          {
            throw new AQjmsException(sql_ex);
          }  
        }
      }
    }

  /**
   * Clears out the message body. Nothing to clear in this class.
   */
  public void clearBody()
    throws JMSException
    {
    }

  
  /**
   * return the id of the sender of the message
   * @return AQjmsAgent
   */
  public AQjmsAgent getSenderID()
    throws JMSException
  {
    return sender_id;
  }

  /**
   * This method is used internally by the AQ JMS code, 
   * the application should not use this method
   *
   * set the sender id for the message 
   * @param  sender for the message 
   */ 
  public void setSenderID(AQjmsAgent sender)
    throws JMSException
  {
    this.sender_id = sender;
  }

  /**
   * To indicate the number of retries, AQ propagation consumer should
   * increase the number of attempts for each retry.  
   *
   * @return int the number of retries 
   */
  public int getAttempts()
    throws JMSException
    {
      return attempts;
    }

  /**
   * This method is used internally by the AQ JMS code
   *
   * @param num_attempts int the attempt number
   */
  void setAttempts(int num_attempts)
    throws JMSException
    {
      attempts = num_attempts;
    }


  boolean isPropReadOnly()
    {
      return this.prop_read_only;
    }
    
  void setPropReadOnly(boolean value)
    {
      this.prop_read_only = value;
    }

   boolean isBodyReadOnly()
   {
     if (access_mode == AQjmsConstants.READONLY)
       return true;
     else
       return false;
   }

   boolean isBodyWriteOnly()
   {
     if (access_mode == AQjmsConstants.WRITEONLY)
       return true;
     else
       return false;
   }

   boolean isBodyReadWrite()
   {
     if (access_mode == AQjmsConstants.READWRITE)
       return true;
     else
       return false;
   }

   void setAccessMode(int value)
     throws JMSException
   {
     // Any other access mode raises error 152.
     if ( (value != AQjmsConstants.READONLY) &&
          (value != AQjmsConstants.WRITEONLY) &&
          (value != AQjmsConstants.READWRITE) )
       AQjmsError.throwEx(152);
     else
       access_mode = value;
   }
    
  /**
   * Each byte becomes exactly two lowercase hex digits, for example {0x0A, 0xFF} gives "0aff". A
   * null array gives "".
   */
  static String ByteArraytoString(byte [] b)
    {
      StringBuffer buf = new StringBuffer();

      if(b == null)
      {
        buf.append("");
      }
      else
      {
        int n = b.length;
        int v;
           
        for(int i=0; i<n; i++)
        {
          v = b[i] & 0xFF;
          // Pads values below 0x10, since Integer.toHexString(10) is just "a".
          if(v < 0x10)
            buf.append("0" + Integer.toHexString(v));
          else
            buf.append(Integer.toHexString(v));
        }
      }
    
      return buf.toString();
    }

   
   /**
    * This method converts a hashtable of properties into an
    * AQjmsPropertyList.
    * @param Hashtable, List of properties
    */
   static AQjmsPropertyList convertHashtableToPropertyList(Hashtable msg_props) 
     throws JMSException
   {
     AQjmsOracleDebug.trace(4,"AQjmsMessage.convertHashtableToPropertyList","entry");
     int       num_props = 0;
     int       i         = 0;
     Enumeration value_enum = null;
     Enumeration name_enum = null;
     String        curr_name  = null;
     AQjmsPropDatum  curr_value = null;
     Object       d_value    = null;

      num_props  = msg_props.size();
      AQjmsOracleDebug.println("Num props "+num_props);

      AQjmsProperty [] properties = new AQjmsProperty[num_props];

      name_enum = msg_props.keys();
      value_enum = msg_props.elements();

      try
      {
        // A Hashtable's keys() and elements() walk entries in the same order as long as the table
        // is not modified, which keeps each name paired with its value.
        for(i = 0; name_enum.hasMoreElements(); i++)
          {
            curr_name   = (String) name_enum.nextElement();
            curr_value  = (AQjmsPropDatum) value_enum.nextElement();
            
            d_value = curr_value.getValue();
            properties[i] = new AQjmsProperty(); 
            AQjmsOracleDebug.println("Property: "+i);
            int type = curr_value.getType();

	        AQjmsOracleDebug.println("Name: "+curr_name+
										"  Type: "+type);

            if (type == AQjmsConstants.STRING)
            {
              properties[i].setName(curr_name);
              properties[i].setType(new Integer(AQjmsConstants.STRING_PROPERTY));
              properties[i].setStrValue((String)d_value);
              properties[i].setNumValue(null);
              properties[i].setJavaType(new Integer(type));

              AQjmsOracleDebug.println("Name: "+curr_name+
											  "  Value: "+(String)d_value+
											  "  Str Type");
            } 
            else 
	    {
              if( type == AQjmsConstants.FLOAT ) {
                // Float and double values are held as boxed Java values, not NUMBER, so they are
                // converted first. Otherwise they would fail the NUMBER test below.
                NUMBER num = new NUMBER(((Float)d_value).floatValue());
                d_value = num;
              } else if( type == AQjmsConstants.DOUBLE ){
                NUMBER num = new NUMBER(((Double)d_value).doubleValue());
                d_value = num;
              }

              if(d_value instanceof NUMBER)
                {
                  properties[i].setName(curr_name);
                  properties[i].setType(new Integer(AQjmsConstants.NUMBER_PROPERTY));
                  properties[i].setStrValue(null);
                  properties[i].setNumValue(((Datum)d_value).bigDecimalValue());
                  properties[i].setJavaType(new Integer(type));
                  
                  AQjmsOracleDebug.println("Name: "+curr_name+
												  "  Value: "+
												  (((Datum)d_value).bigDecimalValue())+
											  "  Num Type");
                }
              else
                {
                  AQjmsOracleDebug.trace(1, "AQjmsMessage.convertHashtableToPropertyList", 
					  "Internal error - invalid datum value");
                  AQjmsError.throwEx(122);
                }
            }
          }
      }catch (SQLException sql_ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsMessage.convertHashtableToPropertyList", sql_ex);
        throw new AQjmsException(sql_ex);
      }
      AQjmsPropertyList prop_list = new AQjmsPropertyList(properties); 
      AQjmsOracleDebug.trace(4,"AQjmsMessage.convertHashtableToPropertyList","exit");
      return prop_list;
   }

   /**
    * This method converts a datum array of properties into a hashtable
    * of properties and returns a hashtable.
    * @param AQjmsPropertyList prop_list
    */
   static Hashtable convertPropertyListToHashtable(AQjmsPropertyList prop_list)
      throws JMSException
   {
      int       num_props = 0;
      int       i         = 0;
      Enumeration value_enum = null;
      Enumeration name_enum = null;
      String        curr_name  = null;
      AQjmsPropDatum  curr_value = null;
      Datum        d_value    = null;
      String       s_value    = null;
      Hashtable     msg_props;
      int          java_type  = 0;

      AQjmsOracleDebug.trace(4, "AQjmsMessage.convertPropertyListToHashtable", "entry");
      try
      {
        num_props  = prop_list.length();
        msg_props  = new Hashtable();
        AQjmsOracleDebug.trace(4, "AQjmsMessage.convertPropertyListToHashtable", "num_props: "+num_props);
        AQjmsProperty [] properties = new AQjmsProperty[num_props]; 
        for(i = 0; i < num_props; i++)
        {
        properties[i] = prop_list.getElement(i);

        curr_name = properties[i].getName();
        Integer type = properties[i].getType();
        java_type = properties[i].getJavaType();

        // Any other list type is reported as internal error 122.
        if (type.intValue() == AQjmsConstants.STRING_PROPERTY)
          {
          s_value = properties[i].getStrValue();
            curr_value = new AQjmsPropDatum(java_type,s_value);
          }
        else if (type.intValue() == AQjmsConstants.NUMBER_PROPERTY)
          {
            d_value    = new NUMBER(properties[i].getNumValue());
            // FLOAT or DOUBLE rebuilds a Float or Double datum. Every other numeric type keeps
            // the NUMBER.
            if( java_type == AQjmsConstants.FLOAT )
            {
              float f = ((NUMBER)d_value).floatValue();
              curr_value = new AQjmsPropDatum(f);
            }
            else if( java_type == AQjmsConstants.DOUBLE )
            {
              double d = ((NUMBER)d_value).doubleValue();        
              curr_value = new AQjmsPropDatum(d);
            }
            else
            {  
              curr_value = new AQjmsPropDatum(java_type,d_value);
            }
          }
        else
          {
            AQjmsOracleDebug.trace(1, "AQjmsMessage.converPropertyListToHashtable", 
				   "Internal error - invalid datum value");
            AQjmsError.throwEx(122);
          }
          msg_props.put(curr_name, curr_value);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsMessage.convertPropertyListToHashtable", sql_ex);
        throw new AQjmsException(sql_ex);
      }
      AQjmsOracleDebug.trace(4, "AQjmsMessage.convertPropertyListToHashtable", "exit");
      return msg_props;
 }


    /** check if the given property name is one of the system properties
     *  according to the JMS spec :
     *  <ul>
     *   <li> JMSX
     *   <li> JMS_Oracle
     *  <ul>
     * 
     *
     * return true if the prop name starts with JMSX, JMS_Oracle
     */
    static boolean isSystemProperty(String name)
      {
        // A prefix match alone decides this, so any name starting with JMSX or JMS_Oracle is
        // handled as a system property.
        if(name!=null &&
            (name.startsWith("JMSX") || name.startsWith("JMS_Oracle")))
          {
            return true;
          }

        return false;
      }

    // true for the system properties the application may set
    static boolean isSettableSystemProperty(String name)
      {
        // Only JMSXGroupID and JMSXGroupSeq are in the settable set.
        if(m_settableSystemProperties.contains(name))
          {
            return true;
          }

        return false;
      }
   
   /**
    * This method gets system properties
    *
    * @param property_name
    *
    */
   Object getSystemProperty(String name)   
     throws SQLException
   {
      Object        prop_value = null;
      String        str_value  = null;
      int           num_value  = 0;
     
      try
      {
        // Names outside the fixed table return null rather than throwing, so callers can probe
        // freely.
        if (!m_systemProperties.containsKey(name)) return null;

        // User that send the message
        if( name.equals("JMSXUserID") )
        {
          prop_value = header_ext.getUserid();
        } 
        // User defined application
        else if( name.equals("JMSXAppID") )
        {
          prop_value = header_ext.getAppid();
        } 
        // Number of times the message has been delivered
        else if( name.equals("JMSXDeliveryCount") )
        {
          // attempts counts retries, so the delivery count is one more: a first delivery with
          // attempts 0 reports 1.
          prop_value =  new NUMBER(attempts + 1);
        }
        // Group ID
        else if( name.equals("JMSXGroupID") )
        {
          prop_value = header_ext.getGroupid();
        } 
        // Group sequence number
        else if( name.equals("JMSXGroupSeq") )
        {
          // A null group sequence yields null, so propertyExists reports false rather than 0.
          if( header_ext.getGroupseq()!=null )
          {
            num_value = header_ext.getGroupseq();
            prop_value = new NUMBER(num_value);
          }
          else // no group sequence number has been set by the user
            return null;
        } 
        // TransactionID associated with the that producing the message
        else if( name.equals("JMSXProducerTXID") )
        {
          // Oracle does not currently implement this property
          return null;
        }
        // TransactionID associated with the that consuming the message
        else if( name.equals("JMSXConsumerTXID") )
        {
          // Oracle does not currently implement this property
          return null;
        }
        // receive time of the message
        else if( name.equals("JMSXRcvTimestamp") || name.equals("JMSXRecvTimestamp"))
        {
          prop_value = new NUMBER(recv_time);
        } 
        // State of the message: Ready, Waiting, Expired, Processed.
        else if( name.equals("JMSXState") )
        {
          prop_value = new NUMBER(msg_state);
        } 
        else if( name.equals("JMS_OracleExcpQ") )
        {
          prop_value = excp_queue;
        } 
        else if( name.equals("JMS_OracleDelay") )
        {
          prop_value = new NUMBER(msg_delay);
        }
        else if( name.equals("JMS_OracleOriginalMessageID") )
        {
          if( orig_msg_id == null ) 
          {
            prop_value =(String) null;
            return prop_value;
          }
          
          // The original ID is rendered as "ID:" followed by the hex form of its bytes, like JMS
          // message IDs.
          prop_value = "ID:"+RepConversion.bArray2String(orig_msg_id);
        }
        else if( name.equals("JMS_OracleHeaderOnly") )
        {
          // Only presence matters: any stored entry reads back as "yes".
          Object prop_datum = msg_properties.get(name);
          if(prop_datum!=null) prop_value="yes";
        }
        else if (name.equals("JMS_OracleConnectionID"))
        {
	    	AQjmsPropDatum prop_datum = (AQjmsPropDatum)msg_properties.get(name);
				if (prop_datum != null)
	      			prop_value = prop_datum.getValue();
        }
        else if (name.equals("JMS_OracleDeliveryMode"))
		{
	    	Object prop_datum = msg_properties.get(name);
				if (prop_datum != null)
	      			prop_value = (Object)((AQjmsPropDatum)prop_datum).getStringValue();
		}
		else if (name.equals("JMS_OracleTimestamp"))
		{
			Object prop_datum = msg_properties.get(name);
				if (prop_datum != null)
					prop_value = (Object)
				  ((AQjmsPropDatum)prop_datum).getDatumValue();
		}
		else return null;

        // Names not matched above return null, so an unhandled name reads as absent.
        return prop_value;
     }
    catch (SQLException sql_ex)
      {
        AQjmsOracleDebug.traceEx(3, "AQjmsMessage.getSystemProperty-sqlex", sql_ex);
        throw sql_ex;
      }
      
    }

   /**
    * This method sets system properties
    *
    * @param name on system property
    * @param value a NUMBER or a String
    *
    */
   void setSystemProperty(String name,Object value)
     throws JMSException, SQLException
    {
      try {
             // Names outside m_systemProperties, and listed names with no branch below, both end
             // in error 140.
             if( m_systemProperties.containsKey(name) )
             {
                // User that sent the message
                if( name.equals("JMSXUserID") )
                {
                   // The read-only system properties (user ID, delivery count, transaction IDs,
                   // receive time, state, original ID) all reject writes with error 110.
                   AQjmsError.throwEx(110, name);
                 } 
                // User defined application
                else if( name.equals("JMSXAppID") )
                {
                   if (value instanceof String)
                     header_ext.setAppid((String)value);
                   else
                     AQjmsError.throwEx(153);
                } 
                // Number of times the message has been delivered
                else if( name.equals("JMSXDeliveryCount") )
                {
                    AQjmsError.throwEx(110, name);
                }
                // Group ID
                else if( name.equals("JMSXGroupID") )
                {
                    if (value instanceof String)
                      header_ext.setGroupid((String)value);
                    else
                      AQjmsError.throwEx(153);
                } 
                // Group sequence number
                else if( name.equals("JMSXGroupSeq") )
                {
                  if (value instanceof NUMBER)
                  {
                    // A numeric value is truncated to int by intValue, so 3.7 becomes group
                    // sequence 3.
                    header_ext.setGroupseq(new Integer( ((NUMBER)value).intValue() ) );
                  } else if (value instanceof String)
                    {
                      try
                        {
                          header_ext.setGroupseq(new Integer( (String)value) );
                        }
                      catch(NumberFormatException nfe)
                        {
                          AQjmsError.throwEx("Failed to set the JMSXGroupSeq " +
		  		             "property with " + value + 
		  		             ". This property must be a number",
		  		             nfe);
                        } 
                    } else
                       AQjmsError.throwEx(153);
                } 
                // TransactionID associated with the that producing the message
                else if( name.equals("JMSXProducerTXID") )
                {
                    AQjmsError.throwEx(110);
                }
                // TransactionID associated with the that consuming the message
                else if( name.equals("JMSXConsumerTXID") )
                {
                    AQjmsError.throwEx(110);
                }
                // receive time of the message
                else if( name.equals("JMSXRcvTimestamp") || 
                         name.equals("JMSXRecvTimestamp")) 
                {
                   AQjmsError.throwEx(110,name);
                } 
                // State of the message: Ready, Waiting, Expired, Processed
                else if( name.equals("JMSXState") )
                {
                    AQjmsError.throwEx(110,name);
                } 
                else if( name.equals("JMS_OracleExcpQ") )
                {
                    if (value instanceof String)
                       excp_queue = (String)value;
                     else
                       AQjmsError.throwEx(153);
                } 
                else if( name.equals("JMS_OracleDelay") )
                {
                   if (value instanceof NUMBER)
                     msg_delay = ((Datum)value).intValue();
                   else if (value instanceof String)
                     {
                       try
                         {
                          msg_delay = (Integer.parseInt( (String)value) );
                         }
                       catch(NumberFormatException nfe)
                         {
                           AQjmsError.throwEx("Failed to set the JMS_OracleDelay " +
                                               "property with " + value + 
                                               ". This property must be a number",
                                               nfe);
                         }
                     } else
                        AQjmsError.throwEx(153);
                }
                else if( name.equals("JMS_OracleOriginalMessageID") )
                {
                    AQjmsError.throwEx(110,name);
                }
                else if( name.equals("JMS_OracleHeaderOnly") )
                {
                    // The flag is stored as "yes" whatever value was passed; reading only checks
                    // whether it exists.
                    AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.STRING,"yes");
                    insertPropertyIntoTable(msg_properties,name,prop_datum);
                }
                else if( name.equals("JMS_OracleDeliveryMode"))
                {
                    AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.STRING,(String)value);
                    insertPropertyIntoTable(msg_properties,name,prop_datum);
                }
                else if (name.equals("JMS_OracleConnectionID"))
                {
                   if (value instanceof String)
                   {
                    AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.STRING,(String)value);
                    insertPropertyIntoTable(msg_properties,name,prop_datum);
                   }
                   else
                     AQjmsError.throwEx(153);
                }
                else if( name.equals("JMS_OracleTimestamp") )
                {
                    Object new_value = value;
                    if(value instanceof String)
                      {
                        try
                          {
                            // String timestamps must parse as a long. Either form is stored as a
                            // LONG entry in msg_properties.
                            new_value = new NUMBER(Long.parseLong((String)value));
                          }
                        catch(NumberFormatException nfe)
                         {
                           AQjmsError.throwEx("Failed to set the  " +
                                               "JMS_OracleTimestamp property with " + value +
                                               ". This property must be a number",
                                               nfe);
                         }
                      }

                    if(new_value instanceof NUMBER)
                    {
                      AQjmsPropDatum prop_datum = new AQjmsPropDatum(AQjmsConstants.LONG,(NUMBER)new_value);
                      insertPropertyIntoTable(msg_properties,name,prop_datum);
                    }
                    else
                      AQjmsError.throwEx(153);
                }
                else
                {
                  AQjmsError.throwEx(140);
                }
             } else  
                AQjmsError.throwEx(140);
        }catch (SQLException sql_ex)
          {
            AQjmsOracleDebug.traceEx(3, "AQjmsMessage.setSystemProperty-sqlex", sql_ex);
            throw sql_ex;
          }
     }
    // Start of receive operations 
    void setReceiveTime(long receive_time)
    {
      recv_time = receive_time;
    }
    
    // states: 0 ready, 1 waiting, 2 processed, 3 expired
    void setMessageState(int state)
     throws JMSException
    {
      // States are 0 ready, 1 waiting, 2 processed and 3 expired. Any other value is internal
      // error 122.
      if( state != 0  &&
          state != 1  &&
          state != 2  &&
          state != 3 )
      {
        AQjmsOracleDebug.trace(1, "AQjmsMessage.setMessageState", 
		"Internal error - invalid message state, msg_state: "+state);
        AQjmsError.throwEx(122);
       } 
       else 
        msg_state =  state;
    } 


    void setOriginalMessageId(byte[] id) throws JMSException
    {
      orig_msg_id = id;
    }
 
    void setExceptionQueue(String excp_q)
    {
      excp_queue = excp_q;
    }

    String getExceptionQueue()
    {
      return excp_queue;
    }

    void setDelay(int delay)
    {
      msg_delay = delay;
    }

    int getDelay()
    {
      return msg_delay;
    }

    /* used by receivers */
    public void setSignature(AQjmsSignature signature){
      m_signature = signature;
    }

    /* used by receivers */
    public AQjmsSignature getSignature(){
      return m_signature;
    }

    /* Set header only flag */
    void setHeaderOnly()
    {
      this.m_hdrOnly = true;  
    }

    /* Is header only flag set */
    boolean isHeaderOnly()
    {
      return m_hdrOnly;
    }
     
    int getMsgState()
    { return msg_state; }

    String getMsgStateAsString()
    {
      // Any state other than 0–2 is reported as EXPIRED.
      if (this.msg_state == 0)
        return "READY";
      else if (this.msg_state == 1)
        return "WAITING";
      else if (this.msg_state == 2)
        return "PROCESSED";
      else
        return "EXPIRED";
    } 
    
   void checkPropertyName(String name)
   throws JMSException
    {
    if( (name==null) || (name.equals("")) )
       throw new IllegalArgumentException("Property name can not be null or empty string");
    }
    
   void checkStringPropertyValue(String name, String value)
   throws JMSException
     {
       if(value != null)
       {
         if (name.equalsIgnoreCase("JMSXAppID") 
         || (name.equalsIgnoreCase("JMSXUserID")) 
         || (name.equalsIgnoreCase("JMSXGroupID")) 
         || (name.equalsIgnoreCase("JMSXType")))
         {
             // The JMSX string values (including JMSXType) are limited to 100 characters; other
             // string properties to 2000.
             if (value.length() > 100)
             {
                 AQjmsError.throwEx(165);
             }
         }
         // for userproperties, check <= 2000 characters
         else
         {
             if(value.length() > 2000)
             {
                 AQjmsError.throwEx(165);
             }
         }
       }
     }

    void insertPropertyIntoTable(Hashtable table, String name, AQjmsPropDatum value)
         throws JMSException
    {
        table.put(name,value);
    }

    void validateUserProperties()
    throws JMSException
  {
      int numberOfUserProperties = 0;
      if( msg_properties != null ) 
      {
          numberOfUserProperties = msg_properties.size();
          AQjmsOracleDebug.trace(4, "AQjmsMessage.validateUserProperties", "Total number of user properties "+numberOfUserProperties);
          //validate the number of user properties <= 100
          if(numberOfUserProperties > 100)
          {
              AQjmsError.throwEx(132, ""+numberOfUserProperties);
          }
              
          Enumeration nameOfUserProperties = msg_properties.keys();
          while(nameOfUserProperties.hasMoreElements())
          {
              String propertyName = (String)nameOfUserProperties.nextElement();
              // validate the length of user property name <= 100
              if(propertyName.length() > 100)
              {
                  AQjmsError.throwEx(148);
              }
              AQjmsPropDatum value = (AQjmsPropDatum)msg_properties.get(propertyName);
              int propertyType = value.getType();
              if(propertyType == AQjmsConstants.STRING)
              {
                  String  propertyValue = (String)value.getValue();
                  checkStringPropertyValue(propertyName, propertyValue);
              } 
          }
      }
      else
      {
          AQjmsOracleDebug.trace(4, "AQjmsMessage.validateUserProperties", "There are no user defined properties for this message");
      }            
      
                  
  }
    
  // Initialize  the system properties as static
  static
  {
    // The static tables must be filled before any property access, because every getter and setter
    // consults them.
    initSystemPropertyTypeTable();
  }

  /**
   * This method is called from static initializer block in AQjmsMessage class
   * It initializes the static hash tables m_systemProperties
   * and m_settableSystemProperties.
   */
  private static void initSystemPropertyTypeTable()
  {
    // Store the entries of the system properties with their respective types
    m_systemProperties = new Hashtable<String, Class<?>>();
    // The class recorded for each name decides how the getters convert it: string-typed ones
    // parse, while int and long ones read as Datum.
    m_systemProperties.put("JMSXAppID",             m_strClass);
    m_systemProperties.put("JMSXUserID",            m_strClass);
    m_systemProperties.put("JMSXRcvTimestamp",      m_longClass);
    m_systemProperties.put("JMSXState",             m_intClass);
    m_systemProperties.put("JMSXDeliveryCount",     m_intClass);
    m_systemProperties.put("JMSXGroupID",           m_strClass);
    m_systemProperties.put("JMSXGroupSeq",          m_intClass);
    m_systemProperties.put("JMS_OracleExcpQ",       m_strClass);
    m_systemProperties.put("JMS_OracleDelay",         m_longClass);
    m_systemProperties.put("JMS_OracleOriginalMessageID", m_strClass); 
    m_systemProperties.put("JMS_OracleHeaderOnly",    m_strClass);
    m_systemProperties.put("JMS_OracleDeliveryMode",  m_strClass);
    m_systemProperties.put("JMS_OracleConnectionID",  m_strClass);
    m_systemProperties.put("JMS_OracleTimestamp",     m_longClass);

    m_settableSystemProperties = new HashSet<String>();
    m_settableSystemProperties.add("JMSXGroupID");
    m_settableSystemProperties.add("JMSXGroupSeq");
  } // initSystemPropertyTypeTable()

  public void printSystemProperties()
  {
    AQjmsOracleDebug.trace(5, "printSystemProperties", "SYSTEM PROPERTIES");
    try
    {
      if( propertyExists("JMSXAppID") )
      {
        AQjmsOracleDebug.trace(5,"  JMSXAppID: ",getStringProperty("JMSXAppID"));
      }

      if( propertyExists("JMSXUserID") )
      {
        AQjmsOracleDebug.trace(5,"  JMSXUserID: ",getStringProperty("JMSXUserID"));
      }

      if( propertyExists("JMSXRcvTimestamp") )
      {
        AQjmsOracleDebug.trace(5, "", "  JMSXRcvTimestamp: "+getLongProperty("JMSXRcvTimestamp"));
      }

      if( propertyExists("JMSXState") )
      {
        AQjmsOracleDebug.trace(5, "", "  JMSXState: "+getIntProperty("JMSXState"));
      }      

      if( propertyExists("JMSXDeliveryCount") )
      {        
        AQjmsOracleDebug.trace(5, "", "  JMSXDeliveryCount: "+getIntProperty("JMSXDeliveryCount"));
      }

      if( propertyExists("JMSXGroupID") )
      {        
        AQjmsOracleDebug.trace(5, "  JMSXGroupID: ",getStringProperty("JMSXGroupID"));
      }

      if( propertyExists("JMSXGroupSeq") )
      {        
        AQjmsOracleDebug.trace(5, "  JMSXGroupSeq: ",getStringProperty("JMSXGroupSeq"));
      }

      if( propertyExists("JMS_OracleExcpQ") )
      {
        AQjmsOracleDebug.trace(5, "  JMS_OracleExcpQ: ",getStringProperty("JMS_OracleExcpQ"));
      }

      if( propertyExists("JMS_OracleDelay") )
      {
        AQjmsOracleDebug.trace(5, "", "  JMS_OracleDelay: "+getLongProperty("JMS_OracleDelay"));
      }

      if( propertyExists("JMS_OracleOriginalMessageID") ) 
      {
        AQjmsOracleDebug.trace(5, "  JMS_OracleOriginalMessageID: ",getStringProperty("JMS_OracleOriginalMessageID"));
      }

      if( propertyExists("JMS_OracleDeliveryMode") ) 
      {
        AQjmsOracleDebug.trace(5, "  JMS_OracleDeliveryMode: ",getStringProperty("JMS_OracleDeliveryMode"));
      }

      if( propertyExists("JMS_OracleConnectionID") ) 
      {
        AQjmsOracleDebug.trace(5, "  JMS_OracleConnectionID: ",getStringProperty("JMS_OracleConnectionID"));
      }

      if( propertyExists("JMS_OracleTimestamp") )
      {
        AQjmsOracleDebug.trace(5, "", "  JMS_OracleTimestamp: "+getLongProperty("JMS_OracleTimestamp"));
      }

    }
    catch(JMSException je)
    {
      AQjmsOracleDebug.trace(5,"PrintSystemPropertied", "Caught JMSException " +je);
    }
  }

  /**
   * Writes the destination as newline-separated key=value lines, so deserializeDest can read it
   * back with java.util.Properties. Type 10 is a queue and 20 a topic.
   */
  private static String serializeDest(AQjmsDestination dest)
    throws JMSException
  {
    StringWriter buf = new StringWriter();

    try
    {
      buf.write("type="+
                               (dest.isQueue()?
                                         AQjmsConstants.QUEUE :
                                         AQjmsConstants.TOPIC) +
                               "\n");

      buf.write("owner="+
                                 (dest.isQueue() ? dest.getQueueOwner() : dest.getTopicOwner()) +
                                 "\n");
      buf.write("name="+
                                 (dest.isQueue() ? dest.getQueueName() : dest.getTopicName()) +
                                 "\n");

          buf.write("table="+dest.getQueueTableName()+"\n");
          buf.write("pload_type="+dest.getPloadType()+"\n");
          buf.write("adt_type="+dest.getAdtType()+"\n");
          if ( dest.isSecure() )
            buf.write("secure=true\n");
          else
            buf.write("secure=false\n");

          AQjmsDestinationProperty prop = dest.getProperty();
          buf.write("property.queue_type="+prop.getQueueType()+"\n");
          buf.write("property.max_retries="+prop.getMaxRetries()+"\n");
          buf.write("property.retry_interval="+prop.getRetryInterval()+"\n");
          buf.write("property.retention_time="+prop.getRetentionTime()+"\n");
          buf.write("property.comment="+prop.getComment()+"\n");
          buf.write("property.sharded="+prop.isSharded()+"\n");

                  buf.flush();
    }
    catch ( Exception e )
    {
      AQjmsError.throwEx(147);
    }
    return buf.toString();
  }

  private static AQjmsDestination deserializeDest(String buf)
    throws JMSException
  {
    if ( buf == null ) return null;
          
    ByteArrayInputStream bi = new ByteArrayInputStream(buf.getBytes());
    AQjmsDestination ret = null;

  //Keep the flag as false if it is not secure
        boolean sec_flag = false;

    try
    {
      Properties p = new Properties();
      p.load(bi);
      AQjmsDestinationProperty prop = new AQjmsDestinationProperty();
      prop.setQueueType(Integer.parseInt(p.getProperty("property.queue_type")));
      prop.setMaxRetries(Integer.parseInt(p.getProperty("property.max_retries")));
      prop.setRetryInterval(new Double(p.getProperty("property.retry_interval")).doubleValue());
      prop.setRetentionTime(new Double(p.getProperty("property.retention_time")).doubleValue());
      prop.setComment(p.getProperty("property.comment"));
      String v = p.getProperty("property.sharded");
      if ( v != null && v.equals("true") )
        prop.setSharded(true);
      int   type      = Integer.parseInt(p.getProperty("type"));
      String owner = p.getProperty("owner");
      String name  = p.getProperty("name");
      String table = p.getProperty("table");
      int    pload_type = Integer.parseInt(p.getProperty("pload_type"));
      String adt_type=null;
            v = p.getProperty("adt_type");
      // A null ADT type is serialized as the literal text "null", so that text is mapped back to
      // null.
      if ( v != null && !v.equals("null") )
        adt_type = v;
          
          String sec = p.getProperty("secure");
          // A missing "secure" key throws here, and like any parse failure it is reported as error
          // 147.
          if (sec.equalsIgnoreCase("true")) {
              sec_flag = true;
          }
          ret = new AQjmsDestination(owner, name, type, pload_type, adt_type, prop, table, sec_flag); 
    }
    catch ( Exception e )
    {
      AQjmsError.throwEx(147);
    }
    finally
    {
      try {
	     if (bi != null) bi.close();
	     } catch (Exception ee)
	    {} // Ignore errors
    }

    return ret;
  }

  boolean isJMSBody(){
    return m_isjmsbody;
  }

  ///  ******************** Public static methods ********************

  /**
   * This method converts AQ priority to JMS priority
   * by subtracting it from 9.
   *
   * @param aqp AQ priority.
   * @return JMS priority.
   */
   public static int toJMSPriority(int aqp)
   {
     // AQ priorities are inverted relative to JMS. For example, AQ 0 gives JMS 9 and AQ 9 gives
     // JMS 0.
     return (9 - aqp);
   }

   /**
    *  Returns the message content to be enqueued; null in this class.
    */
  ORAData getMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
   throws JMSException
    {
      return null;
    }

  /**  Return the payload message content */
  AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
   throws JMSException
    {
      return null;
    }

   /**
    * Get the paylaod as bytes to be sent.
    * 
    * @return byte[] The byte of data being sent with this message.
    */
  byte[] getBytesCont()
   throws JMSException
    {
      return null;
    }

  /** set any attachments to the Lob. i.e Streamed Message or  LargeBody Message
    */
  void writeLob(AQjmsSession jms_sess, String q_table,byte[] msg_id,boolean is_anydata_dest) 
  throws JMSException
  {
  }

  boolean m_writeLobLater = false;

  Object  m_tempLob = null;

   void messageSendCallback(boolean isBulkEnqueue)
     throws JMSException
   {
     // Sending resets the deferred-LOB flag. The temporary LOB is then released or recycled
     // exactly once.
     m_writeLobLater = false;
     if (m_tempLob != null)
     {
      // When caching is on, the LOB is truncated to empty for reuse instead of being freed. Bulk
      // enqueue always frees it.
      if (AQjmsConstants.CACHE_TEMPLOBS && !isBulkEnqueue)
      {
        if (m_tempLob instanceof BLOB)
        {
          try
          {
            ((BLOB)m_tempLob).truncate(0);
          }
          catch (Exception e)
          {
            AQjmsOracleDebug.traceEx(1,"AQjmsMessage.truncateTemporaryBlob", e);
            // If truncation fails the LOB is freed, and the exception says whether it was a BLOB
            // (true) or a CLOB (false).
            freeTemporaryLob(m_tempLob);
            throw new AQjmsTempLobTruncateException(true, e);
          }
          finally
          {
            // Cleared in all cases so a later callback never touches the same LOB again.
            m_tempLob = null;
          }
        }
        else
        {
          try
          {
            ((CLOB)m_tempLob).truncate(0);
          }
          catch (Exception e)
          {
            AQjmsOracleDebug.traceEx(1,"AQjmsMessage.truncateTemporaryClob", e);
            freeTemporaryLob(m_tempLob);
            throw new AQjmsTempLobTruncateException(false, e);
          }
          finally
          {
            m_tempLob = null;
          }
        }
      }
      else
      {
        freeTemporaryLob(m_tempLob);
        m_tempLob = null;
      }
    }
  }

  private void freeTemporaryLob(Object lob)
  {
    try
    {
      if (m_tempLob instanceof BLOB)
        ((BLOB)m_tempLob).freeTemporary();
      else
        ((CLOB)m_tempLob).freeTemporary();
    }
    catch (Exception e)
    {
      AQjmsOracleDebug.traceEx(1,"AQjmsMessage.freeTemporaryLob", e);
    }
  }

  boolean getWriteLobLater() { return m_writeLobLater; }
  void setWriteLobLater(boolean value) { m_writeLobLater = value; }

   //
   // following functions support user properties & JMSType, JMSReplyTo, etc.
   // JMS standard headers.
   //

  String getJmsHeaders(int deliveryMode) throws JMSException
  {
    int    count=0;
    StringBuffer buf = new StringBuffer();
    
    //delivery mode
    count++;
    // Each entry has the form ",<name length>,<name>,<type code>,<value length>,<value>".
    // JMSDeliveryMode is 15 characters long.
    buf.append(",15,JMSDeliveryMode,");
    buf.append(AQjmsConstants.STRING);
    // The value lengths 10 and 14 must match "PERSISTENT" and "NON_PERSISTENT" exactly, because
    // the parser reads values by length rather than by delimiter.
    if (deliveryMode == AQjmsConstants.PERSISTENT) {
        buf.append(",10,PERSISTENT"); 
    } else {
        buf.append(",14,NON_PERSISTENT"); 
    }

    //JMS type
    String jmsType = getJMSType();
    if (jmsType != null)
    {
      appendOneProp(buf, "JMSType", AQjmsConstants.STRING, jmsType);
      count++;
    }

    //replyTo 
    try {
        AQjmsAgent replyTo = header_ext.getReplyto();
        if (replyTo != null)
        {
          String addr = replyTo.getAddress();
          if (addr != null)
          {
            appendOneProp(buf, "JMSReplyTo", AQjmsConstants.STRING, addr);
            count++;
          }
        }
    } catch (SQLException sqlEx) {
        throw new AQjmsException(sqlEx);
    }

    // The property count is known only after the loop, so it is prepended last. For a persistent
    // message with no type or reply-to the result is "1,15,JMSDeliveryMode,27,10,PERSISTENT".
    buf.insert(0,count);
    String r = new String(buf);
    AQjmsOracleDebug.trace(4, "AQjmsMessage.getJmsHeaders", r);
    return r;

  }

  void setJmsHeaders(String headerProperties) throws JMSException
  {
    AQjmsOracleDebug.trace(5, "AQjmsMessage.setJmsHeaders", "JMS headers string: " + headerProperties);

    if (headerProperties == null) return;
    if (headerProperties.trim().length() == 0) return;

    char[] data = headerProperties.toCharArray();

    int count = 0, pos;

    pos = getPosOfComma(data, 0);
    // A pos of -1 means there is no comma, and 0 means the string starts with one. Only a bare
    // count of "0" is accepted in that case; anything else is rejected.
    if (pos <= 0)
    {
        //could be "0"
        try
        {
            count = Integer.parseInt(headerProperties);
            if (count == 0) return;
        }
        catch (NumberFormatException nfe) {/*fall thru*/}

        invalidHeaderString(headerProperties);
    }

    // The leading integer is the number of entries that follow, so the loop below consumes exactly
    // that many entries and ignores any trailing text.
    count = Integer.parseInt(new String(data, 0, pos));
    if (count < 0) invalidHeaderString(headerProperties);

    pos ++;

    for (int i = 0; i < count; i++)
      pos = processOneProperty(data, pos, true, headerProperties);
  }
 
  /* 
     Parses a user properties string and sets each property on this message.
  */ 
  void setUserProperties(String userProperties) throws JMSException
  {
    AQjmsOracleDebug.trace(5, "AQjmsMessage.setJmsHeaders", "user properties string: " + userProperties);
    if (userProperties == null) return;
    if (userProperties.trim().length() == 0) return;
      
     char[] data = userProperties.toCharArray();

    int count = 0, pos;

    // Same framing as setJmsHeaders: a count, then count entries, each routed through
    // setOneUserProperty.
    pos = getPosOfComma(data, 0);
    if (pos <= 0)
    {
        // could be "0"
        try {
            count = Integer.parseInt(userProperties);
            if (count == 0) return;
        } catch (NumberFormatException nfe) {/*fall thru*/ }
        invalidUserPropertyString(userProperties);
    }

    count = Integer.parseInt(new String(data, 0, pos));
    if (count < 0) invalidUserPropertyString(userProperties);

    pos ++;

    for (int i = 0; i < count; i++)
      pos = processOneProperty(data, pos, false, userProperties);
  }
 
  /**
   * Parses one "len,name,type,len,value" entry starting at start and returns the position after
   * its trailing comma. Lengths are counted in chars, so names and values may themselves contain
   * commas.
   */
  private int processOneProperty(char[] data, int start, boolean isJMSHeader, String props)
    throws JMSException
  {
        int pos, posComma, len, type;

        pos = getPosOfComma(data, start);
        if (pos <= 0) invalidHeaderOrPropertyString(isJMSHeader, props);

        // A non-numeric length throws NumberFormatException here rather than the invalid-string
        // JMSException.
        len = Integer.parseInt(new String(data, start, pos-start));

        pos = pos + 1;  // move beyond the comma

        // Uses >= because the name must be followed by at least a comma. An empty name (len 0) is
        // rejected.
        if (len <= 0 || pos + len >= data.length)
            invalidHeaderOrPropertyString(isJMSHeader, props);

        // read the name
        String name = new String(data, pos, len);

        pos = pos + len;

        // now read the type
        if (pos >= data.length || data[pos] != ',')
            invalidHeaderOrPropertyString(isJMSHeader, props);

        pos++;

        posComma = getPosOfComma(data, pos);
        if (posComma <= 0) invalidHeaderOrPropertyString(isJMSHeader, props);

        type = Integer.parseInt(new String(data, pos, posComma-pos));

        pos = posComma + 1;  // move beyond the comma

        // now read the value
        posComma = getPosOfComma(data, pos);
        if (posComma <= 0) invalidHeaderOrPropertyString(isJMSHeader, props);

        len =   Integer.parseInt(new String(data, pos, posComma-pos));

        pos = posComma + 1;
        // Uses > rather than >=, because the last value may end exactly at the end of the string.
        // An empty value (len 0) is allowed.
        if (len < 0 || pos+len > data.length)
            invalidHeaderOrPropertyString(isJMSHeader, props);

        String value = new String(data, pos, len);

        pos += len;
        // hop over the comma
        if (pos < data.length && data[pos]==',') pos ++;

        if (!isJMSHeader) setOneUserProperty(name, value, type);
        else setOneHeaderProperty(name, value, type);
        return pos;
   }

  final void invalidHeaderString(String s) throws JMSException
  {
    throw new JMSException("Invalid JMS headers string: " + s);
  }

  final void invalidUserPropertyString(String s) throws JMSException
  {
    throw new JMSException("Invalid user properties string: " + s);
  }

  final void invalidHeaderOrPropertyString(boolean isHeader, String s) throws JMSException
  {
    if (isHeader) invalidHeaderString(s);
    else invalidUserPropertyString(s);
  }
  
  private void validateTypeCode(int expectedType, int type, String name)
    throws JMSException
  {
    if (type != expectedType)
        throw new JMSException("Invalid headers or properties string: type code of header or property (" +
                               name + ") is invalid, expected type code: " + expectedType +
                               ", found type code: " + type);
  }

  private void setOneHeaderProperty(String name, String value, int type)
    throws JMSException
  {
    AQjmsOracleDebug.trace(5, "AQjmsMessage.setOneHeaderProperty", "name="+name+", type="+type+", value="+value);
    if (name.equals("JMSDeliveryMode"))
    {
        validateTypeCode(AQjmsConstants.STRING, type, "JMSDeliveryMode");
        if (value.equals("PERSISTENT")) setJMSDeliveryMode(AQjmsConstants.PERSISTENT);
        else if (value.equals("NON_PERSISTENT")) setJMSDeliveryMode(AQjmsConstants.NON_PERSISTENT);
        else throw new JMSException("Invalid JMS headers string, found invalid property " +
                                    "value of JMSDeliveryMode: " + value);
    }
    else if (name.equals("JMSType"))
    {
        validateTypeCode(AQjmsConstants.STRING, type, "JMSType");
        setJMSType(value);
    }
    else if (name.equals("JMSReplyTo"))
    {
        validateTypeCode(AQjmsConstants.STRING, type, "JMSReplyTo");
        AQjmsAgent agent = null;
        try
        {
            agent = new AQjmsAgent("JMSReplyTo", value);
            header_ext.setReplyto(agent);
        }
        catch (SQLException sqlEx)
        {
            throw new AQjmsException(sqlEx);
        }
    }
    else
        throw new JMSException("Invalid JMS headers string, found invalid header name: " +
                               name);
  }

  private void setOneUserProperty(String name, String value, int type)
    throws JMSException
  {
    byte    by;
    short   s;
    int     i;
    long    l;
    float   f;
    double  d;

    AQjmsOracleDebug.trace(5, "AQjmsMessage.setOneUserProperty", "name="+name+", type="+type+", value="+value);
    // Only JMSX names are intercepted here, for the four header-backed ones. Any other name,
    // including unhandled JMSX and JMS_Oracle names, goes through the typed setters, which route
    // system names to setSystemProperty.
    if (name.startsWith("JMSX"))
    {
      if (setOneSystemProperty(name, value, type)) return;
    }

    switch (type)
    {
      case  AQjmsConstants.BOOLEAN:
            // Booleans travel as "1"/"0", the decimal form of the NUMBER that setBooleanProperty
            // stores, as written by appendOneProp.
            if (value.equals("1")) setBooleanProperty(name, true);
            else if (value.equals("0")) setBooleanProperty(name, false);
            else
            throw new JMSException("Invalid boolean value, name: " + name +
                                   ", value: " + value);
            break;

      case AQjmsConstants.BYTE:
            by = Byte.parseByte(value);
            setByteProperty(name, by);
            break;
            
      case AQjmsConstants.SHORT:
            s = Short.parseShort(value);
            setShortProperty(name, s);
            break;
            
      case AQjmsConstants.INT:
            i = Integer.parseInt(value);
            setIntProperty(name, i);
            break;

      case AQjmsConstants.LONG:
            l = Long.parseLong(value);
            setLongProperty(name, l);
            break;

      case AQjmsConstants.FLOAT:
            f = Float.parseFloat(value);
            setFloatProperty(name, f);
            break;
            
      case AQjmsConstants.DOUBLE:
            d = Double.parseDouble(value);
            setDoubleProperty(name, d);
            break;

      case AQjmsConstants.STRING:
            // Uses setStringProperty2, which skips the read-only check that the other typed
            // setters below apply.
            setStringProperty2(name, value);
            break;
            
      default:
            throw new JMSException("Invalid type code, name: " + name +
                                   ", type: " + type);
     }
  }

  private boolean setOneSystemProperty(String name, String value, int type)
    throws JMSException
  {
    try {
    if (name.equals("JMSXUserID"))
    {
      validateTypeCode(AQjmsConstants.STRING, type, "JMSXUserID");
      header_ext.setUserid(value);
      return true;
    }
    else if (name.equals("JMSXAppID"))
    {
      validateTypeCode(AQjmsConstants.STRING, type, "JMSXAppID");
      header_ext.setAppid(value);
      return true;
    }
    else if (name.equals("JMSXGroupID"))
    {
      validateTypeCode(AQjmsConstants.STRING, type, "JMSXGroupID");
      header_ext.setGroupid(value);
      return true;
    } else if (name.equals("JMSXGroupSeq"))
    {
      // JMSXGroupSeq must arrive with the INT code, matching the code getSystemProperties writes
      // for it.
      validateTypeCode(AQjmsConstants.INT, type, "JMSXGroupSeq");
      try
      {
        Integer val = new Integer(value);
        header_ext.setGroupseq(val);
        return true;
      }
      catch (NumberFormatException nfe)
      {
          AQjmsError.throwEx("Failed to set the JMSXGroupSeq property with value: " + value +
                             ". This property must be a number", nfe);
      }
    } else
      return false;
    } catch (SQLException sqlEx) {
        AQjmsOracleDebug.traceEx(3, "AQjmsMessage.setOneSystemProperty", sqlEx);
        AQjmsError.throwEx(119, sqlEx);
    }
    // Reached only when a JMSXGroupSeq parse error does not leave through throwEx.
    return false;
  }
 
  private int getPosOfComma(char[] data, int start)
  {
    int pos;

    for(pos=start;pos<data.length;pos++)
        if (data[pos]==',') break;
    // Returns -1 when no comma is found at or after start. Callers treat any result <= 0 as
    // malformed.
    if (pos < data.length) return pos;
    else return -1; 
  }  
    
  // exposes getUserProperties() for testing
  public String test_getUserProperties() throws JMSException
  {
    return getUserProperties();
  }
  /*
      Builds the user properties string, including the JMSX
      properties held in the header.
   */
  String getUserProperties() throws JMSException
  {
    // Only STRING, FLOAT, DOUBLE or NUMBER values can be written by appendOneProp. Any other datum
    // makes this throw.
    int numProps = msg_properties.size();
    StringBuffer buf = new StringBuffer(numProps*20);
    Enumeration nameEnum = msg_properties.keys();
    String name;
    Object dValue=null;
    AQjmsPropDatum value;
    int i = 0, type;

    while (nameEnum.hasMoreElements())
    {
        name = (String)nameEnum.nextElement();
        value =  (AQjmsPropDatum) msg_properties.get(name);
        type = value.getType();
        dValue = value.getValue();
        appendOneProp(buf, name, type, dValue);
        i++;
    }

    int numSysProps = 0;
    try {
        // The four header-held JMSX values are appended after the table entries and included in
        // the leading count, so setUserProperties can restore them.
        numSysProps = getSystemProperties(buf);
    } catch (SQLException sqle) {
        AQjmsError.throwEx(sqle.getMessage(), sqle);
    }

    // The total count goes in front, for example "2,3,foo,27,3,bar,10,JMSXUserID,27,5,scott".
    buf.insert(0, numProps+numSysProps);
    String r = new String(buf);
    AQjmsOracleDebug.trace(4, "AQjmsMessage.getUserProperties()", r);
    return r;
  }

  private void appendOneProp(StringBuffer buf, String name, int type, Object dValue)
    throws JMSException
  {
        String strValue;
      buf.append(',');
        buf.append(name.length());
        buf.append(',');
        buf.append(name);
        buf.append(',');
        buf.append(type);
        buf.append(',');

        strValue = null;
        // Float and Double use toString, while NUMBER values use the plain BigDecimal text. For
        // example, an int 42 is written as "42".
        if (type == AQjmsConstants.STRING) strValue = (String)dValue;
        else if(type == AQjmsConstants.FLOAT) strValue = ((Float)dValue).toString();
        else if(type == AQjmsConstants.DOUBLE)
        {   
            strValue = ((Double)dValue).toString();
        }
        else if (dValue instanceof NUMBER)
        {
        BigDecimal num = null;
        try{
          num = ((NUMBER)(Datum)dValue).bigDecimalValue();
        }
        catch (SQLException sqle)
        {
            AQjmsError.throwEx(sqle.getMessage(), sqle);
        }
        strValue = num.toString();
        }
        else throw new JMSException("error: getUserProperties() type unkown");

        // The length prefix is the char count of the value string, which is what
        // processOneProperty reads back.
        buf.append(strValue.length());
        buf.append(',');
        buf.append(strValue);
  }

  /**
   * Only JMSXUserID, JMSXAppID, JMSXGroupID and JMSXGroupSeq are exported, and only when non-null.
   * Their codes match what setOneSystemProperty validates.
   */
  private int getSystemProperties(StringBuffer buf)
    throws JMSException, SQLException
  {
      int count=0;
      String name;
      int type;
      Object dValue;

      name ="JMSXUserID";
      dValue = getSystemProperty(name);
      if (dValue != null)
      {
        count++;
        type = AQjmsConstants.STRING;
        appendOneProp(buf, name, type, (String)dValue);
      }

      name ="JMSXAppID";
      dValue = getSystemProperty(name);
      if (dValue != null)
      {
        count++;
        type = AQjmsConstants.STRING;
        appendOneProp(buf, name, type, (String)dValue);
      }

      name ="JMSXGroupID";
      dValue = getSystemProperty(name);
      if (dValue != null)
      {
        count++;
        type = AQjmsConstants.STRING;
        appendOneProp(buf, name, type, (String)dValue);
      }

      name ="JMSXGroupSeq";
      dValue = getSystemProperty(name);
      if (dValue != null)
      {
        count++;
        type = AQjmsConstants.INT;
        appendOneProp(buf, name, type, dValue);
      }

      return count;
  }
  
  private void checkNullPropertyName(String propertyName) throws JMSException
  {
  	if (propertyName == null)
  		AQjmsError.throwEx(139);
  }

  /**
   * @return Returns the m_inputStream.
   */
  InputStream getInputStream()
  {
    return m_inputStream;
  }
  
  /**
   * The bodyLength of the JMS message in bytes. Applies only to large messages.
   */
  public long getBodyLength() throws JMSException
  {
    return this.bodyLength;
  }
  
  /**
   * @param bodyLength The bodyLength to set.
   */
  void setBodyLength(long bodyLength) 
  {
    this.bodyLength = bodyLength;
  }
  
  /**
   * A flag indicating whether the <code>BytesMessage<code> and
   * <code>StreamMessage</code> was sent as a Large object.
   */
  public boolean isLargeBody()
  {
    return this.largeBody;
  }
  
  /**
   * @param largeBody The largeBody to set.
   */
  void setLargeBody(boolean largeBody)
  {
    this.largeBody = largeBody;
  }
  
  
  /**
   * The lob locator used to stream data from the server if the  <code>bodyLength</code> exceeds
   * the specified threshold. This is only used for  <code>BytesMessage<code> and
   * <code>StreamMessage</code>.
  */
  byte[] getLobLocator()
 {
   return this.lobLocator;
 }
  
  /**
   * @param lobLocator The lobLocator to set.
   */
  void setLobLocator(byte[] lobLocator) 
 {
   this.lobLocator = lobLocator;
 }
  
  void invalidReadWithStreaming(String methodName) throws JMSException
  {
    AQjmsError.throwEx(252, methodName);
  }
  
  void setInputStream(InputStream inputStream) throws JMSException
  {
     if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);
     if (inputStream == null)
       AQjmsError.throwEx(249);
     // Streaming requires it to be enabled, a sharded destination (when one is set), a session
     // that is not in acknowledge mode 1 or 3, and the thin driver.
     validateStreamingSupport();
     m_inputStream = inputStream;
  }
  
  void validateStreamingSupport() throws JMSException
  {
    if (!AQjmsConstants.useJmsStreaming())
      AQjmsError.throwEx(248);
    if ((getJMSDestination() != null )&&
         (!((AQjmsDestination)getJMSDestination()).isSharded()))
     AQjmsError.throwInvalidDestEx(245);
    if (this.session == null) 
      AQjmsError.throwEx(194);
    // streaming is not allowed in these acknowledge modes
    if ((this.session.getAcknowledgeMode() == javax.jms.Session.AUTO_ACKNOWLEDGE) || 
       (this.session.getAcknowledgeMode() == javax.jms.Session.DUPS_OK_ACKNOWLEDGE))
        AQjmsError.throwEx(255);
    if (!this.session.getDriver().equalsIgnoreCase("thin"))
        AQjmsError.throwEx(246, this.session.getDriver());
  }
  
  synchronized OutputStream getBody(OutputStream outputStream, int chunkSize,
                                    long timeout)  throws JMSException 
  { 
    if (outputStream == null)
      AQjmsError.throwEx(250);
    // The body can be streamed only from a message that already has an ID, meaning it has been
    // sent or received.
    if (this.message_id.getJMSMessageID() == null)
      AQjmsError.throwEx(253,"getBody");
    validateStreamingSupport();
    if(this.session.isSessionClosed())
      AQjmsError.throwIllegalStateEx(131,null);
    if (!isLargeBody())
      AQjmsError.throwEx(254);
    if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(162);

    // A timeout of zero or less means read until EOF without limit.
    if (timeout <= 0)
      //Blocking read.Wait indefinitely till EOF is reached.
      timeout = -1;   
    
    OracleConnection dbConn = null;

    try {
      // Get the hold of the database connection.
      dbConn = (OracleConnection)this.session.getDBConnection();      
    } catch(Exception ex) {
      AQjmsOracleDebug.traceEx(3,"AQjmsMessage.getBody", ex);
      AQjmsError.throwEx(112, ex);
    }
    
    AQjmsOracleDebug.trace(5,"AQjmsMessage.getBody", "After getDbConnection");

    //InputStream for the LOB.
    BLOB blobObject = null ;
    InputStream inputStream = null;
    try{
        // Construct BLOB with its locator
        blobObject = new BLOB (dbConn, getLobLocator());
        
        //Check if the LOB is empty. 
        if (blobObject.isEmptyLob()) {
          throw new AQjmsException("LOB Locator is null in Encounter null in " +
                                   "getBody", 122);
        } 
               
         // Get a input stream instance for this object
        inputStream = blobObject.getBinaryStream();
        

        ////Read the data from the LOB Locator  
        // Ensure graceful closure of streams, etc. upon JMSExceptions.     
        if(chunkSize <= 0) chunkSize = 8192;
        // A non-positive chunkSize falls back to 8192 bytes per read.
        byte[] data = new byte[chunkSize];       
        int length = 0;            

        if(timeout == -1) // Wait till read completes
        {
          while (((length = inputStream.read(data)) != -1))
           outputStream.write(data, 0, length);
        }
        else // Timeout value specified, so use the value specified
        {
          long maxTimeInMillis = System.currentTimeMillis() + timeout;
          while (((length = inputStream.read(data)) != -1)){
           // The deadline is checked only after each read returns, so one slow read can overrun
           // it. The chunk read last before the timeout is not written.
           if (System.currentTimeMillis() >= maxTimeInMillis) {
             throw new TimeoutException( "The timeout value specified, " +timeout+ " ms exceeded, getBody timed out." );
           }
           outputStream.write(data, 0, length);          
          }
        }
     }
     catch(SQLException sqlExp) {
         AQjmsError.throwEx(120, sqlExp);
     }
     catch(Exception exp) {
         AQjmsOracleDebug.traceEx(3,"AQjmsMessage.getBody", exp);
         AQjmsError.throwEx(120, exp);
     }
     finally {
         //close the InputStream
         try{
            if (inputStream!= null)
              inputStream.close();             
            // The caller's stream is flushed and closed here, even on success, so the returned
            // stream is already closed.
            if (outputStream!= null) {
            outputStream.flush();
              outputStream.close();             
            }
        }
        catch(Exception exp){
            AQjmsOracleDebug.traceEx(3,"AQjmsMessage.getBody", exp);
        }
        // close the BLOB
        try {
          if(blobObject != null) {
            // Freeing and closing failures are ignored, so they never replace an exception from
            // the read.
            blobObject.freeTemporary();
            blobObject.close();
          }
        }
        catch(SQLException sqlException) {
    
        }
          
     }    
     
     return outputStream;
   } 
}
