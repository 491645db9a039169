/*
 * Ties one DimensionLevel to one DimensionHierarchy with a description of its own. It stores no
 * name and takes it from the underlying level.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimension level as it stands in one hierarchy.
 */
public class DimensionHierarchyLevel
{
  private final DimensionHierarchy hierarchy;
  private final DimensionLevel level;
  private final String description;
  private final List<DimensionAttribute> visibleAttributes = new ArrayList<DimensionAttribute>();

  public DimensionHierarchyLevel(DimensionHierarchy hierarchy, DimensionLevel level, String description)
  {
    this.hierarchy = hierarchy;
    this.level = level;
    this.description = description;
  }

  public String getName()
  {
    // Delegates to the level, so a null level makes this method and toString throw
    // NullPointerException.
    return level.getName();
  }

  public DimensionLevel getDimensionLevel()
  {
    return level;
  }

  public void addVisibleAttribute(DimensionAttribute attribute)
  {
    visibleAttributes.add(attribute);
  }

  public String toString()
  {
    return getName();
  }
}
