// Stand-in for the IDE host (not rebuilt): command ids, the menu bar, the main window, the user
// home, and the extensions it loads (see ExtensionLoader).
package oracle.ide;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.Menubar;

public final class Ide {
  private static final Map<String, Integer> s_cmdIds = new HashMap<String, Integer>();
  private static final Menubar s_menubar = new Menubar();
  private static Frame s_mainWindow;
  private static Context s_context = new Context();

  private Ide() {
  }

  public static synchronized int findOrCreateCmdID(String name) {
    Integer id = s_cmdIds.get(name);
    if (id == null) {
      id = s_cmdIds.size() + 1;
      s_cmdIds.put(name, id);
    }
    return id;
  }

  public static Menubar getMenubar() { return s_menubar; }

  /** The main window; null while the host runs without one (headless). */
  public static Frame getMainWindow() { return s_mainWindow; }
  public static void setMainWindow(Frame frame) { s_mainWindow = frame; }

  /** The context of the last selection the host made; actions run on it. */
  public static Context getContext() { return s_context; }
  public static void setContext(Context context) { s_context = context; }

  /** The user's home; the setting ide.user.home overrides it. */
  public static String getTrueUserHomeDirectory() {
    return System.getProperty("ide.user.home", System.getProperty("user.home"));
  }
}
