/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

import java.util.List;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.Node;

public class GridHomeServer extends oracle.cluster.common.SoftwareModule
{
  public GridHomeServer(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_7.java:103: List<DiskGroup> dglist=ghs.diskGroups();
  public List<DiskGroup> diskGroups()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:92: java.util.List<Node> disabledNodes = ghs.getDisabledNodes();
  public java.util.List<Node> getDisabledNodes()
  {
    //TODO
    return null;
  }

  public String getStoragePath()
  {
    return attr("storage_path");
  }

  // ConfigAction_7.java:106: Object[] args = {Integer.toString(ghs.port())};
  public int port()
  {
    //TODO
    return 0;
  }

  public void setPort(int a0)
  {
    set("port", a0);
  }

  public void setPort(int a0, boolean a1)
  {
    set("port", a0);
  }
}
