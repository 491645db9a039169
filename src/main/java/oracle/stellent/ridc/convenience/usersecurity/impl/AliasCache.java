package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.impl.DataBinderImpl;

/*
 * - User alias map cache
 * - Supports refreshing content after specific period of time
 * - lookup user and aliases
 */
public class AliasCache {
	// The internal cache built as a Hash for direct entry lookup
	protected Map<String, List<String>> m_aliasMap = null;

	// Time value in milliseconds when the cache should be refreshed
	protected long m_timeToLive = 0;

	// IdcContext of user to be used when retrieving data from the server
	protected IdcContext m_superuser = null;

	// CachedDataBinder used to remember how old the current alias DataBinder is
	protected CachedDataBinder m_aliasesBinder = null;

	// CSEnvCache is used as our "parent class" for getting utility services
	protected CSEnvCache m_csEnvCache = null;

	/**
	 * A timeToLive of zero or less is ignored and leaves m_timeToLive at 0, so the alias data is
	 * treated as stale as soon as any millisecond has passed since it was fetched.
	 */
	public AliasCache(CSEnvCache csEnvCache, long timeToLive, IdcContext superuser) {
		m_csEnvCache = csEnvCache;
		m_superuser = superuser;
		m_aliasMap = new HashMap<String, List<String>>();
		if (timeToLive > 0) {
			m_timeToLive = timeToLive;
		}
	}

	/*
	 * Clear all the cached information
	 */
	public void clearCache() {
		// Nulling both fields makes the next lookup rebuild the map and call GET_ALIASES again,
		// because getAliasMap treats either null as a miss.
		m_aliasMap = null;
		m_aliasesBinder = null;
	}

	/*
	 * Using an internal Map<>, determines if a user is a member of an alias
	 */
	public boolean isUserInAlias(String userName, String aliasName) {
		// Any IdcClientException from the server call is reported as "not a member", so callers
		// cannot tell a failed lookup from a real negative.
		try {
			return isUserInAlias(userName, aliasName, null);
		} catch (IdcClientException e) {
			return false;
		}
	}

	/**
	 * Using an internal Map<>, determines if a user is a member of an alias
	 * 
	 * @param userName
	 *            The user name to check
	 * @param aliasName
	 *            The alias to check for the user
	 * @param trace
	 *            The optional trace used for returning diagnostic info
	 * @return boolean to specify if the user is in the alias
	 * @throws IdcClientException
	 */
	public boolean isUserInAlias(String userName, String aliasName, ITrace trace) throws IdcClientException {
		boolean isAlias = false;

		// A null user or alias name always gives false without touching the cache or the server.
		if (userName != null && aliasName != null) {
			Map<String, List<String>> aliases = getAliasMap(trace);
			if (aliases.containsKey(aliasName)) {
				// check to see if this user is a member of the alias
				List<String> users = aliases.get(aliasName);
				if (users != null) {
					for (final String user : users) {
						// Matching is exact and case sensitive, unlike the special auth group
						// check in CSEnvCache.
						if (userName.equals(user)) {
							isAlias = true;
							break;
						}
					}
				}
			}
		}
		return isAlias;
	}

	/*
	 * The Alias Map is built out of DataResultSets, used internally to call
	 * services and parse response binders
	 */
	private Map<String, List<String>> getAliasMap(ITrace trace) throws IdcClientException {
		// The map is rebuilt whenever it or the binder is missing or the binder has expired.
		if (m_aliasMap == null || m_aliasesBinder == null || m_aliasesBinder.hasExpired(m_timeToLive)) {
			// getAliasesBinder calls clearCache, which nulls m_aliasMap, so the map must be
			// assigned again after this call and not before it.
			DataBinder binder = getAliasesBinder(trace);

			m_aliasMap = new HashMap<String, List<String>>();

			// getAliasesBinder never returns null, but a response without an AliasUserMap result
			// set leaves the map empty, and then every lookup is false.
			if (binder != null) {
				DataResultSet aliasRS = binder.getResultSet("AliasUserMap");
				if (aliasRS != null) {
					for (final DataObject row : aliasRS.getRows()) {
						String alias = row.get("dAlias");
						String user = row.get("dUserName");
						// One row per alias and user pair is grouped here into a list per alias.
						// Duplicate rows add the same user twice, which only costs an extra
						// comparison.
						List aliasUserList = m_aliasMap.get(alias);
						if (aliasUserList == null) {
							aliasUserList = new ArrayList();
							m_aliasMap.put(alias, aliasUserList);
						}
						aliasUserList.add(user);
					}
				}
			}
		}
		return m_aliasMap;
	}

	/*
	 * Build a DataBinder and cache as a CachedDataBinder
	 */
	private DataBinder getAliasesBinder(ITrace trace) throws IdcClientException {
		DataBinder aliasesBinder = null;

		// On a refresh, clearCache runs before the fetch, so a fetch that throws leaves both
		// fields null and the next call retries.
		if (m_aliasesBinder == null || m_aliasesBinder.hasExpired(m_timeToLive)) {
			clearCache();
			m_aliasesBinder = m_csEnvCache.getServiceCallUtils().getAliasMap(m_csEnvCache.getIdcClient(), m_superuser,
			        trace);
		}

		if (m_aliasesBinder != null) {
			aliasesBinder = m_aliasesBinder.getBinder();
		}

		if (aliasesBinder == null) {
			// An empty binder stands in for a missing response so that callers need no null check.
			aliasesBinder = new DataBinderImpl();
		}

		return aliasesBinder;
	}
}
