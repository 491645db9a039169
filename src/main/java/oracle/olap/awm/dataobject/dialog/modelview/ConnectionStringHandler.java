package oracle.olap.awm.dataobject.dialog.modelview;

/**
 * Splits a connection string of the form user/password@service (or just service) into its
 * parts.
 */
public class ConnectionStringHandler
{
  public void setConnectionString(String connectionString)
  {
    // Reset on each call, so no part of an earlier string is left.
    m_user = null;
    m_password = null;
    m_service = (connectionString == null) ? "" : connectionString.trim();
    // The last '@' ends the credentials and the first '/' splits them. For "a/b@c@svc" that gives
    // user a, password b@c, service svc.
    int at = m_service.lastIndexOf('@');
    if (at < 0)
      return;
    String credentials = m_service.substring(0, at);
    m_service = m_service.substring(at + 1);
    int slash = credentials.indexOf('/');
    if (slash < 0)
      m_user = credentials;
    else
    {
      m_user = credentials.substring(0, slash);
      m_password = credentials.substring(slash + 1);
    }
  }

  /**
   * @return true if the connection string gave a user and a password
   */
  public boolean hasCredentials()
  {
    // "/pw@svc" gives an empty user and so no credentials. "u/@svc" gives an empty password, which
    // still counts.
    return m_user != null && m_user.length() > 0 && m_password != null;
  }

  public String getUser()
  {
    return m_user;
  }

  public String getPassword()
  {
    return m_password;
  }

  /**
   * @return the service part of the connection string
   */
  public String getConnectionString()
  {
    return m_service;
  }

  private String m_user;
  private String m_password;
  private String m_service = "";
}
