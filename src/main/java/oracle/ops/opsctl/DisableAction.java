/*
 * Carries out the srvctl disable command for each kind of cluster resource. Each executeX method
 * reads its options from m_cmdline, looks the resource up through its factory, and calls disable
 * on it, either for the whole resource or for one or more nodes. Lookup and disable failures are
 * rethrown as FrameworkException, and most already-disabled cases are rethrown with a leading true
 * flag. Methods that disable several resources in a loop (services, listeners, SCAN VIPs, SCAN
 * listeners) keep going after a per-item failure, record each failure with
 * addToCompositeException, and call checkCompositeException once the loop ends. executeNodeApps
 * instead gathers errors and warnings in two buffers and throws the errors first. Message texts
 * come from m_msgBndl and m_msgBndl_Prkz by numeric key.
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
import oracle.cluster.cha.CHA;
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
import oracle.cluster.database.ServiceException;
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
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

//--------------------------------------------------------------------------
// NAME
//    DisableAction - class that implements disable command for srvctl.
//
public class DisableAction extends Action
{

  /**
   * Constructor -
   */
  public DisableAction(int    noun,
                       CommandLineParser cmdline, MessageBundle msgBndl)
  {
    // No state is kept here; m_cmdline and m_msgBndl, which every execute method reads, are not
    // declared in this class and come from Action.
    super(noun, cmdline, msgBndl);
  }

  // ----------------------------- 
  // Methods to implement for SIHA 
  // -----------------------------

  /**
   * Executes a disable database for SIHA resouce
   */
  public void executeSIHADatabase() throws FrameworkException
  {
    // SIHA databases take the same path as a cluster database: -d names the database, and the
    // optional node option selects the node-list form of disable.
    executeDatabase();
  }

  // -----------------------------------------
  // methods implemented for non-SIHA resources
  // -----------------------------------------
  /**
   * Executes a mgmtdb
   */
  public void executeMgmtDatabase() throws FrameworkException
  {
    // The management database has no -d option; passing true makes executeDatabase skip reading
    // the name and fetch the single MgmtDatabase instead.
    executeDatabase(true);
  }

  /**
   * Executes a disable database
   */
  public void executeDatabase() throws FrameworkException
  {
    executeDatabase(false);
  }

  /**
   * Shared body for regular and management databases. With NODE_N set, a one-element node list is
   * built and the node-aware disable on CardinalDatabase or MgmtDatabase is called. Without it,
   * the generic Database.disable() acts on the whole resource. For example, with NODE_N set to n1
   * and -d orcl, only orcl on n1 is disabled.
   */
  public void executeDatabase(boolean isMgmtDB) throws FrameworkException
  {
    try
    {
      String dbUniqueName = null;
      if (!isMgmtDB)
      {
        // dbUniqueName stays null for the management database and is read only here, so that
        // getCardinalDatabase and getDatabase receive a name for regular databases.
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
      }

      // The factory is obtained before the branch because both the node-scoped and the
      // whole-resource paths look the database up through it.
      DatabaseFactory df = DatabaseFactory.getInstance();      
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        // get the nodelist
        String node = m_cmdline.getOptionVal(OptEnum.NODE_N);
        Trace.out("disabling db resource on node, " + node);
        // Only one node name is taken from the option, so the list always holds a single Node
        // resolved by getNode.
        List<Node> nodelist = new ArrayList<Node>(1);
        nodelist.add(getNode(node));
        
        if (isMgmtDB)
        {
          MgmtDatabase db = df.getMgmtDatabase();
          db.disable(nodelist);
        }
        else
        {
          CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
          db.disable(nodelist);
        }
      }
      else
      {        
        // Declared as the base type so that either the management database or a regular database
        // can be disabled through the same disable() call.
        Database db;
        if (isMgmtDB)
        {
            db = df.getMgmtDatabase();
        }
        else
        {
            db = df.getDatabase(dbUniqueName);
        }

        Trace.out("disabling db resource");
        db.disable();
      }
      // Reached only when neither disable call threw, because every failure below leaves the
      // method through a catch.
      Trace.out("Successfully disabled db resource");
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
    catch (AlreadyDisabledException e)
    {
      // An already-disabled resource is passed on with a leading true flag, which sets it apart
      // from the failures above; those are rethrown with only their message.
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * Executes a disable database instance operation
   */
  public void executeInstance() throws FrameworkException
  {
    // Single instances may be disabled only on a database that is not RAC One Node and whose one
    // server group is not a server pool. The checks below enforce this before parseInstanceList
    // supplies the nodes.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    
    try 
    {
      // check if server pool is not defined. if it is then we are fail
      // this command. as the allowed options are 'srvctl disable database'
      // and 'srvctl disable database -instance' (w/o nodes, etc).
      DatabaseFactory df = DatabaseFactory.getInstance();
      CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // RAC One Node databases are refused outright with message 2136, before their server groups
      // are inspected.
      if (dbType == DatabaseType.RACOneNode)
      {
        throw new FrameworkException(m_msgBndl.getMessage("2136", true));
      }
      
      List<ServerGroup> sglist = db.serverGroups();
      // More than one server group fails with message 2209, given the command text as its
      // argument; the server-pool case below reuses the same message.
      if (sglist.size() > 1) 
      {
        Trace.out("server group size is more than 1");
        throw new FrameworkException(
          m_msgBndl.getMessage("2209", false, 
                               new Object[] {"srvctl disable instance"}));
      } 
      else 
      {
        Trace.out("Checking whether server group is a server pool or not");
        // The single remaining server group is tested. If it is a server pool, the command is
        // refused in the same way as when there are several groups.
        ServerGroup sg = sglist.get(0);
        Trace.out("server group name = " + sg.getUserAssignedName());
        if (sg.isServerPool()) 
        {
          Trace.out("It is a server pool");
          throw new FrameworkException(
            m_msgBndl.getMessage("2209", false, 
                                 new Object[] {"srvctl disable instance"}));
        }
        Trace.out("It is NOT a server pool");
      }
      // The node list comes from parseInstanceList(db), and disable(nodelist) limits the disable
      // to those nodes instead of the whole database.
      List<Node> nodelist = parseInstanceList(db);
      Trace.out("Disabling instance");
      db.disable(nodelist);
    }    
    catch (AlreadyDisabledException e)
    {
      // Already disabled is flagged with true, like the other already-disabled cases; the
      // remaining catches forward only the exception message.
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
   * Executes a disable service for SIHA resouce
   */
  public void executeSIHAService() throws FrameworkException
  {
    // The -s value and the database type go to getAllServiceList, which yields the services to
    // disable. GLOBAL_OVERRIDE sets the global flag passed to each disable call.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
  
      // TODO: assert the database retrieved is a single instance one
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      List<Service> slist = getAllServiceList(
        m_cmdline.getOptionVal('s'),
        dbUniqueName,
        dbType);

      // validate the slist contains the right services, if global failed.
      String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
      // A non-blank result from getIllegalGlobalServices aborts the command with message 9089
      // before any service is disabled, so this check is all-or-nothing for the list.
      if (illGlobalSvc != null && !illGlobalSvc.trim().isEmpty())
        throw new FrameworkException(m_msgBndl.getMessage("9089", true, new Object[] {illGlobalSvc}));

      // Each service is disabled on its own. A failure is recorded and the loop moves on, so one
      // already-disabled service does not stop the others. addToCompositeException gets true for
      // AlreadyDisabledException and false for other errors.
      for (Service svc : slist)
      {
        Trace.out("disabling service, " + svc.getUserAssignedName());

        try
        {
          svc.disable(global);
        }
        catch (AlreadyDisabledException e)
        {
          addToCompositeException(true, e);
        }
        catch (SoftwareModuleException e)
        {
          addToCompositeException(false, e);
        }
      }
      // Runs once, after the loop has tried every service in slist, so all recorded failures are
      // checked together.
      checkCompositeException();
    }
    catch (SoftwareModuleException e)
    {
      // These outer catches cover the lookups done before the loop (factory, database, service
      // list); per-service disable failures are handled inside the loop.
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
  
  /**
   * Executes a disable service 
   */
  public void executeService() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal('d');
    boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);

    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
  
      // TODO: assert the database retrieved is a cluster database
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // siDB marks a non-cluster database. Here it is used only to refuse the instance option
      // below.
      boolean siDB = !db.isClusterDatabase();
      List<Service> slist = getAllServiceList(
        m_cmdline.getOptionVal('s'),
        dbUniqueName,
        dbType);

      // validate the slist contains the right services, if global failed.
      String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
      if (illGlobalSvc != null && !illGlobalSvc.trim().isEmpty())
        throw new FrameworkException(m_msgBndl.getMessage("9089", true, new Object[] {illGlobalSvc}));

      // This check comes after the global-service validation, so an illegal global service is
      // reported before an instance option given for a non-cluster database (message 3229).
      if (siDB && m_cmdline.isOptionSet('i'))
      {
          throw new FrameworkException(
            m_msgBndl.getMessage("3229", true,
                           new Object[] {m_cmdline.getOptionVal('s'), dbUniqueName}));
      }

      // With -i or -n, every service is disabled on one node; with neither, the else branch
      // disables each service everywhere. When both are given, -i wins because it is tested first.
      if (m_cmdline.isOptionSet('i') || m_cmdline.isOptionSet('n'))
      {
        List<Node> nodelist = new ArrayList<Node>(1);

        if (m_cmdline.isOptionSet('i'))
        {
          // The instance option is accepted only when isDBCentricDB returns true for the database;
          // otherwise message 3142 names the database.
          if (isDBCentricDB(df.getDatabase(dbUniqueName)))
          {
            String instName = m_cmdline.getOptionVal('i');
            DatabaseInstance instance = null;
            // This is a linear search by user-assigned name, and the first match wins. Example:
            // with instances orcl1 and orcl2 and -i orcl2, the loop stops at orcl2 and that
            // instance's node is added to nodelist.
            for (DatabaseInstance di : df.getDatabase(dbUniqueName).instances())
            {
              if (di.getUserAssignedName().equals(instName))
              {
                instance = di;
                break;
              }
            }

            // No instance name matched, which is reported as message 2107 with the database and
            // instance names.
            if (instance == null)
            {
              throw new FrameworkException(
                m_msgBndl.getMessage("2107", true,
                               new Object[] {dbUniqueName, instName}));
            }
            nodelist.add(instance.node());
          }
          else
          {
            throw new FrameworkException(
              m_msgBndl.getMessage("3142", true, new Object[] {dbUniqueName}));
          }
        }
        else
        {
          // get the nodelist
          String node = m_cmdline.getOptionVal('n');
          // With -n, the single named node is resolved by getNode and is the only list entry.
          nodelist.add(getNode(node));
        }

        // Node-scoped disables can also raise CompositeOperationException, which is recorded with
        // false like any other failure, so the loop still reaches every service.
        for (Service service : slist)
        {

          Trace.out("disabling service, " + service.getName());
          try
          {
            // The same one-element nodelist is reused for every service in slist, so all of them
            // are disabled on the same node.
            service.disable(nodelist, global);
          }
          catch (AlreadyDisabledException e)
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
        // Checked only after the loop, so failures on several services are gathered before any of
        // them is raised.
        checkCompositeException();
      }
      else
      {

        // Whole-resource branch: each service is disabled on all its nodes, again recording
        // failures per service and continuing.
        for (Service service : slist)
        {

          Trace.out("disabling service, " + service.getName());
          try
          {
            service.disable(global);
          }
          catch (AlreadyDisabledException e)
          {
            addToCompositeException(true,e);
          }
          catch (SoftwareModuleException e)
          {
            addToCompositeException(false,e);
          }
        }
        // Same deferred check as the node branch, run once all services in slist have been tried.
        checkCompositeException();
      }
    }
    catch (ServiceException e)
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
  }

  /**
   * Executes a disable compound resource
   */
  public void executeNodeApps() throws FrameworkException
  {
    String nodeName = null ; 
    NodeAppsFactory   naf   = null;   
    AdminHelperFactory admhf = null;
    AdminHelper admhelp = null;    
    // Errors and warnings are collected instead of thrown at once, so the VIP, network and ONS
    // steps each run even when an earlier one fails. At the end, errors take precedence over
    // warnings.
    StringBuffer      errMsg            = new StringBuffer();
    StringBuffer      warnMsg           = new StringBuffer();
    String            lineSep           = Constants.LINE_SEPARATOR;
    boolean           verboseMode       = m_cmdline.isOptionSet('v');
    boolean           disableADMHELPEROnly
                                        = m_cmdline.isOptionSet(OptEnum.ADMHONLY);

    // Check for node specification, if any           
    if ( m_cmdline.isOptionSet('n') )
    {
      // Message 2387 is printed whenever a node name is given. The name then narrows the VIP
      // lookup and the node list shown in messages.
      Output.msg(m_msgBndl.getMessage("2387", false));
      nodeName = m_cmdline.getOptionVal('n') ;
    }

    // Get the node apps factory object
    try
    {
      naf = NodeAppsFactory.getInstance(); 
    }
    catch ( SoftwareModuleException sme  )
    {
      throw new  FrameworkException(sme.getMessage()) ;
    }

    // nodeListStr is wrapped in a one-element array because the warning and verbose messages below
    // take it as their single argument.
    List<Node> nodeList  = getListOfNodes(nodeName);
    String nodeListStr = getNodeListStr(nodeList);
    Object[] nodeListStrAsObj = {nodeListStr};

    // Only the admin helper is disabled when requested
    if(disableADMHELPEROnly){
       try
       {
         admhf = AdminHelperFactory.getInstance();
         admhelp =  admhf.getAdminHelper();
         admhelp.disable();
       }catch(AlreadyDisabledException are)
       {  
         warnMsg.append(m_msgBndl.getMessage("2471", true, nodeListStrAsObj)  
		 + lineSep);
       }catch(NotExistsException ne)
       {  
         errMsg.append(m_msgBndl.getMessage("2467", true)  
                       + lineSep);
       }catch(SoftwareModuleException sme)
       {  
         errMsg.append(sme.getMessage()  
                       + lineSep);
       }
       if ( errMsg.length() != 0 )
          throw new FrameworkException(errMsg.toString());

       if ( warnMsg.length() != 0 )
          throw new FrameworkException(true,warnMsg.toString());

       return;
    }
   
    // Disable  VIPs
    try
    {     
      // VIPs on the default network are fetched; nodeName is null when no node option was given.
      List<VIP>  vipList = naf.getVIPs(nodeName,
                                       naf.getDefaultNetworkNumber());
      // An empty list records error 2439, but the network and ONS steps still run.
      if ( vipList.size() == 0)
        errMsg.append( m_msgBndl.getMessage("2439", true) 
                       + lineSep );

      // The loop shares one try with the lookup, so an exception from any VIP ends the loop and
      // later VIPs in the list are not attempted. An already-disabled VIP becomes warning 2410.
      for (VIP vip : vipList)
      {
        // Create msg arg  
        Object[]      argvip             = { vip.preferredNode().getName() };

        vip.disable();

        // In verbose mode, message 2401 is printed for each VIP, naming its preferred node.
        if ( verboseMode  == true )
          Output.msg(m_msgBndl.getMessage("2401", false, argvip));
      }

    }
    catch ( AlreadyDisabledException ade)
    {    
      warnMsg.append(m_msgBndl.getMessage("2410", true, nodeListStrAsObj ) 
                     + lineSep ) ;

    }
    catch ( VIPException ve )
    {        
      errMsg.append( ve.getMessage() + lineSep );
    }
    catch ( SoftwareModuleException sme )
    {   
      errMsg.append( sme.getMessage() + lineSep );
    }
    catch ( NodeException ne)
    {
      errMsg.append( ne.getMessage() + lineSep );
    }
    // Disable  network
    try
    {                
      // The network step runs whatever the VIP outcome. A missing network adds error 2438; an
      // already-disabled one adds warning 2411.
      Network nw = naf.getNetwork(naf.getDefaultNetworkNumber());
      nw.disable();

      if ( verboseMode  == true )
        Output.msg(m_msgBndl.getMessage("2402", false, nodeListStrAsObj) );
    }
    catch ( NotExistsException nee )
    {
      errMsg.append(m_msgBndl.getMessage("2438",true) + lineSep);
    }
    catch ( AlreadyDisabledException ade )
    {         
      warnMsg.append( m_msgBndl.getMessage("2411", true) 
                      + lineSep ) ;      
    }
    catch ( SoftwareModuleException sme )
    {     
      errMsg.append( sme.getMessage() + lineSep );
    }

    // Disable  ONS
    try
    {
      // For ONS, missing adds error 2331 and already disabled adds warning 2412 with the node
      // list. ONSException and other module errors add their own message.
      ONS  ons = naf.getONS();
      ons.disable();

      if ( verboseMode  == true )
        Output.msg(m_msgBndl.getMessage("2403", false, nodeListStrAsObj));
    }
    catch ( NotExistsException nee )
    {
      errMsg.append(m_msgBndl.getMessage("2331",true) + lineSep);
    }
    catch ( AlreadyDisabledException ade )
    {            
      warnMsg.append(m_msgBndl.getMessage("2412", true, nodeListStrAsObj) + lineSep ) ;
    }
    catch ( ONSException  ve )
    {
      errMsg.append( ve.getMessage() + lineSep );
    }
    catch ( SoftwareModuleException sme )
    {        
      errMsg.append( sme.getMessage() + lineSep );
    }
           
    // If both buffers hold text, only the errors are thrown and the warnings are discarded.
    // Warnings alone are thrown with the true flag, as the already-disabled cases are.
    if ( errMsg.length() != 0 )
      throw new FrameworkException(errMsg.toString());

    if ( warnMsg.length() != 0 )
      throw new FrameworkException(true,warnMsg.toString());

  }

  /**
   * Executes a disable VIP
   */
  public void executeVIP() throws FrameworkException
  {
    // -i names the VIP. A missing VIP gives message 2439, and an already-disabled one gives the
    // true-flagged message 2410 with the VIP name as argument.
    String            vipName           = m_cmdline.getOptionVal('i');
    boolean           verboseMode       = m_cmdline.isOptionSet('v');
    NodeAppsFactory   naf               = null;
    
    // Get the node apps factory object
    try
    {
      naf = NodeAppsFactory.getInstance(); 
    }
    catch ( SoftwareModuleException sme  )
    {
      throw new  FrameworkException(sme.getMessage()) ;
    }

    try
    {
      VIP vip = naf.getVIP(vipName);

      vip.disable();
    }
    catch ( NotExistsException nee  )
    {
      throw new FrameworkException(m_msgBndl.getMessage("2439",true));
    }
    catch ( AlreadyDisabledException ade  )
    {    
      //Create msg arg
      Object[] arg = { vipName } ; 
      throw new 
      FrameworkException(true, m_msgBndl.getMessage("2410", true, arg ) ) ;
    }
    catch ( VIPException ve  )
    {        
      throw new FrameworkException(ve.getMessage());
    }
    catch ( SoftwareModuleException sme )
    {        
      throw new FrameworkException(sme.getMessage());
    }
    
    // Verbose message 2408 appears only after a successful disable, because every failure above
    // throws.
    if ( verboseMode  == true )
      Output.msg(m_msgBndl.getMessage("2408", false));
  }

  /**
   * Executes a disable ONS for SIHA resource
   */
  public void executeSIHAONS() throws FrameworkException
  {
    // Follows the same single-resource pattern as executeVIP, but for ONS, using its own message
    // keys 2580, 2465 and 2581.
    NodeAppsFactory naf = null;
    boolean verboseMode = m_cmdline.isOptionSet('v');

    // Get the node apps factory object
    try
    {
      naf = NodeAppsFactory.getInstance();
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    // Disable the ONS
    try
    {
      ONS ons = naf.getONS();
      ons.disable();

      if (verboseMode == true)
      {
        Output.msg(m_msgBndl.getMessage("2580", false));
      }
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(m_msgBndl.getMessage("2465", true));
    }
    catch (AlreadyDisabledException ade)
    {
      throw new FrameworkException(true, m_msgBndl.getMessage("2581", true));
    }
    catch (ONSException ve)
    {
      throw new FrameworkException(ve.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Executes a disable ASM for SIHA resource
   */
  public void executeSIHAASM() throws FrameworkException
  {
      // SIHA ASM takes the same path as cluster ASM, including the REMOTE and PROXY selection.
      executeASM();
  }
  
  /**
   * Executes a disable ASM 
   */
  public void executeASM() throws FrameworkException
  {
    // -i is accepted but only produces message 2207 naming the option; it plays no further part in
    // this method.
    if(m_cmdline.isOptionSet('i'))
    {
       Output.msg(m_msgBndl.getMessage("2207", false, new Object[] {"i"}));
    }
    String node = null;
    if (m_cmdline.isOptionSet('n'))
    {
      node = m_cmdline.getOptionVal('n'); 
    }

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = null;
      ProxyASM proxyasm = null;
      ClusterASM clusterasm = null;
      // REMOTE selects ClusterASM and PROXY selects ProxyASM. REMOTE is tested first, so it wins
      // if both are given. Otherwise the local ASM is fetched.
      if (m_cmdline.isOptionSet(OptEnum.REMOTE))
      {
        clusterasm = asmfact.getClusterASM();
      }
      else if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        proxyasm = asmfact.getProxyASM();
      }
      else
      {
        asm = asmfact.getASM();
        // A local ASM whose presence is REMOTE also fetches ClusterASM. Because clusterasm is
        // tested first below, asm is then ignored. Example: no REMOTE or PROXY option and presence
        // REMOTE leave both set, and the ClusterASM branch runs.
        if (asm.getPresence() == ASMPresence.REMOTE)
        {
          clusterasm = asmfact.getClusterASM();
        }
      }
      // Exactly one branch runs, in the order ClusterASM, local ASM, proxy ASM. In each branch a
      // single node narrows the disable to that node.
      if (clusterasm != null)
      {
        if (node != null)
        {
          Trace.out("disabling Cluster ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<Node>(1);
          nodelist.add(getNode(node));
          clusterasm.disable(nodelist);
        }
        else
        {
          Trace.out("disabling Cluster ASM resource");
          clusterasm.disable();
        }
        Trace.out("Successfully disabled Cluster ASM resource");
      }
      else if (asm != null)
      {
        if (node != null)
        {
          Trace.out("disabling ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<Node>(1);
          nodelist.add(getNode(node));
          asm.disable(nodelist);
        }
        else
        {
          Trace.out("disabling ASM resource");
          asm.disable();
        }
        Trace.out("Successfully disabled ASM resource");
      }
      else if (proxyasm != null)
      {
        if (node != null)
        {
          Trace.out("disabling Proxy ASM resource on node, " + node);
          List<Node> nodelist = new ArrayList<Node>(1);
          nodelist.add(getNode(node));
          proxyasm.disable(nodelist);
        }
        else
        {
          Trace.out("disabling Proxy ASM resource");
          proxyasm.disable();
        }
        Trace.out("Successfully disabled Proxy ASM resource");
      }  
    }
    catch (SoftwareModuleException e)
    {
      // Without a node, the exception is recorded as is. With a node, it is wrapped in message
      // 2053, which carries the node name and the original message. The next two catches follow
      // the same rule.
      if (node == null)
      {
        addToCompositeException(false, e);
       }
       else
       {
         Object[] args = {node, e.getMessage()};
         addToCompositeException(
           new FrameworkException(
           m_msgBndl.getMessage("2053", true, args)));
       }
    }
    catch (CompositeOperationException e)
    {
      if (node == null)
      {
        addToCompositeException(false, e);
       }
       else
       {
         Object[] args = {node, e.getMessage()};
         addToCompositeException(
           new FrameworkException(
           m_msgBndl.getMessage("2053", true, args)));
       }
    }
    catch (NotExistsException e)
    {
      if (node == null)
      {
        addToCompositeException(false, e);
       }
       else
       {
         Object[] args = {node, e.getMessage()};
         addToCompositeException(
           new FrameworkException(
           m_msgBndl.getMessage("2053", true, args)));
       }
    }
    catch (AlreadyDisabledException e)
    {
      // Already disabled is recorded with true and is never wrapped with the node name.
      addToCompositeException(true, e);
    }
    finally
    {
      // The catches above never throw themselves. Whatever they recorded goes through
      // checkCompositeException in this finally block, which runs on both the success and failure
      // paths.
      checkCompositeException();
    }
  }

  /**
   * Executes a disable IOServer 
   */
  public void executeIOServer() throws FrameworkException
  {
    try
    {
      String node = null;
      if (m_cmdline.isOptionSet('n'))
      {
          node = m_cmdline.getOptionVal('n');
      }
      // Disables the IOServer on one node when -n is given, otherwise as a whole resource.
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();
	  if (node != null)
      {
	    Trace.out("Disabling ioserver in node " + node);
        List<Node> nodelist = new ArrayList<Node>(1);
        nodelist.add(getNode(node));
        ioserver.disable(nodelist);
      }
      else
      {
        Trace.out("enabling IOServer resource");
        ioserver.disable();
      }
      Trace.out("Successfully disabled IOServer resource");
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
      // A CompositeOperationException is converted using getCompositeMessages() instead of
      // getMessage(), unlike the other catches here.
      throw new FrameworkException(e.getCompositeMessages());
    }
    catch (AlreadyDisabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * Executes a disable Listener for SIHA resouce
   */
  public void executeSIHAListener() throws FrameworkException
  {
    // A null -l disables every listener from getListeners; otherwise only the named one. The
    // catches sit outside the loop, so the first failing listener ends the method.
    String lsnrName = m_cmdline.getOptionVal('l');

    try
    {
      Trace.out("Disable listener");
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
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      for (Listener lsnr : lsnrList)
      {
        lsnr.disable();
        Trace.out("Disabled listener " + lsnr.getUserAssignedName());
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (AlreadyDisabledException aee) 
    {
      throw new FrameworkException(true, aee.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  }

  /**
   * Executes a disable Listener
   */
  public void executeListener() throws FrameworkException
  {
    executeListener(false);
  }

  /**
   * Executes a disable Mgmtlsnr
   */
  public void executeMgmtListener() throws FrameworkException
  {
    executeListener(true);
  }    

  public void executeListener(boolean isMgmtDB)
    throws FrameworkException
  {     
    // The management listener name comes from ResourceLiterals.MGMTLSNR, so executeMgmtListener
    // never reads -l. In the regular case, a null -l means all listeners.
    String lsnrName;
    if(isMgmtDB)
      lsnrName= ResourceLiterals.MGMTLSNR.toString();
    else
      lsnrName= m_cmdline.getOptionVal('l');
    // nodes is the raw -n value. When it is set, getNodeList turns it into the node list for each
    // listener's node-scoped disable.
    String nodes = m_cmdline.getOptionVal('n');

    try
    {
      Trace.out("Disable listener");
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
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      for (Listener lsnr : lsnrList)
      {
        // Each listener has its own try, so one failure is recorded with addToCompositeException
        // and the remaining listeners are still disabled.
        try
        {
          if (nodes == null)
          {
            lsnr.disable();
          }
          else
          {
            lsnr.disable(getNodeList(nodes));
          }
          Trace.out("Disabled listener " + lsnr.getUserAssignedName());
        }
        catch (AlreadyDisabledException ade)
        {
          addToCompositeException(true,ade);
        }
        catch (SoftwareModuleException sme)
        {
          addToCompositeException(false,sme);
        }
        catch (CompositeOperationException coe)
        {
          addToCompositeException(false,coe);
        }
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
    // Runs after the try, so a loop that finished with recorded failures is checked here. Lookup
    // failures have already thrown from the catches above.
    checkCompositeException();
  }

  /**
   * Executes a disable SCAN 
   */
  public void executeSCAN() throws FrameworkException
  {
    // Network number 1 is used unless NETNUM is given. A non-numeric value makes Integer.parseInt
    // throw NumberFormatException, which none of the catches below handles.
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
    {
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    }
    
    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
    {
      ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    }
    

    Trace.out("srvctl disable SCAN");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      
      List<ScanVIP> svipList;
      
      // Without SCANNUMBER, all SCAN VIPs on the network are disabled; with it, only the VIP at
      // that ordinal. Example: NETNUM 2 and SCANNUMBER 3 fetch the single VIP getScanVIP(2, 3).
      if (ordinalNumber == null)
      {
        Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");

        svipList = scanFactory.getScanVIPs(netnum);
      }
      else
      {
          Trace.out("Obtaining SCAN VIP with 'ordinal number = " + 
                    ordinalNumber + "' on network with 'netnum = " + 
                    netnum + "'");
        
        svipList = new ArrayList<ScanVIP>(1);
        svipList.add(scanFactory.getScanVIP(netnum, 
                                            Integer.parseInt(ordinalNumber)));
      }
      // Each VIP is disabled in its own try. Already disabled is recorded with true and other
      // errors with false, and the loop continues.
      for (ScanVIP scanVIP : svipList)
      {
        try
        {
          scanVIP.disable();
        }
        catch (AlreadyDisabledException ade)
        {
          addToCompositeException(true,ade);
        }
        catch (SoftwareModuleException sme)
        {
          addToCompositeException(false,sme);
        }
      }
      Trace.out("end: disabling scan");
      // Placed inside the try, after the loop, so recorded per-VIP failures are checked only when
      // the lookup itself succeeded.
      checkCompositeException();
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
  }

  /**
   * Executes a disable SCAN listener 
   */
  public void executeSCANListener() throws FrameworkException
  {
    // Network and ordinal selection follow the same rules as executeSCAN, defaulting to network 1
    // and all listeners on it.
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
    {
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    }
    
    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
    {
      ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    }
    

    Trace.out("srvctl disable SCAN listener");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      
      List<ScanListener> scanListenerList;
      
      if (ordinalNumber == null)
      {
        Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + 
                  netnum + "'");

        scanListenerList = scanFactory.getScanListeners(netnum);
      }
      else
      {
        Trace.out("Obtaining SCAN listener with 'ordinal number = " + 
                  ordinalNumber + "' on network with 'netnum = " + 
                  netnum + "'");
        
        
        ScanListener scanListener =  
          scanFactory.getScanListener(netnum, 
                                      Integer.parseInt(ordinalNumber));
        
        scanListenerList = new ArrayList<ScanListener>(1);
        scanListenerList.add(scanListener);
      }
      
      // Each SCAN listener is disabled in its own try. Here already disabled is recorded with
      // false, the same flag as any other error.
      for (ScanListener scanListener : scanListenerList)
      {
        try
        {
          scanListener.disable();
        }
        catch (AlreadyDisabledException ade)
        {
          addToCompositeException(false,ade);
        }
        catch (SoftwareModuleException e)
        {
          addToCompositeException(false,e);
        }
      }
      Trace.out("end: disabling scan listener");
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanListenerException sve)
    {
      throw new FrameworkException(sve.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    // Runs after the try and its catches, so it is reached only when no lookup failure was thrown.
    checkCompositeException();
  }

  /**
   * Executes a disable OC4J 
   */
  public void executeOC4J() throws FrameworkException
  {
    Trace.out("In disable action for OC4J");
    // nodeName is read up front but used only when -n is set.
    String nodeName = m_cmdline.getOptionVal('n');
 
    try
    {
      Trace.out("calling getInstance");
      OC4JFactory oc4jFac = OC4JFactory.getInstance();
      OC4J oj = oc4jFac.getOC4J();

      // Without -n the whole OC4J resource is disabled and verbose message 2089 is printed. With
      // -n only that node is disabled and message 2091 names it.
      if (!m_cmdline.isOptionSet('n'))
      {
        Trace.out("Calling disable no nodename");
        oj.disable();
        if (m_cmdline.isOptionSet('v'))
        {
          Output.msg(m_msgBndl.getMessage("2089", false));
        }
      }
      else
      {
        Trace.out("Disable with nodename");
        Node node = getNode(nodeName);
        Object[] args = { nodeName };
        Trace.out("Calling disable with nodename");
        oj.disable(node);
        if (m_cmdline.isOptionSet('v'))
        {
          Output.msg(m_msgBndl.getMessage("2091", false,args));
        }
      }
    }
    catch (OC4JException oe)
    {
      // Every failure except already disabled prints message 2090 before throwing. Already
      // disabled throws message 2115 with the true flag and prints nothing.
      Trace.out("oc4j exception" +oe.getMessage());
      Output.msg(m_msgBndl.getMessage("2090", false));
      throw new FrameworkException(oe.getMessage());
    }
    catch (SoftwareModuleException se)
    {    
      Trace.out("SoftwareModule Exception" +se.getMessage());
      Output.msg(m_msgBndl.getMessage("2090", false));
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {    
      Trace.out("Notexists exception" +nee.getMessage());
      Output.msg(m_msgBndl.getMessage("2090", false));
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyDisabledException ae)
    { 
      Trace.out("Already Disabled Exception" +ae.getMessage());
      throw new FrameworkException(true,m_msgBndl.getMessage("2115",true));
    }
  }

  /**
   * Executes a disable GHS
   */
  public void executeGHS() throws FrameworkException
  {
    // The GHS is disabled on one node when NODE_N is set, using the single-Node overload,
    // otherwise as a whole.
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N) ;
 
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeServer ghs = ghFac.getGridHomeServer();
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling disable no nodename");
        ghs.disable();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling disable with nodename");
        ghs.disable(node);
      }
    }
    catch (GridHomeServerException e)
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
    catch (AlreadyDisabledException e)
    { 
      throw new FrameworkException(true,e.getMessage());
    }
  }

  /**
   * Executes a disable GHC
   */
  public void executeGHC() throws FrameworkException
  {
    // Same shape as executeGHS, applied to the GridHomeClient.
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
 
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFac.getGridHomeClient();
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling disable no nodename");
        ghc.disable();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling disable with nodename");
        ghc.disable(node);
      }
    }
    catch (GridHomeClientException e)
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
    catch (AlreadyDisabledException e)
    { 
      throw new FrameworkException(true,e.getMessage());
    }
  }

  /**
   * Executes a disable HAVIP 
   */
  public void executeHAVIP() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N) ;
    Trace.out("in status action executeHAVIP");    
    // ID selects the HAVIP. Already disabled becomes message 1029 from the m_msgBndl_Prkz bundle,
    // with the id as argument.
    String id = m_cmdline.getOptionVal(OptEnum.ID);
    
    try
    {
      Trace.out("enable HAVIP");
      HANFSFactory nfsfact=HANFSFactory.getInstance();
      // The HAVIP is looked up once and then disabled either on the single node from NODE_N or as
      // a whole.
      HAVIP havip=nfsfact.getHAVIP(id);
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling disable no nodename");
        havip.disable();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling disable with nodename");
        havip.disable(node);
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
    catch (AlreadyDisabledException ade)
    {    
      //Create msg arg
      Object[] arg = { id } ; 
      throw new 
      FrameworkException(true, m_msgBndl_Prkz.getMessage("1029", true, arg ) ) ;
    }
    
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Executes a disable EXPORTFS 
   */
  public void executeExportFileSystem() throws FrameworkException
  {
    Trace.out("in status action executeExportFileSystem");
    // NAME_EXP names the export file system, which is always disabled as a whole. Already disabled
    // becomes message 1030 from m_msgBndl_Prkz with the export name.
    String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
    String runningNodeNames = "";
    boolean isEnabled = false;

    try
    {
      Trace.out("Export FS  status");
      HANFSFactory nfsfact=HANFSFactory.getInstance();
      ExportFS expfs=nfsfact.getExportFS(expname);

      expfs.disable();
    }
    catch (ExportFSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyDisabledException ade)
    {    
        //Create msg arg
      Object[] arg = { expname } ; 
      throw new 
        FrameworkException(true, m_msgBndl_Prkz.getMessage("1030", true, arg ) ) ;
    }
    
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Executes a disable CVU
   */
  public void executeCVU() throws FrameworkException
  {
    Trace.out("In disable action for CVU");
    // The CVU is disabled on the node from -n when given, otherwise as a whole. Already disabled
    // becomes the true-flagged message 2702.
    String nodeName = m_cmdline.getOptionVal('n');
 
    try
    {
      Trace.out("calling getInstance");
      CVUFactory cvuFac = CVUFactory.getInstance();
      CVU cv = cvuFac.getCVU();

      if (!m_cmdline.isOptionSet('n'))
      {
        Trace.out("Calling disable no nodename");
        cv.disable();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling disable with nodename");
        cv.disable(node);
      }
    }
    catch (CVUException ce)
    {
      Trace.out("cvu exception" +ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
    catch (SoftwareModuleException se)
    {    
      Trace.out("SoftwareModule Exception" +se.getMessage());
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {    
      Trace.out("Notexists exception" +nee.getMessage());
      throw new FrameworkException(nee.getMessage());
    }
    catch (AlreadyDisabledException ae)
    { 
      Trace.out("Already Disabled Exception" +ae.getMessage());
      throw new FrameworkException(true,m_msgBndl.getMessage("2702",true));
    }
  }

  /**
   * Executes a disable FileSystem
   */
  public void executeFileSystem() throws FrameworkException
  {
    try 
    {
      String volDevice = m_cmdline.getOptionVal(OptEnum.DEVICE);
      // The instance returned by getInstance is cast to ASMFactoryImpl to call
      // getFileSystem(volDevice). A factory of another class would make this cast throw
      // ClassCastException.
      ASMFactoryImpl asmFactoryImpl = 
        (ASMFactoryImpl)ASMFactoryImpl.getInstance();

      AsmBaseFileSystem baseFS  = asmFactoryImpl.getFileSystem(volDevice); 

      // The file system is disabled as a whole; this method takes no node option.
      baseFS.disable();
    }
    catch (AlreadyDisabledException e)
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
   * Executes a disable Volume
   */
  public void executeVolume() throws FrameworkException
  {
    try 
    {
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      Node node = null;
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        node =  getNode(nodeName);
      }
      boolean force = m_cmdline.isOptionSet('f');
      ASMFactory af = ASMFactory.getInstance();
      // Device, volume name and disk group are all passed to getVolumes, which returns a list.
      // Each volume is disabled on the one node if given, else everywhere, and the first failure
      // ends the loop.
      List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);

      for (Volume volume : volumes)
      {
        if (node != null)
          volume.disable(node);
        else
          volume.disable();
      }
    }
    catch (AlreadyDisabledException e)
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
   * Executes a disable DiskGroup
   */
  public void executeDiskGroup() throws FrameworkException
  {
    try 
    {
      String dgName = m_cmdline.getOptionVal('g');
      ASMFactory  af = ASMFactory.getInstance();
      DiskGroup dg = af.getDiskGroup(dgName);

      // The raw -n value goes through getNodeList, unlike the single getNode calls elsewhere, and
      // the resulting list narrows the disk group disable.
      if (m_cmdline.isOptionSet('n'))
      {
        List<Node> nodeList  = getNodeList(m_cmdline.getOptionVal('n'));
        dg.disable(nodeList);
      }
      else
      {
        dg.disable();
      }
    }
    catch (AlreadyDisabledException e)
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
   * Executes a disable GNS
   */
  public void executeGNS() throws FrameworkException
  {
    Trace.out("in disable action executeGNS");

    // Reject command on GNS Client
    rejectOnGNSClient();

    // getNode is called outside the try, so the catches below do not apply to a node lookup
    // failure.
    Node node = null;

    String nodeName = null;

    // force is passed to both GNS disable overloads, with and without a node.
    boolean force = m_cmdline.isOptionSet('f');

    if (m_cmdline.isOptionSet('n'))
    {
      nodeName = m_cmdline.getOptionVal('n');
      node = getNode(nodeName);
    }

    try
    {
      Trace.out("Disabling GNS");

      GNSFactory  gnsFactory = GNSFactory.getInstance();

      GNS  gns = gnsFactory.getGNS();

      if (node == null)
      {
        Trace.out("Disabling GNS");
        gns.disable(force);
      }
      else
      {
        Trace.out("Disabling GNS on node " + nodeName);
        gns.disable(node, force);
      }

      // Verbose message 2596 is printed only after a successful disable, because every failure
      // above throws.
      if (m_cmdline.isOptionSet('v'))
        // Print information message 
        Output.msg(m_msgBndl.getMessage("2596", false));

      Trace.out("end: disabling GNS");
    }
    catch (AlreadyDisabledException ade)
    {
      throw new FrameworkException(true, ade.getMessage());
    }
    catch (VIPNotFoundException vnfe)
    {
      // VIPNotFoundException and NotExistsException are wrapped as the exception object itself,
      // while the other failures pass only their message.
      throw new FrameworkException(vnfe);
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Executes a disable CHA
   */
  public void executeCHA() throws FrameworkException
  {
    try
    {
      Trace.out("In disable action executeCHA");
      String node = null;

      // CHA is disabled through a one-element node list when NODE_N is set, otherwise as a whole.
      // A CompositeOperationException is converted with getCompositeMessages().
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        node = m_cmdline.getOptionVal(OptEnum.NODE_N) ;
      }

      CHAFactory chafact=CHAFactory.getInstance();
      CHA cha=chafact.getCHA();
      if (node != null)
      {
        List<Node> nodelist= new ArrayList<Node>(1);
        nodelist.add(getNode(node));
        cha.disable(nodelist);
      }
      else
      {
        cha.disable();
      }
      Trace.out("End: disable CHA");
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
    catch (AlreadyDisabledException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * Executes a disable mountfs resource
   */
  public void executeMOUNTFS() throws FrameworkException
  {
    try
    {
      String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      // The node string is null when NODE_N is absent, which selects the whole-resource disable
      // below.
      String nodeStr = (m_cmdline.isOptionSet(OptEnum.NODE_N) ? m_cmdline.getOptionVal(OptEnum.NODE_N) : null) ;
      HANFSFactory fact = HANFSFactory.getInstance();
      MountFS mt = fact.getMountFSbyName(name);
      if (nodeStr != null)
      {
        // Node names are separated by commas: n1,n2 becomes two Node entries in that order. split
        // does not trim, so a space after a comma stays part of the next name.
        String[] nodes = nodeStr.split(",");
        ArrayList<Node> nodeList = new ArrayList<Node>(nodes.length);
        for (String node : nodes)
          nodeList.add(getNode(node));
        mt.disable(nodeList);
      }
      else
        mt.disable();
    }
    catch (AlreadyDisabledException e)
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
   * Executes a disable VM
   */
  public void executeVM() throws FrameworkException
  {
    Trace.out("In disable action for VM");
    String vmName = m_cmdline.getOptionVal(OptEnum.NAME);
    try
    {
      VMFactory vmFact = VMFactory.getInstance();
      VM vm = vmFact.getVM(vmName);

      // With neither NODE_N nor VM set, the whole VM resource is disabled. NODE_N is tested before
      // VM, so if both are given only the node form runs. Example: VM set to a,b calls disableVMs
      // with [a, b].
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N) && !m_cmdline.isOptionSet(OptEnum.VM))
      {
        vm.disable();
      }
      else if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Node node = getNode(m_cmdline.getOptionVal(OptEnum.NODE_N));
        vm.disable(node);
      }
      else if (m_cmdline.isOptionSet(OptEnum.VM))
      {
        List<String> vmInst = Arrays.asList(m_cmdline.getOptionVal(OptEnum.VM).split(","));
        vm.disableVMs(vmInst);
      }

      Trace.out("End: disable VM");
    }
    catch (NotExistsException e)
    {
      Trace.out("NotExistsException caught in executeVM: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (VMException e)
    {
      Trace.out("VMException caught in executeVM: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException caught in executeVM: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyDisabledException e)
    {
      Trace.out("VM resource was already disabled :"+e.getMessage());
      // Already disabled is rethrown by message only, without the leading true flag most other
      // methods in this class pass.
      throw new FrameworkException(e.getMessage());
    }
  }
}
