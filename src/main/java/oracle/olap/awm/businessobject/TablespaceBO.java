package oracle.olap.awm.businessobject;

public class TablespaceBO
{
}
