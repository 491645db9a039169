package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.List;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.convenience.usersecurity.IServiceCallUtils;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.protocol.ServiceResponse;

/**
 * This class is designed to provide a service layer for requests to a Content
 * server.
 *
 */
public class ServiceCallUtils implements IServiceCallUtils {
	protected ILog m_log = LogFactory.getLog(getClass());

	/**
	 * Extract the Content Server user name from the specified binder
	 * 
	 * @param binder
	 *            The binder to retrieve the user name from
	 * @return The Content Server user name from the specified binder
	 */
	@Override
	public String getUser(DataBinder binder) {
		String userId = null;

		if (binder != null) {
			userId = binder.getLocal("dUserName");

			// An empty dUserName falls back to dUser. If both are empty or missing, the result is
			// null. A null binder also gives null.
			if (userId == null || userId.length() <= 0) {
				userId = binder.getLocal("dUser");
				if (userId == null || userId.length() <= 0) {
					return null;
				}
			}
		}
		return userId;
	}

	/**
	 * Return the DOC_INFO result set from the binder
	 * 
	 * @param docBinder
	 *            The binder to read the DOC_INFO result set from
	 * @return The DataResultSet from the binder or null if it does not exist.
	 */
	@Override
	public DataResultSet getDocInfo(DataBinder docBinder) {
		return docBinder.getResultSet("DOC_INFO");
	}

	/**
	 * Return the rows of the DOC_INFO result set
	 * 
	 * @param docBinder
	 * @return The list of DataObjects from DOC_INFO
	 */
	@Override
	public List<DataObject> getDocInfoRows(DataBinder docBinder) {
		// A binder without DOC_INFO makes getDocInfo return null, so this call fails on it.
		return getDocInfo(docBinder).getRows();
	}

	@Override
	public CachedDataBinder getUserPermissions(IdcClient client, IdcContext userContext) {
		CachedDataBinder result = null;

		try {
			// Errors are logged and turned into a null result, so callers must check for null.
			result = getUserPermissions(client, userContext, null);
		} catch (IdcClientException e) {
			// Absorb the error and force caller to check for null response
			m_log.log(e.getMessage(), ILog.Level.ERROR);
		}

		return result;
	}

	@Override
	public CachedDataBinder getUserPermissions(IdcClient client, IdcContext userContext, ITrace trace)
	        throws IdcClientException {
		// Throw an exception for null idcClients or the IdcClient NPEs
		if (client == null) {
			throw new IdcClientException(RIDCMessages.convenience_usersecurity_null_idcclient_not_allowed());
		}

		// The binder comes from the client so that it matches the client's own binder type.
		DataBinder dataBinder = client.createBinder();
		dataBinder.putLocal("IdcService", "GET_USER_PERMISSIONS");

		DataBinder result = null;
		try {
			ServiceResponse response = client.sendRequest(userContext, dataBinder);
			result = response.getResponseAsBinder();
		} catch (IdcClientException e) {
			String message = null;
			// log this with string format filling in request service and
			// IdcContext.getUser()
			if (m_log.isLogEnabled(ILog.Level.DEBUG) || trace != null) {
				// This message reads userContext.getUser(), so a null context here would fail
				// while handling the original error.
				message = String.format("Service call %s for user '%s' reports error: %s", dataBinder.getLocal("IdcService"),
				        userContext.getUser(), e.getMessage());
			}
			m_log.log(message, e, ILog.Level.DEBUG);

			if (trace != null) {
				trace.addTrace(ITrace.Kind.error, message);
			}

			// The original exception is rethrown after tracing, and nothing gets wrapped in a
			// CachedDataBinder.
			throw e; // re-throw exception after logging
		}

		return new CachedDataBinder(result);
	}

	@Override
	public CachedDataBinder getServerEnvironment(IdcClient client, IdcContext userContext) {
		CachedDataBinder result = null;

		try {
			// A failed call returns null silently. CSEnvCache and AliasCache then fall back to an
			// empty binder.
			result = getServerEnvironment(client, userContext, null);
		} catch (IdcClientException e) {
			// Suppress error until a decision is made about how to report
			// errors back to caller.
		}

		return result;
	}

	@Override
	public CachedDataBinder getServerEnvironment(IdcClient client, IdcContext userContext, ITrace trace)
	        throws IdcClientException {
		// Throw an exception for null idcClients or the IdcClient NPEs
		if (client == null) {
			throw new IdcClientException(RIDCMessages.convenience_usersecurity_null_idcclient_not_allowed());
		}

		DataBinder dataBinder = client.createBinder();
		dataBinder.putLocal("IdcService", "GET_ENVIRONMENT");

		DataBinder result = null;
		try {
			// userContext goes to sendRequest as given. CSEnvCache substitutes an empty context
			// for null before calling this.
			ServiceResponse response = client.sendRequest(userContext, dataBinder);
			result = response.getResponseAsBinder();
		} catch (IdcClientException e) {
			String message = null;
			// log this with string format filling in request service and
			// IdcContext.getUser()
			if (m_log.isLogEnabled(ILog.Level.DEBUG) || trace != null) {
				message = String.format("Service call %s for user '%s' reports error: %s", dataBinder.getLocal("IdcService"),
				        userContext.getUser(), e.getMessage());
			}
			m_log.log(message, e, ILog.Level.DEBUG);

			if (trace != null) {
				trace.addTrace(ITrace.Kind.error, message);
			}

			throw e; // re-throw exception after logging
		}

		return new CachedDataBinder(result);
	}

	@Override
	public CachedDataBinder getAliasMap(IdcClient client, IdcContext superuser) {
		CachedDataBinder result = null;

		try {
			result = getAliasMap(client, superuser, null);
		} catch (IdcClientException e) {
			// Suppress error until a decision is made about how to report
			// errors back to caller.
		}

		return result;
	}

	@Override
	public CachedDataBinder getAliasMap(IdcClient client, IdcContext superuser, ITrace trace) throws IdcClientException {
		// Throw an exception for null idcClients or the IdcClient NPEs
		if (client == null) {
			throw new IdcClientException(RIDCMessages.convenience_usersecurity_null_idcclient_not_allowed());
		}

		DataBinder dataBinder = client.createBinder();
		dataBinder.putLocal("IdcService", "GET_ALIASES");
		// TODO: Add additional locals to indicate superuser request and to make
		// it cached possibly?

		DataBinder result = null;
		try {
			// The alias list is fetched with the superuser context handed to AliasCache, not with
			// the user being checked.
			ServiceResponse response = client.sendRequest(superuser, dataBinder);
			result = response.getResponseAsBinder();
		} catch (IdcClientException e) {
			String message = null;
			// log this with string format filling in request service and
			// IdcContext.getUser()
			if (m_log.isLogEnabled(ILog.Level.DEBUG) || trace != null) {
				message = String.format("Service call %s for user '%s' reports error: %s", dataBinder.getLocal("IdcService"),
				        superuser.getUser(), e.getMessage());
			}
			m_log.log(message, e, ILog.Level.DEBUG);

			if (trace != null) {
				trace.addTrace(ITrace.Kind.error, message);
			}

			throw e; // re-throw exception after logging
		}

		return new CachedDataBinder(result);
	}

}
