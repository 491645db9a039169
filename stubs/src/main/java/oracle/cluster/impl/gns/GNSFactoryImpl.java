/* Stand-in for the cluster manager's GNS factory implementation, as the opsctl part calls it (see oracle.cluster.gns.GNSFactory). */
package oracle.cluster.impl.gns;

import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;

public class GNSFactoryImpl
{
  public static GNSFactoryImpl getInstance()
  {
    return new GNSFactoryImpl();
  }

  public GNS getGNS()
  {
    return GNSFactory.getInstance().getGNS();
  }

  public GNSVIP getVIP()
  {
    return GNSFactory.getInstance().getVIP();
  }
}
