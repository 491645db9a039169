package oracle.stellent.ridc.common.log.simple;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.ILogProvider;

/**
 * A simple log provider for the simple logging logic.
 *
 */
public class SimpleLogProvider implements ILogProvider {

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILogProvider#getLog(java.lang.String)
     */
    public ILog getLog(String category) {
        // No caching: every call builds a new SimpleLog.
        return new SimpleLog(category);
    }

}
