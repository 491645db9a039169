package oracle.olap.awm.dataobject.modeler;

public class PermCalcMemberDO extends ModelDO
{
}
