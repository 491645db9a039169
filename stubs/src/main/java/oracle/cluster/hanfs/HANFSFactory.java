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

  public HAVIP createHAVIP(VIPAddress vipAddress, String havipId, int netNum, String unused, DHCPServerType dhcpServerType,
      Version version, String description, boolean skipVIPCheck)
  {
    return createHAVIP(vipAddress, havipId, netNum, unused, dhcpServerType, version, description, skipVIPCheck, null);
  }

  public HAVIP createHAVIP(VIPAddress vipAddress, String havipId, int netNum, String unused, DHCPServerType dhcpServerType,
      Version version, String description, boolean skipVIPCheck, String homeNode)
  {
    NodeAppsFactory.getInstance().getNetwork(netNum);
    if (Registry.exists(HAVIP.KIND, havipId))
      throw new AlreadyExistsException("HAVIP " + havipId + " already exists");
    String addr = vipAddress.getAddressAsString();
    if (getHAVIPbyAddress(addr) != null)
      throw new AlreadyExistsException("address " + addr + " is used by another HAVIP");
    ManageableEntity.register(HAVIP.KIND, havipId, "address", addr, "network", netNum, "description",
        description, "home_node", homeNode);
    return new HAVIP(HAVIP.KIND, havipId);
  }

  public void createExportFS(String havipId, String exportName, String exportPath, String exportClients, String exportOptions, Version version)
  {
    getHAVIP(havipId);
    if (Registry.exists(ExportFS.KIND, exportName))
      throw new AlreadyExistsException("export file system " + exportName + " already exists");
    ManageableEntity.register(ExportFS.KIND, exportName, "havip", havipId, "export_path", exportPath,
        "export_clients", exportClients, "export_options", exportOptions);
  }

  public void createMountFS(MountFSArgs args)
  {
    String name = (String) args.values().get("mount_fsname");
    if (Registry.exists(MountFS.KIND, name))
      throw new AlreadyExistsException("mount file system " + name + " already exists");
    ManageableEntity.register(MountFS.KIND, name);
    new MountFS(MountFS.KIND, name).setAll(args.values());
  }

  public ExportFS getExportFS(String exportName)
  {
    if (!Registry.exists(ExportFS.KIND, exportName))
      throw new NotExistsException("export file system " + exportName + " does not exist");
    return new ExportFS(ExportFS.KIND, exportName);
  }

  public List<ExportFS> getExportFSs()
  {
    List<ExportFS> l = new ArrayList<ExportFS>();
    for (String n : Registry.names(ExportFS.KIND))
      l.add(new ExportFS(ExportFS.KIND, n));
    return l;
  }

  /** The exports through one HAVIP. */
  public List<ExportFS> getExportFSs(String havipId)
  {
    getHAVIP(havipId);
    List<ExportFS> l = new ArrayList<ExportFS>();
    for (ExportFS e : getExportFSs())
      if (havipId.equals(e.attr("havip")))
        l.add(e);
    return l;
  }

  public HAVIP getHAVIP(String havipId)
  {
    if (!Registry.exists(HAVIP.KIND, havipId))
      throw new NotExistsException("HAVIP " + havipId + " does not exist");
    return new HAVIP(HAVIP.KIND, havipId);
  }

  /** The HAVIP with that address, or null. */
  public HAVIP getHAVIPbyAddress(String address)
  {
    for (HAVIP v : getHAVIPs())
      if (IPAddressUtil.sameIPAddresses(address, v.attr("address")))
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

  public MountFS getMountFSbyName(String name)
  {
    if (!Registry.exists(MountFS.KIND, name))
      throw new NotExistsException("mount file system " + name + " does not exist");
    return new MountFS(MountFS.KIND, name);
  }

  /** Starts the HAVIP's exports on the node where it runs. */
  public void startExportFSforHAVIP(String havipId)
      throws oracle.cluster.util.CompositeOperationException
  {
    HAVIP v = getHAVIP(havipId);
    if (!v.isRunning())
      v.start();
    for (ExportFS e : getExportFSs(havipId))
      if (!e.isRunning())
        e.start(v.runningNodes());
  }

  public void stopExportFSforHAVIP(String havipId, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (ExportFS e : getExportFSs(havipId))
      if (e.isRunning())
        e.stop(force);
  }

  public void upgradeExportFS12101To12102LastPhase()
  {
    Registry.mark("exportfs_upgrade_last");
  }
}
