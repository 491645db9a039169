/*
 * Provides an IdcClient that reaches the content server over JAX-WS. initialize resolves the login
 * and request namespace, service name and port, plus the request schema location, either from
 * built-in defaults or from both WSDL documents. It writes them into the config, applies optional
 * HTTP-layer settings by reflection, and only then runs the base initialization. Connections come
 * from JaxWSConnectionManager, and each service request gets its own JaxWSProtocol.
 */
package oracle.stellent.ridc.protocol.jaxws;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.Service;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.common.xml.XPathEvaluator;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;

/**
 * IdcClient that communicates with the service through the JAX-WS web services.
 */
public class JaxWSClient extends IdcClient<JaxWSClientConfig, JaxWSProtocol, JaxWSClientConnection>
{
  /**
   * Used by initialize when WSDL parsing is off; both services share one namespace, and the
   * request schema location becomes an empty string.
   */
  public static final String DEFAULT_REQUEST_NAMESPACE = "http://idcnativews.webservices.idcservlet/";
  public static final String DEFAULT_REQUEST_SERVICENAME = "IdcWebRequestService";
  public static final String DEFAULT_REQUEST_PORTNAME = "IdcWebRequestPort";
  public static final String DEFAULT_REQUEST_SCHEMASTRING = "";
  public static final String DEFAULT_LOGIN_NAMESPACE = "http://idcnativews.webservices.idcservlet/";
  public static final String DEFAULT_LOGIN_SERVICENAME = "IdcWebLoginService";
  public static final String DEFAULT_LOGIN_PORTNAME = "IdcWebLoginPort";

  /**
   * Thread safe map of JAXWS service instances
   */
  private final Map<String,Service> m_services = new ConcurrentHashMap<String,Service>(4, 0.90f, 2);

  /**
   * Protected, so instances come from a provider such as JaxWSClientProvider, which supplies a
   * config with endpoint and WSDL URLs already set.
   */
  protected JaxWSClient(IdcClientManager clientManager,
      JaxWSClientConfig clientConfig)
  {
    super(clientManager, clientConfig);
  }

  @Override
  protected ConnectionManager<JaxWSClientConnection, JaxWSClientConfig> createConnectionManager()
  {
    return new JaxWSConnectionManager();
  }

  /**
   * Builds a new protocol for each request, sharing this client, its data factory and its config.
   */
  @Override
  protected JaxWSProtocol createProtocol(ServiceRequest<JaxWSClientConnection> serviceRequest)
      throws ProtocolException
  {
    return new JaxWSProtocol(this, serviceRequest, getDataFactory(), getConfig());
  }

  /**
   * Synchronized so concurrent calls cannot interleave the config writes. All seven values are
   * written on every call, overwriting any service names, ports or namespaces the caller set
   * earlier.
   */
  @Override
  public synchronized void initialize() throws IdcClientException
  {
    JaxWSClientConfig clientConfig = getConfig();
    String namespaceUri = null;
    String serviceName = null;
    String servicePort = null;
    String loginNamespaceUri = null;
    String loginServiceName = null;
    String loginServicePort = null;
    String requestSchemaString = null;
    boolean wsdlParsed = clientConfig.isWsdlParsed();
    if (!wsdlParsed)
    {
      loginNamespaceUri = DEFAULT_LOGIN_NAMESPACE;
      loginServiceName = DEFAULT_LOGIN_SERVICENAME;
      loginServicePort = DEFAULT_LOGIN_PORTNAME;
      namespaceUri = DEFAULT_REQUEST_NAMESPACE;
      serviceName = DEFAULT_REQUEST_SERVICENAME;
      servicePort = DEFAULT_REQUEST_PORTNAME;
      requestSchemaString = DEFAULT_REQUEST_SCHEMASTRING;
    }
    // Use the URL to the WSDL to extract the request namespace uri, service name, service port, etc.
    else
    {
      try
      {
        // Both WSDLs are opened through their URLs. A malformed or unreachable URL becomes
        // IdcClientException, and the login WSDL is read only if the request WSDL succeeded.
        URL url = new URL(clientConfig.getRequestServiceWSDLUrl());
        String prefix = "wsdl";
        XPathEvaluator xpathEval = new XPathEvaluator(url.openStream(), null, false, prefix);
        // The expressions use the wsdl prefix given to the evaluator; unlike the login WSDL, the
        // request WSDL also supplies the schema location from the xsd:import under wsdl:types.
        namespaceUri = xpathEval.evaluateToString("@targetNamespace");
        serviceName = xpathEval.evaluateToString(prefix + ":service/@name");
        servicePort = xpathEval.evaluateToString(prefix + ":service/" + prefix + ":port/@name");
        requestSchemaString = xpathEval.evaluateToString(prefix + ":types/xsd:schema/xsd:import/@schemaLocation");

        url = new URL(clientConfig.getLoginServiceWSDLUrl());
        xpathEval = new XPathEvaluator(url.openStream(), null, false, prefix);
        loginNamespaceUri = xpathEval.evaluateToString("@targetNamespace");
        loginServiceName = xpathEval.evaluateToString(prefix + ":service/@name");
        loginServicePort = xpathEval.evaluateToString(prefix + ":service/" + prefix + ":port/@name");

      }
      catch (MalformedURLException e)
      {
        throw new IdcClientException(e);
      }
      catch (IOException e)
      {
        throw new IdcClientException(e);
      }
    }

    clientConfig.setLoginNamespaceUri(loginNamespaceUri);
    clientConfig.setLoginServiceName(loginServiceName);
    clientConfig.setLoginServicePort(loginServicePort);

    // Update the config w/ the namespace, service, and port.
    clientConfig.setRequestNamespaceUri(namespaceUri);
    clientConfig.setRequestServiceName(serviceName);
    clientConfig.setRequestServicePort(servicePort);
    clientConfig.setRequestSchemaUrl(requestSchemaString);

    // Set timeout settings
    initializeStack();

    super.initialize();
  }

  /**
   * Perform initial stack setup.
   * @throws IdcClientException
   */
  protected void initializeStack() throws IdcClientException
  {
    // Any exception during these optional settings is ignored so that setup continues.
    JaxWSClientConfig clientConfig = getConfig();
    // With no stack configured, getJaxWSStack returns jrf, so the settings run by default. An
    // unknown stack name throws ProtocolException from this condition, outside the try, so it
    // reaches the caller of initialize.
    boolean skipOptimizations = clientConfig.isStackOptimizationsSkipped();
    if ((skipOptimizations == false)
        && (clientConfig.getJaxWSStack() == JaxWSClientConfig.JAXWSSTACK.jrf
            || clientConfig.getJaxWSStack() == JaxWSClientConfig.JAXWSSTACK.bk))
    {
      try
      {

        String className = "HTTPClient.HttpClientConfiguration";
        // Loaded by name so the client still works without this library; a ClassNotFoundException
        // ends up in the outer catch.
        Class configClass = Class.forName(className);

        if (configClass != null)
        {
          Method m = null;

          // Separate tries let the second setter run even if the first is missing or fails. The
          // null target means both are invoked as static methods.
          try
          {
            // Enable stale socket checking at http layer
            m = configClass.getDeclaredMethod("setStaleSocketCheckEnabled", boolean.class);
            if (m != null)
            {
              m.invoke(null, true);
            }
          }
          catch (Throwable ignore)
          {}

          try
          {
            // Set the socket idle time at http layer
            m = configClass.getDeclaredMethod("setSocketIdleTime", int.class);
            if (m != null)
            {
              m.invoke(null, 25);
            }
          }
          catch (Throwable ignore)
          {}
        }
      }
      catch (Throwable ignore)
      {}
    }
  }

  /**
   * Get map of services
   * @return the map of services
   */
  public Map<String,Service> getServicesMap()
  {
    // Returns the same concurrent map every time, not a copy, so services stored by one caller are
    // visible to all users of this client.
    return m_services;
  }

}
