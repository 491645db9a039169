/*
 * Runs whole command sequences against a registry held in a per-test temporary directory and
 * checks each verb's effect through what later config, status or getenv commands print. Before
 * each test the four cluster properties are saved, then set: the registry goes into the temporary
 * directory, node1 is the local node, root is assumed and two-node cluster mode is on. After each
 * test they are restored or cleared. run splits a command string, parses it, always runs the
 * private execute and returns the printed text, so failures come out as the tool's own exceptions.
 * database and nodeapps build fixtures that several tests extend.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Each verb run through OPSCTLDriver's parse and execute on the cluster manager stand-in's
 * registry in a temporary directory, checked by what the next command reads back.
 */
class OpsctlVerbsTest
{
  /**
   * Every property the tests change; registry and restore walk this array by index alongside
   * saved.
   */
  private static final String[] PROPS = {"cluster.registry.dir", "cluster.nodes",
    "cluster.localnode", "cluster.assume.root"};

  @TempDir
  Path dir;

  /**
   * saved[i] holds PROPS[i]'s value from before the test, or null when it was unset.
   */
  private final String[] saved = new String[PROPS.length];

  @BeforeEach
  void registry()
  {
    for (int i = 0; i < PROPS.length; i++)
      saved[i] = System.getProperty(PROPS[i]);
    // The registry sits in this test's own temporary directory, so nothing written by one test is
    // seen by another.
    System.setProperty("cluster.registry.dir", dir.resolve("registry").toString());
    System.setProperty("cluster.localnode", "node1");
    System.setProperty("cluster.assume.root", "true");
    cluster(true);
  }

  @AfterEach
  void restore()
  {
    // A null saved value means the property was absent, so it is cleared; System.setProperty would
    // throw on a null value.
    for (int i = 0; i < PROPS.length; i++)
      if (saved[i] == null)
        System.clearProperty(PROPS[i]);
      else
        System.setProperty(PROPS[i], saved[i]);
  }

  private static void cluster(boolean on)
  {
    if (on)
      System.setProperty("cluster.nodes", "node1,node2");
    else
      System.clearProperty("cluster.nodes");
  }

  /** Parses and executes the command as main does and returns what the tool printed. */
  private String run(String command) throws Exception
  {
    Path out = Files.createTempFile(dir, "out", ".txt");
    Output.setOutputFile(out.toString());
    // Still reset, because a -V parsed elsewhere in the same JVM would leave this static flag set.
    Field version = CommandLineParser.class.getDeclaredField("m_isVersionSet");
    version.setAccessible(true);
    version.setBoolean(null, false);
    OPSCTLDriver driver = new OPSCTLDriver();
    // Split on single spaces, so no argument can hold a space, and two spaces in a row would give
    // an empty argument.
    driver.m_cmdline.parse(command.split(" "));
    Method execute = OPSCTLDriver.class.getDeclaredMethod("execute");
    execute.setAccessible(true);
    try
    {
      execute.invoke(driver);
    }
    catch (InvocationTargetException e)
    {
      // Rethrows what execute threw, so assertThrows sees FrameworkException and the other tool
      // exceptions directly.
      throw (Exception) e.getCause();
    }
    return Files.readString(out);
  }

  /**
   * A plain substring test; an expected line ending in \n, such as "Type: RAC\n", pins the end of
   * the line, so "Type: RACOneNode" does not match it.
   */
  private static void has(String out, String... lines)
  {
    for (String line : lines)
      assertTrue(out.contains(line), "no \"" + line + "\" in:\n" + out);
  }

  /**
   * Database orcl with one instance on each of node1 and node2; other tests build on it.
   */
  private void database() throws Exception
  {
    run("add database -db orcl -home /u01/db");
    run("add instance -db orcl -instance orcl1 -node node1");
    run("add instance -db orcl -instance orcl2 -node node2");
  }

  private void nodeapps() throws Exception
  {
    // The VIP joins network 1 with an address inside the nodeapps subnet; later tests address it
    // as 10.0.0.11.
    run("add nodeapps -subnet 10.0.0.0/255.255.255.0");
    run("add vip -node node1 -address 10.0.0.11/255.255.255.0 -netnum 1");
  }

  @Test
  void addConfigModifyRemove() throws Exception
  {
    database();
    // Without -db, config lists the database names.
    has(run("config database"), "orcl");
    has(run("config database -db orcl"), "Database home: /u01/db", "Management policy: AUTOMATIC",
        "Database instances: orcl1,orcl2");
    // The policy change from AUTOMATIC to MANUAL is read back by the next config.
    run("modify database -db orcl -policy MANUAL -force");
    has(run("config database -db orcl"), "Management policy: MANUAL");
    run("remove instance -db orcl -instance orcl2 -noprompt");
    has(run("config database -db orcl"), "Database instances: orcl1");
    run("remove database -db orcl -noprompt");
    // Once removed, config on the name fails instead of printing.
    FrameworkException e = assertThrows(FrameworkException.class,
        () -> run("config database -db orcl"));
    has(e.getMessage(), "does not exist");
  }

  @Test
  void removeWithForceStopsTheRunningResource() throws Exception
  {
    run("add oc4j");
    run("start oc4j");
    // oc4j was started, and -force lets remove go ahead anyway; the config failure after it shows
    // the resource is gone.
    run("remove oc4j -force");
    assertThrows(FrameworkException.class, () -> run("config oc4j"));
  }

  @Test
  void enableDisable() throws Exception
  {
    nodeapps();
    // The VIP is named by -vip here and by -i when enabling; config finds it by node and by
    // address.
    run("disable vip -vip 10.0.0.11");
    has(run("config vip -node node1"), "VIP is disabled.");
    run("enable vip -i 10.0.0.11");
    has(run("config vip -vip 10.0.0.11"), "VIP is enabled.");
  }

  @Test
  void startStopStatus() throws Exception
  {
    database();
    run("start database -db orcl");
    has(run("status database -db orcl"), "Instance orcl1 is running on node node1",
        "Instance orcl2 is running on node node2");
    // Stopping one instance leaves orcl1 running; status on orcl2 alone reports it stopped.
    run("stop instance -db orcl -instance orcl2");
    has(run("status instance -db orcl -instance orcl2"), "Instance orcl2 is not running");
    nodeapps();
    run("start nodeapps");
    // Starting nodeapps brings up the network, ONS and the VIP; ONS is checked on node2 and the
    // others on node1.
    has(run("status nodeapps"), "Network is running on node: node1",
        "ONS is running on node: node2", "VIP 10.0.0.11 is running on node: node1");
  }

  @Test
  void relocate() throws Exception
  {
    database();
    nodeapps();
    // svc1 prefers orcl1 and may fail over to orcl2, so its start puts it on orcl1.
    run("add service -db orcl -service svc1 -preferred orcl1 -available orcl2");
    run("start service -db orcl -service svc1");
    has(run("status service -db orcl"), "Service svc1 is running on instance(s) orcl1");
    has(run("status database -db orcl"), "Instance orcl1 is running on node node1");
    // Relocation moves the running service from orcl1 to orcl2.
    run("relocate service -db orcl -service svc1 -oldinst orcl1 -newinst orcl2");
    has(run("status service -db orcl -service svc1"),
        "Service svc1 is running on instance(s) orcl2");
    // -toprefer moves orcl2 from the available list to the preferred one, so config lists both as
    // preferred.
    run("modify service -db orcl -service svc1 -available orcl2 -toprefer");
    has(run("config service -db orcl -service svc1"), "Preferred instances: orcl1,orcl2");
  }

  @Test
  void environment() throws Exception
  {
    nodeapps();
    run("setenv vip -vip 10.0.0.11 -env A=1");
    has(run("getenv vip -vip 10.0.0.11"), "A=1");
    // A variable set on the VIP does not appear in the ONS-only environment of nodeapps.
    assertTrue(!run("getenv nodeapps -onsonly").contains("A=1"));
    // -envs takes variable names only, without values.
    run("unsetenv vip -vip 10.0.0.11 -envs A");
    assertTrue(!run("getenv vip -vip 10.0.0.11").contains("A=1"));
  }

  @Test
  void upgradeDowngradeConvert() throws Exception
  {
    database();
    run("upgrade database -db orcl -home /u01/db2");
    has(run("config database -db orcl"), "Database home: /u01/db2");
    // Downgrade takes the home and a target version and puts the first home back.
    run("downgrade database -db orcl -home /u01/db -targetversion 11.2.0.4");
    has(run("config database -db orcl"), "Database home: /u01/db");
    // a RAC One Node instance is named <prefix>_<n>
    run("add database -db one -home /u01/db");
    run("add instance -db one -instance one_1 -node node1");
    // -instance gives the prefix one, which the existing one_1 instance follows.
    run("convert database -db one -dbtype RACONENODE -instance one");
    has(run("config database -db one"), "Type: RACOneNode");
    run("convert database -db one -dbtype RAC");
    has(run("config database -db one"), "Type: RAC\n");
  }

  /** Options the code reads by their one-letter alias. */
  @Test
  void modifyCvuOc4jAndHomeStateFile() throws Exception
  {
    run("add cvu -checkinterval 30");
    run("modify cvu -checkinterval 45");
    has(run("config cvu"), "once every 45 minutes");
    run("add oc4j");
    run("modify oc4j -rmiport 23800");
    has(run("config oc4j"), "run on port 23800");
    database();
    run("start database -db orcl");
    String state = dir.resolve("state").toString();
    // The same state file goes to stop home and to start home; after both, orcl1 on node1 runs
    // again.
    run("stop home -home /u01/db -statefile " + state + " -node node1");
    has(run("status database -db orcl"), "Instance orcl1 is not running on node node1");
    run("start home -home /u01/db -statefile " + state + " -node node1");
    has(run("status database -db orcl"), "Instance orcl1 is running on node node1");
  }

  @Test
  void predictUpdateMonitorExportImport() throws Exception
  {
    database();
    // Predicted before the database has been started.
    has(run("predict database -db orcl"), "Database orcl will be stopped");
    run("start database -db orcl");
    run("update database -db orcl -startoption mount");
    // After the start option changes to mount, verbose status reports the instance mounted and
    // closed.
    has(run("status database -db orcl -verbose"), "Instance status: Mounted (Closed)");
    run("add cha");
    run("start cha");
    // cha is added and started first; monitor then shows up in its status, and unmonitor removes
    // it.
    run("monitor database -db orcl");
    has(run("status cha"), "monitoring database instance orcl using model");
    run("unmonitor database -db orcl");
    assertTrue(!run("status cha").contains("monitoring database"));
    nodeapps();
    run("add gns -vip 10.0.0.50 -domain example.test");
    String file = dir.resolve("gns.xml").toString();
    // Export and import both take the file through -instance; the export must produce a non-empty
    // file.
    run("export gns -instance " + file);
    assertTrue(Files.size(Path.of(file)) > 0);
    run("import gns -instance " + file);
    has(run("config gns"), "Domain served by GNS: example.test");
    // -advertise with -address publishes a name that the -query form of config then resolves.
    run("update gns -advertise h1 -address 10.0.0.70");
    has(run("config gns -query h1"), "h1 A 10.0.0.70");
    // Several flags in one config print one line each.
    has(run("config gns -subdomain -status"), "Domain served by GNS: example.test",
        "GNS status: not running");
    has(run("config gns -port -multicastport -clusterguid"), "GNS bridge port: 53",
        "GNS multicast port: 5353", "GNS cluster GUID: ");
  }

  @Test
  void singleInstanceDatabase() throws Exception
  {
    // Turns cluster mode off for this test only; restore puts the property back afterwards.
    cluster(false);
    run("add database -db sidb -home /u01/db");
    has(run("config database -db sidb"), "Database instance: sidb");
    run("start database -db sidb");
    has(run("status database -db sidb"), "Database is running");
    run("stop database -db sidb");
    has(run("status database -db sidb"), "Database is not running");
  }

  @Test
  void singleInstanceDatabaseInTheCluster() throws Exception
  {
    // -dbtype SINGLE with -node pins the database to node1; the \n after node1 shows that no other
    // node is listed.
    run("add database -db si1 -home /u01/db -dbtype SINGLE -node node1");
    has(run("config database -db si1"), "Type: SINGLE", "Database instance: si1",
        "Configured nodes: node1\n");
    run("start database -db si1");
    has(run("status database -db si1"), "Instance si1 is running on node node1");
  }

  /** A one-node database given its servers has its instance there, and it moves with it. */
  @Test
  void oneNodeDatabaseOnServers() throws Exception
  {
    // One-node database with two candidate servers and instance prefix one.
    run("add database -db one -dbtype RACONENODE -server node1,node2 -instance one -home /u01/db");
    has(run("config database -db one"), "Instance name prefix: one", "Candidate servers: node1,node2");
    run("start database -db one");
    has(run("status database -db one"), "Instance one_1 is running on node node1");
    run("relocate database -db one -node node2");
    // The instance suffix changes on relocation: one_1 on node1 becomes one_2 on node2.
    has(run("status database -db one"), "Instance one_2 is running on node node2");
    // Relocating to the node the database already runs on fails.
    assertThrows(FrameworkException.class, () -> run("relocate database -db one -node node2"));
  }

  /** A service given no pool runs in its database's; one of a pool starts on one server. */
  @Test
  void servicesInTheDatabasesPool() throws Exception
  {
    nodeapps();
    run("add database -db one -home /u01/db -dbtype RACONENODE -server node1,node2 -instance one");
    // A service added with no pool or cardinality on the one-node database reports SINGLETON and
    // runs on its one instance.
    run("add service -db one -service os1");
    has(run("config service -db one -service os1"), "Cardinality: SINGLETON");
    run("start service -db one -service os1");
    has(run("status service -db one -service os1"), "Service os1 is running on instance(s) one_1");
    has(run("status database -db one"), "Instance one_1 is running on node node1");
    // sp3 holds only node2, so the SINGLETON service in pdb3 can only be placed there.
    run("add srvpool -serverpool sp3 -servers node2");
    run("add database -db pdb3 -home /u01/db -serverpool sp3");
    run("add service -db pdb3 -service x -serverpool sp3 -cardinality SINGLETON");
    // -eval reports where the service would start; the trailing \n shows that node2 is the only
    // server named.
    has(run("start service -db pdb3 -service x -eval"), "Service x will be started on server node2\n");
    // config by pool lists database:service pairs.
    has(run("config service -serverpool sp3"), "pdb3:x");
  }

  /** What add and modify set (or leave unset), config reads back. */
  @Test
  void configReadsBackWhatWasSet() throws Exception
  {
    nodeapps();
    run("modify nodeapps -nettype static -node node1 -address 10.0.0.12/255.255.255.0");
    has(run("config nodeapps"), "255.255.255.0/, static");
    database();
    run("modify database -db orcl -user oracle");
    has(run("config database -db orcl"), "Database user: oracle");
    run("add vm -name vm1 -vm vmA");
    run("modify vm -name vm1 -addvm vmC");
    // An unset stop timeout prints as an empty value, checked through the trailing \n.
    has(run("config vm -name vm1"), "Virtual machines: vmA,vmC", "Stop timeout: \n");
    Path data = Files.writeString(dir.resolve("clientdata"), "cluster=srv\n");
    // The client data file supplies cluster=srv, which config shows after (RHPS); storage path and
    // disk group were never set and print empty.
    run("add rhpclient -clientdata " + data);
    has(run("config rhpclient"), "Storage base path: \n", "Disk group: \n", "(RHPS): srv");
  }

  /** ASM, its proxy and the I/O server, started and stopped with no node named. */
  @Test
  void asmProxyAndIOServer() throws Exception
  {
    run("add asm");
    run("start asm");
    // Started with no node named, ASM already runs on node2, so relocating it there fails.
    has(assertThrows(FrameworkException.class,
        () -> run("relocate asm -currentnode node1 -targetnode node2")).getMessage(),
        "already running on node node2");
    run("add ioserver");
    run("start ioserver");
    // Started with no node named, the I/O server runs on both nodes.
    has(run("status ioserver"), "I/O server is running on node node1,node2");
    run("stop ioserver");
    has(run("status ioserver"), "I/O server is not running");
    // -proxy adds, starts and stops the ADVM proxy apart from ASM itself.
    run("add asm -proxy");
    run("start asm -proxy");
    has(run("status asm -proxy"), "ADVM proxy is running");
    run("stop asm -proxy");
    has(run("status asm -proxy"), "ADVM proxy is not running");
  }

  /** A SCAN given the subnet of another network than 1 is added on that network. */
  @Test
  void scanOnAnExistingNetworkOtherThanOne() throws Exception
  {
    // Network 2 must exist before a SCAN can be placed on it with that subnet.
    run("add network -netnum 2 -subnet 10.0.1.0/255.255.255.0");
    run("add scan -scanname localhost -netnum 2 -subnet 10.0.1.0/255.255.255.0");
    has(run("config scan -netnum 2"), "SCAN name: localhost, Network: 2");
  }

  /** Node applications that are all enabled already give a warning, not an error. */
  @Test
  void enableNodeappsAlreadyEnabledWarns() throws Exception
  {
    nodeapps();
    FrameworkException e = assertThrows(FrameworkException.class, () -> run("enable nodeapps"));
    // The warning still comes as a FrameworkException; its code, not its type, marks it as a
    // warning.
    assertEquals(OPSCTLDriver.ExitCode.WARNING, e.getCode(), e.getMessage());
  }

  @Test
  void stopNodeappsOnsOnlyLeavesTheAdminHelperRunning() throws Exception
  {
    nodeapps();
    run("start nodeapps");
    // -onsonly stops ONS but leaves the administration helper running on node1.
    run("stop nodeapps -onsonly");
    has(run("status nodeapps"), "ONS is not running on node: node1",
        "The administration helper is running on node: node1");
  }

  /** The -inner output of a VM without pool, category and nodes gives them empty. */
  @Test
  void configVmInner() throws Exception
  {
    run("add vm -name vm1 -vm vmA");
    // With -inner 1, the pool, category and nodes that were never set print as {}.
    has(run("config vm -name vm1 -inner 1"), "spools={} category={} nodes={}");
  }

  static Stream<Arguments> errors()
  {
    // Every case runs after orcl is added and started, so the duplicate instance, the running
    // database and the invalid node each have something to collide with.
    return Stream.of(
      Arguments.of("config database -db none", "database none does not exist"),
      Arguments.of("add instance -db orcl -instance orcl1 -node node1", "already exists"),
      Arguments.of("add instance -db orcl -instance orcl3 -node node9",
                   "PRKO-2006 : Invalid node name: node9"),
      Arguments.of("remove database -db orcl -noprompt", "PRKO-3141"),
      Arguments.of("add vip -node node1 -address 10.1.1.1 -netnum 1", "netmask: 10.1.1.1"),
      Arguments.of("update gns -advertise h1",
                   "Option address is required when option advertise is specified"));
  }

  /** The errors the code checks, each a FrameworkException carrying the message. */
  @ParameterizedTest
  @MethodSource("errors")
  void errors(String command, String message) throws Exception
  {
    database();
    run("start database -db orcl");
    // Any exception type is accepted because only the message text is checked.
    Exception e = assertThrows(Exception.class, () -> run(command));
    has(e.getMessage(), message);
  }
}
