package oracle.stellent.ridc.common.log;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * Interface for a logging implementation.
 *
 */
public interface ILog {
    /**
     * Enum defining the standard log levels.
     */
    public enum Level {
        /**
         * Order runs from least to most severe. The JDK mapping sends FATAL and ERROR to the same
         * level, and the log4j mapping converts by constant name.
         */
        TRACE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        /**
         * Renaming a constant changes the log4j level it converts to, since the conversion is done
         * by name.
         */
        FATAL
    }

    /**
     * Log a message at the specified logging level.
     * @param message Text of the message to log.
     * @param level Logging level at which to log the message.
     */
    public void log(String message, Level level);

    /**
     * Log a message at the specified logging level.
     * @param message Text of the message to log.
     * @param level Logging level at which to log the message.
     */
    public void log(LocaleMessage message, Level level);

    /**
     * Log a message at the specified logging level.
     * @param message Text of the message to log.
     * @param error Error associated with the log message.
     * @param level Logging level at which to log the message.
     */
    public void log(String message, Throwable error, Level level);

    /**
     * Log a message at the specified logging level.
     * @param message Text of the message to log.
     * @param error Error associated with the log message.
     * @param level Logging level at which to log the message.
     */
    public void log(LocaleMessage message, Throwable error, Level level);

    /**
     * Is the indicated log level enabled.
     * @param level The level to check for in the currently logging level.
     * @return true if the specified level is enabled, otherwise false.
     */
    public boolean isLogEnabled(Level level);
}
