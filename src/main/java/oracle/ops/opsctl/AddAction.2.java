package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handles the "add database" command: validates option combinations, resolves server pools, may
 * create a server group named after the database, then registers the database or, with the eval
 * option, only evaluates the addition.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
  
  @Override
  public void executeDatabase() throws FrameworkException 
  {
    // The address option is not used for this command, so only a message is shown and processing
    // continues.
    if ( m_cmdline.isOptionSet(OptEnum.ADDRESS) )
      Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"A"}));

    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);

    // Evaluation works only against server pools. It is rejected here before any server group is
    // created.
    if (m_cmdline.isOptionSet(OptEnum.EVAL) && 
        !m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
    {
    throw new FrameworkException(m_msgBndl.getMessage("2712", true, new Object[]{ dbUniqueName}));
    }

    String ohome = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);
    Trace.out("executeDatabase" + ohome + "," + dbUniqueName);
    List<ServerGroup> sglist = null;
    boolean isSGCreated = false;
    String msg = null;
    boolean bWarn = false;
    String dbTypeStr = "";

    try
    {
      
      if(m_cmdline.isOptionSet(OptEnum.DB_TYPE))
      {
        dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
        Trace.out("dbTypeStr = %s", dbTypeStr);
        DatabaseType dbType = DatabaseType.getEnumMember(dbTypeStr);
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

          // RAC One Node requires either a server pool or a server list, and the three checks
          // above reject mixing a pool with servers or with instances.
          if (!(m_cmdline.isOptionSet(OptEnum.SERVERPOOL) || 
                m_cmdline.isOptionSet(OptEnum.SERVER_E)))
            throw new FrameworkException(
              m_msgBndl.getMessage("2127", true));
        }
        else
        {
          // Options for servers and timeout belong only to RAC One Node. Instances are also
          // rejected for a RAC type.
          if ( 
               m_cmdline.isOptionSet(OptEnum.SERVER_E) || 
 	       m_cmdline.isOptionSet(OptEnum.TIMEOUT) || 
               (m_cmdline.isOptionSet(OptEnum.INSTANCE) && 
                dbType == DatabaseType.RAC))
 		{
             throw new FrameworkException(
               m_msgBndl.getMessage("2147", true));
          }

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

      // The fixed option is accepted only with a SIDB type or a node. dbTypeStr stays empty when
      // no type is given, so then only the node satisfies this rule.
      if(!((dbTypeStr.equals(DatabaseType.SIDB.toString())) || 
                    (m_cmdline.isOptionSet(OptEnum.NODE_X))) 
                  && (m_cmdline.isOptionSet(OptEnum.FIXED)))
      {
                    Trace.out("Neither is dbType equal to SIDB nor is -node option set");
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1233", true));
      }

    if ( (m_cmdline.isOptionSet(OptEnum.SERVERPOOL) ) && 
           (m_cmdline.isOptionSet(OptEnum.FIXED) ) )
    {
      throw new FrameworkException(
        m_msgBndl_Prkf.getMessage("1236", true));
    }
    if ((m_cmdline.isOptionSet(OptEnum.PQPOOL)) &&
        !(m_cmdline.isOptionSet(OptEnum.SERVERPOOL)))
    {
      Trace.out("Missing serverpools to configure pqpools in policy-managed db");
      throw new FrameworkException(m_msgBndl.getMessage("2082", true, new Object[]{OptEnum.SERVERPOOL.getKeywordOpt()}));
    }


    ServerFactory sf = ServerFactory.getInstance();
      ServerGroup legacySG = null;
      if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL) )
      {
        sglist = getServerGrpList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));

        StringBuilder badsg = null;
        // All non-pool groups are collected into one comma-separated list, so the error names
        // every bad group at once, not just the first.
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
        Trace.out("no server group arg provided, getting legacy server group");
        // With no pool given, the legacy group is used as the only entry, so later code can treat
        // sglist uniformly.
        legacySG = sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString());
        sglist = new ArrayList<ServerGroup>(1);
        sglist.add(legacySG);
      }

      String nodeName = null;
      boolean isClusterDB = true;

      if (m_cmdline.isOptionSet(OptEnum.NODE_X))
      {
        isClusterDB = false;
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_X);

        // A node pins the database to one place, so exactly one server group is allowed.
        if (sglist.size() != 1) 
        {
          throw new FrameworkException(
              m_msgBndl.getMessage("2065", true));
        }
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

          if (!servers.get(0).node().equals(node))
          {
            throw new FrameworkException (m_msgBndl.getMessage("3149", true, new Object [] {servers.get(0).node().getName(), sg.getUserAssignedName(), nodeName}));
          }
        }
        //good condition:
        else if (!m_cmdline.isOptionSet(OptEnum.FIXED))
        { 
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
            // The legacy group is replaced by the new group in sglist, so the database is created
            // in the new group and the cleanup in finally finds it at index 0.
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
        if(m_cmdline.isOptionSet(OptEnum.DB_TYPE))
        {
          DatabaseType dbType = DatabaseType.getEnumMember(m_cmdline.getOptionVal(OptEnum.DB_TYPE));
          // RAC One Node databases are placed on given servers or pools, so no per-database group
          // is created for them.
          if (dbType == DatabaseType.RACOneNode)
          {
            toCreate = false;
          }
        }

        if (sglist.size() == 1 && toCreate)
        {
          ServerGroup sg1 = sglist.get(0);
          Trace.out("creating server group if legacy is specified");
          if (sg1.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
          {
            List<ServerGroup> parents = new ArrayList<ServerGroup>(1);
            Trace.out("dbUniqueName = " + dbUniqueName);
            parents.add(legacySG);
            // Maximum size -1 is passed for a group created without a node, unlike the size 1 used
            // when a node is given. The parents list built just above is not used, and the group
            // is created under sglist.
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
      DatabaseOptionalArgs dbOptionalArgs = null;
      try
      {
        // A failure while building the optional arguments is kept in msg instead of propagating.
        // That way the finally block can still remove a server group created above, and the
        // database is not created.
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

            if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL) )
            {
              List<ServerGroup> serverGrps = 
                getServerGrpList(
                  m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
              // A RAC One Node database in a pool accepts only one pool.
              if (serverGrps.size() != 1)
              {
                throw new FrameworkException(
                  m_msgBndl.getMessage("2119", true));
              }

              // Evaluation builds a local database object only. It is what the what-if event below
              // is evaluated against, and nothing is registered.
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
              // Without a pool, evaluation is impossible for RAC One Node, matching the earlier
              // eval check.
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

        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          WhatIfFactory wf = WhatIfFactory.getInstance();
          WhatIfResourceEvent.WhatIfResourceOperation op =
            WhatIfResourceEvent.WhatIfResourceOperation.Add;
            // The node argument is null when no node option was set.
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
      // An existing database is reported as a warning rather than an error, through bWarn.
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
      // Cleanup runs only when some step recorded a message. A server group created by this call
      // is removed before the failure is rethrown, so a failed add does not leave it behind.
      if (msg != null)
      {
        String msg1 = null;
        try
        {
          if (isSGCreated)
          {
            // When isSGCreated is true, the new group was moved to index 0 of sglist, replacing
            // the legacy group, so index 0 is the group to delete.
            ServerGroup delsg = sglist.get(0);
            Trace.out("removing server group " + delsg.getUserAssignedName() + " that was created");
            delsg.remove();
          }
          // This throw leaves the finally block, so the original message is reported even when
          // group removal succeeds. Only a failed removal reaches the inner finally, where both
          // messages are joined.
          throw new FrameworkException(true, msg); 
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
            // bWarn is true only for AlreadyExistsException, so the combined error keeps the
            // warning flag of the original failure.
            throw new FrameworkException(bWarn, msg + "\n" + msg1);
          }
        }
      }
    }
  }
}
