package oracle.olap.awm.dataobject.dialog.olapcatalog;

public class CustomMeasDialog
{
}
