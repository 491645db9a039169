package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionViewDO;
import oracle.olap.awm.navigator.node.BaseNode;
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
    // The label is first the object's name, set by UModelNode.
    super(dataObject, ICON_FILENAME, false);
    // the folder makes a node also for a view without a name, which it does not list
    if (dataObject.getViewName() != null)
      setLabel(dataObject.getNodeLabelDescription());
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDimensionViewDO.class };
  }

  /**
   * The view of the node's own dimension or hierarchy, to be named anew.
   */
  public DataObject getNewDataObject(String command) throws Exception
  {
    UDimensionViewDO view = (UDimensionViewDO) getDataObject();
    // The parent must be a BaseNode whose object is a UDimensionDO, or the casts throw.
    UDimensionDO dimension = (UDimensionDO) ((BaseNode) getParent()).getDataObject();
    // A view of the whole dimension yields a new view of the same dimension; a hierarchy view, one
    // of the same hierarchy.
    return view.isDimETView() ? new UDimensionViewDO(view.getWorkspaceDO(), dimension)
                              : new UDimensionViewDO(view.getWorkspaceDO(), dimension, view.getHierarchy());
  }

  public boolean canDelete()
  {
    // Views cannot be deleted from their node.
    return false;
  }

  public String getPluginType()
  {
    return "DIMENSION_VIEW";
  }
}
