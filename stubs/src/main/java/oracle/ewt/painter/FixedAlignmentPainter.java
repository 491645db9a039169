// Stand-in of the UI toolkit: FixedAlignmentPainter.
package oracle.ewt.painter;

public class FixedAlignmentPainter
{
}
