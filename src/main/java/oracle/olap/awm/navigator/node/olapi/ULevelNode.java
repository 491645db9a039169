/*
 * Shows one level as a deletable leaf, labelled with its name. A new level is made by the parent
 * folder through UModelNode.getNewDataObject.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A level in the navigator.
 */
public class ULevelNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ULevelNode.class, ULevelDO.class);

  private static final String ICON_FILENAME = "level.gif";

  public ULevelNode(ULevelDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { ULevelDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DIMENSION_LEVEL";
  }
}
