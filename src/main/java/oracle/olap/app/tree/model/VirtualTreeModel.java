package oracle.olap.app.tree.model;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import javax.swing.event.EventListenerList;

/**
 * A Swing tree model over a Tree that can hide the members below a depth: with a filter depth of
 * n, members of depth n show as leaves; -1 shows all.
 */
public class VirtualTreeModel implements TreeModel
{
  private final Tree tree;
  private final EventListenerList listeners = new EventListenerList();
  private int filterDepth = -1;

  public VirtualTreeModel(Tree tree)
  {
    this.tree = tree;
  }

  /**
   * This changes only what later getChildCount calls return. No listener is told.
   */
  public void setFilterDepth(int filterDepth)
  {
    this.filterDepth = filterDepth;
  }

  public Object getRoot()
  {
    return tree.getRoot();
  }

  private boolean showsChildren(Node node)
  {
    // With a filter depth of 2, members of depth 0 and 1 list their children and members of depth
    // 2 show as leaves. Any negative value shows all.
    return filterDepth < 0 || node.getDepth() < filterDepth;
  }

  /**
   * No filter check is needed here: a view asks only for indexes below getChildCount.
   */
  public Object getChild(Object parent, int index)
  {
    return ((Node)parent).getChild(index);
  }

  public int getChildCount(Object parent)
  {
    Node node = (Node)parent;
    return showsChildren(node) ? node.getChildCount() : 0;
  }

  /**
   * A node whose children are hidden by the filter counts as a leaf.
   */
  public boolean isLeaf(Object node)
  {
    return getChildCount(node) == 0;
  }

  public void valueForPathChanged(TreePath path, Object newValue)
  {
  }

  public int getIndexOfChild(Object parent, Object child)
  {
    // Returns -1 for a null parent or child, as the TreeModel contract asks.
    return (parent == null || child == null) ? -1 : ((Node)parent).getIndex((Node)child);
  }

  public void addTreeModelListener(TreeModelListener l)
  {
    listeners.add(TreeModelListener.class, l);
  }

  public void removeTreeModelListener(TreeModelListener l)
  {
    listeners.remove(TreeModelListener.class, l);
  }
}
