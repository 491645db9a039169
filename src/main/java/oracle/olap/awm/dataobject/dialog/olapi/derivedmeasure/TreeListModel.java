package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.tree.TreeModel;

/**
 * The nodes of a tree (its root left out) as a flat list in tree order, for a combo box.
 */
public class TreeListModel extends AbstractListModel implements ComboBoxModel
{
  public TreeListModel(TreeModel treeModel)
  {
    m_treeModel = treeModel;
    Object root = treeModel.getRoot();
    for (int i = 0; i < treeModel.getChildCount(root); i++)
    {
      add(treeModel.getChild(root, i));
    }
  }

  private void add(Object node)
  {
    m_nodes.add(node);
    for (int i = 0; i < m_treeModel.getChildCount(node); i++)
    {
      add(m_treeModel.getChild(node, i));
    }
  }

  public int getSize()
  {
    return m_nodes.size();
  }

  public Object getElementAt(int index)
  {
    return m_nodes.get(index);
  }

  public void setSelectedItem(Object item)
  {
    m_selected = item;
    fireContentsChanged(this, -1, -1);
  }

  public Object getSelectedItem()
  {
    return m_selected;
  }

  private TreeModel m_treeModel;
  private List<Object> m_nodes = new ArrayList<Object>();
  private Object m_selected;
}
