/*
 * Shows the attribute folder under a model dimension, wrapping that dimension's DimensionDO with a
 * localized label and its own icon.
 */
package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The attributes of a dimension; selecting the folder lists them in the right pane.
 */
public class ModelerAttributeFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerAttributeFolderNode.class, null);

  public ModelerAttributeFolderNode(DimensionDO dimensionDO)
  {
    // Passing false for expandable, with no getChildren of its own, makes the tree show this
    // folder as a leaf.
    super(dimensionDO, ResourceUtils.getString("NAVIGATOR.NODE.ATTRIBUTE_FOLDER.LABEL"), false);
    setIconFile("attributefolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DIMENSION_ATTRIBUTE_FOLDER";
  }
}
