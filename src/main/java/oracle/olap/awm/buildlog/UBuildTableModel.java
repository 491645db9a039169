package oracle.olap.awm.buildlog;

public class UBuildTableModel
{
}
