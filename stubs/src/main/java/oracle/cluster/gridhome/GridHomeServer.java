/* Stand-in for the cluster manager's grid home server resource, as the opsctl part calls it: the registry entry gridhomeserver/gridhomeserver with its storage, disk groups and port; it runs on one node at a time. */
package oracle.cluster.gridhome;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.Node;

public class GridHomeServer extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "gridhomeserver";

  public GridHomeServer(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public List<DiskGroup> diskGroups()
  {
    List<DiskGroup> l = new ArrayList<DiskGroup>();
    for (String d : listAttr("diskgroups"))
      l.add(ASMFactory.getInstance().getDiskGroup(d));
    return l;
  }

  public List<Node> getDisabledNodes()
  {
    return Node.toNodes(listAttr("disabled_nodes"));
  }

  public String getStoragePath()
  {
    return attr("storage_path");
  }

  public int port()
  {
    return intAttr("port", 8896);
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
