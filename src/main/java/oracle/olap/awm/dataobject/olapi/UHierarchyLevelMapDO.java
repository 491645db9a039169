package oracle.olap.awm.dataobject.olapi;

public class UHierarchyLevelMapDO extends UModelMapDO
{
}
