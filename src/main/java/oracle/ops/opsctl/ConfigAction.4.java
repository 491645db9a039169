package oracle.ops.opsctl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Renders configuration for VIPs, HAVIPs, the admin helper and ONS. Output is either OEM key/value
 * rows or message-bundle text, depending on the command line.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{

  /**
   * Prints the configuration of a VIP when isVIP is true, otherwise of an HAVIP. The object must
   * match the flag, or the casts throw ClassCastException. Checked module errors are rethrown
   * wrapped in FrameworkException.
   */
  private void dispVipInfo(SoftwareModule vip, boolean isVIP)
      throws FrameworkException, NetworkException, NotExistsException
  {
    String nodeName = null;
    String description = "";
    Map<IPAddrType, InetAddress> addressMap;
    Network network;
    String resName;
    String name;

    if (isVIP)
    {
      try
      {
        addressMap = ((VIP) vip).addresses();
        network = ((VIP) vip).network();
        nodeName = ((VIP) vip).preferredNode().getName();
      }
      catch (VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
      catch (NodeException ne)
      {
        throw new FrameworkException(ne);
      }
      resName = ((VIP) vip).getName();
      name = ((VIP) vip).getUserAssignedName();
    }
    else
    {
      if (isVIP)
      {
        return;
      }

      try
      {
        addressMap = ((HAVIP) vip).addresses();
        network = ((HAVIP) vip).network();
        description = ((HAVIP) vip).getDescription();
      }
      catch (HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }
      resName = ((HAVIP) vip).getName();
      name = ((HAVIP) vip).getUserAssignedName();
    }

    IPAddrType networkAddrType = network.addressType();

    InetAddress dynamicInetAddressIPv4 = null;
    InetAddress dynamicInetAddressIPv6 = null;
    String dynamicNameIPv4 = "";
    String dynamicNameIPv6 = "";
    String dynamicIPv4Addr = "";
    String dynamicIPv6Addr = "";

   
    // A VIP reports dynamic addresses per family. An HAVIP exposes a single DHCP address, which is
    // treated as IPv4, so the IPv6 dynamic fields stay empty for an HAVIP.
    if (isVIP)
    {
      try {
	  Map<IPAddrType, InetAddress> dynamicAddrMap = ((VIP)vip).dynamicAddresses();

          if (dynamicAddrMap.containsKey(IPAddrType.IPv4)) {
	      dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddrType.IPv4);
          }
          if (dynamicAddrMap.containsKey(IPAddrType.IPv6)) {
              dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddrType.IPv6);
          }
      }
      catch (VIPException vipe)
      {
	  throw new FrameworkException(vipe);
      }
    } else if (!isVIP) {
	try {
	    dynamicInetAddressIPv4 = ((HAVIP) vip).dhcpaddress();
	}
	catch (HAVIPException havipe) {
	    throw new FrameworkException(havipe);  
	}
    }

    Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

    //Construct the dynamic name
    String dynamicName = vip.getName();
    // Strips everything up to and including the first "ora." and turns a trailing ".vip" into
    // "-vip". For example, "ora.node1.vip" becomes "node1-vip". A name without either part passes
    // through unchanged.
    int prefixIndex = dynamicName.indexOf("ora.");
    if (prefixIndex != -1)
    {
      dynamicName =
          dynamicName.substring(prefixIndex + "ora.".length());
    }
    if (dynamicName.endsWith(".vip"))
    {
      String modifiedExt = '-' + ".vip".substring(1);
      dynamicName =
          dynamicName.substring(0, dynamicName.length() - ".vip".length())
              + modifiedExt;
    }

    //Get the dynamic name and address. 
    //If the network uses DHCP and there is an address, use that address.
    if (serverTypeMap.containsKey(IPAddrType.IPv4) &&
            (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) &&
            (dynamicInetAddressIPv4 != null))
    {
      dynamicNameIPv4 = dynamicName;
      dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
    }
    if (serverTypeMap.containsKey(IPAddrType.IPv6) &&
            (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) &&
            (dynamicInetAddressIPv6 != null))
    {
      dynamicNameIPv6 = dynamicName;
      dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
    }

    // A null here means the family has no static address, and OEM output then omits the key. An
    // empty string means a VIP static address matched its DHCP address.
    String staticIP4Addr = null;
    String staticIP6Addr = null;
    if (addressMap.containsKey(IPAddrType.IPv4))
    {
      try
      {
        staticIP4Addr = addressMap.get(IPAddrType.IPv4).getHostAddress();
        // For a VIP, a static address equal to the DHCP one is blanked so it is not shown twice.
        // If the comparison throws, the host address assigned just above is kept.
        if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr) &&
             isVIP)
          staticIP4Addr = "";
        Trace.out("The static IPv4 VIP address is \"" + staticIP4Addr + "\"");
      }
      catch (IPAddressException ipae)
      {
      }
    }
    if (addressMap.containsKey(IPAddrType.IPv6))
    {
      try
      {
        staticIP6Addr = addressMap.get(IPAddrType.IPv6).getHostAddress();
        if (IPAddressUtil.sameIPAddresses(addressMap.get(IPAddrType.IPv6).getHostAddress(),
             dynamicIPv6Addr) &&
             isVIP)
          staticIP6Addr = "";
        Trace.out("The static IPv6 VIP address is \"" + staticIP6Addr + "\"");
      }
      catch (IPAddressException ipae)
      {
      }
    }

    String netmask = null;
    if (network != null)
    {
      Map<IPAddrType, Subnet> subnetMap = network.subnets();
      Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
      Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);
      // When both subnets exist, the IPv4 mask comes first, then a space, then the IPv6 mask. The
      // value stays null if neither subnet exists.
      if ((ipv4Subnet != null) && (ipv6Subnet != null)) 
      {
	  netmask =
              ipv4Subnet.subnetMaskAsStr() + " " + ipv6Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet != null) && (ipv6Subnet == null))
      {
	  netmask =  ipv4Subnet.subnetMaskAsStr() ;
      }
      else if ((ipv4Subnet == null) && (ipv6Subnet != null))
      {
	  netmask =  ipv6Subnet.subnetMaskAsStr() ;
      }
    }

    //end of initialization
    int index = 0;
    if (m_cmdline.toDisplay2OEM())
    {
      // keys and values are parallel lists passed to output2OEM. Always append them in pairs so
      // each index lines up.
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      keys.add("res_name");
      values.add(resName);

      // Only a VIP has a preferred node, so an HAVIP row has no "node" key.
      if (isVIP)
      {
	  keys.add("node");
	  values.add(nodeName);
      }

      keys.add("name");
      values.add(name);

      if (staticIP4Addr != null)
      {
	 keys.add("ip");
         values.add(staticIP4Addr);
      }

      if (staticIP6Addr != null)
      {
	 keys.add("ip6");
         values.add(staticIP6Addr);
      }

      if (network.dhcpServerType() == DHCPServerType.MIXED)
      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
	keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }

      if (serverTypeMap.containsKey(IPAddrType.IPv4))
      {
          if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED)   
          {
              keys.add("dhcpname");
              values.add(dynamicNameIPv4);
	      keys.add("dhcpip");
              values.add(dynamicIPv4Addr);
          }
          if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED)   
          {
              keys.add("dhcpname6");
              values.add(dynamicNameIPv6);
	      keys.add("dhcpip6");
              values.add(dynamicIPv6Addr);
          }
      }

      keys.add("netmask");
      values.add(netmask);

      keys.add("interfaces");
      values.add(getInterfaces(network));

      // In OEM output the enabled flag and node lists come from the network's resource, not from
      // the VIP's own resource.
      try {
         StatusDescription sd = new StatusDescription(network.crsResource());
         keys.add("enabled");
         values.add(network.isEnabled() ? "true" : "false");
         keys.add("enabled_nodes");
         values.add(sd.getEnabledNodes());
         keys.add("disabled_nodes");
         values.add(sd.getDisabledNodes());
       }
       catch (SoftwareModuleException sme)
       {
	    throw new FrameworkException(sme);
       }
       catch (CRSException ce) {
	    throw new FrameworkException(ce);
       }
       catch (NotExistsException nee) {
	    throw new FrameworkException(nee);
       }

       Output.output2OEM(index, keys, values);
    }
    else
    {
       int netnum = network.getNumber();
 
       if (isVIP)
       {
          // The network number comes first and the node name second, matching the placeholder
          // order of message 2309.
          Object[] args = {new Integer(netnum), nodeName};
 	  Output.msg(m_msgBndl.getMessage("2309", false, args));

          if (name != null && name.trim().length() > 0)
          {
	     Trace.out("Determining VIP name from USR_ORA_VIP = " + name);

      	     // The name may hold several space-separated entries. Only the first entry that is not
      	     // an IP address is printed, and nothing is printed if every entry is an address.
      	     String[] vipNames = name.split(" ");

             // Print only the first entry that is not an IP address
             for (int i=0; i<vipNames.length; i++)
             {
  	  	if (!  IPAddressUtil.isIPAddressString(vipNames[i]))
   	  	{
		   Trace.out("VIP name detected: " + vipNames[i]);
		   Object[] argsVIPName = { vipNames[i] };
		   Output.msg(m_msgBndl_Prkf.getMessage("1031", false, argsVIPName));
                   break;
		}
             }
          }

          if (addressMap.containsKey(IPAddrType.IPv4)) {
              StringBuffer vipIPv4Info = new StringBuffer(staticIP4Addr);
              if (!dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
                  vipIPv4Info.append("-/");
                  vipIPv4Info.append(dynamicNameIPv4);
                  vipIPv4Info.append("/");
                  vipIPv4Info.append(dynamicIPv4Addr);
              }
              Object[] argsIPv4 = { "IPv4", vipIPv4Info.toString()};
	      // Message 1032 is used when the network's address type covers this family, otherwise
	      // 1095. A family with no address still prints 1032 with an empty value.
	      if (networkAddrType == IPAddrType.IPv4 || networkAddrType == IPAddrType.BOTH)
                  Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
	      else
              	  Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv4));
          }
          else {
		Object[] argsIPv4 = { "IPv4", "" };
                Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
	  }

          if (addressMap.containsKey(IPAddrType.IPv6)) {
              StringBuffer vipIPv6Info = new StringBuffer(staticIP6Addr);
              if (! dynamicNameIPv6.equals("") && !dynamicIPv6Addr.equals("")) {
                  vipIPv6Info.append("-/");
                  vipIPv6Info.append(dynamicNameIPv6);
                  vipIPv6Info.append("/");
                  vipIPv6Info.append(dynamicIPv6Addr);
              }
              Object[] argsIPv6 = { "IPv6", vipIPv6Info.toString() };
              if (networkAddrType == IPAddrType.IPv6 || networkAddrType == IPAddrType.BOTH)
              	  Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
              else
	          Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv6));
          }
          else {
              Object[] argsIPv6 = { "IPv6", "" };
              Output.msg(m_msgBndl_Prkf.getMessage("1032",false,argsIPv6));
	  }
       }
       else if (!isVIP) 
       {
	  String homeNode = "";
	  try {
	      homeNode = ((HAVIP)vip).getHomeNode();
	  } catch (HAVIPException he) {
	      new FrameworkException(he);
	  }

	  StringBuffer havipconfig = new StringBuffer();
	  havipconfig.append("/");
	  havipconfig.append(name);
	  havipconfig.append("/");
	  if (staticIP4Addr !=null) {
	      havipconfig.append(staticIP4Addr);
	      if (staticIP6Addr != null) {
	      havipconfig.append(",");
	      havipconfig.append(staticIP6Addr); 
	      }
	  } else if (staticIP6Addr != null) {
	      havipconfig.append(staticIP6Addr);
	  }
	  if (! dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals("")) {
	      havipconfig.append("-/");
	      havipconfig.append(dynamicNameIPv4);
	      havipconfig.append("/");
	      havipconfig.append(dynamicIPv4Addr);
	  }
	  havipconfig.append(",");
	      
	  // The config string comes first and the network number second, matching message 1024.
	  Object[] args = { havipconfig.toString(), new Integer(netnum)};
	  Output.msg(m_msgBndl_Prkz.getMessage("1024", false, args));
	  Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[] {description}));
	  Output.msg(m_msgBndl_Prkz.getMessage("1081", false, new Object[]{homeNode})); 
       } //isVIP
   
       try 
       {
          String message = "";
          if (isVIP)
          {
             message = vip.isEnabled() ? "1201" : "1202";
          }
          else
          {
             message = vip.isEnabled() ? "1203" : "1204";
          }

          Output.msg(m_msgBndl_Prkf.getMessage(message, false));

          // In text output, status is read from the VIP's or HAVIP's own resource. The enable and
          // disable message codes differ by kind.
          CRSResource crsRes = isVIP ?  ((VIP) vip).crsResource() : ((HAVIP) vip).crsResource();
   
	  String msgEnableVIP =  isVIP ? "1171" : "1173";
	  String msgDisableVIP = isVIP ? "1172" : "1174";

          StatusDescription resStatus =  	
           new StatusDescription(crsRes, m_msgBndl_Prkf, msgEnableVIP, msgDisableVIP);

          resStatus.printStatus(); 
       }
       catch (SoftwareModuleException sme)
       {
	   throw new FrameworkException(sme);
       }
       catch (CRSException ce)
       {
	   throw new FrameworkException(ce);
       }
       catch (NotExistsException nee) {
           throw new FrameworkException(nee);
       }
    } //else !OEM
  }

  /**
   * Prints the admin helper's enabled state and status, or message 2467 when the factory returns
   * no helper. A NotExistsException is only traced, so the command completes with partial output.
   */
  private void executeAdminHelper()
      throws FrameworkException
  {
    try
    {
      AdminHelperFactory admhf = AdminHelperFactory.getInstance();
      AdminHelper admhelp = admhf.getAdminHelper();

      if (admhelp != null)
      {
          Output.msg(m_msgBndl.getMessage("2472", false));
   
          String message = admhelp.isEnabled() ? "2473" : "2474";

          Output.msg(m_msgBndl.getMessage(message, false));

          StatusDescription resStatus = 
              new StatusDescription(admhelp.crsResource(), m_msgBndl_Prkf, "1187", "1188");

          resStatus.printStatus();
      }
      else
	  Output.msg(m_msgBndl.getMessage("2467", false));

    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      Trace.out(nee);
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce);
    }
  }

  @Override
  public void executeSIHAONS() throws FrameworkException
  {
    executeONSHelper(true);
  }

  /**
   * With siha true, the per-node enabled and disabled lists and the status lines are left out, and
   * different message codes are used.
   */
  private void executeONSHelper(boolean siha) throws FrameworkException
  {
    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      ONS ons = naf.getONS();
      int localport = ons.getLocalPort();
      int remoteport = ons.getRemotePort();
      int emport = ons.getEMPort();

      int indx = 0;

      if (m_cmdline.toDisplay2OEM())
      {
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();

         keys.add("res_name");
         values.add(ons.getName());

         keys.add("localport");
         values.add(String.valueOf(localport));

         keys.add("remoteport");
         values.add(String.valueOf(remoteport));

         keys.add("emport");
         values.add(String.valueOf(emport));

         // This key is emitted verbatim, including the colon and the space.
         keys.add("uses ssl:");
         values.add(String.valueOf(ons.isSslUsed()));
	 keys.add("enabled");
	 values.add(ons.isEnabled() ? "true" : "false");
	      
	 if (!siha)
	 {
             StatusDescription sd = new StatusDescription(ons.crsResource());
	     keys.add("enabled_nodes");
             values.add(sd.getEnabledNodes());
             keys.add("disabled_nodes");
             values.add(sd.getDisabledNodes());
         }

         Output.output2OEM(indx, keys, values);
      }
      else // !OEM
      {
	if (ons != null)
	{
	   Object[] args = { Integer.toString(localport),
                             Integer.toString(remoteport),
                             Integer.toString(emport),
                             String.valueOf(ons.isSslUsed()) };
           if (siha)
	   {
              Output.msg(m_msgBndl.getMessage("2464", false, args));
           }
           else
           {
              Output.msg(m_msgBndl.getMessage("2330", false, args));
              String message = ons.isEnabled() ? "3035" : "3040";
              Output.msg(m_msgBndl.getMessage(message, false));

              StatusDescription resStatus = new StatusDescription(ons.crsResource(), m_msgBndl_Prkf,
                                                               "1185", "1186");
      
	      resStatus.printStatus();
           }
	}
	else
        {
	    if (siha) {
		Output.msg(m_msgBndl.getMessage("2465", false));
            } else {
        	Output.msg(m_msgBndl.getMessage("2331", false));
            }
	}
      }
    }
    catch (CRSException ce)
    {
      // Only the message text is kept, and the cause is not chained.
      throw new FrameworkException(ce.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      // A missing ONS resource is reported with the same message codes used for the not-found text
      // branch.
      if (siha)
        throw new FrameworkException(m_msgBndl.getMessage("2465", true));
      else
        throw new FrameworkException(m_msgBndl.getMessage("2331", true));
    }
  }

  @Override
  public void executeSIHAASM() throws FrameworkException
  {
      internalASM(true);
  }

  @Override
  public void executeASM() throws FrameworkException
  {
      internalASM(false);
  }
}
