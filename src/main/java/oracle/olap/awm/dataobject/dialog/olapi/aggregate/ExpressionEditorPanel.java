package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

public class ExpressionEditorPanel
{
}
