/* Stand-in for the cluster manager's client context, as the opsctl part calls it: it opens the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.util;

import oracle.cluster.common.Registry;

public class SRVMContext
{
  public static SRVMContext getInstance()
  {
    return new SRVMContext();
  }

  /** Makes the registry directory; SRVMContextException if it cannot be made. */
  public void init()
  {
    if (!Registry.dir().isDirectory() && !Registry.dir().mkdirs())
      throw new SRVMContextException("cannot create the registry directory " + Registry.dir());
  }

  public void term()
  {
  }
}
