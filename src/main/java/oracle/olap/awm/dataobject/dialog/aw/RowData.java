package oracle.olap.awm.dataobject.dialog.aw;

public class RowData
{
}
