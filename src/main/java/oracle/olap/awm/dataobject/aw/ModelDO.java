package oracle.olap.awm.dataobject.aw;

public class ModelDO extends AwDataObject
{
}
