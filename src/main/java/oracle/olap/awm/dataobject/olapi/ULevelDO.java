/*
 * Wraps a dimension level together with the dimension data object that owns it. Create finds or
 * makes the level on that dimension by name, and delete removes it and resets the dimension.
 * Duplicate checks look among that dimension's levels.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;

/**
 * A level of a dimension.
 */
public class ULevelDO extends UModelDO
{
    public ULevelDO(WorkspaceDO wdo, UDimensionDO dimensionDO, MdmDimensionLevel level)
    {
        super(wdo, level);
        m_dimensionDO = dimensionDO;
    }

    public MdmDimensionLevel getLevel()
    {
        return (MdmDimensionLevel) getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    public DataObject getParent()
    {
        return m_dimensionDO;
    }

    public void create(Connection conn) throws Exception
    {
        // An existing level of the same name is reused. The metadata object must be set before
        // super.create, which writes the descriptions onto it.
        setMetadataObject(m_dimensionDO.getDimension().findOrCreateDimensionLevel(getName()));
        super.create(conn);
    }

    public void delete(Connection conn) throws SQLException
    {
        // Removal comes before the base delete, which commits.
        m_dimensionDO.getDimension().removeDimensionLevel(getLevel());
        // the dimension reads its levels again for the navigator
        m_dimensionDO.reset();
        super.delete(conn);
    }

    public boolean isDuplicate()
    {
        return isDuplicate(m_dimensionDO.getDimension().getDimensionLevels());
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // The owning dimension is carried over along with the base state.
        m_dimensionDO = ((ULevelDO) dataObject).m_dimensionDO;
    }

    private UDimensionDO m_dimensionDO;
}
