/*
 * Lists a cube's calculated measures as navigator children and makes new ones for it. The node's
 * data object is the cube itself. getChildren reads the cube's derived measures, passes them
 * through applyFilters and wraps each in a UDerivedMeasureNode. getNewDataObject builds a
 * UDerivedMeasureDO that has the cube as parent, in the cube's workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the calculated measures of a cube.
 */
public class UDerivedMeasureFolderNode extends AwNode
{
  /**
   * Declares no data object type for the folder itself, and UDerivedMeasureNode as the only kind
   * of node beneath it.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UDerivedMeasureFolderNode.class, null, new NodeInfo[] { UDerivedMeasureNode.NODE_INFO });

  private static final String ICON_FILENAME = "calcmeasurefolder.gif";

  public UDerivedMeasureFolderNode(UCubeDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.DERIVED_MEASURE_FOLDER.LABEL"));
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // The cube's measures are copied into a new Vector because applyFilters takes a Vector. If
      // reading, filtering or casting throws, the error is logged and shown, and the nodes added
      // before it are returned, possibly none.
      Vector objects = applyFilters(new Vector(((UCubeDO) getDataObject()).getDerivedMeasureDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UDerivedMeasureNode((UDerivedMeasureDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UDerivedMeasureFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDerivedMeasureDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UCubeDO parent = (UCubeDO) getDataObject();
    // The name argument is not used; the new measure gets this folder's cube as parent and that
    // cube's workspace.
    return new UDerivedMeasureDO(parent.getWorkspaceDO(), parent, null);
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
    return "DERIVED_MEASURE_FOLDER";
  }
}
