package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UDimensionViewDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A view of a dimension or of one of its hierarchies in the navigator.
 */
public class UViewDimNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UViewDimNode.class, UDimensionViewDO.class);

  private static final String ICON_FILENAME = "viewET.gif";

  public UViewDimNode(UDimensionViewDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDimensionViewDO.class };
  }

  public boolean canDelete()
  {
    return false;
  }

  public String getPluginType()
  {
    return "DIMENSION_VIEW";
  }
}
