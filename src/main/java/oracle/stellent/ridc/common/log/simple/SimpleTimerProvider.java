/*
 * Creates a TimerImpl for each request; this works because TimerImpl's package-private constructor
 * is visible within the same package.
 */
package oracle.stellent.ridc.common.log.simple;

import oracle.stellent.ridc.common.log.Timer;
import oracle.stellent.ridc.common.log.TimerProvider;

/**
 * Timer provider using the simple timer implementation.
 */
public final class SimpleTimerProvider implements TimerProvider
{
    @Override
    public Timer createTimer(String tname, String name, String desc)
    {
        return new TimerImpl(tname, name, desc);
    }
}
