package oracle.olap.awm.dataobject;

public class SQLKeyword
{
}
