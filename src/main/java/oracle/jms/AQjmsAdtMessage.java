package oracle.jms;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.Destination;
import javax.jms.JMSException;

import oracle.jdbc.util.RepConversion;
import oracle.sql.CustomDatum;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.ORAData;

/**
 * The Oracle implementation of the ADT message type.
 */

public class AQjmsAdtMessage extends AQjmsMessage implements AdtMessage 
{
  Object adt_payload;

  private AQjmsAdtMessage(AQjmsSession session) throws JMSException
  { 
     // The private constructor sets every inherited header field. The public constructors then
     // only need to attach the payload.
     super(session, false);
     // AQjmsMessage data members
     this.enqueue_time    = 0;
     this.msg_dest        = null;
     this.del_mode        = AQjmsConstants.PERSISTENT;
     this.corr_id         = "";
     this.redelivered     = false;
     this.expiration      = 0;
     this.priority        = AQjmsConstants.DEFAULT_PRIORITY;
     this.msg_properties  = null;
     this.access_mode     = AQjmsConstants.READWRITE;
     this.prop_read_only  = false;
     this.recv_time       = 0;
     this.excp_queue      = null;
     this.msg_delay       = 0;
     this.orig_msg_id     = null; 
     this.header_ext      = null;

     // AdtMessage specific data members
     this.adt_payload = null;
  }

  AQjmsAdtMessage(AQjmsSession session, CustomDatum the_adt) 
                  throws JMSException
  { 
     this(session);
     this.adt_payload = the_adt;
  }

  AQjmsAdtMessage(AQjmsSession session, ORAData the_adt) 
                  throws JMSException
  { 
     this(session);
     this.adt_payload = the_adt;
  }

  // --------------------------------------------------------------
  // Oracle extensions: getter for message header_ext field
  // --------------------------------------------------------------

  AQjmsMessageHeaderExt getMessageHeaderExt()
  {
     return header_ext;
  }

  // --------------------------------------------------------------
  // End Oracle extensions
  // --------------------------------------------------------------

  // --------------------------------------------------------------
  // Oracle extensions for Internal JMS use only 
  // --------------------------------------------------------------

  Hashtable getPropertiesHashtable()
  {
    return msg_properties;
  }

  // --------------------------------------------------------------
  // End Oracle extensions
  // --------------------------------------------------------------

  //=======================================================
  // JMS methods
  //=======================================================

  /**
   * Gets the message ID.
   */
  public String getJMSMessageID() throws JMSException
  {                    
    // Only the partial form of the ID is returned.
    return this.message_id.getPartialJMSMessageID();
  }

  /**
   * Messages of ADT type do not support this operation
   */
  public Destination getJMSReplyTo() throws JMSException 
  {
       // Reply-to and type headers are not supported on ADT messages. Their getters and setters
       // always raise error 102, and the return after the throw only satisfies the compiler.
       AQjmsError.throwEx(102);  
	   return null;
  }

  /**
   * Messages of ADT type do not support this operation
   */
  public void setJMSReplyTo(Destination replyTo) throws JMSException
  {
      AQjmsError.throwEx(102);
  }

  /**
   * Messages of ADT type do not support this operation
   */
  public String getJMSType() throws JMSException
  {
      AQjmsError.throwEx(102);
	  return null;
  }

  /**
   * Messages of ADT type do not support this operation
   */
  public void setJMSType(String type) throws JMSException 
  {
    AQjmsError.throwEx(102);
  }

  /**
   * Gets the message timestamp.
   */
  public long getJMSTimestamp() throws JMSException
  {
     // The JMS timestamp is the enqueue time kept by the base message.
     return getEnqueueTime();
  }

  /**
   * Sets the message timestamp.
   */
  public void setJMSTimestamp(long timestamp) throws JMSException
  {
     setEnqueueTime(timestamp);
  }
  
  /**
   * Checks if a given system property like name exists.
   */
  public boolean propertyExists(String name) throws JMSException
  {
    // Only these names are reported as existing. Other system names such as JMSXUserID give false
    // even though the getters accept them.
    if ( isSystemProperty(name) )
    {
       if ( name.equals("JMSXRcvTimestamp")   ||
            name.equals("JMSXRecvTimestamp")  ||
            name.equals("JMSXState")          ||
            name.equals("JMSXDeliveryCount")  ||
            name.equals("JMS_OracleExcpQ")    ||
            name.equals("JMS_OracleDelay")    ||
            name.equals("JMS_OracleOriginalMessageID") )
       {
          return true; 
       }
       else
       {
         return false; 
       }
    }
    else return false;
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * boolean.
   */
  public boolean getBooleanProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return false;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        // Only SQLException is caught. A non-system name therefore reaches the caller as a
        // NullPointerException, not a JMSException.
        throw (new NullPointerException());
      }
    
      // A system property with no value, such as JMSXUserID, also ends as a NullPointerException.
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
        String str;
        str = (String)value;
        // Boolean.valueOf gives false for any string other than "true" in any case, so a queue
        // name reads as false rather than failing.
        return (Boolean.valueOf(str).booleanValue());  
      }
      else 
      {
        // Every non-string value that getSystemProperty returns is a NUMBER, so the Datum cast
        // holds for all listed names.
        return ((Datum)value).booleanValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return false;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a byte.
   */
  public byte getByteProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
        String str;
        str = (String)value;
        // String values are parsed. JMS_OracleOriginalMessageID is returned as a string starting
        // with "ID:", so this parse throws NumberFormatException, which is not caught here.
        return (Byte.parseByte(str));  
      }
      else 
      {
        return ((Datum)value).byteValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * 16bit value.    
   */
  public short getShortProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
       return (Short.parseShort((String) value));
      }
      else 
      {
        // The cast to NUMBER holds because getSystemProperty only wraps numeric values in NUMBER.
        return ((NUMBER)value).shortValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }


  /**
   * Get the value of a system property like JMS-defined property as a 32 
   * bit integer.
   */
  public int getIntProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
        return (Integer.parseInt((String)value));
      }
      else 
      {
        // Datum.intValue may drop digits. A receive timestamp in milliseconds does not fit in an
        // int.
        return ((Datum)value).intValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 64 
   * bit (long) value.
   */
  public long getLongProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
       return (Long.parseLong((String) value));
      }
      else 
      {
        return ((Datum)value).longValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * float value.
   */
  public float getFloatProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
        String str;  
        str = (String)value;
       return (Float.valueOf(str).floatValue());
      }
      else 
      {
        return ((Datum)value).floatValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * double value.
   */
  public double getDoubleProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return 0;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        throw (new NullPointerException());
      }
    
      if (value == null)  throw (new NullPointerException());

      if (value instanceof String)
      {
       String str;  
       str = (String)value;
       return (Double.valueOf(str).doubleValue());  
      }
      else 
      {
        return ((Datum)value).doubleValue();
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return 0;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * String value.
   */
  public String getStringProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
      AQjmsError.throwEx(139);
      return null;
    }

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        // nonexistent property
        return null;
      }

      // nonexistent property
      if (value == null)  return null;

      if (value instanceof String)
      {
        return((String)value);  
      }
      else 
      {
        // Numeric properties come back in their NUMBER string form. For example, a delay of 5
        // reads as "5".
        return(((Datum)value).stringValue());
      }
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return null;
    }
  }

  /**
   * Get the value of a system property like JMS-defined property as a 
   * Object value.
   */
  public Object getObjectProperty(String name) throws JMSException
  {
    Object value = null;
    
    if (name == null)
    {
       AQjmsError.throwEx(139);
       return null;
    }  

    try
    {
      // check if the name is a JMS predefined name
      if (isSystemProperty(name))
      {
         value = getSystemProperty(name);
      }
      else
      {
        // nonexistent properties yield null
        return null;
      }
    
      if (value == null)  
      return null;
      
      // Each known name is unboxed into a fixed Java type: Long for timestamps, Integer for state,
      // delay and delivery count, and the stored String otherwise. Names not in this list return
      // null even when getSystemProperty has a value for them.
      if ( name.equals("JMSXRcvTimestamp") ||
           name.equals("JMSXRecvTimestamp") )
      {
         return (new Long(((Datum)value).longValue()));
      }
      else if ( name.equals("JMSXState") )
      {
         return (new Integer(((Datum)value).intValue()));
      }
      else if ( name.equals("JMS_OracleExcpQ") )
      {
         return value;
      }
      else if ( name.equals("JMS_OracleDelay") )
      {
         return (new Integer(((Datum)value).intValue()));
      }
      else if ( name.equals("JMS_OracleOriginalMessageID") )
      {
         return value;
      }
      else if ( name.equals("JMSXDeliveryCount") )
      {
         return (new Integer(((Datum)value).intValue()));
      }
      else
      {
         return null;
      }
      
    }
    catch (SQLException sql_ex)
    {
        AQjmsError.throwMsgFormatEx(161, null);
        return null;
    }
    
  }

  /**
   * Return an enumeration of all the property names for a message.
   */
  public synchronized Enumeration getPropertyNames() throws JMSException
  {
    Hashtable  prop_ht = null;
	Enumeration prop_enum = null;
    AQjmsPropDatum prop_datum = null;
	
	// sys property
    prop_datum  = new AQjmsPropDatum(AQjmsConstants.STRING, (String) null); 
    prop_ht = new Hashtable();
	// The JMSXRecvTimestamp alias is accepted by the getters but is not listed among the names
	// returned here.
	prop_ht.put("JMSXRcvTimestamp", prop_datum);
	prop_ht.put("JMSXState",        prop_datum);
	prop_ht.put("JMSXDeliveryCount", prop_datum);
    prop_ht.put("JMS_OracleExcpQ",  prop_datum);
    prop_ht.put("JMS_OracleDelay",  prop_datum);
    prop_ht.put("JMS_OracleOriginalMessageID",  prop_datum);

    prop_enum = prop_ht.keys();
    return prop_enum;
  }

  /**
   * Set a boolean  property value with the given name, into the Message.
   */
  public void setBooleanProperty(String name, boolean value)
                           throws JMSException
  {
      // The read-only check comes before the name check, so a read-only message rejects even
      // unknown names with error 163.
      if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);
      
      try
      {
         if ( isSystemProperty(name) )
         {
           // A boolean is stored as a NUMBER. setSystemProperty accepts that only for names that
           // take a NUMBER, such as JMS_OracleDelay.
           Datum new_value = new NUMBER(value);
           setSystemProperty(name, new_value);
         }
         else
            AQjmsError.throwEx(150);
      }
      catch (SQLException sql_ex)
      {
         AQjmsError.throwEx(119, sql_ex);
      }
  }
  
  /**
   * Set a byte property value with the given name, into the Message.
   */
  public void setByteProperty(String name, byte value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      try
      {
        if ( isSystemProperty(name) ) 
        {
           Datum new_value = new NUMBER(value);
           setSystemProperty(name, new_value);
        }
        else
            AQjmsError.throwEx(150);
      }
      catch (SQLException sql_ex)
      {
         AQjmsError.throwEx(119);
      }
  }
  
  /**
   * Set a short property value with the given name, into the Message.
   */
  public void setShortProperty(String name, short value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

    try
    {
      if ( isSystemProperty(name) ) 
      {
          Datum new_value = new NUMBER(value);
          setSystemProperty(name, new_value);
      }
      else
          AQjmsError.throwEx(150);
    }
    catch (SQLException sql_ex)
    {
       AQjmsError.throwEx(119, sql_ex);
    }
  }
  
  /**
   * Set an int property value with the given name, into the Message.
   */
  public void setIntProperty(String name, int value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      try {
        if ( isSystemProperty(name) ) 
        {
         Datum new_value = new NUMBER(value);
         setSystemProperty(name, new_value);
        }
        else
            AQjmsError.throwEx(150);
      }
      catch (SQLException sql_ex)
      {
         AQjmsError.throwEx(119);
         throw new AQjmsException("Could not set property value", 0, sql_ex);
      }
      
  }
  
  /**
   * Set a long property value with the given name, into the Message.
   */
  public void setLongProperty(String name, long value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      try {
        if ( isSystemProperty(name) ) 
        {
          Datum new_value = new NUMBER(value);
          setSystemProperty(name, new_value);
        }
        else
            AQjmsError.throwEx(150);
      }
      catch (SQLException sql_ex)
      {
         AQjmsError.throwEx(119);
      }
  }
  
  /**
   * Set a float property value with the given name, into the Message.
   */
  public void setFloatProperty(String name, float value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      try
      {
        // Names that are not system properties are rejected. ADT messages carry no user
        // properties.
        if ( !isSystemProperty(name) ) 
        {
          AQjmsError.throwEx(150);
          throw new AQjmsException("User properties not supported on ADT messages", 0);
        }

        Datum new_value = new NUMBER(value);
        setSystemProperty(name, new_value);
      }
      catch (SQLException sql_ex)
      {
         AQjmsError.throwEx(119);
      }
  }
  
  /**
   * Set a double property value with the given name, into the Message.
   */
  public void setDoubleProperty(String name, double value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

    try
    {
      if ( !isSystemProperty(name) ) 
      {
        AQjmsError.throwEx(150);

        throw new AQjmsException("User properties not supported on ADT messages", 0);
      }

      Datum new_value = new NUMBER(value);
      setSystemProperty(name, new_value);
    }
    catch (SQLException sql_ex)
    {
      AQjmsError.throwEx(119);
    }
  }
  
  /**
   * Set a String property value with the given name, into the Message.
   */
  public void setStringProperty(String name, String value) throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);

      try
      {
        if ( isSystemProperty(name) )
        {
          // The value is passed as a String. JMS_OracleExcpQ accepts only a String, so this is the
          // one setter that can set the exception queue.
          setSystemProperty(name, value);
        }
        else
        {
            AQjmsError.throwEx(150);
        }
      }
      catch (SQLException sql_ex)
      {
        AQjmsError.throwEx(119, sql_ex);
      }
  }
  
  /**
   * Set a java object property value with the given name, into the Message.
   */
  public void setObjectProperty(String name, Object value)
                throws JMSException
  {
    if ( isPropReadOnly() )
        AQjmsError.throwMsgNotWriteableEx(163);
   
    // The name is validated before the null check, so a bad name is reported first.
    checkPropertyName(name);
    if (value == null)
        AQjmsError.throwMsgFormatEx(119, null);

      // Boxed values are sent to the typed setter of the same kind. Any other type, including
      // Character, gives error 119.
      if (value instanceof java.lang.Boolean)
         setBooleanProperty(name, ((Boolean)value).booleanValue());
      else if (value instanceof java.lang.Byte)
         setByteProperty(name, ((Byte)value).byteValue());
      else if (value instanceof java.lang.Short)
         setShortProperty(name, ((Short)value).shortValue());
      else if (value instanceof java.lang.Integer)
         setIntProperty(name, ((Integer)value).intValue());
      else if (value instanceof java.lang.Long)
         setLongProperty(name, ((Long)value).longValue());
      else if (value instanceof java.lang.Float)
         setFloatProperty(name, ((Float)value).floatValue());
      else if (value instanceof java.lang.Double)
         setDoubleProperty(name, ((Double)value).doubleValue());
      else if (value instanceof java.lang.String)
         setStringProperty(name, ((String)value));
      else
        AQjmsError.throwMsgFormatEx(119, null);
  }

  //=======================================================
  // JMS11 methods
  //=======================================================

  /**
   * Clear out the message body. Clearing a message's body does
   * not clear its header values or property entries.
   *
   * If the message body was read-only, it will become clear and writable.
   */
  public void clearBody() throws JMSException
  {
    // Clearing the body also makes the properties writable again. The mode goes back to READWRITE,
    // the value the constructor starts with.
    adt_payload = null;
    setAccessMode( AQjmsConstants.READWRITE );
    setPropReadOnly( false );
  }

  //=======================================================
  // Oracle Methods
  //=======================================================

  /**
   * sets a system property by the given name with the given value. Assumes that
   * name starts with JMS (JMSXUserID, JMSXAppID etc), parse the property name
   * to know the property type.
   */
  void setSystemProperty(String name, Object value)
                          throws JMSException, SQLException
                    
  {
    // Read-only JMSX properties raise error 110 with the property name. Unsupported JMSX names
    // raise 150, and unknown names raise 140.
    if ( isSystemProperty(name) )
    {
      // AdtMessage system properties
      if ( name.equals("JMSXUserID") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXAppID") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXDeliveryCount") )
      {
        AQjmsError.throwEx(110, "JMSXDeliveryCount");
      }
      else if ( name.equals("JMSXGroupID") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXGroupSeq") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXProducerTXID") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXConsumerTXID") )
      {
        AQjmsError.throwEx(150);
      }
      else if ( name.equals("JMSXRcvTimestamp") ||
                name.equals("JMSXRecvTimestamp") )
      {
        AQjmsError.throwEx(110, "JMSXRcvTimestamp");
      }
      else if ( name.equals("JMSXState") )
      {
        AQjmsError.throwEx(110, "JMSXState");
      }

      // Oracle Extension system properties
      else if ( name.equals("JMS_OracleExcpQ") )
      {
       if (value instanceof String) 
          excp_queue = (String)value;
       else
       {
          AQjmsError.throwEx(153);
       }
      }
      else if ( name.equals("JMS_OracleDelay") )
      {
        // The delay accepts only a NUMBER and is truncated to an int. For example, 2.9 set through
        // setDoubleProperty is stored as 2.
        if (value instanceof NUMBER) 
          msg_delay = ((Datum)value).intValue();
        else
          AQjmsError.throwEx(153);
      }
      else if ( name.equals("JMS_OracleOriginalMessageID") )
      {
        AQjmsError.throwEx(110, "JMS_OracleOriginalMessageID");
      }
      else if  ( name.equals("JMS_OracleTimestamp"))
      {
           // JMS_OracleTimestamp writes the same enqueue time that setJMSTimestamp uses.
           setEnqueueTime(((Datum)value).longValue());
      }
      else
      {
        AQjmsError.throwEx(140);
      }
    }
    else
    {
      AQjmsError.throwEx(140);
    }
  }

  /**
   * gets a sys property by the given name with the given value. Assumes that
   * name starts with JMS (JMSXUserID, JMSXAppID etc), parse the property name
   * to know the property type.
   */
  Object getSystemProperty(String name)  throws SQLException
                    
  {
    Object prop_value   = null;
    AQjmsOracleDebug.trace(4,"AQjmsAdtMessage.setSystemProperty","entry");

    if ( isSystemProperty(name) )
    {
      // AdtMessage Properties
      if ( name.equals("JMSXUserID") )
      {
        // These JMSX properties are not kept on ADT messages, so they always read as null.
        return null;
      }
      else if ( name.equals("JMSXAppID") )
      {
        return null;
      }
      else if ( name.equals("JMSXDeliveryCount") )
      {
        prop_value = new NUMBER(attempts);
      }
      else if ( name.equals("JMSXGroupID") )
      {
        return null;
      }
      else if ( name.equals("JMSXGroupSeq") )
      {
        return null;
      }
      else if ( name.equals("JMSXProducerTXID") )
      {
          return null;
      }
      else if ( name.equals("JMSXConsumerTXID") )
      {
          return null;
      }
      else if ( name.equals("JMSXRcvTimestamp") ||
                name.equals("JMSXRecvTimestamp") )
      {
        prop_value = new NUMBER(recv_time);
      }
      else if ( name.equals("JMSXState") )
      {
        prop_value = new NUMBER(msg_state);
      }

      // Oracle Extension Properties
      else if ( name.equals("JMS_OracleExcpQ") )
      {
       prop_value = excp_queue;
      }
      else if ( name.equals("JMS_OracleDelay") )
      {
        prop_value = new NUMBER(msg_delay);
      }
      else if ( name.equals("JMS_OracleOriginalMessageID") )
      {
        // The original message ID is stored as bytes. It is exposed as "ID:" followed by their
        // text form from RepConversion.bArray2String, or as null when absent.
        if (orig_msg_id == null)
          prop_value = null;
        else
          prop_value = "ID:" +
                     RepConversion.bArray2String(orig_msg_id);
      }
      else if  ( name.equals("JMS_OracleTimestamp")) 
      {
           // JMS_OracleTimestamp reads the same enqueue time as getJMSTimestamp.
           prop_value = new NUMBER(getEnqueueTime());
      }
      else
      {
        AQjmsOracleDebug.trace(5,"AQjmsAdtMessage.setSystemProperty","returning null");
        return null;
      }
    }
    else
    {
      AQjmsOracleDebug.trace(5,"AQjmsAdtMessage.setSystemProperty","name does not start with JMS, returning null");
      return null;
    }
    AQjmsOracleDebug.trace(4,"AQjmsAdtMessage.setSystemProperty","exit");

    return prop_value;
  }


  //=======================================================
  // AdtMessage methods
  //=======================================================
  
  /**
   * Sets the ADTMessage body payload.  Payload must be of type 
   * oracle.sql.ORAData or oracle.sql.CustomDatum.
   *
   * <p> It is better to use the same generic type method for both CustomDatum and ORAData,
   * but CustomDatum does not extend ORAData thus would require a method for both those 
   * types.
   */
  private void setPayload(Object the_adt)
                       throws JMSException
  {    
    // Only this setter checks the read-only flag. The constructors assign the payload directly.
    if ( isBodyReadOnly() )
    {
       AQjmsError.throwMsgNotWriteableEx(163);
    }
    else
    {
      this.adt_payload = the_adt;
    }
  }
 
  /**
   * Sets the ADTMessage body payload. Use this method when payload is a CustomDatum.
   */
  public void setAdtPayload(CustomDatum the_adt)
                       throws JMSException
  {    
    // The two public overloads exist because CustomDatum and ORAData are unrelated types. Both
    // store the object unchanged in the same untyped field.
    setPayload(the_adt);
  }

  /**
   * Sets the ADTMessage body payload. Use this method when payload is an ORAData.
   */
  public void setAdtPayload(ORAData the_adt)
                       throws JMSException
  {    
    setPayload(the_adt);
  }

  /**
   * Retrieves the payload (an object or null) for this ADT_Message.
   */
  public Object getAdtPayload()
       throws JMSException
  {      
    // The stored object is returned as is, with no copy. It is null after clearBody.
    return (adt_payload);
  }

}
