/*
 * Lists the cubes of a workspace's model as cube nodes and makes new cubes for that workspace.
 * getChildren wraps each Cube of the model AW in a CubeDO and a ModelerCubeNode, and passes on the
 * folder's showChildren and calculated-measure switches. Because nodes are built fresh on each
 * call, the switches must be set before the children are read, and a switch changed later affects
 * only nodes built after that.
 */
package oracle.olap.awm.navigator.node.modeler.cube;

import java.util.Iterator;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.Cube;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;

/**
 * The cubes of the model of a workspace.
 */
public class ModelerCubeFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelerCubeFolderNode.class, null, new NodeInfo[] { ModelerCubeNode.NODE_INFO });

  public ModelerCubeFolderNode(WorkspaceDO workspaceDO, String label)
  {
    // Defaults to showing each cube's folders.
    this(workspaceDO, label, true);
  }

  /**
   * @param showChildren false to show the cubes without their folders
   */
  public ModelerCubeFolderNode(WorkspaceDO workspaceDO, String label, boolean showChildren)
  {
    super(workspaceDO, label);
    m_showChildren = showChildren;
    setIconFile("cubefolder.gif");
  }

  public void showMappingNode(boolean show)
  {
    m_showMapping = show;
  }

  public void showCalculatedMeasureNode(boolean show)
  {
    m_showCalculatedMeasures = show;
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    AW modelAW = ((WorkspaceDO) getDataObject()).getModelAW();
    // A workspace with no model AW gives an empty folder rather than an error.
    if (modelAW == null)
      return children;
    for (Iterator i = modelAW.getCubes().iterator(); i.hasNext();)
    {
      CubeDO cube = new CubeDO((Cube) i.next());
      // Both the data object and the node get the folder's workspace; the cube node passes it on
      // to the measure folders it builds.
      cube.setWorkspaceDO(getWorkspaceDO());
      ModelerCubeNode node = new ModelerCubeNode(cube, m_showChildren, m_showCalculatedMeasures);
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { CubeDO.class };
  }

  /**
   * A new cube of this folder's workspace, made in its model once it is created.
   */
  public oracle.olap.awm.dataobject.DataObject getNewDataObject(String command)
  {
    // The Cube is new and not yet in the model AW, so the CubeDO is tied to it only through the
    // workspace set next.
    CubeDO cube = new CubeDO(new Cube());
    cube.setWorkspaceDO((WorkspaceDO) getDataObject());
    return cube;
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CUBE_FOLDER";
  }

  private boolean m_showChildren;
  private boolean m_showMapping = true;
  private boolean m_showCalculatedMeasures = true;
}
