package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;

/**
 * An analyze step of a cube script: gathers the optimizer statistics of the cube.
 */
public class UAnalyzeStepDO extends USolveDO
{
    public UAnalyzeStepDO(WorkspaceDO wdo, UCubeDO ucdo)
    {
        // No metadata object; the step is tied to its cube only through the owner cube set below.
        super(wdo, null);
        setOwnerCubeDO(ucdo);
    }

    public void create(Connection conn) throws SQLException
    {
        // Create and update only write the step's XML to the log; neither changes the database
        // here.
        printXMLToLog();
    }

    public void update(Connection conn, DataObject newObject) throws SQLException
    {
        printXMLToLog();
    }
}
