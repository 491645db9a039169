/* Stand-in for the grid naming service's alias record, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSCNAMERecord extends AdvertiseRecord
{
  public GNSCNAMERecord(String name, String alias, int ttl)
  {
    super(alias, RecordTypes.CNAME, name, ttl, 0);
  }

  /** The alias only (to delete it). */
  public GNSCNAMERecord(String alias)
  {
    super(alias, RecordTypes.CNAME, null, 0, 0);
  }
}
