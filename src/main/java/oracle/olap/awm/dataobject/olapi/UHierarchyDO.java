package oracle.olap.awm.dataobject.olapi;

public class UHierarchyDO extends UModelDO
{
}
