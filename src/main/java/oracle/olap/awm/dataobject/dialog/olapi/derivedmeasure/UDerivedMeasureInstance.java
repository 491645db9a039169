package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.derivedmeasure.CalcManager;
import oracle.olap.awm.util.Logger;

/**
 * Keeps one calculation manager per database (by the database's name), and cleans up the
 * calculation panels the plug-ins have built.
 */
public class UDerivedMeasureInstance
{
  private UDerivedMeasureInstance()
  {
  }

  /**
   * Synchronized so that two threads asking for the same name get the same manager. Managers are
   * kept for as long as the class is loaded.
   */
  public static synchronized CalcManager getInstance(String databaseName)
  {
    CalcManager manager = s_managers.get(databaseName);
    if (manager == null)
    {
      manager = new CalcManager();
      s_managers.put(databaseName, manager);
    }
    return manager;
  }

  /**
   * Lets every plug-in clean up the panel of each of its calculation types.
   */
  public static void CleanupCalcUI(String databaseName, DataObject dataObject, List plugins)
  {
    // A null list does nothing.
    if (plugins == null)
    {
      return;
    }
    for (Object o : plugins)
    {
      CalcPlugin plugin = (CalcPlugin)o;
      // A failure in one plug-in is logged, and the other plug-ins are still cleaned up.
      try
      {
        for (String calcType : plugin.getCalcTypes(dataObject.getConnection()))
        {
          plugin.cleanup(calcType);
        }
      }
      catch (Exception e)
      {
        Logger.logError("UDerivedMeasureInstance.CleanupCalcUI", e);
      }
    }
  }

  private static Map<String, CalcManager> s_managers = new HashMap<String, CalcManager>();
}
