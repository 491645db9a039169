// Stand-in for the IDE host (not rebuilt): the context an action, menu or editor works on.
package oracle.ide;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Context {
  private View _view;
  private EventObject _event;
  private Node _node;
  private Element[] _selection;
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  public Context() {
  }

  public Context(View view, Element[] selection) {
    _view = view;
    _selection = selection;
  }

  public static Context newIdeContext(View view) {
    return new Context(view, null);
  }

  public static Context newIdeContext(View view, EventObject event) {
    Context c = new Context(view, null);
    c._event = event;
    return c;
  }

  public View getView() { return _view; }
  public EventObject getEvent() { return _event; }
  public Node getNode() { return _node; }
  public void setNode(Node node) { _node = node; }

  /** The selection, else the node alone. */
  public Element[] getSelection() {
    if (_selection != null) return _selection;
    return _node == null ? new Element[0] : new Element[] { _node };
  }

  public void setSelection(Element[] selection) { _selection = selection; }

  /** The first selected element. */
  public Element getElement() {
    Element[] sel = getSelection();
    return sel.length == 0 ? null : sel[0];
  }

  public Object getProperty(String key) { return _properties.get(key); }
  public void setProperty(String key, Object value) { _properties.put(key, value); }
}
