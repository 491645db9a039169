/*
 * Holds the settings of one enqueue. Visibility defaults to on commit. A sequence deviation of
 * none is kept as a null field rather than as 0, and the getter turns null back into
 * DEVIATION_NONE.
 */
package oracle.AQ;

/**
 * Options of one enqueue in the queueing API: visibility, sequence deviation with its relative
 * message id, and transformation.
 */
public class AQEnqueueOption
{
  public static final int VISIBILITY_IMMEDIATE = 1;
  public static final int VISIBILITY_ONCOMMIT = 2;
  public static final int DEVIATION_NONE = 0;
  public static final int DEVIATION_BEFORE = 2;
  public static final int DEVIATION_TOP = 3;

  private int visibility = VISIBILITY_ONCOMMIT;
  private byte[] relative_msgid;
  /** Sequence deviation; null when none is asked for. */
  Integer seq_deviation;
  private String transformation;

  public AQEnqueueOption()
  {
  }

  public AQEnqueueOption(int visibility, byte[] relative_msgid, int sequence_deviation)
  {
    this.visibility = visibility;
    this.relative_msgid = relative_msgid;
    // Only a real deviation is stored: (2, id) stores 2, while (0, id) leaves seq_deviation null,
    // so getSequenceDeviation returns 0.
    if (sequence_deviation != DEVIATION_NONE)
      seq_deviation = sequence_deviation;
  }

  public int getVisibility() { return visibility; }
  public void setVisibility(int visibility) { this.visibility = visibility; }
  public byte[] getRelMessageId() { return relative_msgid; }
  public int getSequenceDeviation() { return seq_deviation == null ? DEVIATION_NONE : seq_deviation; }

  public void setSequenceDeviation(int sequence_deviation, byte[] relative_msgid)
  {
    // This follows the constructor's rule: 3 (DEVIATION_TOP) is boxed and stored, while 0 clears
    // the field to null. The relative id is replaced in both cases.
    seq_deviation = sequence_deviation == DEVIATION_NONE ? null : Integer.valueOf(sequence_deviation);
    this.relative_msgid = relative_msgid;
  }

  public String getTransformation() { return transformation; }
  public void setTransformation(String transformation) { this.transformation = transformation; }
}
