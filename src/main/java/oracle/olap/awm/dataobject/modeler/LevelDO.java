package oracle.olap.awm.dataobject.modeler;

public class LevelDO extends ModelDO
{
}
