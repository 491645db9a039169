/*
 * Implements the stop command for each kind of cluster resource the tool manages. Each execute
 * method reads the parsed command line held in m_cmdline, looks the target up through a factory
 * singleton, and calls a stop or relocate method on it. Library exceptions are converted into
 * FrameworkException. The leading true argument is passed for already-stopped outcomes, matching
 * the warning flag that other calls take from isWarning(). Most methods throw on the first
 * failure. The service and node application paths instead record failures with
 * addToCompositeException so later steps still run, then raise them together through
 * checkCompositeException.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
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
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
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
import oracle.cluster.util.AlreadyStoppedException;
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

public class StopAction extends Action {

    /**
     * The noun, command line and message bundle go to the Action base class; the inherited stage
     * index is reset to zero for this action.
     */
    public StopAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
        m_stageIndex = 0;
    }

    /**
     * The SIHA database variant runs the same code as the cluster database stop, including the
     * evaluation and RACOneNode checks.
     */
    @Override
    public void executeSIHADatabase() throws FrameworkException {
        executeDatabase();
    }

    @Override
    public void executeMgmtDatabase() throws FrameworkException {
        // Stops the database returned by getMgmtDatabase, honouring -f (force) and -o (stop
        // options); no unique name is read from the command line.
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            MgmtDatabase db = df.getMgmtDatabase();
            boolean force = m_cmdline.isOptionSet('f');

            StopOptions[] soArr = null;

            // With -o the option string is parsed by getStopOptions; without it an empty array,
            // not null, is passed, so stop always receives a non-null array.
            if (m_cmdline.isOptionSet('o')) {
                String options = m_cmdline.getOptionVal('o');
                Trace.out("stopping db resource with stop options, " + options);
                soArr = getStopOptions(options);
            } else {
                Trace.out("stopping db resource");
            	soArr = new StopOptions[0];
            }

            db.stop(soArr, force);
            
            Trace.out("Successfully stopped db resource");
			return;
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeDatabase() throws FrameworkException {
        try {
            // The -d value is the database unique name; the factory lookup fails with
            // NotExistsException if no such database is registered.
            String dbUniqueName = m_cmdline.getOptionVal('d');
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            Trace.out("In stop database action");

            // Concurrency stays 0 unless the stop-concurrency option is given. A non-numeric value
            // makes Integer.valueOf throw NumberFormatException, which is unchecked and leaves
            // this method uncaught.
            int concurrency = 0;
            if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY)) {
	            concurrency = Integer.valueOf(
	                m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY));
            }

            // With the evaluation option nothing is stopped. A Stop what-if event is built for the
            // database with the -f flag, evaluated, and the result displayed. Databases for which
            // isDBCentricDB is true are rejected before any evaluation.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                if (isDBCentricDB(db))
                    throw new FrameworkException(m_msgBndl.getMessage("2712", true, new Object[] {dbUniqueName}));

                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Stop;
                WhatIfResourceEvent res_event = wf.resourceEvent(db, op, null, m_cmdline.isOptionSet('f'), null);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
            } else {
                // Both checks below run before stop, so a rejected request leaves every instance
                // untouched. A DB-centric database with zero configured instances has nothing to
                // stop and is refused with message 3120.
                if (isDBCentricDB(db) && db.configuredInstances().size() == 0)
                    throw new FrameworkException(m_msgBndl.getMessage("3120", true, new Object[] {dbUniqueName}));

                DatabaseType dbType = db.databaseType();
                // For a RACOneNode database the omotion status is fetched first; an ACTIVE_OMOTION
                // status aborts the stop with message 2143.
                if (dbType == DatabaseType.RACOneNode) {
                	RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);
                	Trace.out("Getting omotion status");
                	oracle.cluster.database.RACOneNodeDatabase.OmotionStatus s = df.getOmotionStatus(racOneDB);
                	if (s == oracle.cluster.database.RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION)
                		throw new FrameworkException(m_msgBndl.getMessage("2143", true));
                }

                boolean force = m_cmdline.isOptionSet('f');

                StopOptions[] soArr = null;

                if (m_cmdline.isOptionSet('o')) {
                    String options = m_cmdline.getOptionVal('o');
                    Trace.out("stopping db resource with stop options, " + options);
                    soArr = getStopOptions(options);
                } else {
                    Trace.out("stopping db resource");
                	soArr = new StopOptions[0];
                }
                // The concurrency value parsed above is passed only on this path; the management
                // database stop takes no concurrency.
                db.stop(soArr, concurrency, force);

                Trace.out("Successfully stopped db resource");
            }
        } catch (WhatIfException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeInstance() throws FrameworkException {
        // The database is fetched as a CardinalDatabase so that stop can take a node list together
        // with failover and force flags.
        String dbUniqueName = m_cmdline.getOptionVal('d');
        try {

            DatabaseFactory df = DatabaseFactory.getInstance();
            CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);

            DatabaseType dbType = db.databaseType();
            // Instance-level stop is refused for RACOneNode databases with message 2136.
            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(m_msgBndl.getMessage("2136", true));
            }

            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
            boolean failover = m_cmdline.isOptionSet(OptEnum.FAILOVER);

            // parseStartStopInst(db) turns the instance or node options into the list of nodes
            // whose instances are stopped.
            List<Node> nodelist = parseStartStopInst(db);

            // Without -o the list stays empty rather than null, so stop receives no stop options.
            List<StopOptions> soList = new ArrayList<StopOptions>();
            if (m_cmdline.isOptionSet('o')) {
                String options = m_cmdline.getOptionVal('o');
                soList = getStopOptionList(options);
                // Each TRANSACTIONAL entry is replaced in place by TRANSACTIONAL_LOCAL, and other
                // entries keep their position. For example, a parsed list [TRANSACTIONAL] becomes
                // [TRANSACTIONAL_LOCAL] before the call.
                for (int i = 0; i < soList.size(); i++) {
                    StopOptions opt = soList.get(i);
                    if (opt == StopOptions.TRANSACTIONAL) {
                        Trace.out("Using instance stop mode of 'TRANSACTIONAL LOCAL' instead of given mode of TRANSACTIONAL");
                        soList.set(i, StopOptions.TRANSACTIONAL_LOCAL);
                    }
                }
            }

            // All selected instances are stopped in one call; a partial failure comes back as
            // CompositeOperationException and is reported as an error.
            db.stop(nodelist, soList, force, failover);
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * The SIHA service variant runs the same code as executeService.
     */
    @Override
    public void executeSIHAService() throws FrameworkException {
        executeService();
    }


    @Override
    public void executeService() throws FrameworkException {
        try {
            String dbUniqueName = m_cmdline.getOptionVal('d');

            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);

            StringBuilder err = new StringBuilder();
            String lineSep = System.getProperty("line.separator");

            // Option flags are read once up front: -v verbose, -f disconnect, plus noreplay,
            // global override and PQ. Later branches consult them rather than the command line.
            boolean status = true;

            ServerPool serverPool = null;
            boolean bVerbose = m_cmdline.isOptionSet('v');
            boolean disconnect = m_cmdline.isOptionSet('f');
            boolean noreplay = m_cmdline.isOptionSet(OptEnum.NOREPLAY);
            boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
            boolean pq = m_cmdline.isOptionSet(OptEnum.PQ);
            ServiceArgs stopArgs = new ServiceArgs();

            List<Service> slist = new ArrayList<Service>();

            // Evaluation is only accepted together with -s, so a what-if never covers the implicit
            // "all services" list.
            if (m_cmdline.isOptionSet(OptEnum.EVAL) &&
                !m_cmdline.isOptionSet('s')) {
                throw new FrameworkException(m_msgBndl.getMessage("3305", true));
            }

            // Evaluation is also refused for DB-centric databases; the message names the -s and -d
            // values.
            if (isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL)) {
                throw new FrameworkException(
                        m_msgBndl_Prkf.getMessage("1080", true,
                        new Object[]{m_cmdline.getOptionVal('s'), m_cmdline.getOptionVal('d')}));
            }

            // At most one conflicting pair is recorded, in the order PQ with instance, PQ with
            // server pool, PQ with node. For example, PQ given with both instance and server pool
            // reports only PQ and instance.
            List<Object> coexArgs = new ArrayList<Object>();
            if (m_cmdline.isOptionSet(OptEnum.PQ) && m_cmdline.isOptionSet(OptEnum.INSTANCE)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.INSTANCE.getKeyword());
            } else if (m_cmdline.isOptionSet(OptEnum.PQ) && m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.SERVERPOOL.getKeyword());
            } else if (m_cmdline.isOptionSet(OptEnum.PQ) && m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                coexArgs.add(OptEnum.PQ.getKeyword());
                coexArgs.add(OptEnum.NODE_N.getKeyword());
            }

            // The server pool is resolved only when no conflict was found; otherwise serverPool
            // stays null and the service list lookups below receive null.
            if (coexArgs.size() > 0)
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, coexArgs.toArray(new Object[coexArgs.size()])));
            else if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                serverPool =
                        ServerFactory.getInstance().getServerPool(
                            m_cmdline.getOptionVal(
                            OptEnum.SERVERPOOL));
            }

            if (m_cmdline.isOptionSet('s')) {

                // When -s is combined with a node whose Server role is RIM, the request is treated
                // as if PQ had been given, even without the PQ option.
                if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                    // if the node says its a RIM process
                    // then assume a pq qualifies

                    ServerFactory sf = ServerFactory.getInstance();
                    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                    Node node = sf.getNode(nodeName);
                    Server serv = sf.createServer(node);
                    if (serv.role() == Server.ServerRole.RIM) {
                        pq = true;
                    }
                }

                // The -s value is resolved against the database type and optional server pool. PQ
                // requests go through getPQServiceList and plain ones through getServiceList.
                if (pq) {
                    slist = getPQServiceList(m_cmdline.getOptionVal('s'), dbUniqueName, db.databaseType(), serverPool);
                } else {
                    slist = getServiceList(m_cmdline.getOptionVal('s'), dbUniqueName, db.databaseType(), serverPool, false, false);
                }
            } else if (pq) {
                List<Service> svclist = db.services();
                for (Service s : svclist) {
                    try {
                        Service pqserv = df.getPQService(s);
                        if (pqserv != null) {
                            slist.add(pqserv);
                        }
                    } catch (NotExistsException nee) {
                        // we don't expect all services to have a pq
                        Trace.out("Service " + s.getName() + " has no PQ service. Not an error");
                    }
                }
            } else {
                // With neither -s nor PQ, the target list is whatever services(false) returns for
                // the database.
                slist = db.services(false);
            }

            Trace.out("Service list size is " + slist.size());

            // If there are no services to stop, then bail out
            // We do this before doing a WhatIf since we don't
            // want the warnings to be generated if there are
            // no services to be operated on
            if (slist.size() == 0) {
                if (bVerbose) {
                    Output.msg(m_msgBndl.getMessage("3228", false, new Object[]{dbUniqueName}));
                }
                // Anything already added to the composite exception is still raised before this
                // early return.
                checkCompositeException();
                return;
            }

            // Services that may not be stopped under the current global-override setting are
            // gathered first. A non-blank result rejects the whole command with message 9089
            // before any service is touched.
            String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
            if (illGlobalSvc != null && !illGlobalSvc.trim().isEmpty()) {
                throw new FrameworkException(m_msgBndl.getMessage("9089", true,
                                new Object[] {illGlobalSvc}));
            }

            try {
                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Stop;
                WhatIfResult result = null;

                // The bulk what-if runs only when -n is absent. With -n, evaluation is handled
                // further down for a single service on that node.
                boolean whatif = m_cmdline.isOptionSet(OptEnum.EVAL) &&
                        !m_cmdline.isOptionSet('n');

                if (whatif) {
                    // Each service is evaluated separately. The first result becomes the
                    // accumulator and later ones are merged into it with addResult, so three
                    // services produce one displayed result holding three evaluations.
                    for (Service srv : slist) {
                        WhatIfResourceEvent res_event = wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);
                        WhatIfResult tempresult = wf.evaluate(res_event);
                        if (result == null) {
                            result = tempresult;
                        } else {
                            result.addResult(tempresult);
                        }
                    }
                    displayWhatIfResult(result);
                    checkCompositeException();
                    return;
                }
            } catch (WhatIfException e) {
                throw new FrameworkException(e.getMessage());
            }

            // Service stops carry no parsed stop options: stopArgs gets a null option array
            // alongside the disconnect, noreplay and global flags. The setters share one try
            // block, so a ServiceException from an earlier setter skips the later ones.
            StopOptions[] soArr = null;

            try {
                stopArgs.setDisconnectOpt(disconnect);
                stopArgs.setNoreplay(noreplay);
                stopArgs.setGlobal(global);
                stopArgs.setStopOptions(soArr);
            } catch (ServiceException se) {
            	// ignored
            }

            // With neither -i nor -n, all listed services are stopped wherever they run. An
            // already stopped service is a warning, a composite failure keeps its own warning
            // flag, and a DatabaseException is an error. All of them surface through
            // checkCompositeException.
            if (!m_cmdline.isOptionSet('i') && !m_cmdline.isOptionSet('n')) {
                try {
                    Trace.out("stopping services when neither -i nor -n is given");
                    db.stopServices(slist, stopArgs);
                } catch (AlreadyStoppedException ase) {
                    Trace.out(ase);
                    addToCompositeException(true, ase);
                } catch (CompositeOperationException coe) {
                    addToCompositeException(coe.isWarning(), coe);
                } catch (DatabaseException de) {
                    addToCompositeException(false, de);
                }
                checkCompositeException();
                return;
            }

            // The -i value is matched against each instance's user-assigned name in a freshly
            // fetched copy of the database, and the first match wins. No match gives message 2107.
            if (m_cmdline.isOptionSet('i')) {
                String instName = m_cmdline.getOptionVal('i');
                DatabaseInstance instance = null;
                for (DatabaseInstance di : df.getDatabase(dbUniqueName).instances()) {
                    if (di.getUserAssignedName().equals(instName)) {
                        instance = di;
                        break;
                    }
                }
                if (instance == null) {
                    throw new FrameworkException(m_msgBndl.getMessage("2107", true, new Object[]{dbUniqueName, instName}));
                }
                Trace.out("stopping services on instance %s ", instName);
                try {
                    Trace.out("stopping services when -i is given");
                    // Services are stopped by the node that hosts the chosen instance, so -i is
                    // turned into a node name before the call.
                    db.stopServices(slist, instance.node().getName(), stopArgs);
                } catch (AlreadyStoppedException ase) {
                    Trace.out(ase);
                    addToCompositeException(true, ase);
                } catch (CompositeOperationException coe) {
                    addToCompositeException(coe.isWarning(), coe);
                } catch (DatabaseException de) {
                    addToCompositeException(false, de);
                }
                checkCompositeException();
                return;
            }

            // getNode resolves the -n value first, so an unknown node fails before any evaluation
            // or stop.
            if (m_cmdline.isOptionSet('n')) {
                String nodeName = m_cmdline.getOptionVal('n');
                Node node = getNode(nodeName);
                if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                    try {
                        // Only the first service in the list is evaluated on this path. The list
                        // cannot be empty here because the empty case returned earlier.
                        Service srv = slist.get(0);

                        WhatIfFactory wf = WhatIfFactory.getInstance();
                        WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Stop;
                        WhatIfResourceEvent res_event = wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);

                        ((WhatIfResourceEventImpl) res_event).setResourceInstanceId(m_cmdline.getOptionVal('n'));

                        WhatIfResult result = wf.evaluate(res_event);
                        displayWhatIfResult(result);
                    } catch (WhatIfException e) {
                        throw new FrameworkException(e.getMessage());
                    }
                } else {
                    try {
                        Trace.out("stopping services when -n is given");
                        db.stopServices(slist, node.getName(), stopArgs);
                    } catch (AlreadyStoppedException ase) {
                        Trace.out(ase);
                        addToCompositeException(true, ase);
                    } catch (CompositeOperationException coe) {
                        addToCompositeException(coe.isWarning(), coe);
                    } catch (DatabaseException de) {
                        addToCompositeException(false, de);
                    }
                }
                checkCompositeException();
                return;
            }

            // Control normally does not come here, but just in case...
            throw new FrameworkException(m_msgBndl.getMessage("2001", true));
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (InstanceException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerGroupException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NodeException e) {
            // NodeException is wrapped whole rather than by its message, unlike the other handlers
            // in this method.
            throw new FrameworkException(e);
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeNodeApps() throws FrameworkException {
        StringBuilder err = new StringBuilder();
        String lineSep = Constants.LINE_SEPARATOR;
        String nodeName = null;

        // Flags: -f force, -v verbose, -r relocate VIPs instead of stopping them, plus the
        // ONS-only and AdminHelper-only options.
        boolean force = m_cmdline.isOptionSet('f');
        boolean verboseMode = m_cmdline.isOptionSet('v');
        boolean relocateOnly = m_cmdline.isOptionSet('r');
        boolean onsOnly = m_cmdline.isOptionSet(OptEnum.ONSONLY);
        boolean stopADMHELPEROnly = m_cmdline.isOptionSet(OptEnum.ADMHONLY);

        // allFlags is true unless -r, the ONS-only or the AdminHelper-only option is given. -r
        // skips the AdminHelper step but still stops ONS and then relocates the VIPs.
        boolean allFlags = !stopADMHELPEROnly && !relocateOnly && !onsOnly;

        // Combining -r with AdminHelper-only is refused with the generic message 2001.
        if (relocateOnly && stopADMHELPEROnly) {
            throw new FrameworkException(m_msgBndl.getMessage("2001", true));
        }

        // Because && binds tighter than ||, this reads as (-r and ONS-only) or (AdminHelper-only
        // and ONS-only); either pair is refused.
        if (relocateOnly && onsOnly || stopADMHELPEROnly && onsOnly) {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("_030", true));
        }

        NodeAppsFactory naf = null;
        AdminHelperFactory admhf = null;
        AdminHelper admhelp = null;

        boolean admhelpEnabled = false;

        if (m_cmdline.isOptionSet('n')) {
            nodeName = m_cmdline.getOptionVal('n');
        }

        // Without a factory no step can run, so this failure is thrown at once instead of being
        // collected.
        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        // The node list is built from the optional -n value. Its string form is used only as an
        // argument in warning messages.
        List<Node> nodeList = getListOfNodes(nodeName);
        String nodeListStr = getNodeListStr(nodeList);
        Object[] nodeListStrAsObj = new Object[]{nodeListStr};

        //
        // Stop the AdminHelper if only it was requested or if it is running.
        //
        if (stopADMHELPEROnly || allFlags) {
            // The AdminHelper step runs only for AdminHelper-only requests or full runs, so it is
            // skipped under -r and ONS-only.
            try {
                admhf = AdminHelperFactory.getInstance();
                admhelp = admhf.getAdminHelper();

                if (admhelp.isEnabled()) {
                    admhelpEnabled = true;
                }

                // In a full run the helper is stopped only if it is running. An AdminHelper-only
                // request always attempts the stop, so a stopped helper yields the already-stopped
                // warning 2469.
                if (stopADMHELPEROnly || admhelp.isRunning()) {
                    if (nodeName == null) {
                        admhelp.stop(force);
                    } else {
                        admhelp.stop(nodeList, force);
                    }
                }
            } catch (AlreadyStoppedException ase) {
                addToCompositeException(new FrameworkException(
                        true,
                        m_msgBndl.getMessage("2469", true, nodeListStrAsObj)));
            } catch (NotExistsException ne) {
                // A missing AdminHelper is an error only when it was the sole target; in a full
                // run it is just traced and the later steps continue.
                if (stopADMHELPEROnly) {
                    addToCompositeException(
                        new FrameworkException(m_msgBndl.getMessage("2467", true)));
                } else {
                    Trace.out(ne.getMessage());
                }
            } catch (SoftwareModuleException sme) {
                addToCompositeException(false, sme);
            } catch (CompositeOperationException coe) {
                addToCompositeException(false, coe);
            }
        }

        // An AdminHelper-only request ends here, reporting whatever the helper step collected.
        if (stopADMHELPEROnly) {
            checkCompositeException();
            return;
        }

        //
        // Stop ONS.
        //
        try {
            // ONS failures are collected rather than thrown, so the VIP and network steps still
            // run. stopONS marks an already stopped ONS as a warning.
            stopONS(nodeName, nodeList, force);
        } catch (FrameworkException e) {
            addToCompositeException(e);
        }

        // An ONS-only request stops after the ONS step and reports what it collected.
        if (m_cmdline.isOptionSet(OptEnum.ONSONLY)) {
            checkCompositeException();
            return;
        }

        //
        // Stop VIP
        //
        try {
            // Without -n every VIP on the default network is taken; with -n only the VIPs of that
            // node.
            List<VIP> vipList;
            if (nodeName == null) {
                vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
            } else {
                vipList = naf.getVIPs(nodeName);
            }

            for (VIP vip : vipList) {
                // Without -r, each VIP failure is collected and the loop goes on to the next VIP.
                // Already stopped VIPs count as warnings.
                if (!m_cmdline.isOptionSet('r')) {
                    try {
                        vip.stop(force);
                    } catch (AlreadyStoppedException ase) {
                        addToCompositeException(true, ase);
                    } catch (VIPException e) {
                        addToCompositeException(false, e);
                    } catch (SoftwareModuleException sme) {
                        addToCompositeException(false, sme);
                    }
                } else {
                    try {
                        // With -r, a failed relocation is recorded as an error and the VIP is then
                        // stopped in place. Exceptions from that fallback stop leave the loop and
                        // are handled by the outer catch clauses, so any remaining VIPs are not
                        // processed.
                        vip.relocate(force);
                    } catch (RelocateException re) {
                        addToCompositeException(false, re);
                        vip.stop(force);
                    }
                }
            }
        } catch (AlreadyStoppedException ase) {
            Trace.out(ase.getMessage());
            addToCompositeException(new FrameworkException(
                    true,
                    m_msgBndl.getMessage("2425", true, nodeListStrAsObj)));
        } catch (VIPException e) {
            addToCompositeException(false, e);
        } catch (SoftwareModuleException sme) {
            addToCompositeException(false, sme);
        } catch (NotRunningException nre) {
            Trace.out(nre.getMessage());
            addToCompositeException(new FrameworkException(
                    true,
                    m_msgBndl.getMessage(
                            "2425",
                            true,
                            nodeListStrAsObj)));
        }

        //
        // Stop the network
        //
        try {
            // The default network is stopped last, after its VIPs: cluster-wide when no node was
            // named, otherwise on the node list.
            Network nw = naf.getNetwork(naf.getDefaultNetworkNumber());

            if (nodeName == null) {
                nw.stop(force);
            } else {
                nw.stop(nodeList, force);
            }
        } catch (NotExistsException nee) {
            // A missing network resource is an error (2438); an already stopped one is a warning
            // (2440).
            addToCompositeException(
                    new FrameworkException(
                    m_msgBndl.getMessage("2438", true)));
        } catch (AlreadyStoppedException ase) {
            addToCompositeException(
                    new FrameworkException(
                    true,
                    m_msgBndl.getMessage("2440", true)));
        } catch (CompositeOperationException e) {
            addToCompositeException(false, e);
        } catch (NetworkException e) {
            addToCompositeException(false, e);
        } catch (SoftwareModuleException sme) {
            addToCompositeException(false, sme);
        }



        // The verbose success message 2375 is printed only when nothing was collected or
        // everything collected is a warning.
        if ((m_compExcep == null || m_compExcep.isWarning()) && verboseMode) {
            Output.msg(m_msgBndl.getMessage("2375", false));
        }

        // Raises the collected failures, if any, once all steps have run.
        checkCompositeException();
    }

    /**
     * Stops ONS cluster-wide when nodeName is null, otherwise on nodeList. It returns true only
     * when stop completes. Every failure throws a FrameworkException instead, with the
     * already-stopped case flagged as a warning, so the method never returns false.
     */
    private boolean stopONS(String nodeName, List<Node> nodeList, boolean force) throws FrameworkException {
        boolean onsStopped = false;

        try {
            ONS ons = NodeAppsFactory.getInstance().getONS();
            if (nodeName == null) {
                ons.stop(force);
            } else {
                ons.stop(nodeList, force);
            }
        } catch (NotExistsException nee) {
            // A missing ONS resource is replaced by message 2331 rather than the library's own
            // text.
            throw new FrameworkException(m_msgBndl.getMessage("2331", true));
        } catch (AlreadyStoppedException ase) {
            onsStopped = true;
            throw new FrameworkException(true, ase);
        } catch (ONSException e) {
            throw new FrameworkException(e);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme);
        } catch (CompositeOperationException coe) {
            throw new FrameworkException(coe);
        }

        onsStopped = true;
        return onsStopped;
    }

    @Override
    public void executeVIP() throws FrameworkException {
        // Node, VIP name, force and verbose come from the command line. nodeName may be null when
        // no node option was given.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String vipName = m_cmdline.getOptionVal(OptEnum.VIP);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        NodeAppsFactory naf = null;

        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        // A network number and a VIP name cannot be combined, since the VIP name already
        // identifies a single VIP.
        if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.VIP))
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1080", true));

        StringBuilder errBuilder = new StringBuilder();
        StringBuilder warnBuilder = new StringBuilder();

        try {
            List<VIP> viplist;
            // Selection rules: network number with node gives the running VIPs of that node on
            // that network; no VIP name gives the node's running VIPs; a VIP name gives that
            // single VIP. A non-numeric network number makes parseInt throw NumberFormatException.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                int netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
                viplist = naf.getRunningVIPs(nodeName, netnum);
            } else {
                if (vipName == null) {
                    viplist = naf.getRunningVIPs(nodeName);
                } else {
                    viplist = new ArrayList<VIP>(1);
                    viplist.add(naf.getVIP(vipName));
                }
            }

            // Without a VIP name an empty list gives message 3250 naming the node; with a name it
            // gives message 2313 naming the VIP.
            if (viplist.size() == 0) {
                if (vipName == null) {
                    throw new FrameworkException(m_msgBndl.getMessage("3250", true, new Object[]{nodeName}));
                }
                Object[] args = {vipName};
                throw new FrameworkException(m_msgBndl.getMessage("2313", true, args));
            }

            boolean bRelocate = m_cmdline.isOptionSet(OptEnum.RELOCATE);
            // Each VIP is stopped, or relocated with the relocate option, independently. Already
            // stopped VIPs add to the warnings, while not-running and relocation failures add to
            // the errors. Messages are appended with no separator between them.
            for (VIP vip : viplist) {
                try {
                    if (!bRelocate)
                        vip.stop(force);
                    else
                        vip.relocate(force);
                } catch (AlreadyStoppedException ase) {
                    warnBuilder.append(ase.getMessage());
                } catch (NotRunningException nre) {
                    errBuilder.append(nre.getMessage());
                } catch (RelocateException re) {
                    errBuilder.append(re.getMessage());
                }
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }

        // Errors take precedence: if any VIP failed, only the error text is thrown and collected
        // warnings are not reported.
        if (errBuilder.length() > 0)
            throw new FrameworkException(errBuilder.toString());

        if (warnBuilder.length() > 0)
            throw new FrameworkException(true, warnBuilder.toString());
        

        // The verbose confirmation 2435 is printed only when no VIP produced an error or a
        // warning.
        if (verboseMode) {
            Output.msg(m_msgBndl.getMessage("2435", false));
        }
    }

    @Override
    public void executeSIHAONS() throws FrameworkException {
        boolean force = m_cmdline.isOptionSet('f');
        boolean verboseMode = m_cmdline.isOptionSet('v');

        NodeAppsFactory naf = null;

        try {
            naf = NodeAppsFactory.getInstance();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        // The SIHA ONS is stopped with no node scope. The verbose message 2572 is printed only
        // after a successful stop.
        try {
            ONS ons = naf.getONS();
            ons.stop(force);
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2572", false));
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl.getMessage("2465", true));
        } catch (AlreadyStoppedException ase) {
            throw new FrameworkException(true,
                    m_msgBndl.getMessage("2573", true));
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    @Override
    public void executeSIHAASM() throws FrameworkException {
        // The SIHA variant runs the same code as executeASM.
        executeASM();
    }
    
    @Override
    public void executeASM() throws FrameworkException {
        // -i only produces informational message 2207 naming that option; the stop continues
        // without using its value.
        if (m_cmdline.isOptionSet('i')) {
            Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"i"}));
        }

        boolean force = m_cmdline.isOptionSet('f');
        Trace.out("force is set to " + force);

        try {
        	// presence and asmtype keep their initial values in this method. The branch that
        	// follows depends only on the remote and proxy options.
        	ASMPresence presence = ASMPresence.LEGACY;
        	ASMType asmtype = ASMType.LEGACY_ASM; 
        	ASMFactory asmfact = ASMFactory.getInstance();
        	ASM asm = null;
        	ProxyASM proxyasm = null;
        	ClusterASM clusterasm = null;
        	StringBuilder warnMsg = new StringBuilder();
        	
            String node = null;
            List<Node> nodelist = null;
            String stopOps = null;
            ArrayList<StopOptions> stopOptArrList = null;

            // Exactly one target is fetched: the ClusterASM under the remote option, the ProxyASM
            // under the proxy option, otherwise the plain ASM. The other two references stay null,
            // so only one of the stop blocks below runs.
            if (m_cmdline.isOptionSet(OptEnum.REMOTE))
            {
            	//Stopping cluster asm 
            	clusterasm = asmfact.getClusterASM();
            }
            else if (m_cmdline.isOptionSet(OptEnum.PROXY))
            {
            	//Stopping proxy instance
            	proxyasm = asmfact.getProxyASM();
            	
            } else
            {
            	//Stopping asm instance in both legacy(presence=ASMPresence.LEGACY) and
            	//standalone(presence=ASMPresence.STANDALONE) mode
            	asm = asmfact.getASM();
            }
            
            // -n becomes a one-element node list; getNode fails before anything is stopped if the
            // node is unknown.
            if (m_cmdline.isOptionSet('n')) {
                node = m_cmdline.getOptionVal('n');
                nodelist = new ArrayList<Node>(1);
                nodelist.add(getNode(node));
            }

            // The parsed options are also copied into an ArrayList, because the plain ASM
            // options-only stop takes that type.
            if (m_cmdline.isOptionSet('o')) {
                stopOps = m_cmdline.getOptionVal('o');
                List<StopOptions> stopOptList = getStopOptionList(stopOps);
                stopOptArrList = new ArrayList<StopOptions>(stopOptList);
            }
            
            // Proxy and cluster ASM stops take the node list and parsed options even when either
            // is absent. An already stopped target is kept as a warning rather than thrown
            // immediately.
            if (proxyasm != null)
            {
            	try {
                	proxyasm.stop(nodelist, getStopOptionList(stopOps), force);
    			} catch (AlreadyStoppedException e) {
    				warnMsg.append(e.getMessage());
    			}
            }
            if (clusterasm != null)
            {
    			try {
					clusterasm.stop(nodelist, getStopOptionList(stopOps), force);
				} catch (AlreadyStoppedException e) {
					warnMsg.append(e.getMessage());
				}
            }
            if (asm != null)
            {            
            	//Following code blocks are getting executed only when we are stopping asm 
            	//in both legacy(presence=ASMPresence.LEGACY) and standalone(presence=ASMPresence.STANDALONE) mode
	            if (nodelist != null && stopOps != null) {
	                Trace.out("stopping ASM resource for node, " + node);
	    			try {
	    				asm.stop(nodelist, getStopOptionList(stopOps), force);
	    			} catch (AlreadyStoppedException e) {
	    				warnMsg.append(e.getMessage());
	    			}
	            } else if (nodelist != null && stopOps == null) {
	    			try {
	    				asm.stop(nodelist, force);
	    			} catch (AlreadyStoppedException e) {
	    				warnMsg.append(e.getMessage());
	    			}
	            } else if (nodelist == null && stopOptArrList != null) {
	                Trace.out("stopping ASM resource with stop options, " + stopOps);
	    			try {
	    				asm.stop(stopOptArrList, force);
	    			} catch (AlreadyStoppedException e) {
	    				warnMsg.append(e.getMessage());
	    			}
	            } else {
	                Trace.out("stopping ASM resource");
	    			try {
	    				asm.stop(force);
	    			} catch (AlreadyStoppedException e) {
	    				warnMsg.append(e.getMessage());
	    			}
	            }
            }
            // The success trace is written even when warnings were collected. Those warnings are
            // then thrown together as one warning exception.
            Trace.out("Successfully stopped ASM resource");
            if (warnMsg.length() > 0)
            {
            	throw new FrameworkException(true, warnMsg.toString());
            }
            return;

        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeIOServer() throws FrameworkException {
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = asmfact.getIOServer();
            String stopOpts = null;
            List<StopOptions> stopOptList = null;
            String nodename = null;
            Node node = null;
            ArrayList<Node> nodelist = null;
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

            // The presence check uses the node option while the value is read through -n. The
            // result is a one-element node list, or null when no node is given.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                nodename = m_cmdline.getOptionVal('n');
                node = getNode(nodename);
                nodelist = new ArrayList<Node>(1);
                nodelist.add(node);
            }

            if (m_cmdline.isOptionSet(OptEnum.STOPOPTION)) {
                stopOpts = m_cmdline.getOptionVal(OptEnum.STOPOPTION);
                stopOptList = getStopOptionList(stopOpts);
            }
            // nodelist and stopOptList are passed as null when their options are absent; the
            // IOServer stop is given no node or option scope in that case.
            ioserver.stop(nodelist, stopOptList, force);
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        }
    }
    
	@Override
	public void executeSIHAListener() throws FrameworkException
	{
		// A SIHA listener is stopped without node scope, since null is passed as the node.
		String lsnrName = m_cmdline.getOptionVal('l');
		boolean force = m_cmdline.isOptionSet('f');

		executeLSNR(lsnrName, null, force);
	}
    
    @Override
    public void executeListener() throws FrameworkException {
        String lsnrName = m_cmdline.getOptionVal('l');
        String node = m_cmdline.getOptionVal('n');
        boolean force = m_cmdline.isOptionSet('f');

        executeLSNR(lsnrName, node, force);
    }

    @Override
    public void executeMgmtListener() throws FrameworkException {
        Trace.out("Execute mgmt listener");

        // The management listener always uses the fixed MGMTLSNR resource name; only the node and
        // force come from the command line.
        String lsnrName = ResourceLiterals.MGMTLSNR.toString();
        String node = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        executeLSNR(lsnrName, node, force);
    }
    
    /**
     * Stops one named listener, or all listeners when lsnrName is null. With a node name the stop
     * is limited to getNodeList(node). Each listener is handled independently and its failure
     * messages are collected, one per line.
     */
    private void executeLSNR(String lsnrName, String node, Boolean force) throws FrameworkException {
        StringBuilder errMsg = new StringBuilder();
        final String lineSep = Constants.LINE_SEPARATOR;

        boolean status = true;

        try {
            Trace.out("stopping listener");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();

            List<Listener> lsnrList;
            if (lsnrName == null) {
                Trace.out("Get listeners");
                // With no name, getListeners() supplies every configured listener. With a name, a
                // missing listener throws NotExistsException from getListener and nothing is
                // stopped.
                lsnrList = naf.getListeners();
            } else {
                Trace.out("Get listener: "+lsnrName);
                lsnrList = new ArrayList<Listener>(1);
                lsnrList.add(naf.getListener(lsnrName));
            }

            for (Listener lsnr : lsnrList) {
                try {
                    if (node == null) {
                        lsnr.stop(force);
                    } else {
                        lsnr.stop(getNodeList(node), force);
                    }

                    Trace.out("Stopped listener " + lsnr.getUserAssignedName());
                } catch (AlreadyStoppedException ade) {
                    errMsg.append(ade.getMessage() + lineSep);
                } catch (SoftwareModuleException sme) {
                    errMsg.append(sme.getMessage() + lineSep);
                    status = false;
                } catch (CompositeOperationException coe) {
                    errMsg.append(coe.getMessage() + lineSep);
                    status = false;
                }
            }
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }

        // Example: with two listeners, one already stopped and one failing, the error thrown holds
        // both messages, each followed by a line separator.
        if (!status) {
            throw new FrameworkException(errMsg.toString());
        }

        if (errMsg.length() != 0) {
            throw new FrameworkException(true, errMsg.toString());
        }
    }

    @Override
    public void executeSCAN() throws FrameworkException {
        StringBuilder errMsg = new StringBuilder();
        String lineSep = System.getProperty("line.separator");

        boolean status = true;

        // Network 1 is used unless the network number option is given; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int netnum = 1; // Default netnum

        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        String ordinalNumber = null;

        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }

        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        Trace.out("srvctl stop SCAN");

        try {
            ScanFactory scanFactory = ScanFactory.getInstance();

            List<ScanVIP> svipList;
            // Without an ordinal number every SCAN VIP on the network is stopped. With one, only
            // the VIP at that ordinal, parsed with Integer.parseInt, is stopped.
            if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
                svipList = scanFactory.getScanVIPs(netnum);
            } else {
                Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                svipList = new ArrayList<ScanVIP>(1);
                svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
            }

            // Same aggregation as executeLSNR: already stopped VIPs only add warning text, while
            // other failures set status false and make the final exception an error.
            for (ScanVIP scanVIP : svipList) {
                try {
                    scanVIP.stop(force);
                } catch (AlreadyStoppedException ase) {
                    errMsg.append(ase.getMessage() + lineSep);
                } catch (SoftwareModuleException sme) {
                    errMsg.append(sme.getMessage() + lineSep);
                    status = false;
                }
            }

            Trace.out("end: stopping scan");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        if (!status) {
            throw new FrameworkException(errMsg.toString());
        }

        if (errMsg.length() != 0) {
            throw new FrameworkException(true, errMsg.toString());
        }
    }

    @Override
    public void executeSCANListener() throws FrameworkException {
        StringBuilder errMsg = new StringBuilder();
        String lineSep = System.getProperty("line.separator");

        boolean status = true;

        // Network 1 is the default here as well; the ordinal option narrows the stop to one SCAN
        // listener on that network.
        int netnum = 1; // Default netnum

        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        String ordinalNumber = null;

        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }

        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        Trace.out("srvctl stop SCAN listener");

        try {
            ScanFactory scanFactory = ScanFactory.getInstance();

            List<ScanListener> scanListenerList;
            if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
                scanListenerList = scanFactory.getScanListeners(netnum);
            } else {
                Trace.out("Obtaining SCAN listener" +
                          " with 'ordinal number = " + ordinalNumber + "'" +
                          " on network with 'netnum = " + netnum + "'");
                ScanListener scanListener =
                        scanFactory.getScanListener(
                            netnum, Integer.parseInt(ordinalNumber));
                scanListenerList = new ArrayList<ScanListener>(1);
                scanListenerList.add(scanListener);
            }

            // Each SCAN listener is stopped independently. Already stopped listeners count as
            // warnings and any other failure makes the combined report an error.
            for (ScanListener scanListener : scanListenerList) {
                try {
                    scanListener.stop(force);
                } catch (AlreadyStoppedException ase) {
                    errMsg.append(ase.getMessage() + lineSep);
                } catch (SoftwareModuleException sme) {
                    errMsg.append(sme.getMessage() + lineSep);
                    status = false;
                }
            }

            Trace.out("end: stopping scan");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanListenerException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        if (!status) {
            throw new FrameworkException(errMsg.toString());
        }

        if (errMsg.length() != 0) {
            throw new FrameworkException(true, errMsg.toString());
        }
    }

    @Override
    public void executeOC4J() throws FrameworkException {
        Trace.out("in stop action executeOC4J");
        // force is true only when -f is given; -v enables the success message 2080 after the stop.
        boolean force = false;
        if (m_cmdline.isOptionSet('f')) {
            force = true;
        }
        try {
            Trace.out("calling getInstance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            OC4J oj = oc4jFac.getOC4J();
            Trace.out("stopping all instances");
            oj.stop(force);
            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2080", false));
            }
        } catch (AlreadyStoppedException ae) {
            Trace.out("AlreadyStopped exception " + ae.getMessage());
            Output.msg(m_msgBndl.getMessage("2081", false));
            throw new FrameworkException(true, ae.getMessage());
        } catch (OC4JException oe) {
            Trace.out("OC4J exception " + oe.getMessage());
            Output.msg(m_msgBndl.getMessage("2081", false));
            throw new FrameworkException(oe.getMessage());
        } catch (NotExistsException oe) {
            Trace.out("NotExists exception " + oe.getMessage());
            Output.msg(m_msgBndl.getMessage("2081", false));
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException sme) {
            Trace.out("SoftwareModule exception " + sme.getMessage());
            Output.msg(m_msgBndl.getMessage("2081", false));
            throw new FrameworkException(sme.getMessage());
        }
    }

    @Override
    public void executeGHS() throws FrameworkException {
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();
            // The stop always passes false for force; no command-line option is consulted.
            ghs.stop(false);
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (GridHomeServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeGHC() throws FrameworkException {
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();
            // Like executeGHS, this always passes false for force.
            ghc.stop(false);
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (GridHomeClientException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeExportFileSystem() throws FrameworkException {
        // The export name and the HAVIP id are read independently. Either, both, or neither may be
        // set.
        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        String havipId = m_cmdline.getOptionVal(OptEnum.ID);

        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // With an export name, that export file system is stopped first. When the id is also
            // given, the exports tied to that HAVIP are stopped after it.
            if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)) {
                ExportFS expfs = nfsfact.getExportFS(expname);
                Trace.out("Calling start with no nodename");
                expfs.stop(force);
            }
            if (m_cmdline.isOptionSet(OptEnum.ID)) {
                // The HAVIP returned here is not kept; an exception from this lookup ends the
                // method before stopExportFSforHAVIP runs.
                nfsfact.getHAVIP(havipId);
                Trace.out("Calling startexportfsforhavip");
                nfsfact.stopExportFSforHAVIP(havipId, force);

            }

        } catch (ExportFSException e) {
            throw new FrameworkException(e.getMessage());
        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeHAVIP() throws FrameworkException {
        String id = m_cmdline.getOptionVal(OptEnum.ID);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // The HAVIP is looked up by id first. Without the node option it is stopped wherever
            // it runs; with it only on the resolved node.
            HAVIP havip = nfsfact.getHAVIP(id);
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling stop with no nodename");
                havip.stop(force);
            } else {

                Node node = getNode(nodeName);
                Trace.out("Calling stop with nodename");
                havip.stop(node, force);
            }
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());

        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeCVU() throws FrameworkException {
        Trace.out("in stop action executeCVU");
        // force comes from -f. Only the already-stopped failure is reported as a warning; the
        // others are errors.
        boolean force = m_cmdline.isOptionSet('f');
        try {
            Trace.out("calling getInstance");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cv = cvuFac.getCVU();
            Trace.out("stopping all instances");
            cv.stop(force);
        } catch (AlreadyStoppedException ae) {
            Trace.out("AlreadyStopped exception " + ae.getMessage());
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

    @Override
    public void executeFileSystem() throws FrameworkException {
        try {
            String volDevice = m_cmdline.getOptionVal(OptEnum.DEVICE);
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

            // The file system is found by its volume device through ASMFactoryImpl directly, since
            // getFileSystem is called on the implementation class.
            ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();
            AsmBaseFileSystem baseFS = null;

            baseFS = asmFactoryImpl.getFileSystem(volDevice);

            // With the node option the stop is limited to the nodes returned by getNodeList for
            // that value; otherwise it is stopped everywhere.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                List<Node> nodelist = getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N));
                baseFS.stop(nodelist, force);
            } else {
                baseFS.stop(force);
            }
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (AsmClusterFileSystemException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeVolume() throws FrameworkException {
        try {
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
            String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);


            ASMFactory af = ASMFactory.getInstance();
            // Volumes are matched by any combination of device, volume name and disk group, and
            // each match is stopped in turn. The first exception ends the loop, so later volumes
            // are not stopped.
            List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);

            for (Volume volume : volumes) {
                if (m_cmdline.isOptionSet('n')) {
                    // The node list is rebuilt from -n for every volume.
                    List<Node> nodelist = getNodeList(m_cmdline.getOptionVal('n'));
                    volume.stop(nodelist, force);
                } else {
                    volume.stop(force);
                }
            }
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (AsmClusterFileSystemException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

    }

    @Override
    public void executeDiskGroup() throws FrameworkException {
        try {
            // The disk group named by -g is stopped on the -n node list when given, otherwise on
            // all nodes; -f forces it.
            String dgName = m_cmdline.getOptionVal('g');

            ASMFactory af = ASMFactory.getInstance();
            DiskGroup dg = af.getDiskGroup(dgName);

            boolean force = m_cmdline.isOptionSet('f');

            if (m_cmdline.isOptionSet('n')) {
                List<Node> nodeList = getNodeList(m_cmdline.getOptionVal('n'));

                dg.stop(nodeList, force);
            } else {
                dg.stop(force);
            }
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (ASMException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeSIHAHome() throws FrameworkException {
        this.internalExecuteHome(true);
    }

    @Override
    public void executeHome() throws FrameworkException {
        this.internalExecuteHome(false);
    }

    /**
     * Home stop shared by cluster and SIHA. In the cluster case -n names the node and the home is
     * looked up for that node; in the SIHA case the home is looked up by path alone. -s gives the
     * state file, -t optional stop options, and -f force.
     */
    private void internalExecuteHome(boolean siha) throws FrameworkException {
        try {
            String orahome = m_cmdline.getOptionVal('o');
            String statefile = m_cmdline.getOptionVal('s');
            String nodeName = null;
            Node node = null;
            Home home = null;
            boolean force = m_cmdline.isOptionSet('f');
            String options = null;
            if (m_cmdline.isOptionSet('t')) {
                options = m_cmdline.getOptionVal('t');
            }
            if (!siha) {
                nodeName = m_cmdline.getOptionVal('n');
                // Only the cluster path resolves a node; getNode fails before the home lookup if
                // the name is unknown.
                node = getNode(nodeName);
            }
            Trace.out("execute stop Home");

            if (!siha) {
                HomeFactory hf = HomeFactory.getInstance();
                home = hf.getHome(orahome, node);
            } else {
                HomeFactory hf = HomeFactory.getInstance();
                home = hf.getHome(orahome);
            }
            // Only HomeException is translated here; the state file path goes to the home's stop
            // unchanged.
            home.stop(statefile, force, options);
        } catch (HomeException he) {
            throw new FrameworkException(he.getMessage());
        }

    }

    @Override
    public void executeGNS() throws FrameworkException {
        Trace.out("in stop action executeGNS");
        // rejectOnGNSClient runs before any option is read, so a refused request never reaches the
        // GNS lookup.
        rejectOnGNSClient();
        String nodeName = null;
        if (m_cmdline.isOptionSet('n')) {
            nodeName = m_cmdline.getOptionVal('n');
        }
        boolean force = m_cmdline.isOptionSet('f');
        try {
            Trace.out("Stopping GNS");
            GNSFactory gnsFactory = GNSFactory.getInstance();
            GNS gns = gnsFactory.getGNS();
            // Without -n, null is passed as the node so the stop is not node-scoped; with -n the
            // resolved node is passed.
            if (nodeName == null) {
                Trace.out("Stopping GNS %s.\n", force ? " with force option" : "");
                gns.stopResourcesWarnIfExists(null, force);
            } else {
                Trace.out("Stopping GNS on node %s%s.\n",
                        new Object[]{nodeName,
                        force ? " with force option" : ""});
                Node node = getNode(nodeName);
                gns.stopResourcesWarnIfExists(node, force);
            }

            // The verbose message 2617 is printed only after a successful stop.
            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2617", false));
            }
            Trace.out("end: stopping GNS");
        } catch (AlreadyStoppedException ase) {
            throw new FrameworkException(true, ase.getMessage());
        } catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe.getMessage());
        } catch (GNSException ge) {
            throw new FrameworkException(ge.getMessage());
        } catch (NotExistsException nee) {
            // NotExistsException is wrapped whole rather than by its message.
            throw new FrameworkException(nee);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    @Override
    public void executeCHA() throws FrameworkException {
        Trace.out("In stop action executeCHA");
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try {
            CHAFactory chaFactory = CHAFactory.getInstance();
            CHA cha = chaFactory.getCHA();

            // A named node is wrapped in a one-element list; without one the CHA stop has no node
            // scope.
            if (nodeName != null) {
                List<Node> nodeList = new ArrayList<Node>(1);
                Node node = getNode(nodeName);
                nodeList.add(node);
                cha.stop(nodeList, force);
            } else {
                cha.stop(force);
            }
            Trace.out("End: stop CHA");
        } catch (AlreadyStoppedException ase) {
            throw new FrameworkException(true, ase.getMessage());
        } catch (CHAException ce) {
            throw new FrameworkException(ce.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

    @Override
    public void executeMOUNTFS() throws FrameworkException {
        try {
            String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

            // The mount file system is looked up by the name option and stopped on the node list
            // when the node option is set, otherwise everywhere.
            HANFSFactory hfact = HANFSFactory.getInstance();
            MountFS mt = hfact.getMountFSbyName(name);
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                List<Node> nodelist = getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N));
                mt.stop(nodelist, force);
            } else {
                mt.stop(force);
            }
        } catch (AlreadyStoppedException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (MountFSException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CompositeOperationException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

	@Override
	public void executeVM() throws FrameworkException {
		String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
		String vmName = m_cmdline.getOptionVal(OptEnum.VM);
		Node node = null;
	
		try {
			Trace.out("Start: stop VM");
			
			// The node is resolved before the factory lookup, so an unknown node fails first.
			if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
			    node = getNode(nodeName);
		    }
			
			VMFactory vmFact = VMFactory.getInstance();
        	VM vm = vmFact.getVM(m_cmdline.getOptionVal(OptEnum.NAME));	
        	// The object is looked up by the name option. With neither node nor VM option it is
        	// stopped unscoped. The node option takes precedence when both are given, and the VM
        	// option alone passes its value to stop.
        	if (!(m_cmdline.isOptionSet(OptEnum.NODE_N)) &&
        			!(m_cmdline.isOptionSet(OptEnum.VM))) {
        		vm.stop();
        	} else if(m_cmdline.isOptionSet(OptEnum.NODE_N)) {
        		vm.stop(node);
        	} else if(m_cmdline.isOptionSet(OptEnum.VM)) {
        		vm.stop(vmName);
        	}
		
			Trace.out("End: stop VM");
		} catch (AlreadyStoppedException e) {
			Trace.out("AlreadyStopedException caught in executeVM: " +
					e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		} catch (VMException e) {
			Trace.out("VMException caught in executeVM: " + e.getMessage());
			throw new FrameworkException(e.getMessage());
		} catch (NotExistsException e) {
			Trace.out("NotExistsException caught in executeVM: " +
					e.getMessage());
			throw new FrameworkException(e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out("SoftwareModuleException caught in executeVM: " +
					e.getMessage());
			throw new FrameworkException(e.getMessage());
		}
	}
}
