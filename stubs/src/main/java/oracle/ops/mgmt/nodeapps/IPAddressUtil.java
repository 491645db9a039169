/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nodeapps;

public class IPAddressUtil
{

  public enum IPAddrType
  {
  }
}
