/*
 * Stand-in for the cluster manager's database resource, as the opsctl part calls it: registry
 * kind "database" (see oracle.cluster.common.Registry); its instances (kind "instance", named
 * db/inst) and services (kind "service", named db/svc) name it as their parent.
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.Registry;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;

public class Database extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "database";

  public Database(String kind, String name)
  {
    super(kind, name);
  }

  /** A database that is only evaluated, not stored. */
  Database(String name, java.util.Properties p)
  {
    super(KIND, name, p);
  }

  /** Opens a database as the class its type names; NotExistsException if there is none. */
  static Database open(String name)
  {
    java.util.Properties p = Registry.load(KIND, name);
    String type = p == null ? "" : p.getProperty("type", "");
    if (type.equals(DatabaseType.RACOneNode.name()))
      return new RACOneNodeDatabase(KIND, name);
    if (type.equals(DatabaseType.SIDB.toString()))
      return new SingleInstanceDatabase(KIND, name);
    if (type.equals(DatabaseType.MGMTDB.name()))
      return new MgmtDatabase(KIND, name);
    if (type.equals(DatabaseType.RAC.name()))
      return new CardinalDatabase(KIND, name);
    return new Database(KIND, name);
  }

  /** The configured nodes, else those of the instances, else of the server pools' servers,
   *  else every node. */
  @Override
  public List<Node> candidateNodes()
  {
    List<String> l = listAttr("nodes");
    if (l.isEmpty())
      for (String i : children(DatabaseInstance.KIND))
        l.add(Registry.load(DatabaseInstance.KIND, i).getProperty("node"));
    if (l.isEmpty())
      for (ServerGroup g : serverGroups())
        for (oracle.cluster.server.Server s : g.servers())
          if (!l.contains(s.getName()))
            l.add(s.getName());
    return Node.toNodes(l.isEmpty() ? Registry.nodes() : l);
  }

  @Override
  public boolean isEnabled(Node node)
  {
    if (!super.isEnabled(node))
      return false;
    for (DatabaseInstance i : instances())
      if (node.getName().equals(i.attr("node")) && !i.isEnabled())
        return false;
    return true;
  }

  /** The state a started database is in: open, unless the start options say otherwise. */
  @Override
  protected void doStart(List<Node> nodes)
  {
    super.doStart(nodes);
    openState();
  }

  private void openState()
  {
    List<String> o = listAttr("last_start_options");
    if (o.isEmpty())
      o = listAttr("start_options");
    set("state_details", o.contains("NOMOUNT") ? "Dismounted" : o.contains("MOUNT")
        ? "Mounted (Closed)" : o.contains("READ_ONLY") ? "Open,Readonly" : "Open");
  }

  /** Its services stop with the database on the nodes where it stops. */
  @Override
  protected void doStop(List<Node> nodes, boolean force)
  {
    super.doStop(nodes, force);
    for (Service s : services())
      s.stopOn(nodes);
  }

  void startOn(Node node)
  {
    doStart(Arrays.asList(node));
  }

  /** Adds the instance (force: even if another instance is on its node). */
  public void addInstance(DatabaseInstance instance, boolean force)
  {
    if (Registry.exists(DatabaseInstance.KIND, instance.getName()))
      throw new AlreadyExistsException("instance " + instance.getUserAssignedName()
          + " already exists");
    for (String i : children(DatabaseInstance.KIND))
      if (!force && instance.attr("node").equals(Registry.load(DatabaseInstance.KIND, i).getProperty("node")))
        throw new AlreadyExistsException("database " + getUserAssignedName()
            + " already has an instance on node " + instance.attr("node"));
    register(DatabaseInstance.KIND, instance.getName(), "node", instance.attr("node"), "parent",
        KIND + ":" + m_name);
  }

  public List<AsmClusterFileSystem> asmClusterFileSystems()
  {
    List<AsmClusterFileSystem> l = new ArrayList<AsmClusterFileSystem>();
    for (String path : listAttr("acfs_paths"))
      for (String fs : Registry.names("filesystem"))
        if (path.equals(Registry.load("filesystem", fs).getProperty("mount_point")))
          l.add(new AsmClusterFileSystem("filesystem", fs));
    return l;
  }

  /** Checks the configuration: the Oracle home must be set. */
  public void check()
  {
    if (getOracleHome() == null)
      throw new DatabaseException("database " + getUserAssignedName() + " has no Oracle home");
  }

  public List<DatabaseInstance> configuredInstances()
  {
    return instances();
  }

  public DatabaseType databaseType()
  {
    return DatabaseType.getEnumMember(attr("type", DatabaseType.RAC.name()));
  }

  public List<String> getAdminDBConfiguredNodes()
  {
    List<String> l = new ArrayList<String>();
    for (Node n : candidateNodes())
      l.add(n.getName());
    return l;
  }

  /** The Oracle home of the database (the cluster software's, for its placeholder) by the
   *  nodes it is on. */
  public Map<String, String> getDBHomeNodesMap()
  {
    String home = getOracleHome();
    if (oracle.cluster.impl.crs.ResourceLiterals.CRS_HOME_VALUE.toString().equals(home))
      try
      {
        home = new oracle.ops.mgmt.has.Util().getCRSHome();
      }
      catch (oracle.ops.mgmt.has.UtilException e)
      {
        throw new DatabaseException(e.getMessage());
      }
    Map<String, String> m = new LinkedHashMap<String, String>();
    m.put(home, toText(getAdminDBConfiguredNodes()));
    return m;
  }

  public String getDBName()
  {
    return attr("dbname", getUserAssignedName());
  }

  public DBRole getDBRole()
  {
    return DBRole.valueOf(attr("role", DBRole.PRIMARY.name()));
  }

  public String getDomain()
  {
    return attr("domain", "");
  }

  /** The operating system groups by their role (OSDBA, OSOPER). */
  public Map<String, String> getGroups()
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    if (attr("osdba") != null)
      m.put("OSDBA", attr("osdba"));
    if (attr("osoper") != null)
      m.put("OSOPER", attr("osoper"));
    return m;
  }

  public ManagementPolicy getMgmtPolicy()
  {
    return ManagementPolicy.valueOf(attr("mgmt_policy", ManagementPolicy.AUTOMATIC.name()));
  }

  public String getOracleHome()
  {
    return attr("oracle_home");
  }

  public List<ServerGroup> getPQPools()
  {
    return ServerGroup.toGroups(listAttr("pqpools"));
  }

  public String getPWFile()
  {
    return attr("pwfile", "");
  }

  public SIDBType getSIDBType()
  {
    return attr("sidb_type") == null ? null : SIDBType.valueOf(attr("sidb_type"));
  }

  public String getSPFile()
  {
    return attr("spfile", "");
  }

  public int getStartConcurrency()
  {
    return intAttr("start_concurrency", 0);
  }

  public List<StartOptions> getStartOptions()
  {
    List<StartOptions> l = new ArrayList<StartOptions>();
    for (String s : listAttr("start_options"))
      l.add(StartOptions.valueOf(s));
    return l;
  }

  public int getStopConcurrency()
  {
    return intAttr("stop_concurrency", 0);
  }

  public List<StopOptions> getStopOptions()
  {
    List<StopOptions> l = new ArrayList<StopOptions>();
    for (String s : listAttr("stop_options"))
      l.add(StopOptions.valueOf(s));
    return l;
  }

  public List<oracle.cluster.asm.DiskGroup> diskGroups()
  {
    List<oracle.cluster.asm.DiskGroup> l = new ArrayList<oracle.cluster.asm.DiskGroup>();
    for (String n : listAttr("diskgroups"))
      l.add(oracle.cluster.asm.ASMFactory.getInstance().getDiskGroup(n));
    return l;
  }

  /** The instances added; a single-instance database has its one instance, a policy-managed
   *  or one-node database one <prefix>_<n> on each of its nodes (prefix: the instance name
   *  given, else the database's). */
  public List<DatabaseInstance> instances()
  {
    List<DatabaseInstance> l = new ArrayList<DatabaseInstance>();
    for (String n : children(DatabaseInstance.KIND))
      l.add(new DatabaseInstance(DatabaseInstance.KIND, n));
    if (l.isEmpty() && databaseType() == DatabaseType.SIDB)
      l.add(new DatabaseInstance(this, candidateNodes().get(0), attr("instance_name", getDBName())));
    else if (l.isEmpty() && (!isAdminManaged() || databaseType() == DatabaseType.RACOneNode))
      for (Node n : candidateNodes())
        l.add(new DatabaseInstance(this, n, attr("instance_name", getUserAssignedName()) + "_"
            + (l.size() + 1)));
    return l;
  }

  /** Admin-managed: in no server pool, or only in sub-pools of the built-in Generic pool. */
  public boolean isAdminManaged()
  {
    for (ServerGroup g : serverGroups())
      if (!g.listAttr("parent_pools").contains(
          oracle.cluster.server.ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
        return false;
    return true;
  }

  public boolean isCardinal()
  {
    return databaseType() == DatabaseType.RAC || databaseType() == DatabaseType.RACOneNode;
  }

  public boolean isClusterDatabase()
  {
    return databaseType() != DatabaseType.SIDB;
  }

  /** Moves the instance to the node that instance names (where it runs from its next start). */
  public void modifyInstance(DatabaseInstance instance)
  {
    if (!Registry.exists(DatabaseInstance.KIND, instance.getName()))
      throw new oracle.cluster.util.NotExistsException("instance " + instance.getUserAssignedName()
          + " does not exist");
    new DatabaseInstance(DatabaseInstance.KIND, instance.getName()).set("node", instance.attr("node"));
  }

  public List<Node> nodes()
  {
    return candidateNodes();
  }

  public void removeInstance(DatabaseInstance instance)
  {
    if (instance.isRunning())
      throw new oracle.cluster.util.AlreadyRunningException("instance "
          + instance.getUserAssignedName() + " is running");
    instance.delete();
  }

  /** Removes the services (with the server groups made for them, see Service.remove). */
  public void removeServices(boolean force)
  {
    for (Service s : services())
      s.remove(force);
  }

  public List<ServerGroup> serverGroups()
  {
    return ServerGroup.toGroups(listAttr("server_groups"));
  }

  public List<Service> services()
  {
    return services(true);
  }

  /** The services of the database; false leaves out the parallel query services. */
  public List<Service> services(boolean includePQ)
  {
    List<Service> l = new ArrayList<Service>();
    for (String n : children(Service.KIND))
    {
      Service s = Service.open(n);
      if (includePQ || s.getServiceType() != ServiceType.PQ)
        l.add(s);
    }
    return l;
  }

  public void setServerGroups(List<ServerGroup> groups, boolean force)
  {
    if (isRunning() && !force)
      throw new DatabaseException("database " + getUserAssignedName() + " is running");
    set("server_groups", groups);
  }

  public void setStartOptions(List<StartOptions> startOptions)
  {
    set("start_options", startOptions);
  }

  public void startServices(List<Service> services, DatabaseInstance instance, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (Service s : services)
      s.start(instance.node());
  }

  public void startServices(List<Service> services, StartOptions[] opts, DatabaseInstance instance, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    startServices(services, instance, global);
  }

  public void startServices(List<Service> services, StartOptions[] opts, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    startServices(services, global);
  }

  /** Starts the services and, where it is not running, the database. */
  public void startServices(List<Service> services, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    if (!isRunning())
      start();
    for (Service s : services)
      s.start();
  }

  public void startServices(List<Service> services, Node node, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (Service s : services)
      s.start(node);
  }

  public void startServices(List<Service> services, StartOptions[] opts, Node node, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    startServices(services, node, global);
  }

  public void stopServices(List<Service> services, ServiceArgs args)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (Service s : services)
      s.stop(false);
  }

  public void stopServices(List<Service> services, String nodeName, ServiceArgs args)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (Service s : services)
      s.stop(new Node(nodeName), false);
  }

  /** A running database also moves to the state that the new options give. */
  public void updateStartMode(StartOptions[] opts)
  {
    set("start_options", Arrays.asList(opts));
    set("last_start_options", Arrays.asList(opts));
    openState();
  }

  /** A running instance moves to the state the options give (the state is the database's
   *  here); the database's configured start options stay. */
  void moveToStartMode(StartOptions[] opts)
  {
    set("last_start_options", Arrays.asList(opts));
    openState();
  }

  public void updateStartMode(String nodeName, StartOptions[] opts)
  {
    if (!isRunning(new Node(nodeName)))
      throw new oracle.cluster.util.NotRunningException("database " + getUserAssignedName()
          + " is not running on node " + nodeName);
    updateStartMode(opts);
  }

  /** Starts with the given start options (kept as the options of the last start). */
  public void start(List<Node> nodes, StartOptions[] opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(nodes, Arrays.asList(opts));
  }

  public void start(List<Node> nodes, List<StartOptions> opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    set("last_start_options", opts);
    start(nodes);
  }

  public void start(StartOptions[] opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(candidateNodes(), opts);
  }

  public void start(StartOptions[] opts, int concurrency)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(opts);
  }

  public void start(DatabaseInstance inst)
      throws oracle.cluster.util.CompositeOperationException
  {
    inst.start();
  }

  public void start(DatabaseInstance inst, List<StartOptions> opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    set("last_start_options", opts);
    inst.start();
  }

  public void stop(StopOptions[] opts, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(force);
  }

  public void stop(StopOptions[] opts, int concurrency, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(force);
  }

  /** Stops on the nodes (failover: fail services over to other nodes first; nothing to move here). */
  public void stop(List<Node> nodes, List<StopOptions> opts, boolean force, boolean failover)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(nodes, force);
  }
}
