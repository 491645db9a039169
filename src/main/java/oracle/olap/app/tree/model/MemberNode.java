/*
 * Makes a Swing tree node whose user object is a property map, with its own depth and node type.
 * Adding a child turns a LEAF into a FOLDER, while a ROOT set through setNodeType stays ROOT.
 * Search checks one named property through SearchOptions, and toString falls back from DESC to
 * KEY.
 */
package oracle.olap.app.tree.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.olap.app.searchbar.SearchOptions;

/**
 * A node of a member tree. Its user object is a map of the member's properties (KEY, DESC, LEVEL
 * ...); it shows as its DESC.
 */
public class MemberNode extends DefaultMutableTreeNode implements Node<Map<String, String>>
{
  private final Tree tree;
  private int depth;
  /**
   * Starts as LEAF and changes only through addChild or setNodeType. Removing children never turns
   * the node back into a leaf.
   */
  private NodeType nodeType = NodeType.LEAF;

  public MemberNode(Tree tree, Map<String, String> properties, int depth)
  {
    super(properties);
    this.tree = tree;
    this.depth = depth;
  }

  public Tree getTree()
  {
    return tree;
  }

  public Node getParent()
  {
    return (Node)super.getParent();
  }

  public int getDepth()
  {
    return depth;
  }

  public void setDepth(int depth)
  {
    this.depth = depth;
  }

  public boolean hasChildren()
  {
    return getChildCount() > 0;
  }

  public void addChild(Node child)
  {
    add(child);
    // Only a LEAF is promoted, so a ROOT stays ROOT when it gets children.
    if (nodeType == NodeType.LEAF)
      nodeType = NodeType.FOLDER;
  }

  public void removeChild(Node child)
  {
    remove(child);
  }

  public List<Node> getChildren()
  {
    // Returns a new list, so a caller can change it without touching this node. Before any child
    // is added the inherited list is null, hence the empty list.
    return (children == null) ? Collections.<Node>emptyList() : new ArrayList<Node>((List)children);
  }

  public Node getChild(int index)
  {
    return (Node)getChildAt(index);
  }

  public NodeType getNodeType()
  {
    return nodeType;
  }

  public void setNodeType(NodeType nodeType)
  {
    this.nodeType = nodeType;
  }

  /**
   * True when the property named by the second argument (DESC, KEY ...) holds the text as the
   * options ask.
   */
  public boolean matches(String text, Object property, SearchOptions options)
  {
    // String.valueOf turns a null property into a lookup of the key "null". A missing or null
    // value never matches.
    Object value = ((Map)getUserObject()).get(String.valueOf(property));
    return value != null && options.matches(value.toString(), text);
  }

  public void print(int indent)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < indent; i++)
      sb.append(' ');
    // Prints the indent and then the node's text, and recurses with two more spaces for each level
    // down.
    System.out.println(sb.append(this));
    for (Node child : getChildren())
      child.print(indent + 2);
  }

  public String toString()
  {
    Object desc = ((Map)getUserObject()).get("DESC");
    return (desc == null) ? String.valueOf(((Map)getUserObject()).get("KEY")) : desc.toString();
  }
}
