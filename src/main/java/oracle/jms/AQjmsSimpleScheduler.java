/*
 * Decides how long a dispatch listener sleeps between polls, from what it was last fed. A received
 * message resets the delay to zero. Each null message backs off by doubling, starting at the
 * minimum and capped at the maximum. An exception sets the delay to the listener retry value, also
 * capped. For example, with a minimum of 100 and a maximum of 1000, null messages give 100, 200,
 * 400, 800, 1000, 1000.
 */
package oracle.jms;

import javax.jms.Message;

public class AQjmsSimpleScheduler implements DispatchScheduler
{
  long	 	m_duration;
  long           m_minSleepTime;
  long        	 m_maxSleepTime;
  String         m_id;

  public AQjmsSimpleScheduler() {
    this( null, AQjmsConstants.getMinSleepTime(), AQjmsConstants.getMaxSleepTime());
  }

  public AQjmsSimpleScheduler(String id) {
    this(id, AQjmsConstants.getMinSleepTime(), AQjmsConstants.getMaxSleepTime());
  }

  public AQjmsSimpleScheduler(String id, long minSleepTime, long maxSleepTime) {
    m_duration = 0L;
    m_id = id;
    
    m_minSleepTime = minSleepTime;
    m_maxSleepTime = maxSleepTime;
  }

  @Override
  public void feedException(int exceptionType, Exception exp) {
    
      // The retry value replaces the current delay instead of doubling it. If the retry value is
      // below the minimum, getNextSleepTime then returns 0.
      m_duration = AQjmsConstants.getListenerRetry();   
      if( m_duration > m_maxSleepTime ) {
	  m_duration = m_maxSleepTime;
      }      
  }

  @Override
  public void feedData(Message msg) {
    if(msg==null){      
       doubleDuration();
        AQjmsOracleDebug.trace(3, "AQjmsSimpleScheduler.feedData", "Got a null message, the sleep time is doubled to "+m_duration);
    } 
    else {      
        m_duration = 0L;
        AQjmsOracleDebug.trace(3, "AQjmsSimpleScheduler.feedData", "Got a non null message, the sleep time is reset to 0");
    }      
  }

  @Override
  public long getNextSleepTime() {
    long realDuration;
    // Any delay below the minimum counts as no sleep at all, which covers the zero set after a
    // message arrives.
    if(m_duration < m_minSleepTime) {
        realDuration = 0L;
    }
    else {
      if(m_duration > m_maxSleepTime)
          realDuration = m_maxSleepTime;
       else
          realDuration = m_duration;
    }
    return realDuration;
  }

  private void doubleDuration() {
    // Starting from zero jumps straight to the minimum, because doubling zero would leave it at
    // zero for good.
    if(m_duration == 0L) {
        m_duration = m_minSleepTime;
    }
    else {
       m_duration *= 2L;
    }	
    // The cap keeps a long run of null messages from growing the delay past the maximum or
    // overflowing the long.
    if(m_duration > m_maxSleepTime) {
	m_duration = m_maxSleepTime;      
    }    
  }
}
