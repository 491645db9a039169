/*
 * Shows one model dimension. When expandable, it always has the same three children, each built on
 * the same DimensionDO: folders of levels, hierarchies and attributes, in that order.
 */
package oracle.olap.awm.navigator.node.modeler;

import java.util.Vector;

import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A dimension of the model: the folders of its levels, hierarchies and attributes.
 */
public class ModelerDimensionNode extends ModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelerDimensionNode.class, DimensionDO.class,
                 new NodeInfo[] { ModelerLevelFolderNode.NODE_INFO, ModelerHierFolderNode.NODE_INFO,
                                  ModelerAttributeFolderNode.NODE_INFO });

  public ModelerDimensionNode(DimensionDO dimensionDO, boolean showChildren)
  {
    // The label is the dimension's name read once here, so a rename shows only after the node is
    // rebuilt.
    super(dimensionDO, dimensionDO.getName(), showChildren);
    setIconFile("dimension.gif");
  }

  public Vector getChildren()
  {
    DimensionDO dimensionDO = (DimensionDO) getDataObject();
    Vector children = new Vector();
    children.addElement(new ModelerLevelFolderNode(dimensionDO));
    children.addElement(new ModelerHierFolderNode(dimensionDO));
    children.addElement(new ModelerAttributeFolderNode(dimensionDO));
    // The constructors of the three folders take only the DimensionDO, so the workspace is handed
    // to each child afterwards.
    for (int i = 0; i < children.size(); i++)
      ((ModelNode) children.elementAt(i)).setWorkspaceDO(getWorkspaceDO());
    return children;
  }

  public String getPluginType()
  {
    return "DIMENSION";
  }
}
