/* Stand-in for the cluster manager's resource implementation, as the opsctl part calls it: a registry entry (see oracle.cluster.common.Registry) with attributes by upper-case name (see CRSEntity). */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSResource;

public class CRSResourceImpl extends CRSResource
{
  public CRSResourceImpl(String kind, String name)
  {
    super(kind, name);
  }

  /** Sets the attribute; force: even while the resource runs. */
  public void update(ResourceAttribute attr, boolean force)
  {
    set(CRSEntity.key(attr.getName()), attr.getValue());
  }
}
