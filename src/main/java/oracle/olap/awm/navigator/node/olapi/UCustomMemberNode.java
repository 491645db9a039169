/*
 * Shows one custom member of a dimension as a deletable leaf whose create menu makes another
 * custom member, and reports CUSTOM_MEMBER as its plug-in type.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UCustomMemberDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A custom member of a dimension in the navigator.
 */
public class UCustomMemberNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UCustomMemberNode.class, UCustomMemberDO.class);

  private static final String ICON_FILENAME = "custommember.gif";

  public UCustomMemberNode(UCustomMemberDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCustomMemberDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CUSTOM_MEMBER";
  }
}
