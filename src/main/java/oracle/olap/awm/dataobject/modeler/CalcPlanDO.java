package oracle.olap.awm.dataobject.modeler;

public class CalcPlanDO extends ModelDO
{
}
