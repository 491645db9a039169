// Stand-in for the IDE's compare library (not rebuilt): makes a view of the given class for a model.
package oracle.javatools.compare;

public class CompareViewFactory {
  public static CompareView createView(CompareModel model, CompareMode mode, Class<? extends CompareView> viewClass) {
    try {
      CompareView view = viewClass.getConstructor(CompareMode.class).newInstance(mode);
      view.setCompareModel(model);
      return view;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
