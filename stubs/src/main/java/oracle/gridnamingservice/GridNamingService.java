/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GridNamingService
{
  // ImportAction.java:33: switch (GridNamingService.getClusterType()) {
  public static Object getClusterType()
  {
    //TODO
    return null;
  }
}
