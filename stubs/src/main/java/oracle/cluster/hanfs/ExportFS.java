/* Stand-in for the cluster manager's NFS export resource, as the opsctl part calls it: registry kind "exportfs" with its path, clients, options and the HAVIP it is exported through. */
package oracle.cluster.hanfs;

public class ExportFS extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "exportfs";

  public ExportFS(String kind, String name)
  {
    super(kind, name);
  }

  /** Runs where its HAVIP runs. */
  @Override
  public java.util.List<oracle.cluster.server.Node> candidateNodes()
  {
    return HANFSFactory.getInstance().getHAVIP(attr("havip")).candidateNodes();
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public String getExportClients()
  {
    return attr("export_clients", "");
  }

  public String getExportOptions()
  {
    return attr("export_options", "");
  }

  public String getExportPath()
  {
    return attr("export_path");
  }

  public void modify(ExportFSArgs args)
  {
    setAll(args.values());
  }
}
