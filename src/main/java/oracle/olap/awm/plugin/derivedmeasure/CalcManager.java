package oracle.olap.awm.plugin.derivedmeasure;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;

/**
 * Loads the plug-ins of the calculated measures and lists their calculation types: each type's
 * description, category and plug-in.
 */
public class CalcManager
{
  /**
   * The calculation plug-ins. Each needs a public constructor with no arguments.
   */
  private static final String[] PLUGIN_CLASSES =
  {
    "oracle.olap.awm.calcxml.CalcXMLPlugin",
    "oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure.ProgramCalcPlugin",
    "oracle.olap.awm.plugin.derivedmeasure.IndexPanel"
  };

  /**
   * @return a new instance of each calculation plug-in that can be loaded
   */
  public List GetCalcs()
  {
    // Every call makes new instances, so each caller gets plug-ins with their own state.
    List plugins = new ArrayList();
    for (int i = 0; i < PLUGIN_CLASSES.length; i++)
    {
      try
      {
        plugins.add(Class.forName(PLUGIN_CLASSES[i]).getDeclaredConstructor().newInstance());
      }
      catch (Throwable t)
      {
        // A class that cannot be loaded or built is logged and skipped, and the others still load.
        Logger.logError("CalcManager: cannot load the plug-in " + PLUGIN_CLASSES[i], t);
      }
    }
    return plugins;
  }

  /**
   * @return the calculation types (keys) and their descriptions (values), hidden types left out
   */
  public Lookup getCalcLookup(Connection conn, List plugins)
  {
    Lookup lookup = new Lookup();
    for (Object o : plugins)
    {
      CalcPlugin plugin = (CalcPlugin) o;
      for (String type : getCalcTypes(conn, plugin))
        lookup.add(type, plugin.getDescription(type));
    }
    return lookup;
  }

  /**
   * @return the calculation types (keys) and their categories (values)
   */
  public Lookup getCalcCategory(Connection conn, List plugins)
  {
    Lookup lookup = new Lookup();
    for (Object o : plugins)
    {
      CalcPlugin plugin = (CalcPlugin) o;
      for (String type : getCalcTypes(conn, plugin))
        lookup.add(type, plugin.getCategory(type));
    }
    return lookup;
  }

  /**
   * @return the categories (keys, each once) and their descriptions (values)
   */
  public Lookup getCalcCatDescription(Connection conn, List plugins)
  {
    Lookup lookup = new Lookup();
    for (Object o : plugins)
    {
      CalcPlugin plugin = (CalcPlugin) o;
      for (String type : getCalcTypes(conn, plugin))
      {
        String category = plugin.getCategory(type);
        // A type with no category is left out. Only the first type to name a category gives its
        // description; later ones are not added again.
        if (category != null && lookup.getValue(category) == null)
          lookup.add(category, plugin.getCategoryDescription(type));
      }
    }
    return lookup;
  }

  /**
   * @return the plug-in of each calculation type
   */
  public Map GetNames(Connection conn, List plugins)
  {
    // When two plug-ins give the same type, the later one in the list wins.
    Map names = new HashMap();
    for (Object o : plugins)
    {
      CalcPlugin plugin = (CalcPlugin) o;
      for (String type : getCalcTypes(conn, plugin))
        names.put(type, plugin);
    }
    return names;
  }

  /**
   * The visible types of the plug-in. If the plug-in throws, the error is logged and the types
   * gathered so far are returned. This list may be empty, so one failing plug-in does not stop the
   * others.
   */
  private List<String> getCalcTypes(Connection conn, CalcPlugin plugin)
  {
    List<String> types = new ArrayList<String>();
    try
    {
      for (String type : plugin.getCalcTypes(conn))
      {
        if (!plugin.hideCalc(type))
          types.add(type);
      }
    }
    catch (Exception e)
    {
      Logger.logError("CalcManager.getCalcTypes", e);
    }
    return types;
  }
}
