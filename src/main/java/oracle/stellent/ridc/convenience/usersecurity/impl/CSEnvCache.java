package oracle.stellent.ridc.convenience.usersecurity.impl;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.convenience.usersecurity.IServiceCallUtils;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.impl.DataBinderImpl;

/**
 * This class is designed to retrieve and cache data about the Content Server
 * environment, such as Content Server configuration settings.
 * CSEnvCache caches the latest response data from the server and returns that
 * data until the data expires. Each instance of this class has its own cache.
 * The ServiceCallUtils class is used internally to execute all request
 * services.
 *
 */
public class CSEnvCache {
	/**
	 * The per-setting flags below are null until first asked for. null means "not yet parsed from
	 * the current binder".
	 */
	protected ILog m_log = LogFactory.getLog(getClass());

	// The IdcClient is used to send requests to the server
	protected IdcClient m_idcClient;
	// The IdcContext contains login credentials for sending requests
	protected IdcContext m_idcContext;

	// Cached DataBinder containing the latest server enviroment information
	protected CachedDataBinder m_serverEnvBinder;

	// time period to cache server environment information
	protected long m_timeToLive = 0;

	// Cached pre-parsed server enviroment information
	protected Boolean m_usingAccounts = null;
	protected Boolean m_usingAcl = null;
	protected Boolean m_usingCollab = null;
	protected Boolean m_using11gDefaultAcl = null;
	protected Boolean m_usingAclRoles = null;
	@SuppressWarnings("unused")
	protected Boolean m_usingOldRIDCAccessModel = null; // TODO: does this need
	                                                    // to be implemented?
	protected Boolean m_usingAuthorDelete = null;
	protected String m_specialAuthGroups = null;

	// ServiceCallUtils is used internally to execute all service requests
	protected IServiceCallUtils m_serviceCallUtils = null;

	/**
	 * Constructor with no IServiceCallUtils param, deprecated
	 */
	@Deprecated
	public CSEnvCache(IdcClient idcClient, IdcContext idcContext, long timeToLive) {
		this(idcClient, idcContext, timeToLive, new ServiceCallUtils());
	}

	/**
	 * Constructor: Create an instance CSEnvCache configured with a IdcClient, a
	 * IdcContext, and a cache expiration limit of timeToLive
	 * 
	 * @param idcClient
	 * @param idcContext
	 * @param timeToLive
	 * @param serviceCallUtils
	 */
	public CSEnvCache(IdcClient idcClient, IdcContext idcContext, long timeToLive, IServiceCallUtils serviceCallUtils) {
		m_idcClient = idcClient;

		// Admin context only needed for isAuthorDelete() method, warn about it
		if (idcContext == null && m_log.isLogEnabled(ILog.Level.WARN)) {
			m_log.log("isAuthorDelete detection requires an admin context", ILog.Level.WARN);
		}
		m_idcContext = idcContext;
		m_timeToLive = timeToLive;
		m_serviceCallUtils = serviceCallUtils;
	}

	/**
	 * Clears the cache of all data from the latest service response
	 */
	public void clearCache() {
		// Every parsed flag is reset with the binder, so no flag can outlive the environment data
		// it was read from.
		m_serverEnvBinder = null;
		m_usingAccounts = null;
		m_usingAcl = null;
		m_usingCollab = null;
		m_using11gDefaultAcl = null;
		m_usingAclRoles = null;
		m_usingOldRIDCAccessModel = null;
		m_usingAuthorDelete = null;
		m_specialAuthGroups = null;
	}

	/**
	 * Get the current ServiceCallUtils instance being used.
	 * 
	 * @return The current ServiceCallUtils instance
	 */
	public IServiceCallUtils getServiceCallUtils() {
		return m_serviceCallUtils;
	}

	/**
	 * Determine if the cached environment data has expired.
	 * 
	 * @param timeToLive
	 * @return True if expired or does not exist, false otherwise
	 */
	public boolean hasExpired(long timeToLive) {
		// This checks expiry against the caller's timeToLive, not m_timeToLive.
		if (m_serverEnvBinder != null) {
			return m_serverEnvBinder.hasExpired(timeToLive);
		}
		return true;
	}

	/**
	 * Get the current IdcClient instance being used.
	 * 
	 * @return The current IdcClient instance being used.
	 */
	public IdcClient getIdcClient() {
		return m_idcClient;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data.
	 * 
	 * @return The latest service response DataBinder
	 * @throws IdcClientException
	 */
	protected DataBinder getServerEnvironmentBinder(ITrace trace) throws IdcClientException {
		DataBinder serverenv = null;

		// The flags are only reset here, when the binder is refetched. The is... methods call this
		// again once the binder has expired, even when their flag is set.
		if (m_serverEnvBinder == null || m_serverEnvBinder.hasExpired(m_timeToLive)) {
			clearCache();
			// The request goes with an empty IdcContext when none was given to the constructor.
			IdcContext context = (m_idcContext == null) ? new IdcContext() : m_idcContext;
			m_serverEnvBinder = getServiceCallUtils().getServerEnvironment(m_idcClient, context, trace);
		}

		if (m_serverEnvBinder != null) {
			serverenv = m_serverEnvBinder.getBinder();
		}

		// An empty binder makes every getLocal return nothing, so each flag then parses as false.
		if (serverenv == null) {
			serverenv = new DataBinderImpl();
		}

		return serverenv;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the AuthorDelete feature is enabled.
	 * 
	 * @param trace
	 *            Optional ITrace instance for collecting diagnostic trace data
	 * @return True if AuthorDelete is enabled
	 * @throws IdcClientException
	 */
	public boolean isAuthorDeleteEnabled(ITrace trace) throws IdcClientException {
		// Once set, the flag is returned until the binder expires; then it is parsed again.
		if (m_usingAuthorDelete == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			String authorDelete = env.getLocal("AuthorDelete");

			// Parse the result for a 1, true or t to set m_usingAuthorDelete
			if (authorDelete != null && (authorDelete.equals("1") || authorDelete.toLowerCase().startsWith("t"))) {
				m_usingAuthorDelete = true;
			} else {
				m_usingAuthorDelete = false;
			}
		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.cache, String.format("isAuthorDeleteEnabled() = %s", m_usingAuthorDelete));
		}

		return m_usingAuthorDelete;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the Content Server is using accounts to provide additional
	 * features
	 * 
	 * @return True if Accounts is enabled
	 */
	public boolean isUsingAccounts() {
		// Server errors are reported as false. Because the flag stays null, the next call tries
		// again.
		try {
			return isUsingAccounts(null);
		} catch (IdcClientException e) {
			return false;
		}
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the Content Server is using accounts to provide additional
	 * features
	 * 
	 * @param trace
	 * @return True if Accounts is enabled
	 * @throws IdcClientException
	 */
	public boolean isUsingAccounts(ITrace trace) throws IdcClientException {
		if (m_usingAccounts == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			String useAccounts = env.getLocal("UseAccounts");

			if (useAccounts != null && trace != null) {
				trace.addTrace(ITrace.Kind.cache, String.format("UseAccounts=%s", useAccounts));
			}

			// This uses the same truthiness rule as AuthorDelete: "1", or any value starting with
			// "t".
			if (useAccounts != null && (useAccounts.equals("1") || useAccounts.toLowerCase().startsWith("t"))) {
				m_usingAccounts = true;
			} else {
				m_usingAccounts = false;
			}

		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.account, String.format("isUsingAccounts() = %s", m_usingAccounts));
		}

		return m_usingAccounts;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the Content Server is using ACL or Collaboration model
	 * 
	 * @return True if ACL is enabled
	 */
	public boolean isUsingAcl() {
		try {
			return isUsingAcl(null);
		} catch (IdcClientException e) {
			return false;
		}
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the Content Server is using ACL or Collaboration model
	 * 
	 * @param trace
	 * @return True if ACL is enabled
	 * @throws IdcClientException
	 */
	public boolean isUsingAcl(ITrace trace) throws IdcClientException {
		if (m_usingAcl == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			String useAcl = null;

			useAcl = env.getLocal("UseEntitySecurity");

			if (useAcl != null && trace != null) {
				trace.addTrace(ITrace.Kind.cache, String.format("UseEntitySecurity=%s", useAcl));
			}

			if (useAcl != null && (useAcl.equals("1") || useAcl.toLowerCase().startsWith("t"))) {
				m_usingAcl = true;
			}

			// ACL counts as in use when either UseEntitySecurity is true or the Collaboration
			// model is on. The second call may set m_usingCollab as a side effect.
			if (m_usingAcl == null || m_usingAcl == false) {
				m_usingAcl = isCollaborationModel(trace);
			}

		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("isUsingAcl() = %s", m_usingAcl));
		}
		return m_usingAcl;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine the Collaboration model is being used
	 * 
	 * @return True if the Collaboration model is being used
	 */
	public boolean isCollaborationModel() {
		try {
			return isCollaborationModel(null);
		} catch (IdcClientException e) {
			return false;
		}
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine the Collaboration model is being used
	 * 
	 * @param trace
	 * @return True if the Collaboration model is being used
	 * @throws IdcClientException
	 */
	public boolean isCollaborationModel(ITrace trace) throws IdcClientException {
		if (m_usingCollab == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			String collab = env.getLocal("UseCollaboration");

			if (collab != null && trace != null) {
				trace.addTrace(ITrace.Kind.cache, String.format("UseCollaboration=%s", collab));
			}

			if (collab != null && (collab.equals("1") || collab.toLowerCase().startsWith("t"))) {
				m_usingCollab = true;
			} else {
				m_usingCollab = false;
			}

		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("isCollaborationModel() = %s", m_usingCollab));
		}
		return m_usingCollab;
	}

	/**
	 * Determines if Content Server is using the new ACL Roles feature.
	 * 
	 * @return True if the Content Server is using the new ACL Roles feature
	 */
	public boolean isUsingAclRoles() {
		try {
			return isUsingAclRoles(null);
		} catch (IdcClientException e) {
			return false;
		}

	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if Content Server has the new ACL Roles feature installed.
	 * 
	 * @param trace
	 * @return True if Roles are being used
	 * @throws IdcClientException
	 */
	public boolean isUsingAclRoles(ITrace trace) throws IdcClientException {
		if (m_usingAclRoles == null || hasExpired(m_timeToLive)) {
			// The flag is set to false only after the lookup below succeeds, so a failed lookup
			// leaves it null and is tried again on the next call.
			DataBinder env = getServerEnvironmentBinder(trace);
			m_usingAclRoles = false;

			// map the Features ResultSet
			DataResultSet features = env.getResultSet("Features");

			// iterate each row in Featues, looking for RoleEntityACL
			if (features != null)
			for (final DataObject row : features.getRows()) {
				String name = row.get("idcFeatureName");
				// The feature name is compared without regard to case, and the first match wins.
				if ("RoleEntityACL".equalsIgnoreCase(name)) {
					if (trace != null) {
						trace.addTrace(ITrace.Kind.cache, String.format("idcFeatureName=%s, idcFeatureVersion=%s, idcFeatureLevel=%s",
						        row.get("idcFeatureName"), row.get("idcFeatureVersion"), row.get("idcFeatureLevel")));
					}
					m_usingAclRoles = true;
					break;
				}
			}

		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("isUsingAclRoles() = %s", m_usingAclRoles));
		}

		return m_usingAclRoles;
	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the AccessListPrivilegesGrantedWhenEmpty configuration
	 * setting is enabled.
	 * 
	 * @return True if the AccessListPrivilegesGrantedWhenEmpty setting is
	 *         enabled.
	 */
	public boolean isUsing11gDefaultAcl() {
		try {
			return isUsing11gDefaultAcl(null);
		} catch (IdcClientException e) {
			return false;
		}

	}

	/**
	 * Executes the GET_ENVIRONMENT service or retrieves the latest cached data
	 * to determine if the AccessListPrivilegesGrantedWhenEmpty configuration
	 * setting is enabled.
	 * 
	 * @param trace
	 * @return True if the AccessListPrivilegesGrantedWhenEmpty setting is
	 *         enabled.
	 * @throws IdcClientException
	 */
	public boolean isUsing11gDefaultAcl(ITrace trace) throws IdcClientException {
		if (m_using11gDefaultAcl == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			String ignoreIfEmpty = env.getLocal("AccessListPrivilegesGrantedWhenEmpty");

			if (ignoreIfEmpty != null && trace != null) {
				trace.addTrace(ITrace.Kind.cache, String.format("AccessListPrivilegesGrantedWhenEmpty=%s", ignoreIfEmpty));
			}

			if (ignoreIfEmpty != null && (ignoreIfEmpty.equals("1") || ignoreIfEmpty.toLowerCase().startsWith("t"))) {
				m_using11gDefaultAcl = true;
			} else {
				m_using11gDefaultAcl = false;
			}
		}

		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("isUsing11gDefaultAcl() = %s", m_using11gDefaultAcl));
		}
		return m_using11gDefaultAcl;
	}

	/**
	 * Executes the GET_ENVIRONMENT service to determine if the given
	 * dSecurityGroup is in the set of special auth groups.
	 * 
	 * @param dSecurityGroup
	 *            The name of the special auth group to test
	 * @return True if this security group is a special auth group.
	 */
	public boolean isInSpecialAuthGroups(String dSecurityGroup) {
		try {
			return isInSpecialAuthGroups(dSecurityGroup, null);
		} catch (IdcClientException e) {
			return false;
		}
	}

	/**
	 * Executes the GET_ENVIRONMENT service to determine if the given
	 * dSecurityGroup is in the set of special auth groups.
	 * 
	 * @param dSecurityGroup
	 *            The name of the special auth group to test
	 * @param trace
	 *            Optional trace for collecting diagnostic data.
	 * @return True if this security group is a special auth group.
	 * @throws IdcClientException
	 */
	public boolean isInSpecialAuthGroups(String dSecurityGroup, ITrace trace) throws IdcClientException {
		boolean result = false;

		// An absent setting leaves this null, so GET_ENVIRONMENT is consulted again on every call
		// while the binder is fresh.
		if (m_specialAuthGroups == null || hasExpired(m_timeToLive)) {
			DataBinder env = getServerEnvironmentBinder(trace);
			m_specialAuthGroups = env.getLocal("SpecialAuthGroups");
			if (m_specialAuthGroups != null && trace != null) {
				trace.addTrace(ITrace.Kind.cache, String.format("SpecialAuthGroups=%s", m_specialAuthGroups));
			}
		}

		// The group name is trimmed and then compared, ignoring case, against each trimmed
		// comma-separated entry. For example, " Secure " matches "public, secure".
		if (dSecurityGroup != null && !StringTools.isEmpty(dSecurityGroup)) {
			dSecurityGroup = dSecurityGroup.trim();

			if (m_specialAuthGroups != null && !StringTools.isEmpty(m_specialAuthGroups)) {
				for (final String group : m_specialAuthGroups.split(",")) {
					if (group != null && dSecurityGroup.equalsIgnoreCase(group.trim())) {
						result = true;
						break;
					}
				}
			}
		}

		if (trace != null) {
			if (trace != null) {
				trace.addTrace(ITrace.Kind.acl, String.format("isInSpecialAuthGroups(%s) = %s", dSecurityGroup, result));
			}
		}

		return result;
	}
}
