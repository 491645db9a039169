// Stand-in for the IDE host's editable grid (not rebuilt): one cell and whether it was edited.
package oracle.dbtools.raptor.controls.grid;

public class RaptorGridCell {
  private Object _data;
  private boolean _updated;

  public RaptorGridCell(Object data) { _data = data; }

  public Object getCellData() { return _data; }

  public void setCellData(Object data) {
    _data = data;
    _updated = true;
  }

  public boolean isUpdated() { return _updated; }
}
