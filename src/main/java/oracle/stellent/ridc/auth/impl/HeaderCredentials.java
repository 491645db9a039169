/*
 * Holds a name and value pair for header-based credentials. The name also serves as the user name
 * and the log id, which keeps the value out of logs.
 */
package oracle.stellent.ridc.auth.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.util.StringTools;

/**
 * Header credentials for use with HTTP header based credentials.
 *
 */
public class HeaderCredentials implements Credentials.HeaderCredentials {

  private String m_name = null;
  private String m_value = null;

  public HeaderCredentials(String name, String value) {
    m_name = name;
    m_value = value;
  }

  /**
   * A null name or value reads back as an empty string, so getName, getUserName and getLogId share
   * one non-null result.
   */
  @Override
  public String getName() {
    return (m_name == null) ? "" : m_name;
  }

  @Override
  public String getUserName() {
    return getName();
  }

  @Override
  public String getValue() {
    return (m_value == null) ? "" : m_value;
  }

  @Override
  public String getCredentialsClassName() {
    return StringTools.getLastSegment(getClass().getName(), ".", false);
  }

  @Override
  public String getLogId() {
    return getName();
  }
}
