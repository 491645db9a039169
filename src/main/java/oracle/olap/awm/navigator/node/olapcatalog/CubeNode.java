/*
 * Lists a catalog cube's measures as MeasureNodes, looked up by the cube's owner and name over
 * this node's connection. When the navigator has CUBE_NODE.EXCLUDE_MEASURES, the cube has no
 * children at all. Each measure node gets this node's database and tree type, which CubeFolderNode
 * set here.
 */
package oracle.olap.awm.navigator.node.olapcatalog;

import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureDO;
import oracle.olap.awm.dataobject.olapcatalog.OlapCatalog;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

/**
 * A cube of the OLAP catalog, with its measures unless the navigator's property
 * CUBE_NODE.EXCLUDE_MEASURES is set.
 */
public class CubeNode extends BaseNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(CubeNode.class, CubeDO.class, new NodeInfo[] { MeasureNode.NODE_INFO });

  public CubeNode(CubeDO cubeDO)
  {
    super(cubeDO, "cube.gif", true);
    setLabel(cubeDO.getName());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // Only whether the property is present is tested; its value is not read.
    if (getNavigator() != null && getNavigator().getProperty("CUBE_NODE.EXCLUDE_MEASURES") != null)
      return children;
    CubeDO cubeDO = (CubeDO) getDataObject();
    try
    {
      // The owner and the name together select which cube's measures are returned.
      Vector measures = OlapCatalog.getMeasures(getConnection(), cubeDO.getOwner(), cubeDO.getName());
      for (int i = 0; i < measures.size(); i++)
      {
        MeasureNode node = new MeasureNode((MeasureDO) measures.elementAt(i));
        node.setDatabaseDO(getDatabaseDO());
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (SQLException e)
    {
      // A failed query is logged and shown, and the cube keeps whatever measures were added before
      // the failure.
      Logger.logError("CubeNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public boolean canDelete()
  {
    return false;
  }
}
