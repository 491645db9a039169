// Stand-in of the UI toolkit: the selected indexes of rows or columns.
package oracle.bali.ewt.selection;

import java.util.Collections;
import java.util.Enumeration;
import java.util.SortedSet;
import java.util.TreeSet;

public class OneDSelection
{
  public OneDSelection(int[] indexes)
  {
    for (int i : indexes)
      _set.add(i);
  }

  public int getSelectedItemCount() { return _set.size(); }

  /** The only selected index, or -1 unless exactly one is selected. */
  public int getSingleItem() { return (_set.size() == 1) ? _set.first() : -1; }

  public boolean isSelected(int index) { return _set.contains(index); }

  /** The selected indexes (Integers) in ascending order. */
  public Enumeration getIndexes() { return Collections.enumeration(_set); }

  public boolean isEmpty() { return _set.isEmpty(); }

  private final SortedSet<Integer> _set = new TreeSet<Integer>();
}
