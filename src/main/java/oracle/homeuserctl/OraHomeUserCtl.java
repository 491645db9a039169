package oracle.homeuserctl;

import java.io.IOException;

import oracle.cluster.winsecurity.WindowsSecurityException;

/**
 * The orahomeuserctl command: "list" shows the current home and its home user, "updpwd"
 * updates the password of the home user's services. Exits with 0 on success, 1 on error.
 */
public class OraHomeUserCtl
{
  private static final HomeUserCtlStrings OHUCstrBundle = new HomeUserCtlStrings();

  public static void main(String[] args)
  {
    System.exit(run(args));
  }

  /**
   * Parses the command line, runs the verb and returns the exit status.
   */
  static int run(String[] args)
  {
    // -help counts only as the first argument, and it prints the usage before tracing or parsing
    // starts.
    if (args.length > 0 && args[0].equalsIgnoreCase("-help"))
    {
      System.out.print(OHUCstrBundle.getString("ShowHelp"));
      return 0;
    }

    // the trace starts first, at the level of -trace, so that it takes the parser's lines too
    Debug.initTrace();
    // The scan starts at args[1] and stops while a value still follows. The last -trace wins, and
    // a value that is not 1 to 9 digits turns tracing off.
    for (int i = 1; i + 1 < args.length; i++)
      if (args[i].equalsIgnoreCase("-" + CmdLineParser.TRACE))
        Debug.setTraceLevel(args[i + 1].matches("\\d{1,9}") ? Integer.parseInt(args[i + 1]) : Debug.TRACE_LEVEL_OFF);

    CmdLineParser parser = new CmdLineParser();
    int status;
    try
    {
      parser.argsParser(args);
      status = execute(parser);
    }
    catch (HomeUserException hue)
    {
      System.err.println(OHUCstrBundle.getString("Error") + hue.getMessage());
      System.out.print(OHUCstrBundle.getString("ShowHelp"));
      status = 1;
    }

    // The pause also follows a parse or run error, so the message stays visible until Enter is
    // pressed.
    if (parser.optionPresent(CmdLineParser.PAUSEONEXIT))
    {
      System.out.print(OHUCstrBundle.getString("PauseOnExit"));
      try
      {
        int c;
        // Waits for the end of a line or of the input; a read error just ends the wait.
        while ((c = System.in.read()) != -1 && c != '\n')
          ;
      }
      catch (IOException ignore)
      {
      }
    }
    return status;
  }

  /**
   * Sets up the log, then runs the verb for the user who runs the command.
   */
  private static int execute(CmdLineParser parser)
  {
    LogStream logStream = null;
    try
    {
      // The verb runs for the operating system user of this process.
      OraUser loginUser = new OraUser(System.getProperty("user.name"));

      Debug.trace(Debug.TRACE_LEVEL_USER, "verb %s, login user %s\n",
                  parser.getVerb(), loginUser.UserName);

      // Only the first value given with -log is used.
      String[] log = parser.getOption(CmdLineParser.LOG);
      try
      {
        logStream = new LogStream(LogStream.createFileOutputStream(
                                    (log != null) ? log[0] : null, LogStream.lstype.LOG));
      }
      catch (IOException ioe)
      {
        // There is no log yet, so this error reaches only stderr, with status 1.
        throw new HomeUserException(OHUCstrBundle, "UnableToOpenLog", ioe);
      }

      HomeUserCmd cmd;
      if (parser.getVerb().equalsIgnoreCase(CmdLineParser.LIST))
      {
        cmd = new HomeUserCmdList(parser, logStream);
      }
      else if (parser.getVerb().equalsIgnoreCase(CmdLineParser.UPDPWD))
      {
        // updating the services takes an administrator
        if (!loginUser.isAdministrator())
          throw new HomeUserException(OHUCstrBundle.getString("InsufficientPrivilege"));
        cmd = new HomeUserCmdUpdpwd(parser, logStream);
      }
      else
      {
        throw new HomeUserException(OHUCstrBundle.getString("InvalidAction"));
      }
      // The verb runs only once the log is open; a failure in it is written to both stderr and the
      // log.
      cmd.execute(loginUser);
      return 0;
    }
    catch (HomeUserException | WindowsSecurityException e)
    {
      Debug.trace(Debug.TRACE_LEVEL_USER, "failed: %s\n", e.getMessage());
      System.err.println(OHUCstrBundle.getString("Error") + e.getMessage());
      if (logStream != null)
        logStream.println(OHUCstrBundle.getString("Error") + e.getMessage());
      return 1;
    }
    finally
    {
      // The log is closed on every path, after any error line has been written to it.
      if (logStream != null)
        logStream.close();
    }
  }
}
