package oracle.olap.awm.wizard.awimport;

public class AWDimObject
{
}
