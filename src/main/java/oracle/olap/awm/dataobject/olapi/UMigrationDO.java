package oracle.olap.awm.dataobject.olapi;

public class UMigrationDO extends UModelDO
{
}
