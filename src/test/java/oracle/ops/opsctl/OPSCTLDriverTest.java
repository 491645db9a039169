/*
 * Drives the tool's parser and its private execute in the same process and checks printed usage,
 * version output and the parser's error messages. Each test picks cluster or single-instance mode
 * through the cluster.nodes system property, and the after-each hook clears it so a mode never
 * carries into the next case. run sends output to a fresh file under the temporary directory,
 * resets the parser's static version flag, parses, runs execute unless -V was given, and returns
 * the file's text. parse stops after parsing, so a test can read option values or catch a parse
 * error before anything runs.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The jobs of the command-line tool, run the way OPSCTLDriver.main runs them: the driver's parser
 * on the arguments, then the driver's execute, with the output written to a file through the
 * tool's own output switch. main itself ends in System.exit, so it is not called here; a
 * CommandLineException out of parse is what main turns into exit code 1.
 */
class OPSCTLDriverTest
{
  /**
   * The verbs that verbHelp tries on their own, each paired with both modes by verbs().
   */
  private static final String[] VERBS = {
    "enable", "disable", "start", "stop", "relocate", "status", "add", "remove", "modify",
    "config", "setenv", "unsetenv", "getenv", "upgrade", "update", "convert", "downgrade",
    "import", "export", "predict", "monitor", "unmonitor"
  };
  /**
   * commandHelp walks these nouns in this order and joins the ones that parse, so each supported
   * list in its CSV must keep this same order to compare equal.
   */
  private static final String[] NOUNS = {
    "database", "instance", "service", "nodeapps", "asm", "listener", "scan", "scan_listener",
    "srvpool", "vip", "oc4j", "home", "filesystem", "diskgroup", "ons", "gns", "server",
    "network", "cvu", "model", "volume", "rhpserver", "rhpclient", "ioserver", "havip",
    "exportfs", "mgmtdb", "mgmtlsnr", "cha", "host", "mountfs", "vm", "ovmm"
  };

  /** Commands the parser takes although the code holds no usage text for them. */
  private static final Set<String> NO_USAGE_TEXT = Set.of(
    "status model", "setenv instance", "unsetenv instance", "getenv instance",
    "setenv service", "unsetenv service", "getenv service", "monitor", "unmonitor",
    "monitor database", "monitor host", "unmonitor database", "unmonitor host",
    "single-instance add ovmm", "single-instance remove ovmm", "single-instance modify ovmm",
    "single-instance config ovmm");

  /** Objects the parser takes in cluster mode although the code holds no usage text for them. */
  private static final Set<String> NO_USAGE_OBJECTS = Set.of("ioserver", "cha");

  /**
   * JUnit gives each test its own directory; run's output files and the options files of the -file
   * tests go there.
   */
  @TempDir
  Path dir;

  /**
   * Runs after every test, so a cluster-mode case cannot leave cluster.nodes set for a later case
   * or for other tests in the same JVM.
   */
  @AfterEach
  void singleInstance()
  {
    System.clearProperty("cluster.nodes");
  }

  /**
   * The tests switch mode only through this property: a two-node list for cluster mode, no
   * property for single-instance mode.
   */
  private static void mode(boolean cluster)
  {
    if (cluster)
      System.setProperty("cluster.nodes", "node1,node2");
    else
      System.clearProperty("cluster.nodes");
  }

  /** Parses and executes args as main does and returns what the tool printed. */
  private String run(String... args) throws Exception
  {
    // A new, uniquely named file per call, so text from an earlier command in the same test never
    // shows up in this command's result.
    Path out = Files.createTempFile(dir, "out", ".txt");
    // Set before parsing because -V prints during parse, and everything else prints during
    // execute.
    Output.setOutputFile(out.toString());
    // the version flag is static, set once for the one command a process runs
    Field version = CommandLineParser.class.getDeclaredField("m_isVersionSet");
    version.setAccessible(true);
    // The flag is static; without this reset a -V from an earlier test would leave isVersionSet
    // true and execute would be skipped here.
    version.setBoolean(null, false);
    OPSCTLDriver driver = new OPSCTLDriver();
    // A parse error leaves here as a CommandLineException, and then nothing is executed.
    driver.m_cmdline.parse(args);
    // Mirrors main: with -V, parse has already printed the version, so execute does not run.
    if (!CommandLineParser.isVersionSet())
    {
      // execute is not public, so it is looked up and opened by reflection.
      Method execute = OPSCTLDriver.class.getDeclaredMethod("execute");
      execute.setAccessible(true);
      try
      {
        execute.invoke(driver);
      }
      catch (InvocationTargetException e)
      {
        // Method.invoke wraps whatever execute throws; rethrowing the cause lets tests catch the
        // tool's own exception types, such as CommandLineException.
        throw (Exception) e.getCause();
      }
    }
    return Files.readString(out);
  }

  /**
   * Only parses: no output file, no version reset. Used where a test reads the parsed options or
   * expects a parse error.
   */
  private CommandLineParser parse(String... args) throws Exception
  {
    OPSCTLDriver driver = new OPSCTLDriver();
    driver.m_cmdline.parse(args);
    return driver.m_cmdline;
  }

  @ParameterizedTest
  @ValueSource(booleans = {true, false})
  void noArgumentsPrintsTheUsage(boolean cluster) throws Exception
  {
    mode(cluster);
    String out = run();
    assertTrue(out.contains("Usage: opsctl <command> <object> [<options>]"), out);
    // A boolean compare: relocate must appear in the usage in cluster mode and must be absent in
    // single-instance mode, matching the empty relocate row of commandHelp.
    assertEquals(cluster, out.contains("relocate"), out);
  }

  @ParameterizedTest
  @ValueSource(booleans = {true, false})
  void helpPrintsTheUsageOfEveryCommand(boolean cluster) throws Exception
  {
    mode(cluster);
    // -h with no verb prints the usage of all commands; one add line and one status line must
    // appear in both modes.
    String out = run("-h");
    assertTrue(out.contains("Usage: opsctl add database -db <db_unique_name> -home <path>"), out);
    assertTrue(out.contains("Usage: opsctl status database"), out);
  }

  static Stream<Arguments> verbs()
  {
    // Both modes times every verb: 2 × 22 = 44 cases.
    return Stream.of(true, false).flatMap(c -> Stream.of(VERBS).map(v -> Arguments.of(c, v)));
  }

  /** A verb on its own with -h prints that verb's usage lines, or is refused from the bundle. */
  @ParameterizedTest
  @MethodSource("verbs")
  void verbHelp(boolean cluster, String verb) throws Exception
  {
    mode(cluster);
    try
    {
      String out = run(verb, "-h");
      // A verb with no usage text only has to run without an error; its output is not checked.
      if (!NO_USAGE_TEXT.contains(verb))
        assertTrue(out.contains("Usage: "), verb + ": " + out);
    }
    catch (CommandLineException e)
    {
      assertTrue(e.getMessage().startsWith("PRKO-2010"), e.getMessage());
      // A refusal is allowed only in single-instance mode; in cluster mode every verb must be
      // accepted.
      assertFalse(cluster, verb + " is a cluster verb");
    }
  }

  /**
   * Every verb with every noun and -h, in each mode: the nouns of the commands the mode supports
   * print their usage, every other noun is refused with a message from the bundles.
   */
  @ParameterizedTest
  @CsvSource({
    "true, enable, database instance service nodeapps asm listener scan scan_listener vip oc4j filesystem diskgroup gns cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm",
    "true, disable, database instance service nodeapps asm listener scan scan_listener vip oc4j filesystem diskgroup gns cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm",
    "true, start, database instance service nodeapps asm listener scan scan_listener vip oc4j home filesystem diskgroup gns cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm",
    "true, stop, database instance service nodeapps asm listener scan scan_listener vip oc4j home filesystem diskgroup gns cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm",
    "true, relocate, database service asm scan scan_listener vip oc4j filesystem gns server cvu rhpserver rhpclient ioserver havip mgmtdb vm",
    "true, status, database instance service nodeapps asm listener scan scan_listener srvpool vip oc4j home filesystem diskgroup gns server cvu model volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm",
    "true, add, database instance service nodeapps asm listener scan scan_listener srvpool vip oc4j filesystem gns network cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm ovmm",
    "true, remove, database instance service nodeapps asm listener scan scan_listener srvpool vip oc4j filesystem diskgroup gns network cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm ovmm",
    "true, modify, database instance service nodeapps asm listener scan scan_listener srvpool vip oc4j filesystem gns network cvu rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr mountfs vm ovmm",
    "true, config, database service nodeapps asm listener scan scan_listener srvpool vip oc4j filesystem gns network cvu volume rhpserver rhpclient ioserver havip exportfs mgmtdb mgmtlsnr cha mountfs vm ovmm",
    "true, setenv, database instance service nodeapps asm listener vip ioserver mgmtdb mgmtlsnr cha",
    "true, unsetenv, database instance service nodeapps asm listener vip ioserver mgmtdb mgmtlsnr cha",
    "true, getenv, database instance service nodeapps asm listener vip ioserver mgmtdb mgmtlsnr cha",
    "true, upgrade, database model",
    "true, update, database instance listener scan_listener gns mgmtdb",
    "true, convert, database",
    "true, downgrade, database",
    "true, import, gns",
    "true, export, gns",
    "true, predict, database service asm listener scan scan_listener vip oc4j filesystem diskgroup network",
    "true, monitor, database host",
    "true, unmonitor, database host",
    "false, enable, database service asm listener diskgroup ons",
    "false, disable, database service asm listener diskgroup ons",
    "false, start, database service asm listener home diskgroup ons",
    "false, stop, database service asm listener home diskgroup ons",
    "false, relocate, ",
    "false, status, database service asm listener home diskgroup ons model",
    "false, add, database service asm listener ons ovmm",
    "false, remove, database service asm listener diskgroup ons ovmm",
    "false, modify, database service asm listener ons ovmm",
    "false, config, database service asm listener ons ovmm",
    "false, setenv, database service asm listener",
    "false, unsetenv, database service asm listener",
    "false, getenv, database service asm listener",
    "false, upgrade, database model",
    "false, update, database listener",
    "false, convert, ",
    "false, downgrade, database",
    "false, import, ",
    "false, export, ",
    "false, predict, ",
    "false, monitor, ",
    "false, unmonitor, "
  })
  void commandHelp(boolean cluster, String verb, String supported) throws Exception
  {
    mode(cluster);
    // Collects the nouns that parsed, separated by spaces, for the compare with the CSV's third
    // column.
    StringBuilder taken = new StringBuilder();
    for (String noun : NOUNS)
    {
      String out;
      try
      {
        out = run(verb, noun, "-h");
      }
      catch (CommandLineException e)
      {
        // A refused noun must carry a bundle message: a PRKO, PRKF or PRKZ code with digits, then
        // " : "; (?s) lets the rest span several lines.
        assertTrue(e.getMessage().matches("(?s)PRK[OFZ]-\\d+ : .*"), e.getMessage());
        continue;
      }
      // A space goes only between entries, so database then service gives "database service", not
      // " database service".
      taken.append(taken.length() == 0 ? "" : " ").append(noun);
      // In single-instance mode the lookup key gets a "single-instance " prefix, such as
      // "single-instance add ovmm", matching the entries in NO_USAGE_TEXT.
      String command = (cluster ? "" : "single-instance ") + verb + " " + noun;
      // Usage text is required unless the prefixed command, the plain verb and noun, or the noun
      // alone is listed as having none.
      if (!NO_USAGE_TEXT.contains(command) && !NO_USAGE_TEXT.contains(verb + " " + noun)
          && !NO_USAGE_OBJECTS.contains(noun))
        assertTrue(out.contains("Usage: "), command + ": " + out);
    }
    // CsvSource turns an empty last column, as in "false, relocate, ", into null; that case means
    // no noun may parse.
    assertEquals(supported == null ? "" : supported, taken.toString());
  }

  @Test
  void versionPrintsTheVersion() throws Exception
  {
    String out = run("-V");
    // Checked after run, which cleared the flag before parsing, so only this -V could have set it.
    assertTrue(CommandLineParser.isVersionSet());
    assertTrue(out.startsWith("Version: "), out);
    // Some text must follow the "Version: " label, so a bare label fails.
    assertTrue(out.trim().length() > "Version: ".length(), out);
  }

  static Stream<Arguments> errors()
  {
    // Each case is an argument array and the exact message expected. "-db a b" rejects the stray b
    // as an option, "-db a -d b" counts -d as a second -db, an empty-string value counts as
    // missing, and "-V -S" shows that -S still needs its value after -V.
    return Stream.of(
      Arguments.of(new String[] {"frob", "database"}, "PRKO-2010 : Invalid command: frob"),
      Arguments.of(new String[] {"enable", "frob"}, "PRKO-2011 : Invalid object: frob"),
      Arguments.of(new String[] {"config", "database", "-bogus"},
                   "PRKO-2002 : Invalid command line option: -bogus"),
      Arguments.of(new String[] {"config", "database", "-db", "a", "b"},
                   "PRKO-2002 : Invalid command line option: b"),
      Arguments.of(new String[] {"config", "database", "-db", "a", "-d", "b"},
                   "PRKO-2004 : Command line option -db was specified more than once"),
      Arguments.of(new String[] {"config", "database", "-db"},
                   "PRKO-2388 : Value is missing for command line option -db"),
      Arguments.of(new String[] {"config", "database", "-db", ""},
                   "PRKO-2388 : Value is missing for command line option -db"),
      Arguments.of(new String[] {"config", "database", "-db", "a", "-inner", "two"},
                   "PRKO-2111 : Invalid number two given for option -inner"),
      Arguments.of(new String[] {"config", "database", "-all", "yes"},
                   "PRKO-2003 : Invalid command line option value: yes"),
      Arguments.of(new String[] {"config", "database", "orcl", "-all"},
                   "PRKO-2001 : Invalid command line syntax"),
      Arguments.of(new String[] {"-V", "-S"},
                   "PRKO-2388 : Value is missing for command line option -S"));
  }

  /** The parser's error paths: each is the bundle's message in a CommandLineException. */
  @ParameterizedTest
  @MethodSource("errors")
  void commandLineErrors(String[] args, String message)
  {
    // parse, not run, so nothing executes; the message must match in full.
    CommandLineException e = assertThrows(CommandLineException.class, () -> parse(args));
    assertEquals(message, e.getMessage());
  }

  @Test
  void optionsFileWithTheCommandLineWinning() throws Exception
  {
    Path file = dir.resolve("options");
    // One option per line, as on the command line: -db with a value and the bare -verbose flag.
    Files.writeString(file, "-db fromfile\n-verbose\n");
    // -db in the file and again on the command line is not a duplicate error; the command-line
    // value wins, and -verbose from the file still counts.
    CommandLineParser cmd = parse("config", "database", "-file", file.toString(), "-db", "fromcmd");
    assertEquals("fromcmd", cmd.getOptionVal(OptEnum.DB_D));
    assertTrue(cmd.isOptionSet(OptEnum.VERBOSE));

    cmd = parse("config", "database", "-file", file.toString());
    // Without -db on the command line, the value from the file is used.
    assertEquals("fromfile", cmd.getOptionVal(OptEnum.DB_D));
  }

  @Test
  void optionsFileThatCannotBeReadIsRefused() throws IOException
  {
    // The path is never created, so reading it fails and the parser reports a PRKF-1072 message.
    Path missing = dir.resolve("none");
    CommandLineException e = assertThrows(CommandLineException.class,
        () -> parse("config", "database", "-file", missing.toString()));
    assertTrue(e.getMessage().startsWith("PRKF-1072"), e.getMessage());
  }
}
