package oracle.olap.awm.dataobject.modeler;

public class DimensionDO extends ModelDO
{
}
