/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

import oracle.cluster.asm.DiskGroup;

public class GridHomeClient extends oracle.cluster.common.SoftwareModule
{
  public GridHomeClient(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_7.java:328: DiskGroup dg = ghc.diskGroup();
  public DiskGroup diskGroup()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:342: new Object []{ghc.getGNSDiscoveryString()}));
  public Object getGNSDiscoveryString()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:340: new Object []{ghc.getServerClusterName()}));
  public Object getServerClusterName()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:320: Output.msg(m_msgBndl.getMessage("3273", false, new Object []{ghc.getStoragePath()}));
  public Object getStoragePath()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:343: Object[] args = {Integer.toString(ghc.port())};
  public int port()
  {
    //TODO
    return 0;
  }
}
