/*
 * Downgrades a database. executeDatabase reads the unique name, home and target version options
 * and passes them unchanged to DatabaseFactory.downgradeDatabase, and executeSIHADatabase runs the
 * same path. Each of the three caught exception types becomes a FrameworkException holding only
 * its message.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.nls.MessageBundle;

public class DowngradeAction
	extends Action
{
	public DowngradeAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
	{
		super(noun, cmdline, msgBndl);
	}

  /*
	 * Downgrade SIHA RDBMS Action
	 */
	@Override
  public void executeSIHADatabase() throws FrameworkException
	{
    // Delegating keeps both variants on identical option handling, so any change to
    // executeDatabase affects both.
    this.executeDatabase();
  }

	/*
	 * Downgrade Database Action
	 */
	@Override
  public void executeDatabase() throws FrameworkException
	{
		String        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
		String        ohome        = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);
		String        toVersion    = m_cmdline.getOptionVal(OptEnum.TARGETVERSION);
		try
		{
			DatabaseFactory df = DatabaseFactory.getInstance();
			df.downgradeDatabase(dbUniqueName, ohome, toVersion);
		}

		catch (AlreadyDowngradedException e)
		{
      throw new FrameworkException(e.getMessage());
		}

		catch (CompositeOperationException e)
		{
			throw new FrameworkException(e.getMessage());
		}

    catch (SoftwareModuleException e)
		{
			throw new FrameworkException(e.getMessage());
		}		
	}
}
