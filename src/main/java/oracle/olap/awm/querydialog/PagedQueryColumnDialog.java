package oracle.olap.awm.querydialog;

import java.awt.Frame;
import java.util.List;

import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Chooses the columns a query shows, and their order.
 */
public class PagedQueryColumnDialog extends ThreadedDialog
{
  public PagedQueryColumnDialog(Frame parent, List<String> availableColumns, List<String> selectedColumns)
  {
    super(parent, ResourceUtils.getString("QUERY_DIALOG.COLUMNS.TITLE"), 7);
    m_panel = new PagedQueryColumnDialogPanel(this, availableColumns, 0, selectedColumns, 0);
    setContent(m_panel);
    setResizable(true);
  }

  /**
   * @return the columns chosen, in order
   */
  public List<String> getSelectedColumns()
  {
    return m_panel.getSelectedColumnList();
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        return !m_panel.getSelectedColumnList().isEmpty();
      }
    };
  }

  private PagedQueryColumnDialogPanel m_panel;
}
