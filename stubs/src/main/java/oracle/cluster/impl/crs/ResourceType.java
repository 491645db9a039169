/* Stand-in for the cluster manager's resource types, as the opsctl part calls it: each nested type's attribute names; its NAME attribute is the type's name. */
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.List;

public class ResourceType extends CRSEntity
{
  public enum Server
  {
    NAME, STATE, ACTIVE_POOLS, STATE_DETAILS
  }

  public enum LocalResource
  {
    NAME, SERVER_CATEGORY
  }

  public static List<ResourceAttribute> getAttributes(Class a0)
  {
    List<ResourceAttribute> l = new ArrayList<ResourceAttribute>();
    for (Object c : a0.getEnumConstants())
      l.add(getAttribute(a0, ((Enum<?>) c).name()));
    return l;
  }

  /** The default value of an attribute of the type: the type's name for NAME, else empty. */
  public static ResourceAttribute getAttribute(Class a0, String a1)
  {
    return new ResourceAttribute(a1, a1.equals("NAME") ? a0.getSimpleName() : "");
  }
}
