/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nativesystem;

public class SystemFactory
{
  // Action.java:1914: passwd = new SystemFactory().CreateSystem().readFromConsole(false,
  // CmdOptVals.java:166: if (new SystemFactory().CreateSystem().isUnixSystem() == false)
  public static char[] CreateSystem()
  {
    //TODO
    return null;
  }
}
