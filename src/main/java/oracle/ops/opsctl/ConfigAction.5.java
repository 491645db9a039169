package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Displays configuration for ASM, the IOServer and listeners. Each method writes either localized
 * messages or, when toDisplay2OEM is set, key/value records through output2OEM.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{

    /**
     * Prints ASM configuration for a proxy ASM or a regular ASM, depending on the proxy option.
     * siha adds SPFile and disk string lines.
     */
    private void internalASM(boolean siha) throws FrameworkException
    {
        ASMType asmtype = ASMType.LEGACY_ASM;
        ASM asm = null;
        ClusterASM clusterasm = null;
        ProxyASM proxyasm = null;
        List clusterlsnrs = null;
        try
        {
            ASMFactory asmfact = ASMFactory.getInstance();
            if (m_cmdline.isOptionSet(OptEnum.PROXY))
            {
                asmtype = ASMType.PROXY_ASM;
                proxyasm = asmfact.getProxyASM();
            }
            else
            {
                asm = asmfact.getASM();
                // Cluster ASM data (count and listeners) is fetched only when ASM is remote to
                // this node.
                if (asm.getPresence() == ASMPresence.REMOTE)
                {
                    clusterasm = asmfact.getClusterASM();
                    if (clusterasm != null)
                    {
                        try
                        {
                            clusterlsnrs = clusterasm.ASMListeners();
                        }
                        catch (ASMException e)
                        {
                            Trace.out("There is no ASM Listener. Not an error: " + e.getMessage());
                        }
                    }
                }
            }
            // now output
            String asmhome = "<CRS home>";
            // The header with the home is printed only in plain output. OEM output carries it as
            // the "oh" key instead.
            if (!m_cmdline.toDisplay2OEM())
            {
                Output.msg(m_msgBndl.getMessage("2206", false, new Object[] { asmhome }));
            }

            // The proxy option decides the branch. Proxy ASM prints its enablement and node lists
            // only with -a; otherwise only the header line appears.
            if (proxyasm != null)
            {
                if (m_cmdline.isOptionSet('a'))
                {
                    List<Node> enabledNodes = proxyasm.crsResource().fetchEnabledNodes();
                    List<Node> disabledNodes = proxyasm.crsResource().fetchDisabledNodes();
                    if (proxyasm.isEnabled())
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1051", false));
                    }
                    Output.msg(m_msgBndl_Prkf.getMessage("1226", false,
                               new Object[] { getNodeListStr(enabledNodes) }));
                    Output.msg(m_msgBndl_Prkf.getMessage("1227", false,
                               new Object[] { getNodeListStr(disabledNodes) }));
                }
            }
            else if (asm != null)
            {
                int indx = 0;
                // for 2OEM
                if (m_cmdline.toDisplay2OEM() && (asm != null || clusterasm != null))
                {
                    // keys and values are paired by position. Each key gets exactly one value, so
                    // add and remove them together.
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(asm.getName());
                    keys.add("oh");
                    values.add(asmhome);
                    keys.add("enabled");
                    if (asm.isEnabled())
                    {
                        values.add("true");
                    }
                    else
                    {
                        values.add("false");
                    }

                    List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                    List<Node> disabledNodes = asm.crsResource().fetchDisabledNodes();
                    keys.add("enabled_nodes");
                    values.add(getNodeListStr(enabledNodes));
                    keys.add("disabled_nodes");
                    values.add(getNodeListStr(disabledNodes));

                    if (clusterasm != null)
                    {
                        keys.add("count");
                        values.add(String.valueOf(clusterasm.getCount()));
                        keys.add("asm_listener");
                        if (clusterlsnrs != null)
                        {
                            values.add(listToString(clusterasm.ASMListeners(), ","));
                        }
                        else
                        {
                            values.add("");
                        }
                    }
                    // indx is always 0 here, since ASM produces a single OEM record.
                    Output.output2OEM(indx, keys, values);
                }
                else
                {
                    Output.msg(m_msgBndl.getMessage("3267", false, new Object[] { asm.getPWFile() }));
                    
                    String lsnrName = "";
                    try
                    {
                        Listener lsnr = asm.listener();
                        lsnrName = lsnr.getUserAssignedName();
                    }
                    catch (ASMException e)
                    {
                        Trace.out("Not an error: " + e.getMessage());
                    }
                    Output.msg(m_msgBndl.getMessage("2210", false, new Object[] { lsnrName }));
                    // SPFile and disk string are reported only for SIHA.
                    if (siha)
                    {
                        Output.msg(m_msgBndl.getMessage("3005", false, new Object[] { asm.getSPFile() }));
                        Output.msg(m_msgBndl.getMessage("3131", false, new Object[] { asm.getDiskString() }));
                    }
                    
                    // -a adds overall enablement plus enabled and disabled node lists.
                    if (m_cmdline.isOptionSet('a'))
                    {
                        List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                        List<Node> disabledNodes = asm.crsResource().fetchDisabledNodes();
                        if (asm.isEnabled())
                        {
                            Output.msg(m_msgBndl.getMessage("2351", false));
                        }
                        else
                        {
                            Output.msg(m_msgBndl.getMessage("2352", false));
                        }
                        Output.msg(m_msgBndl.getMessage("2612", false,
                                   new Object[] { getNodeListStr(enabledNodes) }));
                        Output.msg(m_msgBndl.getMessage("2613", false,
                                   new Object[] { getNodeListStr(disabledNodes) }));
                    }
                }
                
                // cluster ASM count and listeners
                if (!m_cmdline.toDisplay2OEM() && clusterasm != null)
                {
                    // A count of -1 is shown as "ALL" instead of a number.
                    int count = clusterasm.getCount();
                    Output.msg(m_msgBndl.getMessage("3283", false,
                        new Object[] { (count == -1) ? "ALL" : count }));
                    if (clusterlsnrs != null)
                    {
                        Output.msg(m_msgBndl.getMessage("3286", false,
                                   new Object[] { listToString(clusterlsnrs, ",") }));
                    }
                    else
                    {
                        Output.msg(m_msgBndl.getMessage("3286", false, new Object[] { "" }));
                    }
                }
            }
            return;
        }
        catch (CRSException e)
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
    } // internalASM

    /**
     * Displays configuration of the IOServer.
     * 
     * @throws FrameworkException
     */
    @Override
    public void executeIOServer() throws FrameworkException
    {

        try
        {
            ASMFactory asmfact = ASMFactory.getInstance();
            IOServer ioserver = asmfact.getIOServer();

            int count = ioserver.getCount();

            // A count of -1 is shown as "all" instead of a number.
            if (count == -1)
            {
                Output.msg(m_msgBndl.getMessage("3288", false, new Object[] { "all" }));
            }
            else
            {
                Output.msg(m_msgBndl.getMessage("3288", false, new Object[] { count }));
            }

            // enabled or disabled
            String message = ioserver.isEnabled() ? "3297" : "3298";
            Output.msg(m_msgBndl.getMessage(message, false));

            // resource status
            StatusDescription resStatus = new StatusDescription(ioserver.crsResource(),
                                                                m_msgBndl_Prkf,
                                                                "1183",
                                                                "1184");
            resStatus.printStatus();

            return;

        }
        catch (CRSException e)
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
    } // executeIOServer

    /**
     * Displays configuration of SIHA (Single Instance High Availability) 
     * listener. 
     */
    @Override
    public void executeSIHAListener() throws FrameworkException
    {
       executeLSNR (true, false);
    }

    /**
     * Displays configuration of RAC management listener.
     */
    @Override
    public void executeMgmtListener() throws FrameworkException
    {
        executeLSNR(false, true);
    }

    /**
     * Displays configuration of RAC database listener.
     */
    @Override
    public void executeListener() throws FrameworkException
    {
        executeLSNR(false,false);
    }

    /**
     * Displays configuration of SIHA listener and RAC management listener
     * and database listener.
     */
    private void executeLSNR (boolean siha, boolean isMgmtDB)
        throws FrameworkException
    {
        // Reset for each listener inside the loop. It is declared here only to outlive a single
        // iteration's scope.
        boolean isCRSHome = false;
        try
        {
            String lsnrName;
            if (isMgmtDB)
            {
                // The management listener always uses the fixed MGMTLSNR name, so any -l value is
                // not read.
                lsnrName = ResourceLiterals.MGMTLSNR.toString();
            }
            else
            {
                lsnrName = m_cmdline.getOptionVal('l');
            }
            boolean detailedInfo = m_cmdline.isOptionSet('a');
            ListenerType lsnrtype = ListenerType.LISTENER;
            GlobalNetworkClassification gnwcls = null;
            Trace.out("Printing listener configuration");
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            // The ASM and RIM listener options exclude each other. Setting both fails before any
            // listener is fetched.
            if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER) && m_cmdline.isOptionSet(OptEnum.RIMLISTENER))
            {
                throw new FrameworkException(m_msgBndl.getMessage("2001", true));
            }
            if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER))
            {
                lsnrtype = ListenerType.ASM_LISTENER;
            }
            else
            if (m_cmdline.isOptionSet(OptEnum.RIMLISTENER))
            {
                lsnrtype = ListenerType.RIM_LISTENER;
            }

            List<Listener> lsnrList;
            // Without a name, every listener of the selected type is listed.
            if (lsnrName == null)
            {
                if (lsnrtype == ListenerType.ASM_LISTENER)
                {
                    Trace.out("Get ASM listeners");
                    lsnrList = naf.getASMListeners();
                }
                else if (lsnrtype == ListenerType.RIM_LISTENER)
                {
                    Trace.out("Get RIM listeners");
                    lsnrList = naf.getRIMListeners();
                }
                else
                {
                    Trace.out("Get listeners");
                    lsnrList = naf.getListeners();
                }
            }
            else
            {
                // A named listener can only be a plain database listener. Naming one together with
                // the ASM or RIM option is rejected with the same 2001 error. For the management
                // listener the name is always set, so either option fails here.
                if (lsnrtype != ListenerType.LISTENER)
                {
                    throw new FrameworkException(m_msgBndl.getMessage("2001", true));
                }
                Trace.out("Get listener: " + lsnrName);
                // A single named listener is wrapped in a one-element list so the display loop
                // below handles both cases.
                lsnrList = new ArrayList<Listener>(1);
                lsnrList.add(naf.getListener(lsnrName));
            }

            // now display content of listener
            int indx = 0;
            // indx rises by one per listener, so each OEM record gets its own index, starting at
            // 0.
            for (Iterator iter = lsnrList.iterator(); iter.hasNext(); indx++)
            {
                Listener lsnr = (Listener) iter.next();
                Trace.out("For listener " + lsnr.getUserAssignedName());
                if (m_cmdline.toDisplay2OEM())
                {
                    // keys and values are paired by position in output2OEM. Every keys.add must be
                    // followed by exactly one values.add, including the conditional ones.
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(lsnr.getName());
                    keys.add("lsnr_type");
                    values.add(lsnr.type().toString());
                    if (m_cmdline.isCluster())
                    {
                        if (lsnr.type() == ListenerType.LISTENER)
                        {
                            keys.add("network");
                            values.add(String.valueOf(lsnr.network().getNumber()));
                        }
                        keys.add("owner");
                        values.add(lsnr.getOwner());
                        if ((lsnr.type() == ListenerType.RIM_LISTENER) ||
                            (lsnr.type() == ListenerType.ASM_LISTENER))
                        {
                            keys.add("subnet");
                            values.add(String.valueOf(lsnr.getSubnet()));
                        }
                    }

                    keys.add("oh");
                    values.add(naf.getListenerLocalHome(lsnr));
                    // The per-node home list is left out for the management listener.
                    if (!isMgmtDB)
                    {
                        keys.add("node_oh");
                        values.add(getListenerHomeNodesStr(lsnr));
                    }
                    keys.add("ports");
                    values.add(lsnr.getEndpoints().getTCPPortStr());
                    keys.add("tcps");
                    values.add(lsnr.getEndpoints().getTCPSPortStr());
                    keys.add("enabled");
                    if (lsnr.isEnabled())
                    {
                        values.add("true");
                    }
                    else
                    {
                        values.add("false");
                    }
                    // Outside SIHA the node keys are still emitted, with empty values. This keeps
                    // the record's key set fixed.
                    if (!siha)
                    {
                        keys.add("disabled_nodes");
                        values.add("");
                        keys.add("enabled_nodes");
                        values.add("");
                    }
                    Output.output2OEM(indx, keys, values);
                }
                else
                {
                    Object[] argname = { lsnr.getUserAssignedName() };
                    Output.msg(m_msgBndl.getMessage("3043", false, argname));
                    
                    Object[] argtype = null;
                    // Any type not matched below, including the plain database listener, is
                    // labeled "Database Listener".
                    switch (lsnr.type())
                    {
                        case ASM_LISTENER:
                            argtype = new Object[] { "ASM Listener" };
                            break;
                        case RIM_LISTENER:
                            argtype = new Object[] { "Flex Listener" };
                            break;
                        case MGMT_LISTENER:
                            argtype = new Object[] { "Management Listener" };
                            break;
                        default:
                            argtype = new Object[] { "Database Listener" };
                    }
                    Output.msg(m_msgBndl_Prkf.getMessage("1139", false, argtype));

                    if (m_cmdline.isCluster())
                    {
                        // network number and owner
                        Object[] argnw;
                        // Database listeners print their network number together with the owner.
                        // All other types print only the owner.
                        if (lsnr.type() == ListenerType.LISTENER)
                        {
                            Object[] argnw1 = { lsnr.network().getNumber(), lsnr.getOwner() };
                            Output.msg(m_msgBndl.getMessage("3044", false, argnw1));
                        }
                        else
                        {
                            argnw = new Object[] { lsnr.getOwner() };
                            Output.msg(m_msgBndl_Prkf.getMessage("1063", false, argnw));
                        }
                        // for ASM and RIM listeners, output subnet
                        if ((lsnr.type() == ListenerType.ASM_LISTENER) ||
                            (lsnr.type() == ListenerType.RIM_LISTENER))
                        {
                            argnw = new Object[] { lsnr.getSubnet() };
                            Output.msg(m_msgBndl_Prkf.getMessage("1064", false, argnw));
                        }
                    }

                    // oracle home
                    String ohome = lsnr.getOracleHome();
                    // The placeholder "%CRS_HOME%" is shown as "<CRS home>". isCRSHome is set
                    // again for every listener so one listener's value never carries over to the
                    // next.
                    if (ohome.equals("%CRS_HOME%"))
                    {
                        isCRSHome = true;
                        ohome = "<CRS home>";
                    }
                    else
                    {
                        isCRSHome = false;
                    }
                    Object[] argoh = { ohome };
                    Output.msg(m_msgBndl.getMessage("3045", false, argoh));

                    // Per-node homes are listed only when the home is the CRS home and -a is
                    // given. The TreeMap prints them in ascending key order.
                    if (isCRSHome && detailedInfo)
                    {
                        TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
                        Set keyset = treemap.keySet();
                        Iterator keyiter = keyset.iterator();
                        while (keyiter.hasNext())
                        {
                            String tmphome = (String) keyiter.next();
                            Object[] argnodeohome = { tmphome, treemap.get(tmphome) };
                            Output.msg(m_msgBndl.getMessage("3127", false, argnodeohome));
                        }
                    }
                    
                    // end points
                    String endpoints = lsnr.getEndpoints().toString();
                    Object[] argendpoints = { endpoints };
                    Output.msg(m_msgBndl.getMessage("3046", false, argendpoints));

                    // enabled or disabled
                    String message = "";
                    if (lsnr.isEnabled())
                    {
                        // Enabled and disabled messages differ between the management listener and
                        // other listeners.
                        message = isMgmtDB? m_msgBndl_Prkf.getMessage("1213", false) :
                                            m_msgBndl_Prkf.getMessage("1209", false);
                    }
                    else
                    {
                        message = isMgmtDB? m_msgBndl_Prkf.getMessage("1214", false) :
                                            m_msgBndl_Prkf.getMessage("1210", false);
                    }
                    Output.msg(message);
                    
                    // node status, not for SIHA
                    if (!siha)
                    {
                        // Management listener node messages use their own ids.
                        String msgEnabledNodes = isMgmtDB? "1195" : "1181";
                        String msgDisabledNodes = isMgmtDB? "1196" : "1182";
                        StatusDescription resStatus = new StatusDescription(lsnr.crsResource(), 
                                                                            m_msgBndl_Prkf,
                                                                            msgEnabledNodes,
                                                                            msgDisabledNodes);
                        resStatus.printStatus();
                    }
                }
            } // for all listener
            return;
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
        catch (NotExistsException aee)
        {
            throw new FrameworkException(aee.getMessage());
        }
    } // done executeLSNR

}
