/*
 * Lists a workspace's measure folders and makes new ones in it. getChildren reads the folders from
 * the workspace that is this node's data object and passes them through applyFilters. It shows
 * each folder as a plain UModelNode with its own icon and no children. getNewDataObject builds a
 * UMeasureFolderDO in that workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UMeasureFolderDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The measure folders of a workspace; selecting it lists them in the right pane.
 */
public class UMeasureFFolderNode extends AwNode
{
  /**
   * No child node info is declared here; the children are plain UModelNode nodes.
   */
  public static final NodeInfo NODE_INFO = new NodeInfo(UMeasureFFolderNode.class, null);

  private static final String ICON_FILENAME = "measurefolderfolder.gif";

  public UMeasureFFolderNode(WorkspaceDO workspaceDO)
  {
    super(workspaceDO, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MEASUREF_FOLDER.LABEL"));
    setWorkspaceDO((WorkspaceDO) getDataObject());
  }

  /** The workspace's measure folders, each shown with its name. */
  public java.util.Vector getChildren()
  {
    java.util.Vector children = new java.util.Vector();
    // Nothing is caught here, so an exception while reading or filtering reaches the caller
    // instead of being logged and shown.
    for (Object folder : applyFilters(new java.util.Vector(((WorkspaceDO) getDataObject()).getMeasureFolderDOs())))
      children.addElement(new UModelNode((DataObject) folder, "measurefolder.gif", false));
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UMeasureFolderDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    // The name is not used, and both further arguments are passed as null.
    return new UMeasureFolderDO((WorkspaceDO) getDataObject(), null, null);
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MEASURE_FOLDER_FOLDER";
  }
}
