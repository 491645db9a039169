/* Stand-in for the cluster manager's server factory, as the opsctl part calls it: nodes of the cluster (the cluster.nodes setting) and server pools in the file registry (see ServerPool). */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

public class ServerFactory
{
  public enum BuiltinServerGroup
  {
    LEGACY_SERVER_GROUP;

    @Override
    public String toString()
    {
      return "Generic";
    }
  }

  /**
   * The nodes of each top-level server pool: the servers configured in a pool are its own; the
   * other nodes (but those moved to Free) fill the pools by importance (each to its minimum
   * size, then to its maximum); what is left is in Free.
   */
  static Map<String, List<String>> allocate()
  {
    List<ServerPool> pools = new ArrayList<ServerPool>();
    for (String n : Registry.names(ServerPool.KIND))
    {
      ServerPool p = new ServerPool(ServerPool.KIND, n);
      if (p.attr("parent_pools") == null && !n.equals("Free")
          && !n.equals(BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
        pools.add(p);
    }
    pools.sort((a, b) -> a.getImportance() != b.getImportance()
        ? b.getImportance() - a.getImportance() : a.getName().compareTo(b.getName()));
    Map<String, List<String>> m = new LinkedHashMap<String, List<String>>();
    List<String> free = new ArrayList<String>(Registry.nodes());
    List<String> keptFree = new ArrayList<String>();
    if (Registry.exists(ServerPool.KIND, "Free"))
      for (String s : new ServerPool(ServerPool.KIND, "Free").listAttr("servers"))
        if (free.remove(s))
          keptFree.add(s);
    for (ServerPool p : pools)
    {
      List<String> own = new ArrayList<String>();
      for (String s : p.listAttr("servers"))
        if (free.remove(s))
          own.add(s);
      m.put(p.getName(), own);
    }
    for (int pass = 0; pass < 2; pass++)
      for (ServerPool p : pools)
      {
        List<String> own = m.get(p.getName());
        int limit = pass == 0 ? p.getMinSize() : p.getMaxSize() < 0 ? Integer.MAX_VALUE
            : p.getMaxSize();
        while (own.size() < limit && !free.isEmpty())
          own.add(free.remove(0));
      }
    keptFree.addAll(free);
    m.put("Free", keptFree);
    return m;
  }

  public static ServerFactory getInstance()
  {
    return new ServerFactory();
  }

  public ServerPool createLocalServerPool(String a0, ServerPoolArgs a1)
  {
    ServerPool p = new ServerPool(a0);
    p.setAll(a1.values());
    return p;
  }

  public Server createServer(Node a0)
  {
    return new Server(a0);
  }

  private static ServerGroup add(String name, Object... attrs)
  {
    if (Registry.exists(ServerPool.KIND, name))
      throw new AlreadyExistsException("server pool " + name + " already exists");
    ManageableEntity.register(ServerPool.KIND, name, attrs);
    return new ServerGroup(ServerPool.KIND, name);
  }

  public ServerGroup createServerGroup(String a0, int a1, int a2, List<ServerGroup> a3)
  {
    return add(a0, "min_size", a1, "max_size", a2, "parent_pools", a3);
  }

  public ServerGroup createServerGroup(String a0, int a1, int a2, int a3, String a4,
      List<ServerGroup> a5, Server[] a6)
  {
    return add(a0, "min_size", a1, "max_size", a2, "importance", a3, "category", a4,
        "parent_pools", a5, "servers", a6 == null || a6.length == 0 ? null : a6);
  }

  public void createServerPool(boolean a0, String a1, int a2, int a3, int a4, Server[] a5)
  {
    add(a1, "min_size", a2, "max_size", a3, "importance", a4, "servers",
        a5.length == 0 ? null : a5);
  }

  public void createServerPool(boolean a0, String a1, int a2, int a3, int a4, String a5)
  {
    add(a1, "min_size", a2, "max_size", a3, "importance", a4, "category", a5);
  }

  public int getDefaultImportance()
  {
    return 0;
  }

  public int getDefaultMinSize()
  {
    return 0;
  }

  /** A node of the cluster; NodeException for any other name. */
  public Node getNode(String a0)
  {
    if (!Registry.nodes().contains(a0))
      throw new NodeException("node " + a0 + " is not a node of the cluster");
    return new Node(a0);
  }

  /** A node; a1: check that it is a node of the cluster. */
  public Node getNode(String a0, boolean a1)
  {
    return a1 ? getNode(a0) : new Node(a0);
  }

  public Map<String, String> getProfile(Server a0)
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    m.put("NAME", a0.getName());
    m.put("STATE", a0.states().get(0).name());
    List<String> pools = new ArrayList<String>();
    for (ServerPool p : getServerPools())
      for (Server s : p.servers())
        if (s.getName().equals(a0.getName()))
          pools.add(p.getUserAssignedName());
    m.put("ACTIVE_POOLS", ManageableEntity.toText(pools));
    m.put("STATE_DETAILS", "");
    return m;
  }

  /** A server pool; the built-in pools (Generic, Free) are there from the start. */
  public ServerGroup getServerGroup(String a0)
  {
    if ((a0.equals(BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()) || a0.equals("Free"))
        && !Registry.exists(ServerPool.KIND, a0))
      ManageableEntity.register(ServerPool.KIND, a0, "min_size", 0, "max_size", -1);
    if (!Registry.exists(ServerPool.KIND, a0))
      throw new NotExistsException("server pool " + a0 + " does not exist");
    return new ServerGroup(ServerPool.KIND, a0);
  }

  public ServerPool getServerPool(String a0)
  {
    return getServerGroup(a0);
  }

  public List<ServerPool> getServerPools()
  {
    List<ServerPool> l = new ArrayList<ServerPool>();
    for (String n : Registry.names(ServerPool.KIND))
      l.add(new oracle.cluster.impl.server.ServerPoolImpl(ServerPool.KIND, n));
    return l;
  }

  public void modifyServerPool(boolean a0, String a1, ServerPoolArgs a2)
  {
    getServerPool(a1).setAll(a2.values());
  }

  public Server getServer(Node a0)
  {
    return new Server(a0);
  }

  public static String getServerGrpString(List<ServerGroup> a0, String a1, boolean a2)
  {
    StringBuilder b = new StringBuilder();
    for (ServerGroup g : a0)
      b.append(b.length() == 0 ? "" : a1).append(a2 ? g.getUserAssignedName() : g.getName());
    return b.toString();
  }
}
