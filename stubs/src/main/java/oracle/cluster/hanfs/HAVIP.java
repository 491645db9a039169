/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.util.Map;
import oracle.cluster.nodeapps.Network;

public class HAVIP extends oracle.cluster.common.SoftwareModule
{
  public HAVIP(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_4.java:80: addressMap = ((HAVIP) vip).addresses();
  public static Map<IPAddrType, InetAddress> addresses()
  {
    //TODO
    return null;
  }

  // ConfigAction_4.java:122: dynamicInetAddressIPv4 = ((HAVIP) vip).dhcpaddress();
  public static InetAddress dhcpaddress()
  {
    //TODO
    return null;
  }

  // ConfigAction_4.java:82: description = ((HAVIP) vip).getDescription();
  public static String getDescription()
  {
    //TODO
    return null;
  }

  // ConfigAction_4.java:392: homeNode = ((HAVIP)vip).getHomeNode();
  public static String getHomeNode()
  {
    //TODO
    return null;
  }

  // ModifyAction.java:2947: havip.modify(havipArgs);
  public void modify(HAVIPArgs a0)
  {
    //TODO
  }

  // ConfigAction_4.java:81: network = ((HAVIP) vip).network();
  // ModifyAction.java:2895: network = havip.network();
  public Network network()
  {
    //TODO
    return null;
  }
}
