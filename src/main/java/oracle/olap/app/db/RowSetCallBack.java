package oracle.olap.app.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Called by DatabaseUtils.ExecuteSQL once for each row of a query's result.
 */
public interface RowSetCallBack
{
  /**
   * rs stands on the row being processed.
   */
  public void processRowSet(ResultSet rs) throws SQLException;
}
