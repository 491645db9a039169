/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class ExportFS extends oracle.cluster.common.SoftwareModule
{
  public ExportFS(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_7.java:261: new Object[] {expfs.getExportClients()}));
  public Object getExportClients()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:259: new Object[] {expfs.getExportOptions()}));
  public Object getExportOptions()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:257: new Object[] {expfs.getExportPath()}));
  public Object getExportPath()
  {
    //TODO
    return null;
  }

  // ModifyAction.java:2987: expfs.modify(expFSArgs);
  public void modify(ExportFSArgs a0)
  {
    //TODO
  }
}
