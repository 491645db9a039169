package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The data security of a dimension or cube: the folder of the data security roles.
 */
public class UDataSecurityNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UDataSecurityNode.class, null, new NodeInfo[] { UACLDocumentFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "datasecurity.gif";

  public UDataSecurityNode(DataObject dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.DATA_SECURITY.LABEL"));
  }

  public Vector getChildren()
  {
    return new Vector();
  }

  public String getPluginType()
  {
    return "DATA_SECURITY";
  }
}
