// Stand-in of the UI toolkit: a point of a graph node that edges join (a column of a table, say).
package oracle.bali.dbUI.graph;

import java.beans.PropertyChangeListener;
import java.util.Locale;

public interface Port
{
  String getDisplayName(Locale locale);

  Class getDataType();

  boolean isKey();

  /** Whether an edge may start here. */
  boolean isSourceable();

  /** Whether an edge may end here. */
  boolean isTargetable();

  Node getParent();

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
