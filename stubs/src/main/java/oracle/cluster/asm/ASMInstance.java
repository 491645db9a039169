/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import oracle.cluster.server.Node;

public class ASMInstance extends oracle.cluster.common.SoftwareModule
{
  public ASMInstance(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:2115: values.add(inst.getID());
  public void getID()
  {
    //TODO
  }

  public boolean getState()
  {
    return boolAttr("state");
  }

  public Node node()
  {
    return attr("node") == null ? null : new Node(attr("node"));
  }
}
