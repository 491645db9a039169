// Stand-in for the IDE's compare library (not rebuilt): the differences of two sequences, given or
// worked out from their longest common subsequence.
package oracle.javatools.compare.algorithm.sequence;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;

public class SequenceCompareModel implements CompareModel {
  private final SequenceCompareContributor _first;
  private final SequenceCompareContributor _second;
  private final SequenceCompareDifference[] _given;
  private SequenceCompareDifference[] _diffs;

  public SequenceCompareModel(SequenceCompareContributor first, SequenceCompareContributor second,
      SequenceCompareDifference[] diffs) {
    _first = first;
    _second = second;
    _given = diffs;
    refresh();
  }

  /** Works the differences out again after an edit, unless they were given. */
  public void refresh() {
    _diffs = _given != null ? _given : compute(_first, _second);
  }

  public CompareContributor getFirstContributor() { return _first; }
  public CompareContributor getSecondContributor() { return _second; }
  public int getDifferenceCount() { return _diffs.length; }
  public SequenceCompareDifference[] getDifferences() { return _diffs; }

  private static SequenceCompareDifference[] compute(SequenceCompareContributor a, SequenceCompareContributor b) {
    int n = a.getElementCount(), m = b.getElementCount();
    int[][] lcs = new int[n + 1][m + 1];
    for (int i = n - 1; i >= 0; i--)
      for (int j = m - 1; j >= 0; j--)
        lcs[i][j] = a.getElementKey(i).equals(b.getElementKey(j)) ? lcs[i + 1][j + 1] + 1
            : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
    List<SequenceCompareDifference> out = new ArrayList<SequenceCompareDifference>();
    int i = 0, j = 0, si = -1, sj = -1;
    while (i < n || j < m) {
      boolean same = i < n && j < m && a.getElementKey(i).equals(b.getElementKey(j));
      if (same) {
        if (si >= 0) out.add(diff(si, i, sj, j));
        si = -1;
        i++;
        j++;
        continue;
      }
      if (si < 0) { si = i; sj = j; }
      if (j >= m || (i < n && lcs[i + 1][j] >= lcs[i][j + 1])) i++; else j++;
    }
    if (si >= 0) out.add(diff(si, i, sj, j));
    return out.toArray(new SequenceCompareDifference[out.size()]);
  }

  private static SequenceCompareDifference diff(int si, int i, int sj, int j) {
    SequenceCompareDifference d = new SequenceCompareDifference(2);
    d.setFirstStart(si);
    d.setFirstLength(i - si);
    d.setSecondStart(sj);
    d.setSecondLength(j - sj);
    return d;
  }
}
