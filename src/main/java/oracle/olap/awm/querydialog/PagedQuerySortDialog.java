package oracle.olap.awm.querydialog;

public class PagedQuerySortDialog
{
}
