/*
 * Stand-in for the cluster manager's software module (a resource that runs on nodes), as the
 * opsctl part calls it: enabled and running state per node, environment and removal, kept in the
 * file registry (see Registry). A resource with attribute singleton=true runs on one node at a
 * time; one with attribute "nodes" runs only there; others run on every node of the cluster.
 */
package oracle.cluster.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotRunningException;

public class SoftwareModule extends ManageableEntity
{
  private static final String ENV = "env.";

  protected SoftwareModule(String kind, String name)
  {
    super(kind, name);
  }

  /** The registry entry if there is one, else an empty module that is not stored. */
  protected SoftwareModule(String kind, String name, boolean optional)
  {
    super(kind, name, optional);
  }

  /** A module that the registry does not store. */
  protected SoftwareModule(String kind, String name, java.util.Properties props)
  {
    super(kind, name, props);
  }

  protected boolean isSingleton()
  {
    return boolAttr("singleton");
  }

  /** The nodes this resource may run on. */
  public List<Node> candidateNodes()
  {
    List<String> l = listAttr("nodes");
    return Node.toNodes(l.isEmpty() ? Registry.nodes() : l);
  }

  public List<Node> runningNodes()
  {
    return Node.toNodes(listAttr("running"));
  }

  public boolean isEnabled()
  {
    return !"false".equals(attr("enabled"));
  }

  public boolean isEnabled(Node node)
  {
    return isEnabled() && !listAttr("disabled_nodes").contains(node.getName());
  }

  public void enable()
  {
    if (isEnabled())
      throw new AlreadyEnabledException(getUserAssignedName() + " is already enabled");
    set("enabled", "true");
  }

  public void enable(Node node)
      throws oracle.cluster.util.CompositeOperationException
  {
    doEnable(Arrays.asList(node));
  }

  public void enable(List<Node> nodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    doEnable(nodes);
  }

  protected void doEnable(List<Node> nodes)
  {
    List<String> dis = listAttr("disabled_nodes");
    for (Node n : nodes)
      if (!dis.remove(n.getName()) && nodes.size() == 1 && isEnabled())
        throw new AlreadyEnabledException(getUserAssignedName() + " is already enabled on node "
            + n.getName());
    set("disabled_nodes", dis);
    set("enabled", "true");
  }

  public void disable()
  {
    if (!isEnabled())
      throw new AlreadyDisabledException(getUserAssignedName() + " is already disabled");
    set("enabled", "false");
  }

  public void disable(Node node)
      throws oracle.cluster.util.CompositeOperationException
  {
    doDisable(Arrays.asList(node));
  }

  public void disable(List<Node> nodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    doDisable(nodes);
  }

  protected void doDisable(List<Node> nodes)
  {
    List<String> dis = listAttr("disabled_nodes");
    for (Node n : nodes)
      if (dis.contains(n.getName()))
      {
        if (nodes.size() == 1)
          throw new AlreadyDisabledException(getUserAssignedName()
              + " is already disabled on node " + n.getName());
      }
      else
        dis.add(n.getName());
    set("disabled_nodes", dis);
  }

  public boolean isRunning()
  {
    return !listAttr("running").isEmpty();
  }

  public boolean isRunning(Node node)
  {
    return listAttr("running").contains(node.getName());
  }

  public void start()
      throws oracle.cluster.util.CompositeOperationException
  {
    doStart(isSingleton() && isRunning() ? runningNodes() : candidateNodes());
  }

  public void start(Node node)
      throws oracle.cluster.util.CompositeOperationException
  {
    doStart(Arrays.asList(node));
  }

  /** Starts on the nodes (null: as start()); on several nodes, one where it is disabled fails on
   *  its own and the others start (CompositeOperationException with a result per node). */
  public void start(List<Node> nodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    if (nodes == null)
    {
      start();
      return;
    }
    List<Node> enabled = new ArrayList<Node>();
    for (Node n : nodes)
      if (isEnabled(n))
        enabled.add(n);
    if (isSingleton() || nodes.size() < 2 || enabled.size() == nodes.size() || enabled.isEmpty())
    {
      doStart(nodes);
      return;
    }
    doStart(enabled);
    oracle.cluster.util.CompositeOperationException e =
        new oracle.cluster.util.CompositeOperationException();
    for (Node n : nodes)
      e.addResult(n.getName(), enabled.contains(n)
          ? oracle.cluster.util.CompositeOperationException.Status.SUCCESS
          : oracle.cluster.util.CompositeOperationException.Status.FAILURE,
          enabled.contains(n) ? null : getUserAssignedName() + " is disabled on node "
              + n.getName(), null);
    throw e;
  }

  /** Starts on the given nodes (a singleton: on the first enabled one of them). */
  protected void doStart(List<Node> nodes)
  {
    List<String> running = listAttr("running");
    List<String> after = nodesAfterStart(nodes);
    if (after.size() == running.size())
    {
      if (!running.isEmpty())
        throw new AlreadyRunningException(getUserAssignedName() + " is already running on node(s) "
            + toText(running));
      throw new SoftwareModuleException(getUserAssignedName() + " is disabled");
    }
    set("running", after);
  }

  /** The nodes it runs on after a start on the given nodes, where it is enabled (a singleton
   *  stays where it runs, else takes the first); what-if evaluation reads them too. */
  public List<String> nodesAfterStart(List<Node> nodes)
  {
    List<String> after = new ArrayList<String>();
    for (Node n : runningNodes())
      after.add(n.getName());
    for (Node n : nodes)
      if (!after.contains(n.getName()) && isEnabled(n) && (!isSingleton() || after.isEmpty()))
        after.add(n.getName());
    return after;
  }

  public void stop()
  {
    doStop(runningNodes(), false);
  }

  /** Stops on every node where it runs (a failure on one node would be reported for all). */
  public void stop(boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    doStop(runningNodes(), force);
  }

  public void stop(Node node)
  {
    stop(node, false);
  }

  public void stop(Node node, boolean force)
  {
    doStop(Arrays.asList(node), force);
  }

  /** Stops on the nodes (null: wherever it runs). */
  public void stop(List<Node> nodes, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    doStop(nodes == null ? runningNodes() : nodes, force);
  }

  protected void doStop(List<Node> nodes, boolean force)
  {
    List<String> running = listAttr("running");
    boolean any = false;
    for (Node n : nodes)
      any |= running.remove(n.getName());
    if (!any)
      throw new AlreadyStoppedException(getUserAssignedName() + " is not running");
    set("running", running);
  }

  public void relocate()
  {
    relocate(false);
  }

  /** Moves a singleton to another enabled node of its candidates. */
  public void relocate(boolean force)
  {
    for (Node n : candidateNodes())
      if (!isRunning(n) && isEnabled(n))
      {
        relocateTo(n, force);
        return;
      }
    throw new SoftwareModuleException("no other node to relocate " + getUserAssignedName() + " to");
  }

  public void relocateTo(Node node)
  {
    relocateTo(node, false);
  }

  /** Moves it to the node (nothing to do where it runs there already). */
  public void relocateTo(Node node, boolean force)
  {
    if (!isRunning())
      throw new NotRunningException(getUserAssignedName() + " is not running");
    if (!isRunning(node))
      relocate(runningNodes().get(0), node);
  }

  public void relocate(Node from)
  {
    relocate(from, (Node) null);
  }

  /** Moves the resource from one node to another (null: any other enabled candidate). */
  public void relocate(Node from, Node to)
  {
    List<String> running = listAttr("running");
    if (!running.contains(from.getName()))
      throw new NotRunningException(getUserAssignedName() + " is not running on node "
          + from.getName());
    if (to == null)
      for (Node n : candidateNodes())
        if (!running.contains(n.getName()) && isEnabled(n))
          to = n;
    if (to == null)
      throw new SoftwareModuleException("no other node to relocate " + getUserAssignedName() + " to");
    if (running.contains(to.getName()))
      throw new oracle.cluster.crs.RelocateException(getUserAssignedName()
          + " is already running on node " + to.getName());
    running.set(running.indexOf(from.getName()), to.getName());
    set("running", running);
  }

  public void remove()
  {
    remove(false);
  }

  /** Removes the resource; a running one only with force. */
  public void remove(boolean force)
  {
    if (isRunning() && !force)
      throw new AlreadyRunningException(getUserAssignedName() + " is running");
    delete();
  }

  public Map<String, String> getEnv()
  {
    Map<String, String> env = new LinkedHashMap<String, String>();
    for (String k : new java.util.TreeSet<String>(m_props.stringPropertyNames()))
      if (k.startsWith(ENV))
        env.put(k.substring(ENV.length()), m_props.getProperty(k));
    return env;
  }

  /** Replaces the environment with the given map. */
  public void setEnv(Map<String, String> env)
  {
    for (String k : new ArrayList<String>(m_props.stringPropertyNames()))
      if (k.startsWith(ENV))
        m_props.remove(k);
    for (Map.Entry<String, String> e : env.entrySet())
      m_props.setProperty(ENV + e.getKey(), e.getValue());
    save();
  }

  public CRSResource crsResource()
  {
    return new CRSResourceImpl(m_kind, m_name);
  }

  /** Windows file permissions for transparent high availability: nothing to grant here. */
  public void ntGrantAclsForTransparentHA()
  {
  }

  /** flag: the operation's flag (global, force ...): the registry treats both ways alike. */
  public void enable(boolean flag)
  {
    enable();
  }

  public void enable(Node node, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    enable(node);
  }

  public void enable(List<Node> nodes, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    enable(nodes);
  }

  public void disable(boolean flag)
  {
    disable();
  }

  public void disable(Node node, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    disable(node);
  }

  public void disable(List<Node> nodes, boolean global)
      throws oracle.cluster.util.CompositeOperationException
  {
    disable(nodes);
  }
}
