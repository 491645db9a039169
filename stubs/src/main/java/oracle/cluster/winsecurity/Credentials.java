/*
 * Stand-in for the account security's credentials: a user name and a password. Written for
 * this project; not the original class.
 */
package oracle.cluster.winsecurity;

public class Credentials
{
  private final String m_username;
  private String m_password;

  public Credentials(String username)
  {
    m_username = username;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }
}
