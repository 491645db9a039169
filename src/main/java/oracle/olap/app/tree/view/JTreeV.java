package oracle.olap.app.tree.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.olap.app.searchbar.SearchOptions;
import oracle.olap.app.tree.model.Node;

/**
 * A tree view of member nodes: expands or collapses everything, finds the next node whose
 * property holds a text (from the selection on, wrapping around), and keeps properties for the
 * code that shows it.
 */
public class JTreeV extends JTree
{
  private final Map<String, Object> contextProperties = new HashMap<String, Object>();
  private final DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();

  public JTreeV(TreeModel model)
  {
    super(model);
    setCellRenderer(renderer);
  }

  public void setContextProperty(String name, Object value)
  {
    contextProperties.put(name, value);
  }

  /**
   * The same icon is used for expanded and collapsed folders.
   */
  public void setFolderIcon(ImageIcon icon)
  {
    renderer.setOpenIcon(icon);
    renderer.setClosedIcon(icon);
  }

  public void setLeafIcon(ImageIcon icon)
  {
    renderer.setLeafIcon(icon);
  }

  /**
   * getRowCount grows as rows open, so the loop reaches the new rows and opens every level the
   * model shows.
   */
  public void expandAll()
  {
    for (int row = 0; row < getRowCount(); row++)
      expandRow(row);
  }

  /**
   * Walks backwards so that collapsing a row does not shift rows not yet visited. Row 0 is left
   * expanded.
   */
  public void collapseAll()
  {
    for (int row = getRowCount() - 1; row > 0; row--)
      collapseRow(row);
  }

  /**
   * Selects and shows the next node after the selection whose property matches the text.
   */
  public boolean find(String property, String text, SearchOptions options)
  {
    if (getModel() == null)
      return false;
    List<TreePath> paths = new ArrayList<TreePath>();
    // Walks the whole tree through the model on every call, so members hidden by a filter depth
    // are not searched.
    collect(new TreePath(getModel().getRoot()), paths);
    int start = 0;
    TreePath selected = getSelectionPath();
    // A selection missing from the list gives indexOf -1, so the search starts at 0.
    if (selected != null)
      start = paths.indexOf(selected) + 1;
    for (int i = 0; i < paths.size(); i++)
    {
      // The modulo wraps around. With 5 paths and the selection at index 3, the order is 4, 0, 1,
      // 2, 3, so the selected node is checked last.
      TreePath p = paths.get((start + i) % paths.size());
      // Every model node must be a Node, or the cast throws ClassCastException.
      if (((Node)p.getLastPathComponent()).matches(text, property, options))
      {
        setSelectionPath(p);
        scrollPathToVisible(p);
        return true;
      }
    }
    return false;
  }

  /**
   * Paths are listed in preorder, with a parent before its children. The recursion is as deep as
   * the tree.
   */
  private void collect(TreePath path, List<TreePath> paths)
  {
    paths.add(path);
    Object node = path.getLastPathComponent();
    for (int i = 0; i < getModel().getChildCount(node); i++)
      collect(path.pathByAddingChild(getModel().getChild(node, i)), paths);
  }
}
