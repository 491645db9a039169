/*
 * Carries out the relocate verb for many kinds of cluster resource: ASM, IOServer, database
 * services, VIPs, HAVIPs, ScanVIPs and SCAN listeners, server pools, OC4J, the grid home server
 * and client, CVU, GNS, the management database, ASM file systems and VMs. Each executeX method
 * reads its options from the inherited m_cmdline and fetches its object from that kind's factory
 * singleton. It then either calls a relocate form with no destination, leaving the choice of node
 * to the resource, or resolves node names and calls relocateTo or a from/to relocate. Checked
 * exceptions from the cluster layer are rethrown as FrameworkException, a few keeping the cause
 * and most copying only the message. Service and server relocation also accept the EVAL option,
 * which builds a what-if event, evaluates it and prints the outcome through displayWhatIfResult
 * instead of moving anything.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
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
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.cluster.whatif.WhatIfServerEvent;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Relocate action
 *
 *
 */
public class RelocateAction extends Action {

    /**
     * Constructor
     * @param noun          noun
     * @param cmdline       command line
     * @param msgBndl       message bundle
     */
    public RelocateAction(int noun,
                          CommandLineParser cmdline,
                          MessageBundle msgBndl) {
        // The noun code, parser and message bundle go straight to Action; the execute methods
        // below read parsed options through m_cmdline and messages through m_msgBndl, both
        // inherited.
        super(noun, cmdline, msgBndl);
    }

    /** 
     * Execute relocate at ASM level 
     * 
     * @throws FrameworkException if ASM relocation fails
     */
    public void executeASM() throws FrameworkException {

        // Two-way dispatch on the target node: a non-blank TARGET_NODE moves ASM from the
        // CURRENT_NODE node to that node, while a null or blank one calls the one-argument
        // relocate and lets ClusterASM pick the destination. For example, a target of "  " trims
        // to "" and takes the one-argument path.
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            ClusterASM clusterASM = asmfact.getClusterASM();

            String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
            String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
            Node fromNode = null;
            Node toNode = null;
            ServerFactory sf = ServerFactory.getInstance();
            // The source node is looked up before the target is even examined, so a bad
            // CURRENT_NODE value fails here even when no target was given; any lookup failure
            // lands in the catch blocks below.
            fromNode = sf.getNode(sourceNode);
            if (targetNode != null && !targetNode.trim().equals("")) {
                toNode = sf.getNode(targetNode);
                clusterASM.relocate(fromNode, toNode);
            }
            else {
                clusterASM.relocate(fromNode);
            }
        }
        catch (ServerException e) {
            throw new FrameworkException(e);
        }
        catch(NodeException e){
            throw new FrameworkException(e);
        }
        catch(NotRunningException e){
            throw new FrameworkException(e);
        }
        catch(NotExistsException e){
            throw new FrameworkException(e);
        }
        catch (ASMException e) {
            throw new FrameworkException(e);
        }
        catch(RelocateException e) {
            throw new FrameworkException(e);
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e);
        }  
    } 

    /** 
     * Execute relocate at IOServer level 
     * 
     * @throws FrameworkException if IOServer relocation fails
     */
    public void executeIOServer() throws FrameworkException {

        // Follows the same steps as executeASM, but acts on the IOServer object that the same
        // ASMFactory hands out instead of on ClusterASM.
        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = asmfact.getIOServer();

            String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
            String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
            Node fromNode = null;
            Node toNode = null;
            ServerFactory sf = ServerFactory.getInstance();
            fromNode = sf.getNode(sourceNode);
            // As in executeASM, a whitespace-only TARGET_NODE counts as absent and leaves the
            // choice of destination to ioserver.relocate(fromNode).
            if (targetNode != null && !targetNode.trim().equals("")) {
                toNode = sf.getNode(targetNode);
                ioserver.relocate(fromNode, toNode);
            }
            else {
                ioserver.relocate(fromNode);
            }
        }
        catch (ServerException e) {
            throw new FrameworkException(e);
        }
        catch(NodeException e)
        {
            throw new FrameworkException(e);
        }
        catch(NotRunningException e)
        {
            throw new FrameworkException(e);
        }
        catch(NotExistsException e)
        {
            throw new FrameworkException(e);
        }
        catch (ASMException e) {
            throw new FrameworkException(e);
        }
        catch(RelocateException e) {
            throw new FrameworkException(e);        
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e);
        }   
    } 

    /**
     * Execute relocate at service level
     *
     * @throws FrameworkException if service relocation fails
     */
    public void executeService() throws FrameworkException {
        // Collects a failure from the relocate call itself, so NotRunningException and
        // RelocateException are traced and reported the same way further down.
        Exception ex = null;
        // Option letters: d is the database unique name, s the service, and f asks for connections
        // to be disconnected during the move.
        String dbUniqueName = m_cmdline.getOptionVal('d');
        String servName = m_cmdline.getOptionVal('s');
        boolean disconnect = m_cmdline.isOptionSet('f');
        boolean pq = m_cmdline.isOptionSet(OptEnum.PQ);
        boolean noreplay = m_cmdline.isOptionSet(OptEnum.NOREPLAY);

        // The i/t pair names source and target instances and the c/n pair names source and target
        // nodes; which pair is honoured depends on whether the database is DB-centric, checked
        // below.
        String sourceInstName = m_cmdline.getOptionVal('i');
        String targetInstName = m_cmdline.getOptionVal('t');
        String sourceNode = m_cmdline.getOptionVal('c');
        String targetNode = m_cmdline.getOptionVal('n');

        Node fromNode = null;
        Node toNode = null;
        CardinalService service = null;

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            ServerFactory sf = ServerFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            // Single-instance databases are rejected before the service is even looked up; message
            // 3165 receives the service and database names exactly as typed.
            if (dbType == DatabaseType.SIDB) {
                throw new FrameworkException(
                             m_msgBndl.getMessage("3165", true, new Object[] { servName, dbUniqueName }));
            }
            //We cannot relocate a service on a Racone or single instance database.
            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(
                    m_msgBndl.getMessage("3174", true, new Object[] { servName }));
            }
            // With the PQ option the looked-up service is swapped for the one getPQService
            // returns, cast back to CardinalService, so every later check, the eval event and the
            // relocation act on that replacement.
            service = df.getCardinalService(dbUniqueName, servName);
            if (pq) {
                service = (CardinalService) df.getPQService(service);
            }
            Trace.out("service is " + service.getName());

            //Evaluation of service relocation is not supported for DB centric DBs
            if (isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL)) {
                throw new FrameworkException(
                          m_msgBndl.getMessage("3304", true, new Object[] { service.getUserAssignedName() }));
            }
           
            // The i option and DB-centric databases must match: -i on a database that is not
            // DB-centric fails with 3139, and a DB-centric database without -i fails with 3140 in
            // the else branch.
            if (m_cmdline.isOptionSet('i')) {
                if (!isDBCentricDB(db)) {
                    throw new FrameworkException(
                            m_msgBndl.getMessage("3139", true, new Object[] { service.getUserAssignedName() }));
                }
                List<DatabaseInstance> insList = db.instances();
                DatabaseInstance sourceInst = null;
                DatabaseInstance targetInst = null;
                // One pass finds both instances, matching on the user-assigned name and falling
                // back to getName when that is null or empty. If two instances share a name the
                // later one in the list wins, and equal source and target names pick the same
                // instance for both.
                for(DatabaseInstance di:insList) {
                    String diName = di.getUserAssignedName();
                    if (diName == null || diName.length() == 0) {
                        diName = di.getName();
                    }
                    if (diName.equals(sourceInstName)) {
                        sourceInst = di;
                    }
                    if (diName.equals(targetInstName)) {
                        targetInst = di;
                    }
                }
                // The source instance is checked before the target, so when both are missing only
                // the source name appears in message 2107, alongside the database unique name.
                if (sourceInst == null) {
                    throw new FrameworkException(
                        m_msgBndl.getMessage("2107", true, new Object[] { dbUniqueName, sourceInstName }));
                }
                if (targetInst == null) {
                    throw new FrameworkException(
                        m_msgBndl.getMessage("2107", true, new Object[] { dbUniqueName, targetInstName }));
                }
                // Instances are turned into their nodes, so from here both paths relocate between
                // nodes, never between instances.
                fromNode = sourceInst.node();
                toNode = targetInst.node();
            }  // end of if (m_cmdline.isOptionSet('i'))
            else {
                if (isDBCentricDB(db)) {
                    throw new FrameworkException(
                            m_msgBndl.getMessage("3140", true, new Object[] { service.getUserAssignedName() }));
                }
                // In the node path both nodes must belong to servers in the service's server
                // group; membership is tested with List.contains, which relies on Server.equals.
                fromNode = sf.getNode(sourceNode);
                toNode = sf.getNode(targetNode);
                Server fromServer = fromNode.server();
                Server toServer = toNode.server();
                ServerGroup sGroup = service.serverGroup();
                List<Server> servers = sGroup.servers();
                // The source is validated first; message 3138 gets the offending node name, the
                // server group's user-assigned name and the service's name.
                if (!servers.contains(fromServer)) {
                    throw new FrameworkException(
                        m_msgBndl.getMessage("3138", true, new Object[] { sourceNode, sGroup.getUserAssignedName(), 
                                                            service.getUserAssignedName() }));
                }
                if (!servers.contains(toServer)) {
                    throw new FrameworkException(
                            m_msgBndl.getMessage("3138", true, new Object[] { targetNode, sGroup.getUserAssignedName(),
                                                            service.getUserAssignedName() }));
                }
            }
            
            // Only the node path can reach this branch, because EVAL on a DB-centric database
            // already failed at the earlier check, so the targetNode and sourceNode strings given
            // to the event are the ones validated against the server group. The f flag becomes the
            // event's force argument and the source node is set through the
            // WhatIfResourceEventImpl cast; nothing is relocated.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                Trace.out("Performing eval on relocate service");
                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Relocate;
                WhatIfResourceEvent res_event =
                 wf.resourceEvent(service, op, targetNode, 
                                m_cmdline.isOptionSet('f'), null);

                ((WhatIfResourceEventImpl)res_event).setFromNode(sourceNode);

                WhatIfResult result = wf.evaluate(res_event);

                displayWhatIfResult(result);
            }
            else {
                try {
                    // The relocate options follow from f and NOREPLAY: f alone sends DISCONNECT, f
                    // with NOREPLAY sends DISCONNECT and NOREPLAY, and without f the two-argument
                    // relocate is used and NOREPLAY is not consulted.
                    if (disconnect) {
                        Trace.out("use disconnet option");
                        if (noreplay) {
                            service.relocate(fromNode, toNode, 
                                    new ServiceArgs.RelocateOption[]{ServiceArgs.RelocateOption.DISCONNECT,
                                    ServiceArgs.RelocateOption.NOREPLAY});
                        } 
                        else {
                            service.relocate(fromNode, toNode, 
                                        new ServiceArgs.RelocateOption[]{ServiceArgs.RelocateOption.DISCONNECT});
                        }
                    } else {
                        service.relocate(fromNode, toNode);
                    }
                }
                catch (NotRunningException e) {
                    ex = e;
                }
                catch (RelocateException e) {
                    ex = e;
                }
                // Only the message of the captured exception survives into the FrameworkException;
                // the full exception goes no further than this trace line.
                if (ex != null) {
                    Trace.out("failed to relocate: " + ex.getMessage());
                    throw new FrameworkException(ex.getMessage());
                }
            }
        }
        catch (SoftwareModuleException e) {
            // These outer catches, like the inner one, keep only the message, so callers see
            // lookup, what-if and node failures as plain text.
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (WhatIfException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch(ServerException se) {
            throw new FrameworkException(se.getMessage());
        }
        catch(NodeException ne) {
            throw new FrameworkException(ne.getMessage());
        }
        
    }        

    /**
     * Execute relocate at VIP level
     *
     * @throws FrameworkException if VIP relocation fails
     */
    public void executeVIP() throws FrameworkException {
        // NODE_N is optional; VIP is the name handed to NodeAppsFactory, and FORCE is passed
        // through to whichever relocate form runs.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String vipName = m_cmdline.getOptionVal(OptEnum.VIP);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        
        try {

            VIP vip = NodeAppsFactory.getInstance().getVIP(vipName);
            // With a node the VIP is moved to that node via the inherited getNode lookup; without
            // one relocate(force) lets the VIP choose where to go.
            if (nodeName != null) {
                vip.relocateTo(getNode(nodeName), force);
            } else {
                vip.relocate(force);
            }
            // The verbose message 2622 is printed only once the relocation returned without an
            // exception.
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2622",false));
            }
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
        catch (NotExistsException nee) {
            // A missing VIP is reported through message 2313 with the requested VIP name in place
            // of the exception's own text.
            Object[] args = { vipName };
            throw new FrameworkException(
                    m_msgBndl.getMessage("2313", true, args));
        }
        catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        } 
        catch (RelocateException re) {
            throw new FrameworkException(re.getMessage());
        }

    }

    /**
     * Execute 'havip relocate'
     * @throws FrameworkException if havip relocation fails
     */
    public void executeHAVIP()
             throws FrameworkException {

        Trace.out("in relocate action executeHAVIP");
        
        // ID selects the HAVIP through HANFSFactory; NODE_N and FORCE play the same roles as in
        // executeVIP.
        String id = m_cmdline.getOptionVal(OptEnum.ID);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        try
        {
            Trace.out("enable HAVIP");

            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip = nfsfact.getHAVIP(id);
            // A null NODE_N calls relocate(force), leaving the choice of node to the HAVIP;
            // otherwise the node name is resolved first and the HAVIP is sent there.
            if (nodeName != null) {
                havip.relocateTo(getNode(nodeName), force);
            } else {
                havip.relocate(force);
            }
            // Unlike the VIP case this success message is printed on every successful relocation,
            // not only in verbose mode, and it comes from the inherited m_msgBndl_Prkz bundle
            // rather than m_msgBndl.
            Output.msg(m_msgBndl_Prkz.getMessage("1035",false));
        }        
        catch (HAVIPException e)
        {
            throw new FrameworkException(e.getMessage());
        } 
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotRunningException ase)
        {
            throw new FrameworkException(ase.getMessage());
        }         
        catch (RelocateException re)
        {
            throw new FrameworkException(re.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Execute relocate at scan level
     * 
     * @throws FrameworkException if scan relocation fails
     */
    public void executeSCAN()
    throws FrameworkException {
        // The network number defaults to 1 when NETNUM is absent. Integer.parseInt raises
        // NumberFormatException for non-numeric text, and that type is not among the catches
        // below, so it leaves the method as is.
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { 
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); 
        }
        // SCANNUMBER is kept as text and parsed only at the lookup; with NETNUM 2 and SCANNUMBER
        // "3" the call becomes getScanVIP(2, 3).
        String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        
        String nodeName = null;
        // The node name is read only when NODE_N is set, so nodeName stays null otherwise and
        // selects the no-destination branch.
        if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        }
        Trace.out("srvctl relocate SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            Trace.out("Obtaining SCAN VIP with 'ordinal number = " 
                                        + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
            ScanVIP scanVIP = scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber));
            // Without a node the ScanVIP's own relocate picks the destination; with one the name
            // is resolved through getNode and passed to relocateTo.
            if (nodeName == null) {
                scanVIP.relocate();
            } else {
                Node node = this.getNode(nodeName);
                scanVIP.relocateTo(node);
            }
            Trace.out("end: re-locating scan");
        }
        catch(NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
        catch (ScanVIPException sve) {
            throw new FrameworkException(sve.getMessage());
        }
        catch (NotRunningException ase) {
            throw new FrameworkException(ase.getMessage());
        }
        catch (RelocateException re) {
            throw new FrameworkException(re.getMessage());
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }

    }

    /**
     * Execute relocate at scan listener level
     * 
     * @throws FrameworkException if scan listener relocation fails
     */
    public void executeSCANListener()
        throws FrameworkException {
            // Same option handling as executeSCAN: NETNUM defaults to 1 and SCANNUMBER is parsed
            // by Integer.parseInt when the listener is looked up.
            int netnum = 1;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { 
                netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); 
            }
            String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
            String nodeName = null;
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            }
            Trace.out("srvctl relocate SCAN listener");
            try {
                ScanFactory scanFactory = ScanFactory.getInstance();
                Trace.out("Obtaining SCAN listener with 'ordinal number = " 
                        + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                // The listener is selected by network number and ordinal; for example NETNUM
                // absent and SCANNUMBER "2" gives getScanListener(1, 2).
                ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
                // A null node name leaves the choice to the listener; otherwise relocateTo
                // receives the node resolved by getNode.
                if (nodeName == null) {
                    scanListener.relocate();
                } else {
                    Node node = this.getNode(nodeName);
                    scanListener.relocateTo(node);
                }
                Trace.out("end: re-locating scan");
            }
            catch(NotExistsException nee) {
                throw new FrameworkException(nee.getMessage());
            }
            catch (ScanListenerException sve) {
                throw new FrameworkException(sve.getMessage());
            }
            catch (NotRunningException ase) {
                throw new FrameworkException(ase.getMessage());
            }
            catch (RelocateException re) {
                throw new FrameworkException(re.getMessage());
            }
            catch (SoftwareModuleException sme) {
                throw new FrameworkException(sme.getMessage());
            }

    }

    /**
     * Execute relocate at server level 
     * 
     * @throws FrameworkException if server relocation fails
     */
    public void executeServer() throws FrameworkException {

        // Option letters: f forces the move, g names the target server pool and n lists the
        // servers to bring into it.
        boolean forceFlag = m_cmdline.isOptionSet('f');
        String poolName = m_cmdline.getOptionVal('g');
        String srvNames = m_cmdline.getOptionVal('n');

        try {

            ServerFactory sf = ServerFactory.getInstance();
            // The name is first resolved as a generic server group so that a group which is not a
            // server pool can be refused with 3130 before getServerPool is asked for it.
            ServerGroup sg = sf.getServerGroup(poolName);

            if (!sg.isServerPool()) {
                throw new FrameworkException(
                    m_msgBndl.getMessage("3130", true, new String[] { poolName }));
            }

            ServerPool sp = sf.getServerPool(poolName);
            // getServerArray turns the n option into Server objects; the fixed-size Arrays.asList
            // view is copied into an ArrayList before being handed on.
            List<Server> serverList = new ArrayList<Server>(Arrays.asList(getServerArray(srvNames, true)));
            // In EVAL mode each server gets its own what-if event against this pool, carrying the
            // f flag, and each result is shown separately in list order; the pool itself is not
            // changed.
            if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfServerEvent.WhatIfServerOperation op = WhatIfServerEvent.WhatIfServerOperation.Relocate;
                for(Server srvr:serverList) {
                    Trace.out("evaluating relocate server" + srvr.getName());
                    WhatIfServerEvent srvr_event = 
                        wf.serverEvent(srvr,op,sp.getName());
                    srvr_event.setForced(forceFlag);
                    Trace.out("FROM RELOCATE ACTION*****************************************************" + 
                            srvr_event.isForced());
                    WhatIfResult result = wf.evaluate(srvr_event);
                    displayWhatIfResult(result);
                }
            }
            else {
                // Outside EVAL all servers move in one relocateServers call with the force flag; a
                // failure spanning several servers comes back as CompositeOperationException,
                // handled below.
                sp.relocateServers(forceFlag, serverList);
            }
        }
        catch (NotExistsException nee) {
            // This trace names the pool, though any NotExistsException raised inside the try block
            // arrives here.
            Trace.out("The srvpool does not exist: " + poolName);
            throw new FrameworkException(nee.getMessage());
        }
        catch (ServerGroupException sge) {
            throw new FrameworkException(sge.getMessage());
        }
        catch (WhatIfException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch(ServerException se) {
            throw new FrameworkException(se.getMessage());
        }
        catch(CompositeOperationException coe) {
            throw new FrameworkException(coe.getMessage());
        }
                                              
    }

    /**
     * Execute relocate on oc4j level
     *
     * @throws FrameworkException if OC4J relocation fails
     */
    public void executeOC4J()   
        throws FrameworkException {    

        // n is optional; when it is absent the OC4J resource picks its own destination.
        String nodeName = m_cmdline.getOptionVal('n');
        
        try {    
            Trace.out("calling getInstance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
    
            OC4J oj = oc4jFac.getOC4J();
            // The verbose message depends on the branch: 2092 after a relocate with no node, 2094
            // with the node name after relocateTo.
            if (nodeName == null) {
                Trace.out("Calling relocate no nodename");
                oj.relocate();    
                if (m_cmdline.isOptionSet('v')) {
                    Output.msg(m_msgBndl.getMessage("2092", false));
                }
            } 
            else {
                Node node = getNode(nodeName);
                Object[] args = { nodeName };
                Trace.out("Calling Relocate with nodename");
                oj.relocateTo(node);
                if (m_cmdline.isOptionSet('v')) {
                	Output.msg(m_msgBndl.getMessage("2094", false, args));
                }
            }   
            
        } 
        catch (NotRunningException nre) {
            // Every failure path prints message 2093 to the user before rethrowing, so the user
            // sees that generic line followed by the exception's message.
            Trace.out("NotRunning exception" + nre.getMessage());
            Output.msg(m_msgBndl.getMessage("2093", false));  
            throw new FrameworkException(nre.getMessage());
        }
        catch(OC4JException oe) {
            Trace.out("OC4J exception" + oe.getMessage());
            Output.msg(m_msgBndl.getMessage("2093", false));  
            throw new FrameworkException( oe.getMessage());
        } 
        catch (RelocateException re) {
            Trace.out("Relocate exception" + re.getMessage());
            Output.msg(m_msgBndl.getMessage("2093", false));
            throw new FrameworkException( re.getMessage());
        }
        catch (NotExistsException nee) {
            Trace.out("NotExists exception" + nee.getMessage());
            Output.msg(m_msgBndl.getMessage("2093", false));
            throw new FrameworkException( nee.getMessage());
        }

    }
    
    /**
     * Execute relocate at GHS level 
     * 
     * @throws FrameworkException if GHS relocation fails
     */
    public void executeGHS() throws FrameworkException {

        // The branch below tests whether NODE_N is set on the command line, not whether nodeName
        // is null.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

        try {         
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
    
            GridHomeServer ghs = ghFac.getGridHomeServer();
            // Without NODE_N the grid home server picks its own destination; with it the node name
            // is resolved via getNode and relocateTo is called.
            if (! m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling relocate no nodename");
                ghs.relocate();    
            } 
            else {
                Node node = getNode(nodeName);
                Trace.out("Calling Relocate with nodename");
                ghs.relocateTo(node);  
            }       
            
        } 
        catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        }
        catch(GridHomeServerException e) {
            throw new FrameworkException(e.getMessage());
        } 
        catch (RelocateException re) {
            throw new FrameworkException(re.getMessage());
        }
        catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

    }
    
    /**
     * Execute relocate at GHC level 
     * 
     * @throws FrameworkException if GHC relocation fails
     */
    public void executeGHC() throws FrameworkException {

        // Mirrors executeGHS, acting on the GridHomeClient from the same factory and catching
        // GridHomeClientException instead.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

        try {         
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
    
            GridHomeClient ghc = ghFac.getGridHomeClient();
            // As in executeGHS, the decision rests on whether NODE_N was given.
            if (!m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling relocate no nodename");
                ghc.relocate();    
            } 
            else {
                Node node = getNode(nodeName);
                Trace.out("Calling Relocate with nodename");
                ghc.relocateTo(node);
            }       
            
        } 
        catch (NotRunningException nre) {
            throw new FrameworkException(nre.getMessage());
        }
        catch(GridHomeClientException e) {
            throw new FrameworkException(e.getMessage());
        } 
        catch (RelocateException re) {
            throw new FrameworkException(re.getMessage());
        }
        catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }

    }
    
    /**
     * Execute relocate on CVU level
     *
     * @throws FrameworkException if CVU relocation fails
     */
    public void executeCVU()   
        throws FrameworkException {    

        // n is optional; null means the CVU resource chooses where to move, otherwise it goes to
        // the named node.
        String nodeName = m_cmdline.getOptionVal('n');
        
        try {    
            Trace.out("calling getInstance");
            CVUFactory cvuFac = CVUFactory.getInstance();
    
            CVU cv = cvuFac.getCVU();
            if (nodeName == null) {
                Trace.out("Calling relocate no nodename");
                cv.relocate();    
            } 
            else {
                Node node = getNode(nodeName);
                Object[] args = { nodeName };
                Trace.out("Calling Relocate with nodename");
                cv.relocateTo(node);
            }   
            
        } 
        catch (NotRunningException nre) {
            // Each failure is traced with its type before only its message is passed on in a
            // FrameworkException.
            Trace.out("NotRunning exception" + nre.getMessage());
            throw new FrameworkException(nre.getMessage());
        }
        catch(CVUException oe) {
            Trace.out("CVU exception" + oe.getMessage());
            throw new FrameworkException( oe.getMessage());
        } 
        catch (RelocateException re) {
            Trace.out("Relocate exception" + re.getMessage());
            throw new FrameworkException( re.getMessage());
        }
        catch (NotExistsException nee) {
            Trace.out("NotExists exception" + nee.getMessage());
            throw new FrameworkException( nee.getMessage());
        }

    }
     
    /**
     * Execute 'gns relocate'
     * @throws FrameworkException if GNS relocation fails
     */
    public void executeGNS()
             throws FrameworkException {

        Trace.out("in relocate action executeGNS");
        
        // rejectOnGNSClient is called before any option is read or any GNS lookup is made.
        rejectOnGNSClient();
        
        Node node = null;
        String nodeName = null;
        // The node is resolved before the try block, so a failure in getNode does not pass through
        // the catch blocks below; node stays null when n is absent, which selects plain relocate.
        if (m_cmdline.isOptionSet('n')) {
            nodeName = m_cmdline.getOptionVal('n');
            node = this.getNode(nodeName);
        }
        try {
            Trace.out("Relocating GNS");
            GNSFactory gnsFactory = GNSFactory.getInstance();
            GNS gns = gnsFactory.getGNS();
            if (node == null) {
                Trace.out("Relocating GNS");
                gns.relocate();
                Trace.out("GNS relocated.");
            } 
            else {
                Trace.out("Relocating GNS on node " + nodeName + ".");
                gns.relocateTo(node);
                Trace.out("GNS relocated on node " + nodeName + ".");
            }
            // The v option prints message 2598 only after either branch returned normally.
            if (m_cmdline.isOptionSet('v')) {
                Output.msg(m_msgBndl.getMessage("2598",false));
            }
            Trace.out("end: relocating GNS");
        }
        catch (NotRunningException nre) {
            // The exceptions are wrapped whole here, keeping their cause, unlike most of the other
            // methods in this class.
            throw new FrameworkException(nre);
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee);
        }
        catch (VIPNotFoundException vnfe) {
            throw new FrameworkException(vnfe);
        }
        catch (RelocateException re) {
            throw new FrameworkException(re);
        }
        catch (GNSVIPException gve) {
            throw new FrameworkException(gve);
        }
        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme);
        }

    }

    /**
     * Execute relocate at management database level
     *
     * @throws FrameworkException if management database relocation fails
     */
    public void executeMgmtDatabase()   
        throws FrameworkException {

        // NODE_N optional; the branch below checks whether the option is set rather than testing
        // nodeName for null.
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
 
        try {    
            Trace.out("In relocate");
            DatabaseFactory df = DatabaseFactory.getInstance();
            MgmtDatabase mdb = df.getMgmtDatabase();
            
            // Without a node the management database picks its own destination; with one it is
            // sent to the resolved node through relocateToNode.
            if (! m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Trace.out("Calling relocate no nodename");
                mdb.relocate();
            }
            else {
                Node node = getNode(nodeName);
                Trace.out("Calling relocate with node " + nodeName);
                mdb.relocateToNode(node);
            }
         
        } catch (AlreadyRunningException e) {
            // AlreadyRunningException is the only case here built with the two-argument
            // FrameworkException(true, message) constructor; every other catch uses the
            // message-only form.
            Trace.out("AlreadyRunningException " + e.getMessage());
            throw new FrameworkException(true, e.getMessage());
        } catch (NotRunningException nre) {
            Trace.out("NotRunningException " + nre.getMessage());
            throw new FrameworkException(nre.getMessage());
        } catch (DatabaseException e) {
            Trace.out("DatabaseException " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        } catch (RelocateException re) {
            Trace.out("RelocateException " + re.getMessage());
            throw new FrameworkException(re.getMessage());
        } catch (NotExistsException nee) {
            Trace.out("NotExistsException " + nee.getMessage());
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException e) {
            Trace.out("SoftwareModuleException " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }

    }

    /**
     * Execute relocate at FileSystem level
     *
     * @throws FrameworkException if file system relocation fails
     */
    public void executeFileSystem()
        throws FrameworkException {
        
            // DEVICE names the ASM file system; NODE_N, VERBOSE and FORCE are optional, and FORCE
            // goes to both relocate forms.
            String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
            boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
            
            try {
                AsmBaseFileSystem fs =  null ;
                
                ASMFactory asmfact = ASMFactory.getInstance();
                fs = asmfact.getFileSystem(device);
                
                // With no NODE_N the file system chooses its destination; otherwise the node name
                // is resolved and relocateTo receives it with the force flag.
                if (! m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                    Trace.out("Calling relocate no nodename");
                    fs.relocate(force);
                }
                else {
                    Node node = getNode(nodeName);
                    Trace.out("Calling relocate with nodename");
                    fs.relocateTo(node, force);
                }
                // The verbose confirmation comes from the inherited m_msgBndl_Prkf bundle and is
                // printed only after success.
                if (verbose)
                {
                        Output.msg(m_msgBndl_Prkf.getMessage("1124",false));
                }
            }
            catch (NotRunningException nre) {
                throw new FrameworkException(nre.getMessage());
            }
            catch (RelocateException re) {
                throw new FrameworkException(re.getMessage());
            }
            catch (NotExistsException nee) {
                throw new FrameworkException(nee.getMessage());
            }
            catch (SoftwareModuleException e) {
                throw new FrameworkException(e.getMessage());
            }
    
        }

    /**
     * Execute relocate at VM level
     *
     * @throws FrameworkException if VM relocation fails
     */
    public void executeVM() 
         throws FrameworkException {
        

        // NAME selects the VM, NODE_N is the destination, SRCNODE the source node, and the VM
        // option, when present, is passed as a string in place of a source node.
        String vmName = m_cmdline.getOptionVal(OptEnum.NAME);
        String destNode = m_cmdline.getOptionVal(OptEnum.NODE_N);
        String srcNode = m_cmdline.getOptionVal(OptEnum.SRCNODE);
        String vmOpt = m_cmdline.getOptionVal(OptEnum.VM);

        try {
            Trace.out("In relocate action executeVM");

            VMFactory vmFact = VMFactory.getInstance();
            VM vm = vmFact.getVM(vmName);

            // Four cases: NODE_N with no VM option calls relocate(src, dest); NODE_N with the VM
            // option calls relocate(vmOpt, dest); no NODE_N uses relocate(src) or relocate(vmOpt)
            // in the same way. Whenever the VM option is given SRCNODE is not read, and the
            // destination is resolved before the source.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                Node dest = getNode(destNode);
                if (vmOpt == null) {
                    Node src = getNode(srcNode);
                    vm.relocate(src, dest);
                } else {
                    vm.relocate(vmOpt, dest);
                }    
            } else {
                if (vmOpt == null) {
                    Node src = getNode(srcNode);
                    vm.relocate(src);
                } else {
                    vm.relocate(vmOpt);
                }
            }
            Trace.out("Relocate Action for VM ended successfully");
        }
        catch (SoftwareModuleException e) {
            // Each failure type is traced with its own label, and then only its message goes into
            // the FrameworkException.
            Trace.out("SoftwareModuleException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e) {
            Trace.out("NotExistsException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
        catch (RelocateException e) {
            Trace.out("RelocateException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
        catch (NotRunningException e) {
            Trace.out("NotRunningException caught in executeVM: " + e.getMessage());
            throw new FrameworkException(e.getMessage());
        }
        
    }
    
}
