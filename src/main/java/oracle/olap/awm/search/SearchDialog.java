/*
 * Searches the navigator for nodes whose labels contain a given text and steps through the
 * matches. Each Find trims and lower-cases the typed text, then walks the visible tree below the
 * root. It collects every match and selects the match after the currently selected node, wrapping
 * around at the end. Nothing is cached between presses, so each search sees the tree as it is
 * expanded at that moment.
 */
package oracle.olap.awm.search;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Finds, below a node of the navigator, the nodes shown whose label holds a text; each Find
 * selects the next one.
 */
public class SearchDialog extends JEWTDialog
{
  /**
   * @param root the node below which the search is made
   */
  public SearchDialog(Frame parent, Navigator navigator, BaseNode root)
  {
    super(parent, ResourceUtils.getString("SEARCH_DIALOG.TITLE"), BUTTON_OK | BUTTON_CANCEL);
    m_parent = parent;
    m_navigator = navigator;
    m_root = root;
    JPanel panel = new JPanel(new BorderLayout(0, 6));
    panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    panel.add(new JLabel(ResourceUtils.getString("SEARCH_DIALOG.LABEL", root.getLabel())), BorderLayout.NORTH);
    panel.add(m_text, BorderLayout.CENTER);
    setContent(panel);
    setOKButtonText(ResourceUtils.getString("SEARCHBAR.FIND"));
    // Each press of the OK button, relabelled Find, runs findNext.
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        findNext();
      }
    });
  }

  /**
   * Selects the next node, after the one selected, whose label holds the text.
   */
  private void findNext()
  {
    // Both the typed text and the labels are lower-cased, so matching ignores case. A blank or
    // all-space entry does nothing.
    String text = m_text.getText().trim().toLowerCase();
    if (text.length() == 0)
      return;
    // The match list is rebuilt on every Find, so it always reflects the tree's current expansion.
    List<BaseNode> found = new ArrayList<BaseNode>();
    collect(m_root, text, found);
    if (found.isEmpty())
    {
      JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString("SEARCH_DIALOG.NOT_FOUND", m_text.getText()));
      return;
    }
    // With three matches and the third one selected, indexOf gives 2, so (2+1)%3 = 0 and the
    // search wraps to the first match. If the selected node is not a match, indexOf gives -1,
    // which also leads to the first match.
    int next = (found.indexOf(m_navigator.getSelectedNode()) + 1) % found.size();
    m_navigator.setSelectedNode(found.get(next));
  }

  /**
   * Walks depth first in child order and appends matches in that order. The starting item itself
   * is never tested.
   */
  private static void collect(DTreeItem item, String text, List<BaseNode> found)
  {
    for (int i = 0; i < item.getItemCount(); i++)
    {
      DTreeItem child = item.getItem(i);
      if (child instanceof BaseNode)
      {
        String label = ((BaseNode) child).getLabel();
        if (label != null && label.toLowerCase().indexOf(text) >= 0)
          found.add((BaseNode) child);
      }
      // Only expanded children are entered, so nodes under collapsed branches are never found.
      if (child != null && child.isExpanded())
        collect(child, text, found);
    }
  }

  private Frame m_parent;
  private Navigator m_navigator;
  private BaseNode m_root;
  private JTextField m_text = new JTextField(24);
}
