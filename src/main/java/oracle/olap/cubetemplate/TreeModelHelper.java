package oracle.olap.cubetemplate;

import java.util.List;

/**
 * Lists the objects of a workspace that an export can hold, by kind and holding object.
 */
public interface TreeModelHelper
{
  /**
   * The objects of the kind, those held by parentName only when it is given.
   */
  public List<TreeNode> getObjects(ObjectType type, String parentName);
}
