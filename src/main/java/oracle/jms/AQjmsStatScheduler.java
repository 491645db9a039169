package oracle.jms;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class implements a simple scheduler to determine the length of time 
 * for message listener to sleep between message deliveries, based on the
 * enqueue timestamps of the delivered messages.
 */
public class AQjmsStatScheduler implements DispatchScheduler
{
  long m_minSleepTime;
  long m_maxSleepTime;
  long m_duration = 0;    /** the suggested sleep time */
  /**
   * The value -1 marks that no enqueue time has been seen yet.
   */
  long m_lastEnqueueTime = -1; /** the last enqueue time measured in ms */
  String m_id;

  public 
  AQjmsStatScheduler()
  {
    this(null, AQjmsConstants.getMinSleepTime(), AQjmsConstants.getMaxSleepTime());
  }

  public 
  AQjmsStatScheduler(String id )
  {
    this(id, AQjmsConstants.getMinSleepTime(), AQjmsConstants.getMaxSleepTime());
  }

  /**
   * Constructor 
   * @param minSleepTime Minimum sleep time in ms
   * @param maxSleepTime Maximum sleep time in ms
   */
  public 
  AQjmsStatScheduler(String id, long minSleepTime, long maxSleepTime)
  {
    m_id = id;
    m_minSleepTime = minSleepTime;
    m_maxSleepTime = maxSleepTime;
  }  
  /**
   * Message Listener provides information about any exceptions encountered.
   * The sleep time is set to the listener retry interval, capped at the
   * maximum sleep time.
   * @param exceptionType Error event
   * @param exp Exception thrown
   */
  @Override
  public void 
  feedException(int exceptionType, Exception exp)
  {
    // A non-zero duration here lets the next delivered message switch to the enqueue-gap estimate.
    m_duration = AQjmsConstants.getListenerRetry();
    if (m_duration > m_maxSleepTime) 
    {
      m_duration = m_maxSleepTime;
    }
  }
  
  
  /**
   * Message listener provides information about the message delivered to 
   * the user. The time for which the listener thread should sleep is 
   * calculated based on this information. 
   * @param msg Message delivered to the user
   *              if null, this implies that there are no more messages
   */
  @Override
  public void
  feedData(Message msg)
  {
    if (msg == null) {
      
      /* doubles the sleep period if there is no message */
      if (m_duration == 0) {
        m_duration = m_minSleepTime ;
      }
      else {
        // Each empty poll doubles the sleep, and the cap below bounds it. With min 100 and max
        // 1000 the sleeps run 100, 200, 400, 800, 1000, 1000.
        m_duration = m_duration * 2;
      }

      AQjmsOracleDebug.trace(3, "AQjmsStatScheduler.feedData", "Got a null message, the sleep time is doubled to " + m_duration);
    }
    else {

      long thisEnqueueTime = 0;
      
      /* get JMSTimestamp for the message just enqueued in ms */
      try {
        thisEnqueueTime = msg.getJMSTimestamp();
      }
      catch (JMSException jmse) {
        AQjmsOracleDebug.traceEx(3, "SimpleScheduler.feeData: getJMSTimestamp method failed" , jmse);
        // Returning here skips the normalization below and leaves m_lastEnqueueTime and m_duration
        // unchanged.
        return;
      }
      
      /* if m_lastEnqueueTime is not set or the current duration is zero,
         the new sleep time is set to zero */
      if ((m_duration == 0) || (m_lastEnqueueTime == -1)) {
        // set the sleep time to zero
        m_duration = 0;
      }
      else {
        /* use lastEnqueueTime and thisEnqueue time to obtain the 
           new delta */
        m_duration = thisEnqueueTime - m_lastEnqueueTime;
        AQjmsOracleDebug.trace(3, "AQjmsStatScheduler.feedData", "Got a non null message, the previous enqueue time is " + m_lastEnqueueTime + "\nthis enqueue time is " + thisEnqueueTime + ". the sleep time set to " + m_duration);
      }
      
      // This is recorded even when the sleep was forced to zero, so the next message can compute a
      // delta. While m_duration stays zero, though, a message never raises it; only an empty poll
      // or an exception can.
      m_lastEnqueueTime = thisEnqueueTime ;
    }
    
    /* if duration is greater than maxsleep time */
    if (m_duration > m_maxSleepTime ) {
      m_duration = m_maxSleepTime;
    }
    
    /* if duration is less than zero, set it to zero */
    if (m_duration < 0 ) {
      // A negative delta arises when a message carries an earlier timestamp than the previous one.
      m_duration = 0;
    }
    
    AQjmsOracleDebug.trace(3, "AQjmsSimpleScheduler.feedData", "The sleep time is normalized to " + m_duration );
    
  }    
  

  /**
   * Returns the length of time to sleep between message deliveries 
   * @return sleep time in milliseconds
   */
  @Override
  public long 
  getNextSleepTime()
  {

    long realDuration = 0;

    // Durations under the minimum mean no sleep at all. With min 100, a 50 ms gap between enqueues
    // returns 0.
    if ( m_duration < m_minSleepTime) {
      realDuration = 0;
    } else if ( m_duration > m_maxSleepTime) {
      // feedException and feedData already cap at the maximum, so this branch only matters if
      // fields are changed directly.
      realDuration = m_maxSleepTime;
    } else {
      realDuration = m_duration;
    }

    return realDuration;
  }
}
