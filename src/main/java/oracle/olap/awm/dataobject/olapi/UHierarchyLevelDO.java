package oracle.olap.awm.dataobject.olapi;

public class UHierarchyLevelDO extends UModelDO
{
}
