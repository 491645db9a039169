package oracle.olap.awm.querydialog;

public class PagedQueryColumnDialog
{
}
