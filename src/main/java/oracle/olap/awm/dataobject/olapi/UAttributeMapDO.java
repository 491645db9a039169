package oracle.olap.awm.dataobject.olapi;

public class UAttributeMapDO extends UModelMapDO
{
}
