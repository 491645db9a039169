/*
 * Holds the JAX-WS client settings as named string properties in the inherited IdcClientConfig
 * store, with typed getters and setters over each key. Several getters supply a fallback when a
 * key is unset, and two flags combine a system property with the config value. The request
 * instance-name and binder arguments are filled lazily by WSDLAndSchemaParser on first read.
 * JaxWSClient.initialize writes the resolved namespace, service and port values here, and the URL
 * helpers join those port values to the request WSDL URL.
 */
package oracle.stellent.ridc.protocol.jaxws;

import java.io.IOException;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.common.xml.XPathEvaluatorException;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.jaxws.xml.WSDLAndSchemaParser;

/**
 * Configuration information for a JAX-WS Web Services IdcClient.
 */
public class JaxWSClientConfig extends IdcClientConfig
{
  /**
   * valueOf matches constant names exactly, so stack values must be given in lower case as written
   * here.
   */
  public enum JAXWSSTACK {wls, jrf, bk};

  public static final String PROP_LOGIN_SERVICE_WSDL = "loginServiceWSDLUrl";
  public static final String PROP_REQUEST_SERVICE_WSDL = "requestServiceWSDLUrl";
  public static final String PROP_SERVER_INSTANCE_NAME = "serverInstanceName";
  public static final String PROP_SERVER_INSTANCE_NAME_DEFAULT = "/cs/";
  public static final String PROP_CSF_KEY = "csfKey";
  public static final String PROP_CLIENT_SECURITY_POLICY = "clientSecurityPolicy";
  public static final String PROP_CLIENT_SECURITY_POLICY_DEFAULT = "oracle/wss11_username_token_with_message_protection_client_policy";
  public static final String PROP_JSP_CONFIG_FILE = "jpsConfigFile";
  public static final String PROP_WSM_CONFIG_DIR = "wsmConfigDir";
  public static final String PROP_LOGIN_SERVICE_NAME = "loginServiceName";
  public static final String PROP_LOGIN_SERVICE_PORT = "loginServicePort";
  public static final String PROP_LOGIN_NAMESPACE_URI = "loginNamespaceUri";
  public static final String PROP_LOGIN_OPERATION_NAME = "loginOperationName";
  public static final String PROP_LOGIN_OPERATION_NAME_DEFAULT = "contentServerLogin";
  public static final String PROP_LOGOUT_OPERATION_NAME = "logoutOperationName";
  public static final String PROP_LOGOUT_OPERATION_NAME_DEFAULT = "contentServerLogout";
  public static final String PROP_LOGIN_SERVICE_ENDPOINT = "loginServiceEndpointUrl";
  public static final String PROP_REQUEST_SERVICE_NAME = "requestServiceName";
  public static final String PROP_REQUEST_SERVICE_PORT = "requestServicePort";
  public static final String PROP_REQUEST_NAMESPACE_URI = "requestNamespaceUri";
  public static final String PROP_REQUEST_OPERATION_NAME = "requestOperationName";
  public static final String PROP_REQUEST_OPERATION_NAME_DEFAULT = "contentServerRequest";
  public static final String PROP_REQUEST_INSTANCE_NAME_ARG = "requestInstanceNameArg";
  public static final String PROP_REQUEST_BINDER_ARG = "requestBinderArg";
  public static final String PROP_REQUEST_SCHEMA_URL = "requestSchemaUrl";
  public static final String PROP_REQUEST_SERVICE_ENDPOINT = "requestServiceEndpointUrl";
  public static final String PROP_JAXWS_STACK = "jaxWsStack";

  public static final String PROP_STACK_OPTIMIZATIONS_SKIPPED = "stackOptimizationsSkipped";
  public static final String PROP_WSDL_PARSED = "wsdlParsed";
  public static final String PROP_STREAMING_CHUNK_SIZE = "streamingChunkSize";
  public static final int PROP_STREAMING_CHUNK_SIZE_DEFAULT = 8192;

  /**
   * Retrieve which stack the jaxws client is using.
   * @return the configured stack, jrf if none is set
   * @throws ProtocolException
   */
  public JAXWSSTACK getJaxWSStack() throws ProtocolException
  {
    // A missing property yields jrf. Any other value must match a constant name exactly, so "JRF"
    // or " jrf" is rejected with a ProtocolException wrapping the IllegalArgumentException.
    String stack = getProperty(PROP_JAXWS_STACK);
    JAXWSSTACK result = null;
    if (stack == null)
    {
      result = JAXWSSTACK.jrf;
    }
    else
    {
      try
      {
        result = JAXWSSTACK.valueOf(stack);
      }
      catch (IllegalArgumentException e)
      {
        throw new ProtocolException(e);
      }
    }
    return result;
  }
  /**
   * Value must be "wls", "jrf" or "bk"
   */
  public void setJaxWSStack(String stackName) throws ProtocolException
  {
    try
    {
      // Validated before storing, so an invalid name never reaches the property store. A null name
      // makes valueOf throw NullPointerException, which this catch does not handle.
      JAXWSSTACK.valueOf(stackName);
    }
    catch (IllegalArgumentException e)
    {
      throw new ProtocolException(e);
    }
    setProperty(PROP_JAXWS_STACK, stackName);
  }
  public void setJaxWSStack(JAXWSSTACK stack)
  {
    // Stores the constant's name, which getJaxWSStack turns back into the constant with valueOf; a
    // null stack throws NullPointerException here.
    setProperty(PROP_JAXWS_STACK, stack.name());
  }
  public String getLoginServiceWSDLUrl()
  {
    return getProperty(PROP_LOGIN_SERVICE_WSDL);
  }
  @Override
  public String getConnectionString()
  {
    // The connection string is the request WSDL URL, which is also the base for both endpoint URL
    // helpers below, including the login one.
    return getRequestServiceWSDLUrl();
  }
  public void setLoginServiceWSDLUrl(String loginServiceWSDLUrl)
  {
    setProperty(PROP_LOGIN_SERVICE_WSDL, loginServiceWSDLUrl);
  }

  public String getRequestServiceWSDLUrl()
  {
    return getProperty(PROP_REQUEST_SERVICE_WSDL);
  }
  public void setRequestServiceWSDLUrl(String requestServiceWSDLUrl)
  {
    setProperty(PROP_REQUEST_SERVICE_WSDL, requestServiceWSDLUrl);
  }

  public String getLoginWSDLUrl()
  {
    String urlString = getLoginEndPointUrl();
    // Appends a fixed suffix written in regular-expression syntax to the login endpoint URL.
    urlString += ".*/idcnativews/?\\s*";
    return urlString;
  }

  public String getLoginEndPointUrl()
  {
    String urlString = getConnectionString();
    // Starts from the request WSDL URL, not the login one, and passes it through
    // StringTools.wrapIfRequired with "/" as the last argument before appending the login port
    // name. If that port is unset, string concatenation appends the text "null".
    urlString = StringTools.wrapIfRequired(urlString, null, "/");
    urlString += getLoginServicePort();
    return urlString;
  }

  public String getRequestWSDLUrl()
  {
    String urlString = getRequestEndPointUrl();
    // Same suffix as getLoginWSDLUrl, applied to the request endpoint URL.
    urlString += ".*/idcnativews/?\\s*";
    return urlString;
  }

  private String getRequestEndPointUrl()
  {
    String urlString = getConnectionString();
    // Mirrors getLoginEndPointUrl but appends the request port name written by
    // JaxWSClient.initialize.
    urlString = StringTools.wrapIfRequired(urlString, null, "/");
    urlString += getRequestServicePort();
    return urlString;
  }

  public String getServerInstanceName()
  {
    // Falls back to "/cs/" when no instance name is set.
    return getStringProperty(PROP_SERVER_INSTANCE_NAME, PROP_SERVER_INSTANCE_NAME_DEFAULT);
  }

  public void setServerInstanceName(String instanceName)
  {
    setProperty(PROP_SERVER_INSTANCE_NAME, instanceName);
  }

  public String getClientSecurityPolicy()
  {
    // Returns null when no policy is set.
    return getStringProperty(PROP_CLIENT_SECURITY_POLICY, null);
  }

  public void setClientSecurityPolicy(String clientSecurityPolicy)
  {
    setProperty(PROP_CLIENT_SECURITY_POLICY, clientSecurityPolicy);
  }

  public String getJpsConfigFile()
  {
    return getProperty(PROP_JSP_CONFIG_FILE);
  }

  public void setJpsConfigFile(String jpsConfigFile)
  {
    setProperty(PROP_JSP_CONFIG_FILE, jpsConfigFile);
  }

  public String getWsmConfigDir()
  {
    return getProperty(PROP_WSM_CONFIG_DIR);
  }

  public void setWsmConfigDir(String wsmConfigDir)
  {
    setProperty(PROP_WSM_CONFIG_DIR, wsmConfigDir);
  }

  public String getLoginServiceName()
  {
    return getProperty(PROP_LOGIN_SERVICE_NAME);
  }

  public void setLoginServiceName(String loginServiceName)
  {
    setProperty(PROP_LOGIN_SERVICE_NAME, loginServiceName);
  }

  public String getLoginServicePort()
  {
    return getProperty(PROP_LOGIN_SERVICE_PORT);
  }

  public void setLoginServicePort(String loginServicePort)
  {
    setProperty(PROP_LOGIN_SERVICE_PORT, loginServicePort);
  }

  public String getLoginNamespaceUri()
  {
    return getProperty(PROP_LOGIN_NAMESPACE_URI);
  }

  public void setLoginNamespaceUri(String loginNamespaceUri)
  {
    setProperty(PROP_LOGIN_NAMESPACE_URI, loginNamespaceUri);
  }

  public String getRequestServiceName()
  {
    return getProperty(PROP_REQUEST_SERVICE_NAME);
  }

  public void setRequestServiceName(String requestServiceName)
  {
    setProperty(PROP_REQUEST_SERVICE_NAME, requestServiceName);
  }

  public String getRequestServicePort()
  {
    return getProperty(PROP_REQUEST_SERVICE_PORT);
  }

  public void setRequestServicePort(String requestServicePort)
  {
    setProperty(PROP_REQUEST_SERVICE_PORT, requestServicePort);
  }

  public String getRequestNamespaceUri()
  {
    return getProperty(PROP_REQUEST_NAMESPACE_URI);
  }

  public void setRequestNamespaceUri(String requestNamespaceUri)
  {
    setProperty(PROP_REQUEST_NAMESPACE_URI, requestNamespaceUri);
  }

  public String getLoginOperationName()
  {
    // Operation names fall back to their default constants when unset; the logout and request
    // getters below work the same way.
    return getStringProperty(PROP_LOGIN_OPERATION_NAME, PROP_LOGIN_OPERATION_NAME_DEFAULT);
  }

  public void setLoginOperationName(String loginOperationName)
  {
    setProperty(PROP_LOGIN_OPERATION_NAME, loginOperationName);
  }

  public String getLogoutOperationName()
  {
    return getStringProperty(PROP_LOGOUT_OPERATION_NAME, PROP_LOGOUT_OPERATION_NAME_DEFAULT);
  }

  public void setLogoutOperationName(String logoutOperationName)
  {
    setProperty(PROP_LOGOUT_OPERATION_NAME, logoutOperationName);
  }

  public String getRequestOperationName()
  {
    return getStringProperty(PROP_REQUEST_OPERATION_NAME, PROP_REQUEST_OPERATION_NAME_DEFAULT);
  }

  public void setRequestOperationName(String requestOperationName)
  {
    setProperty(PROP_REQUEST_OPERATION_NAME, requestOperationName);
  }

  public String getRequestInstanceNameArg() throws XPathEvaluatorException, IOException
  {
    // Filled lazily: when the argument is unset, WSDLAndSchemaParser.readAndSetRequestSchema is
    // called with this config and the property is read again. The result is whatever that call
    // stored, and its XPath or IO failures propagate to the caller.
    String requestInstanceNameArg = getProperty(PROP_REQUEST_INSTANCE_NAME_ARG);
    if (requestInstanceNameArg == null)
    {
      WSDLAndSchemaParser.readAndSetRequestSchema(this);
    }
    return getProperty(PROP_REQUEST_INSTANCE_NAME_ARG);
  }

  public void setRequestInstanceNameArg(String requestInstanceNameArg)
  {
    setProperty(PROP_REQUEST_INSTANCE_NAME_ARG, requestInstanceNameArg);
  }

  public String getRequestBinderArg() throws XPathEvaluatorException, IOException
  {
    // Uses the same lazy fill and parser call as getRequestInstanceNameArg.
    String requestBinderArg = getProperty(PROP_REQUEST_BINDER_ARG);
    if (requestBinderArg == null)
    {
      WSDLAndSchemaParser.readAndSetRequestSchema(this);
    }
    return getProperty(PROP_REQUEST_BINDER_ARG);
  }

  public void setRequestBinderArg(String requestBinderArg)
  {
    setProperty(PROP_REQUEST_BINDER_ARG, requestBinderArg);
  }

  public String getRequestSchemaUrl()
  {
    return getProperty(PROP_REQUEST_SCHEMA_URL);
  }

  public void setRequestSchemaUrl(String requestSchemaUrl)
  {
    setProperty(PROP_REQUEST_SCHEMA_URL, requestSchemaUrl);
  }

  public int getStreamingChunkSize()
  {
    // Returns 8192 when unset; the setter stores the value as its decimal string.
    return getIntProperty(PROP_STREAMING_CHUNK_SIZE, PROP_STREAMING_CHUNK_SIZE_DEFAULT);
  }

  public void setStreamingChunkSize(int streamingChunkSize)
  {
    setProperty(PROP_STREAMING_CHUNK_SIZE, String.valueOf(streamingChunkSize));
  }

  public String getLoginServiceEndpointUrl()
  {
    return getProperty(PROP_LOGIN_SERVICE_ENDPOINT);
  }

  public void setLoginServiceEndpointUrl(String loginEndpointUrl)
  {
    setProperty(PROP_LOGIN_SERVICE_ENDPOINT, loginEndpointUrl);
  }

  public String getRequestServiceEndpointUrl()
  {
    return getProperty(PROP_REQUEST_SERVICE_ENDPOINT);
  }

  public void setRequestServiceEndpointUrl(String requestEndpointUrl)
  {
    setProperty(PROP_REQUEST_SERVICE_ENDPOINT, requestEndpointUrl);
  }

  public boolean isStackOptimizationsSkipped()
  {
    // Boolean.getBoolean is true only when the system property
    // ridc.jaxws.stackoptimizationsskipped equals "true", ignoring case. A true system property
    // wins, so the config flag can add a skip but never cancel one.
    boolean skipOptimizations = Boolean.getBoolean("ridc.jaxws.stackoptimizationsskipped");
    return skipOptimizations || getBooleanProperty(PROP_STACK_OPTIMIZATIONS_SKIPPED, false);
  }

  public void setStackOptimizationsSkipped(boolean stackOptimizationsSkipped)
  {
    // Only sets the config flag; it cannot turn off a skip requested through the system property.
    setProperty(PROP_STACK_OPTIMIZATIONS_SKIPPED, String.valueOf(stackOptimizationsSkipped));
  }

  public boolean isWsdlParsed()
  {
    // Same rule with ridc.jaxws.wsdlparsed: either source being true makes JaxWSClient.initialize
    // read both WSDLs instead of using its defaults.
    boolean wsdlParsed = Boolean.getBoolean("ridc.jaxws.wsdlparsed");
    return wsdlParsed || getBooleanProperty(PROP_WSDL_PARSED, false);
  }

  public void setWsdlParsed(boolean wsdlParsed)
  {
    setProperty(PROP_WSDL_PARSED, String.valueOf(wsdlParsed));
  }

}
