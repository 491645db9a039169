/*
 * Runs OraHomeUserCtl.run with standard input, output and error swapped for buffers. It works
 * against an account store file that setUp writes afresh in a temporary directory and names, along
 * with ORACLE_HOME, through system properties. Tests append store lines to vary the case, check
 * the exit code and printed text, and read the store back to see which service passwords and
 * wallet entries updpwd wrote. tearDown clears every property a test may set, so none carries into
 * the next test.
 */
package oracle.homeuserctl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The orahomeuserctl jobs, run through OraHomeUserCtl as a user would, on an account store
 * file written by each test.
 */
public class OraHomeUserCtlTest
{
  /**
   * The system properties the tests set; tearDown clears exactly these, so a new one must be added
   * here to stay confined to its test.
   */
  private static final String[] PROPS =
    { "ORACLE_HOME", "winsecurity.store", "cluster.nodes", "cluster.localnode" };

  @TempDir
  Path dir;
  private Path store;
  private String out;
  private String err;

  @BeforeEach
  void setUp() throws IOException
  {
    store = dir.resolve("store.properties");
    System.setProperty("ORACLE_HOME", dir.resolve("home").toString());
    System.setProperty("winsecurity.store", store.toString());
    String local = NodeConfig.getLocalHost();
    // Seed data the tests count on: ouser owns the home with password NewPass1, luser is a local
    // account, and the login user is flagged admin. This host has svcA and svcB for ouser and svcC
    // for luser. Node n2 has two ouser services, of which svcD is marked deleted, and n3 is listed
    // down. The wallet starts at OldPass so a rewrite shows.
    writeStore("home." + dir.resolve("home") + "=ouser",
               "user.ouser=NewPass1", "flags.ouser=domain",
               "user.luser=Local1",
               "user." + System.getProperty("user.name") + "=x",
               "flags." + System.getProperty("user.name") + "=admin",
               "service." + local + "/svcA=ouser", "service." + local + "/svcB=ouser",
               "service." + local + "/svcC=luser",
               "service.n2/svcA=ouser", "service.n2/svcD=ouser", "deleted.n2/svcD=true",
               "service.n3/svcA=ouser",
               "wallet.ouser=OldPass", "nodes.down=n3");
  }

  @AfterEach
  void tearDown()
  {
    for (String p : PROPS)
      System.clearProperty(p);
  }

  private void writeStore(String... lines) throws IOException
  {
    // Opened in append mode, so lines a test writes come after the seed lines; Properties.load
    // keeps the last value of a repeated key, which is how a test replaces a seed entry such as
    // flags.ouser.
    try (FileWriter w = new FileWriter(store.toFile(), true))
    {
      for (String l : lines)
        w.write(l + "\n");
    }
  }

  private Properties readStore() throws IOException
  {
    Properties p = new Properties();
    try (FileInputStream in = new FileInputStream(store.toFile()))
    {
      p.load(in);
    }
    return p;
  }

  private void cluster()
  {
    System.setProperty("cluster.nodes", "n1,n2,n3");
    System.setProperty("cluster.localnode", "n1");
  }

  /** Runs the command with the given standard input; keeps its output. */
  private int run(String input, String... args)
  {
    PrintStream oldOut = System.out;
    PrintStream oldErr = System.err;
    InputStream oldIn = System.in;
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    ByteArrayOutputStream e = new ByteArrayOutputStream();
    try
    {
      System.setOut(new PrintStream(o, true));
      System.setErr(new PrintStream(e, true));
      // Input lines are read as the password and its confirmation, as the refusal rows with
      // unequal lines show.
      System.setIn(new ByteArrayInputStream(input.getBytes()));
      return OraHomeUserCtl.run(args);
    }
    finally
    {
      // Streams are restored before the buffers are read, even when run throws, so later output
      // prints normally and out and err are set in either case.
      System.setOut(oldOut);
      System.setErr(oldErr);
      System.setIn(oldIn);
      out = o.toString();
      err = e.toString();
    }
  }

  @Test
  void listPrintsHomeAndItsUser()
  {
    assertEquals(0, run("", "list"));
    assertTrue(out.contains("Current Oracle Home is : " + dir.resolve("home")), out);
    assertTrue(out.contains("for the current Oracle Home is ouser"), out);
  }

  @ParameterizedTest
  @CsvSource({ "builtin", "msa" })
  void listRefusesBuiltinAndManagedAccounts(String kind) throws IOException
  {
    writeStore("flags.ouser=" + kind);
    assertEquals(1, run("", "list"));
    assertTrue(err.contains("OHUC-1012"), err);
  }

  @Test
  void updpwdUpdatesLocalServicesAndLogsTheRun() throws IOException
  {
    Path log = dir.resolve("run.log");
    String local = NodeConfig.getLocalHost();
    writeStore("service." + local + "/svcD=ouser", "deleted." + local + "/svcD=true",
               "service.n1/svcE=ouser");
    System.setProperty("cluster.localnode", "n1"); // no effect on a single-instance host

    // The password is typed twice and must equal the stored user.ouser value.
    assertEquals(0, run("NewPass1\nNewPass1\n", "updpwd", "-log", log.toString()));

    assertTrue(out.contains("is ouser"), out);
    assertTrue(out.contains("Password update result for node " + local), out);
    // ouser owns svcA, svcB and the deleted svcD on this host, so 3 are counted and 2 updated;
    // svcC belongs to luser and is not counted, and svcE under n1 is left alone.
    assertTrue(out.contains("2/3 services updated"), out);
    Properties p = readStore();
    assertEquals("NewPass1", p.getProperty("password." + local + "/svcA"));
    assertEquals("NewPass1", p.getProperty("password." + local + "/svcB"));
    assertEquals(null, p.getProperty("password." + local + "/svcC"));
    assertEquals(null, p.getProperty("password.n1/svcE"));
    assertEquals("OldPass", p.getProperty("wallet.ouser"), "no wallet on a single instance");
    String logText = Files.readString(log);
    assertTrue(logText.contains("Login user: " + System.getProperty("user.name")), logText);
    assertTrue(logText.contains("svcA  svcB"), logText);
  }

  @Test
  void updpwdOnClusterUpdatesActiveNodesAndWallet() throws IOException
  {
    cluster();
    assertEquals(0, run("NewPass1\nNewPass1\n", "updpwd"));

    // On n2 svcA is updated and the deleted svcD fails, giving 1/2 each. n3 is down, so it is
    // reported as inactive and gets no password, while the wallet entry now holds the new one.
    assertTrue(out.contains("node n2:\n        1/2 services updated the password.\n"
                            + "        1/2 services failed"), out);
    assertTrue(out.contains("The following inactive node did not update with new password:\nn3"),
               out);
    Properties p = readStore();
    assertEquals("NewPass1", p.getProperty("password.n2/svcA"));
    assertEquals(null, p.getProperty("password.n2/svcD"));
    assertEquals(null, p.getProperty("password.n3/svcA"));
    assertEquals("NewPass1", p.getProperty("wallet.ouser"));
  }

  @Test
  void updpwdWithUserAndHosts() throws IOException
  {
    cluster();
    // The host list n2, n3 spans two arguments through the trailing comma. Naming the user skips
    // the current-home user line, the down node n3 is reported unreachable, and the local node n1
    // is reported too, with no services.
    assertEquals(0, run("NewPass1\nNewPass1\n", "updpwd", "-user", "ouser", "-host", "n2,", "n3"));

    assertFalse(out.contains("Oracle Home User for the current"), out);
    assertTrue(out.contains("Node n3 is not reachable."), out);
    assertTrue(out.contains("node n1:\n        0/0 services"), out);
    assertTrue(out.contains("node n2:\n        1/2 services updated"), out);
    assertEquals("NewPass1", readStore().getProperty("password.n2/svcA"));
  }

  /**
   * Each row is refused with the store untouched: mismatched or wrong passwords, a local user on a
   * remote node, an unknown user, and a login user whose admin flag is replaced by an empty one.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "NewPass1;Other   | updpwd                    | OHUC-1016",
    "Wrong;Wrong      | updpwd                    | OHUC-1016",
    "Local1;Local1    | updpwd;-user;luser;-host;n2 | OHUC-1022 : Local user luser cannot be authenticated on remote node n2",
    "x;x              | updpwd;-user;nobody       | OHUC-1013",
    "NewPass1;NewPass1| updpwd;-user;ouser        | Insufficient Privilege" })
  void updpwdRefusals(String input, String args, String message) throws IOException
  {
    cluster();
    if (message.startsWith("Insufficient"))
      writeStore("flags." + System.getProperty("user.name") + "=");
    // Semicolons in a row become line breaks in the input and argument breaks on the command line,
    // so NewPass1;Other becomes two input lines.
    assertEquals(1, run(input.replace(';', '\n') + "\n", args.split(";")));
    assertTrue(err.contains(message), err);
    assertEquals(null, readStore().getProperty("password.n2/svcA"));
    assertEquals("OldPass", readStore().getProperty("wallet.ouser"));
  }

  @Test
  void helpPrintsUsage()
  {
    assertEquals(0, run("", "-help"));
    assertTrue(out.startsWith("orahomeuserctl list\norahomeuserctl updpwd [-user username]"), out);
  }

  /**
   * A missing or unknown verb, an option before the verb, and an option whose value is absent or
   * is another option give OHUC-1000. An unknown option, a stray word, or an option repeated in
   * any case (-log then -LOG) gives OHUC-1001 naming it in lower case.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "''                      | OHUC-1000",
    "remove                  | OHUC-1000",
    "-user;x;list            | OHUC-1000",
    "list;-bogus             | OHUC-1001 : Invalid or repeated command line argument: bogus",
    "list;stray              | OHUC-1001 : Invalid or repeated command line argument: stray",
    "updpwd;-log;a;-LOG;b    | OHUC-1001 : Invalid or repeated command line argument: log",
    "updpwd;-user            | OHUC-1000",
    "updpwd;-user;-log;x     | OHUC-1000",
    "updpwd;-host;-log;x     | OHUC-1000",
    "updpwd;-trace           | OHUC-1000" })
  void commandLineErrorsPrintMessageAndUsage(String args, String message)
  {
    // An empty row means no arguments at all; splitting the empty string would pass one empty
    // argument instead.
    assertEquals(1, run("", args.isEmpty() ? new String[0] : args.split(";")));
    assertTrue(err.contains("Error: " + message), err);
    assertTrue(out.contains("orahomeuserctl list"), out);
  }

  @Test
  void hostValuesMaySpanArguments() throws HomeUserException
  {
    CmdLineParser parser = new CmdLineParser();
    // The verb is kept as typed, while option names match without case and are stored in lower
    // case. Host values ending in a comma continue into the next argument, giving a, b, c, d.
    // -Verbose takes no value, so it is present with a null value.
    parser.argsParser(new String[] { "UPDPWD", "-host", "a,", "b,c,", "d", "-Verbose" });
    assertEquals("UPDPWD", parser.getVerb());
    assertArrayEquals(new String[] { "a", "b", "c", "d" }, parser.getOption("host"));
    assertTrue(parser.optionPresent("verbose"));
    assertEquals(null, parser.getOption("verbose"));
  }

  @Test
  void traceOptionWritesTheTrace() throws IOException
  {
    assertEquals(0, run("", "list", "-trace", "16"));
    // The trace lands under the home's log/diag directory, and its entries are tagged with the
    // class and method that wrote them.
    Path trace = dir.resolve("home/log/diag/orahomeuserctl/orahomeuserctl.trc");
    String text = Files.readString(trace);
    assertTrue(text.contains("[OraHomeUserCtl.execute:"), text);
    assertTrue(text.contains("[CmdLineParser.argsParser:"), text);
    assertTrue(text.contains("list current home and service user name"), text);
  }
}
