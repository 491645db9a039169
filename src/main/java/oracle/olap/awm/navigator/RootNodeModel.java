package oracle.olap.awm.navigator;

import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.olap.awm.navigator.node.BaseNode;

/**
 * The top level items of a Navigator. Each root node belongs to one kind of tree (the tree type),
 * which it hands on to the nodes made below it.
 */
public class RootNodeModel implements OneDModel, DTreeItemFactory
{
  /** The main tree: one node per database connection. */
  public static final int OLAP_MODELER_NAVIGATOR = 0;
  /** The cubes of the OLAP catalog. */
  public static final int OLAP_CATALOG_CUBES_NAVIGATOR = 1;
  /** The measure folders of the OLAP catalog. */
  public static final int OLAP_CATALOG_MEASURE_FOLDERS_NAVIGATOR = 2;
  /** The objects offered by the build (maintenance) wizard. */
  public static final int OLAP_MODELER_BUILD_AW = 3;
  /** The objects offered by the calculation plan wizard. */
  public static final int OLAP_MODELER_BUILD_CALCPLAN = 4;

  /**
   * Adds a root node of the given tree type at the end of the list.
   */
  public void addRootNode(BaseNode node, int treeType)
  {
    // The tree type is set before the event is delivered, so the tree gets a node that already
    // knows its type.
    node.setTreeType(treeType);
    m_nodes.addElement(node);
    // The new node's index is the last one. For example, with 3 nodes already held, ITEMS_ADDED is
    // sent for index 3, count 1.
    m_modelHelper.deliverEvent(new OneDModelEvent(this, OneDModelEvent.ITEMS_ADDED,
                                                  m_nodes.size() - 1, 1));
  }

  public void removeRootNode(BaseNode node)
  {
    // A node that is not held is ignored, and no event is sent.
    int index = m_nodes.indexOf(node);
    if (index >= 0)
    {
      m_nodes.removeElementAt(index);
      // The event carries the index the node had before it was removed.
      m_modelHelper.deliverEvent(new OneDModelEvent(this, OneDModelEvent.ITEMS_REMOVED, index, 1));
    }
  }

  /**
   * @return the root nodes of the tree type, in their order
   */
  public Vector getRootNodes(int treeType)
  {
    // A new vector, so callers may remove root nodes while walking it.
    Vector result = new Vector();
    for (int i = 0; i < m_nodes.size(); i++)
    {
      BaseNode node = (BaseNode) m_nodes.elementAt(i);
      if (node.getTreeType() == treeType)
        result.addElement(node);
    }
    return result;
  }

  //
  // OneDModel interface
  //

  public Object getData(int index)
  {
    return m_nodes.elementAt(index);
  }

  /**
   * Ignored: root nodes change only through addRootNode and removeRootNode.
   */
  public void setData(int index, Object toSet)
  {
  }

  public int getItemCount()
  {
    return m_nodes.size();
  }

  public void refreshData()
  {
  }

  public void addModelListener(OneDModelListener l)
  {
    m_modelHelper.addModelListener(l);
  }

  public void removeModelListener(OneDModelListener l)
  {
    m_modelHelper.removeModelListener(l);
  }

  //
  // DTreeItemFactory interface
  //

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // The items are the root nodes themselves, so nothing new is made here.
    return (DTreeItem) getData(index);
  }

  private ModelHelper m_modelHelper = new ModelHelper();
  private Vector m_nodes = new Vector();
}
