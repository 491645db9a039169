// Stand-in of the UI toolkit: a grid of cells addressed by (column, row).
package oracle.bali.ewt.model;

public interface TwoDModel
{
  int getColumnCount();

  int getRowCount();

  Object getData(int column, int row);

  void setData(int column, int row, Object data);

  void addModelListener(TwoDModelListener listener);

  void removeModelListener(TwoDModelListener listener);
}
