/* Stand-in for the cluster manager's verification utility factory, as the opsctl part calls it: the registry entry cvu/cvu. */
package oracle.cluster.cvu;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class CVUFactory
{
  public static CVUFactory getInstance()
  {
    return new CVUFactory();
  }

  public CVU createCVU(Version version)
  {
    return createCVU(version, 360);
  }

  public CVU createCVU(Version version, int checkInterval)
  {
    if (Registry.exists(CVU.KIND, CVU.KIND))
      throw new AlreadyExistsException("CVU already exists");
    ManageableEntity.register(CVU.KIND, CVU.KIND, "check_time", checkInterval);
    return new CVU(CVU.KIND, CVU.KIND);
  }

  public CVU getCVU()
  {
    if (!Registry.exists(CVU.KIND, CVU.KIND))
      throw new NotExistsException("CVU does not exist");
    return new CVU(CVU.KIND, CVU.KIND);
  }
}
