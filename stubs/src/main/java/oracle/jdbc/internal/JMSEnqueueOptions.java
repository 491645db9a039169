/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

public class JMSEnqueueOptions
{
  public enum VisibilityOption { ON_COMMIT, IMMEDIATE }
  public enum DeliveryMode { PERSISTENT, BUFFERED }

  private VisibilityOption visibility = VisibilityOption.ON_COMMIT;
  private DeliveryMode deliveryMode = DeliveryMode.PERSISTENT;
  private boolean retrieveMessageId;

  public void setVisibility(VisibilityOption v) { visibility = v; }
  public VisibilityOption getVisibility() { return visibility; }
  public void setDeliveryMode(DeliveryMode m) { deliveryMode = m; }
  public DeliveryMode getDeliveryMode() { return deliveryMode; }
  public void setRetrieveMessageId(boolean b) { retrieveMessageId = b; }
  public boolean getRetrieveMessageId() { return retrieveMessageId; }
}
