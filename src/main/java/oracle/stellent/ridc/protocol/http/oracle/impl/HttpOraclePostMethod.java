/*
 * Sends an HTTP POST through the client's HTTPClient connection, with one of three bodies: a list
 * of multipart parts, a block of encoded bytes, or name/value form pairs. The setters and
 * addParameter store the body, and execute reads it afterwards. Multipart parts win over raw
 * bytes, and raw bytes win over form pairs. Each request is logged at TRACE before it is sent, and
 * its response after, under one shared log ID. The response is kept in m_response for the getters
 * inherited from the parent method.
 */
package oracle.stellent.ridc.protocol.http.oracle.impl;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.HttpOutputStream;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.http.utils.Multipart;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.ProtocolException;

public class HttpOraclePostMethod extends HttpOracleMethod implements RIDCHttpPostMethod {

	private ILog m_log = LogFactory.getLog( HttpOraclePostMethod.class );
	
	/**
	 * Raw body bytes set by the string form of setRequestEntity; execute uses them only when no
	 * multipart parts are set.
	 */
	byte [] m_data = null;
	/**
	 * A non-null list makes execute send a multipart body.
	 */
	private List<RIDCHttpPart<?>> m_multipartParts;
	/**
	 * Charset of the body; the raw-bytes request log uses it to turn m_data back into text.
	 */
	private String m_encoding;

	HttpOraclePostMethod(URL url, HttpOracleClient httpOracleClient) {
	super(url, httpOracleClient);
	}

	@Override
	public int execute() throws ProtocolException, IOException {
	  HTTPConnection con = getRidcClient().getDelegateObject();
	  con.removeModule(redir_mod);

	  // The form pairs are copied into an array up front, but only the last branch posts them.
	  NVPair[] form_data = new NVPair[m_formData.size()];
	  form_data = m_formData.toArray(form_data);
	  String boundary = null;

	  try {

	    if (m_multipartParts != null) {
	      // The same boundary goes into the Content-Type header, the length calculation and the
	      // written body, so all three must use this one value. The header is set before the
	      // headers are copied into an array, so the request carries it.
	      boundary = UUID.randomUUID().toString();
	      setRequestHeader("Content-Type","multipart/form-data; boundary="+boundary);
	    }

	    NVPair[] headers = new NVPair[m_headers.size()];
	    headers = m_headers.toArray(headers);
	    HTTPResponse response = null;
	    // Reusing the service log's ID ties this request to its service entry; without one, an ID
	    // is derived from the current nanosecond clock.
	    String logID = (m_serviceLog!=null)?m_serviceLog.getLogId():ServiceLog.toId(System.nanoTime());
	    if (m_multipartParts != null) {
	      OutputStream os = null;
	      try {
	        logRequest(logID, m_url.getFile(), headers, m_multipartParts, m_encoding);
	        // either give the stream the full content length, or send the
	        // message in chunks of the configured chunk size.

	        long contentLength = contentLength = Multipart.getContentLength(m_multipartParts, boundary);

	        int chunkSize = getRidcClient().getConfig().getChunkSize();

	        HttpOutputStream httpOS = null;
	        // A known length that fits in an int gives a fixed-length stream. A length of zero or
	        // less, or one above Integer.MAX_VALUE, gives a stream of unknown length, which the
	        // library sends chunked.
	        if ( (contentLength > 0) && (contentLength <= Integer.MAX_VALUE) ) {
	          httpOS = new HttpOutputStream( (int) contentLength);
	        } else {
	          httpOS = new HttpOutputStream();
	        }
	        // Writes gather in a buffer of the configured chunk size and reach httpOS one buffer
	        // at a time.
	        os = new BufferedOutputStream(httpOS, chunkSize);

	        // Post is called with the stream before any body bytes exist; the body is then written
	        // through os. Closing os in the finally block flushes the last buffer and closes
	        // httpOS, which completes the body.
	        response = con.Post(m_url.getFile(), httpOS, headers);

	        Multipart.write(os, m_multipartParts, boundary);

	      } finally {
	        if (os != null) os.close();
	      }
	    } else if (m_data != null) {
	      logRequest(logID, m_url.getFile(), headers, m_data, m_encoding);
	      // The bytes are posted exactly as setRequestEntity encoded them.
	      response = con.Post(m_url.getFile(), m_data, headers);
	    } else {
	      logRequest(logID, m_url.getFile(), headers, form_data);
	      // The library encodes the pairs as a form body.
	      response = con.Post(m_url.getFile(), form_data, headers);
	    }

	    // The response is stored before logResponse runs, because logResponse reads the status and
	    // headers through this method's getters.
	    m_response = response;
	    int statusCode = m_response.getStatusCode();
	    logResponse(logID);
	    return statusCode;
	  } catch (ModuleException exception) {
	    // Only ModuleException is wrapped; an IOException passes through unchanged.
	    throw new ProtocolException(exception);
	}
	}

	@Override
	public void setRequestEntity(String content, String contentType, String encoding) throws UnsupportedEncodingException {
	// The charset is appended to the type, so "text/plain" with "UTF-8" gives "text/plain;
	// charset=UTF-8". An unknown charset makes getBytes throw after the header is set, but before
	// m_data or m_encoding change.
	setRequestHeader("Content-Type", contentType + "; charset=" + encoding);
	m_data = content.getBytes(encoding);
	m_encoding = encoding;
	}

	@Override
	public void setRequestEntity(List<RIDCHttpPart<?>> multipartParts, String encoding) {
	  // The caller's list is stored by reference, so changes made to it before execute are sent.
	  m_multipartParts = multipartParts;
	  m_encoding = encoding;
	}

	@Override
	public void addParameter(String name, String value) {
	// The list is created on first use. Duplicate names are kept, and each pair is posted.
	if (m_formData == null) m_formData = new ArrayList<NVPair>();
	m_formData.add(new NVPair(name, value));
	}

	@Override
	public void addLoginFormCredentials(IdcContext.LoginForm loginForm, Credentials.BasicCredentials credentials) {
		// The field names come from the login form and the values from the credentials. They are
		// sent as ordinary form pairs, and the form-data log masks the password because its field
		// name is checked for the "password" ending.
		addParameter(loginForm.getUsernameField(), credentials.getUserName());
		addParameter(loginForm.getPasswordField(), credentials.getPassword());
	}


    /**
     * Logs the form-pair request only when TRACE is enabled, so the string is built only then.
     */
    private void logRequest(String logID, String dest, NVPair[] headers, NVPair[] formData) {
    	if(m_log.isLogEnabled(ILog.Level.TRACE)) {

    		StringBuilder sb = new StringBuilder();
    		sb.append("POST ").append(dest).append("\n");

    		sb.append("Client cookies: \n");
    		for(RIDCCookie cookie : getRidcClient().getCookies()) {
    			sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
    		}

    		sb.append("Request headers: \n");

    		for(int i = 0; i < headers.length; i++) {
    			NVPair p = headers[i];
    			sb.append("  ").append(p.getName()).append(": ").append(p.getValue());
    			sb.append("\n");
    		}

    		sb.append("Request form data: \n");

    		for(int i = 0; i < formData.length; i++) {
    			NVPair p = formData[i];
    			sb.append("  ").append(p.getName()).append(": ");
    			// A value is masked when its trimmed, lower-cased name ends in "password". For
    			// example, " UserPassword" becomes "########".
    			sb.append( (p.getName() != null && p.getName().trim().toLowerCase().endsWith("password") ) ? "########" : p.getValue() );
    			sb.append("\n");
    		}

    		m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
    	}
    }

    /**
     * Decodes the raw body with the given charset for the log. An unsupported charset logs the
     * exception message in place of the body.
     */
    private void logRequest(String logID, String dest, NVPair[] headers, byte [] data, String encoding) {

    	if(m_log.isLogEnabled(ILog.Level.TRACE)) {
    		StringBuilder sb = new StringBuilder();
    		sb.append("POST ").append(dest).append("\n");

    		sb.append("Client cookies: \n");
    		for(RIDCCookie cookie : getRidcClient().getCookies()) {
    			sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
    		}

    		sb.append("Request headers: \n");

    		for(int i = 0; i < headers.length; i++) {
    			NVPair p = headers[i];
    			sb.append("  ").append(p.getName()).append(": ").append(p.getValue());
    			sb.append("\n");
    		}

    		sb.append("Request data: \n");
    		try {
    			sb.append(new String(data, encoding)).append("\n");
    		} catch (UnsupportedEncodingException e) {
    			sb.append(e.getMessage()).append("\n");
    		}

    		m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
    	}
    }

    /**
     * String parts are logged with their content. File parts show only their name, file name,
     * length and content type, so no file stream is read here. Parts of any other type are left
     * out.
     */
    private void logRequest(String logID, String dest, NVPair[] headers, List<RIDCHttpPart<?>> multipartParts, String encoding) {

    	if(m_log.isLogEnabled(ILog.Level.TRACE)) {
    		StringBuilder sb = new StringBuilder();
    		sb.append("POST (multipart)").append(dest).append("\n");

    		sb.append("Client cookies: \n");
    		for(RIDCCookie cookie : getRidcClient().getCookies()) {
    			sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
    		}

    		sb.append("Request headers: \n");

    		for(int i = 0; i < headers.length; i++) {
    			NVPair p = headers[i];
    			sb.append("  ").append(p.getName()).append(": ").append(p.getValue());
    			sb.append("\n");
    		}

    		sb.append("multipart data: \n");
    		for(RIDCHttpPart<?> p : multipartParts) {
    			String partName = p.getName();
    			if(RIDCHttpPart.PartType.STRING == p.getType() ) {
    				String partContent = (String)p.getContent();
    				sb.append("  part (string) - name:").append(partName);
    				sb.append("; content:").append(partContent).append("\n");
    			} else if (RIDCHttpPart.PartType.TRANSFERFILE == p.getType() ) {
    				TransferFile file = (TransferFile)p.getContent();
    				String fileName = file.getFileName();
    				String contentType = file.getContentType();
    				long length = file.getContentLength();
    				sb.append("  part (transferfile) - name:").append(partName)
    				  .append("; filename:").append(fileName)
    				  .append("; length:").append(length)
    				  .append("; contentType:").append(contentType).append("\n");

    			}
    		}
    		m_log.log(String.format("[->]%s [MULTIPART REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
    	}
    }

    /**
     * If the URI cannot be formed, its line is simply left out; the rest of the entry is still
     * logged.
     */
    private void logResponse(String logID) throws ProtocolException {
        if (m_log.isLogEnabled(ILog.Level.TRACE)) {
          StringBuilder sb = new StringBuilder();
          sb.append("POST response status: ").append(getStatusCode());
          sb.append(" ").append(getStatusLine()).append("\n");

          try {
            sb.append("URI: ").append(getURI()).append("\n");
          } catch (URISyntaxException ignore) {}

          sb.append("Client cookies: \n");
          for(RIDCCookie cookie : getRidcClient().getCookies()) {
      			sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
      		}

          sb.append("Response headers: \n");
          for (RIDCHttpHeader h : getResponseHeaders() ) {
            sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
            sb.append("\n");
          }

          m_log.log(String.format("[<-]%s [RESPONSE]\n%s", logID, sb.toString()), ILog.Level.TRACE);
      }
    }
}
