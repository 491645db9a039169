/*
 * Holds a dimension with its attributes, levels and hierarchies, each kept in the order added.
 * Each add method creates the child with this dimension as owner, appends it and returns it. Each
 * find method does a linear, case-sensitive search and returns the first match or null. Adding
 * does not check for duplicate names, so a later entry with the same name is never found. The view
 * is set separately.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimension of a schema with its attributes, levels, hierarchies and view. Its type is the
 * catalog's dimension type; "TIME" marks a time dimension.
 */
public class Dimension
{
  private final Schema schema;
  private final String name;
  private final String description;
  private final String type;
  private final String defaultHierarchyName;
  private final List<DimensionAttribute> attributes = new ArrayList<DimensionAttribute>();
  private final List<DimensionLevel> levels = new ArrayList<DimensionLevel>();
  private final List<DimensionHierarchy> hierarchies = new ArrayList<DimensionHierarchy>();
  private DimensionView view;

  public Dimension(Schema schema, String name, String description)
  {
    // The short form leaves type and default hierarchy null, so isTime is false.
    this(schema, name, description, null, null);
  }

  public Dimension(Schema schema, String name, String description, String type,
                   String defaultHierarchyName)
  {
    this.schema = schema;
    this.name = name;
    this.description = description;
    this.type = type;
    this.defaultHierarchyName = defaultHierarchyName;
  }

  public String getName()
  {
    return name;
  }

  public boolean isTime()
  {
    // With the constant first, a null type gives false; "time" and "Time" match as well.
    return "TIME".equalsIgnoreCase(type);
  }

  public DimensionAttribute addDimensionAttribute(String name, String role, String description)
  {
    DimensionAttribute attribute = new DimensionAttribute(this, name, role, description);
    attributes.add(attribute);
    return attribute;
  }

  public DimensionAttribute findAttribute(String name)
  {
    // Names are compared exactly, so "sales" does not find "SALES".
    for (DimensionAttribute a : attributes)
      if (a.getName().equals(name))
        return a;
    return null;
  }

  public DimensionLevel addDimensionLevel(String name, String description)
  {
    DimensionLevel level = new DimensionLevel(this, name, description);
    levels.add(level);
    return level;
  }

  public DimensionLevel findLevel(String name)
  {
    for (DimensionLevel l : levels)
      if (l.getName().equals(name))
        return l;
    return null;
  }

  public DimensionHierarchy addDimensionHierarchy(String name, String description, String type)
  {
    DimensionHierarchy hierarchy = new DimensionHierarchy(this, name, description, type);
    hierarchies.add(hierarchy);
    return hierarchy;
  }

  public DimensionHierarchy findHierarchy(String name)
  {
    for (DimensionHierarchy h : hierarchies)
      if (h.getName().equals(name))
        return h;
    return null;
  }

  public List<DimensionHierarchy> getHierarchies()
  {
    return hierarchies;
  }

  public DimensionView getView()
  {
    return view;
  }

  public void setView(DimensionView view)
  {
    this.view = view;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(name);
    // Each hierarchy follows on its own indented line, for example "PRODUCT\n  STANDARD".
    for (DimensionHierarchy h : hierarchies)
      sb.append("\n  ").append(h);
    return sb.toString();
  }
}
