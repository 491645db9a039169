/* Stand-in for the cluster manager's OC4J container resource, as the opsctl part calls it: the registry entry oc4j/oc4j with its ports; it runs on one node at a time. */
package oracle.cluster.oc4j;

public class OC4J extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "oc4j";

  public OC4J(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public int getHttpPort()
  {
    return intAttr("http_port", 8888);
  }

  public int port()
  {
    return intAttr("port", 23792);
  }

  /** Sets both ports; a running container only with force. */
  public void modify(int port, int httpPort, boolean force)
  {
    setPort(port, force);
    setHttpPort(httpPort, force);
  }

  public void setHttpPort(int httpPort, boolean force)
  {
    if (isRunning() && !force)
      throw new OC4JException("OC4J is running");
    set("http_port", httpPort);
  }

  public void setPort(int port, boolean force)
  {
    if (isRunning() && !force)
      throw new OC4JException("OC4J is running");
    set("port", port);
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
