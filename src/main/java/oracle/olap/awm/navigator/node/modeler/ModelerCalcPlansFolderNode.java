package oracle.olap.awm.navigator.node.modeler;

import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.SolveGroup;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the calculation plans of a workspace; selecting it lists them in the right pane.
 */
public class ModelerCalcPlansFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelerCalcPlansFolderNode.class, null, new NodeInfo[] { ModelerCalcPlanNode.NODE_INFO });

  public ModelerCalcPlansFolderNode(WorkspaceDO workspaceDO, String label)
  {
    super(workspaceDO, label, true);
    setIconFile("calcplanfolder.gif");
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // The data object is the workspace given to the constructor; with no model AW there are no
    // plans.
    AW modelAW = ((WorkspaceDO) getDataObject()).getModelAW();
    if (modelAW == null)
      return children;
    for (Object o : modelAW.getSolveGroups())
    {
      // Each solve group becomes a plan; the workspace goes on both plan and node so either can
      // reach it.
      CalcPlanDO plan = new CalcPlanDO((SolveGroup) o);
      plan.setWorkspaceDO(getWorkspaceDO());
      ModelerCalcPlanNode node = new ModelerCalcPlanNode(plan);
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { CalcPlanDO.class };
  }

  /**
   * A new calculation plan of this folder's workspace, made in its model once it is created.
   */
  public DataObject getNewDataObject(String command)
  {
    CalcPlanDO plan = new CalcPlanDO();
    // Takes the workspace from the data object, which is always the one given to the constructor,
    // whereas the node's workspace depends on the caller.
    plan.setWorkspaceDO((WorkspaceDO) getDataObject());
    return plan;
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
