// Stand-in of the UI toolkit: empty GridEditListener.
package oracle.bali.ewt.grid;

public class GridEditAdapter implements GridEditListener
{
  public void cellEditing(GridEvent event) { }

  public void cellEdited(GridEvent event) { }
}
