package oracle.olap.awm.dataobject.aw;

public class AggmapDO extends AwDataObject
{
}
