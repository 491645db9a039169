package oracle.olap.awm.dataobject.olapi;

public class UCalcModelAssignmentDO extends UModelDO
{
}
