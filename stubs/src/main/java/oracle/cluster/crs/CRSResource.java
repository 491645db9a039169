/* Stand-in for the cluster manager's low-level resource view, as the opsctl part calls it: the per-node state of a registry entry (see oracle.cluster.common.Registry). */
package oracle.cluster.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

public class CRSResource extends SoftwareModule
{
  public enum ResourceStatusOnNode
  {
    RUNNING_ON_NODE, STARTING_ON_NODE, STOPPING_ON_NODE, NOT_RUNNING_ON_NODE, CLEANING_ON_NODE,
    UNKNOWN_ON_NODE
  }

  protected CRSResource(String kind, String name)
  {
    super(kind, name);
  }

  public List<Node> fetchEnabledNodes()
  {
    List<Node> l = new ArrayList<Node>();
    for (Node n : candidateNodes())
      if (isEnabled(n))
        l.add(n);
    return l;
  }

  public List<Node> fetchDisabledNodes()
  {
    List<Node> l = new ArrayList<Node>();
    for (Node n : candidateNodes())
      if (!isEnabled(n))
        l.add(n);
    return l;
  }

  public Map<Node, ResourceStatusOnNode> fetchStatusByNodes()
  {
    Map<Node, ResourceStatusOnNode> m = new LinkedHashMap<Node, ResourceStatusOnNode>();
    for (Node n : candidateNodes())
      m.put(n, isRunning(n) ? ResourceStatusOnNode.RUNNING_ON_NODE
          : ResourceStatusOnNode.NOT_RUNNING_ON_NODE);
    return m;
  }

  /** Per running node: the state details, then the internal state. */
  public Map<String, List<String>> getDetailedState()
  {
    Map<String, List<String>> m = new LinkedHashMap<String, List<String>>();
    for (Node n : runningNodes())
      m.put(n.getName(), Arrays.asList(attr("state_details", ""), "STABLE"));
    return m;
  }

  @Override
  public void stop(boolean force)
  {
    doStop(runningNodes(), force);
  }

  public List<Node> fetchRunningNodes()
  {
    return runningNodes();
  }

  public Permissions getPermissions()
  {
    return new Permissions();
  }

  /** The owner and the users granted access to the resource. */
  public class Permissions
  {
    public String getOwner()
    {
      return attr("owner", System.getProperty("user.name"));
    }

    public List<String> getUsers()
    {
      return listAttr("users");
    }
  }

  /** The attribute of the resource by its upper-case name (see CRSEntity); CRSException if unset. */
  public oracle.cluster.impl.crs.ResourceAttribute getAttribute(String name)
  {
    return new oracle.cluster.impl.crs.CRSEntity(this).getAttribute(name);
  }
}
