package oracle.stellent.ridc.auth.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

/**
 * The class {@code BasicCredentials} supports a simple user id and password.
 *
 */
public class BasicCredentials implements Credentials.BasicCredentials {

  private String m_userName = null;
  private String m_password = null;

  /**
   * The constructor that saves the values in the object.
   * @param userName the user name
   * @param password the password
   */
  public BasicCredentials(String userName, String password) {
    m_userName = userName;
    m_password = password;
  }

  /**
   * Return the user name
   */
  @Override
  public String getUserName() {
    // Null is normalised to "", so callers never see null from either getter.
    return (m_userName == null) ? "" : m_userName;
  }

  /**
   * Return the password
   */
  @Override
  public String getPassword() {
    return (m_password == null) ? "" : m_password;
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  @Override
  public String getLogId() {
    // The raw field is checked, so a null or blank password logs as '<null>'; the password is
    // never included.
    if (m_password != null && m_password.trim().length() > 0) {
      return String.format("%s, '******'",  getUserName());
    }
    return String.format("%s, '<null>'", getUserName());
  }
}
