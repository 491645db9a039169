// Stand-in for the IDE's compare library (not rebuilt): a side made of a sequence of elements.
package oracle.javatools.compare.algorithm.sequence;

import oracle.javatools.compare.CompareContributor;

public interface SequenceCompareContributor extends CompareContributor {
  int getElementCount();
  /** The element compared; equal keys count as the same element. */
  Object getElementKey(int index);
}
