package oracle.olap.awm.dataobject.olapi;

public class UMeasureDO extends UModelDO
{
}
