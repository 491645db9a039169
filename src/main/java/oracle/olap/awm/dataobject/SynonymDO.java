package oracle.olap.awm.dataobject;

public class SynonymDO extends DataObject
{
}
