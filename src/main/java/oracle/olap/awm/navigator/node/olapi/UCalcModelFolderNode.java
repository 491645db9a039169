/*
 * Lists a dimension's calculation models as UCalcModelNodes and makes new models for the
 * dimension. getChildren filters a copy of the dimension's model collection through applyFilters
 * and wraps each model that remains; exceptions are logged and shown, not thrown.
 * getPluginCallParams adds the dimension to the inherited parameters so that plug-ins can find it.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the calculation models of a dimension.
 */
public class UCalcModelFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UCalcModelFolderNode.class, null, new NodeInfo[] { UCalcModelNode.NODE_INFO });

  private static final String ICON_FILENAME = "calcmodelfolder.gif";

  public UCalcModelFolderNode(UDimensionDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.CALC_MODEL_FOLDER.LABEL"));
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // applyFilters works on a new Vector, not on the dimension's own collection.
      Vector objects = applyFilters(new Vector(((UDimensionDO) getDataObject()).getCalcModelDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UCalcModelNode((UCalcModelDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UCalcModelFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCalcModelDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UDimensionDO parent = (UDimensionDO) getDataObject();
    // The new model is tied to this dimension and the dimension's workspace.
    return new UCalcModelDO(parent.getWorkspaceDO(), parent, null);
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canRefresh()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CALCULATION_MODEL_FOLDER";
  }

  /**
   * The calculation model plug-ins read the node's type and its dimension (dimension_name, schema
   * in BIND_MAP) from the parameters.
   */
  public PluginParams getPluginCallParams()
  {
    PluginParams pp = super.getPluginCallParams();
    // Here the data object is the dimension itself, whereas UCalcModelNode reaches the dimension
    // through its model.
    UDimensionDO dimension = (UDimensionDO) getDataObject();
    // TYPE replaces any inherited value with CALCULATION_MODEL_FOLDER. The inherited BIND_MAP must
    // already be a Map, or the cast or put below fails. For example, a dimension TIME in schema
    // GLOBAL adds dimension_name=TIME and schema=GLOBAL.
    pp.params.put("TYPE", getPluginType());
    ((Map) pp.params.get("BIND_MAP")).put("dimension_name", dimension.getName());
    ((Map) pp.params.get("BIND_MAP")).put("schema", dimension.getSchema().getName());
    return pp;
  }
}
