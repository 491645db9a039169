/*
 * Stand-in for the cluster manager's utility class: the home of the cluster software is
 * read from the system property crs.home, else it is the ORACLE_HOME property. Written for
 * this project; not the original class.
 */
package oracle.ops.mgmt.has;

public class Util
{
  public String getCRSHome() throws UtilException
  {
    String home = System.getProperty("crs.home", System.getProperty("ORACLE_HOME"));
    if (home == null)
      throw new UtilException("The home of the cluster software is not known (crs.home is not set).");
    return home;
  }
}
