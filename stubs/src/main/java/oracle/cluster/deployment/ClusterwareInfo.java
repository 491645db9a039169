/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.deployment;

public class ClusterwareInfo
{
  // ConfigAction.java:135: pdbName = new ClusterwareInfo().getPDBName(clusterName);
  public static String getPDBName(String a0)
  {
    //TODO
    return null;
  }
}
