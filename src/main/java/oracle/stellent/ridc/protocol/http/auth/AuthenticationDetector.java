/*
 * Works out which authentication scheme a server wants by sending one unauthenticated GET to the
 * configured ping service, then offering the response to each candidate handler in turn. The ping
 * runs on a newly created client with redirects turned off, so handlers see the server's first
 * answer, such as a 401. Handlers are tried in the order getAuthSchemes returns them. The first
 * whose isAuthSupported accepts the response is returned; when none does, a warning is logged and
 * null is returned.
 */
package oracle.stellent.ridc.protocol.http.auth;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;
import oracle.stellent.ridc.common.http.utils.RIDCHttpClientUtils;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.http.AuthenticationHandler;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

public class AuthenticationDetector {

	private ILog m_log = LogFactory.getLog(getClass());

	
	public AuthenticationHandler determineAuthHandler(IdcHttpProtocol httpProtocol)
					throws ProtocolException {
		IdcHttpClientConfig clientConfig = httpProtocol.getClientConfig();

		RIDCHttpClient httpClient = null;
		try {
			httpClient = RIDCHttpClientUtils.createHttpClient(clientConfig, false);
		} catch (IdcClientException exp) {
			httpProtocol.getServiceRequest().getServiceLog().logExceptionResponse(exp.getMessage());
			throw new ProtocolException(exp);
		}
		// The ping service is appended straight onto the connection string, with no separator
		// added.
		String url = clientConfig.getConnectionString() + clientConfig.getPingService();

		RIDCHttpGetMethod pingMethod = httpClient.getGetMethod(url);
		pingMethod.setFollowRedirects(false);
		pingMethod.setServiceLog(httpProtocol.getServiceRequest().getServiceLog());
		RIDCHttpClientUtils.addRequestData(httpProtocol.getServiceRequest().getUserContext(), httpClient, pingMethod, false);

		String logId = httpProtocol.getServiceRequest().getServiceLog().getLogId();
		if (m_log.isLogEnabled(ILog.Level.TRACE)) {
			LocaleMessage msg = RIDCMessages.protocol_auth_scheme_ping_server(clientConfig.getPingService());
			String text = String.format("[>>]%s %s", logId, msg.toString());
			// Insert & at mnemonic
			String message = text.substring(0, msg.getMnemonicCharacterIndex()) + '&'
							+ text.substring(msg.getMnemonicCharacterIndex(), text.length());
			m_log.log(message, ILog.Level.TRACE);
		}
		try {
			// send the ping request; the handlers below inspect its response
			pingMethod.execute();
		} catch (Exception exp) {
			// Any failure of the ping, including a non-IO exception, is written to the service log
			// and rethrown as ProtocolException, so no handler is tried.
			httpProtocol.getServiceRequest().getServiceLog().logExceptionResponse(exp.getMessage());
			throw new ProtocolException(exp);
		} finally {
			// The connection is released even when the ping fails, and the handlers below still
			// inspect pingMethod's status and headers after the release.
			pingMethod.releaseConnection();
		}

		AuthenticationHandler authHandler = null;
		for (IdcContext.HttpAuthScheme scheme : IdcHttpProtocol.getAuthSchemes()) {
			AuthenticationHandler handler = IdcHttpProtocol.createAuthHandler(scheme, httpProtocol);
			// A scheme for which no handler can be created is skipped.
			if (handler == null) {
				continue;
			}
			String msg = String.format("[>>]%s %s", logId, RIDCMessages.protocol_auth_scheme_trying(handler.getAuthScheme()));
			m_log.log(msg, ILog.Level.TRACE);
			if (handler.isAuthSupported(httpClient, pingMethod)) {
				authHandler = handler;
				msg = String.format("[>>]%s %s", logId, RIDCMessages.protocol_auth_scheme_using(handler.getAuthScheme()));
				m_log.log(msg, ILog.Level.DEBUG);
				break;
			}
		}

		if (authHandler == null) {
			// Logs the ping's status line, and at DEBUG level its response headers, to show why no
			// scheme matched; the caller then receives null.
			m_log.log(RIDCMessages.protocol_unable_to_locate_auth_handler(pingMethod.getStatusLine()), ILog.Level.WARN);
			if (m_log.isLogEnabled(ILog.Level.DEBUG)) {
				m_log.log(RIDCMessages.protocol_ping_headers(RIDCHttpClientUtils.getResponseHeaders(pingMethod.getResponseHeaders())) , ILog.Level.DEBUG);
			}
		}

		return authHandler;
	}


}
