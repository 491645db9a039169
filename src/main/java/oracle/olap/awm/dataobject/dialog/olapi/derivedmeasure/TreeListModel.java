package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.tree.TreeModel;

/**
 * The nodes of a tree (its root left out) as a flat list in tree order, for a combo box. The list
 * follows the tree: the panel refills the tree after the combo box is made.
 */
public class TreeListModel extends AbstractListModel implements ComboBoxModel
{
  public TreeListModel(TreeModel treeModel)
  {
    m_treeModel = treeModel;
  }

  private List<Object> nodes()
  {
    List<Object> nodes = new ArrayList<Object>();
    Object root = m_treeModel.getRoot();
    // The root itself is left out; only its subtrees are listed, in tree order.
    for (int i = 0; i < m_treeModel.getChildCount(root); i++)
    {
      add(nodes, m_treeModel.getChild(root, i));
    }
    return nodes;
  }

  private void add(List<Object> nodes, Object node)
  {
    nodes.add(node);
    for (int i = 0; i < m_treeModel.getChildCount(node); i++)
    {
      add(nodes, m_treeModel.getChild(node, i));
    }
  }

  public int getSize()
  {
    // Each call walks the whole tree, so the size always matches the tree as it is now.
    return nodes().size();
  }

  public Object getElementAt(int index)
  {
    // Also walks the whole tree on every call.
    return nodes().get(index);
  }

  public void setSelectedItem(Object item)
  {
    m_selected = item;
    // The range -1 to -1 tells the combo box the selection changed. The item need not be in the
    // list.
    fireContentsChanged(this, -1, -1);
  }

  public Object getSelectedItem()
  {
    return m_selected;
  }

  private TreeModel m_treeModel;
  private Object m_selected;
}
