/*
 * Holds the list of view names shown under one ViewFolderItem and reports it to tree listeners
 * through a ModelHelper as one-dimensional model events. The names come from the folder item's
 * getChildren when a refresh asks for them, and createItem turns each name into a tree item for
 * that view. Collapsing the folder fires a removal event and marks the list as collapsed, and
 * refreshData reads that mark to decide which events to send. setNode must be called before
 * refreshData or createItem, since both go through the folder item.
 */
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
 * 
 * A model used by schema trees to manage the collection
 * of views for a schema.
 *
 **/


public class ViewFilterModel implements OneDModel,
                               DTreeItemFactory,
                               DTreeExpansionListener  
{

    public ViewFilterModel()
    {
    }

    /**
     * The folder item whose getChildren supplies the names and whose tree, connection and schema
     * are used by createItem.
     */
    public void setNode(ViewFolderItem node)
    {
        m_node = node;
    }

    public Object getData(int index)
    {
        return m_children.elementAt(index);
    }    

    /**
     * Outside changes are ignored; m_children is replaced only in refreshData.
     */
    public void setData(int index, Object data)
    {
    }  

    public int getItemCount( )
    {
        return m_children.size();
    }

    /**
     * Fetches again only when forced or when no names are held. For example, holding 3 names and
     * forced to a fetch that returns 5, it sends event 2002 for 0..3, pauses, then sends event
     * 2001 for 0..5. When not forced and names are held, it just sends 2001 again for the current
     * count.
     */
    public void refreshData(boolean forceFetch)
    {

      // Only fetch the list of views if a fetch is forced or
      // no views are held yet; otherwise re-announce the current ones.
      if (forceFetch || m_children.size() == 0) {
          Vector tables = m_node.getChildren();

          // With no names held before, events go out only when the fetch found views; an empty
          // fetch leaves the model silent and empty.
          if (m_children.size() == 0) {
              // Nothing was shown before, so just add the new views.
              if (tables.size() > 0) {
                  // The model keeps the returned vector itself as its list.
                  m_children = tables;
                  m_modelHelper.deliverEvent(
                  new OneDModelEvent(this,
                                     2001, 0, m_children.size()));
              }
          }
          else {
              // Fire events to remove the old views and
              // also add the new elements.
              if (tables.size() == 0) {
                  int elementCount = m_children.size();
                  m_children = tables;
                  // Skipped while the folder is marked collapsed, because dTreeItemCollapsed has
                  // already sent event 2002 for these rows.
                  if (!m_collapsed)
                  m_modelHelper.deliverEvent(
                  new OneDModelEvent(this,
                                     2002,
                                     0, elementCount));
              }
              else {
                  // Delete the old elements and then insert new
                  // ones into the list.
                  int elementCount = m_children.size();
                  m_children = tables;
                  if (!m_collapsed)
                  m_modelHelper.deliverEvent(
                  new OneDModelEvent(this,
                                     2002,
                                     0, elementCount));
                  Thread aThread = new Thread();

                  try {
                      // sleep is static, so this pauses the calling thread for one second between
                      // the two events; the new Thread object is never started.
                      aThread.sleep(1000);
                  } catch (InterruptedException ie) {
                      System.out.println("Sleep thread interrupted!");
                  }
                  m_modelHelper.deliverEvent(
                  new OneDModelEvent(this,
                                     2001,
                                     0, m_children.size()));
              }
          }
        }
      else {
          m_modelHelper.deliverEvent(
          new OneDModelEvent(this,
                             2001, 0, m_children.size()));
      }
      // Cleared after each refresh so that later refreshes send removal events again.
      m_collapsed = false;
    }  

    public void addModelListener(OneDModelListener listener)
    {
	m_modelHelper.addModelListener(listener);
    }

    public void removeModelListener(OneDModelListener listener)
    {
	m_modelHelper.removeModelListener(listener);	
    }

    /**
     * Each list entry is cast to String and used as a view name; the resulting item shows columns
     * or not according to the schema tree's showTableWithColumns setting.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        MapSchemaViewer tree = m_node.getSchemaTree();
        String tableName = (String)m_children.get(index);

        AwmJDBCTable table = new AwmJDBCTable(m_node.getConnectionForCreateItem(),
                                           m_node.getSchemaForCreateItem(),
                                           tableName);
        
	if (tree.showTableWithColumns())
        {
            return new ViewWithColumnsItems(table);
        }

        return new ViewItem(table);	    
    }



    public void dTreeItemExpanding(DTreeItemEvent event) { }
    /**
     * Sends event 2002 for every held name and clears the folder's refresh flag, so the next
     * expansion reuses the held names and just sends event 2001 again, unless the list is empty.
     */
    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
        // Fire an event to 
        // remove the old data in the list display

        int elementCount = m_children.size();
        m_collapsed = true;
 
	m_node.setDatabaseRefreshState(false);

        m_modelHelper.deliverEvent(
              new OneDModelEvent(this, 
                  2002, 0, elementCount));
        
    }

    public void dTreeItemExpanded(DTreeItemEvent event) { }
    public void dTreeItemCollapsing(DTreeItemEvent event) { }
    
    public ModelHelper getModelHelper() { return m_modelHelper; }
 

    private ModelHelper m_modelHelper = new ModelHelper();
    private ViewFolderItem m_node = null;
    private Vector m_children = new Vector();
    private boolean m_collapsed = false;
}
