package oracle.olap.awm.dataobject.modeler;

public class SolveDO extends ModelDO
{
}
