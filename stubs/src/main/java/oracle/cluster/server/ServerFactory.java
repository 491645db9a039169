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

  public ServerPool createLocalServerPool(String poolName, ServerPoolArgs args)
  {
    ServerPool p = new ServerPool(poolName);
    p.setAll(args.values());
    return p;
  }

  public Server createServer(Node node)
  {
    return new Server(node);
  }

  private static ServerGroup add(String name, Object... attrs)
  {
    if (Registry.exists(ServerPool.KIND, name))
      throw new AlreadyExistsException("server pool " + name + " already exists");
    ManageableEntity.register(ServerPool.KIND, name, attrs);
    return new ServerGroup(ServerPool.KIND, name);
  }

  public ServerGroup createServerGroup(String groupName, int minSize, int maxSize, List<ServerGroup> parents)
  {
    return add(groupName, "min_size", minSize, "max_size", maxSize, "parent_pools", parents);
  }

  public ServerGroup createServerGroup(String groupName, int minSize, int maxSize, int importance, String category,
      List<ServerGroup> parents, Server[] servers)
  {
    return add(groupName, "min_size", minSize, "max_size", maxSize, "importance", importance, "category", category,
        "parent_pools", parents, "servers", servers == null || servers.length == 0 ? null : servers);
  }

  public void createServerPool(boolean force, String poolName, int minSize, int maxSize, int importance, Server[] servers)
  {
    add(poolName, "min_size", minSize, "max_size", maxSize, "importance", importance, "servers",
        servers.length == 0 ? null : servers);
  }

  public void createServerPool(boolean force, String poolName, int minSize, int maxSize, int importance, String category)
  {
    add(poolName, "min_size", minSize, "max_size", maxSize, "importance", importance, "category", category);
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
  public Node getNode(String nodeName)
  {
    if (!Registry.nodes().contains(nodeName))
      throw new NodeException("node " + nodeName + " is not a node of the cluster");
    return new Node(nodeName);
  }

  /** A node; checkMembership: check that it is a node of the cluster. */
  public Node getNode(String nodeName, boolean checkMembership)
  {
    return checkMembership ? getNode(nodeName) : new Node(nodeName);
  }

  public Map<String, String> getProfile(Server server)
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    m.put("NAME", server.getName());
    m.put("STATE", server.states().get(0).name());
    List<String> pools = new ArrayList<String>();
    for (ServerPool p : getServerPools())
      for (Server s : p.servers())
        if (s.getName().equals(server.getName()))
          pools.add(p.getUserAssignedName());
    m.put("ACTIVE_POOLS", ManageableEntity.toText(pools));
    m.put("STATE_DETAILS", "");
    return m;
  }

  /** A server pool; the built-in pools (Generic, Free) are there from the start. */
  public ServerGroup getServerGroup(String groupName)
  {
    if ((groupName.equals(BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()) || groupName.equals("Free"))
        && !Registry.exists(ServerPool.KIND, groupName))
      ManageableEntity.register(ServerPool.KIND, groupName, "min_size", 0, "max_size", -1);
    if (!Registry.exists(ServerPool.KIND, groupName))
      throw new NotExistsException("server pool " + groupName + " does not exist");
    return new ServerGroup(ServerPool.KIND, groupName);
  }

  public ServerPool getServerPool(String poolName)
  {
    return getServerGroup(poolName);
  }

  public List<ServerPool> getServerPools()
  {
    List<ServerPool> l = new ArrayList<ServerPool>();
    for (String n : Registry.names(ServerPool.KIND))
      l.add(new oracle.cluster.impl.server.ServerPoolImpl(ServerPool.KIND, n));
    return l;
  }

  public void modifyServerPool(boolean force, String poolName, ServerPoolArgs args)
  {
    getServerPool(poolName).setAll(args.values());
  }

  public Server getServer(Node node)
  {
    return new Server(node);
  }

  public static String getServerGrpString(List<ServerGroup> groups, String sep, boolean userAssigned)
  {
    StringBuilder b = new StringBuilder();
    for (ServerGroup g : groups)
      b.append(b.length() == 0 ? "" : sep).append(userAssigned ? g.getUserAssignedName() : g.getName());
    return b.toString();
  }
}
