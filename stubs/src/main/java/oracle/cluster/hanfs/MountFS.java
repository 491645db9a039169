/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

import java.util.List;

public class MountFS extends oracle.cluster.common.SoftwareModule
{
  public MountFS(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_9.java:71: Output.msg(m_msgBndl_Prkz.getMessage("1112",false,new Object[] {mt.getExportPath()}));
  public Object getExportPath()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:70: Output.msg(m_msgBndl_Prkz.getMessage("1111",false,new Object[] {mt.getExportServer()}));
  public Object getExportServer()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:66: Output.msg(m_msgBndl_Prkz.getMessage("1108",false,new Object[] {mt.getMountFSName()}));
  // ConfigAction_9.java:84: Output.msg(m_msgBndl_Prkz.getMessage("1106",false,new Object[] {mt.getMountFSName()}));
  public Object getMountFSName()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:69: Output.msg(m_msgBndl_Prkz.getMessage("1110",false,new Object[] {mt.getMountOptions()}));
  public Object getMountOptions()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:68: Output.msg(m_msgBndl_Prkz.getMessage("1109",false,new Object[] {mt.getMountPointPath()}));
  public Object getMountPointPath()
  {
    //TODO
    return null;
  }

  // ConfigAction_9.java:72: Output.msg(m_msgBndl_Prkz.getMessage("1113",false,new Object[] {mt.getType()}));
  public Object getType()
  {
    //TODO
    return null;
  }

  public List<String> getUsers()
  {
    return listAttr("users");
  }

  // ModifyAction.java:3498: mt.modifyMountFS(mtOpts);
  public void modifyMountFS(MountFSArgs a0)
  {
    //TODO
  }
}
