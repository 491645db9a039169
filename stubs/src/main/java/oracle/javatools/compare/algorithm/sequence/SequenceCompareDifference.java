// Stand-in for the IDE's compare library (not rebuilt): a range of elements that differ on each side.
package oracle.javatools.compare.algorithm.sequence;

public class SequenceCompareDifference {
  private final int[] _start;
  private final int[] _length;

  public SequenceCompareDifference(int sides) {
    _start = new int[sides];
    _length = new int[sides];
  }

  public void setFirstStart(int i) { _start[0] = i; }
  public void setFirstLength(int i) { _length[0] = i; }
  public void setSecondStart(int i) { _start[1] = i; }
  public void setSecondLength(int i) { _length[1] = i; }
  public int getFirstStart() { return _start[0]; }
  public int getFirstLength() { return _length[0]; }
  public int getSecondStart() { return _start[1]; }
  public int getSecondLength() { return _length[1]; }

  public String toString() {
    return "[" + _start[0] + "+" + _length[0] + " | " + _start[1] + "+" + _length[1] + "]";
  }
}
