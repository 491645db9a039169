/* Stand-in for the grid naming service's text record, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSTXTRecord extends AdvertiseRecord
{
  public GNSTXTRecord(String name, String target, int ttl, int nameTtl)
  {
    super(name, RecordTypes.TXT, target, ttl, nameTtl);
    m_target = target;
  }
}
