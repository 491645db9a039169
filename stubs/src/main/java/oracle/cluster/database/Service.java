/* Stand-in for the cluster manager's database service, as the opsctl part calls it: registry kind "service", named db/svc, running on the nodes of its preferred instances (else of its database); the settings are those of ServiceArgs. */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;

public class Service extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "service";

  public Service(String kind, String name)
  {
    super(kind, name);
  }

  /** A service that is only evaluated, not stored. */
  Service(String name, java.util.Properties p)
  {
    super(KIND, name, p);
  }

  static Service open(String name)
  {
    return new Service(KIND, name);
  }

  public Database database()
  {
    return Database.open(attr("parent").substring(Database.KIND.length() + 1));
  }

  protected List<DatabaseInstance> instances(String key)
  {
    List<DatabaseInstance> l = new ArrayList<DatabaseInstance>();
    String db = attr("parent").substring(Database.KIND.length() + 1);
    for (String i : listAttr(key))
      l.add(new DatabaseInstance(DatabaseInstance.KIND, db + "/" + i));
    return l;
  }

  private List<Node> nodes(String... keys)
  {
    List<Node> l = new ArrayList<Node>();
    for (String k : keys)
      for (DatabaseInstance i : instances(k))
        l.add(i.node());
    if (!l.isEmpty())
      return l;
    Database db = database();
    l = db.candidateNodes();
    l.sort(java.util.Comparator.comparing((Node n) -> !db.isRunning(n)));
    return l;
  }

  /** The nodes of the preferred and available instances (else the database's, those where it
   *  runs first). */
  @Override
  public List<Node> candidateNodes()
  {
    return nodes("preferred", "available");
  }

  /** Starts on the nodes of the preferred instances (else the database's). */
  @Override
  public void start() throws oracle.cluster.util.CompositeOperationException
  {
    doStart(isSingleton() && isRunning() ? runningNodes() : nodes("preferred"));
  }

  /** Its database's instance starts on each node where the service starts. */
  @Override
  protected void doStart(List<Node> nodes)
  {
    super.doStart(nodes);
    startDatabase();
  }

  private void startDatabase()
  {
    Database db = database();
    // where it can start there (a one-node database running elsewhere stays)
    for (Node n : runningNodes())
      if (!db.isRunning(n) && db.nodesAfterStart(Arrays.asList(n)).contains(n.getName()))
        db.startOn(n);
  }

  @Override
  protected boolean isSingleton()
  {
    return getArgs().getServiceCardinality() == ServiceCardinality.SINGLETON;
  }

  /** Stops where it runs among the nodes (its database stops there). */
  void stopOn(List<Node> nodes)
  {
    List<Node> l = new ArrayList<Node>(runningNodes());
    l.retainAll(nodes);
    if (!l.isEmpty())
      doStop(l, true);
  }

  public ServiceArgs getArgs()
  {
    ServiceArgs a = new ServiceArgs();
    for (String k : m_props.stringPropertyNames())
      a.values().put(k, m_props.getProperty(k));
    return a;
  }

  public String getEdition()
  {
    return attr("edition", "");
  }

  public String getMainService()
  {
    return attr("main_service");
  }

  public String getMaxLagTime()
  {
    return attr("max_lag_time", "");
  }

  public String getPDB()
  {
    return attr("pdb", "");
  }

  public String getPQService()
  {
    return attr("pq_service");
  }

  public ServerGroup getServerGroup()
  {
    return attr("server_group") == null ? null : new ServerGroup(attr("server_group"));
  }

  public ServiceType getServiceType()
  {
    return attr("service_type") == null ? null : ServiceType.valueOf(attr("service_type"));
  }

  public String getTAF()
  {
    return attr("taf", ServiceTAF.NONE.name());
  }

  public String getTranslationProfile()
  {
    return attr("translation_profile", "");
  }

  public boolean isGlobal()
  {
    return boolAttr("global");
  }

  public void setTAF(ServiceTAF taf)
  {
    set("taf", taf);
  }

  public void start(boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    start();
  }

  public void start(StartOptions[] opts, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    start();
  }

  public void start(List<Node> nodes, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(nodes);
  }

  public void start(Node[] nodes, StartOptions[] opts, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(Arrays.asList(nodes));
  }

  /** Starts on the nodes of the given instances. */
  public void start(List<DatabaseInstance> insts, StartOptions[] opts, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    List<Node> l = new ArrayList<Node>();
    for (DatabaseInstance i : insts)
      l.add(i.node());
    start(l);
  }

  /** Moves the service between nodes (the relocate options don't change the registry). */
  public void relocate(Node from, Node to, ServiceArgs.RelocateOption[] opts)
  {
    relocate(from, to);
  }

  /** Its database's instance starts on the node it moves to. */
  @Override
  public void relocate(Node from, Node to)
  {
    super.relocate(from, to);
    startDatabase();
  }

  public void remove(boolean force, boolean global)
  {
    remove(force);
  }

  /** The server group made for the service alone (a sub-pool) goes with it. */
  @Override
  public void remove(boolean force)
  {
    ServerGroup g = getServerGroup();
    super.remove(force);
    if (g != null && g.attr("parent_pools") != null && !database().serverGroups().contains(g))
      g.delete();
  }
}
