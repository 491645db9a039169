package oracle.olap.awm.dataobject.modeler;

public class ModelADO extends ModelDO
{
}
