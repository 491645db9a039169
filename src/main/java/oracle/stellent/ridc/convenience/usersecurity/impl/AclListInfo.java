/*
 * Parses a document's ACL fields into access levels. The constructor reads xClbraUserList and
 * xClbraAliasList, and reads xClbraRoleList only when the environment uses ACL roles; it turns
 * blank values into null. Each lookup re-splits its stored string on commas on every call. It
 * keeps the entries with the matching prefix (& for a user, @ for an alias, : for a role) and maps
 * each name to a bit mask built from the letters R, W, D and A. isAclListChecked is false only in
 * an 11g-default-ACL environment where every list in use is empty, and AccessResolverAcl then
 * returns null.
 */
package oracle.stellent.ridc.convenience.usersecurity.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.model.DataObject;

public class AclListInfo {
	private CSEnvCache   m_envCache  = null;

	private String m_userList  = null;
	private String m_aliasList = null;
	private String m_roleList  = null;
	/**
	 * True only when the role list was read, so isAclListChecked can ignore a role list that was
	 * never read.
	 */
	private boolean m_roleListInUse = false;
	
	public AclListInfo(CSEnvCache envCache, DataObject docInfo, ITrace trace) throws IdcClientException {
		m_envCache  = envCache;
		
		m_userList  = normalizeString(docInfo.get("xClbraUserList"));
		m_aliasList = normalizeString(docInfo.get("xClbraAliasList"));
		if (m_envCache.isUsingAclRoles(trace)) {
			m_roleList = normalizeString(docInfo.get("xClbraRoleList"));
			m_roleListInUse = true;
		}
	}
	
	public boolean isAclListChecked(ITrace trace) throws IdcClientException {
		boolean result = true;
		
		// With roles in use, all three lists must be null for a false result; without roles, only
		// the user and alias lists count. Outside the 11g default, the result is always true.
		if (is11gDefault(trace) && (null == m_userList) && (null == m_aliasList) && (
				(!m_roleListInUse) || 
				(m_roleListInUse && (null == m_roleList))
			)) { 
			result = false;
		}
		if (trace != null) {
			trace.addTrace(ITrace.Kind.acl, String.format("isAclListChecked() = %s", Boolean.valueOf(result)));
		}
		return result;
	}
	
	public int getUserListAccess(String username) {
		Integer access = getUserList().get(username);
		// A name that is not listed gets 0, meaning no rights.
		return (null == access) ? 0 : access;
	}
	
	public int getAliasListAccess(String aliasname, ITrace trace) {
		int result = 0;
		Integer access = getAliasList().get(aliasname);
		// A zero level and a missing name both give 0; only nonzero levels are traced.
		if (null != access) {
			if (0 != access) {
				result = access;
		        if (null != trace) {
		           	trace.addTrace(ITrace.Kind.acl, String.format("Alias (@'%s') access = %s", aliasname, result));
		        }
				result = access;
			}
		}
		return result;
	}
	
	public Set<String> getAliasNames() {
		return getAliasList().keySet();
	}
	
	public int getRoleListAccess(String rolename, ITrace trace) {
		int result = 0;
		Integer access = getRoleList().get(rolename);
		if (null != access) {
			if (0 != access) {
				result = access;
		        if (null != trace) {
		           	trace.addTrace(ITrace.Kind.acl, String.format("Role (:'%s') access = %s", rolename, result));
		        }
			}
		}
		return result;
	}
	
	// parse out and return user access rights info.
	private Map<String, Integer> getUserList() {
		Map<String, Integer> list = new HashMap<String, Integer>();

		if (null != m_userList) {
	    	// (&user1(rw),&user2(rw),@admin(rw))
			for (String entry : m_userList.split(",")) {
	    		if (entry.startsWith("&")) {
	    			list.put(getName(entry), getAccessLevel(this, entry));
	    		}
			}
		}
		return list;
    }
	
	// parse out and return alias access rights info.
	private Map<String, Integer> getAliasList() {
		Map<String, Integer> list = new HashMap<String, Integer>();

		if (null != m_aliasList) {
			// (@admin(rw))
			for (String entry : m_aliasList.split(",")) {
	    		if (entry.startsWith("@")) {
	    			list.put(getName(entry), getAccessLevel(this, entry));
	    		}
			}
		}
		return list;
    }
	// parse out and return role access rights info.
	private Map<String, Integer> getRoleList() {
		Map<String, Integer> list = new HashMap<String, Integer>();

		if (null != m_roleList) {
			// (:writer(rw))
			for (String entry : m_roleList.split(",")) {
	    		if (entry.startsWith(":")) {
	    			list.put(getName(entry), getAccessLevel(this, entry));
	    		}
			}
		}
		return list;
    }
	
    // extract name from '(' character.
	private String getName(String entry) {
		// Skips the one-character prefix; an entry with no '(' makes end equal -1, and substring
		// throws StringIndexOutOfBoundsException.
		int end   = entry.indexOf("(");
		return entry.substring(1, end);
	}

    // extract permissions from '(' and ')' characters.
	private String getPermissions(String entry) {
		// Returns the text between the first '(' and the first ')'; for example, "&bob(rwa)" gives
		// "rwa".
		int start   = entry.indexOf("(");
		int end     = entry.indexOf(")");
		return entry.substring(start+1, end);
	}
	
	// convert rights in the RWDA (read-write-delete-admin) format to bit flags of same value
	public static Integer getAccessLevel(AclListInfo aclListInfo, String entry) {
		Integer level = null;
		String access = aclListInfo.getPermissions(entry);
		
		if (null != access) {
			// Letters are case-insensitive and their order does not matter: "rwa" sets 1|2|8 = 11.
			// Unknown letters are ignored, and empty parentheses give 0.
			access = access.toUpperCase();
			level  = 0;
			if (access.contains("R")) {
				level |= 1;
			}
			if (access.contains("W")) {
				level |= 2;
			}
			if (access.contains("D")) {
				level |= 4;
			}
			if (access.contains("A")) {
				level |= 8;
			}
		}
		return level;
	}

	private boolean is11gDefault(ITrace trace) throws IdcClientException {
		if (m_envCache.isUsing11gDefaultAcl(trace)) { 
			return true;
		}
		return false;
	}
	private String normalizeString(String info) {
		String list = info;

		if (null != list) {
			// Whitespace-only values count as absent, so "  " becomes null just like a missing
			// field.
			if (StringTools.isEmpty(list.trim())) {
				list = null;
			}
		}
		return list;
	}

}
