/*
 * Stand-in for the account security's view of a home: its service user comes from the
 * entry home.<path> of the file that AccountStore describes. Written for this project; not
 * the original class.
 */
package oracle.cluster.winsecurity;

import java.io.IOException;

public class Home
{
  private final String m_path;

  Home(String path)
  {
    m_path = path;
  }

  public Credentials getServiceUserForHome() throws WindowsSecurityException
  {
    String user;
    try
    {
      user = AccountStore.load().getProperty("home." + m_path);
    }
    catch (IOException e)
    {
      throw new WindowsSecurityException(e.getMessage());
    }
    if (user == null)
      throw new WindowsSecurityException("No home user is registered for home " + m_path + ".");
    return new Credentials(user);
  }
}
