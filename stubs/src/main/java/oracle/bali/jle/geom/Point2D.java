// Stand-in of the UI toolkit: a point in a canvas's engine units.
package oracle.bali.jle.geom;

public class Point2D
{
  public Point2D(double x, double y)
  {
    _x = x;
    _y = y;
  }

  public double getX() { return _x; }

  public double getY() { return _y; }

  public void setLocation(double x, double y)
  {
    _x = x;
    _y = y;
  }

  private double _x, _y;
}
