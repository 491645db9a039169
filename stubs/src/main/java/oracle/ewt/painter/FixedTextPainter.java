// Stand-in of the UI toolkit: FixedTextPainter.
package oracle.ewt.painter;

public class FixedTextPainter
{
}
