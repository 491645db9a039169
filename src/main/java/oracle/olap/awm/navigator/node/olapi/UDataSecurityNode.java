package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDataSecurityDO;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The data security of a dimension or cube: its view lists the data security policies, and its
 * menu creates one.
 */
public class UDataSecurityNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UDataSecurityNode.class, null, new NodeInfo[] { UACLDocumentFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "datasecurity.gif";

  public UDataSecurityNode(DataObject dataObject)
  {
    // true: the node expands to the policies of its dimension or cube.
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.DATA_SECURITY.LABEL"));
  }

  /** The policies of the dimension or cube, each deleted from its menu. */
  public Vector getChildren()
  {
    Vector children = new Vector();
    // One node per policy, with no filter applied. An empty list gives no children. Nothing here
    // catches a failure, so it reaches the caller.
    for (UInstanceSetDO policy : ((UDataSecurityDO) getDataObject()).getInstanceSetList())
      children.addElement(new UACLDocumentNode(policy));
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UInstanceSetDO.class };
  }

  /**
   * A new policy of the dimension or cube, with no realm yet.
   */
  public DataObject getNewDataObject(String name) throws Exception
  {
    UDataSecurityDO dataSecurityDO = (UDataSecurityDO) getDataObject();
    // isDim picks the owner of the policy: the dimension, or else the cube's model object from
    // getCube.
    if (dataSecurityDO.isDim())
      return new UInstanceSetDO(dataSecurityDO, dataSecurityDO.getWorkspaceDO(), dataSecurityDO.getDimension(), null);
    return new UInstanceSetDO(dataSecurityDO, dataSecurityDO.getWorkspaceDO(), dataSecurityDO.getCubeDO().getCube(), null);
  }

  public String getPluginType()
  {
    return "DATA_SECURITY";
  }
}
