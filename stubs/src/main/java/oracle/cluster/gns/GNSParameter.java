/* Stand-in for the cluster manager's GNS parameter (name and value), as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSParameter
{
  private final String m_name;
  private final String m_value;

  public GNSParameter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  @Override
  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
