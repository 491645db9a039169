// Stand-in of the UI toolkit: a picker whose selected items can be moved up and down.
package oracle.bali.ewt.shuttle;

public interface Reorderable
{
  boolean isReorderable();

  boolean isSelectionUpwardlyMobile();

  boolean isSelectionDownwardlyMobile();

  void moveSelectionUp();

  void moveSelectionDown();
}
