/*
 * Stand-in for the account security's factory of homes and users, kept in the file that
 * AccountStore describes. Written for this project; not the original class.
 */
package oracle.cluster.winsecurity;

import oracle.ops.mgmt.cluster.Version;

public class WinSecurityFactory
{
  /**
   * @param binPath the bin directory of the home whose tools the real factory runs; the
   *        stand-in needs none
   */
  public static WinSecurityFactory getInstance(String binPath, String logDir)
    throws WindowsSecurityException
  {
    return new WinSecurityFactory();
  }

  public Home getHome(String homePath, Version version) throws WindowsSecurityException
  {
    return new Home(homePath);
  }

  public User getUser(Credentials credentials, Version version) throws WindowsSecurityException
  {
    return new User(credentials);
  }
}
