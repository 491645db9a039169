/*
 * Implements the srvctl unsetenv command for several cluster resource kinds: databases, ASM, the
 * I/O server, node applications, VIPs, listeners and CHA. Each execute method reads the 't' option
 * into an array of variable names with list2Vector, gets the target software module from its
 * factory, and passes it to unsetEnv. unsetEnv removes the names from the module's environment map
 * and writes the map back only if every name was present. Checked resource exceptions are rethrown
 * as FrameworkException. The instance and service variants only print message 2208 and change
 * nothing.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.IOServer;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The object interface for srvctl unsetenv command.
 */
public class UnsetenvAction extends Action
{
  // constructor
  public UnsetenvAction(int noun,
                        CommandLineParser cmdline,
                        MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  // Unset environment settings for a database
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    executeDatabase();
  }

  @Override
  public void executeMgmtDatabase() throws FrameworkException
  {
    executeDatabase(true);
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    executeDatabase(false);
  }

  /**
   * Shared by the regular and management database commands; the management database is taken from
   * its own factory method, so the 'd' option is never read for it.
   */
  public void executeDatabase(boolean isMgmtDB) throws FrameworkException
  {
    String dbUniqueName = null;
    if (!isMgmtDB)
    {
      dbUniqueName = m_cmdline.getOptionVal('d');
    }
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      // For a regular database, dbUniqueName comes straight from the 'd' option and is passed as
      // given; a database that does not exist surfaces as NotExistsException, which is rethrown
      // below.
      SoftwareModule sm = isMgmtDB ? df.getMgmtDatabase() : 
                          df.getDatabase(dbUniqueName);

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);
      unsetEnv(sm, nameArray); 
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException are)
    {
      throw new FrameworkException(are.getMessage());
    }
  }

  // Unset environment settings for a database instance
  @Override
  public void executeInstance() throws FrameworkException
  {
    // Instance-level environment cannot be unset here; message 2208 names the command and nothing
    // is changed.
    Output.msg(m_msgBndl.getMessage("2208", false, new Object[] { "srvctl unsetenv instance" })); 
  }

  // Unset environment settings for a database service
  @Override
  public void executeService() throws FrameworkException
  {
    Output.msg(m_msgBndl.getMessage("2208", false, new Object[] { "srvctl unsetenv service" }));
  }

  // Unset environment settings for ASM
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
    executeASM();
  }

  @Override
  public void executeASM() throws FrameworkException
  {
    try
    {
      Trace.out("srvctl unsetenv asm");

      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = asmfact.getASM();

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);
      unsetEnv(asm, nameArray); 

      Trace.out("end: srvctl unsetenv asm");
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  } // executeASM()

  @Override
  public void executeIOServer() throws FrameworkException
  {
    try
    {
      Trace.out("srvctl unsetenv ioserver");

      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver  = asmfact.getIOServer();

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);
      unsetEnv(ioserver, nameArray); 

      Trace.out("end: srvctl unsetenv ioserver");
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  } // executeIOServer()

  // Unset environment settings for the node applications (vip, network, 
  // ons) 
  @Override
  public void executeNodeApps() throws FrameworkException
  {
    // Is verbose?
    boolean verboseMode = m_cmdline.isOptionSet('v');

    // Errors from the VIP, network and ONS steps are collected here rather than thrown at once, so
    // a failure in one step does not skip the later steps; everything gathered is thrown together
    // at the end.
    StringBuffer errMsg = new StringBuffer();
    String lineSep = Constants.LINE_SEPARATOR;

    boolean viponly = m_cmdline.isOptionSet(OptEnum.VIPONLY);
    boolean gsdonly = m_cmdline.isOptionSet(OptEnum.GSDONLY); 
    boolean onsonly = m_cmdline.isOptionSet(OptEnum.ONSONLY); 
    // With none of the three flags set, both the VIP/network part and the ONS part run.
    boolean allFlags = !viponly && !gsdonly && !onsonly;

    NodeAppsFactory naf = null;
    Network net1 = null;

    // Invalid combination of options
    if (((viponly || onsonly) && gsdonly) ||
        (viponly && onsonly))
    {
      // At most one of the vip-only, gsd-only and ons-only flags may be given; any pair is
      // rejected before any resource is touched. With gsd-only alone, neither part below runs, so
      // nothing is unset and no error is raised.
      throw new FrameworkException(m_msgBndl.getMessage("2001", true));
    }

    try
    {
      naf = NodeAppsFactory.getInstance();

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);

      // A VIP-only request also unsets the environment of the default network, not only of its
      // VIPs.
      if (viponly || allFlags) // no flag or vip only
      {
        // unset env for vip
        try
        {
          List<VIP> vipList = naf.getVIPs(
                              naf.getDefaultNetworkNumber());

          // An empty VIP list on the default network is recorded as error 2439, but processing
          // continues with the network and ONS.
          if (vipList.size() == 0)
          {
            errMsg.append(m_msgBndl.getMessage("2439", true) + lineSep); 
          }

          for (VIP vip : vipList)
          {
            unsetEnv(vip, nameArray);
          }
        }
        catch (VIPException e)
        {
          errMsg.append(e.getMessage() + lineSep);
        }

        // unset env for network
        try
        {
          // A missing default network is reported as message 2438 instead of the exception text.
          net1 = naf.getNetwork(naf.getDefaultNetworkNumber());
          unsetEnv(net1, nameArray);
        }
        catch (NetworkException ne)
        {
          errMsg.append(ne.getMessage() + lineSep); 
        }
        catch (NotExistsException ne)
        {
          errMsg.append(m_msgBndl.getMessage("2438", true) + lineSep);
        }
      }

      // ONS is handled independently; a missing ONS resource is recorded as message 2331.
      if (onsonly || allFlags)
      {
        // unset env for ons
        try
        {
          ONS ons = naf.getONS();
          unsetEnv(ons, nameArray);
        }
        catch (NotExistsException e)
        {
          errMsg.append(m_msgBndl.getMessage("2331", true) + lineSep);
        }
        catch (ONSException e)
        {
          errMsg.append(e.getMessage() + lineSep);
        }
      } // -onsonly
    }
    catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage() + lineSep);
    }

    // Any collected error makes the whole command fail, even if some resources were updated before
    // it; for example, if the VIPs succeed but ONS is missing, the VIP changes stay applied and
    // only the 2331 text is thrown.
    if (errMsg.length() != 0)
    {
      throw new FrameworkException(errMsg.toString());
    }
    // The verbose confirmation is printed only when every attempted step succeeded.
    if (verboseMode)
    {
      Output.msg(m_msgBndl.getMessage("2436", false));
    }
  }

  @Override
  public void executeVIP() throws FrameworkException
  {
    String vipName = m_cmdline.getOptionVal('i');
    boolean verboseMode = m_cmdline.isOptionSet('v');
    NodeAppsFactory naf = null;

    try
    {
      naf = NodeAppsFactory.getInstance();

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);

      // The VIP is looked up by the 'i' option value; a missing VIP is reported with the same 2439
      // message that node apps uses for an empty VIP list.
      VIP vip = naf.getVIP(vipName);
      unsetEnv(vip, nameArray); 
    }
    catch (NotExistsException sme)
    {
      // VIP does not exist
      throw new FrameworkException(m_msgBndl.getMessage("2439", true));
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    if (verboseMode)
    {
      Output.msg(m_msgBndl.getMessage("2437", false));
    }
  }

  // Unset listener environment settings
  @Override
  public void executeSIHAListener() throws FrameworkException
  {
    String lsnrName  = m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName);
  }

  @Override
  public void executeListener() throws FrameworkException
  {
    String lsnrName  = m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName);
  }

  @Override
  public void executeMgmtListener() throws FrameworkException
  {
    // The management listener uses a fixed resource name, so no 'l' option is read.
    String  lsnrName  = ResourceLiterals.MGMTLSNR.toString();
    executeLSNR(lsnrName);
  }

  private void executeLSNR(String lsnrName) throws FrameworkException
  {
    getNameValueArray();

    try
    {
      Trace.out("srvctl unsetenv listener");

      NodeAppsFactory naf = NodeAppsFactory.getInstance();

      List<Listener> lsnrList;
      // With no listener name given, every listener returned by the factory is processed in turn.
      if (lsnrName == null)
      {
        Trace.out("Get listeners");
        lsnrList = naf.getListeners();
      }
      else
      {
        Trace.out("Get listener: " + lsnrName);
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      for (Listener lsnr : lsnrList)
      {
        // The name array is rebuilt from the 't' option for each listener. A FrameworkException
        // from unsetEnv on one listener ends the loop, so later listeners keep their environment.
        Vector names = new Vector();
        list2Vector(m_cmdline.getOptionVal('t'), names);
        String[] nameArray = new String[names.size()];
        names.copyInto(nameArray);

        unsetEnv(lsnr, nameArray); 

        Trace.out("end: srvctl unsetenv listener");
      }
    }
    catch (ListenerException le)
    {
      // A ListenerException for a name that is a SCAN listener is replaced by message 3162 with
      // the name, keeping the original exception as the cause; otherwise only the exception
      // message is passed on.
      if (isScanListener(lsnrName)) 
      {
        Trace.out("Got ListenerException and specified listener is scan listener");
        throw new FrameworkException(m_msgBndl.getMessage("3162", 
                 true, new Object[] { lsnrName }), le);
      }
      else 
      {
        throw new FrameworkException(le.getMessage()); 
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  } // executeLSNR()

  @Override
  public void executeCHA() throws FrameworkException
  {
    try
    {
      Trace.out("In unsetenv action executeCHA");

      CHAFactory chafact = CHAFactory.getInstance();
      CHA cha = chafact.getCHA();

      Vector names = new Vector();
      list2Vector(m_cmdline.getOptionVal('t'), names);
      String[] nameArray = new String[names.size()];
      names.copyInto(nameArray);
      unsetEnv(cha, nameArray); 

      Trace.out("End: unsetenv CHA");
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  } // executeCHA()

  /**
   * Removes the given variable names from the module's environment and saves the result. It is all
   * or nothing: if any name is missing, setEnv is not called.
   */
  protected void unsetEnv(SoftwareModule sm, String[] envKeys)
         throws FrameworkException
  {
    try
    {
      Map<String, String> envMap = sm.getEnv();
      // A null map means no environment was ever set, so every requested name counts as absent and
      // all of them are listed in error 3081.
      if (envMap == null)
      {
        Trace.out("no environment has been set");

        // none of the requested variables exist
        throw new FrameworkException(
                  m_msgBndl.getMessage("3081", false, 
                  new Object[] { Utils.getString(envKeys, ",") }));
      }

      // Absent names are joined with commas for the error message. For example, keys {A, B, D}
      // against a map {A=1, C=3}: A is removed, while B and D are absent, so the message lists
      // "B,D".
      StringBuilder keysNotFound = null;
      for (int i = 0; i < envKeys.length; ++i)
      {
        // remove returning null is the test for absence, so a key that was given twice is reported
        // as missing on its second occurrence, because the first occurrence already removed it.
        if (envMap.remove(envKeys[i]) == null)
        {
          Trace.out("This variable, " + envKeys[i] + " does not exist");

          if (keysNotFound == null)
          {
            keysNotFound = new StringBuilder(envKeys[i]);
          }
          else
          {
            keysNotFound.append(",").append(envKeys[i]);
          }
        }
      }

      // The error is raised after the whole array has been scanned, so it lists every missing name
      // rather than only the first one.
      if (keysNotFound != null)
      {
        Trace.out("no environment has been set");

        // report the variables that were not found
        throw new FrameworkException(m_msgBndl.getMessage("3081", true,
                  new Object[] { keysNotFound.toString() }));
      }

      Trace.out("All environments are found, unsetting required environment now");
      // Reached only when every name was found. An empty key array also reaches this point and
      // writes the map back unchanged.
      sm.setEnv(envMap); 
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  } // unsetEnv(SoftwareModule sm, String[] envKeys)

} // class UnsetenvAction
