/*
 * Serves as a one-dimensional model whose items are read from a Vector, with listener handling
 * passed to a ModelHelper. It also acts as a tree item factory and expansion listener. On collapse
 * it delivers a model event to its listeners.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.util.Vector;

import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeExpansionListener;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeItemEvent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelEvent;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.olap.awm.navigator.ModelHelper;
import oracle.olap.awm.util.MiscUtils;

/**
 * Simple implementation of a OneDModel backed by a vector of children
 */
public class SimpleUserSelectionModel implements OneDModel, DTreeItemFactory, DTreeExpansionListener
{
	public SimpleUserSelectionModel()
	{
		super();
	}

	public void setNode(SimpleUserSelectionNode node)
	{
		m_node = node;
	}

	public Object getData(int index)
	{
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
		// getItemCount minus 1.
		return m_children.elementAt(index);
	}

	/**
	 * Writes are ignored; the data cannot be changed through this interface.
	 */
	public void setData(int index, Object data)
	{
	}
	
	public int getItemCount()
	{
		return m_children.size();
	}
	
	public void refreshData(boolean forceRefresh)
	{
	}
	
	public void addModelListener(OneDModelListener listener)
	{
		// Listeners are held by the ModelHelper, which also delivers the collapse event.
		m_modelHelper.addModelListener(listener);
	}

	public void removeModelListener(OneDModelListener listener)
	{
		m_modelHelper.removeModelListener(listener);
	}
	
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		// Parent and index are ignored, so every created item has the same label and icon.
		return new DTreeSimpleChild("foo", MiscUtils.getIcon("schema.gif"));
	}
	
	public void dTreeItemExpanding(DTreeItemEvent event)
	{
	}
	
	public void dTreeItemCollapsed(DTreeItemEvent event)
	{
		int oldCount = m_children.size();
		// Notifies listeners with a range starting at 0 and the child count at the time of the
		// collapse.
		m_modelHelper.deliverEvent(new OneDModelEvent(this, 2002, 0, oldCount));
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
	private SimpleUserSelectionNode m_node = null;
	private Vector m_children = new Vector();
}
