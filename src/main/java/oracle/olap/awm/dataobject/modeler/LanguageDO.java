package oracle.olap.awm.dataobject.modeler;

public class LanguageDO extends ModelDO
{
}
