// Stand-in of the UI toolkit: SeparatorBorderPainter.
package oracle.ewt.painter;

public class SeparatorBorderPainter
{
}
