// Stand-in of the UI toolkit: Point2D.
package oracle.bali.jle.geom;

public class Point2D
{
}
