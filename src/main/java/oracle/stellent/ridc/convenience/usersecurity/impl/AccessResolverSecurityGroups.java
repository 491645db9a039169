/*
 * Resolves a user's access level to a document from its security group alone. The three-argument
 * resolveAccessLevel looks up the document's dSecurityGroup in the user binder's SecurityGroups
 * result set and returns that row's privilege, or 0 if no row matches. The two-argument form calls
 * it with no trace and turns any IdcClientException into a logged error and a null result. No
 * state is kept between calls, so clearCache has nothing to clear.
 */
package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.List;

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

public class AccessResolverSecurityGroups implements IAccessResolver {
    protected ILog                        m_log         = null;

    public AccessResolverSecurityGroups() {
        m_log         = LogFactory.getLog(this.getClass());
	}

	// checks docInfo and userBinder to see if the user is allowed permissions.
	public Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder) {
    	// A null trace skips all trace output; a null docInfo or userBinder raises an exception
    	// below, which is logged here and reported as null rather than 0.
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
		if (null == docInfo) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_dataobject_not_allowed()));
        }
        if (null == userBinder) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_databinder_not_allowed()));
        }
        // Stays 0 when the document has no group, when the binder has no SecurityGroups result
        // set, or when no row names the group.
        int access = 0;  // default to no permissions;
        if (trace != null) {
        	trace.addTraceStartSection(ITrace.Kind.group, String.format("resolveAccessLevel() in AccessResolverSecurityGroups"));
        }
        String docSecurityGroup    = docInfo.get("dSecurityGroup");
		DataResultSet userSecurityGroups = userBinder.getResultSet("SecurityGroups");
        if (trace != null) {
        	trace.addTrace(ITrace.Kind.group, String.format("docInfo: dSecurityGroup='%s'", docSecurityGroup));
        }
        if (docSecurityGroup != null && userSecurityGroups != null) {
        	List<DataObject>     sgRows = userSecurityGroups.getRows();
    		// The first row whose dGroupName equals the group wins, and its privilege string is
    		// parsed as a decimal int; for example, privilege "15" returns 15. A non-numeric
    		// privilege throws NumberFormatException out of both overloads.
    		for (int row = 0; row < sgRows.size(); row++) {
    			DataResultSetRow sg = (DataResultSetRow)sgRows.get(row);
    			// security group is stored in "dGroupName" column
    			if (sg.get("dGroupName").equals(docSecurityGroup)) {
    				access = Integer.parseInt(sg.get("privilege"));
    	            if (trace != null) {
    	            	trace.addTrace(ITrace.Kind.group, String.format("userInfo: %s='%s'", docSecurityGroup, sg.get("privilege")));
    	            }
    				break;
    			}
    		}
    	}
        // The section opened above is closed on each normal return, which keeps trace nesting
        // balanced.
        if (trace != null) {
        	trace.addTraceEndSection();
        }
        return access;
	}

	// clear out the cache
	@Override
	public void clearCache() {
		// nothing to do here
	}

}
