/* Stand-in for the cluster manager's SCAN listener resource, as the opsctl part calls it: registry kind "scanlistener" with its end points and invited nodes and subnets; it runs on one node at a time, with its SCAN VIP. */
package oracle.cluster.scan;

import oracle.cluster.nodeapps.Endpoints;

public class ScanListener extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "scanlistener";

  public ScanListener(String kind, String name)
  {
    super(kind, name);
  }

  static String name(String base, int net, int ordinal)
  {
    return base + ordinal + (net == 1 ? "" : "_NET" + net);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  private ScanVIP vip()
  {
    String v = ScanFactory.vipName(intAttr("network", 1), intAttr("ordinal", 1));
    return oracle.cluster.common.Registry.exists(ScanVIP.KIND, v) ? new ScanVIP(ScanVIP.KIND, v)
        : null;
  }

  /** Runs where its SCAN VIP runs (which it starts first where needed). */
  @Override
  protected void doStart(java.util.List<oracle.cluster.server.Node> nodes)
  {
    ScanVIP v = vip();
    if (v != null && !v.isRunning())
      v.start(nodes.get(0));
    super.doStart(v == null ? nodes : v.runningNodes());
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

  public String getInvitedNodes()
  {
    return attr("invited_nodes", "");
  }

  public String getInvitedSubnets()
  {
    return attr("invited_subnets", "");
  }

  @Override
  public void stop(boolean force)
  {
    doStop(runningNodes(), force);
  }

  @Override
  public void start()
  {
    doStart(isRunning() ? runningNodes() : candidateNodes());
  }

  @Override
  public void start(oracle.cluster.server.Node node)
  {
    doStart(java.util.Arrays.asList(node));
  }
}
