package oracle.olap.awm.dataobject.olapi;

public class UDimensionPreSummarizationDO extends UModelDO
{
}
