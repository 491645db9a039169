/*
 * Shows one hierarchy as a deletable leaf, labelled with its name. A new hierarchy is made by the
 * parent folder through UModelNode.getNewDataObject.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A hierarchy in the navigator.
 */
public class UHierarchyNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UHierarchyNode.class, UHierarchyDO.class);

  private static final String ICON_FILENAME = "hierarchy.gif";

  public UHierarchyNode(UHierarchyDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UHierarchyDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DIMENSION_HIERARCHY";
  }
}
