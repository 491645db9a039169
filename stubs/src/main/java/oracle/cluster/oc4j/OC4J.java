/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.oc4j;

public class OC4J extends oracle.cluster.common.SoftwareModule
{
}
