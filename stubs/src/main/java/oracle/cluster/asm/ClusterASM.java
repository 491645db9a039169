/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import java.util.List;

public class ClusterASM extends ASM
{
  public ClusterASM(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_5.java:64: clusterlsnrs = clusterasm.ASMListeners();
  // ConfigAction_5.java:142: values.add(listToString(clusterasm.ASMListeners(), ","));
  public List ASMListeners()
  {
    //TODO
    return null;
  }

  // StatusAction.java:2102: List<ASMInstance> asmInstList = asm.allInstances();
  public List<ASMInstance> allInstances()
  {
    //TODO
    return null;
  }

  public int getCount()
  {
    return intAttr("count", 0);
  }

  public void setCount(int a0, boolean a1)
  {
    set("count", a0);
  }
}
