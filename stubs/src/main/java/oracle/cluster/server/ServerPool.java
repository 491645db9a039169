/* Stand-in for the cluster manager's server pool, as the opsctl part calls it: registry kind "serverpool" (see oracle.cluster.common.Registry) with min/max size, importance, category and its configured servers. */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.common.Registry;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Service;

public class ServerPool extends oracle.cluster.common.ManageableEntity
{
  public static final String KIND = "serverpool";

  public ServerPool(String kind, String name)
  {
    super(kind, name);
  }

  /** A pool by name: its registry entry, or an empty one that is not stored. */
  public ServerPool(String name)
  {
    super(KIND, name, true);
  }

  public List<Server> candidateServers()
  {
    return configuredServers();
  }

  public List<Server> configuredServers()
  {
    List<Server> l = new ArrayList<Server>();
    for (Node n : Node.toNodes(listAttr("servers")))
      l.add(new Server(n));
    return l;
  }

  /** The databases placed in this pool. */
  public List<Database> databases()
  {
    List<Database> l = new ArrayList<Database>();
    for (Database db : DatabaseFactory.getInstance().getDatabases())
      for (ServerGroup g : db.serverGroups())
        if (g.getName().equals(getName()))
          l.add(db);
    return l;
  }

  public List<String> databaseNames()
  {
    List<String> l = new ArrayList<String>();
    for (Database db : databases())
      l.add(db.getUserAssignedName());
    return l;
  }

  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances()
  {
    Map<Database, List<DatabaseInstance>> m = new LinkedHashMap<Database, List<DatabaseInstance>>();
    for (Database db : databases())
      m.put(db, db.instances());
    return m;
  }

  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances(String dbName)
  {
    Map<Database, List<DatabaseInstance>> m = getAllDatabaseInstances();
    m.keySet().removeIf(db -> !db.getUserAssignedName().equals(dbName));
    return m;
  }

  public int getImportance()
  {
    return intAttr("importance", 0);
  }

  public int getMaxSize()
  {
    return intAttr("max_size", -1);
  }

  public int getMinSize()
  {
    return intAttr("min_size", 0);
  }

  /** Moves the servers into this pool (out of every other pool). */
  public void relocateServers(boolean force, List<Server> servers)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (ServerPool p : ServerFactory.getInstance().getServerPools())
      if (!p.equals(this))
      {
        List<String> s = p.listAttr("servers");
        for (Server x : servers)
          s.remove(x.getName());
        p.set("servers", s);
      }
    List<String> s = listAttr("servers");
    for (Server x : servers)
      if (!s.contains(x.getName()))
        s.add(x.getName());
    set("servers", s);
  }

  public void remove()
      throws oracle.cluster.util.CompositeOperationException
  {
    if (!databases().isEmpty())
      throw new ServerException("server pool " + getUserAssignedName()
          + " is in use by database(s) " + toText(databaseNames()));
    delete();
  }

  public String serverCategoryStr()
  {
    return attr("category", "");
  }

  /** The servers in the pool: a sub-pool's configured servers, else its share of the nodes
   *  (see ServerFactory.allocate). */
  public List<Server> servers()
  {
    if (attr("parent_pools") != null)
      return configuredServers();
    List<Server> l = new ArrayList<Server>();
    for (Node n : Node.toNodes(ServerFactory.allocate().getOrDefault(getName(),
        new ArrayList<String>())))
      l.add(new Server(n));
    return l;
  }

  public List<Service> services()
  {
    List<Service> l = new ArrayList<Service>();
    for (Database db : databases())
      l.addAll(db.services());
    return l;
  }

  public List<Service> services(String dbName)
  {
    return DatabaseFactory.getInstance().getDatabase(dbName).services();
  }
}
