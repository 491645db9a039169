package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The OLAP metadata of one database schema, as read by OLAPMetadataReader or
 * DataValidationMetadataReader: its dimensions and cubes.
 */
public class Schema
{
  private final String name;
  private final List<Dimension> dimensions = new ArrayList<Dimension>();
  private final List<Cube> cubes = new ArrayList<Cube>();

  public Schema(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Duplicates are not checked. findDimension then returns the first of a name.
   */
  public void addDimension(Dimension dimension)
  {
    dimensions.add(dimension);
  }

  public List<Dimension> getDimensions()
  {
    return dimensions;
  }

  /**
   * The dimension of that name, or null.
   */
  public Dimension findDimension(String name)
  {
    // Linear and case-sensitive.
    for (Dimension d : dimensions)
      if (d.getName().equals(name))
        return d;
    return null;
  }

  /**
   * Duplicates are not checked. findCube then returns the first of a name.
   */
  public void addCube(Cube cube)
  {
    cubes.add(cube);
  }

  public List<Cube> getCubes()
  {
    return cubes;
  }

  /**
   * The cube of that name, or null.
   */
  public Cube findCube(String name)
  {
    for (Cube c : cubes)
      if (c.getName().equals(name))
        return c;
    return null;
  }

  public String toString()
  {
    return name;
  }
}
