/*
 * Wraps the java.util.logging Logger for each category in a new JDKLog.
 */
package oracle.stellent.ridc.common.log.jdk;

import java.util.logging.Logger;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.ILogProvider;

/**
 * Provider of JDK loggers.
 *
 */
public class JDKProvider implements ILogProvider {

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILogProvider#getLog(java.lang.String)
     */
    @Override
    public ILog getLog(String category) {
        // Logger.getLogger returns the same Logger for a repeated name, so several JDKLog wrappers
        // can share one logger.
        Logger logger = Logger.getLogger(category);
        return new JDKLog(logger);
    }

}
