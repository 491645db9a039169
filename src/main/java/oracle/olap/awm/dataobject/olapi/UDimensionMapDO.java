package oracle.olap.awm.dataobject.olapi;

public class UDimensionMapDO extends UModelMapDO
{
}
