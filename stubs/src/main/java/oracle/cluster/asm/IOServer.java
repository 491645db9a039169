/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import java.util.List;

public class IOServer extends oracle.cluster.common.SoftwareModule
{
  public IOServer(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:2369: List<IOServerInstance> iosInstList = ioserver.allInstances();
  public List<IOServerInstance> allInstances()
  {
    //TODO
    return null;
  }

  public int getCount()
  {
    return intAttr("count", 0);
  }

  // StatusAction.java:2375: upInstList = ioserver.instances();
  public List<IOServerInstance> instances()
  {
    //TODO
    return null;
  }

  public void setCount(int a0)
  {
    set("count", a0);
  }

  public void setCount(int a0, boolean a1)
  {
    set("count", a0);
  }
}
