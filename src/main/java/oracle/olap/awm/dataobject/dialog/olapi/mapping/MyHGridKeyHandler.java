package oracle.olap.awm.dataobject.dialog.olapi.mapping;

public class MyHGridKeyHandler
{
}
