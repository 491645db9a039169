/* Stand-in for the cluster manager's ASM factory, as the opsctl part calls it: adds and finds ASM, the I/O server, disk groups, volumes and file systems in the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class ASMFactory
{
  public static ASMFactory getInstance()
  {
    return new ASMFactory();
  }

  private static void addASM(String name, Object... attrs)
  {
    if (Registry.exists(ASM.KIND, name))
      throw new AlreadyExistsException("ASM is already configured");
    ManageableEntity.register(ASM.KIND, name, attrs);
  }

  public void createASM(Listener listener, String pwFile, String spFile, String diskString, Version version)
  {
    addASM(ASM.NAME, "listener", listener.getName(), "pwfile", pwFile, "spfile", spFile, "disk_string", diskString);
  }

  public void createASM(Listener listener, String spFile, String diskString, Version version)
  {
    addASM(ASM.NAME, "listener", listener.getName(), "spfile", spFile, "disk_string", diskString);
  }

  public void createASM(Listener listener, String pwFile, Version version)
  {
    addASM(ASM.NAME, "listener", listener.getName(), "pwfile", pwFile);
  }

  public void createASM(Listener listener, Version version)
  {
    addASM(ASM.NAME, "listener", listener.getName());
  }

  public void createASM(String pwFile, String spFile, String diskString, Version version)
  {
    addASM(ASM.NAME, "pwfile", pwFile, "spfile", spFile, "disk_string", diskString);
  }

  public void createASM(String spFile, String diskString, Version version)
  {
    addASM(ASM.NAME, "spfile", spFile, "disk_string", diskString);
  }

  public void createASM(String pwFile, Version version)
  {
    addASM(ASM.NAME, "pwfile", pwFile);
  }

  public void createASM(Version version)
  {
    addASM(ASM.NAME);
  }

  public void createClusterASM(String pwFile, int count, Version version)
  {
    addASM(ASM.NAME, "pwfile", pwFile, "count", count);
  }

  public void createProxyASM(Version version)
  {
    addASM(ProxyASM.PROXY);
  }

  public void createIOServer(int count, Version version)
  {
    if (Registry.exists(IOServer.KIND, IOServer.KIND))
      throw new AlreadyExistsException("the I/O server is already configured");
    ManageableEntity.register(IOServer.KIND, IOServer.KIND, "count", count);
  }

  private static void addFileSystem(FileSystemOptionalArgs args, boolean acfs)
  {
    String dev = args.getVolumeDevicePath();
    if (Registry.exists(AsmBaseFileSystem.KIND, dev))
      throw new AlreadyExistsException("file system for volume device " + dev
          + " already exists");
    for (String fs : Registry.names(AsmBaseFileSystem.KIND))
      if (String.valueOf(args.values().get("mount_point"))
          .equals(Registry.load(AsmBaseFileSystem.KIND, fs).getProperty("mount_point")))
        throw new AlreadyExistsException("mount point " + args.values().get("mount_point")
            + " is already used by file system " + fs);
    ManageableEntity.register(AsmBaseFileSystem.KIND, dev, "acfs", acfs);
    new AsmBaseFileSystem(AsmBaseFileSystem.KIND, dev).setAll(args.values());
  }

  public void createAsmClusterFileSystem(FileSystemOptionalArgs args, Version version)
  {
    addFileSystem(args, true);
  }

  public void createFileSystem(FileSystemOptionalArgs args, Version version)
  {
    addFileSystem(args, false);
  }

  /** A volume of a disk group, with its device. */
  public void createVolume(String volumeDevice, String diskGroupName, String volumeName)
  {
    getDiskGroup(diskGroupName);
    if (Registry.exists(Volume.KIND, diskGroupName + "/" + volumeName))
      throw new AlreadyExistsException("volume " + volumeName + " already exists in disk group " + diskGroupName);
    ManageableEntity.register(Volume.KIND, diskGroupName + "/" + volumeName, "device", volumeDevice);
  }

  private static ASM asm(String name)
  {
    if (!Registry.exists(ASM.KIND, name))
      throw new NotExistsException("ASM is not configured");
    return new ASM(ASM.KIND, name);
  }

  public ASM getASM()
  {
    asm(ASM.NAME);
    return new ClusterASM(ASM.KIND, ASM.NAME);
  }

  public ASMMode getASMMode()
  {
    return isClientMode() ? ASMMode.CLIENT : ASMMode.NONE;
  }

  /** ASM client mode: ASM runs on another cluster (presence REMOTE). */
  public static boolean isClientMode()
  {
    return Registry.exists(ASM.KIND, ASM.NAME)
        && new ASM(ASM.KIND, ASM.NAME).getPresence() == ASMPresence.REMOTE;
  }

  public ClusterASM getClusterASM()
  {
    asm(ASM.NAME);
    return new ClusterASM(ASM.KIND, ASM.NAME);
  }

  public ProxyASM getProxyASM()
  {
    asm(ProxyASM.PROXY);
    return new ProxyASM(ASM.KIND, ProxyASM.PROXY);
  }

  public IOServer getIOServer()
  {
    if (!Registry.exists(IOServer.KIND, IOServer.KIND))
      throw new NotExistsException("the I/O server is not configured");
    return new IOServer(IOServer.KIND, IOServer.KIND);
  }

  /** A disk group; ASM mounts one of the disk groups on its disks (setting asm.diskgroups,
   *  comma-separated) that it does not know yet when it is asked for. */
  public DiskGroup getDiskGroup(String diskGroupName)
  {
    if (!Registry.exists(DiskGroup.KIND, diskGroupName))
    {
      asm(ASM.NAME);
      if (!Registry.split(System.getProperty("asm.diskgroups")).contains(diskGroupName))
        throw new NotExistsException("disk group " + diskGroupName + " does not exist");
      ManageableEntity.register(DiskGroup.KIND, diskGroupName);
    }
    return new DiskGroup(DiskGroup.KIND, diskGroupName);
  }

  public List<DiskGroup> getDiskGroups()
  {
    List<DiskGroup> l = new ArrayList<DiskGroup>();
    for (String n : Registry.names(DiskGroup.KIND))
      l.add(new DiskGroup(DiskGroup.KIND, n));
    return l;
  }

  public AsmBaseFileSystem getFileSystem(String volumeDevice)
  {
    Properties p = Registry.load(AsmBaseFileSystem.KIND, volumeDevice);
    if (p == null)
      throw new NotExistsException("file system for volume device " + volumeDevice + " does not exist");
    return Boolean.parseBoolean(p.getProperty("acfs"))
        ? new oracle.cluster.impl.asm.AsmClusterFileSystemImpl(AsmBaseFileSystem.KIND, volumeDevice)
        : new FileSystem(AsmBaseFileSystem.KIND, volumeDevice);
  }

  public List<AsmBaseFileSystem> getFileSystems()
  {
    List<AsmBaseFileSystem> l = new ArrayList<AsmBaseFileSystem>();
    for (String n : Registry.names(AsmBaseFileSystem.KIND))
      l.add(getFileSystem(n));
    return l;
  }

  /** The volumes matching the device, volume name and disk group that are given (null: any). */
  public List<Volume> getVolumes(String volumeDevice, String volumeName, String diskGroupName)
  {
    List<Volume> l = new ArrayList<Volume>();
    for (String n : Registry.names(Volume.KIND))
    {
      Volume v = new Volume(Volume.KIND, n);
      if ((volumeDevice == null || volumeDevice.equals(v.getVolumeDevice()))
          && (volumeName == null || volumeName.equalsIgnoreCase(v.getVolumeName()))
          && (diskGroupName == null || diskGroupName.equalsIgnoreCase(v.getDiskGroup())))
        l.add(v);
    }
    if (l.isEmpty())
      throw new NotExistsException("no volume matches");
    return l;
  }

  /** Re-adds ASM with its current settings (stopped). */
  public void recreateASM()
  {
    ASM a = asm(ASM.NAME);
    a.set("running", null);
  }

  public void upgradeACFS11202To11203FirstPhase()
  {
    Registry.mark("acfs_upgrade_first");
  }

  public void upgradeACFS11204To12101LastPhase()
  {
    Registry.mark("acfs_upgrade_last");
  }

  public void upgradeVolume12101To12102LastPhase()
  {
    Registry.mark("volume_upgrade_last");
  }
}
