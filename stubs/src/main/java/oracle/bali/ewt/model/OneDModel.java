// Stand-in of the UI toolkit: a one-dimensional list model (a tree node's children, a header's labels).
package oracle.bali.ewt.model;

public interface OneDModel
{
  int getItemCount();

  Object getData(int index);

  void setData(int index, Object data);

  void addModelListener(OneDModelListener listener);

  void removeModelListener(OneDModelListener listener);
}
