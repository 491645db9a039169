// Stand-in of the UI toolkit: a cell of a grid.
package oracle.bali.ewt.selection;

public class Cell
{
  public int column;
  public int row;

  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof Cell) && ((Cell) o).column == column && ((Cell) o).row == row;
  }

  @Override
  public int hashCode() { return column * 31 + row; }

  @Override
  public String toString() { return "Cell[" + column + "," + row + "]"; }
}
