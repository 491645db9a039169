package oracle.olap.awm.dataobject.dialog;

public class ObjectSelectDialog
{
}
