package oracle.olap.cubetemplate;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An object of a template or of a selection: its name (the user object), its kind, the name of the
 * object that holds it (the cube of a measure) and whether it was selected for export. Nodes are
 * equal when kind, name and holder are.
 */
public class TreeNode extends DefaultMutableTreeNode
{
  private final ObjectType objectType;
  private final String parentName;
  private final boolean inSelection;

  public TreeNode(String name, ObjectType objectType, boolean inSelection)
  {
    this(name, objectType, null, inSelection);
  }

  public TreeNode(String name, ObjectType objectType, String parentName, boolean inSelection)
  {
    super(name);
    this.objectType = objectType;
    this.parentName = parentName;
    this.inSelection = inSelection;
  }

  /**
   * The kind's code (see ObjectType).
   */
  public int getType()
  {
    // This is the code from ObjectType.id, not the ordinal, as the conflict dialog and
    // ConflictRenameMap use it.
    return objectType.id;
  }

  public String getParentName()
  {
    return parentName;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TreeNode))
      return false;
    TreeNode n = (TreeNode)o;
    return n.objectType == objectType && String.valueOf(n.getUserObject()).equals(String.valueOf(getUserObject()))
      && (parentName == null ? n.parentName == null : parentName.equals(n.parentName));
  }

  public int hashCode()
  {
    // Nodes that differ only in holder share a hash; nodes that equals matches always do.
    return objectType.hashCode() * 31 + String.valueOf(getUserObject()).hashCode();
  }
}
