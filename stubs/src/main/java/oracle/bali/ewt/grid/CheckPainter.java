// Stand-in of the UI toolkit: CheckPainter.
package oracle.bali.ewt.grid;

public class CheckPainter
{
}
