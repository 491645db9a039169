/*
 * Carries per-message settings into an enqueue and the values a dequeue reports back. A new object
 * has priority 0, no delay, no expiration and state 0, which is READY. Each setter stores its
 * argument unchecked. Reference values such as the recipient Vector, the sender and the id arrays
 * are kept as the very objects passed in.
 */
package oracle.AQ;

import java.util.Date;
import java.util.Vector;

/**
 * Properties of a queueing API message: priority, delay, expiration, correlation, exception
 * queue, recipients, sender, original message id and signature; a dequeue also fills the enqueue
 * time, state and attempts.
 */
public class AQMessageProperty
{
  /**
   * These are the state codes. READY is 0, so a property that no dequeue has filled reads as
   * READY. WAITING, PROCESSED and EXPIRED are 1, 2 and 3.
   */
  public static final int WAITING = 1;
  public static final int READY = 0;
  public static final int PROCESSED = 2;
  public static final int EXPIRED = 3;
  /**
   * NO_DELAY (0) and NEVER (-1) are the defaults of delay and expiration; delay is held as an int
   * and expiration as a long.
   */
  public static final int NO_DELAY = 0;
  public static final int NEVER = -1;

  private int priority;
  private int delay = NO_DELAY;
  private long expiration = NEVER;
  private String correlation;
  private int attempts;
  /**
   * This is a raw Vector with no element type, and getRecipientList returns null until a list is
   * set.
   */
  private Vector recipient_list;
  private String exception_queue;
  private Date enqueue_time;
  private int state;
  private AQAgent sender;
  private byte[] orig_msgid;
  private AQSignature signature;

  public AQMessageProperty()
  {
  }

  public int getPriority() { return priority; }
  public void setPriority(int priority) { this.priority = priority; }
  public int getDelay() { return delay; }
  public void setDelay(int delay) { this.delay = delay; }
  public long getExpiration() { return expiration; }
  public void setExpiration(long expiration) { this.expiration = expiration; }
  public String getCorrelation() { return correlation; }
  public void setCorrelation(String correlation) { this.correlation = correlation; }
  public int getAttempts() { return attempts; }
  public void setAttempts(int attempts) { this.attempts = attempts; }
  public Vector getRecipientList() { return recipient_list; }
  public void setRecipientList(Vector recipients) { recipient_list = recipients; }
  public String getExceptionQueue() { return exception_queue; }
  public void setExceptionQueue(String queue) { exception_queue = queue; }
  public Date getEnqueueTime() { return enqueue_time; }
  public void setEnqueueTime(Date time) { enqueue_time = time; }
  public int getState() { return state; }
  public void setState(int state) { this.state = state; }
  public AQAgent getSender() { return sender; }
  public void setSender(AQAgent sender) { this.sender = sender; }
  public byte[] getOrigMessageId() { return orig_msgid; }
  public void setOrigMessageId(byte[] id) { orig_msgid = id; }
  public AQSignature getSignature() { return signature; }
  public void setSignature(AQSignature signature) { this.signature = signature; }
}
