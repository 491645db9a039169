/* Stand-in for the cluster manager's HA NFS factory, as the opsctl part calls it: adds and finds HAVIPs, NFS exports and NFS mounts in the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.hanfs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class HANFSFactory
{
  public static HANFSFactory getInstance()
  {
    return new HANFSFactory();
  }

  public HAVIP createHAVIP(VIPAddress a0, String a1, int a2, String a3, DHCPServerType a4,
      Version a5, String a6, boolean a7)
  {
    return createHAVIP(a0, a1, a2, a3, a4, a5, a6, a7, null);
  }

  public HAVIP createHAVIP(VIPAddress a0, String a1, int a2, String a3, DHCPServerType a4,
      Version a5, String a6, boolean a7, String a8)
  {
    NodeAppsFactory.getInstance().getNetwork(a2);
    if (Registry.exists(HAVIP.KIND, a1))
      throw new AlreadyExistsException("HAVIP " + a1 + " already exists");
    String addr = a0.getAddressAsString();
    if (getHAVIPbyAddress(addr) != null)
      throw new AlreadyExistsException("address " + addr + " is used by another HAVIP");
    ManageableEntity.register(HAVIP.KIND, a1, "address", addr, "network", a2, "description",
        a6, "home_node", a8);
    return new HAVIP(HAVIP.KIND, a1);
  }

  public void createExportFS(String a0, String a1, String a2, String a3, String a4, Version a5)
  {
    getHAVIP(a0);
    if (Registry.exists(ExportFS.KIND, a1))
      throw new AlreadyExistsException("export file system " + a1 + " already exists");
    ManageableEntity.register(ExportFS.KIND, a1, "havip", a0, "export_path", a2,
        "export_clients", a3, "export_options", a4);
  }

  public void createMountFS(MountFSArgs a0)
  {
    String name = (String) a0.values().get("mount_fsname");
    if (Registry.exists(MountFS.KIND, name))
      throw new AlreadyExistsException("mount file system " + name + " already exists");
    ManageableEntity.register(MountFS.KIND, name);
    new MountFS(MountFS.KIND, name).setAll(a0.values());
  }

  public ExportFS getExportFS(String a0)
  {
    if (!Registry.exists(ExportFS.KIND, a0))
      throw new NotExistsException("export file system " + a0 + " does not exist");
    return new ExportFS(ExportFS.KIND, a0);
  }

  public List<ExportFS> getExportFSs()
  {
    List<ExportFS> l = new ArrayList<ExportFS>();
    for (String n : Registry.names(ExportFS.KIND))
      l.add(new ExportFS(ExportFS.KIND, n));
    return l;
  }

  /** The exports through one HAVIP. */
  public List<ExportFS> getExportFSs(String a0)
  {
    getHAVIP(a0);
    List<ExportFS> l = new ArrayList<ExportFS>();
    for (ExportFS e : getExportFSs())
      if (a0.equals(e.attr("havip")))
        l.add(e);
    return l;
  }

  public HAVIP getHAVIP(String a0)
  {
    if (!Registry.exists(HAVIP.KIND, a0))
      throw new NotExistsException("HAVIP " + a0 + " does not exist");
    return new HAVIP(HAVIP.KIND, a0);
  }

  /** The HAVIP with that address, or null. */
  public HAVIP getHAVIPbyAddress(String a0)
  {
    for (HAVIP v : getHAVIPs())
      if (IPAddressUtil.sameIPAddresses(a0, v.attr("address")))
        return v;
    return null;
  }

  public List<HAVIP> getHAVIPs()
  {
    List<HAVIP> l = new ArrayList<HAVIP>();
    for (String n : Registry.names(HAVIP.KIND))
      l.add(new HAVIP(HAVIP.KIND, n));
    return l;
  }

  public List<MountFS> getMountFSList()
  {
    List<MountFS> l = new ArrayList<MountFS>();
    for (String n : Registry.names(MountFS.KIND))
      l.add(new MountFS(MountFS.KIND, n));
    return l;
  }

  public MountFS getMountFSbyName(String a0)
  {
    if (!Registry.exists(MountFS.KIND, a0))
      throw new NotExistsException("mount file system " + a0 + " does not exist");
    return new MountFS(MountFS.KIND, a0);
  }

  /** Starts the HAVIP's exports on the node where it runs. */
  public void startExportFSforHAVIP(String a0)
      throws oracle.cluster.util.CompositeOperationException
  {
    HAVIP v = getHAVIP(a0);
    if (!v.isRunning())
      v.start();
    for (ExportFS e : getExportFSs(a0))
      if (!e.isRunning())
        e.start(v.runningNodes());
  }

  public void stopExportFSforHAVIP(String a0, boolean a1)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (ExportFS e : getExportFSs(a0))
      if (e.isRunning())
        e.stop(a1);
  }

  public void upgradeExportFS12101To12102LastPhase()
  {
    Registry.mark("exportfs_upgrade_last");
  }
}
