/* Stand-in for the cluster manager's OC4J factory, as the opsctl part calls it: the registry entry oc4j/oc4j. */
package oracle.cluster.oc4j;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class OC4JFactory
{
  public static OC4JFactory getInstance()
  {
    return new OC4JFactory();
  }

  public void createOC4J(Version version)
  {
    if (Registry.exists(OC4J.KIND, OC4J.KIND))
      throw new AlreadyExistsException("OC4J already exists");
    ManageableEntity.register(OC4J.KIND, OC4J.KIND);
  }

  public OC4J getOC4J()
  {
    if (!Registry.exists(OC4J.KIND, OC4J.KIND))
      throw new NotExistsException("OC4J does not exist");
    return new OC4J(OC4J.KIND, OC4J.KIND);
  }
}
