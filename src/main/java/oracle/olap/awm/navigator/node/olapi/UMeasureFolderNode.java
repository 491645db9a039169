/*
 * Lists a cube's stored measures and makes new ones for it. The node's data object is the cube.
 * getChildren reads the cube's measures, passes them through applyFilters and wraps each in a
 * UMeasureNode. getNewDataObject builds a UMeasureDO that has the cube as parent, in the cube's
 * workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the measures of a cube.
 */
public class UMeasureFolderNode extends AwNode
{
  /**
   * Declares no data object type for the folder itself, and UMeasureNode as the only kind of node
   * beneath it.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UMeasureFolderNode.class, null, new NodeInfo[] { UMeasureNode.NODE_INFO });

  private static final String ICON_FILENAME = "measurefolder.gif";

  public UMeasureFolderNode(UCubeDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MEASURE_FOLDER.LABEL"));
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // The measures are copied into a new Vector for applyFilters. On any exception the error is
      // logged and shown, and the nodes added so far are returned, possibly none.
      Vector objects = applyFilters(new Vector(((UCubeDO) getDataObject()).getMeasureDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UMeasureNode((UMeasureDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UMeasureFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UMeasureDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UCubeDO parent = (UCubeDO) getDataObject();
    // The name is not used; the new measure is tied to this folder's cube and its workspace.
    return new UMeasureDO(parent.getWorkspaceDO(), parent, null);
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
    return "MEASURE_FOLDER";
  }
}
