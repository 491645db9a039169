package oracle.olap.app.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Called by DatabaseUtils.ExecuteSQL with the columns of a query's result, before its rows.
 */
public interface RowSetMetadataCallback
{
  /**
   * Gets the columns once, before any row is processed.
   */
  public void processRowSetMetadata(ResultSetMetaData metaData) throws SQLException;
}
