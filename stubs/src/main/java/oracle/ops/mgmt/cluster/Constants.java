/* Stand-in for the cluster manager's shared constants, as the opsctl part uses them. */
package oracle.ops.mgmt.cluster;

public interface Constants
{
  String LINE_SEPARATOR = System.getProperty("line.separator");
}
