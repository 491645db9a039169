package oracle.olap.awm.dataobject.olapi;

public class UWhereMapDO extends UModelMapDO
{
}
