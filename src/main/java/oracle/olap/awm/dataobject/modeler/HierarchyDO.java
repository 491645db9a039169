package oracle.olap.awm.dataobject.modeler;

public class HierarchyDO extends ModelDO
{
}
