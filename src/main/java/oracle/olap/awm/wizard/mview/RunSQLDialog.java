package oracle.olap.awm.wizard.mview;

public class RunSQLDialog
{
}
