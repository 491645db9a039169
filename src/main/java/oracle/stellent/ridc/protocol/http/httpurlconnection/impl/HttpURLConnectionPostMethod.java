/*
 * The POST form of HttpURLConnectionMethod, which sends a body held in a RequestEntity. The body
 * is one of three kinds: a string in a given charset, a multipart form with a random boundary, or
 * URL-encoded parameters collected by addParameter. setRequestEntity replaces the entity, and
 * addParameter creates a form entity when there is none yet. writeOutBoundRequest writes the
 * entity on each attempt of execute, after the base class has written headers and cookies. Each
 * entity also describes itself for trace logging, and form data hides password fields.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.http.utils.Multipart;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.util.NameValuePair;

public final class HttpURLConnectionPostMethod extends HttpURLConnectionMethod implements RIDCHttpPostMethod {

    /**
     * Null until a setter or addParameter runs; in that case writeOutBoundRequest sends an empty
     * form body.
     */
    private RequestEntity requestEntity;

    protected HttpURLConnectionPostMethod(String uri, HttpURLConnectionClient client) {
        super(uri, "POST", client);
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        // Request starts with followRedirects false, so following stays off for POST, and true is
        // rejected.
        if (followRedirects) {
            throw new IllegalArgumentException("Cannot follow redirects on POST");
        }
    }

    @Override
    public void setRequestEntity(String content, String contentType, String encoding) throws UnsupportedEncodingException {
        // The charset in the header matches the one used to turn content into bytes; for example,
        // "text/xml" with "UTF-8" gives "text/xml; charset=UTF-8".
        setRequestHeader("Content-Type", contentType + "; " + "charset=" + encoding);
        requestEntity = new StringEntity(content, encoding);
    }

    /**
     * Multipart writes the parts, separated by the same boundary that was placed in the
     * Content-Type header.
     */
    private static class MultipartEntity implements RequestEntity {

        private final List<RIDCHttpPart<?>> multipartParts;
        private final String boundary;

        MultipartEntity(List<RIDCHttpPart<?>> multipartParts, String boundary) {
            this.multipartParts = multipartParts;
            this.boundary = boundary;
        }

        @Override
        public void write(HttpURLConnection uc) throws IOException {
            long contentLength = Multipart.getContentLength(multipartParts, boundary);
            // A known length from 1 to Integer.MAX_VALUE uses fixed-length streaming; zero,
            // negative or larger values fall back to 16 KB chunks.
            if (contentLength > 0 && contentLength <= Integer.MAX_VALUE) {
                uc.setFixedLengthStreamingMode((int) contentLength);
            } else {
                uc.setChunkedStreamingMode(16 * 1024);
            }
            // Closing the buffered stream flushes it and ends the request body.
            OutputStream out = new BufferedOutputStream(uc.getOutputStream());
            Multipart.write(out, multipartParts, boundary);
            out.close();
        }

        @Override
        public void log(StringBuilder sb, Formatter f) {
            sb.append("[Multipart body]");
        }
    }

    @Override
    public void setRequestEntity(List<RIDCHttpPart<?>> multipartParts, String encoding) throws UnsupportedEncodingException, IOException {
        // A random UUID makes it unlikely that the boundary appears inside any part's content.
        String boundary = UUID.randomUUID().toString();
        setRequestHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
        requestEntity = new MultipartEntity(multipartParts, boundary);
    }

    /**
     * Creates an empty form entity on first use, then keeps adding to that same entity.
     */
    private FormDataEntity getFormDataEntity() {
        if (requestEntity == null) {
            requestEntity = new FormDataEntity();
        }
        return (FormDataEntity) requestEntity;
    }

    @Override
    public void addParameter(String name, String value) {
        getFormDataEntity().param(name, value);
    }

    @Override
    void writeOutBoundRequest(HttpURLConnection uc, CookieManager cookieManager) throws IOException {
        // Must be set before any output stream is requested; the base class then writes headers to
        // the same connection.
        uc.setDoOutput(true);

        super.writeOutBoundRequest(uc, cookieManager);

        // With nothing set, a zero-length form body is sent.
        if (requestEntity == null) {
            LOG.log("RequestEntity is null; generating a FormDataEntity", ILog.Level.WARN);
            requestEntity = getFormDataEntity();
        }
        // Runs on every attempt of execute, so a retry after a 401 sends the body again on the new
        // connection.
        requestEntity.write(uc);
    }

    @Override
    public void addLoginFormCredentials(IdcContext.LoginForm loginForm, Credentials.BasicCredentials credentials) throws UnsupportedEncodingException {
        // The credentials become ordinary form fields, named by the login form.
        addParameter(loginForm.getUsernameField(), credentials.getUserName());
        addParameter(loginForm.getPasswordField(), credentials.getPassword());
    }

    @Override
    String logRequestType() {
        return (requestEntity instanceof MultipartEntity) ? "[MULTIPART REQUEST]" : "[STANDARD REQUEST]";
    }

    @Override
    void logRequestBody(StringBuilder sb, Formatter f) {
        if (requestEntity != null) {
            requestEntity.log(sb, f);
        }
    }

    /**
     * Bytes are encoded once, when the entity is built, so an unsupported encoding fails in
     * setRequestEntity rather than in execute.
     */
    private static final class StringEntity implements RequestEntity {

        private final String content;
        private final byte[] data;

        private StringEntity(String content, String encoding) throws UnsupportedEncodingException {
            this.content = content;
            data = content.getBytes(encoding);
        }

        @Override
        public void write(HttpURLConnection uc) throws IOException {
            uc.setFixedLengthStreamingMode(data.length);
            OutputStream out = uc.getOutputStream();
            out.write(data);
            out.close();
        }

        @Override
        public void log(StringBuilder sb, Formatter f) {
            sb.append("Request data: \n");
            sb.append(content).append('\n');
        }
    }

    private static final class FormDataEntity implements RequestEntity {
        private List<NameValuePair> params = new ArrayList<NameValuePair>();

        void param(String name, String value) {
            params.add(new NameValuePair(name, value));
        }

        @Override
        public void write(HttpURLConnection uc) throws IOException {
            // Form bodies always use UTF-8, with pairs joined by urlencode as in a=1&b=2.
            byte[] data = urlencode(params).getBytes("UTF-8");
            uc.setFixedLengthStreamingMode(data.length);
            OutputStream out = uc.getOutputStream();
            out.write(data);
            out.close();
        }

        @Override
        public void log(StringBuilder sb, Formatter f) {
            sb.append("Request form data: \n");
            for (NameValuePair p : params) {
                String name = p.getName();
                String value = p.getValue();

                // Values are masked when the trimmed name ends in "password" in any case, as with
                // "userPassword".
                if (name != null && name.trim().toLowerCase(Locale.US).endsWith("password")) {
                    value = "########";
                }

                f.format("  %s: %s\n", name, value);
            }
        }
    }

    private static interface RequestEntity {
        void write(HttpURLConnection uc) throws IOException;

        void log(StringBuilder sb, Formatter f);
    }
}
