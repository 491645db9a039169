// Example host, a stand-in for the IDE (not rebuilt): adds one database connection, loads the
// add-in from its extension description and shows a window with the IDE's parts the add-in uses:
// the Tools menu, the DBA navigator (right-click a connection: Connect, which also opens the
// migration repository there, then what the add-in offers), an object list (right-click: the
// add-in's actions and grids) and the editor area.
//   java -Dhost.url=... -Dhost.user=... -Dhost.password=... -cp 'target/classes:target/lib/*'
//        oracle.ide.ExampleHost [--compare NAME captured.sql converted.sql]
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.migration.gui.babelfish.ABabelfishTask;
import oracle.dbtools.migration.workbench.core.MigrationAddin;
import oracle.dbtools.raptor.dba.navigator.DbaConnection;
import oracle.dbtools.raptor.dba.navigator.DbaNavigatorManager;
import oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction;
import oracle.dbtools.raptor.oviewer.base.ObjectGrid;
import oracle.dbtools.raptor.oviewer.base.ViewerAddin;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;

public class ExampleHost {
  public static final String CONNECTION = "local";
  private static final DefaultListModel<DBObject> s_objects = new DefaultListModel<DBObject>();
  private static DBObject s_compared;

  public static void main(String[] args) throws Exception {
    start();
    if (args.length == 4 && args[0].equals("--compare")) {
      s_compared = MigrationAddin.addConvertedObject(CONNECTION, "PROCEDURE", args[1],
          new String(Files.readAllBytes(Paths.get(args[2]))), new String(Files.readAllBytes(Paths.get(args[3]))));
    }
    for (File f : layInstallHome()) f.deleteOnExit();
    SwingUtilities.invokeAndWait(ExampleHost::show);
  }

  /** Adds the connection named by the host.* settings and loads the add-in. */
  public static void start() throws Exception {
    Connections.getInstance().addConnection(CONNECTION,
        System.getProperty("host.url", "jdbc:oracle:thin:@//localhost:1521/XE"),
        System.getProperty("host.user", "translator"), System.getProperty("host.password", "translator"));
    ExtensionLoader.load("oracle/dbtools/migration/gui/extension.xml");
  }

  /**
   * The IDE ships the translator jars the add-in installs, in its install home; this host lays
   * placeholder jars where the add-in looks for them. Gives the files and folders it made.
   */
  public static List<File> layInstallHome() throws IOException {
    List<File> made = new ArrayList<File>();
    for (String type : new String[] { ABabelfishTask.SYBASETRANSLATOR, ABabelfishTask.SQLSERVERTRANSLATOR,
        ABabelfishTask.DB2FINGERPRINTER }) {
      for (String path : ABabelfishTask.getJarFiles(type)) {
        File f = new File(path);
        if (f.exists()) continue;
        if (!f.getParentFile().exists()) {
          f.getParentFile().mkdirs();
          made.add(f.getParentFile());
        }
        Manifest m = new Manifest();
        m.getMainAttributes().putValue("Manifest-Version", "1.0");
        new JarOutputStream(new FileOutputStream(f), m).close();
        made.add(f);
      }
    }
    return made;
  }

  /** The connection user's objects, and the repository object given to compare. */
  private static void refreshObjects() {
    s_objects.clear();
    if (s_compared != null) s_objects.addElement(s_compared);
    try {
      String owner = Connections.getInstance().getConnection(CONNECTION).getMetaData().getUserName();
      Map<String, Object> binds = new HashMap<String, Object>();
      binds.put("OWNER", owner);
      ResultSetWrapper w = DBUtil.getInstance(CONNECTION)
          .executeOracleQuery("select object_name, object_type from all_objects where owner = :OWNER order by 2, 1", binds);
      if (w == null) return;
      ResultSet rs = w.getResultSet();
      while (rs.next()) s_objects.addElement(new DBObject(CONNECTION, owner, rs.getString(2), rs.getString(1), null));
      w.close();
    } catch (Exception e) {
      System.err.println(e);
    }
  }

  private static void popup(Component c, MouseEvent e, JPopupMenu menu) {
    if (menu.getComponentCount() > 0) menu.show(c, e.getX(), e.getY());
  }

  private static void show() {
    final JFrame frame = new JFrame("IDE (stand-in)");
    Ide.setMainWindow(frame);
    final JTabbedPane editors = new JTabbedPane();
    EditorManager.getEditorManager().setEditorShower(ed -> {
      editors.addTab(ed.getTitle(), ed.getGUI());
      editors.setSelectedIndex(editors.getTabCount() - 1);
    });
    JMenuBar bar = new JMenuBar();
    Map<String, JMenu> menus = new HashMap<String, JMenu>();
    for (String[] m : ExtensionLoader.getMenuActions()) {
      JMenu menu = menus.computeIfAbsent(m[0], k -> bar.add(new JMenu(k)));
      menu.add(Ide.getMenubar().createMenuItem(IdeAction.find(Ide.findOrCreateCmdID(m[1]))));
    }
    frame.setJMenuBar(bar);

    @SuppressWarnings("unchecked")
    final JList<DbaConnection> conns = (JList<DbaConnection>) DbaNavigatorManager.getNavigatorView().getGUI();
    conns.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (!SwingUtilities.isRightMouseButton(e)) return;
        conns.setSelectedIndex(conns.locationToIndex(e.getPoint()));
        final DbaConnection sel = conns.getSelectedValue();
        Context ctx = DbaNavigatorManager.newContext(sel);
        Ide.setContext(ctx);
        ContextMenu menu = ContextMenu.build(ctx);
        JMenuItem connect = new JMenuItem("Connect");
        connect.addActionListener(a -> {
          try {
            Connections.getInstance().getConnection(sel.getConnectionName());
            MigrationAddin.setRepositoryConnectionName(sel.getConnectionName());
            refreshObjects();
          } catch (Exception ex) {
            System.err.println(ex);
          }
        });
        menu.add(connect, 0f);
        popup(conns, e, menu.getPopupMenu());
      }
    });

    final JList<DBObject> objects = new JList<DBObject>(s_objects);
    objects.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
        DBObject o = (DBObject) v;
        return super.getListCellRendererComponent(l, o.getObjectName() + "  (" + o.getObjectType() + ")", i, s, f);
      }
    });
    objects.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (!SwingUtilities.isRightMouseButton(e)) return;
        objects.setSelectedIndex(objects.locationToIndex(e.getPoint()));
        final DBObject sel = objects.getSelectedValue();
        if (sel == null) return;
        final Context ctx = new Context(null, new oracle.ide.model.Element[] { sel });
        JPopupMenu menu = new JPopupMenu();
        final List<ObjectGrid> grids = ViewerAddin.getGrids(sel.getObjectType());
        if (!grids.isEmpty()) {
          JMenuItem open = menu.add("Open");
          open.addActionListener(a -> {
            JTabbedPane tabs = new JTabbedPane();
            for (ObjectGrid g : grids) {
              try {
                g.load(sel);
              } catch (Exception ex) {
                System.err.println(ex);
              }
              tabs.addTab(g.getTitle(), g.getGUI());
            }
            editors.addTab(sel.getObjectName(), tabs);
            editors.setSelectedComponent(tabs);
          });
        }
        for (final String label : XMLBasedObjectAction.getActionLabels(sel.getObjectType())) {
          menu.add(label).addActionListener(a -> {
            try {
              XMLBasedObjectAction.perform(label, ctx);
            } catch (Exception ex) {
              System.err.println(ex);
            }
          });
        }
        popup(objects, e, menu);
      }
    });
    JButton refresh = new JButton("Refresh");
    refresh.addActionListener(a -> refreshObjects());
    JPanel objPanel = new JPanel(new BorderLayout());
    objPanel.add(refresh, BorderLayout.NORTH);
    objPanel.add(new JScrollPane(objects), BorderLayout.CENTER);
    JSplitPane left = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(conns), objPanel);
    left.setResizeWeight(0.3);
    JSplitPane main = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, editors);
    main.setDividerLocation(260);
    frame.getContentPane().add(main);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(1200, 760);
    frame.setVisible(true);
    if (s_compared != null) refreshObjects();
  }
}
