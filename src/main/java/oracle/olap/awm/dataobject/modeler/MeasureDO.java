package oracle.olap.awm.dataobject.modeler;

public class MeasureDO extends ModelDO
{
}
