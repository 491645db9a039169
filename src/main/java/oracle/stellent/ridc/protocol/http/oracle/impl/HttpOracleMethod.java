/*
 * Holds what a request needs: its URL, the owning client, the headers, the form pairs, the last
 * response and the redirect flag. Response accessors wrap library exceptions in ProtocolException
 * and read m_response, so they need execute to have run first. Adding an Authorization header
 * takes the library's authorization module off the shared connection and records its position.
 * releaseConnection puts the module back at that position, so a request that sets such a header
 * must be released before later requests get the module again.
 */
package oracle.stellent.ridc.protocol.http.oracle.impl;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.impl.RIDCHttpHeaderImpl;
import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.ProtocolException;

public abstract class HttpOracleMethod implements RIDCHttpMethod {

  protected URL m_url = null;
  protected HttpOracleClient m_client = null;
  protected java.util.List<NVPair> m_headers = new java.util.ArrayList<NVPair>();
  protected java.util.List<NVPair> m_formData = new java.util.ArrayList<NVPair>();
  protected HTTPResponse m_response = null;
  protected boolean m_followRedirects = true;
  /**
   * Both classes are looked up by name when the class loads; if either is missing, class
   * initialization fails with the wrapped IllegalStateException.
   */
  protected static final Class redir_mod = module("HTTPClient.RedirectionModule");
  protected static final Class auth_mod = module("HTTPClient.AuthorizationModule");

  // The library's redirection and authorization modules are not public, so they are found by name.
  private static Class module(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
  protected ServiceLog m_serviceLog;
  /**
   * -1 means this method hasn't removed the authorization module; otherwise it holds the index to
   * restore it at.
   */
  private int m_authModulePos = -1;

  /**
   * Creates a method for the given URL.
   * 
   * @param url the request URL
   * @param httpOracleClient the client executing the request
   */
  HttpOracleMethod(URL url, HttpOracleClient httpOracleClient) {
    super();
    m_url = url;
    m_client = httpOracleClient;
  }

  NVPair getRequestHeader(String headerName)
  {
    // Returns the first header whose name matches ignoring case, or null when none does.
    for (NVPair header : m_headers)
    {
      if (header.getName().equalsIgnoreCase(headerName))
      {
        return header;
      }
    }
    return null;
  }

  @Override
  public void addRequestHeader(String headerName, String headerValue) {
    NVPair pair;
    pair = new NVPair(headerName, headerValue);
    m_headers.add(pair);
    // The library's authorization module drops an Authorization header that the caller sets (as
    // header credentials do), so a request carrying one goes without that module until its
    // connection is released.
    if ("Authorization".equalsIgnoreCase(headerName)) {
      Class[] modules = m_client.getDelegateObject().getModules();
      // The index recorded is where the module sat before removal. If the module isn't installed,
      // the recorded value stays unchanged.
      for (int i = 0; i < modules.length; i++) {
        if (modules[i] == auth_mod) {
          m_authModulePos = i;
        }
      }
      m_client.getDelegateObject().removeModule(auth_mod);
    }
  }

  @Override
  public void setRequestHeader(String headerName, String headerValue) {
    boolean headerFound = false;
    int i = 0;
    // Every entry that matches ignoring case is replaced in place, using the new name's casing.
    // Only when none matches is the header added, which for Authorization also removes the module.
    for (NVPair header : m_headers) {
      if (header.getName().equalsIgnoreCase(headerName)) {
        headerFound = true;
        m_headers.set(i, new NVPair(headerName, headerValue));
      }
      i++;
    }
    if (!headerFound) {
      addRequestHeader(headerName, headerValue);
    }
  }

  @Override
  public InputStream getResponseBodyAsStream() throws IOException, ProtocolException {
    try {
      return m_response.getInputStream();
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    }
  }

  @Override
  public RIDCHttpHeader getResponseHeader(String headerName) throws ProtocolException {
    RIDCHttpHeader responseHeader = null;
    try {
      String value = m_response.getHeader(headerName);
      if (null != value) {
        // The returned name is trimmed, and the result is null when the response lacks the header.
        responseHeader = new RIDCHttpHeaderImpl(headerName.trim(), value);
      }
    } catch (IOException exception) {
      throw new ProtocolException(exception);
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    }
    return responseHeader;
  }

  @Override
  public List<RIDCHttpHeader> getResponseHeaders() throws ProtocolException {
    List<RIDCHttpHeader> responseHeaders = new ArrayList<RIDCHttpHeader>();
    try {
      // One header is built per listed name, with its value read through getHeader.
      Enumeration keys = m_response.listHeaders();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        responseHeaders.add(new RIDCHttpHeaderImpl(key, m_response.getHeader(key)));
      }
    } catch (IOException exception) {
      throw new ProtocolException(exception);
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    }
    return responseHeaders;
  }

  @Override
  public int getStatusCode() throws ProtocolException {
    try {
      return m_response.getStatusCode();
    } catch (IOException exception) {
      throw new ProtocolException(exception);
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    }
  }

  @Override
  public String getStatusLine() throws ProtocolException {
    try {
      return m_response.getReasonLine();
    } catch (IOException exception) {
      throw new ProtocolException(exception);
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    }
  }

  @Override
  public void releaseConnection() {
    if (m_authModulePos >= 0) {
      // The module is restored at its recorded index and the marker is reset, so a second release
      // does nothing.
      m_client.getDelegateObject().addModule(auth_mod, m_authModulePos);
      m_authModulePos = -1;
    }
  }

  @Override
  public void setCookiePolicy(String policy) {
  }

  @Override
  public void setFollowRedirects(boolean followRedirects) {
    m_followRedirects = followRedirects;
  }

  @Override
  public void setParameter(String param, String value) {
  }

  @Override
  public void setQueryString(List<NameValuePair> paramList) {
    // Any earlier form pairs are replaced, and a null list leaves the form data empty.
    m_formData = new ArrayList<NVPair>();
    if (null != paramList) {
      for (NameValuePair binderPair : paramList) {
        m_formData.add(new NVPair(binderPair.getName(), binderPair.getValue()));
      }
    }
  }

  @Override
  public HttpOracleClient getRidcClient() {
    return m_client;
  }

  @Override
  public void setServiceLog(ServiceLog serviceLog) {
    this.m_serviceLog = serviceLog;
  }

  @Override
  public URI getURI() throws URISyntaxException {
    // After a response, the effective URI (which follows redirects) is preferred. Any failure
    // reading it falls back to the request URL.
    URI uri = m_url.toURI();
    if (m_response != null) {
      try {
        HTTPClient.URI hUri = m_response.getEffectiveURI();
        if (hUri != null) {
          uri = hUri.toURL().toURI();
        }
      } catch (Exception ignore) {
      }
    }
    return uri;
  }

}
