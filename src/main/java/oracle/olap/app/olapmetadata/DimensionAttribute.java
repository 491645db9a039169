package oracle.olap.app.olapmetadata;

/**
 * An attribute of a dimension; visible for all of the dimension, or for the hierarchies and
 * levels it was added to.
 */
public class DimensionAttribute
{
  private final Dimension dimension;
  private final String name;
  private final String role;
  private final String description;
  private String dataType;
  /**
   * Length, precision and scale are kept as text, as the catalog gives them.
   */
  private String dataLength;
  private String dataPrecision;
  private String dataScale;
  /**
   * Not visible for all until set, so the attribute shows only where it was added.
   */
  private boolean isVisibleForAll = false;

  public DimensionAttribute(Dimension dimension, String name, String role, String description)
  {
    this.dimension = dimension;
    this.name = name;
    this.role = role;
    this.description = description;
  }

  public String getName()
  {
    return name;
  }

  public void setDataType(String dataType, String length, String precision, String scale)
  {
    // Replaces all four data type values together.
    this.dataType = dataType;
    this.dataLength = length;
    this.dataPrecision = precision;
    this.dataScale = scale;
  }

  public void setIsVisibleForAll(boolean isVisibleForAll)
  {
    this.isVisibleForAll = isVisibleForAll;
  }

  public String toString()
  {
    // Gives only the name.
    return name;
  }
}
