/* Stand-in for the cluster manager's GNS query items, as the opsctl part calls them. */
package oracle.cluster.gns;

public enum GNSQueryTypes
{
  ALL_EXCEPT_CONFIG, BRIDGE_PORT, CLUSTER_GUID, CLUSTER_NAME, CLUSTER_TYPE, LOG_LEVEL,
  MULTICAST_PORT, STATUS, SUBDOMAIN, VERSION
}
