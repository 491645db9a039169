/*
 * Wraps a PagedQuerySortDialogPanel in a resizable OK/Cancel dialog. The panel is built from the
 * available and selected column lists and their indexes. The caller reads the chosen sort back
 * through getPanel.
 */
package oracle.olap.awm.querydialog;

import java.awt.Frame;
import java.util.List;

import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Chooses the columns the rows are sorted on, each with its order and null order, for a PagedQueryDialog.
 */
public class PagedQuerySortDialog extends ThreadedDialog
{
  public PagedQuerySortDialog(Frame parent, List<String> availableList, int availableIndex,
                          List<String> selectedList, int selectedIndex)
  {
    super(parent, ResourceUtils.getString("QUERY_DIALOG.SORT.TITLE"), BUTTON_OK | BUTTON_CANCEL);
    // The panel is given this dialog as its owner, and the four list and index arguments are
    // passed through to it unchanged.
    m_panel = new PagedQuerySortDialogPanel(this, availableList, availableIndex, selectedList, selectedIndex);
    setContent(m_panel);
    setResizable(true);
  }

  public PagedQuerySortDialogPanel getPanel()
  {
    return m_panel;
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        // OK does no work of its own: returning true at once leaves the chosen sort in the panel
        // for the caller to read.
        return true;
      }
    };
  }

  private PagedQuerySortDialogPanel m_panel;
}
