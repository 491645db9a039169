/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

import java.util.Map;
import oracle.cluster.server.Node;

public class CompositeCHAStatus
{
  // StatusAction.java:4213: Map<Node, CHAStatus> statMap = ccs.getAllCHAStatus();
  public Map<Node, CHAStatus> getAllCHAStatus()
  {
    //TODO
    return null;
  }
}
