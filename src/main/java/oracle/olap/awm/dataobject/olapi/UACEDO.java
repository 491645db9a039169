/*
 * Holds one access control entry as read from the database: the list it belongs to, its position
 * there, an optional validity window, the grant type, the principal, the privilege and the
 * security class. The full constructor sets every value once, and there are no setters, so the
 * values are only read afterwards.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Timestamp;

import oracle.olap.awm.dataobject.DataObject;

/**
 * An access control entry of an access control list: a principal granted or denied a privilege.
 */
public class UACEDO extends DataObject
{
    /**
     * Leaves every field null and the order 0, and the getters return those defaults.
     */
    public UACEDO()
    {
    }

    public UACEDO(String acl, int aceOrder, Timestamp startDate, Timestamp endDate, String grantType,
                  String invertedPrincipal, String principal, String principalType, String privilege,
                  String securityClass, String securityClassOwner)
    {
        // The principal goes to the DataObject constructor as well as to m_principal, so both
        // carry the same value.
        super(principal);
        m_acl = acl;
        m_aceOrder = aceOrder;
        m_startDate = startDate;
        m_endDate = endDate;
        m_grantType = grantType;
        m_invertedPrincipal = invertedPrincipal;
        m_principal = principal;
        m_principalType = principalType;
        m_privilege = privilege;
        m_securityClass = securityClass;
        m_securityClassOwner = securityClassOwner;
    }

    public String getACL() { return m_acl; }

    public int getACEOrder() { return m_aceOrder; }

    public Timestamp getStartDate() { return m_startDate; }

    public Timestamp getEndDate() { return m_endDate; }

    public String getGrantType() { return m_grantType; }

    public String getInvertedPrincipal() { return m_invertedPrincipal; }

    public String getPrincipal() { return m_principal; }

    public String getPrincipalType() { return m_principalType; }

    public String getPrivilege() { return m_privilege; }

    public String getSecurityClass() { return m_securityClass; }

    public String getSecurityClassOwner() { return m_securityClassOwner; }

    private String m_acl;
    private int m_aceOrder;
    private Timestamp m_startDate;
    private Timestamp m_endDate;
    private String m_grantType;
    private String m_invertedPrincipal;
    private String m_principal;
    private String m_principalType;
    private String m_privilege;
    private String m_securityClass;
    private String m_securityClassOwner;
}
