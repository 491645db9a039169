/*
 * Shows one access control document as a deletable leaf labelled with its name; UDataSecurityNode
 * uses it for each policy.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UACLDocumentDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A data security role (access control list document), or a data security policy of a dimension
 * or cube.
 */
public class UACLDocumentNode extends BaseNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UACLDocumentNode.class, UACLDocumentDO.class);

  private static final String ICON_FILENAME = "datasecurityrole.gif";

  public UACLDocumentNode(oracle.olap.awm.dataobject.DataObject dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
    setLabel(dataObject.getName());
  }

  public Class[] getCreateDataObjectTypes()
  {
    // Creating from this node makes another object of the same runtime class as the one it shows.
    return new Class[] { getDataObject().getClass() };
  }

  public oracle.olap.awm.dataobject.DataObject getNewDataObject(String name) throws Exception
  {
    // The new object comes from the parent node, so its kind and owner follow the parent's rule,
    // as UDataSecurityNode's does for policies. The parent must be a BaseNode.
    return ((BaseNode) getParent()).getNewDataObject(name);
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "ACL_DOCUMENT";
  }
}
