package oracle.olap.awm.navigator.node;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Asks whether the selected objects are to be deleted, listing those that can be, and deletes
 * them in a DeleteThread.
 */
public class MultipleDeleteDialog
{
  public MultipleDeleteDialog(BaseNode[] nodes, Frame parent)
  {
    m_parent = parent;
    // Nodes that cannot be deleted are left out without notice.
    for (int i = 0; i < nodes.length; i++)
    {
      if (nodes[i].isDeletable())
        m_deletable.add(nodes[i]);
    }
  }

  /**
   * @return true if the user confirms the deletion of the deletable nodes
   */
  public boolean showDeleteConfirmMsgDialog()
  {
    // With nothing deletable, no dialog is shown and the answer is false.
    if (m_deletable.isEmpty())
      return false;
    Box list = Box.createVerticalBox();
    java.util.StringJoiner names = new java.util.StringJoiner(", ");
    for (BaseNode node : m_deletable)
    {
      // A node with no data object shows only its label; trim drops the leading space this leaves.
      String type = (node.getDataObject() == null) ? "" :
                    DataObjectUtils.getObjectTypeDisplayName(node.getDataObject().getClass());
      names.add((type + " " + node.getLabel()).trim());
    }
    list.add(new JLabel(ResourceUtils.getString("NAVIGATOR.DELETE_OBJECTS_CONFIRMATION.TEXT", names.toString())));
    // The first node builds the dependency message for all the deletable nodes.
    JComponent dependencies = m_deletable.get(0).getDependencyMessage(m_deletable);
    if (dependencies != null)
      list.add(dependencies);
    int answer = JOptionPane.showConfirmDialog(m_parent, list,
                   ResourceUtils.getString("NAVIGATOR.DELETE_OBJECTS_CONFIRMATION.TITLE"),
                   JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    // Closing the dialog counts as no.
    return answer == JOptionPane.YES_OPTION;
  }

  /**
   * Deletes the deletable nodes, with their dependencies, in the background.
   */
  public void doDeletion()
  {
    BaseNode[] nodes = m_deletable.toArray(new BaseNode[m_deletable.size()]);
    // Every node is deleted together with its dependencies.
    boolean[] deleteDependencies = new boolean[nodes.length];
    Arrays.fill(deleteDependencies, true);
    new DeleteThread(nodes, deleteDependencies).start();
  }

  private Frame m_parent;
  private List<BaseNode> m_deletable = new ArrayList<BaseNode>();
}
