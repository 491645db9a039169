// Stand-in for the IDE host's editable grid (not rebuilt): what a cell edit changed.
package oracle.dbtools.raptor.controls.grid;

public class GridCellUpdateInfo {
}
