/*
 * Turns each start command into a call on the matching cluster-resource object. The public execute
 * methods read their options from the inherited m_cmdline, fetch the resource through a factory
 * singleton, check which option combinations are allowed, and pick the start overload that matches
 * the options given. Library exceptions come back out as FrameworkException;
 * AlreadyRunningException usually goes through the constructor that takes a true flag, and most
 * other failures pass only their message. The ASM, listener and SCAN handlers queue failures with
 * addToCompositeException so that one bad resource does not stop the rest, and end with
 * checkCompositeException to raise what was queued; executeNodeApps and executeVIP collect message
 * text in StringBuilders for the same reason. With the eval option, most database and service
 * branches build a what-if event through WhatIfFactory and print it with displayWhatIfResult
 * instead of starting anything.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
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
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RACOneNodeService;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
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
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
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
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The handlers share no fields of their own. They use the inherited command line, the message
 * bundles m_msgBndl, m_msgBndl_Prkf and m_msgBndl_Prkz, and the composite exception buffer. That
 * buffer is filled by addToCompositeException and raised by checkCompositeException, so any
 * handler that queues into it must call checkCompositeException before it returns.
 */
public class StartAction extends Action {
    /**
     * Constructor
     */
    public StartAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        // Keeps nothing itself; the noun, parsed command line and message bundle go straight to
        // Action, which the handlers below read through m_cmdline and m_msgBndl.
        super(noun, cmdline, msgBndl);
    }

    /**
     * Uses the same validation, what-if and start logic as the clustered database command, so any
     * rule added to executeDatabase applies here too.
     */
    public void executeSIHADatabase() throws FrameworkException {
        executeDatabase();
    }

    /**
     * Starts the management database. Each of -n and -o is optional, and every combination of the
     * two has its own start overload on MgmtDatabase.
     */
    public void executeMgmtDatabase() throws FrameworkException {
        DatabaseFactory df;
        MgmtDatabase db;

        try {
            // Both lookups sit inside the try, so a missing management database surfaces through
            // the NotExistsException or DatabaseException handlers below and not as an unchecked
            // failure.
            df = DatabaseFactory.getInstance();
            db = df.getMgmtDatabase();

            // Process optional arguments
            java.util.List<Node> nodelist = null;
            StartOptions[]       soArr = null;
            // A single node name becomes a one-element list because the node-aware start overloads
            // take a List of Node.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                ServerFactory sf = ServerFactory.getInstance();
                nodelist = new java.util.ArrayList<Node>(1);
                nodelist.add(sf.getNode(nodeName));
                Trace.out("yet to start db resource on the node " + nodeName);
            }
            // getStartOptions turns the -o text into the array form that the MgmtDatabase start
            // overloads take.
            if (m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)) {
                String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
                soArr = getStartOptions(options);
                Trace.out("yet to start db resource with start options, " + options);
            }

            // start mgmt database
            if (m_cmdline.isOptionSet(OptEnum.NODE_N) && 
                m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)) {
                // The four branches cover each combination of -n and -o. nodelist and soArr are
                // non-null exactly when their option is set, so no overload is handed a null
                // argument. For example, -o alone reaches db.start(soArr).
                db.start(nodelist, soArr);
            } else if (m_cmdline.isOptionSet(OptEnum.NODE_N) && 
                       !m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)) {
                db.start(nodelist);
            } else if (!m_cmdline.isOptionSet(OptEnum.NODE_N) && 
                       m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)) {
                db.start(soArr);
            } else {
                db.start();
            }

            Trace.out("Successfully started db resource");
        } catch (AlreadyRunningException e) {
            // AlreadyRunningException alone gets the true flag. Every other exception type is
            // collapsed to its message text.
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NodeException e) {
            throw new FrameworkException(e.getMessage());
        } 
    }

    /**
     * Starts a database, or, with the eval option, only evaluates the start. Validation runs in a
     * fixed order: concurrency parsing, the admin-managed checks, the -n rules per database type,
     * then the RACOneNode node path, which returns early. Only after all of that comes the generic
     * start with or without -o.
     */
    public void executeDatabase() throws FrameworkException {
        Database db;
        String   dbUniqueName;
        DatabaseFactory df;
        // A value of zero means no concurrency was asked for and selects the plain start
        // overloads. Any other parsed value, including a negative one, selects the overloads that
        // take a concurrency argument.
        int concurrency = 0;
        try {
            dbUniqueName = m_cmdline.getOptionVal('d');
            Trace.out("dbUniqueName=" + dbUniqueName);

            df = DatabaseFactory.getInstance();

            db = df.getDatabase(dbUniqueName);

            // The option text is parsed as a decimal int by Integer.valueOf. For example, "4"
            // gives concurrency 4, and the later calls become db.start(soArr, 4).
            if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY)) {
               String concstr= m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY);
               concurrency= Integer.valueOf(concstr);
            }
            // If eval flag is set this is what-if instead of start operation
            WhatIfFactory wf;
            WhatIfResourceEvent res_event;
            WhatIfResult result;
            WhatIfResourceEvent.WhatIfResourceOperation op;
            // The factory and the Start operation are prepared even when eval is not set. Each
            // eval branch below reuses wf and op, so they must exist before the branching starts.
            wf = WhatIfFactory.getInstance();
            op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
            
            // The result of isDBCentricDB drives three rules below: eval is refused, a database
            // with zero configured instances is refused, and on the RACOneNode -n path membership
            // is checked against candidate servers instead of the pool's current servers.
            boolean isAdminMgd = isDBCentricDB(db);

            // Process optional arguments
            java.util.List<Node> nodelist = null;

            // Eval is refused before any other check for databases flagged by isDBCentricDB, so
            // message 2712 wins even when other options are also invalid.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) { 
                if (isAdminMgd){
                   throw new FrameworkException(
                   m_msgBndl.getMessage("2712", true, 
                                        new Object[] { dbUniqueName }));
                }
            }
            // With isDBCentricDB true and an empty configuredInstances list, there is nothing to
            // start, so the command stops with message 3119.
            if (isAdminMgd && db.configuredInstances().size() == 0) {
                throw new FrameworkException(
                  m_msgBndl.getMessage("3119", true, 
                                       new Object[] { dbUniqueName }));    
            }

            DatabaseType dbType = db.databaseType();
            // -n is accepted for neither RAC nor SIDB, each with its own message. Only the
            // RACOneNode branch below goes on to use the node name.
            if (m_cmdline.isOptionSet('n') &&
                       dbType == DatabaseType.RAC) { 
                throw new FrameworkException(
                      m_msgBndl.getMessage("2710", true, 
                                           new Object[] { dbUniqueName }));
            }
            // For SIDB option -n is not valid
            if (m_cmdline.isOptionSet('n') &&
                       dbType == DatabaseType.SIDB) { 
                // This SIDB rejection uses the Prkf bundle, unlike the RAC case above, which uses
                // m_msgBndl.
                throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage("1241", 
                                                true, 
                                                new Object[] { 
                                                    dbUniqueName }));
            }

            // RACOneNode databases are fetched again through the type-specific getter, because the
            // node-targeted start and the server pool come from RACOneNodeDatabase and not from
            // Database.
            if ( dbType == DatabaseType.RACOneNode ) {
                RACOneNodeDatabase racOneDB = 
                    df.getRACOneNodeDatabase(dbUniqueName);

                RACOneNodeDatabase.OmotionStatus status = 
                    df.getOmotionStatus(racOneDB);
                // A start is refused while the omotion status reports ACTIVE_OMOTION. This check
                // runs whether or not -n is given.
                if (status == RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION){
                    throw new FrameworkException(
                        m_msgBndl.getMessage("2142", true));
                }

                // Without -n, a RACOneNode database skips this block and falls through to the
                // generic start path below.
                if (m_cmdline.isOptionSet('n')) {
                    String nodeName = m_cmdline.getOptionVal('n');
                    ServerFactory sf = ServerFactory.getInstance();
                    Server server = sf.getServer(sf.getNode(nodeName));
                    ServerPool sp = racOneDB.serverPool();
                    if (isAdminMgd){
                        // When isDBCentricDB is true, the node's server must be among the pool's
                        // candidate servers (message 2130). Otherwise it must already be one of
                        // the pool's servers (message 2131).
                        if (!sp.candidateServers().contains(server)) {
                            throw new FrameworkException(
                              m_msgBndl.getMessage("2130", true, 
                                               new Object[] { nodeName, 
                                                              dbUniqueName }));
                        }
                    }else if (!sp.servers().contains(server)) {
                        // Both membership checks compare Server objects from sf.getServer, so the
                        // node name must resolve through sf.getNode first; a name that does not
                        // resolve fails there, inside the try.
                        throw new FrameworkException(
                              m_msgBndl.getMessage("2131", true, 
                                               new Object[] { nodeName, 
                                                              dbUniqueName }));
                    }
                    // The node is looked up a second time here to build the one-element list that
                    // racOneDB.start takes.
                    nodelist = new java.util.ArrayList<Node>(1);
                    nodelist.add(sf.getNode(nodeName));
                    if (m_cmdline.isOptionSet('o')) {
                        String options = m_cmdline.getOptionVal('o');
                        java.util.List<StartOptions> solist = 
                            getStartOptionList(options);
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of database");
                            // For what-if, the -o options cannot be handed to resourceEvent
                            // directly. They are attached to a throwaway local Database named
                            // local_db, which is passed as the last argument of resourceEvent.
                            Database db_local = df.createLocalDatabase("local_db", null, null);
                            db_local.setStartOptions(solist);
                            // resourceEvent receives the target database, the Start operation, the
                            // -n node name, whether -f was given, and the carrier database that
                            // holds the start options.
                            res_event = wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'), m_cmdline.isOptionSet('f'), db_local);
                            result = wf.evaluate(res_event);
                            displayWhatIfResult(result);
                            // Every RACOneNode -n branch returns directly, so the generic -o
                            // handling below never runs for it and the final success trace is not
                            // printed.
                            return;
                        } else {
                            racOneDB.start(nodelist, solist);
                            return;
                        }
                    } else {
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of database");
                            res_event = wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'), m_cmdline.isOptionSet('f'), null);
                            result = wf.evaluate(res_event);
                            displayWhatIfResult(result);
                            return;
                        } else {
                            racOneDB.start(nodelist);
                            return;
                        }
                    }
                }
            }

            // Process optional arguments
            StartOptions[]  soArr = null;
            // From here on the database is started with no node target. soArr stays null unless -o
            // is set.
            if (m_cmdline.isOptionSet('o')) {
                String options = m_cmdline.getOptionVal('o');
                soArr = getStartOptions(options);
                // The what-if path uses the list form from getStartOptionList, because
                // setStartOptions on the carrier database takes a List and not the array.
                if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                    Trace.out("Evaluating start of database");
                    java.util.List<StartOptions> solist = getStartOptionList(options);
                    Database db_local = df.createLocalDatabase("local_db", null, null);
                    db_local.setStartOptions(solist);
                    res_event = wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'), m_cmdline.isOptionSet('f'), db_local);
                    result = wf.evaluate(res_event);
                    displayWhatIfResult(result);
                } else {
                    Trace.out("starting db resource with start options, " + options);
                    // With -o, concurrency 0 calls db.start(soArr). Any other value calls
                    // db.start(soArr, concurrency) with the same parsed options.
                    if (concurrency==0) {
                        db.start(soArr);
                    } else {
                        db.start(soArr, concurrency);
                    }
                }
                Trace.out("came out of start with start options");
            } else {
                // Without -o there is no carrier database, so the what-if event gets null as its
                // options argument.
                if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                    Trace.out("Evaluating start of database");
                    res_event = wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'), m_cmdline.isOptionSet('f'), null);
                    result = wf.evaluate(res_event);
                    displayWhatIfResult(result);
                } else {
                    Trace.out("starting db resource with concurrency:"+ concurrency);
                    // With no -o and a nonzero concurrency, soArr is still null here, so
                    // db.start(soArr, concurrency) receives no start options and only the
                    // concurrency value.
                    if (concurrency==0) {
                        db.start();
                    } else {
                        db.start(soArr, concurrency);
                    }
                }
                Trace.out("came out of start");
            } 
            Trace.out("Successfully started db resource");
        } catch (WhatIfException e) {
            // A what-if evaluation failure is raised with the same true flag as an already-running
            // database, while the remaining exception types pass only their message.
            throw new FrameworkException(true, e.getMessage());
        } catch (AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NodeException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    
    /**
     * Starts individual instances of a database fetched as CardinalDatabase. With both -n and -i,
     * exactly one named instance is started on that node. With only one of the two,
     * parseStartStopInst works out the node list and the whole list is started.
     */
    public void executeInstance() throws FrameworkException {
        CardinalDatabase db;
        String dbUniqueName;

        dbUniqueName = m_cmdline.getOptionVal('d');

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            db = df.getCardinalDatabase(dbUniqueName);

            DatabaseType dbType = db.databaseType();


            // RACOneNode databases are refused here with message 2136, before any -n or -i checks.
            if (dbType == DatabaseType.RACOneNode) {
                 throw new FrameworkException(m_msgBndl.getMessage("2136", 
                                                                   true));
            }

            // If no node nor instance is given we cannot continue
            if (!m_cmdline.isOptionSet('n') &&
                !m_cmdline.isOptionSet('i')) {
                // With neither -n nor -i, the error text depends on isDBCentricDB: message 3121
                // when true, 3153 otherwise.
                Trace.out("no node or instance opts");
                if (isDBCentricDB(db)) {
                    throw new FrameworkException(m_msgBndl.getMessage("3121", 
                                                                      true, 
                                                                      new Object[] { dbUniqueName }));
                }
                throw new FrameworkException(m_msgBndl.getMessage("3153", 
                                                                  true, 
                                                                  new Object[] { dbUniqueName }));
            }

            // Process optional arguments
            if (m_cmdline.isOptionSet('n') &&
                m_cmdline.isOptionSet('i')) {
                // Single instance given
                String nodeName = m_cmdline.getOptionVal('n');
                java.util.Vector<String> instNames = new java.util.Vector<String>();
                // list2Vector splits the -i value into separate names. Only a single name is
                // accepted when a node is also given, so a list of two names yields size 2 and
                // message 3026.
                list2Vector(m_cmdline.getOptionVal('i'), instNames);
                Trace.out("got " + instNames.size() + " instances");
                if (instNames.size() != 1) {
                    // User gives us one node and a list of instance names...
                    throw new FrameworkException(m_msgBndl.getMessage("3026", true));
                }

                String instname = instNames.get(0);
                // Naming both a node and an instance is refused for databases flagged by
                // isDBCentricDB, with message 3154.
                if (isDBCentricDB(db)) {
                    throw new FrameworkException(m_msgBndl.getMessage("3154", 
                                                                      true, 
                                                                      new Object[] { dbUniqueName }));
                }
                // The pair is cross-checked against configured instances. If a configured instance
                // already sits on the given node under a different name, the request is refused.
                java.util.List<DatabaseInstance> pInsts = db.configuredInstances();
                if (pInsts.size() > 0) {
                    for (DatabaseInstance inst: pInsts) {
                        // Both comparisons ignore case. For example, asking for inst2 on node n1
                        // while n1 already hosts configured instance inst1 fails with message 3155
                        // naming all three values; asking for INST1 on N1 passes.
                        if (inst.node().getName().equalsIgnoreCase(nodeName) &&
                            !inst.getUserAssignedName().equalsIgnoreCase(instname)) {
                            // Given instance name and node are not consistent
                            // with a configured instance.
                            throw new FrameworkException(m_msgBndl.getMessage("3155", 
                                                                              true, 
                                                                              new Object[] { instname, 
                                                                                             nodeName,
                                                                                             inst.getUserAssignedName() }));
                        }
                    }
                }

                // The instance object is created from the given name and node, not looked up, so a
                // pair that matches no configured instance still reaches db.start.
                DatabaseInstance dbInst = 
                    df.createDatabaseInstance(db, instname, nodeName);

                if (m_cmdline.isOptionSet('o')) {
                    String options = m_cmdline.getOptionVal('o');
                    Trace.out("starting instance " + instname + " on node " + nodeName + 
                              " with start options, " + options);
                    java.util.List<StartOptions> solist = getStartOptionList(options);
                    db.start(dbInst, solist);
                } else {
                    Trace.out("starting instance " + instname + " on node " + nodeName);
                    db.start(dbInst);
                }
            } else {
                // This branch handles -n alone or -i alone. The option list, when -o is set, goes
                // to the node-list overload as a List.
                java.util.List<Node> nodelist = parseStartStopInst(db);
                Trace.out("size of nodelist = " + nodelist.size());
                if (m_cmdline.isOptionSet('o')) {
                    String options = m_cmdline.getOptionVal('o');
                    Trace.out("starting db instance with start options, " + options);
                    java.util.List<StartOptions> solist = getStartOptionList(options);
                    db.start(nodelist, solist);
                } else {
                    db.start(nodelist);
                }
            }
        } catch (AlreadyRunningException e) {
            // No ServerException handler is present here, unlike executeDatabase, because nothing
            // on these paths resolves servers.
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NodeException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }


    /**
     * Starts services of a database, either those named by -s or all of its services. With eval,
     * only a single -s service is evaluated. Errors that getServiceList may have queued are raised
     * through checkCompositeException.
     */
    public void executeSIHAService() throws FrameworkException {
        java.util.List<Service> slist = null;
        DatabaseFactory df;
        try {
            String  dbUniqueName = m_cmdline.getOptionVal('d');
            df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);

            // If eval flag is set this is what-if instead of start operation
            WhatIfFactory wf;
            WhatIfResourceEvent res_event;
            WhatIfResult result;
            WhatIfResourceEvent.WhatIfResourceOperation op;

            // Eval needs an explicit -s list, so it is refused up front with message 3305.
            if (m_cmdline.isOptionSet(OptEnum.EVAL) && !m_cmdline.isOptionSet('s') ) {
                // Eval option is only supported with database service specification
                throw new FrameworkException(m_msgBndl.getMessage("3305", true));
            }

            // getServiceList is given the database type, while the no -s path takes every service
            // from db.services().
            if (m_cmdline.isOptionSet('s')) {
                slist = getServiceList(m_cmdline.getOptionVal('s'), dbUniqueName, db.databaseType());
            } else {
                slist = db.services();
            }
            
            // An empty list ends the command. With -s, checkCompositeException raises anything
            // already queued. Without -s, -v prints message 3227 and the command returns without
            // an error.
            if (slist.size() == 0) {
                if (m_cmdline.isOptionSet('s')) {
                    // The given user defined service name does not exist.
                    // Display issues currently posted on stdout.
                    checkCompositeException();
                    return;                    
                } else if (m_cmdline.isOptionSet('v')) {
                    Output.msg(m_msgBndl.getMessage("3227", 
                                            false, 
                                            new Object[] {dbUniqueName}));
                }
                return;
            }

            // Process optional arguments
            StartOptions[]  soArr = null;
            if (m_cmdline.isOptionSet('o')) {
                String options = m_cmdline.getOptionVal('o');
                soArr = getStartOptions(options);
            }

            // The global override flag is passed to every start call below and to the legality
            // check on global services.
            boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
            
            // The text of getIllegalGlobalServices is trimmed. Any non-blank result lists services
            // that may not be started under the current global setting and stops the command with
            // message 9089.
            String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
            if (illGlobalSvc != null && !illGlobalSvc.trim().isEmpty()) {
                throw new FrameworkException(m_msgBndl.getMessage("9089", true, new Object[] { illGlobalSvc }));
            }
            
            // With one service, eval is honoured with no node argument; otherwise the service is
            // started directly.
            if (slist.size() == 1) {
                Service srv = slist.get(0);
                if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                    wf = WhatIfFactory.getInstance();
                    op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                    res_event = wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);
                    result = wf.evaluate(res_event);
                    displayWhatIfResult(result);
                } else {
                    try {
                        if (soArr != null){
                            // soArr is non-null only when -o was given, which picks between the
                            // two Service.start overloads.
                            srv.start(soArr, global);
                        } else {
                            srv.start(global);
                        }
                    } catch (AlreadyRunningException e) {
                        throw new FrameworkException(true, e.getMessage());
                    } catch (CompositeOperationException coe){
                        // A CompositeOperationException is reported with all of its composite
                        // messages, not just its first message.
                        throw new FrameworkException(coe.getCompositeMessages());
                    }
                }
            } else if (!slist.isEmpty()) {
                try {
                    if (soArr == null) {
                        db.startServices(slist, global);
                    } else {
                        db.startServices(slist, soArr, global);
                    }
                } catch (AlreadyRunningException e) {
                    throw new FrameworkException(true, e.getMessage());
                } catch (CompositeOperationException coe){
                    throw new FrameworkException(coe.getCompositeMessages());
                }
            }
            
            // This final call raises any failures queued while the services were listed or
            // started.
            checkCompositeException();
        } catch (WhatIfException e) {
            // Here WhatIfException is reported without the true flag, unlike executeDatabase.
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Starts one or more services.
     *
     * Database level or service level logic with and without options
     *
     * @throws FrameworkException
     */
    public void executeService() throws FrameworkException {
        // The command line selects both the service list and the target. -s, -serverpool or -pq
        // choose which services. Then -i, -n or neither choose where they start. The eval option
        // turns each start into what-if results, except when -n is given with several services.
        java.util.List<Service> slist = null;
        DatabaseFactory df;
        try {
            String  dbUniqueName = m_cmdline.getOptionVal('d');
            // pq can also be switched on later, when -s is combined with -n on a node whose server
            // role is RIM.
            boolean pq = m_cmdline.isOptionSet(OptEnum.PQ);
            boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);

            df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            ServerPool serverPool = null;
            boolean bVerbose = m_cmdline.isOptionSet('v');

            // If eval flag is set this is what-if instead of start operation
            WhatIfFactory wf;
            WhatIfResourceEvent res_event;
            WhatIfResult result;
            WhatIfResourceEvent.WhatIfResourceOperation op;

            slist = new ArrayList<Service>();

            // Eval needs an explicit -s list and is refused otherwise with message 3305.
            if (m_cmdline.isOptionSet(OptEnum.EVAL) && !m_cmdline.isOptionSet('s') ) {
                // Eval option is only supported with database service specification
                throw new FrameworkException(m_msgBndl.getMessage("3305", true));
            }

            // For databases flagged by isDBCentricDB, eval is refused with Prkf message 1079,
            // which quotes the -s and -d values.
            if (isDBCentricDB(db) &&
                m_cmdline.isOptionSet(OptEnum.EVAL)) {
                throw new FrameworkException(
                  m_msgBndl_Prkf.getMessage("1079", 
                                            true, 
                                            new Object[] { m_cmdline.getOptionVal('s'),
                                                m_cmdline.getOptionVal('d') }));
            }
            // Define pair of args that are coexclusive
            java.util.List<Object> coexArgs = new ArrayList<Object>();
            // Only the first matching pair is reported. For example, -pq together with -i and -n
            // yields message 1013 naming the pq and instance keywords.
            if (m_cmdline.isOptionSet(OptEnum.PQ) 
                && m_cmdline.isOptionSet(OptEnum.INSTANCE)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.INSTANCE.getKeyword());
            } else if (m_cmdline.isOptionSet(OptEnum.PQ) 
                       && m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.SERVERPOOL.getKeyword());
            } else if (m_cmdline.isOptionSet(OptEnum.PQ)
                       && m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.NODE_N.getKeyword());
            }
            // These checks only see pq as given on the command line. The pq value switched on by a
            // RIM node below is never tested against -n.
            if (coexArgs.size() > 0){
                throw new FrameworkException(
                  m_msgBndl_Prkf.getMessage("1013", 
                                            true, 
                                            coexArgs.toArray(new Object[coexArgs.size()])));
            }

            // The server pool is resolved once and reused both to filter the -s lookup and,
            // without -s, to name the pool in message 1091.
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) { 
                serverPool = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            }

            if (m_cmdline.isOptionSet('s')) {

                // When -n names a node whose server role is RIM, pq is set to true, so the -s
                // names are looked up as PQ services.
                if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                    ServerFactory sf = ServerFactory.getInstance();
                    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                    Node node = sf.getNode(nodeName);
                    Server serv = sf.createServer(node);
                    // createServer builds the Server from the node just to read its role.
                    if (serv.role() == Server.ServerRole.RIM) {
                        Trace.out("The node " + nodeName + " is a leaf node");
                        pq = true;
                    }
                }

                // getPQServiceList and getServiceList both receive the optional server pool, so a
                // null pool means no pool filter.
                if (pq) {
                    slist = getPQServiceList(m_cmdline.getOptionVal('s'),
                                             dbUniqueName,
                                             dbType,
                                             serverPool);
                } else {
                    slist = getServiceList(m_cmdline.getOptionVal('s'), dbUniqueName, dbType, serverPool, false, false);
                }
            } else if (serverPool != null) {
                /* get all services this database has. */
                slist = db.services();
                // In the server pool case an empty list returns at once, after message 1091 when
                // -v is given, without calling checkCompositeException.
                if (slist.size() == 0) {
                    if (bVerbose) {
                        Output.msg(m_msgBndl_Prkf.getMessage("1091",
                                                             false,
                                                             new Object[] {dbUniqueName,
                                                                           serverPool.getUserAssignedName()}));
                    }
                    return;
                }
            } else if (pq) {
                // Each service is mapped to its PQ counterpart. A service with none raises
                // NotExistsException, which is only traced. A null result is skipped too, so the
                // list can end up empty.
                java.util.List<Service> svclist = db.services();
                for (Service s : svclist) {
                    try {
                        Service pqserv = df.getPQService(s);
                        if (pqserv != null)
                            slist.add(pqserv);
                    } catch (NotExistsException nee) {
                        Trace.out("Service " + s.getName() + " has no PQ service. Not an error");
                    }
                }
            } else {
                // With no -s, no pool and no pq, the services come from the db.services(false)
                // overload.
                slist = db.services(false);
            }

            Trace.out("Check: Service List size is " + slist.size());

            // An empty list is not an error. -v prints message 3227, and anything already queued
            // is still raised through checkCompositeException.
            if (slist.size() == 0) {
                if (bVerbose) {
                    Output.msg(m_msgBndl.getMessage("3227", 
                                            false, 
                                            new Object[] {dbUniqueName}));
                }
                // This is not an error
                checkCompositeException();
                return;
            }

            // The same global-service legality check as in the single-instance handler, run after
            // the list is final and before any start.
            String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
            if (illGlobalSvc != null && !illGlobalSvc.trim().isEmpty()) {
                throw new FrameworkException(m_msgBndl.getMessage("9089", true, new Object[] { illGlobalSvc }));
            }
            // Process optional arguments
            StartOptions[]  soArr = null;
            // soArr is null unless -o is set. The instance and node branches below pass it
            // straight through, so their start calls may receive null.
            if (m_cmdline.isOptionSet('o')) {
                String options = m_cmdline.getOptionVal('o');
                soArr = getStartOptions(options);
            }
            
            // The target is chosen in this order: no -i and no -n; then -i, even if -n is also
            // set; then -n. The final else cannot be reached, because one of the first three
            // always matches.
            if (!m_cmdline.isOptionSet('i') &&  !m_cmdline.isOptionSet('n')) {
                // Neither instance nor base node is given, start on all alive nodes.
                if (slist.size() == 1) {
                    Service srv = slist.get(0);
                    try {
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of service");
                            wf = WhatIfFactory.getInstance();
                            op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                            res_event = wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);
                            result = wf.evaluate(res_event);
                            displayWhatIfResult(result);
                        } else {
                            if (soArr != null){
                                srv.start(soArr, global);
                            } else {
                                srv.start(global);
                            }
                        }
                    } catch (AlreadyRunningException e) {
                        throw new FrameworkException(true, e.getMessage());
                    } catch (CompositeOperationException coe){
                        throw new FrameworkException(coe.getCompositeMessages());
                    }
                } else if (!slist.isEmpty()) {
                    try {
                        // multiple services
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of several service");
                            wf = WhatIfFactory.getInstance();
                            op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                            result = null;
                            // Each service is evaluated separately and the results are merged into
                            // the first one. With three services, r1 is kept and r2 and r3 are
                            // added to it with addResult.
                            for (Service srv: slist) {
                                res_event = wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);
                                WhatIfResult tempresult = wf.evaluate(res_event);
                                if (result == null) {
                                    result = tempresult;
                                }
                                else
                                    result.addResult(tempresult);
                            }
                            displayWhatIfResult(result);
                        } else {
                            if (soArr == null) {
                                db.startServices(slist, global);
                            } else {
                                db.startServices(slist, soArr, global);
                            }
                        }
                    } catch (AlreadyRunningException e) {
                        throw new FrameworkException(true, e.getMessage());
                    } catch (CompositeOperationException coe){
                        throw new FrameworkException(coe.getCompositeMessages());
                    }
                }               
                checkCompositeException();
                return;
            } else if (m_cmdline.isOptionSet('i')) { // database+database instance
                // The instance is found by exact, case-sensitive name among db.instances(), unlike
                // executeInstance, which ignores case.
                String instName = m_cmdline.getOptionVal('i');
                DatabaseInstance instance = null;
                for (DatabaseInstance di : db.instances()) {
                    if (di.getUserAssignedName().equals(instName)) {
                        instance = di;
                        break;
                    }
                }
                // An -i name that matches no instance stops the command with message 2107.
                if (instance == null) {
                    throw new FrameworkException(m_msgBndl.getMessage("2107", 
                                                                      true, 
                                                                      new Object[] {dbUniqueName,
                                                                                    instName}));
                }
                
                try {
                    String nodename = instance.node().getName();
                    // The instance's node name is used only for the what-if events; the real
                    // starts take the instance object itself.
                    if (slist.size() == 1) {
                        java.util.List<DatabaseInstance> li = 
                            new java.util.ArrayList<DatabaseInstance>(1);
                        li.add(instance);
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of service with isntance on node " + nodename);
                            wf = WhatIfFactory.getInstance();
                            op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                            res_event = wf.resourceEvent(slist.get(0), op, nodename, m_cmdline.isOptionSet('f'), null);
                            result = wf.evaluate(res_event);
                            displayWhatIfResult(result);
                        } else {
                            // A single service gets the instance in a one-element list, together
                            // with soArr, which may be null.
                            slist.get(0).start(li, soArr, global);
                        }
                    } else {
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            Trace.out("Evaluating start of several services with isntance on node " + nodename);
                            wf = WhatIfFactory.getInstance();
                            op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                            result = null;
                            for (Service srv: slist) {
                                res_event = wf.resourceEvent(srv, op, nodename, m_cmdline.isOptionSet('f'), null);
                                WhatIfResult tempresult = wf.evaluate(res_event);
                                if (result == null) {
                                    result = tempresult;
                                }
                                else
                                    result.addResult(tempresult);
                            }
                            displayWhatIfResult(result);
                        } else {
                            if (soArr == null) {
                                // Several services start on the instance in one startServices
                                // call, choosing the overload by whether -o was given.
                                db.startServices(slist, instance, global);
                            } else {
                                db.startServices(slist, soArr, instance, global);
                            }
                        }
                    }
                } catch (AlreadyRunningException are) {
                    // These handlers wrap the exception objects themselves rather than only their
                    // messages.
                    throw new FrameworkException(true, are);
                } catch (CompositeOperationException coe){
                    throw new FrameworkException(coe);
                } catch (NodeException e) {
                    throw new FrameworkException(e);
                } 
                
                checkCompositeException();
                return;
            } else if (m_cmdline.isOptionSet('n')) { // service/database+ base node
                try {
                    String nodeName = m_cmdline.getOptionVal('n');
                    // The node is wrapped both as an array, for the overloads that take start
                    // options, and later as a one-element list for those without options.
                    Node node = getNode(nodeName);
                    Node [] nodeArr = {node};
                    
                    // A single service is cast to the service class of its database type. Any type
                    // other than RAC or RACOneNode matches neither branch, and no start is issued.
                    if(slist.size() == 1) {
                        // With -o, the array overload runs with soArr; without -o, the list
                        // overload runs with only the global flag.
                        if (dbType == DatabaseType.RAC) {
                            CardinalService svc = (CardinalService)slist.get(0);
                                
                            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                                Trace.out("Evaluating start of service");
                                wf = WhatIfFactory.getInstance();
                                op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                                res_event = wf.resourceEvent(svc, op, nodeName, m_cmdline.isOptionSet('f'), null);
                                result = wf.evaluate(res_event);
                                displayWhatIfResult(result);
                            } else {
                                if (m_cmdline.isOptionSet('o')){
                                    svc.start(nodeArr, soArr, global);
                                } else {
                                    java.util.List<Node> nodeList = new ArrayList<Node>(1);
                                    nodeList.add(nodeArr[0]);
                                    svc.start(nodeList, global);
                                }
                            }
                        } else if (dbType == DatabaseType.RACOneNode) {
                            // Same flow as the RAC case above, but through RACOneNodeService.
                            RACOneNodeService svc = (RACOneNodeService)slist.get(0);
                            
                            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                                Trace.out("Evaluating start of service");
                                wf = WhatIfFactory.getInstance();
                                op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
                                res_event = wf.resourceEvent(svc, op, nodeName, m_cmdline.isOptionSet('f'), null);
                                result = wf.evaluate(res_event);
                                displayWhatIfResult(result);
                            } else {
                                if (m_cmdline.isOptionSet('o')){
                                    svc.start(nodeArr, soArr, global);
                                } else {
                                    java.util.List<Node> nodeList = new ArrayList<Node>(1);
                                    nodeList.add(nodeArr[0]);
                                    svc.start(nodeList, global);
                                }
                            }
                        }
                    } else { // multiple services
                        // With several services, the database is cast by type and starts them on
                        // the node in one call. There is no eval branch here, so the services are
                        // started even with the eval option.
                        if (dbType == DatabaseType.RAC) {
                                CardinalDatabase mydb = (CardinalDatabase)db;
                                if (soArr == null ) {
                                    mydb.startServices(slist, node, global);
                                } else {
                                    mydb.startServices(slist, soArr, node, global);
                                }
                        } else if (dbType == DatabaseType.RACOneNode) {
                                RACOneNodeDatabase mydb = (RACOneNodeDatabase)db;
                                if (soArr == null ) {
                                    mydb.startServices(slist, node, global);
                                } else {
                                    mydb.startServices(slist, soArr, node, global);
                                }
                        }
                    }               
                } catch (AlreadyRunningException are) {
                    throw new FrameworkException(true, are);
                } catch (CompositeOperationException coe){
                    throw new FrameworkException(coe);
                } catch (ServiceException se) {
                    throw new FrameworkException(se);
                } 
                
                checkCompositeException();
                return;
            } else { // missing required param
                throw new FrameworkException(m_msgBndl.getMessage("2001", true));
            }
        } catch (WhatIfException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerGroupException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NodeException e) {
            throw new FrameworkException(e);
        }
    }
    
    /**
     * Starts the node applications in a fixed order: admin helper, default network, VIPs, then
     * ONS. Most failures are appended to errMsg instead of thrown, so later applications still get
     * started. The final exception uses the true flag only when the network, a VIP and ONS all
     * ended up started or already running.
     */
    public void executeNodeApps() throws FrameworkException {
        Network nw = null;
        VIP curVIP = null;
        String vipName = null;
        NodeAppsFactory naf = null;
        AdminHelperFactory admhf = null;
        AdminHelper admhelp = null;
        FrameworkException frameException = null;
        List<Node> runningNodes = null;
        StringBuilder errMsg = new StringBuilder();
        // These flags record success per application. nwStarted, vipStarted and onsStarted decide
        // how the collected messages are raised at the end; admhStarted is used only on the
        // admin-helper-only path.
        boolean nwStarted = false,
                vipStarted = false,
                onsStarted = false,
                admhStarted = false,
                admhelpEnabled = false;
        String lineSep = Constants.LINE_SEPARATOR;

        //-v(ERBOSE) option
        boolean verboseMode = m_cmdline.isOptionSet('v');
        
        //ADMHONLY and ONSONLY must not both be specified
        Trace.out("checking whether adminonly and onsonly were both specified");
        // The admin-helper-only and ONS-only options are mutually exclusive, and the check runs
        // before any factory is touched.
        if (m_cmdline.isOptionSet(OptEnum.ADMHONLY) && 
            m_cmdline.isOptionSet(OptEnum.ONSONLY)) {
            throw new FrameworkException(
                m_msgBndl_Prkz.getMessage("_029", 
                                          true, 
                                          new Object[] { OptEnum.ONSONLY.name() }));
        }

        //indicates whether only admhelper should be started
        boolean startADMHELPEROnly = m_cmdline.isOptionSet(OptEnum.ADMHONLY);

        //Get -n thru cmdline optionVal
        String nodeName = null;
        if (m_cmdline.isOptionSet('n')) {
            nodeName = m_cmdline.getOptionVal('n');
        }

        //Convert -n option to a List<Node>
        List<Node> nodeList = getListOfNodes(nodeName);

        //String representing the list of given nodes
        String nodeListStr = getNodeListStr(nodeList);
        // The node list string is wrapped once as the argument array for message 2468.
        Object[] nodeListStrAsObj = new Object[] {nodeListStr};        

        //instantiate nodeapps factory
        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
        
        try {
            // With the upgrade option, naf.setUpgradeModeFlags is called before any start. A
            // CRSException here ends the command at once.
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
                naf.setUpgradeModeFlags();
            }
        } catch (CRSException ce) {
            throw new FrameworkException(ce.getMessage());
        }
        // Admhelper section
        try {
            admhf = AdminHelperFactory.getInstance();
            admhelp = admhf.getAdminHelper();
            admhelpEnabled = admhelp.isEnabled();
            // The admin helper starts when it was asked for alone or when it reports itself
            // enabled. Otherwise this section does nothing.
            if (startADMHELPEROnly || admhelpEnabled) {
                // Without -n, the no-argument start is used and admhStarted stays false. With -n,
                // the node-list start sets it to true.
                if (nodeName == null) {
                    admhelp.start();
                } else {
                    admhelp.start(nodeList);
                    admhStarted = true;
                }
            }   
            //record already running as an error but go on so other 
            //nodeapps can be brought up if they are down.
        } catch (AlreadyRunningException are) {
            // The admin helper already running is recorded as message 2468 for the given nodes,
            // and the remaining applications are still started.
            errMsg.append(m_msgBndl.getMessage("2468", 
                                               true, 
                                               nodeListStrAsObj) + lineSep);
            //NotExistsException is only reported as an error if only
            //admhelper was to be started; otherwise it is just traced.
        } catch (NotExistsException ne) {
            if (startADMHELPEROnly) {
                errMsg.append(m_msgBndl.getMessage("2467", true) + lineSep);
            } else {
                Trace.out(ne.getMessage());
            }
        } catch (SoftwareModuleException sme) {
            errMsg.append(sme.getMessage() + lineSep);
        } catch (CompositeOperationException coe) {
            errMsg.append(coe.getMessage() + lineSep);
        }

        //  if only admhonly was specified, don't even bother to go into vip 
        //  start section, but just return right now
        if(startADMHELPEROnly) {
            // The admin-helper-only path ends here. Collected messages are raised with the
            // admhStarted value as the flag, so a run without -n raises them with false.
            if (errMsg.length() != 0) {
                throw new FrameworkException(admhStarted, errMsg.toString());
            }
            return;
        }

        // If only onsonly was specified then skip vip start section.
        if (m_cmdline.isOptionSet(OptEnum.ONSONLY)) {
            Trace.out("starting only ONS");
            // The ONS-only path shares startONS with the full path and raises its messages with
            // onsStarted as the flag.
            onsStarted = startONS(nodeName, nodeList, errMsg);
            if (errMsg.length() > 0) {
                throw new FrameworkException(onsStarted, errMsg.toString());
            }
            return;
        }

        //Network section
        try {
            // The default network number is used both here and for the VIP lookup below.
            nw = naf.getNetwork(naf.getDefaultNetworkNumber());
            // If getNetwork returns null, nwStarted stays false without any message, and the
            // method ends with the plain exception in its last else branch.
            if(nw != null) {
                if (nodeName == null) {
                    nw.start();
                } else {
                    nw.start(nodeList);
                }
                nwStarted = true;
            }
        } catch (NotExistsException nee) {
            errMsg.append(m_msgBndl.getMessage("2438", true) + lineSep);
        } catch (AlreadyRunningException are) {
            // An already running network counts as started. Its running nodes are fetched for
            // message 2421; if that fetch fails, its error is appended and the list stays null.
            nwStarted = true;
            try {
                runningNodes = nw.crsResource().fetchRunningNodes();
            } catch (NotExistsException e) {
                errMsg.append(e.getMessage() + lineSep);
            } catch (CRSException e) {
                errMsg.append(e.getMessage() +lineSep);
            } catch (NetworkException e) {
                errMsg.append(e.getMessage() + lineSep);
            }
            // The list of running nodes is converted to text by getNodeListStr.
            errMsg.append(m_msgBndl.getMessage("2421", true, 
                                               new Object [] { getNodeListStr(
                                                               runningNodes) }) + lineSep);
        } catch (VIPException ve) {
            errMsg.append(ve.getMessage() + lineSep);
        } catch (SoftwareModuleException sme) {
            errMsg.append(sme.getMessage() + lineSep);
        } catch (CompositeOperationException coe) {
            errMsg.append(coe.getMessage() + lineSep);
        }

        //VIP section
        try {
            // Without -n, every VIP on the default network is started, each in its own try, so one
            // failure does not skip the others.
            if (nodeName == null) {
                List<VIP> vipList = 
                    naf.getVIPs(naf.getDefaultNetworkNumber());
                // No VIPs on the default network adds message 2439. The loop then runs zero times
                // and vipStarted stays false.
                if (vipList.size() == 0) {
                    errMsg.append(m_msgBndl.getMessage("2439", true) +
                                                       lineSep);
                }
                for (VIP vip : vipList)
                {
                    curVIP = vip;
                    try
                    {
                        vip.start();
                        vipStarted = true;
                    }

                    catch (AlreadyRunningException are)
                    {
                        // A VIP that is already running still counts as started. Its node and name
                        // are looked up only to fill message 2420.
                        vipStarted = true;
                        String nodearg = null;
                        try
                        {
                            // If runningNode throws, both lookups are skipped. nodearg stays null,
                            // and vipName keeps whatever value it held before, null for the first
                            // VIP.
                            nodearg = curVIP.runningNode().getName();
                            vipName = curVIP.getUserAssignedName();
                        }
                        catch (NotRunningException e)
                        {
                        }
                        catch (VIPException e)
                        {
                        }
                        catch (NodeException e)
                        {
                        }
                        errMsg.append(m_msgBndl.getMessage("2420", 
                                                           true, 
                                                           new Object[] {vipName, nodearg}) + lineSep);
                    }
                    catch (VIPException ve)
                    {
                        errMsg.append(ve.getMessage() + lineSep);
                    }
                    catch (SoftwareModuleException sme)
                    {
                        errMsg.append(sme.getMessage() + lineSep);
                    }
                }
            }
            else
            {
                // With -n, the VIP is looked up by the node name. Its exceptions are handled by
                // the outer catches below rather than inside a loop.
                VIP vip = naf.getVIP(nodeName);
                vipName = vip.getUserAssignedName();
                vip.start();
                vipStarted = true;
            }
        }
        catch (NotExistsException ne)
        {
            errMsg.append(m_msgBndl.getMessage("2439", true) + lineSep);
        }
        //only reached for the single VIP of the given node
        catch (AlreadyRunningException are)
        {
            // This catch is reached only from the single-VIP path. Message 2420 uses the node list
            // string instead of the running node.
            vipStarted = true;
            //currently trapped + re-thrown after rest of the APPs are run
            Object[] args = { vipName, nodeListStr };
            errMsg.append(m_msgBndl.getMessage("2420", true, args) + lineSep);

        }
        catch (VIPException ve)
        {
            errMsg.append(ve.getMessage() + lineSep);
        }
        catch (SoftwareModuleException sme)
        {
            errMsg.append(sme.getMessage() + lineSep);
        }
            
        // ONS is started even when the network or VIP sections failed, so every application gets a
        // start attempt.
        onsStarted = startONS(nodeName, nodeList, errMsg);

        // All three flags true with messages present raises them with the true flag; with no
        // messages, -v prints message 2374. For example, network already running, VIPs started and
        // ONS missing leaves onsStarted false, and the 2421 and 2331 texts are raised with the
        // plain constructor.
        if (nwStarted && vipStarted && onsStarted)
        {
            //Everything is up, but some messages were collected; report
            //them as warnings
            if (errMsg.length() != 0)
            {
                throw new FrameworkException(true, errMsg.toString());
            }
            if (verboseMode)
            {
                Output.msg(m_msgBndl.getMessage("2374", false));
            }
        } else {
            throw new FrameworkException(errMsg.toString());
        }       
    }
    
    /**
     * Attempts to start ONS for the given node name and updates the error
     * string.  Returns true if is started successfully, otherwise returns 
     * false.
     *   
     * @param nodeName the node name specified by the user with -n option.
     *                 If null, start ONS on all nodes; otherwise, start ONS
     *                 only on the nodes in nodeList.
     * @param nodeList the list of nodes to start ONS on.
     * @param errMsg the string which will display the errors should this
     *               process fail
     * @return a boolean that is true if it started successfully
     * @throws FrameworkException thrown if the operation fails
     * 
     */
    private boolean startONS(String nodeName, List<Node> nodeList, StringBuilder errMsg)
        throws FrameworkException {
        ONS ons = null;
        boolean onsStarted = false;
        List<Node> runningNodes = null;
        String lineSep = Constants.LINE_SEPARATOR;
        
        try {
            ons = NodeAppsFactory.getInstance().getONS();
            // A null nodeName means ONS is started without a node list, whatever nodeList holds.
            if (nodeName == null) {
                ons.start();
            } else {
                ons.start(nodeList);
            }
            onsStarted = true;
        } catch (NotExistsException nee) {
            errMsg.append(m_msgBndl.getMessage("2331", true) + lineSep);
        } catch (AlreadyRunningException are) {
            // ONS already running counts as success. Its running nodes are fetched only to build
            // message 2422, and a failed fetch appends its own error.
            onsStarted = true;
            try {
                runningNodes = ons.crsResource().fetchRunningNodes();
            } catch (NotExistsException e) {
                errMsg.append(e.getMessage() + lineSep);
            } catch (CRSException e) {
                errMsg.append(e.getMessage() + lineSep);
            } catch (ONSException e) {
                errMsg.append(e.getMessage() + lineSep);
            }
            errMsg.append(m_msgBndl.getMessage("2422", 
                                               true, 
                                               new Object[] {getNodeListStr(runningNodes)}) + lineSep);
        } catch (SoftwareModuleException sme) {
            errMsg.append(sme.getMessage() + lineSep);
        } catch (CompositeOperationException coe) {
            errMsg.append(coe.getMessage() + lineSep);
        }
        return onsStarted;
    }

    /**
     * Start VIP
     *
     * @exception FrameworkException
     */
    public void executeVIP() throws FrameworkException {
        // VIPs are chosen by network number and node, by node alone, or by VIP name. Each chosen
        // VIP is then started and, when -n is given, relocated to that node if it is not its
        // preferred node. Errors are raised before warnings, and warnings use the true flag.
        String nodeName;
        String vipName;

        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        vipName = m_cmdline.getOptionVal(OptEnum.VIP);
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        VIP curVIP = null;

        StringBuilder errBuilder = new StringBuilder();
        StringBuilder warnBuilder = new StringBuilder();
        String lineSep = Constants.LINE_SEPARATOR;
        
        NodeAppsFactory naf = null;
        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        try {
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
                naf.setUpgradeModeFlags();
            }
        } catch (CRSException ce) {
            throw new FrameworkException(ce.getMessage());
        }

        // Network number and VIP name cannot be combined, and this is checked before any lookup,
        // with Prkz message 1080.
        if(m_cmdline.isOptionSet(OptEnum.NETNUM) && 
           m_cmdline.isOptionSet(OptEnum.VIP)) {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage(
                                         "1080", true));
        }
        try {
            List<VIP> vipList;
            // The network number filters only when a node is also given. A network number without
            // a node falls through to getConfiguredVIPs(nodeName), and the number is ignored.
            if(m_cmdline.isOptionSet(OptEnum.NETNUM) && 
               m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                int netnum = 
                    Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
                vipList = naf.getVIPs(netnum, nodeName);
            } else if (vipName == null) {
                // With no VIP name, all VIPs configured for nodeName are fetched.
                vipList = naf.getConfiguredVIPs(nodeName);
            } else {
                vipList = new ArrayList<VIP>(1);
                vipList.add(naf.getVIP(vipName));
            }

            // An empty result is an error whose text depends on what was asked: message 2313 when
            // a VIP name was given, 2310 naming the node otherwise.
            if (vipList.size() == 0)
            {
                // This tests whether the option was set rather than whether vipName is null, to
                // choose between the two messages.
                if (m_cmdline.isOptionSet(OptEnum.VIP)) {
                    Object[] args = { vipName };
                    throw new FrameworkException(m_msgBndl.getMessage("2313", 
                                                                      true, 
                                                                      args));
                }
                Object[] args = { nodeName };
                throw new FrameworkException(m_msgBndl.getMessage("2310", 
                                                                  true, 
                                                                  args));
            }

            for (VIP vip : vipList)
            {
                try
                {
                    curVIP = vip;
                    // Relocation happens only after a successful start. A VIP that throws
                    // AlreadyRunningException is never compared with the given node.
                    vip.start();
                    if (nodeName != null)
                    {
                        // When the preferred node differs from the -n node, the VIP is relocated.
                        // For example, a VIP preferring node1 started with -n node2 is moved to
                        // node2.
                        Node prefNode = vip.preferredNode();
                        Node node = getNode(nodeName);
                        if (!(prefNode.equals(node)))
                        {
                            Trace.out("Re-locating VIP, nodename = " + nodeName);
                            vip.relocate(node);
                        }
                    }
                }
                catch (AlreadyRunningException are)
                {
                    // An already running VIP is recorded as a warning with message 2420. Failed
                    // lookups of its node or name leave them null in the message.
                    Trace.out("Got AlreadyRunningException " + are.getMessage());
                    String nodearg = null;
                    String curVIPName = null;
                    try
                    {
                        nodearg = curVIP.runningNode().getName();
                        curVIPName = curVIP.getUserAssignedName();
                    }
                    catch (NotRunningException nre)
                    {
                    }
                    catch (VIPException vipe)
                    {
                    }
                    catch (NodeException n)
                    {
                    }
                    warnBuilder.append(m_msgBndl.getMessage("2420", 
                                                            true, 
                                                            new Object[] {curVIPName, nodearg}) + lineSep);
                }
                catch (NotRunningException nre)
                {
                    // A NotRunningException adds message 2439 as an error, and the loop goes on to
                    // the next VIP.
                    errBuilder.append(m_msgBndl.getMessage("2439", true) + lineSep);
                }
            }
        }
        catch (NotExistsException nee)
        {
            throw new FrameworkException(nee.getMessage());
        }
        catch (VIPException ve)
        {
            throw new FrameworkException(ve.getMessage());
        }
        catch (RelocateException re)
        {
            throw new FrameworkException(re.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }

        // Any error wins over warnings and is raised with the plain constructor.
        if (errBuilder.length() > 0)
        {
            throw new FrameworkException(errBuilder.toString());
        }
        // Warnings alone are raised with the true flag. Only when both builders are empty does -v
        // print message 2406.
        if (warnBuilder.length() > 0)
        {
            throw new FrameworkException(true, warnBuilder.toString());
        }
        if (verboseMode)
        {
            Output.msg(m_msgBndl.getMessage("2406", false));
        }
    }

    /**
     * Start SIHA ONS
     * @exception FrameworkException
     */
    public void executeSIHAONS() throws FrameworkException {
        // Starts ONS in single-node mode with the no-argument start. Failures end the command at
        // once and are not collected.
        NodeAppsFactory naf = null;

        boolean verboseMode = m_cmdline.isOptionSet('v');
        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        try {
            ONS ons = naf.getONS();
            ons.start();
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2568", false)); // started ons in siha mode
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl.getMessage("2465", true));
        } catch (AlreadyRunningException are) {
            // Already running is raised with the true flag and the fixed message 2569, not the
            // library text.
            throw new FrameworkException(true, 
                                         m_msgBndl.getMessage("2569", 
                                                              true)); // already started
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * Shares the whole ASM path, including the deprecated -i warning and the composite error
     * handling.
     */
    public void executeSIHAASM() throws FrameworkException {
        executeASM();
    }

    /**
     * Starts the ASM resource.
     *
     * @throws FrameworkException
     */
     public void executeASM() throws FrameworkException {
        // Exactly one ASM flavour is chosen, with the remote option taking precedence over the
        // proxy option. Every failure is queued through addToCompositeException and raised by the
        // final checkCompositeException, so an already-running ASM is reported with the true flag
        // instead of stopping the method.
        ASMFactory asmfact;
        ASM asm = null;
        ProxyASM proxyasm = null;
        ClusterASM clusterasm = null;

        // -i only triggers deprecation message 2207, printed through Output.msg; the value is
        // never read.
        if (m_cmdline.isOptionSet('i'))
        {
            // ASM instance is deprecated, print a warning message to stderr 
            Output.msg(
                m_msgBndl.getMessage("2207", false, new Object[] {"i"}));
        }

        java.util.List<Node> nodelist = null;
        String node = null;
        String startOpts = null;
        java.util.List<StartOptions> startOptList = null;
        java.util.ArrayList<StartOptions> startOptArrList = null;

        try {
            asmfact = ASMFactory.getInstance();

            // Only one of clusterasm, proxyasm and asm is non-null after this block, so only one
            // of the start sections below runs.
            if (m_cmdline.isOptionSet(OptEnum.REMOTE)) {
                   clusterasm = asmfact.getClusterASM();
            } else if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
                   proxyasm = asmfact.getProxyASM();
            } else {
                 asm = asmfact.getASM();
            }

            // get node name
            if (m_cmdline.isOptionSet('n')) {
                node = m_cmdline.getOptionVal('n');
                nodelist = new java.util.ArrayList<Node>(1);
                nodelist.add(getNode(node));
            }

            // get startOptions
            if (m_cmdline.isOptionSet('o')) {
               startOpts = m_cmdline.getOptionVal('o');
               startOptList = getStartOptionList(startOpts);
               // The ArrayList copy exists for the options-only ASM.start overload, while the
               // other overloads take the List itself.
               startOptArrList = new java.util.ArrayList<StartOptions>(startOptList);
            }

            // The proxy and cluster forms take the node list and option list even when either is
            // null, leaving their meaning to those classes.
            if (proxyasm != null) {
                try {
                    proxyasm.start(nodelist, startOptList);
                } catch (AlreadyRunningException e) {
                   addToCompositeException(true, e);
                }
            } 

            if (clusterasm != null) {
               try {
                     clusterasm.start(nodelist, startOptList);
                 } catch (AlreadyRunningException e) {
                    addToCompositeException(true, e);
               }
            }
            if (asm != null) {
                // Plain ASM picks one of four overloads by which of -n and -o were given. For
                // example, -o alone uses asm.start(startOptArrList).
                if (nodelist != null && startOpts != null) {
                    Trace.out("starting ASM resource for node, " + node + " with start options, " + startOpts);
                    try {
                        asm.start(nodelist, startOptList);
                    } catch (AlreadyRunningException e) {
                       addToCompositeException(true, e);
                    }
                } else if (nodelist != null) { // node name
                    Trace.out("starting ASM resource for node, " + node);
                    try {
                        asm.start(nodelist);
                    } catch (AlreadyRunningException e) {
                        addToCompositeException(true, e);
                    }
                } else if (startOpts != null) {
                    Trace.out("starting ASM resource with start options, " + startOpts);
                    try {
                        asm.start(startOptArrList);
                    } catch (AlreadyRunningException e) {
                       addToCompositeException(true, e);
                    }
                } else {
                    Trace.out("starting ASM resource");
                    try {
                        asm.start();
                    } catch (AlreadyRunningException e) {
                       addToCompositeException(true, e);
                    }
                }
            }
            Trace.out("Successfully started ASM resource");
         } catch (SoftwareModuleException e) {
            // Don't throw FrameworkException now to accumulate all errors.
            // We will call checkCompositeException at the end to check. 
            addToCompositeException(false, e);
         } catch (CompositeOperationException e) {
            // Don't throw FrameworkException now to accumulate all errors.
            // We will call checkCompositeException at the end to check. 
            addToCompositeException(false, e);
         } catch (NotExistsException e) {
            // Don't throw FrameworkException now to accumulate all errors.
            // We will call checkCompositeException at the end to check. 
            addToCompositeException(false, e);
         }

         // Check if we have accumulated any exceptions. If so, throw it 
         checkCompositeException();
    }

    /**
     * Starts the IOServer on an optional single node with optional start options. Both are passed
     * as null when their option is absent, and any failure ends the command at once.
     */
    public void executeIOServer() throws FrameworkException {
        ASMFactory asmfact;
        IOServer ioserver;

        try {
            asmfact = ASMFactory.getInstance();
            ioserver = asmfact.getIOServer();

            java.util.List<Node> nodelist = null;
            String nodename = null;
            String startOpts = null;
            java.util.List<StartOptions> startOptList = null;
            Node node = null;


            // get node name
            if (m_cmdline.isOptionSet(OptEnum.NODE_N))
            {
                // Presence is tested with OptEnum.NODE_N but the value is read with the 'n' key.
                nodename = m_cmdline.getOptionVal('n');
                node = getNode(nodename);

                nodelist = new java.util.ArrayList<Node>(1); 
                nodelist.add(node);
            }

            // get startOptions
            if (m_cmdline.isOptionSet(OptEnum.STARTOPTION))
            {
                startOpts = m_cmdline.getOptionVal(OptEnum.STARTOPTION);
                startOptList = getStartOptionList(startOpts);
            }
            // A single start call covers every combination, with nodelist and startOptList null
            // when their options are missing.
            ioserver.start(nodelist, startOptList);
        } catch (AlreadyRunningException are) {
            throw new FrameworkException(true, are.getMessage());
        } catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        } catch (SoftwareModuleException are) {
            throw new FrameworkException(are.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    }

    // Start the listener, performs the same logic as the normal start listener
    public void executeSIHAListener() throws FrameworkException {
        // Passes a null node, so executeLSNR uses the no-argument start for each listener.
        String lsnrName = m_cmdline.getOptionVal('l');
        executeLSNR(lsnrName, null);
    }
 
    /**
     * Start the Listener
     * @exception FrameworkException
     */
    public void executeListener() throws FrameworkException {
        // A missing -l leaves lsnrName null, which makes executeLSNR start every listener from
        // naf.getListeners().
        String lsnrName = m_cmdline.getOptionVal('l');
        String node = null;
        if (m_cmdline.isOptionSet('n')) {
            node = m_cmdline.getOptionVal('n');
        }
        executeLSNR(lsnrName, node);
    }

    public void executeMgmtListener() throws FrameworkException {
        Trace.out("Execute mgmt listener");
        // The listener name is fixed to the MGMTLSNR literal, so only the node can vary.
        String lsnrName = ResourceLiterals.MGMTLSNR.toString();
        String node = m_cmdline.getOptionVal(OptEnum.NODE_N);
        executeLSNR(lsnrName, node);
    }

    /**
     * Starts one named listener, or all listeners when lsnrName is null. Each listener's failure
     * is queued so the rest still start, and checkCompositeException raises the queue at the end.
     */
    private void executeLSNR(String lsnrName, String node) 
            throws FrameworkException {
        try {
            Trace.out("starting listener");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            List<Listener> lsnrList;
            // A listener name that does not exist raises NotExistsException from getListener,
            // which is queued by the outer catch, so no listener is started.
            if (lsnrName == null) {
                Trace.out("Get listeners");
                lsnrList = naf.getListeners();
            } else {
                Trace.out("Get listener: "+ lsnrName);
                lsnrList = new ArrayList<Listener>(1);
                lsnrList.add(naf.getListener(lsnrName));
            }

            for (Listener lsnr : lsnrList) {
                try {
                    if (node == null) {
                        lsnr.start();
                    } else {
                        // The node string is converted to a list on each iteration with
                        // getNodeList.
                        lsnr.start(getNodeList(node));
                    }
                    Trace.out("Started listener " + lsnr.getUserAssignedName());
                } catch (AlreadyRunningException e) {
                    addToCompositeException(true, e);
                } catch (SoftwareModuleException e) {
                    addToCompositeException(false, e);
                } catch (CompositeOperationException e) {
                    addToCompositeException(false, e);
                }
            }
        } catch (SoftwareModuleException e) {
            addToCompositeException(false, e);
        } catch (NotExistsException e) {
            addToCompositeException(false, e);
        }
        // Check if we have accumulated any exceptions. If so, throw it 
        checkCompositeException();
    }


    /**
     * Starts SCAN VIPs.
     * 1. start the SCAN VIP with the given ordinal number if any
     * 2. otherwise start all SCAN VIPs on the network
     * @exception FrameworkException
     */
    public void executeSCAN() throws FrameworkException {

        // The network number defaults to 1 when the option is not given, and the text is parsed
        // with Integer.parseInt.
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
            
        String nodeName = null;
        Node node = null;
        if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            node = getNode(nodeName);
        }

        List<ScanVIP> svipList;
        Trace.out("srvctl start SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            // Without an ordinal number, every SCAN VIP on the network is started. With one, such
            // as 2, only the VIP returned by getScanVIP(netnum, 2) is started.
            if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
                svipList = scanFactory.getScanVIPs(netnum);
            } else {
                Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + 
                                 "' on network with 'netnum = " + netnum + "'");
                svipList = new ArrayList<ScanVIP>(1);
                svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
            }
            
            // Each VIP gets its own try, so an already running VIP is queued with the true flag
            // and the loop continues.
            for (ScanVIP scanVIP: svipList) {
                try {
                    if (node == null) {
                        scanVIP.start();
                    } else {
                        scanVIP.start(node);
                    }
                } catch (AlreadyRunningException are) {
                    addToCompositeException(true, are);
                } catch (SoftwareModuleException sme) {
                    addToCompositeException(false, sme);
                }
            }
            Trace.out("end: starting scan");
        } catch (NotExistsException nee) {
            addToCompositeException(false, nee);
        } catch (ScanVIPException sve) {
            addToCompositeException(false, sve);
        } catch (SoftwareModuleException sme) {
            addToCompositeException(false, sme);
        }

        // Check if we have accumulated any exceptions. If so, throw it 
        checkCompositeException();
    }

    /**
     * Starts SCAN listeners.
     * 1. start the SCAN listener with the given ordinal number if any
     * 2. otherwise start all SCAN listeners on the network
     * @exception FrameworkException
     */
    public void executeSCANListener() throws FrameworkException {

        // The same defaults and selection as executeSCAN, applied to SCAN listeners: network 1
        // unless given, all listeners unless an ordinal number narrows it to one.
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = 
              Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
            
        String nodeName = null;
        Node node = null;
        if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            node = getNode(nodeName);
        }

        List<ScanListener> svipList;
        Trace.out("srvctl start SCAN listener");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
                svipList = scanFactory.getScanListeners(netnum);
            } else {
                Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + 
                                 "' on network with 'netnum = " + netnum + "'");
                ScanListener scanListener= 
                    scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
                svipList = new ArrayList<ScanListener>(1);
                svipList.add(scanListener);
            }
            
            // Failures are queued per listener and raised together by the final
            // checkCompositeException.
            for (ScanListener scanListener: svipList) {
                try {
                    if (node != null) {
                        scanListener.start(node);
                    } else {
                        scanListener.start();
                    }
                } catch (AlreadyRunningException are) {
                    addToCompositeException(true, are);
                } catch (SoftwareModuleException sme) {
                    addToCompositeException(false, sme);
                }
            }
            Trace.out("end: starting scan_listener");

        } catch (NotExistsException nee) {
            addToCompositeException(false, nee);
        } catch (ScanListenerException sve) {
            addToCompositeException(false, sve);
        } catch (SoftwareModuleException sme) {
            addToCompositeException(false, sme);
        }

        // Check if we have accumulated any exceptions. If so, throw it 
        checkCompositeException();
    }

    /**
     * Starts OC4J everywhere or on the -n node. Failures other than already running print message
     * 2079 before the exception is rethrown.
     */
    public void executeOC4J() throws FrameworkException {

        Trace.out("in start action executeOC4J");
        try { 
            String nodeName = null;
            Node node = null;
            // node name is optional
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) { 
                nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                node = getNode(nodeName);
            }

            Trace.out("calling getInstance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            OC4J oj = oc4jFac.getOC4J();
            Trace.out("Starting all instances");
            // Start all instances
            if (node == null)
                oj.start();
            else
                oj.start(node);

            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2078", 
                                                false));
            }

        } catch (AlreadyRunningException ae) {
            Trace.out("AlreadRunning exception " + ae.getMessage());
            throw new FrameworkException(true, ae.getMessage());
        } catch (OC4JException oe) {
            Trace.out("OC4J exception " + oe.getMessage());
            // A stack trace is written for the OC4J and SoftwareModule failures but not for
            // NotExistsException.
            Output.msg(m_msgBndl.getMessage("2079", false));
            Trace.stackTrace(oe);
            throw new FrameworkException(oe.getMessage());
        } catch (NotExistsException oe) {
            Trace.out("NOtExists exception " + oe.getMessage());
            Output.msg(m_msgBndl.getMessage("2079", false));
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException sme) { 
            Trace.out("SoftwareModule exception " + sme.getMessage());
            Output.msg(m_msgBndl.getMessage("2079", false));
            Trace.stackTrace(sme);
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * The node name is read before the option is checked, but it is only resolved with getNode
     * when NODE_N is set.
     */
    public void executeGHS() throws FrameworkException {
        // get node
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();

            // Without a node, the no-argument start is used; with one, getNode resolves it first.
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling start with no nodename");
                ghs.start();
            } else {
                Node node = getNode(nodeName);
                Trace.out("Calling start with nodename");
                ghs.start(node);
            }
        } catch (AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (GridHomeServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Same flow as executeGHS, but for the GridHomeClient returned by the factory.
     */
    public void executeGHC() throws FrameworkException {
        // get node
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();

            if (!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling start with no nodename");
                ghc.start();
            } else {
                Node node = getNode(nodeName);
                Trace.out("Calling start with nodename");
                ghc.start(node);
            }
        } catch (AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (GridHomeClientException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * The export name and the HAVIP id are each optional and independent. When both are given, the
     * named export is started first and then the exports for the HAVIP.
     */
    public void executeExportFileSystem() throws FrameworkException {
        String havipId = m_cmdline.getOptionVal(OptEnum.ID);
        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // The named export is started with the no-argument start, so no node applies.
            if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)) {
                ExportFS expfs = nfsfact.getExportFS(expname);
                Trace.out("Calling start with no nodename");
                expfs.start();
            }
            // If the named export start fails, the method exits before the HAVIP part runs.
            if (m_cmdline.isOptionSet(OptEnum.ID)) {
                // validates that the HAVIP exists
                nfsfact.getHAVIP(havipId);
                Trace.out("Calling startExportfsforhavip");
                nfsfact.startExportFSforHAVIP(havipId);
            }
        } catch (AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (ExportFSException e) {
            throw new FrameworkException(e.getMessage());
        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getCompositeMessages());
        }
    }

    /**
     * Fetches the HAVIP by -id and starts it either with no node or on the one node given by -n.
     */
    public void executeHAVIP() throws FrameworkException {
        // get node
        String id = m_cmdline.getOptionVal(OptEnum.ID);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip= nfsfact.getHAVIP(id);
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling start with no nodename");
                havip.start();
            } else {
                Node node = getNode(nodeName);
                Trace.out("Calling start with nodename");
                havip.start(node);
            }
        } catch (AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * The node is resolved before the try, so only the factory lookup and the start are covered by
     * the handlers below.
     */
    public void executeCVU() throws FrameworkException {
        Trace.out("in start action executeCVU");
        Node node = null;
        if (m_cmdline.isOptionSet('n')) {
            String nodeName = m_cmdline.getOptionVal('n');
            node = getNode(nodeName);
        }

        try { 
            Trace.out("calling getInstance");
	    CVUFactory cvuFac = CVUFactory.getInstance();
	    CVU cv = cvuFac.getCVU();
            Trace.out("Starting all instances");
            // Start all instances
            if (node == null)
                cv.start();
            else
                cv.start(node);
        } catch (AlreadyRunningException ae) {
            Trace.out("AlreadRunning exception " + ae.getMessage());
            throw new FrameworkException(true, ae.getMessage());
        } catch (CVUException ce) {
            Trace.out("CVU exception " + ce.getMessage());
            throw new FrameworkException(ce.getMessage());
        } catch (NotExistsException oe) {
            Trace.out("NotExists exception " + oe.getMessage());
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException sme) { 
            Trace.out("SoftwareModule exception " + sme.getMessage());
            throw new FrameworkException(sme.getMessage());
        }
    }

    /**
     * Starts the ASM cluster file system found by its volume device, on the -n node list when
     * given.
     */
    public void executeFileSystem() throws FrameworkException {
        try
        {
            String volDevice = m_cmdline.getOptionVal(OptEnum.DEVICE);
            // The implementation factory is used directly because getFileSystem is called on
            // ASMFactoryImpl.
            ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();
            AsmBaseFileSystem baseFS = asmFactoryImpl.getFileSystem(volDevice);
            if(m_cmdline.isOptionSet(OptEnum.NODE_N))
            {
                String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                List<Node> nodelist = getNodeList(nodeName);
                baseFS.start(nodelist);
            }
            else
            {
                baseFS.start();
            }
        }
        catch(AlreadyRunningException e)
        {
            throw new FrameworkException(true, e.getMessage());
        }
        catch(AsmClusterFileSystemException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(CompositeOperationException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }
      
    /**
     * Starts every volume matched by device, volume name and disk group, each with the same node
     * list when -n is given.
     */
    public void executeVolume() throws FrameworkException {
        try
        {
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
            String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
            ASMFactory af = ASMFactory.getInstance();
            // All three filters come from the command line and go to getVolumes unchanged, even
            // when an option is absent.
            List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);

            // The handlers sit outside the loop, so the first volume that fails, including one
            // already running, stops the remaining volumes.
            for (Volume volume: volumes)
            {
                if(m_cmdline.isOptionSet('n'))
                {
                    String nodeName = m_cmdline.getOptionVal('n');
                    List<Node> nodelist = getNodeList(nodeName);
                    volume.start(nodelist);
                }
                else
                {
                    volume.start();
                }
            }
        }
        catch(AlreadyRunningException e)
        {
            throw new FrameworkException(true, e.getMessage());
        }
        catch(VolumeException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(CompositeOperationException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Starts one disk group on all nodes, or on the nodes listed in -n.
     */
    public void executeDiskGroup() throws FrameworkException {
        try
        {
            String dgName = m_cmdline.getOptionVal('g');
            ASMFactory af = ASMFactory.getInstance();
            DiskGroup dg = af.getDiskGroup(dgName);

            if(m_cmdline.isOptionSet('n'))
            {
                String nodelistStr = m_cmdline.getOptionVal('n');
                // -n may hold several node names, which getNodeList turns into the list passed to
                // dg.start.
                java.util.List<Node> nodeList = getNodeList(nodelistStr);
                dg.start(nodeList);
            }
            else
            {
                dg.start();
            }
        }
        catch(AlreadyRunningException e)
        {
            throw new FrameworkException(true, e.getMessage());
        }
        catch(ASMException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(CompositeOperationException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Single-node form of the home start: no -n is read, and the home is looked up by path alone.
     */
    public void executeSIHAHome() throws FrameworkException {
         internalExecuteHome(true);
    }

   /**
     * Start an Oracle Home
     * @exception FrameworkException
     */
    public void executeHome() throws FrameworkException {

        // Clustered form: -n is required and the home is looked up on that node.
        internalExecuteHome(false);
    }


    /**
     * Start an Oracle Home for siha/clusterware modes. 
     * (depending on the siha argument)
     * @exception FrameworkException
     */
    private void internalExecuteHome(boolean siha) throws FrameworkException {

        // In this command -o holds the home path and -s a state file name, unlike the
        // start-options meaning of -o in the other handlers.
        try {
            String orahome = m_cmdline.getOptionVal('o');
            String statefile = m_cmdline.getOptionVal('s');
            String nodeName = null;
            Node node  = null;
            Home home = null;
            // With siha false, the node must resolve through getNode before the home lookup, since
            // getHome takes the Node.
            if(!siha)
            {
                nodeName = m_cmdline.getOptionVal('n');
                node = getNode(nodeName);
            }

            Trace.out("execute start Home");
            if(!siha)
            {
                HomeFactory hf = HomeFactory.getInstance();
                home = hf.getHome(orahome, node);
            }
            else
            {
                HomeFactory hf = HomeFactory.getInstance();
                home = hf.getHome(orahome);
            }
            // Only HomeException is converted here, so other exceptions from these calls reach the
            // caller unchanged.
            home.start(statefile);
        } catch (HomeException he) {
            throw new FrameworkException(he.getMessage());
        }

    }

    /**
     * Start the GNS resource.
     *
     * @exception FrameworkException
     */
    public void executeGNS() throws FrameworkException {

        Trace.out("in start action executeGNS");
        // rejectOnGNSClient runs before any option is read.
        rejectOnGNSClient();

        String nodeName = null;
        Node node = null;
        boolean logOption = false;

        // node name is optional
        if (m_cmdline.isOptionSet(OptEnum.NODE_N)) { 
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            node = getNode(nodeName);
        }

        // The log level defaults to 1 but is passed only when the option was given. For example, a
        // log level of 3 with -n node1 calls gns.start(node, 3), while no log level on node1 calls
        // gns.start(node).
        int logLevel = 1;

        if (m_cmdline.isOptionSet(OptEnum.LOGLEVEL)) {

            String logLevelValue = m_cmdline.getOptionVal(OptEnum.LOGLEVEL);
            logLevel = Integer.parseInt(logLevelValue);
            logOption = true;
        }

        try {

            Trace.out("Starting GNS");
            GNSFactory gnsFactory = GNSFactory.getInstance();
            GNS gns = gnsFactory.getGNS();

            // Four start overloads cover the combinations of an optional node and an optional log
            // level.
            if (node == null) {

                Trace.out("Starting GNS");

                if (logOption) {
                    gns.start(logLevel);
                }
                else {
                    gns.start();
                }

                Trace.out("Started GNS");
            }
            else {

                Trace.out("Starting GNS on node %s", node);

                if (logOption) {
                    gns.start(node, logLevel);
                }
                else {
                    gns.start(node);
                }

                Trace.out("Started GNS on node %s", node);
            }

            if (m_cmdline.isOptionSet(OptEnum.VERBOSE)) {
                Output.msg(m_msgBndl.getMessage("2616", false));
            }
        }
        catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe);
        } 
        catch (AlreadyRunningException are) {
            throw new FrameworkException(true, are);
        }
        catch (SoftwareModuleException sme) { 
            throw new FrameworkException(sme);
        } 
        catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        }
    }


    /**
     * Start the CHA resource.
     *
     * @exception FrameworkException
     */
    public void executeCHA() throws FrameworkException {
        // Starts CHA on all nodes, or on the single -n node wrapped in a one-element list.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        try {
            Trace.out("In startaction executeCHA");
            CHAFactory chafact = CHAFactory.getInstance();

            CHA cha = chafact.getCHA();
            if(!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling cha to start on all nodes");
                cha.start();
            } else {
                // Only one node is accepted here. The node-list overload is used, but the list
                // always has one entry.
                java.util.List<Node> nodeList = new java.util.ArrayList<Node>(1);
                Node node = getNode(nodeName);
                nodeList.add(node);
                cha.start(nodeList);
            }
            Trace.out("End: start CHA");
        } catch(AlreadyRunningException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CHAException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch(SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } 
    }
    /**
     * Starts the mount file system found by name, on the -n node list when one is given.
     */
    public void executeMOUNTFS() throws FrameworkException {
        try
        {
            String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
            HANFSFactory hfact = HANFSFactory.getInstance();
            // The name comes from the same NAME_EXP option used for export names.
            MountFS mt = hfact.getMountFSbyName(name);

            if(m_cmdline.isOptionSet(OptEnum.NODE_N))
            {
                String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                java.util.List<Node> nodelist = getNodeList(nodeName);
                mt.start(nodelist);
            }
            else
            {
                mt.start();
            }
        }
        catch (AlreadyRunningException e)
        {
            throw new FrameworkException(true, e.getMessage());
        }
        catch (MountFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CompositeOperationException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException  e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Start a VM resource.
     *
     * @exception FrameworkException
     */
    public void executeVM() throws FrameworkException {
        // The VM is looked up by the NAME option, while the separate VM option names the instance
        // to start. The start overload depends on which of VM and NODE_N are set.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String vmName = m_cmdline.getOptionVal(OptEnum.VM);

        Node node  = null;
        VM vm = null;
        try {
            Trace.out("Start: start VM");
            // The node is validated before the VM factory is touched, so a bad node name fails
            // first.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                node = getNode(nodeName);
                Trace.out("Node name is validated");
            }
            VMFactory vmFact = VMFactory.getInstance();
            vm = vmFact.getVM(m_cmdline.getOptionVal(OptEnum.NAME));
            // The branches cover each combination of the two options. For example, VM set without
            // NODE_N calls vm.start(vmName), and neither option calls vm.start().
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N) && 
                !m_cmdline.isOptionSet(OptEnum.VM) ) {
                vm.start();
            } else if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                      m_cmdline.isOptionSet(OptEnum.VM)) {
                  vm.start(vmName, node);
            } else if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                vm.start(node);
            } else if (m_cmdline.isOptionSet(OptEnum.VM)) {
                vm.start(vmName);
            }
            Trace.out("End: start VM");
        } catch(AlreadyRunningException e) {
            Trace.out("AlreadyRunningException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(true, e.getMessage());
        } catch (VMException e) {
            Trace.out("VMException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            Trace.out("NotExistsException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } catch(SoftwareModuleException e) {
            Trace.out("SoftwareModuleException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } 
    }

}
