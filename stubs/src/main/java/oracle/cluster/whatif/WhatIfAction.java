/* Stand-in for the cluster manager's what-if action (one step of an evaluated plan), as the opsctl part calls it. */
package oracle.cluster.whatif;

public class WhatIfAction
{
}
