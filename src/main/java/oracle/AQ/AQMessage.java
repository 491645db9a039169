package oracle.AQ;

/**
 * A message of the queueing API: its properties, its raw or object payload, and its id once
 * enqueued or dequeued.
 */
public interface AQMessage
{
  /**
   * The id exists only once the message has been enqueued or dequeued, so a new message has none.
   */
  byte[] getMessageId() throws AQException;

  AQMessageProperty getMessageProperty() throws AQException;

  /**
   * This replaces the whole property object.
   */
  void setMessageProperty(AQMessageProperty property) throws AQException;

  /** The raw payload, or null when the message holds an object payload. */
  AQRawPayload getRawPayload() throws AQException;

  /** The object payload, or null when the message holds a raw payload. */
  AQOracleObjectPayload getObjectPayload() throws AQException;
}
