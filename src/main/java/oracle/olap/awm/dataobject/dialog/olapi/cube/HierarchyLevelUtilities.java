package oracle.olap.awm.dataobject.dialog.olapi.cube;

public class HierarchyLevelUtilities
{
}
