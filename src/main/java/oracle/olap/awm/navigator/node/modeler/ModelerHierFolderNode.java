package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The hierarchies of a dimension; selecting the folder lists them in the right pane.
 */
public class ModelerHierFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerHierFolderNode.class, null);

  public ModelerHierFolderNode(DimensionDO dimensionDO)
  {
    // Not expandable: the hierarchies get no tree nodes, and the data object is the dimension
    // itself.
    super(dimensionDO, ResourceUtils.getString("NAVIGATOR.NODE.HIERARCHY_FOLDER.LABEL"), false);
    setIconFile("hierarchyfolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "HIERARCHY_FOLDER";
  }
}
