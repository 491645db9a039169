/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.internal;

public class JMSDequeueOptions
{
  public enum VisibilityOption { ON_COMMIT, IMMEDIATE }
  public enum DequeueMode { BROWSE, LOCKED, REMOVE, REMOVE_NODATA }
  public enum DeliveryFilter { PERSISTENT, BUFFERED, PERSISTENT_OR_BUFFERED }
  public enum StreamingMode { DEQ_STREAMING_FLAG_NONE, DEQ_STREAMING_FLAG_GET_LOB_LOCATOR }

  private String consumerName, correlation, condition;
  private byte[] messageId;
  private DequeueMode mode = DequeueMode.REMOVE;
  private VisibilityOption visibility = VisibilityOption.ON_COMMIT;
  private DeliveryFilter deliveryMode = DeliveryFilter.PERSISTENT;
  private StreamingMode streaming = StreamingMode.DEQ_STREAMING_FLAG_NONE;
  private int wait = -1;
  private boolean retrieveMessageId;

  public void setConsumerName(String s) { consumerName = s; }
  public String getConsumerName() { return consumerName; }
  public void setCorrelation(String s) { correlation = s; }
  public String getCorrelation() { return correlation; }
  public void setCondition(String s) { condition = s; }
  public String getCondition() { return condition; }
  public void setDequeueMessageId(byte[] id) { messageId = id; }
  public byte[] getDequeueMessageId() { return messageId; }
  public void setDequeueMode(DequeueMode m) { mode = m; }
  public DequeueMode getDequeueMode() { return mode; }
  public void setVisibility(VisibilityOption v) { visibility = v; }
  public VisibilityOption getVisibility() { return visibility; }
  public void setDeliveryMode(DeliveryFilter f) { deliveryMode = f; }
  public DeliveryFilter getDeliveryMode() { return deliveryMode; }
  public void setStreamingMode(StreamingMode m) { streaming = m; }
  public StreamingMode getStreamingMode() { return streaming; }
  public void setWait(int seconds) { wait = seconds; }
  public int getWait() { return wait; }
  public void setRetrieveMessageId(boolean b) { retrieveMessageId = b; }
  public boolean getRetrieveMessageId() { return retrieveMessageId; }
}
