// Stand-in for the IDE's compare library (not rebuilt): works out the differences of two sides.
package oracle.javatools.compare;

public interface CompareAlgorithm {
  boolean canCompare(CompareContributor left, CompareContributor right);
  CompareModel compare(CompareContributor left, CompareContributor right) throws CompareFailedException;
}
