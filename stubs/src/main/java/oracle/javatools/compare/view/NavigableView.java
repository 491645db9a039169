// Stand-in for the IDE's compare library (not rebuilt): a view that steps through differences.
package oracle.javatools.compare.view;

public interface NavigableView {
  boolean goToFirstDifference();
  boolean goToLastDifference();
  boolean goToNextDifference();
  boolean goToPreviousDifference();
}
