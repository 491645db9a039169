package oracle.olap.awm.dataobject.aw;

public class Property
{
}
