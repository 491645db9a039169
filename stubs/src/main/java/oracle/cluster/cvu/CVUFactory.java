/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cvu;

import oracle.ops.mgmt.cluster.Version;

public class CVUFactory
{
  // AddAction_6.java:497: cvuResource = cvuFac.createCVU(version);
  public CVU createCVU(Version a0)
  {
    //TODO
    return null;
  }

  // AddAction_6.java:492: cvuResource = cvuFac.createCVU(version, checkInterval);
  public CVU createCVU(Version a0, int a1)
  {
    //TODO
    return null;
  }

  // StopAction.java:1518: CVU cv = cvuFac.getCVU();
  // DisableAction.java:1490: CVU cv = cvuFac.getCVU();
  public CVU getCVU()
  {
    //TODO
    return null;
  }

  public static CVUFactory getInstance()
  {
    return new CVUFactory();
  }
}
