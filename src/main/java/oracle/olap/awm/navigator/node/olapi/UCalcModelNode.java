package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A calculation model of a dimension in the navigator.
 */
public class UCalcModelNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UCalcModelNode.class, UCalcModelDO.class);

  private static final String ICON_FILENAME = "calcmodel.gif";

  public UCalcModelNode(UCalcModelDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCalcModelDO.class };
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CALC_MODEL";
  }
}
