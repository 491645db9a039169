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

  public void monitor(String a0)
  {
    monitor("host:", null, a0);
  }

  public void monitor(Node a0)
  {
    monitor("host:", a0, null);
  }

  public void monitor(Node a0, String a1)
  {
    monitor("host:", a0, a1);
  }

  public void monitor(ServerPool a0)
  {
    monitor("host:", a0, null);
  }

  public void monitor(ServerPool a0, String a1)
  {
    monitor("host:", a0, a1);
  }

  public void monitor(Database a0)
  {
    monitor(db(a0), null, null);
  }

  public void monitor(Database a0, String a1)
  {
    monitor(db(a0), null, a1);
  }

  public void monitor(Database a0, Node a1)
  {
    monitor(db(a0), a1, null);
  }

  public void monitor(Database a0, Node a1, String a2)
  {
    monitor(db(a0), a1, a2);
  }

  public void monitor(Database a0, ServerPool a1)
  {
    monitor(db(a0), a1, null);
  }

  public void monitor(Database a0, ServerPool a1, String a2)
  {
    monitor(db(a0), a1, a2);
  }

  public void unmonitor()
  {
    unmonitor("host:", null);
  }

  public void unmonitor(Node a0)
  {
    unmonitor("host:", a0);
  }

  public void unmonitor(ServerPool a0)
  {
    unmonitor("host:", a0);
  }

  public void unmonitor(Database a0)
  {
    unmonitor(db(a0), null);
  }

  public void unmonitor(Database a0, Node a1)
  {
    unmonitor(db(a0), a1);
  }

  public void unmonitor(Database a0, ServerPool a1)
  {
    unmonitor(db(a0), a1);
  }

  /** Per node: the monitored host and database targets with their models. */
  public CompositeCHAStatus getStatus(List a0)
  {
    Map<String, String> t = targets();
    Map<Node, CHAStatus> m = new LinkedHashMap<Node, CHAStatus>();
    for (Object o : a0)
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

  public CompositeCHAStatus getStatus(ServerPool a0)
  {
    return getStatus(Node.toNodes(nodes(a0)));
  }
}
