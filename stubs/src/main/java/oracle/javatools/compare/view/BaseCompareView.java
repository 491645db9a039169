// Stand-in for the IDE's compare library (not rebuilt): a view that holds its compare model.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;

public abstract class BaseCompareView implements CompareView {
  private CompareModel _model;

  public CompareModel getCompareModel() { return _model; }

  public void setCompareModel(CompareModel model) {
    _model = model;
    updateModel(model);
  }

  /** Shows the model's sides and differences again. */
  protected abstract void updateModel(CompareModel model);
}
