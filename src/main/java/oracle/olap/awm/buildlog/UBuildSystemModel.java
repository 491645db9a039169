package oracle.olap.awm.buildlog;

public class UBuildSystemModel
{
}
