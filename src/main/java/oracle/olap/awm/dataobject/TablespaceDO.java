package oracle.olap.awm.dataobject;

public class TablespaceDO extends DataObject
{
}
