package oracle.olap.awm.dataobject.query;

public class QueryXML
{
}
