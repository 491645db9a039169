package oracle.olap.awm.navigator;

import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeDeferringRoot;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.filter.PropertyFilter;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.navigator.node.BaseNode;

/**
 * The tree of the workspace manager: its root items come from a RootNodeModel and every item below
 * is a BaseNode. It tells its NavigatorListeners, and its property change listeners (property
 * "selectedNode"), of the node selected, and refreshes its nodes through a RefreshThread.
 */
public class Navigator extends DTree
{
  public static final String SELECTED_NODE_PROPERTY = "selectedNode";

  public Navigator()
  {
    this(new RootNodeModel());
  }

  public Navigator(RootNodeModel rootNodeModel)
  {
    m_rootNodeModel = rootNodeModel;
    setRoot(new DTreeDeferringRoot(rootNodeModel, rootNodeModel));
    setRootVisible(false);
    setShowsRootHandles(true);
    // The property change is fired before m_lastSelected is updated, so it carries the previous
    // node as the old value.
    addSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        BaseNode node = getSelectedNode();
        firePropertyChange(SELECTED_NODE_PROPERTY, m_lastSelected, node);
        m_lastSelected = node;
        fireNavigatorEvent(node);
      }
    });
  }

  public RootNodeModel getRootNodeModel()
  {
    return m_rootNodeModel;
  }

  /**
   * @return the selected node, or null if none is selected or the selected item is no BaseNode
   */
  public BaseNode getSelectedNode()
  {
    DTreeItem item = getSelectedItem();
    // Selected items that are not BaseNodes are reported as no selection.
    return (item instanceof BaseNode) ? (BaseNode) item : null;
  }

  public BaseNode[] getSelectedNodes()
  {
    DTreeItem[] items = getSelectedItems();
    Vector nodes = new Vector();
    // A null item array gives an empty result, never null.
    for (int i = 0; items != null && i < items.length; i++)
    {
      if (items[i] instanceof BaseNode)
        nodes.addElement(items[i]);
    }
    BaseNode[] result = new BaseNode[nodes.size()];
    nodes.copyInto(result);
    return result;
  }

  public void setSelectedNode(BaseNode node)
  {
    setSelectedItem(node);
  }

  public void addNavigatorListener(NavigatorListener l)
  {
    // A listener already held is not added again.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeNavigatorListener(NavigatorListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * Tells every navigator listener that the node is the one to show.
   */
  public void fireNavigatorEvent(BaseNode node)
  {
    // Walks a copy, so a listener may add or remove listeners while it is told.
    Object[] listeners = m_listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
      ((NavigatorListener) listeners[i]).nodeSelected(node);
  }

  /**
   * Asks whether changes not applied in the property view may be dropped.
   *
   * @param node the node about to be shown, or null
   * @return true if the caller may go on
   */
  public boolean confirmLoseOutstandingChanges(BaseNode node)
  {
    Object[] listeners = m_listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      // Only listeners that implement OutstandingChangesCheck are asked. The first refusal stops
      // the asking, and with no such listener the answer is true.
      if (listeners[i] instanceof OutstandingChangesCheck &&
          !((OutstandingChangesCheck) listeners[i]).confirmLoseOutstandingChanges(node))
        return false;
    }
    return true;
  }

  /**
   * A navigator listener that holds changes not yet applied.
   */
  public interface OutstandingChangesCheck
  {
    public boolean confirmLoseOutstandingChanges(BaseNode node);
  }

  /**
   * The filters (oracle.olap.awm.businessobject.filter.IFilter) that the nodes apply to their
   * children while filtering is on.
   */
  public Vector getFilters()
  {
    return m_filters;
  }

  /**
   * Shows the tree again after the filter settings changed: while filtering is on, the filters
   * hold the frame's filter.
   */
  public void filtersChange()
  {
    // Cleared first, so turning filtering off leaves no filter behind.
    m_filters.removeAllElements();
    if (AwmFrame.getInstance().getFilteringMode())
      m_filters.addElement(new PropertyFilter(AwmFrame.getInstance().getFilterName(),
                                              AwmFrame.getInstance().getFilterValue()));
    refreshTree();
  }

  public void incrementExpandingNodeCount()
  {
    m_expandingNodeCount++;
  }

  public void decrementExpandingNodeCount()
  {
    // The count never goes below zero.
    if (m_expandingNodeCount > 0)
      m_expandingNodeCount--;
  }

  /**
   * Refreshes every expanded node.
   */
  public void refreshTree()
  {
    refreshTree(null, null, null);
  }

  /**
   * Refreshes, in a background thread, the nodes that hold data objects of the given classes, or
   * the nodes of the given classes; at most one of the two arrays may be non-null.
   *
   * @param dataObjectClasses  classes of the data objects to refresh
   * @param nodeClasses        classes of the nodes to refresh
   * @param dataObjectToSelect the data object whose node is selected after the refresh
   */
  public void refreshTree(Class[] dataObjectClasses, Class[] nodeClasses,
                          DataObject dataObjectToSelect)
  {
    // Every call starts a new RefreshThread.
    startRefresh(new RefreshThread(this, dataObjectClasses, nodeClasses, dataObjectToSelect), false);
  }

  public void refreshDataObjects(Class dataObjectClass, DataObject dataObjectToSelect)
  {
    refreshDataObjects(dataObjectClass, dataObjectToSelect, false);
  }

  /**
   * @param wait true to return only when the refresh is done
   */
  public void refreshDataObjects(Class dataObjectClass, DataObject dataObjectToSelect, boolean wait)
  {
    startRefresh(new RefreshThread(this, new Class[] { dataObjectClass }, null, dataObjectToSelect),
                 wait);
  }

  public void refreshNodes(Class nodeClass, DataObject dataObjectToSelect)
  {
    startRefresh(new RefreshThread(this, null, new Class[] { nodeClass }, dataObjectToSelect), false);
  }

  /**
   * Called by the RefreshThread when it has finished.
   */
  public void refreshDone()
  {
    // Cleared before the listeners are told, so they see no refresh running.
    m_refreshThread = null;
    repaint();
    // the view of the selected node shows what the refresh made or removed below it
    fireNavigatorEvent(getSelectedNode());
  }

  /**
   * Collapses the node that holds the parent of the data object: the workspace node of a
   * workspace object, the schema node of a workspace.
   */
  public void collapseParentNode(DataObject dataObject)
  {
    // Only items below expanded nodes are searched, so a data object under a collapsed node is not
    // found.
    BaseNode node = findNode(getRoot(), dataObject);
    if (node != null && node.getParent() instanceof BaseNode)
      ((BaseNode) node.getParent()).setExpandedAndWait(false);
  }

  /**
   * Expands or collapses the node that shows the data object.
   */
  public void setExpandForNode(DataObject dataObject, boolean expand)
  {
    BaseNode node = findNode(getRoot(), dataObject);
    if (node != null)
      node.setExpandedAndWait(expand);
  }

  /**
   * A depth-first search that stops at the first match. The root's children are always searched
   * even though the root is hidden; below them, a collapsed item's children are skipped.
   */
  private BaseNode findNode(DTreeItem item, DataObject dataObject)
  {
    if (item == null || dataObject == null)
      return null;
    if (item instanceof BaseNode && dataObject.equals(((BaseNode) item).getDataObject()))
      return (BaseNode) item;
    if (item != getRoot() && !item.isExpanded())
      return null;
    for (int i = 0; i < item.getItemCount(); i++)
    {
      BaseNode found = findNode(item.getItem(i), dataObject);
      if (found != null)
        return found;
    }
    return null;
  }

  private void startRefresh(RefreshThread thread, boolean wait)
  {
    m_refreshThread = thread;
    thread.start();
    // On the event dispatch thread the call returns at once even when wait is true, so the tree
    // can still paint and take events.
    if (wait && !javax.swing.SwingUtilities.isEventDispatchThread())
    {
      try
      {
        thread.join();
      }
      catch (InterruptedException e)
      {
        // Puts the interrupt flag back, so the caller can see the interruption.
        Thread.currentThread().interrupt();
      }
    }
  }

  private RootNodeModel m_rootNodeModel;
  private Vector m_listeners = new Vector();
  private Vector m_filters = new Vector();
  private BaseNode m_lastSelected;
  private int m_expandingNodeCount = 0;
  private Thread m_refreshThread;
}
