/*
 * Turns a parsed add command into creation calls on the cluster factories. Each execute method
 * reads options from m_cmdline and rejects invalid option combinations with localized
 * FrameworkException messages. It then calls a factory such as DatabaseFactory, ServerFactory,
 * NodeAppsFactory, ASMFactory, ScanFactoryImpl or GNSFactory, and maps library exceptions back to
 * FrameworkException, usually with a leading true argument for already-exists cases. Some methods
 * record what they created (a server group, a main service, a network) and undo it in a finally
 * block when a later step fails, and EVAL runs hand a local object to WhatIfFactory instead of
 * creating it.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import java.util.Map;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.network.Subnet;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.whatif.WhatIfServerPoolEvent;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import java.util.Arrays;
import java.util.StringTokenizer;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSDomainAlreadyExistsException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.util.Utils;
import java.io.File;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.vm.OVMMArgs;
import oracle.cluster.vm.VMArgs;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;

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
    // Hands the noun, parsed command line and message bundle to Action; the m_cmdline and
    // message-bundle fields read by every execute method here come through that base class.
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
    // The d option gives the database unique name and o the Oracle home; both are passed to
    // createDatabase unchanged.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    String ohome        = m_cmdline.getOptionVal('o');

    try
    {

      // The EVAL option is used for evaluation only. Don't add the database
      if (m_cmdline.isOptionSet(OptEnum.EVAL))
      {
        // Evaluation is refused outright with message 2713 on this single-instance HA path, before
        // any optional argument is parsed, so nothing is created or evaluated.
        throw new FrameworkException(
          m_msgBndl.getMessage("2713", true,
                               new Object[] {dbUniqueName} ));
      }
      // Extract Database Optional Args
      Trace.out("Getting optional arguments");
      // Optional arguments are parsed before the factory is touched, so a bad role, start mode or
      // stop mode value aborts the command before anything is registered.
      DatabaseOptionalArgs  dbOptionalArgs = getDbOptionalArgs();

      // The create call passes false and a null server-group list in the positions where
      // executeDatabase passes isClusterDB and its server groups, so this registers a non-cluster
      // database with no server groups, plus a fresh Version.
      Trace.out("Creating database now");
      // instantiate a factory
      DatabaseFactory   df = DatabaseFactory.getInstance();

      // Now that all the arguments have been initialized, call create database
      df.createDatabase(dbUniqueName, false, null, ohome, dbOptionalArgs,
                        new Version());
    } catch ( AlreadyExistsException e ) {
        // An existing database is rethrown with the true flag, the same flag executeDatabase
        // tracks as bWarn, so a repeated add is reported differently from a real failure; other
        // module errors carry only their message.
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
    // createMgmtDatabase takes only the optional arguments and a Version; no name or home option
    // is read on this path.
    try
    {
      // Extract Database Optional Args
      Trace.out("Getting optional arguments");
      // Collecting the optional arguments first means a bad option value stops the command before
      // the management database is created.
      DatabaseOptionalArgs  dbOptionalArgs = getDbOptionalArgs();

      // instantiate a factory
      DatabaseFactory   df = DatabaseFactory.getInstance();

      // Now that all the arguments have been initialized, call create
      // management database
      df.createMgmtDatabase(dbOptionalArgs, new Version());
    } catch (AlreadyExistsException e) {
        // An existing management database becomes a FrameworkException with the true flag, while
        // any other module failure is rethrown with just its message.
        throw new FrameworkException(true, e.getMessage());
    } catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
  }


  
  /**
   * Adds a cluster or single-node database. It validates option combinations for the requested
   * type, resolves the server groups that will hold the database, and may create a child group
   * named after it. It then creates the database or, with EVAL, evaluates a local copy through
   * WhatIfFactory. Library failures are collected into msg, and the finally block removes any
   * server group this call created before rethrowing.
   */
  @Override
  public void executeDatabase() throws FrameworkException 
  {
    // ADDRESS only prints message 2207 naming option A; this method does not read it again and
    // processing continues.
    if ( m_cmdline.isOptionSet(OptEnum.ADDRESS) )
      Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"A"}));

    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);

    // EVAL needs SERVERPOOL; without it message 2712 is thrown before anything is looked up.
    // Because SERVERPOOL and FIXED are rejected together below, evaluation never reaches the FIXED
    // creation path.
    if (m_cmdline.isOptionSet(OptEnum.EVAL) && 
        !m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
    {
    throw new FrameworkException(m_msgBndl.getMessage("2712", true, new Object[]{ dbUniqueName}));
    }

    String ohome = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);
    Trace.out("executeDatabase" + ohome + "," + dbUniqueName);
    // sglist, isSGCreated, msg and bWarn live outside the try block because the finally clause
    // uses them to decide whether to delete a server group made here and how to report the
    // failure.
    List<ServerGroup> sglist = null;
    boolean isSGCreated = false;
    String msg = null;
    boolean bWarn = false;
    // dbTypeStr stays empty when DB_TYPE is absent, so the SIDB comparison in the FIXED check
    // below is false and only NODE_X can satisfy it.
    String dbTypeStr = "";

    try
    {
      
      if(m_cmdline.isOptionSet(OptEnum.DB_TYPE))
      {
        dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
        Trace.out("dbTypeStr = %s", dbTypeStr);
        // An unknown type string makes getEnumMember throw EnumConstNotFoundException; it is
        // caught into msg below, and since no server group exists yet the finally block just
        // rethrows it.
        DatabaseType dbType = DatabaseType.getEnumMember(dbTypeStr);
        // A RAC One Node database may not use NODE_X or DB_POLICY, may not pair SERVERPOOL with
        // SERVER_E or INSTANCE, and needs SERVERPOOL or SERVER_E; for example SERVERPOOL plus
        // INSTANCE fails with 2118.
        if (dbType == DatabaseType.RACOneNode)
        {
          if (   m_cmdline.isOptionSet(OptEnum.NODE_X) || 
                 m_cmdline.isOptionSet(OptEnum.DB_POLICY))
          {
            throw new FrameworkException(
              m_msgBndl.getMessage("2112", true, new Object [] {dbUniqueName}));
          }
          if (   m_cmdline.isOptionSet(OptEnum.SERVERPOOL) && 
                 m_cmdline.isOptionSet(OptEnum.SERVER_E))
            throw new FrameworkException(
              m_msgBndl.getMessage("2117", true));
          if (   m_cmdline.isOptionSet(OptEnum.SERVERPOOL) && 
                 m_cmdline.isOptionSet(OptEnum.INSTANCE))
            throw new FrameworkException(
              m_msgBndl.getMessage("2118", true));

          if (!(m_cmdline.isOptionSet(OptEnum.SERVERPOOL) || 
                m_cmdline.isOptionSet(OptEnum.SERVER_E)))
            throw new FrameworkException(
              m_msgBndl.getMessage("2127", true));
        }
        else
        {
          // Every other type rejects SERVER_E and TIMEOUT, and RAC also rejects INSTANCE; an SIDB
          // given INSTANCE alone passes this check.
          if ( 
               m_cmdline.isOptionSet(OptEnum.SERVER_E) || 
 	       m_cmdline.isOptionSet(OptEnum.TIMEOUT) || 
               (m_cmdline.isOptionSet(OptEnum.INSTANCE) && 
                dbType == DatabaseType.RAC))
 		{
             throw new FrameworkException(
               m_msgBndl.getMessage("2147", true));
          }

          // SIDB must name its node through NODE_X while RAC must not, so NODE_X is mandatory for
          // one type and forbidden for the other.
          if(dbType == DatabaseType.SIDB &&
             (!m_cmdline.isOptionSet(OptEnum.NODE_X)))
          {
            throw new FrameworkException(
              m_msgBndl.getMessage("2140", true));
          }
          if(dbType == DatabaseType.RAC &&
             m_cmdline.isOptionSet(OptEnum.NODE_X))
          {
            throw new FrameworkException(
              m_msgBndl.getMessage("2621", true,
                new Object [] {dbUniqueName}));
          }
        }
      }

      // FIXED is allowed only when the type string equals the SIDB text or NODE_X is given; for
      // example FIXED with type RAC and no NODE_X fails with 1233.
      if(!((dbTypeStr.equals(DatabaseType.SIDB.toString())) || 
                    (m_cmdline.isOptionSet(OptEnum.NODE_X))) 
                  && (m_cmdline.isOptionSet(OptEnum.FIXED)))
      {
                    Trace.out("Neither is dbType equal to SIDB nor is -node option set");
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1233", true));
      }

    // FIXED and SERVERPOOL exclude each other (1236), so a fixed database is always placed under
    // the legacy group and skips the pool checks below.
    if ( (m_cmdline.isOptionSet(OptEnum.SERVERPOOL) ) && 
           (m_cmdline.isOptionSet(OptEnum.FIXED) ) )
    {
      throw new FrameworkException(
        m_msgBndl_Prkf.getMessage("1236", true));
    }
    // PQPOOL is accepted only together with SERVERPOOL; message 2082 names the missing keyword
    // option.
    if ((m_cmdline.isOptionSet(OptEnum.PQPOOL)) &&
        !(m_cmdline.isOptionSet(OptEnum.SERVERPOOL)))
    {
      Trace.out("Missing serverpools to configure pqpools in policy-managed db");
      throw new FrameworkException(m_msgBndl.getMessage("2082", true, new Object[]{OptEnum.SERVERPOOL.getKeywordOpt()}));
    }


    // sglist ends up holding either the pools named by SERVERPOOL or the single built-in legacy
    // group; later steps may swap that legacy entry for a new child group.
    ServerFactory sf = ServerFactory.getInstance();
      ServerGroup legacySG = null;
      if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL) )
      {
        sglist = getServerGrpList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));

        StringBuilder badsg = null;
        // Every named group must be a server pool; names that are not are comma-joined into one
        // message, e.g. groups a, b and c where only a is a pool yield 3150 with "b,c".
        for (ServerGroup sg : sglist)
        {
          if (!sg.isServerPool())
          {
            if (badsg != null)
            { 
              badsg.append("," + sg.getUserAssignedName());
            }
            else
            {
              badsg = new StringBuilder(sg.getUserAssignedName());
            }
          }
        }
        if (badsg != null)
        {
          throw new FrameworkException(
            m_msgBndl.getMessage("3150", true,
                                 new Object [] {badsg.toString()}));
        }
      }
      else
      {
        // Without SERVERPOOL the database is placed under the built-in legacy group, and legacySG
        // keeps a reference to it.
        Trace.out("no server group arg provided, getting legacy server group");
        legacySG = sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString());
        sglist = new ArrayList<ServerGroup>(1);
        sglist.add(legacySG);
      }

      String nodeName = null;
      boolean isClusterDB = true;

      // NODE_X makes this a non-cluster database on one node, which requires exactly one server
      // group in sglist (2065 otherwise).
      if (m_cmdline.isOptionSet(OptEnum.NODE_X))
      {
        isClusterDB = false;
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_X);

        if (sglist.size() != 1) 
        {
          throw new FrameworkException(
              m_msgBndl.getMessage("2065", true));
        }
        // The Node is resolved once so both the pool checks and the child-group path below use the
        // same object.
        Node node = sf.getNode(nodeName);
        ServerGroup sg = sglist.get(0);

        //error condition:
        if (!m_cmdline.isOptionSet(OptEnum.FIXED) && sg.isServerPool())
        {
          List<Server> servers = sg.configuredServers();
          if (servers.size() == 0)
          {
            throw new FrameworkException(
                  m_msgBndl.getMessage("2214", true, 
                    new Object [] {sg.getUserAssignedName(), dbUniqueName}));
          }
          if (sg.getMaxSize() != 1)
          {
            throw new FrameworkException(m_msgBndl.getMessage("2067", true));
          }
          
          if (servers.size() > 1)
          {
            throw new FrameworkException (m_msgBndl.getMessage("2215", true,
              new Object [] {sg.getUserAssignedName()}));
          }

          // Example: pool p whose only server sits on node n2 while NODE_X names n1 fails with
          // 3149 listing n2, p and n1.
          if (!servers.get(0).node().equals(node))
          {
            throw new FrameworkException (m_msgBndl.getMessage("3149", true, new Object [] {servers.get(0).node().getName(), sg.getUserAssignedName(), nodeName}));
          }
        }
        //good condition:
        else if (!m_cmdline.isOptionSet(OptEnum.FIXED))
        { 
          // A non-pool group here can only be the legacy group, since every SERVERPOOL entry was
          // checked to be a pool. Under it a child group named after the database is created with
          // minimum 0, maximum 1 and importance 1, and given a server for the node.
          Trace.out("creating server group when Generic is specified for -x");
          if (sg.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
          {
            List<Server> servers = sg.servers();
            //create new server group named after the database under
            //legacy (sglist)
            ServerGroup newsg = sf.createServerGroup(dbUniqueName, 
                                              0, 
                                              1, sglist);
            //also need to set the importance to 1
            newsg.setImportance(1);
            Server newserv = sf.createServer(node);
            List<Server> newslist = new ArrayList<Server>(1);
            newslist.add(newserv);
            //add server to the new server group
            newsg.addServers(newslist);
            // The new group replaces legacy at index 0, which is where the finally block looks
            // when isSGCreated asks it to remove the group again.
            sglist.remove(0);
            sglist.add(newsg);
            isSGCreated = true;
          }
        }
      }
      else
      {
        //legacy is only in the sglist when there is no specified serverpool
        boolean toCreate = true;
        // RAC One Node databases get no automatic child group here, so their sglist is left as
        // resolved above.
        if(m_cmdline.isOptionSet(OptEnum.DB_TYPE))
        {
          DatabaseType dbType = DatabaseType.getEnumMember(m_cmdline.getOptionVal(OptEnum.DB_TYPE));
          if (dbType == DatabaseType.RACOneNode)
          {
            toCreate = false;
          }
        }

        // When sglist holds only the legacy group, a child named after the database is created
        // under it with minimum 0, maximum -1 (the value executeSrvpool uses when no maximum is
        // given) and importance 0, then swapped into sglist.
        if (sglist.size() == 1 && toCreate)
        {
          ServerGroup sg1 = sglist.get(0);
          Trace.out("creating server group if legacy is specified");
          if (sg1.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
          {
            List<ServerGroup> parents = new ArrayList<ServerGroup>(1);
            Trace.out("dbUniqueName = " + dbUniqueName);
            parents.add(legacySG);
            ServerGroup newsg = sf.createServerGroup(dbUniqueName, 
                                     0, 
                                     -1, sglist);
            //set the importance of dynamically created server group
            newsg.setImportance(0);
            sglist.remove(0);
            sglist.add(newsg);
            Trace.out("Successfully created subgroup"); 
            isSGCreated = true;
          }
        }
      }

 
      //get the optional args
      Trace.out("Getting optional arguments");
      // Option errors from getDbOptionalArgs are caught into msg rather than thrown, so creation
      // below is skipped and the finally block still removes any group created above before
      // rethrowing.
      DatabaseOptionalArgs dbOptionalArgs = null;
      try
      {
        dbOptionalArgs  = getDbOptionalArgs();
      }
      catch (FrameworkException fe)
      {
        msg = fe.getMessage();
        Trace.out("FrameworkException message = " + msg);
      }
      
      if (msg == null)
      {
        Trace.out("Creating database now");
        DatabaseFactory df = DatabaseFactory.getInstance();
        Database dbLocal = null;
        // FIXED goes to the node-bound createDatabase overload with the node name and true, and
        // does not use sglist.
        if (m_cmdline.isOptionSet(OptEnum.FIXED))
        {
        df.createDatabase(dbUniqueName, nodeName, ohome, true, dbOptionalArgs);
      }
      else
      {
        if ( m_cmdline.isOptionSet(OptEnum.DB_TYPE) )
        {
          DatabaseType dbType = DatabaseType.getEnumMember(m_cmdline.getOptionVal(OptEnum.DB_TYPE));
          if (dbType == DatabaseType.RACOneNode)
          {

            // RAC One Node with SERVERPOOL must name exactly one pool (2119); the list is resolved
            // again from the option value rather than reusing sglist.
            if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL) )
            {
              List<ServerGroup> serverGrps = 
                getServerGrpList(
                  m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
              if (serverGrps.size() != 1)
              {
                throw new FrameworkException(
                  m_msgBndl.getMessage("2119", true));
              }

              // Under EVAL the database is only built locally for the what-if check; otherwise it
              // is created against the ServerPool looked up from the same option value.
              if (m_cmdline.isOptionSet(OptEnum.EVAL))
              {
                dbLocal = df.createLocalDatabase(dbUniqueName, dbType, 
                  getServerGrpList(m_cmdline.getOptionVal('g')),             
                  dbOptionalArgs);
              }
              else
              {
                df.createDatabase(dbUniqueName, dbType,
                ServerFactory.getInstance().getServerPool(
                  m_cmdline.getOptionVal('g')),
                ohome, dbOptionalArgs, new Version());
              }
            }
            else
            {
              // RAC One Node without SERVERPOOL is created over the servers listed in SERVER_E;
              // evaluation is not possible on this path and fails with 2712.
              if ( m_cmdline.isOptionSet(OptEnum.EVAL) )
              {
                throw new FrameworkException(m_msgBndl.getMessage("2712", true, new Object[]{ dbUniqueName}));
              }
              
              df.createDatabase(dbUniqueName, dbType,
                getServerList( m_cmdline.getOptionVal(OptEnum.SERVER_E)), 
                ohome, dbOptionalArgs, new Version());
            }
          }
          else
          {
            // Other explicit types are created, or built locally under EVAL, with the sglist
            // prepared above and the isClusterDB flag that NODE_X clears.
            if (m_cmdline.isOptionSet(OptEnum.EVAL))
            {
              dbLocal = df.createLocalDatabase(dbUniqueName, dbType, 
                                             sglist, dbOptionalArgs);
            }
            else
            {
              df.createDatabase(dbUniqueName, isClusterDB, sglist, 
                ohome, dbOptionalArgs, new Version());
            }

          }
        }
        else
        {
          // With no type given the local copy gets a null type, and creation relies on isClusterDB
          // and sglist alone.
          if (m_cmdline.isOptionSet(OptEnum.EVAL))
          {
            dbLocal = df.createLocalDatabase(dbUniqueName, null,
                                             sglist, dbOptionalArgs);
          }
          else
          {
            df.createDatabase(dbUniqueName, isClusterDB, sglist, 
                              ohome, dbOptionalArgs, new Version());
          }
        }

        // dbLocal is set on every path that reaches here with EVAL, because EVAL requires
        // SERVERPOOL and SERVERPOOL excludes FIXED. The Add event carries NODE_X and FORCE, and
        // its result is printed instead of anything being created.
        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          WhatIfFactory wf = WhatIfFactory.getInstance();
          WhatIfResourceEvent.WhatIfResourceOperation op =
            WhatIfResourceEvent.WhatIfResourceOperation.Add;
            WhatIfResourceEvent res_event =
            wf.resourceEvent(dbLocal, op,
                             m_cmdline.getOptionVal(OptEnum.NODE_X),
                             m_cmdline.isOptionSet(OptEnum.FORCE),
                             (String)null);
          WhatIfResult result = wf.evaluate(res_event);
          displayWhatIfResult(result);
        }
      }
      }
    }
    catch (AlreadyExistsException e)
    {
      // Library failures become msg for the finally block; only an existing database sets bWarn,
      // so only that case is rethrown with the true flag.
      msg = e.getMessage();
      bWarn = true;
    }
    catch (CompositeOperationException e)
    {
      msg = e.getMessage();
    }
    catch(WhatIfException e)
    {
      msg = e.getMessage();
    }
    catch (EnumConstNotFoundException e)
    {
      msg = e.getMessage();
    }
    catch (NodeException e)
    {
      msg = e.getMessage();
    }
    catch (NotExistsException e)
    {
      msg = e.getMessage();
    }
    catch (ServerException e)
    {
      msg = e.getMessage();
    }
    catch (SoftwareModuleException e)
    {
      msg = e.getMessage();
    } 
    finally
    {
      // Cleanup runs only when msg is set: a group this call created, always at index 0 of sglist,
      // is removed. The original message is then thrown from inside the try so that only removal
      // errors reach the handlers below.
      if (msg != null)
      {
        String msg1 = null;
        try
        {
          if (isSGCreated)
          {
            ServerGroup delsg = sglist.get(0);
            Trace.out("removing server group " + delsg.getUserAssignedName() + " that was created");
            delsg.remove();
          }
          // If removal fails, the inner finally throws the original and removal messages joined by
          // a newline, still carrying bWarn from the original failure.
          throw new FrameworkException(bWarn, msg); 
        }
        catch (CompositeOperationException e)
        {
          msg1 = e.getMessage();
        }
        catch (ServerGroupException sge)
        {
          msg1 = sge.getMessage();
        }
        finally
        {
          if (msg1 != null)
          {
            throw new FrameworkException(bWarn, msg + "\n" + msg1);
          }
        }
      }
    }
  }

  /**
   * Adds one instance on NODE_N to an existing database. RAC One Node databases are refused with
   * 2134 before the instance object is built, and FORCE is passed to addInstance.
   */
  @Override
  public void executeInstance() throws FrameworkException
    {
      String m_dbase = m_cmdline.getOptionVal(OptEnum.DB_D);

      try
      {
        DatabaseFactory df = DatabaseFactory.getInstance();
        // An unknown database name raises NotExistsException, which is rethrown with its message
        // only.
        Database db = df.getDatabase(m_dbase);
        DatabaseType dbType = db.databaseType();
        if (dbType == DatabaseType.RACOneNode)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2134", true));
        }

        String instName = m_cmdline.getOptionVal(OptEnum.INSTANCE);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        // create a new instance of DatabaseInstance
        DatabaseInstance dbInst = df.createDatabaseInstance(db, instName, nodeName);

        // add the instance to the database
        db.addInstance(dbInst, force);
      }
      catch (AlreadyExistsException e) {
        // A duplicate instance keeps the true flag; CRSNeedForceException, DatabaseException and
        // the remaining failures are plain errors.
        throw new FrameworkException(true, e.getMessage());
      }
      catch (CRSNeedForceException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (DatabaseException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (NotExistsException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
      }
    }


  /**
   * SIHA services share internalService with the cluster path; passing true skips the network
   * lookup and the modify branch, and always ends in the generic-service branch.
   */
  @Override
  public void executeSIHAService() throws FrameworkException    
  {
      internalService(true);
  }

       
  @Override
  public void executeService() throws FrameworkException
  {
      // Cluster services pass false, enabling the modify branch (u option), the default-network
      // binding and the preferred and RAC One Node branches of internalService.
      internalService(false);
  }


  /**
   * Validates the service options, then either modifies an existing service or builds ServiceArgs
   * and creates one of three shapes: generic or uniform (SIHA or g option), preferred (SIDB or r
   * option), or RAC One Node singleton. An optional PQ service follows the generic main service.
   * Failures are held in mEx so the finally block can remove a main service whose PQ partner
   * failed, or a group created for a preferred service, before rethrowing.
   */
  private void internalService(boolean siha) throws FrameworkException
    {      
      // sg2removeIfFailed is set only on the preferred RAC path, and mainService and bPQCreated
      // only on the generic path; the finally block reads all three.
      Exception mEx = null;
      boolean bWarn = false;
      ServerGroup sg2removeIfFailed = null;

      String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
      String servName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
      String[] preferredInst = splitOption(OptEnum.PREFERRED_LIST);
      String[] availableInst = splitOption(OptEnum.AVAILABLE_LIST);
      String tafPolicy = m_cmdline.getOptionVal(OptEnum.TAFPOLICY);
      String[] rolesArray = splitOption(OptEnum.ROLE_SERVICE);
      String mgntPolicy = m_cmdline.getOptionVal(OptEnum.SERVICE_POLICY);
      String clb = m_cmdline.getOptionVal(OptEnum.CLBGOAL);
      String rlb = m_cmdline.getOptionVal(OptEnum.RLBGOAL);
      String dtp = m_cmdline.getOptionVal(OptEnum.DTP);
      String aqha = m_cmdline.getOptionVal(OptEnum.NOTIFICATION);
      String global = m_cmdline.getOptionVal(OptEnum.GLOBAL);
      String failoverType = m_cmdline.getOptionVal(OptEnum.FO_TYPE);
      String failoverMethod = m_cmdline.getOptionVal(OptEnum.FO_METHOD);
      String failoverRetr = m_cmdline.getOptionVal(OptEnum.FO_RETRIES);
      String failoverDelay = m_cmdline.getOptionVal(OptEnum.FO_DELAY);
      boolean siDB = false;
      // FORCE turns off the listener check that is passed to createService.
      boolean checkListener = !m_cmdline.isOptionSet(OptEnum.FORCE);

      String edition = m_cmdline.getOptionVal(OptEnum.EDITION);
      String plugDB = m_cmdline.getOptionVal(OptEnum.PDBASE);
      String maxLagTime = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
      String sqltrans = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);
      String commitOutcome = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
      String sessionState = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
      String retention = m_cmdline.getOptionVal(OptEnum.RETENTION);
      String replayInittime = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
      String pqservice = m_cmdline.getOptionVal(OptEnum.PQSERVICE);
      String pqpool = m_cmdline.getOptionVal(OptEnum.PQPOOL);
      String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);

      Service mainService = null;
      boolean bPQCreated = false;

      // Without a TAF option the policy defaults to the text of ServiceTAF.NONE, so getEnumMember
      // below always receives a value.
      if (tafPolicy == null)
        tafPolicy = ServiceTAF.NONE.toString();

      try {
          // The PQ service name must differ from the main service name ignoring case; e.g. service
          // sales with PQSERVICE SALES fails with 1105.
          if (pqservice != null && pqservice.equalsIgnoreCase(servName))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1105", true, new Object[] {pqservice, servName}));
          }
    
          // A PQPOOL without PQSERVICE derives the name by suffix, e.g. service sales becomes
          // sales_pqh; a PQSERVICE without PQPOOL is rejected with 1087.
          if (pqservice == null && pqpool != null)
          {
             pqservice = servName + "_pqh";
          }
          else if (pqservice != null && pqpool == null)
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", true, new Object[] {
              OptEnum.PQPOOL.getKeywordOpt(), OptEnum.PQSERVICE.getKeywordOpt()}));
          }

          Trace.out("constructing service object");
          DatabaseFactory df = DatabaseFactory.getInstance();
          Database db = df.getDatabase(dbUniqueName);
          // Evaluation is refused with 1076 for databases that isDBCentricDB accepts, before any
          // type-specific check.
          if (isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1076", true, new Object[] {
              m_cmdline.getOptionVal('s'), m_cmdline.getOptionVal('d')}));
          }
          DatabaseType dbType = db.databaseType();

          // RAC One Node services take no g, r or a option (2132), and any cardinality given with
          // c must be SINGLETON (2128).
          if (dbType == DatabaseType.RACOneNode) {
            if ((m_cmdline.isOptionSet('g')) || (m_cmdline.isOptionSet('r')) || (m_cmdline.isOptionSet('a')))
            {
              throw new FrameworkException(m_msgBndl.getMessage("2132", true, new Object[] { dbUniqueName }));
            }

            if (m_cmdline.isOptionSet('c')) {
              ServiceCardinality srvCard2 = ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c'));
              if (srvCard2 != ServiceCardinality.SINGLETON)
              {
                throw new FrameworkException(m_msgBndl.getMessage("2128", true, new Object[] { srvCard2.toString(), servName }));
              }
            }
          }

          // PRECONNECT is refused for SIDB (3175) and, for RAC, when no available instances were
          // listed (3249); other types pass even with an empty list.
          ServiceTAF sTaf = ServiceTAF.getEnumMember(tafPolicy);
          siDB = dbType == DatabaseType.SIDB;
	  if (sTaf == ServiceTAF.PRECONNECT) {
	      if (siDB)
                  throw new FrameworkException(m_msgBndl.getMessage("3175", true, new Object[]{dbUniqueName}));
              else if (availableInst == null || availableInst.length == 0) {
                  if (dbType == DatabaseType.RAC)
                      throw new FrameworkException(m_msgBndl.getMessage("3249", true, new Object[]{servName}));
              }
          }
 
          boolean isDBCentricDB = isDBCentricDB(db);
          // Databases that isDBCentricDB accepts may not take PQ options; pqservice may already be
          // set by the suffix rule above, so a PQPOOL alone also trips this check.
          if (isDBCentricDB && ((pqservice != null) || (pqpool != null)))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1088", true, new Object[] {
              servName, pqpool, dbUniqueName }));
          }

          ServerFactory sf = ServerFactory.getInstance();
          // The existence probe decides the mode: an existing service is an error unless u is set
          // (3117), a missing one is an error when u is set (2017), and a lookup failure is
          // reported as 3118.
          try {
              df.getService(dbUniqueName, servName);
              if(!m_cmdline.isOptionSet('u'))
                  throw new FrameworkException(m_msgBndl.getMessage("3117", true, new Object[]{servName, dbUniqueName}));
          } 
          catch(NotExistsException e) {
              if(m_cmdline.isOptionSet('u'))
                  throw new FrameworkException(m_msgBndl.getMessage("2017", true, new Object[]{servName, dbUniqueName}));
          }
          catch(ServiceException e) {
              throw new FrameworkException(m_msgBndl.getMessage("3118", true, new Object[]{servName, e.getMessage()}));
          }

          { // validate the args
            // A single-instance database accepts none of the u, r, a, g or c options; the letters
            // go to isAnyOptionSet as one string.
            if (siDB) {
                String badOptions = "uragc"; // we shouldn't have any of these for SI
                if (m_cmdline.isAnyOptionSet(badOptions))
                    throw new FrameworkException(m_msgBndl.getMessage("3163", true, new Object[]{servName, dbUniqueName}));
            }
          }

          // Modification is only possible on the cluster path. For cardinal databases that
          // isDBCentricDB rejects it fails with 2100; otherwise updateService gets the preferred
          // and available lists and the method returns without building ServiceArgs.
          if (!siha && m_cmdline.isOptionSet('u')) // modify existing service
          {
            Trace.out("updating service");
            if ((db.isCardinal()) && (!isDBCentricDB)) {
              Object[] args = { servName, dbUniqueName };
              throw new FrameworkException(m_msgBndl.getMessage("2100", true, args));
            }

            updateService(df.getHAService(dbUniqueName, servName), preferredInst, availableInst);
            return;
          }

          // this section is reached by ALL creates
          ServiceArgs servArgs = new ServiceArgs();

          // From here every create path shares servArgs; each setter runs only when its option was
          // given, leaving servArgs untouched otherwise.
          if (pqservice != null)
          {
            servArgs.setPQService(pqservice);
          }

          if (rolesArray != null)
            servArgs.setRoles(DBRole.decode(rolesArray));

          if (mgntPolicy != null)
            servArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgntPolicy));

          // Boolean.valueOf yields true only for the text true in any case, so a value such as yes
          // becomes false.
          if (aqha != null)
            servArgs.setAQHANotification(Boolean.valueOf(aqha));

          if (dtp != null)
          {
            servArgs.setDTP(Boolean.valueOf(dtp));
          }

          // global argument
          if (global != null)
            servArgs.setGlobal(Boolean.valueOf(global));
	
	  if (commitOutcome != null)
	    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));

          if (clb != null)
            servArgs.setCLBGoal(CLBGoal.getEnumMember(clb));

          if (rlb != null)
            servArgs.setRLBGoal(RLBGoal.getEnumMember(rlb));

          if (failoverType != null)
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));

          if (failoverMethod != null)
            servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));

          // Numeric options go through Integer.parseInt, whose unchecked NumberFormatException is
          // not among the exceptions caught at the end of this method.
          if (failoverRetr != null)
            servArgs.setFailoverRetry(Integer.parseInt(failoverRetr));

          if (failoverDelay != null)
            servArgs.setFailoverDelay(Integer.parseInt(failoverDelay));

          // Edition and maximum lag time are skipped when empty, whereas an empty PDB or
          // translation profile value is still passed on.
          if (edition != null && !edition.equals(""))
            servArgs.setEdition(edition);

          if (plugDB != null)
            servArgs.setPDB(plugDB);

          if (maxLagTime != null && !maxLagTime.equals(""))
            servArgs.setMaxLagTime(maxLagTime);
          
          if (sqltrans != null)
          	servArgs.setTranslationProfile(sqltrans);
          
          if(retention != null)
          	servArgs.setRetention(Integer.parseInt(retention));
          
          if(sessionState != null)
          {
          	SessionStateEnum stateEnum = SessionStateEnum.getEnumMember(sessionState);
          	servArgs.setSessionState(stateEnum);
          }
          
          if(replayInittime != null)
          	servArgs.setReplayInitiationTime(Integer.parseInt(replayInittime));

          if (gsmFlags != null)
            servArgs.setGSMFlags(Integer.parseInt(gsmFlags));

          // default network
          if (!siha)
          {
            // Cluster services are bound to a network: the factory's default number unless k gives
            // one, e.g. k 2 selects network 2.
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            int netnum = naf.getDefaultNetworkNumber();
            if (m_cmdline.isOptionSet('k'))
              netnum = Integer.parseInt(m_cmdline.getOptionVal('k'));

            servArgs.setNetwork(naf.getNetwork(netnum));
          }

          // SIHA services always take this branch; with g the named server group is used (refused
          // with 3113 for databases isDBCentricDB accepts), and c sets the cardinality.
          if (siha || m_cmdline.isOptionSet('g')) // uniform or generic
          {
              if (m_cmdline.isOptionSet('g')) {
                  Trace.out("creating service: -g");
                  // create a uniform service using existing server pool
                  if (isDBCentricDB)
                  {
                    throw new FrameworkException(m_msgBndl.getMessage("3113", true, new Object[] { servName, dbUniqueName }));
                  }

                  servArgs.setServerGroup(sf.getServerGroup(m_cmdline.getOptionVal('g')));
              }

              if (m_cmdline.isOptionSet('c')) {
                  servArgs.setServiceCardinality(ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c')));
              }

	      // Evaluation builds a local service with the TAF policy, wraps it in an Add event with
	      // the f flag and no node, prints the result and returns without creating anything.
	      if (m_cmdline.isOptionSet(OptEnum.EVAL))
	      {
                Service svc_local = df.createLocalService(servName, db, servArgs);
		svc_local.setTAF(sTaf);

                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
                WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
		return;
              }
              
	      // mainService is kept so the finally block can remove it if the PQ service that follows
	      // cannot be created.
	      mainService = df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
              // bPQCreated is set only after createPQService returns; an exception from that call
              // leaves it false, which triggers removal of the main service.
              if (pqservice != null)
              {
                // after main service has been created, create the PQ service
                df.createPQService(pqservice, pqpool, servName, db, sTaf, servArgs, new Version());
                bPQCreated = true;
              }
              return;
          } // DONE: -g: generic or uniform service

          // [preferred] service
          if (siDB || m_cmdline.isOptionSet('r')) {
              // SIDB cannot arrive here with r, which was rejected above, so its preferred list is
              // built from the name of the database's first instance.
              if (siDB) {
                  Trace.out("creating service: siDB");
                  String instName = (((DatabaseInstance)db.instances().get(0)).getUserAssignedName());
                  preferredInst = new String[] {instName};
              }
              else
                  Trace.out("creating service: -r");
              // create preferred service

              if ((dbType != DatabaseType.SIDB) &&
                  (!isDBCentricDB))
              {
                // Outside SIDB a preferred list requires a database that isDBCentricDB accepts;
                // otherwise 3114.
                throw new FrameworkException(m_msgBndl.getMessage("3114", true, new Object[] { servName, dbUniqueName }));
              }

              // for preferred service, the singleton & count is not allowed
              if (m_cmdline.isOptionSet('c'))
              {
                // The cardinality of a preferred service is set below from the preferred list, so
                // c is refused with 2110.
                throw new FrameworkException(m_msgBndl.getMessage("2110", true, new Object[] {dbUniqueName}));
              }

              // if oracle.database is administrator managed then check if there
              // exists a server pool for this database
              if (dbType == DatabaseType.RAC) 
              {
                  // get the name of the server pool for this database
                  // and make the service belong to that server group
                  List<ServerGroup> sgList = db.serverGroups();
                  // RAC preferred services need the database's existing server group (2106 if
                  // there is none) as parent of a new group named database underscore service,
                  // e.g. orcl and sales give orcl_sales.
                  if (sgList.size() == 0)
                  {
                    // throw an exception because there should be one Server Group
                    // created for this administrator managed database
                    Object[] args = { dbUniqueName };
                    throw new FrameworkException(m_msgBndl.getMessage("2106", true, args));
                  }

                  ServiceCardinality card;
                  String sgName = (dbUniqueName + '_' + servName);
                  // The new group is assigned to sg2removeIfFailed as soon as createSG returns, so
                  // any later failure lets the finally block remove it.
                  sg2removeIfFailed = createSG(sgName, sgList.get(0).getName(), preferredInst, availableInst, db.instances());
                  servArgs.setServerGroup(sg2removeIfFailed); // set the server group               

                  // Cardinality is COUNTED with the count taken from the preferred list, e.g. r
                  // naming two instances gives count 2.
                  card = ServiceCardinality.COUNTED;
                  card.setCount(preferredInst.length); 
                  servArgs.setServiceCardinality(card);
              }
              else
              {
                // Other preferred services, including every SIDB, are SINGLETON.
                servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);
              }

              // servArgs is constructed; create the service

              if (m_cmdline.isOptionSet(OptEnum.EVAL))
              {
                Service svc_local = df.createLocalService(servName, db, servArgs);
		svc_local.setTAF(sTaf);

                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
                WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
		return;
              }

              df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
              return;
          } // DONE: preferred service

          // The last shape: RAC One Node databases with neither g nor r get a SINGLETON service
          // unless isDBCentricDB accepts them, in which case no cardinality is set.
          if (dbType == DatabaseType.RACOneNode)
          {
            // singleton service by default
            if (!isDBCentricDB)
              servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);

            if (m_cmdline.isOptionSet(OptEnum.EVAL))
            {
              Service svc_local = df.createLocalService(servName, db, servArgs);
	      svc_local.setTAF(sTaf);
              WhatIfFactory wf = WhatIfFactory.getInstance();
              WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
              WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
              WhatIfResult result = wf.evaluate(res_event);
              displayWhatIfResult(result);
              return;
            }
            df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
            return;
          } // DONE: service with or without cardinality for DB.RACOneNode

          // Any other combination, such as a RAC database on the cluster path with neither g nor
          // r, ends here with 3116.
          throw new FrameworkException(m_msgBndl.getMessage("3116", true));
      }//try
      catch (WhatIfException e) {
            // Each library failure is kept in mEx for the finally block; only an existing service
            // sets bWarn.
            mEx = e;
      }
      catch (SoftwareModuleException e) {
            mEx = e;
      }
      catch (AlreadyExistsException e) {
            mEx = e;
            bWarn = true;
      }
      catch (NotExistsException e) {
            mEx = e;
      }
      catch (ServerException e) {
            mEx = e;
      }
      finally 
      {
            // If the main service exists but the PQ service does not, the main service is removed
            // with remove(false) and removal errors are only traced. The original failure is then
            // rethrown without the true flag.
            if (pqservice != null && !bPQCreated && mainService != null)
            {
              try 
              {
                Trace.out("Remove the main service because the PQ service can't be created");
           	mainService.remove(false);
              }
              catch (AlreadyRunningException e) 
              {
                Trace.out("Failed to remove the main service because it is running. Should never happen");
              }
              catch (ServiceException e) 
              {
                Trace.out("Failed to remove the main service: " + e.getMessage());
              }
	  
              if (mEx != null) 
              {
                // rethrow original exception
                throw new FrameworkException(mEx.getMessage());
	      }
            }

      	    // For other failures a server group created for a preferred service is removed first,
      	    // any removal error is ignored, and the failure is rethrown with bWarn.
      	    if (mEx != null) 
      	    { 
      	      if (sg2removeIfFailed != null)
      	      {
            	try
            	{
              		// cleanup the server group, so rerun can succeed
              		sg2removeIfFailed.remove();
            	}
            	catch(ServerGroupException sge)
            	{}
            	catch(CompositeOperationException coe)
            	{}
      	      }
      
              throw new FrameworkException(bWarn, mEx.getMessage());
            }      	    
      } // finally
     }


      /**
       * Interrupt handler for service creation: if the named service now exists nothing is undone;
       * otherwise it removes the server pool named database underscore service, the name
       * internalService gives a preferred RAC service's group.
       */
      public void add_service_Handler()
	    throws InterruptHandlerException
	  {
		// check service name and database name from input
		String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
		String serviceName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
		Trace.out("Executing add_service_Handler for db: " + dbUniqueName + " and service: " + serviceName);

		// check if service was created
		try
		{
	      		DatabaseFactory df = DatabaseFactory.getInstance();
	    		// Finding the service means creation completed, so the handler returns; only
	    		// NotExistsException falls through to the removal loop, and other lookup errors
	    		// abort the handler.
	    		df.getService(dbUniqueName, serviceName);
	    		Trace.out("Found service " + serviceName + ". Exiting interrupt handler without making any changes.");
	      		return;
		}
		catch (NotExistsException noe)
		{
		    Trace.out(noe);
		}
		catch (ServiceException se)
		{
		    Trace.out(se);
		    throw new InterruptHandlerException(se.getMessage());
		}
		catch (SoftwareModuleException sme)
		{
		    Trace.out(sme);
		    throw new InterruptHandlerException(sme.getMessage());
		}

		// Up to SERVER_POOL_REMOVAL_ATTEMPTS tries are made; the first successful removal returns,
		// printing 1231 in verbose mode.
		for(int i = 0; i < SERVER_POOL_REMOVAL_ATTEMPTS; i++) 
		{
			try 
			{
				// obtain ServerFactory
				ServerFactory sf = ServerFactory.getInstance();

				// construct server pool name for this database
				String spName = dbUniqueName + "_" + serviceName;

				// remove server pool
				Trace.out("Attempting to remove server pool " + spName);
				ServerPool sp = sf.getServerPool(spName);
				sp.remove();
				Trace.out("Successfully removed server pool " + spName);
				if (m_cmdline.isOptionSet(OptEnum.VERBOSE))
				{
					Output.msg(m_msgBndl_Prkf.getMessage("1231", true));
				}
				return;
			} catch (NotExistsException nee) {
				Trace.out(nee);
				// A missing pool waits 200 ms before the next try only while i is below 4; if
				// every try reports the pool missing, the loop ends and the handler returns
				// normally.
				if (i < 4) {
					Trace.out("Server pool was not found. Retry after 200 ms.");
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						Trace.out(e);
					}
				}
			} catch (ServerGroupException sge) { 
				// Removal errors other than not-found stop the retries at once and surface as
				// InterruptHandlerException.
				Trace.out("Interrupt handler failed to remove server pool");
				Trace.out(sge);
				throw new InterruptHandlerException(sge.getMessage());
			} catch (ServerException se) {
				Trace.out(se);
				throw new InterruptHandlerException(se.getMessage());
			} catch (CompositeOperationException coe) {
				Trace.out(coe);
				throw new InterruptHandlerException(coe.getMessage());
			}
		}
	}


   /**
    * Adds a node VIP on network NETNUM for NODE_N. With ADDRESS the network is fetched or created
    * from the address's subnet, netmask and interfaces, and the VIP is built from the address.
    * Without it the existing network is used and the VIP is derived from it. A VIP that already
    * exists is reported as warning 2190, and a network created here is removed if a later step
    * fails, unless UPGRADE was given.
    */
   @Override
   public void executeVIP() throws FrameworkException {
      String  nodeName      = m_cmdline.getOptionVal(OptEnum.NODE_N);
      String  netNum        = m_cmdline.getOptionVal(OptEnum.NETNUM);
      boolean verboseMode   = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isSkipVIP     = m_cmdline.isOptionSet(OptEnum.SKIP);
      VIPAddress vipAddr    = null;
      GlobalNetworkClassification gnwcls = null;
      Version    version    = new Version();
      NodeAppsFactory nodeAppsFactory = null;
      Network network = null;
      VIP vip = null;
      boolean status      = false;
      boolean vipCreated  = false;
      boolean netCreated  = false;
      // noClean suppresses the rollback in finally; it starts true under UPGRADE and is forced
      // true when no ADDRESS is given, since then no network is created here.
      boolean noClean     = m_cmdline.isOptionSet(OptEnum.UPGRADE);
      StringBuffer errMsg = new StringBuffer();

      try {
         nodeAppsFactory = NodeAppsFactory.getInstance();
         // Upgrade mode sets the factory's upgrade flags and also implies skipping for the VIP.
         if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
            nodeAppsFactory.setUpgradeModeFlags();
            isSkipVIP = true;
         }
   
         // NETNUM is parsed without a guard; a non-numeric value throws NumberFormatException,
         // which none of the catches below handle.
         int netNumber = Integer.parseInt(netNum);
   
         //Create VIP Address
         if (m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            vipAddr = m_cmdline.getVIPAddress();
            gnwcls = new GlobalNetworkClassificationImpl(vipAddr.getSubnet(), vipAddr.getNetmask(),
                                                         vipAddr.getInterfaces());
         }
         try {
            // Without an address the network must already exist (NotExistsException becomes a
            // FrameworkException), and a DHCP type of NONE on either IPv4 or IPv6 fails with 1232.
            if (gnwcls == null) {
               noClean = true;
               network = nodeAppsFactory.getNetwork(netNumber);
               if (network.dhcpServerType() == DHCPServerType.NONE ||
                   network.dhcpServerTypeIPv6() == DHCPServerType.NONE) {
                  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1232", true));
               }
            } else {
               network = nodeAppsFactory.getNetwork(netNumber, gnwcls);
            }
   
            // Verbose mode prints 2055 once for each address family present on the network, with
            // that family's DHCP type.
            if (verboseMode) {
               Map<IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
               Object[]args = null;
               if (netAddressMap.containsKey(IPAddrType.IPv4)) {
                  args = new Object[]{netAddressMap.get(IPAddrType.IPv4), network.dhcpServerType().toString()};
                  Output.msg(m_msgBndl.getMessage("2055", false, args));
               }
               if (netAddressMap.containsKey(IPAddrType.IPv6)) {
                  args = new Object[]{netAddressMap.get(IPAddrType.IPv6), network.dhcpServerTypeIPv6().toString()};
                  Output.msg(m_msgBndl.getMessage("2055", false, args));
               }
            }
         } catch (NotExistsException nee) {
            if (gnwcls == null) {
               throw new FrameworkException(nee);
            } else {
               // A missing network is created only when ADDRESS supplied a classification, with
               // DHCP type NONE; netCreated marks it for removal if the VIP step then fails.
               network = nodeAppsFactory.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);
               netCreated = true;
               Trace.out("Network created in executeVIP......");
            }
         }
         //Create VIP

         try {
            // The lookup doubles as an existence test: a found VIP sets status so finally skips
            // cleanup, then leaves through warning 2190; only NotExistsException leads to
            // creation.
            if (vipAddr == null) {
               vip = nodeAppsFactory.getVIP(netNumber, nodeName);
               Object[] args = {nodeName, vip.getName()};
               status = true;
               throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
            } else {
               String usrVIP = vipAddr.getUsrVIP();
               vip = nodeAppsFactory.getVIP(nodeName, usrVIP, netNumber);
               status = true;
               Object[] args = {nodeName, usrVIP};
               throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
            }
         } catch (NotExistsException nee) {
            if (vipAddr == null) {
               // Without an address the VIP is derived from the network; with one it is built from
               // the VIPAddress with DHCP type NONE and the skip flag.
               vip = nodeAppsFactory.createVIP(network, nodeName, version);
            } else {
               vip = nodeAppsFactory.createVIP(vipAddr, null, nodeName, netNumber, null,
                                                 DHCPServerType.NONE, version, isSkipVIP);
            }
            vipCreated = true;
            Trace.out("VIP created in executeVIP......");
            status = true;
         }
      } catch (AlreadyExistsException aee) {
         // Library failures are appended to errMsg, each followed by the line separator, so
         // removal errors can be added after them and everything is thrown as one message.
         errMsg.append(aee.getMessage() + lineSep);
      } catch (CRSException aee) {
         errMsg.append(aee.getMessage() + lineSep);
      } catch (NodeException aee) {
         errMsg.append(aee.getMessage() + lineSep);
      } catch (SoftwareModuleException sme) {
         errMsg.append(sme.getMessage() + lineSep);
      } finally {
         // Rollback removes only a network created in this call, and only while status is false
         // and noClean is off; a failed removal adds its message and clears bClean.
         if (!status && !noClean) {
            Trace.out(errMsg);
            Trace.out("Cleaning partially created vip and network");
            boolean bClean = true;
            if (netCreated) {
               if (network != null) {
                  try {
                     network.remove(true);
                     Trace.out("Network removed in executeVIP......");
                  } catch (AlreadyRunningException are) {
                     errMsg.append(are.getMessage() + lineSep);
                     Trace.out("Network removal failed: " + are);
                     bClean &= false;
                  } catch (NetworkException ne) {
                     errMsg.append(ne.getMessage() + lineSep);
                     Trace.out("Network removal failed: " + ne);
                     bClean &= false;
                  }
               }
            }

            if (!bClean || !status) {
               throw new FrameworkException(errMsg.toString());
            }
         }
      }

      // Printed whenever no exception left the try and finally blocks.
      if (verboseMode) {
         Output.msg(m_msgBndl.getMessage("2407", false));
      }
   }


    /**
     * Adds the node applications: the default network, taken from -subnet or from the node VIP
     * address given with -node and -address, the node's VIP in the latter case, and ONS.
     * @throws FrameworkException - Framework Exception thrown
     */
    @Override
    public void executeNodeApps() throws FrameworkException {
      boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isSkipVIP   = m_cmdline.isOptionSet(OptEnum.SKIP);
      boolean created     = false;
      Version version     = new Version();

      try {
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         // Upgrade mode sets the factory flags and implies skipping for the VIP, as in executeVIP.
         if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
            naf.setUpgradeModeFlags();
            isSkipVIP = true;
         }
         // Node applications always go on the factory's default network number.
         int netNumber = naf.getDefaultNetworkNumber();
         VIPAddress vipAddr = null;
         GlobalNetworkClassification gnwcls;
         DHCPServerType serverType = DHCPServerType.NONE;
         // ADDRESS builds the classification from the VIP's subnet, netmask and interfaces and
         // keeps DHCP type NONE for the network.
         if (m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            vipAddr = m_cmdline.getVIPAddress();
            gnwcls = new GlobalNetworkClassificationImpl(vipAddr.getSubnet(), vipAddr.getNetmask(),
                                                         vipAddr.getInterfaces());
         } else {
            // a subnet without a VIP address: the VIPs come from DHCP
            gnwcls = m_cmdline.getGlobalNetworkClassification();
            serverType = DHCPServerType.DHCP;
         }

         // Each component is fetched first and created only on NotExistsException; created records
         // whether anything at all was new.
         try {
            naf.getNetwork(netNumber, gnwcls);
         } catch (NotExistsException nee) {
            naf.createNetwork(gnwcls, netNumber, serverType, version);
            created = true;
            Trace.out("Network created in executeNodeApps");
         }

         // Only ADDRESS yields a node VIP here; in the DHCP case this method creates no VIP.
         if (vipAddr != null) {
            String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            try {
               naf.getVIP(nodeName, vipAddr.getUsrVIP(), netNumber);
            } catch (NotExistsException nee) {
               naf.createVIP(vipAddr, null, nodeName, netNumber, null,
                             DHCPServerType.NONE, version, isSkipVIP);
               created = true;
               Trace.out("VIP created in executeNodeApps");
            }
         }

         // ONS is created through the shared helper with siha false; an existing ONS is only
         // traced and does not count as created.
         try {
            executeONSHelper(false);
            created = true;
         } catch (AlreadyExistsException aee) {
            Trace.out("ONS already exists: " + aee.getMessage());
         }
      } catch (AlreadyExistsException aee) {
         throw new FrameworkException(aee.getMessage());
      } catch (CRSException ce) {
         throw new FrameworkException(ce.getMessage());
      } catch (NodeException ne) {
         throw new FrameworkException(ne.getMessage());
      } catch (SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }

      // If network, VIP and ONS all existed already, as with a repeated identical command, the
      // call ends with warning 2188.
      if (!created) {
         throw new FrameworkException(true, m_msgBndl.getMessage("2188", true));
      }
      if (verboseMode) {
         Output.msg(m_msgBndl.getMessage("2372", false));
      }
   }


    /**
     * Executes Network command
     * @throws FrameworkException - Framework Exception thrown
     */
    @Override
    public void executeNetwork() throws FrameworkException {
      // Adds a network from the subnet option. It validates the subnet and netmask and checks the
      // requested DHCP server type against the address family. An already configured network is
      // reported as warning 2055; otherwise the network is created with default or explicit ping
      // targets and the LEAF flag.
      int netNumber = -1;
      DHCPServerType serverTypeEnum = DHCPServerType.NONE;
      GlobalNetworkClassification gnwcls = m_cmdline.getGlobalNetworkClassification();
      // Subnet and netmask are validated before the factory is touched, so a malformed value fails
      // without any lookup.
      validateSubnet(gnwcls.subNet().getName());
      validateNetmask(gnwcls.subNet().subnetMaskAsStr());
      NodeAppsFactory naf = null;
      boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isLeaf = m_cmdline.isOptionSet(OptEnum.LEAF);
      try {
         naf = NodeAppsFactory.getInstance();
         // NETNUM overrides the default network number, e.g. NETNUM 3 targets network 3.
         if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
         } else {
            netNumber = naf.getDefaultNetworkNumber();
         }
         if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
           String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);
           IPAddrType addrType = m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();
           // IPv4 may not use AUTOCONFIG (9071) and IPv6 may not use DHCP (9072); these
           // comparisons use the raw option text against the enum text.
           if (addrType == IPAddrType.IPv4 && serverType.equals(DHCPServerType.AUTOCONFIG.toString())) {
             Object[] args = {serverType};
             throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
           }
           if (addrType == IPAddrType.IPv6 && serverType.equals(DHCPServerType.DHCP.toString())) {
             Object[] args = {serverType};
             throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
           }

           try {
             // Lookup uses the lowercased text; an unknown type raises
             // EnumConstantNotPresentException, reported as 9067.
             serverTypeEnum = DHCPServerType.getMember(serverType.toLowerCase());
           } catch (EnumConstantNotPresentException e) {
             Object[] args = {serverType};
             throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
           }
         }

         if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
            naf.setUpgradeModeFlags();
         }

        String[] pingTargets = null;
        if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
          String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
          Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
          // An empty PING_TARGET yields an empty array, which differs from omitting the option:
          // null selects the createNetwork overload without targets. For example "a,b" gives two
          // targets.
          if (inputTargets.isEmpty()) {
            pingTargets = new String[0];
          } else {
            pingTargets = inputTargets.split(",");
          }
        }

         Network network = null;
         try {
            // An existing network ends in warning 2055; with both families the addresses and the
            // types are each joined by a comma. If neither family is found, nothing is thrown and
            // nothing is created.
            network = naf.getNetwork(netNumber, gnwcls);
            Map<IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
            Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
            boolean isIPv4 = netAddressMap.containsKey(IPAddrType.IPv4);
            boolean isIPv6 = netAddressMap.containsKey(IPAddrType.IPv6);

            if (isIPv4 && isIPv6) {
               Object[] args = {netAddressMap.get(IPAddrType.IPv4) + "," + netAddressMap.get(IPAddrType.IPv6),
                                serverTypeMap.get(IPAddrType.IPv4).toString() + "," + serverTypeMap.get(IPAddrType.IPv6).toString()};
               throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
            } else if (isIPv4 && !isIPv6) {
               Object[] args = {netAddressMap.get(IPAddrType.IPv4), serverTypeMap.get(IPAddrType.IPv4).toString()};
               throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
            } else if (isIPv6) {
               Object[] args = {netAddressMap.get(IPAddrType.IPv6), serverTypeMap.get(IPAddrType.IPv6).toString()};
               throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
            }
         } catch (NotExistsException nee) {
           // The same family rules are checked again against the parsed enum before the network is
           // created.
           if (gnwcls.subNet().getIPAddrType() == IPAddrType.IPv4 && serverTypeEnum == DHCPServerType.AUTOCONFIG) {
             Object[] args = {serverTypeEnum.toString()};
             throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
           }
           else if (gnwcls.subNet().getIPAddrType() == IPAddrType.IPv6 && serverTypeEnum == DHCPServerType.DHCP) {
             Object[] args = {serverTypeEnum.toString()};
             throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
           }
           if (pingTargets == null) { // no specified ping targets (default case)
               network = naf.createNetwork(gnwcls, netNumber, serverTypeEnum, new Version(), isLeaf);
           } else { // specified ping target list rather than defaults
               network = naf.createNetwork(gnwcls, netNumber, serverTypeEnum, pingTargets, new Version(), isLeaf);
           }

            Trace.out("Network created in executeNetwork");
         }

         // Printed after creation, or when an existing network showed neither address family.
         if (verboseMode) {
            Output.msg(m_msgBndl.getMessage("9064", false));
         }

      } catch (AlreadyExistsException aee) {
         throw new FrameworkException(aee.getMessage());
      } catch (NetworkException ne) {
         throw new FrameworkException(ne.getMessage());
      } catch (SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      } catch (CRSException ce) {
         throw new FrameworkException(ce.getMessage());
      }
   }


    /**
     * This method executes Add SIHA ONS command
     * @throws FrameworkException if the operation failed
     */
    @Override
    public void executeSIHAONS() throws FrameworkException {
      // Creates the SIHA ONS through the shared helper, prints 2450 in verbose mode, then disables
      // the new ONS. An existing ONS becomes warning 2452 and an already disabled one 2581.
      ONS ons = null;

      try {
         ons = executeONSHelper(true);
         if (ons != null) {
            if (m_cmdline.isOptionSet('v')) {
              Output.msg(m_msgBndl.getMessage("2450", false));
            }
            // Disabling comes after creation, so a failure here leaves the ONS registered while
            // the command reports an error.
            ons.disable();
         }

      } catch (AlreadyExistsException aee) {
         throw new FrameworkException(true, m_msgBndl.getMessage("2452", true));
      } catch (AlreadyDisabledException ade) {
         throw new FrameworkException(m_msgBndl.getMessage("2581", true));
      } catch (ONSException oe) {
         throw new FrameworkException(oe.getMessage());
      } catch (SoftwareModuleException sme) {
         throw new FrameworkException(sme.getMessage());
      }
   }

    /**
     * This method executes Add ONS command
     * @throws FrameworkException if the operation failed
     */
    private ONS executeONSHelper(boolean siha) throws FrameworkException, AlreadyExistsException, ONSException, SoftwareModuleException {
      // Collects the local, remote and EM ports from l, r and e, or from the ResourceLiterals
      // defaults, and insists they differ. It then normalizes the t host list and creates the ONS,
      // passing client data when CLIENTDATA is set. AlreadyExistsException is left to the caller,
      // so executeNodeApps can treat it as benign and executeSIHAONS as a warning.
      ONS ons                 = null;
      String args             = null;
      int onsEMPort           = 0;
      int onsLocalPort        = 0;
      int onsRemotePort       = 0;
      String onsRemoteHostPortListStr = null;
      String[] onsRemoteHostPortList = null;
      NodeAppsFactory naf     = null;
      Version version         = new Version();
      boolean skipPortCheck   = false;

      // Each explicit port is checked by validatePortRange; the defaults are parsed from
      // ResourceLiterals text without that check.
      if (m_cmdline.isOptionSet('l')) {
         args = m_cmdline.getOptionVal('l');
         onsLocalPort = Integer.parseInt(m_cmdline.getOptionVal('l'));
         validatePortRange(onsLocalPort);
         Trace.out("ons local port is" + onsLocalPort);
      } else {
         onsLocalPort = Integer.parseInt(ResourceLiterals.ONS_LOCAL_PORT.toString());
      }

      if (m_cmdline.isOptionSet('r')) {
         args = m_cmdline.getOptionVal('r');
         onsRemotePort = Integer.parseInt(m_cmdline.getOptionVal('r'));
         validatePortRange(onsRemotePort);
      } else {
         onsRemotePort = Integer.parseInt(ResourceLiterals.ONS_REMOTE_PORT.toString());
      }

      if (m_cmdline.isOptionSet('e')) {
         args = m_cmdline.getOptionVal('e');
         onsEMPort = Integer.parseInt(m_cmdline.getOptionVal('e'));
         validatePortRange(onsEMPort);
      } else {
         onsEMPort = Integer.parseInt(ResourceLiterals.ONS_EM_PORT.toString());
      }

      // All three ports must be pairwise distinct; e.g. local 7000 and remote 7000 fail with 1084
      // naming 7000, and remote equal to EM fails the same way naming the remote port.
      if (onsLocalPort == onsRemotePort || onsLocalPort == onsEMPort) {
         throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsLocalPort)}));
      }

      if (onsRemotePort == onsEMPort) {
         throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsRemotePort)}));
      }

      if (m_cmdline.isOptionSet('t')) {
         // The t value is split on commas, and each entry is then checked or completed with the
         // remote port in place.
         onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(String.valueOf(","));
         verifyAndFixHostPortList(onsRemoteHostPortList, Integer.toString(onsRemotePort));
         for (int i = 0; i < onsRemoteHostPortList.length; i++) {
           Trace.out("onsRemoteHostPortList[" + i + "]= " + onsRemoteHostPortList[i]);
         }
      } else {
         // Without t an empty array, not null, is passed to createONS.
         onsRemoteHostPortList = new String[0];
      }

      if (m_cmdline.isOptionSet(OptEnum.SKIP)) {
         skipPortCheck = true;
      }

      naf = NodeAppsFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {
         ons = naf.createONS(onsLocalPort, onsRemotePort, onsRemoteHostPortList,
                             onsEMPort, version, m_cmdline.getOptionVal(OptEnum.CLIENTDATA),
                             skipPortCheck);
      } else {
         ons = naf.createONS(onsLocalPort, onsRemotePort, onsRemoteHostPortList,
                             onsEMPort, version, skipPortCheck);
      }
      Trace.out("ONS created in executeNodeapps/executeONS");
      return ons;
   }


    // Checks every "host:port" entry; entries without a port get
    // the given remote port appended in place.
    private void verifyAndFixHostPortList(String[] onsRemoteHostPortList,
                                          String onsRemotePort)
            throws FrameworkException {
        // Worked cases with remote port 7001: hostA becomes hostA:7001, hostB:7002 is kept as
        // written, and hostC:x or a:1:2 fails with 2186.
        for (int i = 0; i < onsRemoteHostPortList.length; i++) {
            // indexOf must be greater than zero, so an entry that starts with a colon counts as
            // having no port and gets one appended.
            if (onsRemoteHostPortList[i].indexOf(':') > 0) {
                // The split uses the trimmed text, but a valid entry is stored untrimmed.
                String[] pair =
                    onsRemoteHostPortList[i].trim().split(String.valueOf(':'));
                if (pair.length != 2) {
                    Trace.out("pair length =" + pair.length);
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
                try {
                    Integer.parseInt(pair[1]);
                }
                catch (NumberFormatException e) {
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
            }
            else {
                onsRemoteHostPortList[i] =
                    onsRemoteHostPortList[i] + ':' + onsRemotePort;
            }
        }
    }


    public void executeSIHAASM() throws FrameworkException {
        internalASM(true);
    }


    public void executeASM() throws FrameworkException {
        internalASM(false);
    }


    /**
     * Creates ASM in one of three shapes: legacy by default, cluster ASM for REMOTE, or proxy ASM
     * for PROXY. PROXY wins when both are given because it is checked second. Legacy creation
     * picks a createASM overload by listener, SIHA spfile and disk string, and password file, and
     * an existing cluster or proxy ASM is collected in warnMsg and rethrown as a warning.
     */
    private void internalASM(boolean siha) throws FrameworkException {
        Version version = new Version();
        Listener lsnr = null;
        ASMFactory asmfact = null;
        int count = 0;
        ASMPresence presence = ASMPresence.LEGACY;
        ASMType asmtype = ASMType.LEGACY_ASM;
        StringBuilder warnMsg = new StringBuilder();

        try {
            asmfact = ASMFactory.getInstance();
        
            // In cluster mode, adding ASM is refused with 1102 when the factory already reports
            // client mode.
            if (m_cmdline.isCluster() && (asmfact.getASMMode() == ASMMode.CLIENT)) {
        	    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1102", true));
            }

            if (m_cmdline.isOptionSet(OptEnum.REMOTE)) {
                presence = ASMPresence.REMOTE;
                asmtype = ASMType.CLUSTER_ASM;
            }
            if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
                presence = ASMPresence.REMOTE;
                asmtype = ASMType.PROXY_ASM;
            }
            
            // The count is read before the type is checked, and COUNT is refused for legacy ASM
            // with 1033.
            count = getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
            
            if (m_cmdline.isOptionSet(OptEnum.COUNT) &&
                        (asmtype == ASMType.LEGACY_ASM)) {
                    Trace.out("Remote asm is not supported. Can't set count");
                    String errorMsg =
                        m_msgBndl_Prkf.getMessage(
                            "1033", true,
                            new String[]{OptEnum.COUNT.getKeywordOpt()});
                    throw new FrameworkException(errorMsg);
                }
            boolean isPWFileSet = m_cmdline.isOptionSet(OptEnum.PWFILE);
            String pwfile = null;
            if (isPWFileSet) {
                pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
            }

            if (presence == ASMPresence.LEGACY) {
                // A listener named by l selects the listener-taking overloads; SIHA additionally
                // passes p as spfile and d as disk string, and PWFILE adds a password file.
                if (m_cmdline.isOptionSet('l')) {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                lsnr = naf.getListener(m_cmdline.getOptionVal('l'));

                if (siha) {
                    String spfile = m_cmdline.getOptionVal('p');
                    String diskString = m_cmdline.getOptionVal('d');
                    Trace.out("spfile=" + spfile);
                    Trace.out("diskString=" + diskString);
                    if (isPWFileSet) {
                        asmfact.createASM(lsnr, pwfile, spfile, diskString,
                            version);
                    }
                    else {
                        asmfact.createASM(lsnr, spfile, diskString, version);
                    }
                }
                else if (isPWFileSet) {
                    asmfact.createASM(lsnr, pwfile, version);
                }
                else {
                    asmfact.createASM(lsnr, version);
                }
            } else {
                if (siha) {
                    String spfile = m_cmdline.getOptionVal('p');
                    String diskString = m_cmdline.getOptionVal('d');
                    Trace.out("spfile=" + spfile);
                    Trace.out("diskString=" + diskString);
                    if (isPWFileSet) {
                        asmfact.createASM(pwfile, spfile, diskString, version);
                    }
                    else {
                        asmfact.createASM(spfile, diskString, version);
                    }
                }
                else if (isPWFileSet) {
                    asmfact.createASM(pwfile, version);
                }
                else {
                    asmfact.createASM(version);
                    }
                }
            }
            else {
                // Cluster ASM receives the password file and count; proxy ASM receives only a
                // Version.
                if (asmtype == ASMType.CLUSTER_ASM) {
                    try {
                        asmfact.createClusterASM(pwfile, count, version);
                    } catch (AlreadyExistsException e) {
                        warnMsg.append(e.getMessage());
                    }
                }

                if (asmtype == ASMType.PROXY_ASM) {
                    try {
                        asmfact.createProxyASM(version);
                    } catch (AlreadyExistsException e) {
                        warnMsg.append(e.getMessage());
                 }
                }
             }
            if (warnMsg.length() > 0) {
                throw new FrameworkException(true, warnMsg.toString());
            }
        }
        catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (ASMException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (AlreadyExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }


    /**
     * Reads COUNT and creates the IO server; ASM and module errors become plain
     * FrameworkExceptions, while AlreadyExistsException is passed up so executeIOServer can add
     * the true flag.
     */
    private void executeIOServerHelper()
            throws AlreadyExistsException, FrameworkException {
        Version version = new Version();
        int count = 0;

        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            count = getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
            asmfact.createIOServer(count, version);
        }
        catch (ASMException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }


    public void executeIOServer() throws FrameworkException {
        try {
            executeIOServerHelper();
        }
        catch (AlreadyExistsException e) {
            // An existing IO server is reported with the true flag.
            throw new FrameworkException(true, e.getMessage());
        }
    }


    /**
     * Adds a SIHA listener: the name comes from l or the LISTENER literal, the home from o or the
     * CRS home literal, endpoints from p, and s skips the port check.
     */
    public void executeSIHAListener()
            throws FrameworkException, CommandLineException {
        String endpointsStr = null;
        Endpoints endpoints = null;
        boolean skipportscheck = m_cmdline.isOptionSet('s');
        String lsnrName = m_cmdline.getOptionVal('l');
        if (lsnrName == null)
            lsnrName = ResourceLiterals.LISTENER.toString();

        String oHome = m_cmdline.getOptionVal('o');
        if (oHome == null)
            oHome = ResourceLiterals.CRS_HOME_VALUE.toString();

        if (m_cmdline.isOptionSet('p')) {
            endpointsStr = m_cmdline.getOptionVal('p');
        }
        Version version = new Version();

        try {
            Trace.out("srvctl add listener");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Trace.out("Creating listener with name: " + lsnrName +
                      " using endpoints " + endpointsStr);
            // createEndpoints receives the p text, null when p is absent, and "/" as its second
            // argument; its errors are handled like those from createListener.
            endpoints = naf.createEndpoints(endpointsStr, "/");
            naf.createListener(lsnrName, oHome, version, endpoints,
                               skipportscheck);
            Trace.out("Created listener in executeSIHAListener");
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(true, aee.getMessage());
        }
    }


    /**
     * Adds the management listener; with ENDPOINTS the text is parsed by the three-argument
     * createEndpoints and passed on, otherwise the endpoint-free overload is used, and SKIP skips
     * the port check.
     */
    public void executeMgmtListener() throws FrameworkException, CommandLineException {
        String endpointsStr = null;
        Endpoints endpoints = null;
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
        }
        boolean skipportscheck = m_cmdline.isOptionSet(OptEnum.SKIP);
        Version version = new Version();

        try {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Trace.out("Creating mgmt listener :  using endpoints " +
                      endpointsStr);
            if(endpointsStr != null) {
                endpoints = naf.createEndpoints(endpointsStr, "/", true);
                naf.createMgmtListener(version, endpoints, skipportscheck);
            } else {
                naf.createMgmtListener(version, skipportscheck);
            }
            Trace.out("Created mgmt listener in executeMgmtListener");
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(true, aee.getMessage());
        }
    }



    /**
     * Adds a normal, ASM or RIM listener on network k or the default. ASM and RIM exclude each
     * other (2001), S supplies a subnet classification and is only allowed for ASM or RIM (1074),
     * and USER is only allowed for normal listeners (1106). The network must exist, and UPGRADE
     * switches to upgradeListener.
     */
    public void executeListener() throws FrameworkException, CommandLineException {
        Endpoints endpoints;
        String endpointsStr = null;
        ListenerType lsnrtype = ListenerType.LISTENER;
        GlobalNetworkClassification gnwcls = null;
        int netNumber = 0;

        boolean isRim = m_cmdline.isOptionSet(OptEnum.RIMLISTENER);
        boolean isAsm =  m_cmdline.isOptionSet(OptEnum.ASMLISTENER);
        
        String user = null;
        if (isAsm && isRim) {
            throw new FrameworkException(m_msgBndl.getMessage("2001",true));
        }

        if (isAsm) {
            lsnrtype = ListenerType.ASM_LISTENER;
        } else if (isRim) {
        	lsnrtype = ListenerType.RIM_LISTENER;
        }

        if ( m_cmdline.isOptionSet('S') && (!(isAsm || isRim)) ) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1074",true));
        }
        if (m_cmdline.isOptionSet('S')) {
            gnwcls = m_cmdline.getGlobalNetworkClassification();
        }

        String lsnruser = null;
        if (m_cmdline.isOptionSet(OptEnum.USER)) {
            if (isAsm || isRim)
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1106",true));                
        	lsnruser = m_cmdline.getOptionVal(OptEnum.USER);      
        }
        
        String lsnrName = m_cmdline.getOptionVal('l');
        if (lsnrName == null)
            lsnrName = ResourceLiterals.LISTENER.toString();

        String oHome = m_cmdline.getOptionVal('o');
        if (oHome == null)
            oHome = ResourceLiterals.CRS_HOME_VALUE.toString();

        if (m_cmdline.isOptionSet('p')) {
            endpointsStr = m_cmdline.getOptionVal('p');
        }
        String netNum = m_cmdline.getOptionVal('k');
        boolean skipportscheck = m_cmdline.isOptionSet('s');
        Version version = new Version();

        try {
            Trace.out("srvctl add listener");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            endpoints = null;
            if (netNum != null) {
                netNumber = Integer.parseInt(netNum);
            } else {
                netNumber = naf.getDefaultNetworkNumber();
            }

            if (lsnruser != null) {
                // With a listener user the caller must be root; assertRoot runs before the network
                // lookup and before anything is created.
                NodeAppsFactory.getInstance().assertRoot();
                Trace.out("Adding listener with user: " + lsnruser);
            }
            // fails with NotExistsException if the network is missing
            naf.getNetwork(netNumber);
            // The upgrade path ignores endpoints, listener type, subnet and the skip flag.
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
                Trace.out("Searching old port for listener " + lsnrName);
                naf.upgradeListener(lsnrName, oHome, lsnruser);
            } else {
                // Without p the default-endpoint overload is used; with p the text is parsed into
                // Endpoints first.
                if (endpointsStr == null) {
                    Trace.out("Creating listener with name: " + lsnrName);
                    Trace.out("Creating listener with network number: " +
                              netNumber);
                    naf.createListener(lsnrtype, lsnrName,
                                       oHome, netNumber, gnwcls, version,
                                       skipportscheck, lsnruser);
                } else {
                    Trace.out("Creating listener with name: " + lsnrName +
                              " using endpoints " + endpointsStr);
                    Trace.out("Creating listener with network number: " +
                              netNumber);
                    endpoints = naf.createEndpoints(endpointsStr, "/");
                    naf.createListener(lsnrtype, lsnrName, oHome, netNumber,
                                       gnwcls, version, endpoints,
                                       skipportscheck, lsnruser);
                }
            }
            Trace.out("Created listener in executeListener");
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    }


    /**
     * Adds SCAN VIPs for SCANNAME on a network, by default network 1. The network is looked up,
     * using the subnet classification when SUBNET is given, and is created only for network 1 with
     * SUBNET. A SCAN that already exists is reported as warning 1072 with its network number;
     * otherwise addScanVIPs runs with the optional ENDPOINTS list.
     */
    public void executeSCAN() throws FrameworkException {
        Trace.out("Add Action: entry point for 'srvctl add scan'");

        // ===================================================
        //
        // Start section: handling every command-line option
        //
        // ===================================================

        Trace.out("---> SRVCL ADD SCAN CMD LINE PROCESSING <---");

        String scanName       = m_cmdline.getOptionVal (OptEnum.SCANNAME);
        Trace.out("   scanName :\"" + scanName + "\"");

        int netNumber;
        String netNum      = m_cmdline.getOptionVal (OptEnum.NETNUM);
        if (netNum != null) {
            netNumber = Integer.parseInt (netNum);
            Trace.out("   netNumber :\"" + netNumber + "\"");
        }
        else {
            // Network 1 is the default when NETNUM is absent, rather than the factory default used
            // by several other commands here.
            netNumber = 1;
            Trace.out("   netNumber (default value) :\"" + netNumber + "\"");
        }

        GlobalNetworkClassification gnwcls = null;
        if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
            if (netNumber != 1) {
                Trace.out("   subnet given for network " + netNumber + "; that network must already exist");
            }
            gnwcls = m_cmdline.getGlobalNetworkClassification();
            Trace.out("   subnet/netmask/if :\"" + gnwcls.toString() + "\"");
        }

        String[] vips = null;
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   comma-separated list of SCAN VIPs :" + "\"" + vipStr +
                      "\"");
            // ENDPOINTS is split on commas; without it vips stays null and is passed as null.
            vips = vipStr.split(",");
        }

        // ===================================================
        //
        // End section: handling every command-line option
        //
        // ===================================================

        // ===================================================
        //
        // Start section: here the real job happens
        //
        // ===================================================

        try {
            ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Version version = new Version();

            Network network = null;
            try {
                if (gnwcls == null) {
                    network = naf.getNetwork(netNumber);
                }
                else {
                    network = naf.getNetwork(netNumber, gnwcls);
                }
                Trace.out("Using the existing network to add the SCAN");
            }
            catch (NotExistsException nee) {
                // Only network 1 may be created here, and only with a subnet; e.g. NETNUM 2 with
                // SUBNET and no such network fails with the not-exists message.
                if ( (gnwcls != null) && (netNumber == 1) ) {
                    Trace.out("No default network found. Create a new default network to add the SCAN");
                    network = naf.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);
                    Trace.out("Network created succssfully");
                }
                else {
                    throw new FrameworkException(nee.getMessage());
                }
            }

            try {
                // Finding VIPs for the name is the error case: the first VIP's network number is
                // reported, or <UNKNOWN> if it cannot be read, while NotExistsException leads to
                // creation.
                List<ScanVIP> existingScanVIPs = scanFactoryImpl.getScanVIPsByScanName(scanName);
                String netnumOfExistingScan = "<UNKNOWN>";
                try {
                    netnumOfExistingScan = String.valueOf(existingScanVIPs.get(0).network().getNumber());
                }
                catch (NetworkException ne) {
                   // Cannot retrieve the number of the network, use unknown
                }
                Object[] args = {scanName, netnumOfExistingScan};
                throw new FrameworkException(true, m_msgBndl_Prkz.getMessage("1072", true, args));
            }
            catch (NotExistsException expectedException) {
                // Expected behaviour => continue workflow to create the SCAN VIP(s)
                scanFactoryImpl.addScanVIPs(scanName, vips, network, version);
            }

        }
        catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        }
        catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch (NetworkException se) {
            throw new FrameworkException(se.getMessage());
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        // ===================================================
        //
        // End section: here the real job happens
        //
        // ===================================================
    }


    /**
     * Adds SCAN listeners on network NETNUM, default 1, choosing among four factory calls by which
     * of INVITED_NODES and INVITED_SUBNETS are given.
     */
    public void executeSCANListener() throws FrameworkException {

        Trace.out("Add Action: entry point for 'srvctl add scan_listener'");
        String listenerName      = null;
        String endpointsStr      = null;
        String invitedNodes      = null;
        String invitedSubnets    = null;
        Endpoints endpoints      = null;
        // skipPortCheck: whether port checking is skipped when
        // registering this listener.
        boolean skipPortCheck = m_cmdline.isOptionSet(OptEnum.SKIP);
        Trace.out("   skip port check :\"" + skipPortCheck + "\"");

        // netNumber: the network on which to add the scan
        // listener; defaults to 1.
        int netNumber;
        String netNum = m_cmdline.getOptionVal(OptEnum.NETNUM);
        if (netNum != null) {
            netNumber = Integer.parseInt(netNum);
            Trace.out("   netNumber :\"" + netNumber + "\"");
        } else {
            netNumber = 1; 
            Trace.out("   netNumber (default value) :\"" +
                      netNumber + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.LISTENER)) {
            listenerName =
                m_cmdline.getOptionVal(OptEnum.LISTENER);
            Trace.out("   listener name :\"" + listenerName + "\"");
        }
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   endpoints (list as string) :\"" + endpointsStr + "\"");
        }
        if (m_cmdline.isOptionSet(OptEnum.INVITED_NODES)) {
            invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
            Trace.out("   invided nodes (list as string) :\"" + invitedNodes + "\"");
        }
        if (m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS)) {
            invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
            Trace.out("   invided subnets (list as string) :\"" + invitedSubnets + "\"");
        }

        try {
            ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
            Version version = new Version();
            // Endpoints are parsed even when ENDPOINTS is absent, in which case a null string is
            // handed to createEndpoints.
            endpoints =
                    NodeAppsFactory.getInstance().createEndpoints(endpointsStr, "/");

            // For example only INVITED_SUBNETS selects addScanListenerswithSubnets, and neither
            // option selects the five-argument addScanListeners.
            if (invitedNodes != null && invitedSubnets != null) {
                scanFactoryImpl.addScanListeners(listenerName,
                                                 netNumber,
                                                 endpoints,
                                                 version,
                                                 skipPortCheck,
                                                 invitedNodes,
                                                 invitedSubnets);
            } else if(invitedNodes != null && invitedSubnets == null) {
                scanFactoryImpl.addScanListenerswithNodes(listenerName,
                                                          netNumber,
                                                          endpoints,
                                                          version,
                                                          skipPortCheck,
                                                          invitedNodes);
            } else if(invitedNodes == null && invitedSubnets != null) {
                scanFactoryImpl.addScanListenerswithSubnets(listenerName,
                                                            netNumber,
                                                            endpoints,
                                                            version,
                                                            skipPortCheck,
                                                            invitedSubnets);
            } else {
                scanFactoryImpl.addScanListeners(listenerName,
                                                 netNumber,
                                                 endpoints,
                                                 version,
                                                 skipPortCheck);
            }
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        }
        catch (ScanListenerException sle) {
            throw new FrameworkException(sle.getMessage());
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }



  /**
   * Adds a server pool named by g with importance i, minimum l and maximum u, plus either a server
   * list n or a CATEGORY; with EVAL a local pool is evaluated through WhatIfFactory instead.
   */
  @Override
  public void executeSrvpool() throws FrameworkException {
 
    ServerPoolArgs args = new ServerPoolArgs();
    
    final boolean forceFlag = m_cmdline.isOptionSet('f');
    final String grpName = m_cmdline.getOptionVal('g');
    String srvNames = null;
    Server[] serverArray = null;
    String category = null;
    // Server list and category may not be specified together.
    if (m_cmdline.isOptionSet(OptEnum.SERVER_N) && 
      m_cmdline.isOptionSet(OptEnum.CATEGORY)){

      // Servers and category together are refused with 1068 and the true flag.
      Object args_error[] = new Object[]{OptEnum.CATEGORY.getKeywordAliasOpt(), OptEnum.SERVER_N.getKeywordAliasOpt()};
      throw new FrameworkException(true,
      m_msgBndl_Prkf.getMessage("1068", true, args_error));      
    }

    if(m_cmdline.isOptionSet('n')){
      srvNames           = m_cmdline.getOptionVal('n');

      // Do not validate the server list, sending false to getServerArray().
      serverArray = getServerArray(srvNames, false);
      // The server list is taken without validation, because false is passed to getServerArray,
      // and is stored in args so the evaluation path sees it as well.
      args.setServers(serverArray);
    }

    if(m_cmdline.isOptionSet(OptEnum.CATEGORY)){
      category = m_cmdline.getOptionVal(OptEnum.CATEGORY);
    } 

    ServerFactory sf = null;
    try {
      sf = ServerFactory.getInstance();
      int importance = -1;
      int min = -1;
      int max = -1;

      // Importance and minimum fall back to the factory defaults and maximum to -1; e.g. only l 2
      // gives minimum 2, the default importance and maximum -1.
      if (m_cmdline.isOptionSet('i')) 
        importance = Integer.parseInt(m_cmdline.getOptionVal('i'));
      else
        importance = sf.getDefaultImportance();

      if (m_cmdline.isOptionSet('l')) {
        min = Integer.parseInt(m_cmdline.getOptionVal('l'));
      }
      else {
        min = sf.getDefaultMinSize();
      }

      if (m_cmdline.isOptionSet('u')) {
        max = Integer.parseInt(m_cmdline.getOptionVal('u'));
      }
      else {
        // No max size given: unbounded.
          max = -1;
      }

      // Evaluation copies the numbers and category into args and builds a local pool; nothing is
      // created.
      if(m_cmdline.isOptionSet(OptEnum.EVAL)){

         // Local ServerPool is a local copy meant only for evaluation.
         args.setImportance(importance);
         args.setMinSize(min);
         args.setMaxSize(max);

        if(category != null)
          args.setCategory(category);

         ServerPool sp = sf.createLocalServerPool(grpName, args);
         WhatIfFactory wf = WhatIfFactory.getInstance();
         WhatIfServerPoolEvent.WhatIfServerPoolOperation op =
                    WhatIfServerPoolEvent.WhatIfServerPoolOperation.Add;
         WhatIfServerPoolEvent sp_event = wf.serverPoolEvent(sp,op,
                                          forceFlag,null);
         WhatIfResult result = wf.evaluate(sp_event);
      
         displayWhatIfResult(result);
      }else{ 

        // Three creation shapes: category only, servers only, or neither (an empty server array);
        // both together are rejected at the start of the method.
        if(( serverArray == null) && (category != null)){

          sf.createServerPool(forceFlag, grpName, min, max, importance,category);

        }else if((serverArray != null) && (category == null)){
        
          sf.createServerPool(forceFlag, grpName, min, max, importance,serverArray);
        
        }else if((serverArray == null) && (category == null)){

          sf.createServerPool(forceFlag, grpName, min, max, importance,new Server[0]);
        }
      }
    }
    catch(AlreadyExistsException aee){
      Object argsrvgrp[] = new Object[1]; argsrvgrp[0] = grpName;
      // An existing pool is reported as 3031 with the group name and the true flag, instead of the
      // library message.
      throw new FrameworkException(true, m_msgBndl.getMessage("3031",false, argsrvgrp));
    }
    catch ( ServerGroupException sge) {
      Trace.out("Got ServerGroupException " + sge.getMessage());
      throw new FrameworkException(sge.getMessage());
    }
    catch ( WhatIfException e) {
      Trace.out("Got WhatIfException " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch ( NotExistsException e) {
      Trace.out("Got NotExistsException " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch ( ServerException se) {
      Trace.out("Got ServerException " + se.getMessage());
      throw new FrameworkException(se.getMessage());
    }
  }


  /**
   * Creates the OC4J resource and prints 2068 in verbose mode; each failure prints its own message
   * (2069 or 2070) before being rethrown, the existing-resource case with the true flag.
   */
  @Override
  public void executeOC4J() throws FrameworkException {
    Trace.out("Adding 0C4J");
    try {
      Trace.out("Getting instance");
      OC4JFactory oc4jFac = OC4JFactory.getInstance();
      Version version = new Version();
      Trace.out("getting oc4j");
      oc4jFac.createOC4J(version); 

      if (m_cmdline.isOptionSet('v'))
        Output.msg(m_msgBndl.getMessage("2068", false));
    } catch (AlreadyExistsException ae) {
     Trace.out("Already exists exception"+ae.getMessage());
     Output.msg(m_msgBndl.getMessage("2069", false));
     throw new FrameworkException(true,ae.getMessage());
    } catch (OC4JException oe) {
      Trace.out("Oc4j Exeption"+oe.getMessage());
      Output.msg(m_msgBndl.getMessage("2070", false));
      throw new FrameworkException(oe.getMessage());
    }

  }


  /**
   * Creates the grid home server from STORAGE and the disk groups listed in DISKGROUP_A; an
   * existing one is a warning.
   */
  @Override
  public void executeGHS() throws FrameworkException {
    GridHomeFactory ghfact;
    try {
      String storage = m_cmdline.getOptionVal(OptEnum.STORAGE);

      List <DiskGroup> dglist = getDiskGrpList(m_cmdline.getOptionVal(OptEnum.DISKGROUP_A));

      ghfact = GridHomeFactory.getInstance();
      Version version = new Version();

      ghfact.createGridHomeServer(storage,dglist,version);

    } catch( AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch( GridHomeServerException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } 
  }


  /**
   * Creates the grid home client from CLIENTDATA; DISKGROUP and STORAGE must be given together,
   * each missing partner reported with 1087, and a named disk group must exist.
   */
  @Override
  public void executeGHC() throws FrameworkException {
    GridHomeFactory ghfact;
    try {
      String clientdata = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      ghfact = GridHomeFactory.getInstance();    
      Version version = new Version();
      
      String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String storagePath = m_cmdline.getOptionVal(OptEnum.STORAGE);

      GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
      // An empty DISKGROUP value skips the disk group lookup.
      if (dgName!=null && dgName.length() > 0) {
        if (!m_cmdline.isOptionSet(OptEnum.STORAGE))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", 
            true, new Object[] { OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt()}));
        ASMFactory af = ASMFactory.getInstance();        
        DiskGroup dg = af.getDiskGroup(dgName);
        ghcArgs.setDiskGroup(dg);
      }
      if (m_cmdline.isOptionSet(OptEnum.STORAGE)){
        if (!m_cmdline.isOptionSet(OptEnum.DISKGROUP))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", 
            true, new Object[] { OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt() }));
        ghcArgs.setStoragePath(storagePath);
      }
      ghfact.createGridHomeClient(clientdata,ghcArgs,version);
    } catch(AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch(GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } 
  }


  /**
   * Creates an export file system on an existing HAVIP; the getHAVIP probe makes a missing HAVIP
   * fail with 1059 naming the ID before createExportFS runs.
   */
  @Override
  public void executeExportFileSystem() throws FrameworkException {
    HANFSFactory nfsfact;
    try {
      String id = m_cmdline.getOptionVal(OptEnum.ID);
      String exppath = m_cmdline.getOptionVal(OptEnum.PATH);
      String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      String clients  = null;
      String expoptions = null;

      // CLIENTS and OPTIONS stay null when absent and are passed to createExportFS as null.
      if(m_cmdline.isOptionSet(OptEnum.CLIENTS))
        clients = m_cmdline.getOptionVal(OptEnum.CLIENTS);

      if(m_cmdline.isOptionSet(OptEnum.OPTIONS))
        expoptions = m_cmdline.getOptionVal(OptEnum.OPTIONS);

      nfsfact = HANFSFactory.getInstance();
      Version version = new Version();
      // Fails with NotExistsException if the HAVIP is missing.
      nfsfact.getHAVIP(id);
      nfsfact.createExportFS(id,expname, exppath, clients,expoptions,version);
    } catch( AlreadyExistsException e) {
      throw new FrameworkException(true,e.getMessage());
    } catch( ExportFSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      Object[] args = {m_cmdline.getOptionVal(OptEnum.ID) };
      throw new FrameworkException( m_msgBndl_Prkz.getMessage("1059", true, args));
    }
  }


  /**
   * Adds an HAVIP for ADDRESS on network NETNUM or the default. The netmask comes from the
   * network's subnet for the address family, and an address already used by an HAVIP fails with
   * 1058. HOME_NODE selects the overload with a home node, and library failures are gathered in
   * errMsg and thrown together from finally.
   */
  @Override
  public void executeHAVIP() throws FrameworkException {

    final String id         = m_cmdline.getOptionVal(OptEnum.ID);
    String homeNode         = null;
    VIPAddress vipAddr      = null;
    final boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    m_cmdline.getGlobalNetworkClassification(); 
    int netNumber; 

    if(m_cmdline.isOptionSet(OptEnum.NETNUM)) {
      final String netoptVal = m_cmdline.getOptionVal(OptEnum.NETNUM);
      netNumber = Integer.parseInt(netoptVal);
    } else {
        try{
              netNumber =  NodeAppsFactory.getInstance().getDefaultNetworkNumber();
            }
             catch (SoftwareModuleException sme)
               {
                throw new FrameworkException(sme.getMessage());
             }

    }

    final boolean verboseMode = m_cmdline.isOptionSet('v');
    Trace.out("network number = "+netNumber); 
    final Version version = new Version();
    NodeAppsFactory  naf  = null;
    HANFSFactory  nfsfact = null;
    Network nw            = null;
    HAVIP   havip         = null;

    boolean status        = false;
    boolean vipCreated    = false;
    boolean netCreated    = false;
    boolean havipexist    = false;
    StringBuffer errMsg   = new StringBuffer();
    final String lineSep  = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;
    try 
    {
      naf =  NodeAppsFactory.getInstance(); 
  
      nw  = naf.getNetwork(netNumber);

      String ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);

      // The address family decides the netmask: BOTH builds the VIPAddress from the text alone,
      // IPv4 uses the network's IPv4 subnet mask and IPv6 its IPv6 one.
      IPAddressUtil.IPAddrType addrType = IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);

      String subnetMask = "";
      if(addrType == IPAddressUtil.IPAddrType.BOTH) {
       vipAddr = new VIPAddress(ipAddress);
      } else {
      Subnet nwSubnet = null;
        if(addrType == IPAddressUtil.IPAddrType.IPv4) {
          Trace.out("VIP Address is IPv4");
          nwSubnet = nw.subnet();
        }
        if(addrType == IPAddressUtil.IPAddrType.IPv6) {
          Trace.out("VIP Address is IPv6");
         nwSubnet = nw.subnet_ipv6();
       }
        subnetMask = nwSubnet.subnetMaskAsStr();
        vipAddr = new VIPAddress(ipAddress,subnetMask);
      }

      String description = "";
      if(m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) 
      {
        description  =  m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("HAVIP description :\""+description+"\"");
      }

      if(m_cmdline.isOptionSet(OptEnum.HOME_NODE)) 
      {
        homeNode  =  m_cmdline.getOptionVal(OptEnum.HOME_NODE);
        Trace.out("HAVIP homeNode : "+homeNode);
      }

      nfsfact = HANFSFactory.getInstance();
    
      HAVIP checkVIP = null;
      try
      {
        // The lookup is by address rather than ID; NotExistsException is the expected path.
        checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
      }
      catch(NotExistsException nee)
      {
        // This is valid case, no action required
      }

    // status is set before throwing 1058 so the finally block does not replace that message with
    // the empty errMsg.
    if ( checkVIP != null)
    {
        Trace.out("havip exists");
        status = true;
        Object[] args = new Object[1];
        args[0] = ipAddress;
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1058", true, args));
    }

    if (null == homeNode)
    {
        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP);
    }
    else
    {
        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP,homeNode);
    }

      vipCreated = true;
      Trace.out("HAVIP created in executeHAVIP......");
      status = true;
     
    }
    catch (VirtualIPException vipe)
    {
      errMsg.append(vipe.getMessage() + lineSep);
    }
    catch (AlreadyExistsException aee)
    {
      errMsg.append(aee.getMessage() + lineSep);
    }
    catch (NotExistsException nee)
    {
      Trace.out("Network does not exist in executHAVIP......");
      errMsg.append(nee.getMessage() + lineSep);
    }
    catch (NetworkException ne)
    {
      errMsg.append(ne.getMessage() + lineSep);
    }
    catch (SoftwareModuleException sme)
    {
        errMsg.append(sme.getMessage()+lineSep);
    }
    catch (IPAddressException ipe)
    {
      errMsg.append(ipe.getMessage() + lineSep);
    }
    finally
    {
      // On failure errMsg holds every caught message, each ended by the line separator, and is
      // thrown as one FrameworkException.
      if (!status)
      {
        Trace.out(errMsg);
        Trace.out("Cleaning partially created havip");
        boolean bClean  = true;
        if ( ((!bClean) || !status))
        {
          throw new FrameworkException(errMsg.toString());
        }
      }
    }
    // Printed only when the try finished without an exception escaping.
    if (verboseMode)
    {
      Output.msg(m_msgBndl.getMessage("2800",false));
    }
  }

  /**
   * Creates the CVU resource, with the check interval from t when given and the factory default
   * otherwise; an existing one is a warning.
   */
  @Override
  public void executeCVU() throws FrameworkException {
    Trace.out("Adding CVU");
    try {
      Trace.out("Getting instance");
      CVUFactory cvuFac = CVUFactory.getInstance();
      Version version = new Version();
      CVU cvuResource = null;

      if (m_cmdline.isOptionSet('t'))
      {
         final int checkInterval = Integer.parseInt(m_cmdline.getOptionVal('t'));
         Trace.out("create cvu resource");
         cvuResource = cvuFac.createCVU(version, checkInterval);
      }
      else
      {
         Trace.out("create cvu resource default checkInterval");
         cvuResource = cvuFac.createCVU(version);
      }

    } catch(AlreadyExistsException ae) {
     Trace.out("Already exists exception"+ae.getMessage());
     throw new FrameworkException(true,ae.getMessage());
    } catch(CVUException ce) {
      Trace.out("cvu Exeption"+ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
  }


  /**
   * Creates an ASM volume from DEVICE, DISKGROUP and VOLUME; an existing one is a warning.
   */
  @Override
  public void executeVolume() throws FrameworkException {
    try {
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      ASMFactory af = ASMFactory.getInstance();
      af.createVolume(device,diskgroup,volumename);
    } catch (VolumeException e) {
      throw new FrameworkException( e.getMessage());
    } catch (AlreadyExistsException e) {
      throw new FrameworkException( true,e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException( e.getMessage());
    }
  }

  /**
   * The "add" action class. 
   * 
   */

	@Override
	public void executeFileSystem() throws FrameworkException
	{
        // Builds FileSystemOptionalArgs from the options, validating each as it goes, then checks
        // cross-option rules and creates an ACFS, the default type, or another file system type.
        // NODE_N or SERVERPOOLS_KEYWORD makes the file system node-local, and the two may not be
        // combined.
        FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
		boolean isNodeLocal = false;
		String[] nodeNames = null;
		String[] serverPools = null;
		FSEnums.FSTypeEnum fsType = FSEnums.FSTypeEnum.ACFS; //default type is ACFS
        try
        {
            Trace.out("---> SRVCL ADD FILESYSTEM CMD LINE PROCESSING <---");

            String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
            Trace.out("   volDevicePath :\"" + volDevicePath + "\"");

            fsOptionalArgs.setVolumeDevicePath(volDevicePath);

			// Volume name and disk group are optional; only the device path and mount point are
			// always set.
			if (m_cmdline.isOptionSet(OptEnum.VOLUME_V))
			{
				String volName = m_cmdline.getOptionVal(OptEnum.VOLUME_V);
				Trace.out("   volName :\"" + volName + "\"");
				fsOptionalArgs.setVolumeName(volName);
			}

			if (m_cmdline.isOptionSet(OptEnum.DISKGROUP))
			{
				String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
				Trace.out("   dgName :\"" + dgName + "\"");
				fsOptionalArgs.setDiskGroupName(dgName);
			}

            String mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
            Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
            fsOptionalArgs.setMountPointPath(mountPointPath);

            String[] users = null;
            if (m_cmdline.isOptionSet(OptEnum.USER))
            {
                // Users are split on commas after trimming the whole value; individual names are
                // not trimmed.
                users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
                Trace.out("   users :\"" + Arrays.toString(users) + "\"");
                fsOptionalArgs.setUsers(users);
            }

			if (m_cmdline.isOptionSet(OptEnum.NODE_N))
			{
				// A blank node list fails with 1000. StringTokenizer skips empty fields, so a,,b
				// yields two nodes, but a, ,b yields a blank token that fails with 1016.
				final String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();
				if (nodeListStr.length() == 0)
				{
					final String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
					        new String[]{OptEnum.NODE_N.getKeyword(), "srvctl add filesystem"});
					throw new FrameworkException(errorMsg);
				}
				StringTokenizer nodeListTokenizer = new StringTokenizer(nodeListStr, ",");
				int numOfNodes = nodeListTokenizer.countTokens();
				nodeNames = new String[numOfNodes];
				for (int i = 0; i < numOfNodes; i++)
				{
					nodeNames[i] = nodeListTokenizer.nextToken().trim();
					Trace.out("   nodeNames[" + i + "] :\"" + nodeNames[i] + "\"");
					if (nodeNames[i].length() == 0)
					{
						throw new FrameworkException(m_msgBndl_Prkf.getMessage("1016", true, new String[]{nodeListStr}));
					}
				}
				fsOptionalArgs.setNodeNames(nodeNames);
				isNodeLocal = true;
			}

			if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD))
			{
				// The same rules apply to server pools, with 1073 for a blank entry.
				final String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD).trim();
				if (poolListStr.length() == 0)
				{
					final String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
					        new String[]{OptEnum.SERVERPOOLS_KEYWORD.getKeyword(), "srvctl add filesystem"});
					throw new FrameworkException(errorMsg);
				}
				StringTokenizer poolListTokenizer = new StringTokenizer(poolListStr, ",");
				int numOfPools = poolListTokenizer.countTokens();
				serverPools = new String[numOfPools];
				for (int i = 0; i < numOfPools; i++)
				{
					serverPools[i] = poolListTokenizer.nextToken().trim();
					Trace.out("   serverPools[" + i + "] :\"" + serverPools[i] + "\"");
					if (serverPools[i].length() == 0)
					{
						throw new FrameworkException(m_msgBndl_Prkf.getMessage("1073", true,
						        new String[]{poolListStr}));
					}
				}
				fsOptionalArgs.setServerPools(serverPools);
				isNodeLocal = true;
			}

            if (m_cmdline.isOptionSet(OptEnum.FSTYPE))
            {
                String fsTypeStr = m_cmdline.getOptionVal(OptEnum.FSTYPE);
                Trace.out("   fsType (before enum validation when -fstype specified) :\"" + fsTypeStr + "\"");
                try
                {
                    // Type lookup uses the lowercased text; an unknown type fails with 1011.
                    fsType = FSEnums.FSTypeEnum.getMember(fsTypeStr.toLowerCase());
                }
                catch (EnumConstantNotPresentException ecnpe)
                {
                    Object[] args = {fsTypeStr};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1011", true, args));
                }
            }

            Trace.out("   fsType :\"" + fsType.getValue() + "\"");
            fsOptionalArgs.setFSType(fsType);
            
            if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS))
            {
            	// the fsoptions option is only supported on Unix systems
            	if (!new SystemFactory().CreateSystem().isUnixSystem())
        		{
            		String errorMsg = m_msgBndl_Prkf.getMessage("1129", true, new String[]{OptEnum.FSOPTIONS.getKeyword()});
    				throw new FrameworkException(errorMsg);
        		}
            	
            	// An empty value fails with 1000 once the platform check has passed.
            	String fsOptions = m_cmdline.getOptionVal(OptEnum.FSOPTIONS);
				if (fsOptions.length() == 0)
				{
					final String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
					        new String[]{OptEnum.FSOPTIONS.getKeyword(), "srvctl add filesystem"});
					throw new FrameworkException(errorMsg);
				}
            	fsOptionalArgs.setFSOptions(fsOptions);
            }
            
            String description = null;
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
            {
                description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
                Trace.out("   description :\"" + description + "\"");
                fsOptionalArgs.setDescription(description);
                
                // The description is stored before its length is checked; a trimmed length over
                // 128, e.g. 129 characters, fails with 1001.
                int descriptionMaxLength = 128;
                if (description.trim().length() > descriptionMaxLength)
                {
                    Object[] args = {descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
                }
            }

            String applicationID = null;
            if (m_cmdline.isOptionSet(OptEnum.APPLICATION_ID))
            {
                applicationID = m_cmdline.getOptionVal(OptEnum.APPLICATION_ID);
                Trace.out("   applicationID :\"" + applicationID + "\"");
                fsOptionalArgs.setApplicationID(applicationID);
                
                // Application IDs are limited to 32 characters after trimming, also reported with
                // 1001.
                int applicationIDMaxLength = 32;
                if (applicationID.trim().length() > applicationIDMaxLength)
                {
                    Object[] args = {applicationIDMaxLength, OptEnum.APPLICATION_ID.getKeyword()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
                }
            }
            
            FSEnums.AutostartEnum autostart = null;
            if (m_cmdline.isOptionSet(OptEnum.AUTOSTART))
            {
                String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
                Trace.out("   autostartStr (before enum validation when -autostart specified) :\"" + autostartStr + "\"");
                try
                {
                    // Autostart text is looked up as given, without lowercasing as the type is; an
                    // unknown value fails with 1012.
                    autostart = FSEnums.AutostartEnum.getMember(autostartStr);
                }
                catch (EnumConstantNotPresentException ecnpe)
                {
                    Object[] args = {autostartStr};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
                }

                Trace.out("   autostart :\"" + autostart.getValue() + "\"");
                fsOptionalArgs.setAutostart(autostart);
            }
            
        	String[] auxVols = null;
        	if(m_cmdline.isOptionSet(OptEnum.AUXVOLUMES))
        	{
        		// Auxiliary volumes need an OS name of exactly Linux (1242 otherwise) and are
        		// split on commas after trimming.
        		if(!DeterminePlatform.getOSName().equals("Linux"))
        		{
         		   Trace.out("Auxiliary volumes option not supported for this platform");
         		   throw new FrameworkException(m_msgBndl_Prkf.getMessage("1242", true));
        		}
        		auxVols = m_cmdline.getOptionVal(OptEnum.AUXVOLUMES).trim().split(",");
        		fsOptionalArgs.setAuxVolumes(auxVols);
        	}
        	if(m_cmdline.isAnyOptionSet(OptEnum.GH_CREATED))
        	{
        		fsOptionalArgs.setGHCreated(true);
        	} 
        }
        catch (AsmClusterFileSystemException fse)
        {
            throw new FrameworkException(fse.getMessage());
        }
        
		final Version version = new oracle.ops.mgmt.cluster.Version();
		// Node list and server pools exclude each other (1013), and an application ID needs one of
		// them (1014).
		if (nodeNames != null && serverPools != null)
		{
			Object[] args = {OptEnum.NODE_N.getKeyword(), OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
		}
		
		if (!isNodeLocal)
		{
			if (m_cmdline.isOptionSet(OptEnum.APPLICATION_ID))
			{
				Object[] args = {OptEnum.APPLICATION_ID.getKeyword(), OptEnum.NODE_N.getKeyword(),
				        OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1014", true, args));
			}
		}
		// ACFS goes to createAsmClusterFileSystem; every other type goes to createFileSystem.
		boolean isACFS = (fsType == FSEnums.FSTypeEnum.ACFS);		
		try
		{
            ASMFactory asmFactory = ASMFactory.getInstance();				
			if(isACFS)
			{
				 asmFactory.createAsmClusterFileSystem(fsOptionalArgs, version);
			}
			else
			{
				 asmFactory.createFileSystem(fsOptionalArgs, version);
			}

        }
        catch (AsmClusterFileSystemException asmcfse)
        {
            throw new FrameworkException(asmcfse.getMessage());
        }
        catch (oracle.cluster.util.AlreadyExistsException aee)
        {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }		
    }

	
    /**
     * Adds GNS: either imports client data, or creates or reuses the GNS VIP, creates the GNS
     * resource and adds a GNS instance or subdomain on the chosen network. status and
     * gnsAlreadyExist guard the finally block, which calls cleanupGNS only when neither is set.
     */
    @Override
    public void executeGNS() throws FrameworkException
    {
        Trace.out("Adding GNS");
        boolean verboseMode = m_cmdline.isOptionSet('v');
        String domain = null;
        VIPAddress vipAddress = null;
        boolean vipCreated = false;
        boolean gnsAlreadyExist = false;
        boolean status = false;
        Network network = null;
        boolean networkCreated = false;
        GlobalNetworkClassification subnetClassification = null;
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
        Trace.out("SKIP VALUE IS......"+isSkipVIP);
        int networkNumber;
        // The k network number and the S subnet are honoured only in a development environment;
        // elsewhere the factory's default network and no subnet are used.
        if (Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('k'))
        {
            final String optionValue = m_cmdline.getOptionVal('k');
            networkNumber = Integer.parseInt(optionValue);
        }
        else
        {
            try
            {
                networkNumber = NodeAppsFactory.getInstance().getDefaultNetworkNumber();
            }
            catch (SoftwareModuleException sme)
            {
                throw new FrameworkException(sme.getMessage());
            }
        }
        Trace.out("network number = " + networkNumber);
        
        if (m_cmdline.isOptionSet('i'))
        {
            String ipAddress = m_cmdline.getOptionVal('i');
            try
            {
                // An invalid i address fails before any factory call, so nothing needs cleanup.
                vipAddress = new VIPAddress(ipAddress);
            }
            catch (VirtualIPException vipe)
            {
                throw new FrameworkException(vipe.getMessage());
            }
        }

        if (Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('S'))
        {
            subnetClassification = m_cmdline.getGlobalNetworkClassification();
        }
        
        try
        {
            // Get GNS
            Trace.out("Getting GNS factory instance");
            final GNSFactory gnsFactory = GNSFactory.getInstance();
            Trace.out("Got GNS factory instance");

            if (m_cmdline.isOptionSet(OptEnum.DOMAIN))
            {
                domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
                Trace.out("Validating gns subdomain : " + domain);
                // A DOMAIN value is validated by the factory before anything is looked up or
                // created.
                gnsFactory.validateSubdomainName(domain);
                Trace.out("Validated gns subdomain : " + domain);
            }
            final GNS gns = gnsFactory.getGNS();
            Trace.out("Got GNS");
            boolean isgnsResExists = gns.isGNSConfigured();
            
            // Client-data import: with no GNS resource and no configured client, credentials are
            // imported and the method returns with status set; an existing client gives warning
            // 1111 and an existing GNS resource 2604.
            if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
            {
                 Trace.out("Client data is being imported");
             // check for client already exist
                
                if (!isgnsResExists)
                {
                    Trace.out("Check for GNS client already exist");
                    boolean ckConfClient = gns.isGNSConfigured(false);
                    if (ckConfClient)
                    {
                        //GNS client exist
                        Trace.out("GNS client already exists on this cluster");
                        gnsAlreadyExist = true;
                        final String message = m_msgBndl_Prkf.getMessage("1111", true);
                        throw new FrameworkException(true, message);
                    }
                    else{
                        Trace.out("GNS Client and Server doesn't exist");
                        String clientDataFile = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
                        gns.importCredentials(clientDataFile);
                        status = true;
                        return;
                    }
                }else {
                    gnsAlreadyExist = true;
                    throw new FrameworkException(m_msgBndl.getMessage("2604", true));
                }
            }
            // Without client data an existing GNS resource ends the call as warning 1107, and
            // gnsAlreadyExist keeps cleanup from touching it.
            if (isgnsResExists)
            {
                gnsAlreadyExist = true;
                throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1107", true));
            }
            final Version version = new Version();
            network = getGNSNetwork(networkNumber, subnetClassification, version);            
            
            // An existing GNS VIP is reused; getGNSVIP returns null only when none exists and i
            // supplied an address, which createGNSVIP then uses.
            GNSVIP gnsVIP = getGNSVIP(gnsFactory, vipAddress);
            if (gnsVIP == null)
            {
                gnsVIP = createGNSVIP(gnsFactory, vipAddress, network, version, isSkipVIP);
            }
           
            // Create the GNS resource
            Trace.out("Creating the GNS resource");
            gnsFactory.create(gnsVIP, version);
            Trace.out("Created the GNS resource");
            
            // Pick the subnet mask of the network, preferring IPv4 over IPv6
            String hostAddress = vipAddress.getAddressAsString();
            // The mask comes from the IPv4 subnet whenever one exists, else from the IPv6 one; a
            // network with both yields the IPv4 mask, and with neither the mask stays empty.
            Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
            Subnet ipv4Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
            Subnet ipv6Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
            String subnetMask = "";
                       
            if (ipv4Subnet !=null && ipv6Subnet !=null)
            {
             subnetMask = ipv4Subnet.subnetMaskAsStr();
            }
            else if(ipv4Subnet !=null && ipv6Subnet == null)         
            {
             subnetMask = ipv4Subnet.subnetMaskAsStr();
            }
            else if(ipv4Subnet ==null && ipv6Subnet != null)
            {
             subnetMask = ipv6Subnet.subnetMaskAsStr();       
            }
            
            // Without DOMAIN a GNS instance is added on the network; with it a subdomain is added
            // with the same address and mask.
            if (!m_cmdline.isOptionSet(OptEnum.DOMAIN))
            {
            // if gns instance
                Trace.out("Adding GNS instance: address: \"%s\" subnet: \"%s\" " + "network: \"%s\"",
                        new Object[]{hostAddress, subnetMask, network.getName()});
                gns.add(hostAddress, subnetMask, network);
                Trace.out("Added GNS instance: address: \"%s\" subnet: \"%s\" " + "network: \"%s\"",
                        new Object[]{hostAddress, subnetMask, network.getName()});
            }
            else
            {
                // if gns domain
                domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
                Trace.out("Adding GNS domain: \"%s\" address: \"%s\" subnet: \"%s\"",
                        new Object[]{domain, hostAddress, subnetMask});
                gns.addDomain(domain, hostAddress, subnetMask);                
                Trace.out("Added GNS domain: \"%s\" address: \"%s\" subnet: \"%s\"",
                        new Object[]{domain, hostAddress, subnetMask});
            }
            status = true;
            if (verboseMode)
            {
                Output.msg(m_msgBndl.getMessage("2602", false));
            }
        }
        catch(AlreadyExistsException e)
        {
            Trace.out("GNS aleady Exists..");
            // Setting gnsAlreadyExist here keeps the finally block from removing a configuration
            // this call did not create.
            gnsAlreadyExist = true;
            throw new FrameworkException(true, e.getMessage());
        }
        catch (VIPNotFoundException vnfe)
        {
            vipCreated = false;
            Trace.out("GNS VIP doesn't exist.");
            // Outside a development environment a missing VIP is rethrown as is; inside one,
            // message 2611 names the -S option.
            if (!Utils.isDevelopmentEnv())
            {
                throw new FrameworkException(vnfe);
            }
            // Development environment only
            final String message = m_msgBndl.getMessage("2611", true, new String[]{"-S"});
            throw new FrameworkException(message);
        }
        catch (GNSException ge) 
        {
            // The stack trace is written only when tracing is enabled.
            if (Trace.getCurrentTraceLevel() > 0)
            {
                Trace.out("GNS Exception caught: " + ge.getMessage());
                StackTraceElement[] stackTrace = ge.getStackTrace();
                for (int i = 0; i < stackTrace.length; i++)
                {
                    Trace.out(stackTrace[i].toString());
                }
            }
            Trace.out("failed to add GNS");
            throw new FrameworkException(ge.getMessage());           
        }
        catch (NotExistsException nee)
        {
            Trace.out("Not exists exception caught "+ nee.getMessage());
            throw new FrameworkException(nee);
        }
        catch(GNSDomainAlreadyExistsException gdaee)
        {
            Trace.out("Domain already exists exception caught "+ gdaee.getMessage());
            throw new FrameworkException(true, gdaee);
        }
        catch(SoftwareModuleException sme)
        {
            Trace.out("Software module exception caught "+ sme.getMessage());
            throw new FrameworkException(sme);
        }
        finally
        {
            // cleanupGNS receives the network only when networkCreated is set, so a network this
            // call did not create is left in place; the domain is passed so a half-added subdomain
            // can be removed.
            if (!status && !gnsAlreadyExist)
            {
                Trace.out("Error occurred - cleaning up.");
                cleanupGNS(vipCreated, networkCreated ? network : null, domain);
            }
        }
    }

    
    /**
     * Resolves the GNS network: without a subnet classification it must already exist, and with
     * one it is looked up by number and classification and created with DHCP type NONE when
     * missing. An AlreadyExistsException from creation is rethrown with the true flag.
     */
    private Network getGNSNetwork(int networkNumber, GlobalNetworkClassification subnetClassification, Version version) throws FrameworkException
    {
        Trace.out("Getting network %d.", new Object[]{networkNumber});
        Network network = null;
        // Get the nodeapps factory instance
        NodeAppsFactory nodeAppsFactory;
        try
        {
            Trace.out("Getting nodeapps factory instance");
            nodeAppsFactory = NodeAppsFactory.getInstance();
            Trace.out("Got nodeapps factory instance");
        }
        catch (SoftwareModuleException sme)
        {
            Trace.out("Getting nodeapps factory instance failed: %s", new Object[]{sme.getMessage()});
            // don't need to clean up any resources, go down the exception
            // route
            throw new FrameworkException(sme);
        }
        
        // Get the network
        try
        {
            if (subnetClassification == null)
            {
                Trace.out("Use the existing network in adding GNS");
                network = nodeAppsFactory.getNetwork(networkNumber);
            }
            else
            {
                Trace.out("Getting network using subnet");
                network = nodeAppsFactory.getNetwork(networkNumber, subnetClassification);
            }
        }
        catch (NetworkException ne)
        {
            throw new FrameworkException(ne);
        }
        catch (NotExistsException nee)
        {
            // Network doesn't exist, will need to create it now
            Trace.out("network doesn't exist.");
            if (subnetClassification == null)
            {
                // If subnet classification is null, must use existing network
                throw new FrameworkException(nee);
            }
        }
        
        // network is still null here only when the lookup reported not-exists and a classification
        // is available.
        if (network == null)
        {
            Trace.out("Creating network. Number: " + networkNumber);
            try
            {
                network = nodeAppsFactory.createNetwork(subnetClassification,
                                                        networkNumber,
                                                        DHCPServerType.NONE,
                                                        version);
            }
            catch (NetworkException ne)
            {
                throw new FrameworkException(ne);
            }
            catch (AlreadyExistsException are)
            {
                throw new FrameworkException(true, are);
            }
            Trace.out("Network created in executeGNS");
        }
        Trace.out("Got network %d.", new Object[]{networkNumber});
        return network;
    }


  /**
   * Returns the existing GNS VIP, or null when there is none but an address was given so the
   * caller can create one; with no VIP and no address it fails with the lookup message.
   */
  private GNSVIP getGNSVIP( GNSFactory gnsFactory, VIPAddress vipAddress) throws FrameworkException
  {
    GNSVIP gnsVIP = null;

    try
    {
      Trace.out("Checking to see if GNS VIP exists");
      gnsVIP = gnsFactory.getVIP();
      Trace.out("GNS VIP exists");
    }
    catch (VIPNotFoundException vnfe)
    {
        if(vipAddress == null) 
        {
          Trace.out("no GNS VIP specified");
          throw new FrameworkException(vnfe.getMessage()); 
        }
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve);
    }

    return ( gnsVIP );
  }


  /**
   * Creates the GNS VIP on the network; vipAddress is non-null here because getGNSVIP returns null
   * only when an address was given.
   */
  private GNSVIP createGNSVIP( GNSFactory gnsFactory, VIPAddress vipAddress, Network network, Version version, boolean isSkipVIP )
    throws FrameworkException, AlreadyExistsException
  {
    GNSVIP gnsVIP;

    Trace.out( "Creating GNS VIP \"%s\" Version: %s", new Object[] {vipAddress.getAddressAsString(), 
                                                                    version.toString() } );
    try
    {
      gnsVIP = gnsFactory.createVIP( vipAddress, network, version, isSkipVIP );
    }
    catch (GNSVIPException gve)
    {
      throw new FrameworkException(gve);
    }
    Trace.out("VIP created");

    return ( gnsVIP );
  }


  /**
   * Best-effort rollback in a fixed order: the GNS VIP when vipCreated, the network when one is
   * given, the subdomain when a GNS and domain are available, and finally the GNS itself. Each
   * step has its own try and only traces its errors, so one failure does not stop the rest.
   */
  private void cleanupGNS( boolean vipCreated, Network network, String domain )
  { 
    boolean cleanupSucceeded = false;
    GNSFactory gnsFact = null; 
    GNS gns = null; 

    if ( vipCreated )
    {
      try
      {
        GNSFactoryImpl.getInstance().getVIP().remove( true );
        cleanupSucceeded = true;
      }
      catch ( VIPNotFoundException vnfe )
      {
        Trace.out("VIP removal failed: " + vnfe);
      }
      catch ( SoftwareModuleException sme )
      {
        Trace.out("VIP removal failed: " + sme);
      }
      catch(AlreadyRunningException are )
      {
        Trace.out("VIP removal failed: " + are);
      }
    }
    if ( network != null )
    {
      try
      {
        network.remove( true );
      }
      catch(AlreadyRunningException are )
      {
        Trace.out("Network removal failed: " + are);
      }
      catch (NetworkException ne)
      {
        Trace.out("Network removal failed: " + ne);
      }
    }
    try
    {
      gnsFact = GNSFactory.getInstance();
      gns = gnsFact.getGNS();
    }
    catch ( VIPNotFoundException e ) 
    {
      Trace.out("VIP not found exception: " + e);
    }
    catch ( NotExistsException e )
    {
      Trace.out("Not exist exception: " + e);
    }
    catch ( SoftwareModuleException sme )
    {
      Trace.out("VIP removal failed: " + sme);
    }

    try 
    {
      // The domain is validated again before removeDomain; any GNSException here skips only the
      // domain step.
      if (gns !=null && domain != null)    
      {
        gnsFact.validateSubdomainName( domain );
        gns.removeDomain( domain );
      }
    }
    catch ( GNSException e )
    {
      Trace.out("GNS  exception: " + e);
    }
    catch ( AlreadyRunningException e )
    {
      Trace.out("Already running exception: " + e);
    }
    try
    {
      Trace.out("Before removing GNS....");
      if ( gns != null )
        gns.remove( true );
      Trace.out("After removing GNS....");
    }
    catch ( GNSException e )
    {
      Trace.out("GNS  exception: " + e);
    }
  }


  /* Populate optional arguments */
  private DatabaseOptionalArgs getDbOptionalArgs() throws FrameworkException
  {
    // Maps the database options onto DatabaseOptionalArgs, each setter only when its option is
    // present: domain, spfile, role, start and stop mode, name, disk groups, policy, instance,
    // relocation timeout, password file, start and stop concurrency, ACFS paths and PQ pools. A
    // DatabaseException becomes a FrameworkException, which executeDatabase catches into msg.
    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
    
    try
    {
      if (m_cmdline.isOptionSet('m'))
        dbOptionalArgs.setDBDomain(m_cmdline.getOptionVal('m'));
  
      if (m_cmdline.isOptionSet('p'))
        dbOptionalArgs.setSPFile(m_cmdline.getOptionVal('p'));
  
      if (m_cmdline.isOptionSet('r'))
        dbOptionalArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
  
      if (m_cmdline.isOptionSet('s'))
        dbOptionalArgs.setStartMode(StartOptions.getEnumMember(m_cmdline.getOptionVal('s')));
  
      if (m_cmdline.isOptionSet('t'))
        dbOptionalArgs.setStopMode(StopOptions.getEnumMember(m_cmdline.getOptionVal('t')));
  
      if (m_cmdline.isOptionSet('n'))
        dbOptionalArgs.setDBName(m_cmdline.getOptionVal('n'));
      if (m_cmdline.isOptionSet('a'))
        dbOptionalArgs.setDiskGroupList(getDiskGrpList(m_cmdline.getOptionVal('a')));
      if (m_cmdline.isOptionSet('y'))
        dbOptionalArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(m_cmdline.getOptionVal('y')));
      if (m_cmdline.isOptionSet('i'))
        dbOptionalArgs.setInstanceName(m_cmdline.getOptionVal('i'));
      // Numeric values use Integer.parseInt or Integer.valueOf, so non-numeric text throws an
      // unchecked NumberFormatException that the DatabaseException handler does not catch.
      if (m_cmdline.isOptionSet('w'))
        dbOptionalArgs.setOnlineRelocationTimeout(Integer.parseInt(m_cmdline.getOptionVal('w')));
      if (m_cmdline.isOptionSet(OptEnum.PWFILE))
        dbOptionalArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
      if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY))
      {
        int concurrency = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY));
        dbOptionalArgs.setStartConcurrency(concurrency);
      }
      if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY))
      {
        int concurrency = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY));
        dbOptionalArgs.setStopConcurrency(concurrency);
      }

      if (m_cmdline.isOptionSet('j'))
      {
        // j is split on commas, and Arrays.asList wraps the array as a fixed-size list.
        String[] acfsPaths = m_cmdline.getOptionVal('j').split(",");
        dbOptionalArgs.setACFSPaths(Arrays.asList(acfsPaths)); 
      }
  
      if (m_cmdline.isOptionSet(OptEnum.PQPOOL)){
        String pqpools = m_cmdline.getOptionVal(OptEnum.PQPOOL);
        Trace.out("Set PQPOOL to " + pqpools);
        dbOptionalArgs.setPQPools(getServerGrpList(pqpools));
      }
    }
    catch (DatabaseException de)
    {
      throw new FrameworkException(de.getMessage());
    }
    
    return dbOptionalArgs;
  }

  
  /**
   * Creates the CHA resource with FORCE passed through; an existing one is a warning.
   */
  public void executeCHA() throws FrameworkException
  {
    try
    {
      Trace.out("In add action executeCHA");

      // Get the CHA factory
      CHAFactory chafact = CHAFactory.getInstance();

      // Get the current version
      Version version = new Version();

      boolean force = m_cmdline.isOptionSet( OptEnum.FORCE ); 

      // invoke the method to create the CHA
      chafact.createCHA( version, force );
      Trace.out("End: add CHA");
    }
    catch ( oracle.cluster.util.AlreadyExistsException e ) {
      throw new FrameworkException(true, e.getMessage());
    }
    catch ( CHAException e ) {
      throw new FrameworkException( e.getMessage() );
    }
    catch ( SoftwareModuleException e ) {
      throw new FrameworkException( e.getMessage() );
    }
  }


  /**
   * Registers a mount file system from NAME_EXP, PATH, EXPORTSERVER and EXPORTPATH, with optional
   * mount options and user; an existing one is rethrown without the true flag, unlike most add
   * commands here.
   */
  public void executeMOUNTFS() throws FrameworkException
  { 
    try
    {
      Trace.out("Registering MountFS resource");

      //Build the mountFSArgs
      MountFSArgs mtOpts = new MountFSArgs();

      mtOpts.setMountFSName(m_cmdline.getOptionVal( OptEnum.NAME_EXP ));
      mtOpts.setMountPointPath(m_cmdline.getOptionVal( OptEnum.PATH ));
      mtOpts.setExportServer(m_cmdline.getOptionVal( OptEnum.EXPORTSERVER));
      mtOpts.setExportPath(m_cmdline.getOptionVal( OptEnum.EXPORTPATH));

      if ( m_cmdline.isOptionSet( OptEnum.MOUNTOPTIONS ) )
        mtOpts.setMountOptions(m_cmdline.getOptionVal( OptEnum.MOUNTOPTIONS));

      if ( m_cmdline.isOptionSet( OptEnum.USER ) )
        mtOpts.setUser(m_cmdline.getOptionVal( OptEnum.USER ));

      // Get the HANFS factory
      HANFSFactory hfact = HANFSFactory.getInstance();

      //perform registration of MountFS
      hfact.createMountFS( mtOpts ); 
    }
    catch ( oracle.cluster.util.AlreadyExistsException  ae ) {
      throw new FrameworkException( ae.getMessage() );
    }
    catch ( MountFSException mte )  {
      throw new FrameworkException( mte.getMessage() );
    }
    catch ( SoftwareModuleException sme )  {
      throw new FrameworkException( sme.getMessage() );
    }
  }


  /**
   * Registers the OVMM connection, only on Linux (2013) and only as root. Port and wallet are
   * checked before the existing-OVMM probe and the password prompt, so bad input fails without
   * prompting.
   */
  public void executeOVMM() throws FrameworkException
  {
    Trace.out("In add action executeOVMM");
    if (!DeterminePlatform.getOSName().equals("Linux"))
      throw new FrameworkException(m_msgBndl.getMessage("2013", true, new Object[]{"ovmm"}));

    try {
        NodeAppsFactory.getInstance().assertRoot();
    }
    catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }

    OVMMArgs ovmmArgs = new OVMMArgs();
    ovmmArgs.setUsername( m_cmdline.getOptionVal( OptEnum.USERNAME ));
    ovmmArgs.setWalletPath( m_cmdline.getOptionVal( OptEnum.WALLET ));
    ovmmArgs.setOVMMHost( m_cmdline.getOptionVal( OptEnum.OVMMHOST ));
    ovmmArgs.setOVMMPort( m_cmdline.getOptionVal( OptEnum.OVMMPORT ));

    String ovmmport = ovmmArgs.getOVMMPort();
    try 
    {
      // The port must parse as a non-negative integer; e.g. -1 and abc both fail with 1248.
      if(Integer.parseInt(ovmmport) < 0) {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248", true, new Object[]{ovmmport}));
      }
    } catch( NumberFormatException e ) {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248", true, new Object[]{ovmmport}));
    }

    // The wallet path must name an existing regular file (1258), so a directory is refused.
    File cred = new File(ovmmArgs.getWalletPath());
    if (!cred.isFile())
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1258", true, new Object[]{ovmmArgs.getWalletPath()}));

    try
    {
      VMFactory vmfact = VMFactory.getInstance();
  
      boolean neExceptionOccurred = false;
      // Only NotExistsException lets creation continue; finding an OVMM ends as warning 1253.
      try {
        vmfact.getOVMM();
      } catch (NotExistsException e) {
        neExceptionOccurred = true;
      }
    
      if (!neExceptionOccurred) 
          throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1253", true));
      
      ovmmArgs.setPassword( promptPassword(m_msgBndl_Prkf.getMessage("1247", false))); 
      String passwd = ovmmArgs.getPassword();
      // A null or empty password from the prompt fails with 1252 before createOVMM is called.
      if (null == passwd || passwd.isEmpty())
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1252", true));

      vmfact.createOVMM(ovmmArgs);
      Trace.out("End: add OVMM");

    }
    catch ( oracle.cluster.util.AlreadyExistsException e ) {
      throw new FrameworkException(true, e.getMessage());
    }
    catch ( SoftwareModuleException e ) {
      throw new FrameworkException( e.getMessage() );
    }
  }


  /**
   * Creates a VM resource named NAME from the comma-separated VM list, with optional stop timeout,
   * check interval, server pool, category and node list. Warnings from the VM layer keep the true
   * flag, and other failures are wrapped under 1261 naming the VM, keeping the cause.
   */
  public void executeVM() throws FrameworkException
  {

    String vmName = m_cmdline.getOptionVal(OptEnum.NAME);
    try
    {
      Trace.out("AddAction: executeVM");
      VMFactory vmFact = VMFactory.getInstance();
      VMArgs vmArgs = new VMArgs(vmName);
      String vmArr[] = m_cmdline.getOptionVal(OptEnum.VM).split(",");
      vmArgs.setVM(Arrays.asList(vmArr));

      if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT))
        vmArgs.setStopTimeout(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STOPTIMEOUT)));
      if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
        vmArgs.setCheckInterval(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL)));
      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
        vmArgs.setServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
      if (m_cmdline.isOptionSet(OptEnum.CATEGORY))
        vmArgs.setServerCategory(m_cmdline.getOptionVal(OptEnum.CATEGORY));
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        String nodeArr[] = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
        vmArgs.setNodes(Arrays.asList(nodeArr));
      }

      vmFact.createVM(vmArgs);
      Trace.out("VM resource successfully added");
    }
    catch (VMWarningException e)   {
      Trace.out("VMWarningException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(true, e.getMessage());
    }
    catch (VMException e)   {
      Trace.out("VMException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
    catch (SoftwareModuleException e) {
      Trace.out("SoftwareModuleException caught in executeVM for VM resource: " + e.getMessage());
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
    catch (AlreadyExistsException e) {
      Trace.out("AlreadyExistsException caught in executeVM for VM resource: " + e.getMessage());
      // An existing VM also uses 1261, but with the true flag.
      throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1261", true, new Object[]{vmName}), e);
    }
  }


  // util functions
  private List<String> convertStringArrayToStringList(String[] strArray) {
      // Copies into an ArrayList because Arrays.asList gives a fixed-size view; the copy can grow
      // and shrink.
      return new ArrayList<String>(Arrays.asList(strArray));
  }
}
