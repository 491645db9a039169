/*
 * Carries out the update commands for listeners, SCAN listeners, databases, instances and GNS
 * records, turning parsed command-line options from m_cmdline into calls on the cluster factories.
 * Each execute method reads its options, checks option combinations, and wraps every checked
 * exception it catches in a FrameworkException. The GNS path goes in two steps: executeGNS or
 * gnsGetRecord first set the shared fields m_gnsAddRecord and m_gnsRecord. Then executeGNS reads
 * those fields to either advertise or delete the record. Both go through a GNS handle that is
 * fetched on first use and then cached.
 */
package oracle.ops.opsctl;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSAddressRecord;
import oracle.gridnamingservice.GNSCNAMERecord;
import oracle.gridnamingservice.GNSInvalidAddressException;
import oracle.gridnamingservice.GNSPTRRecord;
import oracle.gridnamingservice.GNSSRVRecord;
import oracle.gridnamingservice.GNSTXTRecord;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * Handles responding to "update" commands.
 *
 */

public class UpdateAction extends Action implements Constants
{

  /**
   * Filled lazily by gnsGetInstance on its first successful call, then reused by every later GNS
   * operation on this action.
   */
  private GNS m_gns = null;
  /**
   * Chooses between advertising (true) and deleting (false) m_gnsRecord; it is always set in the
   * same branch that sets m_gnsRecord.
   */
  private boolean m_gnsAddRecord = false;
  /**
   * Record built from the GNS options, holding the name plus the address, alias, target or port
   * values for the chosen operation.
   */
  private AdvertiseRecord m_gnsRecord = null;

  /**
   * Hands the noun, parser and message bundle to Action, which supplies m_cmdline and the message
   * bundles used below.
   */
  public UpdateAction(int noun, CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  // SRVCTL update listener -l <listener_name>
  public void executeListener()
          throws FrameworkException
  {

    String lsnrName = m_cmdline.getOptionVal('l');

    boolean asmFlag = m_cmdline.isOptionSet(OptEnum.ASM);
    boolean forceFlag = m_cmdline.isOptionSet(OptEnum.FORCE);
    boolean removeFlag = m_cmdline.isOptionSet(OptEnum.REMOVE);

    // With no -l value the default listener resource name from ResourceLiterals is used.
    if (lsnrName == null)
    {
      lsnrName = ResourceLiterals.LISTENER.toString();
    }

    // ASM and REMOVE, there should be both, exclusive or
    if (removeFlag ^ asmFlag)
    {
      // Exactly one of the two flags set is an error; for example remove without ASM gives true ^
      // false = true and throws, while both set or neither set passes.
      throw new FrameworkException(
                  m_msgBndl_Prkf.getMessage("1109", true)
                );
    }

    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      Listener lsnr = naf.getListener(lsnrName);

      // After the XOR check, both flags here means both are set, so the listener drops its ASM
      // part with the force flag; neither set falls to a plain check.
      if (removeFlag && asmFlag)
      {
        lsnr.updateRemove(forceFlag);
      }
      else
      {
        lsnr.check();
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyRunningException are)
    {
      // Unlike the other handlers, only the message text is carried over, not the exception
      // itself.
      throw new FrameworkException(are.getMessage());
    }
  }

  //SRVCTL update scan_listener
  public void executeSCANListener()
          throws FrameworkException
  {
    Trace.out("srvctl update scan listener");
    try
    {
      ScanFactory sf = ScanFactory.getInstance();
      // Every SCAN listener is checked in turn; an empty list does nothing, and an exception from
      // one check skips the rest.
      List<ScanListener> sLsnrList = sf.getScanListeners();
      for (ScanListener sLsnr : sLsnrList)
      {
        sLsnr.check();
      }

    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }

  // SRVCTL UPDATE DATABASE on SIHA
  public void executeSIHADatabase()
          throws FrameworkException
  {
    // Runs the shared database path by unique name, with node-specific start options turned off.
    internalExecuteDatabase(true, false);
  }

  // SRVCTL UPDATE MGMTDB
  public void executeMgmtDatabase()
          throws FrameworkException
  {
    // Targets the management database, so no -d name is read.
    internalExecuteDatabase(false, true);
  }

  // SRVCTL UPDATE DATABASE
  public void executeDatabase()
          throws FrameworkException
  {
    // A node given without start options is rejected before any database lookup is made.
    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      if (!m_cmdline.isOptionSet(OptEnum.STARTOPTION))
      {
        throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1238", true)
                  );

      }
    }

    internalExecuteDatabase(false, false);
  }

  /**
   * Picks the management database or the one named by the DB_D option, applies start options if
   * given, then always runs check on it. Options given on one node update only that node, and only
   * for a plain database; otherwise they apply to the whole resource.
   */
  public void internalExecuteDatabase(boolean isSIHA, boolean isMgmtDB)
          throws FrameworkException
  {
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();

      Database db = null;
      if (isMgmtDB)
      {
        db = df.getMgmtDatabase();
      }
      else
      {
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        db = df.getDatabase(dbUniqueName);
      }

      String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION);
      // Parsed up front so that both updateStartMode branches share the same array.
      StartOptions[] soArr = getStartOptions(options);

      // For example, a plain database with both start options and a node takes this branch, while
      // a SIHA or management database with the same options falls to the next branch.
      if (!isSIHA && !isMgmtDB
          && m_cmdline.isOptionSet(OptEnum.STARTOPTION)
          && (m_cmdline.isOptionSet(OptEnum.NODE_N)))
      {
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

        Trace.out("Updating db resource with start options, "
                          + options + " on node " + nodeName);
        db.updateStartMode(nodeName, soArr);
      }
      else if (m_cmdline.isOptionSet(OptEnum.STARTOPTION))
      {
        Trace.out("Updating db resource with start options, "
                          + options);
        db.updateStartMode(soArr);
      }
      // Runs whether or not start options were changed, so a bare update only re-checks the
      // resource.
      db.check(); 
    }
    catch (IncompatibleOptionException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyInOptionException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }

  }

  /**
   * Updates start options for one node or one instance of the database named by -d. The node
   * option wins when both are set, and with neither set nothing is updated. No check call follows.
   */
  public void executeInstance()
          throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal('d');
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();

      String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION);
      StartOptions[] soArr = getStartOptions(options);

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

        Trace.out("Updating db " + dbUniqueName
                + " with start options, " + options
                + " on node " + nodeName);
        // Goes through the factory by name instead of loading a Database object first, as
        // internalExecuteDatabase does.
        df.updateDatabaseStartOption(dbUniqueName, nodeName,
                                     soArr);
      }
      else if (m_cmdline.isOptionSet(OptEnum.INSTANCE))
      {
        String instName = m_cmdline.getOptionVal(OptEnum.INSTANCE);

        Trace.out("Updating db " + dbUniqueName + ""
          + ", instance: " + instName
          + " with start options, "
          + options);

        df.updateDatabaseInstanceStartOption(dbUniqueName, instName,
                                             soArr);
      }
    }
    catch (IncompatibleOptionException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyInOptionException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }

  // SRVCTL UPDATE GNS
  public void executeGNS()
          throws FrameworkException
  {

    // Resolves which record to add or delete, applies it, and prints a confirmation only when -v
    // is set.
    Trace.out("in update action executeGNS");
    Trace.out("start: srvctl update GNS");

    AdvertiseRecord record = null;
    if (m_cmdline.isOptionSet(OptEnum.DELETE))
    {
      // Delete without an address removes the whole name and returns early, so the -v message is
      // not printed on this path.
      if (!m_cmdline.isOptionSet(OptEnum.ADDRESS))
      {
        String name = m_cmdline.getOptionVal(OptEnum.DELETE);
        try
        {
          Trace.out("start: deleting name %s from GNS ",name);
          gnsGetInstance().deleteName(name);
          Trace.out("end: deleted name %s from GNS",name);
        }
        catch (GNSException ge)
        {
          Trace.out("deletion of name %s from GNS failed: %s", name, ge.toString());
          Trace.out(ge);
          throw new FrameworkException(ge);
        }
        return;
      }
      else
      {
        // Delete with an address removes only that name-to-address record.
        m_gnsAddRecord = false;
        m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.DELETE));
      }
    }
    else
    {
      // Every other option combination is resolved by gnsGetRecord, which sets both shared fields.
      gnsGetRecord();
    }
    Trace.out("ADDING (2): " + m_gnsAddRecord + " " + m_gnsRecord);
    if (m_gnsAddRecord)
    {
      gnsAdvertiseRecord(m_gnsRecord);
    }
    else
    {
      gnsDeleteRecord(m_gnsRecord);
    }

    if (m_cmdline.isOptionSet('v'))
    {
      Output.msg(m_msgBndl.getMessage("2711", false));
    }
    Trace.out("end: srvctl update GNS");
  }

  /**
   * Tests option pairs in a fixed order and the first match wins; for example, advertise with
   * address is chosen over alias with name when both are given. If nothing matches, both fields
   * keep their earlier values.
   */
  private void gnsGetRecord()
          throws FrameworkException
  {

    if (m_cmdline.isOptionSet(OptEnum.ADVERTISE)
            && m_cmdline.isOptionSet(OptEnum.ADDRESS))
    {
      m_gnsAddRecord = true;
      m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.ADVERTISE));
    }
    else if (m_cmdline.isOptionSet(OptEnum.DELETE)
            && m_cmdline.isOptionSet(OptEnum.ADDRESS))
    {
      m_gnsAddRecord = false;
      m_gnsRecord = gnsGetAddressRecord(m_cmdline.getOptionVal(OptEnum.DELETE));
    }
    else if (m_cmdline.isOptionSet(OptEnum.ALIAS)
            && m_cmdline.isOptionSet(OptEnum.NAME))
    {
      m_gnsAddRecord = true;
      // The CNAME record takes the name, the alias and a time to live, where 0 means no time to
      // live was given.
      m_gnsRecord = new GNSCNAMERecord(m_cmdline.getOptionVal(OptEnum.NAME),
                                m_cmdline.getOptionVal(OptEnum.ALIAS),
                                gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE));
    }
    else if (m_cmdline.isOptionSet(OptEnum.DELETEALIAS))
    {
      String alias = m_cmdline.getOptionVal(OptEnum.DELETEALIAS);
      m_gnsAddRecord = false;
      // Deletion needs only the alias, so the one-argument constructor is used.
      m_gnsRecord = new GNSCNAMERecord(alias);
    }
    else if (m_cmdline.isOptionSet(OptEnum.CREATEPTR))
    {
      m_gnsAddRecord = true;
      m_gnsRecord = gnsGetPTRRecord();
    }
    else if (m_cmdline.isOptionSet(OptEnum.DELETEPTR))
    {
      m_gnsAddRecord = false;
      m_gnsRecord = gnsGetPTRRecord();
    }
    else if (m_cmdline.isOptionSet(OptEnum.CREATESRV))
    {
      m_gnsAddRecord = true;
      m_gnsRecord = gnsGetSRVRecord();
    }
    else if (m_cmdline.isOptionSet(OptEnum.DELETESRV))
    {
      m_gnsAddRecord = false;
      m_gnsRecord = gnsGetSRVRecord();
    }
    else if (m_cmdline.isOptionSet(OptEnum.CREATETXT))
    {
      m_gnsAddRecord = true;
      m_gnsRecord = gnsGetTXTRecord();
    }
    else if (m_cmdline.isOptionSet(OptEnum.DELETETXT))
    {
      m_gnsAddRecord = false;
      m_gnsRecord = gnsGetTXTRecord();
    }
  }

  /**
   * Builds a name-to-address record from the ADDRESS option and the time to live. A rejected
   * address becomes a localized message naming both values, and any other
   * GridNamingServiceException is wrapped whole.
   */
  private GNSAddressRecord gnsGetAddressRecord(String name)
          throws FrameworkException
  {
    String address = m_cmdline.getOptionVal(OptEnum.ADDRESS);
    int timeToLive = gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE);
    String message;
    try
    {
      return new GNSAddressRecord(name, address, timeToLive);
    }
    catch (GNSInvalidAddressException giae)
    {
      Trace.out("failed to create GNS address record for name " +
               name + " address " + address + "address is invalid.");
      Trace.out(giae);
      message = m_msgBndl.getMessage("00383", true, new Object[]{name, address});
      throw new FrameworkException(message);
    }
    catch (GridNamingServiceException gnse)
    {
      Trace.out("failed to create GNS address record for name " +
               name + " address " + address +
               " time to live " + timeToLive);
      Trace.out(gnse);
      throw new FrameworkException(gnse);
    }
  }

  private GNSPTRRecord gnsGetPTRRecord()
  {
    // The same builder serves create and delete: the create option's value is used when present,
    // otherwise the delete option's.
    String name = m_cmdline.getOptionVal(OptEnum.CREATEPTR) != null ?
      m_cmdline.getOptionVal(OptEnum.CREATEPTR) : m_cmdline.getOptionVal(OptEnum.DELETEPTR);
    return new GNSPTRRecord(name,
                    m_cmdline.getOptionVal(OptEnum.TARGET),
                    gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                    gnsGetIntegerOptionVal(OptEnum.NAMETTL));
  }

  private GNSSRVRecord gnsGetSRVRecord()
  {
    String name = m_cmdline.getOptionVal(OptEnum.CREATESRV) != null ?
      m_cmdline.getOptionVal(OptEnum.CREATESRV) : m_cmdline.getOptionVal(OptEnum.DELETESRV);
    // The record name is passed in two argument positions, the instance option goes last, and any
    // integer option not given becomes 0.
    return new GNSSRVRecord(name,
                    m_cmdline.getOptionVal(OptEnum.TARGET),
                    m_cmdline.getOptionVal(OptEnum.PROTOCOL),
                    name,
                    gnsGetIntegerOptionVal(OptEnum.PORT),
                    gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                    gnsGetIntegerOptionVal(OptEnum.WEIGHT),
                    gnsGetIntegerOptionVal(OptEnum.PRIORITY),
                    m_cmdline.getOptionVal(OptEnum.INSTANCE));
  }

  private GNSTXTRecord gnsGetTXTRecord()
  {
    String target = m_cmdline.getOptionVal(OptEnum.TARGET);
    // The name comes from the create option when set, otherwise from the delete option, so one
    // builder serves both commands.
    String name = m_cmdline.getOptionVal(OptEnum.CREATETXT) != null ?
      m_cmdline.getOptionVal(OptEnum.CREATETXT) : m_cmdline.getOptionVal(OptEnum.DELETETXT);
    return new GNSTXTRecord(name, target,
                    gnsGetIntegerOptionVal(OptEnum.TIMETOLIVE),
                    gnsGetIntegerOptionVal(OptEnum.NAMETTL));
  }

  /**
   * Pushes the record to GNS; a failure is traced with the record and then wrapped in a
   * FrameworkException.
   */
  private void gnsAdvertiseRecord(AdvertiseRecord record)
          throws FrameworkException
  {
    try
    {
      Trace.out("creating GNS record %s", record);
      gnsGetInstance().advertiseRecord(record);
      Trace.out("created GNS record %s", record);
    }
    catch (GNSException gnse)
    {
      Trace.out("failed to create GNS record %s: %s", record.toString(), gnse.toString());
      Trace.out(gnse);
      throw new FrameworkException(gnse);
    }
  }

  /**
   * Removes the given record from GNS, traces it before and after, and wraps any GNSException in a
   * FrameworkException.
   */
  private void gnsDeleteRecord(AdvertiseRecord record)
          throws FrameworkException
  {
    try
    {
      Trace.out("deleting GNS record %s", record.toString());
      gnsGetInstance().deleteRecord(record);
      Trace.out("deleted GNS record %s", record.toString());
    }
    catch (GNSException gnse)
    {
      Trace.out("failed to delete GNS record %s: %s", record.toString(), gnse.toString());
      Trace.out(gnse);
      throw new FrameworkException(gnse);
    }
  }

  /**
   * An absent option gives 0; a value of "300" gives 300. A non-numeric value makes
   * Integer.parseInt throw NumberFormatException, which is unchecked and is not wrapped here.
   */
  private int gnsGetIntegerOptionVal(OptEnum option)
  {
    if (m_cmdline.isOptionSet(option))
    {
      return Integer.parseInt(m_cmdline.getOptionVal(option));
    }
    else
    {
      return 0;
    }
  }

  /**
   * Fetches the GNS handle once through the factory; if that throws, m_gns stays null and the next
   * call tries again.
   */
  private GNS gnsGetInstance()
          throws FrameworkException
  {
    if (m_gns == null)
    {
      try
      {
        m_gns = GNSFactoryImpl.getInstance().getGNS();
      }
      catch (NotExistsException nee)
      {
        Trace.out("failed to get GNS instance: %s", nee.toString());
        Trace.out(nee);
        throw new FrameworkException(nee);
      }
      catch (VIPNotFoundException vnfe)
      {
        Trace.out("failed to get GNS instance: %s", vnfe.toString());
        Trace.out(vnfe);
        throw new FrameworkException(vnfe);
      }
      catch (SoftwareModuleException sme)
      {
        Trace.out("failed to get GNS instance: %s", sme.toString());
        Trace.out(sme);
        throw new FrameworkException(sme);
      }
    }
    return m_gns;
  }
}
