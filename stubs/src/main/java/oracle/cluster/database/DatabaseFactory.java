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

  public void createDatabase(String dbName, DatabaseType dbType, List<Server> servers, String oracleHome,
      DatabaseOptionalArgs args, Version version)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(dbName, dbType, oracleHome, names(servers), new ArrayList<String>(), args);
    // a one-node database on given servers gets its own sub-pool of Generic that holds them as
    // its candidates and goes with it
    if (dbType == DatabaseType.RACOneNode)
    {
      oracle.cluster.server.ServerFactory.getInstance().createServerGroup(dbName, 0, -1, 0, null,
          Arrays.asList(new ServerGroup(
              oracle.cluster.server.ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString())),
          servers.toArray(new Server[0])).set("parent", Database.KIND + ":" + dbName);
      Database db = Database.open(dbName);
      db.set("server_groups", dbName);
      db.set("nodes", null);
    }
  }

  /** A single-instance database on node nodeName (fixed: pinned to that node). */
  public void createDatabase(String dbName, String nodeName, String oracleHome, boolean fixed, DatabaseOptionalArgs args)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(dbName, DatabaseType.SIDB, oracleHome, Arrays.asList(nodeName), new ArrayList<String>(), args);
    if (fixed)
      Database.open(dbName).set("sidb_type", SIDBType.FIXED);
  }

  public void createDatabase(String dbName, boolean clusterDB, List<ServerGroup> groups, String oracleHome,
      DatabaseOptionalArgs args, Version version)
  {
    add(dbName, clusterDB ? DatabaseType.RAC : DatabaseType.SIDB, oracleHome, new ArrayList<String>(), names(groups), args);
  }

  /** An instance of the database on a node, to add or to change one with (not stored yet). */
  public DatabaseInstance createDatabaseInstance(Database db, String instanceName, String nodeName)
  {
    if (!Registry.nodes().contains(nodeName))
      throw new InstanceException("node " + nodeName + " is not a node of the cluster");
    return new DatabaseInstance(db, new Node(nodeName), instanceName);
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

  public Database createLocalDatabase(String dbName, DatabaseType dbType, List<ServerGroup> groups,
      DatabaseOptionalArgs args)
  {
    return local(dbName, dbType, groups, args);
  }

  public Database createLocalDatabase(String dbName, String dbType, String unused)
  {
    return local(dbName, dbType, null, null);
  }

  public Service createLocalService(String serviceName, Database db, ServiceArgs args)
  {
    Properties p = new Properties();
    p.setProperty("parent", Database.KIND + ":" + db.getName());
    Service s = new Service(db.getName() + "/" + serviceName, p);
    s.setAll(args.values());
    return s;
  }

  public void createMgmtDatabase(DatabaseOptionalArgs args, Version version)
  {
    add(MgmtDatabase.NAME, DatabaseType.MGMTDB,
        oracle.cluster.impl.crs.ResourceLiterals.CRS_HOME_VALUE.toString(), new ArrayList<String>(),
        new ArrayList<String>(), args);
  }

  public void createPQService(String pqServiceName, String poolName, String mainServiceName, Database db, ServiceTAF taf,
      ServiceArgs args, Version version)
  {
    Service s = createService(pqServiceName, db, taf, args, version, false);
    s.set("service_type", ServiceType.PQ);
    s.set("server_group", poolName);
    s.set("main_service", mainServiceName);
  }

  public Service createService(String serviceName, Database db, ServiceTAF taf, ServiceArgs args, Version version,
      boolean checkListener)
  {
    String name = db.getName() + "/" + serviceName;
    if (Registry.exists(Service.KIND, name))
      throw new AlreadyExistsException("service " + serviceName + " already exists in database "
          + db.getUserAssignedName());
    ManageableEntity.register(Service.KIND, name, "parent", Database.KIND + ":" + db.getName(),
        "taf", taf);
    Service s = Service.open(name);
    s.setAll(args.values());
    // one that brings no server group runs in its database's
    if (s.attr("server_group") == null && !db.serverGroups().isEmpty())
      s.set("server_group", db.serverGroups().get(0).getName());
    placeOnServerGroup(s, db);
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
  public void downgradeDatabase(String dbName, String oracleHome, String version)
      throws oracle.cluster.util.CompositeOperationException
  {
    Database db = getDatabase(dbName);
    db.set("oracle_home", oracleHome);
    db.set("version", version);
  }

  public ServiceArgs getArgs(HAService service)
  {
    return service.getArgs();
  }

  public ServiceArgs getArgs(Service service)
  {
    return service.getArgs();
  }

  public CardinalDatabase getCardinalDatabase(String dbName)
  {
    Database db = getDatabase(dbName);
    if (!(db instanceof CardinalDatabase))
      throw new DatabaseException("database " + dbName + " is not a cluster database");
    return (CardinalDatabase) db;
  }

  public CardinalService getCardinalService(String dbName, String serviceName)
  {
    return new CardinalService(Service.KIND, getService(dbName, serviceName).getName());
  }

  public Database getDatabase(String dbName)
  {
    if (!Registry.exists(Database.KIND, dbName))
      throw new NotExistsException("database " + dbName + " does not exist");
    return Database.open(dbName);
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
  public List<Database> getDatabases(String oracleHome)
  {
    List<Database> l = new ArrayList<Database>();
    for (Database db : getDatabases())
      if (oracleHome.equals(db.getOracleHome()))
        l.add(db);
    return l;
  }

  public List<Database> getDatabases(Version version)
  {
    return getDatabases();
  }

  public HAService getHAService(Service service)
  {
    return new HAService(Service.KIND, service.getName());
  }

  public HAService getHAService(String dbName, String serviceName)
  {
    return new HAService(Service.KIND, getService(dbName, serviceName).getName());
  }

  public MgmtDatabase getMgmtDatabase()
  {
    return (MgmtDatabase) getDatabase(MgmtDatabase.NAME);
  }

  public RACOneNodeDatabase.OmotionStatus getOmotionStatus(RACOneNodeDatabase db)
  {
    return db.omotionStatus();
  }

  public CardinalService getPQService(CardinalService service)
  {
    return new CardinalService(Service.KIND, getPQService((Service) service).getName());
  }

  public Service getPQService(Service service)
  {
    String pq = service.getPQService();
    if (pq == null)
      throw new NotExistsException("service " + service.getUserAssignedName()
          + " has no parallel query service");
    return getService(service.database().getUserAssignedName(), pq);
  }

  public RACOneNodeDatabase getRACOneNodeDatabase(String dbName)
  {
    Database db = getDatabase(dbName);
    if (!(db instanceof RACOneNodeDatabase))
      throw new DatabaseException("database " + dbName + " is not a one-node cluster database");
    return (RACOneNodeDatabase) db;
  }

  public RACOneNodeService getRACOneNodeService(String dbName, String serviceName)
  {
    return new RACOneNodeService(Service.KIND, getService(dbName, serviceName).getName());
  }

  public Service getService(String dbName, String serviceName)
  {
    getDatabase(dbName);
    if (!Registry.exists(Service.KIND, dbName + "/" + serviceName))
      throw new NotExistsException("service " + serviceName + " does not exist in database " + dbName);
    return Service.open(dbName + "/" + serviceName);
  }

  public SingleInstanceDatabase getSingleInstanceDatabase(String dbName)
  {
    Database db = getDatabase(dbName);
    if (!(db instanceof SingleInstanceDatabase))
      throw new DatabaseException("database " + dbName + " is not a single-instance database");
    return (SingleInstanceDatabase) db;
  }

  public Service getSingleInstanceService(String dbName, String serviceName)
  {
    return getService(dbName, serviceName);
  }

  public void modify(Service service, ServiceArgs args, boolean global)
  {
    modify(service, args, global, false);
  }

  public void modify(Service service, ServiceArgs args, boolean global, boolean force)
  {
    if (service.isRunning() && !force && args.values().containsKey("server_group"))
      throw new oracle.cluster.util.AlreadyRunningException("service "
          + service.getUserAssignedName() + " is running");
    service.setAll(args.values());
  }

  public void modifyDatabase(Database db, DatabaseOptionalArgs args)
  {
    db.setAll(args.values());
  }

  public void modifyDatabase(Database db, DatabaseOptionalArgs args, String oracleHome)
  {
    db.setAll(args.values());
    if (oracleHome != null)
      db.set("oracle_home", oracleHome);
  }

  public void modifyDatabase(Database db, ServerPool pool)
  {
    modifyDatabase(db, pool, false);
  }

  public void modifyDatabase(Database db, ServerPool pool, boolean force)
  {
    db.setServerGroups(Arrays.asList(new ServerGroup(pool.getUserAssignedName())), force);
  }

  public void modifyDatabase(RACOneNodeDatabase db, List<Server> servers)
  {
    // one with its own sub-pool (see createDatabase) keeps its candidates there
    if (db.serverPool() != null && db.serverPool().attr("parent_pools") != null)
      ((ServerGroup) db.serverPool()).setServers(servers.toArray(new Server[0]));
    else
      db.set("nodes", names(servers));
  }

  public void modifyMgmtDatabase(MgmtDatabase db, DatabaseOptionalArgs args)
  {
    db.setAll(args.values());
  }

  /** Converts between a cluster database and a one-node cluster database. */
  public void convertDatabase(CardinalDatabase db, DatabaseOptionalArgs args)
  {
    if (db.isRunning() && db.runningNodes().size() > 1)
      throw new DatabaseException("database " + db.getUserAssignedName()
          + " is running on more than one node");
    db.set("type", DatabaseType.RACOneNode);
    db.setAll(args.values());
  }

  public void convertDatabase(RACOneNodeDatabase db, DatabaseOptionalArgs args)
  {
    db.set("type", DatabaseType.RAC);
    db.setAll(args.values());
  }

  /** Relocates a one-node database online to the target node of the arguments; its instance
   *  goes with it. */
  public void omotionDatabase(RACOneNodeDatabase db, OmotionArgs args)
  {
    if (!db.isRunning())
      throw new DatabaseException("database " + db.getUserAssignedName() + " is not running");
    Node to = (Node) args.values().get("target_node");
    Node from = db.runningNodes().get(0);
    if (to != null && to.equals(from))
      throw new DatabaseException("database " + db.getUserAssignedName()
          + " is already running on node " + to.getName());
    OmotionListener l = (OmotionListener) args.values().get("omotion_listener");
    if (l != null)
      l.updateStatus(new OmotionEvent("relocating " + db.getUserAssignedName() + " from "
          + from.getName() + " to " + (to == null ? "another node" : to.getName())));
    db.relocate(from, to);
    for (DatabaseInstance i : db.instances())
      if (from.getName().equals(i.attr("node")))
        i.set("node", db.runningNodes().get(0).getName());
    db.set("omotion", null);
  }

  public void abortOmotion(RACOneNodeDatabase db, OmotionArgs args)
  {
    if (db.omotionStatus() == RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
      throw new DatabaseException("no online relocation of " + db.getUserAssignedName()
          + " is active");
    db.set("omotion", null);
  }

  public void updateDatabaseInstanceStartOption(String dbName, String instanceName, StartOptions[] opts)
  {
    getDatabase(dbName);
    if (!Registry.exists(DatabaseInstance.KIND, dbName + "/" + instanceName))
      throw new NotExistsException("instance " + instanceName + " does not exist");
    DatabaseInstance i = new DatabaseInstance(DatabaseInstance.KIND, dbName + "/" + instanceName);
    i.set("start_options", Arrays.asList(opts));
    if (i.isRunning())
      i.database().moveToStartMode(opts);
  }

  public void updateDatabaseStartOption(String dbName, String nodeName, StartOptions[] opts)
  {
    getDatabase(dbName).updateStartMode(nodeName, opts);
  }

  /** Records that the database now runs from the Oracle home oracleHome. */
  public void upgradeDatabase(String dbName, String oracleHome)
      throws oracle.cluster.util.CompositeOperationException
  {
    getDatabase(dbName).set("oracle_home", oracleHome);
  }

  /** The action script of pre-upgrade databases: nothing is kept for it in the registry. */
  public void upgradePreTBDatabaseActionScript()
  {
  }

  /** A database placed in one server pool. */
  public void createDatabase(String dbName, DatabaseType dbType, ServerPool pool, String oracleHome,
      DatabaseOptionalArgs args, Version version)
      throws oracle.cluster.util.CompositeOperationException
  {
    add(dbName, dbType, oracleHome, new ArrayList<String>(), Arrays.asList(pool.getUserAssignedName()), args);
  }

  /** A parallel query service for an existing service, in pool poolName. */
  public Service createPQService(String pqServiceName, String poolName, Service mainService, Version version)
  {
    Service s = createService(pqServiceName, mainService.database(), null, mainService.getArgs(), version, false);
    s.set("service_type", ServiceType.PQ);
    s.set("server_group", poolName);
    s.set("main_service", mainService.getUserAssignedName());
    mainService.set("pq_service", pqServiceName);
    return s;
  }

  /** Gives services of the earlier release the attributes they lack: nothing is missing here. */
  public void updateServiceAttrsForPatch18697602()
  {
  }
}
