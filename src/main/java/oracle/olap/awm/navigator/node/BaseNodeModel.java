/*
 * Supplies a tree node's children to the tree as a one-dimensional list model, hands those same
 * children to the tree as its items, and keeps the list in step with expansion. On expanding,
 * refreshData fetches the current children from m_node and reconciles them with the cached list.
 * Each change is delivered as an added or deleted event through m_modelHelper. On collapse the
 * whole list is dropped, and removing a child clears the navigator selection if it lies beneath
 * that child.
 */
package oracle.olap.awm.navigator.node;

import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeExpansionListener;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemEvent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.olap.awm.navigator.ModelHelper;
import oracle.olap.awm.navigator.Navigator;

public class BaseNodeModel implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
  /**
   * Must be called before the first expansion, since refreshData reads the children from m_node.
   */
  public void setNode(BaseNode node)
  {
    m_node = node;
  }

//
// OneDModel interface
//

  public Object getData(int index) { return m_children.elementAt(index); }

  public void setData(int index, Object toSet)
  {
  }

  public int getItemCount()
  {
    return m_children.size();
  }

  public void refreshData()
  {
    // fill up model data
    Vector newChildren = m_node.getChildren();

    // If there were no children, all we need to do is set them
    if (m_children.size() == 0)
    {
      // Starting from an empty list, the fetched Vector itself becomes m_children and one added
      // event covers indexes 0 to size-1.
      if (newChildren.size() > 0)
      {
        m_children = newChildren;

        // items added
        OneDModelEvent   e = new OneDModelEvent(this,
                                                2001,
                                                0,
                                                m_children.size());

        m_modelHelper.deliverEvent(e);
      }
    }
    else
    {
      // If there are no new children, ensure that the old children
      // aren't considered in selection
      if (newChildren.size() == 0)
      {
        // Before every child is dropped, each one is checked so a selection inside its subtree
        // gets cleared.
        int   count = m_children.size();

        // We have to check any net children in selection before throwing
        // them out.
        for (int i = 0; i < count; ++i)
        {
          BaseNode   child = (BaseNode)m_children.elementAt(i);

          checkSelection(child);
        }

        m_children = newChildren;

        // items deleted
        OneDModelEvent   e = new OneDModelEvent(this,
                                                2002,
                                                0,
                                                count);

        m_modelHelper.deliverEvent(e);
      }
      else
      {
        // take care of deletions.
        int   searchIndex = 0;

        // Matching keeps order: searchIndex moves past each match, so an old node can only match a
        // new node after the previous match. When no match is found, exists stays true and marks
        // oldNode for removal.
        for (int i = 0; i < m_children.size(); ++i)
        {
          BaseNode   oldNode = (BaseNode)m_children.elementAt(i);
          boolean    exists = true;

          for (int j=searchIndex ; j<newChildren.size() ; j++)
          {
            BaseNode   newNode = (BaseNode)newChildren.elementAt(j);

            // A matched old node stays in the list, keeping its tree item, and takes the fresh
            // data object.
            if (oldNode.equals(newNode))
            {
              exists = false;

              // be sure we have the new dataobject info!
              oldNode.setDataObject(newNode.getDataObject());

              searchIndex = j+1;
              break;
            }
          }

          if (exists)
          {
            checkSelection(oldNode);
            m_children.removeElementAt(i);

            OneDModelEvent   evt = new OneDModelEvent(this,
                                                      2002,
                                                      i,
                                                      1);
            m_modelHelper.deliverEvent(evt);

            // Removal shifts the next element into index i, so i steps back to examine it.
            --i;
          }
        }

        // take care of additions.
        boolean    add = true;
        int        addIndex = 0;

        // addIndex moves past each node already present and inserts the rest in place. E.g. old
        // [A,B,C] and new [A,C,D]: B is removed at index 1, A and C match positions 0 and 1, and D
        // is inserted at 2, giving [A,C,D] with one event per change.
        for (int i=0 ; i<newChildren.size() ; i++)
        {
          add = true;

          BaseNode   newNode = (BaseNode)newChildren.elementAt(i);

          if (!m_children.isEmpty() &&
              (addIndex < m_children.size()) &&
              ((BaseNode)m_children.elementAt(addIndex)).equals(newNode))
          {
            add = false;
            addIndex++;
          }

          if (add)
          {
            m_children.insertElementAt(newNode, addIndex);
            OneDModelEvent   evt = new OneDModelEvent(this,
                                                      2001,
                                                      addIndex,
                                                      1);
            m_modelHelper.deliverEvent(evt);
            addIndex++;
          }
        }
      }
    }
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
    // Children are handed to the tree directly as its items, so each element of m_children must be
    // a DTreeItem.
    return (DTreeItem)getData(index);
  }

//
// ExpansionListener interface
//

  public void dTreeItemExpanding(DTreeItemEvent ev)
  {
    // Children are fetched again on each expansion, so the tree sees current data.
    refreshData();
  }

  public void dTreeItemExpanded(DTreeItemEvent ev)
  {
    if (m_node != null)
    {
      m_node.itemExpanded();
    }
  }

  public void dTreeItemCollapsing(DTreeItemEvent ev)
  {
  }

  public void dTreeItemCollapsed(DTreeItemEvent ev)
  {
    // Drop all children when the node is collapsed
    int   count = m_children.size();

    // Collapsing empties the list, so the next expansion takes the empty-list branch of
    // refreshData and rebuilds with a single added event.
    m_children = new Vector();

    OneDModelEvent   e = new OneDModelEvent(this,
                                            2002,
                                            0,
                                            count);

    m_modelHelper.deliverEvent(e);
  }

  private void checkSelection(BaseNode removed)
  {
    Navigator   nav = removed.getNavigator();
    BaseNode    selected = nav.getSelectedNode();

    // Clears the selection when it sits under removed, so the navigator is not left pointing at a
    // node leaving the tree.
    if ((selected != null) && selected.isDescendentOf(removed))
    {
      nav.setSelectedNode(null);
    }
  }

  public ModelHelper getModelHelper()
  {
    return m_modelHelper;
  }

  /**
   * Holds the listeners and delivers every added and deleted event; getModelHelper exposes it.
   */
  private ModelHelper m_modelHelper = new ModelHelper();
  private BaseNode m_node = null;
  private Vector m_children = new Vector();
}
