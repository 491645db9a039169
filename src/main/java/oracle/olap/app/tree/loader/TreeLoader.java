package oracle.olap.app.tree.loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.app.tree.model.MemberNode;
import oracle.olap.app.tree.model.Node;
import oracle.olap.app.tree.model.NodeType;
import oracle.olap.app.tree.model.Tree;

/**
 * Builds a member tree from rows of (key, description, parent key, depth, level name) read from
 * the database; a member whose parent is not (yet) read hangs under the root. Loading stops early
 * when asked to.
 */
public abstract class TreeLoader
{
  private Tree tree;
  private final Map<String, Node> byKey = new HashMap<String, Node>();
  /**
   * Volatile so that a stop set from another thread is seen by the loop in addRows.
   */
  private volatile boolean stopLoadingData = false;

  /**
   * Reads the members into a new tree.
   */
  public abstract void loadData() throws Exception;

  public Tree getTree()
  {
    return tree;
  }

  public void setStopLoadingData(boolean stop)
  {
    this.stopLoadingData = stop;
  }

  protected boolean isStopLoadingData()
  {
    return stopLoadingData;
  }

  /**
   * Starts a new tree with a root of the given text.
   */
  protected void startTree(String rootText)
  {
    Map<String, String> props = new HashMap<String, String>();
    props.put("DESC", rootText);
    props.put("KEY", rootText);
    // Depth -1 puts the root above the depth-0 members, so a filter depth of 0 still lists them.
    MemberNode root = new MemberNode(null, props, -1);
    tree = new Tree(root);
    root.setNodeType(NodeType.ROOT);
    // Cleared so keys from an earlier tree cannot capture parents in this one.
    byKey.clear();
  }

  /**
   * Adds the members of query rows: key, description, parent key, depth, level name.
   */
  protected void addRows(List<List<String>> rows)
  {
    List<MemberNode> nodes = new ArrayList<MemberNode>();
    for (List<String> row : rows)
    {
      // Returns before the linking pass. Rows already read in this batch are indexed by key but
      // never added to the tree.
      if (stopLoadingData)
        return;
      Map<String, String> props = new HashMap<String, String>();
      props.put("KEY", row.get(0));
      props.put("DESC", row.get(1) != null ? row.get(1) : row.get(0));
      props.put("PARENT", row.get(2));
      props.put("LEVEL", row.get(4));
      // Parsed as a double and truncated, so "2" and "2.0" both give 2. Null gives 0, and a
      // non-numeric value throws NumberFormatException.
      int depth = (row.get(3) == null) ? 0 : (int)Double.parseDouble(row.get(3));
      MemberNode node = new MemberNode(tree, props, depth);
      // A repeated key replaces the earlier node as the parent that later rows find.
      byKey.put(row.get(0), node);
      nodes.add(node);
    }
    // Linking after every row is indexed lets a parent come after its child within the batch. A
    // parent read in a later batch is not found, and the child stays under the root.
    for (MemberNode node : nodes)
    {
      String parentKey = ((Map<String, String>)node.getUserObject()).get("PARENT");
      Node parent = (parentKey == null) ? null : byKey.get(parentKey);
      (parent == null ? tree.getRoot() : parent).addChild(node);
    }
  }
}
