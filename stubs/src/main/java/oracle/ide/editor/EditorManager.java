// Stand-in for the IDE host (not rebuilt): knows which editor opens which node, opens editors
// and hands them to the host's window.
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class EditorManager {
  private static final EditorManager s_instance = new EditorManager();
  private final Map<Class<?>, EditorAddin> _addins = new HashMap<Class<?>, EditorAddin>();
  private final List<Editor> _open = new ArrayList<Editor>();
  private Consumer<Editor> _shower;

  public static EditorManager getEditorManager() { return s_instance; }

  public void register(EditorAddin addin, Class[] nodeClasses) {
    for (Class<?> c : nodeClasses) _addins.put(c, addin);
  }

  /** The add-in registered for the node's class or its nearest superclass. */
  public EditorAddin getEditorAddin(Class<?> nodeClass) {
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      if (_addins.containsKey(c)) return _addins.get(c);
    }
    return null;
  }

  /** Opens the editor registered for the context's node. */
  public Editor openDefaultEditorInFrame(Context context) {
    Node node = context.getNode();
    EditorAddin addin = node == null ? null : getEditorAddin(node.getClass());
    if (addin == null) throw new IllegalArgumentException("no editor for " + node);
    return openEditor(addin.getEditorClass(), context);
  }

  public Editor openEditor(Class<?> editorClass, Context context) {
    try {
      Editor editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
      return openEditor(editor, context);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public Editor openEditor(Editor editor, Context context) {
    editor.setContext(context);
    editor.open();
    _open.add(editor);
    if (_shower != null) _shower.accept(editor);
    return editor;
  }

  void editorClosed(Editor editor) { _open.remove(editor); }

  public List<Editor> getOpenEditors() { return new ArrayList<Editor>(_open); }

  /** The host's window shows each editor opened. */
  public void setEditorShower(Consumer<Editor> shower) { _shower = shower; }
}
