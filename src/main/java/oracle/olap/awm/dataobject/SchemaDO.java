package oracle.olap.awm.dataobject;

public class SchemaDO extends DataObject
{
}
