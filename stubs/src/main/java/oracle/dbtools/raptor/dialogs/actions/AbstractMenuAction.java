// Stand-in for the IDE host (not rebuilt): a menu action on the selected database object.
package oracle.dbtools.raptor.dialogs.actions;

import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.model.Element;

public abstract class AbstractMenuAction {
  private Context _context;

  public abstract void launch();
  public abstract void setArgs(String args);

  public void setContext(Context context) { _context = context; }
  public Context getContext() { return _context; }

  /** The selected database object, or null. */
  public DBObject getDBObject() {
    Element e = _context == null ? null : _context.getElement();
    return e instanceof DBObject ? (DBObject) e : null;
  }
}
