/*
 * Turns a base web-services URL into a JaxWSClient by deriving the login and request endpoint URLs
 * and their WSDL URLs, storing all four in a new config.
 */
package oracle.stellent.ridc.protocol.jaxws;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcClientProvider;

/**
 * A provider for creating a JaxWSClient when given the base URL of the web services.
 */
public class JaxWSClientProvider implements IdcClientProvider
{

  public static final String JAXWS_LOGIN_URL_ENDPOINT_FRAG = "IdcWebLoginPort";
  public static final String JAXWS_LOGIN_URL_WSDL_FRAG = "?WSDL";
  public static final String JAXWS_REQUEST_URL_ENDPOINT_FRAG = "IdcWebRequestPort";
  public static final String JAXWS_REQUEST_URL_WSDL_FRAG = "?WSDL";

  public JaxWSClientProvider()
  {
    // Nothing to do
  }

  @Override
  public JaxWSClient createClient(IdcClientManager clientManager, String url)
      throws IdcClientException
  {
    JaxWSClientConfig clientConfig = new JaxWSClientConfig();

    // Trimming and adding a missing slash make base, base/ and " base " all give
    // base/IdcWebLoginPort and base/IdcWebLoginPort?WSDL. A null url throws NullPointerException
    // here.
    url = url.trim();
    if (url.endsWith("/") == false)
    {
      url += "/";
    }

    clientConfig.setLoginServiceEndpointUrl(url + JAXWS_LOGIN_URL_ENDPOINT_FRAG);
    clientConfig.setRequestServiceEndpointUrl(url + JAXWS_REQUEST_URL_ENDPOINT_FRAG);
    clientConfig.setLoginServiceWSDLUrl(clientConfig.getLoginServiceEndpointUrl()
        + JAXWS_LOGIN_URL_WSDL_FRAG);
    clientConfig.setRequestServiceWSDLUrl(clientConfig.getRequestServiceEndpointUrl()
        + JAXWS_REQUEST_URL_WSDL_FRAG);

    return new JaxWSClient(clientManager, clientConfig);
  }
}
