/* Stand-in for the grid naming service's address record, as the opsctl part calls it. */
package oracle.gridnamingservice;

import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class GNSAddressRecord extends AdvertiseRecord
{
  public GNSAddressRecord(String name, String address, int ttl)
  {
    super(name, address != null && address.contains(":") ? RecordTypes.AAAA : RecordTypes.A,
        address, ttl, 0);
    if (address != null && !IPAddressUtil.isIPAddressString(address))
      throw new GNSInvalidAddressException("invalid address " + address);
  }
}
