// Stand-in for the IDE's compare library (not rebuilt): two sides and their differences.
package oracle.javatools.compare;

public interface CompareModel {
  CompareContributor getFirstContributor();
  CompareContributor getSecondContributor();
  int getDifferenceCount();
}
