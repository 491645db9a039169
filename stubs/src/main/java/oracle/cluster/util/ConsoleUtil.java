/*
 * Stand-in for the cluster tools' console helper, which readies the console for password
 * input; the callers then read it with java.io.Console, so nothing is left to do here.
 * Written for this project; not the original class.
 */
package oracle.cluster.util;

public class ConsoleUtil
{
  public ConsoleUtil()
  {
  }
}
