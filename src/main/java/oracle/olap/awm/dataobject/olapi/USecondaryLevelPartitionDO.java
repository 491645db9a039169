package oracle.olap.awm.dataobject.olapi;

public class USecondaryLevelPartitionDO extends UModelDO
{
}
