/* Stand-in for the cluster manager's listener resource, as the opsctl part calls it: registry kind "listener" with its type, Oracle home, owner, network and end points, running on every node. */
package oracle.cluster.nodeapps;

public class Listener extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "listener";

  public Listener(String kind, String name)
  {
    super(kind, name);
  }

  /** Checks the configuration: the end points must parse. */
  public void check()
  {
    getEndpoints();
  }

  public Endpoints getEndpoints()
  {
    return new Endpoints(attr("endpoints", "TCP:1521"), "/");
  }

  public String getOracleHome()
  {
    return attr("oracle_home");
  }

  public String getOwner()
  {
    return attr("owner", System.getProperty("user.name"));
  }

  /** The subnet that a leaf or ASM listener serves: its network's. */
  public String getSubnet()
  {
    return String.valueOf(network().subnet());
  }

  public Network network()
  {
    return NodeAppsFactory.getInstance().getNetwork(intAttr("network", 1));
  }

  public void setEndpoints(Endpoints endpoints)
  {
    set("endpoints", endpoints);
  }

  public void setOracleHome(String oracleHome)
  {
    set("oracle_home", oracleHome);
  }

  public void setOwner(String owner)
  {
    set("owner", owner);
  }

  public void setNetwork(Network network)
  {
    set("network", network.getNumber());
  }

  public ListenerType type()
  {
    return ListenerType.valueOf(attr("type", ListenerType.LISTENER.name()));
  }

  /** Removes a listener of an earlier release from its old configuration (force: even if running). */
  public void updateRemove(boolean force)
  {
    remove(force);
  }
}
