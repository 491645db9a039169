package oracle.olap.awm.dataobject.modeler;

public class AttributeDO extends ModelDO
{
}
