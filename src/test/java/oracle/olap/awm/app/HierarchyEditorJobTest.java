package oracle.olap.awm.app;

import static oracle.olap.awm.app.AwmUser.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import oracle.olap.app.hierarchyviewer.HierarchyEditorDialog;
import oracle.olap.app.hierarchyviewer.HierarchyViewerDialog;
import oracle.olap.app.tree.loader.TreeLoader;
import oracle.olap.app.tree.view.JTreeV;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.navigator.node.BaseNode;

import oracle.bali.ewt.dTree.DTreeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The hierarchy editor plug-in (Hierarchy Editor... on a dimension's menu): a member cut and
 * pasted under another member and saved is there when the editor and the hierarchy viewer are
 * opened again, and in the hierarchy's view; which cuts and pastes the editor allows.
 */
class HierarchyEditorJobTest
{
  /**
   * Every test drives the one application window that AwmUser.start opens; the tests reach it as
   * frame.
   */
  @BeforeAll
  static void start() throws Exception
  {
    AwmUser.start();
  }

  /**
   * The editor shows the default hierarchy's members; Ball is cut from All products, pasted under
   * Toys and saved; the editor opened again, the viewer and the hierarchy's view show Ball under
   * Toys.
   */
  @Test
  void movedMemberIsSavedAndShownAgain() throws Exception
  {
    DTreeItem folder = item(createWorkspace("HEDIMS"), "Dimensions");
    createDimension(folder, "HEPRODUCT", "ITEM", "TOTAL");
    createHierarchy(folder, "HEPRODUCT", "STANDARD", "TOTAL", "ITEM");
    // the members as a load of the dimension leaves them
    try (java.sql.PreparedStatement s = ConnectionManager.getInstance().getConnection().prepareStatement(
      "INSERT INTO SCOTT.\"HEPRODUCT$MEMBERS\" (HIER_NAME, DIM_KEY, LEVEL_NAME, LONG_DESCRIPTION, PARENT, DEPTH) VALUES (?, ?, ?, ?, ?, ?)"))
    {
      Object[][] members = { { "ALL", "TOTAL", "All products", null, 0 }, { "TOYS", "TOTAL", "Toys", null, 0 },
                             { "BALL", "ITEM", "Ball", "ALL", 1 } };
      for (Object[] member : members)
      {
        s.setString(1, "STANDARD");
        // Parameter 1 is HIER_NAME, so a member's five fields fill parameters 2 to 6 in the order
        // of the column list. Ball gets parent ALL and depth 1; the two totals get no parent and
        // depth 0.
        for (int i = 0; i < member.length; i++)
          s.setObject(i + 2, member[i]);
        s.executeUpdate();
      }
    }
    BaseNode dimension = (BaseNode) item(folder, "HEPRODUCT");
    List<String> before = open(dimension, "Hierarchy Editor...", HierarchyEditorDialog.class, (w, tree) ->
    {
      choose(tree, "Ball", "Cut");
      choose(tree, "Toys", "Paste");
      button(w, "Save").doClick();
    });
    // These rows are read before the cut and paste, so Ball is still under All products. The
    // hierarchy's name is always the first path element.
    assertEquals(List.of("HEPRODUCT.STANDARD", "HEPRODUCT.STANDARD/All products", "HEPRODUCT.STANDARD/All products/Ball",
                         "HEPRODUCT.STANDARD/Toys"), before);
    List<String> moved = List.of("HEPRODUCT.STANDARD", "HEPRODUCT.STANDARD/All products", "HEPRODUCT.STANDARD/Toys",
                                 "HEPRODUCT.STANDARD/Toys/Ball");
    assertEquals(moved, open(dimension, "Hierarchy Editor...", HierarchyEditorDialog.class, (w, tree) -> { }));
    assertEquals(moved, open(dimension, "View Hierarchy ET...", HierarchyViewerDialog.class, (w, tree) -> { }));
    try (java.sql.ResultSet rs = ConnectionManager.getInstance().getConnection().createStatement().executeQuery(
      "SELECT PARENT, DEPTH FROM SCOTT.HEPRODUCT_STANDARD_VIEW WHERE DIM_KEY = 'BALL'"))
    {
      rs.next();
      assertEquals("TOYS 1", rs.getString(1) + " " + rs.getInt(2));
    }
    deleteWorkspace("HEDIMS");
    // the window as it was found: nothing selected, the welcome page shown
    SwingUtilities.invokeAndWait(() -> frame.getNavigator().setSelectedItem(null));
  }

  /**
   * What the editor's menu on a member allows: Cut on any member but the hierarchy itself; Paste
   * once a member is cut, on a member that is neither the hierarchy, the member cut nor below it.
   */
  @ParameterizedTest
  @CsvSource({
    "'',                 Toys,               false, false",
    "HEPRODUCT.STANDARD, Toys,               false, false",
    "Ball,               HEPRODUCT.STANDARD, true,  false",
    "All products,       All products,       true,  false",
    "All products,       Ball,               true,  false",
    "Ball,               Toys,               true,  true",
    "Toys,               Ball,               true,  true"
  })
  void cutAndPasteRule(String cut, String target, boolean cutEnabled, boolean pasteEnabled) throws Exception
  {
    // The results are set on the event thread; invokeAndWait returns only after that. With no cut,
    // enabled[0] stays false, which the first row of the source expects.
    boolean[] enabled = new boolean[2];
    SwingUtilities.invokeAndWait(() ->
    {
      try
      {
        HierarchyEditorDialog dialog = new HierarchyEditorDialog(frame, null, "Hierarchy Data Editor", new TreeLoader()
        {
          public void loadData()
          {
            startTree("HEPRODUCT.STANDARD");
            // These are the same three members the other test writes to the table, with Ball under
            // All products.
            addRows(List.of(Arrays.asList("ALL", "All products", null, "0", "TOTAL"), Arrays.asList("TOYS", "Toys", null, "0", "TOTAL"),
                            Arrays.asList("BALL", "Ball", "ALL", "1", "ITEM")));
          }
        }, List.of("TOTAL", "ITEM"), null, App.getInstance().getResources());
        dialog.setSize(400, 400);
        dialog.setVisible(true);
        // The tree is expanded so that Ball has a row for menu to find.
        dialog.getTree().expandAll();
        // An empty cut checks Paste when nothing has been cut.
        if (!cut.isEmpty())
          enabled[0] = choose(dialog.getTree(), cut, "Cut");
        enabled[1] = menu(dialog.getTree(), target, "Paste").isEnabled();
        dialog.dispose();
      }
      catch (Exception e)
      {
        // Wrapping the exception makes invokeAndWait throw, so the test fails instead of reading
        // defaults.
        throw new RuntimeException(e);
      }
    });
    assertEquals(cutEnabled, enabled[0]);
    assertEquals(pasteEnabled, enabled[1]);
  }

  interface TreeAction
  {
    void run(Window dialog, JTreeV tree);
  }

  /**
   * Opens the dialog from the dimension's menu, does the action, closes it and gives its members
   * (expanded) as paths read before the action.
   */
  private static List<String> open(BaseNode dimension, String menuItem, Class<? extends HierarchyViewerDialog> kind,
                                   TreeAction action) throws Exception
  {
    List<String> rows = new ArrayList<>();
    // The handler is registered before the click so that the dialog's showing cannot be missed. It
    // reads the rows, runs the action and closes the dialog.
    CompletableFuture<Void> shown = whenShown(kind::isInstance, w ->
    {
      JTreeV tree = ((HierarchyViewerDialog) w).getTree();
      tree.expandAll();
      for (int i = 0; i < tree.getRowCount(); i++)
        rows.add(path(tree.getPathForRow(i)));
      action.run(w, tree);
      button(w, "Close").doClick();
    });
    // The click is posted with invokeLater, so the test thread goes on to the bounded wait instead
    // of blocking on it.
    SwingUtilities.invokeLater(() -> popupItem(dimension, menuItem).doClick());
    shown.get(20, TimeUnit.SECONDS);
    return rows;
  }

  private static String path(TreePath path)
  {
    StringBuilder sb = new StringBuilder();
    for (Object node : path.getPath())
      sb.append(sb.length() > 0 ? "/" : "").append(node);
    return sb.toString();
  }

  /** Chooses the item of the member's menu, if it is enabled, and tells whether it was. */
  private static boolean choose(JTreeV tree, String member, String item)
  {
    AbstractButton b = menu(tree, member, item);
    if (b.isEnabled())
      b.doClick();
    // The menu is hidden so that the next right-click opens a fresh one and menu finds that one as
    // the showing popup.
    SwingUtilities.getAncestorOfClass(JPopupMenu.class, b).setVisible(false);
    return b.isEnabled();
  }

  /** Right-clicks the member's row and gives the item of the menu that opens. */
  private static AbstractButton menu(JTreeV tree, String member, String item)
  {
    int row = 0;
    // Rows are matched by the node's text and the first match wins. The member must be in a
    // visible row.
    while (!String.valueOf(tree.getPathForRow(row).getLastPathComponent()).equals(member))
      row++;
    Rectangle r = tree.getRowBounds(row);
    // This is a button-3 press marked as a popup trigger. It lands 5 pixels into the row at half
    // its height, so it hits the member's own row.
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
                                      r.x + 5, r.y + r.height / 2, 1, true, MouseEvent.BUTTON3));
    // Every window is searched because the popup may show in a window of its own.
    for (Window w : Window.getWindows())
    {
      JPopupMenu popup = find(w, JPopupMenu.class, p -> p.isShowing());
      if (popup != null)
        return button(popup, item);
    }
    throw new AssertionError("no menu on " + member);
  }

}
