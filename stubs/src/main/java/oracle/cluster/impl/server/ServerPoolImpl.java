/* Stand-in for the cluster manager's server pool implementation, as the opsctl part calls it: a server pool of the registry (see oracle.cluster.server.ServerPool). */
package oracle.cluster.impl.server;

import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.server.ServerPoolArgs;

public class ServerPoolImpl extends oracle.cluster.server.ServerPool
{
  public ServerPoolImpl(String kind, String name)
  {
    super(kind, name);
  }

  public CRSEntity crsEntity()
  {
    return new CRSEntity(this);
  }

  public void modify(boolean force, ServerPoolArgs args)
  {
    setAll(args.values());
  }
}
