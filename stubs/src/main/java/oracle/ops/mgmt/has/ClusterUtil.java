/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.has;

import oracle.cluster.common.CSSMode;

public class ClusterUtil
{
  // Action.java:2339: m_cssmode = new ClusterUtil().getCSSMode();
  public static CSSMode getCSSMode()
  {
    //TODO
    return null;
  }

  // ConfigAction.java:134: clusterName = new ClusterUtil().getClusterName();
  public static String getClusterName()
  {
    //TODO
    return null;
  }

  // CommandLineParser.java:1325: hostname = clusterUtil.getHostName(node);
  public String getHostName(String a0)
  {
    //TODO
    return null;
  }
}
