package oracle.olap.awm.dataobject.olapi;

public class ULevelMapDO extends UModelMapDO
{
}
