/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.aq;

public class AQDequeueOptions
{
  public enum VisibilityOption { ON_COMMIT, IMMEDIATE }
  public enum DequeueMode { BROWSE, LOCKED, REMOVE, REMOVE_NODATA }
  public enum NavigationOption { FIRST_MESSAGE, NEXT_MESSAGE, NEXT_TRANSACTION }
  public enum DeliveryFilter { PERSISTENT, BUFFERED, PERSISTENT_OR_BUFFERED }

  /** Wait for ever (seconds value). */
  public static final int DEQUEUE_WAIT_FOREVER = -1;
  public static final int DEQUEUE_NO_WAIT = 0;

  private String consumerName, correlation, condition, transformation;
  private byte[] messageId;
  private DequeueMode mode = DequeueMode.REMOVE;
  private NavigationOption navigation = NavigationOption.NEXT_MESSAGE;
  private VisibilityOption visibility = VisibilityOption.ON_COMMIT;
  private DeliveryFilter deliveryFilter = DeliveryFilter.PERSISTENT;
  private int wait = DEQUEUE_WAIT_FOREVER;
  private boolean retrieveMessageId;

  public void setConsumerName(String s) { consumerName = s; }
  public String getConsumerName() { return consumerName; }
  public void setCorrelation(String s) { correlation = s; }
  public String getCorrelation() { return correlation; }
  public void setCondition(String s) { condition = s; }
  public String getCondition() { return condition; }
  public void setTransformation(String s) { transformation = s; }
  public String getTransformation() { return transformation; }
  public void setDequeueMessageId(byte[] id) { messageId = id; }
  public byte[] getDequeueMessageId() { return messageId; }
  public void setDequeueMode(DequeueMode m) { mode = m; }
  public DequeueMode getDequeueMode() { return mode; }
  public void setNavigation(NavigationOption n) { navigation = n; }
  public NavigationOption getNavigation() { return navigation; }
  public void setVisibility(VisibilityOption v) { visibility = v; }
  public VisibilityOption getVisibility() { return visibility; }
  public void setDeliveryFilter(DeliveryFilter f) { deliveryFilter = f; }
  public DeliveryFilter getDeliveryFilter() { return deliveryFilter; }
  public void setWait(int seconds) { wait = seconds; }
  public int getWait() { return wait; }
  public void setRetrieveMessageId(boolean b) { retrieveMessageId = b; }
  public boolean getRetrieveMessageId() { return retrieveMessageId; }
}
