/* Stand-in for the cluster manager's I/O server resource, as the opsctl part calls it: the registry entry ioserver/ioserver with an instance count. */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.Registry;
import oracle.cluster.server.Node;

public class IOServer extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "ioserver";

  public IOServer(String kind, String name)
  {
    super(kind, name);
  }

  public List<IOServerInstance> allInstances()
  {
    List<IOServerInstance> l = new ArrayList<IOServerInstance>();
    for (Node n : candidateNodes())
      l.add(new IOServerInstance(this, n, Registry.nodes().indexOf(n.getName()) + 1));
    return l;
  }

  public List<IOServerInstance> instances()
  {
    List<IOServerInstance> l = new ArrayList<IOServerInstance>();
    for (IOServerInstance i : allInstances())
      if (isRunning(i.node()))
        l.add(i);
    return l;
  }

  public int getCount()
  {
    return intAttr("count", 1);
  }

  public void setCount(int count)
  {
    set("count", count);
  }

  public void setCount(int count, boolean force)
  {
    set("count", count);
  }

  public void start(List<Node> nodes, List<oracle.cluster.database.StartOptions> opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(nodes);
  }

  public void stop(List<Node> nodes, List<oracle.cluster.database.StopOptions> opts, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(nodes, force);
  }
}
