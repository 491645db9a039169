/*
 * Carries a data security policy as read from the database: its name, creation and modification
 * times, description and realms, set by the full constructor and then only read.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.sql.TIMESTAMP;

/**
 * A data security policy and its realms.
 */
public class UDSPDO extends DataObject
{
    public UDSPDO()
    {
    }

    public UDSPDO(String name, TIMESTAMP createTime, TIMESTAMP modifyTime, String description, List<URealmDO> realmDOs)
    {
        super(name);
        m_createTime = createTime;
        m_modifyTime = modifyTime;
        m_description = description;
        // Replaces the default empty list with the caller's list, which getRealmDOs returns
        // directly.
        m_realmDOs = realmDOs;
    }

    public TIMESTAMP getCreateTime() { return m_createTime; }

    public TIMESTAMP getModifyTime() { return m_modifyTime; }

    public String getDescription() { return m_description; }

    public List<URealmDO> getRealmDOs() { return m_realmDOs; }

    private TIMESTAMP m_createTime;
    private TIMESTAMP m_modifyTime;
    private String m_description;
    private List<URealmDO> m_realmDOs = new ArrayList<URealmDO>();
}
