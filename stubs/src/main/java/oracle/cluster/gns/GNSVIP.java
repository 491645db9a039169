/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSVIP extends oracle.cluster.common.SoftwareModule
{
  public GNSVIP(String kind, String name)
  {
    super(kind, name);
  }

  public String getIPAddress()
  {
    return attr("ipaddress");
  }

  // ConfigAction_8.java:532: String networkName = gnsFactory.getVIP().network().getName();
  public static String network()
  {
    //TODO
    return null;
  }
}
