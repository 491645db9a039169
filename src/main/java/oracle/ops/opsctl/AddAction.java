package oracle.ops.opsctl;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the "opsctl add" subcommand.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
  /**
   * Line Separator.
   */
  static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;
  /**
   * Noun Name.
   */
  static final String NOUN_OVMM = "ovmm";

  /**
   * Constructor for this class.
   *
   * @param noun The noun of the command to be executed.
   * @param cmdline The command line information + other parameters associated
   *                with the command to be executed.
   * @param msgBndl  The class that manages the NLS resource bundle i.e a set
   *                 of property files, through which the messages are
   *                 displayed in the user's preferred language and locale.
   */
  public AddAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * Executes the add database operation.
   *
   * @throws FrameworkException
   */
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    // Both values are passed to createDatabase unchecked; a missing option reaches the factory as
    // whatever getOptionVal returns.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    String ohome        = m_cmdline.getOptionVal('o');

    try
    {

      // The EVAL option is used for evaluation only. Don't add the database
      if (m_cmdline.isOptionSet(OptEnum.EVAL))
      {
        // Evaluation mode stops here before any factory call, so nothing is created; the message
        // carries the unique name, which may be null when -d was not given.
        throw new FrameworkException(
          m_msgBndl.getMessage("2713", true,
                               new Object[] {dbUniqueName} ));
      }
      // Extract Database Optional Args
      Trace.out("Getting optional arguments");
      // Optional arguments are read before the factory is obtained, so a parsing failure aborts
      // without touching the database layer.
      DatabaseOptionalArgs  dbOptionalArgs = getDbOptionalArgs();

      Trace.out("Creating database now");
      // instantiate a factory
      DatabaseFactory   df = DatabaseFactory.getInstance();

      // Now that all the arguments have been initialized, call create database
      df.createDatabase(dbUniqueName, false, null, ohome, dbOptionalArgs,
                        new Version());
    } catch ( AlreadyExistsException e ) {
        // An existing database is reported through the boolean-flagged FrameworkException
        // constructor, so it stays distinct from other failures; keep this catch ahead of
        // SoftwareModuleException in case it is a subtype.
        throw new FrameworkException(true, e.getMessage());
    } catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }

  }

  /**
   * Executes the add management database operation.
   *
   * @throws FrameworkException
   */
  @Override
  public void executeMgmtDatabase() throws FrameworkException
  {
    try
    {
      // Extract Database Optional Args
      Trace.out("Getting optional arguments");
      // The management database takes no name or home from the command line; only the optional
      // arguments and a fresh Version are passed.
      DatabaseOptionalArgs  dbOptionalArgs = getDbOptionalArgs();

      // instantiate a factory
      DatabaseFactory   df = DatabaseFactory.getInstance();

      // Now that all the arguments have been initialized, call create
      // management database
      df.createMgmtDatabase(dbOptionalArgs, new Version());
    } catch (AlreadyExistsException e) {
        // Same mapping as the single-instance path: an existing management database uses the
        // flagged constructor, other module errors keep only their message.
        throw new FrameworkException(true, e.getMessage());
    } catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
  }

}
