package oracle.olap.awm.dataobject.dialog.olapi.awimport;

public class UAWImportConflictDialog
{
}
