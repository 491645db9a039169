/*
 * Sends a service request with the context's credentials set on the protocol's HTTP client, then
 * checks whether a 200 response came from a different URI than the one requested. If so, it treats
 * that as a form-login redirect: it logs in through a new FormAuthHandler, restores the saved
 * "ridc:http-method" local and sends the request again.
 */
package oracle.stellent.ridc.protocol.http.auth;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.http.AuthenticationHandler;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConnection;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

/**
 * A generic authentication handler which falls back to HTML Forms login when the
 * response was redirected.
 */
public final class GenericAuthHandler
  implements AuthenticationHandler
{
  private final IdcHttpProtocol m_httpProtocol;

  public GenericAuthHandler(IdcHttpProtocol httpProtocol)
  {
    m_httpProtocol = httpProtocol;
  }

  public IdcHttpProtocol getHttpProtocol()
  {
    return m_httpProtocol;
  }

  @Override
  public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod) throws ProtocolException
  {
    // Returns false for every client and method, so this handler never claims an attempt by
    // inspecting a response.
    return false;
  }

  @Override
  public IdcContext.HttpAuthScheme getAuthScheme()
  {
    return IdcContext.HttpAuthScheme.Generic;
  }

  @Override
  public int sendAuthenticatedRequest() throws ProtocolException
  {
    setupCredentials();

    ServiceRequest<IdcHttpClientConnection> request = getHttpProtocol().getServiceRequest();
    // Read before the first send so the same value can be put back before the retry.
    String idcHttpMethod = request.getDataBinder().getLocal("ridc:http-method");

    int status = getHttpProtocol().sendRequest(true);

    /*
      if HTML Forms authentication is post-authentication of the provided username and password, the status
      will be OK (200) and the URI of the PostMethod will be different than its requested path
    */
    if (isFormLoginRedirect(status))
    {
      FormAuthHandler formHandler = new FormAuthHandler(getHttpProtocol());
      formHandler.handleFormLogin();  // re-authenticate if Form Login

      // restore the HTTP method the caller asked for
      if (idcHttpMethod != null)
        request.getDataBinder().putLocal("ridc:http-method", idcHttpMethod);


      status = getHttpProtocol().sendRequest();
    }

    return status;
  }

  private void setupCredentials()
  {
    Credentials idcCredentials = getHttpProtocol().getServiceRequest().getUserContext().getCredentials();
    // With no credentials in the context, the client is left unchanged.
    if (idcCredentials != null)
      getHttpProtocol().getHttpClient().setCredentials("any", idcCredentials);
  }

  private boolean isFormLoginRedirect(int status)
  throws ProtocolException
  {
    // Any status other than 200, including a 3xx redirect, is never treated as a form-login
    // redirect here.
    if (status != java.net.HttpURLConnection.HTTP_OK)
      return false;

    URI requestURI = getHttpProtocol().getLastRequestURI();
    URI responseURI = getResponseURI();

    boolean isSame = (requestURI.equals(responseURI) || requestURI.equals(removeQuery(responseURI)));

    return !isSame;
  }

  private URI getResponseURI()
  throws ProtocolException
  {
    try
    {
      return getHttpProtocol().getHttpMethod().getURI();
    }
    catch (URISyntaxException e)
    {
      throw new ProtocolException(e);
    }
  }

  private static URI removeQuery(URI uri)
  {
    try
    {

      // Returns the same instance when there is nothing to strip.
      if (uri.getQuery() == null && uri.getFragment() == null)
        return uri;

      // Rebuilds the URI from scheme, authority and path only, dropping both query and fragment.
      return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null);
    }
    catch (URISyntaxException e)
    {
    }

    // If rebuilding fails, the unstripped URI is compared instead.
    return uri;
  }
}
