package oracle.olap.awm.util.jdbc;

/**
 * What is needed to connect to a database: the user, the password, the service (host:port:sid or
 * host:port/service) and the mode of the OLAP objects ("OLAP10G", "OLAP11G" or null for all).
 */
public class ConnectionDetails
{
  public ConnectionDetails(String username, String password, String service)
  {
    this(username, password, service, null);
  }

  public ConnectionDetails(String username, String password, String service, String mode)
  {
    // Null user, password and service become empty strings, so their getters never return null.
    m_username = (username == null) ? "" : username;
    m_password = (password == null) ? "" : password;
    m_service = (service == null) ? "" : service;
    // The mode stays null when not given, which means all OLAP objects.
    m_mode = mode;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }

  public String getMode()
  {
    return m_mode;
  }

  private String m_username;
  private String m_password;
  private String m_service;
  private String m_mode;
}
