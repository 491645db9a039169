/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nativesystem;

import oracle.cluster.asm.FSEnums;

public class DeterminePlatform
{
  // Output_16.java:309: platform = DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()) ? FSEnums.PlatformEnum.WINDOWS
  public static FSEnums.PlatformEnum getOSGroup()
  {
    //TODO
    return null;
  }

  // CommandLineParser.java:1378: String osName = DeterminePlatform.getOSName();
  // Output_16.java:307: Trace.out("Platform name: "+DeterminePlatform.getOSName());
  public static String getOSName()
  {
    //TODO
    return null;
  }
}
