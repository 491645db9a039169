/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.scan;

import java.net.InetAddress;
import java.util.Map;
import oracle.cluster.nodeapps.Network;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class ScanVIP extends oracle.cluster.common.SoftwareModule
{
  public ScanVIP(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_6.java:150: Map<IPAddressUtil.IPAddrType, InetAddress> scanVIPAddrMap = scanVIP.addresses();
  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses()
  {
    //TODO
    return null;
  }

  // ConfigAction_6.java:113: Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddrMap = scanVIP.dynamicAddresses();
  public Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddresses()
  {
    //TODO
    return null;
  }

  public String getScanName()
  {
    return attr("scan_name");
  }

  // ConfigAction_6.java:88: Integer networkNumber = scanVIP.network().getNumber();
  // ConfigAction_6.java:117: Network network = scanVIP.network();
  public Network network()
  {
    //TODO
    return null;
  }
}
