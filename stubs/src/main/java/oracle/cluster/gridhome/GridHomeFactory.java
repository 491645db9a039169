/* Stand-in for the cluster manager's grid home factory, as the opsctl part calls it: the grid home server and client entries of the file registry; a client reads the server cluster's name and GNS discovery address from its client data file (properties "cluster" and "gns"). */
package oracle.cluster.gridhome;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class GridHomeFactory
{
  public static GridHomeFactory getInstance()
  {
    return new GridHomeFactory();
  }

  public void createGridHomeServer(String storagePath, List<DiskGroup> diskGroups, Version version)
  {
    if (Registry.exists(GridHomeServer.KIND, GridHomeServer.KIND))
      throw new AlreadyExistsException("the grid home server already exists");
    ManageableEntity.register(GridHomeServer.KIND, GridHomeServer.KIND, "storage_path", storagePath,
        "diskgroups", diskGroups);
  }

  private static Properties clientData(String file)
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new GridHomeClientException("cannot read client data " + file + ": " + e.getMessage());
    }
    return p;
  }

  public void createGridHomeClient(String clientDataFile, GridHomeClientArgs args, Version version)
  {
    if (Registry.exists(GridHomeClient.KIND, GridHomeClient.KIND))
      throw new AlreadyExistsException("the grid home client already exists");
    Properties p = clientData(clientDataFile);
    ManageableEntity.register(GridHomeClient.KIND, GridHomeClient.KIND, "server_cluster",
        p.getProperty("cluster"), "gns_discovery", p.getProperty("gns"));
    getGridHomeClient().setAll(args.values());
  }

  public GridHomeClient getGridHomeClient()
  {
    if (!Registry.exists(GridHomeClient.KIND, GridHomeClient.KIND))
      throw new NotExistsException("the grid home client does not exist");
    return new GridHomeClient(GridHomeClient.KIND, GridHomeClient.KIND);
  }

  public GridHomeServer getGridHomeServer()
  {
    if (!Registry.exists(GridHomeServer.KIND, GridHomeServer.KIND))
      throw new NotExistsException("the grid home server does not exist");
    return new GridHomeServer(GridHomeServer.KIND, GridHomeServer.KIND);
  }

  /** The site: the cluster's name (the cluster.name setting). */
  public String getGridHomeSiteName()
  {
    return System.getProperty("cluster.name", "cluster");
  }

  /** Changes the client; new client data names the server cluster again. */
  public void modifyGridHomeClient(GridHomeClientArgs args)
  {
    GridHomeClient c = getGridHomeClient();
    Object data = args.values().get("client_data");
    if (data != null)
    {
      Properties p = clientData(data.toString());
      c.set("server_cluster", p.getProperty("cluster"));
      c.set("gns_discovery", p.getProperty("gns"));
    }
    c.setAll(args.values());
  }
}
