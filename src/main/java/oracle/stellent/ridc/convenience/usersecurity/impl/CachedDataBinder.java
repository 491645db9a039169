package oracle.stellent.ridc.convenience.usersecurity.impl;

import oracle.stellent.ridc.model.DataBinder;

/**
 * This class represents a cached DataBinder, along with the timestamp in
 * milliseconds representing the time the DataBinder was ran or cached.
 *
 */
public class CachedDataBinder {
	/** Actual timestamp (in ms) of the CachedDataBinders construction */
	private long m_fetchedTime = 0;

	private DataBinder m_binder;

	/**
	 * Create a new CachedDataBinder for some DataBinder object
	 * 
	 * @param binder
	 */
	public CachedDataBinder(DataBinder binder) {
		m_binder = binder;
		// The timestamp is taken when the wrapper is built, so it covers the moment the response
		// arrived, not when the request was sent.
		setBinderFetchTime(System.currentTimeMillis());
	}

	/**
	 * Returns the cached DataBinder object for this instance
	 * 
	 * @return The cached DataBinder
	 */
	public DataBinder getBinder() {
		return m_binder;
	}

	/**
	 * Update the time stamp for this DataBinder to some new time t.
	 * 
	 * @param t
	 */
	private void setBinderFetchTime(long t) {
		m_fetchedTime = t;

	}

	/**
	 * Returns the time stamp of when this CachedDataBinder instance was
	 * instantiated
	 * 
	 * @return The time stamp of when this DataBinder was updated
	 */
	public long getBinderFetchTime() {
		return m_fetchedTime;
	}

	/**
	 * Check if this DataBinder instance has expired from cache based on its
	 * timestamp and timeToLive specified
	 * 
	 * @param timeToLive
	 * @return Returns true if the DataBinder has expired, else false.
	 */
	public boolean hasExpired(long timeToLive) {
		// Expiry is strict: with a timeToLive of 0, a binder fetched at t ms is still fresh when
		// the current time is t and expired from t + 1.
		return (m_fetchedTime + timeToLive) < System.currentTimeMillis();
	}
}
