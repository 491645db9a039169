/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

public class OVMM extends oracle.cluster.common.ManageableEntity
{
  public OVMM(String kind, String name)
  {
    super(kind, name);
  }

  public String getOVMMHost()
  {
    return attr("ovmmhost");
  }

  public String getOVMMPort()
  {
    return attr("ovmmport");
  }

  public String getUsername()
  {
    return attr("username");
  }

  // ModifyAction.java:3458: ovmm.modify(ovmmArgs);
  public void modify(OVMMArgs a0)
  {
    //TODO
  }

  // RemoveAction.java:2260: ovmm.remove();
  public void remove()
  {
    //TODO
  }
}
