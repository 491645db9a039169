package oracle.stellent.ridc.filter.adapters;

import java.util.Map;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.CredentialsReference;
import oracle.stellent.ridc.auth.CredentialsType;
import oracle.stellent.ridc.convenience.adf.connection.AdfConnectionFacade;
import oracle.stellent.ridc.convenience.adf.mbeans.IdcConnectionType;
import oracle.stellent.ridc.filter.IIdcFilter;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.model.DataBinder;

/**
 * In this abstract class we describe how to add a new filter method to the
 * <i>IIdcFilter</i> interface manually.
 * </p>The following things have to be done:
 * *</p>
 * <p>   *<br>
 * 1. Add a new abstract method in this class which isn't derived from the<br>
 * IIfdcFilter interface, i.e. not implemented<br>
 * <code><span style="color: #666;">2. Add a new IdcFilterType enum value
 * according to the new method</span></code>
 * *<br>
 * <code><span style="color: #666;">3. Add this case in the doFilter(...)
 * method into the switch statement</span></code>
 * *<br>
 * 4. If the new method has different arguments then the generic server side<br>
 * method,<br>
 * add the required command builder parameters into the order of the ftype<br>
 * enum<br>
 * </p>
 * <p>    *</p>
 *
 */
public abstract class IdcFilterAdapter implements IIdcFilter {

  /**
   * The method filter the methods which should be implemented in the specific
   * filter class
   *
   * @param ftype     type of the filter which is available (
   *                  {@see  IdcFilerType})
   * @param objects   arbitrary list of arguments for this filter - list is
   *                  dependent to the current calling thread and has to be supported by
   *                  this method
   * @throws IdcClientException
   */
  @Override
  public void doFilter(IdcFilterType ftype, Object... objects)
          throws IdcClientException {
    // Here we have the assignment from the parameters to the right variables
    IdcClient client = null;
    // Every slot starts as null, so a hook always gets null for any argument type the caller left
    // out.
    IdcContext context = null;
    DataBinder binder = null;
    Map<String, Object> inParameters = null;
    String instanceName = null;
    IdcConnectionType idcConnecType = null;
    Credentials credentials = null;
    CredentialsReference credReference = null;
    CredentialsType credType = null;
    AdfConnectionFacade.ResultTestConnection result = null;

    // Arguments are matched by runtime type, not position. If two arguments share a type, the
    // later one wins, and null or unknown-type arguments are skipped.
    for (Object obj : objects) {
      // Order matters when one object matches several branches, because only the first matching
      // test here assigns it.
      if (obj instanceof IdcClient) {
        client = (IdcClient) obj;
      } else if (obj instanceof IdcContext) {
        context = (IdcContext) obj;
      } else if (obj instanceof DataBinder) {
        binder = (DataBinder) obj;
      } else if (obj instanceof Map) {
        // Any Map is accepted unchecked as Map<String, Object>. A map with other key types may
        // fail later inside the hook.
        inParameters = (Map<String, Object>) obj;
      } else if (obj instanceof String) {
        // The String is collected but never passed to any hook.
        instanceName = (String) obj;
      } else if (obj instanceof IdcConnectionType) {
        idcConnecType = (IdcConnectionType) obj;
      } else if (obj instanceof Credentials) {
        credentials = (Credentials) obj;
      } else if (obj instanceof CredentialsReference) {
        credReference = (CredentialsReference) obj;
      } else if (obj instanceof CredentialsType) {
        credType = (CredentialsType) obj;
      } else if (obj instanceof AdfConnectionFacade.ResultTestConnection) {
        result = (AdfConnectionFacade.ResultTestConnection) obj;
      }
    }

    // A filter type with no case here is ignored silently. Adding a new enum value also needs a
    // case and a hook method.
    switch (ftype) {
      case beforeServiceRequest:
        beforeServiceRequest(client, context, binder);
        break;
      // The enum name is misspelled, unlike the method name, so both spellings are needed when
      // changing this.
      case beforeJaxwsAuthenicateUser:
        beforeJaxwsAuthenticateUser(context, binder, inParameters);
        break;
      case beforeJaxwsServiceRequest:
        beforeJaxwsServiceRequest(context, binder, inParameters);
        break;
      case beforeJaxwsLogoutUser:
        beforeJaxwsLogoutUser(context, binder, inParameters);
        break;
      case beforeAdfConnectionGetUserCredential:
        beforeAdfConnectionGetUserCredential(idcConnecType, credReference);
        break;
      case beforeAdfConnectionTestConnection:
        beforeAdfConnectionTestConnection(client, credentials, credType, result);
        break;
      case beforeLogout:
        beforeLogout(client, context, binder);
        break;
      default:
    }
  }

  /**
   * This method should be implemented from the filter classes if the filter
   * method should be used
   *
   * @param client
   *          if there is any
   * @param context
   *          if there is any
   * @param binder
   *          if there is any
   * @throws IdcClientException
   *           if there is any
   */
  public void beforeServiceRequest(IdcClient client, IdcContext context,
                                   DataBinder binder) throws IdcClientException {
    // EMPTY
  }

  /**
   * All hooks have empty bodies, so subclasses override only the types they handle.
   */
  public void beforeJaxwsAuthenticateUser(IdcContext context, DataBinder binder, Map<String, Object> requestContext) throws IdcClientException {
  }

  public void beforeJaxwsServiceRequest(IdcContext context, DataBinder binder, Map<String, Object> requestContext) throws IdcClientException {
  }

  public void beforeAdfConnectionGetUserCredential(IdcConnectionType idcConnecType, CredentialsReference credReference) {
  }

  /**
   * @param idcClient
   * @param credentials
   * @param credType
   * @param result
   */
  public void beforeAdfConnectionTestConnection(IdcClient idcClient, Credentials credentials, CredentialsType credType, AdfConnectionFacade.ResultTestConnection result) {

  }

  public void beforeJaxwsLogoutUser(IdcContext context, DataBinder binder, Map<String, Object> inParameters) throws IdcClientException {
  }

  public void beforeLogout(IdcClient client, IdcContext context, DataBinder binder) throws IdcClientException {
    // EMPTY
  }
}
