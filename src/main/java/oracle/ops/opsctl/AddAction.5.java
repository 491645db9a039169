package oracle.ops.opsctl;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action
        implements oracle.ops.mgmt.cluster.Constants, HALiterals {

    // Checks every "host:port" entry; entries without a port get
    // the given remote port appended in place.
    private void verifyAndFixHostPortList(String[] onsRemoteHostPortList,
                                          String onsRemotePort)
            throws FrameworkException {
        for (int i = 0; i < onsRemoteHostPortList.length; i++) {
            // indexOf must be greater than 0, so an entry that starts with ':' counts as having no
            // port and gets a second ":port" added. The split works on the trimmed entry, so
            // "h:1:2" gives three parts and is rejected.
            if (onsRemoteHostPortList[i].indexOf(':') > 0) {
                String[] pair =
                    onsRemoteHostPortList[i].trim().split(String.valueOf(':'));
                if (pair.length != 2) {
                    Trace.out("pair length =" + pair.length);
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
                try {
                    // The value is parsed only to check it; the number itself is thrown away.
                    Integer.parseInt(pair[1]);
                }
                catch (NumberFormatException e) {
                    throw new FrameworkException(m_msgBndl.getMessage("2186", true));
                }
            }
            else {
                // The array is changed in place, so the caller sees the fixed entries. For
                // example, "hostA" with port "6200" becomes "hostA:6200". The entry is not trimmed
                // here.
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
        
            // A cluster command is refused when ASM runs in CLIENT mode, before any option is
            // looked at or anything is created.
            if (m_cmdline.isCluster() && (asmfact.getASMMode() == ASMMode.CLIENT)) {
        	    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1102", true));
            }

            if (m_cmdline.isOptionSet(OptEnum.REMOTE)) {
                presence = ASMPresence.REMOTE;
                asmtype = ASMType.CLUSTER_ASM;
            }
            // This is checked after REMOTE, so if both options are set the proxy type wins.
            // Presence is REMOTE either way.
            if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
                presence = ASMPresence.REMOTE;
                asmtype = ASMType.PROXY_ASM;
            }
            
            // The count is parsed whether or not the option was given. The check below rejects an
            // explicit count only for the legacy type.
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

            // In the legacy branch the else further down belongs to the listener-option test, not
            // to siha. Without a listener option, the create overloads that take no listener are
            // called.
            if (presence == ASMPresence.LEGACY) {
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
                // Only one of these two blocks runs, because asmtype holds a single value once
                // presence is REMOTE.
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
            // AlreadyExistsException from the cluster or proxy create is collected here rather
            // than thrown at once. It is then raised with the same true flag that the outer
            // AlreadyExistsException handler uses.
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

    private void executeIOServerHelper()
            throws AlreadyExistsException, FrameworkException {
        Version version = new Version();
        int count = 0;

        try {
            ASMFactory asmfact = ASMFactory.getInstance();
            count = getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
            // The count is passed as parsed, even when the option was not given.
            asmfact.createIOServer(count, version);
        }
        catch (ASMException e) {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * An already-existing IO server is reported with the same true flag used for other
     * already-exists cases.
     */
    public void executeIOServer() throws FrameworkException {
        try {
            executeIOServerHelper();
        }
        catch (AlreadyExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        }
    }

    public void executeSIHAListener()
            throws FrameworkException, CommandLineException {
        String endpointsStr = null;
        Endpoints endpoints = null;
        boolean skipportscheck = m_cmdline.isOptionSet('s');
        String lsnrName = m_cmdline.getOptionVal('l');
        // Name and home fall back to the resource defaults when their options are absent.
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
            // The management listener passes an extra true flag when parsing endpoints, unlike the
            // other listener paths.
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


    public void executeListener() throws FrameworkException, CommandLineException {
        Endpoints endpoints;
        String endpointsStr = null;
        ListenerType lsnrtype = ListenerType.LISTENER;
        GlobalNetworkClassification gnwcls = null;
        int netNumber = 0;

        boolean isRim = m_cmdline.isOptionSet(OptEnum.RIMLISTENER);
        boolean isAsm =  m_cmdline.isOptionSet(OptEnum.ASMLISTENER);
        
        String user = null;
        // ASM and RIM listener types cannot be used together; at most one may override the plain
        // LISTENER type.
        if (isAsm && isRim) {
            throw new FrameworkException(m_msgBndl.getMessage("2001",true));
        }

        if (isAsm) {
            lsnrtype = ListenerType.ASM_LISTENER;
        } else if (isRim) {
        	lsnrtype = ListenerType.RIM_LISTENER;
        }

        // A subnet classification is accepted only for ASM or RIM listeners; otherwise gnwcls
        // stays null.
        if ( m_cmdline.isOptionSet('S') && (!(isAsm || isRim)) ) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1074",true));
        }
        if (m_cmdline.isOptionSet('S')) {
            gnwcls = m_cmdline.getGlobalNetworkClassification();
        }

        String lsnruser = null;
        // A listener user is refused for ASM and RIM listeners. For a plain listener it requires
        // root, which is checked later.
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
                // A non-numeric -k value raises an unchecked NumberFormatException, which none of
                // the handlers below catch.
                netNumber = Integer.parseInt(netNum);
            } else {
                netNumber = naf.getDefaultNetworkNumber();
            }

            if (lsnruser != null) {
                // Root is checked before the network lookup and before anything is created.
                NodeAppsFactory.getInstance().assertRoot();
                Trace.out("Adding listener with user: " + lsnruser);
            }
            // fails with NotExistsException if the network is missing
            naf.getNetwork(netNumber);
            // An upgrade passes only the name, home and user; the endpoints, type, network and
            // classification are not used on this path.
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
                Trace.out("Searching old port for listener " + lsnrName);
                naf.upgradeListener(lsnrName, oHome, lsnruser);
            } else {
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
                    // Endpoints are built only when -p was given; otherwise the overload without
                    // endpoints is called.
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
            // SCAN commands fall back to network 1. executeListener instead asks the factory for
            // its default network number.
            netNumber = 1;
            Trace.out("   netNumber (default value) :\"" + netNumber + "\"");
        }

        GlobalNetworkClassification gnwcls = null;
        if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
            if (netNumber != 1) {
                return;
            }
            gnwcls = m_cmdline.getGlobalNetworkClassification();
            Trace.out("   subnet/netmask/if :\"" + gnwcls.toString() + "\"");
        }

        String[] vips = null;
        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS)) {
            String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   comma-separated list of SCAN VIPs :" + "\"" + vipStr +
                      "\"");
            // The list is split on commas with no trimming, so "a,b" gives {"a","b"} and "a, b"
            // keeps the leading space in " b". vips stays null when the option is absent.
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
                // With a subnet classification the lookup also takes it into account; without one,
                // only the number is used.
                if (gnwcls == null) {
                    network = naf.getNetwork(netNumber);
                }
                else {
                    network = naf.getNetwork(netNumber, gnwcls);
                }
                Trace.out("Using the existing network to add the SCAN");
            }
            catch (NotExistsException nee) {
                // A missing network is created only for the default network 1 and only when subnet
                // details were given. Any other missing network is reported as an error.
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
                // This lookup is used as an existence test. A NotExistsException here is the
                // normal path that leads to creating the SCAN VIPs; any result at all ends in an
                // error.
                List<ScanVIP> existingScanVIPs = scanFactoryImpl.getScanVIPsByScanName(scanName);
                String netnumOfExistingScan = "<UNKNOWN>";
                try {
                    // The network number is read from the first returned VIP only. If it cannot be
                    // read, "<UNKNOWN>" stays in the message so the error can still be reported.
                    netnumOfExistingScan = String.valueOf(existingScanVIPs.get(0).network().getNumber());
                }
                catch (NetworkException ne) {
                   // Cannot retrieve the number of the network, use unknown
                }
                Object[] args = {scanName, netnumOfExistingScan};
                // Reaching this line means the lookup found VIPs, so the SCAN name is already in
                // use. The FrameworkException is not a NotExistsException, so it leaves through
                // the outer handlers instead of falling into the creation branch below.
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
        // A non-numeric value raises an unchecked NumberFormatException, which none of the
        // handlers catch.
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
            // endpointsStr stays null when the option is absent and is passed on as it is.
            endpoints =
                    NodeAppsFactory.getInstance().createEndpoints(endpointsStr, "/");

            // Invited nodes and subnets are optional and independent. Each of the four
            // combinations selects its own factory call.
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

}
