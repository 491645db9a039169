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

import oracle.dbtools.migration.gui.Host;
import oracle.dbtools.migration.gui.RecordingDriver;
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
  private static final String CHECK = "select 1 from all_objects where owner=? and object_type='PACKAGE' and object_name=UPPER(?)";
  private static List<File> s_laid;

  @BeforeAll
  static void host() throws Exception {
    Host.start();
    RecordingDriver.register();
    for (String name : new String[] { "v19", "v11", "v19closed" }) {
      Connections.getInstance().addConnection(name, "jdbc:recording:" + name.substring(1, 3), "translator", "secret");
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
    return tasks.get(tasks.size() - 1);
  }

  private static RaptorTask<?> install(String conn) {
    RaptorTask<?> before = RaptorTaskManager.getInstance().getTasks().isEmpty() ? null : lastTask();
    IdeAction.find(BabelfishDbaNavController.INSTALL_SQLTRANSLATOR_ID)
        .performAction(DbaNavigatorManager.newContext(new DbaConnection(conn)));
    assertTrue(lastTask() != before, "no install task started");
    return lastTask();
  }

  @ParameterizedTest
  @CsvSource({ "v19, true, 1", "v11, true, 0", "v19closed, false, 0" })
  void installItemShowsOnlyOnAnOpenConnectionToVersion12OrLater(String conn, boolean open, int items) throws Exception {
    if (open) Connections.getInstance().getConnection(conn);
    ContextMenu menu = ContextMenu.build(DbaNavigatorManager.newContext(new DbaConnection(conn)));
    assertEquals(items, menu.getItems().size());
  }

  @Test
  void onlineInstallLoadsThePackageScriptAndRefusesASecondInstall() throws Exception {
    Connections.getInstance().getConnection("v19");
    final boolean[] installed = { false };
    RecordingDriver.answers = sql -> sql.contains("all_objects") && installed[0] ? new Object[][] { { 1 } } : new Object[0][];
    int mark = RecordingDriver.LOG.size();
    install("v19").get();
    List<String> log = RecordingDriver.since(mark);
    assertEquals(CHECK + " [TRANSLATOR, sybase_tsql_translator]", log.get(0));
    assertTrue(log.get(1).startsWith("create or replace package sybase_tsql_translator authid current_user as"), log.get(1));
    assertTrue(log.get(2).startsWith("create or replace package body sybase_tsql_translator as"), log.get(2));
    assertEquals(3, log.size());

    installed[0] = true;
    ExecutionException e = assertThrows(ExecutionException.class, install("v19")::get);
    assertEquals("The package TRANSLATOR.sybase_tsql_translator already exists.", e.getCause().getCause().getMessage());
  }

  @Test
  void onlineInstallWithAProfileGrantsThePackageAndCreatesTheProfile() throws Exception {
    RecordingDriver.answers = sql -> new Object[0][];
    DBObject node = new DBObject("v19", "TRANSLATOR", "CONNECTION", "v19", null);
    String profileSql = InstallSQLTranslatorMenu.getProfileSQL("P'1", "TRANSLATOR.db2_sql_fingerprinter");
    OnlineBabelfishInstallTask task = new OnlineBabelfishInstallTask(node, "TRANSLATOR", profileSql, "v19",
        ABabelfishTask.DB2FINGERPRINTER);
    int mark = RecordingDriver.LOG.size();
    task.run();
    task.get();
    List<String> log = RecordingDriver.since(mark);
    assertEquals("grant execute on db2_sql_fingerprinter to TRANSLATOR", log.get(3));
    assertEquals("begin\n  dbms_sql_translator.create_profile('P''1');\n"
        + "  dbms_sql_translator.set_attribute('P''1', dbms_sql_translator.attr_translator, 'TRANSLATOR.db2_sql_fingerprinter');\nend;",
        log.get(4));
  }

  @Test
  void offlineInstallWritesTheJarsAndScriptsToAZip() throws Exception {
    RecordingDriver.answers = sql -> new Object[0][];
    Path home = Files.createTempDirectory("ide-home");
    System.setProperty("ide.user.home", home.toString());
    DBObject node = new DBObject("v19", "TRANSLATOR", "CONNECTION", "v19", null);
    OfflineBabelfishInstallTask task = new OfflineBabelfishInstallTask(node, "TRANSLATOR", ABabelfishTask.SQLSERVERTRANSLATOR);
    task.run();
    task.get();
    List<String> names = new ArrayList<String>();
    try (ZipFile zip = new ZipFile(home.resolve(ABabelfishTask.SQLSERVERZIP).toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) names.add(e.getName());
    }
    assertEquals(ABabelfishTask.getJarFiles(ABabelfishTask.SQLSERVERTRANSLATOR).length + ABabelfishTask.SQLSERVERFILES.length, names.size());
    assertTrue(names.contains("package_sqlserver.sql") && names.contains("antlr-runtime-3.1.3.jar"), names.toString());
  }

  @Test
  void dropRemovesTheTranslatorPackage() throws Exception {
    DBObject pkg = new DBObject("v19", "TRANSLATOR", "PACKAGE", "sybase_tsql_translator", null);
    int mark = RecordingDriver.LOG.size();
    ((RaptorTask<?>) XMLBasedObjectAction.perform("Drop SQL Translator", new Context(null, new Element[] { pkg }))).get();
    assertEquals(List.of("DROP PACKAGE sybase_tsql_translator"), RecordingDriver.since(mark));
  }
}
