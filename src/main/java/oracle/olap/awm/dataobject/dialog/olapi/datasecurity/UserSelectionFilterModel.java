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
 * The model of a users, roles or data security roles folder of the user selection tree: its
 * children are the names the folder reads, each shown with a check box. Ticking or clearing a
 * box is passed on to the dialog panel, which keeps the selection.
 * Event ids used: 2001 = items added, 2002 = items removed.
 */
public class UserSelectionFilterModel
    implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
    public void setNode(UserSelectionFolderItem node)
    {
        m_node = node;
    }

    public Object getData(int index)
    {
        return m_children.elementAt(index);
    }

    /**
     * Ignored; the names only change by reading them again.
     */
    public void setData(int index, Object data)
    {
    }

    public int getItemCount()
    {
        return m_children.size();
    }

    /**
     * Reads the names again when forced or when none are loaded yet; otherwise announces the
     * loaded names again.
     */
    public void refreshData(boolean force)
    {
        // No database read here. The loaded names are announced again as added because collapsing
        // announced them as removed.
        if (!force && m_children.size() > 0)
        {
            m_modelHelper.deliverEvent(new OneDModelEvent(this, 2001, 0, m_children.size()));
            return;
        }
        // The old count is taken before the list is replaced, so the removal event covers the old
        // names.
        int oldCount = m_children.size();
        m_children = m_node.getChildren();
        // Removal is announced before addition, and an empty range is not announced at all.
        if (oldCount > 0)
            m_modelHelper.deliverEvent(new OneDModelEvent(this, 2002, 0, oldCount));
        if (m_children.size() > 0)
            m_modelHelper.deliverEvent(new OneDModelEvent(this, 2001, 0, m_children.size()));
    }

    /** Selects the name; false if the dialog refuses it. */
    public boolean addSelectedItem(int modelType, String name)
    {
        return m_node.getParentPanel().addSelectedItem(modelType, name);
    }

    public void removeSelectedItem(int modelType, String name)
    {
        m_node.getParentPanel().removeSelectedItem(modelType, name);
    }

    public void addModelListener(OneDModelListener listener)
    {
        m_modelHelper.addModelListener(listener);
    }

    public void removeModelListener(OneDModelListener listener)
    {
        m_modelHelper.removeModelListener(listener);
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        String name = (String)m_children.elementAt(index);
        int type = m_node.getModelType();
        // The tick comes from the dialog panel, so a folder opened again shows the names ticked
        // earlier.
        return new SimpleUserSelectionNode(name, type, m_node.getParentPanel().isSelected(type, name), this);
    }

    public void dTreeItemExpanding(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
        int count = m_children.size();
        // The names stay loaded. Announcing them as removed lets the next expand add them back
        // without a query.
        m_modelHelper.deliverEvent(new OneDModelEvent(this, 2002, 0, count));
    }

    public void dTreeItemExpanded(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsing(DTreeItemEvent event)
    {
    }

    public ModelHelper getModelHelper()
    {
        return m_modelHelper;
    }

    private ModelHelper m_modelHelper = new ModelHelper();
    private UserSelectionFolderItem m_node;
    private Vector m_children = new Vector();
}
