package oracle.olap.awm.app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.olap.awm.connection.ConnectionDialog;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.TopLevelNode;

import oracle.bali.ewt.dTree.DTreeItem;

/**
 * What the olap job tests do as a user: start the program once for all of them (its windows on
 * the display), connect as scott, open nodes and their menus, fill dialogs, wait for the result.
 */
public class AwmUser
{
  /**
   * The frame start() brought up, shared by every test class of the run. It is null until start
   * has run, and popupItem, menuItem and connect read it without a check.
   */
  public static AwmFrame frame;

  /** Starts the program, once a test run, with its preferences in a fresh directory. */
  public static synchronized AwmFrame start() throws Exception
  {
    // A later test class in the same run gets the running frame. Being synchronized, main is
    // called at most once here.
    if (frame != null)
      return frame;
    // Set before main, so the program keeps its preferences in a new temporary directory;
    // BuildJobTest also writes its SQL script there.
    System.setProperty("awm.home", Files.createTempDirectory("awm").toString());
    AwmFrame.main(new String[0]);
    // Up to 20 seconds for the main window to show. On timeout the loop ends without failing, and
    // frame may still be null.
    long end = System.currentTimeMillis() + 20000;
    while (!(AwmFrame.instanceExists() && AwmFrame.getInstance().isShowing()) && System.currentTimeMillis() < end)
      Thread.sleep(50);
    frame = AwmFrame.getInstance();
    return frame;
  }

  /** The folder of scott's analytic workspaces, connected. */
  public static DTreeItem workspaces() throws Exception
  {
    return item(item(item(connect(), "Schemas"), "SCOTT"), "Analytic Workspaces");
  }

  /** Creates the workspace in scott's folder through its create dialog and returns its node. */
  public static BaseNode createWorkspace(String name) throws Exception
  {
    DTreeItem folder = workspaces();
    Window dialog = createDialog((BaseNode) folder, "Create Analytic Workspace...");
    filled(find(dialog, oracle.olap.awm.dataobject.dialog.PropertyPanel.class, p -> true));
    SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, f -> f.isEditable() && f.isShowing()).setText(name));
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    // the navigator is refreshed once the dialog is closed
    long end = System.currentTimeMillis() + 20000;
    while (dialog.isShowing())
    {
      assertTrue(System.currentTimeMillis() < end, () -> "not created; showing: " + showing());
      Thread.sleep(50);
    }
    // An empty task queued behind the closing dialog's events: once it has run, those events have
    // been handled.
    SwingUtilities.invokeAndWait(() -> { });
    // Polled, since the navigator's refresh may add the node after the dialog is gone.
    return (BaseNode) waitFor(() -> child(folder, name), true);
  }

  /** Deletes the workspace, attached or not, from its menu (Yes to the question) and waits until it is gone. */
  public static void deleteWorkspace(String name) throws Exception
  {
    DTreeItem folder = workspaces();
    // The attached label is tried first; child(folder, name) would also match it by its " ("
    // suffix.
    DTreeItem attached = child(folder, name + " (rw)");
    BaseNode workspace = (BaseNode) (attached != null ? attached : child(folder, name));
    // Registered before the Delete click, so the question is answered as soon as it shows; the Yes
    // click runs on the event thread while that modal dialog is open.
    CompletableFuture<Void> confirmed = whenShown(w -> w instanceof JDialog && find(w, JOptionPane.class, p -> true) != null,
                                                  w -> button(w, "Yes").doClick());
    // invokeLater, not invokeAndWait: the click opens a modal question that holds the event thread
    // until it is answered.
    SwingUtilities.invokeLater(() -> popupItem(workspace, "Delete").doClick());
    confirmed.get(20, TimeUnit.SECONDS);
    // Done once no child of that name remains, with or without its attachment; the workspace
    // returned meanwhile only marks "still there".
    waitFor(() -> child(folder, name) != null ? workspace : child(folder, name + " (rw)"), false);
    deletesDone();
  }

  /**
   * Waits until the program's delete threads have ended: they refresh the navigator and select a
   * node after the object is gone, which the next step must not meet half done.
   */
  public static void deletesDone() throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    // Threads are matched by the name DeleteThread only. After 20 seconds the test fails.
    while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("DeleteThread") && t.isAlive()))
    {
      assertTrue(System.currentTimeMillis() < end, "delete not done");
      Thread.sleep(50);
    }
    // Drains the event queue so the refresh and selection the delete threads posted have run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /**
   * Creates the dimension with the levels (as typed into the grid of the Levels tab) through the
   * create dialog of the Dimensions folder and returns its node.
   */
  public static BaseNode createDimension(DTreeItem folder, String name, String... levels) throws Exception
  {
    Window dialog = createDialog((BaseNode) folder, "Create Dimension...");
    // Opens the second tab, the Levels tab, before its panel is looked up and waited for.
    SwingUtilities.invokeAndWait(() -> find(dialog, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1));
    // the user types once the tabs are filled
    oracle.olap.awm.dataobject.dialog.PropertyPanel generalPanel =
      find(dialog, oracle.olap.awm.dataobject.dialog.olapi.dimension.UDimensionGeneralPanel.class, p -> true);
    oracle.olap.awm.dataobject.dialog.PropertyPanel levelPanel =
      find(dialog, oracle.olap.awm.dataobject.dialog.olapi.dimension.ULevelPanel.class, p -> true);
    filled(generalPanel);
    filled(levelPanel);
    SwingUtilities.invokeAndWait(() ->
    {
      find(generalPanel, JTextField.class, f -> f.isEditable()).setText(name);
      // the levels as typed into the grid's rows, above its blank entry row
      oracle.bali.ewt.model.ArrayTwoDModel grid = (oracle.bali.ewt.model.ArrayTwoDModel)
        find(levelPanel, oracle.bali.ewt.table.SpreadTable.class, t -> true).getGrid().getModel();
      // New rows go in at the top, so the blank entry row stays last and level i lands in row i.
      grid.addRows(0, levels.length);
      // All four columns of a row get the level's name; with "ITEM" every cell of row 0 reads
      // ITEM.
      for (int row = 0; row < levels.length; row++)
        for (int col = 0; col < 4; col++)
          grid.setData(col, row, levels[row]);
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    // the navigator is refreshed once the dialog is closed
    long end = System.currentTimeMillis() + 20000;
    while (dialog.isShowing())
    {
      assertTrue(System.currentTimeMillis() < end, () -> "not created; showing: " + showing());
      Thread.sleep(50);
    }
    SwingUtilities.invokeAndWait(() -> { });
    return (BaseNode) waitFor(() -> child(folder, name), true);
  }

  /** Creates the hierarchy from the dimension's Hierarchies folder, its levels moved over from the top down. */
  public static void createHierarchy(DTreeItem folder, String dimension, String name, String... levels) throws Exception
  {
    Window dialog = createDialog((BaseNode) item(item(folder, dimension), "Hierarchies"), "Create Hierarchy...");
    oracle.olap.awm.dataobject.dialog.PropertyPanel panel =
      find(dialog, oracle.olap.awm.dataobject.dialog.olapi.hierarchy.ULevelsSelectObjectPanel.class, p -> true);
    filled(panel);
    SwingUtilities.invokeAndWait(() ->
    {
      find(panel, JTextField.class, f -> f.isEditable() && f.isVisible()).setText(name);
      // The available list is the one holding exactly as many entries as levels are given, before
      // any is moved.
      javax.swing.JList available = find(dialog, javax.swing.JList.class, l -> l.getModel().getSize() == levels.length);
      for (String level : levels)
      {
        for (int i = 0; i < available.getModel().getSize(); i++)
          if (level.equals(String.valueOf(available.getModel().getElementAt(i))))
            available.setSelectedIndex(i);
        // One level moved per press, in argument order, so the first given is the top level.
        button(dialog, ">").doClick();
      }
    });
    SwingUtilities.invokeLater(() -> button(dialog, "Create").doClick());
    // Waits for the dialog to close; folder is returned only as a non-null marker.
    waitFor(() -> dialog.isShowing() ? null : folder, true);
    SwingUtilities.invokeAndWait(() -> { });
    // Fails after 20 seconds if the hierarchy does not show under the dimension.
    item(item(item(folder, dimension), "Hierarchies"), name);
  }
  /** Runs the SQL statement on the program's connection (tables a job reads, rows it shows). */
  public static void sql(String statement) throws Exception
  {
    // Uses the program's open connection, so connect() must have run. Only the statement is closed
    // here.
    try (java.sql.Statement s = oracle.olap.awm.connection.ConnectionManager.getInstance().getConnection().createStatement())
    {
      s.execute(statement);
    }
  }

  /** Runs the OLAP DML commands on the program's connection (the objects a job starts from). */
  public static String dml(String... commands) throws Exception
  {
    // The outputs are joined in command order, without separators.
    StringBuilder out = new StringBuilder();
    for (String command : commands)
      out.append(oracle.olap.awm.util.AwUtils.executeDMLGetOutput(
        oracle.olap.awm.connection.ConnectionManager.getInstance().getConnection(), command));
    return out.toString();
  }

  /** Presses Add Step of the script's dialog and picks the step of that text from its menu. */
  public static void addStep(Window dialog, String step) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> button(dialog, "Add Step").doClick());
    SwingUtilities.invokeAndWait(() ->
    {
      // The step menu opens in a window of its own, so every window is searched for a showing item
      // with exactly that text.
      for (Window w : Window.getWindows())
        if (find(w, javax.swing.JMenuItem.class, m -> m.isShowing() && m.getText().equals(step)) != null)
          find(w, javax.swing.JMenuItem.class, m -> m.isShowing() && m.getText().equals(step)).doClick();
    });
  }

  /** The database node, connected again as scott through the connection dialog with the OLAP 10g type. */
  public static TopLevelNode connect10g() throws Exception
  {
    TopLevelNode database = connect();
    // With the node collapsed and its connection dropped, the next expand asks again through the
    // connection dialog.
    SwingUtilities.invokeAndWait(() -> { database.setExpanded(false); database.getDatabaseDO().setConnection(null); });
    Window[] answered = new Window[1];
    // The dialog is kept so waitClosed can wait on it. Registered before the expand that opens it.
    CompletableFuture<Void> done = whenShown(w -> w instanceof ConnectionDialog, w -> login(answered[0] = w, "scott", "OLAP 10g"));
    // Set only for this login and cleared in finally, so later connects do not see it.
    System.setProperty("oracle.jdbc.standin.version", "10.2");
    try
    {
      SwingUtilities.invokeLater(() -> database.setExpanded(true));
      done.get(20, TimeUnit.SECONDS);
      long end = System.currentTimeMillis() + 20000;
      while (database.getDatabaseDO().getConnection() == null)
      {
        assertTrue(System.currentTimeMillis() < end, () -> "not connected; showing: " + showing());
        Thread.sleep(50);
      }
      // The next connect must not find this dialog still showing and answer it.
      waitClosed(answered[0]);
    }
    finally
    {
      System.clearProperty("oracle.jdbc.standin.version");
    }
    return database;
  }

  /** The windows showing, with the message of any that shows one (for a failure's message). */
  private static String showing()
  {
    StringBuilder b = new StringBuilder();
    for (Window w : Window.getWindows())
      if (w.isShowing())
      {
        JOptionPane message = find(w, JOptionPane.class, p -> true);
        // Dialogs add their title; other windows show only their class name.
        b.append(w.getClass().getSimpleName()).append(w instanceof java.awt.Dialog ? " " + ((java.awt.Dialog) w).getTitle() : "")
         .append(message == null ? "" : " " + message.getMessage()).append("; ");
      }
    return b.toString();
  }

  /**
   * Opens the items on the path from the item, again from the start until the last shows (the
   * navigator's refresh after a change makes nodes anew), and returns the last.
   */
  public static DTreeItem shown(DTreeItem from, String... path) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (true)
    {
      DTreeItem at = from;
      // The walk stops at the first missing item and starts over from the start 100 ms later,
      // since a refresh can replace nodes already walked.
      for (int i = 0; i < path.length && at != null; i++)
      {
        DTreeItem parent = at;
        // Expanded on the event thread before child() reads the children.
        SwingUtilities.invokeAndWait(() -> ((BaseNode) parent).setExpandedAndWait(true));
        at = child(parent, path[i]);
      }
      if (at != null)
        return at;
      assertTrue(System.currentTimeMillis() < end, "not shown: " + String.join(" > ", path));
      Thread.sleep(100);
    }
  }

  /** The texts of the window's labels and text areas. */
  public static String text(java.awt.Component c)
  {
    // Only labels and text areas give text, each followed by a space; children are visited depth
    // first, in component order.
    String own = c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText()
                 : c instanceof javax.swing.JTextArea ? ((javax.swing.JTextArea) c).getText() : null;
    StringBuilder b = new StringBuilder(own == null ? "" : own + " ");
    if (c instanceof java.awt.Container)
      for (java.awt.Component k : ((java.awt.Container) c).getComponents())
        b.append(text(k));
    return b.toString();
  }

  /** The first column of the query's first row, or null when it has none. */
  public static String firstValue(String sql) throws Exception
  {
    try (java.sql.Statement s = oracle.olap.awm.connection.ConnectionManager.getInstance().getConnection().createStatement();
         java.sql.ResultSet rs = s.executeQuery(sql))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  public static void waitClosed(Window dialog) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (dialog.isShowing())
    {
      assertTrue(System.currentTimeMillis() < end, () -> "still open; showing: " + showing());
      Thread.sleep(50);
    }
    // A fixed 200 ms pause after the window hides, before the caller goes on.
    Thread.sleep(200);
  }

  /** Opens the create dialog from the node's menu item and returns it. */
  public static Window createDialog(BaseNode node, String item) throws Exception
  {
    Window[] dialog = new Window[1];
    // Only a CreateDialogHost window is taken; the array lets the lambda hand the window back.
    CompletableFuture<Void> shown = whenShown(w -> w instanceof CreateDialogHost, w -> dialog[0] = w);
    // invokeLater: the click opens a modal dialog, which would keep invokeAndWait waiting until it
    // closed.
    SwingUtilities.invokeLater(() -> popupItem(node, item).doClick());
    shown.get(20, TimeUnit.SECONDS);
    return dialog[0];
  }

  /** Waits until the panel has read its data object, before the user types into it. */
  public static void filled(oracle.olap.awm.dataobject.dialog.PropertyPanel panel) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    // Polled from the test thread, for up to 20 seconds.
    while (!panel.isInitialised())
    {
      assertTrue(System.currentTimeMillis() < end, "not filled");
      Thread.sleep(50);
    }
  }

  /** Connects as scott through the connection dialog unless the database node is connected already. */
  public static TopLevelNode connect() throws Exception
  {
    // Pending deletes are waited for first, so the navigator is not mid-refresh when its root node
    // is read.
    deletesDone();
    TopLevelNode database = (TopLevelNode) frame.getNavigator().getRootNodeModel()
      .getRootNodes(RootNodeModel.OLAP_MODELER_NAVIGATOR).get(0);
    // Already connected: no dialog is expected, and none is answered.
    if (database.getDatabaseDO() != null && database.getDatabaseDO().getConnection() != null)
      return database;
    Window[] answered = new Window[1];
    CompletableFuture<Void> done = whenShown(w -> w instanceof ConnectionDialog,
                                             w -> login(answered[0] = w, "scott", "OLAP 11g/12c"));
    SwingUtilities.invokeLater(() -> database.setExpanded(true));
    done.get(20, TimeUnit.SECONDS);
    long end = System.currentTimeMillis() + 20000;
    while (database.getDatabaseDO() == null || database.getDatabaseDO().getConnection() == null)
    {
      assertTrue(System.currentTimeMillis() < end, () -> "not connected; showing: " + showing());
      Thread.sleep(50);
    }
    // the dialog closes after the connection is made: the next connect answers its own dialog
    waitClosed(answered[0]);
    return database;
  }

  /** Expands the tree item and returns its child with the label, as the navigator shows it. */
  public static DTreeItem item(DTreeItem parent, String label) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> ((BaseNode) parent).setExpandedAndWait(true));
    return waitFor(() -> child(parent, label), true);
  }

  /**
   * Matches the exact label or the label followed by " ("; the last match wins; null when none
   * matches. Not for the event thread, where invokeAndWait cannot be called.
   */
  public static DTreeItem child(DTreeItem parent, String label)
  {
    DTreeItem[] found = new DTreeItem[1];
    try
    {
      SwingUtilities.invokeAndWait(() ->
      {
        for (int i = 0; i < parent.getItemCount(); i++)
          // a workspace's label adds its attachment, as in "SALES (rw)"
          if (label.equals(parent.getItem(i).getLabel()) || parent.getItem(i).getLabel().startsWith(label + " ("))
            found[0] = parent.getItem(i);
      });
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
    return found[0];
  }

  /** Waits until the item is there (or gone) and returns it. */
  public static DTreeItem waitFor(java.util.function.Supplier<DTreeItem> item, boolean there) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    DTreeItem found;
    // Loops while presence differs from there: with true it waits for non-null, with false for
    // null, and then returns null.
    while ((found = item.get()) == null == there)
    {
      assertTrue(System.currentTimeMillis() < end, () -> (there ? "not shown" : "still shown") + "; showing: " + showing());
      Thread.sleep(50);
    }
    return found;
  }

  /** Selects the node and returns the item of its right-click menu whose text starts with the given text. */
  public static AbstractButton popupItem(BaseNode node, String text)
  {
    frame.getNavigator().setSelectedItem(node);
    // A right-button press at 0,0 on the navigator, from which getCombinedPopup builds the menu.
    // The popup is never shown here; its items are clicked directly.
    JPopupMenu popup = node.getCombinedPopup(new java.awt.event.MouseEvent(frame.getNavigator(),
      java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK,
      0, 0, 1, true, java.awt.event.MouseEvent.BUTTON3));
    for (Component c : popup.getComponents())
      if (c instanceof AbstractButton && ((AbstractButton) c).getText().startsWith(text))
        return (AbstractButton) c;
    throw new AssertionError(text);
  }

  /** Types the user and the password tiger, picks the connection type, and presses OK. */
  public static void login(Window dialog, String user, String type)
  {
    // The user field is the editable text field that is neither the password field nor a combo
    // box's editor.
    find(dialog, JTextField.class, f -> !(f instanceof JPasswordField) && f.isEditable() && f.getParent() != null
                                        && !(f.getParent() instanceof JComboBox)).setText(user);
    JPasswordField password = find(dialog, JPasswordField.class, f -> true);
    password.setText("tiger");
    // A key release follows setText, for listeners that react to keys rather than to the text
    // being set.
    password.dispatchEvent(new KeyEvent(password, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                                        KeyEvent.VK_R, 'r'));
    // The connection type combo is the one with exactly two entries.
    find(dialog, JComboBox.class, c -> c.getItemCount() == 2).setSelectedItem(type);
    button(dialog, "OK").doClick();
  }

  /** Runs the action on the event thread once a window that the test accepts is showing. */
  public static CompletableFuture<Void> whenShown(Predicate<Window> which, java.util.function.Consumer<Window> action)
  {
    // Polls every 50 ms for up to 20 seconds and acts once, on the event thread, for the first
    // matching window. With no such window the future fails with "no window shown"; if interrupted
    // it completes without acting.
    return CompletableFuture.runAsync(() ->
    {
      long end = System.currentTimeMillis() + 20000;
      while (System.currentTimeMillis() < end)
      {
        for (Window w : Window.getWindows())
          if (w.isShowing() && which.test(w))
          {
            try
            {
              SwingUtilities.invokeAndWait(() -> action.accept(w));
            }
            catch (Exception e)
            {
              throw new RuntimeException(e);
            }
            return;
          }
        try
        {
          Thread.sleep(50);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
      throw new IllegalStateException("no window shown");
    });
  }

  /**
   * Exact text match on menu and item; null entries such as separators are skipped; AssertionError
   * when not found.
   */
  public static AbstractButton menuItem(String menu, String item)
  {
    JMenuBar bar = frame.getJMenuBar();
    for (int i = 0; i < bar.getMenuCount(); i++)
      if (bar.getMenu(i).getText().equals(menu))
        for (int j = 0; j < bar.getMenu(i).getItemCount(); j++)
          if (bar.getMenu(i).getItem(j) != null && bar.getMenu(i).getItem(j).getText().equals(item))
            return bar.getMenu(i).getItem(j);
    throw new AssertionError(menu + " > " + item);
  }

  public static AbstractButton button(Component root, String text)
  {
    // Exact text match, first button in depth-first order, null when none.
    return find(root, AbstractButton.class, b -> text.equals(b.getText()));
  }

  public static <T> T find(Component root, Class<T> type, Predicate<T> which)
  {
    // Depth first, the root itself tried first; null when nothing matches.
    if (type.isInstance(root) && which.test(type.cast(root)))
      return type.cast(root);
    if (root instanceof Container)
      for (Component c : ((Container) root).getComponents())
      {
        T found = find(c, type, which);
        if (found != null)
          return found;
      }
    return null;
  }
}
