package oracle.olap.awm.dataobject.modeler;

public class DimensionPreSummarizationDO extends ModelDO
{
}
