/*
 * Lists a dimension's attributes as UAttributeNodes and makes new attributes for that dimension.
 * getChildren copies the dimension's attribute collection into a Vector, passes it through
 * applyFilters and wraps each attribute that remains. Any exception is logged and shown, leaving
 * the nodes made before it. The node takes its dimension's workspace at construction.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the attributes of a dimension.
 */
public class UAttributeFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UAttributeFolderNode.class, null, new NodeInfo[] { UAttributeNode.NODE_INFO });

  private static final String ICON_FILENAME = "attributefolder.gif";

  public UAttributeFolderNode(UDimensionDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.ATTRIBUTE_FOLDER.LABEL"));
    // The workspace comes from the dimension, because the folder's own data object is the
    // dimension.
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // applyFilters gets a new Vector, not the dimension's own collection.
      Vector objects = applyFilters(new Vector(((UDimensionDO) getDataObject()).getAttributeDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UAttributeNode((UAttributeDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UAttributeFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UAttributeDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UDimensionDO parent = (UDimensionDO) getDataObject();
    // The new attribute is tied to this dimension and the dimension's workspace; the name argument
    // is not passed on.
    return new UAttributeDO(parent.getWorkspaceDO(), parent, null);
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
    return "DIMENSION_ATTRIBUTE_FOLDER";
  }
}
