/*
 * Holds an application id and presents it as credentials that carry no user name, so getUserName
 * always returns null.
 */
package oracle.stellent.ridc.auth.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

/**
 * Credentials holding an application id.
 *
 */
public class AppIdClientCredentials implements Credentials.AppIdClientCredentials {
  private String m_csfKey = null;

  public AppIdClientCredentials(String appId) {
    m_csfKey = appId;
  }

  @Override
  public String getUserName() {
    return null;
  }

  /**
   * A null id reads back as an empty string, so neither getAppId nor getLogId ever returns null.
   */
  @Override
  public String getAppId() {
    return (m_csfKey == null) ? "" : m_csfKey;
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  @Override
  public String getLogId() {
    return getAppId();
  }
}
