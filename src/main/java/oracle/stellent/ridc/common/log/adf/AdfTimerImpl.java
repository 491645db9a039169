/*
 * Adapts the ADF performance timer to the Timer interface by passing start, stop and cleanup on to
 * a single ADF timer created at FINE level.
 */
package oracle.stellent.ridc.common.log.adf;

import java.util.logging.Level;

import oracle.stellent.ridc.common.log.Timer;

/**
 * Implementation of timer interface using the ADF Timer.
 */
public final class AdfTimerImpl implements Timer
{
    private final oracle.adf.share.perf.Timer o_timer;

    public AdfTimerImpl(String tname, String name, String desc)
    {
        // The timer name is placed under the oracle/stellent/ridc/ prefix, so a tname of upload
        // becomes oracle/stellent/ridc/upload.
        o_timer = oracle.adf.share.perf.Timer.createTimer(Level.FINE,
                                                          String.format("oracle/stellent/ridc/%s", tname),
                                                          name,
                                                          desc);
    }

    public String getElapsedTimeString()
    {
        // The ADF timer's elapsed time is never read back, so this fixed text is returned whatever
        // calls were made.
        return "Elapsed time not available for ADF timer";
    }

    public void cleanup()
    {
        o_timer.cleanup();
    }

    public void start()
    {
        o_timer.start();
    }

    public void stop()
    {
        o_timer.stop();
    }
}
