/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

import java.util.Map;

public class CHAStatus
{
  // StatusAction.java:4219: .getMonitoringHostModelName();
  public Map<String,String> getMonitoringHostModelName()
  {
    //TODO
    return null;
  }

  // StatusAction.java:4221: .getMonitoringInstanceModelName();
  public Map<String,String> getMonitoringInstanceModelName()
  {
    //TODO
    return null;
  }
}
