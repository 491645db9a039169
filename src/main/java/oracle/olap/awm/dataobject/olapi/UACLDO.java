/*
 * Carries an access control list read from the database, with its parent list and its entries. The
 * parent is kept twice: by name and owner, and as a resolved UACLDO. The constructor takes every
 * value at once, and only the description can change afterwards.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;

import oracle.olap.awm.dataobject.DataObject;

/**
 * An access control list: its security class, its parent list and its entries.
 */
public class UACLDO extends DataObject
{
    public UACLDO()
    {
    }

    public UACLDO(String name, String securityClass, String securityClassOwner, String parentAclName,
                  String parentAclOwner, String inheritanceType, String description, UACLDO parentACL,
                  ArrayList<UACEDO> aceDOs)
    {
        super(name);
        m_securityClass = securityClass;
        m_securityClassOwner = securityClassOwner;
        m_parentAclName = parentAclName;
        m_parentAclOwner = parentAclOwner;
        m_inheritanceType = inheritanceType;
        m_description = description;
        // Nothing ties this object to m_parentAclName: the constructor stores both as given, and
        // either may be null.
        m_parentACL = parentACL;
        // Replaces the default empty list with the caller's list, which getACEDOs hands out
        // directly; a null argument leaves the field null.
        m_aceDOs = aceDOs;
    }

    public String getSecurityClass() { return m_securityClass; }

    public String getSecurityClassOwner() { return m_securityClassOwner; }

    public String getParentAclOwner() { return m_parentAclOwner; }

    public String getInheritanceType() { return m_inheritanceType; }

    public String getDescription() { return m_description; }

    public void setDescription(String description) { m_description = description; }

    /**
     * The name of the parent list.
     */
    public String getParentACL() { return m_parentAclName; }

    public UACLDO getParentACLDO() { return m_parentACL; }

    public ArrayList<UACEDO> getACEDOs() { return m_aceDOs; }

    private String m_securityClass;
    private String m_securityClassOwner;
    private String m_parentAclName;
    private String m_parentAclOwner;
    private String m_inheritanceType;
    private String m_description;
    private UACLDO m_parentACL;
    private ArrayList<UACEDO> m_aceDOs = new ArrayList<UACEDO>();
}
