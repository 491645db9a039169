package oracle.olap.awm.dataobject.aw;

public class ProgramDO extends AwDataObject
{
}
