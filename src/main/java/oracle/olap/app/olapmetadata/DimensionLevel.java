/*
 * Describes a level of a dimension by name and description. It collects the attributes visible at
 * it and at most one member map, which holds the source expression of the level's members and
 * carries the per-attribute maps.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A level of a dimension, with the attributes visible at it and the expression of its members.
 */
public class DimensionLevel
{
  private final Dimension dimension;
  private final String name;
  private final String description;
  private final List<DimensionAttribute> visibleAttributes = new ArrayList<DimensionAttribute>();
  private DimensionMemberMap memberMap;

  public DimensionLevel(Dimension dimension, String name, String description)
  {
    this.dimension = dimension;
    this.name = name;
    this.description = description;
  }

  public String getName()
  {
    return name;
  }

  public void addVisibleAttribute(DimensionAttribute attribute)
  {
    visibleAttributes.add(attribute);
  }

  public DimensionMemberMap addMemberMap(String expression)
  {
    // Each call replaces any earlier map, so attribute maps added to the old one no longer belong
    // to this level.
    memberMap = new DimensionMemberMap(expression);
    return memberMap;
  }

  public DimensionMemberMap getMemberMap()
  {
    // Null until addMemberMap has been called.
    return memberMap;
  }

  public String toString()
  {
    return name;
  }
}
