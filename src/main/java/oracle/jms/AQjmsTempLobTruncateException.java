/*
 * JMS exception reporting a failed truncation of a temporary LOB; it records whether the LOB was a
 * BLOB and links the underlying cause.
 */
package oracle.jms;

import javax.jms.JMSException;

public class AQjmsTempLobTruncateException extends JMSException 
{
  private boolean isFromBlob = false;
  
  public AQjmsTempLobTruncateException (boolean _isFromBlob, Exception ex) {
    super("Truncate temporary lob failed");
    isFromBlob = _isFromBlob;
    setLinkedException(ex);
    initCause(ex);
  }

  public boolean isBlob() {
    return isFromBlob;
  }
}
