/*
 * Wraps an Apache HttpClient 3 credentials object so it can be passed wherever this library's
 * Credentials are expected, and hands it back untouched from getCredentials. The user name is read
 * from the wrapped object only when it is a UsernamePasswordCredentials. A null object, or any
 * other kind, gives a null user name.
 */
package oracle.stellent.ridc.auth.apache3.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

import org.apache.commons.httpclient.UsernamePasswordCredentials;

/**
 * Credentials that encapsulate Apache HttpClient 3 credentials.
 *
 */
public class Apache3Credentials implements Credentials.HttpClientCredentials {
  private org.apache.commons.httpclient.Credentials m_credentials = null;

  public Apache3Credentials(org.apache.commons.httpclient.Credentials credentials) {
    m_credentials = credentials;
  }

  @Override
  public Object getCredentials() {
    return m_credentials;
  }

  @Override
  public String getUserName() {
    if (m_credentials != null && (m_credentials instanceof UsernamePasswordCredentials)) {
      return ((UsernamePasswordCredentials)m_credentials).getUserName();
    }
    return null;
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  /**
   * The password itself never appears in the log id. A password that is non-blank after trimming
   * shows as '******', and anything else shows as '<null>'. For example, user "jo" with password "
   * " gives "jo, '<null>'".
   */
  @Override
  public String getLogId() {
    boolean hasPassword = false;
    if (m_credentials != null && (m_credentials instanceof UsernamePasswordCredentials)) {
      String password = ((UsernamePasswordCredentials)m_credentials).getPassword();
      hasPassword = password != null && password.trim().length() > 0;
    }

    if (hasPassword) {
      return String.format("%s, '******'",  getUserName());
    }
    return String.format("%s, '<null>'", getUserName());
  }
}
