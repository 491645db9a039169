/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

import java.util.List;
import oracle.cluster.asm.DiskGroup;
import oracle.ops.mgmt.cluster.Version;

public class GridHomeFactory
{
  // AddAction_6.java:253: ghfact.createGridHomeClient(clientdata,ghcArgs,version);
  public void createGridHomeClient(String a0, GridHomeClientArgs a1, Version a2)
  {
    //TODO
  }

  // AddAction_6.java:211: ghfact.createGridHomeServer(storage,dglist,version);
  public void createGridHomeServer(String a0, List<DiskGroup> a1, Version a2)
  {
    //TODO
  }

  // StopAction.java:1425: GridHomeClient ghc = ghFac.getGridHomeClient();
  // DisableAction.java:1357: GridHomeClient ghc = ghFac.getGridHomeClient();
  public GridHomeClient getGridHomeClient()
  {
    //TODO
    return null;
  }

  // StopAction.java:1407: GridHomeServer ghs = ghFac.getGridHomeServer();
  // DisableAction.java:1316: GridHomeServer ghs = ghFac.getGridHomeServer();
  public GridHomeServer getGridHomeServer()
  {
    //TODO
    return null;
  }

  // ConfigAction_7.java:319: new Object[] {ghFac.getGridHomeSiteName()}));
  public Object getGridHomeSiteName()
  {
    //TODO
    return null;
  }

  public static GridHomeFactory getInstance()
  {
    return new GridHomeFactory();
  }

  // ModifyAction.java:2848: ghFac.modifyGridHomeClient(ghcArgs);
  public void modifyGridHomeClient(GridHomeClientArgs a0)
  {
    //TODO
  }
}
