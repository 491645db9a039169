package oracle.olap.awm.buildlog;

public class UBuildStatusDialog
{
}
