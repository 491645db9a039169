/*
 * Implements a JMS map message whose body is held in two forms: a HashMap of named primitive,
 * String and byte-array values, and that map's Java-serialized bytes used for enqueue. Typed
 * setters write into the map and mark it dirty. Typed getters read from it and convert between
 * compatible types. getMap deserializes the bytes into the map on first use, and
 * updateBytesDataFromMap reserializes only while the dirty flag is set, so each container or byte
 * getter sees the latest entries. Messages built from a dequeued container or raw bytes start
 * read-only with the map not yet loaded; clearBody empties the map and makes the body writable
 * again.
 */
package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.MapMessage;

import oracle.sql.ORAData;

public class AQjmsMapMessage
   extends AQjmsMessage
   implements MapMessage
{
   /** Internal map holding all message properties
       until flushed */
   private HashMap m_map;

   /** The actual bytes data in the message */
   private byte[] m_bytesData      = new byte[0];

   /** Indicate if new data is present in the m_map */
   private boolean m_dirty         = false;

   /** Classes that may appear in the serialized map of a message body */
   private static final Set MAP_CONTENT_CLASSES = new HashSet(Arrays.asList(
      new String[] {
         "java.util.HashMap",
         "java.util.Hashtable",
         "java.lang.Boolean",
         "java.lang.Byte",
         "java.lang.Character",
         "java.lang.Short",
         "java.lang.Integer",
         "java.lang.Long",
         "java.lang.Float",
         "java.lang.Double",
         "java.lang.Number",
         "java.lang.String",
         "[B"
      }));


   /**
    * Constructor.
    */
   public AQjmsMapMessage()
   {
      // A fresh message starts with an empty map that is already dirty, so even an unfilled
      // message is serialized as an empty map when its bytes are requested, and the body starts
      // writable.
      super(true);
      m_map    = new HashMap();
      m_dirty  = true;
      access_mode = AQjmsConstants.READWRITE;
   }

    /**
     *  Constructor for internal use by session.
     *  @param sess     session to be associated with message.
     */
   AQjmsMapMessage(AQjmsSession sess)
   {
      // Same initial body state as the public constructor, with the message tied to the given
      // session.
      super(sess, true);
      m_map    = new HashMap();
      m_dirty  = true;
      access_mode = AQjmsConstants.READWRITE;
   }

    /**
     * AQjmsMessage header copy constructor.
     *
     *  Creates a new message with the given header.
     *  @param headerMsg AQjmsMessage  the incoming forwarded message.
     */
   AQjmsMapMessage( AQjmsMessage headerMsg )
   {
      // Copies only the header from headerMsg; the body starts as an empty dirty map, and
      // access_mode is left as the superclass constructor set it.
      super(headerMsg);
      m_map    = new HashMap();
      m_dirty  = true;
   }

   /**
    * Constructor, creates Map message from a map message container
    * extracted from AQ.
    */
   AQjmsMapMessage( AQjmsSession session, AQjmsMapMessage_C msgCont)
         throws JMSException
   {
      super(session, true);

      try
      {
         // A SQLException from getHeader is wrapped as AQjmsException here;
         // readMapMessageContainer wraps its own SQL errors.
         header_ext = msgCont.getHeader();

         // read the message
         readMapMessageContainer(msgCont);

         // The map is left null and the bytes just read are current, so clearing the flag avoids
         // reserializing them; the body then stays read-only until clearBody.
         m_dirty = false;
      }
      catch(SQLException sql_ex)
      {
         throw new AQjmsException(sql_ex);
      }
      access_mode = AQjmsConstants.READONLY;
   }

   /**
    * Constructor, creates Map message from a general message container
    * extracted from AQ.
    */
   AQjmsMapMessage( AQjmsSession session, AQjmsGenMessage_C msgCont)
         throws JMSException
   {
      super(session, true);

      try
      {
         // Same steps as the map-container constructor, reading the header and bytes from a
         // general message container instead.
         header_ext = msgCont.getHeader();

         // read the message
         readGenMessageContainer(msgCont);

         m_dirty = false;
      }
      catch(SQLException sql_ex)
      {
         throw new AQjmsException(sql_ex);
      }
      access_mode = AQjmsConstants.READONLY;
   }

   /**
    * Constructor, called to instantiate an AQMapMessage from byte data
    */
   AQjmsMapMessage( AQjmsSession session, byte [] bytesData )
      throws JMSException
   {
      super(session, true);

      // A null array keeps the empty default; the map is built from these bytes only when an entry
      // is first accessed through getMap.
      if (bytesData != null)
         m_bytesData = bytesData;

      m_dirty = false;
      access_mode = AQjmsConstants.READONLY;
   }

   /**
    * Returns the serialized map, first regenerating it if any setter ran since the last
    * serialization; the returned array is the internal field, not a copy.
    */
   byte [] getHashTable()
      throws JMSException
   {
      updateBytesDataFromMap();

      return m_bytesData;
   }

   public void setBoolean(String name, boolean value)
      throws JMSException
   {
      // The writable check comes before the name check, so a read-only message reports the
      // not-writeable error even for an empty name; a repeated name replaces the earlier value in
      // the map.
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      getMap().put(name, new Boolean(value));
      m_dirty = true;
   }

   public void setByte(String name, byte value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      getMap().put(name, new Byte(value));
      m_dirty = true;
   }

   public void setShort(String name, short value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);


      checkMapName(name);
      getMap().put(name, new Short(value));
      m_dirty = true;
   }

   public void setChar(String name, char value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);


      checkMapName(name);
      getMap().put(name, new Character(value));
      m_dirty = true;
   }

   public void setDouble(String name, double value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      getMap().put(name, new Double(value));
      m_dirty = true;
   }

   public void setFloat(String name, float value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      getMap().put(name, new Float(value));
      m_dirty = true;
   }

   public void setInt(String name, int value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);


      checkMapName(name);
      getMap().put(name, new Integer(value));
      m_dirty = true;
   }

   public void setLong(String name, long value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);


      checkMapName(name);
      getMap().put(name, new Long(value));
      m_dirty = true;
   }

   public void setString(String name, String value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      // A null value is stored as a null entry, and getString returns null for it.
      getMap().put(name, value);
      m_dirty = true;
   }

   @Override
   public void setObject(String name, Object value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);
      // Accepts null and exactly the types the typed setters store, so each value can be returned
      // by getObject; anything else, such as a Date or a nested map, is reported as a format error
      // with code 161.
      if (value == null || (
             (value instanceof Integer) ||
             (value instanceof Character) ||
             (value instanceof Long) ||
             (value instanceof Float) ||
             (value instanceof Short) ||
             (value instanceof Byte) ||
             (value instanceof Double) ||
             (value instanceof String) ||
             (value instanceof byte[]) ||
             (value instanceof Boolean)))
         getMap().put(name, value);
      else
         AQjmsError.throwMsgFormatEx(161, null);

      m_dirty = true;
   }

   public void setBytes(String name, byte[] value)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);

      // The array is copied so later changes by the caller do not alter the stored value; a null
      // array is stored as a null entry.
      byte[] newValue = null;
      if (value != null)
      {
         newValue = new byte[value.length];
         System.arraycopy(value, 0, newValue, 0, value.length);
      }

      getMap().put(name, newValue);
      m_dirty = true;
   }

   public void setBytes(String name, byte[] value, int offset, int length)
      throws JMSException
   {
      if (isBodyReadOnly())
         AQjmsError.throwMsgNotWriteableEx(163);

      checkMapName(name);

      // Copies value[offset] through value[offset+length-1]; for example, offset 2 and length 3
      // stores value[2], value[3] and value[4]. A null value or an out-of-range slice makes the
      // array allocation or System.arraycopy throw before the map changes.
      byte[] newValue = new byte[length];
      System.arraycopy(value, offset, newValue, 0, length);

      getMap().put(name, newValue);
      m_dirty = true;
   }

   private void checkMapName(String name)
   {
      // Throws the unchecked IllegalArgumentException rather than a JMSException, so it does not
      // appear in the setters' throws clauses.
      if (name == null || name.equals("") )
      {
         throw new IllegalArgumentException(
            "Illegal attempt to set null or empty name in " +
            "MapMessage.");
      }
   }

   public boolean getBoolean(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      boolean value = false;

      // A Boolean is returned as is. A String is parsed by Boolean.valueOf, which yields true only
      // for "true" ignoring case. A missing name reaches that branch as null and yields false. Any
      // other type is a format error (117).
      if (obj instanceof Boolean)
         value = ((Boolean) obj).booleanValue();
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Boolean.valueOf((String) obj).booleanValue();

      return value;
   }

   public byte getByte(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      byte value = 0;

      // Only Byte or String convert. A missing name passes null to Byte.valueOf, which throws
      // NumberFormatException, as does text outside -128..127 such as "200".
      if (obj instanceof Byte)
         value = ((Byte) obj).byteValue();
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Byte.valueOf((String) obj).byteValue();

      return value;
   }

   public byte[] getBytes(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      byte[] value = null;

      // Only byte[] values are returned, each time as a fresh copy so the caller cannot change the
      // stored array; a missing name gives null, and a String is not converted.
      if (obj==null)
         value = null;
      else if(obj instanceof byte[])
      {
         byte[] data = (byte[]) obj;
         value = new byte[data.length];
         System.arraycopy(data, 0, value, 0, data.length);
      }
      else
         AQjmsError.throwMsgFormatEx(117, null);

      return value;
   }

   public char getChar(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      char   value = '\0';

      // There is no String conversion for char: only a stored Character is returned, and a missing
      // or null entry throws NullPointerException instead of returning a default.
      if (obj instanceof Character)
      {
         value = ((Character) obj).charValue();
      }
      else
      {
         if (obj==null)
            throw new NullPointerException("read a null value as a char");
         else
            AQjmsError.throwMsgFormatEx(117,
                                        null);
      }
      return value;
   }

   public double getDouble(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      double value = 0;

      // Float widens to double, so a stored 1.5f reads as 1.5. A String is parsed, and a missing
      // name passes null to Double.valueOf, which throws NullPointerException.
      if (obj instanceof Float)
      {
         value = ((Float) obj).floatValue();
      }
      else if (obj instanceof Double)
      {
         value = ((Double) obj).doubleValue();
      }
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Double.valueOf((String)obj).doubleValue();

      return value;
   }

   public float getFloat(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      float value = 0;

      // Only Float or String convert; a stored Double is not narrowed and is reported as a format
      // error.
      if (obj instanceof Float)
         value = ((Float) obj).floatValue();
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Float.valueOf((String) obj).floatValue();

      return value;
   }

   public int getInt(String name)
      throws JMSException
   {
       Object obj = getMap().get(name);
       int    value = 0;

       // Byte, Short and Integer widen to int, so a stored Short 300 reads as 300. Long is not
       // narrowed and is a format error. A String is parsed by Integer.valueOf, which throws
       // NumberFormatException for null or non-numeric text.
       if (obj instanceof Byte)
       {
           value = ((Byte)obj).byteValue();
       }
       else if (obj instanceof Short)
       {
           value = ((Short)obj).shortValue();
       }
       else if (obj instanceof Integer)
       {
           value = ((Integer)obj).intValue();
       }
       else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
       else
         value = Integer.valueOf((String) obj).intValue();

       return value;
   }

   public long getLong(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      long value = 0;

      // Widens Byte, Short and Integer as well as returning Long; no floating-point type converts.
      if (obj instanceof Byte)
          value = ((Byte)obj).byteValue();
      else if (obj instanceof Short)
          value = ((Short)obj).shortValue();
      else if (obj instanceof Integer)
          value = ((Integer)obj).intValue();
      else if (obj instanceof Long)
          value = ((Long)obj).longValue();
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Long.valueOf((String) obj).longValue();

      return value;
   }

   @Override
   public Enumeration getMapNames()
      throws JMSException
   {
      // Enumerates the live key set, so adding a name while the enumeration is in use makes its
      // next step fail with ConcurrentModificationException from the underlying HashMap iterator.
      return Collections.enumeration(getMap().keySet());
   }

   @Override
   public Object getObject(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);

     // This check matters for bodies read from bytes: the deserialization class list also admits a
     // nested HashMap or Hashtable as a value, and such a value is reported here with code 122.
     if ((obj instanceof Boolean) ||
          (obj instanceof Byte) ||
          (obj instanceof Character) ||
          (obj instanceof Double) ||
          (obj instanceof Float) ||
          (obj instanceof Integer) ||
          (obj instanceof Long) ||
          (obj instanceof Short) ||
          (obj instanceof String) ||
          (obj instanceof byte[]) ||
          (obj == null))
          return obj;

      // object is wrong type
      AQjmsError.throwEx(122,
                         "Corrupted message");

      return obj;
   }

   public short getShort(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      short value = 0;

      // Byte widens to short; Integer and wider types are format errors; String text is parsed by
      // Short.valueOf.
      if (obj instanceof Byte)
         value = (short) ((Byte) obj).byteValue();
      else if (obj instanceof Short)
         value = ((Short) obj).shortValue();
      else if (obj != null && !(obj instanceof String))
         AQjmsError.throwMsgFormatEx(117, null);
      else
         value = Short.valueOf((String) obj).shortValue();

      return value;
   }

   public String getString(String name)
      throws JMSException
   {
      Object obj = getMap().get(name);
      String value = null;

      // Each listed type is rendered with toString, so Integer 42 gives "42" and Boolean true
      // gives "true". A null or missing entry returns null, and a byte[] value is a format error.
      if ((obj instanceof Integer) ||
          (obj instanceof Character) ||
          (obj instanceof Long) ||
          (obj instanceof Float) ||
          (obj instanceof Short) ||
          (obj instanceof Byte) ||
          (obj instanceof Double) ||
          (obj instanceof String) ||
          (obj instanceof Boolean))
      {
         value = obj.toString();
      }
      else if (obj == null || obj instanceof String)
      {
         value = (String) obj;
      }
      else
         AQjmsError.throwMsgFormatEx(117, null);

      return value;
   }

   public boolean itemExists(String name)
      throws JMSException
   {
      // Returns true also for a name stored with a null value, since the key is checked rather
      // than the value.
      return getMap().containsKey(name);
   }

   @Override
   public void clearBody()
      throws JMSException
   {
      // The map may still be null when the body has only been held as bytes; replacing or emptying
      // it and marking it dirty means the old bytes are overwritten on the next serialization
      // rather than reloaded.
      if (m_map == null)
         m_map = new HashMap();
      else
         m_map.clear();

      m_dirty = true;
      // Lets the setters work again on a dequeued, read-only message.
      setAccessMode(AQjmsConstants.READWRITE);
   }

   /** 
    * Get the internal persistent payload object
    */
   @Override
   ORAData getMessageCont(AQjmsSession sess, 
                          boolean useTemporaryLob, 
                          boolean isBulkEnqueue)
      throws JMSException
   {
      // Pending map changes are serialized before the bytes are copied into the container, so the
      // enqueued body matches the latest setters. populateBytesContainer also stores header_ext
      // and returns the temporary LOB that is kept in m_tempLob.
      AQjmsOracleDebug.trace(4, "AQjmsMapMessage.getMessageCont",
                             "entry");

      // synchronize bytesData with hashmap
      updateBytesDataFromMap();

      // Create the container
      AQjmsMapMessage_C cont = new AQjmsMapMessage_C();

      // One-element array used as an out parameter: populateBytesContainer sets it when the bytes
      // are to be written into the BLOB later.
      boolean [] writeLobFlag = new boolean[1];

      // set the bytes data into body
      m_tempLob = AQjmsUtil.populateBytesContainer(cont, 
                       AQjmsConstants.JMS_MAP_MESSAGE, 
                       header_ext, 
                       m_bytesData, 
                       sess,
                       useTemporaryLob,
                       writeLobFlag,
                       isBulkEnqueue);

      // Recorded so that writeLob knows whether to write m_bytesData into the BLOB.
      setWriteLobLater(writeLobFlag[0]);

      AQjmsOracleDebug.trace(4, "AQjmsMapMessage.getMessageCont",
                             "exit");
      return cont;
   }

   @Override
   AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess, 
                                       boolean useTemporaryLob,
                                       boolean isBulkEnqueue)
         throws JMSException
   {
      // Same steps as getMessageCont, but the bytes go into a general message container tagged
      // with the map message type.
      AQjmsOracleDebug.trace(4, 
                             "AQjmsMapMessage.getGenMessageCont",
                             "entry");

      // synchronize bytesData with hashmap
      updateBytesDataFromMap();

      // Create the container
      AQjmsGenMessage_C cont = new AQjmsGenMessage_C();

      // set the bytes data into body
      boolean [] writeLobFlag = new boolean[1];
      m_tempLob = AQjmsUtil.populateBytesContainer(cont,
                       AQjmsConstants.JMS_MAP_MESSAGE, 
                       header_ext, 
                       m_bytesData, 
                       sess,
                       useTemporaryLob,
                       writeLobFlag,
                       isBulkEnqueue);

      setWriteLobLater(writeLobFlag[0]);

      AQjmsOracleDebug.trace(4, 
                             "AQjmsMapMessage.getGenMessageCont",
                             "exit");
      return cont;
   }


   // Writes the bytes data into the BLOB when its write was deferred.
   @Override
   void writeLob(AQjmsSession sess, String queueTable, byte[] msgid, 
                 boolean isAnydataDest)
      throws JMSException
   {
      AQjmsOracleDebug.trace(4, "AQjmsMapmessage.writeLob",
                             "entry");
      // Does nothing unless a previous container build deferred the BLOB write; then it writes the
      // current m_bytesData, which is the array the container was built from unless the bytes were
      // regenerated since.
      if (m_writeLobLater)
         AQjmsUtil.writeBlob(m_bytesData, sess, queueTable, msgid, isAnydataDest);

      AQjmsOracleDebug.trace(4, "AQjmsMapmessage.writeLob",
                             "exit");
   }

   /**
    * Read the message container into the internal bytesData
    */
   private void readMapMessageContainer( AQjmsMapMessage_C msgCont)
                 throws JMSException
   {
      // read bytes data
      try
      {
         // AQjmsUtil.getBytesData selects the body from the length, BLOB and RAW attributes; a
         // null result becomes an empty array so the field keeps an array.
         m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
                                msgCont.getBytesLob(),
                                msgCont.getBytesRaw());
      }
      catch(SQLException sqe)
      {
         throw new AQjmsException(sqe);
      }

      if (m_bytesData == null)
         m_bytesData = new byte[0];
   }


   /**
    * Read the message container into the internal bytesData
    */
   private void readGenMessageContainer( AQjmsGenMessage_C msgCont)
                 throws JMSException
   {
      // read bytes data
      try
      {
         // Same as readMapMessageContainer, applied to a general container, with the same rule
         // that null becomes an empty array.
         m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
                                msgCont.getBytesLob(),
                                msgCont.getBytesRaw());
      }
      catch(SQLException sqe)
      {
         throw new AQjmsException(sqe);
      }

      if (m_bytesData == null)
         m_bytesData = new byte[0];
   }

   /** Set the payload bytes data from the Map */
   private void updateBytesDataFromMap()
         throws JMSException
   {
      // Serializes only when a setter or clearBody has run since the last sync; repeated calls
      // without changes return the same array.
      if (m_dirty)
      {
         m_bytesData = convertHashMapToByteArray(m_map);
         m_dirty = false;
      }
   }

   /** Get map containing the data (has to be created from the raw data first) */
   private Map getMap()
      throws JMSException
   {
      // Lazy load: the bytes are deserialized once, on the first read or write of an entry, and
      // from then on the map is the body.
      if (m_map == null)
         m_map = convertByteArrayToHashMap( m_bytesData );

      return m_map;
   }

   private static byte[] convertHashMapToByteArray(HashMap map)
      throws JMSException
   {
      AQjmsOracleDebug.trace(4, "AQjmsMapMessage.convertHashMapToByteArray",
                       "entry");

      try
      {
          // Writes the whole HashMap through standard Java serialization into memory; an
          // IOException is reported with code 157.
          ByteArrayOutputStream baostream = new ByteArrayOutputStream();
          ObjectOutputStream oostream = new ObjectOutputStream( baostream );
          oostream.writeObject( map );

          AQjmsOracleDebug.trace(4, "AQjmsMapMessage.convertHashMapToByteArray",
                           "exit");
          return baostream.toByteArray();
      }
      catch (IOException io_exp)
      {
         AQjmsOracleDebug.traceEx(3, "AQjmsMapMessage.convertHashMapToByteArray IO",
                            io_exp);
         AQjmsError.throwEx( 157, io_exp);
      }

      return null;
   }

   private static HashMap convertByteArrayToHashMap(byte[] in_byte_array )
      throws JMSException
   {
      HashMap hashMap = null;

      AQjmsOracleDebug.trace(4, "AQjmsMapMessage.convertByteArrayToHashMap",
                       "entry");

      // A null array is treated as empty. An empty array has no serialization stream header, so
      // the ObjectInputStream constructor throws an IOException that is reported with code 157.
      if (in_byte_array == null)
         in_byte_array = new byte[0];

      try
      {
          ByteArrayInputStream baistream = new ByteArrayInputStream( in_byte_array );
          ObjectInputStream oistream = new ObjectInputStream( baistream )
          {
             @Override
             protected Class resolveClass(ObjectStreamClass desc)
                throws IOException, ClassNotFoundException
             {
                // Each class descriptor in the stream must be named in MAP_CONTENT_CLASSES,
                // including superclasses such as java.lang.Number behind Integer ("[B" is byte[]).
                // Any other name stops deserialization with InvalidClassException before that
                // class is loaded.
                if (!MAP_CONTENT_CLASSES.contains(desc.getName()))
                   throw new InvalidClassException(desc.getName(),
                      "Unexpected class in map message body");
                return super.resolveClass(desc);
             }

             @Override
             protected Class resolveProxyClass(String[] interfaces)
                throws IOException, ClassNotFoundException
             {
                // Dynamic proxy descriptors are refused outright, since none of the allowed
                // classes is a proxy.
                throw new InvalidClassException(
                   "Unexpected proxy class in map message body");
             }
          };
          // The top-level object is expected to be a HashMap or a Hashtable for the conversion
          // below.
          Object mapObject = oistream.readObject();

          /** a map stored as a Hashtable is converted into a HashMap */
          if ( mapObject instanceof Hashtable)
          {
              // A Hashtable body is copied into a new HashMap so m_map always holds a HashMap.
              hashMap = new HashMap( (Hashtable) mapObject );
          }
          else
          {
              hashMap = (HashMap) mapObject;
          }
      }
      catch ( ClassNotFoundException cnf_exp )
      {
         AQjmsOracleDebug.traceEx(3, "AQjmsMapMessage.convertByteArrayToHashMap CNF",
                            cnf_exp);
         // A class that cannot be found is reported with code 109.
         AQjmsError.throwEx(109, cnf_exp);
         return null;
      }
      catch (InvalidClassException ic_exp)
      {
         // This catch must come before the IOException catch because InvalidClassException is a
         // subclass; class-list rejections are reported with code 156.
         AQjmsOracleDebug.traceEx(3, "AQjmsMapMessage.convertByteArrayToHashMap ICE",
                            ic_exp);
         AQjmsError.throwEx( 156, ic_exp );  
      }
      catch (IOException io_exp)
      {
         AQjmsOracleDebug.traceEx(3, "AQjmsMapMessage.convertByteArrayToHashMap IO",
                            io_exp);
         AQjmsError.throwEx( 157, io_exp);
      }

      AQjmsOracleDebug.trace(4, "AQjmsMapMessage.convertByteArrayToHashMap",
                       "exit");
      return hashMap;
   }

   /**
    * Returns the serialized map data of the message body.
    */
   @Override
   byte[] getBytesCont()
       throws JMSException
   {
      // Same sync-then-return as getHashTable; callers receive the internal array.
      updateBytesDataFromMap();
      return m_bytesData;
   }

}
