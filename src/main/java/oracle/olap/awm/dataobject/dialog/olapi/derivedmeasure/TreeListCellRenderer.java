/*
 * Draws the flattened tree entries of a list or combo box with the tree's own cell renderer, and
 * adds left padding for each level of depth. Each call reuses the component that the shared tree
 * renderer returns and replaces its border.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * Draws the entries of a TreeListModel as the tree draws its nodes, indented by their depth.
 */
public class TreeListCellRenderer implements ListCellRenderer
{
  public TreeListCellRenderer(JTree tree, TreeModel treeModel, TreeCellRenderer treeCellRenderer)
  {
    m_tree = tree;
    m_treeModel = treeModel;
    m_treeCellRenderer = treeCellRenderer;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    // A null value, as shown for an empty combo box, is drawn as a leaf.
    boolean leaf = (value == null) || m_treeModel.isLeaf(value);
    // Entries are always drawn as not expanded, and the list index is passed as the row.
    Component c = m_treeCellRenderer.getTreeCellRendererComponent(m_tree, value, isSelected, false,
                                                                  leaf, index, cellHasFocus);
    // in the list itself the entries are indented; the closed combo box shows none
    int depth = (index >= 0 && value instanceof DefaultMutableTreeNode)
                ? ((DefaultMutableTreeNode)value).getLevel() - 1 : 0;
    // Each level below the root's children adds 16 pixels: a node at getLevel 3 gets depth 2,
    // which is 32 pixels. The max keeps the root's depth of -1 at zero.
    if (c instanceof JComponent)
    {
      ((JComponent)c).setBorder(BorderFactory.createEmptyBorder(0, 16 * Math.max(depth, 0), 0, 0));
    }
    return c;
  }

  private JTree m_tree;
  private TreeModel m_treeModel;
  private TreeCellRenderer m_treeCellRenderer;
}
