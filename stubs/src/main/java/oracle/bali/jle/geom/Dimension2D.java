// Stand-in of the UI toolkit: a size in a canvas's engine units.
package oracle.bali.jle.geom;

public class Dimension2D
{
  public Dimension2D(double width, double height)
  {
    setSize(width, height);
  }

  public double getWidth() { return _width; }

  public double getHeight() { return _height; }

  public void setSize(double width, double height)
  {
    _width = width;
    _height = height;
  }

  private double _width, _height;
}
