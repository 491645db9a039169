/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class AsmBaseFileSystem extends oracle.cluster.common.SoftwareModule
{
  public AsmBaseFileSystem(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_7.java:604: Output.msg(m_msgBndl_Prkf.getMessage("1006", false, new Object[]{baseFS.getApplicationID()}));
  public Object getApplicationID()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:574: Output.msg(m_msgBndl_Prkf.getMessage("1141", false, new Object[]{Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])","")}));
  public Object getAuxVolumes()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:569: Output.msg(m_msgBndl.getMessage("3254", false, new Object[]{baseFS.getCanonicalVolumeDevice()}));
  public Object getCanonicalVolumeDevice()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:585: Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[]{baseFS.getFSDescription()}));
  public Object getFSDescription()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:584: Output.msg(m_msgBndl_Prkf.getMessage("1003", false, new Object[]{baseFS.getFSOptions()}));
  public Object getFSOptions()
  {
    //TODO
    return null;
  }

  // StatusAction.java:3400: Output.msg(m_msgBndl.getMessage("3090", false, new Object[] { baseFS.getMountPoint(), getNodeListStr(runNodes) }));
  // StatusAction.java:3403: Output.msg(m_msgBndl_Prkf.getMessage("1009", false, new Object[] { baseFS.getMountPoint(), getNodeListStr(runNodes) }));
  public Object getMountPoint()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:591: Output.msg(m_msgBndl_Prkf.getMessage("1004", false, new Object[]{baseFS.getNodeNames()}));
  public Object getNodeNames()
  {
    //TODO
    return null;
  }

  public String getServerPools()
  {
    return attr("server_pools");
  }

  // ConfigAction_7.java:568: Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{baseFS.getVolumeDevice()}));
  public Object getVolumeDevice()
  {
    //TODO
    return null;
  }

  public boolean isLocalResource()
  {
    return boolAttr("local_resource");
  }
}
