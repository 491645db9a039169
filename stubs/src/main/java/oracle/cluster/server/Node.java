/* Stand-in for the cluster manager's node, as the opsctl part calls it: a node named by the cluster.nodes setting (see oracle.cluster.common.Registry). */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;

public class Node extends ManageableEntity
{
  public Node(String name)
  {
    super("node", name, new Properties());
  }

  public static List<Node> toNodes(List<String> names)
  {
    List<Node> l = new ArrayList<Node>();
    for (String n : names)
      l.add(new Node(n));
    return l;
  }

  public Server server()
  {
    return new Server(this);
  }
}
