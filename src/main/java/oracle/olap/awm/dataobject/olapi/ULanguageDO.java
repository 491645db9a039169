package oracle.olap.awm.dataobject.olapi;

public class ULanguageDO extends UModelDO
{
}
