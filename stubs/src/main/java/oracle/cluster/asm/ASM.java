/* Stand-in for the cluster manager's ASM resource, as the opsctl part calls it: the registry entry asm/asm with its listener, files and disk string; one instance per node where it runs. */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;

public class ASM extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "asm";
  public static final String NAME = "asm";

  public ASM(String kind, String name)
  {
    super(kind, name);
  }

  /** An instance on each node ASM may run on. */
  public List<ASMInstance> allInstances()
  {
    List<ASMInstance> l = new ArrayList<ASMInstance>();
    for (Node n : candidateNodes())
      l.add(new ASMInstance(this, n, Registry.nodes().indexOf(n.getName()) + 1));
    return l;
  }

  /** The instances that run. */
  public List<ASMInstance> instances()
  {
    List<ASMInstance> l = new ArrayList<ASMInstance>();
    for (ASMInstance i : allInstances())
      if (isRunning(i.node()))
        l.add(i);
    return l;
  }

  public String getDiskString()
  {
    return attr("disk_string", "");
  }

  public String getPWFile()
  {
    return attr("pwfile", "");
  }

  public String getSPFile()
  {
    return attr("spfile", "");
  }

  public ASMPresence getPresence()
  {
    return ASMPresence.valueOf(attr("presence", ASMPresence.LEGACY.name()));
  }

  /** Its listener; ASMException when none is set. */
  public Listener listener()
  {
    if (attr("listener") == null)
      throw new ASMException("ASM has no listener");
    return NodeAppsFactory.getInstance().getListener(attr("listener"));
  }

  public void setDiskString(String diskString)
  {
    set("disk_string", diskString);
  }

  public void setListener(Listener listener)
  {
    set("listener", listener.getName());
  }

  public void setListener(Listener listener, boolean force)
  {
    setListener(listener);
  }

  public void setPWFile(String pwFile)
  {
    set("pwfile", pwFile);
  }

  public void setSPFile(String spFile)
  {
    set("spfile", spFile);
  }

  public void start(List<Node> nodes, List<oracle.cluster.database.StartOptions> opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    start(nodes);
  }

  public void start(java.util.ArrayList<oracle.cluster.database.StartOptions> opts)
      throws oracle.cluster.util.CompositeOperationException
  {
    start();
  }

  public void stop(List<Node> nodes, List<oracle.cluster.database.StopOptions> opts, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(nodes, force);
  }

  public void stop(java.util.ArrayList<oracle.cluster.database.StopOptions> opts, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    stop(force);
  }

  @Override
  public void start()
  {
    doStart(candidateNodes());
  }
}
