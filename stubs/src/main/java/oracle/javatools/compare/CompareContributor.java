// Stand-in for the IDE's compare library (not rebuilt): one side of a compare.
package oracle.javatools.compare;

public interface CompareContributor {
  String getShortLabel();
  String getLongLabel();
  String getType();
  boolean isModified();
}
