package oracle.olap.awm.navigator.node.modeler;

import java.awt.event.InputEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.modeler.AggregateDO;
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.aggplanner.AggPlanWizard;

/**
 * A calculation plan of a workspace: its aggregation steps. Its menu adds a step through the
 * aggregation plan wizard and executes the plan.
 */
public class ModelerCalcPlanNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerCalcPlanNode.class, CalcPlanDO.class);

  public ModelerCalcPlanNode(CalcPlanDO calcPlanDO)
  {
    // Expandable and labelled with the plan's name; its children are the aggregation steps.
    super(calcPlanDO, calcPlanDO.getName(), true);
    setIconFile("calcplanfolder.gif");
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    // Steps are leaves with the aggmap icon, and each step node shares this plan's workspace.
    for (AggregateDO step : ((CalcPlanDO) getDataObject()).getAggregateDOs())
    {
      ModelNode node = new ModelNode(step, step.getName(), false);
      node.setIconFile("aggmap.gif");
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  /**
   * New Aggregation Step... opens the aggregation plan wizard for the plan; Execute runs the plan
   * (the node's model refresh).
   */
  public JPopupMenu getPopupMenu(InputEvent e)
  {
    JPopupMenu menu = new JPopupMenu();
    JMenuItem step = menu.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CALC_PLAN.NEW_AGGREGATION.LABEL"));
    step.addActionListener(a ->
    {
      CalcPlanDO plan = (CalcPlanDO) getDataObject();
      // The wizard works on the plan set on it; the tree is refreshed only when showInDialog
      // returns true.
      AggPlanWizard wizard = new AggPlanWizard(getWorkspaceDO(), null);
      wizard.setCalcPlanDO(plan);
      if (wizard.showInDialog(AwmFrame.getInstance()))
        getNavigator().refreshTree();
    });
    JMenuItem execute = menu.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CALC_PLAN.EXECUTE.LABEL"));
    // Execute is handled by this node's own listener under the "objectrefresh" command, the same
    // path as a refresh.
    execute.setActionCommand("objectrefresh");
    execute.addActionListener(this);
    return menu;
  }

  public String getPluginType()
  {
    return "CALC_PLAN";
  }
}
