/*
 * Declares a tree node that adds to Swing's MutableTreeNode a link to its Tree, a stored depth and
 * a NodeType, manages Node children, and can test itself against search text and options and print
 * itself at an indent.
 */
package oracle.olap.app.tree.model;

import java.util.List;

import javax.swing.tree.MutableTreeNode;

import oracle.olap.app.searchbar.SearchOptions;

public abstract interface Node<E>
  extends MutableTreeNode
{
  public abstract Tree getTree();

  /**
   * Narrows TreeNode's getParent so callers get a Node.
   */
  public abstract Node getParent();

  public abstract int getDepth();

  public abstract void setDepth(int depth);

  public abstract boolean hasChildren();

  public abstract void addChild(Node child);

  public abstract void removeChild(Node child);

  public abstract void removeAllChildren();

  public abstract List<Node> getChildren();

  public abstract Node getChild(int index);

  public abstract Object getUserObject();

  public abstract NodeType getNodeType();

  public abstract void setNodeType(NodeType nodeType);

  public abstract boolean matches(String text, Object property, SearchOptions options);

  public abstract void print(int indent);
}
