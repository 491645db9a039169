package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * The workspaces of the user's schema that were made by an older version (below 11) and can be
 * upgraded.
 */
public class UMigrationFolderDO extends UModelDO
{
    public UMigrationFolderDO(DatabaseDO databaseDO)
    {
        setDatabaseDO(databaseDO);
        // Named after the connected user.
        setName(databaseDO.getUsername());
    }

    public DataObject getParent()
    {
        return getDatabaseDO();
    }

    /** The names of the user's workspaces of a version below 11 (by its major number), as the folder's object list shows them. */
    public List<String> getMigrationAws()
    {
        List<String> aws = new ArrayList<String>();
        SQLParam sqlParams = null;
        try {
            // The major version is the text before the first dot. The added '.' lets INSTR find a
            // dot in a version with none ("10.2.0" gives 10, "9" gives 9). A numeric comparison
            // puts 9 below 11, which a text comparison would not. The owner is upper-cased, as the
            // dictionary holds unquoted names.
            sqlParams = SQLWrapper.execute(getConnection(),
                                           "SELECT owner, aw_name FROM all_aws WHERE owner = ?"
                                           + " AND CAST(SUBSTR(aw_version, 1, INSTR(aw_version || '.', '.') - 1) AS NUMBER) < CAST(? AS NUMBER) ORDER BY aw_name",
                                           new SQLParam[] { new SQLParam(getUsername().toUpperCase()), new SQLParam("11") });
            OracleResultSet rs = (OracleResultSet) sqlParams.getResultSet();
            // Only aw_name, column 2, is kept.
            while (rs.next())
                aws.add(rs.getString(2));
        }
        catch (SQLException e) {
            // On an SQL error, the names read so far are returned.
            Logger.logError("UMigrationFolderDO.getMigrationAws", e);
        }
        finally {
            if (sqlParams != null)
                sqlParams.closeResultSet();
        }
        return aws;
    }
}
