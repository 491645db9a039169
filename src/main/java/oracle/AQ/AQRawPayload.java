package oracle.AQ;



/**
 * A raw (byte array) message payload of the queueing API.
 */
public interface AQRawPayload
{
  /**
   * A raw payload is read either into a caller's array with a length, or through getBytes.
   */
  int getStream(byte[] value ,int len) throws AQException;
  byte[] getBytes() throws AQException;
  void setStream(byte[] value, int len) throws AQException;
  int getLength();
}
