/*
 * Holds the PL/SQL text of a cube-script step owned by the given cube; creating the step only
 * writes it to the debug log, and updating copies the new object's text before logging.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * A PL/SQL step of a cube script: a PL/SQL block run during the build.
 */
public class UPLSQLStepDO extends USolveDO
{
    public UPLSQLStepDO(WorkspaceDO wdo, UCubeDO ucdo)
    {
        super(wdo, null);
        setOwnerCubeDO(ucdo);
    }

    public void create(Connection conn) throws SQLException
    {
        printXMLToLog();
    }

    public void update(Connection conn, DataObject newObject) throws SQLException
    {
        // The new object must be a UPLSQLStepDO, or the cast throws.
        m_plsql = ((UPLSQLStepDO) newObject).getPLSQL();
        printXMLToLog();
    }

    public String getPLSQL()
    {
        return m_plsql;
    }

    public void setPLSQL(String plsql)
    {
        m_plsql = plsql;
    }

    private String m_plsql;
}
