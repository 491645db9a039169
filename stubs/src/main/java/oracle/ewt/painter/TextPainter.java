// Stand-in of the UI toolkit: TextPainter.
package oracle.ewt.painter;

public class TextPainter
{
}
