package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.InputEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;

/**
 * A navigator node of an object of the OLAP API model (dimension, cube, measure ...), labelled with
 * the object's name.
 */
public class UModelNode extends AwNode
{
  /**
   * @param dataObject the object of the model
   * @param icon       the name of the node's icon
   * @param expandable whether the node has children
   */
  public UModelNode(DataObject dataObject, String icon, boolean expandable)
  {
    super(dataObject, icon, expandable);
    // A null object leaves the label unset, so the caller or subclass has to set one.
    if (dataObject != null)
      setLabel(dataObject.getName());
  }

  /**
   * @return the workspace set on the node, or else the workspace of its object
   */
  public WorkspaceDO getWorkspaceDO()
  {
    // A workspace set on the node wins; otherwise the object must be a UModelDO, or the cast
    // throws.
    if (super.getWorkspaceDO() != null)
      return super.getWorkspaceDO();
    return ((UModelDO) getDataObject()).getWorkspaceDO();
  }

  /**
   * A new object is made by the folder the node is in, which knows the object's owner.
   */
  public DataObject getNewDataObject(String command) throws Exception
  {
    // Without a BaseNode parent, AwNode's own behaviour applies.
    if (getParent() instanceof BaseNode)
      return ((BaseNode) getParent()).getNewDataObject(command);
    return super.getNewDataObject(command);
  }

  public boolean canRefresh()
  {
    return true;
  }

  /**
   * Dimensions, cubes, measures and cube scripts are built (maintained) from their menu, through
   * the build wizard with the object picked.
   */
  public JPopupMenu getPopupMenu(InputEvent e)
  {
    JPopupMenu menu = super.getPopupMenu(e);
    // Nodes that cannot be built keep the inherited menu unchanged, which may be null.
    if (!UBuildWizardHelper.isInstanceOfAnyNodesFromWhereBuildCanBeLaunched(this))
      return menu;
    if (menu == null)
      menu = new JPopupMenu();
    // Dimensions get the dimension build text, every other buildable node the cube one; both show
    // the node's label.
    JMenuItem build = menu.add(ResourceUtils.getString(this instanceof UDimensionNode
      ? "NAVIGATOR.POPUP_MENU.BUILD_DIMENSION.LABEL" : "NAVIGATOR.POPUP_MENU.BUILD_CUBE.LABEL", getLabel()));
    build.addActionListener(a -> UBuildWizardHelper.runBuild(this));
    // the data of a cube's measures, or of a measure, in the data viewer
    if (getDataObject() instanceof oracle.olap.awm.dataobject.olapi.UCubeDO
        || getDataObject() instanceof oracle.olap.awm.dataobject.olapi.UMeasureDO)
    {
      JMenuItem view = menu.add(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.VIEW_DATA.LABEL", getLabel()));
      view.addActionListener(a -> viewData());
    }
    return menu;
  }

  private void viewData()
  {
    // The viewer works on the node's workspace, which falls back to the object's own.
    oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil viewer = new oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil(getWorkspaceDO());
    try
    {
      if (getDataObject() instanceof oracle.olap.awm.dataobject.olapi.UCubeDO)
        viewer.showData((oracle.olap.awm.dataobject.olapi.UCubeDO) getDataObject(), "");
      else
        viewer.showData((oracle.olap.awm.dataobject.olapi.UMeasureDO) getDataObject(), "");
    }
    catch (Exception ex)
    {
      // Errors are shown, not thrown, since this runs from a menu action.
      oracle.olap.awm.util.MiscUtils.showError(ex);
    }
  }
}
