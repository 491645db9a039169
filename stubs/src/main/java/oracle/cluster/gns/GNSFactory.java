/* Stand-in for the cluster manager's GNS factory, as the opsctl part calls it: adds and finds GNS, its VIP and its records in the file registry (see GNS). */
package oracle.cluster.gns;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSAddressRecord;
import oracle.gridnamingservice.GNSCNAMERecord;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSPTRRecord;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.GNSSRVRecord;
import oracle.gridnamingservice.GNSTXTRecord;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * Holds no state: getInstance makes a new factory each time, and GNS, its VIP and its advertised
 * records exist only as registry entries. Each record is saved as flat properties and rebuilt into
 * a typed record class on every read through records.
 */
public class GNSFactory
{
  public static GNSFactory getInstance()
  {
    return new GNSFactory();
  }

  public void create(GNSVIP vip, Version version)
  {
    if (Registry.exists(GNS.KIND, GNS.KIND))
      throw new AlreadyExistsException("GNS is already configured");
    ManageableEntity.register(GNS.KIND, GNS.KIND, "cluster_type", "SERVER", "vip", vip.getName());
  }

  public GNSVIP createVIP(VIPAddress vipAddress, Network network, Version version, boolean skipVIPCheck)
  {
    if (Registry.exists(GNSVIP.KIND, GNSVIP.KIND))
      throw new AlreadyExistsException("the GNS VIP already exists");
    ManageableEntity.register(GNSVIP.KIND, GNSVIP.KIND, "address", vipAddress.getAddressAsString(),
        "network", network.getNumber());
    return new GNSVIP(GNSVIP.KIND, GNSVIP.KIND);
  }

  public GNS getGNS()
  {
    return new GNS();
  }

  public GNSVIP getGNSVIP()
  {
    return getVIP();
  }

  public GNSVIP getVIP()
  {
    if (!Registry.exists(GNSVIP.KIND, GNSVIP.KIND))
      throw new oracle.ops.mgmt.has.VIPNotFoundException("the GNS VIP does not exist");
    return new GNSVIP(GNSVIP.KIND, GNSVIP.KIND);
  }

  public boolean isGNSClient()
  {
    return getGNS().getClusterType() == oracle.gridnamingservice.GNSClusterTypes.CLIENT;
  }

  public boolean isGNSConfigured(boolean serverOnly)
  {
    return getGNS().isGNSConfigured(serverOnly);
  }

  /** The values of the queried items that this GNS has. */
  public GNSInfo query(MessageBundle messageBundle, GNSQueryTypes[] queryTypes)
  {
    GNS g = getGNS();
    // ALL_EXCEPT_CONFIG widens the request to every query type, so each item the switch handles is
    // returned.
    if (java.util.Arrays.asList(queryTypes).contains(GNSQueryTypes.ALL_EXCEPT_CONFIG))
      queryTypes = GNSQueryTypes.values();
    Map<String, Object> m = new LinkedHashMap<String, Object>();
    for (GNSQueryTypes t : queryTypes)
      // the caller leaves the slots past the items it asks for empty
      if (t != null)
      switch (t)
      {
        case SUBDOMAIN:
          if (g.getSubdomain() != null)
            m.put("SUBDOMAIN", g.getSubdomain());
          break;
        case CLUSTER_TYPE:
          m.put("CLUSTER_TYPE", g.getClusterType().name());
          break;
        case STATUS:
          m.put("STATUS", g.isRunning() ? "running" : "not running");
          break;
        case LOG_LEVEL:
          m.put("LOG_LEVEL", g.intAttr("trace_level", 1));
          break;
        case VERSION:
          m.put("VERSION", g.attr("version", "12.1"));
          break;
        case CLUSTER_NAME:
          m.put("CLUSTER_NAME", System.getProperty("cluster.name", "cluster"));
          break;
        // the ports: DNS's, where the DNS server forwards to it, and multicast DNS's
        case BRIDGE_PORT:
          m.put("BRIDGE_PORT", g.intAttr("bridge_port", 53));
          break;
        case MULTICAST_PORT:
          m.put("MULTICAST_PORT", g.intAttr("multicast_port", 5353));
          break;
        case CLUSTER_GUID:
          m.put("CLUSTER_GUID", java.util.UUID.nameUUIDFromBytes(
              new oracle.ops.mgmt.has.ClusterUtil().getClusterName().getBytes()).toString()
              .replace("-", ""));
          break;
        default:
          break;
      }
    return new GNSInfo(m);
  }

  static void saveRecord(String id, AdvertiseRecord r)
  {
    ManageableEntity.register(GNS.RECORD, id, "type", r.getRecordType(), "name",
        r.getQualifiedName(), "value", r.getValue(), "ttl", r.getRecordTimeToLive(), "name_ttl",
        r.getNameLease(), "target", r.getTarget(), "protocol", r.getProtocol(), "port",
        r.getPort(), "weight", r.getWeight(), "priority", r.getPriority());
  }

  /** The advertised records of a name (null: all), read back from the registry. */
  static GNSRecordList records(String name)
  {
    GNSRecordList l = new GNSRecordList();
    for (String id : Registry.names(GNS.RECORD))
    {
      Properties p = Registry.load(GNS.RECORD, id);
      if (name != null && !name.equalsIgnoreCase(p.getProperty("name")))
        continue;
      RecordTypes t = RecordTypes.valueOf(p.getProperty("type"));
      String n = p.getProperty("name");
      String v = p.getProperty("value");
      int ttl = Integer.parseInt(p.getProperty("ttl", "0"));
      int nttl = Integer.parseInt(p.getProperty("name_ttl", "0"));
      switch (t)
      {
        case CNAME:
          l.add(new GNSCNAMERecord(v, n, ttl));
          break;
        case PTR:
          l.add(new GNSPTRRecord(n, v, ttl, nttl));
          break;
        case TXT:
          l.add(new GNSTXTRecord(n, v, ttl, nttl));
          break;
        case SRV:
          l.add(new GNSSRVRecord(n, p.getProperty("target"), p.getProperty("protocol"), n,
              Integer.parseInt(p.getProperty("port", "0")), ttl,
              Integer.parseInt(p.getProperty("weight", "0")),
              Integer.parseInt(p.getProperty("priority", "0")), null));
          break;
        default:
          l.add(new GNSAddressRecord(n, v, ttl));
      }
    }
    return l;
  }

  public GNSRecordList queryRecords()
  {
    return records(null);
  }

  public GNSRecordList queryRecords(String name)
  {
    return records(name);
  }

  /** A subdomain is dot-separated DNS labels. */
  public void validateSubdomainName(String domain)
  {
    if (domain == null || !domain.matches("([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?"))
      throw new GNSException("invalid subdomain name " + domain);
  }

  /** One queried item as text ("" if GNS does not have it). */
  public String query(GNSQueryTypes queryType)
  {
    // The message bundle is passed as null, which the query above never reads.
    GNSInfo i = query(null, new GNSQueryTypes[] { queryType });
    // Any type other than subdomain, status or cluster type is read through getVersion, so for
    // example LOG_LEVEL returns what GNSInfo gives as the version.
    Object v = queryType == GNSQueryTypes.SUBDOMAIN ? i.getSubdomain() : queryType == GNSQueryTypes.STATUS
        ? i.getStatus() : queryType == GNSQueryTypes.CLUSTER_TYPE ? i.getClusterType() : i.getVersion();
    return v == null ? "" : v.toString();
  }
}
