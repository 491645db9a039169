package oracle.stellent.ridc.common.log;

import oracle.stellent.ridc.common.log.jdk.JDKProvider;

/**
 * Factory for obtaining logging interface implementations.
 *
 */
public class LogFactory {
    /**
     * Shared by every caller. Without a call to setLogProvider, logging goes through
     * java.util.logging.
     */
    private static ILogProvider s_logProvider = new JDKProvider();

    /**
     * Set the log provider used by the factory.
     * @param logProvider The new log provider to set.
     */
    public static void setLogProvider(ILogProvider logProvider) {
        // Only logs fetched after this call use the new provider; ILog instances already handed
        // out keep the old one. A null provider makes later getLog calls throw.
        s_logProvider = logProvider;
    }

    /**
     * Acquire a log instance for the specified class type.  The category name
     * is set to the name of the class.
     * @param type Class for which to acquire a logger.
     * @return Log instance to use for logging.
     */
    public static ILog getLog(Class type) {
        // A null type throws NullPointerException here.
        String category = type.getName();
        return getLog(category);
    }

    /**
     * Acquire a log instance for the specified category name.
     * @param category Category name used for logging context.
     * @return Log instance to use for logging.
     */
    public static ILog getLog(String category) {
        return s_logProvider.getLog(category);
    }
}
