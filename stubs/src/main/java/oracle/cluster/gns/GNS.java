/*
 * Stand-in for the cluster manager's grid naming service resource, as the opsctl part calls it:
 * the registry entry gns/gns (its subdomain, role, VIP and settings) and the advertised records
 * (kind "gnsrecord"). A GNS that is not configured has no entry; it is still an object to ask.
 */
package oracle.cluster.gns;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.gridnamingservice.GNSConstants;
import oracle.gridnamingservice.GNSRecordList;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class GNS extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "gns";
  static final String RECORD = "gnsrecord";

  GNS()
  {
    super(KIND, KIND, true);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  private void configured()
  {
    if (!Registry.exists(KIND, KIND))
      throw new NotExistsException("GNS is not configured");
  }

  private GNSVIP vip()
  {
    String v = attr("vip");
    return v != null && Registry.exists(GNSVIP.KIND, v) ? new GNSVIP(GNSVIP.KIND, v) : null;
  }

  /** Runs where its VIP runs (which it starts first where needed). */
  @Override
  protected void doStart(List<Node> nodes)
  {
    GNSVIP v = vip();
    if (v != null && !v.isRunning())
      v.start(nodes.get(0));
    super.doStart(v == null ? nodes : v.runningNodes());
  }

  /** Its VIP moves with it. */
  @Override
  public void relocate(Node from, Node to)
  {
    super.relocate(from, to);
    GNSVIP v = vip();
    if (v != null && v.isRunning() && !v.isRunning(runningNodes().get(0)))
      v.relocate(v.runningNodes().get(0), runningNodes().get(0));
  }

  /** Serves the cluster's own names (no subdomain is forwarded to it). */
  public void add(String address, String subnetMask, Network network)
  {
    configured();
    set("address", address);
    set("subnet_mask", subnetMask);
    set("subdomain", GNSConstants.NOT_FORWARDING_DOMAIN.toString());
  }

  public void addDomain(String domain, String address, String subnetMask)
  {
    configured();
    set("address", address);
    set("subnet_mask", subnetMask);
    set("subdomain", domain);
  }

  private static String recordName(AdvertiseRecord r)
  {
    return r.getRecordType() + "|" + r.getQualifiedName() + "|" + r.getValue();
  }

  public void advertiseRecord(AdvertiseRecord record)
  {
    if (!Registry.exists(KIND, KIND))
      throw new GNSException("GNS is not configured");
    if (Registry.exists(RECORD, recordName(record)))
      throw new GNSException("record " + record.getQualifiedName() + " is already advertised");
    GNSFactory.saveRecord(recordName(record), record);
  }

  public void deleteName(String name)
  {
    boolean any = false;
    for (AdvertiseRecord r : GNSFactory.records(name))
    {
      Registry.delete(RECORD, recordName(r));
      any = true;
    }
    if (!any)
      throw new GNSException("name " + name + " is not advertised");
  }

  /** Deletes the records of the same name and type (and value, where one is given). */
  public void deleteRecord(AdvertiseRecord record)
  {
    boolean any = false;
    for (AdvertiseRecord r : GNSFactory.records(record.getQualifiedName()))
      if (r.getRecordType() == record.getRecordType()
          && (record.getValue().length() == 0 || r.getValue().equals(record.getValue())))
      {
        Registry.delete(RECORD, recordName(r));
        any = true;
      }
    if (!any)
      throw new GNSException("record " + record.getQualifiedName() + " does not exist");
  }

  private static void write(String file, Properties p)
  {
    try (OutputStream out = new FileOutputStream(file))
    {
      p.store(out, "GNS");
    }
    catch (IOException e)
    {
      throw new GNSException("cannot write " + file + ": " + e.getMessage());
    }
  }

  private static Properties read(String file)
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new GNSException("cannot read " + file + ": " + e.getMessage());
    }
    return p;
  }

  /** Writes the data a client cluster needs: the subdomain and the address. */
  public void exportCredentials(String file)
  {
    configured();
    Properties p = new Properties();
    p.setProperty("subdomain", attr("subdomain", ""));
    p.setProperty("address", attr("address", ""));
    write(file, p);
  }

  /** Writes the whole GNS configuration (to move it to another cluster). */
  public void exportInstance(String file)
  {
    configured();
    write(file, m_props);
  }

  /** Makes this cluster a client of the GNS whose client data the file holds. */
  public void importCredentials(String file)
  {
    Properties p = read(file);
    if (Registry.exists(KIND, KIND))
      throw new AlreadyExistsException("GNS is already configured");
    ManageableEntity.register(KIND, KIND, "cluster_type", GNSClusterTypes.CLIENT, "subdomain",
        p.getProperty("subdomain"), "address", p.getProperty("address"));
  }

  public void importInstance(String file)
  {
    configured();
    setAll(read(file).entrySet().stream().collect(java.util.stream.Collectors.toMap(
        e -> e.getKey().toString(), e -> e.getValue())));
  }

  public GNSClusterTypes getClusterType()
  {
    return !Registry.exists(KIND, KIND) ? GNSClusterTypes.NOT_CONFIGURED
        : GNSClusterTypes.valueOf(attr("cluster_type", GNSClusterTypes.SERVER.name()));
  }

  public String getSubdomain()
  {
    return attr("subdomain");
  }

  public boolean isGNSConfigured()
  {
    return Registry.exists(KIND, KIND);
  }

  /** serverOnly: only a GNS server counts (else a client configuration too). */
  public boolean isGNSConfigured(boolean serverOnly)
  {
    return isGNSConfigured() && (!serverOnly || getClusterType() == GNSClusterTypes.SERVER);
  }

  public boolean isGNSResourceExist()
  {
    return isGNSConfigured() && getClusterType() == GNSClusterTypes.SERVER;
  }

  public void modify(String domain, String[] allowedDomains, String[] deniedDomains)
  {
    configured();
    if (domain != null)
      set("subdomain", domain);
    if (allowedDomains != null)
      set("allowed_domains", allowedDomains);
    if (deniedDomains != null)
      set("denied_domains", deniedDomains);
  }

  public void modifyClientData(String file)
  {
    configured();
    Properties p = read(file);
    set("subdomain", p.getProperty("subdomain"));
    set("address", p.getProperty("address"));
  }

  public void modifyVIP(VIPAddress vipAddress, boolean skipVIPCheck)
  {
    configured();
    GNSVIP vip = GNSFactory.getInstance().getVIP();
    if (vip.isRunning() && !skipVIPCheck)
      throw new GNSVIPException("the GNS VIP is running; stop it first");
    vip.set("address", vipAddress.getAddressAsString());
    set("address", vipAddress.getAddressAsString());
  }

  /** Stops serving the domain (null: whatever domain it serves). */
  public void removeDomain(String domain)
  {
    if (domain != null && !domain.equals(getSubdomain()))
      throw new GNSException("GNS does not serve domain " + domain);
    set("subdomain", GNSConstants.NOT_FORWARDING_DOMAIN.toString());
  }

  /** The addresses advertised for the name, comma-separated. */
  public String resolve(String name)
  {
    List<String> l = new ArrayList<String>();
    for (AdvertiseRecord r : GNSFactory.records(name))
      if (r.getRecordType().name().startsWith("A"))
        l.add(r.getValue());
    if (l.isEmpty())
      throw new GNSException("name " + name + " does not resolve");
    return String.join(",", l);
  }

  public void setParameterList(List<GNSParameter> parameterList)
  {
    set("parameters", parameterList);
  }

  public void setTraceLevel(int traceLevel)
  {
    set("trace_level", traceLevel);
  }

  /** Stops GNS (on the node, where one is given), warning if it is not running. */
  public void stopResourcesWarnIfExists(Node node, boolean force)
  {
    configured();
    if (node == null)
      doStop(runningNodes(), force);
    else
      stop(node, force);
  }

  public void upgrade112To121()
  {
    configured();
    set("version", "12.1");
  }

  /** Checks that the name is advertised. */
  public void validate(String name)
  {
    if (GNSFactory.records(name).isEmpty())
      throw new GNSException("name " + name + " is not advertised");
  }

  @Override
  public void remove(boolean force)
  {
    if (!isGNSConfigured())
      throw new GNSException("GNS is not configured");
    super.remove(force);
    for (String r : Registry.names(RECORD))
      Registry.delete(RECORD, r);
  }

  /** Starts GNS with a log level. */
  public void start(int logLevel)
  {
    setTraceLevel(logLevel);
    start();
  }

  public void start(Node node, int logLevel)
  {
    setTraceLevel(logLevel);
    start(node);
  }

  @Override
  public void enable(Node node, boolean force)
  {
    doEnable(java.util.Arrays.asList(node));
  }

  @Override
  public void disable(Node node, boolean force)
  {
    doDisable(java.util.Arrays.asList(node));
  }

  @Override
  public void start()
  {
    doStart(isRunning() ? runningNodes() : candidateNodes());
  }

  @Override
  public void start(oracle.cluster.server.Node node)
  {
    doStart(java.util.Arrays.asList(node));
  }
}
