package oracle.olap.awm.plugin;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.AWXML.AW;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.query.QueryXML;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;

/**
 * Loads the plug-ins of the navigator: those of the program and the classes named in the
 * preference "awm.plugins" (separated by ';'). Each needs a public constructor without arguments.
 */
public class AWMPluginInit
{
  /**
   * Built-in plug-ins, loaded before those named in "awm.plugins". Load order matters:
   * pluginHandle runs only the first plug-in whose menu text matches, so these take precedence
   * over a preference plug-in with the same menu.
   */
  private static final String[] PLUGIN_CLASSES =
  {
    "oracle.olap.app.hierarchyviewer.HierarchyViewerPlugin",
    "oracle.olap.app.hierarchyviewer.HierarchyEditorPlugin",
    "oracle.olap.awm.dataobject.dialog.aw.program.DMLProgramDeleteMenuPlugin",
    "oracle.olap.awm.dataobject.dialog.olapi.calcmodel.PluginCreateModelMenu",
    "oracle.olap.awm.dataobject.dialog.olapi.calcmodel.PluginDeleteModelMenu",
    "oracle.olap.awm.dataobject.dialog.olapi.calcmodel.PluginViewXMLMenu",
    "oracle.olap.awm.dataobject.dialog.olapi.calcmodel.AWMEmbeddedModelEditor"
  };

  /** The query files of the program's plug-ins, which add nodes to the navigator. */
  private static final String[] QUERY_FILES =
  {
    "/oracle/olap/awm/dataobject/dialog/aw/program/dmlprogramaw.xml"
  };

  /**
   * Lazy singleton. It is synchronized so two threads asking first cannot load the plug-ins twice.
   */
  public static synchronized AWMPluginInit getInstance()
  {
    if (s_instance == null)
      s_instance = new AWMPluginInit();
    return s_instance;
  }

  private AWMPluginInit()
  {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < PLUGIN_CLASSES.length; i++)
      names.add(PLUGIN_CLASSES[i]);
    // getPreference returns "" when "awm.plugins" was never set, and an empty string gives no
    // tokens, so then only the built-in plug-ins load.
    StringTokenizer st = new StringTokenizer(PreferencesManager.getInstance().getPreference("awm.plugins"), ";");
    while (st.hasMoreTokens())
      names.add(st.nextToken().trim());
    for (String name : names)
    {
      try
      {
        // Needs a public constructor with no arguments.
        m_plugins.add(Class.forName(name).getDeclaredConstructor().newInstance());
      }
      catch (Throwable t)
      {
        // Any failure is logged and the class is skipped, so one bad plug-in does not stop the
        // rest: a missing class, no such constructor, or an error thrown while the class
        // initializes. A token of only spaces trims to "" and fails here as well.
        Logger.logError("AWMPluginInit: cannot load the plug-in " + name, t);
      }
    }
    for (int i = 0; i < QUERY_FILES.length; i++)
      m_queryXMLs.add(new QueryXML(QUERY_FILES[i]));
  }

  /**
   * @return every plug-in loaded, of any kind
   */
  public List getPlugins()
  {
    // The list itself, not a copy, so a change a caller makes changes the loaded plug-ins.
    return m_plugins;
  }

  /**
   * @return the plug-ins that are of the class or interface
   */
  public List getPluginClasses(Class pluginClass)
  {
    // Kept in load order.
    List result = new ArrayList();
    for (Object plugin : m_plugins)
    {
      if (pluginClass.isInstance(plugin))
        result.add(plugin);
    }
    return result;
  }

  /**
   * @return the query files of the plug-ins, which add nodes to the navigator
   */
  public List<QueryXML> getQueryXMLs()
  {
    return m_queryXMLs;
  }

  /**
   * Calls the call back once for every AWMPlugin.
   */
  public void register(PluginCallBack callBack)
  {
    for (Object plugin : getPluginClasses(AWMPlugin.class))
      callBack.callback((AWMPlugin) plugin);
  }

  /**
   * Runs the command of the plug-in whose menu item was chosen, and refreshes the navigator if
   * the plug-in asks for it.
   *
   * @param menu the text of the menu item chosen (as the plug-in's getMenu gave it)
   */
  public void pluginHandle(Connection conn, String type, Object obj, AW aw, String menu, Map params)
    throws Exception
  {
    // menu must not be null. When no plug-in matches, nothing runs.
    for (Object o : getPluginClasses(AWMPlugin.class))
    {
      AWMPlugin plugin = (AWMPlugin) o;
      if (!plugin.isSupported(conn, type, obj, aw, params))
        continue;
      if (!menu.equals(menuCommand(plugin.getMenu(conn, type, obj, aw, params))))
        continue;
      plugin.handle(AwmFrame.getInstance(), conn, type, obj, aw, params);
      if (plugin.refreshTree(conn, type, obj, aw, params))
        AwmFrame.getInstance().getNavigator().refreshTree();
      // Only the first supporting plug-in with a matching menu text runs.
      return;
    }
  }

  /**
   * The menu text as the navigator puts it in the item's command: without the position
   * ("n,") and without the separators (new lines) before and after it.
   */
  private static String menuCommand(String menu)
  {
    // A plug-in with no menu text matches only an empty menu.
    if (menu == null)
      return "";
    // Only a one-digit position is stripped. For example, "2,\nExport\n" becomes "Export", but
    // "12,Export" is kept whole.
    if (menu.length() > 1 && Character.isDigit(menu.charAt(0)) && menu.charAt(1) == ',')
      menu = menu.substring(2);
    if (menu.startsWith("\n"))
      menu = menu.substring(1);
    if (menu.endsWith("\n"))
      menu = menu.substring(0, menu.length() - 1);
    return menu;
  }

  private static AWMPluginInit s_instance;

  private List m_plugins = new ArrayList();
  private List<QueryXML> m_queryXMLs = new ArrayList<QueryXML>();
}
