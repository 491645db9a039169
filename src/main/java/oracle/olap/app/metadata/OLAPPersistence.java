package oracle.olap.app.metadata;

/**
 * Makes the metadata changes of a template import lasting, or undoes them.
 */
public interface OLAPPersistence
{
  public void commit() throws Exception;

  /**
   * Undoes the changes not yet committed.
   */
  public void rollback() throws Exception;

  public void clearCache();
}
