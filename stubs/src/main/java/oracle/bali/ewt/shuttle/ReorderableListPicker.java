// Stand-in of the UI toolkit: a list picker whose selected items move up and down.
package oracle.bali.ewt.shuttle;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class ReorderableListPicker extends ListPicker implements Reorderable
{
  public ReorderableListPicker(JList list)
  {
    super(list);
  }

  public boolean isReorderable() { return getList().getModel() instanceof DefaultListModel; }

  public boolean isSelectionUpwardlyMobile()
  {
    int[] rows = getList().getSelectedIndices();
    return isReorderable() && rows.length > 0 && rows[0] > 0;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    int[] rows = getList().getSelectedIndices();
    return isReorderable() && rows.length > 0 && rows[rows.length - 1] < getList().getModel().getSize() - 1;
  }

  public void moveSelectionUp() { _move(-1); }

  public void moveSelectionDown() { _move(1); }

  private void _move(int by)
  {
    if (!(by < 0 ? isSelectionUpwardlyMobile() : isSelectionDownwardlyMobile()))
      return;
    DefaultListModel m = (DefaultListModel) getList().getModel();
    int[] rows = getList().getSelectedIndices();
    for (int k = 0; k < rows.length; k++)
    {
      int i = (by < 0) ? rows[k] : rows[rows.length - 1 - k];
      Object o = m.remove(i);
      m.add(i + by, o);
    }
    for (int k = 0; k < rows.length; k++)
      rows[k] += by;
    getList().setSelectedIndices(rows);
  }
}
