/*
 * Measures one interval with System.nanoTime: start records the start time, stop stores the
 * difference, and getElapsedTimeString reports it in milliseconds along with an id taken from the
 * construction time. Start and stop are logged at TRACE through the ServiceLog category. Cleanup
 * sets both values back to zero so the timer can be used again in the same order.
 */
package oracle.stellent.ridc.common.log.simple;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.log.Timer;
import oracle.stellent.ridc.common.util.ServiceLog;

/**
 * Implementation of timer interface using the simple timer.
 */
public final class TimerImpl implements Timer
{
    private static ILog s_log = LogFactory.getLog(ServiceLog.class);

    private final String id;
    private final String name;
    private final String desc;
    private long startTime = 0;
    private long elaspedTime = 0;

    TimerImpl(String tname, String name, String desc)
        {
          // The id comes from the nanosecond clock at construction, so timers made at different
          // moments get different ids; tname is not stored.
          this.id  = String.format("%s", ServiceLog.toId(System.nanoTime()));
          this.name = name;
          this.desc = desc;
        }

    public long getElaspedTimeNS()
        {
          return this.elaspedTime;
        }

    public float getElapsedTimeMS()
        {
          float time = 0.0F;
          // Zero or negative elapsed values, as seen before any stop or after cleanup, report 0.0
          // ms.
          if (this.elaspedTime > 0L)
          {
            // Converts nanoseconds to milliseconds, so an elapsed value of 2,500,000 gives 2.5 ms.
            time = this.elaspedTime / 1000000.0F;
          }
          return time;
        }

    public String getElapsedTimeString()
        {
          return String.format("Elapsed time for %s: [%s] %s time: %f ms", this.id, this.name, this.desc, getElapsedTimeMS());
        }

    public void cleanup()
        {
          this.startTime = 0L;
          this.elaspedTime = 0L;
        }

    public void start()
        {
          this.startTime = System.nanoTime();
          s_log.log(String.format("Start timer for %s: [%s]", this.id, this.name, this.desc), ILog.Level.TRACE);
        }

    public void stop()
        {
          // Without an earlier start, startTime is 0 and the result is the raw clock reading.
          this.elaspedTime = (System.nanoTime() - this.startTime);
          s_log.log(String.format("Stop timer for %s: [%s]", this.id, this.name, this.desc), ILog.Level.TRACE);
        }
}
