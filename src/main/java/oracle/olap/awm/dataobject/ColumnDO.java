package oracle.olap.awm.dataobject;

public class ColumnDO extends DataObject
{
}
