package oracle.stellent.ridc.common.log;

/**
 * A logging provider.  Used to obtain instances of the logging interface.
 */
public interface ILogProvider {
    /**
     * Returns a new instance of the ILog with the specified category.
     * @param category The category name to assign to the logging instance.
     * @return An configured instance of the ILog interface.
     */
    public ILog getLog(String category);
}
