package oracle.homeuserctl;

/**
 * declare an abstract class to act as the parent for all verb specific command classes.
 * 
 */
public abstract class HomeUserCmd
{
  // the command to be executed
  protected String Command; 

  // declare reference to the command line parser
  protected CmdLineParser cmdlparser = null; 

  // declare reference to the logstream
  protected LogStream logStream = null;

  /**
   * Each command builds its own message bundle for error text.
   */
  protected HomeUserCtlStrings OHUCstrBundle;

  /**
   * set up members to the default state and set the command line parser to use
   *
   * @param command the command to be executed
   * @param parser the command line parser to be used
   * @param logstrm the logstream to print error message
   */
  public HomeUserCmd(String command, CmdLineParser parser, LogStream logstrm)
  {
    // The command name is the verb constant from CmdLineParser that selects this subclass.
    Command = command; 
    cmdlparser = parser;
    logStream = logstrm;
    OHUCstrBundle = new HomeUserCtlStrings();
  }

  /**
   * return the command name
   *
   * @return String the command to be executed
   */
  public String getCommand()
  {
    return Command;
  }
  /**
   * to be overridden by the inherited verb specific classes
   * execute the operation of the verb.
   *
   * @exception HomeUserException when the operation fails
   */
  public abstract void execute(OraUser oraHomeUser) throws HomeUserException;

}
