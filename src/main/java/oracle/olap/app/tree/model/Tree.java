package oracle.olap.app.tree.model;

/**
 * A tree of nodes under one root.
 */
public class Tree
{
  private final Node root;

  /**
   * The root is fixed for the tree's life, so TreeLoader.startTree makes a new Tree.
   */
  public Tree(Node root)
  {
    this.root = root;
  }

  public Node getRoot()
  {
    return root;
  }
}
