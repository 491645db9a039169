/*
 * Backs the child list of a TopSelectionFolderItem: it holds the child labels, tells tree
 * listeners about them through a ModelHelper, and builds a UserSelectionFolderItem for each row.
 * setNode must be called before refreshData or createItem, since both read m_node; the folder
 * item's constructor does this. On each expand the folder item calls refreshData(true), which
 * fetches the labels again from the node and reports the old rows as removed and the new rows as
 * added. On collapse, dTreeItemCollapsed reports every current row as removed but keeps
 * m_children, so an unforced refresh can report the same rows again without fetching them.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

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
 * Serves three tree roles at once: the row model, the factory that turns each row into a tree
 * item, and the listener for the folder's expand and collapse.
 */
public class TopSelectionFilterModel implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
        public void setNode(TopSelectionFolderItem node)
        {
                m_node = node;
        }

        public Object getData(int i)
        {
                return m_children.elementAt(i);
        }

        /**
         * Rows are replaced only as a whole list by refreshData, so writes to single rows are
         * ignored.
         */
        public void setData(int i, Object obj)
        {
        }

        public int getItemCount()
        {
                return m_children.size();
        }

        /**
         * With force false and rows already held, the current list is reported again as added and
         * the node is not asked for new children. In every other case, old and new counts pick the
         * events: 0 old and 3 new gives one added event for rows 0 to 3; 3 old and 0 new gives one
         * event with code 2002 for 3 rows; 3 old and 2 new gives the 2002 event for 3, then the
         * added event for 2; 0 and 0 sends nothing.
         */
        public void refreshData(boolean force)
        {
                int oldCount;
                Vector oldVector = m_children;

                // If we are not forcing a refresh, just send a strict "added items"
                // event.  The folder node is expanding, so we assume it just collapsed
                // and its old children were removed
                if(force == false && oldVector.size() > 0)
                {
                        m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                                      2001,
                                                                      0,
                                                                      m_children.size()));
                        return;
                }

                // oldVector still points to the previous list, so its size stays available after
                // m_children is replaced.
                m_children = m_node.getChildren();
                oldCount = oldVector.size();

                if(oldCount == 0)
                {
                        if(m_children.size() > 0)
                        {
                                m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                                              2001,
                                                                              0,
                                                                              m_children.size()));
                        }
                }
                else
                {
                        if(m_children.size() == 0)
                        {
                                m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                                              2002,
                                                                              0,
                                                                              oldCount));
                        }
                        else
                        {
                                // Old rows are reported first, so listeners drop them before the
                                // new list's rows are announced at the same indices.
                                m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                                              2002,
                                                                              0,
                                                                              oldCount));

                                m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                                              2001,
                                                                              0,
                                                                              m_children.size()));
                        }
                }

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
         * Each child is cast to String, which holds for the labels the folder item's getChildren
         * returns. Every new item gets the node's own connection and dialog panel.
         */
        public DTreeItem createItem(DTreeDeferringParent parent, int row)
        {
                return new UserSelectionFolderItem((String)m_children.elementAt(row),m_node.getConnection(),m_node.getParentPanel());
        }
        public void dTreeItemExpanding(DTreeItemEvent event)
        {
                // Do nothing
        }

        /**
         * Clears the node's database-refresh flag and reports all rows as gone with the same event
         * code used for removal in refreshData. The list itself is kept.
         */
        public void dTreeItemCollapsed(DTreeItemEvent event)
        {
                int oldCount;
                Vector oldVector = m_children;
                m_node.setDatabaseRefreshState(false);
                oldCount = oldVector.size();

                // Just getting rid of all of the old stuff
                m_modelHelper.deliverEvent(new OneDModelEvent(this,
                                                              2002,
                                                              0,
                                                              oldCount));

        }

        public void dTreeItemExpanded(DTreeItemEvent event)
        {
                // Do nothing
        }

        public void dTreeItemCollapsing(DTreeItemEvent event)
        {
                // Do nothing
        }

        public ModelHelper getModelHelper()
        {
                return m_modelHelper;
        }

        /**
         * Single event hub for this model's listeners; getModelHelper exposes it to outside
         * callers.
         */
        private ModelHelper m_modelHelper = new ModelHelper();
        private TopSelectionFolderItem m_node = null;
        /**
         * Starts empty so the first refresh always takes the fetch path.
         */
        private Vector m_children = new Vector();
}
