/* Stand-in for the cluster manager's flex ASM resource, as the opsctl part calls it: the ASM registry entry (see ASM) with an instance count and its ASM listeners. */
package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;

public class ClusterASM extends ASM
{
  public ClusterASM(String kind, String name)
  {
    super(kind, name);
  }

  public List<Listener> ASMListeners()
  {
    return NodeAppsFactory.getInstance().getASMListeners();
  }

  public int getCount()
  {
    return intAttr("count", 3);
  }

  public void setCount(int count, boolean force)
  {
    if (count < 1)
      throw new ASMException("invalid ASM instance count " + count);
    set("count", count);
  }
}
