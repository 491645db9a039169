package oracle.stellent.ridc.convenience.usersecurity;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;

/**
 * Resolvers return null when their security model does not apply, so callers can tell "not
 * applicable" from zero access.
 */
public interface IAccessResolver {

	// checks docInfo and userBinder to see if the user is allowed permissions.
	Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder);
	// checks docInfo and userBinder to see if the user is allowed permissions. dumps trace info to the given trace interface.
	Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder, ITrace trace) throws IdcClientException;
	
	/**
	 * Drops any server data cached by this resolver so it is fetched again.
	 */
	void clearCache();
}
