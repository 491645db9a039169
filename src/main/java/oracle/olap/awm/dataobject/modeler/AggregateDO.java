package oracle.olap.awm.dataobject.modeler;

public class AggregateDO extends ModelDO
{
}
