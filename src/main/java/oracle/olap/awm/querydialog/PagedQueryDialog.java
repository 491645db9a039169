package oracle.olap.awm.querydialog;

/**
 * The words of the sort orders the query dialogs offer, as the ORDER BY of a query takes them.
 */
public class PagedQueryDialog
{
  public static final String ASCENDING = "ASC";
  public static final String DESCENDING = "DESC";
  public static final String NULLS_FIRST = "NULLS FIRST";
  public static final String NULLS_LAST = "NULLS LAST";

  public static final String SORT_ASC_NULLSFIRST_DISPLAY = ASCENDING + " " + NULLS_FIRST;
  public static final String SORT_ASC_NULLSLAST_DISPLAY = ASCENDING + " " + NULLS_LAST;
  public static final String SORT_DESC_NULLSFIRST_DISPLAY = DESCENDING + " " + NULLS_FIRST;
  public static final String SORT_DESC_NULLSLAST_DISPLAY = DESCENDING + " " + NULLS_LAST;

  private PagedQueryDialog()
  {
  }
}
