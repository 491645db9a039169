// Stand-in for the IDE host's editable grid (not rebuilt): the binds the grid's query ran with.
package oracle.dbtools.raptor.controls.display;

import java.util.HashMap;
import java.util.Map;

public class EditableGridInfo {
  private final Map<String, Object> _binds = new HashMap<String, Object>();

  public Map<String, Object> getBindMap() { return _binds; }
}
