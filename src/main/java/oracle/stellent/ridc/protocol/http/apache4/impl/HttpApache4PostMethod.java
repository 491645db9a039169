/*
 * Builds and sends HTTP POST requests through the Apache HttpClient 4 wrapper. The body takes one
 * of three forms: a single string, a multipart set of string and file parts, or URL-encoded form
 * fields. Parameters added by addParameter or addLoginFormCredentials collect in m_formData and
 * become an entity only in execute, where they replace any entity set earlier by setRequestEntity.
 * At TRACE level, logRequest describes the URI, client cookies, headers and the body, masking
 * password fields and not printing multipart content.
 */
package oracle.stellent.ridc.protocol.http.apache4.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.http.apache4.obj.Apache4InputStreamBody;
import oracle.stellent.ridc.protocol.http.apache4.obj.Apache4StringBody;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;

public class HttpApache4PostMethod extends HttpApache4Method<HttpPost> implements RIDCHttpPostMethod {

	private ILog m_log = LogFactory.getLog(HttpApache4PostMethod.class);
	/**
	 * Form fields are kept in insertion order, and duplicate names are kept and sent. An empty
	 * list means execute builds no form entity.
	 */
	protected List<NameValuePair> m_formData = new ArrayList<NameValuePair>();

	public HttpApache4PostMethod(String url, HttpApache4Client httpApache4Client) {
		this.method = new HttpPost(url);
		this.httpClient = httpApache4Client;
	}


	@Override
	public void setRequestEntity(String content, String contentType, String encoding)
			throws UnsupportedEncodingException {
		StringEntity stringEntity = new StringEntity(content, encoding);
		if (contentType != null) {
			// Appends the charset only when the caller's content type names none and an encoding
			// is given. For example, "text/xml" with "UTF-8" becomes "text/xml; charset=UTF-8";
			// logRequest later parses this same "; charset=" form back out.
			stringEntity.setContentType(contentType.toLowerCase().contains("charset=") || encoding == null ? contentType
					: contentType + "; charset=" + encoding);
		}
		method.setEntity(stringEntity);
	}


	@Override
	public void setRequestEntity(List<RIDCHttpPart<?>> multipartParts, String encoding) throws IOException {
		// The encoding must name a charset that Charset.forName accepts, because a null or unknown
		// name throws before any part is added. The null boundary lets the entity choose its own.
		MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null,
				Charset.forName(encoding));
		// Parts keep list order, and a part whose type is neither STRING nor TRANSFERFILE is
		// skipped without error.
		for (RIDCHttpPart<?> p : multipartParts) {
			if (RIDCHttpPart.PartType.STRING == p.getType()) {
				StringBody stringBody = new Apache4StringBody((String) p.getContent(), Charset.forName(p.getEncoding()));
				multipartEntity.addPart(p.getName(), stringBody);
			} else if (RIDCHttpPart.PartType.TRANSFERFILE == p.getType()) {
				TransferFile file = (TransferFile) p.getContent();
				// Wraps the file stream so that each buffer written reports progress back to the
				// TransferFile.
				InputStreamBody inputStreamBody = new Apache4InputStreamBody(file.getInputStream(), file.getContentType(),
						file.getFileName(), p.getEncoding(), file);
				multipartEntity.addPart(p.getName(), inputStreamBody);
			}
		}
		method.setEntity(multipartEntity);
	}

	@Override
	public void addParameter(String name, String value) {
		// Re-creates the list if it has been set to null, since the field is protected and execute
		// also allows for null.
		if (m_formData == null) {
			m_formData = new ArrayList<>();
		}
		m_formData.add(new BasicNameValuePair(name, value));
	}

	@Override
	public void addLoginFormCredentials(IdcContext.LoginForm loginForm, Credentials.BasicCredentials credentials)
			throws UnsupportedEncodingException {
		addParameter(loginForm.getUsernameField(), credentials.getUserName());
		addParameter(loginForm.getPasswordField(), credentials.getPassword());
	}

	@Override
	public int execute() throws IOException {
		// Only a non-empty form list builds an entity, and it then overrides any string or
		// multipart entity set through setRequestEntity. Fields are always encoded as UTF-8,
		// whatever encoding was passed elsewhere.
		if (m_formData != null && m_formData.size() > 0) {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(m_formData, "UTF-8");
			method.setEntity(entity);
		}
		return super.execute();
	}

	@Override
	protected void logRequest(String logID, HttpPost method) {
		// lets not do any of this work unless we absolutely have to
		if (m_log.isLogEnabled(ILog.Level.TRACE)) {
			StringBuilder sb = new StringBuilder();
			sb.append("POST ");
			// If the URI cannot be built it is left out, and the first log line reads just "POST
			// ".
			try {
				sb.append(getURI());
			} catch (URISyntaxException e) {
			}
			sb.append("\n");
			sb.append("Client cookies: \n");
			for (RIDCCookie cookie : getRidcClient().getCookies()) {
				sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
			}
			sb.append("Request headers: \n");
			for (Header h : method.getAllHeaders()) {
				sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
				sb.append("\n");
			}
			HttpEntity entity = method.getEntity();
			if (entity != null) {
				// UrlEncodedFormEntity is a subclass of StringEntity, so it must be tested before
				// the StringEntity branch; otherwise form data, passwords included, would be
				// logged as raw text.
				if (entity instanceof MultipartEntity) {
					MultipartEntity mp = (MultipartEntity) entity;
					// multipart bodies are not logged
					m_log.log(String.format("[->]%s [MULTIPART REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
				} else if (entity instanceof UrlEncodedFormEntity) {
					sb.append("Request form data: \n");
					for (NameValuePair p : m_formData) {
						sb.append("  ").append(p.getName()).append(": ");
						// Any field whose trimmed name ends in "password", ignoring case (for
						// example "j_password"), is shown as "########" instead of its value.
						sb.append((p.getName() != null && p.getName().trim().toLowerCase().endsWith("password")) ? "########" : p
								.getValue());
						sb.append("\n");
					}
					m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
				} else if (entity instanceof StringEntity) {
					sb.append("Request data: \n");
					StringEntity data = (StringEntity) entity;
					String contentType = data.getContentType().getValue();
					// Falls back to UTF-8 when the content type has no "; charset=" suffix. For
					// "text/xml; charset=ISO-8859-1", the substring after the marker gives
					// "ISO-8859-1".
					String charset = "UTF-8";
					int idx = contentType.indexOf("; charset=");
					if (idx != -1) {
						charset = contentType.substring(idx + "; charset=".length());
					}
					try {
						// StringEntity returns a fresh stream on each getContent call, so reading
						// it here leaves the body to be sent untouched. A read failure only drops
						// the body from the log.
						InputStream is = data.getContent();
						String content = StreamUtil.getStringFromStream(is, charset);
						sb.append(content).append("\n");
					} catch (IOException ignore) {
					}
					m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
				}
			} else
				m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
		}
	}
}
