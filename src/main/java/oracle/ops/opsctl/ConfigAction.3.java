package oracle.ops.opsctl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * Displays stored configuration for nodeapps, VIPs and networks, either as text messages or as OEM
 * key/value records.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
  /**
   * Ends each collected error message.
   */
  private static final String s_lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  // Displays the configuration of the node applications; errors of the
  // single parts are collected and reported together at the end.
  @Override
  public void executeNodeApps() throws FrameworkException
  {
    // Set when none of the VIP, ONS or -e options are given. Every part is then displayed.
    boolean isAll = false ;
    StringBuilder outputStringBuilder = new StringBuilder() ;

    // user supplied the listener option, which is not supported by nodeapps
    if ( m_cmdline.isOptionSet(OptEnum.LISTENER))
    {
     // Display the error that option supplied is not supported by nodeapps and continue.
      Output.msg(m_msgBndl.getMessage("2207", false,
                                   new Object[] {OptEnum.LISTENER.getKeyword()}));
    }

    // with none of the VIP, ONS or -e options given, display everything
    if ((!m_cmdline.isOptionSet(OptEnum.VIPONLY) 
         && !m_cmdline.isOptionSet(OptEnum.ONSONLY)
         && !m_cmdline.isOptionSet('e')))
      isAll = true ;

    Trace.out("Execute VIP");
    if (m_cmdline.isOptionSet(OptEnum.VIPONLY) || isAll)
    {
      try 
      {
        // true selects the network-1 VIPs and prints network 1's information before them.
        executeVIPHelper(true) ; //noun = nodeapp
      }
      catch(FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }

    Trace.out("Execute AdminHelper");
    if (isAll)
    {
      try 
      {
        executeAdminHelper();
      }
      catch(FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      } 
    }

    Trace.out("Execute ONS");
    if (m_cmdline.isOptionSet(OptEnum.ONSONLY) || isAll)
    {
      try
      {
        executeONSHelper(false) ; // noun = nodeapp
      }
      catch( FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }

    // -e still reports the EONS port for backward compatibility.
    Trace.out("Backward compatibility: Still display port for non existing EONS resource. ");

    if ( m_cmdline.isOptionSet('e'))
    {
      // -e only produces output in OEM mode, where it prints the ONS EM port under the resource
      // name "ora.eons". In text mode it is reported as unsupported.
      if ( m_cmdline.toDisplay2OEM())
      {
        int indx = 0 ;
        ArrayList<String> keys = new ArrayList<String>() ;
        ArrayList<String> values = new ArrayList<String>() ;

        try
        {
          NodeAppsFactory naf = NodeAppsFactory.getInstance() ;
          ONS ons = naf.getONS() ;

          keys.add("res_name") ;
          values.add("ora.eons") ;

          keys.add("port") ;
          values.add(String.valueOf(ons.getEMPort())) ;

          Output.output2OEM(indx,keys,values) ;
        }
        catch(SoftwareModuleException sme)
        {
          throw new FrameworkException(sme.getMessage()) ;
        }
        catch(NotExistsException nee)
        {
          throw new FrameworkException(nee.getMessage()) ;
        }
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("2207", false,
                                   new Object[] {"e"}));
      }
    }

    // execute listener command
    Trace.out("Execute listener");
    if (m_cmdline.isOptionSet(OptEnum.LISTENER))
    {
      try
      {
        executeListener();
      }
      catch (FrameworkException fe)
      {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    
    // Errors from the VIP, admin, ONS and listener steps are collected so that one failing part
    // does not hide the others, and are thrown together here. Errors from the -e block are thrown
    // directly instead, which skips the listener step and drops any errors collected up to that
    // point.
    if(outputStringBuilder.length() != 0)
      throw new FrameworkException(outputStringBuilder.toString());

  }

  @Override
  public void executeVIP() throws FrameworkException {
    // noun = vip
    executeVIPHelper(false);
  }

  // display subnet/netmask information for network(s)
  @Override
  public void executeNetwork() throws FrameworkException {
    // -1 means no network number was given, and all networks are listed.
    int netNumber = -1;
    NodeAppsFactory naf = null;
    StringBuilder errMsg = new StringBuilder();
    // This uses the platform separator, not s_lineSep.
    String lineSep = System.getProperty("line.separator");
    boolean status = true;

    try 
    {                            
      naf = NodeAppsFactory.getInstance();

      // user optionally supplies a network number; otherwise, display
      // all networks
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

      List<Network> networkList;

      if (netNumber == -1)
        networkList = naf.getNetworks() ;
      else
      {
        networkList = new ArrayList<Network>(1);
        networkList.add(naf.getNetwork(netNumber)) ;
      }

      int index = 0 ;
      for (Network currNetwork : networkList) 
      {
        try {
          dispNetworkInfo(currNetwork,index) ;
          // The index only advances for networks that were displayed, so OEM record indices stay
          // contiguous when one network fails.
          index++ ;
        }
        catch (NetworkException ne) {
          errMsg.append(ne.getMessage() + lineSep);
          status = false;
          // A failing network is recorded and the loop goes on, so the remaining networks are
          // still shown.
          continue;
        }
      }
      
      if (!status)
        throw new FrameworkException(errMsg.toString());
    } 
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
    catch (NotExistsException ne) 
    {                              
      throw new FrameworkException(ne.getMessage());
    }
  }

  // helper method that can be called by either executeVIP or executeNodeApps
  private void executeVIPHelper(boolean isNodeAppNoun) throws FrameworkException
  {
    try 
    {
      String nodeName = null, vipName = null ;
      NodeAppsFactory naf = NodeAppsFactory.getInstance() ;
      List<VIP> viplist ;
      Network network = null;
      VIPException vipException = null;
            
      // did user supply a node name?
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N) ;

      // did user supply a VIP name?
      if (m_cmdline.isOptionSet(OptEnum.VIP))
        vipName = m_cmdline.getOptionVal(OptEnum.VIP) ;

      // get the VIPs based on command-line parameters
      Trace.out( "about to get vips");
      viplist = null;
      vipException = null;
      try {
        // With the nodeapps noun and neither -n nor a VIP name given, only the VIPs of network 1
        // are listed. Otherwise the node and VIP name filter the list, and either may be null.
        if (isNodeAppNoun && vipName == null && nodeName == null)
          viplist = naf.getVIPs(1) ; // all vips for network 1
        else
          viplist = naf.getVIPs(nodeName, vipName);
      }
      catch (VIPException vipe) {
        vipException = vipe;
      }
      
      try {
        // A missing network 1 is not an error here. It leaves network null, so the network block
        // is skipped.
        network = naf.getNetwork(1);
      }
      catch (NotExistsException nee) {
        network = null;
      }
                
      // An empty VIP list is an error, except for the nodeapps noun when network 1 exists. In that
      // case only the network information is shown.
      if ((viplist == null || viplist.size() == 0)
          && (!isNodeAppNoun || network == null))
      {
        if (m_cmdline.isOptionSet(OptEnum.VIP))
        {
          InetAddress[] vipAddresses = null;
          if (vipException == null)
          {
            try
            {
              vipAddresses = InetAddress.getAllByName(vipName);
              // Let's compile a list of the addresses to which the VIP name
              // resolves.
              StringBuilder addrList = new StringBuilder();
              for (InetAddress vipNameAddr : vipAddresses)
              {
                addrList.append(vipNameAddr.getHostAddress() + "," + " ");
              }
                    
              // The VIP name was able to be resolved to an address.  But that address
              // was not associated with any VIP that CRS knows about.
              Trace.out("The VIP name resolves to addresses (" + addrList.substring(0, addrList.length()-2)
                        + ") that are not associated with any VIP");
              Object[] args = new Object[] {vipName, addrList.substring(0, addrList.length()-2)};
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1083", true, args));
              vipException = new VIPException(cause);
            }
            catch (UnknownHostException uhe)
            {
              // The VIP name couldn't be resolved to an address.
              Trace.out("No IP address for vip name \"" + vipName + "\" could be found");
              Object[] args = new Object[] {vipName};
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1082", true, args));
              vipException = new VIPException(cause);
            }
          }
          else
          {
            Trace.out("VIP_exception-->"+vipException.getMessage());
          }
          Object[] args = new Object[] {vipName};
          // The cause is 1083 when the name resolves to addresses that no VIP uses, and 1082 when
          // it does not resolve. When the lookup itself failed, the cause is the original
          // VIPException.
          throw new FrameworkException(m_msgBndl.getMessage("2313", true, args), vipException);
        }
        else if (nodeName != null)
        {
          Object[] args = new Object[] {nodeName};
          throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
        }
        else
        {
          throw new FrameworkException(m_msgBndl.getMessage("2439", true));
        }
      }
        
      // print network information and then the VIP information
      if (isNodeAppNoun && network != null) {
        int index = 0;
        // Only one network is shown here, so its OEM record index is 0.
        dispNetworkInfo(network,index) ;
      }
            
      // for each VIP the user requested information on, display the VIP
      for (VIP vip : viplist)                       
        dispVipInfo(vip, true);                                                   
    } 
    catch (VIPException ve) {
      Trace.out( "VIPException trying to get vip");
      throw new FrameworkException(ve.getMessage());
    } 
    catch (SoftwareModuleException sme) {
      Trace.out("softwaremoduleexception trying to get vip");
      throw new FrameworkException( sme.getMessage());
    } 
    catch (NotExistsException nee) {
      Trace.out("not exists exception trying to get vip");
      throw new FrameworkException(nee.getMessage());
    }
  }

  // Retrieve network configuration in the form of Map<String, String>
  // The Map need to provide enough information such that it is suitable 
  // for use by both text output, and OEM output which foucs on scripting
  // ultility.
  //
  // The Map has following key (Key string is not including quotation mark):
  // res_name, id, subnet, subnet6, netmask, prefixlen6, interfaces,
  // dhcpservertype, nettype6, pingtargets, leaf_network, enabled, enabled_nodes,
  // disabled_nodes. 
  private Map<String, String> getNetworkConfigMap(final Network network)
  throws FrameworkException, NetworkException
  {
    Map<String, String> netConfigMap = new HashMap<String, String>();
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);  
    String[] pingTargets = network.getPingTargets();
    // A tokenizer is null when the network has no address of that family. Every key below then
    // gets "", except "id", which is the only key that can be absent from the map.
    StringTokenizer ipv4Tokenizer = netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)?
                                    new StringTokenizer(netAddressMap.get(IPAddressUtil.IPAddrType.IPv4), "/") : null;
    StringTokenizer ipv6Tokenizer = netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)?
                                    new StringTokenizer(netAddressMap.get(IPAddressUtil.IPAddrType.IPv6), "/") : null;
    
    netConfigMap.put("res_name", network.getName());

    // Tokens are consumed in the order id, subnet, netmask or prefix length, then interfaces. So
    // "a/b/c/d" gives id=a, subnet=b, netmask=c, interfaces=d. The order of these calls must
    // follow that layout.
    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("id", ipv4Tokenizer.nextToken());

    // When both families are present, the IPv6 id replaces the IPv4 one.
    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("id", ipv6Tokenizer.nextToken());

    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("subnet", ipv4Tokenizer.nextToken());
    else
      netConfigMap.put("subnet", "");

    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("subnet6", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("subnet6", "");

    if ((ipv4Tokenizer != null) && ipv4Tokenizer.hasMoreTokens())
      netConfigMap.put("netmask", ipv4Tokenizer.nextToken());
    else
      netConfigMap.put("netmask", "");

    if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("prefixlen6", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("prefixlen6", "");

    // The interfaces come from the IPv4 string when it still has a token, and from the IPv6 string
    // otherwise.
    if ((ipv4Tokenizer != null) && (ipv4Tokenizer.hasMoreTokens()))
      netConfigMap.put("interfaces", ipv4Tokenizer.nextToken());
    else if ((ipv6Tokenizer != null) && ipv6Tokenizer.hasMoreTokens())
      netConfigMap.put("interfaces", ipv6Tokenizer.nextToken());
    else
      netConfigMap.put("interfaces", "");

    DHCPServerType dhcpServerTypeIPv4 = null ;
    DHCPServerType dhcpServerTypeIPv6 = null ;
    Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes() ;
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
      dhcpServerTypeIPv4 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4);

    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
      dhcpServerTypeIPv6 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6);

    if (dhcpServerTypeIPv4 != null)
      netConfigMap.put("dhcpservertype", dhcpServerTypeIPv4.toString());
    else
      netConfigMap.put("dhcpservertype", "");

    if (dhcpServerTypeIPv6 != null)
      netConfigMap.put("nettype6", dhcpServerTypeIPv6.toString());
    else
      netConfigMap.put("nettype6", "");

    if (pingTargets.length == 0)
      netConfigMap.put("pingtargets", "");
    else 
    {
      StringBuilder tempBuilder = new StringBuilder() ;
      // The targets are joined with a bare comma, so {"a", "b"} gives "a,b".
      for (int i=0; i < pingTargets.length; i++) 
      {
        tempBuilder.append(pingTargets[i]) ;

        if (i < (pingTargets.length - 1))
          tempBuilder.append(",");
      }
      netConfigMap.put("pingtargets", tempBuilder.toString()) ;
    }

    if (network.isLeafNW())
      netConfigMap.put("leaf_network", "true");
    else
      netConfigMap.put("leaf_network", "false");

    try {
      // The enabled state and the node lists come from the CRS resource. Any lookup failure aborts
      // the whole map.
      StatusDescription sd = new StatusDescription(network.crsResource()) ;
      netConfigMap.put("enabled", network.isEnabled()? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme) ;
    }
    catch(CRSException ce )
    {
      throw new FrameworkException(ce) ;
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee);
    }

     return netConfigMap;
  }
  
  /**
   * This method facilitates writing out network resource in a well defined order 
   * which ensures readability.
   * @return the list of keys used in network-related resource output.
   */
  private List<String> getNetworkConfigMapOrderedKeys()
  {
      // These keys must match the keys put by getNetworkConfigMap. A key missing from the map
      // yields a null value in the OEM output.
      String[] orderedKeys = {"res_name", "id", "subnet", "subnet6", "netmask", "prefixlen6", "interfaces",
                                         "dhcpservertype", "nettype6", "pingtargets", "leaf_network", "enabled",
                                         "enabled_nodes", "disabled_nodes"} ;
      
      // The returned list is fixed-size, so callers must not add or remove keys.
      return Arrays.asList(orderedKeys) ;
  }

    private void dispNetworkInfo(Network network, int index)
    throws FrameworkException, NetworkException
    {
        Map<String, String> netConfigMap = getNetworkConfigMap(network);
        if (m_cmdline.toDisplay2OEM()) {
            // OEM output: the values in the order of the keys.
            final List<String> keys = getNetworkConfigMapOrderedKeys();
            final List<String> values = new ArrayList<String>();
            for (final String currKey : keys) {
                values.add(netConfigMap.get(currKey));
            }
            Output.output2OEM(index, keys, values);
        }
        else {
            Object[] netNumArgs = new Object[] {network.getNumber()};
            Output.msg(m_msgBndl_Prkf.getMessage("1029", false, netNumArgs));
            dispNetworkSubnetInfo(network, netConfigMap);
    
            // getNetworkConfigMap always puts "pingtargets", so this line is always printed,
            // possibly with an empty value.
            if (netConfigMap.containsKey("pingtargets")) {
                Object[] args = new Object[] {netConfigMap.get("pingtargets").toString()};
                Output.msg(m_msgBndl_Prkf.getMessage("1144", false, args));
            }
    
            // print whether the network is enabled, then its status on the nodes
            try {
                final String message = network.isEnabled() ? "3034" : "3039";
                Output.msg(m_msgBndl.getMessage(message, false));
                StatusDescription resStatus = new StatusDescription(network.crsResource(),
                        m_msgBndl_Prkf, "1189", "1190");
                resStatus.printStatus();
            } catch (SoftwareModuleException sme) {
                throw new FrameworkException(sme);
            } catch (CRSException ce) {
                throw new FrameworkException(ce);
            } catch (NotExistsException nee) {
                throw new FrameworkException(nee);
            }
            
            // The key is always present, so this depends only on isLeafNW.
            if (netConfigMap.containsKey("leaf_network") && network.isLeafNW()) {
                Object[] args = new Object[]{OptEnum.LEAF.getKeyword().toUpperCase()};
                Output.msg(m_msgBndl_Prkf.getMessage("1069", false, args));
            }
        }
    }

  // helper routine to display subnet/netmask information
  private void dispNetworkSubnetInfo(final Network network,
                                     final Map<String, String> netConfigMap)
  throws NetworkException, FrameworkException
  {
      final IPAddressUtil.IPAddrType addrType = network.addressType();

      if (netConfigMap.containsKey("subnet")) {
          String subnetIPv4 = netConfigMap.get("subnet");
          // An empty subnet means the network has no IPv4 address. The family is still printed,
          // with empty details.
          if (subnetIPv4.length() > 0) {
              StringBuilder subnetIPv4Info = new StringBuilder();
              String netmask = netConfigMap.get("netmask");
              try {
                  // The mask is applied to the stored subnet before display. The line has the form
                  // subnet/netmask/interfaces, dhcpservertype.
                  subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
                  subnetIPv4Info.append(subnetIPv4);
              } catch (IPAddressException impossible) {
                  // With valid "subnet" data this should not fail; it indicates
                  // corrupted configuration data.
                  Trace.out("Internal error when applying nemask \"" + netmask
                          + "\" to IPv4 address \"" + subnetIPv4 + "\"");
                  Object[] errorCodeArgs = new Object[] {"config_error-01"};
                  throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, errorCodeArgs));
              }
              subnetIPv4Info.append("/");
              subnetIPv4Info.append(netmask);
              subnetIPv4Info.append("/");
              if (netConfigMap.containsKey("interfaces"))
                  subnetIPv4Info.append(netConfigMap.get("interfaces"));
              subnetIPv4Info.append(",");
              subnetIPv4Info.append(" ");
              subnetIPv4Info.append(netConfigMap.get("dhcpservertype"));
              Object[] argsIPv4 = new Object[] { "IPv4", subnetIPv4Info.toString() };

              // IPv4 details use message 1030 unless the network's address type is IPv6, in which
              // case they use 1096.
              if (addrType != IPAddressUtil.IPAddrType.IPv6) {
                  Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
              } else {
                  Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
              }
          } else {
              Object[] argsIPv4 = new Object[]{"IPv4", ""};
              Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
          }
      }

      if (netConfigMap.containsKey("subnet6")) {
          String subnetIPv6 = netConfigMap.get("subnet6");
          if (subnetIPv6.length() > 0) {
              StringBuilder subnetIPv6Info = new StringBuilder();
              String prefixLength = netConfigMap.get("prefixlen6");
              try {
                  subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, prefixLength);
                  subnetIPv6Info.append(subnetIPv6);
              } catch (IPAddressException impossible) {
                  // With valid "subnet6" data this should not fail; it indicates
                  // corrupted configuration data.
                  Trace.out("Internal error when applying prefix length \"" + prefixLength
                          + "\" to IPv4 address \"" + subnetIPv6 + "\"");
                  Object[] errorCodeArgs = new Object[] {"config_error-02"};
                  throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, errorCodeArgs));
              }
              subnetIPv6Info.append("/");
              subnetIPv6Info.append(prefixLength);
              subnetIPv6Info.append("/");
              if (netConfigMap.containsKey("interfaces"))
                  subnetIPv6Info.append(netConfigMap.get("interfaces"));
              subnetIPv6Info.append(",");
              subnetIPv6Info.append(" ");
              subnetIPv6Info.append(netConfigMap.get("nettype6"));

              Object[] argsIPv6 = new Object[]{"IPv6", subnetIPv6Info.toString()};

              // This mirrors the IPv4 case: 1096 is used when the network's address type is IPv4.
              if (addrType != IPAddressUtil.IPAddrType.IPv4) {
                  Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
              } else {
                  Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
              }
          } else {
              Object[] argsIPv6 = new Object[]{"IPv6", ""};
              Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
          }
      }
  }

}
