package oracle.olap.app.tree.model;

/**
 * Where a node stands in a tree: the root, a node with children, or a leaf.
 */
public enum NodeType
{
  /**
   * MemberNode starts as LEAF and turns FOLDER on its first child. TreeLoader sets ROOT.
   */
  ROOT, FOLDER, LEAF
}
