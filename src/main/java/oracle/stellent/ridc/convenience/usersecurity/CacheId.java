/*
 * Holds a user name and that user's IdcContext together as one value; the constructor sets both
 * through the protected setters, which subclasses may also call to change them.
 */
package oracle.stellent.ridc.convenience.usersecurity;

import oracle.stellent.ridc.IdcContext;

public class CacheId {
	protected String     m_userName;
	protected IdcContext m_userContext;
	
	// construct this object with userName and userContext
	public CacheId (String userName, IdcContext userContext) {
		setUserName(userName);
		setUserContext(userContext);
	}
	
	public String getUserName() {
		return m_userName;
	}
	public IdcContext getUserContext() {
		return m_userContext;
	}
	protected void setUserContext(IdcContext context) {
		m_userContext = context;
	}
	protected void setUserName(String user) {
		m_userName = user;
	}
}
