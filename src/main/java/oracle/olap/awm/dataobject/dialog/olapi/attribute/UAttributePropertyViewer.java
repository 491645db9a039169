package oracle.olap.awm.dataobject.dialog.olapi.attribute;

public class UAttributePropertyViewer
{
}
