/*
 * Lists the dimensions of a workspace's model and seeds new ones. getChildren reads the model AW
 * from the folder's WorkspaceDO. It wraps each AWXML Dimension in a DimensionDO and a
 * ModelerDimensionNode, handing down the folder's workspace and the showChildren flag.
 * getNewDataObject returns an empty DimensionDO tied to the same workspace.
 */
package oracle.olap.awm.navigator.node.modeler;

import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.Dimension;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The dimensions of the model of a workspace.
 */
public class ModelerDimensionFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelerDimensionFolderNode.class, null,
                 new NodeInfo[] { ModelerDimensionNode.NODE_INFO });

  public ModelerDimensionFolderNode(WorkspaceDO workspaceDO, String label)
  {
    // By default each dimension node is expandable and shows its level, hierarchy and attribute
    // folders.
    this(workspaceDO, label, true);
  }

  /**
   * @param showChildren false to show the dimensions without their folders
   */
  public ModelerDimensionFolderNode(WorkspaceDO workspaceDO, String label, boolean showChildren)
  {
    // The two-argument ModelNode constructor makes the folder itself always expandable, whatever
    // showChildren is.
    super(workspaceDO, label);
    m_showChildren = showChildren;
    setIconFile("dimensionfolder.gif");
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    AW modelAW = ((WorkspaceDO) getDataObject()).getModelAW();
    // With no model loaded, the folder shows as empty instead of failing.
    if (modelAW == null)
      return children;
    for (Iterator i = modelAW.getDimensions().iterator(); i.hasNext();)
    {
      // m_showChildren becomes each dimension node's expandable flag, so false turns every
      // dimension into a leaf.
      ModelerDimensionNode node = new ModelerDimensionNode(new DimensionDO((Dimension) i.next()),
                                                           m_showChildren);
      // Children get the workspace set on this node through setWorkspaceDO, which is kept apart
      // from the WorkspaceDO held as data object; until it is set they get null.
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { DimensionDO.class };
  }

  /**
   * A new dimension of this folder's workspace, made in its model once it is created.
   */
  public oracle.olap.awm.dataobject.DataObject getNewDataObject(String command)
  {
    DimensionDO dimension = new DimensionDO();
    dimension.setWorkspaceDO((WorkspaceDO) getDataObject());
    return dimension;
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DIMENSION_FOLDER";
  }

  private boolean m_showChildren;
}
