package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import oracle.sql.ORAData;

/**
 * A JMS bytes message whose body is written through a data output stream and read back through a
 * data input stream over "m_bytesData". "access_mode" is WRITEONLY or READONLY;
 * "reset" and "clearBody" switch between the two.
 */
public class AQjmsBytesMessage extends AQjmsMessage 
  implements BytesMessage { 
  /**
   * Starts empty rather than null, so a message that is never written still has a zero-length body
   * to read, measure or enqueue.
   */
  private byte[]                   m_bytesData      = new byte[0];
  private DataInputStream          m_inDataStream;
  private ByteArrayOutputStream    m_outByteArrayStream;
  private DataOutputStream         m_outDataStream;

  /*
   * The output stream holds data not yet copied to "m_bytesData".
   * "m_bytesData" is brought up to date by "getBytesData", "reset"
   * and when the message container is built.
   */
  private boolean                  m_dirty         = false; 	

  // default constructor, body in write-only mode
  public AQjmsBytesMessage() {
    // A new message starts write-only with an empty output buffer, as the JMS contract requires
    // for a message built for sending.
    super(true);
    m_outByteArrayStream  = new ByteArrayOutputStream();
    m_outDataStream = new DataOutputStream(m_outByteArrayStream);
    this.access_mode = AQjmsConstants.WRITEONLY;
  }

  AQjmsBytesMessage(AQjmsSession session) {
    super(session, true);
    m_outByteArrayStream  = new ByteArrayOutputStream();
    m_outDataStream = new DataOutputStream(m_outByteArrayStream);
    this.access_mode = AQjmsConstants.WRITEONLY; 
  }

  // copies the header of the given message
  AQjmsBytesMessage(AQjmsMessage headerMsg){
    // No output stream is created here, so the write methods must not be called until "clearBody"
    // has installed one.
    super(headerMsg);
  }

  // builds a read-only message from a bytes message container
  AQjmsBytesMessage(AQjmsSession session,
		    AQjmsBytesMessage_C  msgCont) throws JMSException {
    // The body is loaded before the input stream is wrapped around it, because the stream wraps
    // whatever array "m_bytesData" refers to at that moment.
    super(session, true);

    try {
      // get the headers
      this.header_ext = msgCont.getHeader();
      readBytesMessageContainer(msgCont);
      m_inDataStream = new DataInputStream(new ByteArrayInputStream(
									  m_bytesData));
    } catch (SQLException sql_ex) {
      throw new AQjmsException(sql_ex);
    }
    // Received messages are read-only; writing to one fails until "clearBody" is called.
    this.access_mode = AQjmsConstants.READONLY; 
  }

  // builds a read-only message from a generic message container
  AQjmsBytesMessage(AQjmsSession session,
		    AQjmsGenMessage_C  msgCont) throws JMSException {
    super(session, true);

    try {
      // get the headers
      this.header_ext = msgCont.getHeader();
      readGenMessageContainer(msgCont);
      m_inDataStream = new DataInputStream(new ByteArrayInputStream(
									  m_bytesData));
    } catch (SQLException sql_ex) {
      throw new AQjmsException(sql_ex);
    }
    this.access_mode = AQjmsConstants.READONLY; 
  }

  // builds a read-only message from raw bytes
  AQjmsBytesMessage(AQjmsSession session, byte[] bdata) {
    super(session, true);
    // A null argument leaves the empty default array in place, so reads hit end of stream instead
    // of failing on a null reference.
    if (bdata != null)
      m_bytesData = bdata;
    m_inDataStream = new DataInputStream(new ByteArrayInputStream(m_bytesData));
    this.access_mode = AQjmsConstants.READONLY; 
  }
  /**
   * Internal method to return the contents of the BytesMessage.
   * 
   * @return the contents of the BytesMessage in bytes
   */
  public byte[] getBytesData() {
    // Flushes any pending writes first, so the caller never sees a body older than what has been
    // written.
    updateBytesDataFromStream();
    return m_bytesData;
  }

  /**
   * Read a boolean from the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageEOFException  if unexpected end of message stream has 
   * been reached.
   * @exception MessageNotReadableException  if message in write-only mode.
   */

   public boolean readBoolean() throws JMSException{
     // Every read method checks the mode first; reading a write-only body throws even when the
     // stream holds data.
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
     boolean value = false;
     try {
       // A body held as a large stream cannot be read value by value, so typed reads are refused
       // in that case.
       if(isLargeBody())
          invalidReadWithStreaming("readBoolean");
       // Reads one byte; zero gives false and any other value gives true.
       value = m_inDataStream.readBoolean();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
      }

      return value;    
  }

  /**
   * Read a byte value from the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

  public byte readByte() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
     byte  value = 0;
     try {
        if(isLargeBody())
           invalidReadWithStreaming("readByte");
        value = m_inDataStream.readByte();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

     return value;
  }

  /**
   * Read an unsigned 8-bit number from the bytes  message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

   public int readUnsignedByte() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
     int  value = 0;
     try {
        if(isLargeBody())
           invalidReadWithStreaming("readUnsignedByte");
        // Returns a value from 0 to 255. For example, the stored byte 0xFF reads as 255 here and
        // as -1 through "readByte".
        value = m_inDataStream.readUnsignedByte();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

     return value;
   }
  
  /**
   * Read a short value from the bytes message stream.
   *   
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  public short readShort() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
    short  value = 0;
    try {
        if(isLargeBody())
           invalidReadWithStreaming("readShort");
       value = m_inDataStream.readShort();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

    return value;
  }


  /**
   * Read an unsigned 16-bit number from the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

   public int readUnsignedShort() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
     int value = 0;
     try {
        if(isLargeBody())
           invalidReadWithStreaming("readUnsignedShort");
        // Returns a value from 0 to 65535; two bytes 0xFF 0xFF read as 65535 here and as -1
        // through "readShort".
        value = m_inDataStream.readUnsignedShort();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

     return value;
   }

  /**
   * Read a Unicode character value from the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

  public char readChar() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
    char  value = 0;
    try {
      if(isLargeBody())
           invalidReadWithStreaming("readChar");
      // Reads two big-endian bytes, matching what "writeChar" writes.
      value = m_inDataStream.readChar();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

    return value;
  }

  /**
   * Read a 32-bit integer value from the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

  public int readInt() throws JMSException{
     if (isBodyWriteOnly())
       AQjmsError.throwMsgNotReadableEx(
						 162) ;
    int  value = 0;
     try {
       if(isLargeBody())
          invalidReadWithStreaming("readInt");
       value = m_inDataStream.readInt();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
      }

    return value;
  }

  /**
   * Read a 64-bit long value from the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  public long readLong() throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
     long value = 0;
     try {
        if(isLargeBody())
           invalidReadWithStreaming("readLong");
        value = m_inDataStream.readLong();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }

     return value;
  }

  /**
   * Read a float value from the bytes mesage stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  public float readFloat() throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
     float value = (float)0.0;
     try {
       if(isLargeBody())
          invalidReadWithStreaming("readFloat");
       value = m_inDataStream.readFloat();
     } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }
    return value;
  }

  /**
   * Read a double value from the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  public double readDouble() throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
    double value = 0;
    try {
       if(isLargeBody())
          invalidReadWithStreaming("readDouble");
       value = m_inDataStream.readDouble();
    } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
     } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
     }
    return value;
  }

    /**
   * Read in a string that has been encoded using a modified UTF-8 format
   * from the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageEOFException  if unexpected end of message stream has 
   * been reached.
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  public String readUTF() throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
    String value = null;
    try {
       if(isLargeBody())
          invalidReadWithStreaming("readUTF");
       // Expects a two-byte length prefix followed by modified UTF-8 bytes, as written by
       // "writeUTF".
       value = m_inDataStream.readUTF();
    } catch (EOFException msgeof_ex) {
	AQjmsError.throwEOFileEx(
						 160,
                                                 msgeof_ex.getMessage() );
    } catch (IOException io_ex) {
	AQjmsError.throwEx(
						 157, 
                                                 io_ex);
    }
    return value;
  }

  /**
   * Read a byte array from the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */
  @Override
  public int readBytes(byte[] value) throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
    // Only an I/O failure could leave this at -1 on return; at end of stream the read itself
    // returns -1.
    int value_len = -1;
    try
      {
	if(isLargeBody())
	  invalidReadWithStreaming("readBytes");
        // Unlike the typed reads, end of stream is not an error here: the result is -1, or fewer
        // bytes than the array holds when the body runs out. A null array fails with a
        // NullPointerException from the stream.
        value_len = m_inDataStream.read(value, 0, value.length);
      }
    catch (IOException io_ex)
      {	AQjmsError.throwEx(
                                                 157, 
                                                 io_ex);	   	
      }
    return  value_len;
  }

  /**
   * Read a portion of the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotReadableException  if message in write-only mode.
   *
   */

  public int  readBytes(byte[] value, int length) throws JMSException{
    if (isBodyWriteOnly())
      AQjmsError.throwMsgNotReadableEx(
                                        162) ;
    int value_len = -1;
     try
      {
	if(isLargeBody())
          invalidReadWithStreaming("readBytes");
	// A "length" greater than "value.length" makes the stream throw IndexOutOfBoundsException,
	// which is not turned into a JMS error.
	value_len = m_inDataStream.read(value, 0, length);
      }
     catch (IOException io_ex)
      {AQjmsError.throwEx(
                                                 157, 
                                                 io_ex);
      }
    return  value_len;
  }

  /**
   * Write a boolean to the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeBoolean(boolean value)  throws JMSException{ 
    // Every write method checks the mode first, then marks the body dirty only after the write
    // succeeds.
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {	
	m_outDataStream.writeBoolean(value);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			   157,
                           io_ex);
      }
    // Marks the buffered bytes as newer than "m_bytesData", so the next flush copies them over.
    m_dirty = true;
  }

  /**
   * Write a byte to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeByte(byte value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {
	m_outDataStream.writeByte((int)value);
      }
    catch (IOException io_ex)
     {	AQjmsError.throwEx(
			    157, 
                            io_ex);
     }
    m_dirty = true;
  }

  /**
   * Write a short to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeShort(short value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {
	m_outDataStream.writeShort((int)value);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a Unicode character value to the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeChar(char  value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {	
	m_outDataStream.writeChar((int) value);
      }
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			   157,
                           io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a 32-bit integer to the bytes message stream.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   */
  public void writeInt(int value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {	
	m_outDataStream.writeInt(value);
      }
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }
 
  /**
   * Write a 64-bit long to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeLong(long value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {
	m_outDataStream.writeLong(value);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a float to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeFloat(float value)  throws JMSException { 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {	
	m_outDataStream.writeFloat(value);
      }    
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a double to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeDouble(double value)  throws JMSException { 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    try
      {
	m_outDataStream.writeDouble(value);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a string to the bytes message stream.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   * @exception Constraint  NullPointerException is thrown if null value is
   * encountered.
   *
   */
  public void writeUTF(String value)  throws JMSException{ 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    if (value == null)
     { throw new NullPointerException(
          "BytesMessage.writeUTF encounters null parameter"); }
    try
      {	
	// Strings whose encoded form is longer than 65535 bytes make the stream throw, which is
	// reported as the generic JMS error.
	m_outDataStream.writeUTF(value);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }


  /**
   * Write a byte array to the bytes message stream. Parameter is null will
   * result NullPointerException.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   *
   */
  public void writeBytes(byte[] value)  throws JMSException  { 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    if (value == null)
     { throw new NullPointerException(
          "BytesMessage.writeBytes encounters null parameter"); }
    try
      {
	m_outDataStream.write(value, 0, value.length);
      } 
    catch (IOException io_ex)
      {AQjmsError.throwEx(
			  157,
                          io_ex);
      }
    m_dirty = true;
  }

  /**
   * Write a portion of a byte array to the bytes message stream. Parameter is 
   * null will result NullPointerException.
   * 
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   * @exception Constraint  NullPointerException is thrown if null value is
   * encountered.
   *
   */
  @Override
  public void writeBytes(byte[] value, int offset, int length)  
    throws JMSException  { 
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    if (value == null)
     { throw new NullPointerException(
          "BytesMessage.writeBytes encounters null parameter"); }
    try
      {
	// Bad offset or length values throw IndexOutOfBoundsException from the stream, not a JMS
	// error.
	m_outDataStream.write(value, offset, length);
      } 
    catch (IOException io_ex)
     { AQjmsError.throwEx(
			  157,
                          io_ex);
     }
    m_dirty = true;
  }

  /**
   * Write a Java object to the bytes message stream. Parameter is null will
   * result NullPointerException.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception MessageNotWriteableException  if message in read-only mode.
   * @exception MessageFormatException  if the supplied object is not a 
   * supported type.
   * @exception Constraint  NullPointerException is thrown if null value is
   * encountered.
   *
   */
  public void  writeObject(Object value)  throws JMSException { 
    // The mode is checked before the null check, so a read-only message reports not-writeable even
    // when the value is null.
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(
                                         163);
    if (value == null)
     { throw new NullPointerException(
          AQjmsError.getMessage(229)); }

    // Each supported wrapper type is passed to its typed write method, which repeats the mode
    // check and sets the dirty flag. Character is not in this list, so a Character value gets the
    // format error.
    if (value instanceof Integer)
       writeInt(((Integer) value).intValue());
    else if (value instanceof Long)
      writeLong(((Long) value).longValue());
    else if (value instanceof Float)
      writeFloat(((Float) value).floatValue());
    else if (value instanceof Short)
      writeShort(((Short) value).shortValue());
    else if (value instanceof Byte)
      writeByte(((Byte) value).byteValue());
    else if (value instanceof Double)
       writeDouble(((Double) value).doubleValue());
    else if  (value instanceof String)
      writeUTF(((String)value).toString());
    else if (value instanceof Boolean)
	 writeBoolean(((Boolean)value).booleanValue());
    else if (value instanceof byte[])
         writeBytes((byte[])value);
    else
       AQjmsError.throwMsgFormatEx(
                                        161, null);
    // Redundant after a successful typed write, but harmless. On the format-error path this line
    // is never reached.
    m_dirty = true;
  }

  /**
   * Sets an input stream as the source of the message body.
   */ 
  @Override
  public void setInputStream(InputStream inputStream) throws JMSException{
    // Only delegates; the streamed body is kept by the superclass, not in "m_bytesData".
    super.setInputStream(inputStream);
 } 


  /**
   * Writes the message body to the given output stream.
   */  
  public OutputStream getBody(OutputStream outputStream) throws JMSException{
    // Zero for chunk size and timeout requests the superclass defaults.
    return getBody(outputStream, 0, 0L);
  }

  /**
   * Use this version if you want to set chunk size for reading from lob.
   */
  public OutputStream getBody(OutputStream outputStream, int chunkSize) throws JMSException{
    return getBody(outputStream, chunkSize, 0L);
  }

  /**
   * Use this version of method to set a timeout.
   */
  public OutputStream getBody(OutputStream outputStream, long timeout) throws JMSException{
    return getBody(outputStream, 0, timeout);
  }

  @Override
  public OutputStream getBody(OutputStream outputStream, 
			      int chunkSize, long timeout) throws JMSException{
    return super.getBody(outputStream, chunkSize, timeout);
  }

  /**
   * Set the message into read-only message and reset the stream 
   * to the beginning.
   *
   * @exception JMSException  JMS implementation encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception Constraint none
   *
   */
    @Override
    public void reset() throws JMSException{
	// Only a write-only body has pending output to flush. The output streams are then dropped, so
	// any later write needs "clearBody" first.
	if(access_mode == AQjmsConstants.WRITEONLY){
           updateBytesDataFromStream();
           m_outByteArrayStream=null;
           m_outDataStream=null;
           m_dirty = false; 
        }
        // Always opens a fresh input stream, so a reset on a read-only message rewinds reading to
        // the first byte.
        m_inDataStream = new DataInputStream(new ByteArrayInputStream
							        (m_bytesData)); 
	setAccessMode(AQjmsConstants.READONLY);
    }


  /**
   * Clear out the message body.
   * 
   * @exception JMSException  JMS implementation
   * encounters an error in
   * the internal mechanism (Socket Closed, etc).
   * @exception Constraint none 
   *
   */
  @Override
  public void clearBody() throws JMSException { 
    // Drops the reader so nothing can read stale data once the body is cleared.
    if(access_mode == AQjmsConstants.READONLY){
       m_inDataStream = null;
     }

    // The dirty flag is cleared along with the data, so no flush can bring back what was written
    // before the clear.
    m_bytesData = new  byte[0];
    m_dirty = false;
    m_outByteArrayStream  = new ByteArrayOutputStream();
    m_outDataStream = new DataOutputStream(m_outByteArrayStream);

    setAccessMode(AQjmsConstants.WRITEONLY);
  }

  /**
   * Gets the length of the message body. When the message is received
   * this method returns the exact body length of the incoming message.
   * When the message is about to be sent, the result return should be
   * based on the current body length of the message. 
   *
   * @exception MessageNotReadableException  if message in write-only mode.
   */
  @Override
  public long getBodyLength() throws JMSException{
       // Reading the length of a write-only body throws; the return below is reached only if that
       // call returns without throwing.
       if (isBodyWriteOnly()) {
	   AQjmsError.throwMsgNotReadableEx(
                                 162) ;
           return 0L;
       }
      // A length known to the superclass, for example from a streamed body, takes priority over
      // the local array. With no such length, a message whose only data is still unflushed in the
      // output stream reports 0.
      if(super.getBodyLength() > 0)
        return super.getBodyLength();
      if(this.m_bytesData == null)
         return 0;
      else
        return m_bytesData.length;
  }

  /**
   * Returns the message body as a bytes message container, used to build
   * the payload of the message.
   */
  @Override
  ORAData getMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
    throws JMSException
    {
      int msg_type = AQjmsConstants.JMS_BYTES_MESSAGE;
     
          AQjmsOracleDebug.trace(4,
		    	"AQjmsBytesMessage.getMessageCont", "entry");
          // Must run before the container is filled, or bytes still sitting in the output stream
          // would be missing from the enqueued payload.
          updateBytesDataFromStream();
          
          AQjmsBytesMessage_C cont = new AQjmsBytesMessage_C();
          
          // A one-element array acts as an out-parameter; "populateBytesContainer" sets it when
          // the body must be written to a LOB after enqueue.
          boolean []writeLobFlag = new boolean[1];
          
          m_tempLob = AQjmsUtil.populateBytesContainer(cont, msg_type, 
						       header_ext, m_bytesData, sess, useTemporaryLob, writeLobFlag, isBulkEnqueue);
          
          // "writeLob" reads this flag after the enqueue to decide whether to write the BLOB.
          setWriteLobLater(writeLobFlag[0]);
          
          AQjmsOracleDebug.trace(4,
		    	"AQjmsBytesMessage.getMessageCont", "exit");
          return cont;

    }

  /**
   * Returns the message body as a generic message container, used to build
   * the payload of the message.
   */
  @Override
  AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
    throws JMSException
    {
      int msg_type = AQjmsConstants.JMS_BYTES_MESSAGE;
      
      AQjmsOracleDebug.trace(4,
		    "AQjmsBytesMessage.getGenMessageCont", "entry");
      // Flushes pending writes before building the payload, for the same reason as in
      // "getMessageCont".
      updateBytesDataFromStream();
      
      AQjmsGenMessage_C cont = new AQjmsGenMessage_C();
      
      boolean []writeLobFlag = new boolean[1];
      
      m_tempLob = AQjmsUtil.populateBytesContainer(cont, msg_type, 
						   header_ext, m_bytesData, sess, useTemporaryLob, writeLobFlag, isBulkEnqueue);
      
      setWriteLobLater(writeLobFlag[0]);
      
      AQjmsOracleDebug.trace(4,
		    "AQjmsBytesMessage.getGenMessageCont", "exit");
      return cont;
    }

  /**
   * Writes the body to a BLOB when writing it was deferred.
   */
  @Override
  void writeLob(AQjmsSession sess, String queueTable, 
       byte[] msgid, boolean isAnydataDest) throws JMSException{
        AQjmsOracleDebug.trace(4,
                    "AQjmsBytesmessage.writeLob", "entry"); 
	 // Does nothing unless container building deferred the LOB write. "m_bytesData" is expected to
	 // still match what was measured then.
	 if(m_writeLobLater){
           AQjmsUtil.writeBlob(m_bytesData, sess, queueTable, msgid, isAnydataDest);
         }
        AQjmsOracleDebug.trace(4,
                    "AQjmsBytesmessage.writeLlob", "exit"); 
  } 


  /**
   * Helper function needed to read the contents of the bytes message
   * container
   */
    private void readBytesMessageContainer(AQjmsBytesMessage_C msgCont)
				   throws JMSException {
      try {
          // The body comes from either the LOB or the raw column, selected from the stored length;
          // a null result is replaced by an empty array below.
          m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
                                              msgCont.getBytesLob(),
                                              msgCont.getBytesRaw());
      }catch (SQLException sqe) {
	  throw new AQjmsException(sqe);
      }
      if (m_bytesData == null)
          m_bytesData = new byte[0];
    }

    /**
     * Helper method needed to read the contents of the bytes message container
     * of the generic jms implementation
     */
    private void readGenMessageContainer(AQjmsGenMessage_C msgCont)
	throws JMSException {
	try {
            m_bytesData = AQjmsUtil.getBytesData(msgCont.getBytesLen(),
						 msgCont.getBytesLob(),
						 msgCont.getBytesRaw());
	} catch (SQLException sqe) {
	    throw new AQjmsException(sqe);
	}

	if (m_bytesData == null)
	    m_bytesData = new byte[0];
    }

    
    
    // copies pending stream data into m_bytesData
    private void updateBytesDataFromStream(){
	// The flag avoids copying the whole buffer on every call. Assumes "m_outByteArrayStream" is
	// non-null whenever "m_dirty" is true, which holds because only the write methods set it and
	// they need the stream.
	if(m_dirty){
	    // "toByteArray" returns a fresh copy, so later writes to the stream do not change an array
	    // already handed out.
	    m_bytesData = m_outByteArrayStream.toByteArray();
           m_dirty = false; 
         }
    }


    /**
     * Method to get the cached binary data
     */
    @Override
    byte[] getBytesCont() {
	updateBytesDataFromStream();
	return m_bytesData;
    }                
}
