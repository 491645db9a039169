package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeExpansionListener;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemEvent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.olap.awm.navigator.ModelHelper;

/**
 * The model of a schema item: its children are the schema's folder items, which the item builds
 * when it is first opened.
 */
public class BaseSchemaModel
    implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
    public void setNode(SchemaItem node)
    {
        m_node = node;
    }

    public int getItemCount()
    {
        // With no node the model is empty.
        return (m_node == null) ? 0 : m_node.getChildren().size();
    }

    public Object getData(int index)
    {
        return m_node.getChildren().elementAt(index);
    }

    /**
     * The model is read only; setData ignores what it is given.
     */
    public void setData(int index, Object data)
    {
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
        // The children already are tree items, so they are returned as they are.
        return (DTreeItem)getData(index);
    }

    /**
     * The folders are built before the schema opens, so the tree sees them.
     */
    public void dTreeItemExpanding(DTreeItemEvent event)
    {
        // getChildren is called only to build the folders; its result is not used here.
        if (m_node != null)
            m_node.getChildren();
    }

    public void dTreeItemExpanded(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsing(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
    }

    private SchemaItem m_node;
    private ModelHelper m_modelHelper = new ModelHelper();
}
