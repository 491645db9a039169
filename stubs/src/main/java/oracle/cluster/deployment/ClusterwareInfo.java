/* Stand-in for the cluster manager's installation information, as the opsctl part calls it: the pluggable database of the management database is named after the cluster. */
package oracle.cluster.deployment;

public class ClusterwareInfo
{
  public String getPDBName(String clusterName)
  {
    return clusterName == null ? null : clusterName.replaceAll("[^A-Za-z0-9_]", "_");
  }
}
