/* Stand-in for the cluster manager's low-level factory, as the opsctl part calls it: keeps the cache mode the program asks for (the file registry has no cache). */
package oracle.cluster.crs;

public class CRSFactory
{
  public enum CRSCacheMode
  {
    None, Local
  }

  private static final CRSFactory s_instance = new CRSFactory();

  private CRSCacheMode m_mode = CRSCacheMode.None;

  public static CRSFactory getInstance()
  {
    return s_instance;
  }

  public void setCrsCacheMode(CRSCacheMode mode)
  {
    m_mode = mode;
  }
}
