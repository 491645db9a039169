/*
 * Lists the cubes that the OLAP catalog returns for this node's connection, wrapping each one in a
 * CubeNode. When the navigator holds a NAVIGATOR.OBJECT_NAMES vector, only cubes whose names it
 * contains are kept. Each child gets this node's database and tree type. A SQLException is logged
 * and shown rather than thrown, and the list then holds only the cubes added before the failure.
 */
package oracle.olap.awm.navigator.node.olapcatalog;

import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.OlapCatalog;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The root of the tree of the OLAP catalog's cubes: a node per cube, or per cube named in the
 * navigator's property NAVIGATOR.OBJECT_NAMES when it is set.
 */
public class CubeFolderNode extends BaseNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(CubeFolderNode.class, null, new NodeInfo[] { CubeNode.NODE_INFO });

  public CubeFolderNode(DatabaseDO databaseDO)
  {
    super("cubefolder.gif", true);
    setDatabaseDO(databaseDO);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.CUBE_FOLDER.LABEL"));
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // With no navigator, or no such property, names is null and every cube is shown. For example,
    // names [SALES] over the cubes SALES and COSTS keeps only SALES.
    Vector names = (getNavigator() == null) ? null : (Vector) getNavigator().getProperty("NAVIGATOR.OBJECT_NAMES");
    try
    {
      Vector cubes = OlapCatalog.getCubes(getConnection());
      for (int i = 0; i < cubes.size(); i++)
      {
        CubeDO cubeDO = (CubeDO) cubes.elementAt(i);
        if (names != null && !names.contains(cubeDO.getName()))
          continue;
        CubeNode node = new CubeNode(cubeDO);
        node.setDatabaseDO(getDatabaseDO());
        // CubeNode passes the same tree type on to its measures, so the whole subtree shares it.
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (SQLException e)
    {
      Logger.logError("CubeFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canDelete()
  {
    return false;
  }
}
