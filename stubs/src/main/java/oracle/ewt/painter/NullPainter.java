// Stand-in of the UI toolkit: NullPainter.
package oracle.ewt.painter;

public class NullPainter
{
}
