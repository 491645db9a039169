package oracle.ops.opsctl;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals {
   static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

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
      boolean noClean     = m_cmdline.isOptionSet(OptEnum.UPGRADE);
      StringBuffer errMsg = new StringBuffer();

      try {
         nodeAppsFactory = NodeAppsFactory.getInstance();
         // Upgrade mode forces the VIP check to be skipped and, through noClean, disables cleanup.
         if (m_cmdline.isOptionSet(OptEnum.UPGRADE)) {
            nodeAppsFactory.setUpgradeModeFlags();
            isSkipVIP = true;
         }
   
         // NETNUM is parsed without a guard; a missing or non-numeric value throws
         // NumberFormatException, which none of the catches below handle.
         int netNumber = Integer.parseInt(netNum);
   
         //Create VIP Address
         if (m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
            vipAddr = m_cmdline.getVIPAddress();
            gnwcls = new GlobalNetworkClassificationImpl(vipAddr.getSubnet(), vipAddr.getNetmask(),
                                                         vipAddr.getInterfaces());
         }
         try {
            if (gnwcls == null) {
               // With no address given, the network must already exist and nothing here creates
               // it, so there is nothing of ours to clean up on failure.
               noClean = true;
               network = nodeAppsFactory.getNetwork(netNumber);
               // Without an address the VIP must be taken from DHCP, so a network where either the
               // IPv4 or the IPv6 server type is NONE is rejected.
               if (network.dhcpServerType() == DHCPServerType.NONE ||
                   network.dhcpServerTypeIPv6() == DHCPServerType.NONE) {
                  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1232", true));
               }
            } else {
               network = nodeAppsFactory.getNetwork(netNumber, gnwcls);
            }
   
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
            // A missing network is created only when an address was supplied, since the subnet,
            // netmask and interfaces come from it; otherwise the lookup failure is passed on.
            if (gnwcls == null) {
               throw new FrameworkException(nee);
            } else {
               // New networks made here are always static (DHCPServerType.NONE) because the VIP
               // address was given explicitly.
               network = nodeAppsFactory.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);
               netCreated = true;
               Trace.out("Network created in executeVIP......");
            }
         }
         //Create VIP

         try {
            // A VIP that already exists is reported through FrameworkException(true, ...) with
            // status set first, so the finally block never tears down the network for this case.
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
            // Reached only when no matching VIP exists: a DHCP-backed VIP is built from the
            // network when no address was given, otherwise a static VIP from the user's address.
            if (vipAddr == null) {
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
         errMsg.append(aee.getMessage() + lineSep);
      } catch (CRSException aee) {
         errMsg.append(aee.getMessage() + lineSep);
      } catch (NodeException aee) {
         errMsg.append(aee.getMessage() + lineSep);
      } catch (SoftwareModuleException sme) {
         errMsg.append(sme.getMessage() + lineSep);
      } finally {
         // Cleanup runs only when no VIP was found or created and neither upgrade mode nor the
         // existing-network path set noClean. Only a network created by this call is removed; a
         // pre-existing network is left alone.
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

            // status is false whenever this block runs, so any failure that reaches cleanup is
            // rethrown with every message collected, including network removal errors.
            if (!bClean || !status) {
               throw new FrameworkException(errMsg.toString());
            }
         }
      }

      if (verboseMode) {
         Output.msg(m_msgBndl.getMessage("2407", false));
      }
   }

    /**
     * Executes Network command
     * @throws FrameworkException - Framework Exception thrown
     */
    @Override
    public void executeNetwork() throws FrameworkException {
      int netNumber = -1;
      DHCPServerType serverTypeEnum = DHCPServerType.NONE;
      // Subnet and netmask are validated before any factory call, so bad input fails without
      // touching the cluster.
      GlobalNetworkClassification gnwcls = m_cmdline.getGlobalNetworkClassification();
      validateSubnet(gnwcls.subNet().getName());
      validateNetmask(gnwcls.subNet().subnetMaskAsStr());
      NodeAppsFactory naf = null;
      boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isLeaf = m_cmdline.isOptionSet(OptEnum.LEAF);
      try {
         naf = NodeAppsFactory.getInstance();
         // Without NETNUM the factory's default network number is used.
         if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
         } else {
            netNumber = naf.getDefaultNetworkNumber();
         }
         if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
           String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);
           IPAddrType addrType = m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();
           // Reject pairings that cannot work: AUTOCONFIG needs IPv6 and DHCP needs IPv4.
           if (addrType == IPAddrType.IPv4 && serverType.equals(DHCPServerType.AUTOCONFIG.toString())) {
             Object[] args = {serverType};
             throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
           }
           if (addrType == IPAddrType.IPv6 && serverType.equals(DHCPServerType.DHCP.toString())) {
             Object[] args = {serverType};
             throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
           }

           try {
             // The enum lookup is case-insensitive: the value is lowercased, so "DHCP" and "dhcp"
             // both match.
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
          // An explicitly empty ping-target option gives an empty array, which differs from null
          // (option absent): null makes createNetwork use its default targets.
          if (inputTargets.isEmpty()) {
            pingTargets = new String[0];
          } else {
            // No trimming here, so "a, b" yields " b" with a leading space.
            pingTargets = inputTargets.split(",");
          }
        }

         Network network = null;
         try {
            // If the network already exists, its addresses and server types are reported through
            // FrameworkException(true, ...); the message lists both families, comma-joined, when
            // both are present.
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
           // The same address-type and server-type check is repeated for the value now resolved to
           // an enum.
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
      ONS ons = null;

      try {
         ons = executeONSHelper(true);
         if (ons != null) {
            // When ONS was created it is disabled straight away; an AlreadyDisabledException from
            // that becomes message 2581.
            if (m_cmdline.isOptionSet('v')) {
              Output.msg(m_msgBndl.getMessage("2450", false));
            }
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

      // Example: -l 6100 -r 6100 fails here and reports 6100.
      if (onsLocalPort == onsRemotePort || onsLocalPort == onsEMPort) {
         throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsLocalPort)}));
      }

      if (onsRemotePort == onsEMPort) {
         throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsRemotePort)}));
      }

      if (m_cmdline.isOptionSet('t')) {
         // Remote hosts come from a comma-separated list. verifyAndFixHostPortList is passed the
         // remote port as the fallback, presumably for entries that have none.
         onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(String.valueOf(","));
         verifyAndFixHostPortList(onsRemoteHostPortList, Integer.toString(onsRemotePort));
         for (int i = 0; i < onsRemoteHostPortList.length; i++) {
           Trace.out("onsRemoteHostPortList[" + i + "]= " + onsRemoteHostPortList[i]);
         }
      } else {
         // No -t option means an empty host list, never null.
         onsRemoteHostPortList = new String[0];
      }

      // SKIP tells createONS to skip the port check.
      if (m_cmdline.isOptionSet(OptEnum.SKIP)) {
         skipPortCheck = true;
      }

      naf = NodeAppsFactory.getInstance();
      // The clientdata overload is used only when CLIENTDATA is set.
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
}
