/*
 * Stand-in for the cluster manager's virtual machine resource, as the opsctl part calls it:
 * registry kind "vm"; it manages the guest VMs named in its "vm" attribute, each running on at
 * most one node (attribute guest.<name>) and each enabled unless in "disabled_vms".
 */
package oracle.cluster.vm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotRunningException;

public class VM extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "vm";

  public VM(String kind, String name)
  {
    super(kind, name);
  }

  private String guestNode(String g)
  {
    return attr("guest." + g);
  }

  private void place(String g, String node)
  {
    m_props.remove("guest." + g);
    if (node != null)
      m_props.setProperty("guest." + g, node);
    Set<String> nodes = new LinkedHashSet<String>();
    for (String x : getVM())
      if (guestNode(x) != null)
        nodes.add(guestNode(x));
    set("running", nodes.isEmpty() ? null : new ArrayList<String>(nodes));
  }

  private void checkGuest(String g)
  {
    if (!listAttr("vm").contains(g))
      throw new VMException("VM " + g + " is not managed by " + getName());
  }

  /** The enabled candidate node with the fewest guests. */
  private String leastLoaded(String except)
  {
    String best = null;
    int bestCount = Integer.MAX_VALUE;
    for (Node n : candidateNodes())
    {
      if (n.getName().equals(except) || !isEnabled(n))
        continue;
      int c = 0;
      for (String g : getVM())
        if (n.getName().equals(guestNode(g)))
          c++;
      if (c < bestCount)
      {
        best = n.getName();
        bestCount = c;
      }
    }
    if (best == null)
      throw new VMException("no node to run a VM of " + getName() + " on");
    return best;
  }

  @Override
  public void start()
  {
    boolean any = false;
    for (String g : getVM())
      if (guestNode(g) == null && !listAttr("disabled_vms").contains(g))
      {
        place(g, leastLoaded(null));
        any = true;
      }
    if (!any)
      throw new AlreadyRunningException("all VMs of " + getName() + " are running");
  }

  @Override
  public void start(Node node)
  {
    boolean any = false;
    for (String g : getVM())
      if (guestNode(g) == null && !listAttr("disabled_vms").contains(g))
      {
        place(g, node.getName());
        any = true;
      }
    if (!any)
      throw new AlreadyRunningException("all VMs of " + getName() + " are running");
  }

  public void start(String vm)
  {
    start(vm, null);
  }

  public void start(String vm, Node node)
  {
    checkGuest(vm);
    if (guestNode(vm) != null)
      throw new AlreadyRunningException("VM " + vm + " is running on node " + guestNode(vm));
    place(vm, node == null ? leastLoaded(null) : node.getName());
  }

  @Override
  public void stop()
  {
    if (!isRunning())
      throw new AlreadyStoppedException("no VM of " + getName() + " is running");
    for (String g : getVM())
      place(g, null);
  }

  @Override
  public void stop(Node node)
  {
    boolean any = false;
    for (String g : getVM())
      if (node.getName().equals(guestNode(g)))
      {
        place(g, null);
        any = true;
      }
    if (!any)
      throw new AlreadyStoppedException("no VM of " + getName() + " runs on node " + node.getName());
  }

  public void stop(String vm)
  {
    checkGuest(vm);
    if (guestNode(vm) == null)
      throw new AlreadyStoppedException("VM " + vm + " is not running");
    place(vm, null);
  }

  @Override
  public void relocate(Node src, Node dest)
  {
    boolean any = false;
    for (String g : getVM())
      if (src.getName().equals(guestNode(g)))
      {
        place(g, dest == null ? leastLoaded(src.getName()) : dest.getName());
        any = true;
      }
    if (!any)
      throw new NotRunningException("no VM of " + getName() + " runs on node " + src.getName());
  }

  @Override
  public void relocate(Node src)
  {
    relocate(src, (Node) null);
  }

  public void relocate(String vm, Node dest)
  {
    checkGuest(vm);
    if (guestNode(vm) == null)
      throw new NotRunningException("VM " + vm + " is not running");
    place(vm, dest == null ? leastLoaded(guestNode(vm)) : dest.getName());
  }

  public void relocate(String vm)
  {
    relocate(vm, null);
  }

  public void disableVMs(List<String> vms)
  {
    List<String> d = listAttr("disabled_vms");
    for (String g : vms)
    {
      checkGuest(g);
      if (!d.contains(g))
        d.add(g);
    }
    set("disabled_vms", d);
  }

  public void enableVMs(List<String> vms)
  {
    List<String> d = listAttr("disabled_vms");
    d.removeAll(vms);
    set("disabled_vms", d);
  }

  public String getCheckInterval()
  {
    return attr("check_interval", "");
  }

  public String[] getNodes()
  {
    return listAttr("nodes").toArray(new String[0]);
  }

  public ServerCategory getServerCategory()
  {
    return attr("server_category") == null ? null : ServerCategory.valueOf(attr("server_category"));
  }

  public ServerPool getServerPool()
  {
    return attr("server_pool") == null ? null : new ServerPool(attr("server_pool"));
  }

  /** Each guest VM with the node it runs on (null: not running). */
  public HashMap<VMDetail, String> getStatus()
  {
    HashMap<VMDetail, String> m = new HashMap<VMDetail, String>();
    for (VMDetail d : getVMDetail())
      m.put(d, guestNode(d.getUserProvidedName()));
    return m;
  }

  public String getStopTimeout()
  {
    return attr("stop_timeout", "");
  }

  public String[] getVM()
  {
    return listAttr("vm").toArray(new String[0]);
  }

  public List<VMDetail> getVMDetail()
  {
    List<VMDetail> l = new ArrayList<VMDetail>();
    for (String g : getVM())
      l.add(getVMDetail(g));
    return l;
  }

  public VMDetail getVMDetail(String vm)
  {
    checkGuest(vm);
    return new VMDetail(vm, !listAttr("disabled_vms").contains(vm));
  }

  /** Nothing is found wrong with the guests of a registry entry. */
  public List<VMWarningException> getWarnings()
  {
    return new ArrayList<VMWarningException>();
  }

  public boolean isWarningExists()
  {
    return !getWarnings().isEmpty();
  }

  /** Applies the settings; guests given for removal are dropped (they must be stopped). */
  public void modify(VMArgs args)
  {
    @SuppressWarnings("unchecked")
    java.util.Map<String, Object> v = new java.util.LinkedHashMap<String, Object>(args.values());
    List<String> remove = (List<String>) v.remove("remove_vm");
    List<String> add = (List<String>) v.remove("vm");
    v.remove("name");
    setAll(v);
    List<String> vms = listAttr("vm");
    if (add != null)
      for (String g : add)
        if (!vms.contains(g))
          vms.add(g);
    if (remove != null)
      for (String g : remove)
      {
        if (guestNode(g) != null)
          throw new VMException("VM " + g + " is running");
        vms.remove(g);
      }
    set("vm", vms);
  }

  @Override
  public void enable(Node node)
  {
    doEnable(java.util.Arrays.asList(node));
  }

  @Override
  public void disable(Node node)
  {
    doDisable(java.util.Arrays.asList(node));
  }
}
