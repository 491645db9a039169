package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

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

/**
 * This model is used to display the list of relational tables.
 * The item factory creates all the nodes.
 */
public class TableFilterModel
  implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
  /**
   * Sets the tree node (TableFolderItem) for this OneDModel.
   */
  public void setNode(TableFolderItem node)
  {
    m_node = node;
  }

  /**
   * Returns the data.
   */
  public Object getData(int i)
  {
    // The index must lie in 0..getItemCount()-1. Entries are table-name Strings, which createItem
    // relies on.
    return m_children.elementAt(i);
  }

  /**
   * Set method for the data.
   */
  public void setData(int i, Object object)
  {
    // Writes are ignored, so only refreshData changes the list.
    return;
  }

  /**
   * Get the number of children for this node.
   */
  public int getItemCount()
  {
    return m_children.size();
  }

  /**
   * This method is called each time the tree item is expanded. The number
   * of children can be different. The Databse Refresh flag indicates
   * whether the call comes from the Refresh menu option or from the user
   * expanding / collapsing the tree.
   * The model can fire 2 different type of events, deleting the
   * existing children and adding new children or just adding new children. 
   */
  public void refreshData(boolean refreshFlag)
  {
    // With no refresh requested and children already cached, the current range is re-announced
    // with event 2001 and the database is not queried.
    if((!refreshFlag) && (m_children.size() > 0))
    {
      //If the user expanded the tree and we already have children,
      //simply notify the listeners and force them to re-display the data.
      _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                   2001,
                                                   0, m_children.size()));
    }
    else
    {
      //Get the list of children
      Vector newChildren = m_node.getChildren();
      
      int oldSize;
      
      // If both the old and the new lists are empty, no event is fired.
      if(m_children.size() == 0)
      {
        if(newChildren.size() > 0)
        {
          //Replace the list of children with the new one and
          //notify the listeners.
          m_children = newChildren;
          
          _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                       2001,
                                                       0, m_children.size()));               
        }
      }
      else if(newChildren.size() == 0)
      {
        //If we don't have any more items, call the listeners with the
        //DeleteItems option
        oldSize = m_children.size();
        // The old size is taken before the list is replaced so that event 2002 covers the old
        // range. For example, 5 old entries give range 0..5.
        m_children = newChildren;
        if(!m_collapsed)
        _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                     2002,
                                                     0, oldSize));          
      }
      else
      {
        oldSize = m_children.size();
        m_children = newChildren;
        if(!m_collapsed)
        _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                   2002,
                                                   0, oldSize));
        //If we have both operations, wait 1 second after removing
        //the child nodes before adding the new children.
        new Thread();
        // The calling thread blocks for one second between the two events. An interrupt only
        // prints a message, and the second event is still fired.
        try{Thread.sleep(1000);}
        catch(InterruptedException ie){System.out.println("Sleep thread interrupted!");}
        _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                   2001,
                                                   0, m_children.size()));
      }
    }
    m_collapsed = false;
  }

  /**
   * OneDModelInterface methods.
   */
  public void addModelListener(OneDModelListener modelListener)
  {
    _modelHelper.addModelListener(modelListener);
  }

  public void removeModelListener(OneDModelListener modelListener)
  {
    _modelHelper.removeModelListener(modelListener);
  }

  /**
   * DTreeItemFactory method.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // A new table object is built on every call from the node's connection and schema. The tree
    // setting decides between a node with columns and a plain table node.
    MapSchemaViewer tree = m_node.getSchemaTree();
    AwmJDBCTable table = new AwmJDBCTable(m_node.getConnectionForCreateItem(),
                                          m_node.getSchemaForCreateItem(),
                                          (String) m_children.get(index));
    if(tree.showTableWithColumns())
      return new TableWithColumnsItem(table);
    else
      return new TableItem(table);
  }

  /**
   * Empty method called when the node is expanding.
   */
  public void dTreeItemExpanding(DTreeItemEvent dtreeitemevent)
  {
  }

  /**
   * Method called when the node is collapsed.
   */
  public void dTreeItemCollapsed(DTreeItemEvent dtreeitemevent)
  {
    //Here we fire the OneDModelEvent with Delete option. The previously displayed items (in *expanded* state)
    //are kept around, so no new children are fired.
    int oldSize = m_children.size();
    m_collapsed = true;
    //Since we are firing an Delete event, we do not want the
    //refresh method to get the list of tables again.
    m_node.setDatabaseRefreshState(false);
    // The refresh flag is cleared first, so the next expand reuses the cached children instead of
    // querying the database.
    _modelHelper.deliverEvent(new OneDModelEvent(this,
                                                 2002,
                                                 0, oldSize));
  }

  /**
   * Empty method called when the node is expanded.
   */
  public void dTreeItemExpanded(DTreeItemEvent dtreeitemevent)
  {
  }

  /**
   * Empty method called when the node is collapsing.
   */
  public void dTreeItemCollapsing(DTreeItemEvent dtreeitemevent)
  {
  }

  public ModelHelper getModelHelper()
  {
    return _modelHelper;
  }

  private ModelHelper _modelHelper = new ModelHelper();
  private TableFolderItem m_node = null;
  /**
   * Starts empty, so the first refreshData always asks the node for children.
   */
  private Vector m_children = new Vector();
  private boolean m_collapsed = false;
}
