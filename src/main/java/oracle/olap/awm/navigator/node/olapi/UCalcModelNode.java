package oracle.olap.awm.navigator.node.olapi;

import java.util.Map;

import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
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
    return "CALCULATION_MODEL_ITEM";
  }

  /**
   * The calculation model plug-ins read the node's type and the model's dimension (dimension_name,
   * schema in BIND_MAP) from the parameters.
   */
  public PluginParams getPluginCallParams()
  {
    PluginParams pp = super.getPluginCallParams();
    // This node wraps the model, so the dimension is read from the model, not from the node.
    UDimensionDO dimension = ((UCalcModelDO) getDataObject()).getDimensionDO();
    // The base parameters must already hold BIND_MAP as a Map, or the puts below fail.
    Map bindMap = (Map) pp.params.get("BIND_MAP");
    // The same keys as the folder's, so one plug-in reads both nodes alike.
    pp.params.put("TYPE", getPluginType());
    bindMap.put("dimension_name", dimension.getName());
    // The schema of the model's dimension, so that dimension must have one.
    bindMap.put("schema", dimension.getSchema().getName());
    return pp;
  }
}
