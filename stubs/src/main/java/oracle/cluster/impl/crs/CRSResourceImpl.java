/* Stand-in for the cluster manager's resource implementation, as the opsctl part calls it: a registry entry (see oracle.cluster.common.Registry). */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSResource;

public class CRSResourceImpl extends CRSResource
{
  public CRSResourceImpl(String kind, String name)
  {
    super(kind, name);
  }
}
