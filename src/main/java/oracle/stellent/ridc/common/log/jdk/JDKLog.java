package oracle.stellent.ridc.common.log.jdk;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.impl.BaseLogSupport;

/**
 * Wrapper log implementation for the JDK logging.  The logging
 * instance is obtained based on the category name.
 *
 */
public class JDKLog extends BaseLogSupport {

    /** Wrapped instance of the JDK logger. */
    protected Logger m_logger = null;

    /**
     * Log implementation for JDK logging.
     * @param logger Instance of the internal JDK logger.
     */
    public JDKLog(Logger logger) {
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
        java.util.logging.Level loggerLevel = getLoggingLevel(level);

        // Checked first so the stack capture below only happens for enabled levels.
        if ( m_logger.isLoggable(loggerLevel) ) {

            // A throwaway Throwable yields the call stack, used to find the original caller.
            Throwable dummyException = new Throwable();
            StackTraceElement locations[] = dummyException.getStackTrace();
            String cname = "unknown";
            String method = "unknown";
            // Index 0 is this method and 1 is the ILog entry point that called it, so 2 is the
            // caller's frame. Calls routed through more wrapper layers, such as the BaseLogSupport
            // overloads or log(String, Level), report a wrapper frame instead.
            if ((locations != null) && (locations.length > 2)) {
                StackTraceElement caller = locations[2];
                cname = caller.getClassName();
                method = caller.getMethodName();
            }

            LogRecord record = new LogRecord(loggerLevel, message);
            // A null error records no thrown exception.
            record.setThrown(error);
            record.setSourceClassName(cname);
            record.setSourceMethodName(method);

            // The prepared record is passed as is, so the source class and method set here are
            // used instead of inferred ones.
            m_logger.log(record);
        }
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#isLogEnabled(oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public boolean isLogEnabled(Level level) {
        java.util.logging.Level loggerLevel = getLoggingLevel(level);
        return m_logger.isLoggable(loggerLevel);
    }

    /**
     * Helper method to convert from the general logging level to the JDK
     * logging level.
     * @param level Logging level to convert.
     * @return Equivalent JDK logging level.
     */
    protected java.util.logging.Level getLoggingLevel(Level level) {
        java.util.logging.Level loggerLevel = null;

        // A null level throws NullPointerException here.
        switch (level) {
        case TRACE:
            loggerLevel = java.util.logging.Level.FINER;
            break;
        case DEBUG:
            loggerLevel = java.util.logging.Level.FINE;
            break;
        case INFO:
            loggerLevel = java.util.logging.Level.INFO;
            break;
        case WARN:
            loggerLevel = java.util.logging.Level.WARNING;
            break;
        // Both ERROR and FATAL map to SEVERE.
        default:
            loggerLevel = java.util.logging.Level.SEVERE;
        }
        return loggerLevel;
    }

}
