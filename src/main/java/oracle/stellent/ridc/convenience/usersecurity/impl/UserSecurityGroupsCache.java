package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.convenience.usersecurity.CacheId;
import oracle.stellent.ridc.convenience.usersecurity.IAccessResolver;
import oracle.stellent.ridc.convenience.usersecurity.IServiceCallUtils;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.convenience.usersecurity.IUserSecurityCache;
import oracle.stellent.ridc.convenience.usersecurity.IUserSecurityFlags;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

/**
 * This class manages resolving and caching CellCtx document permissions.
 * Applications should obtain an instance of this class via
 * {@link oracle.stellent.ridc.convenience.usersecurity.UserSecurityCacheFactory#createCache(oracle.stellent.ridc.IdcClient, IUserSecurityCache.CacheType, int, long)}
 * An new instance of this class can be created directly for testing or
 * special cases.
 * <h2>Usage</h2>
 * <p>Instances of this class are thread safe for all public methods.
 * Multiple threads can make calls to any method on the object,
 * synchronization logic is internally managed and the
 * thread that made the call is ultimately responsible for validating the
 * results of any return.</p>
 * <br/>
 * <p>
 * CacheId objects are valid as long as the underlying binder exists in the cache.
 * 
 * <p>To control cache size and invalidate permissions in the
 * underlying cache the timeToLive argument to the constructor can
 * be used.  Calls to {@link UserSecurityGroupsCache#removeStaleEntries()}
 * remove entries that have timed-out.</p>
 * <br/>
 * <p>The simplest way to use this class is to create an IdcContext
 * for the recognized user to use for information lookups and use
 * the {@link IUserSecurityCache#getCacheIdForUser} method for this user.  The
 * {@link IUserSecurityCache#getAccessLevelForDocument(CacheId, DataObject)}
 * method can then be used to perform access checks.</p>
 */
public class UserSecurityGroupsCache implements IUserSecurityCache {
	/** The log to be used for log events in this class. */
	protected ILog m_log = LogFactory.getLog(this.getClass());
	
	/**
	 * A name to distinguish cache instances from each other - generated from time
	 * at construction.
	 */
	private final String m_cacheBucketName = Long.toHexString(System.currentTimeMillis());
	
	/** Object to validate security groups access levels for document information. */
	protected IAccessResolver m_securityGroupsResolver;
	
	/** List of Objects to validate additional resolvers, i.e. ACL and Account access levels. */
	protected List<IAccessResolver> m_accessResolvers;
	
	/** Cache of user permissions, keyed off user name. */
	protected Map<String, CachedDataBinder> m_userCache;
	
	/** IdcClient used for the service calls and the connection string. */
	protected IdcClient m_idcClient;
	
	/** Time to store permissions info before checking with the server. */
	protected long m_timeToLive = 0;
	
	/** A cache of host CS capabilities. */
	protected CSEnvCache m_csEnvCache;
	
	/** Utilities for the user permissions service calls. */
	IServiceCallUtils m_serviceCallUtils = null;
	
	/** Lock for access to the user cache. */
	private ReadWriteLock m_readWriteLock = new ReentrantReadWriteLock();
	
	/**
	 * Creates a cache instance for the given IdcClient and cache sizing preferences.
	 * 
	 * @param idcClient the IdcClient to use for lookups, not null
	 * @param cacheMaxSize max number of entries in the cache (for LRU behavior)
	 * @param userTimeToLive TTL (in ms) for user permissions that are cached
	 * @param serverTimeToLive  the TTL (in ms) for server capabilities to be cached
	 * @param superuser - the superuser context for making the server call
	 */
	public UserSecurityGroupsCache(IdcClient idcClient,
				int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser)
	{
		// init must run before the CSEnvCache is built because it creates the resolvers and cache
		// map; the service call utilities are set first since CSEnvCache receives them.
		init(idcClient, cacheMaxSize, userTimeToLive);
		setServiceCallUtils(new ServiceCallUtils());
		m_csEnvCache = new CSEnvCache(idcClient, superuser, serverTimeToLive, getServiceCallUtils());
	}
	
	/**
	 * Creates a cache instance for the given IdcClient and cache sizing preferences.
	 * 
	 * @param idcClient the IdcClient to use for lookups, not null
	 * @param cacheMaxSize max number of entries in the cache (for LRU behavior)
	 * @param userTimeToLive TTL (in ms) for user permissions that are cached
	 * @param serverTimeToLive  the TTL (in ms) for server capabilities to be cached
	 * @param superuser - the superuser context for making the server call
	 * @param serviceCallUtils implementation for CellCtx calls
	 */
	public UserSecurityGroupsCache(IdcClient idcClient,
				int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser,
				IServiceCallUtils serviceCallUtils)
	{
		init(idcClient, cacheMaxSize, userTimeToLive);
		setServiceCallUtils(serviceCallUtils);
		m_csEnvCache = new CSEnvCache(idcClient, superuser, serverTimeToLive, getServiceCallUtils());
	}
	
	/**
	 * Create a cache instance for the given IdcClient and cache sizing preferences.
	 * Default server TTL is set to 30 minutes.
	 * 
	 * @param idcClient the IdcClient to use for lookups, not null
	 * @param cacheMaxSize max number of entries in the cache (for LRU behavior)
	 * @param timeToLive TTL (in ms) for DataObjects that are cached
	 */
	public UserSecurityGroupsCache(IdcClient idcClient,
									int cacheMaxSize, long timeToLive)
	{
		init(idcClient, cacheMaxSize, timeToLive);
		setServiceCallUtils(new ServiceCallUtils());
		// 1800000 ms is the 30-minute default server TTL. A null superuser context is passed
		// because this constructor takes none.
		m_csEnvCache = new CSEnvCache(idcClient, null, 1800000, getServiceCallUtils());
	}
	
	/**
	 * Create a cache instance for the given IdcClient and cache sizing preferences.
	 * Default server TTL is set to 30 minutes.
	 * 
	 * @param idcClient the IdcClient to use for lookups, not null
	 * @param cacheMaxSize max number of entries in the cache (for LRU behavior)
	 * @param timeToLive TTL (in ms) for DataObjects that are cached
	 * @param serviceCallUtils implementation for CellCtx calls
	 */
	public UserSecurityGroupsCache(IdcClient idcClient, int cacheMaxSize, long timeToLive,
			IServiceCallUtils serviceCallUtils)
	{
		init(idcClient, cacheMaxSize, timeToLive);
		setServiceCallUtils(serviceCallUtils);
		m_csEnvCache = new CSEnvCache(idcClient, null, 1800000, getServiceCallUtils());
	}
	
	/**
	 * Initialize the cache entries for initial or accidental clear.
	 * 
	 * @param maxSize the max size for this cache
	 * @param timeToLive the TTL (in ms) for cache entries
	 */
	@Override
	public void initializeCache(int maxSize, long timeToLive) {
		try {
			// The lock is taken inside try, so if lock() itself fails, the finally block still
			// calls unlock on a lock this thread does not hold; the same pattern appears in the
			// other write-locked methods.
			m_readWriteLock.writeLock().lock();
			// The LRU map is wrapped as synchronized because getInUseCount and the map reads
			// happen outside the write lock, and an LRU map may reorder entries even on get.
			m_userCache = Collections.synchronizedMap(new LRUCache<String, CachedDataBinder>(maxSize));
			// A TTL of zero or less leaves the earlier value in place, so re-initializing with 0
			// keeps the existing TTL; the field itself starts at 0.
			if ( timeToLive > 0 ) {
				m_timeToLive = timeToLive;
			}
		} finally {
			m_readWriteLock.writeLock().unlock();
		}
	}
	
	/**
	 * Initialize the cache component parts.
	 * 
	 * @param idcClient the IdcClient for the user server to get permissions from, not null
	 * @param cacheMaxSize the max size for this cache
	 * @param timeToLive the TTL (in ms) for cache entries
	 */
	private void init(IdcClient idcClient, int cacheMaxSize, long timeToLive) {
		// The check avoids building the format string when trace logging is off; the connection
		// string is read only when a client is present.
		if ( m_log.isLogEnabled(ILog.Level.TRACE) ) {
			m_log.log(String.format("Created cache '%s' for '%s', size: %d, ttl: %d",
					this.m_cacheBucketName,
					(idcClient != null) ? idcClient.getConfig().getConnectionString() : "<none>",
					cacheMaxSize,
					timeToLive),
					ILog.Level.TRACE);
		}
		m_securityGroupsResolver = new AccessResolverSecurityGroups();
		m_accessResolvers = new ArrayList<IAccessResolver>();
		initializeCache(cacheMaxSize, timeToLive);
		setIdcClient(idcClient);
	}
	
	/**
	 * Get the service call utilities implementation
	 * @return a service call utilities object
	 */
	public IServiceCallUtils getServiceCallUtils() {
		return m_serviceCallUtils;
	}
	
	/**
	 * Set the service call utilities implementation
	 * @param serviceCallUtils implementation for CellCtx calls
	 */
	public void setServiceCallUtils(IServiceCallUtils serviceCallUtils) {
		m_serviceCallUtils = serviceCallUtils;
	}
	
	/**
	 * Add a custom IAccessResolver for this provider.
	 * 
	 * @param resolver {@link IAccessResolver} implementation not null
	 */
	@Override
	public void addAccessResolver(IAccessResolver resolver) {
		try {
			m_readWriteLock.writeLock().lock();
			m_accessResolvers.add(resolver);
		} finally {
			m_readWriteLock.writeLock().unlock();
		}
	}
	
	/**
	 * Clears all cached information for this provider and all added IAccessResolvers.
	 * Use with caution, only limited scenarios should need this.
	 */
	@Override
	public void clearCache() {
		try {
			m_readWriteLock.writeLock().lock();
			this.m_userCache.clear();
			// Added resolvers keep caches of their own, so clearing only the user map would leave
			// stale ACL or account data behind.
			for (IAccessResolver handler : m_accessResolvers) {
				handler.clearCache();
			}
		} finally {
			m_readWriteLock.writeLock().unlock();		
		}
		// Logging happens after unlock so the write lock is not held longer than the clearing
		// needs.
		if ( m_log.isLogEnabled(ILog.Level.TRACE) ) {
			m_log.log(String.format("Cleared cache %s", m_cacheBucketName), ILog.Level.TRACE);
		}
	}
	
	/**
	 * Gets security permissions info for a user and generates a 
	 * CacheId from this info.
	 * <p>Client exceptions are logged and null is returned.</p>
	 * 
	 * @param userContext an IdcContext for the user to lookup
	 * @return CacheId a CacheId for lookup
	 * @deprecated use {@link #getCacheIdForUser(IdcContext,ITrace)}
	 * @see IUserSecurityCache#getCacheIdForUser(oracle.stellent.ridc.IdcContext, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	@Deprecated
	public CacheId getCacheIdForUser(final IdcContext userContext) {
		try {
			return getCacheIdForUser(userContext, null);
		} catch (IdcClientException e) {
			m_log.log(e.getMessage(), ILog.Level.ERROR);
			return null;
		}
	}
	
	/**
	 * Gets security permissions info for the given user.
	 * This method may ultimately throw an exception.
	 * 
	 * @param userContext an IdcContext for the user to lookup
	 * @return CacheId for use in permission checks
	 * @throws IdcClientException if there is a problem fetching user information from the server.
	 * @see IUserSecurityCache#getCacheIdForUser(oracle.stellent.ridc.IdcContext, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	public CacheId getCacheIdForUser(final IdcContext userContext, final ITrace trace)
											throws IdcClientException {
		// Permissions are fetched from the server on every call, even when the user is already
		// cached, and the fresh result always replaces any cached entry.
		final CachedDataBinder cachedBinder = getServiceCallUtils()
															.getUserPermissions(getIdcClient(),
																				userContext,
																				trace);		
		DataBinder binder = cachedBinder.getBinder();
		
		// A null binder means the context could not be resolved, so no CacheId is issued and
		// nothing is cached.
		if ( null == binder ) {
			return null;
		}
		
		final String userId = getServiceCallUtils().getUser(binder);
		// The cache is keyed by the user name returned from the server's binder, not by the name
		// in the context, so later lookups must use this CacheId.
		final CacheId id = new CacheId(userId, userContext);
		
		// Add or replace the user's permissions in the cache.
		try {
			m_readWriteLock.writeLock().lock();
			putPermissions(id, cachedBinder);
		} finally {
			m_readWriteLock.writeLock().unlock();		
		}
		
		return id; 
	}
	/**
	 * Explicitly removes security permissions info from this cache
	 * for a user.
	 * @param id the CacheId from {@link #getCacheIdForUser}
	 * @return the user's permissions.
	 */
	@Override
	public DataBinder removeCacheId(final CacheId id) {
		DataBinder binder = null;
		try {
			m_readWriteLock.writeLock().lock();
			final CachedDataBinder permissions = removePermissions(id);
			if ( permissions != null ) {
				binder = permissions.getBinder();
			}
		} finally {
			m_readWriteLock.writeLock().unlock();				
		}
		return binder;
	}
	
	/**
	 * Resolves the access level the user has to the document.
	 * Null DataObjects are not allowed.
	 * <p>Client exceptions are logged and 0 is returned.</p>
	 * <p>For administration security checks use the
	 * {@link #isAdmin(CacheId,DataObject,UserSecurityCache.AdminType,ITrace)},
	 * methods, as this uses the fetched permissions for the user and does not
	 * result in an additional server call.
	 * <br/>
	 * <p>For access level, the minimum between ACL, Accounts, and 
	 * Security Groups is returned (actually it's the mask), unless ACL or
	 * Account rights negate.  Access levels include DELETE
	 * privilege if the user is the Author of the document.</p>
	 * 
	 * @param user The CacheId associated with this user via getCacheIdForUser
	 * @param document The DataObject of the document to get information for.
	 * @return an int representing the level of access the user has to the document
	 * @deprecated use {@link #getAccessLevelForDocument(CacheId,DataObject,ITrace)}
	 * @see IUserSecurityCache#getAccessLevelForDocument(oracle.stellent.ridc.convenience.usersecurity.CacheId, oracle.stellent.ridc.model.DataObject, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	@Deprecated
	public int getAccessLevelForDocument(final CacheId user, final DataObject document) {
		try {
			return getAccessLevelForDocument(user, document, null);
		} catch (IdcClientException e) {
			m_log.log(e.getMessage(),ILog.Level.ERROR);
		}
		// Reached only when the call threw, so an error reads as no access (0).
		return 0;
	}
	
	/**
	 * Resolves the access level the user has to the document.
	 * Null DataObjects are not allowed.
	 * <br/>
	 * @param user The CacheId associated with this user via getCacheIdForUser
	 * @param document The DataObject of the document to get information for.
	 * @return an int representing the level of access the user has to the document
	 * @throws IdcClientException if there is an error looking up ACL or account
	 * 							  information on the server.
	 * @see IUserSecurityCache#getAccessLevelForDocument(oracle.stellent.ridc.convenience.usersecurity.CacheId, oracle.stellent.ridc.model.DataObject, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	public int getAccessLevelForDocument(final CacheId user, final DataObject document,
				final ITrace trace) throws IdcClientException {
		// The null check comes before getPermissions, so a null document never triggers a server
		// call.
		if ( document == null )	{
			throw new IdcClientException(RIDCMessages.convenience_usersecurity_null_dataobject_not_allowed());
		}
		final DataBinder userBinder = getPermissions(user, trace);
		
		if ( trace != null ) {
			trace.addTraceStartSection(ITrace.Kind.none,
					String.format("getAccessLevelForDocument(%s, %s)",
							user.getUserName(),
							Trace.getDocTraceId(document)));
		}
		
		// 15 is the full mask, so only a security-group result with every right set counts as
		// group admin; that result also decides whether the ACL resolver is consulted below.
		int access = m_securityGroupsResolver.resolveAccessLevel(document, userBinder, trace);
		// The admin flag is captured before the other resolvers run, so their narrowing does not
		// change which resolvers are skipped.
		final boolean isGroupAdmin = (access == 15);
		for ( IAccessResolver handler : m_accessResolvers)
		{
			// A group admin skips ACL resolvers entirely, so an ACL cannot narrow a group admin's
			// rights; Account and custom resolvers still apply.
			if ( isGroupAdmin && (handler instanceof AccessResolverAcl) ) {
				continue;
			}
			
			// A null level means the resolver has no opinion for this document and leaves the
			// running mask unchanged; any non-null level can only remove bits, never add them.
			final Integer level = handler.resolveAccessLevel(document, userBinder, trace);
			if ( level != null ) {
				// Levels combine by bitwise AND, so the result holds only rights every consulted
				// resolver grants. For example, group 15 and account 3 give 3, and group 7 with
				// ACL 5 gives 5.
				access = access & level;
			}
		}
		/* Strip off the ADMIN right (8); DELETE (4) is added back
		 * per-document for the document's author. */
		access = (access & 7);
		// The author check sees the mask after ADMIN was stripped and needs WRITE (2) in it, so
		// DELETE is added only when the combined rules already allow writing.
		if ( isAuthorDelete(user, document, access, trace) ) {
			access = (access | 4);
		}
		
		if ( trace != null ) {
			trace.addTraceEndSection(access);
		}
		
		return access;
	}
	
	/**
	 * Checks to see if the {@link IUserSecurityCache.AdminType} is allowed.
	 * Returns false for a null DataObject or a null AdminType.
	 * <br/>
	 * <p>Client exceptions are logged and false is returned.</p>
	 * 
	 * @param user a CacheId for the user that is being checked against
	 * @param administered a DataObject for the document to administer
	 * @param adminType an IUserSecurityCache.AdminType enum value for the access granted
	 * @return true if allowed by AdminType, false otherwise
	 * @deprecated use {@link #isAdmin(CacheId,DataObject,AdminType,ITrace)}
	 * @see IUserSecurityCache#isAdmin(oracle.stellent.ridc.convenience.usersecurity.CacheId, oracle.stellent.ridc.model.DataObject, oracle.stellent.ridc.convenience.usersecurity.IUserSecurityCache.AdminType, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	@Deprecated
	public boolean isAdmin(final CacheId user, final DataObject administered,
							final IUserSecurityCache.AdminType adminType) {
		try {
			return isAdmin(user, administered, adminType, null);
		} catch (IdcClientException e) {
			m_log.log(e.getMessage(),ILog.Level.ERROR);
		}
		
		return false;
	}
	
	/**
	 * Checks to see if the {@link IUserSecurityCache.AdminType} is allowed.
	 * Returns false for a null DataObject or a null AdminType.
	 * <br/>
	 * 
	 * @param user a CacheId for the user that is being checked against
	 * @param administered a DataObject for the document to administer
	 * @param adminType an IUserSecurityCache.AdminType enum value for the access granted
	 * @return true if allowed by AdminType, false otherwise
	 * @throws IdcClientException if there is a problem fetching remote information
	 * @see IUserSecurityCache#isAdmin(oracle.stellent.ridc.convenience.usersecurity.CacheId, oracle.stellent.ridc.model.DataObject, oracle.stellent.ridc.convenience.usersecurity.IUserSecurityCache.AdminType, oracle.stellent.ridc.convenience.usersecurity.ITrace)
	 */
	@Override
	public boolean isAdmin(final CacheId user, final DataObject administered,
				final IUserSecurityCache.AdminType adminType,
				final ITrace trace) throws IdcClientException {
		boolean result = false;
		
		// Both null checks run before getPermissions, so invalid arguments return false without a
		// server call.
		if ( adminType == null ) {
			return result;
		}
		
		if ( administered == null ) {
			return result;
		}
		
		final DataBinder userBinder = getPermissions(user, trace);
		
		if ( trace != null ) {
			trace.addTraceStartSection(ITrace.Kind.none,
					String.format("isAdmin(%s, %s, %s)",
							user.getUserName(),
							Trace.getDocTraceId(administered),
							adminType.toString()));
		}
			
		switch ( adminType )
		{
			case GROUP:
				// Only an exact 15 from security groups counts as group admin; any lower mask,
				// however close, is false.
				result = (15 == m_securityGroupsResolver.resolveAccessLevel(administered, userBinder, trace).intValue());
				break;
			case ACCOUNT:
				for (IAccessResolver handler : m_accessResolvers)
				{
					// Only the first resolver of the matching type is checked, and without one the
					// result stays false.
					if ( handler instanceof AccessResolverAccounts) {
						final Integer accessLevel = (Integer.valueOf(15));
						final Integer level = handler.resolveAccessLevel(administered, userBinder, trace);
						result = ((level != null) && level.equals(accessLevel));
						break;
					}
				}
				break;
			case ACL:
				for (IAccessResolver handler : m_accessResolvers)
				{
					if ( handler instanceof AccessResolverAcl) {
						final Integer accessLevel = (Integer.valueOf(15));
						final Integer level = handler.resolveAccessLevel(administered, userBinder, trace);
						result = ((level != null) && level.equals(accessLevel));
						break;
					}
				}
			break;
			
		}
		
		if ( trace != null ) {
			trace.addTraceEndSection(result, adminType);
		}

		return result;
	}
	
	/**
	 * Sets the IdcClient on this instance.
	 * @param idcClient a non null IdcClient object
	 * @see UserSecurityGroupsCache
	 */
	public void setIdcClient(IdcClient idcClient)
	{
		m_idcClient = idcClient;
	}
	
	/**
	 * Gets the IdcClient for this cache instance.
	 * @return the IdcClient for this cache instance
	 * @see UserSecurityGroupsCache
	 */
	public IdcClient getIdcClient()
	{
		return m_idcClient;
	}
	
	/**
	 * Public query into the underlying cache size.
	 * @return the number of users in the cache at this time.
	 */
	public int getInUseCount()
	{
		return m_userCache.size();
	}
	
	/**
	 * Remove all cached permissions beyond the TTL.
	 * Do not call this method if TTL is 0 (infinite).
	 * If there are many users, this can be expensive.
	 */
	public void removeStaleEntries()
	{
		try {
			m_readWriteLock.writeLock().lock();
			int startCount = m_userCache.size();
			
			Iterator<Map.Entry<String, CachedDataBinder>> mapIter = m_userCache.entrySet().iterator();
			
			while ( mapIter.hasNext() ) {
				Map.Entry<String, CachedDataBinder> entry = mapIter.next();
				// Expiry uses the current TTL, so raising the TTL through initializeCache can
				// bring old entries back to valid.
				if ( entry.getValue().hasExpired(this.m_timeToLive) ) {
					mapIter.remove();
				}
			}
			
			if ( m_log.isLogEnabled(ILog.Level.TRACE) ) {
				int remaining = m_userCache.size();
				m_log.log(String.format("removed %d stale permissions, %d remaining in cache %s",
										startCount - remaining, remaining, m_cacheBucketName),
										ILog.Level.TRACE);
			}
		} finally {
			m_readWriteLock.writeLock().unlock();
		}
	}
	
	/**
	 * Calls get user permissions for the given user.
	 * If permissions do not exist in the cache, they are fetched via a service call
	 * and added to the cache.  If permissions exist in the cache, they are checked
	 * for timeout and fetched again when expired.
	 * If an invalid user context is detected (null data binder is returned on a service call), 
	 * permissions are removed from the cache.
	 * 
	 * @param id the CacheId for the user CellCtx is being called for.
	 * @return the user's permissions DataBinder
	 * @throws IdcClientException if there is a problem fetching remote information
	 */
	public DataBinder getPermissions(final CacheId id, final ITrace trace)
										throws IdcClientException {
		// An empty user name is rejected like a null one, since the cache is keyed by user name
		// and an empty key cannot match a fetched user.
		if ( id == null || id.getUserName() == null || id.getUserName().length() == 0 ) {
			throw new IdcClientException(RIDCMessages.convenience_usersecurity_null_cacheid_not_allowed());
		}
		
		/* Hold onto the cached entry so the identical binder is returned
		 * from the cache, along with all information associated with it,
		 * rather than a new binder from the service call.
		 */
		CachedDataBinder cachedPermissions = null;
		Lock lock = null;
		try {
			lock = m_readWriteLock.readLock();
			lock.lock();
			
			cachedPermissions =  m_userCache.get(id.getUserName());
			// Under the read lock, a missing or expired entry cannot be refreshed, so the read
			// lock is released and the write lock taken, because a read lock cannot be upgraded in
			// place.
			if ( cachedPermissions == null || cachedPermissions.hasExpired(m_timeToLive) ) {
				// Between this unlock and the next lock no lock is held, so another thread may
				// refresh or remove the entry in the gap.
				lock.unlock();
				lock = m_readWriteLock.writeLock();
				lock.lock();
				// The entry is read again under the write lock because another thread may have
				// refreshed it during the gap; without this second check the service call would
				// run again for nothing.
				cachedPermissions =  m_userCache.get(id.getUserName());
				if ( cachedPermissions == null || cachedPermissions.hasExpired(m_timeToLive) ) {
					// The service call runs while holding the write lock, so every other reader
					// and writer waits on this server round trip.
					cachedPermissions = getServiceCallUtils().getUserPermissions(getIdcClient(),
							id.getUserContext(),
							trace);
					// A null binder means the user context is no longer valid, so the stale entry
					// is dropped rather than cached. The returned value then has a null binder,
					// and getPermissions returns null to the caller.
					if ( cachedPermissions.getBinder() == null )	{
						// Remove if user permissions binder is null, means user context invalid/expired.
						removePermissions(id);
					} else {
						// Otherwise add/replace it in the cache.
						putPermissions(id, cachedPermissions);
					}
				}
			}
		} finally {
			// The lock variable always names whichever lock is currently held, read or write, so
			// this single unlock releases the right one on every path, including when the service
			// call throws.
			if ( lock != null ) {
				lock.unlock();
			}
		}
		
		if ( m_log.isLogEnabled(ILog.Level.TRACE) ) {
			m_log.log(String.format("Returning permissions for %s from cache %s (inserted at %d)",
					id.getUserName(),
					m_cacheBucketName,
					cachedPermissions.getBinderFetchTime()),
					ILog.Level.TRACE);
		}
		
		// This returns the binder held in the cache entry, not a copy, so callers that reuse the
		// same CacheId see the same binder until the entry is replaced.
		return cachedPermissions.getBinder();
	}

	/**
	 * Adds the CachedDataBinder to the cache using the CacheId for the CellCtx user.
	 * 
	 * @param id a CacheId for caching
	 * @param permissions a cached user's permissions and timeout counter
	 */
	protected void putPermissions(final CacheId id, CachedDataBinder permissions) {
		// Putting an existing user name replaces the older entry, and the LRU map may evict the
		// least recently used user once it reaches its maximum size.
		m_userCache.put(id.getUserName(), permissions);
		
		if ( m_log.isLogEnabled(ILog.Level.TRACE) ) {
			m_log.log(String.format("Added permissions for %s to cache %s at %d",
							id.getUserName(),
							m_cacheBucketName,
							permissions.getBinderFetchTime()),
					ILog.Level.TRACE);
		}
	}
	
	/**
	 * Removes the user's info from the cache.
	 * 
	 * @param id a CacheId used to reference the item in the cache
	 */
	protected CachedDataBinder removePermissions(final CacheId id) {
		final CachedDataBinder binder = m_userCache.remove(id.getUserName());
		
		if ( binder != null && m_log.isLogEnabled(ILog.Level.TRACE) ) {
			m_log.log(String.format("Removed permissions inserted at %d for %s from cache %s",
							binder.getBinderFetchTime(),
							id.getUserName(),
							m_cacheBucketName), ILog.Level.TRACE);
		}
		
		return binder;
	}
	
	/**
	 * Checks to see if the user has Author DELETE privileges for this document.
	 * Only applies when author delete is enabled in the content server instance
	 * and the given access level already includes WRITE (2).
	 */
	public boolean isAuthorDelete(final CacheId user, final DataObject document,
									int access, final ITrace trace) throws IdcClientException {
		boolean hasDelete = false;
		final String author = document.get("dDocAuthor");
		
		if ( trace != null ) {
			trace.addTraceStartSection(ITrace.Kind.none,
					String.format("isAuthorDelete(%s, %s, %s)",
							user.getUserName(), author,
							Trace.getDocTraceId(document)));
		}
		
		// WRITE is tested first, so the server capability lookup is skipped for users who cannot
		// write.
		if ( (access & 2) != 0 && m_csEnvCache.isAuthorDeleteEnabled(trace) ) {
			// Author matching ignores case, so a user name that differs only in letter case from
			// dDocAuthor still gets DELETE; a null author never matches.
			if ( user.getUserName().equalsIgnoreCase(author) ) {
					hasDelete = true;
			}
		}
		
		if ( trace != null ) {
			if ( hasDelete ) {
				trace.addTrace(ITrace.Kind.none,
								String.format("isAuthorDelete(%s: %s, %s)",
										"adding DELETE rights for", author, Trace.getDocTraceId(document)));
			}
			trace.addTraceEndSection();
		}
		
		return hasDelete;
	}

	@Override
	public IUserSecurityFlags getUserSecurityFlags(final CacheId user, final ITrace trace)
												throws IdcClientException {
		// A null binder from getPermissions leaves flags null, which is reported below as an
		// IdcClientException.
		final DataBinder binder = getPermissions(user, trace);
		final DataResultSet flags = (binder == null) ? null : binder.getResultSet(
				"UserSecurityFlags");
		
		if ( flags == null ) {
			throw new IdcClientException(RIDCMessages.model_resultset_not_found(
					"UserSecurityFlags"));
		}
		
		return new UserSecurityFlags(flags);
	}
	
}
