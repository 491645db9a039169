package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.businessobject.MigrationBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * A workspace of an older version, to be upgraded: its owner, name, dimensions and cubes.
 */
public class UMigrationDO extends UModelDO
{
    public UMigrationDO(DatabaseDO databaseDO, String owner, String name)
    {
        // Set up with the database rather than a workspace, through the no-argument constructor.
        setDatabaseDO(databaseDO);
        setName(name);
        m_owner = owner;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public DataObject getParent()
    {
        return getDatabaseDO();
    }

    /** The names of the workspace's dimensions, as its object list shows them. */
    public List<String> getDimensionList()
    {
        List<String> names = new ArrayList<String>();
        // Queried again on each call; nothing is kept. The names come in the order MigrationBO
        // returns them.
        for (MdmPrimaryDimension d : MigrationBO.getDimensionsForAW(getConnection(), getDatabaseDO(), m_owner, getName()))
            names.add(d.getName());
        return names;
    }

    /** The names of the workspace's cubes, as its object list shows them. */
    public List<String> getCubeList()
    {
        List<String> names = new ArrayList<String>();
        for (MdmCube c : MigrationBO.getCubesForAW(getConnection(), getDatabaseDO(), m_owner, getName()))
            names.add(c.getName());
        return names;
    }

    private String m_owner;
}
