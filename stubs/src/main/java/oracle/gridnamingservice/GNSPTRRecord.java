/* Stand-in for the grid naming service's pointer record, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSPTRRecord extends AdvertiseRecord
{
  public GNSPTRRecord(String name, String target, int ttl, int nameTtl)
  {
    super(name, RecordTypes.PTR, target, ttl, nameTtl);
    m_target = target;
  }
}
