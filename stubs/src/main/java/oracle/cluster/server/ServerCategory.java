/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.server;

public enum ServerCategory
{
  HUB, LEAF;
  public String getUserAssignedName()
  {
    return name();
  }
}
