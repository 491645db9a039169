/* Stand-in for the cluster manager's database factory, as the opsctl part calls it: adds, finds, changes, converts and upgrades databases, instances and services in the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class DatabaseFactory
{
  public static DatabaseFactory getInstance()
  {
    return new DatabaseFactory();
  }

  private static List<String> names(List<? extends ManageableEntity> l)
  {
    List<String> n = new ArrayList<String>();
    if (l != null)
      for (ManageableEntity e : l)
        n.add(e.getUserAssignedName());
    return n;
  }

  private static void add(String name, DatabaseType type, String home, List<String> nodes,
      List<String> pools, DatabaseOptionalArgs args)
  {
    if (Registry.exists(Database.KIND, name))
      throw new AlreadyExistsException("database " + name + " already exists");
    for (String n : nodes)
      if (!Registry.nodes().contains(n))
        throw new DatabaseException("node " + n + " is not a node of the cluster");
    ManageableEntity.register(Database.KIND, name, "type", type, "oracle_home", home,
        "nodes", nodes.isEmpty() ? null : nodes, "server_groups", pools.isEmpty() ? null : pools);
    if (args != null)
      Database.open(name).setAll(args.values());
  }

  public void createDatabase(String a0, DatabaseType a1, List<Server> a2, String a3,
      DatabaseOptionalArgs a4, Version a5)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(a0, a1, a3, names(a2), new ArrayList<String>(), a4);
    // a one-node database on given servers gets its own sub-pool of Generic that holds them as
    // its candidates and goes with it
    if (a1 == DatabaseType.RACOneNode)
    {
      oracle.cluster.server.ServerFactory.getInstance().createServerGroup(a0, 0, -1, 0, null,
          Arrays.asList(new ServerGroup(
              oracle.cluster.server.ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString())),
          a2.toArray(new Server[0])).set("parent", Database.KIND + ":" + a0);
      Database db = Database.open(a0);
      db.set("server_groups", a0);
      db.set("nodes", null);
    }
  }

  /** A single-instance database on node a1 (a3: fixed to that node). */
  public void createDatabase(String a0, String a1, String a2, boolean a3, DatabaseOptionalArgs a4)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(a0, DatabaseType.SIDB, a2, Arrays.asList(a1), new ArrayList<String>(), a4);
    if (a3)
      Database.open(a0).set("sidb_type", SIDBType.FIXED);
  }

  public void createDatabase(String a0, boolean a1, List<ServerGroup> a2, String a3,
      DatabaseOptionalArgs a4, Version a5)
  {
    add(a0, a1 ? DatabaseType.RAC : DatabaseType.SIDB, a3, new ArrayList<String>(), names(a2), a4);
  }

  /** An instance of the database on a node, to add or to change one with (not stored yet). */
  public DatabaseInstance createDatabaseInstance(Database a0, String a1, String a2)
  {
    if (!Registry.nodes().contains(a2))
      throw new InstanceException("node " + a2 + " is not a node of the cluster");
    return new DatabaseInstance(a0, new Node(a2), a1);
  }

  /** A database that is evaluated only: it is not stored. */
  private Database local(String name, Object type, List<ServerGroup> pools,
      DatabaseOptionalArgs args)
  {
    Properties p = new Properties();
    p.setProperty("type", String.valueOf(type == null ? DatabaseType.RAC : type));
    if (pools != null)
      p.setProperty("server_groups", ManageableEntity.toText(names(pools)));
    Database db = new Database(name, p);
    if (args != null)
      db.setAll(args.values());
    return db;
  }

  public Database createLocalDatabase(String a0, DatabaseType a1, List<ServerGroup> a2,
      DatabaseOptionalArgs a3)
  {
    return local(a0, a1, a2, a3);
  }

  public Database createLocalDatabase(String a0, String a1, String a2)
  {
    return local(a0, a1, null, null);
  }

  public Service createLocalService(String a0, Database a1, ServiceArgs a2)
  {
    Properties p = new Properties();
    p.setProperty("parent", Database.KIND + ":" + a1.getName());
    Service s = new Service(a1.getName() + "/" + a0, p);
    s.setAll(a2.values());
    return s;
  }

  public void createMgmtDatabase(DatabaseOptionalArgs a0, Version a1)
  {
    add(MgmtDatabase.NAME, DatabaseType.MGMTDB,
        oracle.cluster.impl.crs.ResourceLiterals.CRS_HOME_VALUE.toString(), new ArrayList<String>(),
        new ArrayList<String>(), a0);
  }

  public void createPQService(String a0, String a1, String a2, Database a3, ServiceTAF a4,
      ServiceArgs a5, Version a6)
  {
    Service s = createService(a0, a3, a4, a5, a6, false);
    s.set("service_type", ServiceType.PQ);
    s.set("server_group", a1);
    s.set("main_service", a2);
  }

  public Service createService(String a0, Database a1, ServiceTAF a2, ServiceArgs a3, Version a4,
      boolean a5)
  {
    String name = a1.getName() + "/" + a0;
    if (Registry.exists(Service.KIND, name))
      throw new AlreadyExistsException("service " + a0 + " already exists in database "
          + a1.getUserAssignedName());
    ManageableEntity.register(Service.KIND, name, "parent", Database.KIND + ":" + a1.getName(),
        "taf", a2);
    Service s = Service.open(name);
    s.setAll(a3.values());
    // one that brings no server group runs in its database's
    if (s.attr("server_group") == null && !a1.serverGroups().isEmpty())
      s.set("server_group", a1.serverGroups().get(0).getName());
    placeOnServerGroup(s, a1);
    return s;
  }

  /** The first servers of the service's own server group hold its preferred instances, the
   *  rest its available ones (a counted service of an admin-managed database). */
  private static void placeOnServerGroup(Service s, Database db)
  {
    String sg = s.attr("server_group");
    if (sg == null || !Registry.exists(ServerGroup.KIND, sg))
      return;
    List<String> servers = new ServerGroup(sg).listAttr("servers");
    int count = Math.min(s.intAttr("cardinality_count", servers.size()), servers.size());
    List<String> pref = new ArrayList<String>();
    List<String> avail = new ArrayList<String>();
    for (int i = 0; i < servers.size(); i++)
      for (DatabaseInstance inst : db.instances())
        if (servers.get(i).equals(inst.attr("node"))
            && Registry.exists(DatabaseInstance.KIND, inst.getName()))
          (i < count ? pref : avail).add(inst.getUserAssignedName());
    s.set("preferred", pref);
    s.set("available", avail);
  }

  /** Records the version to which the database was downgraded. */
  public void downgradeDatabase(String a0, String a1, String a2)
      throws oracle.cluster.util.CompositeOperationException
  {
    Database db = getDatabase(a0);
    db.set("oracle_home", a1);
    db.set("version", a2);
  }

  public ServiceArgs getArgs(HAService a0)
  {
    return a0.getArgs();
  }

  public ServiceArgs getArgs(Service a0)
  {
    return a0.getArgs();
  }

  public CardinalDatabase getCardinalDatabase(String a0)
  {
    Database db = getDatabase(a0);
    if (!(db instanceof CardinalDatabase))
      throw new DatabaseException("database " + a0 + " is not a cluster database");
    return (CardinalDatabase) db;
  }

  public CardinalService getCardinalService(String a0, String a1)
  {
    return new CardinalService(Service.KIND, getService(a0, a1).getName());
  }

  public Database getDatabase(String a0)
  {
    if (!Registry.exists(Database.KIND, a0))
      throw new NotExistsException("database " + a0 + " does not exist");
    return Database.open(a0);
  }

  /** Each database by name, with its type and Oracle home. */
  public Map<String, LinkedList> getDatabaseInfos()
  {
    Map<String, LinkedList> m = new LinkedHashMap<String, LinkedList>();
    for (Database db : getDatabases())
    {
      LinkedList<String> l = new LinkedList<String>();
      l.add(db.databaseType().toString());
      l.add(String.valueOf(db.getOracleHome()));
      m.put(db.getUserAssignedName(), l);
    }
    return m;
  }

  public List<Database> getDatabases()
  {
    List<Database> l = new ArrayList<Database>();
    for (String n : Registry.names(Database.KIND))
      if (!n.equals(MgmtDatabase.NAME))
        l.add(Database.open(n));
    return l;
  }

  /** The databases of one Oracle home. */
  public List<Database> getDatabases(String a0)
  {
    List<Database> l = new ArrayList<Database>();
    for (Database db : getDatabases())
      if (a0.equals(db.getOracleHome()))
        l.add(db);
    return l;
  }

  public List<Database> getDatabases(Version a0)
  {
    return getDatabases();
  }

  public HAService getHAService(Service a0)
  {
    return new HAService(Service.KIND, a0.getName());
  }

  public HAService getHAService(String a0, String a1)
  {
    return new HAService(Service.KIND, getService(a0, a1).getName());
  }

  public MgmtDatabase getMgmtDatabase()
  {
    return (MgmtDatabase) getDatabase(MgmtDatabase.NAME);
  }

  public RACOneNodeDatabase.OmotionStatus getOmotionStatus(RACOneNodeDatabase a0)
  {
    return a0.omotionStatus();
  }

  public CardinalService getPQService(CardinalService a0)
  {
    return new CardinalService(Service.KIND, getPQService((Service) a0).getName());
  }

  public Service getPQService(Service a0)
  {
    String pq = a0.getPQService();
    if (pq == null)
      throw new NotExistsException("service " + a0.getUserAssignedName()
          + " has no parallel query service");
    return getService(a0.database().getUserAssignedName(), pq);
  }

  public RACOneNodeDatabase getRACOneNodeDatabase(String a0)
  {
    Database db = getDatabase(a0);
    if (!(db instanceof RACOneNodeDatabase))
      throw new DatabaseException("database " + a0 + " is not a one-node cluster database");
    return (RACOneNodeDatabase) db;
  }

  public RACOneNodeService getRACOneNodeService(String a0, String a1)
  {
    return new RACOneNodeService(Service.KIND, getService(a0, a1).getName());
  }

  public Service getService(String a0, String a1)
  {
    getDatabase(a0);
    if (!Registry.exists(Service.KIND, a0 + "/" + a1))
      throw new NotExistsException("service " + a1 + " does not exist in database " + a0);
    return Service.open(a0 + "/" + a1);
  }

  public SingleInstanceDatabase getSingleInstanceDatabase(String a0)
  {
    Database db = getDatabase(a0);
    if (!(db instanceof SingleInstanceDatabase))
      throw new DatabaseException("database " + a0 + " is not a single-instance database");
    return (SingleInstanceDatabase) db;
  }

  public Service getSingleInstanceService(String a0, String a1)
  {
    return getService(a0, a1);
  }

  public void modify(Service a0, ServiceArgs a1, boolean a2)
  {
    modify(a0, a1, a2, false);
  }

  public void modify(Service a0, ServiceArgs a1, boolean a2, boolean a3)
  {
    if (a0.isRunning() && !a3 && a1.values().containsKey("server_group"))
      throw new oracle.cluster.util.AlreadyRunningException("service "
          + a0.getUserAssignedName() + " is running");
    a0.setAll(a1.values());
  }

  public void modifyDatabase(Database a0, DatabaseOptionalArgs a1)
  {
    a0.setAll(a1.values());
  }

  public void modifyDatabase(Database a0, DatabaseOptionalArgs a1, String a2)
  {
    a0.setAll(a1.values());
    if (a2 != null)
      a0.set("oracle_home", a2);
  }

  public void modifyDatabase(Database a0, ServerPool a1)
  {
    modifyDatabase(a0, a1, false);
  }

  public void modifyDatabase(Database a0, ServerPool a1, boolean a2)
  {
    a0.setServerGroups(Arrays.asList(new ServerGroup(a1.getUserAssignedName())), a2);
  }

  public void modifyDatabase(RACOneNodeDatabase a0, List<Server> a1)
  {
    // one with its own sub-pool (see createDatabase) keeps its candidates there
    if (a0.serverPool() != null && a0.serverPool().attr("parent_pools") != null)
      ((ServerGroup) a0.serverPool()).setServers(a1.toArray(new Server[0]));
    else
      a0.set("nodes", names(a1));
  }

  public void modifyMgmtDatabase(MgmtDatabase a0, DatabaseOptionalArgs a1)
  {
    a0.setAll(a1.values());
  }

  /** Converts between a cluster database and a one-node cluster database. */
  public void convertDatabase(CardinalDatabase a0, DatabaseOptionalArgs a1)
  {
    if (a0.isRunning() && a0.runningNodes().size() > 1)
      throw new DatabaseException("database " + a0.getUserAssignedName()
          + " is running on more than one node");
    a0.set("type", DatabaseType.RACOneNode);
    a0.setAll(a1.values());
  }

  public void convertDatabase(RACOneNodeDatabase a0, DatabaseOptionalArgs a1)
  {
    a0.set("type", DatabaseType.RAC);
    a0.setAll(a1.values());
  }

  /** Relocates a one-node database online to the target node of the arguments; its instance
   *  goes with it. */
  public void omotionDatabase(RACOneNodeDatabase a0, OmotionArgs a1)
  {
    if (!a0.isRunning())
      throw new DatabaseException("database " + a0.getUserAssignedName() + " is not running");
    Node to = (Node) a1.values().get("target_node");
    Node from = a0.runningNodes().get(0);
    if (to != null && to.equals(from))
      throw new DatabaseException("database " + a0.getUserAssignedName()
          + " is already running on node " + to.getName());
    OmotionListener l = (OmotionListener) a1.values().get("omotion_listener");
    if (l != null)
      l.updateStatus(new OmotionEvent("relocating " + a0.getUserAssignedName() + " from "
          + from.getName() + " to " + (to == null ? "another node" : to.getName())));
    a0.relocate(from, to);
    for (DatabaseInstance i : a0.instances())
      if (from.getName().equals(i.attr("node")))
        i.set("node", a0.runningNodes().get(0).getName());
    a0.set("omotion", null);
  }

  public void abortOmotion(RACOneNodeDatabase a0, OmotionArgs a1)
  {
    if (a0.omotionStatus() == RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
      throw new DatabaseException("no online relocation of " + a0.getUserAssignedName()
          + " is active");
    a0.set("omotion", null);
  }

  public void updateDatabaseInstanceStartOption(String a0, String a1, StartOptions[] a2)
  {
    getDatabase(a0);
    if (!Registry.exists(DatabaseInstance.KIND, a0 + "/" + a1))
      throw new NotExistsException("instance " + a1 + " does not exist");
    DatabaseInstance i = new DatabaseInstance(DatabaseInstance.KIND, a0 + "/" + a1);
    i.set("start_options", Arrays.asList(a2));
    if (i.isRunning())
      i.database().moveToStartMode(a2);
  }

  public void updateDatabaseStartOption(String a0, String a1, StartOptions[] a2)
  {
    getDatabase(a0).updateStartMode(a1, a2);
  }

  /** Records that the database now runs from the Oracle home a1. */
  public void upgradeDatabase(String a0, String a1)
      throws oracle.cluster.util.CompositeOperationException
  {
    getDatabase(a0).set("oracle_home", a1);
  }

  /** The action script of pre-upgrade databases: nothing is kept for it in the registry. */
  public void upgradePreTBDatabaseActionScript()
  {
  }

  /** A database placed in one server pool. */
  public void createDatabase(String a0, DatabaseType a1, ServerPool a2, String a3,
      DatabaseOptionalArgs a4, Version a5)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(a0, a1, a3, new ArrayList<String>(), Arrays.asList(a2.getUserAssignedName()), a4);
  }

  /** A parallel query service for an existing service, in pool a1. */
  public Service createPQService(String a0, String a1, Service a2, Version a3)
  {
    Service s = createService(a0, a2.database(), null, a2.getArgs(), a3, false);
    s.set("service_type", ServiceType.PQ);
    s.set("server_group", a1);
    s.set("main_service", a2.getUserAssignedName());
    a2.set("pq_service", a0);
    return s;
  }

  /** Gives services of the earlier release the attributes they lack: nothing is missing here. */
  public void updateServiceAttrsForPatch18697602()
  {
  }
}
