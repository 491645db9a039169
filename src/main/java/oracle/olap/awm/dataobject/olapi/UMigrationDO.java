package oracle.olap.awm.dataobject.olapi;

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

    public List<MdmPrimaryDimension> getDimensionList()
    {
        return MigrationBO.getDimensionsForAW(getConnection(), getDatabaseDO(), m_owner, getName());
    }

    public List<MdmCube> getCubeList()
    {
        return MigrationBO.getCubesForAW(getConnection(), getDatabaseDO(), m_owner, getName());
    }

    private String m_owner;
}
