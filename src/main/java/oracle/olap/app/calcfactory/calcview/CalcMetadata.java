/*
 * Splits a cube's dimensions into a single time dimension and all the others, so the calc views
 * can reach the time dimension through getTimeDimension.
 */
package oracle.olap.app.calcfactory.calcview;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.app.olapmetadata.Cube;
import oracle.olap.app.olapmetadata.Dimension;

/**
 * What the calc views work on: the time dimension (the cube's first one) and the other dimensions.
 */
public class CalcMetadata
{
  private final Dimension timeDimension;
  private final List<Dimension> dimensions;

  public CalcMetadata(Cube cube)
  {
    Dimension time = null;
    List<Dimension> others = new ArrayList<Dimension>();
    for (Dimension d : cube.getDimensions())
    {
      // Only the first non-null dimension whose isTime is true becomes the time dimension. A later
      // time dimension, and any null entry, goes to the other list. When no dimension is time,
      // timeDimension stays null.
      if (time == null && d != null && d.isTime())
        time = d;
      else
        others.add(d);
    }
    this.timeDimension = time;
    this.dimensions = others;
  }

  public CalcMetadata(Dimension timeDimension, List<Dimension> dimensions)
  {
    this.timeDimension = timeDimension;
    this.dimensions = dimensions;
  }

  public Dimension getTimeDimension()
  {
    return timeDimension;
  }
}
