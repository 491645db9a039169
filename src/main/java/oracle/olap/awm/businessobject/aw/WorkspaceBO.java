package oracle.olap.awm.businessobject.aw;

public class WorkspaceBO
{
}
