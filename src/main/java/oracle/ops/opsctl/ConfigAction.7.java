package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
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
import oracle.cluster.impl.hanfs.ExportFSImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.oc4j.OC4J;
import oracle.cluster.oc4j.OC4JException;
import oracle.cluster.oc4j.OC4JFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Shows the configuration of one resource type per execute method. Each method prints labelled
 * lines from message bundles and then the resource's enabled and disabled nodes through
 * StatusDescription. Every checked exception is turned into a FrameworkException, so callers only
 * need to handle that one type.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
    /**
     * Joins the names of the given nodes with the separator.
     */
    private String joinNodeNames (List<Node> nodeList, String separator)
            throws NodeException
    {

        String nodeNames = "";

        for (Node node : nodeList)
        {
            if (!nodeNames.equals(""))
            {
                nodeNames = nodeNames + separator + node.getName();
            }
            else
            {
                nodeNames = node.getName();
            }

        }

        return nodeNames;
    }

    /**
     * Prints the grid home server's disabled nodes, storage path, disk groups, port, enabled state
     * and per-node status. Most failures are rethrown with their message only, and the original
     * exception is not kept as the cause.
     */
    @Override
    public void executeGHS ()
            throws FrameworkException
            {

        try
        {
            Trace.out("getting GHS instance");
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFac.getGridHomeServer();
            java.util.List<Node> disabledNodes = ghs.getDisabledNodes();

            // The disabled-node line is printed only when at least one node is disabled. An empty
            // list prints nothing rather than a blank entry.
            if (disabledNodes.size() > 0)
            {
                Output.msg(m_msgBndl_Prkf.getMessage("1127", false,
                        new Object [] { joinNodeNames(disabledNodes, ",") }));
            }
            Output.msg(m_msgBndl.getMessage("3273", false, new Object []{ghs.getStoragePath()}));

            List<DiskGroup> dglist=ghs.diskGroups();
            Output.msg(m_msgBndl.getMessage("3013", false,
                    new Object[] {listToString(dglist, ",")}));
            Object[] args = {Integer.toString(ghs.port())};
            Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));

            String message = (ghs.isEnabled()) ? "3275" : "3276";

            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(ghs.crsResource(),
                    m_msgBndl_Prkf,
                    "1175",
                    "1176");
            resStatus.printStatus();
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NodeException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (GridHomeServerException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (ClusterException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
            }

    /**
     * Shows one HAVIP when ID is given, otherwise all of them. An empty result is an error, not
     * silent output.
     */
    @Override
    public void executeHAVIP ()
            throws FrameworkException
            {
        Trace.out("in status action executeHAVIP");
        try
        {
            Trace.out("HAVIP status");
            String nodename = null;
            String havipname = null;

            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            String vipAddress = "";
            String nwMask = "";
            Network nw = null;
            Subnet sn = null;
            String ifname = "";
            Trace.out("about to get havips");

            List<HAVIP> viplist = new ArrayList<HAVIP>();
            String id = null;

            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // With ID the list is built from a single lookup, so it holds exactly one element
            // unless the lookup throws.
            if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                id = m_cmdline.getOptionVal(OptEnum.ID);
                viplist.add (nfsfact.getHAVIP(id)); 
            } else {
                viplist = nfsfact.getHAVIPs();
            }

            // Uses different messages for an empty result: one that names the requested ID, and
            // one for when no HAVIP is configured at all.
            if (viplist.size() == 0) {
                if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                    Object[] args = {id};
                    throw new FrameworkException (m_msgBndl_Prkz.getMessage("1026",
                            true, args));
                } else {
                    throw new FrameworkException (m_msgBndl_Prkz.getMessage("1027",
                            true));
                }
            }

            for (HAVIP hip : viplist) {
                dispVipInfo (hip, false);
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
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }

    /**
     * Shows export file systems selected by name (NAME_EXP), by ID, or all of them when neither
     * option is given.
     */
    @Override
    public void executeExportFileSystem ()
            throws FrameworkException
            {
        Trace.out("in status action executeExportFileSystem");

        String expname = null;
        String id = null;
        String runningNodeNames = "";
        boolean isEnabled = false;
        List<ExportFS> explist = new ArrayList<ExportFS>();

        try
        {
            Trace.out("Export FS  status");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // NAME_EXP and ID cannot be combined. This is checked before any lookup, so the
            // combination fails before anything is printed.
            if ((m_cmdline.isOptionSet(OptEnum.NAME_EXP)) &&
                    ((m_cmdline.isOptionSet(OptEnum.ID)))) {
               throw new FrameworkException (m_msgBndl_Prkz.getMessage("1065", true));
            } 
            if ((m_cmdline.isOptionSet(OptEnum.NAME_EXP))) {
                expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
                explist.add (nfsfact.getExportFS(expname)); 
            } else if ((m_cmdline.isOptionSet(OptEnum.ID))) {
                id = m_cmdline.getOptionVal(OptEnum.ID);
                explist = nfsfact.getExportFSs(id);
            } else {
                explist = nfsfact.getExportFSs();
            } 

            for (ExportFS expfs : explist) {
                String resname = expfs.getName();
                // Prints the name derived from the resource name by getUserAssignedNames, not the
                // raw resource name.
                expname = ExportFSImpl.getUserAssignedNames(resname);
                Object[] argname = {expname};

                Output.msg(m_msgBndl_Prkz.getMessage("1025", false, argname));
                Output.msg(m_msgBndl_Prkz.getMessage("1028", false,
                        new Object[] {expfs.getExportPath()}));
                Output.msg(m_msgBndl_Prkz.getMessage("1033", false,
                        new Object[] {expfs.getExportOptions()}));
                Output.msg(m_msgBndl_Prkz.getMessage("1034", false,
                        new Object[] {expfs.getExportClients()}));

                String message = (expfs.isEnabled()) ? "1199" : "1200";
            
                Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                StatusDescription resStatus = new StatusDescription(expfs.crsResource(),
                                             m_msgBndl_Prkf,
                                             "1169",
                                             "1170");
                resStatus.printStatus();

            }
        }
        catch (ExportFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            // When NAME_EXP is set, expname still holds the command-line name if the lookup itself
            // failed. If the failure happened inside the loop, it holds the display name of the
            // entry being printed. Without NAME_EXP the underlying message is passed on.
            if (m_cmdline.isOptionSet(OptEnum.NAME_EXP)) {
                Object[] args = {expname};
                throw new FrameworkException (m_msgBndl_Prkz.getMessage("1060",
                        true, args));
            } else {
                throw new FrameworkException(e.getMessage());
            }
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }

    /**
     * Shows the grid home client's site, storage path, disk group, server cluster name, GNS
     * discovery string, port, enabled state and per-node status.
     */
    @Override
    public void executeGHC ()
            throws FrameworkException
            {

        try
        {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();
            GridHomeClient ghc = ghFac.getGridHomeClient();

            Output.msg(m_msgBndl.getMessage("3274", false));
            Output.msg(m_msgBndl_Prkf.getMessage("1099", false,
                    new Object[] {ghFac.getGridHomeSiteName()}));
            Output.msg(m_msgBndl.getMessage("3273", false, new Object []{ghc.getStoragePath()}));

            String dgName = "";
            // A missing disk group is not an error here: the disk group line is printed with an
            // empty name. A NotExistsException from any other call still reaches the outer catch
            // and fails the command.
            try
            {
                DiskGroup dg = ghc.diskGroup();
                dgName = dg.getUserAssignedName();
            }
            catch (NotExistsException e)
            {
                // no disk group: the name stays empty
            }

            Trace.out("dgName = " + dgName);
            Output.msg(m_msgBndl_Prkf.getMessage("1138", false,
                    new Object[] {dgName}));
            Output.msg(m_msgBndl_Prkf.getMessage("1034", false,
					new Object []{ghc.getServerClusterName()}));
            Output.msg(m_msgBndl_Prkf.getMessage("1035", false,
            		new Object []{ghc.getGNSDiscoveryString()}));
            Object[] args = {Integer.toString(ghc.port())};
            Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));

            String message = (ghc.isEnabled()) ? "3277" : "3278";

            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(ghc.crsResource(),
                    m_msgBndl_Prkf,
                    "1167",
                    "1168");
            resStatus.printStatus();

        }
        catch (NotExistsException nee)
        {
            throw new FrameworkException(nee.getMessage());
        }
        catch (CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (GridHomeClientException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }

    /**
     * Two output modes. With toDisplay2OEM, key/value pairs are written through output2OEM and the
     * method returns before the text output. Otherwise labelled text messages are printed.
     */
    @Override
    public void executeOC4J ()
            throws FrameworkException
            {
        Trace.out("config oc4j");

        try
        {
            Trace.out("getting oc4j instance");
            OC4JFactory oc4jFac = OC4JFactory.getInstance();
            OC4J oj = oc4jFac.getOC4J();

            if (m_cmdline.toDisplay2OEM())
            {
                // Output to EM
                int indx = 0;
                // keys and values are parallel lists: the n-th key labels the n-th value. Add to
                // both in the same order or the pairs shift.
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("res_name");
                values.add(oj.getName());
                keys.add("port");
                values.add(Integer.toString(oj.port()));

                StatusDescription sd = new StatusDescription(oj.crsResource());
                keys.add ("enabled");
                values.add(oj.isEnabled() ? "true" : "false");
                keys.add("enabled_nodes");
                values.add(sd.getEnabledNodes());
                keys.add("disabled_nodes");
                values.add(sd.getDisabledNodes());
                Output.output2OEM(indx, keys, values);

                return;
            }

            Object[] args = {Integer.toString(oj.port())};
            Output.msg(m_msgBndl.getMessage("2071", false, args));
            // The args array is reused, so the second message gets the HTTP port in place of the
            // port printed above.
            args[0] = Integer.toString(oj.getHttpPort());
            Output.msg(m_msgBndl_Prkf.getMessage("1249", false, args));
			String message = (oj.isEnabled()) ? "9062" : "2066";
            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(oj.crsResource(),
                                                  m_msgBndl_Prkf,
                                                  "1165",
                                                  "1166");
            resStatus.printStatus();
        }
        catch (NotExistsException ne)
        {
            Trace.out("OC4J resource doesnt exist" + ne.getMessage());
            throw new FrameworkException(m_msgBndl.getMessage("2072", true));
        }
        catch (OC4JException oe)
        {
            Trace.out("OC4J exception " + oe.getMessage());
            Output.msg(m_msgBndl.getMessage("2072", false));
            throw new FrameworkException(oe.getMessage());
        }
        catch (CRSException ce)
        {
            Trace.out("OC4J resource status failed: " + ce.getMessage());
            throw new FrameworkException(ce);
        }
        catch (SoftwareModuleException sme)
        {
            Trace.out("OC4J resource status failed: " + sme.getMessage());
            throw new FrameworkException(sme);
        }

            }

    /**
     * Same structure as executeOC4J. The EM pairs report check_interval (from getCheckTime)
     * instead of a port, and the EM path returns before the text output.
     */
    @Override
    public void executeCVU ()
            throws FrameworkException
            {
        Trace.out("config cvu");

        try
        {
            Trace.out("getting cvu instance");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cv = cvuFac.getCVU();

            if (m_cmdline.toDisplay2OEM())
            {
                Trace.out("display to em");
                // Output to EM
                int indx = 0;
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("res_name");
                values.add(cv.getName());
                keys.add("check_interval");
                values.add(Integer.toString(cv.getCheckTime()));
                StatusDescription sd = new StatusDescription(cv.crsResource());
                keys.add ("enabled");
                values.add(cv.isEnabled() ? "true" : "false");
                keys.add("enabled_nodes");
                values.add(sd.getEnabledNodes());
                keys.add("disabled_nodes");
                values.add(sd.getDisabledNodes());
                Output.output2OEM(indx, keys, values);
                return;
            }

            Object[] args = {Integer.toString(cv.getCheckTime())};
            Output.msg(m_msgBndl.getMessage("2701", false, args));
            if (cv.isEnabled())
            {
                Output.msg(m_msgBndl_Prkf.getMessage("1154", false));
            } 
            else
            {
                Output.msg(m_msgBndl.getMessage("2706", false));
            }
            StatusDescription resStatus = new StatusDescription(cv.crsResource(),
                                                  m_msgBndl_Prkf,
                                                  "1163",
                                                  "1164");
            resStatus.printStatus();
        }
        catch (NotExistsException ne)
        {
            Trace.out("CVU resource doesnt exist" + ne.getMessage());
            throw new FrameworkException(m_msgBndl.getMessage("2700", true));
        } 
        catch (CVUException ce)
        {
            Trace.out("CVU exception " + ce.getMessage());
            throw new FrameworkException(ce.getMessage());
        } 
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme);
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce);
        }

            }

    /**
     * Lists one file system when DEVICE is given, otherwise every file system returned by
     * getFileSystems. ACFS and other file systems share most lines but differ in aux volumes, type
     * and the status message IDs.
     */
    @Override
    public void executeFileSystem()
            throws FrameworkException
            {
        List<AsmBaseFileSystem> baseFSList = null;

        try
        {
            ASMFactory asmFactory = ASMFactory.getInstance();
            // List file systems on a particular volume device if it is specified on the command line
            if (m_cmdline.isOptionSet(OptEnum.DEVICE))
            {
                String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
                // A DEVICE lookup yields a one-element list, so the loop below serves both cases.
                baseFSList = new ArrayList<AsmBaseFileSystem>(1);
                baseFSList.add(asmFactory.getFileSystem(volDevicePath));
            } 
            else // list all ACFSs and FSs of CRS resources
            {
                baseFSList = asmFactory.getFileSystems();
            }
            
            // List each file system
            Iterator<AsmBaseFileSystem> baseFSListItr = baseFSList.iterator();
            while(baseFSListItr.hasNext())
            {
                AsmBaseFileSystem baseFS = baseFSListItr.next();
                // Every line below that differs by type depends on this flag, including the cast
                // to FileSystem for the type name.
                boolean isACFS = (baseFS instanceof AsmClusterFileSystem);
                
                // Start: Common attributes to all types of file systems
                Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{baseFS.getVolumeDevice()}));
                Output.msg(m_msgBndl.getMessage("3254", false, new Object[]{baseFS.getCanonicalVolumeDevice()}));
                if(isACFS)
                {
                    // Strips the brackets Arrays.toString adds. For example, {v1, v2} becomes
                    // "[v1, v2]" and then "v1, v2".
                    Output.msg(m_msgBndl_Prkf.getMessage("1141", false, new Object[]{Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])","")}));
                }
                Output.msg(m_msgBndl.getMessage("3086", false, new Object[]{baseFS.getMountPoint()}));
                Output.msg(m_msgBndl.getMessage("3087", false, new Object[]{Utils.getString(baseFS.crsResource().getPermissions().getUsers(), ",")}));
                
                // ACFS prints the upper-cased enum name. Any other file system is cast to
                // FileSystem, so every non-ACFS entry must be a FileSystem or this throws
                // ClassCastException.
                String fsType = (isACFS) ? FSEnums.FSTypeEnum.ACFS.toString().toUpperCase() : ((FileSystem)baseFS).getFSType(); 
                Output.msg(m_msgBndl_Prkf.getMessage("1002", false, new Object[]{fsType}));
                Output.msg(m_msgBndl_Prkf.getMessage("1003", false, new Object[]{baseFS.getFSOptions()}));
                Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[]{baseFS.getFSDescription()}));

                // Node names, server pools and application ID are printed only for non-local
                // resources. Local resources skip all three lines.
                if(!baseFS.isLocalResource())
                {
                    Output.msg(m_msgBndl_Prkf.getMessage("1004", false, new Object[]{baseFS.getNodeNames()}));

                    String serverPools = baseFS.getServerPools();

                    // strip the "ora." prefix from the server pool names
                    if (serverPools.contains("ora."))
                    {
                        // replace removes every occurrence. For example, "ora.p1,ora.p2" becomes
                        // "p1,p2".
                        serverPools = serverPools.replace("ora.", "");
                    }

                    Output.msg(m_msgBndl_Prkf.getMessage("1005", false, new Object[]{serverPools}));
                    Output.msg(m_msgBndl_Prkf.getMessage("1006", false, new Object[]{baseFS.getApplicationID()}));
                    
                }

                
                // End: Common attributes to all types of file systems

                // Now display status output
                String msgEnabledNodes = isACFS ? "1155" : "1157";
                String msgDisabledNodes = isACFS ? "1156" : "1158";
                
                if(baseFS.isEnabled())
                {
                    if(isACFS)
                    {
                        Output.msg(m_msgBndl.getMessage("3088", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1007", false));
                    }
                }
                else
                {
                    if(isACFS)
                    {
                        Output.msg(m_msgBndl.getMessage("3089", false));
                    }
                    else
                    {
                        Output.msg(m_msgBndl_Prkf.getMessage("1008", false));
                    }
                }
                
                StatusDescription resStatus = new StatusDescription(baseFS.crsResource(),
                        m_msgBndl_Prkf,
                        msgEnabledNodes,
                        msgDisabledNodes);
                resStatus.printStatus();

            }
        }
        catch (AsmClusterFileSystemException asmcfse)
        {
            throw new FrameworkException(asmcfse.getMessage());
        }
        catch (CRSException crse)
        {
            throw new FrameworkException(crse.getMessage());
        }
        catch (NotExistsException nee)
        {
            throw new FrameworkException(nee.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
            }

    /**
     * Passes the DEVICE, VOLUME and DISKGROUP option values unchanged to getVolumes. An empty
     * result prints nothing and is not treated as an error.
     */
    @Override
    public void executeVolume()
            throws FrameworkException
            {

        try
        {
            String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
            String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
            String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);

            ASMFactory af = ASMFactory.getInstance();
            List<Volume> volumes = af.getVolumes(device,volumename,diskgroup);
            for (Volume volume:volumes) {

                Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{volume.getDiskGroup()}));
                Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{volume.getVolumeName()}));
                Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{volume.getVolumeDevice()}));

                // Prints the enabled state first, then the per-node status of the volume's CRS
                // resource.
                String message = (volume.isEnabled()) ? "1197" : "1198";
                Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                StatusDescription resStatus = new StatusDescription(volume.crsResource(),
                        m_msgBndl_Prkf,
                        "1159",
                        "1160");
                resStatus.printStatus();

            }

        }
        catch (VolumeException e)
        {

            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (CRSException ce)
        {
            throw new FrameworkException(ce);
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }

            }
    
}
