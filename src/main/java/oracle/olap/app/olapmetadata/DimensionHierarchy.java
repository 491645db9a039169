/*
 * Holds one hierarchy of a dimension. addHierarchyLevel creates each DimensionHierarchyLevel
 * pointing back at this hierarchy and appends it in call order, and findHierarchyLevel scans those
 * levels by name.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A hierarchy of a dimension with its levels in order from the top. Its type is the catalog's
 * hierarchy type; "LEVEL" marks a level-based hierarchy.
 */
public class DimensionHierarchy
{
  private final Dimension dimension;
  private final String name;
  private final String description;
  private final String type;
  private final List<DimensionHierarchyLevel> levels = new ArrayList<DimensionHierarchyLevel>();
  private final List<DimensionAttribute> visibleAttributes = new ArrayList<DimensionAttribute>();

  public DimensionHierarchy(Dimension dimension, String name, String description, String type)
  {
    this.dimension = dimension;
    this.name = name;
    this.description = description;
    this.type = type;
  }

  public Dimension getDimension()
  {
    return dimension;
  }

  public String getName()
  {
    return name;
  }

  public boolean isLevelBased()
  {
    // The comparison ignores case, so "level" also counts. A null type gives false rather than
    // throwing, because the call is made on the constant.
    return "LEVEL".equalsIgnoreCase(type);
  }

  public DimensionHierarchyLevel addHierarchyLevel(DimensionLevel level, String description)
  {
    DimensionHierarchyLevel hierarchyLevel = new DimensionHierarchyLevel(this, level, description);
    levels.add(hierarchyLevel);
    return hierarchyLevel;
  }

  public DimensionHierarchyLevel findHierarchyLevel(String name)
  {
    // Scans linearly in insertion order. With duplicate names the first level added wins, and no
    // match returns null.
    for (DimensionHierarchyLevel l : levels)
      if (l.getName().equals(name))
        return l;
    return null;
  }

  public List<DimensionHierarchyLevel> getHierarchyLevels()
  {
    // The field itself is returned, so changes made by a caller alter this hierarchy's levels.
    return levels;
  }

  public void addVisibleAttribute(DimensionAttribute attribute)
  {
    visibleAttributes.add(attribute);
  }

  public String toString()
  {
    return name + " " + levels;
  }
}
