package oracle.ops.opsctl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the config subcommands for SCAN VIPs, SCAN listeners and server pools. Each one
 * prints either readable messages or, when toDisplay2OEM() is set, one indexed key/value record
 * per resource.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

  // srvctl config scan
  @Override
public void executeSCAN() throws FrameworkException {

  // A network number and ALL cannot be combined, because ALL already spans every network.
  if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
    Object[] args =
      { OptEnum.NETNUM.getKeyword(),
        OptEnum.ALL.getKeyword()};
    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
  }

  // A single ordinal only makes sense on one network, so SCANNUMBER is also rejected together with
  // ALL.
  if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) &&
      m_cmdline.isOptionSet(OptEnum.ALL)) {
    Object[] args =
      { OptEnum.SCANNUMBER.getKeyword(),
        OptEnum.ALL.getKeyword()};
    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
  }

  // With no NETNUM option, network 1 is used.
  int netnum = 1;
  if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); }

  String ordinalNumber = null;
  if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) { ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER); }

  Trace.out("srvctl config SCAN");

  try {
    ScanFactory scanFactory = ScanFactory.getInstance();
    int index = 0;
    boolean first = true;

    List<ScanVIP> svipList; // A list containing the SCAN VIPs selected by the command line options
    if (m_cmdline.isOptionSet(OptEnum.ALL)) {
      Trace.out("Obtaining all SCAN VIPs on all networks");
      svipList = scanFactory.getAllScanVIPs();
    } else if (ordinalNumber == null) { // no ordinal number is specified
      Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
      svipList = scanFactory.getScanVIPs(netnum);
    } else {
      Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
      svipList = new ArrayList<ScanVIP>(1);
      svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
    }

    // A TreeMap, so networks are printed in ascending network number whatever order the factory
    // returned the VIPs in.
    Map<Integer, List<ScanVIP>> scanVIPMap = new TreeMap<Integer, List<ScanVIP>>();
    // Show SCAN VIPs grouped by network number
    for (ScanVIP scanVIP : svipList) {
      Integer networkNumber = scanVIP.network().getNumber();
      List<ScanVIP> scanVIPList;
      if (scanVIPMap.containsKey(networkNumber)) 
        scanVIPList = scanVIPMap.get(networkNumber);
      else
        scanVIPList = new ArrayList<ScanVIP>();

      scanVIPList.add(scanVIP);
      scanVIPMap.put(networkNumber, scanVIPList);
    }

    // Tracks which networks have already had their header and subnet lines printed, so each
    // network gets them exactly once.
    Set<Integer> networksCoveredSoFar = new HashSet<Integer>(scanVIPMap.size());

    for (Integer networkNumber : scanVIPMap.keySet()) {
      List<ScanVIP> scanVIPList = scanVIPMap.get(networkNumber);
      for (ScanVIP scanVIP : scanVIPList) {
        InetAddress dynamicInetAddressIPv4 = null;
        InetAddress dynamicInetAddressIPv6 = null;
        String dynamicNameIPv4 = "";
        String dynamicNameIPv6 = "";
        String dynamicIPv4Addr = "";
        String dynamicIPv6Addr = "";
        try {
          Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddrMap = scanVIP.dynamicAddresses();
          if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv4);
          if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
        } catch (ScanVIPException vipe) { throw new FrameworkException(vipe); }
        Network network = scanVIP.network();
        Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

        // Strips everything up to and including the first "ora." and turns a trailing ".vip" into
        // "-vip", e.g. "ora.scan1.vip" becomes "scan1.vip" and then "scan1-vip".
        String dynamicName = scanVIP.getName(); // Something like "ora.scan1.vip"
        int prefixIndex = dynamicName.indexOf("ora.");
        if (prefixIndex != -1) dynamicName = dynamicName.substring(prefixIndex + "ora.".length()); // remove "ora."
        if (dynamicName.endsWith(".vip")) { // turn the ".vip" suffix into "-vip"
          String modifiedExt = '-' + ".vip".substring(1);
          dynamicName = dynamicName.substring(0, dynamicName.length() - ".vip".length()) + modifiedExt;
        }

        // The dynamic name and address are filled only when the network's DHCP server type for
        // that family is not NONE and the VIP reports a dynamic address. Otherwise both stay "".
        if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          if ((serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) && (dynamicInetAddressIPv4 != null)) {
            dynamicNameIPv4 = dynamicName;
            dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
          }
        }

        if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE && (dynamicInetAddressIPv6 != null)) {
            dynamicNameIPv6 = dynamicName;
            dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
          }
        }


        String staticIP4Addr = null;
        String staticIP6Addr = null;
        
        Map<IPAddressUtil.IPAddrType, InetAddress> scanVIPAddrMap = scanVIP.addresses();
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          try {
            staticIP4Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress();
            // A static address equal to the dynamic one is blanked, so a DHCP-assigned address
            // appears only once, in the dynamic part of the output. If the comparison throws, the
            // host address already assigned is kept.
            if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr))
              staticIP4Addr = "";
            Trace.out("The static IPv4 SCAN VIP address is \"" + staticIP4Addr + "\"");
          } catch (IPAddressException ignored) { }
        }
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          try {
            staticIP6Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress();
            if (IPAddressUtil.sameIPAddresses(scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr))
              staticIP6Addr = "";
            Trace.out("The static IPv6 SCAN VIP address is \"" + staticIP6Addr + "\"");
          } catch (IPAddressException ignored) { }
        }

        // OEM mode emits a record and skips the network header and readable lines. Here index
        // counts records rather than address lines.
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("res_name");
          values.add(scanVIP.getName());
          keys.add("netnum");
          
          // Under ALL each VIP reports its own network. Otherwise the requested netnum is
          // reported.
          if (m_cmdline.isOptionSet(OptEnum.ALL))
            values.add(String.valueOf(scanVIP.network().getNumber()));
          else
            values.add(String.valueOf(netnum));

          // keys and values are parallel lists, so a missing address still adds "" to keep each
          // key paired with its value.
          keys.add("ip");
          if (staticIP4Addr != null)
            values.add(staticIP4Addr);
          else
            values.add("");

          keys.add("ip6");
          if (staticIP6Addr != null)
            values.add(staticIP6Addr);
          else
            values.add("");

          // The DHCP keys are present only for families whose server type is not NONE, so the set
          // of keys varies between records.
          if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
            if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) {
              keys.add("dhcpname");
              values.add(dynamicNameIPv4);
              keys.add("dhcpip");
              values.add(dynamicIPv4Addr);
            }
          if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
            if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE) {
              keys.add("dhcpname6");
              values.add(dynamicNameIPv6);
              keys.add("dhcpip6");
              values.add(dynamicIPv6Addr);
            }

          keys.add("enabled");
          if (scanVIP.isEnabled())
            values.add("true");
          else
            values.add("false");

          StatusDescription sd = new StatusDescription(scanVIP.crsResource());
          keys.add("enabled_nodes");
          values.add(sd.getEnabledNodes());

          keys.add("disabled_nodes");
          values.add(sd.getDisabledNodes());
          
          Output.output2OEM(index, keys, values);
          
          index++;
          continue;
        }
        
        if (!networksCoveredSoFar.contains(networkNumber)) {
          Object[] args = {scanVIP.getScanName(), networkNumber};
          Output.msg(m_msgBndl.getMessage("2114", false, args));

          Map<String, String> netConfigMap = getNetworkConfigMap(network);
          dispNetworkSubnetInfo(network, netConfigMap);

          networksCoveredSoFar.add(networkNumber);
        }

        boolean incrementIndex = false;
        // An explicit ordinal is shown as given. Otherwise a running index is shown, and it is not
        // reset between networks.
        String scanIndex = ordinalNumber != null ? ordinalNumber : Integer.toString(index);
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
          StringBuffer vipIPv4Info = new StringBuffer(staticIP4Addr);
          if (!dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
            vipIPv4Info.append('-');
            vipIPv4Info.append('/');
            vipIPv4Info.append(dynamicNameIPv4);
            vipIPv4Info.append('/');
            vipIPv4Info.append(dynamicIPv4Addr);
          }
          Object[] argsIPv4 = {scanIndex, "IPv4", vipIPv4Info.toString()};
          Output.msg(m_msgBndl.getMessage("2113", false, argsIPv4));
          incrementIndex = true;
        }
        if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
          StringBuffer vipIPv6Info = new StringBuffer(staticIP6Addr);
          if (!dynamicNameIPv6.equals("") && !dynamicIPv6Addr.equals("")) {
            vipIPv6Info.append('-');
            vipIPv6Info.append('/');
            vipIPv6Info.append(dynamicNameIPv6);
            vipIPv6Info.append('/');
            vipIPv6Info.append(dynamicIPv6Addr);
          }
          Object[] argsIPv6 = {scanIndex, "IPv6", vipIPv6Info.toString()};
          Output.msg(m_msgBndl.getMessage("2113", false, argsIPv6));
          incrementIndex = true;
        }

        String message = scanVIP.isEnabled() ? "1207" : "1208";
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        StatusDescription resStatus = new StatusDescription(scanVIP.crsResource(), m_msgBndl_Prkf, "1179", "1180");
        resStatus.printStatus();

        // The index advances only if at least one address line was printed for this VIP.
        if (incrementIndex) index++;
      }

    }
    Trace.out("end: config scan");

  } catch (NotExistsException nee) {
    // Only the message is carried into FrameworkException. The original exception is not attached
    // as a cause.
    throw new FrameworkException(nee.getMessage());
  } catch (ScanVIPException sve) {
    throw new FrameworkException(sve.getMessage());
  } catch (CRSException ce) {
    throw new FrameworkException(ce.getMessage());
  } catch (SoftwareModuleException sme) {
    throw new FrameworkException(sme.getMessage());
  }
}


  // srvctl config scan_listener
  @Override
public void executeSCANListener() throws FrameworkException {
    if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
      Object[] args =
        { OptEnum.NETNUM.getKeyword(),
          OptEnum.ALL.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) &&
        m_cmdline.isOptionSet(OptEnum.ALL)) {
      Object[] args =
        { OptEnum.SCANNUMBER.getKeyword(),
          OptEnum.ALL.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM)) { netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)); }

    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) { ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER); }

    Trace.out("srvctl config SCAN listener");

    try {
      ScanFactory scanFactory = ScanFactory.getInstance();

      List<ScanListener> scanListenerList; // A list containing the SCAN Listeners selected by the command line options
      if (m_cmdline.isOptionSet(OptEnum.ALL)) {
        Trace.out("Obtaining all SCAN listeners on all networks");
        scanListenerList = scanFactory.getAllScanListeners();
      } else if (ordinalNumber == null) { // no ordinal number is specified
        Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
        scanListenerList = scanFactory.getScanListeners(netnum);
      } else {
        Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
        ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
        scanListenerList = new ArrayList<ScanListener>(1);
        scanListenerList.add(scanListener);
      }

      // Counts OEM records only. The readable output below does not use it.
      int index = 0;
      for (ScanListener scanListener : scanListenerList) {
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("res_name");
          String scanListinerName = scanListener.getName();
          values.add(scanListinerName);
          keys.add("netnum");
          
          // Derives the network from the text between the last "_net" (matched case-insensitively)
          // and ".lsnr" (matched case-sensitively). For example, "ora.listener_scan1_net2.lsnr"
          // gives "2". A name without "_net" gives "1".
          if (m_cmdline.isOptionSet(OptEnum.ALL)) {
            // network number is taken from the "_net<n>.lsnr" part of the resource name
            int indx = scanListinerName.toLowerCase().lastIndexOf("_net".toLowerCase());
            String networkNumber = String.valueOf(1);
            if (indx != -1) {
              networkNumber = scanListener.getName().substring(indx + "_net".length());
              indx = networkNumber.indexOf(".lsnr");
              if (indx != -1)
                networkNumber = networkNumber.substring(0, indx);
            }
            values.add(String.valueOf(networkNumber));
          }
          else
            values.add(String.valueOf(netnum));
          
          keys.add("lsnr_name");
          values.add(scanListener.getUserAssignedName());
          keys.add("port");
          // "port" holds the TCP port string and "ports" holds the TCPS port string.
          values.add(scanListener.getEndpoints().getTCPPortStr());
          keys.add("ports");
          values.add(scanListener.getEndpoints().getTCPSPortStr());
          keys.add("enabled");
          if (scanListener.isEnabled())
            values.add("true");
          else
            values.add("false");

          StatusDescription sd = new StatusDescription(scanListener.crsResource());
          keys.add("enabled_nodes");
          values.add(sd.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(sd.getDisabledNodes());

          Output.output2OEM(index, keys, values);
          index++;
          continue;
        }
        
        Object[] args;
        args = new Object[] { scanListener.getUserAssignedName(),
                              scanListener.getEndpoints().toString()};
        Output.msg(m_msgBndl.getMessage("2047", false, args));
        
        args = new Object[] { scanListener.getInvitedNodes() };
        Output.msg(m_msgBndl.getMessage("3271", false, args));

        args = new Object[] { scanListener.getInvitedSubnets() };
        Output.msg(m_msgBndl.getMessage("3272", false, args));

        String message = scanListener.isEnabled() ? "1205" : "1206";
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        StatusDescription resStatus = new StatusDescription(scanListener.crsResource(), m_msgBndl_Prkf, "1177", "1178");
        resStatus.printStatus();
        
      }  // for-loop
      Trace.out("end: scan listener config");

    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (ScanListenerException sve) {
      throw new FrameworkException(sve.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }


  @Override
public void executeSrvpool() throws FrameworkException {
    try {
      // Without the 'g' option every server pool is listed.
      String groupName = m_cmdline.getOptionVal('g');
      ServerFactory sf = ServerFactory.getInstance();
      List<ServerPool> spList;
      if (groupName == null) {
        spList = sf.getServerPools();
      } else {
        // A named group that exists but is not a server pool is rejected. A group that does not
        // exist surfaces as NotExistsException.
        if (sf.getServerGroup(groupName).isServerPool()) {
          spList = new ArrayList<ServerPool>(1);
          spList.add(sf.getServerPool(groupName));
        } else {
          throw new FrameworkException(m_msgBndl.getMessage(
                                        "3160", true, new String[] { groupName }));
        }
      }
      int indx = 0;
      for (ServerPool sp : spList) {
        Trace.out("Get config info for srvpool: " + sp.getName());
        if (m_cmdline.toDisplay2OEM()) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("res_name");
          values.add(sp.getName());
          keys.add("importance");
          values.add(String.valueOf(sp.getImportance()));
          keys.add("min");
          values.add(String.valueOf(sp.getMinSize()));
          keys.add("max");
          values.add(String.valueOf(sp.getMaxSize()));
          keys.add("category");
          values.add(sp.serverCategoryStr());
          keys.add("candidate_servers");
          // Candidate servers are joined with commas into a single value.
          values.add(listToString(sp.candidateServers(), ","));
          
          Output.output2OEM(indx, keys, values);
          indx++;
          continue;
        }
        
        Object[] argname = {sp.getUserAssignedName()};
        Output.msg(m_msgBndl.getMessage("2095", false, argname));
        Object[] argnumbers = new Object[] {
            sp.getImportance(), sp.getMinSize(), sp.getMaxSize()};
        Output.msg(m_msgBndl.getMessage("2096", false, argnumbers));
        Object[] argcategory = new Object[] { sp.serverCategoryStr() };
        Output.msg(m_msgBndl_Prkf.getMessage("1069", false, argcategory));
        Object[] argservers = new Object[] {
            listToString(sp.candidateServers(), ",")};
        Output.msg(m_msgBndl.getMessage("2097", false, argservers));
      }
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (ServerException se) {
      throw new FrameworkException(se.getMessage());
    }
  }

}
