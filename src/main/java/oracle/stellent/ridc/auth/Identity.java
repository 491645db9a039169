package oracle.stellent.ridc.auth;

import java.security.Principal;

/**
 * getName comes from Principal and normally returns the user name.
 */
public interface Identity extends Principal {

  /**
   * The credentials which prove the user is the actual user they claim to be.
   * @return the credentials
   */
  Credentials getCredentials();

}
