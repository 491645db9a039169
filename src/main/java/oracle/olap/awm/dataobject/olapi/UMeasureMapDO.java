package oracle.olap.awm.dataobject.olapi;

public class UMeasureMapDO extends UModelMapDO
{
}
