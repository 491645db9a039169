package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

/**
 * The kinds of schema objects dropped on the mapping canvas.
 */
public interface SelectedType
{
    /**
     * Plain int codes; the table and view codes must stay distinct.
     */
    public static final int SELECTED_TABLE = 1;
    public static final int SELECTED_VIEW = 2;
}
