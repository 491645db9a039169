/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.oc4j;

import oracle.ops.mgmt.cluster.Version;

public class OC4JFactory
{
  // AddAction_6.java:182: oc4jFac.createOC4J(version);
  public void createOC4J(Version a0)
  {
    //TODO
  }

  public static OC4JFactory getInstance()
  {
    return new OC4JFactory();
  }

  // StopAction.java:1377: OC4J oj = oc4jFac.getOC4J();
  // DisableAction.java:1254: OC4J oj = oc4jFac.getOC4J();
  public OC4J getOC4J()
  {
    //TODO
    return null;
  }
}
