package oracle.stellent.ridc.common.log.log4j;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.impl.BaseLogSupport;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * ILog wrapper of the Log4j logger.
 *
 */
public class Log4jLog extends BaseLogSupport {
    private Logger m_logger = null;
    
    /**
     * Logger wrapper for log4j.
     * @param logger The wrapped log4j logging instance.
     */
    public Log4jLog(Logger logger) {
        m_logger = logger;
    }
    
    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#log(java.lang.String, oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public void log(String message, Level level) {
        log(message, null, level);
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#log(java.lang.String, java.lang.Throwable, oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public void log(String message, Throwable error, Level level) {
        // Converts by constant name. TRACE has no matching level in older log4j versions, and
        // unmatched names fall back to DEBUG.
        Priority priority = org.apache.log4j.Level.toLevel(level.name());
        // Caller location is not set here, so log4j works it out from its own call stack.
        m_logger.log(priority, message, error);
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#isLogEnabled(oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public boolean isLogEnabled(Level level) {
        Priority priority = org.apache.log4j.Level.toLevel(level.name());
        return m_logger.isEnabledFor(priority);
    }

}
