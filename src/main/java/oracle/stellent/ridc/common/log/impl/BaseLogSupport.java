/*
 * Supplies the LocaleMessage overloads of ILog by converting each message to its string form and
 * passing it to the matching String overload, which each subclass implements.
 */
package oracle.stellent.ridc.common.log.impl;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * Base class for implementing common logging features.
 *
 */
public abstract class BaseLogSupport implements ILog {

    /* (non-Javadoc)
    * @see oracle.stellent.ridc.common.log.ILog#log(oracle.stellent.ridc.i18n.locale.LocaleMessage, oracle.stellent.ridc.common.log.ILog.Level)
    */
    @Override
    public void log(LocaleMessage message, Level level) {
        // A null message throws NullPointerException here, before it reaches the subclass.
        log(message.toString(), level);
    }

    /* (non-Javadoc)
    * @see oracle.stellent.ridc.common.log.ILog#log(oracle.stellent.ridc.i18n.locale.LocaleMessage, java.lang.Throwable, oracle.stellent.ridc.common.log.ILog.Level)
    */
    @Override
    public void log(LocaleMessage message, Throwable error, Level level) {
        // The error is passed through unchanged, so the subclass decides how it is written.
        log(message.toString(), error, level);
    }

}
