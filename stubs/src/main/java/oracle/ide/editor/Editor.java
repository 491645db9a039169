// Stand-in for the IDE host (not rebuilt): an editor of a node, opened by the EditorManager.
package oracle.ide.editor;

import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;

public abstract class Editor extends View {
  protected Context _context;
  private String _id;

  public void setContext(Context context) { _context = context; }
  public Context getContext() { return _context; }

  public Context getContext(EventObject event) {
    Context c = Context.newIdeContext(this, event);
    if (_context != null) c.setNode(_context.getNode());
    return c;
  }

  public void open() {
  }

  public void close() {
    EditorManager.getEditorManager().editorClosed(this);
  }

  public void update(Object subject, UpdateMessage message) {
  }

  public Object getEditorAttribute(String key) { return null; }

  public Controller getController() { return null; }

  public String getId() { return _id; }
  public void setId(String id) { _id = id; }

  /** The current selection: the context's node. */
  protected Element[] getSelectionFromUI() {
    return _context == null ? new Element[0] : _context.getSelection();
  }

  public Element[] getSelection() { return getSelectionFromUI(); }

  /** The title the host's tab shows. */
  public String getTitle() { return getClass().getSimpleName(); }
}
