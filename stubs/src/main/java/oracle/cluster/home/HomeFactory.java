/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.home;

import oracle.cluster.server.Node;

public class HomeFactory
{
  // StopAction.java:1674: home = hf.getHome(orahome);
  // StatusAction.java:3770: home = hf.getHome(orahome);
  public Home getHome(String a0)
  {
    //TODO
    return null;
  }

  // StopAction.java:1671: home = hf.getHome(orahome, node);
  // StatusAction.java:3764: home = hf.getHome(orahome, node);
  public Home getHome(String a0, Node a1)
  {
    //TODO
    return null;
  }

  public static HomeFactory getInstance()
  {
    return new HomeFactory();
  }
}
