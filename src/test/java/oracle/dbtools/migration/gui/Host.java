package oracle.dbtools.migration.gui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.ExampleHost;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

/** Starts the example host once, without its window (dialogs take their defaults), and finds what it shows. */
public final class Host {
  private static boolean s_started;

  public static synchronized void start() throws Exception {
    if (!s_started) {
      ExampleHost.start();
      s_started = true;
    }
  }

  /** The editor of the class opened last. */
  public static <T extends Editor> T lastEditor(Class<T> c) {
    List<Editor> open = EditorManager.getEditorManager().getOpenEditors();
    // Searches from the end of the open-editor list, so the most recent match wins. Returns null
    // when no editor of that class is open.
    for (int i = open.size() - 1; i >= 0; i--) if (c.isInstance(open.get(i))) return c.cast(open.get(i));
    return null;
  }

  public static <T extends Component> List<T> find(Component root, Class<T> c) {
    List<T> out = new ArrayList<T>();
    if (c.isInstance(root)) out.add(c.cast(root));
    // Depth first, each parent before its children, and the root itself counts when it matches.
    if (root instanceof Container) for (Component k : ((Container) root).getComponents()) out.addAll(find(k, c));
    return out;
  }

  private Host() {
  }
}
