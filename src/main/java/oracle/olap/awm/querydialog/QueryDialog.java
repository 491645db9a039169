package oracle.olap.awm.querydialog;

public class QueryDialog
{
}
