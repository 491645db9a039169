/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.operation.ha;

public interface HALiterals
{
}
