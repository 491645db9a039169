/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.oc4j;

public class OC4J extends oracle.cluster.common.SoftwareModule
{
  public OC4J(String kind, String name)
  {
    super(kind, name);
  }

  public int getHttpPort()
  {
    return intAttr("http_port", 0);
  }

  // ModifyAction.java:2725: oc4j.modify(Integer.parseInt(sPort),Integer.parseInt(httpPort),force);
  public void modify(int a0, int a1, boolean a2)
  {
    //TODO
  }

  // ConfigAction_7.java:403: values.add(Integer.toString(oj.port()));
  // ConfigAction_7.java:417: Object[] args = {Integer.toString(oj.port())};
  public int port()
  {
    //TODO
    return 0;
  }

  public void setHttpPort(int a0, boolean a1)
  {
    set("http_port", a0);
  }

  public void setPort(int a0, boolean a1)
  {
    set("port", a0);
  }
}
