/*
 * Lists the levels of a model dimension and seeds new ones. getChildren walks the AWXML levels of
 * the dimension's model object and wraps each in a LevelDO and a leaf ModelNode with the level
 * icon. getNewDataObject returns a LevelDO built on the same dimension.
 */
package oracle.olap.awm.navigator.node.modeler;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.LevelDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The levels of a dimension; selecting the folder lists them in the right pane.
 */
public class ModelerLevelFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerLevelFolderNode.class, null);

  public ModelerLevelFolderNode(DimensionDO dimensionDO)
  {
    // Unlike the hierarchy and attribute folders, this one is expandable, so its levels appear as
    // tree children.
    super(dimensionDO, ResourceUtils.getString("NAVIGATOR.NODE.LEVEL_FOLDER.LABEL"), true);
    setIconFile("levelfolder.gif");
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    for (Object o : ((DimensionDO) getDataObject()).getModelObject().getLevels())
    {
      LevelDO level = new LevelDO((oracle.AWXML.Level) o);
      // Both the level object and its node get this node's workspace, so they refer to the same
      // workspace.
      level.setWorkspaceDO(getWorkspaceDO());
      ModelNode node = new ModelNode(level, level.getName(), false);
      node.setIconFile("level.gif");
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { LevelDO.class };
  }

  /**
   * A new level of this folder's dimension, made in its model once it is created.
   */
  public DataObject getNewDataObject(String command)
  {
    LevelDO level = new LevelDO((DimensionDO) getDataObject());
    // The new level carries the folder's workspace, which is null if setWorkspaceDO was never
    // called on this folder.
    level.setWorkspaceDO(getWorkspaceDO());
    return level;
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "LEVEL_FOLDER";
  }
}
