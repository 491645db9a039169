/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

public class AQEnqueueOptions
{
  public enum VisibilityOption { ON_COMMIT, IMMEDIATE }
  public enum DeliveryMode { PERSISTENT, BUFFERED }
  public enum SequenceDeviationOption { BOTTOM, BEFORE, TOP }

  private VisibilityOption visibility = VisibilityOption.ON_COMMIT;
  private DeliveryMode deliveryMode = DeliveryMode.PERSISTENT;
  private SequenceDeviationOption sequenceDeviation = SequenceDeviationOption.BOTTOM;
  private byte[] relativeMessageId;
  private String transformation;
  private boolean retrieveMessageId;

  public void setVisibility(VisibilityOption v) { visibility = v; }
  public VisibilityOption getVisibility() { return visibility; }
  public void setDeliveryMode(DeliveryMode m) { deliveryMode = m; }
  public DeliveryMode getDeliveryMode() { return deliveryMode; }
  public void setSequenceDeviation(SequenceDeviationOption s) { sequenceDeviation = s; }
  public SequenceDeviationOption getSequenceDeviation() { return sequenceDeviation; }
  public void setRelativeMessageId(byte[] id) { relativeMessageId = id; }
  public byte[] getRelativeMessageId() { return relativeMessageId; }
  public void setTransformation(String t) { transformation = t; }
  public String getTransformation() { return transformation; }
  public void setRetrieveMessageId(boolean b) { retrieveMessageId = b; }
  public boolean getRetrieveMessageId() { return retrieveMessageId; }
}
