/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;


public class OVMMArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public String getOVMMPort()
  {
    return m_values.get("ovmmport") == null ? null : String.valueOf(m_values.get("ovmmport"));
  }

  public String getPassword()
  {
    return m_values.get("password") == null ? null : String.valueOf(m_values.get("password"));
  }

  public String getWalletPath()
  {
    return (String) m_values.get("wallet_path");
  }

  public void setOVMMHost(String ovmmHost)
  {
    m_values.put("ovmmhost", ovmmHost);
  }

  public void setOVMMPort(String ovmmPort)
  {
    m_values.put("ovmmport", ovmmPort);
  }

  public void setPassword(String password)
  {
    m_values.put("password", password);
  }

  public void setUsername(String username)
  {
    m_values.put("username", username);
  }

  public void setWalletPath(String walletPath)
  {
    m_values.put("wallet_path", walletPath);
  }
}
