package oracle.olap.awm.dataobject.olapi;

public class UModelMapDO extends UModelDO
{
}
