/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.impl.crs;

import oracle.cluster.asm.ASM;
import oracle.cluster.cvu.CVU;
import oracle.cluster.gns.GNS;
import oracle.cluster.nodeapps.ONS;
import oracle.ops.mgmt.has.VIP;

public enum ResourceLiterals
{
  ASM, CRS_HOME_VALUE, CVU, DB, DISKGROUP, GNS, HOSTING_MEMBERS, HUB_CATEGORY, LISTENER, LSNR, MGMTLSNR, NAME, NET, ONS, ONS_EM_PORT, ONS_LOCAL_PORT, ONS_REMOTE_PORT, SCAN_LISTENER, SCAN_VIP, SERVER_CATEGORY_ATTR_NAME, SERVER_NAMES, SERVER_POOLS, STAR, SVC, TYPE, VIP;
}
