package oracle.olap.awm.dataobject.dialog.olapi.statusui;

public class QualifyDialog
{
}
