package oracle.olap.awm.dataobject.dialog.olapi.language;

public class MyInputHandler
{
}
