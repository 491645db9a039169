package oracle.olap.awm.dataobject.olapi;

public class ULanguageMapDO extends UModelMapDO
{
}
