/* Stand-in for the cluster manager's guest VM details, as the opsctl part calls it: its name, an identifier derived from it, and whether it is enabled. */
package oracle.cluster.vm;

public class VMDetail
{
  public enum VMState
  {
    AVAILABLE, INVALID
  }

  private final String m_name;
  private final boolean m_enabled;

  VMDetail(String name, boolean enabled)
  {
    m_name = name;
    m_enabled = enabled;
  }

  public String getUserProvidedName()
  {
    return m_name;
  }

  public String getVMName()
  {
    return m_name;
  }

  public String getVMID()
  {
    return java.util.UUID.nameUUIDFromBytes(m_name.getBytes()).toString().replace("-", "");
  }

  public VMState getVMIDState()
  {
    return VMState.AVAILABLE;
  }

  public VMState getVMNameState()
  {
    return VMState.AVAILABLE;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof VMDetail && ((VMDetail) o).m_name.equals(m_name);
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode();
  }
}
