package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.convenience.usersecurity.IAccessResolver;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.impl.DataResultSetRow;

/**
 * Resolves access from the user's DocumentAccounts rows; returns null when the server does not use
 * accounts.
 */
public class AccessResolverAccounts implements IAccessResolver {
    protected CSEnvCache                       m_csEnvCache = null;
    protected ILog                             m_log        = null;
	
    public AccessResolverAccounts(CSEnvCache csEnvCache) {
		m_csEnvCache  = csEnvCache;
        m_log         = LogFactory.getLog(this.getClass());
	}

	// checks docInfo and userBinder to see if the user is allowed permissions.
    @Override
	public Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder) {
    	try {
			return (resolveAccessLevel(docInfo, userBinder, null));
		} catch (IdcClientException e) {
			m_log.log(e.getMessage(), ILog.Level.ERROR);
			return null;
		}
	}
	
	// checks docInfo and userBinder to see if the user is allowed permissions. dumps trace info to the given trace interface.
	@Override
	public Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder, ITrace trace) throws IdcClientException {
        Integer access   = null;
		
        // This check comes before the argument checks, so null arguments are accepted when
        // accounts are off.
        if (! m_csEnvCache.isUsingAccounts(trace)) {
        	return null;
        }
        if (null == docInfo) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_dataobject_not_allowed()));
        }
        if (null == userBinder) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_databinder_not_allowed()));
        }

		String  docAccount = docInfo.get("dDocAccount");
		
        if (trace != null) {
        	trace.addTraceStartSection(ITrace.Kind.account, String.format("resolveAccessLevel() in AccessResolverAccounts"));
        }

		// Throws a NullPointerException if the binder has no DocumentAccounts result set.
		Map<String, Integer> accountAccess = getUserAccountAccessLevels(userBinder.getResultSet("DocumentAccounts"));

        if (docAccount == null || docAccount.length() == 0) {
        	// if there is no account for the document, we check to see if the user has declared "#none" as an access privilege
    		access = accountAccess.get("#none");
            if (trace != null) {
            	trace.addTrace(ITrace.Kind.account, String.format("userInfo: #none='%s'", access));
                trace.addTraceEndSection();
            }
            return access;
        } else {
        	// we have an account for the document.  let's look through the user's access to see if the account matches up.
            if (trace != null) {
            	trace.addTrace(ITrace.Kind.account, String.format("docInfo: dDocAccount='%s'", docAccount));
            }
        	// Prefix match: account "a/b" is matched by keys "a" and "a/b", and the matching
        	// privileges are OR-ed; 1 | 2 gives 3.
        	for (Map.Entry<String, Integer> acctKey : accountAccess.entrySet()) {
        		String key = acctKey.getKey();
        		if (docAccount.startsWith(key) ) {
        			if (null == access) {
        	            if (trace != null) {
        	            	trace.addTrace(ITrace.Kind.account, String.format("userInfo: %s='%s'", acctKey.getKey(), acctKey.getValue()));
        	            }
        				access = acctKey.getValue();
	        		} else {
        	            if (trace != null) {
        	            	trace.addTrace(ITrace.Kind.account, String.format("userInfo: %s='%s'", acctKey.getKey(), acctKey.getValue()));
        	            }
        				access |= acctKey.getValue();
	        		}
        		}
        	}
        	
        	// if no account access level was found, fall back to the "#all" access level
    		if (null == access) {
    			access = accountAccess.get("#all");
                if (trace != null) {
                	trace.addTrace(ITrace.Kind.account, String.format("userInfo: #all='%s'", access));
                }
    		}
    		// the user does not have any access privileges for the account specified by the document or for the "#all" access level
    		if (null == access) {
                if (trace != null) {
                	trace.addTrace(ITrace.Kind.account, "userInfo: no access");
                }
                // Zero means no access; it is returned instead of null, so the accounts model
                // still takes part.
                access = 0;
    		}
            if (trace != null) {
            	trace.addTraceEndSection();
            }
    		return access;
        }
	}

	// clears out the cached information.
	@Override
	public void clearCache() {
		m_csEnvCache.clearCache();
	}

	
	// walk through the accounts resultset and retrieve each account's access level.
	private Map<String, Integer> getUserAccountAccessLevels(DataResultSet accounts) {
		Map<String, Integer> map = new HashMap<String, Integer>();
		List<DataObject>     aRows = accounts.getRows();
		for (int row = 0; row < aRows.size(); row++) {
			DataResultSetRow acct = (DataResultSetRow)aRows.get(row);
			
			map.put(acct.get("dDocAccount"), Integer.parseInt(acct.get("privilege")));
		}
		return (map);
	}

}
