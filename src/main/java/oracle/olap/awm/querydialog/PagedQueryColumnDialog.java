/*
 * Puts a PagedQueryColumnDialogPanel in a ThreadedDialog with OK and Cancel. The action does no
 * work, so the caller reads the chosen columns from getPanel() after runDialog, as
 * PagedQueryDialog.chooseColumns does.
 */
package oracle.olap.awm.querydialog;

import java.awt.Frame;
import java.util.List;

import oracle.olap.awm.ui.dialog.ThreadedDialog;
import oracle.olap.awm.ui.dialog.ThreadedDialogActionThread;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Chooses the columns the query retrieves, in order, for a PagedQueryDialog.
 */
public class PagedQueryColumnDialog extends ThreadedDialog
{
  public PagedQueryColumnDialog(Frame parent, List<String> availableList, int availableIndex,
                          List<String> selectedList, int selectedIndex)
  {
    super(parent, ResourceUtils.getString("QUERY_DIALOG.COLUMNS.TITLE"), BUTTON_OK | BUTTON_CANCEL);
    m_panel = new PagedQueryColumnDialogPanel(this, availableList, availableIndex, selectedList, selectedIndex);
    setContent(m_panel);
    setResizable(true);
  }

  public PagedQueryColumnDialogPanel getPanel()
  {
    return m_panel;
  }

  protected ThreadedDialogActionThread getActionThread()
  {
    return new ThreadedDialogActionThread(this)
    {
      public boolean doAction(ThreadedDialog dialog)
      {
        // Nothing is run or checked here; the choice stays in the panel, and returning true lets
        // OK succeed.
        return true;
      }
    };
  }

  private PagedQueryColumnDialogPanel m_panel;
}
