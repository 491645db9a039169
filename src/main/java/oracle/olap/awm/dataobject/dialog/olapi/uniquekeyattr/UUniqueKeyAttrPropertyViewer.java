package oracle.olap.awm.dataobject.dialog.olapi.uniquekeyattr;

public class UUniqueKeyAttrPropertyViewer
{
}
