/* Stand-in for the cluster manager's verification utility resource, as the opsctl part calls it: the registry entry cvu/cvu with its check interval; it runs on one node at a time. */
package oracle.cluster.cvu;

public class CVU extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "cvu";

  public CVU(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public int getCheckTime()
  {
    return intAttr("check_time", 360);
  }

  public void setCheckTime(int checkTime)
  {
    set("check_time", checkTime);
  }

  @Override
  public void stop(boolean force)
  {
    doStop(runningNodes(), force);
  }

  @Override
  public void enable(oracle.cluster.server.Node node)
  {
    doEnable(java.util.Arrays.asList(node));
  }

  @Override
  public void disable(oracle.cluster.server.Node node)
  {
    doDisable(java.util.Arrays.asList(node));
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
