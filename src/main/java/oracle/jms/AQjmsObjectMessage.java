/*
 * Carries a JMS object message body as serialized bytes. setObject serializes the value at once,
 * and getObject deserializes a new instance on every call, resolving classes through the thread's
 * context class loader or this class's loader. The receive constructors read the header and bytes
 * from a database container, either the object-typed or the generic one, and then make the body
 * read-only. For sending, getMessageCont or getGenMessageCont fills a container from the same
 * bytes and records whether writeLob must later write them into the queue table by message id.
 */
package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import oracle.sql.BLOB;
import oracle.sql.ORAData;

  public class AQjmsObjectMessage extends AQjmsMessage
      implements ObjectMessage {
    /**
     * Serialized form of the body; null means no object, and getObject then returns null.
     */
    private byte[] m_bytesData = null;

    /**
     * A message built here starts writable, so setObject is allowed straight away.
     */
    public AQjmsObjectMessage()
    {
      super(true);
      access_mode = AQjmsConstants.READWRITE;
    }

    /*
     * Constructor used for the creation of a new message in a session.
     */
    AQjmsObjectMessage(AQjmsSession session)
      throws JMSException
    {
      super(session, true);
      access_mode = AQjmsConstants.READWRITE;
    }

    /**
     * Takes its header from an existing message and does not set access_mode itself.
     */
    AQjmsObjectMessage(AQjmsMessage headerMsg) throws JMSException
    {
      super(headerMsg);  
    }

    /**
     * The header is read before the body, any SQLException is wrapped in AQjmsException, and the
     * body becomes read-only only after both reads succeed.
     */
    AQjmsObjectMessage(AQjmsSession session, AQjmsObjectMessage_C msgCont)
             throws JMSException
    {
        super(session, true);

        try
         { 
           header_ext = msgCont.getHeader();

	   readObjectMessageContainer(msgCont, false);
         }
        catch (SQLException sql_ex)
         { 
           AQjmsOracleDebug.traceEx(3, "Constructor w/container", sql_ex);
           throw new AQjmsException(sql_ex); 
         } 
        access_mode = AQjmsConstants.READONLY;
    }

    /**
     * Constructor for the creation of ObjectMessage during receive
     * from a generic message container
     **/
    AQjmsObjectMessage(AQjmsSession session, AQjmsGenMessage_C msgCont)
             throws JMSException
    {
        super(session, true);

        // Same steps as the object-container constructor, but reads a generic container.
        try
         { 
           header_ext = msgCont.getHeader();

	   readGenMessageContainer(msgCont, false);
         }
        catch (SQLException sql_ex)
         { 
           AQjmsOracleDebug.traceEx(3, "Constructor w/container", sql_ex);
           throw new AQjmsException(sql_ex); 
         }
        access_mode = AQjmsConstants.READONLY;
    }

    /**
     * Constructor for the creation of ObjectMessage during receive
     **/
    AQjmsObjectMessage(AQjmsSession session, AQjmsObjectMessage_C msgCont, boolean xml_receive)
             throws JMSException
    {
        super(session, true);

        try
         { 
           header_ext = msgCont.getHeader();

	   readObjectMessageContainer(msgCont, xml_receive);
         }
        catch (SQLException sql_ex)
         { 
           // The trace records xml_receive so the two receive modes can be told apart in logs.
           AQjmsOracleDebug.traceEx(3,
                      "Constructor w/container: xml_receive: "+xml_receive, sql_ex);
           throw new AQjmsException(sql_ex); 
         } 
        access_mode = AQjmsConstants.READONLY;
    }

    /**
     * Stores the given array as it is, without copying it, and makes the body read-only.
     */
    AQjmsObjectMessage(AQjmsSession session, byte[] bdata, boolean xml_recv)
      throws JMSException
     {
       super(session, true);            // constructor
	 
	m_bytesData = bdata;
     
        access_mode = AQjmsConstants.READONLY;
     }


    /**
     * Returns the internal array itself, not a copy.
     */
    byte[] getSerialObject() throws JMSException
    {
      return m_bytesData;
    }

    /**
     * Fails with error 163 on a read-only body. A null object clears the body. Otherwise the
     * object is serialized now, so later changes to the object are not carried, and a
     * serialization failure raises error 157.
     */
    public void setObject(Serializable object) throws JMSException
    {
      if (isBodyReadOnly())
        AQjmsError.throwMsgNotWriteableEx(163);

      if (object == null)
        m_bytesData =  null;
      else if (object instanceof Serializable)
        m_bytesData = convertSerializableToByteArray(object);
      else
        AQjmsError.throwMsgFormatEx(161, "invalid object type");

    }

    /**
     * Each call deserializes again, so two calls return distinct instances.
     */
    public Serializable getObject() throws JMSException
    {
      return convertByteArrayToSerializable(m_bytesData);
    }
 
    /**
     * Makes the body writable again, so a received message can be reused with setObject.
     */
    public void clearBody() throws JMSException
    {
      m_bytesData = null;      
      setAccessMode(AQjmsConstants.READWRITE);
    }

    /**
     * Stores the array without a read-only check and without copying it.
     */
    public void setBytesData(byte[] payload)
    {
     m_bytesData = payload;
    }
 
    public byte[] getBytesData()
    {
     return m_bytesData;
    }


    /*
     * method which builds the ObjectMessage container for the message
     */
    ORAData getMessageCont(AQjmsSession sess, boolean useTemporaryLob, boolean isBulkEnqueue)
               throws JMSException
    {
      AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.getMessageCont", "entry");

      AQjmsObjectMessage_C cont = new AQjmsObjectMessage_C();
      // One-element array used as an out-parameter: populateBytesContainer sets it, and its return
      // value is kept in m_tempLob.
      boolean[] writeLobFlag = new boolean[1];

      m_tempLob = AQjmsUtil.populateBytesContainer(cont, AQjmsConstants.JMS_OBJECT_MESSAGE, 
                                                    header_ext, m_bytesData, 
                                                    sess, useTemporaryLob, 
                                                    writeLobFlag, isBulkEnqueue);
      // Remembers whether writeLob must copy the bytes into the queue table after enqueue.
      setWriteLobLater(writeLobFlag[0]);
      
      AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.getMessageCont", "exit");

      return (ORAData)cont;
    }

    /*
     * method which builds the generic message container for the message
     */
    AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess, 
                     boolean useTemporaryLob, boolean isBulkEnqueue)
               throws JMSException
    {
      AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.getGenMessageCont", "entry");

      // Same as getMessageCont but fills the generic container type, which is returned as it is.
      AQjmsGenMessage_C cont = new AQjmsGenMessage_C();
      boolean[] writeLobFlag = new boolean[1];

      m_tempLob = AQjmsUtil.populateBytesContainer(cont, AQjmsConstants.JMS_OBJECT_MESSAGE, 
                                     header_ext, m_bytesData, sess, 
                                     useTemporaryLob, writeLobFlag, isBulkEnqueue);
      setWriteLobLater(writeLobFlag[0]);

      AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.getGenMessageCont", "exit");

      return cont;
    }

    /** 
     * writes the PAYLOAD lob into the queue table
     */
    void writeLob(AQjmsSession sess, String queueTable, byte[] msgid,
                  boolean isAnydataDest)    
      throws JMSException
    {
      AQjmsOracleDebug.trace(4, 
                             "AQjmsObjectmessage.writeLob", "entry");

      // check if we have a temporary lob that needs to be written to the Queue 
      if (m_writeLobLater)
      {
        AQjmsUtil.writeBlob(m_bytesData, sess, queueTable, msgid, isAnydataDest);
      }

      AQjmsOracleDebug.trace(4, 
                             "AQjmsObjectmessage.writeLob", "exit");

    }

    /**
     * private routine to convert ObjectMessageContainer to ObjectMessage
     */
    private void readObjectMessageContainer(
                   AQjmsObjectMessage_C msgCont, boolean xml_receive)
               throws JMSException
    {
      try
      {
        Integer m_bytelen = msgCont.getBytesLen();
        BLOB blob_lob = msgCont.getBytesLob();
        byte[] raw_lob = msgCont.getBytesRaw();

	// The length, BLOB and RAW attributes are all handed to AQjmsUtil.getBytesData, which yields
	// the body bytes.
	m_bytesData = AQjmsUtil.getBytesData(m_bytelen, blob_lob, raw_lob);

      }
      catch (SQLException sqe)
      {
        throw new AQjmsException (sqe);
      }

    }

    /**
     * private routine to convert GenMessageContainer to ObjectMessage
     */
    private void readGenMessageContainer(
                   AQjmsGenMessage_C msgCont, boolean xml_receive)
               throws JMSException
    {
      try
      {
        Integer m_bytelen = msgCont.getBytesLen();
        BLOB blob_lob = msgCont.getBytesLob();
        byte[] raw_lob = msgCont.getBytesRaw();

	m_bytesData = AQjmsUtil.getBytesData(m_bytelen, blob_lob, raw_lob);
      }
      catch (SQLException sqe)
      {
        throw new AQjmsException (sqe);
      }
    }

    /**
     * Helper method to convert a generic (Java) serializable object
     * into an array of bytes.
     */
    private static byte[] convertSerializableToByteArray(Serializable obj)
      throws JMSException
    {
      AQjmsOracleDebug.trace(4, 
                             "AQjmsObjectMessage.convertSerializableToByteArray", "entry");
      // A null object serializes to a null array.
      if (obj == null)
        return null;

      try
       {
         ByteArrayOutputStream baostream = new ByteArrayOutputStream();
         ObjectOutputStream oostream = new ObjectOutputStream(baostream);
     
         oostream.writeObject(obj);
         AQjmsOracleDebug.trace(4,    
                               "AQjmsObjectMessage.convertSerializableToByteArray", "exit");
         return baostream.toByteArray();
       }
      catch(IOException io_exp)
       {
         AQjmsOracleDebug.traceEx(3, "AQjmsObjectMessage.ioexp-1", io_exp);
         AQjmsError.throwEx(157, io_exp);
         // Satisfies the compiler; it is reached only if throwEx returns.
         return null;
       }
    }
     
    /**
     * Helper method to convert an array of bytes into a generic (Java)
     * serializable object.
     */
    private static Serializable convertByteArrayToSerializable(byte[] byteArray)
      throws JMSException
    {
      AQjmsOracleDebug.trace(4, 
                             "AQjmsObjectMessage.convertByteArrayToSerializable", "entry");
      if (byteArray == null)
        return null;

      try
       {
         ByteArrayInputStream baistream = new ByteArrayInputStream(byteArray);

         // Resolve classes with the context class loader of the calling thread,
         // falling back to this class's loader, so that application classes
         // can be found during deserialization.
         AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.convertByteArrayToSerializable", "Before deserializing object using new class loader object input stream");
         // The context class loader is read inside a privileged action, so the lookup runs with
         // this code's permissions under a security manager.
         ClassLoader suitableLoader = (ClassLoader) AccessController.doPrivileged(
             new PrivilegedAction() {
                 public Object run()
                 { return Thread.currentThread().getContextClassLoader(); }
              });
         // Used when the thread has no context class loader.
         if (suitableLoader == null)
           suitableLoader = AQjmsObjectMessage.class.getClassLoader();
         Serializable obj = (Serializable)
            (new AQjmsObjectInputStream(baistream, suitableLoader)).readObject();
         AQjmsOracleDebug.trace(4, "AQjmsObjectMessage.convertByteArrayToSerializable", "After deserializing object using new class loader object input stream");

         AQjmsOracleDebug.trace(4, 
                "AQjmsObjectMessage.convertByteArrayToSerializable", "exit");
         return obj;
       }
      catch(ClassNotFoundException cnf_exp)
       {
         // A missing class and an incompatible class both map to error 109. Any other I/O failure
         // maps to error 157, and InvalidClassException must be caught before IOException because
         // it is a subclass of it.
         AQjmsError.throwEx(109, cnf_exp);
       }
      catch (InvalidClassException ic_exp)
       {
         AQjmsError.throwEx(109, ic_exp);
       }
      catch(IOException io_exp)
       {
         AQjmsOracleDebug.traceEx(3, "AQjmsObjectMessage.ioexp-2", io_exp);
         AQjmsError.throwEx(157, io_exp);
       }
      // Reached only if the throwEx calls return.
      return null;
     }

    /**
     * Returns the same internal array as getSerialObject.
     */
    byte[] getBytesCont() throws JMSException
    {
      return m_bytesData;
    }
    
  }
