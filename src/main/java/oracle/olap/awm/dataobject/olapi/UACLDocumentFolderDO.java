package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;

import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.Logger;

/**
 * The folder of the data security roles (access control lists) of a database.
 */
public class UACLDocumentFolderDO extends DataObject
{
    public UACLDocumentFolderDO(DatabaseDO databaseDO, String name)
    {
        super(name);
        setDatabaseDO(databaseDO);
    }

    public DataObject getParent()
    {
        return getDatabaseDO();
    }

    /**
     * True when the user may manage data security (holds the OLAP_XS_ADMIN role).
     */
    public boolean getPrivilegeState()
    {
        try {
            // Asked each time it is called; the answer is not cached.
            return UserBO.isRoleAvailableToCurrentUser(getConnection(), "OLAP_XS_ADMIN");
        }
        catch (SQLException e) {
            // An error while reading the roles counts as no privilege, so data security management
            // stays off instead of failing.
            Logger.logError("UACLDocumentFolderDO.getPrivilegeState", e);
            return false;
        }
    }

    /**
     * True when the database has data security roles (compatibility 12 or higher).
     */
    public boolean isSupported()
    {
        // Depends only on the database's compatibility, not on the user.
        return getDatabaseDO().isDBCompatibleGreaterEqual12();
    }
}
