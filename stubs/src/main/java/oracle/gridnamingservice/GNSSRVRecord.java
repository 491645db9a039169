/* Stand-in for the grid naming service's service record, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSSRVRecord extends AdvertiseRecord
{
  public GNSSRVRecord(String name, String target, String protocol, String service, int port,
      int ttl, int weight, int priority, String instance)
  {
    super(name, RecordTypes.SRV, target + ":" + port, ttl, 0);
    m_target = target;
    m_protocol = protocol;
    m_port = port;
    m_weight = weight;
    m_priority = priority;
  }
}
