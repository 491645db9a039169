/* Stand-in for the cluster manager's database instance, as the opsctl part calls it: registry kind "instance", named db/inst, on one node; it runs where its database runs on that node (see Database). */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;

public class DatabaseInstance extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "instance";

  public DatabaseInstance(String kind, String name)
  {
    super(kind, name);
  }

  /** An instance that the registry does not store (one of a policy-managed database). */
  DatabaseInstance(Database db, Node node, String name)
  {
    super(KIND, db.getName() + "/" + name, new java.util.Properties());
    set("node", node.getName());
    set("parent", Database.KIND + ":" + db.getName());
  }

  public Database database()
  {
    return Database.open(attr("parent").substring(Database.KIND.length() + 1));
  }

  public Node node()
  {
    return attr("node") == null ? null : new Node(attr("node"));
  }

  @Override
  public List<Node> candidateNodes()
  {
    List<Node> l = new ArrayList<Node>();
    l.add(node());
    return l;
  }

  @Override
  public boolean isRunning()
  {
    return database().isRunning(node());
  }

  @Override
  public boolean isRunning(Node node)
  {
    return node.equals(node()) && isRunning();
  }

  @Override
  protected void doStart(List<Node> nodes)
  {
    if (!isEnabled())
      throw new DatabaseException("instance " + getUserAssignedName() + " is disabled");
    database().startOn(node());
  }

  @Override
  public List<Node> runningNodes()
  {
    return isRunning() ? candidateNodes() : new ArrayList<Node>();
  }

  @Override
  protected void doStop(List<Node> nodes, boolean force)
  {
    database().stop(node(), force);
  }

  /** The services for which this is the only preferred instance. */
  public List<Service> isLastPreferredInstance()
  {
    List<Service> l = new ArrayList<Service>();
    for (Service s : database().services())
      if (s.listAttr("preferred").size() == 1
          && s.listAttr("preferred").contains(getUserAssignedName()))
        l.add(s);
    return l;
  }

  public boolean isPQInstance()
  {
    return boolAttr("pq_instance");
  }

  public void stop(boolean force, boolean failover)
  {
    doStop(runningNodes(), force);
  }
}
