/*
 * Implements a JMS stream message whose body is a sequence of Java-serialized field values. Write
 * methods append boxed primitives, Strings or byte arrays to an ObjectOutputStream over an
 * in-memory buffer. That buffer is copied into m_bytesData only when m_dirty is set, which happens
 * on reset, when an enqueue container is built, or when the bytes are requested. Read methods pull
 * objects back through an ObjectInputStream that resolves only a fixed set of field classes, then
 * convert each value by the rules of the calling method; a value that fails conversion is kept in
 * a one-slot pushback so the next read sees it again. reset switches the body to read mode and
 * rewinds it, while clearBody empties the body and returns it to write mode.
 */
package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.StreamMessage;

import oracle.sql.ORAData;

public class AQjmsStreamMessage extends AQjmsMessage implements StreamMessage
{
  /**
   * Serialized body bytes, kept non-null: the byte[] constructor keeps the empty default when
   * given null, and both container readers replace a null result with an empty array.
   */
  private byte[]                 m_bytesData            = new byte[]{};
  /**
   * Non-null while readBytes has opened a byte[] field that is not fully consumed; while it is
   * set, readObject refuses with a format error, so no other read can begin in the middle of a
   * field.
   */
  private ByteArrayInputStream   m_byteArrayFieldStream;
  /* If this flag is true, use the pushback object set below instead of
     the data from the actual bytes data stream */
  private Object                 m_pushbackObject       = null;
  /**
   * The flag is kept apart from the object because null is itself a value that can be pushed back,
   * as readChar does.
   */
  private boolean                m_pushbackFlag         = false;
  /**
   * Built by newBodyInputStream over m_bytesData and positioned after the stream header; replaced
   * on reset and set to null by clearBody in read mode.
   */
  private ObjectInputStream      m_inObjectStream;

  /**
   * Buffer and object stream used only in write mode; the ObjectOutputStream constructor writes a
   * stream header into the buffer at once, so even a body with no fields has header bytes.
   */
  private ByteArrayOutputStream  m_outByteArrayStream;
  private ObjectOutputStream     m_outObjectStream;
  /**
   * True while the output buffer may hold bytes not yet copied into m_bytesData; it becomes true
   * only alongside creating the output stream or after a write on it, so updateBytesDataFromStream
   * never reads a missing buffer.
   */
  private boolean                m_dirty                = false;

  /**
  *  Empty constructor
  */
  AQjmsStreamMessage() throws JMSException

  {
    super(true);
    try
    {
      m_outByteArrayStream = new ByteArrayOutputStream();
      m_outObjectStream = new ObjectOutputStream(m_outByteArrayStream);
    }
    catch (IOException io_ex)
    {
      // Any IOException from building the output stream is reported through AQjmsError with code
      // 157, as in every other I/O failure here.
      AQjmsError.throwEx(157, io_ex);
    }
    // Marked dirty so the first flush copies the header bytes even when no field is ever written.
    m_dirty = true;
    access_mode = AQjmsConstants.WRITEONLY;
  }

  /**
  *  Constructor with session.
  */
  AQjmsStreamMessage(AQjmsSession session) throws JMSException
  {
    super(session, true);
    try
    {
      m_outByteArrayStream = new ByteArrayOutputStream();
      m_outObjectStream = new ObjectOutputStream(m_outByteArrayStream);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
    access_mode = AQjmsConstants.WRITEONLY;
  }

  /**
  *  Copy constructor.
  */
  AQjmsStreamMessage(AQjmsMessage headerMsg) throws JMSException
  {
    // Only the header comes from headerMsg; the body starts as a fresh empty write stream, and
    // access_mode is left as the superclass constructor set it.
    super(headerMsg);
    try
    {
      m_outByteArrayStream = new ByteArrayOutputStream();
      m_outObjectStream = new ObjectOutputStream(m_outByteArrayStream);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /**
  * constructor used on receive
  */
  AQjmsStreamMessage(AQjmsSession session,
                     AQjmsStreamMessage_C msgCont) throws JMSException
  {
    super(session, true);
    try
    {
      // The header is taken first, then the body bytes are loaded into m_bytesData, and only then
      // is the input stream built over them, because the stream reads from that array.
      header_ext = msgCont.getHeader();
      readStreamMessageContainer(msgCont);
      // The ObjectInputStream constructor reads the stream header right away, so a container with
      // an empty body fails here with an I/O error reported as 157.
      m_inObjectStream = newBodyInputStream(m_bytesData);
    }
    catch (java.sql.SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    // A received message starts read-only, ready for the read methods.
    access_mode = AQjmsConstants.READONLY;
  }

  /**
  * constructor used on receive
  */
  AQjmsStreamMessage(AQjmsSession session,
                     AQjmsGenMessage_C msgCont) throws JMSException
  {
    super(session, true);
    try
    {
      header_ext = msgCont.getHeader();
      readGenMessageContainer(msgCont);
      m_inObjectStream = newBodyInputStream(m_bytesData);
    }
    catch (java.sql.SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    access_mode = AQjmsConstants.READONLY;
  }

  /**
  *  Message read to send or to be used by driver.
  */
  AQjmsStreamMessage(AQjmsSession session, byte[] bdata) throws JMSException
  {
    super(session, true);

    // A null array keeps the empty default, which then fails the header read below just as an
    // empty received body does.
    if (bdata != null)
      m_bytesData = bdata;
    try
    {
      m_inObjectStream = newBodyInputStream(m_bytesData);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    access_mode = AQjmsConstants.READONLY;
  }

  /**
  * message read to send or to be used by driver
  *
  ** @param session (a session)
  * @param bdata (the data of the message)
  * @param isStreamingDequeue (is the body dequeued as a stream)
  * @exception JMSException (general exception)
  */
  AQjmsStreamMessage(AQjmsSession session, byte[] bdata,
                     boolean isStreamingDequeue) throws JMSException
  {
    // Only the session and read-only mode are set here; no body input stream is built.
    super(session, true);

    access_mode = AQjmsConstants.READONLY;
  }

  /***
  * get the byte data
  ***/
  byte[] getBytesData()
  {
    // Pending writes are copied in first; the internal array itself is returned, not a copy.
    updateBytesDataFromStream();
    return m_bytesData;
  }

  /** Read Methods ***/
  /***
  * Read a boolean from the stream message.
  ***/
  public boolean readBoolean() throws JMSException
  {
    boolean data = false;

    // Each read method, readObject included, hands off to invalidReadWithStreaming when the body
    // is flagged as large.
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readBoolean");
    }

    Object value = readObject();

    // Numeric, character and byte[] fields cannot be read as boolean; the value is pushed back
    // before the error so the caller can read the same field again with a matching method.
    if ((value instanceof Byte) ||
        (value instanceof Short) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Boolean)
      data = ((Boolean) value).booleanValue();
    else if (value == null || (value instanceof String))
      data = Boolean.valueOf((String) value).booleanValue();
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read a byte value from the stream message.
  ***/
  public byte readByte() throws JMSException
  {
    byte data = 0;
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readByte");
    }

    Object value = readObject();

    // Only a Byte field or a parsable String is accepted; anything else is pushed back and
    // rejected.
    if ((value instanceof Boolean) ||
        (value instanceof Short) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Byte)
      data = ((Byte) value).byteValue();
    else if (value == null || (value instanceof String))
    {
      // A null or unparsable String, such as "300" (outside -128..127) or "abc", makes the parse
      // throw a RuntimeException; the value is pushed back and the same exception is rethrown.
      try
      {
        data = Byte.valueOf((String) value).byteValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read a Short value from the stream message.
  ***/
  public short readShort() throws JMSException
  {
    short data = 0;

    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readShort");
    }

    Object value = readObject();

    // A Short field is returned as is and a Byte field is widened; wider or non-integral types are
    // rejected.
    if ((value instanceof Boolean) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Short)
      data = ((Short) value).shortValue();
    else if (value instanceof Byte)
      data = ((Byte) value).shortValue();
    else if (value == null || (value instanceof String))
    {
      try
      {
        // Parse failures, including a null field, push the value back before the exception leaves,
        // so the field is not lost.
        data = Short.valueOf((String) value).shortValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");
    return data;
  }

  /***
  * Read a unicode character value from the stream message
  ***/
  public char readChar() throws JMSException
  {
    char data = 0;
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readChar");
    }

    Object value = readObject();

    // Only a Character field converts to char; every other known type, String included, is
    // rejected.
    if ((value instanceof Boolean) ||
        (value instanceof Byte) ||
        (value instanceof Short) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof String) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Character)
      data = ((Character) value).charValue();
    else if (value == null)
    {
      // A null field cannot become a char, so it is pushed back and a NullPointerException is
      // thrown, as the rule for null char fields requires.
      pushback(value);
      throw new NullPointerException("reading a null value as a char");
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read an integer value from the stream message
  ***/
  public int readInt() throws JMSException
  {
    int data = 0;
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readInt");
    }
    Object value = readObject();

    // Byte, Short and Integer fields widen to int; Long, floating and other types are rejected
    // because they could lose data.
    if ((value instanceof Boolean) ||
        (value instanceof Character) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Byte)
      data = ((Byte) value).intValue();
    else if (value instanceof Short)
      data = ((Short) value).intValue();
    else if (value instanceof Integer)
      data = ((Integer) value).intValue();
    else if (value == null || (value instanceof String))
    {
      // For example "42" gives 42, while "4.2" or a null field throws and leaves the value pushed
      // back for the next read.
      try
      {
        data = Integer.valueOf((String) value).intValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read a long value from the stream message.
  ***/
  public long readLong() throws JMSException
  {
    long data = 0;

    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readLong");
    }

    Object value = readObject();

    // Every integral field widens to long; for example a written Short 7 reads back as 7L.
    if ((value instanceof Boolean) ||
        (value instanceof Character) ||
        (value instanceof Float) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Byte)
      data = ((Byte) value).longValue();
    else if (value instanceof Short)
      data = ((Short) value).longValue();
    else if (value instanceof Integer)
      data = ((Integer) value).longValue();
    else if (value instanceof Long)
      data = ((Long) value).longValue();
    else if (value == null || (value instanceof String))
    {
      try
      {
        data = Long.valueOf((String) value).longValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read a float value from the stream message.
  ***/
  public float readFloat() throws JMSException
  {
    float data = 0;

    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readFloat");
    }

    Object value = readObject();

    // Only a Float field or a String converts to float; a Double is rejected because narrowing
    // could lose precision.
    if ((value instanceof Boolean) ||
        (value instanceof Byte) ||
        (value instanceof Short) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Double) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Float)
      data = ((Float) value).floatValue();
    else if (value == null || (value instanceof String))
    {
      try
      {
        data = Float.valueOf((String) value).floatValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");

    return data;
  }

  /***
  * Read a double value from the stream message.
  ***/
  public double readDouble() throws JMSException
  {
    double data = 0;
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readDouble");
    }
    Object value = readObject();

    // Float fields widen to double and Double fields are returned as is; integral types are
    // rejected.
    if ((value instanceof Boolean) ||
        (value instanceof Byte) ||
        (value instanceof Short) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof byte[]))
    {
      pushback(value);
      AQjmsError.throwMsgFormatEx(161, null);
    }
    else if (value instanceof Float)
      data = ((Float) value).doubleValue();
    else if (value instanceof Double)
      data = ((Double) value).doubleValue();

    else if (value == null || (value instanceof String))
    {
      // A null or unparsable String throws from Double.valueOf; the value is pushed back first.
      try
      {
        data = Double.valueOf((String) value).doubleValue();
      }
      catch (RuntimeException e)
      {
        pushback(value);
        throw e;
      }
    }
    else
      AQjmsError.throwMsgFormatEx(161, "invalid type");
    return data;
  }

  /***
  * Read a string value from the stream message.
  ***/
  public String readString() throws JMSException
  {
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readString");
    }
    Object value = readObject();
    // A null field reads as a null String without conversion.
    if (value == null)
      return (String) value;

    String data = null;

    // Every primitive wrapper converts through toString, so a written Integer 5 reads back as "5".
    if ((value instanceof Boolean) ||
        (value instanceof Byte) ||
        (value instanceof Short) ||
        (value instanceof Character) ||
        (value instanceof Integer) ||
        (value instanceof Long) ||
        (value instanceof Float) ||
        (value instanceof Double))
      data = value.toString();
    else if (value instanceof String)
      data = (String) value;
    else
    {
      // Only a byte[] field is pushed back; other unknown types just raise the format error.
      if (value instanceof byte[])
      {
        pushback(value);
        AQjmsError.throwMsgFormatEx(161, null);
      }
      else
        AQjmsError.throwMsgFormatEx(161, "invalid type");
    }
    return data;
  }

  /***
  * Read a byte array from the stream message.
  ***/
  public int readBytes(byte[] value) throws JMSException
  {
    int pos = 0;
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readBytes");
    }

    // A new field is opened only when no byte[] field is already in progress; later calls keep
    // draining the same field.
    if (m_byteArrayFieldStream == null)
    {
      Object fieldValue = readObject();
      // A null field is consumed and reported as -1 at once, with no field opened.
      if (fieldValue == null)
         return -1;

      // Any non-byte[] field is pushed back and rejected, so it stays available to the matching
      // read method.
      if ((fieldValue instanceof Boolean) ||
          (fieldValue instanceof Byte) ||
          (fieldValue instanceof Short) ||
          (fieldValue instanceof Character) ||
          (fieldValue instanceof Integer) ||
          (fieldValue instanceof Long) ||
          (fieldValue instanceof Float) ||
          (fieldValue instanceof Double) ||
          (fieldValue instanceof String))
      {
        pushback(fieldValue);
        AQjmsError.throwMsgFormatEx(161, null);
      }
      else if (!(fieldValue instanceof byte[]))
        AQjmsError.throwMsgFormatEx(161,
                                    "invalid type");
      m_byteArrayFieldStream =
        new ByteArrayInputStream((byte[]) fieldValue);
    }

    // With a null buffer the field has already been opened above, so -1 is returned and the field
    // stays in progress for the next call.
    if (value == null)
    {
      return -1;
    }

    try
    {
      // ByteArrayInputStream.read returns up to value.length bytes, 0 for a zero-length buffer,
      // and -1 once the field is used up; a 10-byte field read with a 4-byte buffer gives 4, 4, 2
      // and then -1.
      pos = m_byteArrayFieldStream.read(value);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }

    // Only the -1 result closes the field, so a field whose length is an exact multiple of the
    // buffer needs one more call before other fields can be read.
    if (pos == -1)
      clearByteArrayFieldStream();
    return pos;
  }

  /***
  * Read in an object from the message.
  ***/
  @Override
  public Object readObject() throws JMSException
  {
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(162);
    if (this.isLargeBody()) {
      this.invalidReadWithStreaming("readObject");
    }

    // A partly read byte[] field blocks every other read until readBytes has returned -1 for it.
    if (isReadingByteArrayField())
    {
      AQjmsError.throwMsgFormatEx(161, null);
    }
    // A value pushed back by a failed typed read is returned before anything new is deserialized,
    // and the slot is cleared so it is handed out only once.
    if (m_pushbackFlag)
    {
      Object obj = m_pushbackObject;
      m_pushbackFlag = false;
      m_pushbackObject = null;
      return obj;
    }
    else
    {
      try
      {
        return m_inObjectStream.readObject();
      }
      catch (EOFException msgeof_ex)
      {
        AQjmsError.throwEOFileEx(160,
                                 msgeof_ex.getMessage());
      }
      catch (java.lang.ClassNotFoundException cnf_exp)
      {
        AQjmsError.throwEx(109, cnf_exp);
      }
      catch (java.io.IOException io_exp)
      {
        AQjmsError.throwEx(157, io_exp);
      }
    }
    return null;
  }

  /*** write methods ******/
  /***
  * Write a boolean value to the stream message.
  ***/
  public void writeBoolean(boolean value) throws JMSException
  {
    // Each write method checks read-only mode first, boxes the value so it is serialized as a
    // single field object, and only after a successful write marks the buffer dirty.
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Boolean(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a byte value to the stream message.
  ***/
  public void writeByte(byte value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Byte(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a short to the stream message.
  ***/
  public void writeShort(short value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Short(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a char to the stream message.
  ***/
  public void writeChar(char value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Character(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write an int to the stream message.
  ***/
  public void writeInt(int value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Integer(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a long to the stream message.
  ***/
  public void writeLong(long value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Long(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a float to the stream message.
  ***/
  public void writeFloat(float value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Float(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a double to the stream message.
  ***/
  public void writeDouble(double value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      m_outObjectStream.writeObject(
        new Double(value));
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a String to the stream message.
  ***/
  public void writeString(String value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      // A null String is serialized as a null reference, which readObject returns as null and
      // readString passes through.
      m_outObjectStream.writeObject(value);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a byte array to the stream message.
  ***/
  public void writeBytes(byte[] value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    try
    {
      // The array is serialized whole as one field; readBytes later returns it in pieces sized by
      // the caller's buffer.
      m_outObjectStream.writeObject(value);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;
  }

  /***
  * Write a portion of a byte array to the stream message.
  ***/
  public void writeBytes(byte[] value, int offset, int length)
    throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);

    // Only the requested slice is copied and written, so offset 2 and length 3 on an 8-byte array
    // store a 3-byte field; a bad range makes arraycopy or the allocation throw before anything is
    // written.
    byte[] newValue = new byte[length];
    System.arraycopy(value, offset, newValue, 0, length);
    try
    {
      m_outObjectStream.writeObject(newValue);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    m_dirty = true;

  }

  /***
  * Write a Java object to the stream message.
  ***/
  @Override
  public void writeObject(Object value) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);

    // Only null and the types the read side can resolve are accepted, which keeps every written
    // field readable through newBodyInputStream.
    if (value == null || (value instanceof Boolean) ||
      (value instanceof Byte) ||
      (value instanceof Short) ||
      (value instanceof Character) ||
      (value instanceof Integer) ||
      (value instanceof Long) ||
      (value instanceof Float) ||
      (value instanceof Double) ||
      (value instanceof String) ||
      (value instanceof byte[]))
    {
      try
      {
        m_outObjectStream.writeObject(value);
      }
      catch (IOException io_ex)
      {
        AQjmsError.throwEx(157, io_ex);
      }
    }
    else
    {
      // Any other object type is rejected with a format error and nothing is written.
      AQjmsError.throwMsgFormatEx(161, null);
    }
    m_dirty = true;
  }

  /***
  * setInputStream
  ***/
  @Override
  
  public void setInputStream(InputStream inputStream) 
      throws JMSException {
    // Delegates to AQjmsMessage with no handling of its own.
    super.setInputStream(inputStream);
  }

  /***
  * getBody
  ***/
  public OutputStream getBody(OutputStream outputStream) 
          throws JMSException 
  {
    // The shorter getBody overloads fill in 0 for the chunk size and timeout they omit and then
    // use the three-argument form.
    return getBody(outputStream, 0, 0);
  }

  /***
  * getBody
  ***/
  public OutputStream getBody(OutputStream outputStream, int chunkSize) 
    throws JMSException
  {
    return getBody(outputStream, chunkSize, 0);
  }

  /**
   * getBody
  ***/
  public OutputStream getBody(OutputStream outputStream, 
                               long timeout) 
    throws JMSException
  {
    return getBody(outputStream, 0, timeout);
  }

  /**
  * gets the body as a stream
  * overrides AQjmsMessage.getBody()
  *
  ** @param outputStream (The output stream to which the message contents are written)
  * @param chunkSize (chunk size)
  * @param timeout (The timeout associated with reading each non-zero-length block of data from the input stream)
  * @exception JMSException (general exception)
  */
  @Override
  
  public OutputStream getBody(OutputStream outputStream, int chunkSize, 
                              long timeout) 
    throws JMSException
  {
    // Delegates to the AQjmsMessage streaming body logic.
    return super.getBody(outputStream, chunkSize, timeout);
  }

  /**
  * puts the message body in read-only mode and repositions the stream of
  * bytes to the beginning
  * JMSException - if forming an acceptable message format was not possible
  **/
  @Override
  public void reset() throws JMSException
  {
    // In write mode the buffered fields become m_bytesData and the output streams are dropped;
    // m_dirty is cleared together with them so no later flush reads a missing buffer.
    if (access_mode == AQjmsConstants.WRITEONLY)
    {
      updateBytesDataFromStream();
      m_outByteArrayStream = null;
      m_outObjectStream = null;
      m_dirty = false;
    }
    else
    {
      // In read mode any pushback and partly read byte[] field are discarded, so the rewound body
      // starts cleanly at its first field.
      m_pushbackFlag = false;
      m_pushbackObject = null;
      clearByteArrayFieldStream();
    }

    try
    {
      // A fresh input stream over the whole body rewinds reading; for example after writeInt(5)
      // and reset, readInt returns 5.
      m_inObjectStream = newBodyInputStream(m_bytesData);

    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    setAccessMode(AQjmsConstants.READONLY);
  }

  /**
  * Clears Message body content. Reinitializes stream input/output stream
  * Override clearBody() in AQjmsMessage
  * JMSException - if due to JMS provider internal error
  **/
  @Override
  
  public void clearBody() throws JMSException
  {
    // Read-side state is dropped only in read mode; in write mode the old output stream is simply
    // replaced below, which discards any fields written so far.
    if (access_mode == AQjmsConstants.READONLY)
    {
      m_inObjectStream = null;
      m_pushbackFlag = false;
      m_pushbackObject = null;
      clearByteArrayFieldStream();
    }

    // The body is emptied and a new output stream with its own header is created, so the message
    // restarts as a fresh write-only body.
    m_bytesData = new byte[]{};
    m_dirty = true;
    m_outByteArrayStream = new ByteArrayOutputStream();
    try
    {
      m_outObjectStream = new ObjectOutputStream(m_outByteArrayStream);
    }
    catch (IOException io_ex)
    {
      AQjmsError.throwEx(157, io_ex);
    }
    setAccessMode(AQjmsConstants.WRITEONLY);
  }

  /**
  * populate the StreamMessageContainer
  *
  ** @param sess (The current session being used)
  * @param useTemporaryLob (true if we use a SQL temporary LOB)
  * @return the message container
  ****/
  @Override
    ORAData getMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
    throws JMSException
  {
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.getMessageCont", "entry");

    // Pending writes must be flushed into m_bytesData before it is handed to the container
    // builder, or the last fields would be missing.
    updateBytesDataFromStream();

    AQjmsStreamMessage_C cont = new AQjmsStreamMessage_C();

    // The one-element array works as an out parameter that populateBytesContainer fills with
    // whether the body must be written as a LOB after the enqueue.
    boolean []writeLobFlag = new boolean[1];
    m_tempLob = AQjmsUtil.populateBytesContainer(
                                      cont,
                                      AQjmsConstants.JMS_STREAM_MESSAGE,
                                      header_ext, m_bytesData, sess,
                                      useTemporaryLob, writeLobFlag, isBulkEnqueue);
    // The flag recorded here is what writeLob later consults, through m_writeLobLater, once the
    // message id exists.
    setWriteLobLater(writeLobFlag[0]);
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.getMessageCont", "exit");

    return cont;
  }

  /**
   * Create a generic container for
  * populate the StreamMessageContainer
  *
  ** @param sess (The current session being used)
  * @param useTemporaryLob (true if we use a SQL temporary LOB)
  * @return the generic message container
  ****/
  @Override
  AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess,
    boolean useTemporaryLob, boolean isBulkEnqueue)
    throws JMSException
  {
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.getGenMessageCont",
                           "entry");

    // Same flush and population as getMessageCont, but into the generic container type.
    updateBytesDataFromStream();

    AQjmsGenMessage_C cont = new AQjmsGenMessage_C();

    boolean [] writeLobFlag = new boolean[1];
    m_tempLob = AQjmsUtil.populateBytesContainer(cont,
                                      AQjmsConstants.JMS_STREAM_MESSAGE,
                                      header_ext, m_bytesData, sess,
                                      useTemporaryLob, writeLobFlag, isBulkEnqueue);
    setWriteLobLater(writeLobFlag[0]);
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.getGenMessageCont",
                             "exit");

    return cont;
  }

  /**
  * write LOBs after the enqueue
  *
  ** @param sess (The current session being used)
  * @param queueTable (the qualified name of the queue table)
  * @param msgid (the message id of the message)
  * @param isAnydataDest destination is of Anydata type
  ****/
  @Override
    void writeLob(AQjmsSession sess, String queueTable,
                 byte []msgid, boolean isAnydataDest)
    throws JMSException
  {
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.writeLob", "entry");

    // m_bytesData was already refreshed when the container was built, so the LOB receives the same
    // bytes that the container described.
    if (m_writeLobLater)
    {
      /* write Lob to the bytes container of the payload */
      AQjmsUtil.writeBlob(m_bytesData, sess, queueTable, msgid, isAnydataDest);
    }
    AQjmsOracleDebug.trace(4, "AQjmsStreamMessage.writeLob", "exit");
  }

  /**
  * reads the container
  *
  ** @param msgCont (the stream message container)
  ****/
  private void readStreamMessageContainer(AQjmsStreamMessage_C msgCont)
    throws JMSException
  {
    try
    {
      // The body is rebuilt from the container's length, LOB and raw parts; a SQLException is
      // wrapped as an AQjmsException.
      m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
                                             msgCont.getBytesLob(),
                                             msgCont.getBytesRaw());
    }
    catch (java.sql.SQLException sqe)
    {
       throw new AQjmsException(sqe);
    }
    if (m_bytesData == null)
      m_bytesData = new byte[]{};
  }

  /**
  * reads the container
  *
  ** @param msgCont (the generic stream message container)
  ****/
  private void readGenMessageContainer(AQjmsGenMessage_C msgCont)
    throws JMSException
  {
    try
    {
      m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
                                             msgCont.getBytesLob(),
                                             msgCont.getBytesRaw());
    }
    catch (java.sql.SQLException sqe)
    {
      throw new AQjmsException(sqe);
    }
    // A null result is turned into an empty array to keep m_bytesData non-null.
    if (m_bytesData == null)
      m_bytesData = new byte[]{};
  }

  private void updateBytesDataFromStream()
  {
    if (m_dirty)
    {
      // The whole buffer is copied each time, so the result always holds every field written since
      // the last clearBody.
      m_bytesData = m_outByteArrayStream.toByteArray();
      m_dirty = false;
    }
  }

  private static ObjectInputStream newBodyInputStream(byte[] data)
    throws IOException
  {
    // The anonymous subclass checks every class named in the body before it is loaded.
    return new ObjectInputStream(new ByteArrayInputStream(data))
    {
      @Override
      protected Class<?> resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException
      {
        // Any class outside the allowed set makes deserialization fail with InvalidClassException,
        // which readObject reports as error 157.
        if (!isStreamFieldClass(desc.getName()))
          throw new InvalidClassException(desc.getName(),
                                          "unsupported stream message field type");
        return super.resolveClass(desc);
      }
    };
  }

  private static boolean isStreamFieldClass(String name)
  {
    // Names must match exactly; "[B" is the JVM name for byte[], and java.lang.Number is needed
    // because the serialized boxed numerics carry it as their superclass descriptor, which is
    // resolved too.
    return "java.lang.Boolean".equals(name) ||
           "java.lang.Byte".equals(name) ||
           "java.lang.Short".equals(name) ||
           "java.lang.Character".equals(name) ||
           "java.lang.Integer".equals(name) ||
           "java.lang.Long".equals(name) ||
           "java.lang.Float".equals(name) ||
           "java.lang.Double".equals(name) ||
           "java.lang.Number".equals(name) ||
           "java.lang.String".equals(name) ||
           "[B".equals(name);
  }

  private void pushback(Object obj)
  {
    // There is a single slot, but each typed read calls readObject first, which empties it before
    // any new pushback.
    m_pushbackObject = obj;
    m_pushbackFlag = true;
  }

  private void clearByteArrayFieldStream()
  {
    if (m_byteArrayFieldStream != null)
    {
      try
      {
        // Close failures are ignored; setting the field to null is what marks that no byte[] field
        // is in progress.
        m_byteArrayFieldStream.close();
      }
      catch (Throwable t) { /* do nothing */ }
      m_byteArrayFieldStream = null;
    }
  }

  private boolean isReadingByteArrayField()
  {
    return (m_byteArrayFieldStream != null);
  }

  /**
  * gets the bytes data of the message container
  *
  ** @return the bytes data of the message container
  ****/
  @Override
    byte []getBytesCont() throws JMSException
  {
   // Flushes pending writes so the container bytes match everything written so far, and returns
   // the internal array itself.
   updateBytesDataFromStream();
   return m_bytesData;
  }

}
