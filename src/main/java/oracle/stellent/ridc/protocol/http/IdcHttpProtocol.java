package oracle.stellent.ridc.protocol.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.IdcContext.HttpAuthScheme;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.http.impl.RIDCHttpPartImpl;
import oracle.stellent.ridc.common.http.utils.RIDCHttpClientUtils;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.ILog.Level;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.CaseInsensitiveKeyHashMap;
import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.filter.IdcFilterManager;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.model.impl.DataFactoryImpl;
import oracle.stellent.ridc.model.serialize.HdaBinderSerializer;
import oracle.stellent.ridc.model.serialize.HdaSerializerUtils;
import oracle.stellent.ridc.model.serialize.HdaSerializerUtils.FormatType;
import oracle.stellent.ridc.protocol.Protocol;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.http.auth.AuthenticationDetector;
import oracle.stellent.ridc.protocol.http.auth.BasicAuthHandler;
import oracle.stellent.ridc.protocol.http.auth.FormAuthHandler;
import oracle.stellent.ridc.protocol.http.auth.GenericAuthHandler;
import oracle.stellent.ridc.protocol.http.auth.OAM11GWebgateAuthHandler;
import oracle.stellent.ridc.protocol.http.auth.OAMSSOAuthHandler;
import oracle.stellent.ridc.protocol.http.auth.OIMSSOAuthHandler;

/**
 * The HTTP protocol. It contains the bulk of the work for dealing
 * with HTTP.
 *
 *
 */
public final class IdcHttpProtocol implements Protocol {

  public static final String IDC_VERSION = "IdcVersion";
  public static final String IDC_HTTP_METHOD = "ridc:http-method";

  //volatile on the map will make sure any new reads get the fresh copy,
  //it is up to us to make a copy before any changes, and then assign to the volatile map.

  //Also, we use an ordered map to make sure iteration order is the same
  //as the order we add item to it.

  
  private volatile static Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> s_handlers = new LinkedHashMap<HttpAuthScheme, Class<? extends AuthenticationHandler>>();

  /**
   * This is a dedicated lock for writers. Readers never lock; they read whatever map s_handlers
   * points to at that moment.
   */
  private static final Object s_Synchronizer = new Object();
  
  static {
    // Insertion order is the search order for handlers, so these built-ins are tried in the order
    // listed here. Generic comes last as the fallback.
    s_handlers.put(HttpAuthScheme.OIM_SSO, OIMSSOAuthHandler.class);
    s_handlers.put(HttpAuthScheme.OAM_SSO, OAMSSOAuthHandler.class);
    s_handlers.put(HttpAuthScheme.OAM_11G_WG, OAM11GWebgateAuthHandler.class);
    s_handlers.put(HttpAuthScheme.LoginForm, FormAuthHandler.class);
    s_handlers.put(HttpAuthScheme.BasicAuth, BasicAuthHandler.class);
    s_handlers.put(HttpAuthScheme.Generic, GenericAuthHandler.class);
  }
  
  /**
   * Get a copy of the underlying handler map.
   * Copies will ensure that no changes can effect any iterations over the map that might be in process.
   * @return a copy of the handler map
   */
  private static Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> copyHandlers() {
    // Writers change a copy and then assign it back. Readers that are iterating the old map never
    // see it change underneath them.
    return new LinkedHashMap<HttpAuthScheme, Class<? extends AuthenticationHandler>>(s_handlers);
  }

  /**
   * Adds a AuthenticationHandler to the set of handlers that is searched when
   * attempting to authenticate with a server. The handler is appended to the
   * end of the list.
   * 
   * @param authScheme holds the Auth Scheme name
   * @param handlerClazz the handler for this scheme
   */
  public static void addHandler(HttpAuthScheme authScheme, Class<? extends AuthenticationHandler> handlerClazz) {
    // The lock keeps two concurrent writers from each copying the same snapshot and one update
    // silently overwriting the other.
    synchronized (s_Synchronizer) {
      Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> handlers = copyHandlers();
      // If the scheme is already present, LinkedHashMap keeps its old position and only replaces
      // the class. So this call does not move an existing scheme to the end, unlike
      // addHandlerLast.
      handlers.put(authScheme, handlerClazz);
      s_handlers = handlers;
    }
  }

  /**
   * Adds a AuthenticationHandler to the set of handlers that is searched when
   * attempting to authenticate with a server, it is added to the beginning of
   * the list.
   * 
   * @param authScheme holds the Auth Scheme name
   * @param handlerClazz the handler for this scheme
   */
  public static void addHandlerFirst(HttpAuthScheme authScheme,
      Class<? extends AuthenticationHandler> handlerClazz) {
    synchronized (s_Synchronizer) {
      Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> replacement = new  LinkedHashMap<HttpAuthScheme, Class<? extends AuthenticationHandler>>();

      // The new scheme is put first, and any earlier entry for the same scheme is skipped below.
      // This keeps the scheme only at the front.
      replacement.put(authScheme, handlerClazz);

      for (Entry<HttpAuthScheme, Class<? extends AuthenticationHandler>> entry : s_handlers
          .entrySet()) {

        if (!entry.getKey().equals(authScheme)) {
          replacement.put(entry.getKey(), entry.getValue());
        }
      }
      
      s_handlers = replacement;
    }
  }

  /**
   * Adds a AuthenticationHandler to the set of handlers that is searched when
   * attempting to authenticate with a server, it is added to the end of the
   * list.
   * 
   * @param authScheme holds the Auth Scheme name
   * @param handlerClazz the handler for this scheme
   */
  public static void addHandlerLast(HttpAuthScheme authScheme,
      Class<? extends AuthenticationHandler> handlerClazz) {

    synchronized (s_Synchronizer) {
      Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> replacement = new  LinkedHashMap<HttpAuthScheme, Class<? extends AuthenticationHandler>>();

      for (Entry<HttpAuthScheme, Class<? extends AuthenticationHandler>> entry : s_handlers
          .entrySet()) {

        // Dropping the existing entry first means the later put really appends it at the end,
        // instead of updating it in its old slot.
        if (!entry.getKey().equals(authScheme)) {
          replacement.put(entry.getKey(), entry.getValue());
        }
      }

      replacement.put(authScheme, handlerClazz);
      
      s_handlers = replacement;
    }
  }

  /**
   * Remove and return auth handler.
   * 
   * @param authScheme holds the AuthScheme to search for.
   * @return the handler that was removed or null if the scheme was not found.
   */
  public static Class<? extends AuthenticationHandler> removeHandler(HttpAuthScheme authScheme) {
    Class<? extends AuthenticationHandler> existing = null;
    synchronized (s_Synchronizer) {
      Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> handlers = copyHandlers();
      // The map is only republished when something is removed. A miss returns null and leaves the
      // current map untouched.
      if (handlers.containsKey(authScheme)) {
        existing = handlers.remove(authScheme);
        s_handlers = handlers;
      }
    }
    return existing;
  }
  
  /**
   * Removes all Authentication Handlers.
   */
  public static void removeAllHandlers() {
    synchronized (s_Synchronizer) {
      Map<HttpAuthScheme, Class<? extends AuthenticationHandler>> handlers = copyHandlers();
      handlers.clear();
      s_handlers = handlers;
    }
  }
  
  /**
   * Returns the list of supported auth schemes.
   * @return the registered auth schemes
   */
  public static Set<HttpAuthScheme> getAuthSchemes() {
    // This is a view of the current snapshot's keys. Later add or remove calls publish a new map,
    // so this set does not reflect them.
    return s_handlers.keySet();
  }
  
  
  /**
   * Create the auth handler for this auth scheme.
   * We do this here since handlers get registered in this class as well.
   * @param authScheme holds the auth scheme.
   * @param httpProtocol holds the protocol to use to create the auth handler.
   * @return the auth handler or null if there isnt one.
   * @throws ProtocolException
   */
  public static AuthenticationHandler createAuthHandler(HttpAuthScheme authScheme, IdcHttpProtocol httpProtocol) throws ProtocolException {
    // This reads a single volatile snapshot, so it needs no lock.
    Class<? extends AuthenticationHandler> authClass = s_handlers.get(authScheme);
    if(authClass != null) {
      try {
        // Every registered handler class must have a public constructor taking an IdcHttpProtocol.
        // A missing constructor, or any failure inside it, surfaces as a ProtocolException.
        return authClass.getConstructor(IdcHttpProtocol.class).newInstance(httpProtocol);
      } catch (Exception exp) {
        throw new ProtocolException(RIDCMessages.protocol_error_constructing_auth_handler(authScheme, authClass.getName()), exp);
      }
    }
    return null;
  }

  private ILog m_log = LogFactory.getLog(getClass());
  private final IdcHttpClient m_client;

  // filter manager
  private IdcFilterManager m_filterManager = null;
  private InputStream m_inputStream = null;

  private DataFactory m_dataFactory = null;
  private final IdcHttpClientConfig m_clientConfig;
  private ServiceRequest<IdcHttpClientConnection> m_serviceRequest = null;
  private AuthenticationHandler m_authHandler = null;
  private URI m_lastRequestURI = null;
  
  /**
   * Constructor for IdcHttpProtocol
   * 
   * @param client the client this is for.
   * @param serviceRequest the current request.
   */
  public IdcHttpProtocol(IdcHttpClient client, ServiceRequest<IdcHttpClientConnection> serviceRequest) {
    m_client = client;
    m_serviceRequest = serviceRequest;
    m_dataFactory = client.getDataFactory();
    m_clientConfig = client.getConfig();
  }

  @Override
  public IdcHttpClient getClient() {
    return m_client;
  }

  public DataFactory getDataFactory() {
    if (m_dataFactory == null) {
      m_dataFactory = new DataFactoryImpl();
    }
    return m_dataFactory;
  }

  public ServiceRequest<IdcHttpClientConnection> getServiceRequest() {
    return m_serviceRequest;
  }

  public String getEncoding() {
    return getServiceRequest().getUserContext().getEncoding();
  }

  public IdcHttpClientConfig getClientConfig() {
    return m_clientConfig;
  }

  public IdcHttpClientConnection getConnection() {
    return getServiceRequest().getConnection();
  }

  public RIDCHttpClient getHttpClient() {
    return getConnection().getHttpClient();
  }

  public RIDCHttpMethod getHttpMethod() {
    return getConnection().getMethod();
  }

  /**
   * The stream is fetched once and cached, so format detection and response parsing share the same
   * position.
   */
  public InputStream getInputStream() throws IOException, ProtocolException {
    if (m_inputStream == null) {
      m_inputStream = getHttpMethod().getResponseBodyAsStream();
      // determineFormat peeks at the start of the body, which needs mark/reset. Without mark
      // support those peeked bytes would be lost to the reader.
      if (!m_inputStream.markSupported()) {
        m_inputStream = new BufferedInputStream(m_inputStream);
      }
    }
    return m_inputStream;
  }

  /**
   * Set the filter manager for the protocol, used to deal with filters.
   * 
   * @param filterManager the IdcFilterManger
   */
  @Override
  public void setFilterManager(IdcFilterManager filterManager) {
    m_filterManager = filterManager;
  }

  /**
   * Get the filter manager for the protocol
   * 
   * @return the filter manager for the protocol
   */
  @Override
  public IdcFilterManager getFilterManager() {
    return m_filterManager;
  }
  
  /**
   * Return the most recent uri sent to the server.
   * @return the last request uri, or null if no request was sent
   */
  public URI getLastRequestURI() {
    return m_lastRequestURI;
  }

  /**
   * Write the request to the server.
   *
   * @throws ProtocolException
   */
  @Override
  public void writeRequest() throws ProtocolException {

    //see if we need to detect the authhandler to use.
    if (!"anonymous".equals(m_serviceRequest.getUserContext().getUser())
        && m_serviceRequest.getUserContext().hasCredentials() && m_authHandler == null) {

      //see if the auth scheme was specified in the context.
      HttpAuthScheme authScheme = m_serviceRequest.getUserContext().getAuthScheme();
      // This only runs when there is no handler yet, so detection happens at most once per
      // protocol instance.
      if (authScheme != null) {
        m_authHandler = createAuthHandler(authScheme, this);
      }
      
      
      //if no auth scheme specified, or built in doesnt understand the scheme, then
      //query the server to find out
      if (m_authHandler == null) {
        AuthenticationDetector authDetector = new AuthenticationDetector();
        // The detector may send a probing request through this protocol. If it returns null, the
        // request goes out unauthenticated.
        m_authHandler = authDetector.determineAuthHandler(this);

        if (m_authHandler != null) {
          //record the auth scheme selected in the context
          m_serviceRequest.getUserContext().setAuthScheme(m_authHandler.getAuthScheme());
        }
      }
    }

    int status = 0;

    if (m_authHandler != null) {
      status = m_authHandler.sendAuthenticatedRequest();
    } else {
      status = sendRequest();
    }

    boolean valid = false;
    // This is a comma-separated list of status codes, for example "200,302". When it is set, it
    // fully replaces the default of 200 and 301.
    String validHttpCodes = getServiceRequest().getDataBinder().getLocal("ridc:valid-http-codes");

    //Allow the caller to set the specific codes we may check for.
    if (!StringTools.isEmpty(validHttpCodes)) {
      List<String> codes = StringTools.getListFromCsv(validHttpCodes);
      valid = codes.contains(String.valueOf(status));
    } else {
      valid = (status == HttpURLConnection.HTTP_OK) || (status == HttpURLConnection.HTTP_MOVED_PERM);
    }

    //Check for HDA if there is a status >= 400 and < 600
    if (!valid && (status >= 400 && status < 600)) {
      try {
        HdaSerializerUtils.FormatType type = HdaSerializerUtils.determineFormat(getInputStream(),
            getEncoding());
        // Format detection only peeks at the stream, so readResponse can still read the body from
        // the start.
        valid = (type == FormatType.HDA_TYPE);
      } catch (IOException ignored) {
      }
    }

    if (!valid) {
      Map<String, String> headerMap = new HashMap<String, String>();
      // Headers are collected on a best-effort basis for the error report. Failing to read them
      // must not hide the status exception thrown below.
      try {

        //Get the response headers and create a Map
        List<RIDCHttpHeader> headers = getConnection().getMethod().getResponseHeaders();

        for (RIDCHttpHeader header : headers) {
          headerMap.put(header.getName(), header.getValue());
        }
      } catch (Exception ignored) {
      }

      String msg = String.valueOf(status);
      String statusLine = getConnection().getMethod().getStatusLine();
      if (statusLine != null) {
        msg = statusLine.toString();
      }
      
      //Log the response header
      m_serviceRequest.getServiceLog().logExceptionResponse(String.format("'%s': %s %s", msg, status, headerMap));
      
      throw new HttpProtocolException(RIDCMessages.protocol_http_status_line(msg), status, headerMap);
      
    }
  }

  /**
   * Read the response from the server
   *
   * @return ServiceResponse that was read.
   * @throws ProtocolException
   */
  @Override
  public ServiceResponse readResponse() throws ProtocolException {

    // The format starts as unknown so the first loop pass falls into the default branch to detect
    // it. The next pass then builds the response.
    FormatType formatType = FormatType.UNKNOWN_TYPE;
    ServiceResponse response = null;

    //Get the response headers and create a Map
    Map<String, String> headerMap = new CaseInsensitiveKeyHashMap<String>();
    List<RIDCHttpHeader> headers = getConnection().getMethod().getResponseHeaders();

    for (RIDCHttpHeader header : headers) {
      headerMap.put(header.getName(), header.getValue());
    }

    String statusLine = getConnection().getMethod().getStatusLine();
    if (statusLine != null) {
      // The status line is stored under an empty-string key, because it has no header name of its
      // own.
      headerMap.put("", statusLine.toString());
    }

    boolean done = false;

    try {
      while (!done) {
        
        switch (formatType) {
          
        case HDA_TYPE:
          response = new ServiceResponse(getDataFactory(), getEncoding(), headerMap,
              getInputStream(), ServiceResponse.ResponseType.BINDER);
          done = true;
          break;
        case STREAM_TYPE:
          if (headerMap.containsKey("Content-Disposition")) {
            // The IDC content-length extension is typically used during file
            // downloads.
            long contentLength = HdaSerializerUtils.readIdcContentLength(getInputStream());
            if (contentLength != -1) {
              headerMap.put("Content-Length", String.valueOf(contentLength));
              headerMap.put("idc-file", String.valueOf(contentLength));
            }
          }
          response = new ServiceResponse(getDataFactory(), getEncoding(), headerMap,
              getInputStream(), ServiceResponse.ResponseType.STREAM);
          done = true;
          break;
        default:
          formatType = HdaSerializerUtils.determineFormat(getInputStream(), getEncoding());
        }

        //HDA, STREAM...
        if (response != null) {
          //now that we have a response, set the serviceLog so we can 
          //close it when the serviceRespose is closed.
          response.setServiceLog(m_serviceRequest.getServiceLog());
        }
      }

    } catch (IOException exp) {
      throw new ProtocolException(exp);
    }
    return response;
  }

  @Override
  public void logout() throws ProtocolException {
    // releases any connections left from a previous execution
    if (getConnection().getMethod() != null) {
      // Any connection still held from an earlier execution is released before the logout request
      // reuses this connection.
      getConnection().getMethod().releaseConnection();
    }
  
    ServiceRequest<?> serviceRequest = getServiceRequest();
    List<NameValuePair> parameters = getDefaultParameters(serviceRequest);
  
    ServiceResponse response = null;

    try {
      // Logout only sends the default parameters, and never changes redirect handling.
      executeBinderMethod(serviceRequest, parameters, false);
      response = readResponse();


      //Peek at the response and build the binder if one was returned.
      if (response.getResponseType().equals(ServiceResponse.ResponseType.BINDER)) {
        response.getResponseAsBinder(false);
      }
    } catch (IOException ignore) {
    } catch (IdcClientException ignore) {

    } finally {
      if (response != null) {
        response.close();
      }
    }

  }

  /**
   * Send the request to the server.
   *
   * @return the http status code
   * @throws ProtocolException for transport errors.
   */
  public int sendRequest() throws ProtocolException {
    return sendRequest(null);
  }
  
  
  /**
   * Send the request to the server, and allow the caller to specify the follow redirects option on the method.
   * 
   * @param followRedirects true will enable redirect following on the http method.
   * @return the http status code
   * @throws ProtocolException for transport errors.
   */
  public int sendRequest(Boolean followRedirects) throws ProtocolException {
    
    //releases any connections left from a previous execution
    if (getConnection().getMethod() != null) {
      // The previous method must release its connection before a new method is set. Otherwise the
      // earlier connection may stay held.
      getConnection().getMethod().releaseConnection();
    }
    
    ServiceRequest<?> serviceRequest = getServiceRequest();
    DataBinder binder = serviceRequest.getDataBinder();

    List<NameValuePair> parameters = getDefaultParameters(serviceRequest);
    int status = 0;

    try {
      // if this binder contains files, then we need to do a multi-part post
      // otherwise we can send it as an HDA.
      if (binder.containsFiles()) {
        status = executeStreamMethod(getServiceRequest(), parameters);
      } else {
        status = executeBinderMethod(getServiceRequest(), parameters, followRedirects);
      }
    } catch (IOException exp) {
      //Log call response code.
      m_serviceRequest.getServiceLog().logExceptionResponse(exp.getMessage());      
      throw new ProtocolException(exp);
    }

    return status;
  }

  /**
   * Find match of "text=value" where text is a regular expression and value is
   * the value. If a match is found corresponding DataBinder field will be
   * populated with the value.
   *
   * @param searchString text to search for.
   * @param htmlBody html text to search in.
   * @param binder holds the binder to modify.
   */
  protected void addStringToBinder(String searchString, String htmlBody, DataBinder binder) {

    // The pattern must match the whole body because matches() is used, not find(). For example,
    // "a" with body "a=5" stores a=5, but " a=5" stores nothing. searchString is used as a regex,
    // so metacharacters in it are interpreted.
    Pattern regExp = Pattern.compile(searchString + "=(.*)");
    Matcher matcher = regExp.matcher(htmlBody);

    if (matcher.matches()) {
      String matchedString = matcher.group(1);
      if (matchedString != null) {
        binder.putLocal(searchString, matchedString);
      }
    }
  }

  protected List<NameValuePair> getDefaultParameters(ServiceRequest<?> serviceRequest) {
    List<NameValuePair> parameters = new ArrayList<NameValuePair>();

    // These three parameters are always sent. A binder local field with the same name wins over
    // them in both the GET and multipart paths.
    parameters.add(new NameValuePair("IsJava", "1"));
    parameters.add(new NameValuePair("IdcService", serviceRequest.getService()));
    parameters.add(new NameValuePair("ClientEncoding", getEncoding()));

    return parameters;
  }

  /**
   * If files are being uploaded with this service, the binder is sent as a
   * multi-part post: the default parameters and the local fields as string
   * parts, and every file as a file part.
   *
   * @param serviceRequest the current service request.
   * @param parameters holds the parameters for the request.
   * @return the http status code
   * @throws IOException for io errors.
   * @throws ProtocolException
   */
  protected int executeStreamMethod(ServiceRequest<?> serviceRequest, List<NameValuePair> parameters)
      throws IOException, ProtocolException {
    DataBinder binder = serviceRequest.getDataBinder();

    RIDCHttpPostMethod postMethod =
      getHttpClient().getPostMethod(getClientConfig().getConnectionString());  
    postMethod.setServiceLog(serviceRequest.getServiceLog());
    
    // The method is registered on the connection before it runs, so release, the response headers
    // and readResponse can all find it.
    getConnection().setMethod(postMethod);
    addRequestData(serviceRequest.getDataBinder(), postMethod);


    List<RIDCHttpPart<?>> multipartParts = new ArrayList<RIDCHttpPart<?>>();

    // add the parameters
    for (NameValuePair nameValuePair : parameters) {
      // This skips defaults that the binder overrides, so each field is sent only once.
      if (!binder.getLocalData().containsKey(nameValuePair.getName())) {
        multipartParts.add(new RIDCHttpPartImpl(nameValuePair.getName(), nameValuePair.getValue()));
      }
    }

    // for every key/value pair in the local data, we will add that as a string
    // parameter in the multi-part post
    for (String name : serviceRequest.getDataBinder().getLocalData().keySet()) {
      String value = serviceRequest.getDataBinder().getLocal(name);
      multipartParts.add(new RIDCHttpPartImpl(name, value, getEncoding()));

    }

    // then for every file, we will create a multipart entry that contains the
    // file
    if (binder.containsFiles()) {
      for (String name : binder.getFileNames()) {
        TransferFile transferFile = binder.getFile(name);
        multipartParts.add(new RIDCHttpPartImpl(name, transferFile, getEncoding()));
      }
    }

    postMethod.setRequestEntity(multipartParts, getEncoding());
    return execute(postMethod);
  }

  /**
   * This is the normal execution path for most requests.
   *
   * @param serviceRequest holds the service request.
   * @param parameters holds the initial parameter array.
   * @param followRedirects set to true to enable redirects, false to disable.  Can be null for the default.
   * @return HTTP return code
   * @throws IOException
   * @throws ProtocolException
   */
  protected int executeBinderMethod(ServiceRequest<?> serviceRequest,
      List<NameValuePair> parameters, Boolean followRedirects) throws IOException, ProtocolException {

    DataBinder binder = serviceRequest.getDataBinder();
    RIDCHttpMethod httpMethod = null;

    // The remove consumes the ridc:http-method hint, so it is never serialized into the HDA body
    // or the query string. A POST is used unless IsJava is false or the hint equals GET, ignoring
    // case.
    if (binder.getLocalData().getBoolean("IsJava", true)
        && !"GET".equalsIgnoreCase(binder.getLocalData().remove(IDC_HTTP_METHOD))) {

      // make an HDA post, iterate through the binder parameters and write them
      // out as HDA
      httpMethod = getHttpClient().getPostMethod(getClientConfig().getConnectionString());
      httpMethod.setServiceLog(serviceRequest.getServiceLog());

      StringWriter sw = new StringWriter();
      StringBuffer sb = sw.getBuffer();

      // add the parameters
      sb.append("IsJava=1\r\n");

      sb.append("<?hda jcharset=");
      sb.append(getEncoding());
      sb.append("?>\r\n");

      // now actually serialize the binder
      HdaBinderSerializer serializer =
          new HdaBinderSerializer(getEncoding(), getDataFactory());

      ByteArrayOutputStream bout = new ByteArrayOutputStream();
      
      serializer.serializeBinder(bout, binder);
      
      // The binder is serialized to bytes and decoded with the same encoding that jcharset
      // declares, so the two stay consistent.
      sw.getBuffer().append(bout.toString(getEncoding()));

      ((RIDCHttpPostMethod) httpMethod).setRequestEntity(sw.toString(), "text/hda", getEncoding());
    } else {

      // make a GET request, and use the URL encoded string as the query string
      httpMethod = getHttpClient().getGetMethod(getClientConfig().getConnectionString());
      httpMethod.setServiceLog(serviceRequest.getServiceLog());
      
      // A null value leaves the client's default redirect behaviour in place. Only the GET path
      // applies this setting.
      if (followRedirects != null) {
        httpMethod.setFollowRedirects(followRedirects);
      }
      
      List<NameValuePair> params = new ArrayList<NameValuePair>();
      
      for (NameValuePair pair : parameters) {
        if (!binder.getLocalData().containsKey(pair.getName())) {
          params.add(pair);
        }
      }

      for (String name : binder.getLocalData().keySet()) {
        String value = binder.getLocal(name);
        
        // Null values are skipped because a query pair needs a value.
        if(value != null) {
          params.add(new NameValuePair(name, value));
        }
      }

      // Result sets cannot be carried in a query string, so they are dropped from GET requests and
      // only a warning is logged.
      if (!binder.getResultSetNames().isEmpty()) {
        m_log.log(RIDCMessages.protocol_execute_unable_to_set_isjava(binder.getResultSetNames()), Level.WARN);
      }

      httpMethod.setQueryString(params);
    }

    getConnection().setMethod(httpMethod);

    addRequestData(binder, httpMethod);

    return execute(httpMethod);
  }

  private int execute(RIDCHttpMethod httpMethod) throws ProtocolException, IOException {
    try {
      // The URI is recorded before the request executes, so it is available even if execute
      // throws.
      m_lastRequestURI = httpMethod.getURI();
    } catch (URISyntaxException e) {
      throw new ProtocolException(e);
    }
    int status = httpMethod.execute();
    // process Set-Cookie header, if any
    if (httpMethod.getResponseHeader("Set-Cookie") != null) { // we got new cookies

      Map<String, RIDCCookie> cookies = new HashMap<String, RIDCCookie>();

      for (RIDCCookie cookie : getHttpClient().getCookies()) {

        cookies.put(cookie.getName(), cookie);
      }

      IdcContext context = getServiceRequest().getUserContext();
      context.setCookies(cookies);
    }
    return status;
  }

  /**
   * Adds all headers starting with IdcHeader: to the httpmethod.
   * @param binder the binder that holds the IdcHeaders
   * @param httpMethod the method to add the headers to
   *
   */
  protected void addRequestData(DataBinder binder, RIDCHttpMethod httpMethod) {
    //This method really is how we add the header.
    if (binder != null) {
      DataObject localData = binder.getLocalData();

      // The "IdcHeader:" prefix is removed to form the header name. For example,
      // "IdcHeader:X-Trace" with value "7" sends the header X-Trace: 7. The field is also still
      // sent as a normal parameter.
      for (String name : localData.keySet()) {
        if (!StringTools.isEmpty(name) && name.startsWith("IdcHeader:")) {
          String headerValue = localData.get(name);
          String headerName = name.substring("IdcHeader:".length());

          httpMethod.setRequestHeader(headerName, headerValue);
        }
      }
    }
    
    // This applies the user context's request data, such as cookies and credentials, after the
    // binder headers.
    RIDCHttpClientUtils.addRequestData(getServiceRequest().getUserContext(), getConnection().getHttpClient(), httpMethod, true);
  }
  
}
