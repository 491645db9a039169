/*
 * Stand-in for the cluster manager's health advisor resource, as the opsctl part calls it: the
 * registry entry cha/cha, running on every node, with the monitored targets kept as its
 * "monitored" attribute: "host:<node>=<model>" and "db:<database>@<node>=<model>" entries.
 */
package oracle.cluster.cha;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.Registry;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.AlreadyUnmonitoredException;

public class CHA extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "cha";
  private static final String DEFAULT_MODEL = "DEFAULT_CLUSTER";

  public CHA(String kind, String name)
  {
    super(kind, name);
  }

  private Map<String, String> targets()
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    for (String t : listAttr("monitored"))
      m.put(t.substring(0, t.lastIndexOf('=')), t.substring(t.lastIndexOf('=') + 1));
    return m;
  }

  private void save(Map<String, String> m)
  {
    List<String> l = new ArrayList<String>();
    for (Map.Entry<String, String> e : m.entrySet())
      l.add(e.getKey() + "=" + e.getValue());
    set("monitored", l.isEmpty() ? null : l);
  }

  private static List<String> nodes(Object where)
  {
    List<String> l = new ArrayList<String>();
    if (where instanceof Node)
      l.add(((Node) where).getName());
    else if (where instanceof ServerPool)
      for (Server s : ((ServerPool) where).servers())
        l.add(s.getName());
    else
      l.addAll(Registry.nodes());
    return l;
  }

  private void monitor(String prefix, Object where, String model)
  {
    Map<String, String> m = targets();
    boolean added = false;
    for (String n : nodes(where))
      if (!m.containsKey(prefix + n))
      {
        m.put(prefix + n, model == null ? DEFAULT_MODEL : model);
        added = true;
      }
    if (!added)
      throw new AlreadyMonitoredException("already monitored");
    save(m);
  }

  private void unmonitor(String prefix, Object where)
  {
    Map<String, String> m = targets();
    boolean removed = false;
    for (String n : nodes(where))
      removed |= m.remove(prefix + n) != null;
    if (!removed)
      throw new AlreadyUnmonitoredException("not monitored");
    save(m);
  }

  private static String db(Database d)
  {
    return "db:" + d.getUserAssignedName() + "@";
  }

  public void monitor()
  {
    monitor("host:", null, null);
  }

  public void monitor(String model)
  {
    monitor("host:", null, model);
  }

  public void monitor(Node node)
  {
    monitor("host:", node, null);
  }

  public void monitor(Node node, String model)
  {
    monitor("host:", node, model);
  }

  public void monitor(ServerPool serverPool)
  {
    monitor("host:", serverPool, null);
  }

  public void monitor(ServerPool serverPool, String model)
  {
    monitor("host:", serverPool, model);
  }

  public void monitor(Database database)
  {
    monitor(db(database), null, null);
  }

  public void monitor(Database database, String model)
  {
    monitor(db(database), null, model);
  }

  public void monitor(Database database, Node node)
  {
    monitor(db(database), node, null);
  }

  public void monitor(Database database, Node node, String model)
  {
    monitor(db(database), node, model);
  }

  public void monitor(Database database, ServerPool serverPool)
  {
    monitor(db(database), serverPool, null);
  }

  public void monitor(Database database, ServerPool serverPool, String model)
  {
    monitor(db(database), serverPool, model);
  }

  public void unmonitor()
  {
    unmonitor("host:", null);
  }

  public void unmonitor(Node node)
  {
    unmonitor("host:", node);
  }

  public void unmonitor(ServerPool serverPool)
  {
    unmonitor("host:", serverPool);
  }

  public void unmonitor(Database database)
  {
    unmonitor(db(database), null);
  }

  public void unmonitor(Database database, Node node)
  {
    unmonitor(db(database), node);
  }

  public void unmonitor(Database database, ServerPool serverPool)
  {
    unmonitor(db(database), serverPool);
  }

  /** Per node: the monitored host and database targets with their models. */
  public CompositeCHAStatus getStatus(List nodes)
  {
    Map<String, String> t = targets();
    Map<Node, CHAStatus> m = new LinkedHashMap<Node, CHAStatus>();
    for (Object o : nodes)
    {
      Node n = o instanceof Node ? (Node) o : new Node(String.valueOf(o));
      Map<String, String> host = new LinkedHashMap<String, String>();
      Map<String, String> inst = new LinkedHashMap<String, String>();
      for (Map.Entry<String, String> e : t.entrySet())
        if (e.getKey().equals("host:" + n.getName()))
          host.put(n.getName(), e.getValue());
        else if (e.getKey().startsWith("db:") && e.getKey().endsWith("@" + n.getName()))
          inst.put(e.getKey().substring(3, e.getKey().indexOf('@')), e.getValue());
      m.put(n, new CHAStatus(host, inst));
    }
    return new CompositeCHAStatus(m);
  }

  public CompositeCHAStatus getStatus()
  {
    return getStatus(Node.toNodes(Registry.nodes()));
  }

  public CompositeCHAStatus getStatus(ServerPool serverPool)
  {
    return getStatus(Node.toNodes(nodes(serverPool)));
  }
}
