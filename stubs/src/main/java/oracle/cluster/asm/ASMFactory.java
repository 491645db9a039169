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

  public void createASM(Listener a0, String a1, String a2, String a3, Version a4)
  {
    addASM(ASM.NAME, "listener", a0.getName(), "pwfile", a1, "spfile", a2, "disk_string", a3);
  }

  public void createASM(Listener a0, String a1, String a2, Version a3)
  {
    addASM(ASM.NAME, "listener", a0.getName(), "spfile", a1, "disk_string", a2);
  }

  public void createASM(Listener a0, String a1, Version a2)
  {
    addASM(ASM.NAME, "listener", a0.getName(), "pwfile", a1);
  }

  public void createASM(Listener a0, Version a1)
  {
    addASM(ASM.NAME, "listener", a0.getName());
  }

  public void createASM(String a0, String a1, String a2, Version a3)
  {
    addASM(ASM.NAME, "pwfile", a0, "spfile", a1, "disk_string", a2);
  }

  public void createASM(String a0, String a1, Version a2)
  {
    addASM(ASM.NAME, "spfile", a0, "disk_string", a1);
  }

  public void createASM(String a0, Version a1)
  {
    addASM(ASM.NAME, "pwfile", a0);
  }

  public void createASM(Version a0)
  {
    addASM(ASM.NAME);
  }

  public void createClusterASM(String a0, int a1, Version a2)
  {
    addASM(ASM.NAME, "pwfile", a0, "count", a1);
  }

  public void createProxyASM(Version a0)
  {
    addASM(ProxyASM.PROXY);
  }

  public void createIOServer(int a0, Version a1)
  {
    if (Registry.exists(IOServer.KIND, IOServer.KIND))
      throw new AlreadyExistsException("the I/O server is already configured");
    ManageableEntity.register(IOServer.KIND, IOServer.KIND, "count", a0);
  }

  private static void addFileSystem(FileSystemOptionalArgs a0, boolean acfs)
  {
    String dev = a0.getVolumeDevicePath();
    if (Registry.exists(AsmBaseFileSystem.KIND, dev))
      throw new AlreadyExistsException("file system for volume device " + dev
          + " already exists");
    for (String fs : Registry.names(AsmBaseFileSystem.KIND))
      if (String.valueOf(a0.values().get("mount_point"))
          .equals(Registry.load(AsmBaseFileSystem.KIND, fs).getProperty("mount_point")))
        throw new AlreadyExistsException("mount point " + a0.values().get("mount_point")
            + " is already used by file system " + fs);
    ManageableEntity.register(AsmBaseFileSystem.KIND, dev, "acfs", acfs);
    new AsmBaseFileSystem(AsmBaseFileSystem.KIND, dev).setAll(a0.values());
  }

  public void createAsmClusterFileSystem(FileSystemOptionalArgs a0, Version a1)
  {
    addFileSystem(a0, true);
  }

  public void createFileSystem(FileSystemOptionalArgs a0, Version a1)
  {
    addFileSystem(a0, false);
  }

  /** A volume of a disk group, with its device. */
  public void createVolume(String a0, String a1, String a2)
  {
    getDiskGroup(a1);
    if (Registry.exists(Volume.KIND, a1 + "/" + a2))
      throw new AlreadyExistsException("volume " + a2 + " already exists in disk group " + a1);
    ManageableEntity.register(Volume.KIND, a1 + "/" + a2, "device", a0);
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
  public DiskGroup getDiskGroup(String a0)
  {
    if (!Registry.exists(DiskGroup.KIND, a0))
    {
      asm(ASM.NAME);
      if (!Registry.split(System.getProperty("asm.diskgroups")).contains(a0))
        throw new NotExistsException("disk group " + a0 + " does not exist");
      ManageableEntity.register(DiskGroup.KIND, a0);
    }
    return new DiskGroup(DiskGroup.KIND, a0);
  }

  public List<DiskGroup> getDiskGroups()
  {
    List<DiskGroup> l = new ArrayList<DiskGroup>();
    for (String n : Registry.names(DiskGroup.KIND))
      l.add(new DiskGroup(DiskGroup.KIND, n));
    return l;
  }

  public AsmBaseFileSystem getFileSystem(String a0)
  {
    Properties p = Registry.load(AsmBaseFileSystem.KIND, a0);
    if (p == null)
      throw new NotExistsException("file system for volume device " + a0 + " does not exist");
    return Boolean.parseBoolean(p.getProperty("acfs"))
        ? new oracle.cluster.impl.asm.AsmClusterFileSystemImpl(AsmBaseFileSystem.KIND, a0)
        : new FileSystem(AsmBaseFileSystem.KIND, a0);
  }

  public List<AsmBaseFileSystem> getFileSystems()
  {
    List<AsmBaseFileSystem> l = new ArrayList<AsmBaseFileSystem>();
    for (String n : Registry.names(AsmBaseFileSystem.KIND))
      l.add(getFileSystem(n));
    return l;
  }

  /** The volumes matching the device, volume name and disk group that are given (null: any). */
  public List<Volume> getVolumes(String a0, String a1, String a2)
  {
    List<Volume> l = new ArrayList<Volume>();
    for (String n : Registry.names(Volume.KIND))
    {
      Volume v = new Volume(Volume.KIND, n);
      if ((a0 == null || a0.equals(v.getVolumeDevice()))
          && (a1 == null || a1.equalsIgnoreCase(v.getVolumeName()))
          && (a2 == null || a2.equalsIgnoreCase(v.getDiskGroup())))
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
