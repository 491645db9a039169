/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class Volume extends oracle.cluster.common.SoftwareModule
{
  public Volume(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:3481: volume.getDiskGroup(),
  // StatusAction.java:3486: volume.getDiskGroup(),
  public Object getDiskGroup()
  {
    //TODO
    return null;
  }

  // StatusAction.java:3482: volume.getVolumeDevice() }));
  // StatusAction.java:3487: volume.getVolumeDevice() }));
  public Object getVolumeDevice()
  {
    //TODO
    return null;
  }

  // StatusAction.java:3480: new Object[] { volume.getVolumeName(),
  // StatusAction.java:3485: new Object[] { volume.getVolumeName(),
  public Object getVolumeName()
  {
    //TODO
    return null;
  }
}
