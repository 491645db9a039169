/* Stand-in for the cluster manager's local VIP helper, as the opsctl part calls it: the network interfaces of this machine. */
package oracle.ops.mgmt.has;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VIP
{
  public String[] listInterfacesEx()
  {
    List<String> l = new ArrayList<String>();
    try
    {
      for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
        l.add(n.getName());
    }
    catch (SocketException e)
    {
      throw new VIPException(e.getMessage());
    }
    return l.toArray(new String[0]);
  }
}
