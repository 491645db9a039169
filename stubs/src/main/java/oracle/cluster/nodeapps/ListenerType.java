/* Stand-in for the cluster manager's listener types, as the opsctl part calls them. */
package oracle.cluster.nodeapps;

public enum ListenerType
{
  LISTENER, ASM_LISTENER, RIM_LISTENER, MGMT_LISTENER
}
