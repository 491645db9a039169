package oracle.olap.awm.querydialog;

import java.awt.Frame;
import java.util.List;

import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Chooses the columns a query's rows are sorted by, each with its order (for example
 * "NAME DESC NULLS FIRST").
 */
public class PagedQuerySortDialog extends ThreadedDialog
{
  public PagedQuerySortDialog(Frame parent, List<String> availableColumns, List<String> sortColumns)
  {
    super(parent, ResourceUtils.getString("QUERY_DIALOG.SORT.TITLE"), 7);
    m_panel = new PagedQuerySortDialogPanel(this, availableColumns, 0, sortColumns, 0);
    setContent(m_panel);
    setResizable(true);
  }

  /**
   * @return the sort columns chosen, each "column ordering"
   */
  public List<String> getSortColumns()
  {
    return m_panel.getSelectedSortList();
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        return true;
      }
    };
  }

  private PagedQuerySortDialogPanel m_panel;
}
