/*
 * Adds editing to the hierarchy viewer. A right click opens a popup where Cut remembers a member
 * and Paste moves it under the clicked member. A move changes the tree nodes at once, updates
 * depths and records member key to new parent key. Save hands the recorded moves to the persister
 * and clears them only when that succeeds. Cut must come before Paste, which stays disabled until
 * a member has been cut.
 */
package oracle.olap.app.hierarchyviewer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.olap.app.Resources;
import oracle.olap.app.db.Database;
import oracle.olap.app.tree.loader.TreeLoader;
import oracle.olap.app.tree.model.Node;
import oracle.olap.app.tree.view.JTreeV;

/**
 * The hierarchy viewer with editing: a member is cut and pasted under another member from the
 * tree's popup menu, and Save writes the moves through a HierarchyPersistOLAP.
 */
public class HierarchyEditorDialog extends HierarchyViewerDialog
{
  private final HierarchyPersistOLAP persist;
  private final Resources resources;
  /**
   * A LinkedHashMap keeps moves in the order they were made; moving a member again replaces its
   * parent but keeps its first position.
   */
  private final Map<String, String> moves = new LinkedHashMap<String, String>();
  /**
   * The member chosen by Cut, held until Paste moves it; null otherwise.
   */
  private Node cut;

  public HierarchyEditorDialog(Frame parent, Database conn, String name, TreeLoader treeLoader,
                               List<String> levelNames, HierarchyPersistOLAP persist, Resources resources)
    throws Exception
  {
    super(parent, conn, name, treeLoader, levelNames, resources);
    this.persist = persist;
    this.resources = resources;
    JButton save = new JButton(resources.getString("HIERARCHY_EDITOR.SAVE"));
    save.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        save();
      }
    });
    addDialogSaveButton(save);
    getTree().addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (SwingUtilities.isRightMouseButton(e))
          showPopup(e);
      }
    });
  }

  private void showPopup(MouseEvent e)
  {
    final JTreeV tree = getTree();
    // A click outside any row gives no path and no menu.
    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
    if (path == null)
      return;
    tree.setSelectionPath(path);
    final Node node = (Node)path.getLastPathComponent();
    JPopupMenu popup = new JPopupMenu();
    JMenuItem cutItem = new JMenuItem(resources.getString("HIERARCHY_EDITOR.CUT"));
    // A node with no parent is the root and cannot be cut.
    cutItem.setEnabled(node.getParent() != null);
    cutItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        cut = node;
      }
    });
    JMenuItem pasteItem = new JMenuItem(resources.getString("HIERARCHY_EDITOR.PASTE"));
    // Paste needs a cut member and a target with a parent, and the target may not be the cut
    // member or lie below it, since that would make the member its own ancestor. For example,
    // after cutting A, right-clicking A's child B walks up to A, so Paste stays disabled.
    pasteItem.setEnabled(cut != null && node.getParent() != null && !isInside(node, cut));
    pasteItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        move(cut, node);
        cut = null;
      }
    });
    popup.add(cutItem);
    popup.add(pasteItem);
    popup.show(tree, e.getX(), e.getY());
  }

  private static boolean isInside(Node node, Node ancestor)
  {
    // Walks parent links upward starting with the node itself, so a node counts as inside itself.
    for (Node n = node; n != null; n = n.getParent())
      if (n == ancestor)
        return true;
    return false;
  }

  private void move(Node member, Node newParent)
  {
    // The member is taken from its old parent before being added to the new one, so it never sits
    // in two places.
    member.getParent().removeChild(member);
    newParent.addChild(member);
    // Under a parent at depth 2, the member gets depth 3 and its children get depth 4.
    setDepth(member, newParent.getDepth() + 1);
    moves.put(key(member), key(newParent));
    JTreeV tree = getTree();
    TreeModel model = tree.getModel();
    // Clearing the model and setting it back makes the tree redraw from the changed nodes.
    tree.setModel(null);
    tree.setModel(model);
  }

  /** The member and those below it take their depths under the new parent (for the level filter). */
  private static void setDepth(Node node, int depth)
  {
    node.setDepth(depth);
    for (Object child : node.getChildren())
      setDepth((Node)child, depth + 1);
  }

  private static String key(Node node)
  {
    // Reads the "KEY" entry of the node's map; a missing entry becomes the text "null".
    return String.valueOf(((Map)node.getUserObject()).get("KEY"));
  }

  private void save()
  {
    try
    {
      persist.save(moves);
      // Moves are cleared only after persist.save returns, so a failed save keeps them for another
      // try.
      moves.clear();
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
    }
  }
}
