package oracle.olap.awm.dataobject.dialog.aw.program;

public class RowData
{
}
