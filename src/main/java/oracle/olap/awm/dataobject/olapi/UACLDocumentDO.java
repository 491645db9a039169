/*
 * Wraps one data security role for editing. It keeps the role's description and entries in memory
 * and, through ORASUtil, creates, rewrites or drops the matching access control list when the
 * DataObject life cycle calls create, update or delete. Each of these runs the ORASUtil step
 * before the inherited one, so a failing database call throws before the DataObject step runs.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.AccessControlEntry;
import oracle.olap.awm.util.ORASUtil;

/**
 * A data security role: an access control list of the data security roles class, with its
 * description and its entries.
 */
public class UACLDocumentDO extends DataObject
{
    public UACLDocumentDO(UACLDocumentFolderDO folderDO, DatabaseDO databaseDO, String name, String description)
    {
        super(name);
        m_folderDO = folderDO;
        m_description = description;
        setDatabaseDO(databaseDO);
    }

    public DataObject getParent()
    {
        return m_folderDO;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    /**
     * The entries (principal, privilege) that the role grants.
     */
    public List<AccessControlEntry> getAccessControlEntries()
    {
        // Returns the stored list itself; changes made to it reach the database only through a
        // later create or update.
        return m_entries;
    }

    public void setAccessControlEntries(List<AccessControlEntry> entries)
    {
        m_entries = entries;
    }

    public void create(Connection conn) throws Exception
    {
        ORASUtil.createACLInDataSecurityRolesClass(conn, getName(), m_description, m_entries);
        super.create(conn);
    }

    public void update(Connection conn, DataObject data) throws Exception
    {
        UACLDocumentDO doc = (UACLDocumentDO) data;
        // The list keeps this object's name but takes its description and entries from the edited
        // copy passed in.
        ORASUtil.appendACEs(conn, getName(), doc.m_description, doc.m_entries);
        super.update(conn, data);
    }

    public void delete(Connection conn) throws SQLException
    {
        ORASUtil.deleteACL(conn, getName());
        super.delete(conn);
    }

    public void copyState(DataObject data)
    {
        super.copyState(data);
        UACLDocumentDO doc = (UACLDocumentDO) data;
        m_folderDO = doc.m_folderDO;
        m_description = doc.m_description;
        // Copies the list but shares its entries; the source's list must not be null, since the
        // ArrayList copy constructor throws on null.
        m_entries = new ArrayList<AccessControlEntry>(doc.m_entries);
    }

    private UACLDocumentFolderDO m_folderDO;
    private String m_description;
    private List<AccessControlEntry> m_entries = new ArrayList<AccessControlEntry>();
}
