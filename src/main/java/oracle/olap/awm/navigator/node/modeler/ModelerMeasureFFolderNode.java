package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the measure folders of a workspace; selecting it lists them in the right pane.
 */
public class ModelerMeasureFFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerMeasureFFolderNode.class, null);

  public ModelerMeasureFFolderNode(WorkspaceDO workspaceDO, String label)
  {
    // Not expandable: the data object is the workspace, and the measure folders get no tree nodes.
    super(workspaceDO, label, false);
    setIconFile("measurefolderfolder.gif");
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
