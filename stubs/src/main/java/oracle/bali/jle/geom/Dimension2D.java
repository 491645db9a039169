// Stand-in of the UI toolkit: Dimension2D.
package oracle.bali.jle.geom;

public class Dimension2D
{
}
