package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.sql.Connection;
import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Root folder of the user selection tree. It lists the Users and Roles folders, plus a third
 * folder when the selection type is COMBINED.
 */
public class TopSelectionFolderItem extends DTreeDeferredParent
{
        private Connection m_conn;
        private UserSelectionDialogPanel m_parentPanel;
        private String m_selectionType;
        private boolean m_databaseRefresh;


        public TopSelectionFolderItem(String selectionType, Connection conn, UserSelectionDialogPanel parentPane)
        {
                // The model is created before this node exists, so its back reference is set right
                // after super returns.
                super(new TopSelectionFilterModel());

                ((TopSelectionFilterModel)this.getModel()).setNode(this);

                m_conn = conn;
                m_parentPanel = parentPane;
                m_selectionType = selectionType;
        }


        /**     * This abstract method is the way that child classes implement
* the deferring action.  This method returns a Vector of all the child objects.
* These objects may either be strings, or instances of classes derived from
* DTreeData.  They must implement the toString() method, and will be used as the
* model's objects.  The tree in which this is instantiated will take care of
* updating the view with all of the new children.
     */
        public Vector getChildren()
        {
                Vector vResults = new Vector();

                vResults.addElement(new String(ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEMS.USERS.LABEL")));
                vResults.addElement(new String(ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEMS.ROLES.LABEL")));
                // The COMBINED test ignores case. Any other type gives only two folders.
                if(m_selectionType.compareToIgnoreCase("COMBINED") == 0)
                {
                        vResults.addElement(new String(ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEMS.ODSR.LABEL")));
                }

                return vResults;
        }

        /**     * Determine if this directory is expandable.  This would return false,
        * for instance, if the directory is empty.  Expandable nodes show a handle
        * that is a box with a plus or minus sign in it.
*/
        public boolean isExpandable()
        {
                // Always expandable, because the children are built from fixed labels and never
                // come out empty.
                return true;
        }

        /**     * This method returns the DTreeItemFactory for this folder node
*/
        public DTreeItemFactory getItemFactory()
        {
                return (TopSelectionFilterModel)this.getModel();
        }

        /**     * This method gets the data string and is used as the label for this node
*/
        public String getLabel()
        {
                return ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEM.TREE_LABEL");
        }

        public UserSelectionDialogPanel getParentPanel()
        {
                return m_parentPanel;
        }



        /**
         * Collapse requests are ignored here, so the folder stays expanded.
         */
        public void setExpanded(boolean expand)
        {
                if(expand == false)
                {
                        return;
                }

                if(expand)
                {
                        // Force a refresh of the child list
                        TopSelectionFilterModel mModel = (TopSelectionFilterModel)getModel();
                        // Refreshes with force before expanding, so the child list is rebuilt from
                        // getChildren every time the folder expands.
                        mModel.refreshData(true);
                }

                super.setExpanded(expand);
        }

        public Connection getConnection()
        {
                return m_conn;
        }

        public void setDatabaseRefreshState(boolean refresh)
        {
                m_databaseRefresh = refresh;
        }


}
