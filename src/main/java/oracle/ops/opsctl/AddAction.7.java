package oracle.ops.opsctl;
import java.util.Arrays;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSDomainAlreadyExistsException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The "add" action class. 
 * 
 */
public class AddAction
        extends Action
        implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
	@Override
	public void executeFileSystem() throws FrameworkException
	{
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
                // Unlike the node list, split keeps empty entries between commas, so "a,,b" yields
                // three users with one empty string.
                users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
                Trace.out("   users :\"" + Arrays.toString(users) + "\"");
                fsOptionalArgs.setUsers(users);
            }

			if (m_cmdline.isOptionSet(OptEnum.NODE_N))
			{
				final String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();
				if (nodeListStr.length() == 0)
				{
					final String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
					        new String[]{OptEnum.NODE_N.getKeyword(), "srvctl add filesystem"});
					throw new FrameworkException(errorMsg);
				}
				// StringTokenizer skips empty tokens, so "a,,b" yields two names; the emptiness
				// check below only catches entries that are all blanks, such as "a, ,b".
				StringTokenizer nodeListTokenizer = new StringTokenizer(nodeListStr, ",");
				int numOfNodes = nodeListTokenizer.countTokens();
				// The count is taken before tokens are read so the array matches the token count
				// exactly.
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
				final String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD).trim();
				if (poolListStr.length() == 0)
				{
					final String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
					        new String[]{OptEnum.SERVERPOOLS_KEYWORD.getKeyword(), "srvctl add filesystem"});
					throw new FrameworkException(errorMsg);
				}
				// Same parsing rules as the node list: empty tokens between commas are skipped,
				// and blank ones are rejected with their own message.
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
                    // The value is lowercased before lookup, so -fstype matching ignores case;
                    // -autostart below is matched as typed.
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
            	
            	String fsOptions = m_cmdline.getOptionVal(OptEnum.FSOPTIONS);
				// The value is not trimmed, so an all-blank value passes this check.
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
                // The description is stored before its length is checked; a trimmed length over
                // 128 still fails the command before anything is created.
                fsOptionalArgs.setDescription(description);
                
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
                // Stored before its length is checked; a trimmed length over 32 fails the command.
                // Whether an application ID is allowed at all is checked after parsing.
                fsOptionalArgs.setApplicationID(applicationID);
                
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
        		// Auxiliary volumes are accepted only when the OS name is exactly "Linux"; on
        		// other platforms the option fails the command.
        		if(!DeterminePlatform.getOSName().equals("Linux"))
        		{
         		   Trace.out("Auxiliary volumes option not supported for this platform");
         		   throw new FrameworkException(m_msgBndl_Prkf.getMessage("1242", true));
        		}
        		// split keeps empty entries, so a trailing or doubled comma passes an empty volume
        		// name on.
        		auxVols = m_cmdline.getOptionVal(OptEnum.AUXVOLUMES).trim().split(",");
        		fsOptionalArgs.setAuxVolumes(auxVols);
        	}
        	// Only whether the option is present matters; its value is ignored.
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
		// -node and -serverpool are mutually exclusive; this runs after parsing so both lists are
		// known, but before any file system is created.
		if (nodeNames != null && serverPools != null)
		{
			Object[] args = {OptEnum.NODE_N.getKeyword(), OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
		}
		
		// An application ID is allowed only for a node-local file system, that is one restricted
		// by -node or -serverpool.
		if (!isNodeLocal)
		{
			if (m_cmdline.isOptionSet(OptEnum.APPLICATION_ID))
			{
				Object[] args = {OptEnum.APPLICATION_ID.getKeyword(), OptEnum.NODE_N.getKeyword(),
				        OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1014", true, args));
			}
		}
		// ACFS, the default type, goes through the cluster file system path; any other type from
		// -fstype uses the generic path.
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
            // The true flag marks an "already exists" failure, kept separate from other errors.
            throw new FrameworkException(true, aee.getMessage());
        }
        catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }		
    }
	
    @Override
    public void executeGNS() throws FrameworkException
    {
        Trace.out("Adding GNS");
        // Verbose mode only adds a success message once the add has finished.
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
        // The -k network number override is honoured only in a development environment; elsewhere
        // the default network number is used. A non-numeric value throws NumberFormatException,
        // which is not caught here.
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
                vipAddress = new VIPAddress(ipAddress);
            }
            catch (VirtualIPException vipe)
            {
                throw new FrameworkException(vipe.getMessage());
            }
        }

        // A subnet classification is read only in a development environment; when it is null,
        // getGNSNetwork requires the network to already exist.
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
                gnsFactory.validateSubdomainName(domain);
                Trace.out("Validated gns subdomain : " + domain);
            }
            final GNS gns = gnsFactory.getGNS();
            Trace.out("Got GNS");
            // Checked once up front; both the client-data branch and the normal add path decide on
            // this single result.
            boolean isgnsResExists = gns.isGNSConfigured();
            
            if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
            {
                 Trace.out("Client data is being imported");
             // check for client already exist
                
                if (!isgnsResExists)
                {
                    Trace.out("Check for GNS client already exist");
                    // The false argument asks about a GNS client rather than the server resource,
                    // which was already found absent above.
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
                        // Importing client data ends the command here; status is set first so the
                        // finally block does not treat the early return as a failure and clean up.
                        return;
                    }
                }else {
                    // GNS server already configured on this cluster: client data cannot be
                    // imported, and the flag keeps the finally block from cleaning up the existing
                    // configuration.
                    gnsAlreadyExist = true;
                    throw new FrameworkException(m_msgBndl.getMessage("2604", true));
                }
            }
            if (isgnsResExists)
            {
                gnsAlreadyExist = true;
                throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1107", true));
            }
            final Version version = new Version();
            network = getGNSNetwork(networkNumber, subnetClassification, version);            
            
            // An existing GNS VIP is reused; a new one is created only when none is found for the
            // given address.
            GNSVIP gnsVIP = getGNSVIP(gnsFactory, vipAddress);
            if (gnsVIP == null)
            {
                gnsVIP = createGNSVIP(gnsFactory, vipAddress, network, version, isSkipVIP);
            }
           
            // Create the GNS resource
            Trace.out("Creating the GNS resource");
            // The GNS resource is created before the instance or domain is added, so a failure
            // after this point reaches the cleanup in the finally block.
            gnsFactory.create(gnsVIP, version);
            Trace.out("Created the GNS resource");
            
            // Pick the subnet mask of the network, preferring IPv4 over IPv6
            String hostAddress = vipAddress.getAddressAsString();
            Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
            Subnet ipv4Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
            Subnet ipv6Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
            String subnetMask = "";
                       
            // When both subnets exist the IPv4 mask wins; when neither exists the mask stays an
            // empty string and is passed on as is.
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
            
            // Without -domain a GNS instance is added on the network; with -domain a subdomain is
            // added instead, and the network object is not passed.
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
            gnsAlreadyExist = true;
            throw new FrameworkException(true, e.getMessage());
        }
        catch (VIPNotFoundException vnfe)
        {
            // The flag is already false here, so the cleanup in the finally block is never told a
            // VIP was created on this path.
            vipCreated = false;
            Trace.out("GNS VIP doesn't exist.");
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
            // Cleanup runs only when the add did not finish and the failure was not an "already
            // exists" case, so an existing GNS configuration is never torn down. The network is
            // passed only if this call created it; otherwise null is passed so a pre-existing
            // network is left alone.
            if (!status && !gnsAlreadyExist)
            {
                Trace.out("Error occurred - cleaning up.");
                cleanupGNS(vipCreated, networkCreated ? network : null, domain);
            }
        }
    }
    
    /**
     * Returns the network with the given number. Without a subnet classification the network must
     * already exist; with one, a missing network is created with no DHCP server.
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
            // With a subnet classification a missing network is not an error: network stays null
            // and is created below.
            if (subnetClassification == null)
            {
                // If subnet classification is null, must use existing network
                throw new FrameworkException(nee);
            }
        }
        
        // Reached with null only when the lookup threw NotExistsException and a subnet
        // classification was supplied, so createNetwork always gets a non-null classification.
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
                // The true flag marks this as an "already exists" failure, matching how other such
                // errors are reported in this class.
                throw new FrameworkException(true, are);
            }
            Trace.out("Network created in executeGNS");
        }
        Trace.out("Got network %d.", new Object[]{networkNumber});
        return network;
    }
     
}
