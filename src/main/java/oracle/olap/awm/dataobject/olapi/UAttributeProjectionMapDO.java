package oracle.olap.awm.dataobject.olapi;

public class UAttributeProjectionMapDO extends UModelMapDO
{
}
