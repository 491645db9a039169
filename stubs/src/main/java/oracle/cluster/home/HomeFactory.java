/* Stand-in for the cluster manager's home factory, as the opsctl part calls it (see Home). */
package oracle.cluster.home;

import oracle.cluster.server.Node;

public class HomeFactory
{
  public static HomeFactory getInstance()
  {
    return new HomeFactory();
  }

  public Home getHome(String path)
  {
    return new Home(path, null);
  }

  public Home getHome(String path, Node node)
  {
    return new Home(path, node);
  }
}
