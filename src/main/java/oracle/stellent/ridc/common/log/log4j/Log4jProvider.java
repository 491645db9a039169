/*
 * Returns Log4jLog wrappers around log4j loggers looked up by category name.
 */
package oracle.stellent.ridc.common.log.log4j;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.ILogProvider;

import org.apache.log4j.LogManager;

/**
 * Provider used to obtain Log4j loggers.
 *
 */
public class Log4jProvider implements ILogProvider {

    /** Constructor. */
    public Log4jProvider() {
        // Touching the root logger makes log4j load its configuration when the provider is built,
        // not on the first log call.
        LogManager.getRootLogger();
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILogProvider#getLog(java.lang.String)
     */
    @Override
    public ILog getLog(String category) {
        return new Log4jLog(LogManager.getLogger(category));
    }

}
