package oracle.stellent.ridc.auth;

/**
 * Represents a user's credentials
 *
 */
public interface Credentials {

  public String getUserName();

  /**
   * Implementations in this package return the simple class name, e.g. "BasicCredentials".
   */
  String getCredentialsClassName();

  /**
   * An identifying string describing the user, such as a user id, or some other identifier
   * that can be safely logged.
   * @return the identifier 
   */
  public String getLogId();

  /**
   * Credentials from the ADF Context.
   */
  public interface AdfUserCredentials extends Credentials {
    boolean isAuthenticated();
  }

  /**
   * Credentials using an Application Identifier.
   */
  public interface AppIdClientCredentials extends Credentials {
    public String getAppId();
  }

  /**
   * Http clients provide credentials specific to the HTTP library used to perform this function.
   */
  public interface HttpClientCredentials extends Credentials {
    Object getCredentials();
  }

  /**
   * Header credential containing a name and value.
   */
  public interface HeaderCredentials extends Credentials {
    String getName();
    String getValue();
  }

  /**
   * Credentials with a user name only.
   */
  public interface UserNameOnlyCredentials extends Credentials {
    /**
     * Interface fields are implicitly static final; this name is used when no user name was given.
     */
    public String DEFAULT_USER = "anonymous";
  }

  /**
   * Basic credentials with a user name and password.
   */
  public interface BasicCredentials extends Credentials {
    public String getPassword();
  }
}
