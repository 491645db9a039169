/*
 * Pairs one payload with its properties. Each constructor fills exactly one payload field, so the
 * other payload getter returns null. The id stays null until code in this package calls
 * setMessageId.
 */
package oracle.AQ;

/**
 * The queueing API's message: a raw payload (payload type 2) or an object payload (type 1),
 * with its properties and id.
 */
public class AQOracleMessage implements AQMessage
{
  /**
   * The type code is taken as the caller gives it; neither constructor compares it with the
   * payload kind.
   */
  private final int pload_type;
  private AQOracleRawPayload raw_payload;
  private AQOracleObjectPayload obj_payload;
  private AQMessageProperty property;
  private byte[] msg_id;

  AQOracleMessage(int pload_type, AQOracleRawPayload payload, AQMessageProperty property)
  {
    this.pload_type = pload_type;
    this.raw_payload = payload;
    this.property = property;
  }

  AQOracleMessage(int pload_type, AQOracleObjectPayload payload, AQMessageProperty property)
  {
    this.pload_type = pload_type;
    this.obj_payload = payload;
    this.property = property;
  }

  public byte[] getMessageId() { return msg_id; }

  void setMessageId(byte[] msg_id) { this.msg_id = msg_id; }

  public AQMessageProperty getMessageProperty() { return property; }

  public void setMessageProperty(AQMessageProperty property) { this.property = property; }

  public AQRawPayload getRawPayload() { return raw_payload; }

  public AQOracleObjectPayload getObjectPayload() { return obj_payload; }
}
