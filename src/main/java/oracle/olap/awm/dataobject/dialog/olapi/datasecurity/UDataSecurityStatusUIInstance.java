package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.awm.dataobject.dialog.olapi.statusui.UStatusUIPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * Makes the member selection panels of the data security dialogs and keeps them per database
 * connection, so that they are cleaned up when the connection closes.
 */
public class UDataSecurityStatusUIInstance
{
  /**
   * Each call makes a new panel, even for the same dimension and condition. Every panel is kept
   * until cleanupStatusUI runs for that database.
   */
  public static UStatusUIPanel getInstance(String databaseName, UDimensionDO dimensionDO, SymmetricCondition condition)
  {
    return _keep(databaseName, new UStatusUIPanel(dimensionDO, condition));
  }

  public static UStatusUIPanel getInstance(String databaseName, UCubeDO cubeDO, SymmetricCondition condition)
  {
    return _keep(databaseName, new UStatusUIPanel(cubeDO, condition));
  }

  /** Cleans up the panels made for the database. */
  public static synchronized void cleanupStatusUI(String databaseName)
  {
    // Removing the list means a second cleanup does nothing, and later panels start a new list.
    // The cleanup runs inside the lock.
    List<UStatusUIPanel> panels = s_panels.remove(databaseName);
    if (panels != null)
      for (UStatusUIPanel panel : panels)
        panel.cleanup();
  }

  /**
   * Shares the class lock with cleanupStatusUI, so a panel is never added to a list while that
   * list is being cleaned up.
   */
  private static synchronized UStatusUIPanel _keep(String databaseName, UStatusUIPanel panel)
  {
    List<UStatusUIPanel> panels = s_panels.get(databaseName);
    if (panels == null)
    {
      panels = new ArrayList<UStatusUIPanel>();
      s_panels.put(databaseName, panels);
    }
    panels.add(panel);
    return panel;
  }

  private static final Map<String, List<UStatusUIPanel>> s_panels = new HashMap<String, List<UStatusUIPanel>>();
}
