/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import java.util.List;

public class ProxyASM extends ASM
{
  public ProxyASM(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:2234: List<ASMInstance> asmInstList = asm.allInstances();
  public List<ASMInstance> allInstances()
  {
    //TODO
    return null;
  }

  // StatusAction.java:2237: upInstList = asm.instances();
  public List<ASMInstance> instances()
  {
    //TODO
    return null;
  }
}
