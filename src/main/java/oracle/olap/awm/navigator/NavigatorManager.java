package oracle.olap.awm.navigator;

import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;

/**
 * Shows and hides the kinds of trees (RootNodeModel tree types) in a Navigator.
 */
public class NavigatorManager
{
  private NavigatorManager()
  {
  }

  /**
   * Shows or hides the tree of the given type, for all objects, of the database of the first tree
   * the navigator shows (none shown: no database, so no tree is added).
   */
  public static void showTree(Navigator navigator, int treeType, boolean show)
  {
    RootNodeModel model = navigator.getRootNodeModel();
    showTree(navigator, treeType, show, null, true, true,
             model.getItemCount() > 0 ? ((BaseNode) model.getData(0)).getDatabaseDO() : null);
  }

  /**
   * Shows or hides the tree of the given type.
   *
   * @param navigator    the navigator to change
   * @param treeType     one of the RootNodeModel tree types
   * @param show         true to show the tree, false to remove it
   * @param objectNames  the names of the objects to show, or null for all
   * @param showDimensions false to leave the dimensions out of the tree
   * @param showMeasures false to leave the measures out of the tree
   * @param databaseDO   the database the tree shows
   */
  public static void showTree(Navigator navigator, int treeType, boolean show, Vector objectNames,
                              boolean showDimensions, boolean showMeasures, DatabaseDO databaseDO)
  {
    RootNodeModel model = navigator.getRootNodeModel();
    Vector shown = model.getRootNodes(treeType);
    if (!show)
    {
      for (int i = 0; i < shown.size(); i++)
        model.removeRootNode((BaseNode) shown.elementAt(i));
      return;
    }
    if (shown.size() > 0)
      return;
    navigator.setProperty("CUBE_NODE.EXCLUDE_DIMENSIONS", showDimensions ? null : "Y");
    navigator.setProperty("CUBE_NODE.EXCLUDE_MEASURES", showMeasures ? null : "Y");
    navigator.setProperty("NAVIGATOR.OBJECT_NAMES", objectNames);
    BaseNode root = createRootNode(treeType, databaseDO);
    if (root != null)
      model.addRootNode(root, treeType);
  }

  /**
   * Makes the root node of a tree type (the measure folders of the OLAP catalog get none).
   */
  private static BaseNode createRootNode(int treeType, DatabaseDO databaseDO)
  {
    if (databaseDO == null)
      return null;
    switch (treeType)
    {
      case RootNodeModel.OLAP_MODELER_NAVIGATOR:
      case RootNodeModel.OLAP_MODELER_BUILD_AW:
      case RootNodeModel.OLAP_MODELER_BUILD_CALCPLAN:
        return new TopLevelNode(databaseDO);
      case RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR:
        return new oracle.olap.awm.navigator.node.olapcatalog.CubeFolderNode(databaseDO);
      default:
        return null;
    }
  }
}
