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
  public void add(String a0, String a1, Network a2)
  {
    configured();
    set("address", a0);
    set("subnet_mask", a1);
    set("subdomain", GNSConstants.NOT_FORWARDING_DOMAIN.toString());
  }

  public void addDomain(String a0, String a1, String a2)
  {
    configured();
    set("address", a1);
    set("subnet_mask", a2);
    set("subdomain", a0);
  }

  private static String recordName(AdvertiseRecord r)
  {
    return r.getRecordType() + "|" + r.getQualifiedName() + "|" + r.getValue();
  }

  public void advertiseRecord(AdvertiseRecord a0)
  {
    if (!Registry.exists(KIND, KIND))
      throw new GNSException("GNS is not configured");
    if (Registry.exists(RECORD, recordName(a0)))
      throw new GNSException("record " + a0.getQualifiedName() + " is already advertised");
    GNSFactory.saveRecord(recordName(a0), a0);
  }

  public void deleteName(String a0)
  {
    boolean any = false;
    for (AdvertiseRecord r : GNSFactory.records(a0))
    {
      Registry.delete(RECORD, recordName(r));
      any = true;
    }
    if (!any)
      throw new GNSException("name " + a0 + " is not advertised");
  }

  /** Deletes the records of the same name and type (and value, where one is given). */
  public void deleteRecord(AdvertiseRecord a0)
  {
    boolean any = false;
    for (AdvertiseRecord r : GNSFactory.records(a0.getQualifiedName()))
      if (r.getRecordType() == a0.getRecordType()
          && (a0.getValue().length() == 0 || r.getValue().equals(a0.getValue())))
      {
        Registry.delete(RECORD, recordName(r));
        any = true;
      }
    if (!any)
      throw new GNSException("record " + a0.getQualifiedName() + " does not exist");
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
  public void exportCredentials(String a0)
  {
    configured();
    Properties p = new Properties();
    p.setProperty("subdomain", attr("subdomain", ""));
    p.setProperty("address", attr("address", ""));
    write(a0, p);
  }

  /** Writes the whole GNS configuration (to move it to another cluster). */
  public void exportInstance(String a0)
  {
    configured();
    write(a0, m_props);
  }

  /** Makes this cluster a client of the GNS whose client data the file holds. */
  public void importCredentials(String a0)
  {
    Properties p = read(a0);
    if (Registry.exists(KIND, KIND))
      throw new AlreadyExistsException("GNS is already configured");
    ManageableEntity.register(KIND, KIND, "cluster_type", GNSClusterTypes.CLIENT, "subdomain",
        p.getProperty("subdomain"), "address", p.getProperty("address"));
  }

  public void importInstance(String a0)
  {
    configured();
    setAll(read(a0).entrySet().stream().collect(java.util.stream.Collectors.toMap(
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

  /** a0: only a GNS server counts (else a client configuration too). */
  public boolean isGNSConfigured(boolean a0)
  {
    return isGNSConfigured() && (!a0 || getClusterType() == GNSClusterTypes.SERVER);
  }

  public boolean isGNSResourceExist()
  {
    return isGNSConfigured() && getClusterType() == GNSClusterTypes.SERVER;
  }

  public void modify(String a0, String[] a1, String[] a2)
  {
    configured();
    if (a0 != null)
      set("subdomain", a0);
    if (a1 != null)
      set("allowed_domains", a1);
    if (a2 != null)
      set("denied_domains", a2);
  }

  public void modifyClientData(String a0)
  {
    configured();
    Properties p = read(a0);
    set("subdomain", p.getProperty("subdomain"));
    set("address", p.getProperty("address"));
  }

  public void modifyVIP(VIPAddress a0, boolean a1)
  {
    configured();
    GNSVIP vip = GNSFactory.getInstance().getVIP();
    if (vip.isRunning() && !a1)
      throw new GNSVIPException("the GNS VIP is running; stop it first");
    vip.set("address", a0.getAddressAsString());
    set("address", a0.getAddressAsString());
  }

  /** Stops serving the domain (null: whatever domain it serves). */
  public void removeDomain(String a0)
  {
    if (a0 != null && !a0.equals(getSubdomain()))
      throw new GNSException("GNS does not serve domain " + a0);
    set("subdomain", GNSConstants.NOT_FORWARDING_DOMAIN.toString());
  }

  /** The addresses advertised for the name, comma-separated. */
  public String resolve(String a0)
  {
    List<String> l = new ArrayList<String>();
    for (AdvertiseRecord r : GNSFactory.records(a0))
      if (r.getRecordType().name().startsWith("A"))
        l.add(r.getValue());
    if (l.isEmpty())
      throw new GNSException("name " + a0 + " does not resolve");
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
  public void stopResourcesWarnIfExists(Node a0, boolean a1)
  {
    configured();
    if (a0 == null)
      doStop(runningNodes(), a1);
    else
      stop(a0, a1);
  }

  public void upgrade112To121()
  {
    configured();
    set("version", "12.1");
  }

  /** Checks that the name is advertised. */
  public void validate(String a0)
  {
    if (GNSFactory.records(a0).isEmpty())
      throw new GNSException("name " + a0 + " is not advertised");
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
