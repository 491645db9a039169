/*
 * Checks at construction that the ADF timer class loads through the thread's context class loader
 * and that a probe timer can be created and cleaned up. Any failure is logged at DEBUG and
 * rethrown as a RuntimeException, so construction succeeds only when ADF timing works. Once built,
 * the provider returns a new AdfTimerImpl for each createTimer call.
 */
package oracle.stellent.ridc.common.log.adf;

import java.util.logging.Level;

import oracle.adf.share.perf.Timer;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.log.TimerProvider;

/**
 * Timer provider using the ADF timer.
 */
public final class AdfTimerProvider implements TimerProvider
{
    private static ILog s_log = LogFactory.getLog(AdfTimerProvider.class);

    public AdfTimerProvider()
    {
        try
        {
            // loadClass throws ClassNotFoundException rather than returning null when the class
            // cannot be found; that case is caught below and wrapped.
            Class<?> c = Thread.currentThread().getContextClassLoader().loadClass("oracle.adf.share.perf.Timer");
            if (c != null)
            {
                Timer timer = null;
                try
                {
                    // Creating a real timer shows that the ADF timer can be set up here, not just
                    // that its class exists.
                    timer = Timer.createTimer(Level.FINE,
                                              "oracle/stellent/ridc",
                                              "useAdfTimer", "testing configuration");
                }
                catch (RuntimeException t)
                {
                    s_log.log(String.format("ADF timer not used (createTimer): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer",
                                            t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
                    throw t;
                }
                finally
                {
                    // Runs on both success and failure, and releases the probe timer whenever one
                    // was created.
                    if (timer != null)
                        timer.cleanup();
                }
            }
        }
        catch (RuntimeException t)
        {
            s_log.log(String.format("ADF timer not used (loadClass): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer",
                                    t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
            // A RuntimeException rethrown from the inner block also lands here, so it is logged
            // twice, first under the createTimer label and then under the loadClass label.
            throw t;
        }
        catch (ClassNotFoundException t)
        {
            s_log.log(String.format("ADF timer not used (loadClass): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer",
                                    t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
            // The checked exception is wrapped so that the constructor needs no throws clause.
            throw new RuntimeException(t);
        }
    }

    @Override
    public oracle.stellent.ridc.common.log.Timer createTimer(String tname, String name, String desc)
    {
        // Each call builds a new timer, and the constructor's probe is not repeated.
        return new AdfTimerImpl(tname, name, desc);
    }
}
