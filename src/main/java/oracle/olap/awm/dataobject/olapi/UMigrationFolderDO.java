package oracle.olap.awm.dataobject.olapi;

public class UMigrationFolderDO extends UModelDO
{
}
