// Stand-in for the IDE host's editable grid (not rebuilt): writes edited, new and deleted rows back.
package oracle.dbtools.raptor.controls.grid;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.javatools.db.DBException;

public interface IRaptorGridUpdater extends IRaptorGridUpdate {
  int insertRows(String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progress,
      List<String> messages) throws SQLException, DBException, ExecutionException;

  int deleteRows(String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progress,
      List<String> messages) throws SQLException, DBException, ExecutionException;
}
