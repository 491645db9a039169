/*
 * Converts an existing database from one of two cluster database types to the other, where the
 * DB_TYPE option names the target type. A RAC target loads the database as a RACOneNodeDatabase,
 * and a RACOneNode target loads it as a CardinalDatabase. executeDatabase checks which options may
 * be combined with that target and with the isDBCentricDB result. It then fills a
 * DatabaseOptionalArgs with any node, instance or timeout values and passes both to
 * DatabaseFactory.convertDatabase. Each checked library exception it catches is rethrown as a
 * FrameworkException.
 */
package oracle.ops.opsctl;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class ConvertAction
	extends Action
{
	public ConvertAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
	{
		super(noun, cmdline, msgBndl);
	}


	/**
	 * Convert Database Action
	 */
	@Override
  public void executeDatabase() throws FrameworkException
	{
		String        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String        dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
		try
		{
      // An unrecognised type string makes getEnumMember throw EnumConstNotFoundException, which
      // the handler below turns into a FrameworkException carrying only its message.
      DatabaseType dbType = DatabaseType.getEnumMember(dbTypeStr);

      // Only the two convertible types pass this check; any other DatabaseType member stops the
      // command before a factory is obtained.
      if (!(dbType == DatabaseType.RAC || dbType == DatabaseType.RACOneNode))
      {
        throw new FrameworkException(m_msgBndl.getMessage("2122",true));
      }

			DatabaseFactory df = DatabaseFactory.getInstance();
			DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();

      if (dbType == DatabaseType.RAC)
      {
	    	// A timeout is accepted only for the RACOneNode target, so giving one with a RAC
	    	// target is an error.
	    	if (m_cmdline.isOptionSet(OptEnum.TIMEOUT))
	    	{
		    	throw new FrameworkException(m_msgBndl.getMessage("2160", true));
	    	}

        RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);
        // Conversion is refused while getOmotionStatus reports ACTIVE_OMOTION or FAILED_OMOTION;
        // any other status falls through to the conversion.
        RACOneNodeDatabase.OmotionStatus status = df.getOmotionStatus(racOneDB);
        if (status == RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2708", true));
        }
        if (status == RACOneNodeDatabase.OmotionStatus.FAILED_OMOTION)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2709", true));
        }
        // When isDBCentricDB is true, a node option is optional and pins the single instance to
        // that node; when it is false, a node option is rejected. Both paths end in the same
        // convertDatabase call and differ only in what dbArgs holds.
        boolean adminMgd = isDBCentricDB (racOneDB);
        if (adminMgd)
        {
          //get the 'node' details and add to dbArgs//
					if (m_cmdline.isOptionSet(OptEnum.NODE_N))
          {
						String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            oracle.cluster.server.Node node = ServerFactory.getInstance().getNode(nodeName);
            //get the instance //
            String instname = ((DatabaseInstance)(racOneDB.instances().get(0))).getUserAssignedName();
            Trace.out("instname = "+instname);
            Map<String, Node> instNodeMap = new HashMap<String, oracle.cluster.server.Node>(1);
            instNodeMap.put(instname, node);
            dbArgs.setInstanceNodeMap(instNodeMap);
          }
          df.convertDatabase(racOneDB, dbArgs);
        }
        else
        {
          if (m_cmdline.isOptionSet(OptEnum.NODE_N))
          {
            throw new FrameworkException(m_msgBndl.getMessage("2137",true));
          }
          df.convertDatabase(racOneDB, dbArgs);
        }
      }
      else if (dbType == DatabaseType.RACOneNode)
      {
		    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
        {
          throw new FrameworkException(m_msgBndl.getMessage("2158", true));
        }
         CardinalDatabase racDB = df.getCardinalDatabase(dbUniqueName);
         boolean adminMgd = isDBCentricDB (racDB);
        // The instance option must be present exactly when isDBCentricDB is true. Giving it
        // without that gives message 2157, and leaving it out when it is true gives 2159.
        if (m_cmdline.isOptionSet(OptEnum.INSTANCE) && !adminMgd)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2157", true));
        }
        else if (!m_cmdline.isOptionSet(OptEnum.INSTANCE) && adminMgd)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2159", true));
        }
        if (m_cmdline.isOptionSet(OptEnum.TIMEOUT))
        {
          // The value is read with the single-letter key 'w' and parsed as a decimal int. A
          // non-numeric value raises NumberFormatException, which is not among the exceptions
          // caught below and so propagates unchanged.
          dbArgs.setOnlineRelocationTimeout(Integer.parseInt(m_cmdline.getOptionVal('w')));
        }
        if (adminMgd)
        {
          // The instance value is read with the key 'i' and is passed as the instance name only in
          // the isDBCentricDB case.
          dbArgs.setInstanceName(m_cmdline.getOptionVal('i'));
          df.convertDatabase(racDB, dbArgs);
        }
        else
        {
          df.convertDatabase(racDB, dbArgs);
        }
      }
		}
    catch (NotExistsException e)
		{
			throw new FrameworkException(e);
		}
		catch (DatabaseException de)
		{
			throw new FrameworkException(de.getMessage());
		}
    catch (EnumConstNotFoundException e)
		{
			throw new FrameworkException(e.getMessage());
		}
    catch (NodeException e)
		{
			throw new FrameworkException(e.getMessage());
    }
    catch (ServerException e)
		{
			throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
			throw new FrameworkException(sme.getMessage());
    }
	}
}
