/* Stand-in for the cluster manager's online relocation progress event, as the opsctl part calls it. */
package oracle.cluster.database;

public class OmotionEvent
{
  private final String m_status;

  public OmotionEvent(String status)
  {
    m_status = status;
  }

  public String getStatus()
  {
    return m_status;
  }
}
