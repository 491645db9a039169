package oracle.olap.awm.dataobject.modeler;

public class CubeDO extends ModelDO
{
}
