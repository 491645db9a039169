/* Stand-in for the cluster manager's server group, as the opsctl part calls it: a server pool of the registry (see ServerPool). */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.Service;

public class ServerGroup extends ServerPool
{
  public ServerGroup(String kind, String name)
  {
    super(kind, name);
  }

  public ServerGroup(String name)
  {
    super(name);
  }

  public static List<ServerGroup> toGroups(List<String> names)
  {
    List<ServerGroup> l = new ArrayList<ServerGroup>();
    for (String n : names)
      l.add(new ServerGroup(n));
    return l;
  }

  public void addServers(List<Server> servers)
  {
    List<String> s = listAttr("servers");
    for (Server x : servers)
      if (!s.contains(x.getName()))
        s.add(x.getName());
    set("servers", s);
  }

  public boolean isServerPool()
  {
    // the built-in Generic group holds the administrator-managed groups; it is no pool itself
    return attr("parent_pools") == null
        && !getName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString());
  }

  /** The resource names (ora.<db>.<service>.svc) of the database's services in this group. */
  public List<String> serviceNames(String dbName)
  {
    List<String> l = new ArrayList<String>();
    for (Service s : DatabaseFactory.getInstance().getDatabase(dbName).services())
      if (getName().equals(s.attr("server_group")))
        l.add("ora." + dbName + "." + s.getUserAssignedName() + ".svc");
    return l;
  }

  public void setImportance(int importance)
  {
    set("importance", importance);
  }

  public void setServers(Server[] servers)
  {
    set("servers", servers);
  }
}
