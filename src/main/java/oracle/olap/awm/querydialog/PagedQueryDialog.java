package oracle.olap.awm.querydialog;

public class PagedQueryDialog
{
}
