// Stand-in for the IDE's compare library (not rebuilt): shows a compare model.
package oracle.javatools.compare;

import java.awt.Component;

public interface CompareView {
  Component getGUI();
  CompareModel getCompareModel();
  void setCompareModel(CompareModel model);
}
