package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * A measure of a cube.
 */
public class UMeasureDO extends UModelDO
{
    public UMeasureDO(WorkspaceDO wdo, UCubeDO cubeDO, MdmMeasure measure)
    {
        super(wdo, measure);
        m_cubeDO = cubeDO;
    }

    public MdmMeasure getMeasure()
    {
        return (MdmMeasure) getMetadataObject();
    }

    /**
     * The cube of the measure; made from the measure's cube when not given.
     */
    public UCubeDO getCubeDO()
    {
        // Made from the measure's cube only when none was given, then kept. Null when there is no
        // measure or it has no cube.
        if (m_cubeDO == null && getMeasure() != null && getMeasure().getCube() != null)
            m_cubeDO = new UCubeDO(getWorkspaceDO(), getMeasure().getCube());
        return m_cubeDO;
    }

    public DataObject getParent()
    {
        return getCubeDO();
    }

    /**
     * Creates the measure, with the name given, in its cube; it stores the cube's data type.
     */
    public void create(Connection conn) throws Exception
    {
        // An existing base measure of this name is reused. It is set before super.create, so the
        // descriptions go to it.
        MdmBaseMeasure measure = getCubeDO().getCube().findOrCreateBaseMeasure(getName());
        setMetadataObject(measure);
        super.create(conn);
    }

    public void delete(Connection conn) throws SQLException
    {
        // Removed from the cube before the delete commits.
        getCubeDO().getCube().removeMeasure(getMeasure());
        super.delete(conn);
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        m_cubeDO = ((UMeasureDO) dataObject).m_cubeDO;
    }

    private UCubeDO m_cubeDO;
}
