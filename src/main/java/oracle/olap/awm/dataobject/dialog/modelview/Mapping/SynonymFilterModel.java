/*
 * Holds the synonym list of one synonym folder for the tree, fetching it through the folder item
 * and announcing changes to listeners as removal and addition events over the whole list. It also
 * builds a tree item for each synonym and watches collapse so that the next expansion can reuse
 * the cached list. setNode must be called before refreshData or createItem, since both use the
 * folder item.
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
import oracle.olap.awm.dataobject.SynonymDO;
import oracle.olap.awm.navigator.ModelHelper;

/**
 * This dTree Model contains the synonyms of a schema.
 * Event ids used: 2001 = items added, 2002 = items removed.
 */
public class SynonymFilterModel 
implements
    OneDModel,
    DTreeItemFactory,
    DTreeExpansionListener
{
    /**
     * Constructor.
     */
    public SynonymFilterModel()
    {
    }
    
    public void setNode(SynonymFolderItem node)
    {
        m_node = node;
    }

    /**
     * Retrieves the data stored at a particular index of the model.
     */
    public Object getData(int index)
    {
        return m_children.elementAt(index);
    }
  
    /**
     * The data is not modifiable; does nothing.
     */
    public void setData( int index, Object object )
    {
    }
  
    /**
     * Retrieves the item count of the model.
     */
    public int getItemCount()
    {
        return m_children.size();
    }
  
    /**
     * Refresh the data because of an Filter Update "Refresh".
     */
    public void refreshData(boolean regenerateData)
    {
        // The folder is asked for data only when a reread is forced or nothing is cached;
        // otherwise the cached list is announced again as added, which is how a collapse followed
        // by an expand shows the same synonyms without a query.
        if (regenerateData || ( m_children.size() == 0))
        {
            Vector children = m_node.getChildren();
            // If the fresh list is empty as well, no event is sent.
            if ( m_children.size() == 0 )
            {
                if ( children.size() > 0 )
                {
                    m_children = children;
                    m_modelHelper.deliverEvent(new OneDModelEvent( this, 2001, 0, m_children.size() ));                        
                }
            } else
            if ( children.size() == 0 )
            {
                // A non-empty cache replaced by an empty result is announced only as a removal,
                // skipped after a collapse because dTreeItemCollapsed already sent one.
                int count = m_children.size();
                m_children = children;
                if ( !m_collapsed )
                m_modelHelper.deliverEvent( new OneDModelEvent( this, 2002, 0, count ));                    
            } else
            {
                // Example: 5 cached synonyms and 3 fetched send a removal with 0 and 5, a
                // one-second pause, then an addition with 0 and 3.
                int count = m_children.size();
                m_children = children;
                if ( !m_collapsed )
                    m_modelHelper.deliverEvent( new OneDModelEvent( this, 2002, 0, count ));
                Thread thread = new Thread();
                try
                {
                    Thread.sleep( 1000 );
                } catch ( InterruptedException ie )
                {
                    System.out.println("Sleep thread interrupted!");
                }
                m_modelHelper.deliverEvent(new OneDModelEvent( this, 2001, 0, m_children.size()));
            }
        } else
        {
            m_modelHelper.deliverEvent(new OneDModelEvent( this, 2001, 0, m_children.size()));
        }
        // Cleared on every refresh so the next replacement announces its removal again.
        m_collapsed = false;
    }

    /**
     * Adds a model listener to the model.
     */
    public void addModelListener( OneDModelListener listener )
    {
        m_modelHelper.addModelListener(listener);
    }

    /**
     * Removes a model listener from the model.
     */
    public void removeModelListener( OneDModelListener listener )
    {
        m_modelHelper.removeModelListener( listener );
    }

    /**
     * Wraps the synonym at index with the folder's connection and schema, and shows it with
     * columns only when the tree asks for that.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        MapSchemaViewer mapTree = m_node.getSchemaTree();
        JDBCSynonym entry = new JDBCSynonym( m_node.getConnectionForCreateItem(), m_node.getSchemaForCreateItem(),
                                           (SynonymDO)m_children.get(index) );
        //  Check to see how to proceed (ie.  need to read columns of table first)
        if ( mapTree.showTableWithColumns() )
            return new ViewWithColumnsItems( entry );
        else
            return new ViewItem( entry );
    }
    
    public void dTreeItemExpanding(DTreeItemEvent e)
    {
    }
    
    public void dTreeItemCollapsed(DTreeItemEvent e)
    {
        // Clears the folder's refresh flag so the next expand reuses the cached list, and removes
        // all items from view while keeping the list itself.
        int count = m_children.size();
        m_collapsed = true;
        m_node.setDatabaseRefreshState(false);
        m_modelHelper.deliverEvent( new OneDModelEvent( this, 2002, 0, count ));
    }
    
    public void dTreeItemExpanded(DTreeItemEvent e)
    {
    }
    
    public void dTreeItemCollapsing(DTreeItemEvent e)
    {
    }
    
    public ModelHelper getModelHelper()
    {
        return m_modelHelper;
    }
    
    private ModelHelper m_modelHelper = new ModelHelper();
    private SynonymFolderItem m_node = null;
    private Vector m_children = new Vector();
    private boolean m_collapsed = false;
    
}
