package oracle.olap.awm.dataobject.olapi;

public class ULevelDO extends UModelDO
{
}
