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

  public static List<ResourceAttribute> getAttributes(Class type)
  {
    List<ResourceAttribute> l = new ArrayList<ResourceAttribute>();
    for (Object c : type.getEnumConstants())
      l.add(getAttribute(type, ((Enum<?>) c).name()));
    return l;
  }

  /** The default value of an attribute of the type: the type's name for NAME, else empty. */
  public static ResourceAttribute getAttribute(Class type, String attrName)
  {
    return new ResourceAttribute(attrName, attrName.equals("NAME") ? type.getSimpleName() : "");
  }
}
