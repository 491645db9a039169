/*
 * Puts the commit, rollback and cache refresh of a database data object behind the persistence
 * interface and reports commit warnings as localized messages. commit resets the error flag before
 * each attempt. A CommitWarningsException is swallowed when any of its invalid-metadata entries
 * has facility XOQ and number 2512. Otherwise the exception is stored, hasError is set and the
 * exception is rethrown. The localized message reads the stored exception, so it is meaningful
 * only after a commit has failed this way.
 */
package oracle.olap.olapitemplate;

import java.util.Iterator;

import oracle.olap.app.Resources;
import oracle.olap.app.metadata.ErrorLocalizer;
import oracle.olap.app.metadata.OLAPPersistence;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.metadata.InvalidMetadataObjectInfo;
import oracle.olapi.transaction.CommitWarningsException;

public class OLAPPersistenceImpl implements OLAPPersistence, ErrorLocalizer
{
  private final DatabaseDO dbDO;
  private boolean hasError;
  /**
   * Keeps the last rethrown warning; a later successful commit clears hasError but leaves this
   * value in place.
   */
  private CommitWarningsException exception;
  private final Resources resources; 
  
  public OLAPPersistenceImpl(DatabaseDO dbDO, Resources resources)
  {
    this.dbDO= dbDO;
    this.resources = resources;
  }
  
  public void commit() throws Exception
  {
    hasError=false;
    try
    {
      dbDO.commitOLAPI();
    }
    catch (CommitWarningsException ex)
    {
      ex.printStackTrace();
      boolean foundErr2512 = false;
      ex.printStackTrace();
      Exception baseException = ex.getBaseException();
      // Only invalid-metadata causes are searched; any other cause is rethrown as is.
      if (baseException instanceof InvalidMetadataException)
      {
        InvalidMetadataException ime = (InvalidMetadataException) baseException;
        Iterator iterator = ime.getInvalidObjectIds().iterator();
        while (iterator.hasNext())
        {
          String id = (String)iterator.next();
          java.util.List errorList = ime.getErrorInfoList(id);
          Iterator errorIterator = errorList.iterator();
          while (errorIterator.hasNext())
          {
            Object errorObject = errorIterator.next();
            if (errorObject instanceof InvalidMetadataObjectInfo)
            {
              InvalidMetadataObjectInfo invalidObject = (InvalidMetadataObjectInfo)errorObject;
              if (invalidObject.getFacility().equals("XOQ") && invalidObject.getNumber()==2512)
              {
                foundErr2512 = true;
                // Leaves only the inner loop; the outer loop keeps walking the remaining ids, but
                // the flag stays true.
                break;
              }
            }
          }
        }
      }

      if (!foundErr2512)
      {
        exception = ex;
        hasError = true;
        throw ex;
      }
    }
  }

  public void rollback() throws Exception
  {
    dbDO.rollbackOLAPI();
  }

  public void clearCache()
  {
    dbDO.refreshTables();
  }

  public String getLocalizedTitle()
  {
    return resources.getString("CONFIG.DIALOG.TRACE.WARNING");
  }

  public String getLocalizedMessage()
  {
    // Call only after commit has thrown, because before that exception is still null.
    return resources.getString("IMPORT.XML.WARNING", exception.getErrorText());
  }

  public Exception getException()
  {
    return exception;
  }

  public boolean isFatal()
  {
    return false;
  }

  public boolean hasError()
  {
    return hasError;
  }

}
