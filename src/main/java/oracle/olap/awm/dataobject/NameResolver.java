package oracle.olap.awm.dataobject;

public class NameResolver
{
}
