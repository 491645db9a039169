package oracle.jms;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import oracle.sql.ORAData;

/**
 * JMS TextMessage backed by the SQL type SYS.AQ$_JMS_TEXT_MESSAGE or by the generic message type;
 * the body is one String that may be null.
 */
public class AQjmsTextMessage extends AQjmsMessage
  implements TextMessage
{
  /*---------------------------------------------------------*/
  /* The text data contained in this TextMessage.            */
  /*---------------------------------------------------------*/
  String m_textData = null;


  /*---------------*/
  /* Constructors. */
  /*---------------*/
  
  //------------------------------------------------------
  // Creates an empty, writable text message.
  //------------------------------------------------------
  public AQjmsTextMessage()  { 
    super(true);
    // Received messages use READONLY instead.
    access_mode = AQjmsConstants.READWRITE;
  }
  
  
  //------------------------------------------------------
  // Creates a writable text message holding the given text.
  //------------------------------------------------------
  AQjmsTextMessage(AQjmsSession session, String payload) {
    super(session, true);
    m_textData = payload;
    access_mode = AQjmsConstants.READWRITE;
  }
  

  //------------------------------------------------------
  // Creates an empty, writable text message for a session.
  //------------------------------------------------------
  AQjmsTextMessage(AQjmsSession session) {
    super(session, true);
    access_mode = AQjmsConstants.READWRITE;
  }
  

  //------------------------------------------------------
  //  Creates a text message from the header of another
  //  message.
  //------------------------------------------------------
  AQjmsTextMessage(AQjmsMessage headerMsg) throws JMSException {
    // Only header data is copied; the text body stays null.
    super(headerMsg);
  }
  

  //------------------------------------------------------
  //  Creates a received text message from a text message
  //  container.
  //------------------------------------------------------
  AQjmsTextMessage(AQjmsSession session,
		   AQjmsTextMessage_C msgCont) throws JMSException {
    
    super(session, true);
    
    try {
      // The header is taken before the body is read, so it is set even if the read fails.
      header_ext = msgCont.getHeader();
      readTextMessageContainer(msgCont);
    }
    catch (SQLException sql_ex) { throw new AQjmsException(sql_ex); }
    
    /*-------------------------------------------------*/
    /* Message has been read from the database. Make   */
    /* this message read-only.                         */
    /*-------------------------------------------------*/
    access_mode = AQjmsConstants.READONLY;
  }


  //------------------------------------------------------
  //  Creates a received text message from a generic
  //  message container.
  //------------------------------------------------------
  AQjmsTextMessage(AQjmsSession session,
		   AQjmsGenMessage_C msgCont) throws JMSException {
    
    super(session, true);
    
    try {
      header_ext = msgCont.getHeader();
      readGenMessageContainer(msgCont);
    }
    catch (SQLException sql_ex) { throw new AQjmsException(sql_ex); }
    
    /*-------------------------------------------------*/
    /* Message has been read from the database. Make   */
    /* this message read-only.                         */
    /*-------------------------------------------------*/
    access_mode = AQjmsConstants.READONLY;
  }


  /*----------------------------------------------------------------*/
  /* Sets the string containing this message's data. It is allowed  */
  /* to set the text as a null string.                              */
  /*----------------------------------------------------------------*/
  public void setText(String string) throws JMSException {
    
    /*-----------------------------------------------*/
    /* It is only valid to modify the message body if*/
    /* the message body is not read-only; otherwise  */
    /* throw an exception.                           */
    /*-----------------------------------------------*/
    if (isBodyReadOnly()) 
      AQjmsError.throwMsgNotWriteableEx(163);
    
    m_textData = string;
  }
  
  /*----------------------------------------------------------------*/
  /* Gets the string containing this message's data  */
  /*----------------------------------------------------------------*/
  public String getText() throws JMSException {
    // Returns null both for an empty new message and for an explicit null text.
    return m_textData;
  }


  /*----------------------------------------------------------------*/
  /* Clears out the message body. Clearing a message's body does not*/
  /* clear its header values or property entries.                   */
  /*                                                                */
  /* If this message body was read-only, calling this method leaves */
  /* the message body is in the same state as an empty body in a    */
  /* newly created message.                                         */
  /*----------------------------------------------------------------*/
  public void clearBody() throws JMSException {    
    m_textData = null;
    // Resetting to mode 2 lets a received, read-only message be written again.
    setAccessMode(AQjmsConstants.READWRITE);
  }
  
  
  /*-----------------------------------------------------------------*/
  /* Gets the contents of the msg body in a AQjmsTextMessage_C.      */
  /*-----------------------------------------------------------------*/
  ORAData getMessageCont(AQjmsSession sess,
                         boolean useTemporaryLob,
                         boolean isBulkEnqueue) throws JMSException {
    AQjmsOracleDebug.trace(4,"AQjmsTextMessage.getMessageCont","entry");

    AQjmsTextMessage_C cont = new AQjmsTextMessage_C();
    // One-element array used as an out parameter: the helper sets it when the CLOB has to be
    // written after the enqueue rather than inline.
    boolean[] writeLobFlag = new boolean[1];
    // The temporary LOB handle is kept on the message so it can be released or truncated later.
    m_tempLob = AQjmsUtil.populateTextContainer(cont, header_ext,
                                                m_textData, sess, 
                                                useTemporaryLob, writeLobFlag,
                                                isBulkEnqueue);
    // Must follow populate, because writeLob reads this flag after the message id is known.
    setWriteLobLater(writeLobFlag[0]);

    AQjmsOracleDebug.trace(4,"AQjmsTextMessage.getMessageCont","exit");
    return (ORAData) cont;
  }


  /*-----------------------------------------------------------------*/
  /* Gets the contents of the msg body in a AQjmsGenMessage_C.       */
  /*-----------------------------------------------------------------*/
  AQjmsGenMessage_C getGenMessageCont(AQjmsSession sess,
                                      boolean useTemporaryLob,
                                      boolean isBulkEnqueue)
    throws JMSException {
    AQjmsOracleDebug.trace(4,"AQjmsTextMessage.getGenMessageCont","entry");
    
    AQjmsGenMessage_C cont = new AQjmsGenMessage_C();
    boolean[] writeLobFlag = new boolean[1];
    // Same flow as getMessageCont but fills the generic container, for destinations of generic
    // message type.
    m_tempLob = AQjmsUtil.populateTextContainer(cont, header_ext,
                                                m_textData, sess, 
                                                useTemporaryLob, writeLobFlag,
                                                isBulkEnqueue);
    setWriteLobLater(writeLobFlag[0]);
    
    AQjmsOracleDebug.trace(4,"AQjmsTextMessage.getGenMessageCont","exit");
    return cont;
  }

  /*-----------------------------------------------------------------*/
  /* Writes the LOB content of the message if it was marked to be    */
  /* written later.                                                  */
  /*-----------------------------------------------------------------*/
 void writeLob(AQjmsSession sess,
               String queueTable, byte[] msgid, boolean isAnydataDest)
    throws JMSException
  {
    AQjmsOracleDebug.trace(4,"AQjmsTextmessage.writeLob","entry");

    // Writes only when population deferred the CLOB; otherwise the text already went inline or as
    // a temporary LOB.
    if (m_writeLobLater) 
      AQjmsUtil.writeClob(m_textData, sess, queueTable, msgid,
                          isAnydataDest);

    AQjmsOracleDebug.trace(4,"AQjmsTexttmessage.writeLob","exit");
  }
  
  
  /*----------------------------------------------------------------------*/
  /* This is a private helper function. It reads this container and       */
  /* initializes the member variables of this message from the container. */
  /* It is called from the constructor.                                   */
  /*----------------------------------------------------------------------*/
  private void readTextMessageContainer(AQjmsTextMessage_C msgCont)
    throws JMSException {
    
    /*-------------------------------------------------*/
    /* read the text data, stored either as a VC or as */
    /* a LOB.                                          */
    /*-------------------------------------------------*/
    try {
      // The length, LOB and varchar attributes are passed together and the helper picks the
      // populated form.
      m_textData = AQjmsUtil.getTextData(msgCont.getTextLen(),
                                         msgCont.getTextLob(),
                                         msgCont.getTextVc());
    }
    catch (SQLException sqe) { throw new AQjmsException(sqe); }
  }


  /*----------------------------------------------------------------------*/
  /* This is a private helper function. It reads this container and       */
  /* initializes the member variables of this message from the container. */
  /* It is called from the constructor.                                   */
  /*----------------------------------------------------------------------*/
  private void readGenMessageContainer(AQjmsGenMessage_C msgCont)
    throws JMSException {
    
    /*-------------------------------------------------*/
    /* read the text data, stored either as a VC or as */
    /* a LOB.                                          */
    /*-------------------------------------------------*/
    try {
      m_textData = AQjmsUtil.getTextData(msgCont.getTextLen(),
                                         msgCont.getTextLob(),
                                         msgCont.getTextVc());
    }
    catch (SQLException sqe) { throw new AQjmsException(sqe); }
  }

  
  /*----------------------------------------------------------------*/
  /* This function returns the message body as a byte array. For    */
  /* text messages, the body is converted to a UTF8 storage format. */
  /*----------------------------------------------------------------*/
  byte[] getBytesCont() throws JMSException {

    // A null body gives a null array, not an empty one.
    byte[] bytes = null;
    if (m_textData != null) {
      try {
        // UTF-8 is always supported, so the catch exists only to satisfy the checked exception.
        bytes = m_textData.getBytes("UTF-8");
      }                                                                    
      catch(UnsupportedEncodingException ue)
      {
        throw new AQjmsException(ue.getMessage(), ue);
      }
    }
    return bytes;
  }
}
