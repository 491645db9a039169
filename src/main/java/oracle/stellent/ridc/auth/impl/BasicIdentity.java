package oracle.stellent.ridc.auth.impl;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.Identity;

/**
 * Implementation of a simple identity which holds the name and credentials.
 *
 */
public class BasicIdentity implements Identity {

  private String m_name = null;
  private Credentials m_credentials = null;

  /**
   * Creates the identity from the user name only.
   * @param name the username to use to construct this
   */
  public BasicIdentity(String name) {
    // This identity has no credentials, so getCredentials returns null.
    m_name = name;
  }

  public BasicIdentity(Credentials.BasicCredentials credentials) {
    // The name is taken once at construction, so it may differ from the credentials later if
    // setName is called. A null argument throws NullPointerException.
    m_name = credentials.getUserName();
    m_credentials = credentials;
  }

  /**
   * Creates the identity from the username and credentials.
   * @param name username to use
   * @param credentials the credentials to use
   */
  public BasicIdentity(String name, Credentials credentials) {
    m_name = name;
    m_credentials = credentials;
  }

  /**
   * Simple construction process for username and password.
   * @param name the name of the user
   * @param password the password of the user
   */
  public BasicIdentity(String name, String password) {
    m_name = name;
    // The name is used for both the identity and the credentials, and an independent
    // BasicCredentials object is created.
    m_credentials = new BasicCredentials(name, password);
  }

  public void setName(String name) {
    m_name = name;
  }

  public void setCredentials(Credentials credentials) {
    m_credentials = credentials;
  }

  @Override
  public Credentials getCredentials() {
    return m_credentials;
  }

  @Override
  public String getName() {
    return m_name;
  }
}
