package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;

/**
 * The mapping of a measure: the columns of the cube's source tables it is read from.
 */
public class UMeasureMapDO extends UModelMapDO
{
    public UMeasureMapDO(WorkspaceDO wdo, UCubeMapDO cubeMapDO, MdmMeasure measure)
    {
        super(wdo, cubeMapDO, measure);
        // Every cube map is searched. A measure mapped in several of them gets one column per map,
        // in cube map order. Matching is by identity, and maps with no expression are skipped.
        for (Object o : cubeMapDO.getCube().getCubeMaps()) {
            CubeMap cubeMap = (CubeMap) o;
            for (Object m : cubeMap.getMeasureMaps()) {
                MeasureMap msr = (MeasureMap) m;
                if (msr.getMeasure() == measure && msr.getExpression() != null) {
                    UModelMapDO column = new UModelMapDO(wdo, this, "Column");
                    column.setColumn(msr.getExpression().toSyntax());
                    getColumns().add(column);
                }
            }
        }
    }

    public MdmBaseMeasure getMeasure()
    {
        return (MdmBaseMeasure) getMetadataObject();
    }

    /**
     * The table of the first mapped column, "SCHEMA.TABLE" or "TABLE".
     */
    public String getMappedTable()
    {
        return extractQualifiedTableName(getColumn());
    }
}
