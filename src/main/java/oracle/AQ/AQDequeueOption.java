/*
 * Holds the settings one dequeue call reads. A new object starts in remove mode on the next
 * message, visible on commit, with no wait limit and with no consumer, message id, correlation or
 * condition set. The setters store values unchecked, so any int is accepted for mode, navigation
 * or visibility.
 */
package oracle.AQ;

/**
 * Options of one dequeue in the queueing API: consumer, mode, navigation, visibility, wait time,
 * message id, correlation, condition, signature and transformation.
 */
public class AQDequeueOption
{
  public static final int DEQUEUE_BROWSE = 1;
  public static final int DEQUEUE_LOCKED = 2;
  public static final int DEQUEUE_REMOVE = 3;
  public static final int DEQUEUE_REMOVE_NODATA = 4;
  public static final int NAVIGATION_FIRST_MESSAGE = 1;
  public static final int NAVIGATION_NEXT_TRANSACTION = 2;
  public static final int NAVIGATION_NEXT_MESSAGE = 3;
  public static final int VISIBILITY_IMMEDIATE = 1;
  public static final int VISIBILITY_ONCOMMIT = 2;
  /**
   * WAIT_FOREVER (-1) is the default of wait_time and WAIT_NONE is 0; other values go to
   * setWaitTime as a count of seconds, as its parameter name says.
   */
  public static final int WAIT_FOREVER = -1;
  public static final int WAIT_NONE = 0;

  private String consumer_name;
  private int dequeue_mode = DEQUEUE_REMOVE;
  private int navigation = NAVIGATION_NEXT_MESSAGE;
  private int visibility = VISIBILITY_ONCOMMIT;
  private int wait_time = WAIT_FOREVER;
  /**
   * The message id array is kept by reference: setMessageId stores the caller's array and
   * getMessageId hands back that same array, so a later change to it changes this option too.
   */
  private byte[] msgid;
  private String correlation;
  private String condition;
  private AQSignature signature;
  private String transformation;

  public AQDequeueOption()
  {
  }

  public String getConsumerName() { return consumer_name; }
  public void setConsumerName(String name) { consumer_name = name; }
  public int getDequeueMode() { return dequeue_mode; }
  public void setDequeueMode(int mode) { dequeue_mode = mode; }
  public int getNavigationMode() { return navigation; }
  public void setNavigationMode(int mode) { navigation = mode; }
  public int getVisibility() { return visibility; }
  public void setVisibility(int visibility) { this.visibility = visibility; }
  public int getWaitTime() { return wait_time; }
  public void setWaitTime(int seconds) { wait_time = seconds; }
  public byte[] getMessageId() { return msgid; }
  public void setMessageId(byte[] msgid) { this.msgid = msgid; }
  public String getCorrelation() { return correlation; }
  public void setCorrelation(String correlation) { this.correlation = correlation; }
  public String getCondition() { return condition; }
  public void setCondition(String condition) { this.condition = condition; }
  /**
   * Signature and transformation stay null until they are set.
   */
  public AQSignature getSignature() { return signature; }
  public void setSignature(AQSignature signature) { this.signature = signature; }
  public String getTransformation() { return transformation; }
  public void setTransformation(String transformation) { this.transformation = transformation; }
}
