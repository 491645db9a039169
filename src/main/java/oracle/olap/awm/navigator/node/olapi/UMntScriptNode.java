/*
 * Shows one maintenance script as a deletable leaf, labelled with its name. Its popup menu gains
 * an item that runs the build wizard with this node.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A maintenance script of a schema in the navigator.
 */
public class UMntScriptNode extends UModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UMntScriptNode.class, UMntScriptDO.class);

  private static final String ICON_FILENAME = "mntscript.gif";

  public UMntScriptNode(UMntScriptDO dataObject)
  {
    super(dataObject, ICON_FILENAME, false);
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UMntScriptDO.class };
  }

  /**
   * Build NAME on its menu runs the build wizard on the script's build items.
   */
  public javax.swing.JPopupMenu getPopupMenu(java.awt.event.InputEvent e)
  {
    // The inherited menu can be null, so an empty menu is made before the build item is added.
    javax.swing.JPopupMenu menu = super.getPopupMenu(e);
    if (menu == null)
      menu = new javax.swing.JPopupMenu();
    // The item text is the cube build label with the script's label filled in, and choosing it
    // calls runBuild with this node.
    menu.add(oracle.olap.awm.util.ResourceUtils.getString("NAVIGATOR.POPUP_MENU.BUILD_CUBE.LABEL", getLabel()))
      .addActionListener(a -> oracle.olap.awm.wizard.awbuild.UBuildWizardHelper.runBuild(this));
    return menu;
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MAINTENANCE_SCRIPT";
  }
}
