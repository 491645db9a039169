/*
 * Implements the enable verb of the cluster control command line, one public execute method per
 * kind of resource: databases, instances, services, node applications, VIPs, ONS, ASM, listeners,
 * SCAN, file systems, VMs and others. Each method reads its options from the parsed command line
 * held by the Action base class. It fetches the resource object from that module's factory and
 * calls enable on it, either cluster-wide or restricted to the node or nodes named by options such
 * as -n. Module exceptions are rethrown as FrameworkException, and already-enabled outcomes are
 * usually marked with the boolean true flag. Methods that enable several resources catch each
 * failure separately, pass it to addToCompositeException, and call checkCompositeException once
 * after the loop, so one failing resource does not stop the others.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.Service;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Keeps no fields of its own; every method works only from the inherited m_cmdline, m_msgBndl and
 * m_msgBndl_Prkz and from helpers of Action such as getNode, getNodeList and the composite
 * exception methods.
 */
public class EnableAction
  extends Action
{
  /**
   * The noun, the parsed command line and the message bundle are handed straight to Action; the
   * execute methods later read them back through m_cmdline and m_msgBndl.
   */
  public EnableAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * A single-instance HA database takes exactly the same path as a cluster database, including the
   * -d and -n handling in executeDatabase(boolean).
   */
  public void executeSIHADatabase()
    throws FrameworkException
  {
    executeDatabase();
  }

  public void executeDatabase()
    throws FrameworkException
  {
    executeDatabase(false);
  }

  /**
   * Enabling the management database reuses the shared path with isMgmtDB set, so no database name
   * is read from the command line.
   */
  public void executeMgmtDatabase()
    throws FrameworkException
  {
    executeDatabase(true);
  }

  /**
   * Enables a regular database named by -d, or the management database when isMgmtDB is true. With
   * the node option set, only that node is enabled, using the CardinalDatabase or MgmtDatabase
   * per-node enable; without it the whole resource is enabled through Database.enable(). For
   * example, "-d db1 -n nodeA" resolves nodeA with getNode and calls
   * getCardinalDatabase("db1").enable([nodeA]).
   */
  public void executeDatabase(boolean isMgmtDB)
    throws FrameworkException
  {
    try
    {
      // Stays null for the management database, because that database is looked up without a name.
      String dbUniqueName = null;
      if (!isMgmtDB)
        dbUniqueName = this.m_cmdline.getOptionVal(OptEnum.DB_D);
      DatabaseFactory df = DatabaseFactory.getInstance();
      if (this.m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        String node = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
        Trace.out("enabling db resource on node, " + node);
        // The node option names a single node, so a one-element list is built for the per-node
        // enable call.
        List<Node> nodelist = new ArrayList<>(1);
        nodelist.add(getNode(node));
        if (isMgmtDB)
        {
          MgmtDatabase mgmtDb = df.getMgmtDatabase();
          mgmtDb.enable(nodelist);
        }
        else
        {
          CardinalDatabase cardinalDb = df.getCardinalDatabase(dbUniqueName);
          cardinalDb.enable(nodelist);
        }
      }
      else
      {
        Database db;
        if (isMgmtDB)
          db = df.getMgmtDatabase();
        else
          db = df.getDatabase(dbUniqueName);
        Trace.out("enabling db resource");
        db.enable();
      }
      // Reached only when the enable call returned normally; every failure leaves through one of
      // the catches below instead.
      Trace.out("Successfully enabled db resource");
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyEnabledException e)
    {
      // The true flag marks the already-enabled outcome, while the other failures above pass only
      // their message.
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * Enables chosen instances of the database named by -d by turning the instance selection into a
   * node list. The command is refused for RAC One Node databases and for databases whose placement
   * is not one plain server group.
   */
  public void executeInstance()
    throws FrameworkException
  {
    String dbUniqueName = this.m_cmdline.getOptionVal('d');
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // A RAC One Node database is rejected with message 2136 before any server group is looked
      // at.
      if (dbType == DatabaseType.RACOneNode)
        throw new FrameworkException(this.m_msgBndl.getMessage("2136", true));
      List<ServerGroup> sglist = db.serverGroups();
      // More than one server group means instances cannot be mapped to nodes here, so message 2209
      // is raised with the command name as its argument.
      if (sglist.size() > 1)
      {
        Trace.out("server group size is more than 1");
        throw new FrameworkException(this.m_msgBndl.getMessage("2209", false, new Object[] { "srvctl enable instance" }));
      }
      Trace.out("Checking whether server group is a server pool or not");
      // Takes the only server group; the code relies on the database having at least one.
      ServerGroup sg = sglist.get(0);
      Trace.out("server group name = " + sg.getUserAssignedName());
      // A server pool is rejected with the same message 2209 as the multi-group case.
      if (sg.isServerPool())
      {
        Trace.out("It is a server pool");
        throw new FrameworkException(this.m_msgBndl.getMessage("2209", false, new Object[] { "srvctl enable instance" }));
      }
      Trace.out("It is NOT a server pool");
      // parseInstanceList converts the instance options into the nodes that host those instances
      // for this database, and the enable then applies to exactly those nodes.
      List<Node> nodelist = parseInstanceList(db);
      db.enable(nodelist);
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ServerGroupException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables the services named by -s on a single-instance HA database, passing the global override
   * flag to each service's enable call.
   */
  public void executeSIHAService()
    throws FrameworkException
  {
    String dbUniqueName = this.m_cmdline.getOptionVal('d');
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // Service names from -s are resolved for this database, and the database type is passed
      // along with them.
      List<Service> slist = getAllServiceList(this.m_cmdline.getOptionVal('s'), dbUniqueName, dbType);
      boolean global = this.m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
      // The global check runs before any service is enabled, so a rejected command changes
      // nothing. Any non-blank result lists the offending services and is reported through message
      // 9089.
      String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
      if ((illGlobalSvc != null) && (!illGlobalSvc.trim().isEmpty()))
        throw new FrameworkException(this.m_msgBndl.getMessage("9089", true, new Object[] { illGlobalSvc }));
      // Each service has its own try, so an already-enabled or failing service is recorded and the
      // loop goes on to the next one.
      for (Service svc : slist)
      {
        Trace.out("enabling service, " + svc.getUserAssignedName());
        try
        {
          svc.enable(global);
        }
        catch (AlreadyEnabledException e)
        {
          // Already-enabled services are recorded with the true flag; other module failures are
          // recorded with false.
          addToCompositeException(true, e);
        }
        catch (SoftwareModuleException e)
        {
          addToCompositeException(false, e);
        }
      }
      // Runs once, after every service has been tried, so all recorded outcomes are reported
      // together.
      checkCompositeException();
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables services of the database named by -d, either everywhere or on one node chosen by -i
   * (an instance) or -n (a node). All checks are made before any service is touched, and
   * per-service failures are collected and reported at the end.
   */
  public void executeService()
    throws FrameworkException
  {
    String dbUniqueName = this.m_cmdline.getOptionVal('d');
    boolean global = this.m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // True for a non-cluster database, where an instance option has no meaning.
      boolean siDB = !db.isClusterDatabase();
      List<Service> slist = getAllServiceList(this.m_cmdline.getOptionVal('s'), dbUniqueName, dbType);
      String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
      if ((illGlobalSvc != null) && (!illGlobalSvc.trim().isEmpty()))
        throw new FrameworkException(this.m_msgBndl.getMessage("9089", true, new Object[] { illGlobalSvc }));
      // On a single-instance database the -i option is refused with message 3229, which names the
      // requested services and the database.
      if ((siDB) && (this.m_cmdline.isOptionSet('i')))
        throw new FrameworkException(this.m_msgBndl.getMessage("3229", true, new Object[] { this.m_cmdline.getOptionVal('s'), dbUniqueName }));
      // Either option restricts the enable to one node; when both are given, the -i branch wins
      // and -n is ignored.
      if ((this.m_cmdline.isOptionSet('i')) || (this.m_cmdline.isOptionSet('n')))
      {
        List<Node> nodelist = new ArrayList<>(1);
        if (this.m_cmdline.isOptionSet('i'))
        {
          // An instance may only be named for a database that isDBCentricDB accepts; otherwise
          // message 3142 is raised with the database name.
          if (!isDBCentricDB(df.getDatabase(dbUniqueName)))
            throw new FrameworkException(this.m_msgBndl.getMessage("3142", true, new Object[] { dbUniqueName }));
          String instName = this.m_cmdline.getOptionVal('i');
          DatabaseInstance instance = null;
          // Instances are matched by exact, case-sensitive user-assigned name, and the first match
          // wins.
          for (DatabaseInstance di : df.getDatabase(dbUniqueName).instances())
            if (di.getUserAssignedName().equals(instName))
            {
              instance = di;
              break;
            }
          // No instance of that name on the database raises message 2107 with the database and
          // instance names.
          if (instance == null)
            throw new FrameworkException(this.m_msgBndl.getMessage("2107", true, new Object[] { dbUniqueName, instName }));
          // The node that hosts the instance becomes the single target node.
          nodelist.add(instance.node());
        }
        else
        {
          String node = this.m_cmdline.getOptionVal('n');
          nodelist.add(getNode(node));
        }
        // The per-node enable can also throw CompositeOperationException, so that is caught per
        // service as well and recorded as a failure.
        for (Service service : slist)
        {
          try
          {
            Trace.out("enabling service, " + service.getName());
            service.enable(nodelist, global);
          }
          catch (AlreadyEnabledException e)
          {
            addToCompositeException(true, e);
          }
          catch (SoftwareModuleException e)
          {
            addToCompositeException(false, e);
          }
          catch (CompositeOperationException e)
          {
            addToCompositeException(false, e);
          }
        }
      }
      else
      {
        // With no node option, each service is enabled wherever it is configured, with the same
        // per-service collection of outcomes.
        for (Service service : slist)
        {
          Trace.out("enabling service, " + service.getName());
          try
          {
            service.enable(global);
          }
          catch (AlreadyEnabledException e)
          {
            addToCompositeException(true, e);
          }
          catch (SoftwareModuleException e)
          {
            addToCompositeException(false, e);
          }
        }
      }
      // Shared by both branches; it reports what the loops collected only after all services have
      // been tried.
      checkCompositeException();
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables node applications in a fixed order: the VIPs of the default network, then that
   * network, then ONS. Each step has its own try, so a failure in one step is recorded and the
   * later steps still run. With the admin-helper-only option, only the admin helper is enabled and
   * the method returns early.
   */
  public void executeNodeApps()
    throws FrameworkException
  {
    String nodeName = null;
    boolean enableADMHELPEROnly = this.m_cmdline.isOptionSet(OptEnum.ADMHONLY);
    boolean verboseMode = this.m_cmdline.isOptionSet('v');
    // Setting -n prints message 2387 first; the node name then limits which VIPs are fetched and
    // appears in the messages.
    if (this.m_cmdline.isOptionSet('n'))
    {
      Output.msg(this.m_msgBndl.getMessage("2387", false));
      nodeName = this.m_cmdline.getOptionVal('n');
    }
    NodeAppsFactory naf = null;
    AdminHelperFactory admhf = null;
    AdminHelper admhelp = null;
    try
    {
      naf = NodeAppsFactory.getInstance();
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    // nodeName may be null here, in which case getListOfNodes decides the node set; the resulting
    // string fills the node argument of messages 2415, 2398, 2399, 2417 and 2470.
    List<Node> nodeList = getListOfNodes(nodeName);
    String nodeListStr = getNodeListStr(nodeList);
    Object[] nodeListStrAsObj = { nodeListStr };
    // The admin-helper path checks its own collected outcome and returns, so VIPs, network and ONS
    // are not touched.
    if (enableADMHELPEROnly)
    {
      try
      {
        admhf = AdminHelperFactory.getInstance();
        admhelp = admhf.getAdminHelper();
        admhelp.enable();
      }
      catch (AlreadyEnabledException are)
      {
        addToCompositeException(new FrameworkException(true, this.m_msgBndl.getMessage("2470", true, nodeListStrAsObj)));
      }
      catch (NotExistsException ne)
      {
        // A missing admin helper is recorded with the true flag here, the same as the
        // already-enabled case above.
        addToCompositeException(new FrameworkException(true, this.m_msgBndl.getMessage("2467", true)));
      }
      catch (SoftwareModuleException sme)
      {
        addToCompositeException(false, sme);
      }
      checkCompositeException();
      return;
    }
    try
    {
      // Fetches the VIPs on the default network, filtered by nodeName when -n was given and
      // unfiltered when it is null.
      List<VIP> vipList = naf.getVIPs(nodeName, naf.getDefaultNetworkNumber());
      // An empty VIP list records message 2439 as a failure but does not stop the network and ONS
      // steps.
      if (vipList.size() == 0)
        addToCompositeException(new FrameworkException(this.m_msgBndl.getMessage("2439", true)));
      // The try wraps the whole loop, so the first VIP that throws stops the remaining VIPs; the
      // failure is recorded and the method moves on to the network step.
      for (VIP vip : vipList)
      {
        vip.enable();
        Object[] argvip = { vip.preferredNode().getName() };
        if (verboseMode)
          Output.msg(this.m_msgBndl.getMessage("2397", false, argvip));
      }
    }
    catch (AlreadyEnabledException ade)
    {
      addToCompositeException(new FrameworkException(true, this.m_msgBndl.getMessage("2415", true, nodeListStrAsObj)));
    }
    catch (VIPException ve)
    {
      addToCompositeException(false, ve);
    }
    catch (SoftwareModuleException sme)
    {
      addToCompositeException(false, sme);
    }
    catch (NodeException ne)
    {
      addToCompositeException(false, ne);
    }
    try
    {
      Network nw = naf.getNetwork(naf.getDefaultNetworkNumber());
      // A null default network is skipped without error, yet in verbose mode message 2398 is still
      // printed.
      if (nw != null)
        nw.enable();
      if (verboseMode)
        Output.msg(this.m_msgBndl.getMessage("2398", false, nodeListStrAsObj));
    }
    catch (NotExistsException nee)
    {
      addToCompositeException(new FrameworkException(this.m_msgBndl.getMessage("2438", true)));
    }
    catch (AlreadyEnabledException ade)
    {
      addToCompositeException(new FrameworkException(true, this.m_msgBndl.getMessage("2416", true)));
    }
    catch (SoftwareModuleException sme)
    {
      addToCompositeException(false, sme);
    }
    // ONS gets its own try so that VIP or network failures do not prevent it from being enabled.
    try
    {
      ONS ons = naf.getONS();
      ons.enable();
      if (verboseMode)
        Output.msg(this.m_msgBndl.getMessage("2399", false, nodeListStrAsObj));
    }
    catch (NotExistsException nee)
    {
      addToCompositeException(new FrameworkException(this.m_msgBndl.getMessage("2331", true)));
    }
    catch (AlreadyEnabledException ade)
    {
      addToCompositeException(new FrameworkException(true, this.m_msgBndl.getMessage("2417", true, nodeListStrAsObj)));
    }
    catch (ONSException oe)
    {
      addToCompositeException(false, oe);
    }
    catch (SoftwareModuleException sme)
    {
      addToCompositeException(false, sme);
    }
    // One check after all three steps reports every failure and already-enabled condition
    // collected above.
    checkCompositeException();
  }

  /**
   * Enables the single VIP named by -i. Any failure is thrown right away, and the verbose message
   * 2432 is printed only after a successful enable.
   */
  public void executeVIP()
    throws FrameworkException
  {
    String vipName = this.m_cmdline.getOptionVal('i');
    NodeAppsFactory naf = null;
    boolean verboseMode = this.m_cmdline.isOptionSet('v');
    try
    {
      naf = NodeAppsFactory.getInstance();
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    try
    {
      VIP vip = naf.getVIP(vipName);
      vip.enable();
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(this.m_msgBndl.getMessage("2439", true));
    }
    catch (AlreadyEnabledException ade)
    {
      Object[] arg = { vipName };
      // The already-enabled message 2415 receives the VIP name as its argument, while
      // executeNodeApps passes the node list string to the same message.
      throw new FrameworkException(true, this.m_msgBndl.getMessage("2415", true, arg));
    }
    catch (VIPException ve)
    {
      throw new FrameworkException(ve.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    if (verboseMode)
      Output.msg(this.m_msgBndl.getMessage("2432", false));
  }

  /**
   * Enables ONS on a single-instance HA setup. It raises message 2465 when ONS does not exist and
   * 2576 with the true flag when it is already enabled.
   */
  public void executeSIHAONS()
    throws FrameworkException
  {
    NodeAppsFactory naf = null;
    boolean verboseMode = this.m_cmdline.isOptionSet('v');
    try
    {
      naf = NodeAppsFactory.getInstance();
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    try
    {
      ONS ons = naf.getONS();
      ons.enable();
      if (verboseMode)
        Output.msg(this.m_msgBndl.getMessage("2577", false));
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(this.m_msgBndl.getMessage("2465", true));
    }
    catch (AlreadyEnabledException ade)
    {
      throw new FrameworkException(true, this.m_msgBndl.getMessage("2576", true));
    }
    catch (ONSException oe)
    {
      throw new FrameworkException(oe.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Single-instance HA ASM shares the cluster ASM logic unchanged.
   */
  public void executeSIHAASM()
    throws FrameworkException
  {
    executeASM();
  }

  /**
   * Enables ASM, choosing among cluster, proxy or local ASM objects from the options and the ASM
   * presence. Errors are kept in expMsg or warnMsg and turned into a FrameworkException in the
   * finally block, which adds the node name when -n was used.
   */
  public void executeASM()
    throws FrameworkException
  {
    // The -i option is accepted but only prints message 2207 naming it; it does not change what is
    // enabled.
    if (this.m_cmdline.isOptionSet('i'))
      Output.msg(this.m_msgBndl.getMessage("2207", false, new Object[] { "i" }));
    String node = null;
    if (this.m_cmdline.isOptionSet('n'))
      node = this.m_cmdline.getOptionVal('n');
    String expMsg = null;
    String warnMsg = null;
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = null;
      ProxyASM proxyasm = null;
      ClusterASM clusterasm = null;
      // The REMOTE option wins over PROXY. With neither option, local ASM is fetched, and if its
      // presence is REMOTE the cluster ASM object is fetched as well.
      if (this.m_cmdline.isOptionSet(OptEnum.REMOTE))
        clusterasm = asmfact.getClusterASM();
      else if (this.m_cmdline.isOptionSet(OptEnum.PROXY))
        proxyasm = asmfact.getProxyASM();
      else
      {
        asm = asmfact.getASM();
        if (asm.getPresence() == ASMPresence.REMOTE)
          clusterasm = asmfact.getClusterASM();
      }
      // Cluster ASM is checked first, so when local ASM reports a remote presence the cluster
      // object is enabled even though asm is also non-null.
      if (clusterasm != null)
      {
        if (node != null)
        {
          Trace.out("enabling Cluster ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<>(1);
          nodelist.add(getNode(node));
          clusterasm.enable(nodelist);
        }
        else
        {
          Trace.out("enabling Cluster ASM resource");
          clusterasm.enable();
        }
        Trace.out("Successfully enabled Cluster ASM resource");
      }
      else if (asm != null)
      {
        if (node != null)
        {
          Trace.out("enabling ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<>(1);
          nodelist.add(getNode(node));
          asm.enable(nodelist);
        }
        else
        {
          Trace.out("enabling ASM resource");
          asm.enable();
        }
        Trace.out("Successfully enabled ASM resource");
      }
      else if (proxyasm != null)
      {
        if (node != null)
        {
          Trace.out("enabling Proxy ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<>(1);
          nodelist.add(getNode(node));
          proxyasm.enable(nodelist);
        }
        else
        {
          Trace.out("enabling Proxy ASM resource");
          proxyasm.enable();
        }
        Trace.out("Successfully enabled Proxy ASM resource");
      }
    }
    catch (SoftwareModuleException e)
    {
      // Failures are stored rather than thrown, so the finally block can choose the message format
      // in one place.
      expMsg = e.getMessage();
    }
    catch (CompositeOperationException e)
    {
      // For composite failures the combined messages of all parts are used, not the top-level
      // message.
      expMsg = e.getCompositeMessages();
    }
    catch (NotExistsException e)
    {
      expMsg = e.getMessage();
    }
    catch (AlreadyEnabledException e)
    {
      // Already-enabled is kept apart from real errors so it can be thrown with the true flag.
      warnMsg = e.getMessage();
    }
    finally
    {
      // At most one of expMsg and warnMsg is set, because only one catch runs; when neither is set
      // the method returns normally. With a node, the error is wrapped in message 2050; for node
      // "nodeB" and error text "E" the arguments are {nodeB, E}.
      if (expMsg != null)
        if (node == null)
        {
          throw new FrameworkException(expMsg);
        }
        else
        {
          Object[] args = { node, expMsg };
          throw new FrameworkException(this.m_msgBndl.getMessage("2050", false, args));
        }
      if (warnMsg != null)
        throw new FrameworkException(true, warnMsg);
    }
  }

  /**
   * Enables the IO server resource, on the single node given by -n or everywhere without it.
   * Composite failures are reported with all their part messages.
   */
  public void executeIOServer()
    throws FrameworkException
  {
    try
    {
      String node = null;
      if (this.m_cmdline.isOptionSet('n'))
        node = this.m_cmdline.getOptionVal('n');
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();
      if (node != null)
      {
        Trace.out("Enabling ioserver in node " + node);
        List<Node> nodelist = new ArrayList<>(1);
        nodelist.add(getNode(node));
        ioserver.enable(nodelist);
      }
      else
      {
        Trace.out("enabling IOServer resource");
        ioserver.enable();
      }
      Trace.out("Successfully enabled IOServer resource");
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getCompositeMessages());
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * The listener name comes from -l and no node is passed, so the listener is enabled without a
   * node restriction.
   */
  public void executeSIHAListener()
    throws FrameworkException
  {
    String lsnrName = this.m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName, null);
  }

  /**
   * The node value is passed as read from -n, and executeLSNR chooses per-node or whole enable
   * according to whether it is null.
   */
  public void executeListener()
    throws FrameworkException
  {
    String lsnrName = this.m_cmdline.getOptionVal('l');
    String node = this.m_cmdline.getOptionVal('n');
    executeLSNR(lsnrName, node);
  }

  /**
   * The management listener always uses the fixed name from ResourceLiterals.MGMTLSNR; only the
   * node comes from the command line.
   */
  public void executeMgmtListener()
    throws FrameworkException
  {
    String lsnrName = ResourceLiterals.MGMTLSNR.toString();
    String node = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
    executeLSNR(lsnrName, node);
  }

  /**
   * A null lsnrName enables every listener the factory returns, and a name enables just that one.
   * A non-null node restricts each enable to getNodeList(node). Per-listener failures are
   * collected, and lookup failures are thrown immediately.
   */
  private void executeLSNR(String lsnrName, String node)
    throws FrameworkException
  {
    try
    {
      Trace.out("enable listener");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      List<Listener> lsnrList;
      if (lsnrName == null)
      {
        Trace.out("Get listeners");
        lsnrList = naf.getListeners();
      }
      else
      {
        Trace.out("Get listener: " + lsnrName);
        lsnrList = new ArrayList<>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }
      // Each listener has its own try, so one failure does not stop the others.
      for (Listener lsnr : lsnrList)
      {
        try
        {
          if (node == null)
            lsnr.enable();
          else
            lsnr.enable(getNodeList(node));
          Trace.out("Enabled listener " + lsnr.getUserAssignedName());
        }
        catch (AlreadyEnabledException ade)
        {
          addToCompositeException(true, ade);
        }
        catch (SoftwareModuleException sme)
        {
          addToCompositeException(false, sme);
        }
        catch (CompositeOperationException coe)
        {
          addToCompositeException(false, coe);
        }
      }
    }
    catch (SoftwareModuleException sme)
    {
      // Only factory or listener lookup failures reach these catches; they leave the method before
      // checkCompositeException runs.
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    // Runs after the try, once every listener has been tried.
    checkCompositeException();
  }

  /**
   * Enables SCAN VIPs on one network: every VIP on that network, or the single VIP chosen by the
   * SCAN number option. Per-VIP failures are collected and reported once at the end.
   */
  public void executeSCAN()
    throws FrameworkException
  {
    StringBuilder errMsgs = new StringBuilder();
    StringBuilder warnMsgs = new StringBuilder();
    boolean firstErr = true;
    boolean firstWarn = true;
    // The network number defaults to 1. A non-numeric value makes Integer.parseInt throw
    // NumberFormatException, which none of the catches below handle.
    int netnum = 1;
    if (this.m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(this.m_cmdline.getOptionVal(OptEnum.NETNUM));
    String ordinalNumber = null;
    if (this.m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
      ordinalNumber = this.m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    Trace.out("srvctl enable SCAN");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      List<ScanVIP> svipList;
      // Without an ordinal, all SCAN VIPs on the network are fetched; with one, only that VIP, so
      // netnum 2 and ordinal "3" call getScanVIP(2, 3).
      if (ordinalNumber == null)
      {
        Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
        svipList = scanFactory.getScanVIPs(netnum);
      }
      else
      {
        Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
        svipList = new ArrayList<>(1);
        svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
      }
      // Per-VIP try: an already-enabled VIP is recorded with the true flag and the loop continues.
      for (ScanVIP scanVIP : svipList)
      {
        try
        {
          scanVIP.enable();
        }
        catch (AlreadyEnabledException aee)
        {
          addToCompositeException(true, aee);
        }
        catch (SoftwareModuleException sme)
        {
          addToCompositeException(false, sme);
        }
      }
      Trace.out("end: enabling scan");
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    // Placed after the try, so it is reached only when the lookup succeeded.
    checkCompositeException();
  }

  /**
   * Enables SCAN listeners on one network, all of them or one chosen by ordinal, with the same
   * defaults and parsing as executeSCAN.
   */
  public void executeSCANListener()
    throws FrameworkException
  {
    int netnum = 1;
    if (this.m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(this.m_cmdline.getOptionVal(OptEnum.NETNUM));
    String ordinalNumber = null;
    if (this.m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
      ordinalNumber = this.m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    Trace.out("srvctl enable SCAN listener");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      List<ScanListener> scanListenerList;
      if (ordinalNumber == null)
      {
        Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
        scanListenerList = scanFactory.getScanListeners(netnum);
      }
      else
      {
        Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
        ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
        scanListenerList = new ArrayList<>(1);
        scanListenerList.add(scanListener);
      }
      for (ScanListener scanListener : scanListenerList)
      {
        try
        {
          scanListener.enable();
        }
        catch (AlreadyEnabledException e)
        {
          addToCompositeException(true, e);
        }
        catch (SoftwareModuleException e)
        {
          addToCompositeException(false, e);
        }
      }
      // Unlike executeSCAN, the collected outcomes are checked inside the try, right after the
      // loop.
      checkCompositeException();
      Trace.out("end: enabling scan listener");
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanListenerException sle)
    {
      throw new FrameworkException(sle.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Enables the OC4J resource, on the node named by -n or everywhere without it. Real failures
   * print message 2087 before being rethrown; already-enabled is reported as message 2116 with the
   * true flag.
   */
  public void executeOC4J()
    throws FrameworkException
  {
    Trace.out("In enable action for OC4J");
    String nodeName = this.m_cmdline.getOptionVal('n');
    try
    {
      Trace.out("calling getInstance");
      OC4JFactory oc4jFac = OC4JFactory.getInstance();
      OC4J oj = oc4jFac.getOC4J();
      if (nodeName == null)
      {
        Trace.out("Enable no nodename");
        oj.enable();
        if (this.m_cmdline.isOptionSet('v'))
          Output.msg(this.m_msgBndl.getMessage("2086", false));
      }
      else
      {
        Trace.out("Enable with nodename");
        // The node is resolved inside the try, after the factory lookup, so the factory is reached
        // even when the node name is bad.
        Node node = getNode(nodeName);
        Object[] args = { nodeName };
        oj.enable(node);
        // The verbose message 2088 names the node that was just enabled.
        if (this.m_cmdline.isOptionSet('v'))
          Output.msg(this.m_msgBndl.getMessage("2088", false, args));
      }
    }
    catch (OC4JException oe)
    {
      Trace.out("OC4J exception" + oe.getMessage());
      Output.msg(this.m_msgBndl.getMessage("2087", false));
      throw new FrameworkException(oe.getMessage());
    }
    catch (SoftwareModuleException se)
    {
      Trace.out("SoftwareModule Exception" + se.getMessage());
      Output.msg(this.m_msgBndl.getMessage("2087", false));
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      Trace.out("Notexists exception" + nee.getMessage());
      Output.msg(this.m_msgBndl.getMessage("2087", false));
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyEnabledException ae)
    {
      Trace.out("Alreadyenabled exception" + ae.getMessage());
      throw new FrameworkException(true, this.m_msgBndl.getMessage("2116", true));
    }
  }

  /**
   * Enables the grid home server. When the node option is set, the single resolved Node is passed
   * to enable.
   */
  public void executeGHS()
    throws FrameworkException
  {
    String nodeName = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeServer ghs = ghFac.getGridHomeServer();
      if (!this.m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Enable no nodename");
        ghs.enable();
      }
      else
      {
        Node node = getNode(nodeName);
        ghs.enable(node);
      }
    }
    catch (GridHomeServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException se)
    {
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyEnabledException ae)
    {
      throw new FrameworkException(true, ae.getMessage());
    }
  }

  /**
   * Same flow as executeGHS but for the grid home client, with client-specific exceptions.
   */
  public void executeGHC()
    throws FrameworkException
  {
    String nodeName = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFac.getGridHomeClient();
      if (!this.m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Enable no nodename");
        ghc.enable();
      }
      else
      {
        Node node = getNode(nodeName);
        ghc.enable(node);
      }
    }
    catch (GridHomeClientException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException se)
    {
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyEnabledException ae)
    {
      throw new FrameworkException(true, ae.getMessage());
    }
  }

  /**
   * Enables the HA VIP chosen by the ID option, on one node or everywhere. The already-enabled
   * case uses message 1031 from the m_msgBndl_Prkz bundle, with the ID as its argument.
   */
  public void executeHAVIP()
    throws FrameworkException
  {
    Trace.out("in status action executeHAVIP");
    String nodeName = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
    String id = this.m_cmdline.getOptionVal(OptEnum.ID);
    try
    {
      Trace.out("enable HAVIP");
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      HAVIP havip = nfsfact.getHAVIP(id);
      if (!this.m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling enable no nodename");
        havip.enable();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling enable with nodename");
        havip.enable(node);
      }
    }
    catch (HAVIPException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyEnabledException ade)
    {
      Object[] arg = { id };
      throw new FrameworkException(true, this.m_msgBndl_Prkz.getMessage("1031", true, arg));
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables the export file system named by the NAME_EXP option. The already-enabled case uses
   * message 1032 from m_msgBndl_Prkz, with the export name as its argument.
   */
  public void executeExportFileSystem()
    throws FrameworkException
  {
    Trace.out("in status action executeExportFileSystem");
    String expname = this.m_cmdline.getOptionVal(OptEnum.NAME_EXP);
    String runningNodeNames = "";
    boolean isEnabled = false;
    try
    {
      Trace.out("Export FS  status");
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      ExportFS expfs = nfsfact.getExportFS(expname);
      expfs.enable();
    }
    catch (ExportFSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyEnabledException ade)
    {
      Object[] arg = { expname };
      throw new FrameworkException(true, this.m_msgBndl_Prkz.getMessage("1032", true, arg));
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables the CVU resource, on the node named by -n or everywhere. Each failure is traced before
   * being rethrown, and already-enabled maps to message 2703 with the true flag.
   */
  public void executeCVU()
    throws FrameworkException
  {
    Trace.out("In enable action for CVU");
    String nodeName = this.m_cmdline.getOptionVal('n');
    try
    {
      Trace.out("calling getInstance");
      CVUFactory cvuFac = CVUFactory.getInstance();
      CVU cv = cvuFac.getCVU();
      if (nodeName == null)
      {
        Trace.out("Enable no nodename");
        cv.enable();
      }
      else
      {
        Trace.out("Enable with nodename");
        Node node = getNode(nodeName);
        cv.enable(node);
      }
    }
    catch (CVUException ce)
    {
      Trace.out("CVU exception" + ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
    catch (SoftwareModuleException se)
    {
      Trace.out("SoftwareModule Exception" + se.getMessage());
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      Trace.out("Notexists exception" + nee.getMessage());
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyEnabledException ae)
    {
      Trace.out("Alreadyenabled exception" + ae.getMessage());
      throw new FrameworkException(true, this.m_msgBndl.getMessage("2703", true));
    }
  }

  /**
   * Enables the file system on the volume device given by the DEVICE option, looked up through
   * ASMFactoryImpl directly rather than through the ASMFactory interface.
   */
  public void executeFileSystem()
    throws FrameworkException
  {
    try
    {
      String volDevice = this.m_cmdline.getOptionVal(OptEnum.DEVICE);
      ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();
      AsmBaseFileSystem baseFS = asmFactoryImpl.getFileSystem(volDevice);
      baseFS.enable();
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (AsmClusterFileSystemException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables every volume that getVolumes returns for the device, volume name and disk group
   * options, on one node when -n is set. The loop has no per-volume try, so the first volume that
   * throws, already-enabled included, stops the remaining ones.
   */
  public void executeVolume()
    throws FrameworkException
  {
    try
    {
      String device = this.m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = this.m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = this.m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      // The node is resolved before any factory call, so a bad node name fails before volumes are
      // fetched.
      Node node = this.m_cmdline.isOptionSet(OptEnum.NODE_N) ? getNode(this.m_cmdline.getOptionVal(OptEnum.NODE_N)) : null;
      boolean force = this.m_cmdline.isOptionSet('f');
      ASMFactory af = ASMFactory.getInstance();
      List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);
      for (Volume volume : volumes)
        if (node != null)
          volume.enable(node);
        else
          volume.enable();
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (VolumeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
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

  /**
   * Enables the disk group named by -g, either everywhere or on the nodes that getNodeList builds
   * from the -n value.
   */
  public void executeDiskGroup()
    throws FrameworkException
  {
    try
    {
      String dgName = this.m_cmdline.getOptionVal('g');
      ASMFactory af = ASMFactory.getInstance();
      DiskGroup dg = af.getDiskGroup(dgName);
      if (this.m_cmdline.isOptionSet('n'))
      {
        List<Node> nodeList = getNodeList(this.m_cmdline.getOptionVal('n'));
        dg.enable(nodeList);
      }
      else
      {
        dg.enable();
      }
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables GNS after rejectOnGNSClient has run, optionally on one node, with the force flag from
   * -f. The verbose message 2615 is printed only after success.
   */
  public void executeGNS()
    throws FrameworkException
  {
    Trace.out("in enable action executeGNS");
    rejectOnGNSClient();
    Node node = null;
    String nodeName = null;
    if (this.m_cmdline.isOptionSet('n'))
    {
      nodeName = this.m_cmdline.getOptionVal('n');
      // The node is resolved outside the try, so failures from getNode are not converted by the
      // catches below.
      node = getNode(nodeName);
    }
    try
    {
      Trace.out("Enabling GNS");
      GNSFactory gnsFactory = GNSFactory.getInstance();
      GNS gns = getGNS();
      boolean force = this.m_cmdline.isOptionSet('f');
      if (node == null)
      {
        Trace.out("Enabling GNS");
        gns.enable(force);
      }
      else
      {
        Trace.out("Enabling GNS on node " + nodeName);
        gns.enable(node, force);
      }
      if (this.m_cmdline.isOptionSet('v'))
        Output.msg(this.m_msgBndl.getMessage("2615", false));
      Trace.out("end: enabling GNS");
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve.getMessage());
    }
    catch (VIPNotFoundException vnfe)
    {
      // Here the whole exception is wrapped rather than just its message, and the already-enabled
      // case below likewise passes the exception itself with the true flag.
      throw new FrameworkException(vnfe);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (AlreadyEnabledException aee)
    {
      throw new FrameworkException(true, aee);
    }
  }

  /**
   * Enables the CHA resource, on a one-element node list built from -n or everywhere without it.
   * Composite and module failures are all rethrown with their messages.
   */
  public void executeCHA()
    throws FrameworkException
  {
    Trace.out("In enable action for CHA");
    String nodeName = this.m_cmdline.getOptionVal('n');
    try
    {
      CHAFactory chafact = CHAFactory.getInstance();
      CHA cha = chafact.getCHA();
      if (nodeName != null)
      {
        List<Node> nodeList = new ArrayList<>(1);
        Node node = getNode(nodeName);
        nodeList.add(node);
        cha.enable(nodeList);
      }
      else
      {
        cha.enable();
      }
      Trace.out("End: enable CHA");
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CHAException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Enables the mount file system named by the NAME_EXP option, on the nodes listed in -n or
   * everywhere. The node list is split on commas, so "n1,n2" resolves n1 and n2 with getNode;
   * surrounding spaces are not trimmed.
   */
  public void executeMOUNTFS()
    throws FrameworkException
  {
    try
    {
      String name = this.m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      String nodeStr = this.m_cmdline.isOptionSet(OptEnum.NODE_N) ? this.m_cmdline.getOptionVal(OptEnum.NODE_N) : null;
      MountFS mt = HANFSFactory.getInstance().getMountFSbyName(name);
      if (nodeStr != null)
      {
        String[] nodes = nodeStr.split(",");
        ArrayList<Node> nodeList = new ArrayList<>(nodes.length);
        for (String node : nodes)
          nodeList.add(getNode(node));
        mt.enable(nodeList);
      }
      else
      {
        mt.enable();
      }
    }
    catch (AlreadyEnabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (MountFSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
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

  /**
   * Enables a VM resource named by the NAME option. With neither the node nor the VM option, the
   * whole resource is enabled; the node option wins when both are set; otherwise only the listed
   * VM instances are enabled through enableVMs.
   */
  public void executeVM()
    throws FrameworkException
  {
    Trace.out("In enable action for VM");
    String vmName = this.m_cmdline.getOptionVal(OptEnum.NAME);
    try
    {
      VMFactory vmFact = VMFactory.getInstance();
      VM vm = vmFact.getVM(vmName);
      if ((!this.m_cmdline.isOptionSet(OptEnum.NODE_N)) && (!this.m_cmdline.isOptionSet(OptEnum.VM)))
      {
        vm.enable();
      }
      else if (this.m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Node node = getNode(this.m_cmdline.getOptionVal(OptEnum.NODE_N));
        vm.enable(node);
      }
      else if (this.m_cmdline.isOptionSet(OptEnum.VM))
      {
        String vmInstStr = this.m_cmdline.getOptionVal(OptEnum.VM);
        // The comma-separated value becomes a fixed-size list, so "vm1,vm2" gives [vm1, vm2], and
        // empty entries between commas are kept.
        List<String> vmInst = Arrays.asList(vmInstStr.split(","));
        vm.enableVMs(vmInst);
      }
      Trace.out("End: enable VM");
    }
    catch (NotExistsException e)
    {
      Trace.out("NotExistsException caught in executeVM: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (VMException e)
    {
      Trace.out("VMException caught in executeVM: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyEnabledException e)
    {
      Trace.out("AlreadyEnabledException caught in executeVM: " + e.getMessage());
      throw new FrameworkException(true, e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught in executeVM: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
  }
}
