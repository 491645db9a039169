/*
 * Shows one calculated measure as a deletable leaf node, labelled with its name through
 * UModelNode. getNewDataObject is inherited, so a new calculated measure is made by the parent
 * folder whenever that parent is a BaseNode.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A calculated measure of a cube in the navigator.
 */
public class UDerivedMeasureNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UDerivedMeasureNode.class, UDerivedMeasureDO.class);

  private static final String ICON_FILENAME = "calcmeasure.gif";

  public UDerivedMeasureNode(UDerivedMeasureDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDerivedMeasureDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DERIVED_MEASURE";
  }
}
