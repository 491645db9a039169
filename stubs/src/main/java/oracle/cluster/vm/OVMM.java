/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

public class OVMM extends oracle.cluster.common.ManageableEntity
{
  public OVMM(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_9.java:387: Output.msg(m_msgBndl_Prkf.getMessage("_124",false, new Object[]{ovmm.getOVMMHost()}));
  public Object getOVMMHost()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:388: Output.msg(m_msgBndl_Prkf.getMessage("_125",false, new Object[]{ovmm.getOVMMPort()}));
  public Object getOVMMPort()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:386: Output.msg(m_msgBndl_Prkf.getMessage("_127",false, new Object[]{ovmm.getUsername()}));
  public Object getUsername()
  {
    //TODO
    return null;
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
