// Stand-in for the IDE host's editable grid (not rebuilt): told of each cell edit.
package oracle.dbtools.raptor.controls.grid;

public interface IRaptorGridCellUpdated {
  GridCellUpdateInfo cellUpdated(String connName, RaptorGridRowModel row, int column, int rowIndex, Object newValue);
}
