package oracle.olap.app;

/**
 * The texts of the shared dialogs: a key gives the text of the running program's locale, with
 * each {n} in it replaced by the n-th argument.
 */
public interface Resources
{
  /**
   * Called with no arguments for plain texts, as CalcGroupHyperView does with group descriptions.
   */
  public String getString(String key, Object... args);
}
