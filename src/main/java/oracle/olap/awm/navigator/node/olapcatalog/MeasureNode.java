/*
 * Shows one catalog measure as a leaf labelled with its name, and canDelete refuses its deletion.
 */
package oracle.olap.awm.navigator.node.olapcatalog;

import oracle.olap.awm.dataobject.olapcatalog.MeasureDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A measure of a cube of the OLAP catalog.
 */
public class MeasureNode extends BaseNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(MeasureNode.class, MeasureDO.class);

  public MeasureNode(MeasureDO measureDO)
  {
    super(measureDO, "measure.gif", false);
    setLabel(measureDO.getName());
  }

  public boolean canDelete()
  {
    return false;
  }
}
