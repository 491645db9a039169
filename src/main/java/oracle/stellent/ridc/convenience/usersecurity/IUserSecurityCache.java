package oracle.stellent.ridc.convenience.usersecurity;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;

/**
 * Per-user cache of permission data, used to work out a user's access level and admin status on
 * documents.
 */
public interface IUserSecurityCache {
	// should be called before any other operations.  if the default values are not appropriate then you can set them appropriately.
	void initializeCache(int cacheSize, long timeToLive);
	
	/**
	 * Empties every cached entry; later calls query the server again.
	 */
	void clearCache();
	// registers an access resolvers to be used when resolving access to documents.
	void addAccessResolver(IAccessResolver resolver);
	
	// returns the cache id for the current user.
	@Deprecated
	CacheId          getCacheIdForUser(IdcContext userContext);
	// returns the cache id for the current user.  returns trace information if there are any context-related issues.
	CacheId          getCacheIdForUser(IdcContext userContext, ITrace trace)                                                     throws    IdcClientException;
	
	// removes a cache id from the cache.  forces a clean cached entry for the user.
	DataBinder       removeCacheId(CacheId cacheId);
	
	// returns the native access level for the user based on the document information (and other associated information like aliases and roles).
	@Deprecated
	int              getAccessLevelForDocument(CacheId cacheId, DataObject docInfo);
	// returns the native access level for the user based on the document information (and other associated information like aliases and roles).  returns trace information if there are any context-related issues.
	int              getAccessLevelForDocument(CacheId cacheId, DataObject docInfo, ITrace trace)                                throws    IdcClientException;
	
	// based on the access level and other items (e.g. alias, role), determines if the user is an administrator for the document.
	@Deprecated
	boolean          isAdmin(CacheId cacheId, DataObject docInfo, AdminType adminType);
	// based on the access level and other items (e.g. alias, role), determines if the user is an administrator for the document.  returns trace information if there are any context-related issues.
	boolean          isAdmin(CacheId cacheId, DataObject docInfo, AdminType adminType, ITrace trace)                     throws       IdcClientException;
	
	// returns an object that will allow checking for user security flags.
	IUserSecurityFlags getUserSecurityFlags(CacheId cacheId, ITrace trace)                                                      throws      IdcClientException;
	
	/**
	 * Selects which rule isAdmin applies.
	 */
	enum AdminType {
		GROUP,      // user is a member of the associated group
		ACCOUNT,    // user has administrator access on the associated account or
		            // user has administrator access on an account starting with account + '/'
		ACL         // user has administrator access privilege to the document
	}
}
