package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the calculation plans of a workspace; selecting it lists them in the right pane.
 */
public class ModelerCalcPlansFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerCalcPlansFolderNode.class, null);

  public ModelerCalcPlansFolderNode(WorkspaceDO workspaceDO, String label)
  {
    super(workspaceDO, label, false);
    setIconFile("calcplanfolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CALC_PLAN_FOLDER";
  }
}
