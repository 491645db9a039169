/*
 * Tests the translator install actions of the DBA navigator against connections registered in the
 * headless host. They cover which connections offer the install menu item, what the online install
 * creates in the database, what the offline install writes to a zip, and that the drop action
 * removes the package. The host, the connections and the install home are set up once for the
 * class, and the home's files are deleted afterwards. Every test uses the v19 connection.
 */
package oracle.dbtools.migration.gui.babelfish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import oracle.dbtools.migration.gui.Db;
import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.raptor.backgroundTask.RaptorTask;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.dba.navigator.DbaConnection;
import oracle.dbtools.raptor.dba.navigator.DbaNavigatorManager;
import oracle.dbtools.raptor.dialogs.actions.XMLBasedObjectAction;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.ExampleHost;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

class InstallTranslatorTest {
  /**
   * Lists the object types of a TRANSLATOR object by name, sorted, so an installed package gives
   * PACKAGE then PACKAGE BODY.
   */
  private static final String PACKAGES = "select object_type from all_objects where owner = 'TRANSLATOR'"
      + " and object_name = ? order by 1";
  /**
   * Reversed before deletion, because File.delete fails on a directory that still holds files.
   */
  private static List<File> s_laid;

  @BeforeAll
  static void host() throws Exception {
    Host.start();
    // Three connections as the translator user to different services, plus an app user on v19 that
    // the profile test grants to.
    for (String name : new String[] { "v19", "v11", "v19closed" }) {
      Connections.getInstance().addConnection(name, "jdbc:oracle:thin:@//localhost:1521/" + name, "translator", "secret");
    }
    Connections.getInstance().addConnection("app", "jdbc:oracle:thin:@//localhost:1521/v19", "app", "secret");
    // The property is set only while v11 is first opened, so that connection reports version 11.2.
    // It is cleared even if opening fails, and the other connections keep the default version.
    System.setProperty("oracle.jdbc.standin.version", "11.2");
    try {
      Connections.getInstance().getConnection("v11");
    } finally {
      System.clearProperty("oracle.jdbc.standin.version");
    }
    s_laid = ExampleHost.layInstallHome();
  }

  @AfterAll
  static void removeInstallHome() {
    Collections.reverse(s_laid);
    for (File f : s_laid) f.delete();
  }

  private static RaptorTask<?> lastTask() {
    List<RaptorTask<?>> tasks = RaptorTaskManager.getInstance().getTasks();
    // Throws on an empty task list; install calls it only when a task exists.
    return tasks.get(tasks.size() - 1);
  }

  private static RaptorTask<?> install(String conn) {
    // The last task before the action is kept so a new task can be told apart by identity; it is
    // null when no task exists yet.
    RaptorTask<?> before = RaptorTaskManager.getInstance().getTasks().isEmpty() ? null : lastTask();
    IdeAction.find(BabelfishDbaNavController.INSTALL_SQLTRANSLATOR_ID)
        .performAction(DbaNavigatorManager.newContext(new DbaConnection(conn)));
    assertTrue(lastTask() != before, "no install task started");
    return lastTask();
  }

  @ParameterizedTest
  @CsvSource({ "v19, true, 1", "v11, true, 0", "v19closed, false, 0" })
  void installItemShowsOnlyOnAnOpenConnectionToVersion12OrLater(String conn, boolean open, int items) throws Exception {
    // v19 and v11 end up open, since v11 was opened during setup, while v19closed stays closed.
    // Only v19 shows the item: 1 for v19, 0 for the 11.2 connection and 0 for the closed one.
    if (open) Connections.getInstance().getConnection(conn);
    ContextMenu menu = ContextMenu.build(DbaNavigatorManager.newContext(new DbaConnection(conn)));
    assertEquals(items, menu.getItems().size());
  }

  @Test
  void onlineInstallCreatesThePackageAndRefusesASecondInstall() throws Exception {
    Connections.getInstance().getConnection("v19");
    // get waits for the install to finish and rethrows any failure it had.
    install("v19").get();
    assertEquals(List.of("PACKAGE", "PACKAGE BODY"), Db.rows("v19", PACKAGES, "SYBASE_TSQL_TRANSLATOR"));

    // The second install's message sits two levels down: inside the ExecutionException from get,
    // inside the task's own exception.
    ExecutionException e = assertThrows(ExecutionException.class, install("v19")::get);
    assertEquals("The package TRANSLATOR.sybase_tsql_translator already exists.", e.getCause().getCause().getMessage());
  }

  @Test
  void onlineInstallWithAProfileGrantsThePackageAndCreatesTheProfile() throws Exception {
    DBObject node = new DBObject("v19", "TRANSLATOR", "CONNECTION", "v19", null);
    // The profile name contains a quote, so finding it stored as P'1 shows the generated SQL
    // quoted it correctly.
    String profileSql = InstallSQLTranslatorMenu.getProfileSQL("P'1", "TRANSLATOR.db2_sql_fingerprinter");
    OnlineBabelfishInstallTask task = new OnlineBabelfishInstallTask(node, "TRANSLATOR", profileSql, "app",
        ABabelfishTask.DB2FINGERPRINTER);
    // The task is run directly rather than through the action, and get then surfaces any failure.
    task.run();
    task.get();
    // APP gets EXECUTE on the package, and the profile is created in the app user's schema, so it
    // is read through the app connection.
    assertEquals(List.of("APP|EXECUTE"), Db.rows("v19",
        "select grantee, privilege from sys.object_grants where owner = 'TRANSLATOR' and object_name = 'DB2_SQL_FINGERPRINTER'"));
    assertEquals(List.of("P'1|TRANSLATOR.db2_sql_fingerprinter"), Db.rows("app",
        "select profile_name, translator from user_sql_translation_profiles"));
  }

  @Test
  void offlineInstallWritesTheJarsAndScriptsToAZip() throws Exception {
    Path home = Files.createTempDirectory("ide-home");
    // The zip is written under ide.user.home, which points at a fresh temp directory, so only this
    // test's output is read.
    System.setProperty("ide.user.home", home.toString());
    DBObject node = new DBObject("v19", "TRANSLATOR", "CONNECTION", "v19", null);
    OfflineBabelfishInstallTask task = new OfflineBabelfishInstallTask(node, "TRANSLATOR", ABabelfishTask.SQLSERVERTRANSLATOR);
    task.run();
    task.get();
    List<String> names = new ArrayList<String>();
    try (ZipFile zip = new ZipFile(home.resolve(ABabelfishTask.SQLSERVERZIP).toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) names.add(e.getName());
    }
    // One entry for each jar of the translator plus one for each script, with nothing else.
    assertEquals(ABabelfishTask.getJarFiles(ABabelfishTask.SQLSERVERTRANSLATOR).length + ABabelfishTask.SQLSERVERFILES.length, names.size());
    assertTrue(names.contains("package_sqlserver.sql") && names.contains("antlr-runtime-3.1.3.jar"), names.toString());
  }

  @Test
  void dropRemovesTheTranslatorPackage() throws Exception {
    DBObject node = new DBObject("v19", "TRANSLATOR", "CONNECTION", "v19", null);
    OnlineBabelfishInstallTask task = new OnlineBabelfishInstallTask(node, "TRANSLATOR", null, null,
        ABabelfishTask.SQLSERVERTRANSLATOR);
    task.run();
    task.get();
    // The install leaves two objects, the package and its body, before the drop.
    assertEquals(2, Db.rows("v19", PACKAGES, "SQLSERVER_TSQL_TRANSLATOR").size());
    DBObject pkg = new DBObject("v19", "TRANSLATOR", "PACKAGE", "sqlserver_tsql_translator", null);
    ((RaptorTask<?>) XMLBasedObjectAction.perform("Drop SQL Translator", new Context(null, new Element[] { pkg }))).get();
    // After the drop no object of that name remains.
    assertEquals(List.of(), Db.rows("v19", PACKAGES, "SQLSERVER_TSQL_TRANSLATOR"));
  }
}
