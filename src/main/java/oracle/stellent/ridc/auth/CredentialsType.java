package oracle.stellent.ridc.auth;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of credential types.
 *
 */
public enum CredentialsType {
  basic,
  nameonly,
  appid,
  adf;

  /**
   * The lookup is keyed by the exact constant name, so matching is case-sensitive: "Basic" maps to
   * null.
   */
  private static final Map<String, CredentialsType> lookup = new HashMap<>();
  static {
    for (CredentialsType t : EnumSet.allOf(CredentialsType.class)) {
      lookup.put(t.name(), t);
    }
  }

  /**
   * Locates the captured CredentialsType based upon the string passed.
   *
   * @param credentialsType the string representation of the credentials type.
   * @return the CredentialsType or null if did not map to any.
   */
  public static CredentialsType getCredentialsType(String credentialsType) {
    if (credentialsType == null)
      return null;
    return lookup.get(credentialsType);
  }

  /**
   * Takes the credentials passed and determines the CredentialsType for them.
   *
   * @param credentials the credentials to determine the type of
   * @return the CredentialsType captured, or null if there was no matching type.
   */
  public static CredentialsType getCredentialsType(Credentials credentials) {
    if (credentials == null)
      return null;
    CredentialsType type = null;
    // Order matters: an object implementing several sub-interfaces gets the first match, checked
    // as basic, nameonly, appid, then adf. HttpClient and header credentials map to null.
    if (credentials instanceof Credentials.BasicCredentials) {
      type = basic;
    } else if (credentials instanceof Credentials.UserNameOnlyCredentials) {
      type = nameonly;
    } else if (credentials instanceof Credentials.AppIdClientCredentials) {
      type = appid;
    } else if (credentials instanceof Credentials.AdfUserCredentials) {
      type = adf;
    }
    return type;
  }
}
