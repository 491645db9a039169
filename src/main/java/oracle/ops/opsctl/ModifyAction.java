/*
 * Applies command-line changes to existing cluster resources, including databases, services, node
 * applications, networks, storage, naming and VM resources. The execute methods read options from
 * the inherited m_cmdline parser and check combinations, raising FrameworkException with a message
 * from m_msgBndl, m_msgBndl_Prkf or m_msgBndl_Prkz. They then fetch the resource through its
 * factory and apply the change. Library exceptions are caught and rethrown as FrameworkException,
 * usually carrying only the message text. Several resource kinds have SIHA and cluster entry
 * points that share one private helper taking a boolean, and many paths answer the eval option by
 * building a local copy of the resource and printing a what-if result instead of changing
 * anything. executeNodeApps chains the VIP/network helper and the ONS helper and reports success
 * if either of them changed something.
 */
package oracle.ops.opsctl;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums.AutostartEnum;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.IOServer;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.HAService;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSParameter;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSArgs;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPArgs;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.AsmBaseFileSystemImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Endpoints;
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
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.OVMM;
import oracle.cluster.vm.OVMMArgs;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMArgs;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerPoolEvent;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 
 ModifyAction hierarchy performs the modification on a resource.
 
 */
public class ModifyAction extends Action implements Constants, HALiterals {

    /**
     
    Constructor does not initialize anything.
    */
    public ModifyAction(int noun,
            CommandLineParser cmdline,
            MessageBundle msgBndl) {
        // The parser and message bundle are handed to Action; m_cmdline and the message bundles
        // read by every method below are not declared in this class.
        super(noun, cmdline, msgBndl);
    } // end of method

    @Override
    public void executeSIHADatabase() throws FrameworkException {
        // SIHA shares the database logic with the cluster path; passing true means the -g branch
        // only stores the group list in dbArgs and skips the cluster-only pool placement, eval and
        // server-group calls.
        internalExecuteDatabase(true);
    }

    @Override
    public void executeMgmtDatabase() throws FrameworkException {
        // Only the SPFILE and PWFILE options are read for the management database; if neither is
        // set, modifyMgmtDatabase is still called with an args object on which no setter ran.
        try {
            DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
            DatabaseFactory df = DatabaseFactory.getInstance();
            MgmtDatabase db = df.getMgmtDatabase();
            if (m_cmdline.isOptionSet(OptEnum.SPFILE)) {
                dbArgs.setSPFile(m_cmdline.getOptionVal(OptEnum.SPFILE));
            }
            if (m_cmdline.isOptionSet(OptEnum.PWFILE)) {
                dbArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
            }
            // The factory applies the collected args to the management database object fetched
            // above, so both must come from the same DatabaseFactory instance.
            df.modifyMgmtDatabase(db, dbArgs);
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    } // end of executeMgmtDatabase method

    @Override
    public void executeDatabase() throws FrameworkException {
        // false selects cluster behaviour, where a -g pool list is applied directly to the
        // database, with eval support, before the general modify.
        internalExecuteDatabase(false);
    }

    /**
     * Validates option combinations against the database type, collects every given option into
     * one DatabaseOptionalArgs, applies pool, node or candidate-server changes through their own
     * calls, and ends with a single modifyDatabase call. When eval is set, one of the eval
     * branches builds a database named localdb from the collected args, prints the what-if result
     * and returns before any change is made. A FrameworkException raised inside the try is not
     * among the caught types, so it leaves the method unchanged.
     */
    private void internalExecuteDatabase(boolean siha) throws FrameworkException {
        String dbUniqueName = m_cmdline.getOptionVal('d');

        try {
            // -g and -e are mutually exclusive, and this is checked before any factory call, so a
            // bad combination fails without touching the cluster.
            if (m_cmdline.isOptionSet('g') && m_cmdline.isOptionSet('e')) {
                throw new FrameworkException(m_msgBndl.getMessage("2117", true));
            }
            DatabaseFactory df = DatabaseFactory.getInstance();

            Database db = df.getDatabase(dbUniqueName);

            DatabaseType dbType = db.databaseType();

            // For a database where isDBCentricDB holds, eval is refused unless -g is also given.
            if (m_cmdline.isOptionSet(OptEnum.EVAL) && isDBCentricDB(db) &&
                    !m_cmdline.isOptionSet('g')) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1036", true));
            }

            // RAC One Node databases reject -y and -x, and reject -e unless isDBCentricDB holds;
            // every other type rejects -e and -w, which are read only in the RAC One Node block
            // further down.
            if (dbType == DatabaseType.RACOneNode) {
                if (m_cmdline.isOptionSet('y') || m_cmdline.isOptionSet('x')) {
                    throw new FrameworkException(m_msgBndl.getMessage("2120", true));
                }

                if ((!isDBCentricDB(db)) && (m_cmdline.isOptionSet('e'))) {
                    throw new FrameworkException(m_msgBndl.getMessage("2144", true,
                            new Object[]{dbUniqueName}));
                }
            } else if (m_cmdline.isOptionSet('e') || m_cmdline.isOptionSet('w')) {
                throw new FrameworkException(m_msgBndl.getMessage("2121", true));
            }

            // NODE_X is accepted only for SIDB databases. Because of the else-if, the FIXED test
            // runs only when the first test fails, that is for an SIDB or when NODE_X is absent; a
            // FIXED single-instance database then also refuses SERVERPOOL.
            if ((dbType != DatabaseType.SIDB) && (m_cmdline.isOptionSet(OptEnum.NODE_X))) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1235", true,
                        new Object[]{dbUniqueName, dbType.toString()}));

            } else if ((db.getSIDBType() == SIDBType.FIXED) &&
                    ((m_cmdline.isOptionSet(OptEnum.SERVERPOOL) ||
                            (m_cmdline.isOptionSet(OptEnum.NODE_X))))) {
                // if single instance database is created using fixed candinality from command line
                // then must not update server pool
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1237", true,
                        new Object[]{dbUniqueName}));
            }


            // Every setter below is guarded by isOptionSet or a null test, so dbArgs carries only
            // the options the user actually gave into the final modify call.
            DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();

            // For a database where isDBCentricDB holds, -pqpool is refused unless -serverpool is
            // given as well (message 1108).
            if (m_cmdline.isOptionSet(OptEnum.PQPOOL)) {
                // for a policy-managed database -pqpool must be given along with -serverpool
                if ((!m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) &&
                        (isDBCentricDB(db))) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1108", true,
                            new Object[]{dbUniqueName}));
                }


                // The value is trimmed first, so an empty or blank value, e.g. " ", becomes "" and
                // stores an empty pool list instead of being looked up; any other value is
                // resolved through getServerGrpList.
                String pqpools = m_cmdline.getOptionVal(OptEnum.PQPOOL).trim();


                if (pqpools.equals("")) {
                    dbArgs.setPQPools(new ArrayList<ServerGroup>(0));
                } else {
                    dbArgs.setPQPools(getServerGrpList(pqpools));
                }
            }

            if (m_cmdline.isOptionSet('u')) {
                dbArgs.setOracleUser(m_cmdline.getOptionVal('u'));
            }

            if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY)) {
                // The concurrency values are parsed with Integer.parseInt, e.g. "4" gives 4; the
                // start and stop values are independent and either may be given alone.
                dbArgs.setStartConcurrency(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY)));
            }

            if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY)) {
                dbArgs.setStopConcurrency(Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY)));
            }

            if (m_cmdline.isOptionSet('n')) {
                dbArgs.setDBName(m_cmdline.getOptionVal('n'));
            }

            // -i sets the instance name only for SIDB and RACOneNode; for any other type the whole
            // command fails with 2149 even when every other option is valid.
            if (m_cmdline.isOptionSet('i')) {
                if (dbType == DatabaseType.SIDB || dbType == DatabaseType.RACOneNode) {
                    dbArgs.setInstanceName(m_cmdline.getOptionVal('i'));
                } else {
                    throw new FrameworkException(m_msgBndl.getMessage("2149", true));
                }
            }

            if (m_cmdline.isOptionSet('m')) {
                dbArgs.setDBDomain(m_cmdline.getOptionVal('m'));
            }

            if (m_cmdline.isOptionSet('p')) {
                dbArgs.setSPFile(m_cmdline.getOptionVal('p'));
            }

            if (m_cmdline.isOptionSet(OptEnum.PWFILE)) {
                dbArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
            }
            if (m_cmdline.isOptionSet('r')) {
                // The role, start and stop options are converted from text before storing: the
                // role through DBRole.getEnumMember, the modes through getStartOptions and
                // getStopOptions.
                dbArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
            }

            if (m_cmdline.isOptionSet('s')) {
                dbArgs.setStartModes(getStartOptions(m_cmdline.getOptionVal('s')));
            }

            if (m_cmdline.isOptionSet('t')) {
                dbArgs.setStopModes(getStopOptions(m_cmdline.getOptionVal('t')));
            }

            // A new management policy is stored only when it differs from the current one, so
            // repeating the current policy leaves dbArgs without a policy.
            if (m_cmdline.isOptionSet('y')) {

                String policy = m_cmdline.getOptionVal('y');

                Trace.out("Modifying management policy with new value, " + policy);

                ManagementPolicy oldPolicy = db.getMgmtPolicy();
                Trace.out("old policy is " + oldPolicy);
                ManagementPolicy newPolicy = ManagementPolicy.getEnumMember(policy);
                if (oldPolicy != newPolicy) {
                    // A. Check if any services are running or offline.
                    // If db will be stopped due to database modification,
                    // interact with user and wait for his ok to continue.
                    // if db should not be stopped, or user chooses not to
                    // continue, db will not be modified.
                    boolean tomodify = true;
                    // Switching to MANUAL or NORESTART while the database has services asks for
                    // confirmation unless -f is given. Declining prints 2213 and drops only the
                    // policy change; the other options still go on to the modify call.
                    if ((newPolicy == ManagementPolicy.MANUAL) ||
                            (newPolicy == ManagementPolicy.NORESTART)) {
                        List<Service> servlist = db.services();
                        if ((servlist.size() > 0) && (!m_cmdline.isOptionSet('f'))) {
                            // this will stop the databases... let the user know
                            // and wait for his response
                            //
                            Object[] args = new Object[]{listToString(servlist, ","),
                                dbUniqueName};

                            // The prompt text holds every service name joined with commas,
                            // followed by the database unique name.
                            boolean proceed = prompt(m_msgBndl.getMessage("2212", false, args));

                            if (!proceed) {
                                Output.msg(m_msgBndl.getMessage("2213", false));
                                tomodify = false;
                            }

                        }
                    }

                    if (tomodify) {
                        dbArgs.setMgmtPolicy(newPolicy);
                    }
                }
            }

            if (m_cmdline.isOptionSet('g')) {
                // The -g value is resolved into server groups and stored in dbArgs at once, so the
                // final modify and the eval local database both carry the new list.
                List<ServerGroup> sglist = getServerGrpList(m_cmdline.getOptionVal('g'));
                dbArgs.setServerGroupList(sglist);

                StringBuilder badsg = null;
                // Every group that is not a server pool is gathered into one comma list before
                // failing, e.g. groups a,b,c where a and c are not pools gives "a,c" in message
                // 3152.
                for (ServerGroup sg : sglist) {
                    if (!sg.isServerPool()) {
                        if (badsg != null) {
                            badsg.append("," + sg.getUserAssignedName());
                        } else {
                            badsg = new StringBuilder(sg.getUserAssignedName());
                        }
                    }
                }

                if (badsg != null) {
                    throw new FrameworkException(m_msgBndl.getMessage("3152", true,
                            new Object[]{badsg.toString()}));
                }

                // A RAC One Node database takes exactly one server pool; zero or several names
                // give 2119.
                if ((dbType == DatabaseType.RACOneNode) && (sglist.size() != 1)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2119", true));
                }

                // In SIHA mode nothing inside this block runs, and the list only travels inside
                // dbArgs.
                if (!siha) {
                    if (isDBCentricDB(db)) {
                        // Where isDBCentricDB holds only one pool may be given (3151), which makes
                        // the later sglist.get(0) the whole request.
                        if (sglist.size() > 1) {
                            throw new FrameworkException(m_msgBndl.getMessage("3151", true));
                        }
                        // Moving a single-instance database to a pool needs -x naming a node
                        // (00381), a pool with max size 1 (2067), exactly one configured server
                        // (00382) and that server on the -x node (3149). E.g. a pool of max size 1
                        // whose only server is on n1 passes only with -x n1.
                        if (dbType == DatabaseType.SIDB) {
                            ServerGroup sg = sglist.get(0);

                            if (!m_cmdline.isOptionSet('x')) {
                                throw new FrameworkException(m_msgBndl.getMessage("00381", true, new Object[]{sg.getUserAssignedName(), dbUniqueName}));
                            }

                            String nodeName = m_cmdline.getOptionVal('x');
                            Node node = getNode(nodeName);



                            List<Server> servers = sg.configuredServers();
                            int sgSize = servers.size();

                            // The max size test comes before the server count test, so a pool of
                            // max size 2 fails with 2067 even if it holds one server.
                            if (sg.getMaxSize() != 1) {
                                throw new FrameworkException(m_msgBndl.getMessage("2067", true));
                            }
                            if (sgSize != 1) {
                                throw new FrameworkException(m_msgBndl.getMessage("00382", true, new Object[]{sgSize, sg.getUserAssignedName(), dbUniqueName}));
                            }
                            if (!(servers.get(0).node()).equals(node)) {
                                throw new FrameworkException(m_msgBndl.getMessage("3149", true, new Object[]{servers.get(0).node().getName(), sg.getUserAssignedName(), nodeName}));
                            }
                        }

                        // Eval builds a database named localdb with the new pool list and the args
                        // gathered so far, evaluates a Modify event against the real database with
                        // -x as the node and -f as the force flag, prints the result and returns
                        // before anything is modified.
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            /**Call the WhatIf factory.**/
                            Trace.out("Performing eval on modify database");
                            WhatIfFactory wf = WhatIfFactory.getInstance();
                            Database db_local = df.createLocalDatabase("localdb", null, sglist, dbArgs);

                            WhatIfResourceEvent.WhatIfResourceOperation op =
                                    WhatIfResourceEvent.WhatIfResourceOperation.Modify;
                            WhatIfResourceEvent res_event = wf.resourceEvent(db, op,
                                    m_cmdline.getOptionVal('x'),
                                    m_cmdline.isOptionSet('f'),
                                    db_local);

                            WhatIfResult result = wf.evaluate(res_event);

                            displayWhatIfResult(result);

                            return;
                        }


                        // The cast to ServerPool relies on every entry having passed isServerPool
                        // above; -f chooses the overload that takes a force flag.
                        if (m_cmdline.isOptionSet('f')) {
                            df.modifyDatabase(db, (ServerPool) sglist.get(0), true);
                        } else {
                            df.modifyDatabase(db, (ServerPool) sglist.get(0));
                        }

                    } else {
                        // This eval branch resolves -g again into a fresh list instead of reusing
                        // sglist; otherwise it evaluates and returns exactly like the branch
                        // above.
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            /**Call the WhatIf factory.**/
                            Trace.out("Performing eval on modify database1");
                            WhatIfFactory wf = WhatIfFactory.getInstance();

                            Database db_local = df.createLocalDatabase("localdb", null,
                                    getServerGrpList(m_cmdline.getOptionVal('g')), dbArgs);

                            WhatIfResourceEvent.WhatIfResourceOperation op =
                                    WhatIfResourceEvent.WhatIfResourceOperation.Modify;
                            WhatIfResourceEvent res_event = wf.resourceEvent(db, op,
                                    m_cmdline.getOptionVal('x'),
                                    m_cmdline.isOptionSet('f'),
                                    db_local);

                            WhatIfResult result = wf.evaluate(res_event);

                            displayWhatIfResult(result);

                            return;
                        }

                        // RAC One Node goes through the factory with the FORCE keyword as force
                        // flag, while other types set the groups on the database directly; the
                        // isDBCentricDB branch above reads the -f letter instead.
                        if (dbType == DatabaseType.RACOneNode) {
                            df.modifyDatabase(db, (ServerPool) sglist.get(0),
                                    m_cmdline.isOptionSet(OptEnum.FORCE));
                        } else {
                            // Execution continues after this, so the rest of dbArgs, which still
                            // holds the server group list, is applied by the general modify at the
                            // end.
                            db.setServerGroups(sglist, m_cmdline.isOptionSet(OptEnum.FORCE));
                        }
                    }
                }
            } else {
                // Without -g, -x on an SIDB replaces the server list of the database's own server
                // group with the single server on that node, and only when isDBCentricDB holds;
                // otherwise nothing is done with -x here.
                if (m_cmdline.isOptionSet('x') && (dbType == DatabaseType.SIDB)) {
                    ServerGroup sg = ((SingleInstanceDatabase) db).serverGroup();

                    if (isDBCentricDB(db)) {
                        // update this for SIDB
                        Server[] serverArr = new Server[1];
                        ServerFactory sf = ServerFactory.getInstance();
                        serverArr[0] = sf.getServer(sf.getNode(m_cmdline.getOptionVal('x')));
                        sg.setServers(serverArr);
                    }
                }
            }
            // -a supplies a disk group list and -z alone supplies an empty list; when both are set
            // -a wins because it is tested first.
            if (m_cmdline.isOptionSet('a') ||
                    m_cmdline.isOptionSet('z')) {
                List<DiskGroup> dglist = null;

                // getDiskGrpList turns the comma list into DiskGroup objects.
                if (m_cmdline.isOptionSet('a')) {

                    dglist = getDiskGrpList(m_cmdline.getOptionVal('a'));
                } // else z excluded or empty list
                else if (m_cmdline.isOptionSet('z')) {

                    dglist = new ArrayList<DiskGroup>(0);
                }

                dbArgs.setDiskGroupList(dglist);
            }
            if (m_cmdline.isOptionSet('j')) {
                List<String> acfslist = null;
                String[] acfsPaths = null;
                // check if the (acfspath,acfspath..) value is missing
                // if yes, remove the db to acfs resource dependency
                acfsPaths = m_cmdline.getOptionVal('j').split(",");
                Trace.out("acfsPaths length = " + acfsPaths.length);

                // Only the single-element case is tested; items of a longer list are not trimmed,
                // so "/a, /b" keeps the leading space on " /b".
                if (acfsPaths.length == 1 && acfsPaths[0].trim().length() == 0) {
                    Trace.out("remove db to acfs dependency");
                    acfslist = new ArrayList<String>(0);
                } else {
                    // else set the acfs dependency as specified
                    acfslist = Arrays.asList(acfsPaths);
                }
                dbArgs.setACFSPaths(acfslist);
            }

            // The RAC One Node object is fetched again by unique name because the -e candidate
            // change below needs the RACOneNodeDatabase type.
            if (dbType == DatabaseType.RACOneNode) {
                RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);

                if (m_cmdline.isOptionSet('w')) {
                    dbArgs.setOnlineRelocationTimeout(
                            Integer.parseInt(m_cmdline.getOptionVal('w')));
                }

                if (m_cmdline.isOptionSet('e')) {
                    // -e is resolved into Server objects before the running check so each one's
                    // node can be compared.
                    List<Server> servlist = getServerList(m_cmdline.getOptionVal('e'));

                    // When the database is running, at least one new candidate server must be on a
                    // node where it runs now. E.g. running on n1, -e n2,n3 fails with 2139, which
                    // names the list and the first running node, while -e n1,n2 passes.
                    if (racOneDB.isRunning()) {
                        // verify that there is at least one server in the list
                        // servlist that is running.
                        List<Node> runNodes = racOneDB.crsResource().fetchRunningNodes();
                        boolean isExist = false;


                        for (Server s : servlist) {
                            if (runNodes.contains(s.node())) {
                                isExist = true;
                                break;
                            }
                        }

                        if (!isExist) {
                            throw new FrameworkException(m_msgBndl.getMessage("2139", true,
                                    new Object[]{listToString(servlist, ","), runNodes.get(0).getName(),
                                dbUniqueName}));
                        }
                    }
                    // Eval here passes a null pool list to the local database, since -g and -e
                    // cannot both be set, and returns before the candidate list is changed.
                    if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            /**Call the WhatIf factory.**/
                        Trace.out("Performing eval on modify database");
                        WhatIfFactory wf = WhatIfFactory.getInstance();
                        Database db_local = df.createLocalDatabase("localdb", null, null, dbArgs);

                        WhatIfResourceEvent.WhatIfResourceOperation op =
                                WhatIfResourceEvent.WhatIfResourceOperation.Modify;

                        WhatIfResourceEvent res_event = wf.resourceEvent(db, op,
                                m_cmdline.getOptionVal('x'),
                                m_cmdline.isOptionSet('f'),
                                db_local);

                        WhatIfResult result = wf.evaluate(res_event);

                        displayWhatIfResult(result);

                        return;
                    }
                    // The candidate servers change in their own call before the general modify at
                    // the end, so a failure in that later call leaves the new candidate list in
                    // place.
                    df.modifyDatabase(racOneDB, servlist);
                }
            }
            // The last eval branch covers every case not already returned above, again with a null
            // pool list.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            /**Call the WhatIf factory.**/
                Trace.out("Performing eval on modify database");
                WhatIfFactory wf = WhatIfFactory.getInstance();
                Database db_local = df.createLocalDatabase("localdb", null, null, dbArgs);

                WhatIfResourceEvent.WhatIfResourceOperation op =
                        WhatIfResourceEvent.WhatIfResourceOperation.Modify;

                WhatIfResourceEvent res_event = wf.resourceEvent(db, op,
                        m_cmdline.getOptionVal('x'),
                        m_cmdline.isOptionSet('f'),
                        db_local);

                WhatIfResult result = wf.evaluate(res_event);

                displayWhatIfResult(result);

                return;
            }
            // -o selects the overload that takes the option's text as a third argument; otherwise
            // only the database and the collected args are passed.
            if (m_cmdline.isOptionSet('o')) {
                df.modifyDatabase(db, dbArgs, m_cmdline.getOptionVal('o'));
            } else {
                df.modifyDatabase(db, dbArgs);
            }
        } catch (CRSException e) {
            // Library exceptions are rethrown carrying only their message text; the original
            // exception is not attached as a cause.
            throw new FrameworkException(e.getMessage());
        } catch (NodeException s) {
            throw new FrameworkException(s.getMessage());
        } catch (ServerException s) {
            throw new FrameworkException(s.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    } // end of executeDatabase method

    /**
     * Changes an instance's node mapping: RAC One Node is rejected first, and only -n leads to a
     * change, a non-blank node reassigning the -i instance and a blank one removing it.
     */
    @Override
    public void executeInstance() throws FrameworkException {
        String dbUniqueName = m_cmdline.getOptionVal('d');
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);

            DatabaseType dbType = db.databaseType();

            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(m_msgBndl.getMessage("2136", true));
            }

            String instName = m_cmdline.getOptionVal('i');
            // Where isDBCentricDB holds and -n is given, the -i instance must already exist,
            // matched by getUserAssignedName, or message 3032 is raised.
            if (isDBCentricDB(db) && (m_cmdline.isOptionSet('n'))) {
                boolean instanceFound = false;
                for (DatabaseInstance inst : db.instances()) {
                    if (inst.getUserAssignedName().equals(instName)) {
                        instanceFound = true;
                        break;
                    }
                }
                if (!instanceFound) {
                    throw new FrameworkException(m_msgBndl.getMessage("3032", true, new Object[]{instName}));
                }
            }

            // Without -n the method returns after the checks above without changing anything.
            if (m_cmdline.isOptionSet('n')) {

                String nodeName = m_cmdline.getOptionVal('n');
                // A null or blank node name means remove. This is refused where isDBCentricDB
                // holds (3135); otherwise fetchDBInstances looks up the -i name among the
                // configured instances and the first result is removed.
                if (nodeName == null || nodeName.trim().length() == 0) {
                    if (isDBCentricDB(db)) {
                        throw new FrameworkException(m_msgBndl.getMessage("3135", true, new Object[]{dbUniqueName}));
                    }
                    List<DatabaseInstance> dbinst = fetchDBInstances(db.configuredInstances(),
                            new String[]{instName});
                    db.removeInstance(dbinst.get(0));
                } else {
                    // A non-blank node builds a new instance object pairing the -i name with that
                    // node and hands it to modifyInstance.
                    DatabaseInstance dbInst = df.createDatabaseInstance(db, instName, nodeName);
                    db.modifyInstance(dbInst);
                }
            }
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end of executeInstance method

    @Override
    public void executeSIHAService() throws FrameworkException {
        internalService(true);
    }

    @Override
    public void executeService() throws FrameworkException {
        internalService(false);
    }

    /**
     * Reads every option first, settles the PQ service plan, validates the options against the
     * database kind, then takes one of three routes: an instance-placement update that returns at
     * once, an eval that returns after printing, or a modify of the service followed by the PQ
     * service steps. The flags bRemoveOldPQ and bCreateNewPQ carry the PQ decision from the early
     * checks to the final steps.
     */
    private void internalService(boolean siha) throws FrameworkException {
        String dbUniqueName = m_cmdline.getOptionVal('d');
        String servName = m_cmdline.getOptionVal('s');
        boolean disconnect = m_cmdline.isOptionSet('f');
        boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);

        String newInstName = null;
        String oldInstName = null;

        // Option values are read once up front; the later code treats a null value as an option
        // that was not given.
        String[] preferredInst = splitOption(OptEnum.PREFERRED_LIST_I);
        String[] availableInst = splitOption(OptEnum.AVAILABLE_LIST);

        String tafPolicy = m_cmdline.getOptionVal('P');


        String[] rolesArray = splitOption('l');
        String mgmtPolicy = m_cmdline.getOptionVal('y');
        String poolName = m_cmdline.getOptionVal('g');
        String cardinality = m_cmdline.getOptionVal('c');
        String clb = m_cmdline.getOptionVal('j');
        String rlb = m_cmdline.getOptionVal('B');

        String dtp = m_cmdline.getOptionVal('x');
        String aqha = m_cmdline.getOptionVal('q');
        String failoverType = m_cmdline.getOptionVal('e');
        String failoverMethod = m_cmdline.getOptionVal('m');
        String failoverRetr = m_cmdline.getOptionVal('z');
        String failoverDelay = m_cmdline.getOptionVal('w');
        String maxLagTime = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);

        String edition = null;
        String plugDB = m_cmdline.getOptionVal(OptEnum.PDBASE);
        String sqltrans = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);
        String commitOutcome = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
        String retention = m_cmdline.getOptionVal(OptEnum.RETENTION);
        String replayInittime = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
        String sessionState = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
        String npqServName = m_cmdline.getOptionVal(OptEnum.PQSERVICE);  // new PQ service name
        String pqpool = m_cmdline.getOptionVal(OptEnum.PQPOOL);    // new PQ pool name
        String[] availInstance = splitOption(OptEnum.AVAILABLE_INST);
        String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);
        Service pqServ = null; // pqservice if it exists.
        Service npqServ = null; // new pqservice if given.	
        boolean bRemoveOldPQ = false; // remove old pq service if true.
        boolean bCreateNewPQ = false; // create new pq service when it does not exist.
        ServiceTAF sTaf = null;

        Trace.out("value of globalfrom cmdline =" + global);
        oldInstName = m_cmdline.getOptionVal(OptEnum.OLD_INST);

        Trace.out("-t ambiguity checks");

        // -t handling. When OLD_INST is given, the new instance name comes from NEW_INST or,
        // failing that, from the EDITION option's value, and no edition changes. E.g. -oldinst a
        // -edition b makes b the new instance name.
        if (oldInstName != null) {
            newInstName = (m_cmdline.getOptionVal(OptEnum.NEW_INST) != null) ? m_cmdline.getOptionVal(OptEnum.NEW_INST) : m_cmdline.getOptionVal(OptEnum.EDITION);
            edition = null;
            Trace.out("new inst=" + newInstName);
        } else {
            // Without OLD_INST, EDITION sets an edition only when none of AVAILABLE_LIST, OLD_INST
            // or PREFERRED_LIST_I is set; otherwise edition stays null.
            edition = (m_cmdline.getOptionVal(OptEnum.EDITION) != null && !(m_cmdline.isAnyOptionSet(
                    OptEnum.AVAILABLE_LIST, OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I))) ? m_cmdline.getOptionVal(OptEnum.EDITION) : null;
            newInstName = null;
            Trace.out("edition=" + edition);
        }
        Trace.out("new inst=" + newInstName + " edition=" + edition);
        boolean siDB = false;

        ServiceArgs args = new ServiceArgs();
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // The service must exist. The PQ service lookup is optional: NotExistsException just
            // leaves pqServ null, which the checks below read as no current PQ service.
            Service service = df.getService(dbUniqueName, servName);
            // Try to get PQ service, if it fails then, set pqService to null.
            try {
                pqServ = df.getPQService(service);
                Trace.out("Calling getPQService: " + pqServ.getName());
            } catch (NotExistsException e) {
                pqServ = null;
            }

            // Nothing here touches the cluster; the checks only set bRemoveOldPQ and bCreateNewPQ,
            // which are acted on after the main modify succeeds.
            if (npqServName != null) {
                /**
                 *
                 * if -pqservice is non empty:
                 *      then a) if pq service does not exist and a new pool name is not
                 *                sent, throw error.
                 *           b) if a new pool name is given, the new PQ service is created
                 *                and an existing old one removed.
                 *           c) if pq service exists with given name, just set dependency and
                 *                pool.
                 *
                 * otherwise
                 *      then if poolname is non empty and no PQ service exists, throw error.
                 *
                 */
                // there is no new service name
                if (npqServName.length() == 0) {
                    // An empty -pqservice together with -pqpool is refused (1094); with no pool
                    // and an existing PQ service, that service is marked for removal.
                    if (pqpool != null) {
                        // Throw error pqpool given without -pqservice
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1094", true,
                                new Object[]{pqpool}));
                    } else if (pqServ != null) {
                        bRemoveOldPQ = true;
                        // set pqservice to null and delete old pq service.
                    }

                } // -pqservice has old or new pq service name
                else {
                    // see if pq service exists.
                    try {
                        // A lookup failure is turned into null, meaning the named PQ service is
                        // new and has to be created.
                        npqServ = df.getService(dbUniqueName, npqServName);
                    } catch (NotExistsException e) {
                        npqServ = null;
                    }

                    // An existing service with the given name is accepted only if it already is
                    // this service's PQ service; if there is no PQ service, or it has another
                    // name, message 1090 is raised.
                    if (npqServ != null) {
                        // pqservice exists, check it is the same as the old pq service
                        // if no old PQ service, throw error
                        if (pqServ == null) {
                            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1090", true,
                                    new Object[]{npqServ.getName(), service.getName()}));
                        } else if (!npqServ.getName().equals(pqServ.getName())) {
                            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1090", true,
                                    new Object[]{npqServ.getName(), service.getName()}));
                        }
                    } else {
                        // pqservice does not exists, create it.
                        // check if new poolname is given
                        bCreateNewPQ = true;
                        // A new PQ service needs -pqpool (1087); an existing PQ service is then
                        // marked for removal so the new one takes its place.
                        if (pqpool == null) {
                            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", true,
                                    new Object[]{OptEnum.PQPOOL.getKeywordOpt(), OptEnum.PQSERVICE.getKeywordOpt()}));
                        } else if (pqServ != null) {
                            // remove old pq service and create new pq service.
                            bRemoveOldPQ = true;
                        }
                    }
                }

            }
            else if ((pqpool != null) && (pqServ == null)) {
                // throw error pqpool given without -pqservice, since it does not exist.
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1094", true,
                        new Object[]{pqpool}));
            }
            // Without -pqservice, -pqpool only makes sense for an existing PQ service, which the
            // preceding else-if enforces.
            Database db = df.getDatabase(dbUniqueName);
            df.getArgs(service);

            // Where isDBCentricDB holds, eval on a service is refused outright, so the eval block
            // further down only runs for other databases.
            if ((isDBCentricDB(db)) && m_cmdline.isOptionSet(OptEnum.EVAL)) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1078", true,
                        new Object[]{m_cmdline.getOptionVal('s'), m_cmdline.getOptionVal('d')}));
            }

            DatabaseType dbType = db.databaseType();

            // RAC One Node services refuse -g, -r and -a (2133).
            if (dbType == DatabaseType.RACOneNode) {
                if (m_cmdline.isOptionSet('g') ||
                        m_cmdline.isOptionSet('r') ||
                        m_cmdline.isOptionSet('a')) {
                    throw new FrameworkException(m_msgBndl.getMessage("2133",
                            true,
                            new Object[]{dbUniqueName}));
                }
            }

            if (!siha) {

                // siDB is true for a database that is not a cluster database; such a service
                // refuses any of the letter options r, f, n, i, t, a, c and x (3164).
                siDB = !db.isClusterDatabase();

                if (siDB) {
                    String badOptions = "rfnitacx";
                    if (m_cmdline.isAnyOptionSet(badOptions)) {
                        throw new FrameworkException(m_msgBndl.getMessage("3164", true, new Object[]{servName, dbUniqueName}));
                    }
                }

                // Instance-placement options are allowed only where isDBCentricDB holds, and
                // message 3143 is raised otherwise. The order of the tests below decides which
                // single update runs: a new instance name first, then -r, then -n, each returning
                // at once, so no other service attribute changes in the same command.
                if (m_cmdline.isAnyOptionSet("irna") ||
                        m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST, OptEnum.AVAILABLE_LIST)) {
                    if (isDBCentricDB(db)) {
                        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                            throw new FrameworkException(m_msgBndl.getMessage("3303", true, new Object[]{servName}));
                        }
                        // -r needs one of OLD_INST, PREFERRED_LIST_I or AVAILABLE_INST (1075); the
                        // next test extends the same rule to -n and -a with message 3146.
                        if (m_cmdline.isOptionSet('r') &&
                                !m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST)) {
                            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1075", true));
                        }
                        if (m_cmdline.isAnyOptionSet("rna") &&
                                !m_cmdline.isAnyOptionSet(OptEnum.OLD_INST,
                                OptEnum.PREFERRED_LIST_I,
                                OptEnum.AVAILABLE_INST)) {
                            throw new FrameworkException(m_msgBndl.getMessage("3146",
                                    true));
                        }
                        // AVAILABLE_LIST is accepted only together with -n or -r, and -g cannot be
                        // combined with any placement option here.
                        if (m_cmdline.isOptionSet(OptEnum.AVAILABLE_LIST) &&
                                !m_cmdline.isOptionSet('n') && !m_cmdline.isOptionSet('r')) {
                            throw new FrameworkException(m_msgBndl.getMessage("3144", true));
                        }
                        if (m_cmdline.isOptionSet('g')) {
                            throw new FrameworkException(m_msgBndl.getMessage("3176", true, new Object[]{servName}));
                        }
                        // The HA service view is fetched only once every check has passed, so a
                        // rejected command never looks it up.
                        HAService haService = df.getHAService(dbUniqueName, servName);

                        // Each updateService overload takes the disconnect flag from -f, which
                        // decides how sessions on moved instances are treated.
                        if (newInstName != null) {
                            Trace.out("Modify service -t, newinst" + newInstName);
                            updateService(haService, oldInstName, newInstName, disconnect);
                            return;
                        }
                        if (m_cmdline.isOptionSet('r')) {
                            Trace.out("Modify service -r");
                            updateService(haService, availInstance, disconnect);
                            return;
                        }
                        if (m_cmdline.isOptionSet('n')) {
                            Trace.out("modify service -n");
                            updateService(haService, preferredInst, availableInst, disconnect);
                            return;
                        }
                        if (m_cmdline.isOptionSet('i')) {
                            throw new FrameworkException(m_msgBndl.getMessage("3145", true));
                        }
                    } else {
                        throw new FrameworkException(m_msgBndl.getMessage("3143", true, new Object[]{servName}));
                    }
                }
            }

            // In cluster mode, cardinality cannot be set where isDBCentricDB holds; the database
            // is fetched again for this test.
            if (!siha && isDBCentricDB(df.getDatabase(dbUniqueName)) &&
                    (cardinality != null)) {
                // user tried to set cardinality
                throw new FrameworkException(m_msgBndl.getMessage("3136", true, new Object[]{servName}));
            }

            Trace.out("modify service");
            // The TAF policy is set on the fetched service object itself rather than stored in
            // args, and this happens before the eval branch is reached.
            if (tafPolicy != null) {
                sTaf = ServiceTAF.getEnumMember(tafPolicy);
                service.setTAF(sTaf);
            }
            if (cardinality != null) {
                args.setServiceCardinality(ServiceCardinality.getEnumMember(cardinality));
            }

            if (mgmtPolicy != null) {
                args.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
            }

            if (rolesArray != null) {
                args.setRoles(DBRole.decode(rolesArray));
            }

            // Boolean.valueOf returns true only for "true" in any letter case, so "yes" or "1"
            // becomes false for the AQ HA, DTP and commit-outcome flags.
            if (aqha != null) {
                args.setAQHANotification(Boolean.valueOf(aqha));
            }

            if (dtp != null) {
                args.setDTP(Boolean.valueOf(dtp));
            }

            if (clb != null) {
                args.setCLBGoal(CLBGoal.getEnumMember(clb));
            }

            if (rlb != null) {
                args.setRLBGoal(RLBGoal.getEnumMember(rlb));
            }

            if (failoverType != null) {
                args.setFailoverType(FailoverType.getEnumMember(failoverType));
            }

            if (failoverMethod != null) {
                args.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
            }

            // Retry, delay, retention, replay time and GSM flags are parsed with Integer.parseInt,
            // e.g. "30" gives 30.
            if (failoverRetr != null) {
                args.setFailoverRetry(Integer.parseInt(failoverRetr));
            }

            if (failoverDelay != null) {
                args.setFailoverDelay(Integer.parseInt(failoverDelay));
            }

            if (edition != null) {
                Trace.out("edition is going to get modified");
                args.setEdition(edition);
            }

            if (plugDB != null) {
                args.setPDB(plugDB);
            }

            if (sqltrans != null) {
                args.setTranslationProfile(sqltrans);
            }

            if (commitOutcome != null) {
                args.setCommitOutcome(Boolean.valueOf(commitOutcome));
            }

            if (retention != null) {
                args.setRetention(Integer.parseInt(retention));
            }

            if (replayInittime != null) {
                args.setReplayInitiationTime(Integer.parseInt(replayInittime));
            }

            if (sessionState != null) {
                args.setSessionState(SessionStateEnum.getEnumMember(sessionState));
            }

            // The -g pool name is resolved into a ServerGroup now, so an unknown name fails before
            // any modify call.
            if (poolName != null) {

                args.setServerGroup(ServerFactory.getInstance().getServerGroup(poolName));
            }

            if (maxLagTime != null) {
                args.setMaxLagTime(maxLagTime);
            }
            
            if (gsmFlags != null) {
                args.setGSMFlags(Integer.parseInt(gsmFlags));
            }
            // eval for modify service call UI for modify service.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                // Eval builds a local service named localsvc from args and evaluates a Modify
                // event against the real service, or against its PQ service when that is kept,
                // then returns without changing anything.
                Trace.out("Performing eval on modify service");
                WhatIfFactory wf = WhatIfFactory.getInstance();

                /**
                 * if the PQ service is kept, evaluate against the PQ service and
                 * replace the service variables with the PQ service variables.
                 */
                if (!bRemoveOldPQ && pqServ != null) { // no need to remove PQ

                    // When a PQ service is kept and -pqpool is given, the args are pointed at that
                    // pool, typed PQ, tied to the main service name, and the evaluated service
                    // becomes the PQ service; without -pqpool, the pool and PQ link are cleared
                    // from args.
                    if (pqpool != null) {
                        //Change pool to pqpool
                        args.setServerGroup(ServerFactory.getInstance().getServerGroup(pqpool));
                        // set main service.
                        args.setServiceType(ServiceType.PQ);
                        args.setMainService(servName);
                        // set service to pqservice and poolname to pqpool accordingly.
                        service = pqServ;

                    } else {
                        // removing only, pqpool has to be null .
                        args.unsetServerGroup();
                        args.unsetPQService();
                    }
                }
                // If no pool came from the options, the service's current pool is copied so the
                // local service has one; e.g. with no -g and no PQ change the local service gets
                // the real service's pool.
                if (args.getServerGroup() == null) {
                    args.setServerGroup(service.getServerGroup());
                }
                // TAF is applied to the local service separately, since it was set on the service
                // object rather than in args.
                Service svcLocal = df.createLocalService("localsvc", db, args);
                if (tafPolicy != null) {
                    svcLocal.setTAF(ServiceTAF.getEnumMember(tafPolicy));
                }
                WhatIfResourceEvent.WhatIfResourceOperation op =
                        WhatIfResourceEvent.WhatIfResourceOperation.Modify;
                // The event passes a null node and -f as the force flag.
                WhatIfResourceEvent res_event = wf.resourceEvent(service, op, null, m_cmdline.isOptionSet('f'), svcLocal);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
                return;
            }

            // force is the same -f flag that was read as disconnect at the top.
            boolean force = disconnect;

            // The PQ service name, even an empty one, is put into args only for the real modify,
            // after the eval branch has returned.
            if (npqServName != null) {// new pqservicename not removing it.
                args.setPQService(npqServName);
            }
            // The global override flag is passed in both overloads; the force flag is added only
            // when -f is set.
            if (force) {
                df.modify(service, args, global, force);
            } else {
                df.modify(service, args, global);
            }

            // The PQ steps run only after the main modify has returned, in the order remove old,
            // create new, update kept; if the main modify throws, the PQ services stay as they
            // were.
            if (bRemoveOldPQ) {
                Trace.out("Modify PQ service: Remove old PQ service " + pqServ.getName());
                pqServ.remove(force);
            }
            // create a new PQ service and set pqpool dependency
            if (bCreateNewPQ) {
                // The new PQ service is built from a fresh lookup of the main service, taken after
                // the modify above.
                npqServ = df.createPQService(npqServName, pqpool, df.getService(dbUniqueName, servName), new Version());
            }
            // just change the pool name and other things in PQ service
            if (!bRemoveOldPQ && pqServ != null) {
                // pq service will inherit the disconnect and global override params
                // from the service.
                args.setServiceType(ServiceType.PQ);
                // A kept PQ service reuses the same args object, now typed PQ, so every attribute
                // set for the main service is applied to it too, with the pool swapped for -pqpool
                // or cleared together with the PQ link.
                if (pqpool != null) {
                    args.setServerGroup(ServerFactory.getInstance().getServerGroup(pqpool));

                } else {
                    args.unsetServerGroup();
                    args.unsetPQService();
                }
                df.modify(pqServ, args, global, force);
            }
        } catch (WhatIfException e) {
            // WhatIf, server, lookup, service and module failures are all rethrown carrying only
            // their message text.
            throw new FrameworkException(e.getMessage());
        } catch (ServerException ex) {
            throw new FrameworkException(ex.getMessage());
        } catch (NotExistsException ex) {
            throw new FrameworkException(ex.getMessage());
        } catch (ServiceException ex) {
            throw new FrameworkException(ex.getMessage());
        } catch (SoftwareModuleException ex) {
            throw new FrameworkException(ex.getMessage());
        } catch (AlreadyRunningException ex) {
            throw new FrameworkException(ex.getMessage());
        } catch (AlreadyExistsException ex) {
            throw new FrameworkException(ex.getMessage());
        }
    } // end of executeService method

    /**
     * Changes the address of one node VIP, found by node name and network number; a verbose
     * success message follows only a completed modifyAddress.
     */
    @Override
    public void executeVIP() throws FrameworkException {
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean modifyOperationPerformed = false;
        String nodeName = null;
        NodeAppsFactory nodeAppsFactory = null;
        VIPAddress vipAddr = null;
        VIP vip = null;

        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);


        try {

            nodeAppsFactory = NodeAppsFactory.getInstance();
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            int netNumber;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            } else {
                netNumber = nodeAppsFactory.getDefaultNetworkNumber();
            }
            // The VIP name is the bare node name on the default network and node_N on any other,
            // e.g. node1 on network 2 becomes node1_2.
            String vipName = netNumber == nodeAppsFactory.getDefaultNetworkNumber() ? nodeName : nodeName + '_' + netNumber;
            vipAddr = m_cmdline.getVIPAddress();
            try {
                // A missing VIP is turned into null so that message 2310 with the node name covers
                // it.
                vip = nodeAppsFactory.getVIP(vipName);
            } catch (NotExistsException nee) {
                vip = null;
            }

            if (vip == null) {
                Object[] args = new Object[]{nodeName};

                throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
            } else {
                // The address map only chooses which trace line is written; modifyAddress runs in
                // every case, with SKIP passed as the skip flag.
                java.util.Map<IPAddrType, InetAddress> addressMap = vip.addresses();
                if (addressMap.isEmpty()) {
                    Trace.out("Adding static information");
                } else {
                    if (addressMap.containsKey(IPAddrType.IPv4)) {
                        Trace.out("Modifying IPv4 VIP address");
                    } else if (addressMap.containsKey(IPAddrType.IPv6)) {
                        Trace.out("Modifying IPv6 VIP address");
                    }
                }
            }
            vip.modifyAddress(vipAddr, isSkipVIP);
            modifyOperationPerformed = true;
        } catch (VIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        } catch (NetworkException ne) {
            throw new FrameworkException(ne.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

        // The verbose message is printed only after a completed modify, outside the try, so a
        // failure never reaches it.
        if (modifyOperationPerformed && verboseMode) {
            Output.msg(m_msgBndl.getMessage("2191", false));
        }
    } // end of executeVIP method

    /**
     Execute nodeapps method.
     */
    @Override
    public void executeNodeApps() throws FrameworkException {
        // The VIP/network helper runs first and its FrameworkException propagates directly; the
        // ONS helper runs next, and a missing ONS is reported as 2331 rather than the library
        // text. Message 2189 is printed only in verbose mode and when either helper reports a
        // change.
        boolean modifyOperationPerformed = false;

        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        modifyOperationPerformed = executeVIPHelper();

        try {
            if (executeONSHelper()) {
                modifyOperationPerformed = true;
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl.getMessage("2331", true));
        } catch (ONSException oe) {
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException se) {
            throw new FrameworkException(se.getMessage());
        }

        if (modifyOperationPerformed && verboseMode) {
            Output.msg(m_msgBndl.getMessage("2189", false));
        }
    } // end of executeNodeApps method

    /**
     * Returns whether anything changed. Three optional parts run in order: a VIP address change,
     * which needs NODE_N with ADDRESS; a network type change through NETTYPE_U; and a subnet or
     * ping-target change. SUBNET cannot be combined with NODE_N or ADDRESS (2389).
     */
    private boolean executeVIPHelper() throws FrameworkException {
        String nodeName = null;
        NodeAppsFactory naf = null;
        VIPAddress vipAddr = null;
        Network net = null;
        Network net1 = null;
        VIP vip = null;
        String netType = null;

        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
        GlobalNetworkClassification gnwcls = null;

        boolean modifyNettype = false;


        try {

            naf = NodeAppsFactory.getInstance();

            // With SUBNET the classification comes straight from the parser and no VIP is touched.
            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) ||
                        m_cmdline.isOptionSet(OptEnum.ADDRESS)) {

                    throw new FrameworkException(m_msgBndl.getMessage("2389", true));
                }

                gnwcls = m_cmdline.getGlobalNetworkClassification();

            } else {

                // NODE_N and ADDRESS must come together (2429, 2430); with neither, the VIP part
                // is skipped and gnwcls stays null.
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                        !m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2429", true));
                } else if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                        m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2430", true));
                } else if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                        m_cmdline.isOptionSet(OptEnum.ADDRESS)) {

                    nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                    vipAddr = m_cmdline.getVIPAddress();
                    gnwcls = m_cmdline.getGlobalNetworkClassification();

                    try {
                        // The VIP is looked up by the bare node name, which is the name executeVIP
                        // uses for the default network.
                        vip = naf.getVIP(nodeName);
                    } catch (NotExistsException nee) {
                        vip = null;
                    }

                    if (vip == null) {
                        Object[] argn = new Object[]{nodeName};

                        throw new FrameworkException(m_msgBndl.getMessage("2310", true, argn));
                    } else {
                        /* Vipname matches the nodename when netNumber is 1 - so retaining
                        this check */

                        // vip.addresses() shall return the address information,
                        // handling both IPv4 and IPv6 VIP information
                        java.util.Map<IPAddrType, InetAddress> addressMap =
                                vip.addresses();

                        if (addressMap.containsKey(IPAddrType.IPv4)) {
                            if (!addressMap.get(IPAddrType.IPv4).getHostAddress().equalsIgnoreCase(vipAddr.getIPAddress().getHostAddress())) {
                                Trace.out("Modifying IPv4 VIP address");
                                vip.modifyAddress(vipAddr, isSkipVIP);
                                modifyOperationPerformed = true;
                            }
                        }

                        if (addressMap.containsKey(IPAddrType.IPv6)) {
                            if (!addressMap.get(IPAddrType.IPv6).getHostAddress().equalsIgnoreCase(vipAddr.getIPAddress().getHostAddress())) {
                                Trace.out("Modifying IPv6 VIP address");
                                vip.modifyAddress(vipAddr, isSkipVIP);
                                modifyOperationPerformed = true;
                            }
                        }
                    }
                }
            }

            // this check is for network modify in case its subnet and nettype
            // are same as configured one.

            if (gnwcls != null && m_cmdline.isOptionSet(OptEnum.NETTYPE_U) &&
                    !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {

                Network network = naf.getNetwork(gnwcls);
                IPAddrType addressType = gnwcls.subNet().getIPAddrType();

                Map<IPAddrType, Subnet> subnetMap = network.subnets();

                // Check if the passed Subnet is part of configured Subnet
                Subnet existingSub = subnetMap.get(addressType);

                if (existingSub != null) {

                    String netmask = gnwcls.subNet().subnetMaskAsStr();
                    String existingNetmask = existingSub.subnetMaskAsStr();

                    modifyNettype = netmask.equals(existingNetmask);

                    if (modifyNettype) {
                        // If applying the mask throws IPAddressException, the exception is dropped
                        // and modifyNettype keeps the result of the mask comparison.
                        try {
                            String subnetAfterApplyingMaskOrPrefixLength =
                                    IPAddressUtil.applyNetmaskOrPrefixLength(gnwcls.subNet().getName(), netmask);
                            String existingSubnetAfterApplyingMaskOrPrefixLength =
                                    IPAddressUtil.applyNetmaskOrPrefixLength(existingSub.getName(), netmask);
                            modifyNettype =
                                    IPAddressUtil.sameIPAddresses(subnetAfterApplyingMaskOrPrefixLength,
                                    existingSubnetAfterApplyingMaskOrPrefixLength);
                        } catch (IPAddressException impossible) {
                        }
                    }

                    if (!modifyNettype) {
                        Trace.out("Subnet \"" + gnwcls.subNet().
                                getName() + "\" does not match any configured subnet");
                        Object[] args = new Object[]{
                            m_cmdline.getOptionVal(OptEnum.SUBNET)
                        };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
                    }
                } else {
                    // No subnet of that family is configured yet: the nettype must be a known
                    // DHCPServerType (9067) and a new subnet cannot start as mixed (1084).
                    netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U);
                    // check valid nettype from user option
                    try {
                        DHCPServerType.getMember(netType.toLowerCase());
                    } catch (EnumConstantNotPresentException e) {
                        Object[] args = new Object[]{
                            netType
                        };
                        throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                    }

                    if (DHCPServerType.getMember(netType) == DHCPServerType.MIXED) {
                        Trace.out("Tried to add a new subnet (" +
                                gnwcls.subNet().getName() +
                                ") and set its nettype directly to 'mixed'");

                        Object[] args = new Object[]{
                            gnwcls.subNet().getName()
                        };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1084", true, args));
                    }
                }
            }

            // modifyNettype is forced to true here, so the subnet-change block further down is
            // skipped whenever NETTYPE_U is set. The address family comes from the given subnet or
            // else from the default network, and autoconfig is refused for IPv4 (9071) and dhcp
            // for IPv6 (9072).
            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_U)) {
                modifyNettype = true;
                netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U).toLowerCase();
                gnwcls = m_cmdline.getGlobalNetworkClassification();
                NetworkImpl network = (NetworkImpl) naf.getNetwork(naf.getDefaultNetworkNumber());
                IPAddrType addrType = null;
                if (gnwcls != null) {
                    addrType = gnwcls.subNet().getIPAddrType();
                } else {
                    addrType = network.addressType();
                }


                if (addrType == IPAddrType.IPv4 && netType.equals(DHCPServerType.AUTOCONFIG.toString())) {
                    Object[] args = new Object[]{
                        netType
                    };
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
                } else if (addrType == IPAddrType.IPv6 && netType.equals(DHCPServerType.DHCP.toString())) {
                    Object[] args = new Object[]{
                        netType
                    };
                    // non-globalized DHCP is not supported in case of IPv6
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
                }

                // For each family nothing happens if the requested type equals the current one,
                // compared as lower-case text with a null current value treated as an empty
                // string. E.g. current dhcp and -nettype DHCP is a no-op.
                DHCPServerType serverTypeEnum = DHCPServerType.NONE;
                if (addrType == IPAddrType.IPv4) {
                    DHCPServerType curNetType = network.dhcpServerType();
                    String existingIPv4NetType = (curNetType == null ? "" : curNetType.toString());
                    if (!netType.equals(existingIPv4NetType)) {

                        // Leaving dhcp on IPv4 needs a new VIP address in the same command (1070);
                        // the IPv6 branch applies the same rule when leaving autoconfig.
                        if (existingIPv4NetType.equals(DHCPServerType.DHCP.toString()) && vipAddr == null) {
                            Trace.out("Change nettype from \"" + existingIPv4NetType +
                                    "\" to \"" + netType +
                                    "\" without new VIP addresses is not allowed. ");
                            Object[] args = new Object[]{
                                existingIPv4NetType.toString(), netType.toString()
                            };
                            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                        }
                        Trace.out("Change nettype from \"" + existingIPv4NetType +
                                "\" to \"" + netType +
                                "\"");


                        try {
                            serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                        } catch (EnumConstantNotPresentException ecnpe) {
                            Object[] args = new Object[]{
                                netType
                            };
                            throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                        }
                        // Going from mixed to dhcp first removes IPv4 addresses from the VIPs, and
                        // only then is the new server type stored.
                        if ((existingIPv4NetType.equals(DHCPServerType.MIXED.toString())) &&
                                (netType.equals(DHCPServerType.DHCP.toString()))) {
                            network.removeAddrTypeFromVIPs(IPAddrType.IPv4);
                        }

                        network.setDHCPServerType(serverTypeEnum);
                        modifyOperationPerformed = true;
                    }
                } else {
                    // The IPv6 side mirrors the IPv4 logic, with autoconfig taking the place of
                    // dhcp.
                    DHCPServerType currNetType = network.dhcpServerTypeIPv6();
                    String existingIPv6NetType = (currNetType == null ? "" : currNetType.toString());
                    if (!netType.equals(existingIPv6NetType)) {

                        if (existingIPv6NetType.equals(DHCPServerType.AUTOCONFIG.toString()) && vipAddr == null) {
                            Trace.out("Change nettype from \"" + existingIPv6NetType +
                                    "\" to \"" + netType +
                                    "\" without new VIP addresses is not allowed. ");
                            Object[] args = new Object[]{
                                existingIPv6NetType.toString(), netType.toString()
                            };
                            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                        }
                        Trace.out("Change nettype from \"" + existingIPv6NetType +
                                "\" to \"" + netType +
                                "\"");


                        try {
                            serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                        } catch (EnumConstantNotPresentException ecnpe) {
                            Object[] args = new Object[]{
                                netType
                            };
                            throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                        }

                        if ((existingIPv6NetType.equals(DHCPServerType.MIXED.toString())) &&
                                (netType.equals(DHCPServerType.AUTOCONFIG.toString()))) {
                            network.removeAddrTypeFromVIPs(IPAddrType.IPv6);
                        }

                        network.setDHCPServerTypeIPv6(serverTypeEnum);
                        modifyOperationPerformed = true;
                    }
                }
            }
            
            // this is for modify the ping targets
            String[] pingTargets = null;
            // An empty value gives a zero-length array, which is still non-null and is sent,
            // clearing the targets; otherwise the value is split on commas with no trimming, e.g.
            // "a, b" gives "a" and " b".
            if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" +
                        inputTargets + "\"");
                // isEmpty is true only for a zero-length string, so a value of spaces is split
                // into one target made of spaces.
                if (inputTargets.isEmpty())
                    pingTargets = new String[0];  // an empty list unsets the targets
                else
                    pingTargets = inputTargets.split(",");
            }
            boolean isNetModified = false;
            
            // nothing to do if nettype is already same as configured
            if (gnwcls != null && !modifyNettype) {
                // Runs only when a subnet is known and no nettype change applies. If the subnet
                // already maps to an existing network and SUBNET was given, message 2391 is
                // raised; the NotExistsException path is the normal one and changes the default
                // network, carrying ping targets when given.
                try {
                    net = naf.getNetwork(gnwcls);

                    if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                        // if network already exists but a mask is also set, it's an error
                        Object[] argnw = new Object[]{net.getName(), m_cmdline.getOptionVal(OptEnum.SUBNET)};

                        throw new FrameworkException(m_msgBndl.getMessage("2391", true, argnw));
                    }
                } catch (NotExistsException nee) {
                    Trace.out("network has to change");
                    net = naf.getNetwork(naf.getDefaultNetworkNumber());
                    Trace.out("about to call modify");
                    
                    if (pingTargets != null)
                        net.modifyNetwork(gnwcls, pingTargets);
                    else
                        net.modifyNetwork(gnwcls);
                    
                    modifyOperationPerformed = true;
                    isNetModified = true;

                    if (verboseMode) {
                        Output.msg(m_msgBndl.getMessage("2187", false));
                    }
                }
            }
            // Ping targets not already sent with a subnet change go to the default network on
            // their own, so they are applied exactly once.
            if (pingTargets != null && isNetModified == false)  {
                Trace.out("network has to change");
                net = naf.getNetwork(naf.getDefaultNetworkNumber());
                Trace.out("about to call modify");
                    
                net.modifyNetwork(pingTargets);
                
                modifyOperationPerformed = true;
                if (verboseMode) {
                    Output.msg(m_msgBndl.getMessage("2187", false));
                }
            }
        } catch (VIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NetworkException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

        return modifyOperationPerformed;
    }

    /**
     * Works on the network chosen by NETNUM or the default. After validating subnet, nettype and
     * iptype, it applies in order: DHCP server type, the both address type (which returns early),
     * other address types, a subnet change with ping targets, and ping targets alone. Message 9065
     * is printed in verbose mode only if something changed.
     */
    @Override
    public void executeNetwork() throws FrameworkException {

        NodeAppsFactory naf = null;

        DHCPServerType netTypeEnum = null;
        IPAddrType addressTypeEnum = null;
        IPAddrType addressType = null;

        GlobalNetworkClassification gnwcls = null;
        Network network = null;
        Network net = null;

        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean modifyNettype = false;

        Map<IPAddrType, DHCPServerType> serverTypeMap = null;
        
        String[] pingTargets = null;

        try {

            naf = NodeAppsFactory.getInstance();

            int netNumber;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            } else {
                netNumber = naf.getDefaultNetworkNumber();
            }

            // An unknown network number raises NotExistsException, which the catch at the end
            // reports as 2438.
            network = naf.getNetwork(netNumber);

            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {

                gnwcls = m_cmdline.getGlobalNetworkClassification();

                // With SUBNET and NETTYPE_W but no IPTYPE, the given subnet is matched against the
                // configured subnet of its family, just as in executeVIPHelper, and a mismatch
                // gives 1074.
                if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W) &&
                        !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {

                    addressType = gnwcls.subNet().getIPAddrType();

                    Map<IPAddrType, Subnet> subnetMap = network.subnets();

                    // Check if the passed Subnet is part of configured Subnet

                    Subnet existingSub = subnetMap.get(addressType);

                    if (existingSub != null) {

                        String netmask = gnwcls.subNet().subnetMaskAsStr();
                        String existingNetmask = existingSub.subnetMaskAsStr();

                        modifyNettype = netmask.equals(existingNetmask);

                        if (modifyNettype) {
                            try {
                                String subnetAfterApplyingMaskOrPrefixLength =
                                        IPAddressUtil.applyNetmaskOrPrefixLength(gnwcls.subNet().getName(), netmask);
                                String existingSubnetAfterApplyingMaskOrPrefixLength =
                                        IPAddressUtil.applyNetmaskOrPrefixLength(existingSub.getName(), netmask);

                                modifyNettype =
                                        IPAddressUtil.sameIPAddresses(subnetAfterApplyingMaskOrPrefixLength,
                                        existingSubnetAfterApplyingMaskOrPrefixLength);
                            } catch (IPAddressException impossible) {
                            }
                        }

                        if (!modifyNettype) {
                            Trace.out("Subnet \"" + gnwcls.subNet().
                                    getName() + "\" does not match any configured subnet");
                            Object[] args = new Object[]{
                                m_cmdline.getOptionVal(OptEnum.SUBNET)
                            };
                            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
                        }
                    } else {
                        String netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);
                        // check valid nettype from user option
                        try {
                            netTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                        } catch (EnumConstantNotPresentException e) {
                            Object[] args = new Object[]{
                                netType
                            };
                            throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                        }

                        if (DHCPServerType.getMember(netType.toLowerCase()) == DHCPServerType.MIXED) {
                            Trace.out("Tried to add a new subnet (" +
                                    gnwcls.subNet().getName() +
                                    ") and set its nettype directly to 'mixed'");

                            Object[] args = new Object[]{
                                gnwcls.subNet().getName()
                            };
                            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1084", true, args));
                        }
                    }
                } else if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {

                    // Reached when SUBNET and IPTYPE are both given with no NETTYPE_W; a subnet
                    // with an iptype is always refused.
                    Trace.out("Subnet modification along with iptype is not permitted");

                    throw new FrameworkException(m_msgBndl_Prkz.getMessage("1075", true));
                }
            }

            // serverTypeMap is a snapshot of the current server type per family, taken before any
            // change and used by every comparison below.
            serverTypeMap = network.dhcpServerTypes();

            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {

                String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);

                try {
                    netTypeEnum = DHCPServerType.getMember(serverType.toLowerCase());
                } catch (EnumConstantNotPresentException e) {
                    Object[] args = new Object[]{
                        serverType
                    };

                    throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                }
                // Asking for mixed while either family is none requires GNS to be configured,
                // otherwise message 1073 is raised.
                if ((netTypeEnum == DHCPServerType.MIXED) &&
                        ((serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.NONE) ||
                        (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.NONE))) {
                    // Do this validation only in case when the existing nettype is NONE either in IPv4
                    // or IPv6
                    Trace.out("Trying to get GNS factory");
                    GNSFactory gnsFactory = GNSFactory.getInstance();
                    Trace.out("got GNS factory");

                    GNS gns = gnsFactory.getGNS();

                    boolean isgnsResExists = false;

                    isgnsResExists = gns.isGNSConfigured(false);

                    Trace.out("Is GNS configured: " + isgnsResExists);

                    if (!isgnsResExists) {
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1073", true));
                    }
                }

                // The family comes from the given subnet, or from the network's address type when
                // no subnet was given.
                if (gnwcls != null) {
                    addressType = gnwcls.subNet().getIPAddrType();
                } else {
                    // user has not provided the subnet
                    addressType = network.addressType();

                    Trace.out("INFO-->Attempt to change the nettype to \"" + serverType + "\" while subnet is not provided by the user. " +
                            "Network address type :" + addressType.toString());
                }


                // As in executeVIPHelper, autoconfig is refused for IPv4 and dhcp for IPv6.
                if (addressType == IPAddrType.IPv4 &&
                        serverType.equals(DHCPServerType.AUTOCONFIG.toString())) {
                    Object[] args = new Object[]{
                        DHCPServerType.AUTOCONFIG.toString()
                    };
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
                } else if (addressType == IPAddrType.IPv6 &&
                        serverType.equals(DHCPServerType.DHCP.toString())) {
                    Object[] args = new Object[]{
                        DHCPServerType.DHCP.toString()
                    };

                    // non-globalized DHCP is not supported in case of IPv6
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
                }

            } else if (gnwcls != null) {

                // User has not set the nettype. Interpret it as if user intends to set it to "none"
                netTypeEnum = DHCPServerType.NONE;
                // A subnet with no nettype is read as a request for none on that subnet's family.
                addressType = gnwcls.subNet().getIPAddrType();
            }

            if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {

                // IPTYPE is parsed in lower case; an unknown value gives 9070.
                String addrType = m_cmdline.getOptionVal(OptEnum.IPTYPE).toLowerCase();

                try {
                    addressTypeEnum = IPAddressUtil.getIPAddrTypeMember(addrType);
                } catch (EnumConstantNotPresentException ecnpe) {
                    Object[] args = new Object[]{
                        addrType
                    };

                    throw new FrameworkException(m_msgBndl.getMessage("9070", true, args));
                }

                // both cannot be combined with SUBNET or NETTYPE_W (1069). When accepted, it sets
                // both families and returns at once, so no ping-target change and no verbose
                // message follow.
                if (addressTypeEnum == IPAddrType.BOTH) {
                    if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                        // From the user we came to know that the address type
                        // is set to "both". Throw an error if the subnet option
                        // is also set.
                        Object[] args = new Object[]{
                            OptEnum.SUBNET.getKeywordOpt()
                        };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1069", true, args));
                    } else if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
                        // From the user we came to know that the address type
                        // is set to "both". Throw an error if the -nettype option
                        // is also set.
                        Object[] args = new Object[]{
                            OptEnum.NETTYPE_W.getKeywordOpt()
                        };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1069", true, args));
                    }
                    network.setAddrTypeToBoth();
                    return;
                }

            }

            // With IPTYPE, the three-argument setter applies the nettype to that family without
            // comparing it to the current value; without IPTYPE, each single-family setter runs
            // only when the value differs from the snapshot.
            if (netTypeEnum != null) {  // user has set the nettype

                // The following cases are handled:
                // 1. The user has set the iptype. Use the nettype for that address type.
                // 2. The user has not set the iptype. Use the nettype for the corresponding address type.

                if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
                    IPAddrType addrType = IPAddrType.fromString(m_cmdline.getOptionVal(OptEnum.IPTYPE));
                    try {
                        // Case 1

                        Trace.out("INFO-->About to set the network " + addrType.toString() + " server type to \"" + netTypeEnum.toString() + "\"");
                        network.setDHCPServerType(netTypeEnum, addrType, true);
                        modifyOperationPerformed = true;
                    } catch (NetworkException ne) {
                        throw new FrameworkException(ne);
                    }
                } // Case 2                                             
                else if ((addressType == IPAddrType.IPv4) &&
                        (serverTypeMap.get(IPAddrType.IPv4) != netTypeEnum)) {


                    // E.g. IPv4 currently none and -nettype static on an IPv4 address type calls
                    // setDHCPServerType once; asking for none again does nothing.
                    Trace.out("INFO-->About to set the network IPv4 server type to \"" + netTypeEnum.toString() + "\"");
                    network.setDHCPServerType(netTypeEnum);
                    modifyOperationPerformed = true;

                } else if ((addressType == IPAddrType.IPv6) &&
                        (serverTypeMap.get(IPAddrType.IPv6) != netTypeEnum)) {
                    Trace.out("INFO-->About to set the network IPv6 server type to \"" + netTypeEnum.toString() + "\"");
                    network.setDHCPServerTypeIPv6(netTypeEnum);
                    modifyOperationPerformed = true;

                }
                else if (addressType == IPAddrType.BOTH) {
                    // None of the both-family cases set modifyOperationPerformed, so on their own
                    // they do not lead to message 9065.
                    if (netTypeEnum == DHCPServerType.NONE) {
                        /*
                         * Case 2.1 - If both IPv4 and IPv6 are MIXED and NONE is specified then reject the command Case 2.2 - If IPv4 is MIXED
                         * and user gave NONE then change the IPv4 nettype to NONE Case 2.3 - If IPv6 is MIXED and user gave NONE then change the
                         * IPv6 nettype to NONE. Otherwise nothing is done.
                         */
                        if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
                            if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
                                // Case 2.1
                                Trace.out("ERROR_INFO-->Both IPv4 and IPv6 server type values are \"" +
                                        DHCPServerType.MIXED.toString() + "\". Can't tell which one to change to \"" + DHCPServerType.NONE.toString() +
                                        "\"");

                                Object[] args = new Object[]{
                                    netTypeEnum, DHCPServerType.MIXED.toString() + "/" + DHCPServerType.MIXED.toString()
                                };

                                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1062", true, args));

                            } else {
                                // Case 2.2
                                Trace.out("INFO-->IPv4 server type value is \"" +
                                        DHCPServerType.MIXED.toString() + "\" while IPv6 server type value is not. Therefore, modifying IPv4 value from  \"" +
                                        DHCPServerType.MIXED.toString() + "\" to \"" + DHCPServerType.NONE + "\"");

                                network.setDHCPServerType(DHCPServerType.NONE);
                            }

                        } else if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
                            // Case 2.3
                            Trace.out("INFO-->IPv6 server type value is \"" +
                                    DHCPServerType.MIXED.toString() + "\" while IPv4 server type value is not. Therefore, modifying IPv6 value from  \"" +
                                    DHCPServerType.MIXED.toString() + "\" to \"" + DHCPServerType.NONE + "\"");

                            network.setDHCPServerTypeIPv6(DHCPServerType.NONE);
                        }
                    } else if (netTypeEnum == DHCPServerType.MIXED) {
                        /*
                         * Case 2.4 - If both the IPv4 and IPv6 are already in MIXED mode then return success and do nothing. Case 2.5 - If IPv4 is
                         * MIXED, change IPv6 value to MIXED Case 2.6 - If IPv6 is MIXED, change IPv4 value to MIXED Case 2.7 - Otherwise, reject the
                         * command.
                         */
                        if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
                            if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
                                // Case 2.4

                                Trace.out("INFO-->Nothing to be done. Both the IPv4 and IPv6 server type values are already \"" +
                                        DHCPServerType.MIXED.toString() + "\"");
                                // Nothing to be done. Return success
                                return;

                            } else {
                                // Case 2.5
                                Trace.out("INFO-->IPv4 server type value is \"" +
                                        DHCPServerType.MIXED.toString() + "\" while IPv6 server type value is not \"" +
                                        DHCPServerType.MIXED.toString() + "\". Therefore, modifying IPv6 value to \"" +
                                        DHCPServerType.MIXED.toString() + "\".");

                                network.setDHCPServerTypeIPv6(DHCPServerType.MIXED);

                            }
                        } else {
                            if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
                                // Case 2.6
                                Trace.out("INFO-->IPv6 server type value is \"" +
                                        DHCPServerType.MIXED.toString() + "\" while IPv4 server type value is not \"" +
                                        DHCPServerType.MIXED.toString() + "\". Thefore, modifying IPv4 value to \"" +
                                        DHCPServerType.MIXED.toString() + "\".");

                                network.setDHCPServerType(DHCPServerType.MIXED);
                            } else {
                                // Case 2.7 - "mixed" is not allowed
                                Object[] args = new Object[]{
                                    DHCPServerType.MIXED.toString(), serverTypeMap.get(IPAddrType.IPv4).toString() + "/" +
                                            serverTypeMap.get(IPAddrType.IPv6).toString()
                                };

                                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1062", true, args));
                            }
                        }
                    } else if (netTypeEnum == DHCPServerType.DHCP) {   // Case 2.8
                        // dhcp applies only to IPv4 and autoconfig only to IPv6, so each goes to
                        // its family's setter without comparing the current value.
                        network.setDHCPServerType(DHCPServerType.DHCP);
                    } else if (netTypeEnum == DHCPServerType.AUTOCONFIG) {   // Case 2.9
                        network.setDHCPServerTypeIPv6(DHCPServerType.AUTOCONFIG);
                    }
                }
            }
            
            // this is for modify the ping targets
            if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" +
                        inputTargets + "\"");
                if (inputTargets.isEmpty())
                    pingTargets = new String[0];  // an empty list unsets the targets
                else
                    pingTargets = inputTargets.split(",");
            }            

            // Any address type other than both that was given is applied here.
            if (addressTypeEnum != null) {
                Trace.out("INFO-->About to modify network address type to \"" + addressTypeEnum.toString() + "\"");
                network.setAddressType(addressTypeEnum);
                modifyOperationPerformed = true;
            }

            // nothing to do if nettype is already same as configured
            if (gnwcls != null && !modifyNettype) { // the subnet has to change

                // The subnet changes only when it was not recognised as the configured one, and
                // ping targets travel with it.
                Trace.out("Network has to change");

                if (pingTargets != null)
                    network.modifyNetwork(gnwcls, pingTargets);
                else
                    network.modifyNetwork(gnwcls);
                
                modifyOperationPerformed = true;

            }
            
            // This covers ping targets given with no subnet at all.
            if (gnwcls == null && pingTargets != null) {
                Trace.out("About to modify pingTargets");
                network.modifyNetwork(pingTargets);
                modifyOperationPerformed = true;
            }
            
            if (addressTypeEnum != null) {

                Trace.out("Modify network address type");
                network.setAddressType(addressTypeEnum);

                modifyOperationPerformed = true;
            }


            if (modifyOperationPerformed && verboseMode) {
                Output.msg(m_msgBndl.getMessage("9065", false));
            }
        } catch (NotExistsException nee) {
            // A missing network is reported as 2438, and NetworkException is wrapped whole rather
            // than by its message.
            throw new FrameworkException(m_msgBndl.getMessage("2438", true));
        } catch (NetworkException ne) {
            throw new FrameworkException(ne);
        } catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

    }

    /**
     * Returns true when the new host/port map differs from the old one or the old one is empty,
     * and false when both hold the same hosts with the same ports. E.g. old {a=6200} against new
     * {a=6200} gives false, while new {a=6201}, {a=6200,b=6200} or {} gives true; the caller
     * refuses the change on false.
     */
    private boolean compareHostPortMapToString(Map<String, Integer> oldMap, Map<String, Integer> newMap) {
        if (oldMap.isEmpty()) {
            return true;
        }

        // Any host in the new map that is missing from the old map, or whose port differs, counts
        // as a change.
        for (String name : newMap.keySet()) {
            if (oldMap.containsKey(name)) {
                if (!oldMap.get(name).equals(newMap.get(name))) {
                    Trace.out("port's don't match for name" + name);
                    return true;
                }
            } else {
                Trace.out("hostname doesn't exist" + name);
                return true;
            }
        }
        // new one is subset of old
        for (String name : oldMap.keySet()) {
            // A host present only in the old map also counts as a change, which covers a new list
            // that is a strict subset of the old one.
            if (!newMap.containsKey(name)) {
                Trace.out("new map is subset of old one");
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a host-to-port map from comma pieces: "host:port" is trimmed and split on the colon,
     * and anything else takes remotePort. E.g. ["n1:6200","n2"] with remotePort 6201 gives
     * {n1=6200, n2=6201}. A later duplicate host overwrites an earlier one.
     */
    private Map<String, Integer> prepareHostPortMap(String[] onsRemoteHostPortList, int remotePort) throws FrameworkException {
        HashMap<String, Integer> map = new HashMap<String, Integer>(onsRemoteHostPortList.length);
        for (int i = 0; i < onsRemoteHostPortList.length; i++) {
            // indexOf greater than 0 means a colon that is not the first character, so ":6200"
            // takes the other branch and is stored as a host name with remotePort.
            if (onsRemoteHostPortList[i].indexOf(':') > 0) {
                String[] pair = onsRemoteHostPortList[i].trim().split(String.valueOf(':'));
                if (pair.length != 2) {
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
                try {
                    map.put(pair[0], Integer.valueOf(pair[1]));
                } catch (NumberFormatException e) {
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
            } else {
                // Empty pieces, such as the middle of "a,,b", are skipped; pieces without a colon
                // are stored untrimmed.
                if (onsRemoteHostPortList[i].length() > 0) {
                    Trace.out("Inserting host " + onsRemoteHostPortList[i]);
                    map.put(onsRemoteHostPortList[i], remotePort);
                }

            }
        }

        return map;
    }

    /**
     * Unlike executeNodeApps, a run that changes nothing is an error here (2590), and a missing
     * ONS becomes 2465.
     */
    @Override
    public void executeSIHAONS() throws FrameworkException {
        try {

            if (!executeONSHelper()) {
                throw new FrameworkException(m_msgBndl.getMessage("2590", true));
            }

            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2584", false));
            }

        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl.getMessage("2465", true));
        } catch (ONSException oe) {
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException se) {
            throw new FrameworkException(se.getMessage());
        }
    } // end executeSIHAONS method

    /**
     * Returns whether any ONS setting changed. Ports are parsed first, then checked against each
     * other, then each option is checked against the current ONS ports, range-checked and set. A
     * port that is not given counts as 0 and skips the clash tests; e.g. -l 6100 -r 6100 fails
     * with 1084, while -l 6100 alone is only compared with the existing ports.
     */
    private boolean executeONSHelper() throws FrameworkException, NotExistsException, ONSException, SoftwareModuleException {
        NodeAppsFactory naf = null;
        ONS ons = null;
        String cmdargs = null;
        boolean modifyOperationPerformed = false;
        int onsLocalPort = 0, onsRemotePort = 0, onsEMPort = 0;
        boolean skipPortCheck = m_cmdline.isOptionSet(OptEnum.SKIP);

        naf = NodeAppsFactory.getInstance();
        ons = naf.getONS();

        if (m_cmdline.isOptionSet('l')) {
            onsLocalPort = Integer.valueOf(m_cmdline.getOptionVal('l'));
        }
        if (m_cmdline.isOptionSet('r')) {
            onsRemotePort = Integer.valueOf(m_cmdline.getOptionVal('r'));
        }
        if (m_cmdline.isOptionSet('e')) {
            onsEMPort = Integer.valueOf(m_cmdline.getOptionVal('e'));
        }

        // Two requested ports may not be equal: a local clash reports the local port and a
        // remote-EM clash reports the remote port, both with 1084.
        if (((onsLocalPort == onsRemotePort) && (onsLocalPort != 0) &&
                (onsRemotePort != 0)) ||
                ((onsLocalPort == onsEMPort) && (onsLocalPort != 0) && (onsEMPort != 0))) {

            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084",
                    true, new Object[]{Integer.toString(
                        onsLocalPort)}));
        } else if ((onsRemotePort == onsEMPort) && (onsRemotePort != 0) && (onsEMPort != 0)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084",
                    true, new Object[]{Integer.toString(
                        onsRemotePort)}));
        }

        if (m_cmdline.isOptionSet('l')) {
            cmdargs = m_cmdline.getOptionVal('l');


            // Setting a port to its current value is an error, 2394 for local and 2395 for remote,
            // and a port already used by another ONS role gives 1083; the range check runs only
            // after these tests.
            if (ons.getLocalPort() == onsLocalPort) {
                // Same port already exists
                Object[] args = new Object[]{cmdargs};

                throw new FrameworkException(m_msgBndl.getMessage("2394",
                        true,
                        args));
            } else if ((onsLocalPort == ons.getRemotePort()) ||
                    (onsLocalPort == ons.getEMPort())) {
                // local post is already allocated for remote or EM port
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1083",
                        true, new Object[]{Integer.toString(onsLocalPort)}));
            }

            validatePortRange(onsLocalPort);

            ons.setLocalPort(onsLocalPort, skipPortCheck);
            modifyOperationPerformed = true;
        }

        if (m_cmdline.isOptionSet('r')) {
            cmdargs = m_cmdline.getOptionVal('r');

            if (ons.getRemotePort() == onsRemotePort) {
                // same port already exists
                Object[] args = new Object[]{cmdargs};

                throw new FrameworkException(m_msgBndl.getMessage("2395",
                        true,
                        args));
            } else if ((onsRemotePort == ons.getLocalPort()) ||
                    (onsRemotePort == ons.getEMPort())) {
                // remote port is already allocated for local or EM port
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1083",
                        true, new Object[]{Integer.toString(onsRemotePort)}));
            }

            validatePortRange(onsRemotePort);

            ons.setRemotePort(onsRemotePort, skipPortCheck);
            modifyOperationPerformed = true;
        }

        if (m_cmdline.isOptionSet('e')) {
            validatePortRange(onsEMPort);

            // An EM port equal to the current one is just skipped rather than refused, and its
            // range is checked before any comparison.
            if (ons.getEMPort() != onsEMPort) {
                if ((onsEMPort == ons.getLocalPort()) ||
                        (onsEMPort == ons.getRemotePort())) {
                    // EM port is already allocated for local or remote port
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1083",
                            true, new Object[]{new String(Integer.toString(onsEMPort))}));
                }

                ons.setEMPort(onsEMPort, skipPortCheck);
                modifyOperationPerformed = true;
            }
        }

        if (m_cmdline.isOptionSet('t')) {
            // Entries without a port take the remote port read from ONS after the -r step above.
            int rport = ons.getRemotePort();
            String[] onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(String.valueOf(","));

            Map<String, Integer> newMap = prepareHostPortMap(onsRemoteHostPortList, rport);

            // A list equal to the current one is refused with 2396; an empty current list always
            // counts as a change.
            if (!compareHostPortMapToString(ons.getRemoteHosts(), newMap)) {
                Object[] args = new Object[]{m_cmdline.getOptionVal('t')};

                throw new FrameworkException(m_msgBndl.getMessage("2396",
                        true,
                        args));
            }

            Trace.out("about to update remotehostsport map for ons");

            ons.setRemoteHosts(newMap);
            modifyOperationPerformed = true;
        }


        // A non-empty client data value imports a wallet and turns SSL on; an empty value deletes
        // the wallet and turns SSL off.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {
            try {
                String clientData = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
                if (!clientData.equals("")) {
                    ons.importWallet(clientData);
                    ons.useSsl(true);
                } else {
                    ons.deleteWallet();
                    ons.useSsl(false);
                }
            } catch (ONSException e) {
                throw new FrameworkException(e);
            }
            modifyOperationPerformed = true;
        }

        return modifyOperationPerformed;
    } // end of method

    /**
     Modification of listener based on node-appss model
     
     */
    @Override
    public void executeMgmtListener() throws FrameworkException {
        // The management listener is always addressed by its fixed resource name.
        String lsnrName = ResourceLiterals.MGMTLSNR.toString();

        executeLSNR(lsnrName);
    } // end of executeMgmtListener method

    @Override
    public void executeSIHAListener() throws FrameworkException {
        // The SIHA form may pass a null name, which makes executeLSNR change every listener.
        String lsnrName = m_cmdline.getOptionVal('l');

        executeLSNR(lsnrName);
    }

    @Override
    public void executeListener() throws FrameworkException {
        String lsnrName = m_cmdline.getOptionVal('l');

        // In cluster mode a missing -l falls back to the default LISTENER resource name, so all
        // listeners are never selected here.
        if (lsnrName == null) {
            lsnrName = ResourceLiterals.LISTENER.toString();
        }
        executeLSNR(lsnrName);
    } // end of executeListener method

    /**
     * A null name applies the changes to every listener from getListeners; otherwise only the
     * named one is changed. Each listener gets every setter in turn, so a failure part way through
     * leaves the earlier listeners already changed.
     */
    private void executeLSNR(String lsnrName) throws FrameworkException {
        String ohome = m_cmdline.getOptionVal('o');
        String endpointsStr = null;
        String networkStr = null;
        String ouser = null;
        if (m_cmdline.isOptionSet('p')) {
            endpointsStr = m_cmdline.getOptionVal('p');
        }
        if (m_cmdline.isOptionSet('k')) {
            networkStr = m_cmdline.getOptionVal('k');
        }

        if (m_cmdline.isOptionSet('u')) {
            ouser = m_cmdline.getOptionVal('u');
        }
        try {
            Trace.out("srvctl: modify listener");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            List<Listener> lsnrList;
            if (lsnrName == null) {
                Trace.out("Get listeners");
                lsnrList = naf.getListeners();
            } else {
                Trace.out("Get listener: " + lsnrName);
                lsnrList = new ArrayList<Listener>(1);
                lsnrList.add(naf.getListener(lsnrName));
            }

            // Setters run per listener in a fixed order: home, endpoints, owner, network.
            for (Listener lsnr : lsnrList) {
                if (ohome != null) {
                    lsnr.setOracleHome(ohome);
                }

                if (endpointsStr != null) {
                    Endpoints endpoints = naf.createEndpoints(endpointsStr, "/");
                    lsnr.setEndpoints(endpoints);
                }
                // assertRoot runs before setOwner on each listener, so without root privileges the
                // owner is not changed.
                if (ouser != null) {
                    // if the Oracle user is being set to something different,
                    // then the user has to have root privileges
                    NodeAppsFactory.getInstance().assertRoot();
                    Trace.out("Modifying oracle user with new value, " + ouser);
                    lsnr.setOwner(ouser);
                }

                if (networkStr != null) {
                    Trace.out("Modifying oracle network with new value, " + networkStr);
                    // The network is looked up by number parsed from -k; an unknown number raises
                    // NotExistsException.
                    lsnr.setNetwork(naf.getNetwork(
                            Integer.parseInt(networkStr)));
                }

            }
            Trace.out("modify listener");
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
    } // end of executeLSNR method

    /**
     Modification of the Standalone ASM
     */
    @Override
    public void executeSIHAASM() throws FrameworkException {
        internalASM(true);
    }

    @Override
    public void executeASM() throws FrameworkException {
        internalASM(false);
    } // end of executeASM method

    /**
     * Cluster ASM is fetched only when ASM presence is REMOTE, and COUNT needs it (1033). The
     * listener, password file and, in SIHA mode, spfile and disk string are set afterwards in that
     * order.
     */
    private void internalASM(boolean siha) throws FrameworkException {
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            ClusterASM clusterasm = null;
            int clusterasmCount = 0;
            ASM asm = asmfact.getASM();
            getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
            if (asm.getPresence() == ASMPresence.REMOTE) {
                clusterasm = asmfact.getClusterASM();
                clusterasmCount = clusterasm.getCount();

            }
            // A new count is set with true as the second argument before any restart is attempted.
            if (m_cmdline.isOptionSet(OptEnum.COUNT)) {
                if (asm != null && clusterasm == null) {
                    Trace.out("Remote asm is not supported. Can't set count");
                    String errorMsg = m_msgBndl_Prkf.getMessage("1033", true, new String[]{OptEnum.COUNT.getKeywordOpt()});
                    throw new FrameworkException(errorMsg);
                }
                clusterasm.setCount(getCount(m_cmdline.getOptionVal(OptEnum.COUNT)), true);

                // start() runs only when ASM has at least one instance, e.g. count raised from 2
                // to 3 with two instances up; AlreadyRunningException and AlreadyStoppedException
                // are traced and ignored, keeping the count change.
                try {
                    int runningInst = asm.instances().size();
                    if (runningInst > 0) {
                        Trace.out("Restart asm to match the new cardinality");
                        clusterasm.start();
                    }
                } catch (AlreadyRunningException e) {
                    Trace.out("Start the new instances. Ignore AlreadyRunningException: " + e.getMessage());
                } catch (AlreadyStoppedException e) {
                    Trace.out("ASM is already stopped. Will not start the new instances. Ignore AlreadyStoppedException: " + e.getMessage());
                }
            }

            if (m_cmdline.isOptionSet('l')) {
                Listener lsnr = NodeAppsFactory.getInstance().getListener(m_cmdline.getOptionVal('l'));

                if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
                    asm.setListener(lsnr, true);
                } else {
                    asm.setListener(lsnr);
                }
            }

            if (m_cmdline.isOptionSet(OptEnum.PWFILE)) {
                String pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
                String dgName = null;
                DiskGroup pwFileDg = null;


                // For a password file on a disk group, written as +DG/path, the disk group gets
                // setASMPullUp before the file is set.
                if (pwfile != null && pwfile.length() > 0) {
                    // Find out if the specified file is on an ASM disk group

                    if (pwfile.startsWith("+")) {
                        // The name is the text between + and the first slash, with backslashes
                        // counted as slashes, e.g. "+DG1\\orapw" becomes "+DG1/orapw" and gives
                        // "DG1".
                        dgName = pwfile.substring(1, pwfile.replace('\\', '/').indexOf("/"));
                        pwFileDg = getDiskGroup(dgName);

                    }
                    if (pwFileDg != null)
                    {
                        pwFileDg.setASMPullUp();
                    }

                }

                asm.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
            }
            // Spfile and disk string can only be changed in SIHA mode; the cluster path ignores -p
            // and -d here.
            if (siha) {
                if (m_cmdline.isOptionSet('p')) {
                    asm.setSPFile(m_cmdline.getOptionVal('p'));
                }
                if (m_cmdline.isOptionSet('d')) {
                    asm.setDiskString(m_cmdline.getOptionVal('d'));
                }
            }
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end of executeASM method

    /**
     * Changes only the IO server count, with the force overload when FORCE is given.
     */
    @Override
    public void executeIOServer() throws FrameworkException {
        Trace.out("Calling ModifyAction:executeIOServer");
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = asmfact.getIOServer();
            if (m_cmdline.isOptionSet(OptEnum.COUNT)) {
                if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
                    ioserver.setCount(getCount(m_cmdline.getOptionVal(OptEnum.COUNT)), true);
                } else {
                    ioserver.setCount(getCount(m_cmdline.getOptionVal(OptEnum.COUNT)));
                }
            }
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeSCAN() throws FrameworkException {
        Trace.out("---> SRVCL ADD SCAN CMD LINE PROCESSING <---");

        String scanName = m_cmdline.getOptionVal(OptEnum.SCANNAME);
        Trace.out("   scanName :\"" + scanName + "\"");

        String[] vips = null;
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   comma-separated list of SCAN VIPs :\"" + vipStr + "\"");
            vips = vipStr.split(",");
        }
        // The network defaults to 1 here rather than to the factory's default network number used
        // in the node-application methods.
        int netNumber = 1;

        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        Trace.out("   netNumber :\"" + netNumber + "\"");

        try {
            Trace.out("srvctl modify SCAN");
            ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();

            scanFactoryImpl.modifyScanVIP(netNumber, scanName, vips);
            Trace.out("end: srvctl modify scan");
        } catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        }
    }

    /**
     * ENDPOINTS takes priority over UPDATE, and with neither only the existence check runs. Within
     * each, the invited nodes and subnets choose the overload: both, nodes only, subnets only, or
     * neither.
     */
    @Override
    public void executeSCANListener() throws FrameworkException {

        String lsnrPort = null;
        String invitedNodes = null;
        String invitedSubnets = null;
        Boolean update = false;
        String endpointsStr = null;
        String[] vips = null;
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   comma-separated list of endpoints :\"" + endpointsStr + "\"");
        } else if (m_cmdline.isOptionSet(OptEnum.UPDATE)) {
            update = true;
        }

        int netNumber = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }

        Trace.out("   netNumber :\"" + netNumber + "\"");

        if (m_cmdline.isOptionSet(OptEnum.INVITED_NODES)) {
            invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
        }
        // Invited subnets are syntax-checked only when the value is not blank, so an empty value
        // reaches the factory unchecked.
        if (m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS)) {
            invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
            if (invitedSubnets.trim().length() > 0) {
                validateInvitedSubnetsSyntax(invitedSubnets);
            }
        }
        try {
            Trace.out("srvctl modify scan listener");
            // getScanListeners is called only for its NotExistsException, which stops the command
            // when no SCAN listener exists on that network.
            ScanFactory scanFactory = ScanFactory.getInstance();
            // Check if SCAN listeners are configured
            scanFactory.getScanListeners(netNumber);
            if (endpointsStr != null) {
                Endpoints endpoints = NodeAppsFactory.getInstance().createEndpoints(endpointsStr, "/");

                // The non-short-circuit | and & give the same result as || and && here, because
                // both sides are plain null tests.
                if (invitedNodes == null | invitedSubnets == null){
                    if (invitedNodes!=null & invitedSubnets==null){
                        scanFactory.modifyScanListenerwithNodes(netNumber, endpoints, invitedNodes);
                    }else if (invitedNodes==null & invitedSubnets!=null){
                        scanFactory.modifyScanListenerwithSubnets(netNumber, endpoints, invitedSubnets);

                    }else{
                        scanFactory.modifyScanListener(netNumber, endpoints);
                    }

                } else{
                    scanFactory.modifyScanListener(netNumber, endpoints, invitedNodes, invitedSubnets);
                }

            } else if (update) {
                // The update path chooses its overload by the same rules as the endpoints path,
                // just without endpoints.
                if (invitedNodes == null | invitedSubnets == null) {
                    if (invitedNodes != null & invitedSubnets == null) {
                        scanFactory.modifyScanListenerwithNodes(netNumber, invitedNodes);
                    } else if (invitedNodes == null & invitedSubnets != null) {
                        scanFactory.modifyScanListenerwithSubnets(netNumber, invitedSubnets);
                    } else {
                        scanFactory.modifyScanListener(netNumber);
                    }
                }else{
                scanFactory.modifyScanListener(netNumber, invitedNodes,invitedSubnets);
                }
            }
            Trace.out("end: modify scan listener");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanListenerException sve) {
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        }
    }

    private void validateInvitedSubnetsSyntax(String invitedSubnetsStr) throws FrameworkException {
        String[] invitedSubnets = invitedSubnetsStr.split(",");
        StringBuilder invalidInvitedSubnets = new StringBuilder();
        String invalidInvitedSubnetsSeparator = ", ";
        // Items are not trimmed, so a space after a comma stays part of the next item.
        for (int i = 0; i < invitedSubnets.length; i++) {
            int index = invitedSubnets[i].indexOf("/");
            if (index != -1) {
                // CIDR notation, but should not include wildcards
                if (invitedSubnets[i].indexOf("*") != -1) {
                    invalidInvitedSubnets.append(invitedSubnets[i] + invalidInvitedSubnetsSeparator);
                }
            } else {
                // Invited subnets without CIDR notation should only include wildcards but not at the beginning of an address
                if (invitedSubnets[i].indexOf("*") == -1) {
                    // no wildcard
                    invalidInvitedSubnets.append(invitedSubnets[i] + invalidInvitedSubnetsSeparator);
                } else {
                    if (!IPAddressUtil.isIPv4AddressString(invitedSubnets[i].replace("*", "0"))) {
                        invalidInvitedSubnets.append(invitedSubnets[i] + invalidInvitedSubnetsSeparator);
                    }
                }
            }
        }
        // Each bad item was appended with ", ", so the last separator is cut off, e.g. "a, b, "
        // becomes "a, b".
        if (invalidInvitedSubnets.length() > 0) { // remove the last separator, and throw an exception
            int startIndex = (invalidInvitedSubnets.length() - invalidInvitedSubnetsSeparator.length());
            invalidInvitedSubnets = invalidInvitedSubnets.delete(startIndex, invalidInvitedSubnets.length());
            Object[] args = new Object[]{invalidInvitedSubnets.toString()};
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1079", true, args));
        }
    }

    /**
     * The pool must exist and be a server pool (3130) before any option is read. SERVER_N and
     * CATEGORY are mutually exclusive (1068). If none of n, i, l, u or category is set, nothing
     * happens and no error is raised.
     */
    @Override
    public void executeSrvpool() throws FrameworkException {
        String poolName = m_cmdline.getOptionVal('g');
        boolean forceFlag = m_cmdline.isOptionSet('f');

        ServerPoolArgs args = new ServerPoolArgs();

        Server[] serverArray = null;
        String srvNames = null;

        try {


            // The server group lookup raises NotExistsException for an unknown pool, reported
            // through the catch with a trace line.
            ServerFactory sf = ServerFactory.getInstance();

            // verify that the serverpool exists before attempting anything else.
            ServerGroup sg = sf.getServerGroup(poolName);

            if (!sg.isServerPool()) {
                // this group is not a serverpool... 
                throw new FrameworkException(m_msgBndl.getMessage("3130", true,
                        new String[]{poolName}));
            }

            // Check if '-servers' and '-category' are set at the same time.
            if (m_cmdline.isOptionSet(OptEnum.SERVER_N) &&
                    m_cmdline.isOptionSet(OptEnum.CATEGORY)) {
                // The message names both options by their keyword aliases.
                Object[] optargs = new Object[]{OptEnum.CATEGORY.getKeywordAliasOpt(),
                    OptEnum.SERVER_N.getKeywordAliasOpt()};
                throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1068", true, optargs));
            } else if (m_cmdline.isOptionSet('n')) {

                srvNames = m_cmdline.getOptionVal('n');

                args.setServers(getServerArray(srvNames, false));
            }


            if (m_cmdline.isOptionSet('i')) {
                // Importance, minimum and maximum size are parsed with Integer.parseInt, e.g. -l 1
                // -u 3 sets min 1 and max 3.
                args.setImportance(Integer.parseInt(m_cmdline.getOptionVal('i')));
            }

            if (m_cmdline.isOptionSet('l')) {
                args.setMinSize(Integer.parseInt(m_cmdline.getOptionVal('l')));
            }

            if (m_cmdline.isOptionSet('u')) {
                args.setMaxSize(Integer.parseInt(m_cmdline.getOptionVal('u')));
            }

            if (m_cmdline.isOptionSet(OptEnum.CATEGORY)) {
                args.setCategory(m_cmdline.getOptionVal(OptEnum.CATEGORY));
            }
            
            if (!m_cmdline.isOptionSet('n') && !m_cmdline.isOptionSet('i') &&
                    !m_cmdline.isOptionSet('l') && !m_cmdline.isOptionSet('u') &&
                    !m_cmdline.isOptionSet(OptEnum.CATEGORY)) {
                Trace.out("No modify option was set in 'srvctl modify srvpool'");
                // just fall thu, nothing to change.
            } else {
                // eval for modify server pool

                if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                    // Eval builds a local pool named localsp from the new args and evaluates a
                    // Modify event with the -f flag against the real pool, then returns.
                    ServerPool sp = sf.getServerPool(poolName);
                    Trace.out("EVAL Modify  ServerPool ");
                    WhatIfFactory wf = WhatIfFactory.getInstance();

                    ServerPool spLocal = sf.createLocalServerPool("localsp", args);

                    WhatIfServerPoolEvent.WhatIfServerPoolOperation op =
                            WhatIfServerPoolEvent.WhatIfServerPoolOperation.Modify;
                    WhatIfServerPoolEvent sp_event = wf.serverPoolEvent(sp, op, forceFlag, spLocal);
                    WhatIfResult result = wf.evaluate(sp_event);
                    displayWhatIfResult(result);

                    return;

                }

                // The force flag and the pool name go to the factory together with the collected
                // args.
                sf.modifyServerPool(forceFlag, poolName, args);
            }
        } catch (NotExistsException nee) {
            // this serverpool has not been added... cannot modify
            Trace.out("The srvpool does not exist: " + poolName);
            throw new FrameworkException(nee.getMessage());
        } catch (ServerGroupException sge) {
            throw new FrameworkException(sge.getMessage());
        }
        catch(WhatIfException e) {
            Trace.out("Got WhatIfException " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } 
        catch(ServerException se) {
            throw new FrameworkException(se.getMessage());
        }
    }

    /**
     * OC4J is looked up first; if that fails, a port-specific message is printed before
     * rethrowing. Both ports together go through modify in one call, and a single port uses its
     * own setter.
     */
    @Override
    public void executeOC4J() throws FrameworkException {
        Trace.out("In  modify action executeOC4J");
        String sPort = null;
        String httpPort = null;
        boolean force = false;

        if (m_cmdline.isOptionSet('p')) {
            sPort = m_cmdline.getOptionVal('p');
        }
        if (m_cmdline.isOptionSet(OptEnum.HTTP_PORT)) {
            httpPort = m_cmdline.getOptionVal(OptEnum.HTTP_PORT);
        }
        
        if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
            force = true;
        }
        
        // A failed lookup prints 2077 when -p was given, else 1250 when the HTTP port was given,
        // then rethrows the message.
        OC4J oc4j = null;
        try {
            Trace.out("Calling OC4JFactory.getInstance()");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            oc4j = oc4jFac.getOC4J();
        } catch (OC4JException oe) {
            Trace.out("OC4J exception " + oe.getMessage());
            if (null != sPort) {
                Output.msg(m_msgBndl.getMessage("2077", true));
            }
            else if (null != httpPort) {
                Output.msg(m_msgBndl_Prkf.getMessage("1250", true));
            }
            throw new FrameworkException(oe.getMessage());
        } catch (NotExistsException ne) {
            Trace.out("Notexists exception " + ne.getMessage());
            if (null != sPort) {
                Output.msg(m_msgBndl.getMessage("2077", true));
            }
            else if (null != httpPort) {
                Output.msg(m_msgBndl_Prkf.getMessage("1250", true));
            }
            throw new FrameworkException(ne.getMessage());
        }


        // If neither port is given no setter runs.
        try {
            Trace.out("Settine the new port number" + sPort);
            if ((null != sPort) && (null!=httpPort)) {
                oc4j.modify(Integer.parseInt(sPort),Integer.parseInt(httpPort),force);
           }
           else if (null != sPort) {
                
                oc4j.setPort(Integer.parseInt(sPort), force);
            }
            else if (null != httpPort) {
                oc4j.setHttpPort(Integer.parseInt(httpPort), force);
            }
            // The verbose message reports only the -p port value.
            if (m_cmdline.isOptionSet('v') && null != sPort) {
                Object[] args = new Object[]{sPort};
                Output.msg(m_msgBndl.getMessage("2076", false, args));
            }

        } catch (OC4JException oe) {

            Trace.out("OC4J exception: " + oe.getMessage());

            Exception nestedException = (Exception) oe.getCause();

            if (nestedException != null) {
                Trace.out("Nested exception: " + nestedException.getMessage());
            }

            // On a failed change, 2077 is printed when -p was given and 1250 in every other case.
            if (null != sPort) {
                Output.msg(m_msgBndl.getMessage("2077", true));
            }
            else {
                Output.msg(m_msgBndl_Prkf.getMessage("1250", true));
            }
            throw new FrameworkException(oe.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

    } //end executeOC4J


    /**
     * With no options at all the command fails with 1098. A port change on a running server needs
     * FORCE (1018) and passes true; on a stopped server the port is set plainly.
     */
    @Override
    public void executeGHS() throws FrameworkException {
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();
            if (m_cmdline.countOptions() == 0) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1098",
                        true));
            }
            if (m_cmdline.isOptionSet(OptEnum.PORT)) {
                String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
                if (ghs.isRunning()) {
                    if (!m_cmdline.isOptionSet(OptEnum.FORCE)) {
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                                "1018", true));
                    } else { //Force option is set
                        ghs.setPort(Integer.parseInt(sPort), true);
                    }
                } //ghs running
                else { //Ghs not running
                    ghs.setPort(Integer.parseInt(sPort));
                }
            } //modify port option is set
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (GridHomeServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end executeGHS method

    /**
     * Client data and port can change only while the client is stopped (1019). DISKGROUP and
     * STORAGE must be given together (1087). All collected args go to modifyGridHomeClient in one
     * call.
     */
    @Override
    public void executeGHC() throws FrameworkException {
        try {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();
            if (m_cmdline.countOptions() == 0) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1098",
                        true));
            }
            GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
            // The running test is made for each option separately, so a running client fails on
            // the first such option given.
            if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {
                String cdata = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
                if (ghc.isRunning()) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                            "1019", true));
                }

                //Else add clientdata to arguments
                ghcArgs.setClientData(cdata);
            } //'clientdata' option is set
            if (m_cmdline.isOptionSet(OptEnum.PORT)) {
                String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
                if (ghc.isRunning()) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                            "1019", true));
                }

                //Else add port to arguments
                ghcArgs.setPort(Integer.parseInt(sPort));
            } //'port' option is set

            // The disk group is looked up right away, so a missing one raises NotExistsException
            // before any modify.
            if (m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
                if (!m_cmdline.isOptionSet(OptEnum.STORAGE)) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087",
                            true, new Object[]{OptEnum.STORAGE.getKeywordOpt(),
                                OptEnum.DISKGROUP.getKeywordOpt()}));
                }
                String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
                //Else add to arguments or modify. 
                //Validate if the diskgroup exists.
                ASMFactory af = ASMFactory.getInstance();
                DiskGroup dg = af.getDiskGroup(dgName);
                ghcArgs.setDiskGroup(dg);
            } //diskgroup option is set
            if (m_cmdline.isOptionSet(OptEnum.STORAGE)) {
                if (!m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087",
                            true, new Object[]{OptEnum.DISKGROUP.getKeywordOpt(),
                                OptEnum.STORAGE.getKeywordOpt()}));
                }
                //Else add to arguments or modify. 
                ghcArgs.setStoragePath(m_cmdline.getOptionVal(OptEnum.STORAGE));
            }
            // The call runs even when only unrelated options were given, in which case no setter
            // ran on ghcArgs.
            ghFac.modifyGridHomeClient(ghcArgs);
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (GridHomeClientException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end executeGHC method


    /**

     This is the main driver method for modifying the HAVIP.

     */
    @Override
    public void executeHAVIP() throws FrameworkException {
        Trace.out("in status action executeHAVIP");

        // The HAVIP must exist, NETNUM is allowed only with ADDRESS (1071), and the network always
        // goes into the args, either from NETNUM or from the HAVIP itself. The skip flag comes
        // from SKIP.
        String id = m_cmdline.getOptionVal(OptEnum.ID);
        HAVIPArgs havipArgs = new HAVIPArgs();

        havipArgs.setSkipVIPReachabilityCheck(m_cmdline.isOptionSet(OptEnum.SKIP));

        try {
            Trace.out("HAVIP modify");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // The lookup by id raises NotExistsException for an unknown HAVIP before any option is
            // checked.
            HAVIP havip = nfsfact.getHAVIP(id);

            if (m_cmdline.isOptionSet(OptEnum.NETNUM) && !m_cmdline.isOptionSet(
                    OptEnum.ADDRESS)) {
                throw new FrameworkException(
                        m_msgBndl_Prkz.getMessage("1071", true));
            }


            Network network = null;

            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();

                network = naf.getNetwork(Integer.parseInt(m_cmdline.getOptionVal(
                        OptEnum.NETNUM)));

                havipArgs.setNetwork(network);
            } else {
                network = havip.network();

                havipArgs.setNetwork(network);
            }

            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
                havipArgs.setDescription(m_cmdline.getOptionVal(OptEnum.DESCRIPTION));
                Trace.out("New description :\"" +
                        havipArgs.getDescription().trim() + "\"");
            }

            if (m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                String ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);
                HAVIP checkVIP = null;

                // Any HAVIP already holding the address, including this one, makes the change fail
                // with 1058; a lookup miss is the accepted case.
                try {
                    checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
                } catch (NotExistsException nee) {
                    checkVIP = null;
                }
                if (checkVIP != null) {
                    Trace.out("A HAVIP with the address \"" + ipAddress + "\" is already registered");
                    Object[] args = new Object[]{ipAddress};
                    throw new FrameworkException(m_msgBndl_Prkz.getMessage("1058", true, args));
                }

                // An address whose type is BOTH is passed without a mask; otherwise the mask is
                // taken from the network's IPv4 or IPv6 subnet, matching the address family.
                IPAddrType addrType = IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);

                String subnetMask = "";

                if (addrType == IPAddrType.BOTH) {
                    havipArgs.setVipAddress(new VIPAddress(ipAddress));
                } else {
                    Subnet nwSubnet = null;
                    if (addrType == IPAddrType.IPv4) {
                        Trace.out("VIP Address is IPv4");
                        nwSubnet = network.subnet();
                    }
                    if (addrType == IPAddrType.IPv6) {
                        Trace.out("VIP Address is IPv6");
                        nwSubnet = network.subnet_ipv6();
                    }
                    subnetMask = nwSubnet.subnetMaskAsStr();
                    havipArgs.setVipAddress(new VIPAddress(ipAddress, subnetMask));
                }
                Trace.out("Modifying HA VIP address");
            }

            if (m_cmdline.isOptionSet(OptEnum.HOME_NODE)) {
                havipArgs.setHomeNode(m_cmdline.getOptionVal(OptEnum.HOME_NODE));
            }

            // All collected args are sent in one modify call, so one failure leaves the HAVIP as
            // it was at the time of the call.
            havip.modify(havipArgs);

        } catch (HAVIPException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        } catch (VirtualIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        } catch (IPAddressException ipe) {
            throw new FrameworkException(ipe.getMessage());
        }
    } // end of executeHAVIP method


    /**
     This is the main driver method for modifying the Export File System.
     */
    @Override
    public void executeExportFileSystem() throws FrameworkException {
        Trace.out("in status action executeExportFileSystem");

        // Path, clients and options are set only when given, then applied in one modify call on
        // the named export.
        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);

        try {
            Trace.out("Export FS  status");
            HANFSFactory nfsfact = HANFSFactory.getInstance();

            ExportFS expfs = nfsfact.getExportFS(expname);
            ExportFSArgs expFSArgs = new ExportFSArgs();
            if (m_cmdline.isOptionSet(OptEnum.PATH)) {
                expFSArgs.setExportPath(m_cmdline.getOptionVal(OptEnum.PATH));
            }
            if (m_cmdline.isOptionSet(OptEnum.CLIENTS)) {
                expFSArgs.setExportClients(m_cmdline.getOptionVal(OptEnum.CLIENTS));
            }
            if (m_cmdline.isOptionSet(OptEnum.OPTIONS)) {
                expFSArgs.setExportOptions(m_cmdline.getOptionVal(OptEnum.OPTIONS));
            }
            expfs.modify(expFSArgs);
        } catch (ExportFSException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end of executeExportFileSystem method

    /**
     * The current check interval is compared as text with -t and set only when different, e.g. a
     * current 360 with -t 360 does nothing.
     */
    @Override
    public void executeCVU() throws FrameworkException {
        Trace.out("In  modify action executeCVU");

        try {
            Trace.out("Calling CVUFactory.getInstance()");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cvu = cvuFac.getCVU();

            String checkInterval = m_cmdline.getOptionVal('t');

            int currentInterval = cvu.getCheckTime();

            // -t is parsed only when it differs as text, so "0360" against 360 is parsed and set.
            if (!Integer.toString(currentInterval).equalsIgnoreCase(checkInterval)) {
                cvu.setCheckTime(Integer.parseInt(checkInterval));
            }

        } catch (CVUException ce) {

            Trace.out("CVU exception " + ce.getMessage());

            Exception nestedException = (Exception) ce.getCause();
            if (nestedException != null) {
                Trace.out("Nested exception: " + nestedException.getMessage());
            }
            throw new FrameworkException(ce.getMessage());

        } catch (NotExistsException ne) {
            Trace.out("Notexists  exception " + ne.getMessage());
            throw new FrameworkException(ne.getMessage());
        }
    } // end executeCVU method

    /**
     This is the main method to modify the filesystem
     */
    @Override
    public void executeFileSystem() throws FrameworkException {
        // First gathers and validates the options into fsOptionalArgs, then decides between a
        // cluster and a local modify. intendToModifyClusterResource records that a node or server
        // pool list was given.
        FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
        String[] nodeNames = null;
        String[] serverPools = null;
        boolean intendToModifyClusterResource = false;

        try {
            Trace.out("---> SRVCL MODIFY FILESYSTEM CMD LINE PROCESSING <---");

            String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
            Trace.out("   volDevicePath :\"" + volDevicePath + "\"");
            fsOptionalArgs.setVolumeDevicePath(volDevicePath);

            String[] users = null;
            if (m_cmdline.isOptionSet(OptEnum.USER)) {
                m_cmdline.getOptionVal(OptEnum.USER);
                // Only the whole value is trimmed before splitting, so "a, b" keeps " b".
                users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
                Trace.out("   users :\"" + Arrays.toString(users) + "\"");
                fsOptionalArgs.setUsers(users);
            }
            String mountPointPath = null;
            if (m_cmdline.isOptionSet(OptEnum.MOUNTPOINTPATH)) {
                mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
                Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
                fsOptionalArgs.setMountPointPath(mountPointPath);
            }
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) { // note: it is not mandatory for a volume resource to have nodes
                // An empty node list after trimming is refused with 1000, which names the option
                // and the command.
                String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();

                if (nodeListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000",
                            true, new String[]{OptEnum.NODE_N.getKeyword(), "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }
                // StringTokenizer drops empty tokens and each token is trimmed, so "n1,,n2 " gives
                // [n1, n2].
                StringTokenizer nodeListTokenizer = new StringTokenizer(nodeListStr, ",");
                int numOfNodes = nodeListTokenizer.countTokens();
                nodeNames = new String[numOfNodes];
                for (int i = 0; i < numOfNodes; i++) {
                    nodeNames[i] = nodeListTokenizer.nextToken().trim();
                    Trace.out("   nodeNames[" + i + "] :\"" + nodeNames[i] + "\"");
                }
                fsOptionalArgs.setNodeNames(nodeNames);
                intendToModifyClusterResource = true;
            }
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD)) { // note: it is not mandatory for a volume resource to have a candidate server pools list
                // The server pool list follows the same rules as the node list.
                String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD).trim();
                if (poolListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000",
                            true, new String[]{OptEnum.SERVERPOOLS_KEYWORD.getKeyword(), "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }
                StringTokenizer poolListTokenizer = new StringTokenizer(poolListStr, ",");
                int numOfPools = poolListTokenizer.countTokens();
                serverPools = new String[numOfPools];
                for (int i = 0; i < numOfPools; i++) {
                    serverPools[i] = poolListTokenizer.nextToken().trim();
                    Trace.out("   serverPools[" + i + "] :\"" + serverPools[i] + "\"");
                }
                fsOptionalArgs.setServerPools(serverPools);
                intendToModifyClusterResource = true;
            }

            if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS)) {

                // FSOPTIONS is refused on non-Unix systems (1129) and must not be empty (1000).
                if (!((new SystemFactory()).CreateSystem().isUnixSystem())) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1129",
                            true, new String[]{OptEnum.FSOPTIONS.getKeyword()});
                    throw new FrameworkException(errorMsg);
                }
                String fsOptions = m_cmdline.getOptionVal(OptEnum.FSOPTIONS);
                if (fsOptions.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000",
                            true, new String[]{OptEnum.FSOPTIONS.getKeyword(), "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }
                fsOptionalArgs.setFSOptions(fsOptions);
            }

            if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
                fsOptionalArgs.setForceFlag(true);
            }

            String description = null;
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
                description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
                Trace.out("   description :\"" + description + "\"");
                fsOptionalArgs.setDescription(description);
                // validate length of description
                int descriptionMaxLength = 128;
                // The length is measured after trimming, so 128 characters with surrounding spaces
                // pass while 129 non-blank characters fail with 1001.
                if (description.trim().length() > descriptionMaxLength) {
                    Object[] args = new Object[]{descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
                }
            }

            // get autostart setting from the -autostart option of command line
            AutostartEnum autostart = null;
            if (m_cmdline.isOptionSet(OptEnum.AUTOSTART)) {
                String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
                Trace.out("   autostartStr (before enum validation when -autostart specified) :\"" +
                        autostartStr + "\"");

                // now let's validate the autostartStr string corresponds to an entry in the AutostartEnum
                try {
                    // The autostart text must name an AutostartEnum member; otherwise 1012 is
                    // raised with that text.
                    autostart = AutostartEnum.getMember(autostartStr);
                } catch (EnumConstantNotPresentException ecnpe) {
                    Object[] args = new Object[]{
                        autostartStr
                    };
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
                }

                Trace.out("   autostart :\"" +
                        autostart.getValue() + "\"");

                fsOptionalArgs.setAutostart(autostart);
            }

        } catch (AsmClusterFileSystemException fse) {
            throw new FrameworkException(fse.getMessage());
        }


        // srvctl add filesystem allows "nodes" or "serverpools" rather than "candidate nodes" or "candidate serverpools"
        // this check is required since we have a condition that only one must be present
        if (nodeNames != null && serverPools != null) {
            // Nodes and server pools are mutually exclusive (1013); this is checked after parsing
            // and outside the try.
            Object[] args = new Object[]{
                OptEnum.NODE_N.getKeyword(), OptEnum.SERVERPOOLS_KEYWORD.getKeyword()
            };
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        }

        // The device path stored in the args is reused to fetch the file system.
        String volDevicePath = fsOptionalArgs.getVolumeDevicePath();
        AsmBaseFileSystemImpl baseFS = null;
        try {
            ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();
            baseFS = (AsmBaseFileSystemImpl) asmFactoryImpl.getFileSystem(volDevicePath);
            // With nodes or pools, the file system must already be a cluster resource (1077).
            if (intendToModifyClusterResource) {
                // -n, or  "-serverpools" option is set along with other attributes
                // 1) if the file system is not a cluster resource, then throw exception. The user should first avoid calling modify
                //     instead they should move the file system from local to cluster resource by invoking "srvctl add filesystem"
                //     ("srvctl add filesystem" should only remove those setting that are specific to a local resource
                //      if they existed on a local resource). After that modifying the candidate nodes will work.
                //      e.g. the user moves the file system from local to cluster by specifying something like
                //            srvctl add filesystem -d /dev/asm/testvol -node node1,node2,node3

                if (baseFS.isClusterResource() == false) {
                    Object[] args = new Object[]{fsOptionalArgs.getVolumeDevicePath()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1077", true, args));
                } else {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                }
            } else { // NOTE: none of "-n" or "-serverpools" options were set
                // Without nodes or pools, a cluster resource takes the cluster path and anything
                // else is modified as a local resource through a cast to AsmClusterFileSystemImpl.
                if (baseFS.isClusterResource() == true) {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                } else { // not a cluster resource, so modify it as a local resource.
                    ((AsmClusterFileSystemImpl) baseFS).modifyLocalResource(fsOptionalArgs);
                }
            }
        } catch (AsmClusterFileSystemException asmcfse) {
            throw new FrameworkException(asmcfse.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

    } // end method executeFileSystem()


    /**

     This is the main driver method for modifying the vm.

     */
    @Override
    public void executeVM() throws FrameworkException {
        // Builds VMArgs from the options and applies them to the named VM in one modify call.
        // Warnings become FrameworkException built with true, and real failures use 1260 with the
        // VM name and keep the cause.
        String vmName = m_cmdline.getOptionVal(OptEnum.NAME);

        try {
            Trace.out("ModifyAction: executeVM");


            VMFactory vmFact = VMFactory.getInstance();

            VMArgs vmArgs = new VMArgs(m_cmdline.getOptionVal(OptEnum.NAME));


            String[] vmArr = null;

            if (m_cmdline.isOptionSet(OptEnum.ADDVM)) {
                Trace.out("VM list will be added");
                // The add and remove lists are comma-split without trimming.
                vmArr = m_cmdline.getOptionVal(OptEnum.ADDVM).split(",");
                vmArgs.setVM(Arrays.asList(vmArr));
            }
            if (m_cmdline.isOptionSet(OptEnum.REMOVEVM)) {
                Trace.out("VM list will be removed");
                vmArr = m_cmdline.getOptionVal(OptEnum.REMOVEVM).split(",");
                vmArgs.setRemoveVM(Arrays.asList(vmArr));
            }
            if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT)) {
                vmArgs.setStopTimeout(Integer.parseInt(m_cmdline.getOptionVal(
                        OptEnum.STOPTIMEOUT)));
            }
            if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL)) {
                vmArgs.setCheckInterval(Integer.parseInt(m_cmdline.getOptionVal(
                        OptEnum.CHECKINTERVAL)));
            }

            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                vmArgs.setServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            }

            if (m_cmdline.isOptionSet(OptEnum.CATEGORY)) {
                vmArgs.setServerCategory(m_cmdline.getOptionVal(OptEnum.CATEGORY));
            }

            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                // An empty first item clears the nodes, e.g. -node "" gives [""] and then an empty
                // list.
                String[] nodeArr = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
                if (nodeArr[0].isEmpty()) {
                    // In order to unset values
                    vmArgs.setNodes(Arrays.asList(new String[0]));
                } else {
                    vmArgs.setNodes(Arrays.asList(nodeArr));
                }
            }

            // The VM is fetched by the name stored in vmArgs, which is the same NAME option.
            VM vmChange = vmFact.getVM(vmArgs.getName());
            vmChange.modify(vmArgs);
            Trace.out("VM resource successfully modified");
        } catch (VMWarningException e) {
            Trace.out("VMWarning for VM: " + e.getMessage());
            // Warnings such as VMs already present or already absent are passed on with their own
            // message.
            throw new FrameworkException(true, e.getMessage());
        } catch (AlreadyPresentException e) {
            Trace.out(
                    "AlreadyPresentWarning for VM - virtual machines to be added were already present: " + e.getMessage());
            throw new FrameworkException(true, e.getMessage());
        } catch (AlreadyNotPresentException e) {
            Trace.out(
                    "AlreadyNotPresentWarning for VM - virtual machines to be removed were already not present: " + e.getMessage());
            throw new FrameworkException(true, e.getMessage());
        } catch (VMException e) {
            Trace.out("VMException caught in executeVM: " + e.getMessage());
            // Real failures use 1260 naming the VM and keep the original exception as the cause.
            throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1260", true, new Object[]{vmName}),
                    e);
        } catch (SoftwareModuleException e) {
            Trace.out("SoftwareModuleException caught in executeVM: " +
                    e.getMessage());
            throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1260", true, new Object[]{vmName}),
                    e);
        } catch (NotExistsException e) {
            Trace.out("NotExistsException caught in executeVM: " +
                    e.getMessage());
            throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1260", true, new Object[]{vmName}),
                    e);
        }
    }


    /**
     This is the main driver method for modifying GNS.
     */
    @Override
    public void executeGNS() throws FrameworkException {
        // NOT_CONFIGURED ends with 1110; otherwise the steps run in a fixed order: log level,
        // resolve, verify, VIP, parameters, then gnsModify, then the verbose message. A failure
        // stops the later steps but leaves the earlier ones applied.
        Trace.out("in modify action executeGNS");

        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);

        try {
            Trace.out("start: srvctl modify GNS");
            GNSFactoryImpl gnsFactoryImpl = GNSFactoryImpl.getInstance();
            GNS gns = gnsFactoryImpl.getGNS();
            // The cluster type decides whether any step runs and whether VIP and parameter changes
            // are allowed.
            GNSClusterTypes clusterType = gns.getClusterType();

            switch (clusterType) {
                case NOT_CONFIGURED: {
                    Trace.out("Neither GNS server nor client configured on this cluster");
                    String message = m_msgBndl_Prkf.getMessage("1110", true);
                    throw new FrameworkException(message);
                }
                default: {
                    if (m_cmdline.isOptionSet('l')) {
                        gnsSetLogLevel(m_cmdline.getOptionVal('l'));
                    }

                    if (m_cmdline.isOptionSet('r')) {
                        String name = m_cmdline.getOptionVal('r');
                        Trace.out("start: resolving name %s through GNS", name);
                        if (gns == null) {
                            gns = gnsFactoryImpl.getGNS();
                        }
                        String addresses = gns.resolve(name);
                        String message = m_msgBndl.getMessage("2614", false,
                                new Object[]{name, addresses});
                        Output.msg(message);
                        Trace.out("end: resolving name %s through GNS", name);
                    }

                    if (m_cmdline.isOptionSet(OptEnum.VERIFY)) {
                        String name = m_cmdline.getOptionVal(OptEnum.VERIFY);
                        Trace.out("start: validating name %s", name);
                        if (gns == null) {
                            gns = gnsFactoryImpl.getGNS();
                        }
                        gns.validate(name);
                        Output.msg(m_msgBndl_Prkf.getMessage("1081", false, new Object[]{
                                    name}));
                        Trace.out("end: validating name %s", name);
                    }

                    // VIP and parameter changes are refused on a CLIENT cluster (1215).
                    if (m_cmdline.isOptionSet('i')) {
                        if (clusterType == GNSClusterTypes.CLIENT) {
                            String message = m_msgBndl_Prkf.getMessage("1215", true,
                                    new Object[]{OptEnum.VIP.getKeyword()});
                            throw new FrameworkException(message);
                        }
                        gnsModifyVIP(m_cmdline.getOptionVal('i'), isSkipVIP);
                    }

                    if (m_cmdline.isOptionSet('p')) {
                        if (clusterType == GNSClusterTypes.CLIENT) {
                            String message = m_msgBndl_Prkf.getMessage("1215", true,
                                    new Object[]{OptEnum.PARAMETER.getKeyword()});
                            throw new FrameworkException(message);
                        }
                        if (gns == null) {
                            gns = gnsFactoryImpl.getGNS();
                        }
                        gnsSetParameters(gns, m_cmdline.getOptionVal('p'));
                    }
                    // gnsModify always runs, and returns without a change when no domain, allowed,
                    // denied or client data option is set.
                    gnsModify();

                    if (m_cmdline.isOptionSet('v')) {
                        Output.msg(m_msgBndl.getMessage("2594", false));
                    }
                    Trace.out("end: srvctl modify GNS");
                }
            }
        } catch (GNSVIPException gve) {
            throw new FrameworkException(gve);
        } catch (GNSException ge) {
            throw new FrameworkException(ge);
        } catch (NumberFormatException nfe) {
            throw new FrameworkException(nfe);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme);
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        } catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe);
        }
    } // end executeGNS method

    @Override
    public void executeOVMM() throws FrameworkException {
        Trace.out("In add action executeOVMM");

        // At least one option is required (1251), and root is checked before any argument is
        // built.
        if (m_cmdline.countOptions() == 0) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1251", true));
        }

        try {
            NodeAppsFactory.getInstance().assertRoot();
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

        // Build arguments
        OVMMArgs ovmmArgs = new OVMMArgs();

        if (m_cmdline.isOptionSet(OptEnum.USERNAME)) {
            ovmmArgs.setUsername(m_cmdline.getOptionVal(OptEnum.USERNAME));
        }

        if (m_cmdline.isOptionSet(OptEnum.WALLET)) {
            ovmmArgs.setWalletPath(m_cmdline.getOptionVal(OptEnum.WALLET));
            // The wallet path must name an existing regular file (1258).
            File cred = new File(ovmmArgs.getWalletPath());
            if (!cred.isFile()) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1258",
                        true, new Object[]{ovmmArgs.getWalletPath()}));
            }
        }

        if (m_cmdline.isOptionSet(OptEnum.OVMMHOST)) {
            ovmmArgs.setOVMMHost(m_cmdline.getOptionVal(OptEnum.OVMMHOST));
        }

        if (m_cmdline.isOptionSet(OptEnum.OVMMPORT)) {
            ovmmArgs.setOVMMPort(m_cmdline.getOptionVal(OptEnum.OVMMPORT));
            String ovmmport = ovmmArgs.getOVMMPort();
            try {
                // A negative port and a non-numeric one both give 1248; e.g. "-1" and "abc" fail
                // while "0" passes.
                if (Integer.parseInt(ovmmport) < 0) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248",
                            true, new Object[]{ovmmport}));
                }
            } catch (NumberFormatException e) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248",
                        true, new Object[]{ovmmport}));
            }
        }

        try {
            VMFactory vmfact = VMFactory.getInstance();
            OVMM ovmm = vmfact.getOVMM();
            if (m_cmdline.isOptionSet(OptEnum.USERNAME)) {
                // The password is prompted only when a user name was given, after the OVMM lookup;
                // a null or empty answer gives 1252.
                ovmmArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage(
                        "1247", false)));
                String passwd = ovmmArgs.getPassword();
                if (null == passwd || passwd.isEmpty()) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1252",
                            true));
                }
            }

            ovmm.modify(ovmmArgs);
            Trace.out("End: add OVMM");
        } catch (NotExistsException e) {
            // A missing OVMM is reported as 1254 with the original exception as the cause.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1254", true),
                    e);
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    } // end of executeOVMM method

    /**
     This is the main driver method for modifying the Mount File System.
     */
    @Override
    public void executeMOUNTFS() throws FrameworkException {

        try {
            HANFSFactory hfact = HANFSFactory.getInstance();
            // The mount is fetched by name; path, export server, export path, user and mount
            // options are set only when given.
            MountFS mt = hfact.getMountFSbyName(
                    m_cmdline.getOptionVal(OptEnum.NAME_EXP));

            MountFSArgs mtOpts = new MountFSArgs();
            if (m_cmdline.isOptionSet(OptEnum.PATH)) {
                mtOpts.setMountPointPath(m_cmdline.getOptionVal(OptEnum.PATH));
            }
            if (m_cmdline.isOptionSet(OptEnum.EXPORTSERVER)) {
                mtOpts.setExportServer(
                        m_cmdline.getOptionVal(OptEnum.EXPORTSERVER));
            }
            if (m_cmdline.isOptionSet(OptEnum.EXPORTPATH)) {
                mtOpts.setExportPath(m_cmdline.getOptionVal(OptEnum.EXPORTPATH));
            }
            if (m_cmdline.isOptionSet(OptEnum.USER)) {
                mtOpts.setUser(m_cmdline.getOptionVal(OptEnum.USER));
            }
            if (m_cmdline.isOptionSet(OptEnum.MOUNTOPTIONS)) {
                mtOpts.setMountOptions(
                        m_cmdline.getOptionVal(OptEnum.MOUNTOPTIONS));
            }

            mt.modifyMountFS(mtOpts);
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme);
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        }
    }

    /**
     Sets the specified logging (tracing) level on the GNS.

     @param optionValue command line argument specifying the logging level, must be an
     integer.
     @exception FrameworkException This represents a problem encountered by the
     SRVCTL command line utility, for instance, the specified logging
     level is invalid.
     @exception NotExistsException Local GNS resource does not exists
     @exception VIPNotFoundException GNS VIP not found
     @exception GNSException GNS operation failure
     */
    private void gnsSetLogLevel(String optionValue) throws FrameworkException,
            NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException {
        // Parses the level as an int; a non-integer such as "5x" gives 3126 before GNS is
        // contacted, while "5" sets level 5.
        int logLevel = 0;

        try {
            logLevel = Integer.parseInt(optionValue);
        } catch (NumberFormatException nfe) {
            Trace.out("invalid logging level: \"%s\"\n", new Object[]{optionValue});
            String message = m_msgBndl.getMessage("3126", true, new Object[]{optionValue});
            throw new FrameworkException(message);
        }

        Trace.out("start: setting logging level to %d.\n", new Object[]{Integer.valueOf(logLevel)});

        GNS gns = GNSFactoryImpl.getInstance().getGNS();
        gns.setTraceLevel(logLevel);

        Trace.out("end: setting logging level to %d.\n", new Object[]{Integer.valueOf(logLevel)});
    }

    /**
     Modifies one or more GNS configuration parameters.

     @param gns the GNS object
     @param optionValue command line argument specifying the GNS configuration
     parameters to be modified along with their values.

     <p><code>srvctl modify gns -p <param1>:<value1>,<param2>:<value2>,...</code></p>

     @exception FrameworkException This represents a problem encountered by
     the SRVCTL command line utility, for instance, a parameter is not
     given as name:value.
     @exception GNSException GNS operation failure
     */
    private void gnsSetParameters(GNS gns, String optionValue) throws FrameworkException,
            GNSException {

        // Every parameter is parsed before any is sent, so one malformed item means no change at
        // all.
        ArrayList<GNSParameter> parameterList = new ArrayList<GNSParameter>();
        // Commas with any spaces around them separate items, and colons with spaces separate name
        // from value, e.g. "a:1, b : 2" gives (a,1) and (b,2).
        String[] parameters = optionValue.split("\\s*,\\s*");
        for (String parameter : parameters) {
            // Exactly two parts are required; "a" and "a:1:2" fail with 3166, and "a:" also fails
            // because split drops the trailing empty part.
            String[] components = parameter.split("\\s*:\\s*");
            if (components.length != 2) {
                String message = m_msgBndl.getMessage("3166", true,
                        new String[]{parameter});
                throw new FrameworkException(message);
            }
            String name = components[0];
            String value = components[1];

            Trace.out("parameter: \"%s\" value: \"%s\".\n", new Object[]{name, value});

            parameterList.add(new GNSParameter(name, value));
        }

        gns.setParameterList(parameterList);
    }

    /**
     Modifies the address of the GNS VIP.

     @exception FrameworkException This represents a problem encountered by the
     SRVCTL command line utility, for instance, the specified new VIP address
     is invalid.
     @exception NotExistsException GNS VIP does not exist
     @exception VIPNotFoundException GNS VIP not found
     @exception GNSException GNS operation failure
     */
    private void gnsModifyVIP(String newAddress, boolean isSkipVIP) throws FrameworkException,
            NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException {
        // The address is resolved first, then parsed into a VIPAddress, and only then is GNS
        // fetched and asked to change its VIP.
        Trace.out("start: srvctl modify VIP %s\n", new Object[]{newAddress});

        // validate new address before talking to GNS
        VIPAddress vipAddress;
        try {
            // InetAddress.getByName accepts address literals and resolves host names; an
            // unresolvable value gives 00373 before GNS is contacted.
            InetAddress.getByName(newAddress);
            vipAddress = null;
        } catch (UnknownHostException uhe) {
            Trace.out("Invalid address: \"%s\".\n", new Object[]{newAddress});
            String message = m_msgBndl.getMessage("00373", true,
                    new String[]{newAddress});
            throw new FrameworkException(message);
        }

        try {
            // A value that resolves but is not accepted as a VIP address is reported with the
            // VIPAddress message.
            vipAddress = new VIPAddress(newAddress);
        } catch (VirtualIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        }

        GNS gns = GNSFactoryImpl.getInstance().getGNS();
        gns.modifyVIP(vipAddress, isSkipVIP);

        Trace.out("end: srvctl modify VIP %s\n", new Object[]{newAddress});
    }

    /**
     Modifies the GNS domain, allowed and denied domains, or client data,
     as given on the command line.

     @exception NotExistsException Local GNS resource does not exists
     @exception GNSException GNS operation failure
     */
    private void gnsModify() throws SoftwareModuleException, GNSException, NotExistsException, VIPNotFoundException,
            FrameworkException {
        // CLIENTDATA takes precedence over everything else and returns early; otherwise the domain
        // and the allowed and denied lists are sent together in one modify call.
        String domain = null;
        String[] allowedDomains = null;
        String[] deniedDomains = null;

        if (m_cmdline.isOptionSet('d')) {
            domain = m_cmdline.getOptionVal('d');
        }

        allowedDomains = getGNSOptionArguments('F');
        deniedDomains = getGNSOptionArguments('R');

        GNS gns = GNSFactoryImpl.getInstance().getGNS();

        // Client data is applied only when isGNSConfigured returns false; otherwise 1070 is
        // raised. Either way -d, -F and -R are not looked at.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {


            boolean isgnsResExists = false;

            isgnsResExists = gns.isGNSConfigured();

            if (!isgnsResExists) {
                Trace.out("GNS Resource doesn't exist");
                gns.modifyClientData(m_cmdline.getOptionVal(OptEnum.CLIENTDATA));
            } else {

                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1070", true));
            }
            return;
        }

        // With no domain, allowed or denied option, nothing is sent to GNS.
        if (domain == null && allowedDomains == null && deniedDomains == null) {
            Trace.out("nothing to modify on GNS.\n");
            return;
        }
        // The trace arguments are built only when tracing is on.
        if (Trace.isTraceEnabled()) {
            Trace.out("Modifying: domain: %s Domains allowed: %s denied: %s\n",
                    new Object[]{domain, m_cmdline.getOptionVal('F'), m_cmdline.getOptionVal('R')});
        }
        gns.modify(domain, allowedDomains, deniedDomains);
    }

    /**
     * Returns null when the option is not set, which gnsModify reads as not given.
     */
    private String[] getGNSOptionArguments(char option) {
        String[] array = null;

        if (m_cmdline.isOptionSet(option)) {
            String value = m_cmdline.getOptionVal(option);

            // Commas with surrounding spaces separate items, but the value's outer ends are not
            // trimmed, e.g. " a , b" gives " a" and "b".
            array = value.split("\\s*,\\s*");
        }

        return array;
    }

    private List<String> convertStringArrayToStringList(String[] strArray) {
        return new ArrayList<String>(Arrays.asList(strArray));
    }
} // end of ModifyAction class
