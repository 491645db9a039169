package oracle.stellent.ridc.auth.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

/**
 * The class {@code UserNameOnlyCredentials} supports a user id without a password. This is
 * used when anonymous logons are used to access a server.
 *
 */
public class UserNameOnlyCredentials implements Credentials.UserNameOnlyCredentials {
  private String m_userName = null;

  /**
   * Constructor that uses the default user name of anonymous.
   */
  public UserNameOnlyCredentials() {
  }

  /**
   * Constructor with seed user name to override the anonymous default value.
   * @param userName the non anonymous user value to seed with.
   */
  public UserNameOnlyCredentials(String userName) {
    m_userName = userName;
  }

  @Override
  public String getUserName() {
    if (m_userName == null) {
      // Lazily replaces null with "anonymous" and stores it, so later calls return the same value.
      // Passing null to the constructor also yields "anonymous".
      m_userName = DEFAULT_USER;
    }
    return m_userName;
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  @Override
  public String getLogId() {
    return getUserName();
  }
}
