/*
 * Shows one stored measure as a deletable leaf, labelled with its name. Its menu can offer a view
 * of the measure's data through UModelNode, and new measures are made by the parent folder.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A stored measure of a cube in the navigator.
 */
public class UMeasureNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UMeasureNode.class, UMeasureDO.class);

  private static final String ICON_FILENAME = "measure.gif";

  public UMeasureNode(UMeasureDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UMeasureDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MEASURE";
  }
}
