/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.impl.gns;

import oracle.cluster.gns.GNS;

public class GNSFactoryImpl
{
  // ModifyAction.java:3313: GNS gns = gnsFactoryImpl.getGNS();
  // ModifyAction.java:3333: gns = gnsFactoryImpl.getGNS();
  public GNS getGNS()
  {
    //TODO
    return null;
  }

  // UpdateAction.java:560: m_gns = GNSFactoryImpl.getInstance().getGNS();
  // AddAction_8.java:118: GNSFactoryImpl.getInstance().getVIP().remove( true );
  public static GNSFactoryImpl getInstance()
  {
    //TODO
    return null;
  }

  // AddAction_8.java:118: GNSFactoryImpl.getInstance().getVIP().remove( true );
  public static void getVIP()
  {
    //TODO
  }
}
