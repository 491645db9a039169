// Stand-in for the IDE host's editable grid (not rebuilt): one row, new or read from the database.
package oracle.dbtools.raptor.controls.grid;

import java.util.ArrayList;
import java.util.List;

public class RaptorGridRowModel {
  private final List<RaptorGridCell> _cells = new ArrayList<RaptorGridCell>();
  private final boolean _new;

  public RaptorGridRowModel(boolean isNew, Object... values) {
    _new = isNew;
    for (Object v : values) _cells.add(new RaptorGridCell(v));
  }

  public boolean isNew() { return _new; }
  public List<RaptorGridCell> getRow() { return _cells; }
}
