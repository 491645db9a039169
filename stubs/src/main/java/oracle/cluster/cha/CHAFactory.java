/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

import oracle.ops.mgmt.cluster.Version;

public class CHAFactory
{
  // AddAction_8.java:282: chafact.createCHA( version, force );
  public void createCHA(Version a0, boolean a1)
  {
    //TODO
  }

  // StopAction.java:1736: CHA cha = chaFactory.getCHA();
  // DisableAction.java:1744: CHA cha=chafact.getCHA();
  public CHA getCHA()
  {
    //TODO
    return null;
  }

  public static CHAFactory getInstance()
  {
    return new CHAFactory();
  }
}
