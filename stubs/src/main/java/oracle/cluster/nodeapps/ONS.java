/* Stand-in for the cluster manager's notification service resource, as the opsctl part calls it: the registry entry "ons" (kind "ons") with its ports, remote hosts and SSL wallet, running on every node. */
package oracle.cluster.nodeapps;

import java.util.LinkedHashMap;
import java.util.Map;

public class ONS extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "ons";

  public ONS(String kind, String name)
  {
    super(kind, name);
  }

  public void deleteWallet()
  {
    set("wallet", null);
  }

  public void importWallet(String wallet)
  {
    set("wallet", wallet);
  }

  public int getEMPort()
  {
    return intAttr("em_port", 2016);
  }

  public int getLocalPort()
  {
    return intAttr("local_port", 6100);
  }

  public int getRemotePort()
  {
    return intAttr("remote_port", 6200);
  }

  /** The remote hosts by name, each with its port. */
  public Map<String, Integer> getRemoteHosts()
  {
    Map<String, Integer> m = new LinkedHashMap<String, Integer>();
    for (String hp : listAttr("remote_hosts"))
    {
      int i = hp.lastIndexOf(':');
      m.put(hp.substring(0, i), Integer.valueOf(hp.substring(i + 1)));
    }
    return m;
  }

  public void setRemoteHosts(Map<String, Integer> remoteHosts)
  {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, Integer> e : remoteHosts.entrySet())
      b.append(b.length() == 0 ? "" : ",").append(e.getKey()).append(':').append(e.getValue());
    set("remote_hosts", b.length() == 0 ? null : b.toString());
  }

  public boolean isSslUsed()
  {
    return boolAttr("ssl");
  }

  public void useSsl(boolean ssl)
  {
    set("ssl", ssl);
  }

  public void setEMPort(int port, boolean skipPortCheck)
  {
    set("em_port", port);
  }

  public void setLocalPort(int port, boolean skipPortCheck)
  {
    set("local_port", port);
  }

  public void setRemotePort(int port, boolean skipPortCheck)
  {
    set("remote_port", port);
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
