package oracle.olap.app.hierarchyviewer;

import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;

import oracle.AWXML.AW;
import oracle.olap.app.Resources;
import oracle.olap.app.db.Database;
import oracle.olap.awm.app.App;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.jdbc.DatabaseImpl;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * An implementation of AWMPlugin that presents a context menu item on the Object Navigator.
 * It is used to show a hierarchy ET in a viewer.
 */
public class HierarchyViewerPlugin
  implements AWMPlugin
{

  public HierarchyViewerPlugin()
  {
  }

  /**
   * Return the String that appears on the context menu item.
   * @param c the database connection
   * @param type a String denoting the type of node on the Obect Navigator.
   * @param obj the Object corresponding to the type on the Object Navigator.
   * @return The String displayed as a context menu item.
   */
  public String getMenu(Connection c, String type, Object obj, AW aw, Map liveDataObject)
  {
    return "View Hierarchy ET...";
  }

  /**
   * Handle the context menu item click.
   * This should result in the extract table being used to present a viewer showing
   * the dimension hierarchy as a tree. The values in the dimension are retrieved
   * from the extract table.
   * @param c the database connection
   * @param type a String denoting the type of node on the Obect Navigator.
   * @param obj the Object corresponding to the type on the Object Navigator.
   */
  public void handle(Frame frame, Connection c, String type, Object obj, AW aw, Map liveDataObject)
  {
    // Objects of any other type are silently ignored, which matches isSupported.
    if(obj instanceof MdmPrimaryDimension)
    {
      final MdmPrimaryDimension dimension = (MdmPrimaryDimension)obj;
      try
      {
        Database conn = new DatabaseImpl();
        // Wraps the navigator's existing JDBC connection rather than opening a new one. This
        // handler never closes it.
        conn.setConnection(c);

        HierarchyET hierarchyET;
        // Get the list of level names from the default hierarchy
        MdmHierarchy hierarchy = dimension.getDefaultHierarchy();
        List<String> levelNames = new ArrayList<String>();
        // Level names can be collected only for level-based hierarchies. For any other kind, the
        // list stays empty and the dialog hides its level filter.
        if(hierarchy instanceof MdmLevelHierarchy)
        {
          List<MdmHierarchyLevel> levels =
            ((MdmLevelHierarchy)hierarchy).getHierarchyLevels();
          for(MdmHierarchyLevel level : levels)
          {
            levelNames.add(level.getDimensionLevel().getName());
          }
        }
        String hierarchyName = null;
        String etObjectName = null;
        // With no default hierarchy, the hierarchy name stays null and the dimension's own ET view
        // is used instead.
        if(hierarchy != null)
        {
          hierarchyName = hierarchy.getName();
          // Get the name of the hierarchy ET
          etObjectName = hierarchy.getETViewName();
        }
        else
        {
          // Get the name of the dimension ET
          etObjectName = dimension.getETViewName();
        }
        hierarchyET = new HierarchyET(conn,dimension.getOwner().getName(), dimension.getName(),
          hierarchyName, etObjectName, levelNames);
        // Any failure here, including the initial data load, is reported through showError and no
        // dialog appears.
        HierarchyViewerDialog dlg = new HierarchyViewerDialog(frame,conn,"Data Viewer",hierarchyET.getTreeLoader(),hierarchyET.getLevelNames(),resources);
        dlg.setModal(true);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setSize(400,400);
        dlg.setLocation(200,200);
        dlg.setVisible(true);
        // Modal setVisible returns only after the dialog is closed. Cleanup may then run a second
        // time after windowClosed, which it tolerates.
        dlg.cleanup();
      }
      catch (Exception ex)
      {
        MiscUtils.showError(ex);
      }
    }
  }

  /**
   * Check if the plugin applies to this object type.
   * Should return true for type of DIMENSION
   * @param c the database connection
   * @param type a String denoting the type of node on the Obect Navigator.
   * @param obj the Object corresponding to the type on the Object Navigator.
   * @return True if the object is a primary dimension and the type is DIMENSION.
   */
  public boolean isSupported(Connection c, String type, Object obj, AW aw, Map liveDataObject)
  {
    boolean supported = false;
    if(obj instanceof MdmPrimaryDimension)
    {
      // Both conditions are required. A primary dimension presented under another node type is not
      // supported.
      if(type.equals("DIMENSION"))
      {
        supported = true;
      }
    }
    return supported;
  }

  public boolean refreshTree(Connection c, String type, Object obj, AW aw, Map liveDataObject)
  {

    // Viewing is read-only, so the navigator tree never needs refreshing.
    return false;
  }
  private Resources resources = App.getInstance().getResources();
}
