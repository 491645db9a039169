/* Stand-in for the cluster manager's health advisor factory, as the opsctl part calls it: the registry entry cha/cha. */
package oracle.cluster.cha;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class CHAFactory
{
  public static CHAFactory getInstance()
  {
    return new CHAFactory();
  }

  public void createCHA(Version version, boolean force)
  {
    if (Registry.exists(CHA.KIND, CHA.KIND))
      throw new AlreadyExistsException("the health advisor already exists");
    ManageableEntity.register(CHA.KIND, CHA.KIND);
  }

  public CHA getCHA()
  {
    if (!Registry.exists(CHA.KIND, CHA.KIND))
      throw new NotExistsException("the health advisor does not exist");
    return new CHA(CHA.KIND, CHA.KIND);
  }
}
