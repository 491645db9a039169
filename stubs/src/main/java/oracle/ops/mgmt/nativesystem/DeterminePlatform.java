/* Stand-in for the cluster manager's platform helper, as the opsctl part calls it: this machine's operating system name and group. */
package oracle.ops.mgmt.nativesystem;

public class DeterminePlatform
{
  public static String getOSName()
  {
    String os = System.getProperty("os.name");
    return os.startsWith("Windows") ? "Windows" : os;
  }

  public static String getOSGroup()
  {
    return getOSName().equals("Windows") ? "windows" : "unix";
  }
}
