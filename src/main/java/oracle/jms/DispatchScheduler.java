package oracle.jms;

import javax.jms.Message;

/**
 * Decides how long a message listener's worker sleeps between receives, from what it is told
 * about each delivery and each failure.
 */
public interface DispatchScheduler
{
  /** Told of each message delivered to the listener; null when no message was there. */
  void feedData(Message msg);

  /** Told of each failure while receiving. */
  void feedException(int exceptionType, Exception exp);

  /** The time to sleep before the next receive, in milliseconds. */
  long getNextSleepTime();
}
