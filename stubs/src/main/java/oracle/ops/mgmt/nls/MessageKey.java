/*
 * Stand-in for the cluster tools' message key: names one message of a facility's
 * resource bundle. Written for this project; not the original class.
 */
package oracle.ops.mgmt.nls;

public class MessageKey
{
  private final String m_facility;
  private final String m_id;

  /**
   * @param facility the facility, e.g. "Ohuc"; its bundle is <package>.<facility>Msg
   * @param id the message ID, which is also the bundle key
   */
  public MessageKey(String facility, String id)
  {
    m_facility = facility;
    m_id = id;
  }

  public String getFacility()
  {
    return m_facility;
  }

  public String getID()
  {
    return m_id;
  }

  /** The key of the message in the facility's bundle. */
  public String getName()
  {
    return m_id;
  }

  @Override
  public String toString()
  {
    return m_facility + "-" + m_id;
  }
}
