/*
 * Wraps an Apache PostMethod whose body can be form fields from addParameter or setParameter, a
 * string entity, or a multipart entity built from RIDC parts. addLoginFormCredentials adds a user
 * name and password as form fields under the names that the login form supplies. execute in the
 * base class calls logRequest before sending. logRequest writes the URI, the client cookies and
 * the request headers, and then a body section that depends on the entity type, with
 * password-named form fields masked.
 */
package oracle.stellent.ridc.protocol.http.apache3.impl;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.http.apache3.obj.HdaFilePart;
import oracle.stellent.ridc.protocol.http.apache3.obj.HdaStringPart;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;

/**
 * Implementation of the RIDC interface for post method. This implementation uses Apache Commons HttpClient 3.
 */
public class HttpApache3PostMethod extends HttpApache3Method<PostMethod> implements RIDCHttpPostMethod {
    /**
     * Logger keyed to this class, used by the POST request trace below.
     */
    private ILog m_log = LogFactory.getLog(HttpApache3PostMethod.class);

    public HttpApache3PostMethod(String url, HttpApache3Client httpApache3Client) {
        // Sets both fields the base class needs before any forwarding call or execute.
        ridcClient = httpApache3Client;
        apacheMethod = new PostMethod(url);
    }

    @Override
    public void addParameter(String paramName, String paramValue) {
        // Appends to the list, so adding a name twice sends both values.
        apacheMethod.addParameter(paramName, paramValue);
    }

    /**
     * Set the parameter.
     *
     * @param parameterName  - the parameter name
     * @param parameterValue - the parameter value
     */
    public void setParameter(String parameterName, Object parameterValue) {
        // Values must be Strings, because any other type fails the cast with a ClassCastException.
        apacheMethod.setParameter(parameterName, (String) parameterValue);
    }

    @Override
    public void setRequestEntity(String content, String contentType, String encoding) throws UnsupportedEncodingException {
        // An encoding the JVM does not support raises UnsupportedEncodingException here, before
        // anything is sent.
        apacheMethod.setRequestEntity(new StringRequestEntity(content, contentType, encoding));
    }

    @Override
    public void setRequestEntity(List<RIDCHttpPart<?>> multipartParts, String encoding) {
        List<Part> apachePart = new ArrayList<Part>();
        // Each part carries its own encoding, and a part that is neither STRING nor TRANSFERFILE
        // is skipped without error.
        for (RIDCHttpPart<?> p : multipartParts) {
            if (RIDCHttpPart.PartType.STRING == p.getType()) {
                apachePart.add(new HdaStringPart(p.getName(), (String) p.getContent(), p.getEncoding()));
            } else if (RIDCHttpPart.PartType.TRANSFERFILE == p.getType()) {
                apachePart.add(new HdaFilePart(p.getName(), (TransferFile) p.getContent(), p.getEncoding()));
            }
        }
        // The multipart entity takes its settings from the method's params and replaces any entity
        // set before.
        apacheMethod.setRequestEntity(new MultipartRequestEntity(apachePart.toArray(new Part[0]), apacheMethod.getParams()));
    }

    @Override
    public void addLoginFormCredentials(IdcContext.LoginForm loginForm, Credentials.BasicCredentials credentials) {
        // Adds rather than sets, so calling this twice sends each field twice.
        addParameter(loginForm.getUsernameField(), credentials.getUserName());
        addParameter(loginForm.getPasswordField(), credentials.getPassword());
    }

    /**
     * Logs additional useful information about the POST request at trace level.
     *
     * @param logID  - HTTP operation order number
     * @param method - underlying Apache HttpClient method
     */
    @Override
    protected void logRequest(String logID, PostMethod method) {
        // The report is built only when trace logging is on.
        if (m_log.isLogEnabled(ILog.Level.TRACE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("POST ");
            try {
                sb.append(getURI());
            } catch (URISyntaxException e) {
            }
            sb.append("\n");
            sb.append("Client cookies: \n");
            for (RIDCCookie cookie : getRidcClient().getCookies()) {
                sb.append("  " + cookie.toString() + "; domain=" + cookie.getDomain() + "\n");
            }

            sb.append("Request headers: \n");
            for (Header h : method.getRequestHeaders()) {
                sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
                sb.append("\n");
            }
            // The entity type decides which body section is written and whether the entry is
            // tagged MULTIPART or STANDARD.
            RequestEntity entity = method.getRequestEntity();
            if (entity != null) {
                if (entity instanceof MultipartRequestEntity) {
                    MultipartRequestEntity mp = (MultipartRequestEntity) entity;
                    // For multipart bodies only the URI, cookies and headers are logged, and none
                    // of the part content.
                    m_log.log(String.format("[->]%s [MULTIPART REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);

                } else if (entity instanceof StringRequestEntity) {
                    sb.append("Request data: \n");
                    StringRequestEntity data = (StringRequestEntity) entity;
                    // The string body is logged exactly as given.
                    sb.append(data.getContent()).append("\n");
                    m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);

                } else if (entity instanceof ByteArrayRequestEntity) {
                    sb.append("Request form data: \n");
                    // Form parameters reach the delegate as a ByteArrayRequestEntity, so this
                    // branch lists the parameters by name instead of the raw bytes.
                    for (NameValuePair p : method.getParameters()) {
                        sb.append("  ").append(p.getName()).append(": ");
                        // Masks a value when its name, trimmed and lowercased, ends with
                        // "password": " UserPassword" and "PASSWORD" print "########", while
                        // "passwordHint" prints its value.
                        sb.append(p.getName() != null && p.getName().trim().toLowerCase().endsWith("password") ? "########" : p.getValue());
                        sb.append("\n");
                    }
                    m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
                }
            } else {
                // With no entity, only the URI, cookies and headers are logged.
                m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
            }
        }
    }
}
