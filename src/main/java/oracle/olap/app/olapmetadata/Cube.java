/*
 * Holds a cube of a schema built up step by step. Dimensions are appended in the order given.
 * Measures are created by addMeasure with this cube as owner. The partition level is set later.
 * getID joins the schema's name and the cube's name.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A cube of a schema: its dimensions in order, its measures, the level it is partitioned at and
 * whether its measures may hold SQL expressions. Its id is SCHEMA.CUBE.
 */
public class Cube
{
  private final Schema schema;
  private final String awName;
  private final String name;
  private final String description;
  private final String etViewName;
  private boolean sqlExpressionsEnabled;
  private final List<Dimension> dimensions = new ArrayList<Dimension>();
  private final List<Measure> measures = new ArrayList<Measure>();
  private DimensionHierarchyLevel partition;

  public Cube(Schema schema, String awName, String name, String description, String etViewName,
              boolean sqlExpressionsEnabled)
  {
    this.schema = schema;
    this.awName = awName;
    this.name = name;
    this.description = description;
    this.etViewName = etViewName;
    this.sqlExpressionsEnabled = sqlExpressionsEnabled;
  }

  public Schema getSchema()
  {
    return schema;
  }

  public String getName()
  {
    return name;
  }

  public String getID()
  {
    // With schema "SALES" and cube "UNITS", the id is "SALES.UNITS".
    return schema.getName() + "." + name;
  }

  public boolean isSQLExpressionsEnabled()
  {
    return sqlExpressionsEnabled;
  }

  public void setSQLExpressionsEnabled(boolean sqlExpressionsEnabled)
  {
    this.sqlExpressionsEnabled = sqlExpressionsEnabled;
  }

  public void addDimension(Dimension dimension)
  {
    dimensions.add(dimension);
  }

  public List<Dimension> getDimensions()
  {
    // Returns the cube's own list, so changes made through it change the cube.
    return dimensions;
  }

  public Measure addMeasure(String name, String description, String type)
  {
    // The measure is created with this cube as owner and is appended at once, so it always belongs
    // to the cube that made it.
    Measure measure = new Measure(this, name, description, type);
    measures.add(measure);
    return measure;
  }

  public List<Measure> getMeasures()
  {
    return measures;
  }

  public void setPartition(DimensionHierarchyLevel partition)
  {
    this.partition = partition;
  }

  public String toString()
  {
    // Uses the lists' own formatting, so the text is the name followed by the bracketed dimensions
    // and measures.
    return name + " " + dimensions + " " + measures;
  }
}
