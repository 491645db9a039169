package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.convenience.usersecurity.IAccessResolver;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.impl.DataFactoryImpl;
import oracle.stellent.ridc.model.serialize.HdaBinderSerializer;

/**
 * Resolves access from the document's ACL user, alias and role lists; returns null when ACLs do
 * not apply.
 */
public class AccessResolverAcl implements IAccessResolver {
	protected CSEnvCache   m_csEnvCache  = null;
	protected AliasCache   m_aliasCache  = null;
	protected CachedDataBinder m_aliasBinder;
    protected IdcContext         m_superuser;
	/**
	 * Filled on every resolve call and kept as instance state, so two concurrent calls on one
	 * instance interfere.
	 */
	protected Map<String, Map<String, Integer>> m_attribMap  = null;
    protected ILog                m_log         = null;
	
	public AccessResolverAcl(CSEnvCache csEnvCache, long timeToLive, IdcContext superuser) {
		m_csEnvCache  = csEnvCache;
		m_aliasCache  = new AliasCache(csEnvCache, timeToLive, superuser);
		m_superuser   = superuser;
        m_log         = LogFactory.getLog(this.getClass());
	}
	
	// checks docInfo and userBinder to see if the user is allowed permissions.
	public Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder) {
    	try {
			return (resolveAccessLevel(docInfo, userBinder, null));
		} catch (IdcClientException e) {
			m_log.log(e.getMessage(), ILog.Level.ERROR);
			return null;
		}
	}

	// checks docInfo and userBinder to see if the user is allowed permissions. dumps trace info to the given trace interface.
	public Integer resolveAccessLevel(DataObject docInfo, DataBinder userBinder, ITrace trace) throws IdcClientException {
        int  access   = 0;    // default to no permissions
		String  user  = null;

        if (! m_csEnvCache.isUsingAcl(trace)) {
        	return null;
        }
        if (null == docInfo) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_dataobject_not_allowed()));
        }
        if (null == userBinder) {
        	throw (new IdcClientException(RIDCMessages.convenience_usersecurity_null_databinder_not_allowed()));
        }
        user = m_csEnvCache.getServiceCallUtils().getUser(userBinder);
        // An empty user name is refused, because the ACL lists are matched by name.
        if (null == user || user.length() < 1) {
        	throw new IdcClientException(RIDCMessages.convenience_usersecurity_username_cannot_be_null_or_empty());
        }
		
        if (trace != null) {
        	trace.addTraceStartSection(ITrace.Kind.acl, String.format("resolveAccessLevel() in AccessResolverAcl"));
        }
        // Only documents whose security group is one of the server's special auth groups use ACLs.
        if (! m_csEnvCache.isInSpecialAuthGroups(docInfo.get("dSecurityGroup"), trace)) {
            if (trace != null) {
            	trace.addTraceEndSection();
            }
        	return null;
        }

        // get the access list info so we can determine user and alias access
        AclListInfo listInfo = new AclListInfo(m_csEnvCache, docInfo, trace);
        
        // check to see if the ACL has a valid list
        if (! listInfo.isAclListChecked(trace)) {
            if (trace != null) {
            	trace.addTraceEndSection();
            }
        	return null;
        }
        
        // get the attribute info so we can check for roles access
        parseUserAttribInfo(userBinder, trace);
        
        // get the user access to the ACL
        access = listInfo.getUserListAccess(user);
        if (trace != null) {
        	trace.addTrace(ITrace.Kind.acl, String.format("User (&'%s') access = %s", user, access));
        }
        
        // get the alias name access to the ACL, and add it to the overall user access listInfo
        for (String aliasName : listInfo.getAliasNames()) {
        	if (m_aliasCache.isUserInAlias(user, aliasName)) {
        		access |= listInfo.getAliasListAccess(aliasName, trace);
        	}
        }

		// get the role access to the ACL, and add it to the overall user access listInfo
		for (String roleName : getUserRoles()) {
			access |= listInfo.getRoleListAccess(roleName, trace);
		}
		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("ACL access = %s", access));
			trace.addTraceEndSection();
		}

        return access;
	}

	// clears out the cache
	public void clearCache() {
		m_csEnvCache.clearCache();
		m_aliasCache.clearCache();
		// The alias binder is only reset here; it is not otherwise used in this class.
		m_aliasBinder = null;
	}
	
	// get the user roles from the already parsed attribute info
	private Set<String> getUserRoles() {
		Set<String>  roles = new HashSet<String>();

		if (null != m_attribMap) {
			Map<String, Integer> roleMap = m_attribMap.get("role");
			if (null != roleMap) {
				// This is the map's live key set, not a copy.
				roles = (roleMap.keySet());
			}
		}
		return roles;
	}

	// parse out the user attribute info into a Map of Maps.
	private void parseUserAttribInfo(DataBinder userBinder, ITrace trace) throws IdcClientException {
		m_attribMap = new HashMap<String, Map<String, Integer>>();
		String user = m_csEnvCache.getServiceCallUtils().getUser(userBinder);
		
		if (user == null || user.length() < 1) {
        	throw new IdcClientException(RIDCMessages.convenience_usersecurity_username_cannot_be_null_or_empty());
        }
			
		DataResultSet userAttribs = userBinder.getResultSet("UserAttribInfo");
        if (null == userAttribs) {
            if (trace != null) {
            	// Serializes the whole binder into the trace, so the missing result set can be
            	// diagnosed.
            	HdaBinderSerializer serializer = new HdaBinderSerializer("UTF-8", new DataFactoryImpl());

            	String binder = "cannot get binder";
	        	try {
	        		ByteArrayOutputStream bout = new ByteArrayOutputStream();
					serializer.serializeBinder(bout, userBinder);
					binder = bout.toString();
				} catch (IOException e) {
				}
				trace.addTrace(ITrace.Kind.acl, String.format("UserAttribInfo resultset missing in binder\n%s", binder));
            }
        	throw new IdcClientException(RIDCMessages.convenience_usersecurity_userattribinfo_not_found());
        }
        for (DataObject row : userAttribs.getRows()) {
        	if (user.equals(row.get("dUserName"))) {
        		String attribs = row.get("AttributeInfo");
        		if (null == attribs) {
        			// A user with no attribute info ends up with an empty map, which means no
        			// roles.
        			return;
        		}
        		// Read as type,name,access triples; "role,contributor,15" stores role →
        		// {contributor=15}. Leftover tokens short of a full triple are ignored.
        		String[] items = attribs.split(",");
        		int cnt = 0;
        		String type = "";
        		String name = "";
        		String access = "";
        		for (String token : items) {
        			switch(cnt) {
        			case 0:     type = token;    break;
        			case 1:     name = token;    break;
        			case 2:     access = token;
	        					if (!m_attribMap.containsKey(type)) {
	        						m_attribMap.put(type, new HashMap<String, Integer>());
	        					}
	        					Map<String, Integer> namedAccess = m_attribMap.get(type);
	        					namedAccess.put(name, Integer.valueOf(access));
								break;
        			}
        			cnt++;
        			cnt %= 3;
        		}
        	}
        }
	}

}
