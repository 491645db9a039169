/*
 * Describes a cube's measure by name, description and catalog type. Its data type, length,
 * precision and scale are set afterwards in one call, and isDerived reads the type.
 */
package oracle.olap.app.olapmetadata;

/**
 * A measure of a cube. Its type is the catalog's measure type; "DERIVED" marks a calculated
 * measure.
 */
public class Measure
{
  private final Cube cube;
  private final String name;
  private final String description;
  private final String type;
  /**
   * These four fields stay null until setDataType is called, and they are kept as the strings
   * given.
   */
  private String dataType;
  private String dataLength;
  private String dataPrecision;
  private String dataScale;

  public Measure(Cube cube, String name, String description, String type)
  {
    this.cube = cube;
    this.name = name;
    this.description = description;
    this.type = type;
  }

  public Cube getCube()
  {
    return cube;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public boolean isDerived()
  {
    // The comparison ignores case, and a null type gives false.
    return "DERIVED".equalsIgnoreCase(type);
  }

  public void setDataType(String dataType, String length, String precision, String scale)
  {
    this.dataType = dataType;
    this.dataLength = length;
    this.dataPrecision = precision;
    this.dataScale = scale;
  }

  public String toString()
  {
    return name;
  }
}
