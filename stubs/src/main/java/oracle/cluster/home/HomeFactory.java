/* Stand-in for the cluster manager's home factory, as the opsctl part calls it (see Home). */
package oracle.cluster.home;

import oracle.cluster.server.Node;

public class HomeFactory
{
  public static HomeFactory getInstance()
  {
    return new HomeFactory();
  }

  public Home getHome(String a0)
  {
    return new Home(a0, null);
  }

  public Home getHome(String a0, Node a1)
  {
    return new Home(a0, a1);
  }
}
