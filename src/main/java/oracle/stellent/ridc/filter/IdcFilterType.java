package oracle.stellent.ridc.filter;

/**
 * Available filters in RIDC.
 *
 */
public enum IdcFilterType {

  /**
   * Filter method is done if an idoc request is done.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcClient client</li>
   * <li>IdcContext context</li>
   * <li>DataBinder binder</li>
   * </ul>
   */
  beforeServiceRequest,

  /**
   * Filter method is done for JAX-WS interfaces before a authentication
   * is done.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcContext context</li>
   * <li>DataBinder binder</li>
   * <li>Map/<String, Object>/ context</li>
   * </ul>
   */
  beforeJaxwsAuthenicateUser,

  /**
   * Filter method is done for JAX-WS interfaces before a idoc request is done.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcContext context</li>
   * <li>DataBinder binder</li>
   * <li>Map/<String, Object>/ context</li>
   * </ul>
   */
  beforeJaxwsServiceRequest,

  /**
   * Filter method is done for for ADF connection before reading the user
   * credentials.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcConnectionType idcConnecType</li>
   * <li>CredentialsReference credReference</li>
   * </ul>
   */
  beforeAdfConnectionGetUserCredential,

  /**
   * Filter method is done for ADF connection before testing the info about
   * a connection.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcClient client</li>
   * <li>Credentials credentials</li>
   * <li>CredentialsType/credType</li>
   * <li>AdfConnectionFacade.ResultTestConnection/result</li>
   * </ul>
   */
  beforeAdfConnectionTestConnection,

  /**
   * Filter method is done if a logout of a session context is done.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcClient client</li>
   * <li>IdcContext context</li>
   * <li>DataBinder binder</li>
   * </ul>
   */
  beforeLogout,

  /**
   * Filter method is done for JAX-WS interfaces before a logout request is done.
   * The arguments for this type supported are currently:
   * <ul>
   * <li>IdcContext context</li>
   * <li>DataBinder binder</li>
   * <li>Map/<String, Object>/ context</li>
   * </ul>
   */
  beforeJaxwsLogoutUser
}
