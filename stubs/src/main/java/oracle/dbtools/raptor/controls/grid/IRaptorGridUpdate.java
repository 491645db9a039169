// Stand-in for the IDE host's editable grid (not rebuilt): writes edited rows back.
package oracle.dbtools.raptor.controls.grid;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.controls.display.EditableGridInfo;
import oracle.javatools.db.DBException;

public interface IRaptorGridUpdate {
  void setGridInfo(EditableGridInfo info);

  int updateRows(String connName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progress,
      List<String> messages) throws SQLException, DBException, ExecutionException;
}
