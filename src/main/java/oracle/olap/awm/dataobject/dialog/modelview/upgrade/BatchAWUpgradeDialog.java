package oracle.olap.awm.dataobject.dialog.modelview.upgrade;

public class BatchAWUpgradeDialog
{
}
