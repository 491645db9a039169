/*
 * Shows one dimension, with a separate icon for time dimensions, and builds its sub-nodes.
 * getChildren returns the same eight nodes in a fixed order on every call: levels, hierarchies,
 * attributes, mapping, calculation models, custom members, views and data security. Each of these
 * is built anew from the dimension's data object. New dimensions are created in the node's
 * workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A dimension: the folders of its levels, hierarchies, attributes, calculation models, custom
 * members and views.
 */
public class UDimensionNode extends UModelNode
{
  /**
   * The child infos are listed in the order of the folders that getChildren builds.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UDimensionNode.class, UDimensionDO.class,
                 new NodeInfo[] { ULevelFolderNode.NODE_INFO, UHierFolderNode.NODE_INFO,
                                  UAttributeFolderNode.NODE_INFO, UMappingNode.NODE_INFO,
                                  UCalcModelFolderNode.NODE_INFO,
                                  UCustomMemberFolderNode.NODE_INFO,
                                  UViewDimFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "dimension.gif";
  private static final String TIME_ICON_FILENAME = "timedimension.gif";

  public UDimensionNode(UDimensionDO dataObject)
  {
    this(dataObject, true);
  }

  /**
   * @param showChildren false to show the dimension without its folders
   */
  public UDimensionNode(UDimensionDO dataObject, boolean showChildren)
  {
    // showChildren becomes the expandable flag, so false makes the dimension a node without
    // children in the tree.
    super(dataObject, ICON_FILENAME, showChildren);
    // The icon is replaced only for time dimensions; all others keep the base icon.
    if (dataObject.isTime())
      setIconFile(TIME_ICON_FILENAME);
  }

  public Vector getChildren()
  {
    UDimensionDO dimensionDO = (UDimensionDO) getDataObject();
    Vector children = new Vector();
    children.addElement(new ULevelFolderNode(dimensionDO));
    children.addElement(new UHierFolderNode(dimensionDO));
    children.addElement(new UAttributeFolderNode(dimensionDO));
    // The mapping node receives the dimension's map object, not the dimension itself.
    children.addElement(new UMappingNode(dimensionDO.getDimensionMapDO()));
    children.addElement(new UCalcModelFolderNode(dimensionDO));
    children.addElement(new UCustomMemberFolderNode(dimensionDO));
    children.addElement(new UViewDimFolderNode(dimensionDO));
    // A new UDataSecurityDO is built on each call from the node's workspace and the dimension.
    children.addElement(new UDataSecurityNode(new oracle.olap.awm.dataobject.olapi.UDataSecurityDO(getWorkspaceDO(), dimensionDO)));
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDimensionDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    // The name is not used. getWorkspaceDO falls back on the dimension's own workspace when none
    // was set on the node.
    return new UDimensionDO(getWorkspaceDO(), null);
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DIMENSION";
  }
}
