/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.home;

import java.util.ArrayList;

public class Home extends oracle.cluster.common.SoftwareModule
{
  public Home(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:3772: ArrayList<String> resList = home.status(statefile);
  public ArrayList<String> status(String a0)
  {
    //TODO
    return null;
  }
}
