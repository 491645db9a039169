package oracle.olap.awm.dataobject.olapi;

public class UDataSecurityDO extends UModelDO
{
}
