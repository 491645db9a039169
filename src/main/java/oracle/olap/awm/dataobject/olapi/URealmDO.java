/*
 * Read-only record of one realm of a data security policy; this class has no setters, and its
 * fields are set only by the full constructor.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A realm of a data security policy: the rows (a condition on an object) that an access control
 * list protects.
 */
public class URealmDO extends DataObject
{
    /**
     * Leaves every field at its default: realm order 0, and all strings and the ACL object null.
     */
    public URealmDO()
    {
    }

    public URealmDO(String policy, int realmOrder, String realmType, String staticRealm, String realm, String acl,
                    String aclOwner, String parentObject, String parentSchema, UACLDO aclDO)
    {
        // The policy name is stored as the object's name, so getPolicy returns it through getName.
        super(policy);
        m_realmOrder = realmOrder;
        m_realmType = realmType;
        m_static = staticRealm;
        m_realm = realm;
        m_acl = acl;
        m_aclOwner = aclOwner;
        m_parentObject = parentObject;
        m_parentSchema = parentSchema;
        // The ACL object is kept alongside its name and owner as given; nothing here checks that
        // they agree.
        m_aclDO = aclDO;
    }

    public String getPolicy() { return getName(); }

    public int getRealmOrder() { return m_realmOrder; }

    public String getRealmType() { return m_realmType; }

    public String getStatic() { return m_static; }

    public String getRealm() { return m_realm; }

    public String getACL() { return m_acl; }

    public String getACLOwner() { return m_aclOwner; }

    public String getParentObject() { return m_parentObject; }

    public String getParentSchema() { return m_parentSchema; }

    public UACLDO getACLDO() { return m_aclDO; }

    private int m_realmOrder;
    private String m_realmType;
    private String m_static;
    private String m_realm;
    private String m_acl;
    private String m_aclOwner;
    private String m_parentObject;
    private String m_parentSchema;
    private UACLDO m_aclDO;
}
